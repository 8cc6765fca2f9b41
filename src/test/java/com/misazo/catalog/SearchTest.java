/*
 * Drives the search screen: it types a query, waits for the grid, and scrolls the enclosing
 * NestedScrollView to its bottom so the screen fetches a further page. Results are read with
 * Screens.rows. The alert text view covers the no-match case and must hide again when a later
 * query finds products.
 */
package com.misazo.catalog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.misazo.Host;
import com.misazo.ViewIds;
import com.misazo.dotnet.searchproduct.SearchActivityNew;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.HashSet;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SearchTest {

    @Before
    public void setUp() {
        Host.server();
        Host.guest("catalog-search");
    }

    /** The search screen as both homes open it. */
    static SearchActivityNew open() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SearchActivityNew.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        // An empty searchtext opens the screen with no query, so results come only from each
        // test's setQuery.
        intent.putExtra("searchtext", "");
        return Host.open(SearchActivityNew.class, intent);
    }

    /** Scrolls the results to their end, as a finger would. */
    static void scrollToEnd(NestedScrollView results) {
        // The grid sits inside this scroll view, so paging is driven by scrolling the outer view,
        // not the grid.
        View content = results.getChildAt(0);
        // Measuring at 720 by 600 gives the viewport a height to scroll against and fills in the
        // content's measured height in the same pass.
        results.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY));
        results.layout(0, 0, 720, 600);
        // Scrolls to the last position: for example, content 1400 high in a 600 viewport gives
        // scrollTo(0, 800).
        results.scrollTo(0, content.getMeasuredHeight() - results.getMeasuredHeight());
    }

    @Test
    public void typedTextFindsItsProductsPageByPage() {
        SearchActivityNew screen = open();
        SearchView search = screen.findViewById(ViewIds.search_view);
        RecyclerView grid = screen.findViewById(ViewIds.recyclerView);
        // Passing true submits the query, as the keyboard's search key would.
        search.setQuery("MZ1", true);
        // Four rows is the first page; the scroll below must bring it to eight.
        assertTrue(Host.idleUntil(() -> grid.getAdapter() != null && grid.getAdapter().getItemCount() == 4, 10000));

        scrollToEnd(screen.findViewById(ViewIds.idNestedSV));
        assertTrue(Host.idleUntil(() -> grid.getAdapter().getItemCount() == 8, 10000));
        List<String> names = Screens.rows(grid, ViewIds.textView_name);
        // Eight distinct names means the second page added new products and did not repeat the
        // first.
        assertEquals(8, new HashSet<>(names).size());
        assertTrue(names.contains("Aloe Vera Juice 1 L"));
        assertTrue(names.contains("Triphala Churna 200 g"));
        assertEquals("399 (incl. 12% GST)",
                Screens.rows(grid, ViewIds.textView_price).get(names.indexOf("Aloe Vera Juice 1 L")));
    }

    @Test
    public void textThatMatchesNothingSaysSoUntilTheNextResults() {
        SearchActivityNew screen = open();
        SearchView search = screen.findViewById(ViewIds.search_view);
        TextView alert = screen.findViewById(ViewIds.tv_alert);
        search.setQuery("zebra", true);
        assertTrue(Host.idleUntil(() -> alert.getVisibility() == View.VISIBLE, 10000));
        assertEquals("No Product Found!!", alert.getText().toString());

        // the next search's results hide it
        search.setQuery("Aloe", true);
        RecyclerView grid = screen.findViewById(ViewIds.recyclerView);
        // Only one product matches Aloe, so a count of one shows the new results arrived before
        // the alert is checked.
        assertTrue(Host.idleUntil(() -> grid.getAdapter() != null && grid.getAdapter().getItemCount() == 1, 10000));
        assertEquals(View.GONE, alert.getVisibility());
    }
}
