/*
 * Places an order for a logged-in customer, opens the help desk's order list from the drawer and
 * follows the newest order's complaint link into a WebViewActivity. The loaded link is fetched
 * with Profile.get to check that the page is the complaint form. The order id is read back from
 * the complaint_order endpoint's last row, so the form must carry the same order the list shows
 * last.
 */
package com.misazo.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;


import com.misazo.Host;
import com.misazo.ViewIds;
import com.misazo.dotnet.profile.helpdesknew.ComplaintOrderListActivity;
import com.misazo.dotnet.profile.vreport.WebViewActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The help desk: the customer's orders, and the complaint page of one in the app. */
@RunWith(RobolectricTestRunner.class)
public class HelpDeskTest {

    @Before
    public void setUp() {
        Host.server();
    }

    @Test
    public void createComplaintOpensTheOrdersComplaintPageAndBackReturnsToTheList() throws Exception {
        Host.logIn("1001", "4", "Asha");
        Profile.placeOrder("MZ105", 1);
        ComplaintOrderListActivity screen = Profile.fromDrawer(3, ComplaintOrderListActivity.class);
        View row = Profile.lastOrderRow(screen);
        assertEquals("Your Order", Host.text(screen, ViewIds.tv_title));
        // An order that was just placed is unpaid, so its id line ends with the payment state in
        // brackets.
        assertTrue(Host.text(row, ViewIds.order_id).endsWith("(Payment Pending)"));
        TextView create = row.findViewById(ViewIds.tv_create_complaint);
        assertEquals("Raise complaint", create.getText().toString());

        create.performClick();
        WebViewActivity page = Host.next(screen, WebViewActivity.class);
        String link = shadowOf((WebView) page.findViewById(ViewIds.webview)).getLastLoadedUrl();
        // The link carries the order only as an encoded query_dt_enc value, so the order is
        // checked in the fetched form and not in the link.
        assertTrue(link.contains("query_dt_enc="));
        String form = Profile.get(link);
        assertTrue(form.contains("Raise a complaint"));
        org.json.JSONArray rows = new org.json.JSONArray(Host.post("Misazo.svc/complaint_order", "{\"user_nid\":\"1001\",\"spmode\":\"5\"}"));
        // The last row of the endpoint's answer is taken as the order just placed, the same one
        // Profile.lastOrderRow picks on screen.
        String orderId = rows.getJSONObject(rows.length() - 1).getString("order_id_");
        assertTrue(form.contains("name=\"order_id\" value=\"" + orderId + "\""));

        // Pressing back on the page must start ComplaintOrderListActivity again.
        page.onBackPressed();
        Host.next(page, ComplaintOrderListActivity.class);
    }
}
