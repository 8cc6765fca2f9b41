package com.misazo.cart;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.misazo.Host;
import com.misazo.essentialClass.ApiConfig;
import com.misazo.essentialClass.AppUtils;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/** What the cart and address tests share: the customer's session as login leaves it, and the carts' lines. */
final class Fixture {
    static final String NID = "1001";

    private Fixture() {
    }

    /** The keys that login writes for the stand-in's customer 1001 (group 4). */
    static void logIn() {
        AppUtils.setLoggedIn(RuntimeEnvironment.getApplication(), true);
        AppUtils.getPreferences(RuntimeEnvironment.getApplication()).edit()
                .putString("login_nid", NID).putString("login_group_id", "4")
                .putString("log_user_dist_id", "MZ1001").putString("tokenData", "t").apply();
    }

    /** Empties the cart of a customer nid (or, with nid "0", of the guest cookiesId) and puts the lines in. */
    static void cart(String nid, String cookiesId, String... codeQty) throws Exception {
        post(nid, cookiesId, "", "0", "2", "1");
        for (int i = 0; i < codeQty.length; i += 2) {
            post(nid, cookiesId, codeQty[i], codeQty[i + 1], "1", "0");
        }
    }

    /** Saves one more address of customer 1001, named first name + " Guest". */
    static void address(String firstName, String street, String zip, String state) throws Exception {
        post("GK_SetAddress", "{\"first_name\":\"" + firstName + "\",\"last_name\":\"Guest\",\"phone_number\":\"9876522222\","
                + "\"street_address1\":\"" + street + "\",\"city\":\"Town\",\"zip_postal_code\":\"" + zip + "\",\"state_province\":\""
                + state + "\",\"new_address_id\":\"0\",\"spmode\":\"0\",\"user_nid\":\"" + NID + "\"}");
    }

    private static void post(String nid, String cookiesId, String code, String qty, String type, String all) throws Exception {
        post("GK_KartProcess", "{\"cookies_id\":\"" + cookiesId + "\",\"product_code\":\"" + code + "\",\"product_qty\":\"" + qty
                + "\",\"user_nid\":\"" + nid + "\",\"is_remove_all_items\":\"" + all + "\",\"type\":\"" + type
                + "\",\"is_single_update\":\"0\",\"page_id\":\"3\",\"spmode\":\"0\",\"req_frm\":\"1\"}");
    }

    private static void post(String op, String body) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(ApiConfig.baseUrl + "Misazo.svc/" + op).openConnection();
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/json; charset=utf-8");
        try (OutputStream out = c.getOutputStream()) {
            out.write(body.getBytes(StandardCharsets.UTF_8));
        }
        try (InputStream in = c.getInputStream()) {
            in.readAllBytes();
        }
    }

    /** Starts the screen of an intent that another screen started, and lets its first replies arrive. */
    static <T extends Activity> T open(Class<T> cls, Intent intent) {
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    /** The next screen the activity started, or null. */
    static Intent next(Activity a) {
        return shadowOf(a).getNextStartedActivity();
    }

    /** A view of the row at position, once the list shows it. */
    static View row(Activity a, int listId, int position, int viewId) {
        RecyclerView list = a.findViewById(listId);
        Host.idleUntil(() -> list.getAdapter() != null, 10000);
        list.scrollToPosition(position);
        Host.idleUntil(() -> list.findViewHolderForAdapterPosition(position) != null, 10000);
        return list.findViewHolderForAdapterPosition(position).itemView.findViewById(viewId);
    }
}
