/*
 * Entry screen opened with notification extras. onCreate copies the title, message,
 * notification_type and urlLink extras into fields. If a pushnotification key is present, it shows
 * a dialog built from those fields; otherwise it starts SplashActivity and closes itself. In the
 * dialog, skip leads to the logged-in or guest home screen, and continue opens urlLink in a
 * browser or falls back to the notification list. The click listeners read the fields that
 * onCreate sets, so the extras must be parsed before the dialog is shown.
 */
package com.misazo.notification;

import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AlertDialog;

import com.misazo.Layout;
import com.misazo.SplashActivity;
import com.misazo.ViewIds;
import com.misazo.dotnet.guest.GuestHomeNewActivity;
import com.misazo.dotnet.home.HomeNewActivity;
import com.misazo.dotnet.notificationnew.NotificationListNewActivity;

public class NotificationSplashActivity extends AppCompatActivity {

    /**
     * These start as empty strings, so the later equals calls and setText still work when an extra
     * is absent.
     */
    String title = "", message = "", notificationType = "", urlLink = "";
    String pushFlag = "";

    /**
     * The user counts as logged in when the stored login_email preference is non-empty; an unset
     * preference reads as an empty string.
     */
    private boolean isLoggedIn() {
        SharedPreferences sp = com.misazo.essentialClass.AppUtils.getPreferences(getApplicationContext());
        String login_email = sp.getString("login_email", "");
        return login_email != null && !login_email.equals("");
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        com.misazo.essentialClass.AppUtils.closeActivity(NotificationSplashActivity.this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(Layout.activity_notification_splash);
        try {
            Bundle bundleData = getIntent().getExtras();
            // With no extras at all, no dialog opens and no other screen starts, so the activity
            // stays on its own layout.
            if (bundleData != null) {
                // Keys are matched case-insensitively, and only the presence of pushnotification
                // matters, not its value. A null value under one of the other keys makes toString
                // throw; the catch below swallows it, the remaining keys go unread and no screen
                // is started.
                for (String key : bundleData.keySet()) {
                    Object value = bundleData.get(key);
                    if (key.equalsIgnoreCase("pushnotification")) {
                        pushFlag = "yes";
                    }
                    if (key.equalsIgnoreCase("title")) {
                        title = value.toString();
                    }
                    if (key.equalsIgnoreCase("message")) {
                        message = value.toString();
                    }
                    if (key.equalsIgnoreCase("notification_type")) {
                        notificationType = value.toString();
                    }
                    if (key.equalsIgnoreCase("urlLink")) {
                        urlLink = value.toString();
                    }
                }

                Log.e("pushnotify_ns", pushFlag);

                // For example, extras {pushnotification, title=Sale} show the dialog titled Sale,
                // while extras holding only a title go straight to SplashActivity.
                if (pushFlag.equalsIgnoreCase("yes")) {
                    showNotificationDialog();
                } else {
                    Intent intent = new Intent(NotificationSplashActivity.this, SplashActivity.class);
                    startActivity(intent);
                    com.misazo.essentialClass.AppUtils.closeActivity(NotificationSplashActivity.this);
                }
            }
        } catch (Exception ignored) {
        }
    }

    public void showNotificationDialog() {
        View view1 = LayoutInflater.from(this).inflate(Layout.notification_dialog_layout, null);
        TextView notificationTitle = view1.findViewById(ViewIds.noti_title);
        TextView title_tv = view1.findViewById(ViewIds.title_tv);
        TextView description_tv = view1.findViewById(ViewIds.description_tv);
        TextView continue_tv = view1.findViewById(ViewIds.continue_tv);
        TextView skip_tv = view1.findViewById(ViewIds.skip_tv);

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setView(view1);
        // Because the dialog cannot be cancelled, the skip and continue handlers are the only ways
        // out of it.
        builder.setCancelable(false);

        final AlertDialog dialog = builder.create();
        dialog.show();

        title_tv.setText(title);
        description_tv.setText(message);

        // Skip goes to the home screen
        skip_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // The home screen is chosen with AppUtils.isLoggedIn rather than the login_email
                // check used by continue.
                Intent intent = new Intent(NotificationSplashActivity.this, com.misazo.essentialClass.AppUtils.isLoggedIn(NotificationSplashActivity.this) ? HomeNewActivity.class : GuestHomeNewActivity.class);
                startActivity(intent);
                com.misazo.essentialClass.AppUtils.closeActivity(NotificationSplashActivity.this);
            }
        });

        continue_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isLoggedIn()) {
                    Log.e("notification_type_click", notificationType);
                    // Type "1" always opens urlLink in a browser, even when the link is empty.
                    // Other types open the browser only for a non-empty link and otherwise go to
                    // the notification list. The browser branches leave both the dialog and this
                    // activity open.
                    if (notificationType.equals("1")) {
                        // Builds an intent that launches the browser app through a selector and
                        // attaches urlLink as its data.
                        Intent browserIntent = Intent.makeMainSelectorActivity(Intent.ACTION_MAIN, Intent.CATEGORY_APP_BROWSER);
                        browserIntent.setData(Uri.parse(urlLink));
                        startActivity(browserIntent);
                    } else {
                        if (!urlLink.equalsIgnoreCase("")) {
                            Intent browserIntent = Intent.makeMainSelectorActivity(Intent.ACTION_MAIN, Intent.CATEGORY_APP_BROWSER);
                            browserIntent.setData(Uri.parse(urlLink));
                            startActivity(browserIntent);
                        } else {
                            Intent intent1 = new Intent(NotificationSplashActivity.this, NotificationListNewActivity.class);
                            startActivity(intent1);
                            com.misazo.essentialClass.AppUtils.closeActivity(NotificationSplashActivity.this);
                        }
                    }
                } else {
                    // Users who are not logged in always land on the notification list, whatever
                    // the type or link.
                    Intent intent1 = new Intent(NotificationSplashActivity.this, NotificationListNewActivity.class);
                    startActivity(intent1);
                    com.misazo.essentialClass.AppUtils.closeActivity(NotificationSplashActivity.this);
                }
            }
        });
    }
}
