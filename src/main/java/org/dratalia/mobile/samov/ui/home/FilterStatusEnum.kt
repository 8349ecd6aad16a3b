/*
 * Approval filter: value is compared with approved, and NONE (nulls) disables it.
 */
package org.dratalia.mobile.samov.ui.home

import org.dratalia.mobile.samov.R

enum class FilterStatusEnum(val value: Boolean?, val text: Int?) {
    PASSED(true, R.string.samov_incluir_superadas),
    NOTPASSED(false, R.string.samov_incluir_no_superadas),
    NONE(null, null)
}
