package com.misazo;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.misazo.server.ShopServer;
import com.squareup.picasso.PicassoProvider;

import org.robolectric.Robolectric;

import java.util.function.BooleanSupplier;

/** Starts the shop server stand-in once for the test JVM and idles the main looper for Volley's replies. */
public final class Host {
    private static ShopServer server;

    private Host() {
    }

    /**
     * The stand-in, started on a free loopback port; ApiConfig reads its base from "misazo.server". Also installs
     * the manifest's content provider (Picasso's), as Android does when the process starts and Robolectric doesn't.
     */
    public static synchronized ShopServer server() {
        Robolectric.setupContentProvider(PicassoProvider.class, "com.misazo.com.squareup.picasso");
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

    /**
     * Runs the main looper (and its delayed tasks) until done holds or about millis of real time pass; returns
     * whether done held. done is asked once a step. Counted in steps, since the sandbox's clock is the looper's.
     */
    public static boolean idleUntil(BooleanSupplier done, long millis) {
        for (long step = 0; step < millis / 10; step++) {
            if (done.getAsBoolean()) {
                return true;
            }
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
