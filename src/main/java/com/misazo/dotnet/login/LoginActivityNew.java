/*
 * Runs a sign-in screen that logs a user in with an identifier and password, or with a one-time
 * code sent to a mobile number, and can also request a password-reset email. onCreate wires the
 * views, and the sign-in button, send-OTP link, resend button and OTP check button lead into
 * loginWithCredentials, sendLoginOtp, resendOtp and requestPasswordReset. Each of those shows a
 * modal progress dialog, sends a JSON body through the Volley queue from AppUtils, and updates the
 * UI from the response callback. The OTP path ends in the password login: the typed code is copied
 * into the password field and sent as the password. A successful login writes the profile fields
 * to preferences and opens the home screen.
 */
package com.misazo.dotnet.login;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Vibrator;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.VolleyLog;
import com.android.volley.toolbox.StringRequest;
import com.misazo.ColorResources;
import com.misazo.Layout;
import com.misazo.StringResources;
import com.misazo.ViewIds;
import com.misazo.dotnet.home.HomeNewActivity;
import com.misazo.dotnet.registration.RegistrationNewActivity;
import com.misazo.essentialClass.AppUtils;
import com.misazo.essentialClass.ApiConfig;
import com.misazo.essentialClass.TransparentProgressDialog;
import com.misazo.notification.NotificationSplashActivity;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.textfield.TextInputLayout;

import java.io.UnsupportedEncodingException;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class LoginActivityNew extends AppCompatActivity {
    /**
     * st_auth_key goes out as the bearer token in requestPasswordReset's Authorization header;
     * st_pass is refreshed from the password field on every button click.
     */
    String st_pass = "", st_auth_key = "", shared_phone_number = "";
    StringRequest stringRequest = null;
    private EditText et_email, et_password;
    TextView  tv_send_otp, tv_privacy_policy, tv_forget_pwd, tv_create_account;
    /**
     * Only requestPasswordReset uses this field mRequestBody, and its getBody reads it when Volley
     * sends the request; the other request methods declare a local mRequestBody that shadows it.
     */
    String mRequestBody = "", st_email = "", shared_email_id = "", st_Forget_pwd_URL = "", st_user_inact = "";
    /**
     * Counts successful OTP sends in this session. startOtpCountdown reads it to choose the wait,
     * and closing the OTP panel sets it back to 0.
     */
    int otp_count = 0;
    /**
     * Each request method replaces this with a new dialog, and the callbacks dismiss whatever
     * dialog the field holds when they run.
     */
    TransparentProgressDialog progressDialog;
    TimerTask timerTask;
    SharedPreferences pref;
    ProgressBar login_progress;
    Button btn_sign_in ;
    /**
     * Matches 8 to 30 characters that contain at least one digit and one lowercase letter, for
     * example "abc12345".
     */
    String st_password_pattern = "((?=.*\\d)(?=.*[a-z]).{8,30})";
    private String other_details="";

    // true while the form is switched to the forgot-password mode
    Boolean isForgotPassword ;
    RelativeLayout common_header;
    TextInputLayout lay_password ,lay_email;
    ImageView img_logo;
    Button btn_otp_resend;
    TextView tv_error ;
    RelativeLayout rel_layout_otp;
    ImageView iv_close;
    Button btn_otp_check ;
    EditText edit_otp ;
    RelativeLayout email_login_form;
    ImageView iv_info ;
    LinearLayout ly_opt_forgot;
    /**
     * st_otp holds the code returned by a successful OTP request, and st_otp_msg holds the last
     * server message shown. noticeTitle and noticeMessage come from the launch extras.
     */
    String st_otp = "",st_otp_msg="",appVersion="",noticeTitle="",noticeMessage="";
    /**
     * Stays null until startOtpCountdown first runs. The forgot-password handler checks for null
     * before cancelling it.
     */
    CountDownTimer otpCountDownTimer=null;
    private static final String[] DEMO_CREDENTIALS = new String[]{
            "foo@example.com:hello", "bar@example.com:world"
    };

    /**
     * Back press first leaves forgot-password mode. It restores the "Sign In" label that the
     * sign-in handler tests, shows the password and OTP controls again and clears the flag.
     * Outside that mode it finishes the activity.
     */
    @Override
    public void onBackPressed() {
        if (isForgotPassword == true) {
            et_password.setVisibility(View.VISIBLE);
            btn_sign_in.setText("Sign In");
            tv_forget_pwd.setVisibility(View.VISIBLE);
            tv_send_otp.setVisibility(View.VISIBLE);
            lay_password.setVisibility(View.VISIBLE);
            tv_send_otp.setTextColor(getResources().getColor(ColorResources.colorPrimary));
            iv_info.setVisibility(View.VISIBLE);
            tv_send_otp.setEnabled(true);
            // The hint comes back from the string resource here, while forgot-password mode set
            // the literal "Email".
            et_email.setHint(getResources().getString(StringResources.prompt_email));
            lay_email.setHint(getResources().getString(StringResources.prompt_email));
            isForgotPassword = false;

        } else {

            finish();
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(Layout.activity_login);
        // Keeps the soft keyboard hidden when the screen opens, until the user taps a field.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        // Set before any listener can run, because onBackPressed unboxes this Boolean when it
        // compares it with true.
        isForgotPassword = false;
        pref = AppUtils.getPreferences(this);
        Log.e("ActivityName", getClass().getSimpleName());
        email_login_form = findViewById(ViewIds.email_login_form);
        login_progress = findViewById(ViewIds.login_progress);
        progressDialog = new TransparentProgressDialog(LoginActivityNew.this);
        tv_forget_pwd = findViewById(ViewIds.tv_forget_pwd);
        ly_opt_forgot=findViewById(ViewIds.ly_opt_forgot);
        tv_send_otp = findViewById(ViewIds.tv_send_otp);
        tv_privacy_policy = findViewById(ViewIds.tv_privacy_policy);
        edit_otp = findViewById(ViewIds.edit_otp);
        common_header = findViewById(ViewIds.common_header);
        // Looks through the launch extras for "title" and "message" keys, ignoring case. Any
        // exception, such as a null value, is swallowed and leaves both strings empty.
        try {
            Bundle bundle = getIntent().getExtras();
            if (bundle != null) {
                for (String key : bundle.keySet()) {
                    Object value = bundle.get(key);
                    if (key.equalsIgnoreCase("title")) {
                        noticeTitle = value.toString();
                    }
                    if (key.equalsIgnoreCase("message")) {
                        noticeMessage = value.toString();
                    }
                }
            }
        } catch (Exception e) {
        }
        // The launch is treated as a notification only when both strings are non-empty. It is then
        // forwarded to NotificationSplashActivity with the same title and message. onCreate does
        // not return here, so the rest of the views are still wired.
        if (!noticeTitle.equals("") && !noticeMessage.equals("")) {
            Intent intent = new Intent(getApplicationContext(), NotificationSplashActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra("pushnotification", "yes");
            intent.putExtra("title",noticeTitle);
            intent.putExtra("message",noticeMessage);
            startActivity(intent);
            AppUtils.closeActivity(LoginActivityNew.this);

        }
        Log.e("notice_title_new",noticeTitle);

        ImageView close = findViewById(ViewIds.ic_back);
        // The back icon starts a new login screen and closes this one, which resets every form
        // state.
        close.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                returnToLogin();
            }
        });



        tv_create_account = findViewById(ViewIds.tv_create_an_acc);
        btn_sign_in = findViewById(ViewIds.email_sign_in_button);
        final String st_onetym_login = pref.getString("oneTimeLogin", "");
        final String st_onetym = pref.getString("onetime", "");
        btn_otp_check = findViewById(ViewIds.button_otp_check);
        // Checks the typed code. An empty code only shows a message. Otherwise the code becomes
        // the password and is sent with the identifier field's text, normally the mobile number
        // that requested it. This listener reads et_email and et_password only when clicked, after
        // they are assigned below.
        btn_otp_check.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                st_email = et_email.getText().toString().trim();
                st_pass = et_password.getText().toString().trim();
                pref = AppUtils.getPreferences(LoginActivityNew.this);
                String st_token = pref.getString("device_token", "");

                if (!edit_otp.getText().toString().equalsIgnoreCase("")) {

                    et_password.setText(edit_otp.getText().toString());
                    st_pass = et_password.getText().toString().trim();
                    loginWithCredentials(st_email, st_pass);
                }else {
                    AppUtils.showMessage(LoginActivityNew.this,"Must enter otp to proceed");
                }
            }
        });
        et_email = findViewById(ViewIds.email);
        et_password = findViewById(ViewIds.password);

        rel_layout_otp = findViewById(ViewIds.rel_layout_otp);
        // The OTP panel starts hidden, and sendLoginOtp shows it when the server accepts a
        // request.
        rel_layout_otp.setVisibility(View.GONE);
        iv_close = findViewById(ViewIds.iv_close);


        // Closing the panel resets otp_count to 0, so the next countdown is the short one. It also
        // cancels the running countdown and brings back the login form.
        iv_close.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                otp_count = 0;
                rel_layout_otp.setVisibility(View.GONE);
                otpCountDownTimer.cancel();
                email_login_form.setVisibility(View.VISIBLE);
            }
        });
        tv_error = findViewById(ViewIds.tverror);

        iv_info = findViewById(ViewIds.iv_info);

        iv_info.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                AppUtils.showInfoDialog(LoginActivityNew.this);
            }
        });


        btn_otp_resend = findViewById(ViewIds.button_otp_resend);
        btn_otp_resend.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                resendOtp();
            }
        });

        img_logo = findViewById(ViewIds.img_logo);

        lay_password = findViewById(ViewIds.lay2);
        lay_email = findViewById(ViewIds.lay1);


        // Opens registration with NEW_TASK and CLEAR_TASK, so the back stack is cleared, and then
        // closes this screen.
        tv_create_account.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Intent intent = new Intent(LoginActivityNew.this, RegistrationNewActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
                AppUtils.closeActivity(LoginActivityNew.this);
            }
        });

        // Switches to forgot-password mode mostly by relabelling the sign-in button, since the
        // sign-in handler branches on that label. It also hides the password and OTP controls and
        // stops any running countdown along with its wait text.
        tv_forget_pwd.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                btn_sign_in.setText("Request Password");
                et_password.setVisibility(View.GONE);
                tv_forget_pwd.setVisibility(View.GONE);
                tv_send_otp.setVisibility(View.GONE);
                lay_password.setVisibility(View.GONE);
                et_email.setHint("Email");
                lay_email.setHint("Email");
                common_header.setVisibility(View.VISIBLE);
                if(otpCountDownTimer!=null){
                    otpCountDownTimer.cancel();
                    tv_error.setText("");
                }
                iv_info.setVisibility(View.GONE);
                isForgotPassword = true;
            }
        });

        // The branch comes from the button label, compared ignoring case, not from
        // isForgotPassword. With "Sign In" both fields must be filled before loginWithCredentials
        // runs. With any other label, such as "Request Password", only the identifier is required
        // and requestPasswordReset runs.
        btn_sign_in.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                st_email = et_email.getText().toString().trim();
                st_pass = et_password.getText().toString().trim();
                pref = AppUtils.getPreferences(LoginActivityNew.this);
                String st_token = pref.getString("device_token", "");
                if (btn_sign_in.getText().toString().equalsIgnoreCase("Sign In")) {
                    st_email = et_email.getText().toString().trim();
                    st_pass = et_password.getText().toString().trim();
                    if (!st_email.equalsIgnoreCase("") && !st_pass.equalsIgnoreCase("")) {
                        loginWithCredentials(st_email, st_pass);
                    } else {
                        AppUtils.showMessage(LoginActivityNew.this, "Fill Mandatory field first...");
                    }

                } else {
                    st_email = et_email.getText().toString().trim();
                    st_pass = et_password.getText().toString().trim();
                    if (!st_email.equalsIgnoreCase("")) {
                        requestPasswordReset();
                    } else {
                        AppUtils.showMessage(LoginActivityNew.this, "Enter your Registered Email Id or Mobile Number..");
                    }
                }
            }
        });

        // The link is disabled right away so a second tap cannot send another request while this
        // one is in flight. It is enabled again on invalid input or on a failed response.
        tv_send_otp.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                tv_send_otp.setEnabled(false);
                tv_send_otp.setTextColor(getResources().getColor(ColorResources.colorSub));
                String mobileNumber = et_email.getText().toString().trim();
                // Accepts only a non-empty run of ASCII digits. "0123456789" passes, while "12-34"
                // or an email address fail and show "Invalid Mobile No".
                if (!mobileNumber.contains("@") && mobileNumber.matches("[0-9]+") && !mobileNumber.equals("")) {
                    sendLoginOtp(mobileNumber);
                }else {
                    tv_send_otp.setEnabled(true);
                    tv_send_otp.setTextColor(getResources().getColor(ColorResources.colorPrimary));
                    Snackbar.make(findViewById(android.R.id.content),"Invalid Mobile No", Snackbar.LENGTH_LONG).show();
                }


            }
        });
        tv_privacy_policy.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                try {
                    // Opens the privacy-policy page under ApiConfig.webUrl in an external viewer.
                    // If no app can handle the intent, the exception is logged and the screen
                    // stays as it is.
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(ApiConfig.webUrl + "privacy-policy"));
                    startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    e.printStackTrace();
                }
            }
        });
        // appVersion is filled in here, and loginWithCredentials later puts it into the request
        // body.
        try {
            PackageInfo pinfo = getPackageManager().getPackageInfo(getPackageName(), 0);
            appVersion = pinfo.versionName;
            Log.e("android_app_version", appVersion);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

    }

    /**
     * Asks the login endpoint to send a one-time code to the mobile number. The number was already
     * checked to be digits only, so it is placed in the JSON without escaping.
     */
    private void sendLoginOtp(final String mobileNo) {

        // other_details gets one value when it is empty and the other value otherwise.
        // loginWithCredentials always leaves it non-empty, so the value sent here depends on
        // whether a password login was tried earlier in this screen.
        if(other_details.equals("")){
            other_details="{\"deviece\":\"7\",\"version\":\"11,10.2.19\"}";
        }
        else{
            other_details="{\"deviece\":\"\",\"version\":\"\"}";
        }

        // The body has the same shape as the password login, but with an empty pwd and spmode "2"
        // where loginWithCredentials sends "0".
        String mRequestBody="{\"customer_id\":\""+mobileNo+"\",\"ipaddress\":\"\",\"other_details\":[" +
                other_details+"],\"pwd\":\"" +"" +
                "\",\"req_frm\":\"1\"" +
                ",\"spmode\":\"2\"" +
                ",\"cookies_id\":\"0\"}";
Log.d("input_data_otp",mRequestBody);

        String url=ApiConfig.baseUrl+"/Storefront.svc/SF_Login";
        progressDialog = new TransparentProgressDialog(LoginActivityNew.this);
        progressDialog.setCancelable(false);
        progressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        progressDialog.show();
        RequestQueue requestQueue = AppUtils.requestQueue(LoginActivityNew.this);

        // The response is parsed as a JSON array and handled element by element. Status_ "0" means
        // the code was sent. Any other status re-enables the link and shows Msg_.
        StringRequest stringRequest = new StringRequest(Request.Method.POST, url, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                if (progressDialog.isShowing())
                    progressDialog.dismiss();
                String otpStatus = "";
                try {

                    JSONArray arr = new JSONArray(response);
                    for (int i=0;i<arr.length();i++){
                        JSONObject object = arr.getJSONObject(i);
                        otpStatus = object.optString("Status_","");
                        st_otp_msg = object.optString("Msg_","");
                        if(otpStatus.equals("0")){
                            // getString throws when otp_ is missing. Control then jumps to the
                            // catch below, which shows the Msg_ already read from this element.
                            st_otp=object.getString("otp_");
                            email_login_form.setVisibility(View.GONE);
                            rel_layout_otp.setVisibility(View.VISIBLE);
                            // The count is raised before the countdown starts, so the first
                            // accepted send has otp_count 1 and waits one minute.
                            otp_count =  otp_count+1;
                            tv_send_otp.setTextColor(getResources().getColor(ColorResources.colorSub));
                            tv_send_otp.setText("Resend OTP");
                            startOtpCountdown();
                            Snackbar.make(findViewById(android.R.id.content),st_otp_msg, Snackbar.LENGTH_LONG).show();

                        }else {
                            tv_send_otp.setEnabled(true);
                            tv_send_otp.setTextColor(getResources().getColor(ColorResources.colorPrimary));
                            tv_send_otp.setText("Request OTP");
                            Snackbar.make(findViewById(android.R.id.content),st_otp_msg, Snackbar.LENGTH_LONG).show();
                        }


                    }
                } catch (JSONException e) {
                    if (progressDialog.isShowing())
                        progressDialog.dismiss();

                        Snackbar.make(findViewById(android.R.id.content), st_otp_msg, Snackbar.LENGTH_LONG).show();


                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // After a transport failure, AppUtils reports the error and the link becomes
                // usable again.
                AppUtils.handleVolleyError(error,LoginActivityNew.this);
                tv_send_otp.setEnabled(true);
                tv_send_otp.setTextColor(getResources().getColor(ColorResources.colorPrimary));
                if (progressDialog.isShowing())
                    progressDialog.dismiss();
            }
        }) {
            @Override
            public String getBodyContentType() {
                return "application/json; charset=utf-8";
            }

            @Override
            public byte[] getBody() {
                return mRequestBody == null ? null : mRequestBody.getBytes(StandardCharsets.UTF_8);
            }

            @Override
            protected String getParamsEncoding() {
                return "utf-8";
            }
        };
        // Sets a 60 s socket timeout with Volley's default retry count and backoff multiplier.
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(
                60000,
                DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        requestQueue.add(stringRequest);
    }

    /**
     * Sends a PUT with the quoted identifier and a fixed template name to the customer password
     * endpoint. JSONObject.quote escapes the text, so input containing quotes still gives valid
     * JSON.
     */
    private void requestPasswordReset() {
        String apiBaseUrl = ApiConfig.baseUrl;
        st_Forget_pwd_URL = apiBaseUrl + "rest/V1/customers/password";
        mRequestBody = "{\"email\":" + JSONObject.quote(st_email) + ",\"template\":\"email_reset\",\"websiteId\":\"1\"}";
        Log.e("st_Forget_pwd_URL", st_Forget_pwd_URL);
        Log.e("mRequestBody", mRequestBody);
        progressDialog = new TransparentProgressDialog(LoginActivityNew.this);
        progressDialog.setCancelable(false);
        progressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        progressDialog.show();
        RequestQueue requestQueue = AppUtils.requestQueue(LoginActivityNew.this);
        try {
            StringRequest stringRequest = new StringRequest(Request.Method.PUT, st_Forget_pwd_URL, new Response.Listener<String>() {
                public void onResponse(String response) {
                    if (progressDialog.isShowing())
                        progressDialog.dismiss();
                    String st_status = response;
                    try {
                        // Boolean.parseBoolean returns true only for the text "true", ignoring
                        // case. A body of true counts as success, while a body of "true" with its
                        // JSON quotes, or any other text, does nothing beyond closing the progress
                        // dialog.
                        boolean const_lol = (Boolean.parseBoolean(String.valueOf(st_status)));
                        if (const_lol == true) {
                            // On success the device vibrates for 100 ms and a dialog confirms the
                            // email.
                            Vibrator vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
                            vibrator.vibrate(100);
                            final Dialog dialog = new Dialog(LoginActivityNew.this);
                            dialog.setContentView(Layout.custom_alert_dialog_design);
                            TextView text = dialog.findViewById(ViewIds.tv_dialog);
                            ImageView image = dialog.findViewById(ViewIds.image_view_dialog);
                            text.setText("Reset Password Instruction has been sent to your registered Email ID..");
                            dialog.show();
                            // 6000 ms later the Timer runs this on its own background thread. It
                            // starts a fresh login screen with a cleared task and closes this one.
                            timerTask = new TimerTask() {
                                @Override
                                public void run() {
                                    Intent i = new Intent(LoginActivityNew.this, LoginActivityNew.class);
                                    i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                    startActivity(i);
                                    AppUtils.closeActivity(LoginActivityNew.this);
                                }
                            };
                            Timer t = new Timer();
                            t.schedule(timerTask, 6000);

                        }
                    } catch (Exception e) {

                        if (progressDialog.isShowing())
                            progressDialog.dismiss();
                    }
                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    if (progressDialog.isShowing())
                        progressDialog.dismiss();
                    // On any HTTP or network error, a dialog that cannot be cancelled asks the
                    // user to check the email. Its OK button restarts the login screen with a
                    // cleared task.
                    try {
                        AlertDialog.Builder alert = new AlertDialog.Builder(LoginActivityNew.this);
                        alert.setTitle("Alert");
                        alert.setCancelable(false);
                        alert.setMessage("Please check email and try again.");

                        alert.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int whichButton) {
                                Intent in = new Intent(LoginActivityNew.this, LoginActivityNew.class);
                                in.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                startActivity(in);
                                AppUtils.closeActivity(LoginActivityNew.this);
                            }
                        });

                        alert.create().show();
                    } catch (Exception e) {

                    }
                }
            }) {
                @Override
                public String getBodyContentType() {
                    return "application/json; charset=utf-8";
                }

                @Override
                public byte[] getBody() {
                    return mRequestBody == null ? null : mRequestBody.getBytes(StandardCharsets.UTF_8);
                }

                @Override
                public Map<String, String> getHeaders() {
                    final Map<String, String> authorization = new HashMap<>();
                    // The header always carries "Bearer " followed by st_auth_key, whatever that
                    // field holds at send time.
                    String auth = "Bearer " + st_auth_key;
                    authorization.put("Authorization", auth);
                    return authorization;
                }

                @Override
                protected String getParamsEncoding() {
                    return "utf-8";
                }
            };
            // Turns off Volley's response cache so every request goes to the server.
            stringRequest.setShouldCache(false);
            requestQueue.add(stringRequest);

        } catch (Exception e) {
            e.printStackTrace();
            if (progressDialog.isShowing())
                progressDialog.dismiss();
        }
    }


    /**
     * Sends the identifier field's text to a separate send-OTP endpoint as a quoted JSON string.
     * Unlike sendLoginOtp, the digits-only check is not repeated here.
     */
    private void resendOtp() {

        String mobile_number = et_email.getText().toString().trim();
        Log.e(mobile_number,mobile_number);
        String base_url = ApiConfig.baseUrl;
        final String url = base_url + "rest/V1/m-send-otp";
        final String mRequestBody = "{\"mobile_number\":" + JSONObject.quote(mobile_number) + "}";
        Log.e("st_mobile_opt_url", url);
        Log.e("json_input_data1s", mRequestBody);
        progressDialog = new TransparentProgressDialog(LoginActivityNew.this);
        progressDialog.setCancelable(false);
        progressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        progressDialog.show();
        try {
            RequestQueue requestQueue = AppUtils.requestQueue(LoginActivityNew.this);
            StringRequest stringRequest = new StringRequest(Request.Method.POST, url, new Response.Listener<String>() {
                public void onResponse(String response) {

                    progressDialog.dismiss();
                    Log.e("response_OTP", response);
                    try {

                        // Only the first array element is read. A missing "status" or "message",
                        // or an empty array, throws and leads to the generic snackbar below.
                        if (response != null) {

                            JSONArray arr = new JSONArray(response);
                            JSONObject obj = arr.getJSONObject(0);
                            String st_status = obj.getString("status");
                            String message = obj.getString("message");
                            Log.e("status", st_status);

                            Snackbar.make(findViewById(android.R.id.content), message, Snackbar.LENGTH_LONG).show();
                            // The link is re-enabled before the status is checked, so a failed
                            // resend leaves it usable.
                            tv_send_otp.setEnabled(true);
                            tv_send_otp.setTextColor(getResources().getColor(ColorResources.colorPrimary));
                            // This endpoint reports success as "1", while the login endpoint uses
                            // "0". On success the count rises and the wait restarts. For example,
                            // a third send gives count 3 and the five-minute wait.
                            if(st_status.equals("1")){
                                otp_count =  otp_count+1;
                                tv_send_otp.setTextColor(getResources().getColor(ColorResources.colorSub));
                                tv_send_otp.setText("Resend OTP");
                                startOtpCountdown();
                            }

                        }
                    } catch (Exception e) {
                        if (progressDialog.isShowing())
                            progressDialog.dismiss();

                            Snackbar.make(findViewById(android.R.id.content), "Something went wrong.\nPlease try again", Snackbar.LENGTH_LONG).show();

                    }
                }
            }, new Response.ErrorListener() {
                public void onErrorResponse(VolleyError error) {
                    AppUtils.handleVolleyError(error,LoginActivityNew.this);
                    if (progressDialog.isShowing())
                        progressDialog.dismiss();
                }
            }) {
                public String getBodyContentType() {
                    return "application/json; charset=utf-8";
                }

                public byte[] getBody() {
                    Log.e("mobile_number", mRequestBody);
                    return mRequestBody == null ? null : mRequestBody.getBytes(StandardCharsets.UTF_8);
                }

                protected String getParamsEncoding() {
                    return "utf-8";
                }
            };
            // Uses the same 60 s timeout and default retries as the other requests, with caching
            // turned off.
            stringRequest.setRetryPolicy(new DefaultRetryPolicy(60000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
            stringRequest.setShouldCache(false);
            requestQueue.add(stringRequest);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Disables the send link and shows the remaining seconds in tv_error. The link is enabled
     * again only in onFinish or when one of the handlers re-enables it.
     */
    private void startOtpCountdown(){
        tv_send_otp.setEnabled(false);
        tv_send_otp.setTextColor(getResources().getColor(ColorResources.colorSub));
        // The length comes from otp_count. A count of 0, 1 or 2 gives 60,000 ms, and 3 or more
        // gives 300,000 ms. Ticks come every 1000 ms.
        otpCountDownTimer =  new CountDownTimer(otp_count<=2? 1*60*1000:5*60*1000, 1000) {

            public void onTick(long millisUntilFinished) {
                // The remaining milliseconds are divided by 1000 with integer division, so 59,400
                // ms shows as 59.
                tv_error.setText("Wait for Seconds : " + (millisUntilFinished / 1000));

            }

            public void onFinish() {
                tv_send_otp.setEnabled(true);
                tv_send_otp.setTextColor(getResources().getColor(ColorResources.colorPrimary));
                tv_error.setText("");
            }

        }.start();
    }


    /**
     * Password login, also used for OTP login with the code as the password. The identifier and
     * password go through JSONObject.quote, so quotes or backslashes in them cannot break the
     * body.
     */
    public void loginWithCredentials(String username, final String password) {

        pref = AppUtils.getPreferences(LoginActivityNew.this);
        final String st_token = pref.getString("device_token", "");

        // Both branches build the same other_details from the stored device token and appVersion,
        // so the value never depends on an earlier call.
        if(other_details.equals("")){
            other_details="{\"deviece\":\""+st_token+"\",\"version\":\""+appVersion+"\"}";
        }
        else{
            other_details="{\"deviece\":\""+st_token+"\",\"version\":\""+appVersion+"\"}";
        }

         String mRequestBody ="{\"customer_id\":"+JSONObject.quote(username)+",\"ipaddress\":\""+appVersion+"\",\"other_details\":[" +other_details+
                "],\"pwd\":"+
                JSONObject.quote(password)+",\"req_frm\":\"1\",\"spmode\":\"0\",\"cookies_id\":\"0\"}";

        String url= ApiConfig.baseUrl+"/Storefront.svc/SF_Login";
        Log.d("st_api_login",url);

        Log.d("st_api_url",url);
        progressDialog = new TransparentProgressDialog(LoginActivityNew.this);
        progressDialog.setCancelable(false);
        progressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        progressDialog.show();
        try {

            RequestQueue requestQueue = AppUtils.requestQueue(LoginActivityNew.this);


            // Each array element is checked in turn. Status_ "0" logs the user in, and any other
            // status shows that element's Msg_.
            StringRequest stringRequest = new StringRequest(Request.Method.POST, url, new Response.Listener<String>() {

                @Override
                public void onResponse(String response) {
                    if (progressDialog.isShowing())
                        progressDialog.dismiss();
                    String st_status = response;
                    if (st_status != null) {
                        try {

                            JSONArray arr = new JSONArray(response);
                            for (int i=0;i<arr.length();i++){
                                JSONObject object = arr.getJSONObject(i);
                                String otpStatus = object.optString("Status_","");
                                String otpMsg = object.optString("Msg_","");
                                if (otpStatus.equalsIgnoreCase("0")){
                                    // Missing keys become empty strings through optString. The key
                                    // names are used exactly as the server sends them.
                                    String token_data = object.optString("TokenData_","");
                                    String andriod_version_no_ = object.optString("andriod_version_no_","");
                                    String force_logout_ = object.optString("force_logout_","");
                                    String otp = object.optString("otp_","");
                                    String st_email="";
                                    st_email = object.optString("user_email_","");
                                    String user_first_name = object.optString("user_first_name_","");
                                    String user_id = object.optString("user_id_","");
                                    String user_mobile = object.optString("user_mobile_","");
                                    String user_nid = object.optString("user_nid_","");
                                    String user_type = object.optString("user_type_","");

                                    // Marks the session as logged in before the profile fields
                                    // below are saved.
                                    AppUtils.setLoggedIn(LoginActivityNew.this,true);

                                    SharedPreferences prefs = AppUtils.getPreferences(getApplicationContext());
                                    SharedPreferences.Editor editor = prefs.edit();
                                    editor.putString("login_email", st_email);
                                    editor.putString("login_fname", user_first_name);
                                    editor.putString("login_nid", user_nid);
                                    editor.putString("login_group_id", user_type);
                                    editor.putString("log_user_dist_id", user_id);
                                    editor.putString("login_telephone", user_mobile);
                                    editor.putString("force_logout_", force_logout_);
                                    editor.putString("andriod_version_no_", andriod_version_no_);
                                    editor.putString("force_logout_", force_logout_);
                                    editor.putString("onetime", "Confirmed");
                                    editor.putString("tokenData", token_data);
                                    // apply writes to disk asynchronously, but the in-memory
                                    // values change at once, so HomeNewActivity reads them right
                                    // away. The user id, token and email are also passed to it as
                                    // extras.
                                    editor.apply();

                                    Intent intent = new Intent(LoginActivityNew.this, HomeNewActivity.class);
                                    intent.putExtra("log_user_dist_id", user_id);
                                    intent.putExtra("tokenData", token_data);
                                    intent.putExtra("login_email", st_email);
                                    startActivity(intent);
                                }else {
                                    Snackbar.make(findViewById(android.R.id.content), otpMsg, Snackbar.LENGTH_LONG).show();
                                }
                            }

                        } catch (Exception e) {
                            e.printStackTrace();
                            if (progressDialog.isShowing())
                                progressDialog.dismiss();
                            // A parse failure shows the exception's own message in the snackbar.
                            Snackbar.make(Objects.requireNonNull(LoginActivityNew.this).findViewById(android.R.id.content), Objects.requireNonNull(e.getMessage()), Snackbar.LENGTH_LONG).show();

                        }
                    } else {
                        Snackbar.make(findViewById(android.R.id.content), "", Snackbar.LENGTH_LONG).show();

                    }
                }
            }, new Response.ErrorListener() {

                @Override
                public void onErrorResponse(VolleyError error) {
                    AppUtils.handleVolleyError(error,LoginActivityNew.this);
                    if (progressDialog.isShowing())
                        progressDialog.dismiss();
                }
            }) {

                @Override
                public String getBodyContentType() {
                    return "application/json; charset=utf-8";
                }

                @Override
                public byte[] getBody() {
                    try {
                        // getBytes with a charset name throws a checked exception. Volley then
                        // logs the failure and the request goes out with no body.
                        return mRequestBody == null ? null : mRequestBody.getBytes("utf-8");
                    } catch (UnsupportedEncodingException uee) {
                        VolleyLog.wtf("Unsupported Encoding while trying to get the bytes of %s using %s", mRequestBody, "utf-8");
                        return null;
                    }
                }

                @Override
                public Map<String, String> getHeaders() {
                    // Returns an empty header map, so this request carries no Authorization
                    // header, unlike the password reset.
                    final Map<String, String> authorization = new HashMap<>();
                    return authorization;
                }

                @Override
                protected String getParamsEncoding() {
                    return "utf-8";
                }
            };
            stringRequest.setRetryPolicy(new DefaultRetryPolicy(
                    60000,
                    DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                    DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
            stringRequest.setShouldCache(false);
            requestQueue.add(stringRequest);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * Starts a fresh LoginActivityNew and closes this one. The new screen begins in sign-in mode
     * with otp_count at 0 and no countdown.
     */
    private void returnToLogin() {
        Intent intent = new Intent(this, LoginActivityNew.class);
        startActivity(intent);
        AppUtils.closeActivity(this);
    }
}
