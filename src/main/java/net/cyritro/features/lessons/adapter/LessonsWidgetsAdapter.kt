/*
 * Supplies tiles for an AdapterView through BaseAdapter, drawing each BaseItem with either the
 * partial or the partial-image data-binding layout, chosen from its layoutType. getView reuses a
 * convertView only when its tag holds a holder for the wanted layout; otherwise it inflates a new
 * binding and stores its holder as the tag. Each call then sets the square aspect ratio, title,
 * images, overlay and size from the item and from the shared AppInfoDataModel config. Taps go to
 * LessonsWidgetsFragment.onGridItemClick with the item at that position.
 */
package net.cyritro.features.lessons.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import androidx.databinding.DataBindingUtil
import net.cyritro.R
import net.cyritro.databinding.ItemPartialBinding
import net.cyritro.databinding.ItemPartialImageBinding
import net.cyritro.features.dashboard.activities.widgets.WidgetSize
import net.cyritro.features.lessons.mvvm.view.LessonsWidgetsFragment
import net.cyritro.global.datamodels.AppInfoDataModel
import net.cyritro.libuniversiacore.AspectRatioRelativeLayout
import net.cyritro.libuniversiacore.BaseItem
import net.cyritro.libuniversiacore.BitmapsUtils
import net.cyritro.libuniversiacore.LayoutTypes
import net.cyritro.libuniversiacore.OnSafeClickListener

/**
 * widgetList is non-null, so getCount is simply its size and getItem indexes it directly.
 * lessonsWidgetsFragment is only used to deliver clicks.
 */
class LessonsWidgetsAdapter(
        private val widgetList: List<BaseItem>,
        private val lessonsWidgetsFragment: LessonsWidgetsFragment
) : BaseAdapter() {

    override fun getCount(): Int {
        return widgetList.size
    }

    override fun getItem(position: Int): Any {
        return widgetList[position]
    }

    /**
     * Every position reports id 0, so ids can't tell items apart.
     */
    override fun getItemId(position: Int): Long {
        return 0
    }

    @SuppressLint("InflateParams")
    override fun getView(pos: Int, convertView: View?, parent: ViewGroup): View {

        val itemView: View
        val widgetSize = AppInfoDataModel.getInstance().appConfig.widgetSize
        var itemViewHolder: LessonsPartialViewHolder
        var itemViewHolderImage: LessonsPartialImageViewHolder
        val layoutType = widgetList[pos].layoutType

        // A null layoutType, or any value other than PARTIAL_IMAGE.value, takes the else branch
        // and uses the plain item_partial layout.
        if (layoutType != null && widgetList[pos].layoutType == LayoutTypes.PARTIAL_IMAGE.value) {
            // A view is only inflated when there is no convertView of this layout. The holder is
            // stored as the tag so a later getView can find its binding.
            if (convertView == null || convertView.tag !is LessonsPartialImageViewHolder) {
                val itemBinding = DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context),
                    R.layout.item_partial_image, parent, false
                ) as ItemPartialImageBinding
                itemViewHolderImage = LessonsPartialImageViewHolder(itemBinding)
                itemViewHolderImage.view = itemBinding.root
                itemViewHolderImage.view.tag = itemViewHolderImage
            } else {
                itemViewHolderImage = convertView.tag as LessonsPartialImageViewHolder
            }

            // The square ratio is set on every call, including on reused views, not only at
            // inflation.
            itemViewHolderImage.binding.arRelativePartial.setAspectRatio(AspectRatioRelativeLayout.AspectRatioType.ASPECT_SQUARE)

            // The name is set both as text and as content description, so accessibility services
            // read the tile's name.
            itemViewHolderImage.binding.itemTitle.contentDescription = widgetList[pos].name
            itemViewHolderImage.binding.itemTitle.text = widgetList[pos].name

            val darkImage = AppInfoDataModel.getInstance().appConfig.darkImage

            // The overlay is switched in both directions so a reused view doesn't keep the state
            // of its previous item.
            if (darkImage) {
                itemViewHolderImage.binding.overlayHeaderView.visibility = View.VISIBLE
            } else {
                itemViewHolderImage.binding.overlayHeaderView.visibility = View.GONE
            }

            BitmapsUtils.GlideLoadImage(itemViewHolderImage.binding.itemPartialImgBg.context,
                    widgetList[pos].image, R.drawable.not_found_drawable,
                itemViewHolderImage.binding.itemPartialImgBg, null, null, true, true, null)

            BitmapsUtils.GlideLoadImage(itemViewHolderImage.binding.itemPartialImageIcon.context,
                    widgetList[pos].icon, R.drawable.not_found_drawable,
                itemViewHolderImage.binding.itemPartialImageIcon, null, null, true, true, null)


            // The listener is replaced on every getView call, so a reused view reports the item at
            // the current pos, not the position it was first built for.
            itemViewHolderImage.binding.itemViewPartialImg.setOnClickListener(object : OnSafeClickListener() {
                override fun onSafeClick(view: View) {
                    lessonsWidgetsFragment.onGridItemClick(widgetList[pos])
                }
            })

            itemViewHolderImage.binding.size = WidgetSize.getWitgetSize(widgetSize)
            itemView = itemViewHolderImage.view
        } else {
            // The same reuse rule applies: a convertView whose tag is an image holder, or has no
            // holder at all, is not reused here.
            if (convertView == null || convertView.tag !is LessonsPartialViewHolder) {
                val itemBinding = DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context),
                    R.layout.item_partial, parent, false
                ) as ItemPartialBinding
                itemViewHolder = LessonsPartialViewHolder(itemBinding)
                itemViewHolder.view = itemBinding.root
                itemViewHolder.view.tag = itemViewHolder
            } else {
                itemViewHolder = convertView.tag as LessonsPartialViewHolder
            }

            itemViewHolder.binding.arRelativePartial.setAspectRatio(AspectRatioRelativeLayout.AspectRatioType.ASPECT_SQUARE)

            itemViewHolder.binding.itemTitle.contentDescription = widgetList[pos].name
            itemViewHolder.binding.itemTitle.text = widgetList[pos].name

            BitmapsUtils.GlideLoadImage(
                itemViewHolder.binding.itemPartialIcon.context, widgetList[pos].icon,
                R.drawable.not_found_drawable, itemViewHolder.binding.itemPartialIcon,
                null, null, true, true, null
            )

            itemViewHolder.binding.itemViewPartial.setOnClickListener(object : OnSafeClickListener() {
                override fun onSafeClick(view: View) {
                    lessonsWidgetsFragment.onGridItemClick(widgetList[pos])
                }
            })

            itemViewHolder.binding.size = WidgetSize.getWitgetSize(widgetSize)
            itemView = itemViewHolder.view
        }

        return itemView
    }

    /**
     * This holder is stored as the root view's tag. view starts as the binding root and is set to
     * that same root again right after inflation.
     */
    class LessonsPartialViewHolder(val binding: ItemPartialBinding) {
        var view: View = binding.getRoot()
    }

    /**
     * This is the image-layout counterpart, found through the same tag lookup.
     */
    class LessonsPartialImageViewHolder(val binding: ItemPartialImageBinding) {
        var view: View = binding.getRoot()
    }

}
