package com.misazo.checkout;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ExpandableListView;

import androidx.recyclerview.widget.RecyclerView;

import com.misazo.Host;
import com.misazo.Payment.PayUMainActivityNew;
import com.misazo.ViewIds;
import com.misazo.dotnet.cart.CartItemListNew;
import com.misazo.dotnet.home.HomeNewActivity;
import com.misazo.dotnet.paymentscreen.PaymentMethodActivityNew;
import com.misazo.dotnet.profile.OrderListActivityNew;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 4: the order placed at checkout is in the customer's orders, and the cart is empty afterwards. */
@RunWith(RobolectricTestRunner.class)
public class OrderAfterCheckoutTest {

    @Before
    public void setUp() {
        Host.server();
    }

    @Test
    public void thePlacedOrderIsListedAndTheCartIsEmpty() throws Exception {
        Shop.cart("MZ101", "2", "MZ102", "1");
        com.misazo.dotnet.checkout.CheckOutNewActivity summary = Shop.summary(cart -> { });
        Shop.confirm(summary);
        PaymentMethodActivityNew modes = Shop.next(summary, PaymentMethodActivityNew.class);
        Shop.row(modes, ViewIds.payment_mode_recycler, 0, ViewIds.btSelect).performClick();
        Host.idleUntil(() -> shadowOf(modes).peekNextStartedActivity() != null, 10000);
        PayUMainActivityNew gateway = Shop.next(modes, PayUMainActivityNew.class);
        String orderNo = gateway.getIntent().getStringExtra("order_no_");

        gateway.findViewById(ViewIds.tv_alert_continue).performClick();
        HomeNewActivity home = Shop.next(gateway, HomeNewActivity.class);
        ExpandableListView drawer = home.findViewById(ViewIds.expandableListView);
        drawer.expandGroup(2);
        drawer.performItemClick(null, 1, 0);
        Intent next = shadowOf(home).getNextStartedActivity();
        while (!next.getComponent().getClassName().equals(OrderListActivityNew.class.getName())) {
            next = shadowOf(home).getNextStartedActivity();
        }
        OrderListActivityNew orders = Shop.open(OrderListActivityNew.class, next);
        RecyclerView list = orders.findViewById(ViewIds.order_list_rec_recyclerview);
        assertTrue(Host.idleUntil(() -> list.getAdapter() != null, 10000));
        int last = list.getAdapter().getItemCount() - 1;
        list.scrollToPosition(last);
        shadowOf(Looper.getMainLooper()).idle();
        View row = list.getLayoutManager().findViewByPosition(last);
        assertEquals("Order ID: " + orderNo, Shop.text(row.findViewById(ViewIds.tv_order_no)));
        assertEquals("Payment Pending", Shop.text(row.findViewById(ViewIds.tv_order_status)));

        Intent toCart = new Intent();
        toCart.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        CartItemListNew cart = Shop.open(CartItemListNew.class, toCart);
        assertTrue(Host.idleUntil(() -> cart.findViewById(ViewIds.empty_layout).getVisibility() == View.VISIBLE, 10000));
        assertTrue(Host.server().cart(Shop.NID).isEmpty());
    }
}
