/*
 * Does all its work in onCreate. It clears the login flag, removes the session keys in one
 * preferences edit, then starts the guest home in a cleared task and closes itself.
 */
package com.misazo.dotnet.login;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.misazo.Layout;
import com.misazo.dotnet.guest.GuestHomeNewActivity;
import com.misazo.essentialClass.AppUtils;

/**
 * Ends the customer's session: removes the keys that LoginActivityNew writes on login, turns the
 * login flag off, and returns to the guest home in a fresh task.
 */
public class LogoutActivityNew extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(Layout.logout_activity);

        AppUtils.setLoggedIn(LogoutActivityNew.this, false);
        SharedPreferences.Editor editor = AppUtils.getPreferences(LogoutActivityNew.this).edit();
        // Removing a key that is absent has no effect, so running this twice leaves the same
        // state. After removal, readers that default to "", such as the address delete request,
        // send empty session values.
        editor.remove("login_email");
        editor.remove("login_fname");
        editor.remove("login_nid");
        editor.remove("login_group_id");
        editor.remove("log_user_dist_id");
        editor.remove("login_telephone");
        editor.remove("force_logout_");
        editor.remove("andriod_version_no_");
        editor.remove("onetime");
        editor.remove("tokenData");
        editor.apply();

        Intent intent = new Intent(LogoutActivityNew.this, GuestHomeNewActivity.class);
        // Clearing the task drops every logged-in screen, so back from the guest home cannot reach
        // them.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        AppUtils.closeActivity(LogoutActivityNew.this);
    }
}
