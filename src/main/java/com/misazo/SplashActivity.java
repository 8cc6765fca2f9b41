/*
 * Start-up router that runs on every resume. It first scans the launch intent's extras for push
 * fields, and if both title and message are present it forwards all five to the notification
 * screen. Otherwise it reads a stored registration flag: unregistered devices go to the
 * registration screen, and registered ones trigger a POST version check. The reply either forces
 * the update screen or, after two seconds, opens the guest or signed-in home screen. Network and
 * JSON failures open the error screen.
 */
package com.misazo;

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
import com.android.volley.VolleyError;
import com.android.volley.VolleyLog;
import com.android.volley.toolbox.StringRequest;
import com.misazo.Essential.Notification.RegisterForNotification;
import com.misazo.Essential.Notification.Version_Check_Activity;
import com.misazo.dotnet.guest.GuestHomeNewActivity;
import com.misazo.dotnet.home.HomeNewActivity;
import com.misazo.essentialClass.ApiConfig;
import com.misazo.essentialClass.AppUtils;
import com.misazo.notification.NotificationSplashActivity;

import java.io.UnsupportedEncodingException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SplashActivity extends AppCompatActivity {

    SharedPreferences prefs;

    /**
     * Push fields start empty and are filled from matching intent extras; as instance fields they
     * keep their values across later resumes of the same activity.
     */
    String pushExtra = "";
    String title = "";
    String messageText = "";
    String notificationType = "";
    String urlLink = "";
    String imageUrl = "";

    private void checkPushAndRoute(){
        prefs = AppUtils.getPreferences(SplashActivity.this);

        try
        {
            Bundle extras = getIntent().getExtras();
            if (extras != null)
            {
                // Keys are matched case-insensitively, so Title or TITLE also count; a null extra
                // value makes toString throw, and the catch below then ends the scan with the
                // remaining keys unread.
                Set ks = extras.keySet();
                Iterator iterator = ks.iterator();
                while (iterator.hasNext())
                {
                    String key = (String)iterator.next();
                    Object extra = extras.get(key);

                    if (key.equalsIgnoreCase("title"))
                    {
                        title = extra.toString();
                    }
                    if (key.equalsIgnoreCase("message"))
                    {
                        messageText = extra.toString();
                    }
                    if (key.equalsIgnoreCase("notification_type"))
                    {
                        notificationType = extra.toString();
                    }
                    if (key.equalsIgnoreCase("urlLink"))
                    {
                        urlLink = extra.toString();
                    }
                    if (key.equalsIgnoreCase("imageUrl"))
                    {
                        imageUrl = extra.toString();
                    }
                }
            }
        }
        catch (Exception e){

        }

        // opened from a push notification
        if(!title.equals("") && !messageText.equals("")){
            // Only title and message have to be non-empty; type, link and image are forwarded even
            // when empty.
            Intent intent = new Intent(getApplicationContext(), NotificationSplashActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra("pushnotification", "yes");
            intent.putExtra("title", title);
            intent.putExtra("message", messageText);
            intent.putExtra("notification_type", notificationType);
            intent.putExtra("urlLink", urlLink);
            intent.putExtra("imageUrl", imageUrl);
            startActivity(intent);
            AppUtils.closeActivity(SplashActivity.this);
        }
        else{
            prefs = AppUtils.getPreferences(SplashActivity.this);
            // Only the value registered, in any case, skips registration; an empty or any other
            // value sends the device to RegisterForNotification first.
            String ls_reg = prefs.getString("reg_for_notification", "");
            prefs.getString("device_token", "");

            if (ls_reg.equalsIgnoreCase("registered")) {
                checkVersion();
            }
            else{
                Intent new1 = new Intent(SplashActivity.this, RegisterForNotification.class);
                new1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(new1);
                AppUtils.closeActivity(SplashActivity.this);
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == 10020) {
            if (resultCode == -1) {
                throw new NullPointerException();
            }

        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        // Hides the status bar while the splash layout is shown.
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_splash);

        prefs = AppUtils.getPreferences(SplashActivity.this);
        String ls_reg = prefs.getString("reg_for_notification", "");
        prefs.getString("device_token", "");
        // Only logs the stored flag; routing happens in onResume, which always follows onCreate.
        Log.e("reg_for_notification", ls_reg);

    }

    @Override
    protected void onResume(){
        super.onResume();
        prefs = AppUtils.getPreferences(SplashActivity.this);
        // Running on each resume, not just on create, means returning here re-evaluates the route
        // and can send another version check.
        checkPushAndRoute();
    }

    /**
     * Posts a fixed JSON body to the versioncheck endpoint under ApiConfig.baseUrl and routes on
     * the reply. Navigation happens only when Status is 200 and the checksum array is non-empty;
     * any other status, or an empty array, leaves the splash showing. The first entry's
     * android_version, parsed as an integer, decides between the update screen and the home
     * screens.
     */
    public void checkVersion()
    {
        SharedPreferences prefs = AppUtils.getPreferences(SplashActivity.this);

        Log.e("login_nid", prefs.getString("login_nid", ""));
        Log.e("login_group_id", prefs.getString("login_group_id", ""));

        // Fixed request naming no user; getBody rebuilds the same text, and this copy is only
        // logged.
        final String input_data = "{\"user_nid\":\"0\",\"user_type\":\"0\"}";
        Log.d("input_version_check",input_data);

        String api_st_api_cart_qty = ApiConfig.baseUrl + "Misazo.svc/versioncheck";
        Log.d("st_api_cart_qty",api_st_api_cart_qty);

        try {
            // The request is only enqueued here; Volley delivers the listener callbacks later on
            // the main thread.
            RequestQueue queue = AppUtils.requestQueue(SplashActivity.this);

            StringRequest sr = new StringRequest(Request.Method.POST,api_st_api_cart_qty, new Response.Listener<String>() {
                @Override
                public void onResponse(String response) {
                    Log.e("response_version_check", response);
                    try{
                        JSONObject obj = new JSONObject(response);
                        // A missing Status raises JSONException and leads to the error screen; a
                        // numeric Status is returned as text, so 200 still matches.
                        String resp_status = obj.getString("Status").toString();

                        if(resp_status.equals("200"))
                        {
                            JSONArray obj1 = obj.getJSONArray("checksum");
                            if(obj1.length() > 0){
                                JSONObject json = obj1.getJSONObject(0);

                                String  android_version = json.getString("android_version");
                                // These values are not kept, but a reply missing any of these keys
                                // still raises JSONException and ends at the error screen.
                                json.getString("android_close");
                                json.getString("check_stock");
                                json.getString("checkout_warning_text");

                                Log.e("android_versionss", android_version);
                                Log.e("current_soft_versionss", "158");


                                // server requires a newer build than 158
                                if(Integer.parseInt(android_version) > 158){
                                    // Example: android_version 159 opens the update screen in a
                                    // cleared task, while 158 or lower continues to the delayed
                                    // home route.
                                    Intent new1 = new Intent(SplashActivity.this, Version_Check_Activity.class);
                                    new1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                    startActivity(new1);
                                    AppUtils.closeActivity(SplashActivity.this);
                                }
                                else{

                                    // Lets the layout extend under the status bar while the splash
                                    // stays visible during the delay.
                                    SplashActivity.this.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
                                    // The Handler is created on the main thread, where the
                                    // response arrives, so the runnable also runs there after 2000
                                    // ms.
                                    Handler handler = new Handler();
                                    handler.postDelayed(new Runnable() {
                                        @Override
                                        public void run() {

                                            // Login state is read when the delay ends, not when
                                            // the reply arrives; the home screens start without
                                            // clearing the task, and the splash is left open
                                            // beneath them.
                                            if(!AppUtils.isLoggedIn(SplashActivity.this)){
                                                Intent new1 = new Intent(SplashActivity.this, GuestHomeNewActivity.class);
                                                startActivity(new1);
                                            }
                                            else{
                                                Intent new1 = new Intent(SplashActivity.this, HomeNewActivity.class);
                                                startActivity(new1);

                                            }
                                        }
                                    }, 2000);
                                }
                            }
                        }
                    }
                    catch(JSONException e)
                    {
                        e.printStackTrace();
                        // A malformed reply opens the error screen on top of the splash; its retry
                        // button finishes it, and the splash's onResume then routes again.
                        Intent intent = new Intent(SplashActivity.this, SplashErrorActivity.class);
                        startActivity(intent);

                    }
                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    // Timeouts, HTTP errors and connection failures all arrive here once the retry
                    // policy is used up.
                    Intent intent = new Intent(SplashActivity.this, SplashErrorActivity.class);
                    startActivity(intent);
                }
            }) {

                @Override
                public byte[] getBody() {
                    try {
                        Log.e("input_data_final", input_data);
                        // The body sent is this literal, which matches input_data, encoded as
                        // UTF-8.
                        String sw1 = "{\"user_nid\":\"0\",\"user_type\":\"0\"}";
                        return sw1.getBytes("utf-8");
                    } catch (UnsupportedEncodingException uee) {
                        VolleyLog.wtf("Unsupported Encoding while trying to get the bytes of %s using %s", input_data, "utf-8");
                        return null;
                    }
                }

                @Override
                public Map getHeaders() {
                    // No extra headers; the content type comes from getBodyContentType instead.
                    HashMap headers = new HashMap();
                    return headers;
                }

                @Override
                public String getBodyContentType() {
                    return "application/json; charset=utf-8";
                }
                @Override
                protected String getParamsEncoding() {
                    return "utf-8";
                }
            };
            // 60000 ms for the first attempt, one retry, and a multiplier of 1.0 that raises the
            // timeout to 120000 ms for the retry, so a silent server can delay the error screen by
            // about three minutes.
            sr.setRetryPolicy(
                    new DefaultRetryPolicy(
                            60000,
                            1,
                            (float) 1.0
                    ));
            // Caching is off, so every launch asks the server for a current version.
            sr.setShouldCache(false);
            queue.add(sr);

        }
        catch (Exception e)
        {
            // A failure while building or enqueueing is only logged, and the splash then stays
            // without routing.
            e.printStackTrace();
        }

    }

}
