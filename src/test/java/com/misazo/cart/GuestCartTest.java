/*
 * Tests for the guest cart, which the server keeps under the guest's cookies_id instead of a user
 * id. Before each test the server starts, the guest is set, and two lines go into the cart, MZ201
 * x2 and MZ204 x1. open() starts the cart screen directly and waits until the total text is
 * filled. The tests check the lines, the total, that checkout leads to login and back leads home,
 * and that quantity and delete change the server's cart.
 */
package com.misazo.cart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.misazo.Host;
import com.misazo.ViewIds;
import com.misazo.dotnet.cart.GuestCartItemListNew;
import com.misazo.dotnet.guest.GuestHomeNewActivity;
import com.misazo.dotnet.login.LoginActivityNew;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

/** The guest's cart, kept under the guest's cookies_id: lines, quantity, removal, and checkout asks to log in. */
@RunWith(RobolectricTestRunner.class)
public class GuestCartTest {
    /**
     * Used both as the guest's id and as the key for reading the server's cart.
     */
    private static final String GUEST = "guest-cart-test";

    @Before
    public void setUp() throws Exception {
        Host.server();
        Host.guest(GUEST);
        // "0" fills the user slot and GUEST is the guest id, the reverse of the customer tests.
        Host.cart("0", GUEST, "MZ201", "2", "MZ204", "1");
    }

    /** The guest cart as the guest screens' cart count opens it, once its lines arrived. */
    private static GuestCartItemListNew open() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GuestCartItemListNew.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        GuestCartItemListNew cart = Host.open(GuestCartItemListNew.class, intent);
        TextView amount = cart.findViewById(ViewIds.tv_total_amt);
        // A non-empty total means the lines have arrived.
        Host.idleUntil(() -> amount.getText().length() > 0, 10000);
        return cart;
    }

    @Test
    public void theGuestsLinesShowWithTheirAmountCheckoutAsksToLogInAndBackGoesHome() {
        GuestCartItemListNew cart = open();

        // Rows follow the order the lines were added in, so row 1 is MZ204.
        assertEquals("Hair Oil 100 ml", Host.text(Host.row(cart, ViewIds.cart_item_recycler, 1, ViewIds.tv_product_name)));
        // The total covers 3 units, MZ201 twice and MZ204 once; the amount keeps one decimal
        // place.
        assertEquals("Total Amount: ₹ 500.0(3 Item)", Host.text(cart, ViewIds.tv_total_amt));

        cart.findViewById(ViewIds.btCheckout).performClick();
        // A guest who taps checkout is sent to the login screen instead.
        Host.started(cart, LoginActivityNew.class);
        cart.onBackPressed();
        Host.started(cart, GuestHomeNewActivity.class);
    }

    @Test
    public void quantityAndRemovalChangeTheGuestsCart() {
        GuestCartItemListNew cart = open();

        ((EditText) Host.row(cart, ViewIds.cart_item_recycler, 0, ViewIds.ed_qty)).setText("4");
        Host.row(cart, ViewIds.cart_item_recycler, 0, ViewIds.btUpdateQty).performClick();
        // The update saves without restarting the screen, so the wait is on the server's cart, not
        // on a new activity.
        assertTrue(Host.idleUntil(() -> Integer.valueOf(4).equals(Host.server().cart(GUEST).get("MZ201")), 10000));

        Host.row(cart, ViewIds.cart_item_recycler, 1, ViewIds.btDelete).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Deleting row 1, after Yes, removes MZ204, and only MZ201 stays in the cart.
        assertTrue(Host.idleUntil(() -> !Host.server().cart(GUEST).containsKey("MZ204"), 10000));
        assertEquals(1, Host.server().cart(GUEST).size());
    }
}
