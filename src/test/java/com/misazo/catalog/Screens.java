package com.misazo.catalog;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.misazo.Host;
import com.misazo.ViewIds;
import com.misazo.essentialClass.AppUtils;
import com.squareup.picasso.PicassoProvider;

import org.robolectric.Robolectric;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Scanner;

/** What the catalogue tests share: a customer's session as login stores it, the grid's rows, a call to the stand-in. */
final class Screens {
    private Screens() {
    }

    /**
     * Starts the shop stand-in and creates Picasso's provider, which a device creates at start from the
     * manifest and Robolectric only on first use of its authority.
     */
    static void start() {
        Host.server();
        Robolectric.setupContentProvider(PicassoProvider.class, "com.misazo.com.squareup.picasso");
    }

    /** The keys that a login of customer nid (user id MZ + nid, group) writes. */
    static void logIn(Context context, String nid, String group) {
        AppUtils.setLoggedIn(context, true);
        AppUtils.getPreferences(context).edit().putString("login_nid", nid).putString("login_group_id", group)
                .putString("log_user_dist_id", "MZ" + nid).putString("tokenData", "token-" + nid).commit();
    }

    /** The guest id that the guest home stores. */
    static void guest(Context context, String cookiesId) {
        SharedPreferences.Editor e = AppUtils.getPreferences(context).edit();
        e.putString("cookies_id", cookiesId).commit();
    }

    /** Lays the grid out tall enough to show every row, then gives the text of one view of each row. */
    static List<String> rows(RecyclerView grid, int viewId) {
        grid.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        grid.layout(0, 0, 720, 20000);
        List<String> out = new ArrayList<>();
        for (int i = 0; i < grid.getChildCount(); i++) {
            out.add(((TextView) grid.getChildAt(i).findViewById(viewId)).getText().toString());
        }
        return out;
    }

    /** The row of the grid whose name is name. */
    static View row(RecyclerView grid, String name) {
        List<String> names = rows(grid, ViewIds.textView_name);
        int i = names.indexOf(name);
        return i < 0 ? null : grid.getChildAt(i);
    }

    /** The text of the snackbar showing on the screen of root, or "". */
    static String snackbar(View root) {
        View v = root.findViewById(com.google.android.material.R.id.snackbar_text);
        return v == null ? "" : ((TextView) v).getText().toString();
    }

    /** Posts a JSON body to an operation of the stand-in, as the shop's own back office would, and gives the reply. */
    static String post(String operation, String json) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(System.getProperty("misazo.server") + "Misazo.svc/" + operation)
                .openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        try (OutputStream out = c.getOutputStream()) {
            out.write(json.getBytes(StandardCharsets.UTF_8));
        }
        try (InputStream in = c.getInputStream(); Scanner s = new Scanner(in, "UTF-8")) {
            return s.useDelimiter("\\A").hasNext() ? s.next() : "";
        }
    }
}
