/*
 * Takes a cart through confirmation to the payment modes screen, taps a mode and opens the gateway
 * screen from the intent that tap started. The amounts each gateway received are read back through
 * PaymentGateway, along with the server's order records. modes builds everything up to the listed
 * modes, and pay taps one and catches the intent. Rows 0, 1 and 2 are PayU, Paytm and Razorpay in
 * these tests.
 */
package com.misazo.checkout;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.misazo.Host;
import com.misazo.Payment.PayUMainActivityNew;
import com.misazo.Payment.paytm_integrate.MainActivity;
import com.misazo.Payment.rozarpay.RazorPaymentActivity;
import com.misazo.ViewIds;
import com.misazo.dotnet.paymentscreen.PaymentMethodActivityNew;
import com.misazo.gateway.PaymentGateway;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The payment modes, the order placed for the one chosen, and its gateway screen with the outcome. */
@RunWith(RobolectricTestRunner.class)
public class GatewayPaymentTest {

    @Before
    public void setUp() {
        Host.server();
    }

    /** The payment modes of a confirmed checkout of the lines, once they are listed. */
    private static PaymentMethodActivityNew modes(String... codeQty) throws Exception {
        Shop.cart(codeQty);
        com.misazo.dotnet.checkout.CheckOutNewActivity summary = Shop.summary(cart -> { });
        Shop.confirm(summary);
        PaymentMethodActivityNew modes = Host.next(summary, PaymentMethodActivityNew.class);
        // The row at position 2 is looked up before returning, so the third mode must exist when
        // modes returns.
        Host.row(modes, ViewIds.payment_mode_recycler, 2, ViewIds.btSelect);
        return modes;
    }

    /** Taps the mode's button; the gateway screen's intent, once the order and its hash arrived. */
    private static Intent pay(PaymentMethodActivityNew modes, int position) {
        Host.row(modes, ViewIds.payment_mode_recycler, position, ViewIds.btSelect).performClick();
        // peek waits without consuming the intent, so getNextStartedActivity can still take it on
        // the next line.
        Host.idleUntil(() -> shadowOf(modes).peekNextStartedActivity() != null, 10000);
        return shadowOf(modes).getNextStartedActivity();
    }

    @Test
    public void choosingPayUPlacesTheOrderAndHandsItsAmountToTheGateway() throws Exception {
        PaymentMethodActivityNew modes = modes("MZ101", "2", "MZ102", "1");
        assertEquals("PayU (cards, net banking)", Host.text(Host.row(modes, ViewIds.payment_mode_recycler, 0, ViewIds.textpayment_name)));

        Intent toGateway = pay(modes, 0);
        PayUMainActivityNew gateway = Host.open(PayUMainActivityNew.class, toGateway);

        String orderNo = toGateway.getStringExtra("order_no_");
        // 1600.58 is the cart's total with both GST rates, as worked in CheckoutSummaryTest.
        assertEquals("1600.58", PaymentGateway.PAYU.amount(toGateway.getStringExtra("order_id")));
        assertEquals("Payment of ₹ 1600.58 not received", Host.text(gateway, ViewIds.tv_alert));
        assertEquals("Order No # " + orderNo, Host.text(gateway, ViewIds.tv_order_no));
        // An order record joins number, status, payment state and amount with bars; a gateway
        // order starts pending and unpaid.
        assertTrue(Host.server().orders(Shop.NID).contains(orderNo + "|Payment Pending|Unpaid|1600.58"));
    }

    @Test
    public void aSecondTapWhileTheOrderIsPlacedPlacesNoOtherOrder() throws Exception {
        PaymentMethodActivityNew modes = modes("MZ101", "1");
        // Orders are counted before the taps, so earlier orders do not affect the check below.
        int placed = Host.server().orders(Shop.NID).size();
        Host.row(modes, ViewIds.payment_mode_recycler, 0, ViewIds.btSelect).performClick();
        // The second mode is tapped right after the first, before the first order's reply can
        // arrive.
        Host.row(modes, ViewIds.payment_mode_recycler, 1, ViewIds.btSelect).performClick();

        Host.started(modes, PayUMainActivityNew.class);
        // Waits up to 2000 ms for a second new order; the result is ignored because the assertion
        // below decides.
        Host.idleUntil(() -> Host.server().orders(Shop.NID).size() > placed + 1, 2000);
        assertEquals(placed + 1, Host.server().orders(Shop.NID).size());
    }

    @Test
    public void paytmGetsTheGrandTotalAndRazorpayShowsAPaymentSetPaid() throws Exception {
        Intent toPaytm = pay(modes("MZ101", "1"), 1);
        MainActivity paytm = Host.open(MainActivity.class, toPaytm);
        // 399 + 50 shipping below 1000
        assertEquals("496.88", PaymentGateway.PAYTM.amount(toPaytm.getStringExtra("order_id")));
        assertEquals("Payment of ₹ 496.88 not received", Host.text(paytm, ViewIds.tv_alert));

        Intent toRazorpay = pay(modes("MZ102", "1"), 2);
        // Marks the order paid at the gateway before its screen opens, so the screen finds it
        // received.
        PaymentGateway.RAZORPAY.setPaid(toRazorpay.getStringExtra("razorpay_order_id"));
        RazorPaymentActivity razorpay = Host.open(RazorPaymentActivity.class, toRazorpay);
        // 599 + 50 shipping + 18% of 599 (107.82) = 756.82.
        assertEquals("Payment of ₹ 756.82 received", Host.text(razorpay, ViewIds.tv_alert));
    }
}
