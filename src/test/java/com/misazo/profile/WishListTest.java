/*
 * Builds a fresh customer, puts products into the wishlist through the server's cart call, opens
 * the wishlist from drawer position 7 and drives its buttons. The first test moves one product to
 * the cart and checks both the cart badge and the server's cart. It then removes the rows one by
 * one until the empty message shows. The second test starts with a different product already in
 * the cart and confirms the dialog that the add brings up. After that the cart must hold only the
 * wished product. Every check that follows a click waits with Host.idleUntil, because the screen
 * changes only after the server answers.
 */
package com.misazo.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.misazo.Host;
import com.misazo.ViewIds;
import com.misazo.dotnet.profile.wishlist.WishListNewActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.Collections;
import java.util.Map;

/** The wishlist: its products go to the cart (the count rises) or out of the list. */
@RunWith(RobolectricTestRunner.class)
public class WishListTest {

    @Before
    public void setUp() {
        Host.server();
    }

    /**
     * Sends GK_KartProcess with type "1" and quantity 1 for this customer. After two calls,
     * open(2) expects two wishlist rows, which is how these tests use the call.
     */
    private static void wish(String nid, String code) throws Exception {
        Host.post("Misazo.svc/GK_KartProcess", "{\"cookies_id\":\"0\",\"product_code\":\"" + code + "\",\"product_qty\":\"1\",\"user_nid\":\""
                + nid + "\",\"type\":\"1\",\"spmode\":\"1\"}");
    }

    /**
     * getChildCount counts only the rows that are laid out, so rows must fit on the screen. The
     * wait fails the test after 10000 ms if the count never matches.
     */
    private static RecyclerView open(int rows) {
        WishListNewActivity screen = Profile.fromDrawer(7, WishListNewActivity.class);
        RecyclerView list = screen.findViewById(ViewIds.list_wishlist_item);
        assertTrue(Host.idleUntil(() -> list.getChildCount() == rows, 10000));
        return list;
    }

    @Test
    public void aWishedProductMovesToTheCartAndAnotherIsRemoved() throws Exception {
        String nid = Host.newCustomer("New", "302001");
        wish(nid, "MZ102");
        wish(nid, "MZ203");
        RecyclerView list = open(2);
        // open returns only the list, so the screen is recovered from the list's context.
        WishListNewActivity screen = (WishListNewActivity) list.getContext();
        View first = list.getChildAt(0);
        assertEquals("Multivitamin Tablets 60", ((TextView) first.findViewById(ViewIds.textView_name)).getText().toString());

        first.findViewById(ViewIds.tv_add_to_cart).performClick();
        TextView count = screen.findViewById(ViewIds.cart_icon);
        // The badge is checked first, then the server's cart. The cart must hold exactly MZ102
        // with quantity 1, so the click adds one unit and nothing of MZ203.
        assertTrue(Host.idleUntil(() -> count.getText().toString().equals("1"), 10000));
        assertEquals(Collections.singletonMap("MZ102", 1), Host.server().cart(nid));

        // Moving a product to the cart leaves its row in the list, which is why child 1 still
        // exists here. The test waits for one item to remain before the next click, so the
        // surviving row is child 0.
        list.getChildAt(1).findViewById(ViewIds.tv_remove_to_cart).performClick();
        assertTrue(Host.idleUntil(() -> list.getAdapter().getItemCount() == 1, 10000));
        list.getChildAt(0).findViewById(ViewIds.tv_remove_to_cart).performClick();
        TextView empty = screen.findViewById(ViewIds.tv_alert_wishlist);
        assertTrue(Host.idleUntil(() -> empty.getVisibility() == View.VISIBLE, 10000));
        assertEquals("Your wishlist is empty", empty.getText().toString());
    }

    @Test
    public void aProductOfTheOtherBillingTypeGoesInOnceTheCartIsCleared() throws Exception {
        String nid = Host.newCustomer("New", "302001");
        // The cart already holds MZ101 before MZ401 is wished for. This is why adding MZ401 below
        // brings up a confirmation dialog instead of going straight in.
        Host.cart(nid, "0", "MZ101", "2");
        wish(nid, "MZ401");
        RecyclerView list = open(1);

        list.getChildAt(0).findViewById(ViewIds.tv_add_to_cart).performClick();
        // ShadowDialog.getLatestDialog could return an earlier dialog. The wait therefore also
        // requires the confirm button, so that the dialog clicked below is the confirmation one.
        assertTrue(Host.idleUntil(() -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(ViewIds.btn_confirm_yes) != null, 10000));
        Dialog confirm = ShadowDialog.getLatestDialog();
        confirm.findViewById(ViewIds.btn_confirm_yes).performClick();
        Map<String, Integer> expected = Collections.singletonMap("MZ401", 1);
        // The expected map contains only MZ401 with quantity 1. Confirming must therefore remove
        // MZ101's two units and add one unit of the wished product.
        assertTrue(Host.idleUntil(() -> expected.equals(Host.server().cart(nid)), 10000));
        TextView count = ((WishListNewActivity) list.getContext()).findViewById(ViewIds.cart_icon);
        assertTrue(Host.idleUntil(() -> count.getText().toString().equals("1"), 10000));
    }
}
