package org.dratalia.mobile.samov.ui.home

/**
 * UPWARD sorts ascending, DOWNWARD descending.
 */
enum class OrderDirectionEnum {
    UPWARD,
    DOWNWARD
}
