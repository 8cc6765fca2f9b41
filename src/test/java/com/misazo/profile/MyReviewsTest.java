/*
 * Makes a new customer and posts a review for MZ204 straight to the server's
 * Review_Response_Insert endpoint. It then opens My Reviews from the drawer and checks the first
 * row. Posting before the screen opens means the list's first load already holds the review.
 */
package com.misazo.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.misazo.Host;
import com.misazo.ViewIds;
import com.misazo.dotnet.profile.myreview.MyReviewListActivityNew;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** My reviews: the reviews the customer wrote. */
@RunWith(RobolectricTestRunner.class)
public class MyReviewsTest {

    @Before
    public void setUp() {
        Host.server();
    }

    @Test
    public void theCustomersReviewIsListed() throws Exception {
        String nid = Host.newCustomer("New", "302001");
        Host.post("Misazo.svc/Review_Response_Insert", "{\"user_nid\":\"" + nid + "\",\"product_code\":\"MZ204\",\"rating\":\"4\","
                + "\"nickname\":\"Neha\",\"summary\":\"Light and fresh\",\"review\":\"Good for dry hair.\"}");
        MyReviewListActivityNew screen = Profile.fromDrawer(6, MyReviewListActivityNew.class);
        RecyclerView list = screen.findViewById(ViewIds.myreview_list_rec_recyclerview);
        // Rows appear only after the list loads, so this wait comes before any field check.
        assertTrue(Host.idleUntil(() -> list.getChildCount() > 0, 10000));
        assertEquals("Your Review", Host.text(screen, ViewIds.tv_title));
        View row = list.getChildAt(0);
        // The row shows the product's name, not the code MZ204 that was posted.
        assertEquals("Hair Oil 100 ml", Host.text(row, ViewIds.tv_product_name));
        assertEquals("Neha", Host.text(row, ViewIds.tv_nickname));
        assertEquals("4", Host.text(row, ViewIds.tv_rating));
        assertEquals("Light and fresh", Host.text(row, ViewIds.tv_review_title));
        // No date was posted, so only the date's presence is checked. A new review is not yet
        // approved, so its approval field reads Pending approval.
        assertTrue(Host.text(row, ViewIds.tv_review_date).length() > 0);
        assertEquals("Pending approval", Host.text(row, ViewIds.tv_approved_reject_date));
    }
}
