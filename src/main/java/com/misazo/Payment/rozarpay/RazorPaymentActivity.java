/*
 * Reads total_amt_ and razorpay_order_id from the intent, runs the Razorpay gateway call with
 * them, and shows the result through PaymentOutcome.
 */
package com.misazo.Payment.rozarpay;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.misazo.Layout;
import com.misazo.Payment.PaymentOutcome;
import com.misazo.gateway.PaymentGateway;

/**
 * Razorpay payment of the order that PaymentMethodActivityNew placed: hands the order's amount to the
 * gateway under its Razorpay order id and shows the outcome.
 */
public class RazorPaymentActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(Layout.razor_pay_activity_payment);
        String amount = getIntent().getStringExtra("total_amt_");
        // The gateway receives the razorpay_order_id extra, not order_id as in the PayU and Paytm
        // screens. order_no_ is used only for display.
        boolean paid = PaymentGateway.RAZORPAY.pay(getIntent().getStringExtra("razorpay_order_id"), amount);
        PaymentOutcome.show(this, paid, amount, getIntent().getStringExtra("order_no_"));
    }
}
