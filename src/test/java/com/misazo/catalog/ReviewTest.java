/*
 * Writes a product review as a logged-in customer and checks the result on screen and on the
 * server. writeReview opens the product page, waits for its details, fills the form's four fields
 * and submits. The tests then either wait for the form to close or read the snackbar. myReviews
 * asks the server's review search directly, so stored reviews are checked without relying on the
 * screen.
 */
package com.misazo.catalog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.TextView;

import com.misazo.Host;
import com.misazo.ViewIds;
import com.misazo.dotnet.prodetails.ProductDetailActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ReviewTest {

    @Before
    public void setUp() {
        Host.server();
        // The user number and type here match the ones myReviews sends, so the search returns this
        // customer's reviews.
        Host.logIn("1001", "4", "Asha");
    }

    private static ProductDetailActivity writeReview(int stars, String nickname, String summary, String comment) {
        // Opens product 31 the way ProductDetailTest opens it from the list.
        ProductDetailActivity page = ProductDetailTest.openFromList("31", "Floor Cleaner 1 L", ProductDetailActivity.class);
        // The form is only used once the item name has text, which shows the details have loaded.
        assertTrue(Host.idleUntil(() -> ((TextView) page.findViewById(ViewIds.tvItemName)).getText().length() > 0, 10000));
        // Write Review has to be tapped first to bring up the form that the following lines fill.
        page.findViewById(ViewIds.tv_write_review).performClick();
        ((RatingBar) page.findViewById(ViewIds.ed_rating)).setRating(stars);
        ((EditText) page.findViewById(ViewIds.ed_nickname)).setText(nickname);
        ((EditText) page.findViewById(ViewIds.ed_summary)).setText(summary);
        ((EditText) page.findViewById(ViewIds.ed_comment)).setText(comment);
        page.findViewById(ViewIds.btn_submit_review).performClick();
        return page;
    }

    private static String myReviews() throws Exception {
        // Posts straight to the server with the same user number and type as setUp, so the tests
        // see what was stored.
        return Host.post("Misazo.svc/GK_Review_Searches", "{\"user_nid\":\"1001\",\"user_type\":\"4\",\"req_frm\":\"1\"}");
    }

    @Test
    public void aCustomersReviewIsStored() throws Exception {
        ProductDetailActivity page = writeReview(4, "Asha", "Cleans well", "Leaves the floor shining.");
        View form = page.findViewById(ViewIds.linear_write_review);
        // The form going away is the screen's sign of a successful submit; the server check below
        // confirms it.
        assertTrue(Host.idleUntil(() -> form.getVisibility() == View.GONE, 10000));
        String reviews = myReviews();
        assertTrue(reviews.contains("\"summary\":\"Cleans well\""));
        assertTrue(reviews.contains("\"review\":\"Leaves the floor shining.\""));
        assertTrue(reviews.contains("\"product_code\":\"MZ301\""));
    }

    @Test
    public void anEmptyReviewIsRefused() throws Exception {
        ProductDetailActivity page = writeReview(3, "Asha", "Nothing to say", "");
        // Runs the main looper's pending tasks so the snackbar is showing before it is read.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals("Please fill required fields", Screens.snackbar(page.getWindow().getDecorView()));
        assertEquals(View.VISIBLE, page.findViewById(ViewIds.linear_write_review).getVisibility());
        // A refused review must leave nothing on the server, so its summary text must be absent.
        assertFalse(myReviews().contains("Nothing to say"));
    }
}
