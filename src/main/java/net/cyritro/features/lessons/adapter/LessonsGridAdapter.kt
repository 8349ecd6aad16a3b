/*
 * Shows a list of BaseItem widgets in a RecyclerView as tiles in one of two layouts: a plain
 * partial tile, or a partial tile with a background image. getItemViewType maps each item's
 * layoutType to view type 1 or 0, and onCreateViewHolder inflates the matching data-binding layout
 * for that type. onBindViewHolder then fills margins, title, icon and size from the item and from
 * the shared AppInfoDataModel config. A tap on a tile passes the bound item to the optional
 * LessonGridClickListener.
 */
package net.cyritro.features.lessons.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import net.cyritro.R
import net.cyritro.databinding.ItemPartialBinding
import net.cyritro.databinding.ItemPartialImageBinding
import net.cyritro.features.dashboard.activities.widgets.WidgetSize
import net.cyritro.features.dashboard.activities.widgets.WidgetUtils
import net.cyritro.global.datamodels.AppInfoDataModel
import net.cyritro.libuniversiacore.BaseItem
import net.cyritro.libuniversiacore.BitmapsUtils
import net.cyritro.libuniversiacore.LayoutTypes
import net.cyritro.libuniversiacore.OnSafeClickListener
import net.cyritro.utils.logs.AppLog

/**
 * mWidgetList may be null, in which case the adapter reports zero items. mContext is only used to
 * ask WidgetUtils for the margins of each position.
 */
class LessonsGridAdapter(
        private val mContext: Context,
        private val mWidgetList: List<BaseItem>?,
        private val mListener: LessonGridClickListener?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        const val TAG = "LessonsGridAdapter"
    }

    /**
     * viewType comes from getItemViewType. 0 inflates item_partial, 1 inflates item_partial_image,
     * and any other value is logged and also gets item_partial.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val holder: RecyclerView.ViewHolder
        val layoutInflater = LayoutInflater.from(parent.context)
        when (viewType) {
            0 ->
                holder = LessonsPartialViewHolder(
                    DataBindingUtil.inflate(layoutInflater, R.layout.item_partial, parent, false) as ItemPartialBinding
                )
            1 ->
                holder = LessonsPartialImageViewHolder(
                    DataBindingUtil.inflate(layoutInflater, R.layout.item_partial_image, parent, false) as ItemPartialImageBinding
                )
            else -> {
                AppLog.d(TAG, "onCreateViewHolder: viewType not found")
                holder = LessonsPartialViewHolder(
                    DataBindingUtil.inflate(
                        LayoutInflater.from(parent.context),
                        R.layout.item_partial, parent, false
                    ) as ItemPartialBinding
                )
            }
        }

        return holder
    }

    /**
     * The widget size and margins are read on every bind rather than cached in the adapter.
     */
    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, pos: Int) {
        val item = if (mWidgetList != null) mWidgetList[pos] else null
        val widgetSize = AppInfoDataModel.getInstance().appConfig.widgetSize

        // WidgetUtils.getInstance() may return null, and then layoutParams is null and that null
        // is what gets assigned to the tile below.
        val layoutParams = WidgetUtils.getInstance()?.getLayoutMargins(mContext, pos)

        // This branches on the view type that getItemViewType gave for this position, so the cast
        // in each branch matches the holder class built for that type in onCreateViewHolder.
        when (viewHolder.itemViewType) {
            0 -> {
                val itemViewHolder = viewHolder as LessonsPartialViewHolder

                //set layout margins
                val itemBinding = itemViewHolder.binding
                itemBinding.itemViewPartial.layoutParams = layoutParams
                itemBinding.itemTitle.text = item?.name

                // A new listener is set on every bind and replaces the one from the holder's
                // previous position, so a recycled tile reports the item it shows now.
                itemBinding.itemViewPartial.setOnClickListener(object : OnSafeClickListener() {
                    override fun onSafeClick(view: View) {
                        mListener?.onLessonsGridItemClick(item)
                    }
                })

                BitmapsUtils.GlideLoadImage(
                    itemViewHolder.binding.itemPartialIcon.context,
                    mWidgetList?.get(pos)?.icon,
                        R.drawable.notification_icon, itemViewHolder.binding.itemPartialIcon,
                        null, null, true, true, null
                )


                itemBinding.size = WidgetSize.getWitgetSize(widgetSize)

            }

            else -> {
                val partialViewHolder = viewHolder as LessonsPartialImageViewHolder
                //set layout margins
                val itemBinding = partialViewHolder.binding
                itemBinding.itemViewPartialImg.layoutParams = layoutParams
                itemBinding.itemTitle.text = item?.name

                itemBinding.itemViewPartialImg.setOnClickListener(object : OnSafeClickListener() {
                    override fun onSafeClick(view: View) {
                        mListener?.onLessonsGridItemClick(item)
                    }
                })

                // The overlay is switched in both directions on every bind, so a recycled tile
                // doesn't keep the overlay state of the item it showed before.
                val darkImage = AppInfoDataModel.getInstance().appConfig.darkImage

                if (darkImage) {
                    partialViewHolder.binding.overlayHeaderView.visibility = View.VISIBLE
                } else {
                    partialViewHolder.binding.overlayHeaderView.visibility = View.GONE
                }


                // When the item has no image, the literal "http" is passed in place of null, with
                // not_found_drawable as the drawable argument.
                BitmapsUtils.GlideLoadImage(partialViewHolder.binding.itemPartialImgBg.context, item?.image
                        ?: "http", R.drawable.not_found_drawable, partialViewHolder.binding.itemPartialImgBg, null, null, true, true, null)

                BitmapsUtils.GlideLoadImage(partialViewHolder.binding.itemPartialImageIcon.context, mWidgetList?.get(pos)?.icon,
                        R.drawable.notification_icon, partialViewHolder.binding.itemPartialImageIcon,
                        null, null, true, true, null
                )

                itemBinding.size = WidgetSize.getWitgetSize(widgetSize)
            }
        }
    }

    override fun getItemCount(): Int {
        return mWidgetList?.size ?: 0
    }

    /**
     * Returns 1 only when the item's layoutType equals LayoutTypes.PARTIAL_IMAGE.value. A null
     * list, a null layoutType or any other value gives 0, so such an item is drawn with
     * item_partial.
     */
    override fun getItemViewType(position: Int): Int {
        val item = mWidgetList?.get(position)
        return if (item?.layoutType != null && item?.layoutType == LayoutTypes.PARTIAL_IMAGE.value)
            1
        else
            0
    }

    class LessonsPartialViewHolder(val binding: ItemPartialBinding) : RecyclerView.ViewHolder(binding.root)

    class LessonsPartialImageViewHolder(val binding: ItemPartialImageBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * The parameter is nullable because the adapter passes its bound item, which is null when the
     * list was null.
     */
    interface LessonGridClickListener {
        fun onLessonsGridItemClick(widget: BaseItem?)
    }
}
