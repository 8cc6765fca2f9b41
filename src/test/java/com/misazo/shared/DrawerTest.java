package com.misazo.shared;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;

import com.google.android.material.navigation.NavigationView;
import com.misazo.Host;
import com.misazo.ViewIds;
import com.misazo.dotnet.cart.GuestCartItemListNew;
import com.misazo.dotnet.login.LoginActivityNew;
import com.misazo.dotnet.profile.helpdesknew.ComplaintOrderListActivity;
import com.misazo.dotnet.registration.DeleteAccountActivity;
import com.misazo.essentialClass.AppUtils;
import com.misazo.navigationDrawer.NavigationItem;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The drawers of the base screens: the customer's two-level list and the guest's menu. */
@RunWith(RobolectricTestRunner.class)
public class DrawerTest {

    @Before
    public void setUp() {
        Host.server();
    }

    @Test
    public void customerDrawerListOpensTheScreenOfTheChildTapped() {
        AppUtils.setLoggedIn(RuntimeEnvironment.getApplication(), true);
        AppUtils.getPreferences(RuntimeEnvironment.getApplication()).edit()
                .putString("login_nid", "1001").putString("login_group_id", "4").putString("log_user_dist_id", "MZ1001")
                .putString("login_fname", "Asha").apply();
        DeleteAccountActivity screen = Robolectric.buildActivity(DeleteAccountActivity.class).setup().get();
        ExpandableListView list = screen.findViewById(ViewIds.expandableListView);
        ExpandableListAdapter drawer = list.getExpandableListAdapter();

        assertEquals(6, drawer.getGroupCount());
        assertEquals("My Profile", ((NavigationItem) drawer.getGroup(2)).title);
        assertEquals(8, drawer.getChildrenCount(2));
        assertEquals(0, drawer.getChildrenCount(1));

        list.expandGroup(2);
        // flat position 3: the first child (Complaint) under the third group
        list.performItemClick(null, 3, 0);
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(ComplaintOrderListActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void guestMenuShowsTheVersionAndItsLoginItemOpensLogin() {
        GuestCartItemListNew screen = Robolectric.buildActivity(GuestCartItemListNew.class).setup().get();
        NavigationView nav = screen.findViewById(ViewIds.nav_view);
        assertTrue(nav.getMenu().findItem(ViewIds.version).getTitle().toString().startsWith("Version - "));

        nav.getMenu().performIdentifierAction(ViewIds.nav_Login, 0);
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(LoginActivityNew.class.getName(), next.getComponent().getClassName());
    }
}
