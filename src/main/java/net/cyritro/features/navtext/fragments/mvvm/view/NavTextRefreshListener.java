/*
 * Lets a NavTextFragment act both as a refresh listener and as the tab configuration strategy of a
 * TabLayoutMediator. Each callback is forwarded, with its arguments unchanged, to a static handler
 * on the fragment given at construction.
 */
package net.cyritro.features.navtext.fragments.mvvm.view;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import net.cyritro.utils.IRefreshListener;

public final class NavTextRefreshListener implements IRefreshListener, TabLayoutMediator.TabConfigurationStrategy {
    public final NavTextFragment fragment;

    @Override
    public final void onRefreshView(Boolean[] obj) {
        NavTextFragment.handleRefreshView(this.fragment, obj);
    }

    public NavTextRefreshListener(NavTextFragment navTextFragment) {
        this.fragment = navTextFragment;
    }

    @Override
    public final void onConfigureTab(TabLayout.Tab tab, int i) {
        NavTextFragment.configureTab(this.fragment, tab, i);
    }
}
