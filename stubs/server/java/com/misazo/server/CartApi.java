/* Stand-in for the shop server, which can't be had here: its cart, voucher, checkout and order calls. */
package com.misazo.server;

import static com.misazo.server.Call.one;
import static com.misazo.server.Call.reply;
import static com.misazo.server.Call.row;
import static com.misazo.server.Store.array;
import static com.misazo.server.Store.money;
import static com.misazo.server.Store.num;
import static com.misazo.server.Store.s;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;

/**
 * Part of the shop server stand-in: carts and wishlists, cart count, rebate points, vouchers, checkout totals,
 * payment modes and placing orders.
 */
final class CartApi {
    private CartApi() {
    }

    static void register(Map<String, ShopServer.Op> ops, Store store) {
        ShopServer.Op process = c -> process(store, c);
        for (String name : new String[]{"GK_KartProcess", "CartProcess", "SF_CartProcess", "StoreCartProcess"}) {
            ops.put(name, process);
        }
        ShopServer.Op count = c -> reply("0", String.valueOf(store.cart(c.owner()).size()));
        ops.put("GK_KartCount", count);
        ops.put("SF_CartCount", count);
        ops.put("GK_RebatePointsApply", c -> {
            JsonObject customer = store.customer(c.nid());
            if (customer == null) {
                return reply("1", "Please log in to use rebate points");
            }
            Bill bill = bill(store, c, store.cart(c.owner()), customer, "1", "");
            if (bill.error != null) {
                return one(bill.error);
            }
            if (bill.rebate <= 0) {
                return reply("1", "No rebate points available");
            }
            double share = bill.total > 0 ? (bill.total - bill.rebate) / bill.total : 0;
            JsonObject r = row("0", "Rebate points applied: " + money(bill.rebate));
            r.addProperty("actual_pv_", money(bill.pv * share));
            r.addProperty("actual_rbv_", money(bill.rbv * share));
            r.addProperty("rebate_points_", money(bill.rebate));
            return one(r);
        });
        ops.put("GK_VoucherApply", c -> {
            String problem = voucherProblem(store, c.s("voucher_no"), c.nid());
            if (problem != null) {
                return reply("1", problem);
            }
            // The app takes an applied voucher as covering the whole order.
            Bill bill = bill(store, c, store.cart(c.owner()), store.customer(c.nid()), "", "");
            if (bill.error != null) {
                return one(bill.error);
            }
            if (num(store.voucher(c.s("voucher_no")), "amount") < bill.finalAmount()) {
                return reply("1", "This voucher does not cover the order total of " + money(bill.finalAmount()));
            }
            JsonObject r = row("0", "Voucher applied");
            r.addProperty("voucher_amt_", s(store.voucher(c.s("voucher_no")), "amount"));
            return one(r);
        });
        ops.put("GK_Checkout_V1", c -> checkout(store, c, true));
        ops.put("GK_Checkout", c -> checkout(store, c, false));
        ops.put("GK_PayMode", c -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject m : store.paymodes) {
                JsonObject r = row("0", "");
                r.addProperty("TokenStatus_", s(m, "id"));
                r.addProperty("TokenMsg_", s(m, "label"));
                rows.add(r);
            }
            return array(rows);
        });
        ops.put("GK_PlaceOrder_V2", c -> placeOrder(store, c));
        ops.put("GK_PlaceOrder_V1", c -> placeOrder(store, c));
        ops.put("genkeyhash", c -> {
            JsonObject o = store.order(c.s("order_id"));
            if (o == null || !s(o, "req_no").equals(c.s("req_no"))) {
                return reply("1", "Order not found");
            }
            JsonObject customer = store.customer(s(o, "nid"));
            JsonObject a = store.address(s(o, "address_id"));
            JsonObject st = store.state(s(a, "state"));
            String street = (s(a, "street1") + " " + s(a, "street2") + " " + s(a, "street3")).trim();
            JsonObject r = row("0", "Success");
            r.addProperty("hashkey_", sha256(s(o, "number") + "|" + s(o, "due") + "|" + c.s("payment_method")));
            r.addProperty("ContactNo_", s(customer, "mobile"));
            r.addProperty("CustomerAddress_", street + ", " + s(a, "city"));
            r.addProperty("CustomerName_", s(customer, "first_name") + " " + s(customer, "last_name"));
            r.addProperty("Shippingcharge_", s(o, "shipping"));
            r.addProperty("DeliveryAddress_", street + ", " + s(a, "city") + " " + s(a, "zip"));
            r.addProperty("Pincode_", s(a, "zip"));
            r.addProperty("State_", s(st, "name"));
            r.addProperty("emailid_", s(customer, "email"));
            r.addProperty("paymentmethod_", c.s("payment_method"));
            r.addProperty("total_amt_", s(o, "due"));
            r.addProperty("udf1_", s(o, "number"));
            r.addProperty("udf2_", s(o, "nid"));
            return one(r);
        });
    }

    /** Cart and wishlist changes and listings; see the branches for spmode, type and is_single_update. */
    private static JsonArray process(Store store, Call c) {
        String spmode = c.s("spmode");
        String type = c.s("type");
        String code = c.s("product_code");
        Map<String, Integer> cart = store.cart(c.owner());
        if (spmode.equals("2")) {
            if (cart.isEmpty()) {
                return reply("3", "Your cart is empty");
            }
            return listing(store, c, cart);
        }
        if (spmode.equals("3")) {
            Map<String, Integer> wished = new LinkedHashMap<>();
            for (String w : store.wishlist(c.owner())) {
                wished.put(w, 1);
            }
            return wished.isEmpty() ? reply("3", "Your wishlist is empty") : listing(store, c, wished);
        }
        if (spmode.equals("1")) {
            LinkedHashSet<String> wishlist = store.wishlist(c.owner());
            if (store.product(code) == null) {
                return reply("1", "Product not found");
            }
            if (type.equals("2")) {
                return wishlist.remove(code) ? reply("0", "Removed from your wishlist") : reply("1", "Not in your wishlist");
            }
            // adding a product already there takes it out again (the detail screen's heart toggles)
            if (wishlist.add(code)) {
                return reply("0", "Added to your wishlist");
            }
            wishlist.remove(code);
            return reply("1", "Removed from your wishlist");
        }
        if (c.s("is_remove_all_items").equals("1")) {
            cart.clear();
            return reply("0", "Cart cleared");
        }
        if (type.equals("2")) {
            if (cart.remove(code) == null) {
                return reply("1", "This product is not in your cart");
            }
            return cart.isEmpty() ? reply("3", "Your cart is empty") : reply("0", "Removed from your cart");
        }
        JsonObject p = store.product(code);
        if (p == null) {
            return reply("1", "Product not found");
        }
        int qty = (int) num(c.s("product_qty"));
        if (qty < 1) {
            return reply("1", "Enter a quantity of at least 1");
        }
        for (String other : cart.keySet()) {
            if (!other.equals(code) && !s(store.product(other), "sdp").equals(s(p, "sdp"))) {
                return reply("2", "Your cart holds products of the other billing type. Clear the cart to add this one.");
            }
        }
        int total = c.s("is_single_update").equals("2") ? qty : qty + cart.getOrDefault(code, 0);
        if (num(p, "stock") < 1) {
            return reply("1", s(p, "name") + " is out of stock");
        }
        if (total > num(p, "max")) {
            return reply("1", "You can buy at most " + s(p, "max") + " of " + s(p, "name"));
        }
        if (total > num(p, "stock")) {
            return reply("1", "Only " + s(p, "stock") + " of " + s(p, "name") + " in stock");
        }
        boolean had = cart.containsKey(code);
        cart.put(code, total);
        return reply("0", had ? "Cart updated" : "Added to your cart");
    }

    private static JsonArray listing(Store store, Call c, Map<String, Integer> lines) {
        double total = 0;
        for (Map.Entry<String, Integer> e : lines.entrySet()) {
            total += num(store.product(e.getKey()), "price") * e.getValue();
        }
        String shipping = money(shipping(store, total));
        List<JsonObject> rows = new ArrayList<>();
        for (Map.Entry<String, Integer> e : lines.entrySet()) {
            JsonObject p = store.product(e.getKey());
            JsonObject r = CatalogApi.productRow(store, p, c, 0);
            r.addProperty("qty_", String.valueOf(e.getValue()));
            r.addProperty("gst_amt_", money(CatalogApi.gstOf(p)));
            r.addProperty("shipping_charges_", shipping);
            rows.add(r);
        }
        JsonObject r = row("0", "Success");
        r.add("product_xml", array(rows));
        return one(r);
    }

    static double shipping(Store store, double total) {
        return total <= 0 || total >= num(store.shipping, "free_above") ? 0 : num(store.shipping, "charge");
    }

    /** Why a voucher can't be used by this customer, or null when it can. */
    private static String voucherProblem(Store store, String code, String nid) {
        JsonObject v = store.voucher(code);
        if (v == null || !(s(v, "owner").isEmpty() || s(v, "owner").equals(nid))) {
            return "Invalid voucher number";
        }
        String status = store.voucherStatus(v);
        return status.equals("Active") ? null : "This voucher is " + status.toLowerCase(java.util.Locale.ROOT);
    }

    /** The totals of an order: computed from its lines, the customer's balances and what is applied. */
    static final class Bill {
        JsonObject error;
        final List<JsonObject> items = new ArrayList<>();
        double total;
        double gst;
        double discount;
        double pv;
        double rbv;
        double sbv;
        double loyalty;
        double rebate;
        double voucher;
        double cashVoucher;
        String cashVoucherCode = "";
        double shipping;

        double finalAmount() {
            return Math.max(0, total - rebate + shipping + gst - voucher);
        }
    }

    static Bill bill(Store store, Call c, Map<String, Integer> lines, JsonObject customer, String rebateFlag, String voucherNo) {
        Bill b = new Bill();
        if (lines == null || lines.isEmpty()) {
            b.error = row("3", "Your cart is empty");
            return b;
        }
        double rebatable = 0;
        for (Map.Entry<String, Integer> e : lines.entrySet()) {
            JsonObject p = store.product(e.getKey());
            int qty = e.getValue();
            if (p == null) {
                b.error = row("1", "Product " + e.getKey() + " not found");
                return b;
            }
            if (qty < 1 || qty > num(p, "stock")) {
                b.error = row("1", "Only " + s(p, "stock") + " of " + s(p, "name") + " in stock");
                return b;
            }
            double price = num(p, "price");
            b.total += price * qty;
            b.gst += CatalogApi.gstOf(p) * qty;
            b.discount += (num(p, "mrp") - price) * qty;
            b.pv += num(p, "pv") * qty;
            b.rbv += num(p, "rbv") * qty;
            b.sbv += num(p, "sbv") * qty;
            b.loyalty += num(p, "loyalty") * qty;
            rebatable += num(p, "rebate") * qty;
            JsonObject item = new JsonObject();
            item.addProperty("PV_", s(p, "pv"));
            item.addProperty("RBV_", s(p, "rbv"));
            item.addProperty("SBV_", s(p, "sbv"));
            item.addProperty("loyality_value_", s(p, "loyalty"));
            item.addProperty("main_image_file_", c.base + "images/" + CatalogApi.imageFile(p));
            item.addProperty("product_qty_", String.valueOf(qty));
            item.addProperty("product_code_", s(p, "code"));
            item.addProperty("product_name_", s(p, "name"));
            item.addProperty("rate_", s(p, "price"));
            item.addProperty("discount_", money((num(p, "mrp") - price) * qty));
            item.addProperty("is_free_", "0");
            item.addProperty("discount_label_", "");
            b.items.add(item);
        }
        if (customer != null && rebateFlag.equals("1")) {
            b.rebate = Math.min(rebatable, num(customer, "rebate_balance"));
        }
        if (!voucherNo.isEmpty()) {
            if (voucherProblem(store, voucherNo, s(customer, "nid")) != null) {
                b.error = row("1", voucherProblem(store, voucherNo, s(customer, "nid")));
                return b;
            }
            b.voucher = Math.min(num(store.voucher(voucherNo), "amount"), b.total - b.rebate + shipping(store, b.total) + b.gst);
        }
        for (JsonObject v : store.vouchers) {
            if (customer != null && s(v, "type").equals("Cash Voucher") && s(v, "owner").equals(s(customer, "nid"))
                    && store.voucherStatus(v).equals("Active") && b.cashVoucherCode.isEmpty()) {
                b.cashVoucherCode = s(v, "code");
                b.cashVoucher = num(v, "amount");
            }
        }
        b.shipping = shipping(store, b.total);
        return b;
    }

    private static JsonArray checkout(Store store, Call c, boolean withAddress) {
        JsonObject customer = store.customer(c.nid());
        if (customer == null) {
            return reply("1", "Please log in to check out");
        }
        Map<String, Integer> lines = c.productList();
        Bill b = bill(store, c, lines == null ? store.cart(c.owner()) : lines, customer, c.s("rebate_points"), c.s("voucher_no"));
        if (b.error != null) {
            return one(b.error);
        }
        if (withAddress && !ownAddress(store, c.s("shipping_address_id"), customer)) {
            return reply("1", "Please select a delivery address");
        }
        String reqNo = "REQ" + (1000 + Integer.parseInt(store.newId()));
        for (JsonObject item : b.items) {
            item.addProperty("gstin_", s(customer, "gstin"));
            // the screen reads the order's loyalty total from the items, as it reads the other totals
            item.addProperty("loyality_value_", money(b.loyalty));
            item.addProperty("ewallet_amt_", "0");
            item.addProperty("ewallet_amt_balance_", s(customer, "ewallet"));
            item.addProperty("netamt_", money(Math.max(0, b.total - b.rebate - b.voucher)));
            item.addProperty("total_amt_", money(b.total));
            item.addProperty("total_discount_", money(b.discount));
            item.addProperty("shipping_charges_", money(b.shipping));
            item.addProperty("gaushala_donation_amt_", "0");
            item.addProperty("total_gst_", money(b.gst));
            item.addProperty("cash_voucher_label_", b.cashVoucherCode.isEmpty() ? "" : "Cash voucher " + b.cashVoucherCode);
            item.addProperty("cash_voucher_id_", b.cashVoucherCode);
            item.addProperty("cash_voucher_amt_", money(b.cashVoucher));
            item.addProperty("final_pv_", money(b.pv));
            item.addProperty("final_rbv_", money(b.rbv));
            item.addProperty("final_sbv_", money(b.sbv));
            item.addProperty("final_bill_amt_", money(b.finalAmount()));
            item.addProperty("req_no_", reqNo);
        }
        JsonObject r = row("0", "Success");
        r.add("Item_xml", array(b.items));
        return one(r);
    }

    private static boolean ownAddress(Store store, String id, JsonObject customer) {
        JsonObject a = store.address(id);
        return a != null && s(a, "nid").equals(s(customer, "nid"));
    }

    /**
     * Places an order from the product list (or the cart): checks stock, address, voucher and e-credit, takes
     * the rebate points, voucher, cash voucher and e-credit, lowers the stock and empties the cart. An order
     * left to pay through a gateway (payment_mode 2, 5 or 10) stays unpaid until the gateway says otherwise.
     */
    private static JsonArray placeOrder(Store store, Call c) {
        JsonObject customer = store.customer(c.nid());
        if (customer == null) {
            return reply("1", "Please log in to place an order");
        }
        Map<String, Integer> lines = c.productList();
        if (lines == null) {
            lines = new LinkedHashMap<>(store.cart(c.owner()));
        }
        String voucherNo = c.s("voucher_no");
        if (voucherNo.isEmpty() || voucherNo.equals("0")) {
            voucherNo = "";
        }
        Bill b = bill(store, c, lines, customer, c.s("rebate_points"), voucherNo);
        if (b.error != null) {
            return one(b.error);
        }
        if (!ownAddress(store, c.s("address_id"), customer)) {
            return reply("1", "Please select a delivery address");
        }
        String mode = c.s("payment_mode");
        boolean gateway = false;
        for (JsonObject m : store.paymodes) {
            gateway |= s(m, "id").equals(mode);
        }
        if (!gateway && !mode.equals("0")) {
            return reply("1", "Choose a payment mode");
        }
        double ewallet = num(c.s("ewallet_amt"));
        if (ewallet > num(customer, "ewallet") + 0.001) {
            return reply("1", "Your E-Credit balance is " + s(customer, "ewallet"));
        }
        double cash = b.cashVoucherCode.equals(c.s("cash_voucher_id")) ? b.cashVoucher : 0;
        double donation = Math.max(0, num(c.s("gaushala_donation_amt")));
        double due = Math.max(0, b.finalAmount() + donation - cash - ewallet);
        if (!gateway && due > 0.5) {
            return reply("1", "The voucher and E-Credit do not cover " + money(due));
        }
        for (Map.Entry<String, Integer> e : lines.entrySet()) {
            JsonObject p = store.product(e.getKey());
            p.addProperty("stock", String.valueOf((int) num(p, "stock") - e.getValue()));
        }
        customer.addProperty("rebate_balance", Store.whole(num(customer, "rebate_balance") - b.rebate));
        customer.addProperty("ewallet", money(num(customer, "ewallet") - ewallet));
        for (String used : new String[]{voucherNo, cash > 0 ? b.cashVoucherCode : ""}) {
            if (!used.isEmpty()) {
                store.voucher(used).addProperty("status", "Used");
                store.voucher(used).addProperty("used_in", "order");
            }
        }
        String id = store.newId();
        String number = "MZ" + (10000 + Integer.parseInt(id));
        String reqNo = c.s("req_no").isEmpty() || c.s("req_no").equals("0") ? "REQ" + (1000 + Integer.parseInt(id)) : c.s("req_no");
        JsonObject o = new JsonObject();
        o.addProperty("id", id);
        o.addProperty("number", number);
        o.addProperty("nid", s(customer, "nid"));
        o.addProperty("req_no", reqNo);
        o.addProperty("date", store.today());
        o.addProperty("address_id", c.s("address_id"));
        o.addProperty("amount", money(b.finalAmount() + donation));
        o.addProperty("due", money(due));
        o.addProperty("shipping", money(b.shipping));
        o.addProperty("mode", mode);
        o.addProperty("payment", due > 0.5 ? "Unpaid" : "Paid");
        o.addProperty("status", due > 0.5 ? "Payment Pending" : "Placed");
        o.addProperty("complaint", "");
        o.add("items", array(b.items));
        store.orders.add(o);
        if (c.productList() == null || lines.equals(store.cart(c.owner()))) {
            store.cart(c.owner()).clear();
        } else {
            for (String code : lines.keySet()) {
                store.cart(c.owner()).remove(code);
            }
        }
        JsonObject r = row("0", "Your order " + number + " has been placed");
        r.addProperty("order_id_", id);
        r.addProperty("reqno_", reqNo);
        r.addProperty("encrypt_url_", c.base + "pay/" + number);
        r.addProperty("razorpay_order_id_", "order_" + number);
        return one(r);
    }

    private static String sha256(String text) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte x : MessageDigest.getInstance("SHA-256").digest(text.getBytes(StandardCharsets.UTF_8))) {
                hex.append(String.format("%02x", x));
            }
            return hex.toString();
        } catch (java.security.NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
