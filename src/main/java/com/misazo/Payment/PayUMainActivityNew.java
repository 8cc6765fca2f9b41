/*
 * Reads the amount from preferences and the order id from the intent. It runs the PayU gateway
 * call inside onCreate and passes the boolean result to PaymentOutcome, which fills this layout.
 */
package com.misazo.Payment;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.misazo.Layout;
import com.misazo.essentialClass.AppUtils;
import com.misazo.gateway.PaymentGateway;

/**
 * PayU payment of the order that PaymentMethodActivityNew placed: hands the order's amount (saved as
 * paygrandtotal) to the gateway and shows the outcome.
 */
public class PayUMainActivityNew extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(Layout.payu_payment_init_new);
        // If paygrandtotal is missing, this yields an empty string, and the outcome text then
        // shows "₹ " with no figure.
        String amount = AppUtils.getPreferences(getApplicationContext()).getString("paygrandtotal", "");
        boolean paid = PaymentGateway.PAYU.pay(getIntent().getStringExtra("order_id"), amount);
        PaymentOutcome.show(this, paid, amount, getIntent().getStringExtra("order_no_"));
    }
}
