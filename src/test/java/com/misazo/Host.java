package com.misazo;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.misazo.server.ShopServer;

import java.util.function.BooleanSupplier;

/** Starts the shop server stand-in once for the test JVM and idles the main looper for Volley's replies. */
public final class Host {
    private static ShopServer server;

    private Host() {
    }

    /** The stand-in, started on a free loopback port; ApiConfig reads its base from "misazo.server". */
    public static synchronized ShopServer server() {
        if (server == null) {
            try {
                server = ShopServer.start(0);
            } catch (java.io.IOException e) {
                throw new IllegalStateException(e);
            }
            System.setProperty("misazo.server", "http://127.0.0.1:" + server.port() + "/");
        }
        return server;
    }

    /** Runs the main looper (and its delayed tasks) until done holds or millis pass; returns done's last answer. */
    public static boolean idleUntil(BooleanSupplier done, long millis) {
        long deadline = System.currentTimeMillis() + millis;
        while (!done.getAsBoolean() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return false;
            }
        }
        return done.getAsBoolean();
    }
}
