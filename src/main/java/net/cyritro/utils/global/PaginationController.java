package net.cyritro.utils.global;

/**
 * Paging state of a list: the page to ask for next, the rows per page, and whether the last page
 * has arrived. The repositories read the page and move it on after each answer.
 */
public class PaginationController {

    private final int mFirstPage;
    private final int mRowsPerPage;
    private int mPage;
    private boolean mFullFilled;

    public PaginationController(int firstPage, int rowsPerPage) {
        mFirstPage = firstPage;
        mRowsPerPage = rowsPerPage;
        mPage = firstPage;
    }

    public int getPage() {
        return mPage;
    }

    public int getRowsPerPage() {
        return mRowsPerPage;
    }

    /**
     * Moves to the following page and returns it.
     */
    public int nextPage() {
        return ++mPage;
    }

    /**
     * true goes back to the first page.
     */
    public PaginationController withRestart(boolean restart) {
        if (restart) {
            mPage = mFirstPage;
        }
        return this;
    }

    public boolean isFullFilled() {
        return mFullFilled;
    }

    public void setFullFilled(boolean fullFilled) {
        mFullFilled = fullFilled;
    }
}
