package com.misazo.catalog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.provider.MediaStore;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.misazo.Host;
import com.misazo.ViewIds;
import com.misazo.dotnet.guest.GuestProductDetailActivity;
import com.misazo.dotnet.prodetails.ProductDetailActivity;
import com.misazo.dotnet.productlist.ProductListNewActivity;
import com.misazo.essentialClass.ApiConfig;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ProductDetailTest {

    @Before
    public void setUp() {
        // Runs before every test; the cart checks below read the server through this same call.
        Host.server();
    }

    /** Opens the list of a category and taps the picture of one product: the page that starts. */
    static <T extends Activity> T openFromList(String categoryId, String name, Class<T> page) {
        ProductListNewActivity list = ProductListTest.open(categoryId, "").get();
        RecyclerView grid = list.findViewById(ViewIds.recyclerView);
        // The grid fills in after the list starts, so wait until it has an adapter and a row with
        // this name; the tap on the next line depends on that row existing.
        assertTrue(Host.idleUntil(() -> grid.getAdapter() != null && Screens.row(grid, name) != null, 10000));
        Screens.row(grid, name).findViewById(ViewIds.imageView_product).performClick();
        // The class passed in says which detail page the caller expects, either the guest page or
        // the customer page.
        return Host.next(list, page);
    }

    @Test
    public void aGuestSeesTheProductAddsAQuantityChecksPincodesAndShares() {
        // This guest id is also the key passed to `Host.server().cart`, so every cart check in
        // this test reads this guest's cart.
        Host.guest("catalog-detail-1");
        GuestProductDetailActivity page = openFromList("12", "Aloe Vera Juice 1 L", GuestProductDetailActivity.class);
        // The details load after the page starts, so the name is awaited before any other field is
        // read.
        assertTrue(Host.idleUntil(() -> Host.text(page, ViewIds.tvItemName).equals("Aloe Vera Juice 1 L"), 10000));
        assertEquals("\u20B9: 450", Host.text(page, ViewIds.tv_product_mrp));
        assertEquals("\u20B9: 399", Host.text(page, ViewIds.tvItemPrice));
        assertEquals("Pure aloe vera juice.", Host.text(page, ViewIds.tvItemShort));
        assertTrue(Host.text(page, ViewIds.tvItemLong).startsWith("Cold pressed aloe vera juice"));
        assertEquals("Add to Cart", Host.text(page, ViewIds.tv_add_to_cart));
        android.widget.ImageView image = page.findViewById(ViewIds.img_view_product_image);
        // The image counts as loaded only when it is a bitmap whose pixel at (1,1) has exactly the
        // colour value the test expects.
        assertTrue(Host.idleUntil(() -> image.getDrawable() instanceof android.graphics.drawable.BitmapDrawable
                && ((android.graphics.drawable.BitmapDrawable) image.getDrawable()).getBitmap().getPixel(1, 1)
                == 0xFF4CAF50, 10000));

        ((Spinner) page.findViewById(ViewIds.spinner_qty)).setSelection(2);
        // Runs the main looper so the spinner's selection is handled before the tap. Position 2
        // should add a quantity of 3, as the next cart check expects.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        page.findViewById(ViewIds.tv_add_to_cart).performClick();
        assertTrue(Host.idleUntil(() -> Host.server().cart("catalog-detail-1").getOrDefault("MZ101", 0) == 3, 10000));
        TextView count = page.findViewById(ViewIds.cart_icon);
        // The badge is expected to read 1 while the cart holds 3 units of MZ101.
        assertTrue(Host.idleUntil(() -> count.getText().toString().equals("1"), 10000));

        ((EditText) page.findViewById(ViewIds.ed_pincode)).setText("302001");
        page.findViewById(ViewIds.btn_check_availablity).performClick();
        TextView answer = page.findViewById(ViewIds.tv_availability_response);
        // A served pincode gives the text "Delivery available(302001)" in rgb(0,128,0), and an
        // unknown one gives "Delivery not available(999999)" in red.
        assertTrue(Host.idleUntil(() -> answer.getText().toString().equals("Delivery available(302001)"), 10000));
        assertEquals(Color.rgb(0, 128, 0), answer.getCurrentTextColor());
        ((EditText) page.findViewById(ViewIds.ed_pincode)).setText("999999");
        page.findViewById(ViewIds.btn_check_availablity).performClick();
        assertTrue(Host.idleUntil(() -> answer.getText().toString().equals("Delivery not available(999999)"), 10000));
        assertEquals(Color.RED, answer.getCurrentTextColor());

        // The permission is granted before the tap so sharing goes ahead without a permission
        // request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        page.findViewById(ViewIds.img_share).performClick();
        // The page starts a chooser, and the actual send intent is carried inside it as
        // EXTRA_INTENT.
        Intent chooser = shadowOf(page).getNextStartedActivity();
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        String shared = share.getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(shared.startsWith("Aloe Vera Juice 1 L\n"));
        // The link is `ApiConfig.webUrl` plus "product/" and the product code in lower case, so
        // MZ101 becomes "mz101".
        assertTrue(shared.contains(ApiConfig.webUrl + "product/mz101"));
        // The attached image URI must lie under the external MediaStore images collection.
        assertTrue(share.getParcelableExtra(Intent.EXTRA_STREAM).toString()
                .startsWith(MediaStore.Images.Media.EXTERNAL_CONTENT_URI.toString()));

        // a typed quantity too long to be a number adds nothing
        typeQuantity(page, "99999999999");
        // The short wait gives a wrong add time to reach the server; the check after it requires
        // the quantity to still be 3.
        Host.idleUntil(() -> Host.server().cart("catalog-detail-1").getOrDefault("MZ101", 0) != 3, 2000);
        assertEquals(3, (int) Host.server().cart("catalog-detail-1").getOrDefault("MZ101", 0));
    }

    @Test
    public void aCustomerSeesTheProductAddsToCartAndToTheWishlistOnceAndShares() throws Exception {
        // Sends a kart-process request for customer 1001 and MZ203 before logging in. The wishlist
        // checks below then expect the button to start as "Add to Wishlist".
        Host.post("Misazo.svc/GK_KartProcess", "{\"user_nid\":\"1001\",\"spmode\":\"1\",\"type\":\"2\",\"product_code\":\"MZ203\"}");
        Host.logIn("1001", "4", "Asha");
        ProductDetailActivity page = openFromList("22", "Herbal Shampoo 200 ml", ProductDetailActivity.class);
        assertTrue(Host.idleUntil(() -> Host.text(page, ViewIds.tvItemName).equals("Herbal Shampoo 200 ml"), 10000));
        // On the customer page the short-description field shows a PV/BV line instead of the
        // description.
        assertTrue(Host.text(page, ViewIds.tvItemPrice).startsWith("\u20B9: "));
        assertTrue(Host.text(page, ViewIds.tvItemShort).startsWith("PV/BV: "));

        // The cart may already hold this product, so the count is read first and one tap is
        // expected to add exactly 1.
        int before = Host.server().cart("1001").getOrDefault("MZ203", 0);
        page.findViewById(ViewIds.tv_add_to_cart).performClick();
        assertTrue(Host.idleUntil(() -> Host.server().cart("1001").getOrDefault("MZ203", 0) == before + 1, 10000));

        TextView wish = page.findViewById(ViewIds.tv_Wish_list_new);
        assertEquals("Add to Wishlist", wish.getText().toString());
        wish.performClick();
        assertTrue(Host.idleUntil(() -> wish.getText().toString().equals("Added to Wishlist"), 10000));
        // the page opened again knows it is on the wishlist
        ProductDetailActivity again = openFromList("22", "Herbal Shampoo 200 ml", ProductDetailActivity.class);
        TextView wishAgain = again.findViewById(ViewIds.tv_Wish_list_new);
        assertTrue(Host.idleUntil(() -> wishAgain.getText().toString().equals("Added to Wishlist"), 10000));
        wishAgain.performClick();
        // Waits briefly for a label change that should not happen. A second add must only raise
        // the toast and leave the label as it was.
        Host.idleUntil(() -> !wishAgain.getText().toString().equals("Added to Wishlist"), 2000);
        assertEquals("Already Added in WishList", ShadowToast.getTextOfLatestToast());
        assertEquals("Added to Wishlist", wishAgain.getText().toString());

        // a refused or cancelled storage permission says so and asks no more
        again.findViewById(ViewIds.img_share).performClick();
        ShadowActivity.PermissionsRequest asked = shadowOf(again).getLastRequestedPermission();
        // The first result has empty arrays, as when the request is cancelled; the second is an
        // explicit denial.
        again.onRequestPermissionsResult(asked.requestCode, new String[0], new int[0]);
        again.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[]{PackageManager.PERMISSION_DENIED});
        // The same request object is still the last one, so neither result made the page ask for
        // the permission again.
        assertSame(asked, shadowOf(again).getLastRequestedPermission());
        assertEquals("Storage permission is needed to share the product.", ShadowToast.getTextOfLatestToast());

        // the share text has the description, not the PV/BV line that the page shows
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        android.widget.ImageView image = again.findViewById(ViewIds.img_view_product_image);
        // The share attaches the loaded image, so the tap waits until the image is a bitmap.
        assertTrue(Host.idleUntil(() -> image.getDrawable() instanceof android.graphics.drawable.BitmapDrawable, 10000));
        again.findViewById(ViewIds.img_share).performClick();
        Intent share = shadowOf(again).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).startsWith("Herbal Shampoo 200 ml\nMild herbal shampoo."));

        // a typed quantity too long to be a number adds nothing
        int now = Host.server().cart("1001").getOrDefault("MZ203", 0);
        typeQuantity(again, "99999999999");
        Host.idleUntil(() -> Host.server().cart("1001").getOrDefault("MZ203", 0) != now, 2000);
        assertEquals(now, (int) Host.server().cart("1001").getOrDefault("MZ203", 0));
    }

    @Test
    public void aCartConfirmationLeftOpenOverAPauseStillClosesWithItsButtons() throws Exception {
        Host.guest("catalog-detail-2");
        // Puts MZ401 in this guest's cart first; the shampoo added next is then of the other
        // billing type and needs confirmation.
        Host.cart("0", "catalog-detail-2", "MZ401", "1");
        confirmOverAPause(GuestProductDetailActivity.class);
        // The same setup is repeated with a new customer, so the customer page gets the same
        // check.
        Host.cart(Host.newCustomer("Ravi", ""), "", "MZ401", "1");
        confirmOverAPause(ProductDetailActivity.class);
    }

    /** Adds the shampoo on this page over a cart of the other billing type, pauses and resumes, and taps No. */
    private static void confirmOverAPause(Class<? extends Activity> pageClass) {
        // These two extras open the detail page directly without going through the list.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), pageClass)
                .putExtra("selected_products_id", "MZ203").putExtra("selected_category_id", "22");
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(pageClass, intent).setup();
        Activity page = controller.get();
        assertTrue(Host.idleUntil(() -> Host.text(page, ViewIds.tvItemName).equals("Herbal Shampoo 200 ml"), 10000));
        page.findViewById(ViewIds.tv_add_to_cart).performClick();
        // The dialog appears only after the product loads and the tap is handled. Requiring
        // `btn_confirm_no` makes sure the latest dialog is the confirmation and not some other
        // dialog.
        assertTrue(Host.idleUntil(() -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(ViewIds.btn_confirm_no) != null, 10000));
        // A reference to the dialog is kept across the pause and resume; its No button must still
        // close this same dialog afterwards.
        Dialog confirm = ShadowDialog.getLatestDialog();
        controller.pause().resume();
        confirm.findViewById(ViewIds.btn_confirm_no).performClick();
        assertFalse(confirm.isShowing());
    }

    /** Picks "10+" in the page's quantity spinner, types the quantity and taps add to cart. */
    static void typeQuantity(Activity page, String quantity) {
        ((Spinner) page.findViewById(ViewIds.spinner_qty)).setSelection(10);
        // Lets the spinner handle position 10 before the quantity field is filled in.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        ((EditText) page.findViewById(ViewIds.ed_qty)).setText(quantity);
        page.findViewById(ViewIds.tv_add_to_cart).performClick();
    }
}
