package com.misazo.gateway;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * Stand-in for the Razorpay payment gateway, a billing service that is not rebuilt here. It takes the amount of an
 * order and answers unpaid: only a test's own setPaid call marks the payment of an order as paid.
 */
public final class RazorpayGateway {
    private static final Map<String, String> AMOUNTS = new HashMap<>();
    private static final Set<String> PAID = new HashSet<>();

    private RazorpayGateway() {
    }

    /** Hands the order's amount to the gateway; answers whether the customer paid it. */
    public static synchronized boolean pay(String orderId, String amount) {
        AMOUNTS.put(orderId, amount);
        return PAID.contains(orderId);
    }

    /** The amount last handed over for the order, or null. */
    public static synchronized String amount(String orderId) {
        return AMOUNTS.get(orderId);
    }

    /** For a test only: the customer paid the order. */
    public static synchronized void setPaid(String orderId) {
        PAID.add(orderId);
    }
}
