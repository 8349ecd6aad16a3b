package org.dratalia.mobile.samov.ui.home

/**
 * What the qualifications are sorted by: course name or academic year.
 */
enum class OrderTypeEnum {
    ALPHABETICALLY,
    CRONOLOGICALLY
}
