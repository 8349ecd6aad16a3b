/*
 * A RelativeLayout side menu built from three containers in duo_view_menu: a header, a column of
 * option rows filled from an Adapter, and a footer, reached through MenuViewHolder. The
 * constructor reads header and footer layout ids from XML attributes, then initialize inflates the
 * skeleton, creates the DataSetObserver and installs the header and footer. setAdapter registers
 * that observer, so each data change rebuilds the option rows through handleOptions. Clicks from
 * option rows, the header gear and footer images all go to one OnMenuClickListener, which is read
 * at click time, so it may be set after the content.
 */
package net.cyritro.utils.views;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.database.DataSetObserver;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Adapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.DrawableRes;
import androidx.annotation.LayoutRes;
import androidx.appcompat.widget.Toolbar;

import net.cyritro.AppCrueApplication;
import net.cyritro.R;
import net.cyritro.libuniversiacore.BaseItem;
import net.cyritro.libuniversiacore.OnSafeClickListener;

public class DuoMenuView extends RelativeLayout {

    /**
     * Sentinel meaning no layout attribute was given. handleHeader and inflateFooter compare
     * against it and skip inflation on a match.
     */
    @SuppressLint("ResourceType")
    @LayoutRes
    private static final int DEFAULT_LAYOUT_ATTRIBUTE_VALUE = -54320;
    @SuppressLint("ResourceType")
    @DrawableRes
    private static final int DEFAULT_DRAWABLE_ATTRIBUTE_VALUE = -54321;
    /**
     * These tags are set on the installed header and footer, so getHeaderView and getFooterView
     * can find them with findViewWithTag.
     */
    private static final String TAG_HEADER = "header";
    private static final String TAG_FOOTER = "footer";
    @DrawableRes
    private int mBackgroundDrawableId;
    @LayoutRes
    private int mHeaderViewId;
    @LayoutRes
    private int mFooterViewId;
    private Adapter mAdapter;
    /**
     * Holds the footer last inflated by inflateFooter and stays null when no footer attribute was
     * given. The footer handlers act only when it is a ViewGroup.
     */
    @SuppressLint("StaticFieldLeak")
    private View footerView;
    private MenuViewHolder mMenuViewHolder;
    private LayoutInflater mLayoutInflater;
    private DuoMenuView.OnMenuClickListener mOnMenuClickListener;
    private DataSetObserver mDataSetObserver;


    public DuoMenuView(Context context) {
        this(context, null);
    }

    public DuoMenuView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Attributes must be read before initialize, because handleHeader and inflateFooter check
     * mHeaderViewId and mFooterViewId against the sentinel.
     */
    public DuoMenuView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        readAttributes(attrs);

        initialize();
    }

    public Adapter getAdapter() {
        return mAdapter;
    }

    /**
     * Returns null when no footer view carrying the tag has been installed.
     */
    public View getFooterView() {
        return findViewWithTag(TAG_FOOTER);
    }

    public View getHeaderView() {
        return findViewWithTag(TAG_HEADER);
    }

    /**
     * Unregistering from the previous adapter stops its changes from rebuilding this menu. The
     * rows are then built at once from the new adapter.
     */
    public void setAdapter(Adapter adapter) {
        if (mAdapter != null) {
            mAdapter.unregisterDataSetObserver(mDataSetObserver);
        }
        mAdapter = adapter;
        mAdapter.registerDataSetObserver(mDataSetObserver);

        handleOptions();
    }

    public void setBackground(@DrawableRes int backgroundId) {
        mBackgroundDrawableId = backgroundId;
    }

    /**
     * Inflates the stock header layout and puts the drawable into its logo. The view is then
     * passed explicitly to handleHeader, which skips the mHeaderViewId sentinel check and replaces
     * any current header.
     */
    public void setCustomHeaderLogo(Drawable drawable) {
        View customHeaderView = mLayoutInflater.inflate(R.layout.duo_view_header, null, false);
        ImageView headerLogo = customHeaderView.findViewById(R.id.imgUnivMenu);
        headerLogo.setImageDrawable(drawable);

        handleHeader(customHeaderView);
    }

    /**
     * Rewires the footer's ImageView children with the need-help item. This replaces the listeners
     * set by handleFooterLogoutItem during initialize.
     */
    public void setFooterView() {

        handleFooterNeedHelpItem();
    }

    /**
     * Has no visible effect if the id equals the sentinel or the header container is missing.
     */
    public void setHeaderView(@LayoutRes int headerViewId) {
        mHeaderViewId = headerViewId;

        handleHeader();
    }

    public void setOnMenuClickListener(OnMenuClickListener onMenuClickListener) {
        this.mOnMenuClickListener = onMenuClickListener;
    }

    /**
     * Gives each direct ImageView child of the footer a listener with a null item. setItemClicks
     * dispatches by view id, so only imgDrawerLogout and imgNeedHelp react.
     */
    private void handleFooterLogoutItem() {
        if( this.footerView instanceof ViewGroup ) {

            ViewGroup viewFooter = ( ViewGroup ) this.footerView;
            for( int i = 0; i < viewFooter.getChildCount(); i++ ) {
                if( viewFooter.getChildAt( i ) instanceof ImageView ) {
                    setItemClicks( viewFooter, i, null );
                }
            }
        }
    }

    private void handleFooterNeedHelpItem() {
        if( this.footerView instanceof ViewGroup ) {

            ViewGroup viewFooter = ( ViewGroup ) this.footerView;
            for( int i = 0; i < viewFooter.getChildCount(); i++ ) {
                if( viewFooter.getChildAt( i ) instanceof ImageView ) {

                    // The widget is read again for each ImageView child. When it is non-null,
                    // imgNeedHelp is made visible; when it is null, visibility is left as the
                    // layout set it, and the listener still carries null.
                    final BaseItem needHelpWidget = AppCrueApplication.Companion.getAppInstance().getHomeInfo()
                            .getNeedHelpWidget();
                    if (needHelpWidget != null) MenuViewHolder.getFooterOf( mMenuViewHolder ).findViewById(R.id.imgNeedHelp)
                            .setVisibility(View.VISIBLE);
                    setItemClicks( viewFooter, i, needHelpWidget );

                }
            }
        }
    }

    /**
     * The varargs lets callers pass a prebuilt header; only the first element is used. With no
     * argument, the header is inflated from mHeaderViewId.
     */
    private void handleHeader(View... optionalView) {

        View header = null;
        if (optionalView.length == 0) {
            if (mHeaderViewId == DEFAULT_LAYOUT_ATTRIBUTE_VALUE || MenuViewHolder.getHeaderOf(mMenuViewHolder) == null)
                return;
            header = mLayoutInflater.inflate(mHeaderViewId, null, false);
        } else header = optionalView[0];

        // The container is emptied first so it holds one header at a time. The tag is what lets
        // getHeaderView find it.
        if (header != null) {
            if (MenuViewHolder.getHeaderOf(mMenuViewHolder).getChildCount() > 0)
                MenuViewHolder.getHeaderOf(mMenuViewHolder).removeAllViews();
            MenuViewHolder.getHeaderOf(mMenuViewHolder).addView(header);
            header.setTag(TAG_HEADER);
            header.bringToFront();

            // The gear view is looked up in whichever header was installed, and its callback is
            // resolved only when clicked.
            View gear = header.findViewById(R.id.imgMenuSettings);
            gear.setOnClickListener(new OnSafeClickListener() {
                @Override
                public void onSafeClick(View v) {
                    if (mOnMenuClickListener != null) mOnMenuClickListener.onSettingsClicked();
                }
            });
        }
    }

    /**
     * An empty or missing adapter returns before the container is cleared, so rows from earlier
     * contents stay on screen.
     */
    private void handleOptions() {
        if (mAdapter == null || mAdapter.isEmpty() || MenuViewHolder.getOptionsOf(mMenuViewHolder) == null)
            return;

        if (MenuViewHolder.getOptionsOf(mMenuViewHolder).getChildCount() > 0)
            MenuViewHolder.getOptionsOf(mMenuViewHolder).removeAllViews();
        View item;
        for (int index = 0; index < mAdapter.getCount(); index++) {
            // Passing null as convertView creates fresh rows on every rebuild. A null row is
            // skipped but the index still advances: if index 2 returns null, rows 0, 1 and 3 are
            // added, and the last one reports position 3.
            item = mAdapter.getView(index, null, this);
            if (item != null) {
                MenuViewHolder.getOptionsOf(mMenuViewHolder).addView(item);
                // The position is copied for the listener, and getItem is called at click time, so
                // the clicked object reflects the adapter's data at that moment.
                final int position = index;
                item.setOnClickListener(new OnSafeClickListener() {
                    @Override
                    public void onSafeClick(View v) {
                        if (mOnMenuClickListener != null)
                            mOnMenuClickListener.onOptionClicked(position, mAdapter.getItem(position), "sideMenuItem");
                    }
                });
            }
        }
    }

    /**
     * Installs the footer layout from the XML attribute into the footer container, replacing its
     * children, and tags it for getFooterView.
     */
    private void inflateFooter() {
        if (mFooterViewId != DEFAULT_LAYOUT_ATTRIBUTE_VALUE && MenuViewHolder.getFooterOf(mMenuViewHolder) != null &&
                mLayoutInflater.inflate(mFooterViewId, null, false) != null) {
            footerView = mLayoutInflater.inflate(mFooterViewId, null, false);
            if (MenuViewHolder.getFooterOf(mMenuViewHolder).getChildCount() > 0)
                MenuViewHolder.getFooterOf(mMenuViewHolder).removeAllViews();
            MenuViewHolder.getFooterOf(mMenuViewHolder).addView(footerView);
            footerView.setTag(TAG_FOOTER);
            footerView.bringToFront();
        }
    }

    /**
     * The root must be inflated and the holder built before the header and footer handlers use its
     * containers. The observer must exist before any setAdapter call registers it.
     */
    private void initialize() {
        ViewGroup rootView = (ViewGroup) View.inflate(getContext(), R.layout.duo_view_menu, this);
        mMenuViewHolder = new MenuViewHolder(rootView);
        mLayoutInflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        this.mDataSetObserver = new DataSetObserver() {
            @Override
            public void onChanged() {
                super.onChanged();

                // Rebuilds the rows, then schedules a redraw and a new layout pass so the size
                // change takes effect.
                refreshOptions(DuoMenuView.this);
                DuoMenuView.this.postInvalidate();
                DuoMenuView.this.requestLayout();
            }
        };

        handleHeader();
        inflateFooter();
        handleFooterLogoutItem();
    }

    /**
     * Reads the styleable by index: 0 for the background, 2 for the header and 1 for the footer.
     * Missing attributes keep the sentinels, and recycle runs in finally even if a read throws.
     */
    private void readAttributes(AttributeSet attrs) {
        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.DuoMenuView);
        try {
            mBackgroundDrawableId = typedArray.getResourceId(0, DEFAULT_DRAWABLE_ATTRIBUTE_VALUE);
            mHeaderViewId = typedArray.getResourceId(2, DEFAULT_LAYOUT_ATTRIBUTE_VALUE);
            mFooterViewId = typedArray.getResourceId(1, DEFAULT_LAYOUT_ATTRIBUTE_VALUE);
        } finally {
            typedArray.recycle();
        }
    }

    /**
     * The dispatch uses the clicked view's id, so ImageViews with other ids get a listener that
     * does nothing. The captured item is null when the logout path sets the listener.
     */
    private void setItemClicks( ViewGroup viewFooter, int i, BaseItem item ) {
        viewFooter.getChildAt( i ).setOnClickListener( new OnSafeClickListener() {
            @Override
            public void onSafeClick(View v) {
                if (mOnMenuClickListener != null) {
                    int id = v.getId();
                    if (id == R.id.imgNeedHelp) {
                        mOnMenuClickListener.onNeedHelpClicked( item );
                    } else if (id == R.id.imgDrawerLogout) {
                        mOnMenuClickListener.onLogoutClicked(v);
                    }
                }
            }
        } );
    }

    private void setViewAndChildrenEnabled(View view, boolean enabled) {
        view.setEnabled(enabled);
        if (view instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) view;
            for (int i = 0; i < viewGroup.getChildCount(); i++) {
                View child = viewGroup.getChildAt(i);
                if (child instanceof Toolbar) {
                    setViewAndChildrenEnabled(child, true);
                } else {
                    setViewAndChildrenEnabled(child, enabled);
                }
            }
        }
    }


    /**
     * Finds the three containers once in the inflated root. Any of them is null if the layout
     * lacks its id, which handleHeader, handleOptions and inflateFooter check before use.
     */
    public static class MenuViewHolder {
        private final LinearLayout mMenuOptions;
        private final ViewGroup mMenuHeader;
        private final ViewGroup mMenuFooter;

        public MenuViewHolder(ViewGroup viewGroup) {
            mMenuOptions = viewGroup.findViewById(R.id.duo_view_menu_options_layout);
            mMenuHeader = viewGroup.findViewById(R.id.duo_view_menu_header_layout);
            mMenuFooter = viewGroup.findViewById(R.id.duo_view_menu_footer_layout);
        }

        public static ViewGroup getFooterOf(MenuViewHolder vh) {
            return vh.mMenuFooter;
        }

        public static ViewGroup getHeaderOf(MenuViewHolder vh) {
            return vh.mMenuHeader;
        }

        public static LinearLayout getOptionsOf(MenuViewHolder vh) {
            return vh.mMenuOptions;
        }
    }

    /**
     * Option clicks from this class always pass the category "sideMenuItem".
     */
    public interface OnMenuClickListener {
        void onOptionClicked(int position, Object objectClicked, String category);

        void onLogoutClicked(View v);

        void onSettingsClicked();

        void onNeedHelpClicked(BaseItem objectClicked);
    }

    // Getters
    public static Adapter getAdapterOf(DuoMenuView dmv) {
        return dmv.mAdapter;
    }

    public static DuoMenuView.OnMenuClickListener getOnMenuClickListenerOf(DuoMenuView dmv) {
        return dmv.mOnMenuClickListener;
    }

    /**
     * The DataSetObserver calls this on every adapter change to rebuild the rows from the current
     * adapter.
     */
    public static void refreshOptions(DuoMenuView dmv) {
        dmv.handleOptions();
    }
}
