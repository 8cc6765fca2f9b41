/*
 * Launch screen that either forwards a push notification to its own screen or asks the server for
 * the minimum app version before moving on. onCreate reads intent extras into the skippwd and
 * urlLink flags. Each onResume first scans the extras for a title and message; when both are
 * present it opens the notification screen and stops, otherwise it posts a version check. A Status
 * "200" reply with a non-empty checksum array either opens the update screen when the server
 * version exceeds 158, or waits two seconds and opens the guest or logged-in home depending on
 * login state. A JSON parse error or a network error opens the error screen instead.
 */
package com.misazo.dotnet;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.RetryPolicy;
import com.android.volley.VolleyError;
import com.android.volley.VolleyLog;
import com.android.volley.toolbox.StringRequest;
import com.misazo.Essential.Notification.Version_Check_Activity;
import com.misazo.Layout;
import com.misazo.SplashErrorActivity;
import com.misazo.dotnet.guest.GuestHomeNewActivity;
import com.misazo.dotnet.home.HomeNewActivity;
import com.misazo.essentialClass.ApiConfig;
import com.misazo.essentialClass.AppUtils;
import com.misazo.notification.NotificationSplashActivity;

import java.io.UnsupportedEncodingException;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SplashNewActivity extends AppCompatActivity {
    /**
     * Filled from notification extras in handleNotificationExtras and kept across resumes of this
     * instance.
     */
    String title = "";
    String message = "";
    Boolean skipPassword = false, hasUrlLink = false;
    SharedPreferences prefs;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(Layout.activity_splash);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(Layout.activity_splash);

        // Extras are read only on a fresh start; after recreation from saved state both flags stay
        // false.
        if (savedInstanceState == null) {
            Bundle extras = getIntent().getExtras();
            if (extras != null) {

                if (extras.containsKey("skippwd")) {
                    // Any casing of "yes" sets the flag; any other value leaves it false.
                    if (extras.getString("skippwd").equalsIgnoreCase("yes")) {
                        skipPassword = true;
                    }
                } else {
                    skipPassword = false;
                }

                for (String key : extras.keySet()) {
                    Log.d("urlLink", key.toString());
                    extras.get(key);

                    // Matched by key name only, ignoring case; the value is not read.
                    if (key.equalsIgnoreCase("urlLink"))
                        hasUrlLink = true;
                }
            }
        }

    }

    @Override
    protected void onResume() {
        super.onResume();
        prefs = AppUtils.getPreferences(this);
        // Once the notification screen is started, the splash goes no further.
        handleNotificationExtras();
        if (isFinishing()) return;
        // Asked again on every resume, so that Try again on the error screen starts over.
        checkAppVersion();
    }

    /**
     * Copies the title and message extras, matched by key ignoring case, into the fields; a null
     * value makes toString throw, which is caught and logged.
     */
    private void handleNotificationExtras() {
        prefs = AppUtils.getPreferences(this);
        try {
            Bundle bundle = getIntent().getExtras();
            if (bundle != null) {
                for (String key : bundle.keySet()) {
                    Object value = bundle.get(key);
                    if (key.equalsIgnoreCase("title")) {
                        title = value.toString();
                    }
                    if (key.equalsIgnoreCase("message")) {
                        message = value.toString();
                    }
                    Log.e("message", message);
                    Log.e("title", title);
                }
            }
        } catch (Exception e) {
            Log.e("exception", e.toString());
        }

        // Both must be non-empty, e.g. an intent with only a title stays on the splash and goes on
        // to the version check.
        if (!title.equals("") && !message.equals("")) {
            Intent myIntent = new Intent(getApplicationContext(), NotificationSplashActivity.class);
            // NEW_TASK is set because the intent is started from the application context.
            myIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            myIntent.putExtra("pushnotification", "yes");
            myIntent.putExtra("title", title);
            myIntent.putExtra("message", message);
            startActivity(myIntent);

            // onResume checks isFinishing() after this method to decide whether to continue to the
            // version check.
            AppUtils.closeActivity(this);

            Log.e("notice_title", title);
            myIntent.putExtra("notice_message", message);

        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 10020:

                if (resultCode == Activity.RESULT_OK) {
                    throw new NullPointerException();
                }
                break;
        }
    }

    /**
     * Posts a fixed body with zero user id and type; the stored login id and group are only
     * logged.
     */
    public void checkAppVersion() {

        SharedPreferences prefs_app_version = AppUtils.getPreferences(SplashNewActivity.this);
        String st_login_nid = prefs_app_version.getString("login_nid", "");
        Log.e("login_nid", st_login_nid);
        String st_login_group_id = prefs_app_version.getString("login_group_id", "");
        Log.e("login_group_id", st_login_group_id);

        final String input_data = "{\"user_nid\":\"0\",\"user_type\":\"0\"}";
        Log.d("input_version_check", input_data);
        String url = ApiConfig.baseUrl + "Misazo.svc/versioncheck";
        Log.d("st_api_cart_qty", url);

        try {

            RequestQueue requestQueue = AppUtils.requestQueue(this);

            StringRequest stringRequest = new StringRequest(Request.Method.POST, url, new Response.Listener() {
                @Override
                public void onResponse(Object response) {
                    String strVersionResponse = (String) response;
                    Log.e("response_version_check", strVersionResponse);

                    try {
                        // Status, checksum and the four fields read below are required: getString
                        // throws JSONException when any is missing, which leads to the error
                        // screen.
                        JSONObject obj = new JSONObject(strVersionResponse);
                        String Status = obj.getString("Status");
                        if (Status.equals("200")) {
                            JSONArray dataArray = obj.getJSONArray("checksum");

                            // An empty checksum array, or a Status other than "200", starts no
                            // navigation and the splash remains shown.
                            if (dataArray.length() > 0) {

                                // Only the first entry is used; the other three fields are read
                                // only to require their presence.
                                JSONObject e = dataArray.getJSONObject(0);
                                String android_version = e.getString("android_version");
                                e.getString("android_close");
                                e.getString("check_stock");
                                e.getString("checkout_warning_text");

                                Log.e("android_version", android_version);
                                Log.e("current_soft_version", "158");
                                // The server version is compared with 158, e.g. "159" opens the
                                // update screen and "158" or lower continues to home.
                                if (Integer.parseInt(android_version) > 158) {
                                    Intent intent = new Intent(SplashNewActivity.this, Version_Check_Activity.class);
                                    // Clearing the task removes the splash and anything beneath
                                    // it, so Back cannot return past the update screen.
                                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
                                    startActivity(intent);
                                    AppUtils.applyTransition(SplashNewActivity.this);
                                } else {

                                    getWindow().getDecorView().setSystemUiVisibility(
                                            View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);

                                    // The handler is bound to the main thread, where Volley
                                    // delivers responses; the next screen opens after 2000 ms.
                                    new Handler().postDelayed(new Runnable() {

                                        @Override
                                        public void run() {
                                            // Login state alone chooses between the guest home and
                                            // the logged-in home.
                                            if (!AppUtils.isLoggedIn(SplashNewActivity.this)) {
                                                Log.e("isLogin", "" + AppUtils.isLoggedIn(SplashNewActivity.this));
                                                Intent i = new Intent(SplashNewActivity.this, GuestHomeNewActivity.class);
                                                startActivity(i);
                                            } else {
                                                Log.e("isLogin", "" + AppUtils.isLoggedIn(SplashNewActivity.this));
                                                Intent i = new Intent(SplashNewActivity.this, HomeNewActivity.class);
                                                startActivity(i);
                                            }
                                            // Finishing the splash keeps Back from returning to it
                                            // from either home screen.
                                            finish();
                                        }
                                    }, 2000);
                                }
                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        // The splash is not finished here, so it stays beneath the error screen.
                        Intent intent = new Intent(SplashNewActivity.this, SplashErrorActivity.class);
                        startActivity(intent);
                    }


                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    // Any Volley failure, including timeouts after retries, goes to the same error
                    // screen as a malformed reply.
                    Intent intent = new Intent(SplashNewActivity.this, SplashErrorActivity.class);
                    startActivity(intent);
                }
            }) {
                @Override
                public String getBodyContentType() {
                    return "application/json; charset=utf-8";
                }

                @Override
                public byte[] getBody() {
                    try {
                        String input_data_final = input_data;
                        Log.e("input_data_final", input_data_final);
                        return input_data_final == null ? null : input_data_final.getBytes("utf-8");
                    } catch (UnsupportedEncodingException uee) {
                        VolleyLog.wtf("Unsupported Encoding while trying to get the bytes of %s using %s", input_data, "utf-8");
                        return null;
                    }
                }

                @Override
                protected String getParamsEncoding() {
                    return "utf-8";
                }

                @Override
                public Map getHeaders() {

                    HashMap<String, String> headers = new HashMap<String, String>();
                    return headers;
                }
            };
            // Each attempt waits up to 60 000 ms, retries follow Volley's defaults, and caching is
            // off so the version is always fetched fresh.
            int socketTimeout = 60000;
            RetryPolicy policy = new DefaultRetryPolicy(socketTimeout, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT);
            stringRequest.setRetryPolicy(policy);
            stringRequest.setShouldCache(false);
            requestQueue.add(stringRequest);


        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
