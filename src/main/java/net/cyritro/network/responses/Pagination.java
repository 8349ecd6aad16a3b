package net.cyritro.network.responses;

import com.google.gson.annotations.SerializedName;

/**
 * Where a page of a list stands: the total and the neighbour pages (null at either end).
 */
public class Pagination {

    @SerializedName("totalCount")
    private Integer mTotalCount;
    @SerializedName("nextPage")
    private Integer mNextPage;
    @SerializedName("prevPage")
    private Integer mPrevPage;

    public Integer getTotalCount() {
        return mTotalCount;
    }

    public Integer getNextPage() {
        return mNextPage;
    }

    public Integer getPrevPage() {
        return mPrevPage;
    }
}
