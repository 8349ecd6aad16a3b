package net.cyritro.libuniversiacore;

import android.view.View;

/**
 * A click listener that drops clicks coming less than a second after the last one it passed on,
 * so a double tap runs the action once. Subclasses put the action in onSafeClick.
 */
public abstract class OnSafeClickListener implements View.OnClickListener {

    private final DoubleClickViewController mClickController = new DoubleClickViewController();

    @Override
    public final void onClick(View v) {
        if (mClickController.allowClick()) {
            onSafeClick(v);
        }
    }

    /**
     * Runs for each click that passes the guard. Does nothing here; subclasses call super freely.
     */
    public void onSafeClick(View v) {
    }
}
