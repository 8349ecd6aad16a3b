/*
 * Forwards refresh callbacks to NewsListFragment.handleRefreshView for the fragment given at
 * construction. The action code is stored and switched on, but code 0 and every other value call
 * the same handler with the same arguments, so the result does not depend on it.
 */
package net.cyritro.features.news.fragments.mvvm.view;

import net.cyritro.utils.IRefreshListener;

public final class NewsListRefreshListener implements IRefreshListener {
    public final int action;
    public final NewsListFragment fragment;

    public NewsListRefreshListener(NewsListFragment newsListFragment, int i) {
        this.action = i;
        this.fragment = newsListFragment;
    }

    @Override
    public final void onRefreshView(Boolean[] boolArr) {
        switch (this.action) {
            case 0:
                NewsListFragment.handleRefreshView(this.fragment, boolArr);
                return;
            default:
                NewsListFragment.handleRefreshView(this.fragment, boolArr);
                return;
        }
    }
}
