/*
 * Shared test helpers. They start the local ShopServer once per JVM and point the app at it
 * through the "misazo.server" system property. They run the main looper until asynchronous replies
 * arrive, seed data by posting JSON straight to the server, and open or follow activities under
 * Robolectric. server() must run before post(), newCustomer() or cart(), since those read the
 * property it sets. logIn() and guest() only write the app's shared preferences, so whatever
 * screen opens next sees that session.
 */
package com.misazo;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.misazo.essentialClass.AppUtils;
import com.misazo.server.ShopServer;
import com.squareup.picasso.PicassoProvider;

import org.json.JSONArray;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.function.BooleanSupplier;

/**
 * What the tests share: the shop server stand-in (started once for the test JVM), the main looper idled for Volley's
 * replies, a customer's session as login leaves it, the stand-in's data set up as another device would, and the
 * screens the app starts.
 */
public final class Host {
    private static ShopServer server;

    private Host() {
    }

    /**
     * The stand-in, started on a free loopback port; ApiConfig reads its base from "misazo.server". Also installs
     * the manifest's content provider (Picasso's), as Android does when the process starts and Robolectric doesn't.
     */
    public static synchronized ShopServer server() {
        // Runs on every call, not just the first, because each Robolectric test gets a fresh
        // application.
        Robolectric.setupContentProvider(PicassoProvider.class, "com.misazo.com.squareup.picasso");
        // Each test is a fresh process on a device; Robolectric keeps library statics between tests, and a Snackbar
        // left showing by an earlier test (its timeout dropped with the old looper) would hold back every later one.
        try {
            java.lang.reflect.Field manager = Class.forName("com.google.android.material.snackbar.SnackbarManager")
                    .getDeclaredField("snackbarManager");
            manager.setAccessible(true);
            // Setting the static field to null makes the next Snackbar build a fresh manager with
            // no queued bar.
            manager.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        if (server == null) {
            try {
                // Port 0 lets the OS choose a free port; the server's port() reports which one,
                // for the base URL below.
                server = ShopServer.start(0);
            } catch (java.io.IOException e) {
                throw new IllegalStateException(e);
            }
            // Set only once, together with the start, so every later test reuses the same base URL
            // and server data.
            System.setProperty("misazo.server", "http://127.0.0.1:" + server.port() + "/");
        }
        return server;
    }

    /**
     * Runs the main looper (and its delayed tasks) until done holds or about millis of real time pass; returns
     * whether done held. done is asked once a step. Counted in steps, since the sandbox's clock is the looper's.
     */
    public static boolean idleUntil(BooleanSupplier done, long millis) {
        // Example: millis 10000 gives 1000 steps. Each step advances the looper's clock 50 ms and
        // sleeps 10 ms of real time, so up to about 10 s real and 50 s of looper time pass.
        for (long step = 0; step < millis / 10; step++) {
            if (done.getAsBoolean()) {
                return true;
            }
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                // The interrupt flag is set again so the caller can still see the interruption;
                // the wait counts as failed.
                Thread.currentThread().interrupt();
                return false;
            }
        }
        return done.getAsBoolean();
    }

    /** The keys that LoginActivityNew writes after SF_Login, and the login flag, for the stand-in's customer nid. */
    public static void logIn(String nid, String group, String firstName) {
        AppUtils.setLoggedIn(RuntimeEnvironment.getApplication(), true);
        // commit() writes synchronously, so a screen opened right after reads these values. The
        // dist id is "MZ" plus the nid, e.g. nid 1001 gives "MZ1001".
        AppUtils.getPreferences(RuntimeEnvironment.getApplication()).edit().putString("login_nid", nid)
                .putString("login_group_id", group).putString("log_user_dist_id", "MZ" + nid)
                .putString("login_email", nid + "@shop.example").putString("login_fname", firstName)
                .putString("tokenData", "t").commit();
    }

    /** Registers a new customer (with this pincode, may be ""; nothing ordered or wished yet), logs in; the nid. */
    public static String newCustomer(String firstName, String pincode) throws Exception {
        // A mobile number that differs between runs. For example, a nanoTime remainder of
        // 123456789 gives 9123456789. The email below is built from it, so neither collides with
        // earlier registrations.
        String mobile = String.valueOf(9000000000L + System.nanoTime() % 999999999L);
        // The server's reply is a JSON array whose first object carries the new customer's nid
        // under "user_nid_".
        String nid = new JSONArray(post("Misazo.svc/SF_Registration", "{\"first_name\":\"" + firstName
                + "\",\"last_name\":\"\",\"mobile\":\"" + mobile + "\",\"email\":\"n" + mobile + "@shop.example\","
                + "\"pwd\":\"secret1\",\"pincode\":\"" + pincode + "\"}")).getJSONObject(0).getString("user_nid_");
        logIn(nid, "2", firstName);
        return nid;
    }

    /** The guest id that the guest home stores. */
    public static void guest(String cookiesId) {
        AppUtils.getPreferences(RuntimeEnvironment.getApplication()).edit().putString("cookies_id", cookiesId).commit();
    }

    /** Empties the cart of customer nid (or, with nid "0", of the guest cookiesId) and puts the lines in. */
    public static void cart(String nid, String cookiesId, String... codeQty) throws Exception {
        // This first call empties the cart (is_remove_all_items "1"). The loop then adds each
        // code/quantity pair, so codeQty must have an even length.
        cartCall(nid, cookiesId, "", "0", "2", "1");
        for (int i = 0; i < codeQty.length; i += 2) {
            cartCall(nid, cookiesId, codeQty[i], codeQty[i + 1], "1", "0");
        }
    }

    private static void cartCall(String nid, String cookiesId, String code, String qty, String type, String all) throws Exception {
        post("Misazo.svc/GK_KartProcess", "{\"cookies_id\":\"" + cookiesId + "\",\"product_code\":\"" + code
                + "\",\"product_qty\":\"" + qty + "\",\"user_nid\":\"" + nid + "\",\"is_remove_all_items\":\"" + all
                + "\",\"type\":\"" + type + "\",\"is_single_update\":\"0\",\"page_id\":\"3\",\"spmode\":\"0\",\"req_frm\":\"1\"}");
    }

    /** Posts a JSON body to a path of the stand-in, as another device or the shop's back office would; the reply. */
    public static String post(String path, String json) throws Exception {
        // Reads the base URL that server() set, so this fails if server() has not run in this JVM.
        HttpURLConnection c = (HttpURLConnection) new URL(System.getProperty("misazo.server") + path).openConnection();
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/json; charset=utf-8");
        try (OutputStream out = c.getOutputStream()) {
            out.write(json.getBytes(StandardCharsets.UTF_8));
        }
        // getInputStream throws an IOException when the reply has an HTTP error status, so a
        // refused request fails the calling test.
        try (InputStream in = c.getInputStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    /** Starts a screen with the intent that another screen started, as Android would. */
    public static <T extends Activity> T open(Class<T> cls, Intent intent) {
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    /** The intent that from starts next (waiting for a reply that starts it), which must be for expected. */
    public static Intent started(Activity from, Class<?> expected) {
        // Only peeks while waiting, so the intent stays queued and is popped on the next line. If
        // nothing starts within the wait, next is null and the check below fails.
        idleUntil(() -> shadowOf(from).peekNextStartedActivity() != null, 10000);
        Intent next = shadowOf(from).getNextStartedActivity();
        if (next == null || next.getComponent() == null || !next.getComponent().getClassName().equals(expected.getName())) {
            throw new AssertionError("expected " + expected.getSimpleName() + ", started " + next);
        }
        return next;
    }

    /** Starts the screen that from starts next, which must be expected. */
    public static <T extends Activity> T next(Activity from, Class<T> expected) {
        return open(expected, started(from, expected));
    }

    /**
     * Taps the row at flatPosition of a drawer's expandable list. A tapped group also starts the list's smooth scroll,
     * which under Robolectric can go on for ever (idling the looper then never returns): it is stopped here.
     */
    public static void tap(ExpandableListView list, int flatPosition) {
        list.performItemClick(null, flatPosition, 0);
        list.setSelection(flatPosition);
    }

    /** A view of the list's row at position, once the list shows it. */
    public static View row(Activity a, int listId, int position, int viewId) {
        RecyclerView list = a.findViewById(listId);
        // The adapter is set once the screen's request returns, so scrolling before that would do
        // nothing.
        idleUntil(() -> list.getAdapter() != null, 10000);
        list.scrollToPosition(position);
        // The row's holder exists only after a layout pass on the looper, which idleUntil runs.
        idleUntil(() -> list.findViewHolderForAdapterPosition(position) != null, 10000);
        return list.findViewHolderForAdapterPosition(position).itemView.findViewById(viewId);
    }

    public static String text(View v) {
        return ((TextView) v).getText().toString();
    }

    public static String text(View root, int id) {
        return text(root.findViewById(id));
    }

    public static String text(Activity a, int id) {
        return text(a.findViewById(id));
    }
}
