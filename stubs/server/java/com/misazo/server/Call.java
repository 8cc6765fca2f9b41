/* Stand-in for the shop server, which can't be had here: one request and its reply helpers. */
package com.misazo.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Map;

/** Part of the shop server stand-in: one request (its JSON body, path arguments and query) and reply helpers. */
final class Call {
    final String method;
    final JsonObject body;
    final String[] args;
    /** The server's own address as the app reached it, ending with "/". */
    final String base;
    final Map<String, String> query;

    Call(String method, JsonObject body, String[] args, String base, Map<String, String> query) {
        this.method = method;
        this.body = body;
        this.args = args;
        this.base = base;
        this.query = query;
    }

    /** A body field as text ("" when absent), trimmed. */
    String s(String key) {
        return Store.s(body, key).trim();
    }

    String arg(int i) {
        return i < args.length ? args[i] : "";
    }

    /** The logged-in customer's nid, or "" for a guest. */
    String nid() {
        String nid = s("user_nid");
        if (nid.isEmpty()) {
            nid = s("nid");
        }
        return nid.equals("0") ? "" : nid;
    }

    /**
     * Whose cart or wishlist this is: "u" + nid for a customer, else "g" + the guest's cookies_id (sent as
     * TokenID by the cart count).
     */
    String owner() {
        if (!nid().isEmpty()) {
            return "u" + nid();
        }
        String cookies = s("cookies_id");
        if (cookies.isEmpty() || cookies.equals("0")) {
            cookies = s("TokenID");
        }
        return "g" + cookies;
    }

    /** The product list sent with checkout and order calls: code to quantity, or null when none was sent. */
    Map<String, Integer> productList() {
        JsonElement e = body.get("product_list");
        if (e == null || !e.isJsonArray() || e.getAsJsonArray().size() == 0) {
            return null;
        }
        Map<String, Integer> lines = new java.util.LinkedHashMap<>();
        for (JsonElement item : e.getAsJsonArray()) {
            JsonObject o = item.getAsJsonObject();
            lines.merge(Store.s(o, "product_code").trim(), (int) Store.num(o, "product_qty"), Integer::sum);
        }
        return lines;
    }

    /** A reply row with the usual Status_ and Msg_. */
    static JsonObject row(String status, String msg) {
        JsonObject o = new JsonObject();
        o.addProperty("Status_", status);
        o.addProperty("Msg_", msg);
        return o;
    }

    /** A one-row array reply. */
    static JsonArray one(JsonObject row) {
        JsonArray a = new JsonArray();
        a.add(row);
        return a;
    }

    static JsonArray reply(String status, String msg) {
        return one(row(status, msg));
    }
}
