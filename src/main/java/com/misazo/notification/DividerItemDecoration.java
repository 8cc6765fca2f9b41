package com.misazo.notification;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * RecyclerView.ItemDecoration class to draw dividers between RecyclerView ViewHolder items
 */
public class DividerItemDecoration extends RecyclerView.ItemDecoration {
    private static final int[] ATTRS = new int[]{
            android.R.attr.listDivider
    };

    private Drawable divider;

    /**
     * Constructor to include divider drawable
     * to each ViewHolder item in RecyclerView
     *
     * @param context the current context
     * @param resId   the resource id of the desired divider drawable
     */
    public DividerItemDecoration(Context context, int resId) {
        // Drawable comes from the given resource id; its intrinsic height sets the divider
        // thickness.
        divider = androidx.core.content.ContextCompat.getDrawable(context, resId);
    }

    @Override
    public void onDraw(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        // Get left and right position of the RecyclerView
        int left = parent.getPaddingLeft();
        // Dividers span the parent's width inside its left and right padding.
        int right = parent.getWidth() - parent.getPaddingRight();

        // iterate children to divide each item
        int childCount = parent.getChildCount();
        // Only attached children are visited, so dividers are drawn under visible items, the last
        // one included.
        for (int i = 0; i < childCount; i++) {
            View child = parent.getChildAt(i);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();

            // Get top and bottom position to divide each item
            int top = child.getBottom() + params.bottomMargin;
            int bottom = top + divider.getIntrinsicHeight();

            // Set drawable bounds
            divider.setBounds(left, top, right, bottom);
            // Then draw the divider between items
            divider.draw(canvas);
        }
    }
}
