/*
 * A mutable checklist row pairing an id and a label with a checked flag.
 */
package org.dratalia.mobile.samov.data.models

data class CheckboxItem(
    var id: Int,
    var value: String,
    var isChecked: Boolean = false
)
