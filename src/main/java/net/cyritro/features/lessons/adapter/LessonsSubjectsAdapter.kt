/*
 * Shows a list of subjects in a RecyclerView, all in the single item_subject layout. Each row gets
 * its title and group name. Only subjects that have a subjectUrl also get a more icon and a click
 * handler that passes the subject to the ISubjectClickListener.
 */
package net.cyritro.features.lessons.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityEvent
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import net.cyritro.R
import net.cyritro.databinding.ItemSubjectBinding
import net.cyritro.features.lessons.ISubjectClickListener
import net.cyritro.global.models.Subject
import net.cyritro.libuniversiacore.OnSafeClickListener

/**
 * Both the list and its entries may be null. A null list gives zero items, and a null subject
 * binds a row with no text, an empty group name, no icon and no click handler.
 */
class LessonsSubjectsAdapter(
        private val subjects: List<Subject?>?,
        private val iSubjectClickListener: ISubjectClickListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val itemBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.item_subject, parent, false
        ) as ItemSubjectBinding
        return SubjectItemHolder(itemBinding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val subject = subjects?.get(position)
        val itemViewHolder = holder as SubjectItemHolder

        itemViewHolder.binding.subjectContainer.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED)

        itemViewHolder.binding.subjectTitle.text = subject?.name
        // A null or empty group name both end up as an empty string.
        itemViewHolder.binding.subjectCode.text =
                if (subject?.groupName.isNullOrEmpty()) ""
                else subject?.groupName

        val itemUrl = subject?.subjectUrl
        // Both branches set the icon visibility and the click listener. A recycled row bound to a
        // subject without a URL therefore loses the icon and handler left over from an earlier
        // subject that had one.
        if (!itemUrl.isNullOrEmpty()) {

            itemViewHolder.binding.itemSubjectMoreIcon.visibility = View.VISIBLE

            itemViewHolder.binding.subjectContainer.setOnClickListener(object : OnSafeClickListener() {
                override fun onSafeClick(view: View) {
                    iSubjectClickListener.onClickSubject(subject)
                }
            })
        } else {
            itemViewHolder.binding.itemSubjectMoreIcon.visibility = View.GONE
            itemViewHolder.binding.subjectContainer.setOnClickListener(null)
        }

    }

    override fun getItemCount(): Int {
        return subjects?.size ?: 0
    }

    class SubjectItemHolder(val binding: ItemSubjectBinding) : RecyclerView.ViewHolder(binding.root)

}
