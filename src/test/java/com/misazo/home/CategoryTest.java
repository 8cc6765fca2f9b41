/*
 * Checks that the category tree appears both on the guest home's second tab and on
 * ShowCategoryNewList, and that picking a child opens the product list for it. Both checks share
 * pickHairCare. It waits for the ExpandableListView to get an adapter, clicks group 1's child 1
 * and reads the extras of the ProductListNewActivity intent that click starts. It then returns the
 * adapter so the caller can inspect the groups. ShowCategoryNewList is reached through the
 * show-category button on the same home, so that home must already be set up and checked before
 * the button is clicked.
 */
package com.misazo.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;

import com.google.android.material.tabs.TabLayout;
import com.misazo.Host;
import com.misazo.ViewIds;
import com.misazo.dotnet.ShowCategoryNewList;
import com.misazo.dotnet.guest.GuestHomeNewActivity;
import com.misazo.dotnet.productlist.ProductListNewActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The category tree of GK_MenueItem, in the category list and in the home's category tab. */
@RunWith(RobolectricTestRunner.class)
public class CategoryTest {
    @Before
    public void setUp() {
        Host.server();
    }

    /** Waits for the tree and picks Personal Care / Hair Care; the tree. */
    private static ExpandableListAdapter pickHairCare(Activity screen) {
        // Polls for up to 10000 ms because the adapter is only attached once the tree has loaded.
        // Asserting on the wait makes a timeout fail here instead of as a null pointer a few lines
        // below.
        assertTrue(Host.idleUntil(() -> screen.findViewById(ViewIds.exp_category_list) != null
                && ((ExpandableListView) screen.findViewById(ViewIds.exp_category_list)).getExpandableListAdapter() != null, 10000));
        ExpandableListView tree = screen.findViewById(ViewIds.exp_category_list);
        ExpandableListAdapter groups = tree.getExpandableListAdapter();
        assertEquals("Hair Care", groups.getChild(1, 1));

        // Group 1 is expanded first because getFlatListPosition only gives a row for a child whose
        // group is open. The packed child position (1, 1) is turned into that flat row and clicked
        // without a view.
        tree.expandGroup(1);
        int row = tree.getFlatListPosition(ExpandableListView.getPackedPositionForChild(1, 1));
        tree.performItemClick(null, row, 0);
        Intent products = Host.started(screen, ProductListNewActivity.class);
        // The category id travels as a string extra, so it is compared as "22" and not as a
        // number.
        assertEquals("22", products.getStringExtra("selected_category_id"));
        assertEquals("Hair Care", products.getStringExtra("selected_category_name"));
        return groups;
    }

    @Test
    public void theCategoryTabAndShowCategoriesListTheTreeAndOpenTheChosenCategory() {
        GuestHomeNewActivity home = Robolectric.buildActivity(GuestHomeNewActivity.class).setup().get();
        ((TabLayout) home.findViewById(ViewIds.tabLayoutss)).getTabAt(1).select();
        pickHairCare(home);

        home.findViewById(ViewIds.bt_show_category).performClick();
        // the category list leaves the hidden entries out
        ExpandableListAdapter groups = pickHairCare(Host.next(home, ShowCategoryNewList.class));
        List<Object> names = new ArrayList<>();
        for (int g = 0; g < groups.getGroupCount(); g++) {
            names.add(groups.getGroup(g));
        }
        // Group names are gathered in adapter order, so the expected list fixes their order too.
        // Personal Care sits at index 1 with two children, which is why (1, 1) is Hair Care.
        assertEquals(Arrays.asList("Health Care", "Personal Care", "Home Care", "Agriculture"), names);
        assertEquals(2, groups.getChildrenCount(1));
    }
}
