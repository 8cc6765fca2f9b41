package com.misazo.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.misazo.Host;
import com.misazo.ViewIds;
import com.misazo.dotnet.profile.OrderListActivityNew;
import com.misazo.dotnet.profile.orders.OrderTrackWebViewActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Your orders: each order with its products, and its tracking page. */
@RunWith(RobolectricTestRunner.class)
public class OrdersTest {

    @Before
    public void setUp() {
        Profile.server();
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void ordersShowTheirProductsAndOpenTheirTracking() throws Exception {
        Profile.logIn("1001", "4");
        Profile.placeOrder("MZ303", 2);
        OrderListActivityNew screen = Profile.fromDrawer(1, OrderListActivityNew.class);
        RecyclerView orders = screen.findViewById(ViewIds.order_list_rec_recyclerview);
        assertTrue(Host.idleUntil(() -> orders.getAdapter() != null, 10000));
        assertEquals("Your Order", text(screen.getWindow().getDecorView(), ViewIds.tv_title));
        int lastOrder = orders.getAdapter().getItemCount() - 1;
        orders.scrollToPosition(lastOrder);
        shadowOf(Looper.getMainLooper()).idle();
        View row = orders.getLayoutManager().findViewByPosition(lastOrder);
        assertTrue(text(row, ViewIds.tv_order_no).startsWith("Order ID: MZ"));
        assertEquals("Payment Pending", text(row, ViewIds.tv_order_status));
        View product = ((RecyclerView) row.findViewById(ViewIds.ordered_item_recycler)).getChildAt(0);
        assertEquals("Steel Water Bottle 1 L(MZ303)", text(product, ViewIds.product_name_id));
        assertEquals("Qty: 2", text(product, ViewIds.total_product_qty));

        row.findViewById(ViewIds.bt_track_order).performClick();
        OrderTrackWebViewActivity track = Profile.next(screen, OrderTrackWebViewActivity.class);
        String link = shadowOf((WebView) track.findViewById(ViewIds.webview)).getLastLoadedUrl();
        String orderNo = text(row, ViewIds.tv_order_no).substring("Order ID: ".length());
        assertTrue(link.endsWith("track/" + orderNo));
        assertTrue(Profile.get(link).contains("Steel Water Bottle 1 L x 2"));
    }

    @Test
    public void aNewCustomerHasNoOrders() throws Exception {
        Profile.newCustomer();
        OrderListActivityNew screen = Profile.fromDrawer(1, OrderListActivityNew.class);
        TextView title = screen.findViewById(ViewIds.tv_title);
        assertTrue(Host.idleUntil(() -> title.getText().length() > 0, 10000));
        assertEquals("You have not placed any order yet.", title.getText().toString());
        assertEquals(View.VISIBLE, screen.findViewById(ViewIds.iv_image_no_details).getVisibility());
    }
}
