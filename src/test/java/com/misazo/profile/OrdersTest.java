/*
 * Covers the orders screen for a customer with an order placed through Profile.placeOrder, and the
 * empty states a new customer sees on orders, vouchers and reviews. The shown helper waits until a
 * TextView has text before returning it, so no assert reads a label that is still blank.
 */
package com.misazo.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.misazo.Host;
import com.misazo.ViewIds;
import com.misazo.dotnet.profile.OrderListActivityNew;
import com.misazo.dotnet.profile.myreview.MyReviewListActivityNew;
import com.misazo.dotnet.profile.orders.OrderTrackWebViewActivity;
import com.misazo.dotnet.profile.vreport.CouponReportActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Your orders: each order with its products, and its tracking page; a new customer's empty lists. */
@RunWith(RobolectricTestRunner.class)
public class OrdersTest {

    @Before
    public void setUp() {
        Host.server();
    }

    @Test
    public void ordersShowTheirProductsAndOpenTheirTracking() throws Exception {
        Host.logIn("1001", "4", "Asha");
        Profile.placeOrder("MZ303", 2);
        OrderListActivityNew screen = Profile.fromDrawer(1, OrderListActivityNew.class);
        View row = Profile.lastOrderRow(screen);
        assertEquals("Your Order", Host.text(screen, ViewIds.tv_title));
        // The order number follows "Order ID: " and begins with MZ; an unpaid order's status reads
        // Payment Pending.
        assertTrue(Host.text(row, ViewIds.tv_order_no).startsWith("Order ID: MZ"));
        assertEquals("Payment Pending", Host.text(row, ViewIds.tv_order_status));
        View product = ((RecyclerView) row.findViewById(ViewIds.ordered_item_recycler)).getChildAt(0);
        // The product line is the name followed by the product code in brackets. The quantity
        // placed, 2, appears as "Qty: 2".
        assertEquals("Steel Water Bottle 1 L(MZ303)", Host.text(product, ViewIds.product_name_id));
        assertEquals("Qty: 2", Host.text(product, ViewIds.total_product_qty));

        row.findViewById(ViewIds.bt_track_order).performClick();
        OrderTrackWebViewActivity track = Host.next(screen, OrderTrackWebViewActivity.class);
        String link = shadowOf((WebView) track.findViewById(ViewIds.webview)).getLastLoadedUrl();
        // Cutting off the "Order ID: " prefix leaves the bare order number, which must end the
        // tracking link after "track/".
        String orderNo = Host.text(row, ViewIds.tv_order_no).substring("Order ID: ".length());
        assertTrue(link.endsWith("track/" + orderNo));
        // The fetched tracking page lists the product name followed by " x 2" for the quantity
        // ordered.
        assertTrue(Profile.get(link).contains("Steel Water Bottle 1 L x 2"));
    }

    private static String shown(Activity screen, int id) {
        TextView text = screen.findViewById(id);
        // Waits up to 10000 ms; a label still blank at the end fails the test here.
        assertTrue(Host.idleUntil(() -> text.getText().length() > 0, 10000));
        return text.getText().toString();
    }

    @Test
    public void aNewCustomerHasNoOrdersVouchersOrReviews() throws Exception {
        Host.newCustomer("New", "302001");
        OrderListActivityNew orders = Profile.fromDrawer(1, OrderListActivityNew.class);
        assertEquals("You have not placed any order yet.", shown(orders, ViewIds.tv_title));
        // With no orders, the placeholder image is shown and the title carries the empty message.
        assertEquals(View.VISIBLE, orders.findViewById(ViewIds.iv_image_no_details).getVisibility());

        // The voucher screen writes its empty message in tv_txt_view, not in tv_title.
        assertEquals("You don’t have any Voucher report", shown(Profile.fromDrawer(4, CouponReportActivity.class), ViewIds.tv_txt_view));

        MyReviewListActivityNew reviews = Profile.fromDrawer(6, MyReviewListActivityNew.class);
        assertEquals("You have not any review yet.", shown(reviews, ViewIds.tv_title));
        // With no reviews, the list itself is set to GONE instead of just being left empty.
        assertEquals(View.GONE, reviews.findViewById(ViewIds.myreview_list_rec_recyclerview).getVisibility());
    }
}
