/*
 * Logs customer 1001 in, opens Legal & About from the home drawer, checks the version text, then
 * follows the terms link into the web page screen. Each screen is reached with Host.next from the
 * screen before it, so the steps must run in this order.
 */
package com.misazo.profile;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;
import android.widget.ExpandableListView;

import com.misazo.Host;
import com.misazo.ViewIds;
import com.misazo.Legal.CallWebUrlActivity;
import com.misazo.Legal.LegalAboutActivity;
import com.misazo.dotnet.home.HomeNewActivity;
import com.misazo.essentialClass.ApiConfig;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Legal and About from the customer's drawer: the app's version, and the page each entry opens (help desk: DrawerTest). */
@RunWith(RobolectricTestRunner.class)
public class WebPagesTest {

    @Before
    public void setUp() {
        Host.server();
    }

    @Test
    public void legalAndAboutShowsTheVersionAndOpensTheTermsPage() {
        Host.logIn("1001", "4", "Asha");
        HomeNewActivity home = Robolectric.buildActivity(HomeNewActivity.class).setup().get();
        ExpandableListView drawer = home.findViewById(ViewIds.expandableListView);
        drawer.expandGroup(3);
        // getFlatListPosition turns the packed position for group 3, child 0 into the flat row
        // index that Host.tap expects. This only works because the group was expanded just above.
        Host.tap(drawer, drawer.getFlatListPosition(ExpandableListView.getPackedPositionForChild(3, 0)));
        LegalAboutActivity legal = Host.next(home, LegalAboutActivity.class);
        assertEquals("Version - 1.5.8", Host.text(legal, ViewIds.tv_appVersion));

        legal.findViewById(ViewIds.tv_condition).performClick();
        CallWebUrlActivity page = Host.next(legal, CallWebUrlActivity.class);
        // The expected URL is the terms path appended to ApiConfig.webUrl. getLastLoadedUrl
        // reports the last URL that the shadow WebView was asked to load.
        assertEquals(ApiConfig.webUrl + "terms-and-conditions",
                shadowOf((WebView) page.findViewById(ViewIds.web_view)).getLastLoadedUrl());
    }
}
