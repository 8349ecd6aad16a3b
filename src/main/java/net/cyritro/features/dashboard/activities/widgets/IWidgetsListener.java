package net.cyritro.features.dashboard.activities.widgets;

import net.cyritro.libuniversiacore.BaseItem;

/**
 * Receives taps on the dashboard widget cards. isQrWidget is true for the full cards and false for
 * the partial ones.
 */
public interface IWidgetsListener {
    void onClickWidget(BaseItem widgetItem, boolean isQrWidget);
}
