/* Stand-in for the shop server's database, which can't be had here: one in-memory store. */
package com.misazo.server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the shop server's database: one in-memory store, seeded from shop-data.json (on the class path
 * beside this stand-in) and changed by the requests. Callers hold its lock while they read or change it.
 */
final class Store {
    final JsonObject app;
    final JsonObject shipping;
    final List<JsonObject> menu = new ArrayList<>();
    final Map<String, JsonObject> products = new LinkedHashMap<>();
    final List<JsonObject> banners = new ArrayList<>();
    final List<JsonObject> states = new ArrayList<>();
    final List<JsonObject> pincodes = new ArrayList<>();
    final List<JsonObject> customers = new ArrayList<>();
    final List<JsonObject> addresses = new ArrayList<>();
    final List<JsonObject> vouchers = new ArrayList<>();
    final List<JsonObject> paymodes = new ArrayList<>();
    final List<JsonObject> notifications = new ArrayList<>();
    /** Cart lines (product code to quantity) by owner key: "u" + customer nid, or "g" + guest cookies_id. */
    final Map<String, LinkedHashMap<String, Integer>> carts = new HashMap<>();
    final Map<String, LinkedHashSet<String>> wishlists = new HashMap<>();
    final List<JsonObject> orders = new ArrayList<>();
    final List<JsonObject> reviews = new ArrayList<>();
    /** The last OTP sent, by customer nid (or by mobile number for a number not yet registered). */
    final Map<String, String> otps = new HashMap<>();
    int nextId = 1;

    private Store(JsonObject seed) {
        app = seed.getAsJsonObject("app");
        shipping = seed.getAsJsonObject("shipping");
        fill(menu, seed, "menu");
        List<JsonObject> list = new ArrayList<>();
        fill(list, seed, "products");
        for (JsonObject p : list) {
            products.put(s(p, "code"), p);
        }
        fill(banners, seed, "banners");
        fill(states, seed, "states");
        fill(pincodes, seed, "pincodes");
        fill(customers, seed, "customers");
        fill(addresses, seed, "addresses");
        for (JsonObject a : addresses) {
            a.addProperty("id", newId());
        }
        fill(vouchers, seed, "vouchers");
        fill(paymodes, seed, "paymodes");
        fill(notifications, seed, "notifications");
    }

    static Store load() {
        InputStream in = Store.class.getResourceAsStream("/shop-data.json");
        if (in == null) {
            throw new IllegalStateException("shop-data.json is not on the class path");
        }
        try (InputStreamReader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
            return new Store(new Gson().fromJson(reader, JsonObject.class));
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void fill(List<JsonObject> into, JsonObject seed, String key) {
        for (JsonElement e : seed.getAsJsonArray(key)) {
            into.add(e.getAsJsonObject());
        }
    }

    String newId() {
        return String.valueOf(nextId++);
    }

    /** A string member, "" when absent or null. */
    static String s(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static double num(JsonObject o, String key) {
        return num(s(o, key));
    }

    static double num(String v) {
        try {
            return Double.parseDouble(v.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    static String money(double v) {
        return String.format(java.util.Locale.ROOT, "%.2f", v);
    }

    static String whole(double v) {
        return String.valueOf(Math.round(v));
    }

    static JsonArray array(List<JsonObject> rows) {
        JsonArray a = new JsonArray();
        for (JsonObject r : rows) {
            a.add(r);
        }
        return a;
    }

    String today() {
        return LocalDate.now().toString();
    }

    JsonObject product(String code) {
        return products.get(code == null ? "" : code.trim());
    }

    /** A customer by nid. */
    JsonObject customer(String nid) {
        for (JsonObject c : customers) {
            if (s(c, "nid").equals(nid)) {
                return c;
            }
        }
        return null;
    }

    /** A customer by any login name: user id, mobile number or e-mail address. */
    JsonObject customerByLogin(String id) {
        for (JsonObject c : customers) {
            if (s(c, "user_id").equalsIgnoreCase(id) || s(c, "mobile").equals(id) || s(c, "email").equalsIgnoreCase(id)) {
                return c;
            }
        }
        return null;
    }

    JsonObject pincode(String pin) {
        for (JsonObject p : pincodes) {
            if (s(p, "pincode").equals(pin == null ? "" : pin.trim())) {
                return p;
            }
        }
        return null;
    }

    JsonObject state(String id) {
        for (JsonObject st : states) {
            if (s(st, "id").equals(id)) {
                return st;
            }
        }
        return null;
    }

    JsonObject address(String id) {
        for (JsonObject a : addresses) {
            if (s(a, "id").equals(id)) {
                return a;
            }
        }
        return null;
    }

    JsonObject voucher(String code) {
        for (JsonObject v : vouchers) {
            if (s(v, "code").equalsIgnoreCase(code == null ? "" : code.trim())) {
                return v;
            }
        }
        return null;
    }

    /** Active, Used or Expired. */
    String voucherStatus(JsonObject v) {
        if (!s(v, "status").equals("Active")) {
            return s(v, "status");
        }
        return s(v, "expires").compareTo(today()) < 0 ? "Expired" : "Active";
    }

    JsonObject order(String idOrNumber) {
        for (JsonObject o : orders) {
            if (s(o, "id").equals(idOrNumber) || s(o, "number").equals(idOrNumber)) {
                return o;
            }
        }
        return null;
    }

    /** The products of a category: its own, and those of its sub-categories. */
    List<JsonObject> productsOf(String menuId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject p : products.values()) {
            if (s(p, "menu").equals(menuId) || parentMenu(s(p, "menu")).equals(menuId)) {
                out.add(p);
            }
        }
        return out;
    }

    String parentMenu(String menuId) {
        for (JsonObject top : menu) {
            for (JsonElement c : top.getAsJsonArray("children")) {
                if (s(c.getAsJsonObject(), "id").equals(menuId)) {
                    return s(top, "id");
                }
            }
        }
        return "0";
    }

    LinkedHashMap<String, Integer> cart(String owner) {
        return carts.computeIfAbsent(owner, k -> new LinkedHashMap<>());
    }

    LinkedHashSet<String> wishlist(String owner) {
        return wishlists.computeIfAbsent(owner, k -> new LinkedHashSet<>());
    }
}
