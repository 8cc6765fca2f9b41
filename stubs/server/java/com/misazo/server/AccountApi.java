/* Stand-in for the shop server, which can't be had here: its account, address, order, review and notification calls. */
package com.misazo.server;

import static com.misazo.server.Call.one;
import static com.misazo.server.Call.reply;
import static com.misazo.server.Call.row;
import static com.misazo.server.Store.array;
import static com.misazo.server.Store.num;
import static com.misazo.server.Store.s;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Part of the shop server stand-in: login and OTPs, registration, password reset, account removal, billing
 * mode, addresses, orders for the help desk, reviews, the voucher report and notifications.
 */
final class AccountApi {
    private static final SecureRandom RANDOM = new SecureRandom();

    private AccountApi() {
    }

    static void register(Map<String, ShopServer.Op> ops, Store store) {
        ops.put("SF_Login", c -> {
            JsonObject customer = store.customerByLogin(c.s("customer_id"));
            if (c.s("spmode").equals("2")) {
                if (customer == null) {
                    return reply("1", "This mobile number is not registered");
                }
                JsonObject r = row("0", "OTP sent to your registered mobile number");
                r.addProperty("otp_", sendOtp(store, s(customer, "nid")));
                return one(r);
            }
            String pwd = c.s("pwd");
            boolean otp = customer != null && !pwd.isEmpty() && pwd.equals(store.otps.get(s(customer, "nid")));
            if (customer == null || !(otp || s(customer, "pwd").equals(pwd))) {
                return reply("1", "Invalid user id or password");
            }
            if (otp) {
                store.otps.remove(s(customer, "nid"));
            }
            customer.addProperty("token", Long.toHexString(RANDOM.nextLong()));
            JsonObject r = row("0", "Welcome " + s(customer, "first_name"));
            r.addProperty("TokenData_", s(customer, "token"));
            r.addProperty("andriod_version_no_", s(store.app, "android_version"));
            r.addProperty("force_logout_", "0");
            r.addProperty("otp_", "");
            r.addProperty("user_email_", s(customer, "email"));
            r.addProperty("user_first_name_", s(customer, "first_name"));
            r.addProperty("user_id_", s(customer, "user_id"));
            r.addProperty("user_mobile_", s(customer, "mobile"));
            r.addProperty("user_nid_", s(customer, "nid"));
            r.addProperty("user_type_", s(customer, "type"));
            return one(r);
        });
        ops.put("rest/m-send-otp", c -> {
            String mobile = c.s("mobile_number");
            JsonObject r = new JsonObject();
            if (!mobile.matches("[0-9]{10}")) {
                r.addProperty("status", "0");
                r.addProperty("message", "Enter a valid 10 digit mobile number");
            } else {
                JsonObject customer = store.customerByLogin(mobile);
                r.addProperty("status", "1");
                r.addProperty("message", "OTP sent to " + mobile);
                r.addProperty("otp", sendOtp(store, customer == null ? mobile : s(customer, "nid")));
            }
            JsonArray a = new JsonArray();
            a.add(r);
            return a;
        });
        ops.put("rest/customers/password", c -> {
            JsonObject customer = store.customerByLogin(c.s("email"));
            return customer != null && s(customer, "email").equalsIgnoreCase(c.s("email"))
                    ? "true" : new ShopServer.Failure(404, "{\"message\":\"No such customer e-mail\"}");
        });
        ops.put("SF_Registration", c -> {
            String mobile = c.s("mobile");
            String email = c.s("email");
            if (c.s("first_name").isEmpty() || !mobile.matches("[0-9]{10}") || !email.contains("@")) {
                return reply("1", "Enter your name, a 10 digit mobile number and an e-mail address");
            }
            if (store.customerByLogin(mobile) != null || store.customerByLogin(email) != null) {
                return reply("1", "This mobile number or e-mail is already registered");
            }
            if (c.s("pwd").length() < 6) {
                return reply("1", "The password needs at least 6 characters");
            }
            JsonObject customer = new JsonObject();
            String nid = String.valueOf(1000 + store.customers.size() + Integer.parseInt(store.newId()));
            customer.addProperty("nid", nid);
            customer.addProperty("user_id", "MZ" + nid);
            for (String k : new String[]{"pwd", "first_name", "last_name", "email", "mobile", "pincode"}) {
                customer.addProperty(k, c.s(k));
            }
            customer.addProperty("type", "2");
            customer.addProperty("rebate_balance", "0");
            customer.addProperty("ewallet", "0");
            customer.addProperty("billing_mode", "0");
            customer.addProperty("gstin", "");
            store.customers.add(customer);
            JsonObject r = row("0", "Registration successful. Your user id is MZ" + nid);
            r.addProperty("user_id_", "MZ" + nid);
            r.addProperty("user_nid_", nid);
            return one(r);
        });
        ops.put("StorefrontAccountRemoved", c -> {
            JsonObject customer = store.customer(c.nid());
            if (customer == null) {
                return reply("1", "Account not found");
            }
            if (s(customer, "token").isEmpty() || !c.s("TokenData").equals(s(customer, "token"))) {
                return reply("1", "Please log in again to remove your account");
            }
            store.customers.remove(customer);
            store.carts.remove("u" + c.nid());
            store.wishlists.remove("u" + c.nid());
            store.addresses.removeIf(a -> s(a, "nid").equals(c.nid()));
            return reply("0", "Your account has been removed");
        });
        ops.put("Call_user_wise_billing_mode_update", c -> {
            JsonObject customer = store.customer(c.nid());
            String mode = c.s("billing_mode");
            JsonObject o = new JsonObject();
            if (customer == null || !(mode.equals("0") || mode.equals("1"))) {
                o.addProperty("status", "1");
                o.addProperty("msg", customer == null ? "Account not found" : "Choose RDP or SDP");
                return o;
            }
            customer.addProperty("billing_mode", mode);
            o.addProperty("status", "0");
            o.addProperty("msg", "Billing mode set to " + modeText(mode));
            o.addProperty("billing_mode", mode);
            o.addProperty("billing_mode_text", modeText(mode));
            return o;
        });
        ops.put("Call_user_wise_billing_mode_Search", c -> {
            JsonObject customer = store.customer(c.nid());
            JsonObject o = new JsonObject();
            o.addProperty("status", customer == null ? "1" : "0");
            o.addProperty("billing_mode", s(customer, "billing_mode"));
            o.addProperty("billing_mode_text", customer == null ? "" : modeText(s(customer, "billing_mode")));
            return o;
        });
        ops.put("GK_SetAddress", c -> setAddress(store, c));
        ops.put("GK_GetAddress", c -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject a : store.addresses) {
                if (s(a, "nid").equals(c.nid()) && !c.nid().isEmpty()) {
                    JsonObject r = row("0", "");
                    r.addProperty("address_type_", s(a, "type"));
                    r.addProperty("alternate_phone_number_", s(a, "alt_phone"));
                    r.addProperty("city_", s(a, "city"));
                    r.addProperty("country_", "India");
                    r.addProperty("first_name_", s(a, "first_name"));
                    r.addProperty("last_name_", s(a, "last_name"));
                    r.addProperty("new_address_id_", s(a, "id"));
                    r.addProperty("phone_number_", s(a, "phone"));
                    r.addProperty("state_name_", s(store.state(s(a, "state")), "name"));
                    r.addProperty("state_province_", s(a, "state"));
                    r.addProperty("street_address1_", s(a, "street1"));
                    r.addProperty("street_address2_", s(a, "street2"));
                    r.addProperty("street_address3_", s(a, "street3"));
                    r.addProperty("zip_postal_code_", s(a, "zip"));
                    rows.add(r);
                }
            }
            return rows.isEmpty() ? reply("1", "No saved addresses") : array(rows);
        });
        ops.put("complaint_order", c -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject o : store.orders) {
                if (s(o, "nid").equals(c.nid()) && !c.nid().isEmpty()) {
                    JsonObject a = store.address(s(o, "address_id"));
                    JsonObject r = row("0", "");
                    r.addProperty("new_mlm_po_no_", s(o, "number"));
                    r.addProperty("order_date_", s(o, "date"));
                    r.addProperty("order_id_", s(o, "id"));
                    r.addProperty("order_no_", s(o, "number"));
                    r.addProperty("order_status_", s(o, "status"));
                    r.addProperty("order_total_", s(o, "amount"));
                    r.addProperty("ship_to_", (s(a, "first_name") + " " + s(a, "last_name")).trim() + ", " + s(a, "city"));
                    r.addProperty("reorder_", "Reorder");
                    r.addProperty("complaint_", s(o, "complaint").isEmpty() ? "Raise complaint" : "Complaint registered");
                    r.addProperty("payment_status_", s(o, "payment"));
                    r.addProperty("tracking_link_", c.base + "track/" + s(o, "number"));
                    r.add("Item_xml", o.get("items"));
                    rows.add(r);
                }
            }
            return rows.isEmpty() ? reply("1", "You have no orders yet") : array(rows);
        });
        ops.put("Review_Response_Insert", c -> {
            JsonObject customer = store.customer(c.nid());
            JsonObject p = store.product(c.s("product_code"));
            double rating = num(c.s("rating"));
            String problem = customer == null ? "Please log in to write a review"
                    : p == null ? "Product not found"
                    : rating < 1 || rating > 5 ? "Give a rating from 1 to 5 stars"
                    : c.s("review").isEmpty() ? "Write a few words for your review" : null;
            JsonObject r = new JsonObject();
            if (problem != null) {
                r.addProperty("Status", "1");
                r.addProperty("msg", problem);
            } else {
                JsonObject review = new JsonObject();
                review.addProperty("rating_id", store.newId());
                review.addProperty("nid", c.nid());
                review.addProperty("author", s(customer, "first_name") + " " + s(customer, "last_name"));
                review.addProperty("created_date", store.today());
                review.addProperty("product_code", s(p, "code"));
                review.addProperty("rating", String.valueOf((int) Math.round(rating)));
                for (String k : new String[]{"nickname", "review", "summary"}) {
                    review.addProperty(k, c.s(k));
                }
                store.reviews.add(review);
                r.addProperty("Status", "0");
                r.addProperty("msg", "Thank you! Your review will show once it is approved.");
            }
            JsonArray a = new JsonArray();
            a.add(r);
            return a;
        });
        ops.put("GK_Review_Searches", c -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject review : store.reviews) {
                if (s(review, "nid").equals(c.nid())) {
                    JsonObject p = store.product(s(review, "product_code"));
                    JsonObject r = new JsonObject();
                    r.addProperty("Status", "0");
                    r.addProperty("Msg", "");
                    r.addProperty("action_date", "");
                    for (String k : new String[]{"author", "created_date", "nickname", "product_code", "rating", "rating_id", "review", "summary"}) {
                        r.addProperty(k, s(review, k));
                    }
                    r.addProperty("main_image_file", c.base + "images/" + CatalogApi.imageFile(p));
                    r.addProperty("product_name", s(p, "name"));
                    r.addProperty("re_status", "Pending approval");
                    r.addProperty("review_status", "0");
                    rows.add(r);
                }
            }
            if (rows.isEmpty()) {
                JsonObject r = new JsonObject();
                r.addProperty("Status", "1");
                r.addProperty("Msg", "You have not written any reviews yet");
                rows.add(r);
            }
            return array(rows);
        });
        ops.put("VoucherReport", c -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject v : store.vouchers) {
                if (s(v, "owner").equals(c.nid()) && !c.nid().isEmpty()) {
                    JsonObject r = row("0", "");
                    r.addProperty("sno_", String.valueOf(rows.size() + 1));
                    r.addProperty("voucher_type_", s(v, "type"));
                    r.addProperty("voucher_amt_", s(v, "amount"));
                    r.addProperty("voucher_dates_", s(v, "issued"));
                    r.addProperty("expired_date_", s(v, "expires"));
                    r.addProperty("voucher_code_", s(v, "code"));
                    r.addProperty("voucher_status_", store.voucherStatus(v));
                    rows.add(r);
                }
            }
            return rows.isEmpty() ? reply("1", "You have no vouchers") : array(rows);
        });
        ops.put("GK_NotificationList", c -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject n : store.notifications) {
                JsonObject r = row("0", "");
                r.addProperty("id_", s(n, "id"));
                r.addProperty("title_", s(n, "title"));
                r.addProperty("message_", s(n, "message"));
                r.addProperty("notification_type_", s(n, "type"));
                r.addProperty("url_link_", s(n, "link"));
                rows.add(r);
            }
            return rows.isEmpty() ? reply("1", "No notifications") : array(rows);
        });
    }

    private static String sendOtp(Store store, String key) {
        String code = String.valueOf(100000 + RANDOM.nextInt(900000));
        store.otps.put(key, code);
        return code;
    }

    private static String modeText(String mode) {
        return mode.equals("1") ? "SDP" : "RDP";
    }

    /** spmode "1" deletes new_address_id; else new_address_id "0" adds an address and any other id edits it. */
    private static JsonArray setAddress(Store store, Call c) {
        JsonObject customer = store.customer(c.nid());
        if (customer == null) {
            return reply("1", "Please log in to manage addresses");
        }
        String id = c.s("new_address_id");
        JsonObject a = id.equals("0") || id.isEmpty() ? null : store.address(id);
        if ((a == null || !s(a, "nid").equals(c.nid())) && !(id.equals("0") || id.isEmpty())) {
            return reply("1", "Address not found");
        }
        if (c.s("spmode").equals("1")) {
            store.addresses.remove(a);
            return reply("0", "Address deleted");
        }
        String problem = c.s("first_name").isEmpty() || c.s("street_address1").isEmpty() || c.s("city").isEmpty()
                ? "Fill in the name, street and city"
                : !c.s("phone_number").matches("[0-9]{10}") ? "Enter a 10 digit phone number"
                : store.pincode(c.s("zip_postal_code")) == null ? "We do not deliver to pincode " + c.s("zip_postal_code") + " yet"
                : store.state(c.s("state_province")) == null ? "Choose a state" : null;
        if (problem != null) {
            return reply("1", problem);
        }
        boolean added = a == null;
        if (added) {
            a = new JsonObject();
            a.addProperty("id", store.newId());
            a.addProperty("nid", c.nid());
            a.addProperty("type", "Shipping");
            store.addresses.add(a);
        }
        String[][] fields = {{"first_name", "first_name"}, {"last_name", "last_name"}, {"phone", "phone_number"},
                {"alt_phone", "alternate_phone_numbe"}, {"street1", "street_address1"}, {"street2", "street_address2"},
                {"street3", "street_address3"}, {"city", "city"}, {"state", "state_province"}, {"zip", "zip_postal_code"}};
        for (String[] f : fields) {
            a.addProperty(f[0], c.s(f[1]));
        }
        return reply("0", added ? "Address saved" : "Address updated");
    }
}
