/*
 * Covers payment with a voucher or e-credit. When either covers the whole total, the order is
 * placed with no gateway and a result screen shows its number. Partial e-credit sends the rest to
 * the payment modes, and an amount above the balance is refused. result confirms and waits for the
 * result screen's reply, and applyEcredit fills the e-credit fields on the summary. The outcome is
 * read back from the server's order records and from the home, orders and cart screens.
 */
package com.misazo.checkout;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.misazo.Host;
import com.misazo.ViewIds;
import com.misazo.dotnet.cart.CartItemListNew;
import com.misazo.dotnet.checkout.CheckOutNewActivity;
import com.misazo.dotnet.home.HomeNewActivity;
import com.misazo.dotnet.paymentscreen.PaymentMethodActivityNew;
import com.misazo.dotnet.paymentscreen.VoucherEcreditPaymentActivity;
import com.misazo.dotnet.profile.OrderListActivityNew;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** A voucher or e-credit that covers the total places the order with no gateway and shows its number; the order is listed. */
@RunWith(RobolectricTestRunner.class)
public class VoucherEcreditPaymentTest {

    @Before
    public void setUp() {
        Host.server();
    }

    /** The result screen, once the order's reply arrived. */
    private static VoucherEcreditPaymentActivity result(CheckOutNewActivity summary) {
        // Confirming starts the result screen, which places the order; its progress bar going away
        // marks the reply.
        Shop.confirm(summary);
        VoucherEcreditPaymentActivity result = Host.next(summary, VoucherEcreditPaymentActivity.class);
        Host.idleUntil(() -> result.findViewById(ViewIds.progress_bar).getVisibility() == View.GONE, 10000);
        return result;
    }

    private static void applyEcredit(CheckOutNewActivity summary, String amount) {
        ((CheckBox) summary.findViewById(ViewIds.cb_ecredit)).setChecked(true);
        ((EditText) summary.findViewById(ViewIds.ed_ecredit)).setText(amount);
        // Apply is tapped after the box is checked and the amount entered; the tests judge the
        // outcome by the total after e-credit.
        summary.findViewById(ViewIds.btn_apply_ecredit).performClick();
    }

    @Test
    public void aVoucherCoveringTheOrderPlacesItBackGoesHomeAndTheOrderIsListed() throws Exception {
        Shop.cart("MZ101", "1");
        CheckOutNewActivity summary = Shop.summary(cart -> {
            ((CheckBox) cart.findViewById(ViewIds.cb_voucher_discount)).setChecked(true);
            ((EditText) cart.findViewById(ViewIds.ed_coupon)).setText("GIFT900");
            // The voucher is applied on the cart screen, before Checkout, so the summary is built
            // with it.
            cart.findViewById(ViewIds.btn_apply_code).performClick();
            CheckBox voucher = cart.findViewById(ViewIds.cb_voucher_discount);
            // The checkbox label changing to show the applied amount is the signal to wait on.
            assertTrue(Host.idleUntil(() -> voucher.getText().toString().equals("Voucher Applied(900)"), 10000));
            // 399 + 50 + 47.88 = 496.88 is below the 900 voucher, so nothing is left to pay.
            assertEquals("Total Order: 0", Host.text(cart, ViewIds.tv_order_total));
        });
        assertEquals("0", Host.text(summary, ViewIds.tv_order_total_after_ecredit));

        VoucherEcreditPaymentActivity result = result(summary);

        String message = Host.text(result, ViewIds.tv_alert);
        // Pulls the MZ-prefixed number out of the message for the checks that follow.
        String orderNo = message.replaceAll(".*(MZ\\d+).*", "$1");
        assertEquals("Your order " + orderNo + " has been placed", message);
        assertEquals(View.VISIBLE, result.findViewById(ViewIds.tv_order_no).getVisibility());
        // The order number view holds digits only, unlike the message's MZ number.
        assertTrue(Host.text(result, ViewIds.tv_order_no).matches("Order No # \\d+"));
        // 399 + 50 shipping, all on the voucher
        assertTrue(Host.server().orders(Shop.NID).contains(orderNo + "|Placed|Paid|0.00"));

        // the order is in the customer's orders, and the cart is empty
        result.onBackPressed();
        // Going back from the result screen leads to the home screen.
        HomeNewActivity home = Host.next(result, HomeNewActivity.class);
        // Entry 1 of the home's expandable list opens the orders list.
        Host.tap(home.findViewById(ViewIds.expandableListView), 1);
        OrderListActivityNew orders = Host.next(home, OrderListActivityNew.class);
        RecyclerView list = orders.findViewById(ViewIds.order_list_rec_recyclerview);
        assertTrue(Host.idleUntil(() -> list.getAdapter() != null, 10000));
        // The new order is expected as the last item in the list.
        int last = list.getAdapter().getItemCount() - 1;
        assertEquals("Order ID: " + orderNo, Host.text(Host.row(orders, ViewIds.order_list_rec_recyclerview, last, ViewIds.tv_order_no)));
        assertEquals("Placed", Host.text(Host.row(orders, ViewIds.order_list_rec_recyclerview, last, ViewIds.tv_order_status)));
        TextView count = home.findViewById(ViewIds.cart_icon);
        // Waiting for a click listener makes sure the tap below reaches the cart.
        assertTrue(Host.idleUntil(count::hasOnClickListeners, 10000));
        assertEquals("0", Host.text(count));
        count.performClick();
        CartItemListNew cart = Host.next(home, CartItemListNew.class);
        // An empty cart shows empty_layout once it has loaded.
        assertTrue(Host.idleUntil(() -> cart.findViewById(ViewIds.empty_layout).getVisibility() == View.VISIBLE, 10000));
    }

    @Test
    public void eCreditAboveTheTotalSkipsTheGatewayAndBelowItPaysTheRestThere() throws Exception {
        Shop.cart("MZ102", "1");
        CheckOutNewActivity full = Shop.summary(cart -> { });
        // 800 is above the total of 756.82, so the e-credit covers the whole order.
        applyEcredit(full, "800");
        assertEquals("0", Host.text(full, ViewIds.tv_order_total_after_ecredit));
        VoucherEcreditPaymentActivity result = result(full);
        String orderNo = Host.text(result, ViewIds.tv_alert).replaceAll(".*(MZ\\d+).*", "$1");
        // The full 756.82 is recorded as paid.
        assertTrue(Host.server().orders(Shop.NID).contains(orderNo + "|Placed|Paid|756.82"));

        // The cart is filled again before the second checkout.
        Shop.cart("MZ102", "1");
        CheckOutNewActivity partial = Shop.summary(cart -> { });
        applyEcredit(partial, "100");
        // 756.82 - 100 = 656.82, shown rounded as 657.
        assertEquals("657", Host.text(partial, ViewIds.tv_order_total_after_ecredit));
        Shop.confirm(partial);
        PaymentMethodActivityNew modes = Host.next(partial, PaymentMethodActivityNew.class);
        // The modes screen receives the unrounded remainder.
        assertEquals("656.82", modes.getIntent().getStringExtra("payment_amt"));
    }

    @Test
    public void aTurnedResultScreenKeepsItsResultAndPlacesNoOtherOrder() throws Exception {
        Shop.cart("MZ102", "1");
        CheckOutNewActivity summary = Shop.summary(cart -> { });
        applyEcredit(summary, "800");
        Shop.confirm(summary);
        // Built through a controller from the intent the summary started, so that recreate can be
        // called on it.
        ActivityController<VoucherEcreditPaymentActivity> screen = Robolectric.buildActivity(
                VoucherEcreditPaymentActivity.class, Host.started(summary, VoucherEcreditPaymentActivity.class)).setup();
        Host.idleUntil(() -> screen.get().findViewById(ViewIds.progress_bar).getVisibility() == View.GONE, 10000);
        String message = Host.text(screen.get(), ViewIds.tv_alert);
        // Counted after the first reply, so any order placed by the recreated screen would show
        // up.
        int placed = Host.server().orders(Shop.NID).size();

        // recreate destroys the activity and creates it again, as a rotation does.
        VoucherEcreditPaymentActivity turned = screen.recreate().get();
        // Waits up to 2000 ms for an extra order; the assertion below requires none.
        Host.idleUntil(() -> Host.server().orders(Shop.NID).size() > placed, 2000);
        assertEquals(placed, Host.server().orders(Shop.NID).size());
        assertEquals(message, Host.text(turned, ViewIds.tv_alert));
        assertEquals(View.GONE, turned.findViewById(ViewIds.progress_bar).getVisibility());
    }

    @Test
    public void eCreditAboveTheBalanceIsRefused() throws Exception {
        Shop.cart("MZ102", "1");
        CheckOutNewActivity summary = Shop.summary(cart -> { });
        // 99999 is more than the customer's balance.
        applyEcredit(summary, "99999");

        // The refused e-credit leaves its box unchecked.
        assertFalse(((CheckBox) summary.findViewById(ViewIds.cb_ecredit)).isChecked());
        // 757 is 756.82 rounded, with nothing taken off.
        assertEquals("757", Host.text(summary, ViewIds.tv_order_total));
        Shop.confirm(summary);
        // The full 756.82 goes on to the payment modes.
        assertEquals("756.82", Host.next(summary, PaymentMethodActivityNew.class).getIntent().getStringExtra("payment_amt"));
    }
}
