package com.misazo.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.misazo.Host;
import com.misazo.ViewIds;
import com.misazo.dotnet.profile.myreview.MyReviewListActivityNew;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** My reviews: the reviews the customer wrote, or the empty text. */
@RunWith(RobolectricTestRunner.class)
public class MyReviewsTest {

    @Before
    public void setUp() {
        Profile.server();
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void theCustomersReviewIsListed() throws Exception {
        String nid = Profile.newCustomer();
        Profile.post("Review_Response_Insert", "{\"user_nid\":\"" + nid + "\",\"product_code\":\"MZ204\",\"rating\":\"4\","
                + "\"nickname\":\"Neha\",\"summary\":\"Light and fresh\",\"review\":\"Good for dry hair.\"}");
        MyReviewListActivityNew screen = Profile.fromDrawer(6, MyReviewListActivityNew.class);
        RecyclerView list = screen.findViewById(ViewIds.myreview_list_rec_recyclerview);
        assertTrue(Host.idleUntil(() -> list.getChildCount() > 0, 10000));
        assertEquals("Your Review", ((TextView) screen.findViewById(ViewIds.tv_title)).getText().toString());
        View row = list.getChildAt(0);
        assertEquals("Hair Oil 100 ml", text(row, ViewIds.tv_product_name));
        assertEquals("Neha", text(row, ViewIds.tv_nickname));
        assertEquals("4", text(row, ViewIds.tv_rating));
        assertEquals("Light and fresh", text(row, ViewIds.tv_review_title));
        assertTrue(text(row, ViewIds.tv_review_date).length() > 0);
        assertEquals("Pending approval", text(row, ViewIds.tv_approved_reject_date));
    }

    @Test
    public void aCustomerWithoutReviewsSeesTheEmptyText() throws Exception {
        Profile.newCustomer();
        MyReviewListActivityNew screen = Profile.fromDrawer(6, MyReviewListActivityNew.class);
        TextView title = screen.findViewById(ViewIds.tv_title);
        assertTrue(Host.idleUntil(() -> title.getText().length() > 0, 10000));
        assertEquals("You have not any review yet.", title.getText().toString());
        assertEquals(View.GONE, screen.findViewById(ViewIds.myreview_list_rec_recyclerview).getVisibility());
    }
}
