/* Stand-in for the push service that gives the device its token: no push server runs here. */
package com.misazo.push;

import android.content.Context;

import java.util.UUID;

/**
 * Stand-in for the push service that hands the device its token. No push server runs here: the token is
 * made once on this device and kept, as a push service keeps one token per installation.
 */
public final class PushService {
    private static final String FILE = "push_service";

    private PushService() {
    }

    public static String getToken(Context context) {
        android.content.SharedPreferences prefs = context.getSharedPreferences(FILE, Context.MODE_PRIVATE);
        String token = prefs.getString("token", "");
        if (token.isEmpty()) {
            token = UUID.randomUUID().toString();
            prefs.edit().putString("token", token).apply();
        }
        return token;
    }
}
