/* Stand-in for the shop's web site, which can't be had here: the plain pages the app opens. */
package com.misazo.server;

import static com.misazo.server.Store.s;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.Map;

/**
 * Part of the shop server stand-in: the plain web pages the app opens (help desk tutorials, legal, chat,
 * order tracking, payment, product share links and the complaint form, which records a complaint on an order).
 */
final class WebPages {
    private WebPages() {
    }

    static String page(Store store, String path, Map<String, String> query, Map<String, String> form, String base) {
        String last = path.substring(path.lastIndexOf('/') + 1);
        if (form.containsKey("complaint")) {
            JsonObject o = store.order(form.getOrDefault("order_id", ""));
            if (o == null || form.get("complaint").trim().isEmpty()) {
                return html("Complaint", "<p>Enter an order number and describe the problem.</p>" + complaintForm(form.get("order_id")));
            }
            o.addProperty("complaint", form.get("complaint").trim());
            return html("Complaint registered", "<p>Your complaint on order " + esc(s(o, "number")) + " is registered.</p>");
        }
        if (query.containsKey("query_dt_enc")) {
            Map<String, String> q = plainQuery(query.get("query_dt_enc"));
            return html("Raise a complaint", complaintForm(q.getOrDefault("order_id", "")));
        }
        if (path.startsWith("track/") || path.startsWith("pay/")) {
            JsonObject o = store.order(last);
            if (o == null) {
                return html("Order not found", "<p>No order " + esc(last) + ".</p>");
            }
            StringBuilder items = new StringBuilder("<ul>");
            for (JsonElement e : o.getAsJsonArray("items")) {
                JsonObject i = e.getAsJsonObject();
                items.append("<li>").append(esc(s(i, "product_name_"))).append(" x ").append(s(i, "product_qty_")).append("</li>");
            }
            String pay = path.startsWith("pay/")
                    ? "<p>Amount due: " + s(o, "due") + ". No payment can be taken here.</p>" : "";
            return html("Order " + s(o, "number"), "<p>Status: " + esc(s(o, "status")) + "<br>Payment: "
                    + esc(s(o, "payment")) + "<br>Placed on " + s(o, "date") + "</p>" + items + "</ul>" + pay);
        }
        if (path.startsWith("product/")) {
            for (JsonObject p : store.products.values()) {
                if (s(p, "code").equalsIgnoreCase(last)) {
                    return html(s(p, "name"), "<img src=\"" + base + "images/" + CatalogApi.imageFile(p) + "\"><p>"
                            + esc(s(p, "long")) + "</p><p>Price " + s(p, "price") + "</p>");
                }
            }
        }
        if (path.contains("customer-help-desk-tutorials")) {
            return html("Help desk tutorials", "<ol><li>Finding products by category and search</li>"
                    + "<li>Adding products to the cart and wishlist</li><li>Applying rebate points and vouchers</li>"
                    + "<li>Placing an order and paying</li><li>Tracking an order and raising a complaint</li></ol>");
        }
        if (path.contains("privacy") || path.contains("legal") || path.contains("about") || path.contains("terms")) {
            return html("Legal and about", "<p>Privacy policy: your details are used only to process your orders.</p>"
                    + "<p>Terms of use: prices include GST; delivery within 7 working days.</p>");
        }
        if (path.contains("chat") || last.equals("mobile.html")) {
            String said = form.getOrDefault("message", "");
            return html("Chat with us", (said.isEmpty() ? "" : "<p>You: " + esc(said) + "</p><p>We will reply soon.</p>")
                    + "<form method=\"post\"><input name=\"message\"><button>Send</button></form>");
        }
        return html(last.isEmpty() ? "Shop" : last.replace('-', ' '), "<p>This page has no content here.</p>");
    }

    /** The complaint link's query: plain, or Base64 of the plain query; empty when it is neither. */
    private static Map<String, String> plainQuery(String value) {
        if (value.contains("order_id=")) {
            return ShopServer.parseQuery(value);
        }
        try {
            String text = new String(Base64.getMimeDecoder().decode(value.replace('-', '+').replace('_', '/')), StandardCharsets.UTF_8);
            if (text.contains("order_id=")) {
                return ShopServer.parseQuery(text);
            }
        } catch (IllegalArgumentException e) {
            // not Base64
        }
        return new java.util.HashMap<>();
    }

    private static String complaintForm(String orderId) {
        return "<form method=\"post\">Order <input name=\"order_id\" value=\"" + esc(orderId == null ? "" : orderId)
                + "\"><br><textarea name=\"complaint\"></textarea><br><button>Submit</button></form>";
    }

    private static String html(String title, String body) {
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + esc(title) + "</title></head><body><h1>"
                + esc(title) + "</h1>" + body + "</body></html>";
    }

    private static String esc(String text) {
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }
}
