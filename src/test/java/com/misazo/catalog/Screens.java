/*
 * Helpers the catalogue tests share for reading a RecyclerView's row texts and a snackbar's text
 * from a Robolectric screen.
 */
package com.misazo.catalog;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.misazo.ViewIds;

import java.util.ArrayList;
import java.util.List;

/** What the catalogue tests share: the grid's rows and the snackbar's text. */
final class Screens {
    private Screens() {
    }

    /** Lays the grid out tall enough to show every row, then gives the text of one view of each row. */
    static List<String> rows(RecyclerView grid, int viewId) {
        // An exact 720 by 20000 size lets the grid lay out every loaded item at once, so
        // getChildCount covers them all and not only a screenful.
        grid.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        grid.layout(0, 0, 720, 20000);
        List<String> out = new ArrayList<>();
        for (int i = 0; i < grid.getChildCount(); i++) {
            // Each row must hold viewId as a TextView; findViewById returning null there makes the
            // loop throw.
            out.add(((TextView) grid.getChildAt(i).findViewById(viewId)).getText().toString());
        }
        return out;
    }

    /** The row of the grid whose name is name. */
    static View row(RecyclerView grid, String name) {
        List<String> names = rows(grid, ViewIds.textView_name);
        int i = names.indexOf(name);
        // Both lists come from the same layout pass, so the name's index is the child's index;
        // null when no row has that name.
        return i < 0 ? null : grid.getChildAt(i);
    }

    /** The text of the snackbar showing on the screen of root, or "". */
    static String snackbar(View root) {
        View v = root.findViewById(com.google.android.material.R.id.snackbar_text);
        // Only the material snackbar's text view is looked for; with none showing, the empty
        // string is returned.
        return v == null ? "" : ((TextView) v).getText().toString();
    }
}
