/*
 * Obtains the Firebase Analytics instance once, when the application process starts, and keeps it
 * in a field.
 */
package com.misazo;

import android.app.Application;

import com.google.firebase.analytics.FirebaseAnalytics;

public class App extends Application {

    private FirebaseAnalytics analytics;

    @Override
    public void onCreate() {
        super.onCreate();
        analytics = FirebaseAnalytics.getInstance(this);
    }
}
