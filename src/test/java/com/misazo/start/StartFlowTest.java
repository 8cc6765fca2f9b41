/*
 * Drives the app's start screens under Robolectric. The launcher splash chooses the guest home,
 * the home, the version check or an error screen, depending on the login flag, the server's app
 * version and whether the server can be reached. A push's extras lead through the notification
 * dialog. Failed requests from other screens open the connectivity, server and exception error
 * screens, whose buttons either close the screen or go home. An older route registers for
 * notifications before checking the version. Robolectric never starts the next activity by itself,
 * so each test reads the started intent from the application's shadow and builds that activity
 * explicitly.
 */
package com.misazo.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;
import android.app.Application;
import android.content.Intent;

import com.misazo.Essential.Notification.RegisterForNotification;
import com.misazo.Essential.Notification.Version_Check_Activity;
import com.misazo.Host;
import com.misazo.SplashActivity;
import com.misazo.SplashErrorActivity;
import com.misazo.ViewIds;
import com.misazo.dotnet.ShowCategoryNewList;
import com.misazo.dotnet.SplashNewActivity;
import com.misazo.dotnet.address.AddAddressNewActivity;
import com.misazo.dotnet.notificationnew.NotificationListNewActivity;
import com.misazo.essentialClass.ExceptionError;
import com.misazo.essentialClass.InternetConnectivityError;
import com.misazo.essentialClass.ServerErrorActivity;
import com.misazo.dotnet.guest.GuestHomeNewActivity;
import com.misazo.dotnet.home.HomeNewActivity;
import com.misazo.essentialClass.ApiConfig;
import com.misazo.essentialClass.AppUtils;
import com.misazo.notification.NotificationSplashActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class StartFlowTest {
    private Application app;
    /**
     * ApiConfig.baseUrl is static and several tests point it somewhere unusable. Its value from
     * before the test is kept here so tearDown can restore it for the next test.
     */
    private String base;

    @Before
    public void setUp() {
        // The server reports version 158, the app's own version as shown in WebPagesTest, so the
        // start flow finds no newer version. newerVersionOnServerOpensVersionCheck raises it to
        // 159 to reach the version check screen.
        Host.server().setAppVersion(158);
        app = RuntimeEnvironment.getApplication();
        base = ApiConfig.baseUrl;
    }

    @After
    public void tearDown() {
        ApiConfig.baseUrl = base;
        Host.server().setAppVersion(158);
    }

    /**
     * Polls for up to 10000 ms until an activity start is recorded. getNextStartedActivity removes
     * the intent it returns, so each call consumes exactly one start. The one-element array
     * carries that intent out of the lambda, which can only capture effectively final locals.
     */
    private Intent next() {
        Intent[] next = new Intent[1];
        Host.idleUntil(() -> (next[0] = shadowOf(app).getNextStartedActivity()) != null, 10000);
        assertNotNull("no screen was started", next[0]);
        return next[0];
    }

    /**
     * The test first asserts that the manifest's launcher intent targets SplashNewActivity, so it
     * fails loudly if the entry screen changes. It then builds the splash with that same intent
     * and runs it through setup.
     */
    private ActivityController<SplashNewActivity> launch() {
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(SplashNewActivity.class.getName(), launcher.getComponent().getClassName());
        return Robolectric.buildActivity(SplashNewActivity.class, launcher).setup();
    }

    @Test
    public void guestStartOpensGuestHomeAndStoredLoginOpensHome() {
        launch();
        assertEquals(GuestHomeNewActivity.class.getName(), next().getComponent().getClassName());
        // The first start was already consumed by next(), so after the login flag is stored, the
        // second launch's next() sees only the new start.
        AppUtils.setLoggedIn(app, true);
        launch();
        assertEquals(HomeNewActivity.class.getName(), next().getComponent().getClassName());
    }

    @Test
    public void newerVersionOnServerOpensVersionCheck() {
        Host.server().setAppVersion(159);
        launch();
        assertEquals(Version_Check_Activity.class.getName(), next().getComponent().getClassName());
    }

    @Test
    public void serverDownOpensErrorScreenAndTryAgainAsksAgain() {
        // Points every request at port 1 on the local host, where the test expects the connection
        // to fail and the splash to open its error screen.
        ApiConfig.baseUrl = "http://127.0.0.1:1/";
        ActivityController<SplashNewActivity> splash = launch();
        Intent error = next();
        assertEquals(SplashErrorActivity.class.getName(), error.getComponent().getClassName());
        // The base URL is restored before Try Again, so that the retried request can reach the
        // server.
        ApiConfig.baseUrl = base;
        Activity errorScreen = Host.open(SplashErrorActivity.class, error);
        errorScreen.findViewById(ViewIds.txt_try_again).performClick();
        assertEquals(true, errorScreen.isFinishing());
        // Try Again only finishes the error screen. The test then pauses and resumes the splash,
        // as happens when it comes back to the front, and expects it to ask again and open the
        // guest home.
        splash.pause().resume();
        assertEquals(GuestHomeNewActivity.class.getName(), next().getComponent().getClassName());
    }

    @Test
    public void pushExtrasOpenTheNotificationDialogWhoseSkipGoesHomeAndContinueToTheList() {
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName())
                .putExtra("title", "Sale").putExtra("message", "Half price on juices");
        SplashNewActivity splash = Robolectric.buildActivity(SplashNewActivity.class, launcher).setup().get();
        Intent push = next();
        assertEquals(NotificationSplashActivity.class.getName(), push.getComponent().getClassName());
        // the splash goes no further: no home covers the dialog after the splash delay
        assertTrue(splash.isFinishing());
        // The condition never holds, so this simply idles for 3000 ms. That lets any delayed start
        // from the splash run before the next line checks that nothing was started.
        Host.idleUntil(() -> false, 3000);
        assertNull(shadowOf(app).getNextStartedActivity());
        // Each pass builds a new NotificationSplashActivity from the same push intent, so Skip and
        // Continue are each tried on a dialog of their own.
        for (int button : new int[]{ViewIds.skip_tv, ViewIds.continue_tv}) {
            Robolectric.buildActivity(NotificationSplashActivity.class, push).setup();
            Dialog dialog = ShadowDialog.getLatestDialog();
            assertEquals("Sale", ((TextView) dialog.findViewById(ViewIds.title_tv)).getText().toString());
            assertEquals("Half price on juices", ((TextView) dialog.findViewById(ViewIds.description_tv)).getText().toString());
            dialog.findViewById(button).performClick();
            // a guest: Skip opens the guest home
            Class<?> expected = button == ViewIds.skip_tv ? GuestHomeNewActivity.class : NotificationListNewActivity.class;
            assertEquals(expected.getName(), next().getComponent().getClassName());
        }
    }

    @Test
    public void failedRequestsOpenTheErrorScreensWhoseButtonsCloseOrGoHome() throws Exception {
        Host.newCustomer("Ira", "302001");
        // The address form is opened and its state list loaded while the base URL still works. It
        // stays open so that it can send a request later, after the base has been broken.
        AddAddressNewActivity form = Host.open(AddAddressNewActivity.class, new Intent());
        Spinner state = form.findViewById(ViewIds.spinner_state_profile);
        Host.idleUntil(() -> state.getAdapter() != null, 10000);

        // With no connection possible, the category screen is expected to open
        // InternetConnectivityError instead of a server error.
        ApiConfig.baseUrl = "http://127.0.0.1:1/";
        ShowCategoryNewList offline = Host.open(ShowCategoryNewList.class, new Intent());
        InternetConnectivityError noConnection = Host.next(offline, InternetConnectivityError.class);
        noConnection.findViewById(ViewIds.txt_try_again).performClick();
        assertTrue(noConnection.isFinishing());

        // The base now reaches the server but on a path it does not serve, which the test expects
        // to produce the server error screen. If the app appends its call path to this base, the
        // trailing ? turns that path into a query string.
        ApiConfig.baseUrl = base + "Old.svc/Gone/?";
        ShowCategoryNewList failing = Host.open(ShowCategoryNewList.class, new Intent());
        ServerErrorActivity serverError = Host.next(failing, ServerErrorActivity.class);
        assertEquals("Unable to reach Server !!! ", Host.text(serverError, ViewIds.error_head));
        serverError.findViewById(ViewIds.txt_go_home).performClick();
        Host.started(serverError, HomeNewActivity.class);

        // Requests now go to a path whose reply the form is not expected to parse, which the test
        // expects to open ExceptionError.
        ApiConfig.baseUrl = base + "web/notice?";
        ((EditText) form.findViewById(ViewIds.zip)).setText("400001");
        ExceptionError malformed = Host.next(form, ExceptionError.class);
        assertEquals("Something Wrong!!! ", Host.text(malformed, ViewIds.error_head));
        // Go Home chooses its target from the stored login flag. Before this line the server error
        // screen went to HomeNewActivity; with the flag cleared, this screen's Go Home goes to the
        // guest home.
        AppUtils.setLoggedIn(app, false);
        malformed.findViewById(ViewIds.txt_go_home).performClick();
        Host.started(malformed, GuestHomeNewActivity.class);
        malformed.findViewById(ViewIds.txt_try_again).performClick();
        assertTrue(malformed.isFinishing());
    }

    @Test
    public void olderRouteRegistersForNotificationsThenChecksVersion() {
        // The title extra is present but empty. The test expects that to send
        // NotificationSplashActivity on to the older SplashActivity instead of showing the dialog.
        Intent plain = new Intent(app, NotificationSplashActivity.class).putExtra("title", "");
        Robolectric.buildActivity(NotificationSplashActivity.class, plain).setup();
        Intent splash = next();
        assertEquals(SplashActivity.class.getName(), splash.getComponent().getClassName());
        Robolectric.buildActivity(SplashActivity.class, splash).setup();
        Intent register = next();
        assertEquals(RegisterForNotification.class.getName(), register.getComponent().getClassName());
        Robolectric.buildActivity(RegisterForNotification.class, register).setup();
        // After registration, the app's preferences must hold "registered" and a non-empty device
        // token.
        assertEquals("registered", AppUtils.getPreferences(app).getString("reg_for_notification", ""));
        assertEquals(false, AppUtils.getPreferences(app).getString("device_token", "").isEmpty());
        // Once registration is done, the flow returns to SplashActivity, and this second pass
        // through it leads to the guest home.
        Intent again = next();
        assertEquals(SplashActivity.class.getName(), again.getComponent().getClassName());
        Robolectric.buildActivity(SplashActivity.class, again).setup();
        assertEquals(GuestHomeNewActivity.class.getName(), next().getComponent().getClassName());
    }
}
