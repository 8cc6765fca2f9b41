/*
 * Shared steps for the checkout tests, all as customer 1003. cart logs in and fills the cart on
 * the server, summary walks the cart, address and summary screens, and confirm answers the
 * confirmation dialog. Tests call cart first, then summary, then confirm when they go on to pay.
 */
package com.misazo.checkout;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.misazo.Host;
import com.misazo.ViewIds;
import com.misazo.dotnet.address.CustomerAddressNew;
import com.misazo.dotnet.cart.CartItemListNew;
import com.misazo.dotnet.checkout.CheckOutNewActivity;

import org.robolectric.shadows.ShadowDialog;

import java.util.function.Consumer;

/** What the checkout tests share: customer 1003's session and cart, and the way from the cart to the summary. */
final class Shop {
    static final String NID = "1003";

    private Shop() {
    }

    /** Logs customer 1003 in (the keys login writes) and makes the cart hold the lines (code, quantity, ...). */
    static void cart(String... codeQty) throws Exception {
        Host.logIn(NID, "4", "Meera");
        // codeQty alternates product code and quantity, for example MZ101, 2; the 0 is passed
        // through as given.
        Host.cart(NID, "0", codeQty);
    }

    /** The cart screen; inCart acts on it; Checkout, then the first address chosen: the summary once it loaded. */
    static CheckOutNewActivity summary(Consumer<CartItemListNew> inCart) {
        Intent intent = new Intent();
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        CartItemListNew cart = Host.open(CartItemListNew.class, intent);
        RecyclerView lines = cart.findViewById(ViewIds.cart_item_recycler);
        // inCart runs only once the lines' adapter is set, so it acts on a loaded cart screen.
        Host.idleUntil(() -> lines.getAdapter() != null, 10000);
        inCart.accept(cart);
        cart.findViewById(ViewIds.btCheckout).performClick();
        CustomerAddressNew addresses = Host.next(cart, CustomerAddressNew.class);
        // The first address in the list is always the one chosen.
        Host.row(addresses, ViewIds.address_list_recyclerview, 0, ViewIds.btselect).performClick();
        CheckOutNewActivity summary = Host.next(addresses, CheckOutNewActivity.class);
        // The confirm button becoming visible marks the summary as loaded; confirm relies on that.
        Host.idleUntil(() -> summary.findViewById(ViewIds.btConfirmOrder).getVisibility() == View.VISIBLE, 10000);
        return summary;
    }

    /** Confirm Order, Yes. */
    static void confirm(CheckOutNewActivity summary) {
        summary.findViewById(ViewIds.btConfirmOrder).performClick();
        // The Yes button is taken from the latest dialog shown, which must be the one Confirm
        // Order just opened.
        ShadowDialog.getLatestDialog().findViewById(ViewIds.btn_confirm_yes).performClick();
    }
}
