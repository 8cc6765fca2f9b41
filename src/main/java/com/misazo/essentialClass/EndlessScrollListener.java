/*
 * Pages a grid list for a subclass's onLoadMore, driven only by scroll events. Each onScrolled
 * compares the adapter's item count with the count recorded at the last request, and the last
 * visible position with the end of the list.
 */
package com.misazo.essentialClass;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Asks for the next page when the list is scrolled to within a few rows of its end. It asks once
 * per page: the next request waits until the adapter has grown past the count it had when it asked.
 */
public abstract class EndlessScrollListener extends RecyclerView.OnScrollListener {

    // How many items may be left below the last visible one before the next page is asked for.
    private static final int VISIBLE_THRESHOLD = 5;

    private final GridLayoutManager layoutManager;
    /**
     * Counts from 1 in onLoadMore calls; a shorter list resets it to 0.
     */
    private int currentPage = 0;
    private int previousTotalItemCount = 0;
    /**
     * True at start so the first call waits for the first page instead of asking for page 1 over
     * an empty list.
     */
    private boolean loading = true;

    public EndlessScrollListener(GridLayoutManager layoutManager) {
        this.layoutManager = layoutManager;
    }

    @Override
    public void onScrolled(RecyclerView view, int dx, int dy) {
        int totalItemCount = layoutManager.getItemCount();
        int lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition();

        // The list was replaced by a shorter one: start counting again.
        if (totalItemCount < previousTotalItemCount) {
            currentPage = 0;
            previousTotalItemCount = totalItemCount;
            // A list emptied to zero waits for items again; a shorter non-empty list may ask for
            // page 1 at once.
            loading = totalItemCount == 0;
        }
        // The page asked for has arrived.
        if (loading && totalItemCount > previousTotalItemCount) {
            loading = false;
            previousTotalItemCount = totalItemCount;
        }
        // For example, with 20 items, position 16 gives 21 > 20 and asks for page 1, while
        // position 15 gives 20 and waits.
        if (!loading && lastVisibleItemPosition + VISIBLE_THRESHOLD > totalItemCount) {
            currentPage++;
            onLoadMore(currentPage, totalItemCount, view);
            loading = true;
        }
    }

    public abstract void onLoadMore(int page, int totalItemsCount, RecyclerView view);
}
