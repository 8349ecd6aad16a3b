/*
 * Routes clicks from one listener class to one of two ContactFragment static handlers, chosen by
 * the kind number fixed at construction.
 */
package net.cyritro.features.contact.fragments.mvvm.view;

import android.view.View;

public final class ContactClickListener implements View.OnClickListener {
    public final int kind;
    public final ContactFragment fragment;

    public ContactClickListener(ContactFragment contactFragment, int kind) {
        this.kind = kind;
        this.fragment = contactFragment;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        ContactFragment contactFragment = this.fragment;
        // Kind 0 goes to the toolbar navigation handler; every other value, not only 1, toggles
        // the bottom sheet.
        switch (kind) {
            case 0:
                ContactFragment.onToolbarNavigationClick(contactFragment, view);
                return;
            default:
                ContactFragment.toggleBottomSheet(contactFragment, view);
                return;
        }
    }
}
