/*
 * A static helper that fills three text views in the calling activity's current layout. It must
 * run after setContentView, with a layout that holds tv_alert, tv_order_no and tv_alert_continue.
 */
package com.misazo.Payment;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.misazo.ViewIds;
import com.misazo.dotnet.home.HomeNewActivity;
import com.misazo.essentialClass.AppUtils;

/** Shows the customer the outcome of a gateway payment; Continue goes home, as after any order. */
public final class PaymentOutcome {
    private PaymentOutcome() {
    }

    /**
     * The paid flag chooses the received or not-received wording. For example, paid with amount
     * "499" gives "Payment of ₹ 499 received". A null amount or order number prints as "null".
     */
    public static void show(final Activity activity, boolean paid, String amount, String orderNo) {
        ((TextView) activity.findViewById(ViewIds.tv_alert)).setText(paid
                ? "Payment of ₹ " + amount + " received" : "Payment of ₹ " + amount + " not received");
        ((TextView) activity.findViewById(ViewIds.tv_order_no)).setText("Order No # " + orderNo);
        TextView continueText = activity.findViewById(ViewIds.tv_alert_continue);
        continueText.setText("Continue Shopping");
        continueText.setOnClickListener(v -> {
            Intent i = new Intent(activity, HomeNewActivity.class);
            // Clearing the task removes the payment screen from history, so back from home cannot
            // reopen it.
            i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            activity.startActivity(i);
            AppUtils.applyTransition(activity);
        });
    }
}
