package com.misazo.shared;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.misazo.essentialClass.EndlessScrollListener;
import com.misazo.essentialClass.GridSpacingItemDecoration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** The grid of the product lists: its spacing and its paging, on rows 50 px high in a 480 x 800 list. */
@RunWith(RobolectricTestRunner.class)
public class ListHelpersTest {
    private int items;
    private RecyclerView list;

    private void layOut(int count) {
        items = count;
        list.getAdapter().notifyDataSetChanged();
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);
    }

    private GridLayoutManager grid() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        list = new RecyclerView(activity);
        GridLayoutManager manager = new GridLayoutManager(activity, 2);
        list.setLayoutManager(manager);
        list.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                TextView row = new TextView(parent.getContext());
                row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 50));
                return new RecyclerView.ViewHolder(row) {
                };
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            }

            @Override
            public int getItemCount() {
                return items;
            }
        });
        activity.setContentView(list);
        return manager;
    }

    @Test
    public void nextPageIsAskedForOnceUntilItArrives() {
        List<Integer> pages = new ArrayList<>();
        EndlessScrollListener listener = new EndlessScrollListener(grid()) {
            @Override
            public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
                pages.add(page);
            }
        };
        layOut(8);
        listener.onScrolled(list, 0, 10);
        listener.onScrolled(list, 0, 10);
        assertEquals(List.of(1), pages);

        layOut(16);
        listener.onScrolled(list, 0, 10);
        listener.onScrolled(list, 0, 10);
        assertEquals(List.of(1, 2), pages);
    }

    @Test
    public void gridSpacingWithoutEdgeSplitsTheGapBetweenColumnsAndRows() {
        GridLayoutManager manager = grid();
        list.addItemDecoration(new GridSpacingItemDecoration(2, 30, false));
        layOut(4);
        View first = manager.findViewByPosition(0);
        View fourth = manager.findViewByPosition(3);
        assertEquals(0, manager.getLeftDecorationWidth(first));
        assertEquals(15, manager.getRightDecorationWidth(first));
        assertEquals(0, manager.getTopDecorationHeight(first));
        assertEquals(15, manager.getLeftDecorationWidth(fourth));
        assertEquals(0, manager.getRightDecorationWidth(fourth));
        assertEquals(30, manager.getTopDecorationHeight(fourth));
    }
}
