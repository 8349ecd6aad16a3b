/*
 * Custom FrameLayout that shows one qualification's code and course title, plus a provisional
 * label shown only for provisional qualifications. The code container tint and all three texts
 * share one color chosen by approval, so a single setQualification call fully redraws the header
 * for a new item.
 */
package org.dratalia.mobile.samov.ui.components

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import org.dratalia.mobile.samov.R
import org.dratalia.mobile.samov.data.models.Qualification
import org.dratalia.mobile.samov.databinding.QualificationHeaderComponentBinding

class QualificationHeaderComponent constructor(context: Context, attributeSet: AttributeSet?) : FrameLayout(context, attributeSet) {

    private val binding = QualificationHeaderComponentBinding
        .inflate(LayoutInflater.from(context), this, true)

    fun setQualification(qualification: Qualification) {
        with(binding) {
            tvQualificationCode.text = qualification.qualificationCode
            tvCourseTitle.text = qualification.course
            // GONE rather than INVISIBLE, so the hidden label takes no layout space.
            tvProvisional.visibility = if (qualification.provisional) View.VISIBLE else View.GONE

            // Approved qualifications use courseApproved and every other one uses
            // courseNoApproved; this one color then drives the tint and all text colors below.
            val courseColor = (if (qualification.approved) resources.getColor(R.color.courseApproved) else resources.getColor(R.color.courseNoApproved))

            qualificationCodeContainer.backgroundTintList = ColorStateList.valueOf(courseColor)
            tvQualificationCode.setTextColor(courseColor)
            tvCourseTitle.setTextColor(courseColor)
            tvProvisional.setTextColor(courseColor)
        }
    }
}
