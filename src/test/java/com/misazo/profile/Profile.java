/*
 * Helpers that the profile tests share. placeOrder talks straight to the server to create an
 * order, and get reads any page as text. fromDrawer builds the home screen, opens the drawer's
 * third group and taps one row, then returns the screen that the tap started. lastOrderRow waits
 * until an order list is filled and returns the view of its bottom row. The drawer and list
 * helpers work through Robolectric activities and idle the main looper, so they must run on the
 * test's main thread.
 */
package com.misazo.profile;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.ExpandableListView;

import androidx.recyclerview.widget.RecyclerView;

import com.misazo.Host;
import com.misazo.ViewIds;
import com.misazo.dotnet.home.HomeNewActivity;

import org.json.JSONArray;
import org.robolectric.Robolectric;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/** What the profile tests share: an order placed, a page of the stand-in, the customer's drawer on the home. */
final class Profile {
    private Profile() {
    }

    /** Places an order of customer 1001 for qty of a product, to the customer's saved address, left to pay online. */
    static void placeOrder(String code, int qty) throws Exception {
        // The address id is read from the first row that GK_GetAddress returns. If that row has no
        // new_address_id_, the JSONException propagates out of placeOrder and no order is sent.
        String address = new JSONArray(Host.post("Misazo.svc/GK_GetAddress", "{\"user_nid\":\"1001\",\"spmode\":\"0\"}"))
                .getJSONObject(0).getString("new_address_id_");
        // The product code and address id are pasted into the JSON text without escaping, so they
        // must contain no quote or backslash.
        Host.post("Misazo.svc/GK_PlaceOrder_V1", "{\"user_nid\":\"1001\",\"user_type\":\"4\",\"address_id\":\"" + address
                + "\",\"payment_mode\":\"2\",\"product_list\":[{\"product_code\":\"" + code + "\",\"product_qty\":\"" + qty + "\"}]}");
    }

    /**
     * Reads the whole response body and decodes it as UTF-8. The try-with-resources closes the
     * stream even when reading throws.
     */
    static String get(String url) throws Exception {
        try (InputStream in = new URL(url).openStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    /**
     * Taps an entry of the customer's drawer on the home screen (flat position with "My Profile" expanded: 1 Your
     * Order, 3 Complaint, 4 Voucher Report, 6 My Product Reviews, 7 Wishlist, 8 Notification) and starts the screen
     * it opens.
     */
    static <T extends Activity> T fromDrawer(int flatPosition, Class<T> expected) {
        HomeNewActivity home = Robolectric.buildActivity(HomeNewActivity.class).setup().get();
        ExpandableListView list = home.findViewById(ViewIds.expandableListView);
        // Group 2 has to be expanded before the tap, because flatPosition counts the visible
        // children of open groups. The positions listed above hold only while this group is open.
        list.expandGroup(2);
        Host.tap(list, flatPosition);
        return Host.next(home, expected);
    }

    /** The row of the last (newest) order in an order list screen, once the list is filled and shows it. */
    static View lastOrderRow(Activity screen) {
        RecyclerView orders = screen.findViewById(ViewIds.order_list_rec_recyclerview);
        // The adapter is set only once the order call has answered. The wait gives it up to 10000
        // ms and fails the test if it never appears.
        assertTrue(Host.idleUntil(() -> orders.getAdapter() != null, 10000));
        int lastOrder = orders.getAdapter().getItemCount() - 1;
        // A row that is off screen has no view, so the list is scrolled to it and the looper idled
        // before asking for it. Without this, findViewByPosition would return null. With three
        // orders, for example, lastOrder is 2.
        orders.scrollToPosition(lastOrder);
        shadowOf(Looper.getMainLooper()).idle();
        return orders.getLayoutManager().findViewByPosition(lastOrder);
    }
}
