/*
 * Receives a chosen payment mode's label, adapter position and value.
 */
package com.misazo.dotnet.paymentscreen;

public interface PaymentSelectListener {
    void onPaymentSelected(String paymentName, int position, String paymentCode);

}
