package com.misazo.checkout;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.misazo.Host;
import com.misazo.ViewIds;
import com.misazo.dotnet.address.CustomerAddressNew;
import com.misazo.dotnet.cart.CartItemListNew;
import com.misazo.dotnet.checkout.CheckOutNewActivity;
import com.misazo.essentialClass.ApiConfig;
import com.misazo.essentialClass.AppUtils;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.function.Consumer;

/** What the checkout tests share: customer 1003's session and cart, and the way from the cart to the summary. */
final class Shop {
    static final String NID = "1003";

    private Shop() {
    }

    /** Logs customer 1003 in (the keys login writes) and makes the cart hold the lines (code, quantity, ...). */
    static void cart(String... codeQty) throws Exception {
        AppUtils.setLoggedIn(RuntimeEnvironment.getApplication(), true);
        AppUtils.getPreferences(RuntimeEnvironment.getApplication()).edit().putString("login_nid", NID)
                .putString("login_group_id", "4").putString("log_user_dist_id", "MZ" + NID)
                .putString("login_email", "meera@shop.example").putString("tokenData", "t").apply();
        cartCall("", "0", "2", "1");
        for (int i = 0; i < codeQty.length; i += 2) {
            cartCall(codeQty[i], codeQty[i + 1], "1", "0");
        }
    }

    private static void cartCall(String code, String qty, String type, String all) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(ApiConfig.baseUrl + "Misazo.svc/GK_KartProcess").openConnection();
        c.setDoOutput(true);
        try (OutputStream out = c.getOutputStream()) {
            out.write(("{\"product_code\":\"" + code + "\",\"product_qty\":\"" + qty + "\",\"user_nid\":\"" + NID
                    + "\",\"is_remove_all_items\":\"" + all + "\",\"type\":\"" + type + "\",\"is_single_update\":\"0\","
                    + "\"page_id\":\"3\",\"spmode\":\"0\",\"req_frm\":\"1\"}").getBytes(StandardCharsets.UTF_8));
        }
        try (InputStream in = c.getInputStream()) {
            in.readAllBytes();
        }
    }

    /** The cart screen; inCart acts on it; Checkout, then the first address chosen: the summary once it loaded. */
    static CheckOutNewActivity summary(Consumer<CartItemListNew> inCart) {
        Intent intent = new Intent();
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        CartItemListNew cart = open(CartItemListNew.class, intent);
        RecyclerView lines = cart.findViewById(ViewIds.cart_item_recycler);
        Host.idleUntil(() -> lines.getAdapter() != null, 10000);
        inCart.accept(cart);
        cart.findViewById(ViewIds.btCheckout).performClick();
        CustomerAddressNew addresses = next(cart, CustomerAddressNew.class);
        row(addresses, ViewIds.address_list_recyclerview, 0, ViewIds.btselect).performClick();
        CheckOutNewActivity summary = next(addresses, CheckOutNewActivity.class);
        Host.idleUntil(() -> summary.findViewById(ViewIds.btConfirmOrder).getVisibility() == View.VISIBLE, 10000);
        return summary;
    }

    /** Confirm Order, Yes. */
    static void confirm(CheckOutNewActivity summary) {
        summary.findViewById(ViewIds.btConfirmOrder).performClick();
        ShadowDialog.getLatestDialog().findViewById(ViewIds.btn_confirm_yes).performClick();
    }

    static <T extends Activity> T open(Class<T> cls, Intent intent) {
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    /** Starts the screen that from started next, which must be an expected one. */
    static <T extends Activity> T next(Activity from, Class<T> expected) {
        Intent next = shadowOf(from).getNextStartedActivity();
        if (next == null || !next.getComponent().getClassName().equals(expected.getName())) {
            throw new AssertionError("expected " + expected.getSimpleName() + ", started " + next);
        }
        return open(expected, next);
    }

    /** A view of the list's row at position, once the list shows it. */
    static View row(Activity a, int listId, int position, int viewId) {
        RecyclerView list = a.findViewById(listId);
        Host.idleUntil(() -> list.findViewHolderForAdapterPosition(position) != null, 10000);
        return list.findViewHolderForAdapterPosition(position).itemView.findViewById(viewId);
    }

    static String text(View v) {
        return ((TextView) v).getText().toString();
    }

    static String text(Activity a, int id) {
        return text(a.findViewById(id));
    }
}
