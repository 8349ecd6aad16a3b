/*
 * Provisional-flag filter: value is compared with provisional, and NONE (nulls) disables it.
 */
package org.dratalia.mobile.samov.ui.home

import org.dratalia.mobile.samov.R

enum class FilterConditionEnum(val value: Boolean?, val text: Int?) {
    FINAL(false, R.string.samov_incluir_definitivas),
    PROVISIONAL(true, R.string.samov_incluir_provisionales),
    NONE(null, null)
}
