package com.misazo.profile;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.ExpandableListView;

import com.misazo.Host;
import com.misazo.ViewIds;
import com.misazo.dotnet.home.HomeNewActivity;
import com.misazo.essentialClass.ApiConfig;
import com.misazo.essentialClass.AppUtils;
import com.squareup.picasso.PicassoProvider;

import org.json.JSONArray;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/** What the profile tests share: a customer's session as login leaves it, the stand-in's calls, the home drawer. */
final class Profile {
    private Profile() {
    }

    /** The keys that LoginActivityNew writes, for a customer of the stand-in. */
    static void logIn(String nid, String group) {
        AppUtils.setLoggedIn(RuntimeEnvironment.getApplication(), true);
        AppUtils.getPreferences(RuntimeEnvironment.getApplication()).edit()
                .putString("login_nid", nid).putString("login_group_id", group).putString("log_user_dist_id", "MZ" + nid)
                .putString("login_email", nid + "@shop.example").putString("login_fname", "Test").putString("tokenData", "t").apply();
    }

    /** Registers a new customer (nothing ordered, reviewed or wished yet) and logs them in; returns the nid. */
    static String newCustomer() throws Exception {
        String mobile = String.valueOf(9000000000L + (System.nanoTime() % 999999999L));
        String nid = new JSONArray(post("SF_Registration", "{\"first_name\":\"New\",\"last_name\":\"Customer\",\"mobile\":\"" + mobile
                + "\",\"email\":\"n" + mobile + "@shop.example\",\"pwd\":\"new@123\",\"pincode\":\"302001\"}"))
                .getJSONObject(0).getString("user_nid_");
        logIn(nid, "2");
        return nid;
    }

    /** Places an order of customer 1001 for qty of a product, to the customer's saved address, left to pay online. */
    static void placeOrder(String code, int qty) throws Exception {
        String address = new JSONArray(post("GK_GetAddress", "{\"user_nid\":\"1001\",\"spmode\":\"0\"}"))
                .getJSONObject(0).getString("new_address_id_");
        post("GK_PlaceOrder_V1", "{\"user_nid\":\"1001\",\"user_type\":\"4\",\"address_id\":\"" + address + "\",\"payment_mode\":\"2\","
                + "\"product_list\":[{\"product_code\":\"" + code + "\",\"product_qty\":\"" + qty + "\"}]}");
    }

    static String post(String op, String body) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(ApiConfig.baseUrl + "Misazo.svc/" + op).openConnection();
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/json; charset=utf-8");
        try (OutputStream out = c.getOutputStream()) {
            out.write(body.getBytes(StandardCharsets.UTF_8));
        }
        try (InputStream in = c.getInputStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    static String get(String url) throws Exception {
        try (InputStream in = new URL(url).openStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    /**
     * Taps an entry of the customer's drawer on the home screen (flat position with "My Profile" expanded: 1 Your
     * Order, 3 Complaint, 4 Voucher Report, 6 My Product Reviews, 7 Wishlist, 8 Notification) and starts the screen
     * it opens.
     */
    @SuppressWarnings("unchecked")
    static <T extends Activity> T fromDrawer(int flatPosition, Class<T> expected) {
        HomeNewActivity home = Robolectric.buildActivity(HomeNewActivity.class).setup().get();
        ExpandableListView list = home.findViewById(ViewIds.expandableListView);
        list.expandGroup(2);
        list.performItemClick(null, flatPosition, 0);
        Intent next = shadowOf(home).getNextStartedActivity();
        while (next != null && !next.getComponent().getClassName().equals(expected.getName())) {
            next = shadowOf(home).getNextStartedActivity();
        }
        return Robolectric.buildActivity(expected, next).setup().get();
    }

    static <T extends Activity> T next(Activity from, Class<T> expected) {
        Intent next = shadowOf(from).getNextStartedActivity();
        if (next == null || !next.getComponent().getClassName().equals(expected.getName())) {
            throw new AssertionError("expected " + expected.getSimpleName() + ", started " + next);
        }
        return Robolectric.buildActivity(expected, next).setup().get();
    }

    /** Starts the stand-in and creates Picasso's provider, which a device creates from Picasso's own manifest. */
    static void server() {
        Host.server();
        Robolectric.setupContentProvider(PicassoProvider.class, "com.misazo.com.squareup.picasso");
    }
}
