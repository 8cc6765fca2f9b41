package com.misazo.home;

import com.misazo.Host;
import com.misazo.essentialClass.AppUtils;

import org.json.JSONArray;
import org.json.JSONObject;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/** What the home tests set up in the stand-in: fresh customers, their carts, and the session login writes. */
final class Shop {
    private static int next = 0;

    private Shop() {
    }

    /** Starts the stand-in and the image loader's provider (no manifest merger runs under the tests). */
    static void start() {
        Host.server();
        Robolectric.setupContentProvider(com.squareup.picasso.PicassoProvider.class);
    }

    /** One call to the stand-in, as the app makes it: POST of a JSON body. */
    static String post(String path, String body) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(System.getProperty("misazo.server") + path).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        try (OutputStream out = c.getOutputStream()) {
            out.write(body.getBytes(StandardCharsets.UTF_8));
        }
        try (InputStream in = c.getInputStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    /** Registers a new customer (with this pincode, may be "") and returns the registration reply row. */
    static JSONObject newCustomer(String first, String pincode) throws Exception {
        String mobile = String.valueOf(7000000000L + (System.nanoTime() % 100000) * 100 + next++);
        post("rest/V1/m-send-otp", "{\"mobile_number\":\"" + mobile + "\"}");
        JSONObject body = new JSONObject().put("first_name", first).put("last_name", "").put("mobile", mobile)
                .put("email", mobile + "@mail.example").put("pwd", "secret1").put("pincode", pincode)
                .put("otp", Host.server().lastOtp(mobile));
        return new JSONArray(post("Misazo.svc/SF_Registration", body.toString())).getJSONObject(0);
    }

    /** The session keys and login flag that the login screen writes after SF_Login. */
    static void login(JSONObject customer, String first) throws Exception {
        AppUtils.getPreferences(RuntimeEnvironment.getApplication()).edit()
                .putString("login_nid", customer.getString("user_nid_"))
                .putString("log_user_dist_id", customer.getString("user_id_"))
                .putString("login_group_id", "2").putString("login_fname", first).putString("tokenData", "")
                .commit();
        AppUtils.setLoggedIn(RuntimeEnvironment.getApplication(), true);
    }
}
