/*
 * Routes taps on a navigation drawer's menu to screens. Subclasses use it by registering this
 * activity as the NavigationView listener. Each handled item starts its target as the root of a
 * fresh task and applies the shared transition. The drawer is then closed whichever item was
 * tapped. The home entry branches on login state, and the login entry first copies the guest cart
 * identifier into preferences so it survives the move to the login screen.
 */
package com.misazo.dotnet;

import android.content.Intent;
import android.content.SharedPreferences;
import android.view.MenuItem;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.misazo.Legal.LegalAboutActivity;
import com.misazo.ViewIds;
import com.misazo.essentialClass.AppUtils;
import com.misazo.dotnet.address.addbook.CustAddressBookNew;
import com.misazo.dotnet.guest.GuestHomeNewActivity;
import com.misazo.dotnet.home.HomeNewActivity;
import com.misazo.dotnet.login.LoginActivityNew;
import com.misazo.dotnet.login.LogoutActivityNew;
import com.misazo.dotnet.profile.OrderListActivityNew;
import com.misazo.dotnet.profile.vreport.CouponReportActivity;
import com.google.android.material.navigation.NavigationView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class BaseActivityCommonNew extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener {


    List menuGroups = new ArrayList();
    HashMap menuChildren = new HashMap();

    /**
     * Chooses the home screen by login state: a logged-in user gets the member home, anyone else
     * the guest home. Both use NEW_TASK | CLEAR_TASK, so the current back stack is discarded and
     * Back from the home screen does not return here.
     */
    private void openHomeFromDrawer() {
        if (AppUtils.isLoggedIn(this)) {
            Intent i = new Intent(this, HomeNewActivity.class);
            i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(i);
            AppUtils.applyTransition(this);

        } else {
            Intent i = new Intent(this, GuestHomeNewActivity.class);
            i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(i);
            AppUtils.applyTransition(this);
        }
    }

    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem menuItem) {



        // The tapped id is compared against the known ViewIds in order, and only the first match
        // acts. An id with no matching branch, or whose branch is empty, starts nothing and just
        // reaches the drawer close at the end.
        int id = menuItem.getItemId();

        if (id == ViewIds.nav_home) {
            openHomeFromDrawer();
        } else if (id == ViewIds.nav_Login) {
            SharedPreferences defPrefs = AppUtils.getPreferences(getApplicationContext());
            String guest_cart_id = defPrefs.getString("cookies_id", "");

            // A missing or empty cookies_id leaves guest_cart_id_process untouched, so any value
            // saved there earlier stays in place.
            if(guest_cart_id != null && !guest_cart_id.equals("")) {
                SharedPreferences.Editor editor = defPrefs.edit();
                editor.putString("guest_cart_id_process", guest_cart_id);
                // commit writes synchronously, so the copied id is stored before the login screen
                // starts and can read it.
                editor.commit();
            }

            Intent i = new Intent(this, LoginActivityNew.class);
            i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(i);
            AppUtils.applyTransition(this);
        } else if (id == ViewIds.nav_order) {
            Intent i = new Intent(this, OrderListActivityNew.class);
            i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(i);
            AppUtils.applyTransition(this);
        } else if (id == ViewIds.nav_wishlist) {

        } else if (id == ViewIds.nav_change_email) {

        } else if (id == ViewIds.change_pwd) {

        } else if (id == ViewIds.nav_logout) {

            Intent i = new Intent(this, LogoutActivityNew.class);
            i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(i);
            AppUtils.applyTransition(this);
        } else if (id == ViewIds.customerlearningPoint) {

        } else if (id == ViewIds.legalabout) {
            Intent i = new Intent(this, LegalAboutActivity.class);
            i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(i);
            AppUtils.applyTransition(this);
        } else if (id == ViewIds.nav_notification) {

        } else if (id == ViewIds.address_book) {

            Intent i = new Intent(this, CustAddressBookNew.class);
            i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(i);
            AppUtils.applyTransition(this);
        } else if (id == ViewIds.nav_coupon_report) {
            Intent i = new Intent(this, CouponReportActivity.class);
            i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(i);
            AppUtils.applyTransition(this);
        }



        // Runs after every branch, including those that started nothing. The layout must contain a
        // drawer_layout view, otherwise findViewById returns null and this line throws. Returning
        // true marks the item as handled, so the NavigationView shows it as selected.
        DrawerLayout drawer = findViewById(ViewIds.drawer_layout);
        drawer.closeDrawer(GravityCompat.START);
        return true;
    }


}
