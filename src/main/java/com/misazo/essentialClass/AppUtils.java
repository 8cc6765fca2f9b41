/*
 * Gathers static helpers used across the screens: the MisaZo preferences file and its is_login
 * flag, the fade transitions, one shared Volley queue, toasts and dialogs, the mapping from a
 * Volley error to an error screen or a message, and the storage permission check. The class is
 * never instantiated. Its only state is the queue, created on first use and then reused by every
 * screen.
 */
package com.misazo.essentialClass;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.android.volley.NetworkError;
import com.android.volley.NoConnectionError;
import com.android.volley.ParseError;
import com.android.volley.RequestQueue;
import com.android.volley.ServerError;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.Volley;

/**
 * Helpers that the screens share: the app's one preferences file, the login flag, screen transitions and
 * the messages shown to the user.
 */
public final class AppUtils {
    /** The preferences file that every screen reads and writes (cookies_id, login_nid, ...). */
    public static final String PREFS_NAME = "MisaZo";
    /**
     * Private, so the flag is read and written only through isLoggedIn and setLoggedIn.
     */
    private static final String KEY_LOGGED_IN = "is_login";
    /**
     * Request code 100 comes back to the activity's onRequestPermissionsResult, where callers
     * match it.
     */
    public static final int STORAGE_PERMISSION_REQUEST = 100;
    private static RequestQueue requestQueue;

    private AppUtils() {
    }

    public static SharedPreferences getPreferences(Context context) {
        // MODE_PRIVATE keeps the file readable by this app only.
        return context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    public static boolean isLoggedIn(Context context) {
        // False until setLoggedIn(true) has run.
        return getPreferences(context).getBoolean(KEY_LOGGED_IN, false);
    }

    public static void setLoggedIn(Context context, boolean loggedIn) {
        // apply() updates the in-memory value at once and writes the file in the background, so
        // the next isLoggedIn already sees the change.
        getPreferences(context).edit().putBoolean(KEY_LOGGED_IN, loggedIn).apply();
    }

    public static boolean isTransitionEnabled(Context context) {
        return true;
    }

    /** The transition after a screen was started from activity. */
    public static void applyTransition(Activity activity) {
        // Takes effect only right after startActivity, so callers invoke it after starting the
        // next screen.
        activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }

    /** Finishes the screen with the transition back. */
    public static void closeActivity(Activity activity) {
        activity.finish();
        // Called after finish() so the fade replaces the default close animation.
        activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }

    /** The app's one Volley queue. A queue made per request would leave its worker threads running. */
    public static synchronized RequestQueue requestQueue(Context context) {
        // Synchronized so two first calls cannot create two queues. The application context keeps
        // the static queue from holding a screen alive.
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(context.getApplicationContext());
        }
        return requestQueue;
    }

    public static void showMessage(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_LONG).show();
    }

    /** A message that the server sent back, shown in a dialog the user closes. */
    public static void showServerMessage(Activity activity, String message) {
        // A finishing screen can no longer show a dialog window, so the message is dropped then.
        if (!activity.isFinishing()) {
            new AlertDialog.Builder(activity).setMessage(message).setPositiveButton(android.R.string.ok, null).show();
        }
    }

    /**
     * No connection opens InternetConnectivityError and a failing server ServerErrorActivity, whose Try again
     * comes back here; other errors are told in a message.
     */
    public static void handleVolleyError(VolleyError error, Context context) {
        // Order matters: NoConnectionError is a NetworkError in Volley, so it is tested first. The
        // later NetworkError branch then gets only other network failures.
        if (error instanceof TimeoutError || error instanceof NoConnectionError) {
            openErrorScreen(context, InternetConnectivityError.class);
        } else if (error instanceof ServerError) {
            openErrorScreen(context, ServerErrorActivity.class);
        } else if (error instanceof NetworkError) {
            showMessage(context, "Network error. Try again.");
        } else if (error instanceof ParseError) {
            showMessage(context, "The server's answer could not be read.");
        } else {
            showMessage(context, "Something went wrong. Try again.");
        }
    }

    private static void openErrorScreen(Context context, Class<? extends Activity> screen) {
        Intent intent = new Intent(context, screen);
        // Starting an activity from a non-activity context needs FLAG_ACTIVITY_NEW_TASK, or
        // Android refuses the start.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    public static boolean shouldShowPrice(Context context) {
        return true;
    }

    public static void showInfoDialog(Activity activity) {
        new AlertDialog.Builder(activity)
                .setMessage("Log in with your customer id and password, or ask for an OTP on your registered mobile.")
                .setPositiveButton(android.R.string.ok, null)
                .show();
    }

    public static boolean checkStoragePermission(Activity activity) {
        // When the permission is not yet granted, the request dialog opens and false is returned.
        // The caller must wait for the permission result and try again.
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                == PackageManager.PERMISSION_GRANTED) {
            return true;
        }
        requestPermission(activity);
        return false;
    }

    public static void requestPermission(Activity activity) {
        ActivityCompat.requestPermissions(activity,
                new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, STORAGE_PERMISSION_REQUEST);
    }

    public static void showPermissionDenied(Context context) {
        showMessage(context, "Storage permission is needed to share the product.");
    }
}
