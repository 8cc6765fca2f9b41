/*
 * Walks through every drawer entry of the customer home, of a second screen that shares its
 * drawer, and of the guest home, checking what each entry starts. opened reads the next intent
 * Robolectric recorded for an activity and reduces it to the target class name, to the action plus
 * data for a link, or to "nothing". menu triggers a NavigationView item and then calls opened.
 * getNextStartedActivity removes the intent it returns, so each action has to be checked right
 * after it and before the next tap.
 */
package com.misazo.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.Menu;
import android.widget.ExpandableListView;

import com.google.android.material.navigation.NavigationView;
import com.misazo.Host;
import com.misazo.ViewIds;
import com.misazo.Legal.LegalAboutActivity;
import com.misazo.dotnet.address.addbook.CustAddressBookNew;
import com.misazo.dotnet.guest.GuestHomeNewActivity;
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
import com.misazo.dotnet.registration.RegistrationNewActivity;
import com.misazo.essentialClass.ApiConfig;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

/** Each item of the customer's and the guest's drawers opens the screen or page it names; the guest menu shows the version. */
@RunWith(RobolectricTestRunner.class)
public class DrawerTest {

    @Before
    public void setUp() {
        Host.server();
    }

    private static String opened(Activity from) {
        Intent next = shadowOf(from).getNextStartedActivity();
        if (next == null) {
            return "nothing";
        }
        // An intent with a component names the screen it opens. One without a component, such as a
        // web link, is described as its action, a space and its data.
        return next.getComponent() != null ? next.getComponent().getClassName() : next.getAction() + " " + next.getDataString();
    }

    private static String menu(Activity from, int item) {
        ((NavigationView) from.findViewById(ViewIds.nav_view)).getMenu().performIdentifierAction(item, 0);
        return opened(from);
    }

    /** The expandable customer drawer (groups, My Profile's and Settings' children, logout after confirming). */
    private static void checkCustomerTree(Activity screen) {
        ExpandableListView list = screen.findViewById(ViewIds.expandableListView);
        // Groups 2 and 3 are expanded first so that their children have flat positions to tap.
        list.expandGroup(2);
        list.expandGroup(3);
        // Each pair is {group, child}, and a child of -1 means the group row itself. Pairs line up
        // with screens by index. A null there means the row opens the customer-help-desk-tutorials
        // page under ApiConfig.webUrl instead of a screen.
        int[][] rows = {{0, -1}, {1, -1}, {4, -1}, {2, 0}, {2, 1}, {2, 2}, {2, 3}, {2, 4}, {2, 5}, {2, 6}, {3, 0}};
        Class<?>[] screens = {HomeNewActivity.class, OrderListActivityNew.class, null, ComplaintOrderListActivity.class,
                CouponReportActivity.class, CustAddressBookNew.class, MyReviewListActivityNew.class, WishListNewActivity.class,
                NotificationListNewActivity.class, DeleteAccountActivity.class, LegalAboutActivity.class};
        for (int i = 0; i < rows.length; i++) {
            // The packed group or child position is turned into the flat row index of the expanded
            // list before the tap.
            long packed = rows[i][1] < 0 ? ExpandableListView.getPackedPositionForGroup(rows[i][0])
                    : ExpandableListView.getPackedPositionForChild(rows[i][0], rows[i][1]);
            Host.tap(list, list.getFlatListPosition(packed));
            assertEquals("row " + i, screens[i] == null ? Intent.ACTION_VIEW + " " + ApiConfig.webUrl + "customer-help-desk-tutorials"
                    : screens[i].getName(), opened(screen));
        }

        // Child 7 of group 2 asks for confirmation first. Clicking the alert's positive button and
        // then idling the main looper lets the logout screen start.
        Host.tap(list, list.getFlatListPosition(ExpandableListView.getPackedPositionForChild(2, 7)));
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals(LogoutActivityNew.class.getName(), opened(screen));
    }

    @Test
    public void theCustomerDrawersOpenEachScreen() throws Exception {
        Host.newCustomer("Asha", "302001");
        HomeNewActivity home = Robolectric.buildActivity(HomeNewActivity.class).setup().get();
        checkCustomerTree(home);
        assertEquals(LogoutActivityNew.class.getName(), menu(home, ViewIds.nav_logout));
        assertEquals(LegalAboutActivity.class.getName(), menu(home, ViewIds.legalabout));
        assertEquals(CouponReportActivity.class.getName(), menu(home, ViewIds.nav_coupon_report));
        Menu items = ((NavigationView) home.findViewById(ViewIds.nav_view)).getMenu();
        // Every enabled menu item must start something. The item's title is used as the failure
        // message, so an entry that does nothing is named.
        for (int i = 0; i < items.size(); i++) {
            if (items.getItem(i).isEnabled()) {
                assertNotEquals(items.getItem(i).getTitle().toString(), "nothing", menu(home, items.getItem(i).getItemId()));
            }
        }

        // the same drawer on the screens of BaseActivityWithoutCartNew, here the one the drawer's Delete Account opens
        ExpandableListView list = home.findViewById(ViewIds.expandableListView);
        // Child 6 of group 2 opens DeleteAccountActivity. That screen, taken from the intent the
        // home started, then goes through the same tree checks.
        Host.tap(list, list.getFlatListPosition(ExpandableListView.getPackedPositionForChild(2, 6)));
        checkCustomerTree(Host.next(home, DeleteAccountActivity.class));
    }

    @Test
    public void theGuestDrawerOpensEachScreen() {
        GuestHomeNewActivity home = Robolectric.buildActivity(GuestHomeNewActivity.class).setup().get();
        // The guest menu's version item shows the version in its title.
        assertEquals("Version - 1.5.8", ((NavigationView) home.findViewById(ViewIds.nav_view)).getMenu()
                .findItem(ViewIds.version).getTitle().toString());
        // The home entry starts the guest home again instead of doing nothing.
        assertEquals(GuestHomeNewActivity.class.getName(), menu(home, ViewIds.nav_home));
        assertEquals(LoginActivityNew.class.getName(), menu(home, ViewIds.nav_Login));
        assertEquals(RegistrationNewActivity.class.getName(), menu(home, ViewIds.nav_reg));
        assertEquals(LogoutActivityNew.class.getName(), menu(home, ViewIds.nav_logout));
        assertEquals(LegalAboutActivity.class.getName(), menu(home, ViewIds.legalabout));
    }
}
