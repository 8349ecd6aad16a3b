/*
 * Binds a list of BaseItem widgets into a RecyclerView grid with two cell layouts: items whose
 * layout type matches PARTIAL_IMAGE get an image cell with background, dark overlay and icon, and
 * all others get a plain icon-and-title cell. getItemViewType picks code 0 or 1,
 * onCreateViewHolder inflates the matching binding for that code, and onBindViewHolder casts the
 * holder back by the same code. Each bind reads widget size and dark-image settings from the
 * AppInfoDataModel singleton, and taps go to the optional click listener.
 */
package net.cyritro.features.home.fragments.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import net.cyritro.R;
import net.cyritro.databinding.ItemPartialBinding;
import net.cyritro.databinding.ItemPartialImageBinding;
import net.cyritro.features.dashboard.activities.widgets.WidgetSize;
import net.cyritro.features.dashboard.activities.widgets.WidgetUtils;
import net.cyritro.global.datamodels.AppInfoDataModel;
import net.cyritro.libuniversiacore.AspectRatioRelativeLayout;
import net.cyritro.libuniversiacore.BaseItem;
import net.cyritro.libuniversiacore.BitmapsUtils;
import net.cyritro.libuniversiacore.LayoutTypes;
import net.cyritro.libuniversiacore.OnSafeClickListener;
import net.cyritro.utils.logs.AppLog;

public class PartialsWidgetsGridAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public static final String TAG = "PartialsWidgetsGridAdapter";
    private final Context mContext;
    /**
     * Held by reference as passed in and may be null, in which case the grid shows no items.
     */
    private final List<BaseItem> mWidgetList;
    /**
     * May be null; both click handlers check it before calling.
     */
    private final PartialsGridClickListener mListener;

    /**
     * Interface for listening to RecyclerView click events that receives the clicked item
     */
    public interface PartialsGridClickListener {
        void onPartialGridItemClick(BaseItem item);
    }

    public PartialsWidgetsGridAdapter(Context context, List<BaseItem> widgetList, PartialsGridClickListener listener) {
        this.mContext = context;
        this.mWidgetList = widgetList;
        this.mListener = listener;
    }

    @Override
    public int getItemCount() {

        // A null list yields zero items, so RecyclerView never asks this adapter for a position's
        // type or binding.
        if (mWidgetList != null) {
            return mWidgetList.size();
        } else {
            return 0;
        }
    }

    @Override
    public int getItemViewType(int position) {
        BaseItem item = mWidgetList.get(position);
        String layoutType = item.getLayoutType();
        // Example: a layout type equal to PARTIAL_IMAGE's value gives 1, while any other string,
        // or null, gives 0; these two codes must match the cases in onCreateViewHolder and the
        // check in onBindViewHolder.
        return layoutType != null && layoutType.equals(LayoutTypes.PARTIAL_IMAGE.getValue()) ? 1 : 0;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        final BaseItem item = mWidgetList.get(position);

        // Read from the global app config on every bind, so a changed size reaches cells as they
        // are rebound.
        final String widgetSize = AppInfoDataModel.getInstance().getAppConfig().getWidgetSize();
        // Layout params depend on the position and are set again on each bind, since a recycled
        // holder may have carried another position's margins.
        ViewGroup.LayoutParams params = WidgetUtils.Companion.getInstance().getLayoutMargins(mContext, position);

        // The cast holds because onCreateViewHolder builds a PartialViewHolder for type 0.
        if (holder.getItemViewType() == 0) {
            PartialViewHolder viewHolder = (PartialViewHolder) holder;

            ItemPartialBinding binding = viewHolder.getBinding();
            binding.itemViewPartial.setLayoutParams(params);

            binding.itemTitle.setText(item.getName());

            // A new listener capturing this bind's item replaces the old one each time, so a
            // recycled cell never reports the item it showed before.
            binding.itemViewPartial.setOnClickListener(new OnSafeClickListener() {
                @Override
                public void onSafeClick(View view) {
                    if (mListener != null) {
                        mListener.onPartialGridItemClick(item);
                    }
                }
            });

            // The icon comes straight from the item, with notification_icon as the drawable given
            // for this load.
            BitmapsUtils.GlideLoadImage(viewHolder.getBinding().itemPartialIcon.getContext(), mWidgetList.get(position).getIcon(), R.drawable.notification_icon, viewHolder.getBinding().itemPartialIcon, null, null, true, true, null);

            WidgetSize size = WidgetSize.Companion.getWitgetSize(widgetSize);
            binding.setSize(size);

        } else {
            // Type 1 holders are always PartialImageViewHolder, as created in onCreateViewHolder.
            PartialImageViewHolder viewHolder = (PartialImageViewHolder) holder;
            ItemPartialImageBinding binding = viewHolder.getBinding();
            binding.itemViewPartialImg.setLayoutParams(params);

            binding.itemTitle.setText(item.getName());

            binding.itemViewPartialImg.setOnClickListener(new OnSafeClickListener() {
                @Override
                public void onSafeClick(View view) {
                    if (mListener != null) {
                        mListener.onPartialGridItemClick(item);
                    }
                }
            });

            boolean useDarkImage = AppInfoDataModel.getInstance().getAppConfig().getDarkImage();
            // The overlay is shown only when the app config asks for dark images; otherwise it is
            // GONE, so it takes no layout space.
            viewHolder.getBinding().overlayHeaderView.setVisibility(useDarkImage ? View.VISIBLE : View.GONE);

            // A null image is replaced by the string "http" so the loader is never handed null;
            // not_found_drawable is the drawable passed with this background load.
            Object iconSource = item.getImage() != null ? item.getImage() : "http";

            BitmapsUtils.GlideLoadImage(
                viewHolder.getBinding().itemPartialImgBg.getContext(),
                    iconSource,
                    R.drawable.not_found_drawable,
                viewHolder.getBinding().itemPartialImgBg,
                    null,
                    null,
                    true,
                    true,
                    null
            );

            // Reuses the same variable for the item's icon, which is loaded into the small icon
            // view over the background.
            iconSource = mWidgetList.get(position).getIcon();
            BitmapsUtils.GlideLoadImage(
                viewHolder.getBinding().itemPartialImageIcon.getContext(),
                    iconSource,
                    R.drawable.notification_icon,
                viewHolder.getBinding().itemPartialImageIcon,
                null,
                null,
                true,
                true,
                null
            );

            binding.setSize(WidgetSize.Companion.getWitgetSize(widgetSize));
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        RecyclerView.ViewHolder viewHolder;

        // Every cell is forced to a square aspect ratio, whichever layout it uses.
        switch (viewType) {
            case 0: {
                ItemPartialBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_partial, parent, false);
                binding.arRelativePartial.setAspectRatio(AspectRatioRelativeLayout.AspectRatioType.ASPECT_SQUARE);
                viewHolder = new PartialViewHolder(binding);
                break;
            }

            case 1: {
                ItemPartialImageBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_partial_image, parent, false);
                binding.arRelativePartial.setAspectRatio(AspectRatioRelativeLayout.AspectRatioType.ASPECT_SQUARE);
                viewHolder = new PartialImageViewHolder(binding);
                break;
            }

            // getItemViewType returns only 0 or 1, so this branch is reached only if that mapping
            // changes; it logs and falls back to the plain partial cell.
            default: {
                AppLog.d(TAG, "onCreateViewHolder: viewType not found");
                ItemPartialBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_partial, parent, false);
                binding.arRelativePartial.setAspectRatio(AspectRatioRelativeLayout.AspectRatioType.ASPECT_SQUARE);
                viewHolder = new PartialViewHolder(binding);
            }
        }

        return viewHolder;
    }

    /**
     * Viewholder to use with item_partial.xml
     */
    public static class PartialViewHolder extends RecyclerView.ViewHolder {

        /**
         * Kept so bind code can reach the cell's views directly through the generated binding.
         */
        private final ItemPartialBinding mLocalBinding;

        public PartialViewHolder(ItemPartialBinding binding) {
            super(binding.getRoot());
            this.mLocalBinding = binding;
        }

        public ItemPartialBinding getBinding() {
            return mLocalBinding;
        }
    }

    /**
     * ViewHolder to use with item_partial_image.xml
     */

    public static class PartialImageViewHolder extends RecyclerView.ViewHolder {

        private final ItemPartialImageBinding mLocalBinding;

        public PartialImageViewHolder(ItemPartialImageBinding binding) {
            super(binding.getRoot());

            this.mLocalBinding = binding;
        }

        public ItemPartialImageBinding getBinding() {
            return mLocalBinding;
        }
    }
}
