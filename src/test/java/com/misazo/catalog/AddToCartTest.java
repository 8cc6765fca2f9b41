/*
 * Tests for adding products to the cart from the product list and from search, checked against the
 * test server's carts. listOf opens a category's list through ProductListTest.open and waits for
 * at least one row. addFromRow taps the add button of the row that Screens.row finds by product
 * name. The tests cover a guest adding an item, with the toolbar count going from 0 to 1, a
 * customer adding from search, and a guest whose cart must be cleared first, who confirms a dialog
 * and is left with only the new product.
 */
package com.misazo.catalog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;

import com.misazo.Host;
import com.misazo.ViewIds;
import com.misazo.dotnet.productlist.ProductListNewActivity;
import com.misazo.dotnet.searchproduct.SearchActivityNew;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.Collections;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class AddToCartTest {

    @Before
    public void setUp() {
        Host.server();
    }

    private static void addFromRow(RecyclerView grid, String name) {
        // Screens.row must find the row, or the tap throws NullPointerException.
        Screens.row(grid, name).findViewById(ViewIds.tv_add_to_cart).performClick();
    }

    private static ProductListNewActivity listOf(String categoryId) {
        // get() takes the activity from what ProductListTest.open returns; the empty string is
        // passed as its second argument.
        ProductListNewActivity screen = ProductListTest.open(categoryId, "").get();
        RecyclerView grid = screen.findViewById(ViewIds.recyclerView);
        assertTrue(Host.idleUntil(() -> grid.getAdapter() != null && grid.getAdapter().getItemCount() > 0, 10000));
        return screen;
    }

    @Test
    public void aGuestAddsFromTheListAndTheToolbarCountRises() {
        Host.guest("catalog-cart-1");
        ProductListNewActivity screen = listOf("20");
        TextView count = screen.findViewById(ViewIds.cart_icon);
        // The count is read only after it shows 0, so the rise to 1 is caused by the tap.
        assertTrue(Host.idleUntil(() -> count.getText().toString().equals("0"), 10000));

        addFromRow(screen.findViewById(ViewIds.recyclerView), "Neem Face Wash 100 ml");
        assertTrue(Host.idleUntil(() -> count.getText().toString().equals("1"), 10000));
        // The guest's cart holds exactly one unit of MZ201 and nothing else.
        assertEquals(Collections.singletonMap("MZ201", 1), Host.server().cart("catalog-cart-1"));
    }

    @Test
    public void aCustomerAddsFromTheSearch() {
        Host.logIn("1002", "2", "Ravi");
        // The customer's cart may already hold the bottle, so the test checks for one more unit
        // rather than a fixed number.
        int before = Host.server().cart("1002").getOrDefault("MZ303", 0);
        SearchActivityNew screen = SearchTest.open();
        RecyclerView grid = screen.findViewById(ViewIds.recyclerView);
        ((SearchView) screen.findViewById(ViewIds.search_view)).setQuery("Bottle", true);
        // The query is submitted, and the wait ends only when exactly one result is shown.
        assertTrue(Host.idleUntil(() -> grid.getAdapter() != null && grid.getAdapter().getItemCount() == 1, 10000));

        addFromRow(grid, "Steel Water Bottle 1 L");
        assertTrue(Host.idleUntil(() -> Host.server().cart("1002").getOrDefault("MZ303", 0) == before + 1, 10000));
        // the app's answer, the added alert, before the next test's looper could get it
        assertTrue(Host.idleUntil(() -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(ViewIds.tv_dialog) != null, 10000));
    }

    @Test
    public void aGuestWhoseCartMustBeClearedFirstConfirmsAndTheProductIsAdded() {
        Host.guest("catalog-cart-2");
        // The first product goes into an empty guest cart without any dialog.
        ProductListNewActivity home = listOf("10");
        addFromRow(home.findViewById(ViewIds.recyclerView), "Aloe Vera Juice 1 L");
        assertTrue(Host.idleUntil(() -> Host.server().cart("catalog-cart-2").containsKey("MZ101"), 10000));

        ProductListNewActivity farm = listOf("40");
        addFromRow(farm.findViewById(ViewIds.recyclerView), "Organic Fertiliser 5 kg");
        // Adding from category 40 while the cart holds MZ101 brings up a confirmation dialog; the
        // wait is for its Yes button.
        assertTrue(Host.idleUntil(() -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(ViewIds.btn_confirm_yes) != null, 10000));
        Dialog confirm = ShadowDialog.getLatestDialog();
        confirm.findViewById(ViewIds.btn_confirm_yes).performClick();

        Map<String, Integer> expected = Collections.singletonMap("MZ401", 1);
        // After Yes the old line is gone: the cart equals MZ401 x1 alone.
        assertTrue(Host.idleUntil(() -> Host.server().cart("catalog-cart-2").equals(expected), 10000));
        TextView count = farm.findViewById(ViewIds.cart_icon);
        assertTrue(Host.idleUntil(() -> count.getText().toString().equals("1"), 10000));
    }
}
