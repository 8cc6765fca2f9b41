package com.misazo.cart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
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
import com.misazo.dotnet.checkout.CheckOutNewActivity;
import com.misazo.essentialClass.AppUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** The customer's cart: lines and totals, quantity, removal, rebate points, voucher, on to the addresses. */
@RunWith(RobolectricTestRunner.class)
public class CustomerCartTest {

    @Before
    public void setUp() {
        Host.server();
        Fixture.logIn();
    }

    private static String text(CartItemListNew cart, int id) {
        return ((TextView) cart.findViewById(id)).getText().toString();
    }

    /** The cart as the toolbar's count opens it, once its lines arrived. */
    private static CartItemListNew openFromToolbarCount(String count) {
        CustomerAddressNew screen = Fixture.open(CustomerAddressNew.class, new Intent());
        TextView countView = screen.findViewById(ViewIds.cart_icon);
        assertTrue(Host.idleUntil(() -> countView.getText().toString().equals(count) && countView.hasOnClickListeners(), 10000));
        countView.performClick();
        Intent next = Fixture.next(screen);
        assertEquals(CartItemListNew.class.getName(), next.getComponent().getClassName());
        CartItemListNew cart = Fixture.open(CartItemListNew.class, next);
        Host.idleUntil(() -> !text(cart, ViewIds.tv_total_amt).isEmpty()
                || cart.findViewById(ViewIds.empty_layout).getVisibility() == View.VISIBLE, 10000);
        return cart;
    }

    @Test
    public void toolbarCountOpensTheLinesWithTheirTotals() throws Exception {
        Fixture.cart(Fixture.NID, "0", "MZ101", "2", "MZ102", "1");
        CartItemListNew cart = openFromToolbarCount("2");

        assertEquals("Aloe Vera Juice 1 L", ((TextView) Fixture.row(cart, ViewIds.cart_item_recycler, 0, ViewIds.tv_product_name)).getText().toString());
        assertEquals("Total Amount: ₹ 1397.00(3 Item)", text(cart, ViewIds.tv_total_amt));
        // 1397 + no shipping above 1000 + GST 2 x 42.75 + 91.37
        assertEquals("Total Order: ₹1574", text(cart, ViewIds.tv_order_total));
    }

    @Test
    public void quantityChangeIsSavedAndTheCartReloads() throws Exception {
        Fixture.cart(Fixture.NID, "0", "MZ101", "1");
        CartItemListNew cart = openFromToolbarCount("1");

        ((EditText) Fixture.row(cart, ViewIds.cart_item_recycler, 0, ViewIds.ed_qty)).setText("3");
        Fixture.row(cart, ViewIds.cart_item_recycler, 0, ViewIds.btUpdateQty).performClick();
        assertTrue(Host.idleUntil(() -> shadowOf(cart).getNextStartedActivity() != null, 10000));

        assertEquals(Integer.valueOf(3), Host.server().cart(Fixture.NID).get("MZ101"));
        assertTrue(cart.isFinishing());
        CartItemListNew reloaded = Fixture.open(CartItemListNew.class, new Intent());
        Host.idleUntil(() -> !text(reloaded, ViewIds.tv_total_amt).isEmpty(), 10000);
        assertEquals("Total Amount: ₹ 1197.00(3 Item)", text(reloaded, ViewIds.tv_total_amt));
    }

    @Test
    public void removingTheLastLineAfterYesShowsTheEmptyCart() throws Exception {
        Fixture.cart(Fixture.NID, "0", "MZ101", "1");
        CartItemListNew cart = openFromToolbarCount("1");

        Fixture.row(cart, ViewIds.cart_item_recycler, 0, ViewIds.btDelete).performClick();
        AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        assertTrue(Host.idleUntil(() -> cart.findViewById(ViewIds.empty_layout).getVisibility() == View.VISIBLE, 10000));
        assertEquals(View.GONE, cart.findViewById(ViewIds.cart_have_data_layout).getVisibility());
        assertTrue(Host.server().cart(Fixture.NID).isEmpty());
    }

    @Test
    public void rebatePointsTakeTheBalanceOffTheAmount() throws Exception {
        Fixture.cart(Fixture.NID, "0", "MZ101", "2", "MZ102", "1");
        CartItemListNew cart = openFromToolbarCount("2");

        ((CheckBox) cart.findViewById(ViewIds.cb_rebate)).setChecked(true);

        assertTrue(Host.idleUntil(() -> cart.findViewById(ViewIds.tv_reset_rebate).getVisibility() == View.VISIBLE, 10000));
        // rebate points 2 x 10 + 15 = 35, within the balance of 100
        assertEquals("Total Amount: ₹ 1362.0(3 Item)", text(cart, ViewIds.tv_total_amt));
        assertEquals("1", AppUtils.getPreferences(RuntimeEnvironment.getApplication()).getString("rebate_point_apply", ""));
    }

    @Test
    public void aWrongVoucherShowsTheServersMessageAndAGoodOneZeroesTheTotals() throws Exception {
        Fixture.cart(Fixture.NID, "0", "MZ101", "2");
        CartItemListNew cart = openFromToolbarCount("1");
        CheckBox voucher = cart.findViewById(ViewIds.cb_voucher_discount);
        voucher.setChecked(true);

        ((EditText) cart.findViewById(ViewIds.ed_coupon)).setText("NOPE1");
        cart.findViewById(ViewIds.btn_apply_code).performClick();
        assertTrue(Host.idleUntil(() -> "Invalid voucher number".equals(ShadowToast.getTextOfLatestToast()), 10000));
        assertTrue(!voucher.isChecked());

        voucher.setChecked(true);
        ((EditText) cart.findViewById(ViewIds.ed_coupon)).setText("GIFT500");
        cart.findViewById(ViewIds.btn_apply_code).performClick();
        assertTrue(Host.idleUntil(() -> voucher.getText().toString().equals("Voucher Applied(500)"), 10000));
        assertEquals("Total Order: 0", text(cart, ViewIds.tv_order_total));
        assertEquals("GIFT500", AppUtils.getPreferences(RuntimeEnvironment.getApplication()).getString("voucher_apply_no", ""));
    }

    @Test
    public void checkoutGoesThroughTheChosenAddress() throws Exception {
        Fixture.cart(Fixture.NID, "0", "MZ101", "2");
        CartItemListNew cart = openFromToolbarCount("1");

        cart.findViewById(ViewIds.btCheckout).performClick();
        Intent toAddresses = Fixture.next(cart);
        assertEquals(CustomerAddressNew.class.getName(), toAddresses.getComponent().getClassName());
        assertEquals("{\"product_code\":\"MZ101\",\"product_qty\":\"2\"}",
                AppUtils.getPreferences(RuntimeEnvironment.getApplication()).getString("product_list", ""));

        CustomerAddressNew addresses = Fixture.open(CustomerAddressNew.class, toAddresses);
        Fixture.row(addresses, ViewIds.address_list_recyclerview, 0, ViewIds.btselect).performClick();
        assertEquals(CheckOutNewActivity.class.getName(), Fixture.next(addresses).getComponent().getClassName());
        assertTrue(!AppUtils.getPreferences(RuntimeEnvironment.getApplication()).getString("address_id", "").isEmpty());
    }
}
