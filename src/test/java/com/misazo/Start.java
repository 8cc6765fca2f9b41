/*
 * Follows the app's start the way a device would. It starts the server, asks the package manager
 * for the launcher intent, and opens each activity that the previous one starts until one starts
 * nothing more. It then prints that screen's visible texts and saves its drawing as a PNG.
 * GraphicsMode NATIVE makes Robolectric render real pixels, so the saved picture shows the
 * laid-out views.
 */
package com.misazo;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The program's start (README): the server stand-in up, the launcher activity opened through the manifest's
 * MAIN/LAUNCHER intent, the app's own flow followed to the first screen that waits for the user, whose
 * activity and texts are printed and whose picture is saved as target/start.png. Not part of the test suite.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {

    @Test
    public void start() throws Exception {
        Host.server();
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity screen = null;
        // Ends when no activity was started within the wait below, leaving screen on the last
        // activity opened.
        while (intent != null && intent.getComponent() != null) {
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            System.out.println("Start: opens " + type.getName());
            screen = Robolectric.buildActivity(type, intent).setup().get();
            Intent[] next = new Intent[1];
            // The one-element array lets the lambda keep the intent it pops, since a lambda cannot
            // assign a local variable. Popping from the application's shadow also catches starts
            // made through the application context.
            Host.idleUntil(() -> (next[0] = shadowOf(app).getNextStartedActivity()) != null, 8000);
            intent = next[0];
        }
        System.out.println("Start: waits for the user on " + screen.getClass().getName());
        View root = screen.getWindow().getDecorView();
        printTexts(root);
        // At least 320 by 480, so a root that was never laid out (0 by 0) still gives a valid
        // bitmap.
        Bitmap picture = Bitmap.createBitmap(Math.max(root.getWidth(), 320), Math.max(root.getHeight(), 480),
                Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(picture));
        File out = new File("target/start.png");
        // Creates target/ when it is missing, since FileOutputStream does not create directories.
        out.getParentFile().mkdirs();
        try (FileOutputStream file = new FileOutputStream(out)) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, file);
        }
        System.out.println("Start: picture saved as " + out.getAbsolutePath());
    }

    private static void printTexts(View view) {
        // Both INVISIBLE and GONE views are skipped, together with all their children, so only
        // what the user sees is printed.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("Start:   \"" + ((TextView) view).getText() + "\"");
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
