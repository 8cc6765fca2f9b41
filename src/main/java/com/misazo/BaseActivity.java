/*
 * Abstract activity base that handles navigation-drawer selections for its subclasses, which must
 * host a DrawerLayout with id drawer_layout. Each recognised menu id either replaces the current
 * task with another screen, opens a help page in an external app, or does nothing. In every case
 * the drawer is then closed and the selection is reported as handled. Screen switches start the
 * new activity and then pass this one to AppUtils.closeActivity.
 */
package com.misazo;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.MenuItem;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.misazo.Legal.LegalAboutActivity;
import com.misazo.dotnet.login.LogoutActivityNew;
import com.misazo.dotnet.profile.OrderListActivityNew;
import com.misazo.essentialClass.ApiConfig;
import com.misazo.essentialClass.AppUtils;
import com.misazo.notification.NotificationListActivity;
import com.google.android.material.navigation.NavigationView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public abstract class BaseActivity extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener {

    String query = "";

    List items = new ArrayList();
    HashMap lookup = new HashMap();

    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        int id = item.getItemId();

        if(id == R.id.nav_home) {
            goHome();
        }

        else if(id == R.id.nav_order)
        {
            Intent new1 = new Intent(BaseActivity.this, OrderListActivityNew.class);
            // NEW_TASK together with CLEAR_TASK discards every activity already in the task, so
            // the order list starts as the only screen and Back from it does not return here.
            new1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(new1);
            AppUtils.closeActivity(BaseActivity.this);
        }

        else if(id == R.id.nav_wishlist)
        {

        }

        else if(id == R.id.nav_change_email) {

        }

        else if(id == R.id.nav_notification)
        {
            Intent new1 = new Intent(BaseActivity.this, NotificationListActivity.class);
            new1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(new1);
            AppUtils.closeActivity(BaseActivity.this);
        }
        else if(id == R.id.nav_coupon_report || id == R.id.change_pwd || id == R.id.nav_change_mobile)
        {

        }
        else if(id == R.id.nav_logout)
        {
            Intent new1 = new Intent(BaseActivity.this, LogoutActivityNew.class);
            new1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(new1);
            AppUtils.closeActivity(BaseActivity.this);
        }
        else if(id == R.id.customerlearningPoint)
        {
            try
            {
                // The help address is ApiConfig.webUrl with a fixed path appended, handed to any
                // app that handles VIEW; with no such app, startActivity throws
                // ActivityNotFoundException, caught below.
                Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(ApiConfig.webUrl + "customer-help-desk-tutorials"));

                startActivity(intent);

            }
            catch(ActivityNotFoundException e)
            {
                // Tells the user why nothing opened, instead of letting the exception end the
                // activity.
                Toast.makeText(BaseActivity.this, "No application can handle this request. Please install a webbrowser",  Toast.LENGTH_LONG).show();
                e.printStackTrace();

            }
        }

        else if(id == R.id.legalabout) {
            // The legal screen replaces the whole task, the same way as the order, notification
            // and logout entries.
            Intent launchAct = new Intent(this, LegalAboutActivity.class);
            launchAct.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(launchAct);
            AppUtils.closeActivity(BaseActivity.this);
        }

        // Reached for every id, matched or not; the subclass layout must contain a DrawerLayout
        // with this id for the drawer to close.
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        drawer.closeDrawer(GravityCompat.START);

        // Returning true tells NavigationView to show the item as selected, whichever branch ran.
        return true;
    }
    private void goHome() {

    }

}
