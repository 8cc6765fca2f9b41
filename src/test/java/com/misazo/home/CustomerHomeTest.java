/*
 * Checks the logged-in HomeNewActivity for a customer made through Host.newCustomer: cart count,
 * pincode and product-type labels, drawer header, rotating banners, the product-type dialog, and
 * the pincode dialog on both the home and ShowCategoryNewList. openHome builds a fresh home and
 * waits until the product-type label ends in "DP", so the labels are filled before any assert
 * reads them. Dialogs are reached through ShadowDialog.getLatestDialog, so each dialog check has
 * to follow directly after the action that shows that dialog.
 */
package com.misazo.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.navigation.NavigationView;
import com.misazo.Host;
import com.misazo.ViewIds;
import com.misazo.dotnet.ShowCategoryNewList;
import com.misazo.dotnet.home.HomeNewActivity;
import com.misazo.essentialClass.AppUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The logged-in home: header, cart count, banners, pincode and billing mode, from the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class CustomerHomeTest {

    @Before
    public void setUp() {
        Host.server();
    }

    private static HomeNewActivity openHome() {
        HomeNewActivity home = Robolectric.buildActivity(HomeNewActivity.class).setup().get();
        TextView type = home.findViewById(ViewIds.btn_apply_product_type);
        // The result of the wait is not asserted, so this returns even after a timeout; callers
        // that depend on the label assert it themselves.
        Host.idleUntil(() -> type.getText().toString().endsWith("DP"), 10000);
        return home;
    }

    @Test
    public void showsTheCustomerCartPincodeRotatingBannersAndKeepsTheBillingModeSwitched() throws Exception {
        // newCustomer returns the new customer's nid, which is used below both for the cart and
        // for the expected drawer header.
        String nid = Host.newCustomer("Asha", "302001");
        Host.cart(nid, "0", "MZ101", "1", "MZ102", "1");
        HomeNewActivity home = openHome();
        // The cart badge gets its own wait; two products were put in the cart above, hence "2".
        assertTrue(Host.idleUntil(() -> Host.text(home, ViewIds.cart_icon).equals("2"), 10000));
        assertEquals("Pincode : 302001", Host.text(home, ViewIds.btn_apply_pincode));
        assertEquals("Product Type : RDP", Host.text(home, ViewIds.btn_apply_product_type));
        NavigationView drawer = home.findViewById(ViewIds.nav_view);
        // The header text is the name, two spaces, a newline, then the nid in brackets after "MZ".
        assertEquals("Asha  \n(MZ" + nid + ")",
                Host.text(drawer.getHeaderView(0), ViewIds.tvCustomerName));
        ViewPager banners = home.findViewById(ViewIds.pager_view_bannerss);
        assertEquals(3, banners.getAdapter().getCount());
        // The pager starts on item 0, so reaching item 1 without any swipe shows that the banners
        // rotate by themselves.
        assertTrue("banners rotate", Host.idleUntil(() -> banners.getCurrentItem() == 1, 10000));

        // the billing mode switched is kept by the server
        home.findViewById(ViewIds.tv_change_product_type).performClick();
        // The click shows the product-type dialog straight away, so the latest dialog is that one.
        Dialog dialog = ShadowDialog.getLatestDialog();
        Spinner types = dialog.findViewById(ViewIds.product_type_spinner);
        // Idling the main looper before and after setSelection lets posted work run, so the dialog
        // holds the new selection when save is clicked.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // Spinner index 1 is the type the label later shows as SDP.
        types.setSelection(1);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        dialog.findViewById(ViewIds.btn_save_product_type).performClick();
        assertTrue(Host.idleUntil(() -> Host.text(home, ViewIds.btn_apply_product_type).equals("Product Type : SDP"), 10000));
        assertFalse(dialog.isShowing());
        // A second, fresh home shows the same type, so the switch outlived the screen it was made
        // on.
        assertEquals("Product Type : SDP", Host.text(openHome(), ViewIds.btn_apply_product_type));

        // back leaves the home rather than emptying its tab
        home.onBackPressed();
        assertTrue(home.isFinishing());
    }

    @Test
    public void withoutAPincodeTheHomeAsksForOneAndKeepsOnlyAServedOne() throws Exception {
        // With an empty pincode the home opens the pincode dialog by itself. The wait checks that
        // the latest dialog is the one holding the pincode field.
        Host.newCustomer("Mina", "");
        HomeNewActivity home = Robolectric.buildActivity(HomeNewActivity.class).setup().get();
        assertTrue(Host.idleUntil(() -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(ViewIds.ed_edit_pincode) != null, 10000));
        Dialog dialog = ShadowDialog.getLatestDialog();
        TextView answer = dialog.findViewById(ViewIds.tv_availability_response);

        ((EditText) dialog.findViewById(ViewIds.ed_edit_pincode)).setText("999999");
        dialog.findViewById(ViewIds.btn_save_pinocde).performClick();
        assertTrue(Host.idleUntil(() -> answer.getText().length() > 0, 10000));
        assertTrue(answer.getText().toString().startsWith("Sorry, we do not deliver to 999999"));
        assertTrue(dialog.isShowing());

        ((EditText) dialog.findViewById(ViewIds.ed_edit_pincode)).setText("560001");
        dialog.findViewById(ViewIds.btn_save_pinocde).performClick();
        assertTrue(Host.idleUntil(() -> !dialog.isShowing(), 10000));
        assertEquals("Pincode : 560001", Host.text(home, ViewIds.btn_apply_pincode));
        assertEquals("560001", AppUtils.getPreferences(home).getString("current_pincode_home", ""));
    }

    @Test
    public void thePincodeDialogRefusesAnEmptyPincodeAndStoresAServedOne() throws Exception {
        Host.newCustomer("Lata", "302001");
        // The same pincode dialog is opened from ShowCategoryNewList through its change-pincode
        // link. The main looper is idled so the dialog is showing before it is fetched.
        ShowCategoryNewList list = Robolectric.buildActivity(ShowCategoryNewList.class).setup().get();
        list.findViewById(ViewIds.tv_change_pincode).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        Dialog dialog = ShadowDialog.getLatestDialog();

        // Saving with the field still empty shows a toast and keeps the dialog open.
        dialog.findViewById(ViewIds.btn_save_pinocde).performClick();
        assertEquals("Please enter valid pincode...", ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isShowing());

        ((EditText) dialog.findViewById(ViewIds.ed_edit_pincode)).setText("110001");
        dialog.findViewById(ViewIds.btn_save_pinocde).performClick();
        assertTrue(Host.idleUntil(() -> !dialog.isShowing(), 10000));
        assertEquals("Pincode : 110001", Host.text(list, ViewIds.btn_apply_pincode));
        assertEquals("110001", AppUtils.getPreferences(list).getString("current_pincode_home", ""));
    }
}
