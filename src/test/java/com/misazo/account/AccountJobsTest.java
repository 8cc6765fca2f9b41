/*
 * Account tests driven through the real screens against the local server: password and OTP
 * sign-in, forgotten password and OTP resend, registration, logout to the guest home and account
 * deletion. They rely on the server's seeded customer: MZ1001 / asha@123 with nid 1001 and first
 * name Asha, and mobile numbers 9876500001 and 9876500002 belonging to nids 1001 and 1002. Each
 * test starts from a fresh application, so sessions come only from the login flow or Host helpers.
 * Success is read from preferences, the next started activity, dialogs and the texts in the
 * window.
 */
package com.misazo.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.google.android.material.navigation.NavigationView;
import com.misazo.Host;
import com.misazo.ViewIds;
import com.misazo.dotnet.guest.GuestHomeNewActivity;
import com.misazo.dotnet.home.HomeNewActivity;
import com.misazo.dotnet.login.LoginActivityNew;
import com.misazo.dotnet.login.LogoutActivityNew;
import com.misazo.dotnet.registration.DeleteAccountActivity;
import com.misazo.dotnet.registration.RegistrationNewActivity;
import com.misazo.essentialClass.AppUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/** The account jobs, each driven through its screens against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class AccountJobsTest {

    @Before
    public void setUp() {
        // Also resets the Snackbar manager and sets the server URL before any screen builds its
        // request.
        Host.server();
    }

    @Test
    public void signInStoresSessionAndOpensHome_wrongPasswordStays() {
        LoginActivityNew login = Robolectric.buildActivity(LoginActivityNew.class).setup().get();
        signIn(login, "MZ1001", "wrong-pwd");
        // The error text appears in the window (a Snackbar, per texts()), and nothing may start or
        // be stored.
        assertTrue(Host.idleUntil(() -> texts(login).contains("Invalid user id or password"), 10000));
        assertNull(shadowOf(login).getNextStartedActivity());
        assertFalse(AppUtils.isLoggedIn(login));

        // The same screen is reused, which shows that a failed attempt leaves it able to try
        // again.
        signIn(login, "MZ1001", "asha@123");
        Host.started(login, HomeNewActivity.class);
        assertTrue(AppUtils.isLoggedIn(login));
        SharedPreferences prefs = AppUtils.getPreferences(login);
        assertEquals("1001", prefs.getString("login_nid", ""));
        assertEquals("MZ1001", prefs.getString("log_user_dist_id", ""));
        assertEquals("Asha", prefs.getString("login_fname", ""));
        // Only checks that some token was stored, not its value.
        assertNotEquals("", prefs.getString("tokenData", ""));
    }

    @Test
    public void emptyFieldIsRefusedBeforeAnyRequest() {
        LoginActivityNew login = Robolectric.buildActivity(LoginActivityNew.class).setup().get();
        signIn(login, "MZ1001", "");
        // The toast comes before any request: no progress dialog was shown and no screen started.
        assertEquals("Fill Mandatory field first...", ShadowToast.getTextOfLatestToast());
        assertNull(ShadowDialog.getLatestDialog());
        assertNull(shadowOf(login).getNextStartedActivity());
    }

    @Test
    public void backRestoresSignInFromForgotPasswordThenLeaves() {
        LoginActivityNew login = Robolectric.buildActivity(LoginActivityNew.class).setup().get();
        login.findViewById(ViewIds.tv_forget_pwd).performClick();
        // The first back returns from the forgot-password mode to sign-in, which the button text
        // "Sign In" shows. Only the second back finishes the screen.
        login.onBackPressed();
        assertEquals("Sign In", ((TextView) login.findViewById(ViewIds.email_sign_in_button)).getText().toString());
        assertFalse(login.isFinishing());
        login.onBackPressed();
        assertTrue(login.isFinishing());
    }

    @Test
    public void otpFromTheServerLogsIn() {
        LoginActivityNew login = Robolectric.buildActivity(LoginActivityNew.class).setup().get();
        ((EditText) login.findViewById(ViewIds.email)).setText("9876500002");
        login.findViewById(ViewIds.tv_send_otp).performClick();
        assertTrue(Host.idleUntil(() -> login.findViewById(ViewIds.rel_layout_otp).getVisibility() == View.VISIBLE, 10000));
        // The OTP is read back from the server for nid 1002, the customer behind this mobile
        // number, as the phone would receive it.
        String otp = Host.server().lastOtp("1002");
        assertNotNull(otp);
        ((EditText) login.findViewById(ViewIds.edit_otp)).setText(otp);
        login.findViewById(ViewIds.button_otp_check).performClick();
        Host.started(login, HomeNewActivity.class);
        assertEquals("1002", AppUtils.getPreferences(login).getString("login_nid", ""));
    }

    @Test
    public void forgotPasswordAndResendOtpReportTheServersAnswer() {
        LoginActivityNew login = Robolectric.buildActivity(LoginActivityNew.class).setup().get();
        login.findViewById(ViewIds.tv_forget_pwd).performClick();
        ((EditText) login.findViewById(ViewIds.email)).setText("asha@shop.example");
        login.findViewById(ViewIds.email_sign_in_button).performClick();
        assertTrue(Host.idleUntil(() -> {
            Dialog d = ShadowDialog.getLatestDialog();
            return d != null && d.findViewById(ViewIds.tv_dialog) != null;
        }, 10000));
        // The success dialog must hold the server's reset message; the screen then restarts the
        // login activity.
        assertTrue(((TextView) ShadowDialog.getLatestDialog().findViewById(ViewIds.tv_dialog)).getText().toString()
                .startsWith("Reset Password Instruction has been sent"));
        Host.started(login, LoginActivityNew.class);

        LoginActivityNew again = Robolectric.buildActivity(LoginActivityNew.class).setup().get();
        again.findViewById(ViewIds.tv_forget_pwd).performClick();
        ((EditText) again.findViewById(ViewIds.email)).setText("nobody@shop.example");
        again.findViewById(ViewIds.email_sign_in_button).performClick();
        // An unknown email gets an AlertDialog with the server's refusal message instead.
        assertTrue(Host.idleUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null, 10000));
        assertEquals("Please check email and try again.",
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());

        LoginActivityNew otpLogin = Robolectric.buildActivity(LoginActivityNew.class).setup().get();
        ((EditText) otpLogin.findViewById(ViewIds.email)).setText("9876500001");
        otpLogin.findViewById(ViewIds.tv_send_otp).performClick();
        assertTrue(Host.idleUntil(() -> otpLogin.findViewById(ViewIds.rel_layout_otp).getVisibility() == View.VISIBLE, 10000));
        String first = Host.server().lastOtp("1001");
        otpLogin.findViewById(ViewIds.button_otp_resend).performClick();
        assertTrue(Host.idleUntil(() -> texts(otpLogin).contains("OTP sent to 9876500001"), 10000));
        // A resend must produce a new OTP, not repeat the first one.
        assertNotEquals(first, Host.server().lastOtp("1001"));
    }

    @Test
    public void registeredCustomerLogsInWithWhatTheyRegistered() {
        register("Neha", "neha@shop.example", "9876511111", "neha@123");
        // Logs in with the registered email and password; a stored first name shows that the
        // server kept what was sent.
        logIn("neha@shop.example", "neha@123");
        assertEquals("Neha", AppUtils.getPreferences(RuntimeEnvironment.getApplication()).getString("login_fname", ""));
    }

    @Test
    public void logoutFromTheDrawerEndsSessionAndGuestHomeShowsTheGuestsCart() throws Exception {
        register("Tara", "tara@shop.example", "9876544444", "tara@123");
        Intent homeIntent = logIn("tara@shop.example", "tara@123");
        // Puts one line in the customer's cart on the server. Cookies id "0" marks a logged-in
        // cart rather than a guest's.
        Host.cart(AppUtils.getPreferences(RuntimeEnvironment.getApplication()).getString("login_nid", ""), "0", "MZ101", "1");
        HomeNewActivity home = Host.open(HomeNewActivity.class, homeIntent);
        TextView homeCart = home.findViewById(ViewIds.cart_icon);
        assertTrue(Host.idleUntil(() -> homeCart.getText().toString().equals("1"), 10000));
        // Drains the activities the home started while loading, so Host.next below sees the one
        // started by the logout item.
        while (shadowOf(home).getNextStartedActivity() != null) {
        }
        Host.guest("guest-tara");
        // A separate guest cart with one line. The guest home must show this cart, not the
        // customer's, after logout.
        Host.cart("0", "guest-tara", "MZ102", "1");
        NavigationView drawer = home.findViewById(ViewIds.nav_view);
        home.onNavigationItemSelected(drawer.getMenu().findItem(ViewIds.nav_logout));
        Activity logout = Host.next(home, LogoutActivityNew.class);
        Intent guest = Host.started(logout, GuestHomeNewActivity.class);
        // Logout finishes its own screen after starting the guest home, and removes the session
        // keys.
        assertTrue(logout.isFinishing());
        assertFalse(AppUtils.isLoggedIn(logout));
        SharedPreferences prefs = AppUtils.getPreferences(logout);
        assertFalse(prefs.contains("login_nid"));
        assertFalse(prefs.contains("tokenData"));
        assertFalse(prefs.contains("log_user_dist_id"));

        GuestHomeNewActivity guestHome = Host.open(GuestHomeNewActivity.class, guest);
        TextView guestCart = guestHome.findViewById(ViewIds.cart_icon);
        assertTrue(Host.idleUntil(() -> guestCart.getText().toString().equals("1"), 10000));
    }

    @Test
    public void deletedAccountIsRemovedAndCanNoLongerLogIn() {
        register("Kiran", "kiran@shop.example", "9876522222", "kiran@123");
        logIn("kiran@shop.example", "kiran@123");
        DeleteAccountActivity delete = Robolectric.buildActivity(DeleteAccountActivity.class).setup().get();
        delete.findViewById(ViewIds.btnDeleteAccount).performClick();
        AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
        // Confirms the deletion in the dialog; a login screen starts only if the server accepted
        // it.
        confirm.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Intent next = Host.started(delete, LoginActivityNew.class);
        assertFalse(AppUtils.isLoggedIn(delete));
        // Deletion clears every preference, not just the session keys.
        assertTrue(AppUtils.getPreferences(delete).getAll().isEmpty());

        LoginActivityNew login = Host.open(LoginActivityNew.class, next);
        signIn(login, "kiran@shop.example", "kiran@123");
        // The deleted account's own password now gets the invalid-login error.
        assertTrue(Host.idleUntil(() -> texts(login).contains("Invalid user id or password"), 10000));
        assertNull(shadowOf(login).getNextStartedActivity());
    }

    private static void signIn(LoginActivityNew login, String id, String password) {
        ((EditText) login.findViewById(ViewIds.email)).setText(id);
        ((EditText) login.findViewById(ViewIds.password)).setText(password);
        login.findViewById(ViewIds.email_sign_in_button).performClick();
    }

    /** Logs in through the login screen; returns the intent that starts the home. */
    private static Intent logIn(String id, String password) {
        LoginActivityNew login = Robolectric.buildActivity(LoginActivityNew.class).setup().get();
        signIn(login, id, password);
        // Blocks until the login screen starts the home, failing if it starts anything else.
        return Host.started(login, HomeNewActivity.class);
    }

    private static void register(String name, String email, String mobile, String password) {
        LoginActivityNew login = Robolectric.buildActivity(LoginActivityNew.class).setup().get();
        login.findViewById(ViewIds.tv_create_an_acc).performClick();
        // Registration is reached from the login screen's link, as a user would reach it.
        RegistrationNewActivity reg = Host.next(login, RegistrationNewActivity.class);
        ((EditText) reg.findViewById(ViewIds.first_name_et)).setText(name);
        ((EditText) reg.findViewById(ViewIds.last_name_et)).setText("Test");
        ((EditText) reg.findViewById(ViewIds.email_et)).setText(email);
        ((EditText) reg.findViewById(ViewIds.phone_no_et)).setText(mobile);
        ((EditText) reg.findViewById(ViewIds.password_et)).setText(password);
        reg.findViewById(ViewIds.button_sign_up).performClick();
        // A successful sign-up returns to the login screen; the test fails if anything else
        // starts.
        Host.started(reg, LoginActivityNew.class);
    }

    /** Every text shown in the activity's window (Snackbars included). */
    private static List<String> texts(Activity activity) {
        List<String> out = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), out);
        return out;
    }

    /**
     * Collects every TextView's text in tree order, visible or not, and recurses into each
     * ViewGroup.
     */
    private static void collect(View view, List<String> out) {
        if (view instanceof TextView) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }
}
