package com.misazo.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.misazo.Host;
import com.misazo.ViewIds;
import com.misazo.dotnet.notificationnew.NotificationListNewActivity;
import com.misazo.notification.NotificationListActivity;
import com.misazo.notification.NotificationSplashActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Notifications: listed from the drawer, and reached from a push. */
@RunWith(RobolectricTestRunner.class)
public class NotificationsTest {

    @Before
    public void setUp() {
        Host.server();
    }

    private static void assertListed(RecyclerView list) {
        assertTrue(Host.idleUntil(() -> list.getChildCount() == 2, 10000));
        View first = list.getChildAt(0);
        assertEquals("Welcome", ((TextView) first.findViewById(ViewIds.notice_title)).getText().toString());
        assertEquals("Flat 10% off on personal care.",
                ((TextView) list.getChildAt(1).findViewById(ViewIds.notice_body)).getText().toString());
    }

    @Test
    public void theDrawersNotificationEntryListsThem() {
        Host.logIn("1001", "4", "Asha");
        NotificationListNewActivity screen = Profile.fromDrawer(8, NotificationListNewActivity.class);
        assertListed(screen.findViewById(ViewIds.notification_recycler_view));
    }

    @Test
    public void continuingFromAPushOpensTheList() {
        Intent push = new Intent(RuntimeEnvironment.getApplication(), NotificationSplashActivity.class)
                .putExtra("pushnotification", "yes").putExtra("title", "Summer offer").putExtra("message", "Flat 10% off");
        NotificationSplashActivity splash = Host.open(NotificationSplashActivity.class, push);
        ShadowDialog.getLatestDialog().findViewById(ViewIds.continue_tv).performClick();
        NotificationListNewActivity screen = Host.next(splash, NotificationListNewActivity.class);
        assertListed(screen.findViewById(ViewIds.notification_recycler_view));
    }

    @Test
    public void theOlderListShowsThemToo() {
        NotificationListActivity screen = Robolectric.buildActivity(NotificationListActivity.class).setup().get();
        assertListed(screen.findViewById(ViewIds.notification_recycler_view));
    }
}
