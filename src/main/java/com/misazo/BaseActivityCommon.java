/*
 * Drawer-selection handler for activities whose drawer offers login rather than logout. Choosing
 * login first copies the stored guest cart id to a second preference key, then starts the login
 * screen in a cleared task. The notification and legal screens are switched to the same way, the
 * help page opens in an external app, and several account ids are accepted without action. After
 * any selection the drawer in drawer_layout is closed and true is returned.
 */
package com.misazo;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.view.MenuItem;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.misazo.Legal.LegalAboutActivity;
import com.misazo.dotnet.login.LoginActivityNew;
import com.misazo.essentialClass.ApiConfig;
import com.misazo.essentialClass.AppUtils;
import com.misazo.notification.NotificationListActivity;
import com.google.android.material.navigation.NavigationView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class BaseActivityCommon extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener {


    List items = new ArrayList();
    HashMap lookup = new HashMap();

    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        int id = item.getItemId();
        if(id == R.id.nav_home) {
            goHome();
        }


        if(id == R.id.nav_home) {
            goHome();
        }

        else if(id == R.id.nav_Login)
        {
            // The value under cookies_id is treated as the guest cart id; with the empty default
            // nothing is copied.
            SharedPreferences prefs = AppUtils.getPreferences(getApplicationContext());
            String ls_guest_id_lo = prefs.getString("cookies_id", "");

            // keep the guest cart so it can be merged after login
            if(ls_guest_id_lo != null && !ls_guest_id_lo.equals("")){
                final SharedPreferences.Editor editor = prefs.edit();
                editor.putString("guest_cart_id_process", ls_guest_id_lo);
                // commit() writes synchronously, so the copied id is stored before the next
                // activity is started.
                editor.commit();
            }


            Intent new1 = new Intent(BaseActivityCommon.this, LoginActivityNew.class);
            // Clearing the task makes the login screen the only one left; Back from it does not
            // come back to this activity.
            new1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(new1);
            AppUtils.closeActivity(BaseActivityCommon.this);
        }

        else if(id == R.id.nav_order || id == R.id.nav_wishlist || id == R.id.nav_change_email ||
                id == R.id.change_pwd || id == R.id.nav_logout)
        {

        }

        else if(id == R.id.customerlearningPoint)
        {
            try
            {
                // Same help page as the other drawer base: a fixed path on ApiConfig.webUrl,
                // opened by whatever app handles VIEW.
                Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(ApiConfig.webUrl + "customer-help-desk-tutorials"));

                startActivity(intent);

            }
            catch(ActivityNotFoundException e)
            {
                // Shown when no installed app can open the address, so the failure is reported
                // instead of crashing.
                Toast.makeText(BaseActivityCommon.this, "No application can handle this request. Please install a webbrowser",  Toast.LENGTH_LONG).show();
                e.printStackTrace();

            }
        }

        else if(id == R.id.legalabout) {
            Intent launchAct = new Intent(this, LegalAboutActivity.class);
            launchAct.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(launchAct);
            AppUtils.closeActivity(BaseActivityCommon.this);
        }

        else if(id == R.id.nav_notification) {
            Intent new1 = new Intent(BaseActivityCommon.this, NotificationListActivity.class);
            new1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(new1);
            AppUtils.closeActivity(BaseActivityCommon.this);
        }

        // Requires the subclass layout to contain a DrawerLayout with id drawer_layout; runs after
        // every branch.
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        drawer.closeDrawer(GravityCompat.START);

        // True marks the item as selected in NavigationView even for ids whose branch is empty.
        return true;
    }


    private void goHome() {

    }
}
