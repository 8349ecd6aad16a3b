/*
 * Maps free text to one of three widget sizes, matching case-insensitively and falling back to
 * SMALL.
 */
package net.cyritro.features.dashboard.activities.widgets

import net.cyritro.utils.logs.AppLog

enum class WidgetSize {

    SMALL, MEDIUM, BIG;

    companion object {

        fun getWitgetSize(size: String?): WidgetSize {
            var resp: WidgetSize = SMALL
            // Null or empty input gives SMALL without logging; unknown text such as "huge" also
            // gives SMALL, but is logged.
            if (!size.isNullOrEmpty()) {
                if (BIG.toString().equals(size, ignoreCase = true)) {
                    resp = BIG
                } else if (MEDIUM.toString().equals(size, ignoreCase = true)) {
                    resp = MEDIUM
                }
                net.cyritro.utils.logs.AppLog.i("WidgetSize", "getWitgetSize: $resp")
            }
            return resp
        }
    }
}
