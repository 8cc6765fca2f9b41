/*
 * Drives the product list screen under Robolectric. Each test opens the screen with the extras the
 * category screens send and waits for the grid to fill. Scrolling then loads the second page, and
 * each row's texts are read back through Screens.rows. Every test builds its own screen, so tests
 * share only what setUp leaves in Host.
 */
package com.misazo.catalog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.misazo.Host;
import com.misazo.ViewIds;
import com.misazo.dotnet.productlist.ProductListNewActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ProductListTest {
    /** Health Care / Supplements, as the category screens open it: five products, pages of four. */
    private static final List<String> SUPPLEMENTS = Arrays.asList("Multivitamin Tablets 60", "Protein Powder 500 g",
            "Omega 3 Capsules 30", "Calcium Tablets 60", "Vitamin C Chewables 60");

    @Before
    public void setUp() {
        // Host.server comes first, then a guest session under the name catalog-list; every test
        // below relies on both.
        Host.server();
        Host.guest("catalog-list");
    }

    /** The list as the category screen opens it. */
    static ActivityController<ProductListNewActivity> open(String categoryId, String name) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ProductListNewActivity.class);
        // NEW_TASK is required to start an activity from the application context, and CLEAR_TASK
        // only takes effect together with NEW_TASK.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.putExtra("onback", "showcatlist");
        // The category id decides which products the grid loads; the name is what the header is
        // expected to show.
        intent.putExtra("selected_category_id", categoryId);
        intent.putExtra("selected_category_name", name);
        // setup runs create, start and resume in one call, so loading has begun when this returns;
        // callers still wait for the grid themselves.
        return Robolectric.buildActivity(ProductListNewActivity.class, intent).setup();
    }

    @Test
    public void showsTheCategoryAndScrollingAddsTheNextPage() {
        ProductListNewActivity screen = open("11", "Supplements").get();
        RecyclerView grid = screen.findViewById(ViewIds.recyclerView);
        // The first page holds four rows, so at least four means it arrived before the header is
        // checked; 10000 is the wait limit.
        assertTrue(Host.idleUntil(() -> grid.getAdapter() != null && grid.getAdapter().getItemCount() >= 4, 10000));
        assertEquals("Supplements", ((TextView) screen.findViewById(ViewIds.tv_category_view)).getText().toString());

        // The test expects this scroll to fetch the next page; with five products that page holds
        // one, so the count goes from 4 to 5.
        grid.scrollBy(0, 400);
        assertTrue(Host.idleUntil(() -> grid.getAdapter().getItemCount() == 5, 10000));
        List<String> names = Screens.rows(grid, ViewIds.textView_name);
        // Compared as sets because row order is not checked; the size check below catches a
        // product shown twice, which a set would hide.
        assertEquals(new HashSet<>(SUPPLEMENTS), new HashSet<>(names));
        assertEquals(5, names.size());

        // Each Screens.rows call returns texts in child order, so an index taken from the name
        // list picks the same row in the MRP, price and button lists.
        int multivitamin = names.indexOf("Multivitamin Tablets 60");
        assertEquals("650", Screens.rows(grid, ViewIds.textView_mrp).get(multivitamin));
        assertEquals("599 (incl. 18% GST)", Screens.rows(grid, ViewIds.textView_price).get(multivitamin));
        assertEquals("Add to Cart", Screens.rows(grid, ViewIds.tv_add_to_cart).get(multivitamin));
        int omega = names.indexOf("Omega 3 Capsules 30");
        // Omega 3 is the row with no MRP text and a Sold Out button, the counterpart of the
        // multivitamin row.
        assertEquals("", Screens.rows(grid, ViewIds.textView_mrp).get(omega));
        assertEquals("499 (incl. 18% GST)", Screens.rows(grid, ViewIds.textView_price).get(omega));
        assertEquals("Sold Out", Screens.rows(grid, ViewIds.tv_add_to_cart).get(omega));
    }

    @Test
    public void comingBackToTheListShowsEachProductOnce() {
        // The controller is kept rather than the activity, so the lifecycle can be driven below.
        ActivityController<ProductListNewActivity> list = open("11", "Supplements");
        RecyclerView grid = list.get().findViewById(ViewIds.recyclerView);
        assertTrue(Host.idleUntil(() -> grid.getAdapter() != null && grid.getAdapter().getItemCount() >= 4, 10000));

        // back from a product's page
        list.pause().stop().restart().start().resume();
        // With a condition that is never true and its result ignored, this serves only as a wait
        // of up to 2000 ms for any reload after the restart.
        Host.idleUntil(() -> false, 2000);
        // The grid is looked up again after the restart instead of reusing the earlier reference.
        RecyclerView again = list.get().findViewById(ViewIds.recyclerView);
        again.scrollBy(0, 400);
        Host.idleUntil(() -> false, 2000);
        List<String> names = Screens.rows(again, ViewIds.textView_name);
        assertEquals(new HashSet<>(SUPPLEMENTS), new HashSet<>(names));
        // A reload that appended the products again would give ten names with the same set; only
        // this size check fails then.
        assertEquals(5, names.size());
    }

    @Test
    public void aCategoryWithoutProductsSaysSo() {
        // The test expects category 23 to have no products on the server.
        ProductListNewActivity screen = open("23", "Discontinued").get();
        TextView alert = screen.findViewById(ViewIds.tv_alert);
        // Waits on the alert text itself, since an empty category gives no rows to count.
        assertTrue(Host.idleUntil(() -> alert.getText().toString().equals("No Products Available"), 10000));
    }
}
