/* Stand-in for the PayU, Razorpay and Paytm payment gateways (billing services): answers unpaid. */
package com.misazo.gateway;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * Stand-in for the payment gateways (PayU, Razorpay, Paytm), billing services that are not rebuilt here. Each
 * takes the amount of an order and answers unpaid: only a test's own setPaid call marks an order's payment as paid.
 */
public final class PaymentGateway {
    public static final PaymentGateway PAYU = new PaymentGateway();
    public static final PaymentGateway RAZORPAY = new PaymentGateway();
    public static final PaymentGateway PAYTM = new PaymentGateway();

    private final Map<String, String> amounts = new HashMap<>();
    private final Set<String> paid = new HashSet<>();

    private PaymentGateway() {
    }

    /** Hands the order's amount to the gateway; answers whether the customer paid it. */
    public synchronized boolean pay(String orderId, String amount) {
        amounts.put(orderId, amount);
        return paid.contains(orderId);
    }

    /** The amount last handed over for the order, or null. */
    public synchronized String amount(String orderId) {
        return amounts.get(orderId);
    }

    /** For a test only: the customer paid the order. */
    public synchronized void setPaid(String orderId) {
        paid.add(orderId);
    }
}
