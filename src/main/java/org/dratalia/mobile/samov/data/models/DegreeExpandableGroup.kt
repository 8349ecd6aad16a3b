package org.dratalia.mobile.samov.data.models

import com.thoughtbot.expandablerecyclerview.models.ExpandableGroup
import java.util.Locale

/**
 * A degree as a list group: its title is the plan and its children the qualifications.
 */
class DegreeExpandableGroup(
    val planDescription: String,
    val centerDescription: String,
    val studyDescription: String,
    val exceededCredits: Float,
    val totalCredits: Float,
    val qualifications: List<Qualification>
) : ExpandableGroup<Qualification>(planDescription, qualifications) {

    val exceededCreditsDecimals: String
        get() = formatCredits(exceededCredits)

    val totalCreditsDecimals: String
        get() = formatCredits(totalCredits)

    /** Percentage of the plan's credits passed, 0 when the plan has no credits. */
    val creditsProgress: Int
        get() = if (totalCredits > 0f) (exceededCredits * 100f / totalCredits).toInt() else 0

    // Whole numbers drop the decimals: 60.0 shows as "60", 7.5 as "7.5".
    private fun formatCredits(credits: Float): String =
        if (credits % 1f == 0f) credits.toInt().toString() else String.format(Locale.getDefault(), "%.1f", credits)
}
