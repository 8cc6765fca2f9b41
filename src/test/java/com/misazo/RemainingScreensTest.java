/*
 * Checks the screens and library paths not covered elsewhere: the shutdown screen's text or image
 * modes and its back handling, the promotion screen's data-bound content, the 3-D Secure SDK's
 * answers, the scroll test screen's generated buttons, and the binder mapper's refusal of a view
 * with a mismatched tag. Each test builds its own activity under Robolectric.
 */
package com.misazo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import com.misazo.app_promo.AppPromoHome;
import com.misazo.essentialClass.TestXMLToJSON;
import com.payu.threeDS2.config.SdkConfig;
import com.payu.threeDS2.utils.ThreeDsSdkManager;
import com.payu.threedsbase.data.DeviceDetailsRequest;
import com.payu.threedsbase.data.SdkResult;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RemainingScreensTest {

    /**
     * Starts the server so its URL property is set, then opens ShutDown with the given
     * android_text extra.
     */
    private ShutDown shutDown(String text) {
        Host.server();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ShutDown.class).putExtra("android_text", text);
        return Host.open(ShutDown.class, intent);
    }

    @Test
    public void shutDownShowsTextOrLinkAsImageAndBackCloses() {
        ShutDown text = shutDown("We are closed for maintenance");
        assertEquals(View.VISIBLE, text.findViewById(ViewIds.text_t).getVisibility());
        assertEquals(View.GONE, text.findViewById(ViewIds.imageView).getVisibility());
        assertEquals("We are closed for maintenance", text.textView.getText().toString());
        // A value that is a URL switches the screen to its image view; the port is never served,
        // so only visibility is checked, not the picture.
        ShutDown link = shutDown("http://127.0.0.1:1/images/closed.png");
        assertEquals(View.VISIBLE, link.findViewById(ViewIds.imageView).getVisibility());
        assertEquals(View.GONE, link.findViewById(ViewIds.text_t).getVisibility());
        link.onBackPressed();
        assertTrue(link.isFinishing());
    }

    @Test
    public void promoteScreenShowsTheCrossAppPromotionThroughItsBinding() {
        // The container must hold exactly one child, and that child must carry the generated
        // CrossAppPromoteLayoutBinding, so the layout was inflated through data binding.
        AppPromoHome screen = Robolectric.buildActivity(AppPromoHome.class).setup().get();
        android.view.ViewGroup container = screen.findViewById(ViewIds.container);
        assertEquals(1, container.getChildCount());
        assertTrue(androidx.databinding.DataBindingUtil.getBinding(container.getChildAt(0))
                instanceof com.misazo.databinding.CrossAppPromoteLayoutBinding);
    }

    @Test
    public void threeDsSdkRefusesTheExpiredLicence() {
        // TestXMLToJSON only serves as a live activity to hand to initSdk.
        Activity activity = Robolectric.buildActivity(TestXMLToJSON.class).setup().get();
        SdkConfig config = new SdkConfig();
        config.appId = "com.misazo";
        SdkResult init = ThreeDsSdkManager.INSTANCE.initSdk(activity, config);
        // Code 1 is the failure result; the message must name the expired licence.
        assertEquals(1, init.code);
        assertTrue(init.message, init.message.contains("expired"));
        // Device details are asked with an empty request, so the SDK's null-check message is
        // expected.
        SdkResult details = ThreeDsSdkManager.INSTANCE.collectDeviceDetails(new DeviceDetailsRequest());
        assertEquals(1, details.code);
        assertEquals("Card scheme or ThreeDS version cannot be null", details.message);
    }

    @Test
    public void testScrollAddsTwentyButtons() {
        TestScroll screen = Robolectric.buildActivity(TestScroll.class).setup().get();
        LinearLayout layout = screen.findViewById(ViewIds.llayout);
        assertEquals(20, layout.getChildCount());
        // The 20th button must carry id 20 and the text "button 20", so ids and labels count from
        // 1.
        Button last = (Button) layout.getChildAt(19);
        assertEquals(20, last.getId());
        assertEquals("button 20", last.getText().toString());
    }

    @Test
    public void viewOfThePromoteLayoutWithAnotherTagIsRefused() {
        View view = new View(RuntimeEnvironment.getApplication());
        // The tag differs from the one expected for this layout, so the mapper must reject the
        // view and name the tag in its message.
        view.setTag("layout/cross_app_promote_layout_1");
        try {
            new DataBinderMapperImpl().getDataBinder(null, view, Layout.cross_app_promote_layout);
            fail("a wrong tag must throw");
        } catch (IllegalArgumentException e) {
            assertTrue(e.getMessage().contains("layout/cross_app_promote_layout_1"));
        }
    }
}
