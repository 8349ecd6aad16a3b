/*
 * Shows a grid of widget items. The items given at construction are copied into a list and handed
 * to a LessonsWidgetsAdapter once the view exists, and grid clicks are forwarded to the hosting
 * HomeActivity with the "list" argument.
 */
package net.cyritro.features.lessons.mvvm.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import net.cyritro.R
import net.cyritro.databinding.ItemLessonsWidgetsGridBinding
import net.cyritro.features.base.BaseFragment
import net.cyritro.features.home.activities.mvvm.view.HomeActivity
import net.cyritro.features.lessons.adapter.LessonsWidgetsAdapter
import net.cyritro.libuniversiacore.BaseItem

class LessonsWidgetsFragment : BaseFragment {

    /**
     * Assigned in onCreateView and read in onViewCreated, so it must not be touched before the
     * view is created.
     */
    private lateinit var mBinding: ItemLessonsWidgetsGridBinding
    private val mGridItems: MutableList<BaseItem> = mutableListOf()

    /**
     * Leaves the item list empty, so the grid shows nothing.
     */
    constructor():super()

    /**
     * A null list leaves the grid empty; otherwise the elements are copied, so later changes to
     * the caller's list do not reach the grid.
     */
    constructor(gridItems: List<BaseItem>?){
        gridItems?.let { mGridItems.addAll(it) }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.item_lessons_widgets_grid, container, false)
        return mBinding.root
    }

  /**
   * Does nothing when no activity is attached; otherwise the host must be a HomeActivity for the
   * cast to succeed.
   */
  fun onGridItemClick(widget : BaseItem?) {
        (activity as HomeActivity?)?.onClickWidget(widget, "list", false)
    }

  override  fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The adapter receives this fragment together with the copied items.
        mBinding.widgetsGrid.adapter = LessonsWidgetsAdapter(mGridItems, this)

    }

}
