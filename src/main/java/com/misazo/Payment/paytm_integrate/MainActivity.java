/*
 * Takes the amount from the grand_total extra and the order id from order_id. It runs the Paytm
 * gateway call and hands the result to PaymentOutcome.
 */
package com.misazo.Payment.paytm_integrate;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.misazo.Layout;
import com.misazo.Payment.PaymentOutcome;
import com.misazo.gateway.PaymentGateway;

/**
 * Paytm payment of the order that PaymentMethodActivityNew placed: hands the grand total to the gateway
 * and shows the outcome.
 */
public class MainActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(Layout.activity_main);
        // Unlike the PayU screen, this reads the amount from the intent, not from preferences. A
        // missing extra gives null.
        String amount = getIntent().getStringExtra("grand_total");
        boolean paid = PaymentGateway.PAYTM.pay(getIntent().getStringExtra("order_id"), amount);
        PaymentOutcome.show(this, paid, amount, getIntent().getStringExtra("order_no_"));
    }
}
