/*
 * Checks that a logged-in customer's drawer entry opens the notification list with the server's
 * two notices, in order. It also checks that the back arrow starts the home page and finishes the
 * list.
 */
package com.misazo.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.misazo.Host;
import com.misazo.ViewIds;
import com.misazo.dotnet.home.HomeNewActivity;
import com.misazo.dotnet.notificationnew.NotificationListNewActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Notifications, listed from the drawer (a push's Continue: StartFlowTest). */
@RunWith(RobolectricTestRunner.class)
public class NotificationsTest {

    @Before
    public void setUp() {
        Host.server();
    }

    @Test
    public void theDrawersNotificationEntryListsThem() {
        Host.logIn("1001", "4", "Asha");
        // Drawer entry 8 is the one expected to open the notification list.
        NotificationListNewActivity screen = Profile.fromDrawer(8, NotificationListNewActivity.class);
        RecyclerView list = screen.findViewById(ViewIds.notification_recycler_view);
        // The rows arrive after the screen opens, so the test waits until exactly two are laid out
        // before reading their title and body.
        assertTrue(Host.idleUntil(() -> list.getChildCount() == 2, 10000));
        assertEquals("Welcome", ((TextView) list.getChildAt(0).findViewById(ViewIds.notice_title)).getText().toString());
        assertEquals("Flat 10% off on personal care.",
                ((TextView) list.getChildAt(1).findViewById(ViewIds.notice_body)).getText().toString());

        // the back arrow leads home and closes the list
        screen.findViewById(ViewIds.ic_back).performClick();
        Host.started(screen, HomeNewActivity.class);
        // The list must also be finishing, not just covered by the home page.
        assertTrue(screen.isFinishing());
    }
}
