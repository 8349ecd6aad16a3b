/*
 * Carries a contact item and its widget fragment until the map is ready, then hands all three to
 * the fragment's static map setup.
 */
package net.cyritro.features.contact.fragments.mvvm.view;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;

import net.cyritro.network.responses.ContactItemResponse;

public final class ContactMapReadyCallback implements OnMapReadyCallback {
    public final ContactItemResponse item;
    public final ContactWidgetFragment fragment;

    public ContactMapReadyCallback(ContactWidgetFragment contactWidgetFragment, ContactItemResponse contactItemResponse) {
        this.item = contactItemResponse;
        this.fragment = contactWidgetFragment;
    }

    @Override
    public final void onMapReady(GoogleMap googleMap) {
        // The map goes in as a third argument because it only becomes available through this
        // callback.
        ContactWidgetFragment.setupGoogleMap(this.item, this.fragment, googleMap);
    }
}
