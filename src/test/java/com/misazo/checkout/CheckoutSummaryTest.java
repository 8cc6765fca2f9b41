/*
 * Walks from a filled cart through checkout to the order summary and checks its figures, then
 * opens the summary's product list. Shop.cart sets the cart on the server, and Shop.summary drives
 * the cart, address and summary screens. The lambda given to summary acts on the cart screen
 * before Checkout is tapped, which is how the rebate test applies points before the summary is
 * built.
 */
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

/** The checkout summary of the cart, with the stand-in's totals and the chosen address; its product list. */
@RunWith(RobolectricTestRunner.class)
public class CheckoutSummaryTest {

    @Before
    public void setUp() {
        Host.server();
    }

    @Test
    public void theSummaryShowsTheCartsItemsTotalsAndAddress() throws Exception {
        // Two MZ101 at 399 and one MZ102 at 599 give the subtotal 2 x 399 + 599 = 1397.
        Shop.cart("MZ101", "2", "MZ102", "1");
        // An empty lambda leaves the cart screen untouched before checkout.
        CheckOutNewActivity summary = Shop.summary(cart -> { });

        assertEquals("Aloe Vera Juice 1 L", Host.text(Host.row(summary, ViewIds.cart_item_recycler, 0, ViewIds.textView_name)));
        assertEquals("Qty: 2", Host.text(Host.row(summary, ViewIds.cart_item_recycler, 0, ViewIds.textView_qty)));
        assertEquals("Subtotal: ₹ 1397.00", Host.text(summary, ViewIds.tv_total_amt));
        // loyalty 2 x 3 + 5, PV 2 x 10 + 15, BV 2 x 8 + 12; above 1000 no shipping; GST 12% and 18% on top
        assertEquals("Total Loyalty Value: 11.00", Host.text(summary, ViewIds.tv_total_lotalty_value));
        assertEquals("Total PV/BV: 35.00/28.00", Host.text(summary, ViewIds.tv_total_pv_bv_sbv));
        assertEquals("Shipping Charge ₹(0.00)", Host.text(summary, ViewIds.tv_shipping_value));
        // 1397 plus 12% of 798 (95.76) plus 18% of 599 (107.82) is 1600.58, shown rounded as 1601.
        assertEquals("1601", Host.text(summary, ViewIds.tv_order_total));
        assertTrue(Host.text(summary, ViewIds.tv_shipping_address).contains("5 Civil Lines"));
        assertTrue(Host.text(summary, ViewIds.tv_shipping_address).contains("PostCode: 302006"));
        // No rebate was applied in the cart, so this line stays hidden.
        assertEquals(View.GONE, summary.findViewById(ViewIds.tv_used_rebate_points).getVisibility());

        summary.findViewById(ViewIds.tv_checkout_product_details).performClick();
        CheckoutProductListActivity products = Host.next(summary, CheckoutProductListActivity.class);
        // Row 1 is the second cart line, the single MZ102.
        assertEquals("Multivitamin Tablets 60", Host.text(Host.row(products, ViewIds.cart_item_recycler, 1, ViewIds.textView_name)));
        assertEquals("Qty: 1", Host.text(Host.row(products, ViewIds.cart_item_recycler, 1, ViewIds.textView_qty)));
    }

    @Test
    public void rebatePointsAppliedInTheCartComeOffItsAmountAndTheTotal() throws Exception {
        Shop.cart("MZ101", "2", "MZ102", "1");
        CheckOutNewActivity summary = Shop.summary(cart -> {
            ((CheckBox) cart.findViewById(ViewIds.cb_rebate)).setChecked(true);
            // The reset link appearing is the sign that the rebate was applied.
            assertTrue(Host.idleUntil(() -> cart.findViewById(ViewIds.tv_reset_rebate).getVisibility() == View.VISIBLE, 10000));
            // rebate points 2 x 10 + 15 = 35, within the balance
            assertEquals("Total Amount: \u20b9 1362.0(3 Item)", Host.text(cart, ViewIds.tv_total_amt));
            // with the GST, as the summary's total
            assertEquals("Total Order: 1566", Host.text(cart, ViewIds.tv_order_total));
        });

        assertEquals("Used Rebate Points -₹35.00", Host.text(summary, ViewIds.tv_used_rebate_points));
        // 1600.58 less the 35 rebate is 1565.58, shown as 1566.
        assertEquals("1566", Host.text(summary, ViewIds.tv_order_total));
    }
}
