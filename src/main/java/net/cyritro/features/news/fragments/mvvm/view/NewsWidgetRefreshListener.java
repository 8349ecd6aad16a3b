/*
 * Forwards refresh callbacks to NewsWidgetFragment.handleRefreshView for the fragment given at
 * construction. The action code is stored and switched on, but code 0 and every other value make
 * the identical call, so the result does not depend on the code.
 */
package net.cyritro.features.news.fragments.mvvm.view;

import net.cyritro.utils.IRefreshListener;

public final class NewsWidgetRefreshListener implements IRefreshListener {
    public final int action;
    public final NewsWidgetFragment fragment;

    public NewsWidgetRefreshListener(NewsWidgetFragment newsWidgetFragment, int i) {
        this.action = i;
        this.fragment = newsWidgetFragment;
    }

    @Override
    public final void onRefreshView(Boolean[] boolArr) {
        switch (this.action) {
            case 0:
                NewsWidgetFragment.handleRefreshView(this.fragment, boolArr);
                return;
            default:
                NewsWidgetFragment.handleRefreshView(this.fragment, boolArr);
                return;
        }
    }
}
