/*
 * Feeds a RecyclerView with public info items, choosing one of four row layouts from each item's
 * layoutType: full image, full text, partial text or partial image. setPublicInfoItems stores the
 * context and a filtered list, and setItemClickListener sets the click target; both must run
 * before rows bind or get clicked. Each bind method fills titles, icons, the size model and a
 * click listener that hands the item back to the AdapterClickListener. Partial rows also get
 * margins chosen by their index within the run of adjacent partial rows, which partialIndexAt
 * counts. Items that mustHideAppWidget rejects keep their row but are set to GONE.
 */
package net.cyritro.features.publicinfo.fragments.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import net.cyritro.R
import net.cyritro.databinding.ItemFullImageBinding
import net.cyritro.databinding.ItemFullTextBinding
import net.cyritro.databinding.ItemPartialBinding
import net.cyritro.databinding.ItemPartialImageBinding
import net.cyritro.features.dashboard.activities.widgets.WidgetSize
import net.cyritro.features.dashboard.activities.widgets.WidgetUtils
import net.cyritro.global.datamodels.AppInfoDataModel
import net.cyritro.libuniversiacore.AspectRatioRelativeLayout
import net.cyritro.libuniversiacore.BaseItem
import net.cyritro.libuniversiacore.BitmapsUtils
import net.cyritro.libuniversiacore.LayoutTypes
import net.cyritro.libuniversiacore.OnSafeClickListener
import net.cyritro.utils.logs.AppLog

class PublicInfoAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Null before setPublicInfoItems runs, which makes getItemCount return 0. Entries may
     * themselves be null, and onBindViewHolder binds nothing for them.
     */
    private var publicInfoItems: List<BaseItem?>? = null
    /**
     * lateinit, so a click on any bound row before setItemClickListener runs throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mItemClickListener: AdapterClickListener
    /**
     * Set only by setPublicInfoItems and read when partial rows compute their margins.
     */
    private lateinit var mContext: Context
    /**
     * Written on every bind: -1 after a full row, otherwise the partial index of the row bound
     * last. It only passes that index on to getLayoutMargins.
     */
    private var partialPosition = -1

    /**
     * Maps layoutType to view types FULL_IMAGE 0, PARTIAL 2 and PARTIAL_IMAGE 3. Any other value,
     * a null item or a null layoutType gives 1, so unknown layouts render as full text rows.
     * partialIndexAt relies on partial types being exactly those at or above 2.
     */
    override fun getItemViewType(position: Int): Int {
        publicInfoItems?.get(position)?.layoutType?.let {
            when (it) {
                LayoutTypes.FULL_IMAGE.value -> {
                    return 0
                }

                LayoutTypes.PARTIAL.value -> {
                    return 2
                }

                LayoutTypes.PARTIAL_IMAGE.value -> {
                    return 3
                }

                else -> {
                    return 1
                }
            }
        }
        return 1
    }

    /**
     * Each holder keeps its generated binding so the bind methods can cast the holder back and
     * reach the views.
     */
    class FullImage(val binding: ItemFullImageBinding) : RecyclerView.ViewHolder(binding.root)
    class FullText(val binding: ItemFullTextBinding) : RecyclerView.ViewHolder(binding.root)
    class Partial(val binding: ItemPartialBinding) : RecyclerView.ViewHolder(binding.root)
    class PartialImage(val binding: ItemPartialImageBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * Inflates through DataBindingUtil with attachToRoot false, because RecyclerView attaches the
     * row view itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            0 -> {
                val binding = DataBindingUtil.inflate<ItemFullImageBinding>(
                    LayoutInflater.from(parent.context), R.layout.item_full_image, parent, false
                )
                FullImage(binding)
            }

            1 -> {
                val binding = DataBindingUtil.inflate<ItemFullTextBinding>(
                    LayoutInflater.from(parent.context), R.layout.item_full_text, parent, false
                )
                FullText(binding)
            }

            2 -> {
                val binding = DataBindingUtil.inflate<ItemPartialBinding>(
                    LayoutInflater.from(parent.context), R.layout.item_partial, parent, false
                ).apply {
                    // Both partial layouts are forced square, so a partial tile's height follows
                    // its width.
                    arRelativePartial.setAspectRatio(AspectRatioRelativeLayout.AspectRatioType.ASPECT_SQUARE)
                }
                Partial(binding)
            }

            3 -> {
                val binding = DataBindingUtil.inflate<ItemPartialImageBinding>(
                    LayoutInflater.from(parent.context), R.layout.item_partial_image, parent, false
                ).apply {
                    arRelativePartial.setAspectRatio(AspectRatioRelativeLayout.AspectRatioType.ASPECT_SQUARE)
                }
                PartialImage(binding)
            }

            else -> {
                // getItemViewType returns only 0 to 3, so this fallback to a full text row is
                // reached only if a different type is passed in.
                AppLog.d(TAG, "onCreateViewHolder: viewType not found")
                val binding = DataBindingUtil.inflate<ItemFullTextBinding>(
                    LayoutInflater.from(parent.context), R.layout.item_full_text, parent, false
                )
                FullText(binding)
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Reads the item at the holder's current adapter position. A null entry skips every bind,
        // so the holder keeps its inflated content and no click listener is attached.
        val mPublicInfoItem = publicInfoItems?.get(holder.bindingAdapterPosition)
        // Read from the global config on every bind and passed as a string to
        // WidgetSize.getWitgetSize in each bind method.
        val widgetSize = AppInfoDataModel.getInstance().appConfig.widgetSize
        val itemViewType = holder.itemViewType
        mPublicInfoItem?.let {
            when (itemViewType) {
                0 -> {
                    this.bindFullImage(holder, it, widgetSize)
                }

                1 -> {
                    bindFullText(holder, it, widgetSize)
                }

                2 -> {
                    bindPartialText(holder, it, widgetSize)
                }

                3 -> {
                    bindPartialImage(holder, it, widgetSize)
                }

                else -> {}
            }
        }
    }

    /**
     * Full image binding
     *
     * @param holder
     * @param publicInfoItem
     * @param widgetSize
     */
    private fun bindFullImage(
        holder: RecyclerView.ViewHolder,
        publicInfoItem: BaseItem,
        widgetSize: String
    ) {
        // The cast holds because onCreateViewHolder creates a FullImage holder for each type 0
        // row.
        val binding: ItemFullImageBinding = (holder as FullImage).binding
        binding.itemView.sendAccessibilityEvent(8)
        // A full row ends any run of partial rows, so the recorded partial index goes back to -1.
        partialPosition = -1
        // A hidden item still keeps its adapter position and view type, so partialIndexAt still
        // counts it in a run of partial rows.
        if (mustHideAppWidget(publicInfoItem)) {
            binding.itemView.visibility = View.GONE
        } else {
            binding.itemView.visibility = View.VISIBLE
            val isDarkImage = AppInfoDataModel.getInstance().appConfig.darkImage
            // The overlay depends only on the global darkImage flag, not on the item.
            binding.overlayHeaderView.visibility = if (isDarkImage) View.VISIBLE else View.GONE
            // The background image gets not_found_drawable in the drawable slot, while the icon
            // call below passes null there.
            BitmapsUtils.GlideLoadImage(
                binding.itemFullImgBg.context, publicInfoItem.image,
                R.drawable.not_found_drawable, binding.itemFullImgBg,
                null, null, true, true, null
            )
            BitmapsUtils.GlideLoadImage(
                binding.itemFullImgIcon.context, publicInfoItem.icon,
                null, binding.itemFullImgIcon, null, null, true, true, null
            )
            // testView carries destinyType as its content description and the name as its text,
            // while itemTitle shows the name and reads it aloud.
            binding.testView.contentDescription = publicInfoItem.destinyType
            binding.testView.text = publicInfoItem.name
            binding.itemTitle.contentDescription = publicInfoItem.name
            binding.itemTitle.text = publicInfoItem.name
            binding.size = WidgetSize.getWitgetSize(widgetSize)
            // OnSafeClickListener wraps the click and passes the bound item to the listener set
            // through setItemClickListener.
            binding.itemView.setOnClickListener(object : OnSafeClickListener() {
                public override fun onSafeClick(view: View) {
                    mItemClickListener.onListItemInfoClicked(publicInfoItem)
                }
            })
        }
    }

    /**
     * Full text binding
     *
     * @param holder
     * @param publicInfoItem
     * @param widgetSize
     */
    private fun bindFullText(
        holder: RecyclerView.ViewHolder,
        publicInfoItem: BaseItem,
        widgetSize: String
    ) {
        // The cast holds because type 1 rows, including the fallback case, are always created as
        // FullText holders.
        val binding: ItemFullTextBinding = (holder as FullText).binding
        binding.itemView.sendAccessibilityEvent(8)
        partialPosition = -1
        if (mustHideAppWidget(publicInfoItem)) {
            binding.itemView.visibility = View.GONE
        } else {
            binding.itemView.visibility = View.VISIBLE
            // Only the icon is loaded here, with no drawable in the fallback slot, because this
            // layout has no background image.
            BitmapsUtils.GlideLoadImage(
                binding.itemFullTextIcon.context, publicInfoItem.icon,
                null, binding.itemFullTextIcon, null, null, true, true, null
            )
            binding.itemTitle.text = publicInfoItem.name
            binding.testView.contentDescription = publicInfoItem.destinyType
            binding.testView.text = publicInfoItem.name
            binding.itemTitle.contentDescription = publicInfoItem.name
            binding.size = WidgetSize.getWitgetSize(widgetSize)
            binding.itemView.setOnClickListener(object : OnSafeClickListener() {
                public override fun onSafeClick(view: View) {
                    mItemClickListener.onListItemInfoClicked(publicInfoItem)
                }
            })
        }
    }

    /**
     * Partial text binding
     *
     * @param holder
     * @param publicInfoItem
     * @param widgetSize
     */
    private fun bindPartialText(
        holder: RecyclerView.ViewHolder,
        publicInfoItem: BaseItem,
        widgetSize: String
    ) {
        val binding: ItemPartialBinding = (holder as Partial).binding
        binding.itemViewPartial.sendAccessibilityEvent(8)
        // Taken from the row's place in its run of partial rows, so the first partial row after
        // a full row gets index 0.
        partialPosition = partialIndexAt(holder.bindingAdapterPosition)
        // The margins depend on the row's place in its run. For view types 0, 2, 3, 2 the rows at
        // positions 1, 2 and 3 get indexes 0, 1 and 2. If WidgetUtils.getInstance() returns null,
        // params is null.
        val params: ViewGroup.LayoutParams? = WidgetUtils.getInstance()?.getLayoutMargins(mContext, partialPosition)
        // Applied before the visibility check, so hidden partial rows get the same layout params
        // as visible ones.
        binding.itemViewPartial.layoutParams = params
        if (mustHideAppWidget(publicInfoItem)) {
            binding.itemViewPartial.visibility = View.GONE
        } else {
            binding.itemViewPartial.visibility = View.VISIBLE
            // The partial icon gets notification_icon in the drawable slot, unlike the full rows.
            BitmapsUtils.GlideLoadImage(
                binding.itemPartialIcon.context, publicInfoItem.icon,
                R.drawable.notification_icon, binding.itemPartialIcon,
                null, null, true, true, null
            )
            binding.itemTitle.text = publicInfoItem.name
            binding.testView.contentDescription = publicInfoItem.destinyType
            binding.testView.text = publicInfoItem.name
            binding.itemTitle.contentDescription = publicInfoItem.name
            binding.size = WidgetSize.getWitgetSize(widgetSize)
            binding.itemViewPartial.setOnClickListener(object : OnSafeClickListener() {
                public override fun onSafeClick(view: View) {
                    mItemClickListener.onListItemInfoClicked(publicInfoItem)
                }
            })
        }
    }

    /**
     * Partial image binding
     *
     * @param holder
     * @param publicInfoItem
     * @param widgetSize
     */
    private fun bindPartialImage(
        holder: RecyclerView.ViewHolder,
        publicInfoItem: BaseItem,
        widgetSize: String
    ) {
        val binding: ItemPartialImageBinding = (holder as PartialImage).binding
        binding.itemViewPartialImg.sendAccessibilityEvent(8)
        // Computed the same way as for partial text rows, since both view types 2 and 3 extend one
        // run.
        partialPosition = partialIndexAt(holder.bindingAdapterPosition)
        val params: ViewGroup.LayoutParams? = WidgetUtils.getInstance()?.getLayoutMargins(mContext, partialPosition)
        binding.itemViewPartialImg.layoutParams = params
        if (mustHideAppWidget(publicInfoItem)) {
            binding.itemViewPartialImg.visibility = View.GONE
        } else {
            binding.itemViewPartialImg.visibility = View.VISIBLE
            val isDarkImage = AppInfoDataModel.getInstance().appConfig.darkImage
            // Same darkImage rule as the full image row, applied to this layout's own overlay.
            if (isDarkImage) {
                binding.overlayHeaderView.visibility = View.VISIBLE
            } else {
                binding.overlayHeaderView.visibility = View.GONE
            }
            BitmapsUtils.GlideLoadImage(
                binding.itemPartialImgBg.context, publicInfoItem.image,
                R.drawable.not_found_drawable, binding.itemPartialImgBg,
                null, null, true, true, null
            )
            BitmapsUtils.GlideLoadImage(
                binding.itemPartialImageIcon.context, publicInfoItem.icon,
                R.drawable.notification_icon, binding.itemPartialImageIcon,
                null, null, true, true, null
            )
            binding.itemTitle.text = publicInfoItem.name
            binding.testView.contentDescription = publicInfoItem.destinyType
            binding.testView.text = publicInfoItem.name
            binding.itemTitle.contentDescription = publicInfoItem.name
            binding.size = WidgetSize.getWitgetSize(widgetSize)
            binding.itemViewPartialImg.setOnClickListener(object : OnSafeClickListener() {
                public override fun onSafeClick(view: View) {
                    mItemClickListener.onListItemInfoClicked(publicInfoItem)
                }
            })
        }
    }

    /**
     * Walks back from the row before position and counts how many rows in a row have view type 2
     * or 3. It stops at the first full row or at the list start. For types 3, 2, 0, 2, 2 it gives
     * 1 at position 1, 0 at position 3 and 1 at position 4. The walk is repeated on every bind, so
     * its cost grows with the run length.
     */
    private fun partialIndexAt(position: Int): Int {
        var index = 0
        var previous = position - 1
        while (previous >= 0 && getItemViewType(previous) >= 2) {
            index++
            previous--
        }
        return index
    }

    override fun getItemCount(): Int {
        // 0 while no list has been set.
        return publicInfoItems?.size ?: 0
    }

    /**
     * Sets the info items
     *
     * @param context
     * @param publicInfoItems, Info Appdata
     */
    fun setPublicInfoItems(context: Context, publicInfoItems: MutableList<BaseItem>?) {
        // Kept so that later partial binds can compute their margins.
        mContext = context
        // Stores whatever removeUnavailableApps returns for the list, or null when the input is
        // null. This method does not notify the adapter of the change.
        this.publicInfoItems = publicInfoItems?.let { WidgetUtils.removeUnavailableApps(it) }
    }

    /**
     * Interface for handle the click treatment.
     */
    interface AdapterClickListener {
        /**
         * Fires when a user clicks on the list item.
         *
         * @param item
         */
        fun onListItemInfoClicked(item: BaseItem?)
    }

    /**
     * Sets the itemClickListener
     *
     * @param mItemClickListener
     */
    fun setItemClickListener(mItemClickListener: AdapterClickListener) {
        // Replaces the listener that every row's click handler calls from then on, including rows
        // bound earlier.
        this.mItemClickListener = mItemClickListener
    }

    /**
     * Checks whether the widget of an app must be hidden.
     *
     * @param publicInfoItem
     * @return
     */
    private fun mustHideAppWidget(publicInfoItem: BaseItem): Boolean {
        /*
            A public app without package name is hidden.
         */
        if (publicInfoItem.destinyType == "app") {
            // Only items with destinyType "app" can be hidden. A package name made of spaces is
            // not empty, so that item stays visible, and items of any other destinyType are never
            // hidden.
            if (publicInfoItem.packageApp == null || publicInfoItem.packageApp.isEmpty()) {
                return true
            }
        }
        return false
    }

    companion object {
        /**
         * Log tag used when onCreateViewHolder gets an unknown view type.
         */
        const val TAG = "PublicInfoAdapter"
    }
}
