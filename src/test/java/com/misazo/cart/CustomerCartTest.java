/*
 * Tests for the logged-in customer's cart, run against the test server with customer 1001.
 * Host.cart puts lines into the server's cart before the screen opens. openFromToolbarCount then
 * opens the address list, waits until its toolbar count matches, taps it and waits for the cart to
 * show a total or its empty layout. The tests cover the totals, updating a quantity, which
 * restarts the cart, deleting the last line, refused vouchers and checkout. Server-side changes
 * are read back through Host.server().cart, which maps product codes to quantities.
 */
package com.misazo.cart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.misazo.Host;
import com.misazo.ViewIds;
import com.misazo.dotnet.address.CustomerAddressNew;
import com.misazo.dotnet.cart.CartItemListNew;
import com.misazo.essentialClass.AppUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** The customer's cart: lines and totals, quantity, removal, a refused voucher, stock (rebate, voucher, checkout: checkout tests). */
@RunWith(RobolectricTestRunner.class)
public class CustomerCartTest {

    @Before
    public void setUp() {
        Host.server();
        Host.logIn(Fixture.NID, "4", "Asha");
    }

    /** The cart as the toolbar's count opens it, once its lines arrived. */
    private static CartItemListNew openFromToolbarCount(String count) {
        // The address list is used only as a screen that has the toolbar cart count.
        CustomerAddressNew screen = Host.open(CustomerAddressNew.class, new Intent());
        TextView countView = screen.findViewById(ViewIds.cart_icon);
        // The count shows the number of lines, not units: two lines holding 3 units show "2". The
        // tap waits for the click listener as well as for the text.
        assertTrue(Host.idleUntil(() -> countView.getText().toString().equals(count) && countView.hasOnClickListeners(), 10000));
        countView.performClick();
        CartItemListNew cart = Host.next(screen, CartItemListNew.class);
        // Either the total or the empty layout ends the wait, so the helper also works for a cart
        // with no lines.
        Host.idleUntil(() -> !Host.text(cart, ViewIds.tv_total_amt).isEmpty()
                || cart.findViewById(ViewIds.empty_layout).getVisibility() == View.VISIBLE, 10000);
        return cart;
    }

    @Test
    public void toolbarCountOpensTheLinesWithTheirTotals() throws Exception {
        // The customer's id comes first and "0" fills the slot that guest carts use for their id;
        // the codes and quantities follow in pairs.
        Host.cart(Fixture.NID, "0", "MZ101", "2", "MZ102", "1");
        CartItemListNew cart = openFromToolbarCount("2");

        assertEquals("Aloe Vera Juice 1 L", Host.text(Host.row(cart, ViewIds.cart_item_recycler, 0, ViewIds.tv_product_name)));
        // 1397 for 3 units: MZ101 at 399 times 2 is 798, so MZ102 costs 599.
        assertEquals("Total Amount: ₹ 1397.00(3 Item)", Host.text(cart, ViewIds.tv_total_amt));
        // 1397 + no shipping above 1000 + GST 2 x 42.75 + 91.37
        assertEquals("Total Order: ₹1601", Host.text(cart, ViewIds.tv_order_total));
    }

    @Test
    public void aChangedQuantityIsSavedAndRemovingTheLastLineAfterYesEmptiesTheCart() throws Exception {
        Host.cart(Fixture.NID, "0", "MZ101", "1");
        CartItemListNew cart = openFromToolbarCount("1");

        ((EditText) Host.row(cart, ViewIds.cart_item_recycler, 0, ViewIds.ed_qty)).setText("3");
        // Updating restarts the cart: Host.next returns the new screen, and the old one is
        // finishing.
        Host.row(cart, ViewIds.cart_item_recycler, 0, ViewIds.btUpdateQty).performClick();
        CartItemListNew reloaded = Host.next(cart, CartItemListNew.class);
        assertEquals(Integer.valueOf(3), Host.server().cart(Fixture.NID).get("MZ101"));
        assertTrue(cart.isFinishing());
        Host.idleUntil(() -> !Host.text(reloaded, ViewIds.tv_total_amt).isEmpty(), 10000);
        // Only MZ101 is left, at 3 units of 399 each, which gives 1197.
        assertEquals("Total Amount: ₹ 1197.00(3 Item)", Host.text(reloaded, ViewIds.tv_total_amt));

        Host.row(reloaded, ViewIds.cart_item_recycler, 0, ViewIds.btDelete).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertTrue(Host.idleUntil(() -> reloaded.findViewById(ViewIds.empty_layout).getVisibility() == View.VISIBLE, 10000));
        // An empty cart hides the layout with the data and shows the empty layout in its place.
        assertEquals(View.GONE, reloaded.findViewById(ViewIds.cart_have_data_layout).getVisibility());
        assertTrue(Host.server().cart(Fixture.NID).isEmpty());
    }

    @Test
    public void aWrongVoucherOrOneSmallerThanTheOrderShowsTheServersMessage() throws Exception {
        Host.cart(Fixture.NID, "0", "MZ101", "2");
        // One line holding 2 units gives a count of "1".
        CartItemListNew cart = openFromToolbarCount("1");
        CheckBox voucher = cart.findViewById(ViewIds.cb_voucher_discount);
        // The voucher box must be ticked before the code is applied, and a refused code unticks it
        // again.
        voucher.setChecked(true);

        ((EditText) cart.findViewById(ViewIds.ed_coupon)).setText("NOPE1");
        cart.findViewById(ViewIds.btn_apply_code).performClick();
        // The toast text comes from the server's answer.
        assertTrue(Host.idleUntil(() -> "Invalid voucher number".equals(ShadowToast.getTextOfLatestToast()), 10000));
        assertFalse(voucher.isChecked());

        // GIFT500 is the customer's, but the order comes to more
        voucher.setChecked(true);
        ((EditText) cart.findViewById(ViewIds.ed_coupon)).setText("GIFT500");
        cart.findViewById(ViewIds.btn_apply_code).performClick();
        // Only the start of the message is compared, since the rest of the server's text is not
        // fixed by this test.
        assertTrue(Host.idleUntil(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("This voucher does not cover"), 10000));
        assertFalse(voucher.isChecked());
    }

    @Test
    public void theLastUnitInStockGoesOnToCheckout() throws Exception {
        // MZ108 holds one unit in the cart, the last one in stock.
        Host.cart(Fixture.NID, "0", "MZ108", "1");
        CartItemListNew cart = openFromToolbarCount("1");
        cart.findViewById(ViewIds.btCheckout).performClick();
        // a second tap lists the line once
        cart.findViewById(ViewIds.btCheckout).performClick();
        Host.started(cart, CustomerAddressNew.class);
        // The product_list preference holds the checked-out lines as JSON; the double tap must not
        // write MZ108 twice.
        assertEquals("{\"product_code\":\"MZ108\",\"product_qty\":\"1\"}",
                AppUtils.getPreferences(cart).getString("product_list", ""));
    }
}
