/*
 * Does all its work in onCreate. It reads the push token and stores it in the app preferences
 * together with a registered marker. It then restarts SplashActivity in a fresh task and closes
 * itself, so its layout shows only briefly.
 */
package com.misazo.Essential.Notification;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.misazo.Layout;
import com.misazo.SplashActivity;
import com.misazo.essentialClass.AppUtils;
import com.misazo.push.PushService;

/**
 * Registers this device for notifications (the push service's token), records it, and goes on with the
 * splash flow, which then checks the app version.
 */
public class RegisterForNotification extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(Layout.register_notification);
        String token = PushService.getToken(this);
        // Both values go into one apply(), so they are committed together. apply() updates the
        // in-memory preferences at once and saves them to disk later.
        AppUtils.getPreferences(this).edit()
                .putString("device_token", token)
                .putString("reg_for_notification", "registered")
                .apply();
        Intent intent = new Intent(this, SplashActivity.class);
        // NEW_TASK with CLEAR_TASK removes this screen and everything below it, so back from the
        // splash cannot return here.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        AppUtils.closeActivity(this);
    }
}
