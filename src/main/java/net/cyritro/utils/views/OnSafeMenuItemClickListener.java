package net.cyritro.utils.views;

import android.view.MenuItem;

import net.cyritro.libuniversiacore.DoubleClickViewController;

/**
 * Menu-item counterpart of OnSafeClickListener: a second tap within the guard time is dropped, so
 * the action runs once.
 */
public abstract class OnSafeMenuItemClickListener implements MenuItem.OnMenuItemClickListener {

    private final DoubleClickViewController mClickController = new DoubleClickViewController();

    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        if (mClickController.allowClick()) {
            onSafeClick(item);
        }
        // The click counts as handled either way, so the menu does not pass it on.
        return true;
    }

    public abstract void onSafeClick(MenuItem item);
}
