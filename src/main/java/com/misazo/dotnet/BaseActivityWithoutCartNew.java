/*
 * Builds and drives the navigation drawer, toolbar and header for screens that extend this
 * activity, with the toolbar's cart badge kept hidden. A subclass calls setupDrawer after its
 * layout is set. That call reads login details from shared preferences, fills the group and child
 * lists, binds them to an ExpandableListView, wires the drawer toggle and NavigationView listener,
 * and fills the header name. Taps on the expandable list are routed by group and child position,
 * so the order in which buildMenuItems adds entries decides which screen each row opens. Every
 * route starts its target as the root of a new task and applies the shared transition.
 */
package com.misazo.dotnet;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.misazo.Legal.LegalAboutActivity;
import com.misazo.StringResources;
import com.misazo.ViewIds;
import com.misazo.app_promo.AppPromoHome;
import com.misazo.essentialClass.ApiConfig;
import com.misazo.essentialClass.AppUtils;
import com.misazo.dotnet.address.addbook.CustAddressBookNew;
import com.misazo.dotnet.cart.CartItemListNew;
import com.misazo.dotnet.home.HomeNewActivity;
import com.misazo.dotnet.login.LoginActivityNew;
import com.misazo.dotnet.login.LogoutActivityNew;
import com.misazo.dotnet.notificationnew.NotificationListNewActivity;
import com.misazo.dotnet.profile.OrderListActivityNew;
import com.misazo.dotnet.profile.helpdesknew.ComplaintOrderListActivity;
import com.misazo.dotnet.profile.myreview.MyReviewListActivityNew;
import com.misazo.dotnet.profile.vreport.CouponReportActivity;
import com.misazo.dotnet.profile.wishlist.WishListNewActivity;
import com.misazo.dotnet.registration.DeleteAccountActivity;
import com.misazo.navigationDrawer.NavigationDrawerAdapter;
import com.misazo.navigationDrawer.NavigationItem;
import com.google.android.material.navigation.NavigationView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class BaseActivityWithoutCartNew extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener {

    Toolbar toolbar;
    TextView cartIcon;
    ProgressBar progressBar;
    ImageView titleImage;

    ExpandableListView expandableList;



    NavigationDrawerAdapter drawerAdapter;

    /**
     * Top-level drawer rows in display order. The click listeners compare against these positions:
     * 0 Home, 1 Your Order, 2 My Profile, 3 Settings, 4 Customer Help Desk, 5 version.
     */
    List groups = new ArrayList();
    /**
     * Maps a group item to its list of child items. A group with no entry, or with a null value,
     * has no children, and onChildClick ignores taps under it.
     */
    HashMap childrenByGroup = new HashMap();

    /**
     * Distributor id read from preferences. It stays empty when none is stored, which keeps it out
     * of the header name.
     */
    String distId = "";

    /**
     * Unlike the home handler in BaseActivityCommonNew, this opens the member home without
     * checking login state, and it clears the back stack.
     */
    private void openHome() {
            Intent i = new Intent(this, HomeNewActivity.class);
            i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(i);
            AppUtils.applyTransition(this);
    }

    /**
     * Must run after buildMenuItems and after expandableList is assigned, because the adapter is
     * handed the groups and childrenByGroup objects at this point.
     */
    private void setupExpandableList() {
        drawerAdapter = new NavigationDrawerAdapter(this, groups, childrenByGroup);
        expandableList.setAdapter(drawerAdapter);

        expandableList.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {

                    // Only top-level items without children navigate directly
                    if (((NavigationItem) groups.get(groupPosition)).selected && !((NavigationItem) groups.get(groupPosition)).enabled) {

                        // Group 0 is Home, 1 is Your Order and 4 is Customer Help Desk. Groups 2
                        // and 3 have children and 5 shows the version, so no branch here matches
                        // them.
                        if (groupPosition == 0) {
                            Intent i = new Intent(BaseActivityWithoutCartNew.this, HomeNewActivity.class);
                            i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            startActivity(i);
                            AppUtils.applyTransition(BaseActivityWithoutCartNew.this);
                        } else if (groupPosition == 1) {
                            Intent i = new Intent(BaseActivityWithoutCartNew.this, OrderListActivityNew.class);
                            i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            startActivity(i);
                            AppUtils.applyTransition(BaseActivityWithoutCartNew.this);
                        } else if (groupPosition == 4) {
                            try {
                                // The help desk tutorials open as a web URL built from
                                // ApiConfig.webUrl. If no app can handle ACTION_VIEW,
                                // startActivity throws; the exception is logged and nothing else
                                // happens.
                                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(ApiConfig.webUrl + "customer-help-desk-tutorials"));
                                startActivity(intent);
                            } catch (Exception e) {
                                Log.e("ContentValues", "Start Activity Exception" + e);
                            }
                        }


                    }
                    // Returning false keeps the list's default handling, so groups with children
                    // still expand and collapse on tap.
                    return false;
            }
        });

        expandableList.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
            @Override
            public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {

                // Skips groups with no children list, such as Your Order when it is mapped to
                // null, before indexing into the list.
                if (childrenByGroup.get(groups.get(groupPosition)) != null) {
                    NavigationItem item = (NavigationItem) ((List) childrenByGroup.get(groups.get(groupPosition))).get(childPosition);

                    // Group 2 is My Profile. Its child positions follow the order buildMenuItems
                    // adds them: 0 Complaint, 1 Voucher Report, 2 Address Book, 3 My Product
                    // Reviews, 4 Whishlist, 5 Notification, 6 Delete Account, 7 Logout. Reordering
                    // that list without updating these checks sends rows to the wrong screen.
                    if (groupPosition == 2 && childPosition == 0) {

                        Intent i = new Intent(BaseActivityWithoutCartNew.this, ComplaintOrderListActivity.class);
                        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        startActivity(i);
                        AppUtils.applyTransition(BaseActivityWithoutCartNew.this);

                    }
                    else if (groupPosition == 2 && childPosition == 1) {

                        Intent i = new Intent(BaseActivityWithoutCartNew.this, CouponReportActivity.class);
                        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        startActivity(i);
                        AppUtils.applyTransition(BaseActivityWithoutCartNew.this);

                    }
                    else if (groupPosition == 2 && childPosition == 2) {

                        SharedPreferences defPrefs = AppUtils.getPreferences(getApplicationContext());
                        SharedPreferences.Editor editor = defPrefs.edit();
                        editor.putString("come_from_menu", "come_from_menu");
                        // The come_from_menu marker is both committed to preferences and passed as
                        // an extra, so the address book can detect the drawer origin either way.
                        // commit finishes the write before the activity starts.
                        editor.commit();

                        Intent i = new Intent(BaseActivityWithoutCartNew.this, CustAddressBookNew.class);
                        i.putExtra("come_from_menu", "come_from_menu");
                        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        startActivity(i);
                        AppUtils.applyTransition(BaseActivityWithoutCartNew.this);

                    }
                    else if (groupPosition == 2 && childPosition == 3) {

                        Intent i = new Intent(BaseActivityWithoutCartNew.this, MyReviewListActivityNew.class);
                        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        startActivity(i);
                        AppUtils.applyTransition(BaseActivityWithoutCartNew.this);

                    }
                    else if (groupPosition == 2 && childPosition == 4) {


                        Intent i = new Intent(BaseActivityWithoutCartNew.this, WishListNewActivity.class);
                        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        startActivity(i);
                        AppUtils.applyTransition(BaseActivityWithoutCartNew.this);

                    }
                    else if (groupPosition == 2 && childPosition == 5) {

                        Intent i = new Intent(BaseActivityWithoutCartNew.this, NotificationListNewActivity.class);
                        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        startActivity(i);
                        AppUtils.applyTransition(BaseActivityWithoutCartNew.this);
                    }
                    else if (groupPosition == 2 && childPosition == 6) {

                        Intent i = new Intent(BaseActivityWithoutCartNew.this, DeleteAccountActivity.class);
                        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        startActivity(i);
                        AppUtils.applyTransition(BaseActivityWithoutCartNew.this);
                    }

                    else if (groupPosition == 2 && childPosition == 7) {

                        // Here logout goes through a confirmation dialog, whereas the
                        // NavigationView logout item in onNavigationItemSelected starts the logout
                        // screen directly.
                        showLogoutDialog();

                    }
                    else if (groupPosition == 3 && childPosition == 0) {
                        // Group 3 is Settings, whose child at position 0 is Legal and About.
                        Intent i = new Intent(BaseActivityWithoutCartNew.this, LegalAboutActivity.class);
                        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        startActivity(i);
                        AppUtils.applyTransition(BaseActivityWithoutCartNew.this);
                    } else if (groupPosition == 3 && childPosition == 1) {
                        Intent i = new Intent(BaseActivityWithoutCartNew.this, AppPromoHome.class);
                        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        startActivity(i);
                        AppUtils.applyTransition(BaseActivityWithoutCartNew.this);
                    }


                }
                // Returning false reports the click as unhandled; any navigation above has already
                // been started by then.
                return false;
            }
        });
    }


    /**
     * Appends to groups and childrenByGroup without clearing them, so it must run once per
     * activity. A second call would add a duplicate set of rows after the first.
     */
    private void buildMenuItems() {


        NavigationItem itemHome = new NavigationItem("Home", true, false);
        groups.add(itemHome);
        NavigationItem itemOrder = new NavigationItem("Your Order", true, false);
        groups.add(itemOrder);
        // Your Order gets a null children entry only when its enabled flag is false, and
        // onChildClick treats that the same as having no children.
        if (!itemOrder.enabled) {
            childrenByGroup.put(itemOrder, null);
        }
        NavigationItem myProfileItem = new NavigationItem("My Profile", true, true);
        groups.add(myProfileItem);


        List myProfilelst = new ArrayList();
        NavigationItem complaints = new NavigationItem("Complaint", false, false);
        myProfilelst.add(complaints);
        NavigationItem itemcouponReport = new NavigationItem("Voucher Report", false, false);
        myProfilelst.add(itemcouponReport);
        NavigationItem iAddressBook = new NavigationItem("Address Book", false, false);
        myProfilelst.add(iAddressBook);
        NavigationItem myReviewItem = new NavigationItem("My Product Reviews", false, false);
        myProfilelst.add(myReviewItem);
        NavigationItem wishListItem = new NavigationItem("Whishlist", false, false);
        myProfilelst.add(wishListItem);
        NavigationItem notificationItem = new NavigationItem("Notification", false, false);
        myProfilelst.add(notificationItem);
        NavigationItem deleteAcctItem = new NavigationItem("Delete Account", false, false);
        myProfilelst.add(deleteAcctItem);
        NavigationItem logoutItem = new NavigationItem("Logout", false, false);
        myProfilelst.add(logoutItem);

        // The profile submenu is attached only when the group's enabled flag is set. Without it
        // the group has no children, and its rows cannot be reached.
        if (myProfileItem.enabled) {
            childrenByGroup.put(myProfileItem, myProfilelst);
        }


        List Settinglist = new ArrayList();
        NavigationItem itemSetting = new NavigationItem("Settings", true, true);
        groups.add(itemSetting);

        List legallist = new ArrayList();

        NavigationItem iLegalAbout = new NavigationItem("Legal and About", false, false);
        Settinglist.add(iLegalAbout);



        if (itemSetting.enabled) {
            childrenByGroup.put(itemSetting, Settinglist);
        }



        // The last group shows "Version: " followed by the installed versionName. If the package
        // lookup fails, the stack trace is printed and the row label stays an empty string.
        String versionName = "";

        try {
            PackageInfo pInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
            String strVersionName = pInfo.versionName;
            versionName = "Version: " + strVersionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        NavigationItem itemHelpDesk = new NavigationItem("Customer Help Desk", true, false);
        groups.add(itemHelpDesk);

        NavigationItem version = new NavigationItem(versionName, true, false);
        groups.add(version);

    }



    /**
     * Wires the toolbar's cart badge, progress bar and title image. The toolbar layout must
     * contain all three ids, otherwise the lookups return null and the calls that follow throw.
     * The count is written to the badge, but the badge is then set to GONE, so it never shows.
     */
    private void setupToolbar(Toolbar toolbar, String cartCount) {
        cartIcon = toolbar.findViewById(ViewIds.cart_icon);
        cartIcon.setText(cartCount);

        cartIcon.setVisibility(View.GONE);


        cartIcon.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                // Disabling the view before navigating stops later taps from firing the listener,
                // so rapid taps cannot start the cart screen more than once. The title image below
                // works the same way.
                cartIcon.setEnabled(false);
                openCart();
            }
        });

        progressBar = toolbar.findViewById(ViewIds.cart_progressBar);
        progressBar.setVisibility(View.GONE);

        titleImage = toolbar.findViewById(ViewIds.image_view_title);
        titleImage.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                titleImage.setEnabled(false);
                openHome();
            }
        });
    }


    /**
     * Asks for confirmation before logging out. setCancelable(false) means Back or an outside tap
     * cannot close it, so the user must choose Yes or NO. Any exception while building or showing
     * the dialog is caught, and then no dialog appears.
     */
    private void showLogoutDialog() {
        try {
            AlertDialog.Builder builder = new AlertDialog.Builder(BaseActivityWithoutCartNew.this);

            builder.setTitle("Alert");
            builder.setCancelable(false);
            builder.setMessage("Are you sure want to logout");

            builder.setPositiveButton("Yes",

                    new DialogInterface
                            .OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {

                            builder.create().dismiss();

                            // Yes starts the logout screen as the root of a new task, clearing
                            // this activity and everything beneath it.
                            Intent i = new Intent(BaseActivityWithoutCartNew.this, LogoutActivityNew.class);
                            i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            startActivity(i);
                            AppUtils.applyTransition(BaseActivityWithoutCartNew.this);


                        }
                    });

            builder.setNegativeButton("NO",

                    new DialogInterface
                            .OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {

                            builder.create().dismiss();


                        }
                    });


            builder.create().show();
        } catch (Exception err) {

        }
    }


    /**
     * Public so subclasses can open the cart too. Like every other route here it clears the task,
     * so Back from the cart does not return to this screen.
     */
    public void openCart() {
        Intent i = new Intent(this, CartItemListNew.class);
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(i);
        AppUtils.applyTransition(this);
    }

    /**
     * Handles items from the NavigationView menu, which are separate from the expandable list
     * rows; ids not listed here start nothing. The drawer is closed afterwards in every case, and
     * returning true marks the item as selected.
     */
    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem menuItem) {

        int id = menuItem.getItemId();

        if (id == ViewIds.nav_home) {
            openHome();
        }
        else if (id == ViewIds.nav_order) {

            Intent i = new Intent(this, OrderListActivityNew.class);
            i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(i);
            AppUtils.applyTransition(this);
        }
        else if (id == ViewIds.nav_logout) {

            Intent i = new Intent(this, LogoutActivityNew.class);
            i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(i);
            AppUtils.applyTransition(this);
        } else if (id == ViewIds.legalabout) {
            Intent i = new Intent(this, LegalAboutActivity.class);
            i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(i);
            AppUtils.applyTransition(this);
        } else if (id == ViewIds.address_book) {

            Intent i = new Intent(this, CustAddressBookNew.class);
            // Passes the same come_from_menu extra as the expandable list route, but does not
            // write the preference marker.
            i.putExtra("come_from_menu", "come_from_menu");
            i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(i);
            AppUtils.applyTransition(this);
        } else if (id == ViewIds.nav_coupon_report) {
            Intent i = new Intent(this, CouponReportActivity.class);
            i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(i);
            AppUtils.applyTransition(this);
        }

        DrawerLayout drawer = findViewById(ViewIds.drawer_layout);
        drawer.closeDrawer(GravityCompat.START);
        return true;
    }

    /**
     * Entry point for subclasses. Call it once, after their content view is set, because every
     * view here is found by id in the current layout.
     */
    public void setupDrawer() {

        toolbar = findViewById(ViewIds.toolbar);

        // The toolbar must be the support action bar before the ActionBarDrawerToggle is built
        // over it.
        setSupportActionBar(toolbar);

        SharedPreferences defPrefs = AppUtils.getPreferences(getApplicationContext());
        // Missing names default to empty strings, so the header shows just a single space when
        // neither name is stored.
        String nameCustomer = defPrefs.getString("login_fname", "") + " " + defPrefs.getString("login_lname", "");

        expandableList = findViewById(ViewIds.expandableListView);
        // Menu data is built before setupExpandableList so the adapter receives the filled lists.
        buildMenuItems();
        setupExpandableList();

        //------Drawer and Toolbar----------

        DrawerLayout drawer = findViewById(ViewIds.drawer_layout);
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle
                (this, drawer, toolbar,
                        StringResources.navigation_drawer_open, StringResources.navigation_drawer_close);

        drawer.setDrawerListener(toggle);
        // syncState matches the toolbar's drawer indicator to whether the drawer is currently
        // open.
        toggle.syncState();

        NavigationView navigationView = findViewById(ViewIds.nav_view);
        navigationView.setNavigationItemSelectedListener(this);
        String log_dlr_nid = defPrefs.getString("login_nid", "");
        // A missing or empty login_nid sends the user to the login screen. The method does not
        // return, though, so the rest of the drawer setup still runs on this activity.
        if (log_dlr_nid == null || log_dlr_nid.equals("")) {
            Intent i = new Intent(this, LoginActivityNew.class);
            i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(i);
            AppUtils.applyTransition(this);
        }

        String log_dlr_id = defPrefs.getString("log_user_dist_id", "");
        if (log_dlr_id != null && !log_dlr_id.equals("")) {
            distId = log_dlr_id;
        }
//------Header View----------
        View headerView = navigationView.getHeaderView(0);
        TextView name = headerView.findViewById(ViewIds.tvCustomerName);
        // Appends the distributor id on a second line when one is present. For example,
        // login_fname A, login_lname B and id 7 give "A B", then a new line, then "(7)".
        if (!distId.equals("")) {
            name.setText(nameCustomer + " \n(" + distId + ")");
        } else {
            name.setText(nameCustomer);
        }


        // The toolbar is wired last, with a count of "0" that stays out of sight because
        // setupToolbar hides the badge.
        setupToolbar(toolbar, "0");


    }
}
