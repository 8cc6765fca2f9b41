/* Stand-in for the shop server, which can't be had here: its catalog, search, pincode and state calls. */
package com.misazo.server;

import static com.misazo.server.Call.one;
import static com.misazo.server.Call.reply;
import static com.misazo.server.Call.row;
import static com.misazo.server.Store.array;
import static com.misazo.server.Store.num;
import static com.misazo.server.Store.s;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/** Part of the shop server stand-in: version check, home page, menu, product lists, search, detail, pincodes, states. */
final class CatalogApi {
    /** Products per page of the product list and the search. */
    static final int PAGE_SIZE = 4;

    private CatalogApi() {
    }

    static void register(Map<String, ShopServer.Op> ops, Store store) {
        ops.put("versioncheck", c -> {
            JsonObject check = new JsonObject();
            for (String k : new String[]{"android_version", "android_close", "check_stock", "checkout_warning_text"}) {
                check.addProperty(k, s(store.app, k));
            }
            JsonArray checksum = new JsonArray();
            checksum.add(check);
            JsonObject o = new JsonObject();
            o.addProperty("Status", "200");
            o.addProperty("Message", "OK");
            o.add("checksum", checksum);
            return o;
        });
        ops.put("GK_HomePage", c -> {
            JsonArray banners = new JsonArray();
            for (JsonObject b : store.banners) {
                JsonObject r = new JsonObject();
                r.addProperty("image_path_", c.base + "images/" + s(b, "image"));
                r.addProperty("url_link_", s(b, "link"));
                banners.add(r);
            }
            List<JsonObject> top = new ArrayList<>();
            for (JsonObject p : store.products.values()) {
                if (s(p, "top").equals("1")) {
                    top.add(productRow(store, p, c, 0));
                }
            }
            JsonObject r = row("0", "Success");
            r.addProperty("msg_", "Success");
            r.add("banner_xml", banners);
            r.add("top_product_xml", array(top));
            return one(r);
        });
        ops.put("GK_MenueItem", c -> {
            JsonArray tops = new JsonArray();
            for (JsonObject m : store.menu) {
                JsonObject t = menuRow(m);
                JsonArray children = new JsonArray();
                for (JsonElement child : m.getAsJsonArray("children")) {
                    JsonObject ch = menuRow(child.getAsJsonObject());
                    ch.add("children_data", new JsonArray());
                    children.add(ch);
                }
                t.add("children_data", children);
                tops.add(t);
            }
            JsonObject r = row("0", "Success");
            r.add("children_data", tops);
            return one(r);
        });
        ops.put("GK_ProductList_v1", c -> {
            String mid = c.s("mid");
            List<JsonObject> found = new ArrayList<>();
            for (JsonObject p : store.productsOf(mid)) {
                if (visible(store, p)) {
                    found.add(p);
                }
            }
            return page(store, c, found, "No products in this category");
        });
        ops.put("GK_ProductSearchBar_V1", c -> {
            String text = c.s("TokenData").toLowerCase(Locale.ROOT);
            if (text.length() < 2) {
                return reply("1", "Type at least two letters to search");
            }
            List<JsonObject> found = new ArrayList<>();
            for (JsonObject p : store.products.values()) {
                if (visible(store, p) && (s(p, "name").toLowerCase(Locale.ROOT).contains(text)
                        || s(p, "code").toLowerCase(Locale.ROOT).contains(text)
                        || s(p, "label").toLowerCase(Locale.ROOT).contains(text))) {
                    found.add(p);
                }
            }
            return page(store, c, found, "No products match \"" + c.s("TokenData") + "\"");
        });
        ShopServer.Op detail = c -> {
            JsonObject p = store.product(c.s("pid"));
            if (p == null) {
                return reply("1", "Product not found");
            }
            JsonObject item = productRow(store, p, c, 0);
            item.addProperty("short_desc_", s(p, "short"));
            item.addProperty("long_desc_", s(p, "long"));
            item.addProperty("gst_amt_", Store.money(gstOf(p)));
            item.addProperty("menu_name_", menuName(store, s(p, "menu")));
            item.addProperty("product_priority_", "1");
            item.addProperty("is_add_to_cart_", store.wishlist(c.owner()).contains(s(p, "code")) ? "1" : "0");
            item.addProperty("sco_url_", "product/" + s(p, "code").toLowerCase(Locale.ROOT));
            JsonArray items = new JsonArray();
            items.add(item);
            JsonObject r = row("0", "Success");
            r.add("product_xml", items);
            return one(r);
        };
        ops.put("GK_ProductDetail", detail);
        ops.put("SF_ProductDetail", detail);
        ops.put("GK_PincodeValidation_V1", c -> {
            String pin = c.s("pincode");
            JsonObject place = store.pincode(pin);
            if (place == null) {
                JsonObject r = row("1", "Sorry, we do not deliver to " + pin + " yet");
                r.addProperty("pincode_", pin);
                r.addProperty("address_", "");
                return one(r);
            }
            JsonObject customer = store.customer(c.nid());
            if (customer != null) {
                customer.addProperty("pincode", pin);
            }
            JsonObject r = row("0", "Delivery available at " + pin);
            r.addProperty("pincode_", pin);
            r.addProperty("address_", placeName(store, place));
            return one(r);
        });
        ops.put("SF_PincodeValidation", c -> store.pincode(c.s("TokenID")) != null
                ? reply("0", "Delivery available") : reply("1", "Delivery not available"));
        ops.put("GK_PincodeSearch", c -> {
            JsonObject customer = store.customer(c.nid());
            String pin = customer == null ? "" : s(customer, "pincode");
            JsonObject place = store.pincode(pin);
            JsonObject r = row("0", place == null ? "No pincode saved" : "Saved pincode");
            r.addProperty("pincode_", place == null ? "0" : pin);
            r.addProperty("address_", place == null ? "" : placeName(store, place));
            return one(r);
        });
        ops.put("Statelist", c -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject st : store.states) {
                JsonObject r = row("0", "");
                r.addProperty("TokenStatus_", s(st, "id"));
                r.addProperty("TokenMsg_", s(st, "name"));
                rows.add(r);
            }
            return array(rows);
        });
        ops.put("GetPincodeDetails", c -> {
            List<JsonObject> rows = new ArrayList<>();
            JsonObject place = store.pincode(c.arg(0));
            if (place != null) {
                JsonObject st = store.state(s(place, "state"));
                JsonObject r = new JsonObject();
                r.addProperty("City", s(place, "city"));
                r.addProperty("Capital", s(st, "capital"));
                r.addProperty("State", s(st, "name"));
                r.addProperty("statecode", s(place, "state"));
                rows.add(r);
            }
            return array(rows);
        });
    }

    /** The image file name of a product. */
    static String imageFile(JsonObject p) {
        return s(p, "code").toLowerCase(Locale.ROOT) + ".png";
    }

    /** The GST on one unit's selling price, which the cart adds on top of it. */
    static double gstOf(JsonObject p) {
        double rate = num(p, "gst");
        return num(p, "price") * rate / 100;
    }

    /** A product as the list, home, cart and detail replies give it. */
    static JsonObject productRow(Store store, JsonObject p, Call c, int pages) {
        JsonObject customer = store.customer(c.nid());
        JsonObject r = new JsonObject();
        r.addProperty("PV_", s(p, "pv"));
        r.addProperty("RBV_", s(p, "rbv"));
        r.addProperty("SBV_", s(p, "sbv"));
        r.addProperty("actual_stock_", s(p, "stock"));
        r.addProperty("gst_label_", "(incl. " + s(p, "gst") + "% GST)");
        r.addProperty("is_sdp_product_", s(p, "sdp"));
        r.addProperty("loyality_value_", s(p, "loyalty"));
        r.addProperty("main_image_file_", c.base + "images/" + imageFile(p));
        r.addProperty("max_qty_limit_", s(p, "max"));
        r.addProperty("menu_id_", s(p, "menu"));
        r.addProperty("parent_menu_", store.parentMenu(s(p, "menu")));
        r.addProperty("price_", s(p, "mrp"));
        r.addProperty("price_strike_out_", num(p, "mrp") > num(p, "price") ? "1" : "0");
        r.addProperty("product_code_", s(p, "code"));
        r.addProperty("product_name_", s(p, "name"));
        r.addProperty("rebate_points_", s(p, "rebate"));
        r.addProperty("rebate_points_balance_", customer == null ? "0" : s(customer, "rebate_balance"));
        r.addProperty("selling_price_", s(p, "price"));
        r.addProperty("sku_", s(p, "code"));
        r.addProperty("strik_label_", s(p, "label"));
        if (pages > 0) {
            r.addProperty("page_number_", String.valueOf(pages));
        }
        return r;
    }

    /** Whether a product shows in lists: not in a hidden ("false") category. */
    static boolean visible(Store store, JsonObject p) {
        for (JsonObject top : store.menu) {
            for (JsonElement ch : top.getAsJsonArray("children")) {
                JsonObject child = ch.getAsJsonObject();
                if (s(child, "id").equals(s(p, "menu"))) {
                    return !s(top, "level").equals("false") && !s(child, "level").equals("false");
                }
            }
        }
        return false;
    }

    /** One page (app_page_number_request, from 1) of products; every row carries the page count. */
    private static JsonArray page(Store store, Call c, List<JsonObject> found, String none) {
        if (found.isEmpty()) {
            return reply("1", none);
        }
        int pages = (found.size() + PAGE_SIZE - 1) / PAGE_SIZE;
        int page = Math.max(1, (int) num(c.s("app_page_number_request")));
        if (page > pages) {
            return reply("1", "No more products");
        }
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject p : found.subList((page - 1) * PAGE_SIZE, Math.min(found.size(), page * PAGE_SIZE))) {
            rows.add(productRow(store, p, c, pages));
        }
        JsonObject r = row("0", "Success");
        r.add("product_xml", array(rows));
        return one(r);
    }

    private static JsonObject menuRow(JsonObject m) {
        JsonObject r = new JsonObject();
        r.addProperty("menu_name_", s(m, "name"));
        r.addProperty("menu_id_", s(m, "id"));
        r.addProperty("level_", s(m, "level"));
        return r;
    }

    static String menuName(Store store, String id) {
        for (JsonObject top : store.menu) {
            if (s(top, "id").equals(id)) {
                return s(top, "name");
            }
            for (JsonElement ch : top.getAsJsonArray("children")) {
                if (s(ch.getAsJsonObject(), "id").equals(id)) {
                    return s(ch.getAsJsonObject(), "name");
                }
            }
        }
        return "";
    }

    static String placeName(Store store, JsonObject place) {
        return s(place, "city") + ", " + s(store.state(s(place, "state")), "name");
    }
}
