/*
 * Checks the guest home that setUp builds before each test: banners and top products loaded from
 * the server, and the numeric guest cart id kept in preferences across a restart from the title.
 * It also covers the search box and the floating chat button, telling a tap from a drag. touch
 * sends raw MotionEvents through dispatchTouchEvent, so the button's own touch handling decides
 * which is which.
 */
package com.misazo.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.misazo.Host;
import com.misazo.ViewIds;
import com.misazo.Legal.CallWebUrlActivity;
import com.misazo.dotnet.guest.GuestHomeNewActivity;
import com.misazo.dotnet.searchproduct.SearchActivityNew;
import com.misazo.essentialClass.ApiConfig;
import com.misazo.essentialClass.AppUtils;

import org.json.JSONArray;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The guest home that the launcher opens: banners, top products, guest cart id, title, search and chat. */
@RunWith(RobolectricTestRunner.class)
public class GuestHomeTest {
    GuestHomeNewActivity home;

    @Before
    public void setUp() {
        Host.server();
        home = Robolectric.buildActivity(GuestHomeNewActivity.class).setup().get();
    }

    @Test
    public void showsRotatingBannersAndTopProductsAndKeepsAGuestCartId() throws Exception {
        // The expected number of top products is read straight from the server's GK_HomePage
        // answer: the top_product_xml array of its first object.
        JSONArray served = new JSONArray(Host.post("Misazo.svc/GK_HomePage", "{\"Calltype\":\"11\"}")).getJSONObject(0)
                .getJSONArray("top_product_xml");
        ViewPager banners = home.findViewById(ViewIds.pager_view_bannerss);
        RecyclerView top = home.findViewById(ViewIds.recyclerView_Productss);
        // Both adapters can still be null right after setup, so the counts are read only after
        // this wait.
        assertTrue(Host.idleUntil(() -> banners.getAdapter() != null && top.getAdapter() != null, 10000));
        assertEquals(3, banners.getAdapter().getCount());
        assertEquals(served.length(), top.getAdapter().getItemCount());
        assertTrue("banners rotate", Host.idleUntil(() -> banners.getCurrentItem() == 1, 10000));
        String cookiesId = AppUtils.getPreferences(home).getString("cookies_id", "");
        // The guest cart id is stored as a string made only of digits.
        assertTrue(cookiesId.matches("[0-9]+"));

        home.findViewById(ViewIds.image_view_title).performClick();
        Intent again = Host.started(home, GuestHomeNewActivity.class);
        // The title restarts the guest home with FLAG_ACTIVITY_CLEAR_TASK. Opening that intent
        // then checks that the restarted home keeps the stored cookies_id instead of making a new
        // one.
        assertTrue((again.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        Host.open(GuestHomeNewActivity.class, again);
        assertEquals("the guest keeps one cart", cookiesId, AppUtils.getPreferences(home).getString("cookies_id", ""));
    }

    @Test
    public void tappingTheSearchBoxOpensSearch() {
        home.findViewById(ViewIds.search_view).performClick();
        assertEquals("", Host.started(home, SearchActivityNew.class).getStringExtra("searchtext"));
    }

    @Test
    public void chatButtonOpensTheChatOnATapAndMovesOnADrag() {
        View chat = home.findViewById(ViewIds.float_hchat_button);
        float y = chat.getY();
        // Down at (110, 310), then move and up at (110, 150): travelling 160 pixels upward counts
        // as a drag, so no screen starts and the button's y decreases.
        touch(chat, MotionEvent.ACTION_DOWN, 10, 10);
        touch(chat, MotionEvent.ACTION_MOVE, 10, -150);
        touch(chat, MotionEvent.ACTION_UP, 10, -150);
        assertNull("a drag opens nothing", shadowOf(home).getNextStartedActivity());
        assertTrue("the drag moved it up", chat.getY() < y);

        touch(chat, MotionEvent.ACTION_DOWN, 10, 10);
        // Down and up only 2 pixels apart count as a tap, which starts CallWebUrlActivity with
        // comefrom set to galwaychat.
        touch(chat, MotionEvent.ACTION_UP, 12, 12);
        Intent open = Host.started(home, CallWebUrlActivity.class);
        assertEquals("galwaychat", open.getStringExtra("comefrom"));
        CallWebUrlActivity page = Host.open(CallWebUrlActivity.class, open);
        // The opened page's WebView loads the chat page under ApiConfig.webUrl.
        assertEquals(ApiConfig.webUrl + "chat/mobile.html", shadowOf((WebView) page.findViewById(ViewIds.web_view)).getLastLoadedUrl());
    }

    /** A finger at (100 + dx, 300 + dy) on the screen. */
    private static void touch(View v, int action, float dx, float dy) {
        // Down time and event time are the same uptime. Coordinates are fixed offsets from (100,
        // 300), so only the differences between calls matter.
        long t = SystemClock.uptimeMillis();
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, action, 100 + dx, 300 + dy, 0));
    }
}
