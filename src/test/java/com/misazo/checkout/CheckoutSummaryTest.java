package com.misazo.checkout;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.CheckBox;

import com.misazo.Host;
import com.misazo.ViewIds;
import com.misazo.dotnet.checkout.CheckOutNewActivity;
import com.misazo.dotnet.checkout.CheckoutProductListActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 1: the checkout summary of the cart, with the stand-in's totals and the chosen address; its product list. */
@RunWith(RobolectricTestRunner.class)
public class CheckoutSummaryTest {

    @Before
    public void setUp() {
        Host.server();
    }

    @Test
    public void theSummaryShowsTheCartsItemsTotalsAndAddress() throws Exception {
        Shop.cart("MZ101", "2", "MZ102", "1");
        CheckOutNewActivity summary = Shop.summary(cart -> { });

        assertEquals("Aloe Vera Juice 1 L", Shop.text(Shop.row(summary, ViewIds.cart_item_recycler, 0, ViewIds.textView_name)));
        assertEquals("Qty: 2", Shop.text(Shop.row(summary, ViewIds.cart_item_recycler, 0, ViewIds.textView_qty)));
        assertEquals("Subtotal: ₹ 1397.00", Shop.text(summary, ViewIds.tv_total_amt));
        // loyalty 2 x 3 + 5, PV 2 x 10 + 15, BV 2 x 8 + 12; above 1000 no shipping
        assertEquals("Total Loyalty Value: 11.00", Shop.text(summary, ViewIds.tv_total_lotalty_value));
        assertEquals("Total PV/BV: 35.00/28.00", Shop.text(summary, ViewIds.tv_total_pv_bv_sbv));
        assertEquals("Shipping Charge ₹(0.00)", Shop.text(summary, ViewIds.tv_shipping_value));
        assertEquals("1397", Shop.text(summary, ViewIds.tv_order_total));
        assertTrue(Shop.text(summary, ViewIds.tv_shipping_address).contains("5 Civil Lines"));
        assertTrue(Shop.text(summary, ViewIds.tv_shipping_address).contains("PostCode: 302006"));
        assertEquals(View.GONE, summary.findViewById(ViewIds.tv_used_rebate_points).getVisibility());

        summary.findViewById(ViewIds.tv_checkout_product_details).performClick();
        CheckoutProductListActivity products = Shop.next(summary, CheckoutProductListActivity.class);
        assertEquals("Multivitamin Tablets 60", Shop.text(Shop.row(products, ViewIds.cart_item_recycler, 1, ViewIds.textView_name)));
        assertEquals("Qty: 1", Shop.text(Shop.row(products, ViewIds.cart_item_recycler, 1, ViewIds.textView_qty)));
    }

    @Test
    public void rebatePointsAppliedInTheCartComeOffTheTotal() throws Exception {
        Shop.cart("MZ101", "2", "MZ102", "1");
        CheckOutNewActivity summary = Shop.summary(cart -> {
            ((CheckBox) cart.findViewById(ViewIds.cb_rebate)).setChecked(true);
            Host.idleUntil(() -> cart.findViewById(ViewIds.tv_reset_rebate).getVisibility() == View.VISIBLE, 10000);
        });

        assertEquals("Used Rebate Points -₹35.00", Shop.text(summary, ViewIds.tv_used_rebate_points));
        assertEquals("1362", Shop.text(summary, ViewIds.tv_order_total));
    }
}
