package com.misazo.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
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

/** The web pages the customer's drawer opens are served by the stand-in: help desk tutorials, legal and about (chat: GuestHomeTest). */
@RunWith(RobolectricTestRunner.class)
public class WebPagesTest {

    @Before
    public void setUp() {
        Host.server();
    }

    @Test
    public void helpDeskTutorialsAndLegalPagesComeFromTheStandIn() throws Exception {
        Host.logIn("1001", "4", "Asha");
        HomeNewActivity home = Robolectric.buildActivity(HomeNewActivity.class).setup().get();
        ExpandableListView drawer = home.findViewById(ViewIds.expandableListView);

        Host.tap(drawer, drawer.getFlatListPosition(ExpandableListView.getPackedPositionForGroup(4)));
        Intent tutorials = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, tutorials.getAction());
        assertTrue(Profile.get(tutorials.getDataString()).contains("<h1>Help desk tutorials</h1>"));

        drawer.expandGroup(3);
        Host.tap(drawer, drawer.getFlatListPosition(ExpandableListView.getPackedPositionForChild(3, 0)));
        LegalAboutActivity legal = Host.next(home, LegalAboutActivity.class);
        legal.findViewById(ViewIds.tv_condition).performClick();
        CallWebUrlActivity page = Host.next(legal, CallWebUrlActivity.class);
        String url = shadowOf((WebView) page.findViewById(ViewIds.web_view)).getLastLoadedUrl();
        assertEquals(ApiConfig.webUrl + "terms-and-conditions", url);
        assertTrue(Profile.get(url).contains("<h1>Legal and about</h1>"));
    }
}
