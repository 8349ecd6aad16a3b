/*
 * Shows degrees as expandable groups, with each group's qualifications as its child rows, on top
 * of a generic expandable adapter that is given the two layouts. Binding a group sets isLast on
 * its final qualification, and binding a child reads that flag to hide the divider under the last
 * row. The flag is therefore set only when the owning group is bound. Children are coloured by
 * approval state, groups use the colour passed in, and tapping a child hands its Qualification to
 * onItemClick.
 */
package org.dratalia.mobile.samov.ui.adapters

import android.content.res.ColorStateList
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.thoughtbot.expandablerecyclerview.models.ExpandableGroup

import org.dratalia.mobile.samov.R
import org.dratalia.mobile.samov.data.models.DegreeExpandableGroup
import org.dratalia.mobile.samov.data.models.Qualification
import org.dratalia.mobile.samov.databinding.DegreeItemBinding
import org.dratalia.mobile.samov.databinding.QualificationItemBinding
import org.dratalia.mobile.samov.ui.viewholders.ExpandableChildViewHolder
import org.dratalia.mobile.samov.ui.viewholders.ExpandableParentViewHolder

class DegreeListAdapter(
    items: MutableList<out ExpandableGroup<Qualification>>,
    private val color: Int,
    private val onItemClick: (Qualification) -> Unit
) : ExpandableRecyclerAdapter<DegreeItemBinding, QualificationItemBinding>(
    groupLayoutId = R.layout.degree_item,
    childLayoutId = R.layout.qualification_item,
    items = items
) {


    override fun bindChild(binding: QualificationItemBinding, item: Parcelable?) {
        // This local shadows the constructor colour for the rest of the method. The cast assumes
        // every child is a Qualification and throws a ClassCastException otherwise.
        val color = binding.root.resources.getColor(
            if ((item as Qualification).approved) R.color.courseApproved else R.color.courseNoApproved
        )
        val colorState = ColorStateList.valueOf(color)

        binding.root.setOnClickListener { onItemClick(item) }

        binding.qualificationCodeContainer.backgroundTintList = colorState
        binding.tvQualificationCode.text = item.qualificationCode
        binding.tvQualificationCode.setTextColor(color)
        binding.tvProvisional.setTextColor(color)

        binding.tvProvisional.visibility = if (item.provisional) View.VISIBLE else View.GONE

        binding.tvCourseTitle.text = item.course
        binding.tvConvocatory.text = binding.root.resources.getString(
            R.string.samov_titulo_convocatoria_item,
            item.convocatory
        )

        // A provisional qualification shows its revision date under the revision label in place of
        // the qualification date.
        binding.tvQualificationDate.text = if (!item.provisional) binding.root.resources.getString(
            R.string.samov_titulo_fecha_calificacion_item,
            item.qualificationDate
        )
        else binding.root.resources.getString(R.string.samov_titulo_fecha_revision_item, item.revisionDate)
        // Both branches set visibility because rows are recycled, and a reused row would otherwise
        // keep the previous item's divider state.
        if (item.isLast) {
            binding.dividerQualifications.visibility = View.GONE
        } else {
            binding.dividerQualifications.visibility = View.VISIBLE
        }
    }

    override fun bindParent(binding: DegreeItemBinding, item: ExpandableGroup<*>?) {
        // The check is needed because last() throws on an empty list; a degree with no
        // qualifications simply has no marked row.
        if ((item as DegreeExpandableGroup).qualifications.isNotEmpty()) {
            item.qualifications.last().isLast = true
        }
        val colorState = ColorStateList.valueOf(color)
        binding.arrowExpandable.setColorFilter(color)
        binding.progressBarCredits.progressTintList = colorState

        binding.degreeTitle.text = item.planDescription
        binding.degreeCredits.text = binding.root.resources.getString(
            R.string.samov_credits_subtitle,
            item.exceededCreditsDecimals,
            item.totalCreditsDecimals
        )
        // creditsProgress is applied as it is, with no scaling done here.
        binding.progressBarCredits.progress = item.creditsProgress
    }

    override fun getAnimatedView(binding: DegreeItemBinding): View? {
        return binding.arrowExpandable
    }

    override fun onCreateChildViewHolder(
        parent: ViewGroup?,
        viewType: Int
    ): ExpandableChildViewHolder<QualificationItemBinding> {
        val binding = QualificationItemBinding.inflate(
            LayoutInflater.from(parent?.context), parent, false
        )
        return ExpandableChildViewHolder(binding)
    }

    override fun onCreateGroupViewHolder(
        parent: ViewGroup?,
        viewType: Int
    ): ExpandableParentViewHolder<DegreeItemBinding> {
        val binding = DegreeItemBinding.inflate(
            LayoutInflater.from(parent?.context), parent, false
        )
        return ExpandableParentViewHolder(binding, getAnimatedView(binding))
    }

    fun expandAllGroups() {
        // Only groups that are not yet expanded are clicked, so groups that are already open are
        // left alone. The click takes a flattened position, which counts the visible children of
        // the groups above. For example, if group 0 is open with 3 children, group 1 sits at
        // position 4.
        for ((i, group) in groups.withIndex()) {
            if (!isGroupExpanded(group))
                onGroupClick(expandableList.getFlattenedGroupIndex(i))
        }

    }
}
