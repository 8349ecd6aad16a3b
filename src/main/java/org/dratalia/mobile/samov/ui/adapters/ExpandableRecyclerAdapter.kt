package org.dratalia.mobile.samov.ui.adapters

import android.os.Parcelable
import android.view.View
import android.view.ViewGroup

import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

import com.thoughtbot.expandablerecyclerview.ExpandableRecyclerViewAdapter
import com.thoughtbot.expandablerecyclerview.models.ExpandableGroup

import org.dratalia.mobile.samov.data.models.Qualification
import org.dratalia.mobile.samov.ui.viewholders.ExpandableChildViewHolder
import org.dratalia.mobile.samov.ui.viewholders.ExpandableParentViewHolder

/**
 * An expandable list of qualification groups whose rows are view bindings: subclasses make the
 * holders and fill a group's or a child's binding. The layout ids name the two kinds of row.
 */
abstract class ExpandableRecyclerAdapter<GB : ViewBinding, CB : ViewBinding>(
    @LayoutRes val groupLayoutId: Int,
    @LayoutRes val childLayoutId: Int,
    items: MutableList<out ExpandableGroup<Qualification>>
) : ExpandableRecyclerViewAdapter<ExpandableParentViewHolder<GB>, ExpandableChildViewHolder<CB>>(items) {

    abstract fun bindChild(binding: CB, item: Parcelable?)

    abstract fun bindParent(binding: GB, item: ExpandableGroup<*>?)

    /**
     * The view of a group row that turns as the group opens and closes, if any.
     */
    abstract fun getAnimatedView(binding: GB): View?

    abstract override fun onCreateChildViewHolder(
        parent: ViewGroup?,
        viewType: Int
    ): ExpandableChildViewHolder<CB>

    abstract override fun onCreateGroupViewHolder(
        parent: ViewGroup?,
        viewType: Int
    ): ExpandableParentViewHolder<GB>

    override fun onBindChildViewHolder(
        holder: ExpandableChildViewHolder<CB>,
        flatPosition: Int,
        group: ExpandableGroup<*>?,
        childIndex: Int
    ) {
        bindChild(holder.binding, group?.items?.get(childIndex) as Parcelable?)
    }

    override fun onBindGroupViewHolder(
        holder: ExpandableParentViewHolder<GB>,
        flatPosition: Int,
        group: ExpandableGroup<*>?
    ) {
        bindParent(holder.binding, group)
    }

    /**
     * The layouts can't name a layout manager (aapt links them against framework attributes
     * only), so a list that has none gets a vertical one.
     */
    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        if (recyclerView.layoutManager == null) {
            recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
        }
    }
}
