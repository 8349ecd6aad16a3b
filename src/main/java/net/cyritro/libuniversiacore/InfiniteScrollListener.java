package net.cyritro.libuniversiacore;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Asks for the next page when the list is scrolled near its end. After each onLoadMore the
 * caller calls setLoaded() once the page has arrived, so one page is asked for at a time.
 */
public class InfiniteScrollListener extends RecyclerView.OnScrollListener {

    /**
     * How many rows before the end the next page is asked for.
     */
    private static final int VISIBLE_THRESHOLD = 2;

    /**
     * Told when a page is wanted, and when the list holds every item.
     */
    public interface OnLoadMoreListener {
        void onLoadMore();

        void onAllItemsLoaded();
    }

    private final LinearLayoutManager mLayoutManager;
    private final OnLoadMoreListener mListener;
    private boolean mLoading = false;
    private boolean mHasNextPage = true;
    private boolean mOnlyNotify = false;
    private int mTotalItems = -1;

    public InfiniteScrollListener(LinearLayoutManager layoutManager, OnLoadMoreListener listener) {
        mLayoutManager = layoutManager;
        mListener = listener;
    }

    /**
     * The page asked for has arrived (or failed); the next scroll to the end may ask again.
     */
    public void setLoaded() {
        mLoading = false;
    }

    /**
     * Total count the backend reports; -1 (the default) means unknown.
     */
    public void setTotalItems(int totalItems) {
        mTotalItems = totalItems;
    }

    public void setHasNextPage(boolean hasNextPage) {
        mHasNextPage = hasNextPage;
    }

    /**
     * When true, reaching the end only calls onLoadMore and leaves the loading state to the
     * caller's own page control, so the end is asked for on every scroll.
     */
    public void setOnlyNotify(boolean onlyNotify) {
        mOnlyNotify = onlyNotify;
    }

    @Override
    public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        // Only scrolling down can reach the end.
        if (dy <= 0) {
            return;
        }
        int itemCount = mLayoutManager.getItemCount();
        int lastVisible = mLayoutManager.findLastVisibleItemPosition();
        if (lastVisible + VISIBLE_THRESHOLD < itemCount) {
            return;
        }
        if (!mHasNextPage || (mTotalItems >= 0 && itemCount >= mTotalItems)) {
            mListener.onAllItemsLoaded();
            return;
        }
        if (mOnlyNotify) {
            mListener.onLoadMore();
            return;
        }
        if (!mLoading) {
            mLoading = true;
            mListener.onLoadMore();
        }
    }
}
