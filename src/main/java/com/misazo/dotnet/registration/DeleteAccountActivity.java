/*
 * Lets a signed-in user delete their account. The button opens a confirmation dialog, and "Yes"
 * runs deleteAccount, which builds a JSON body from stored login values and POSTs it with Volley
 * while a progress dialog blocks the screen. When a response entry has Status_ "0", stored session
 * preferences are wiped and the app restarts at the login screen in a new task. Any other status
 * only shows the server's message. The progressDialog field is shared between the request setup
 * and the Volley callbacks, which dismiss it. The back key returns to the home screen in a fresh
 * task.
 */
package com.misazo.dotnet.registration;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.VolleyLog;
import com.android.volley.toolbox.StringRequest;
import com.misazo.Layout;
import com.misazo.ViewIds;
import com.misazo.dotnet.BaseActivityWithoutCartNew;
import com.misazo.dotnet.home.HomeNewActivity;
import com.misazo.dotnet.login.LoginActivityNew;
import com.misazo.essentialClass.ApiConfig;
import com.misazo.essentialClass.AppUtils;
import com.misazo.essentialClass.TransparentProgressDialog;
import com.google.android.material.snackbar.Snackbar;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONObject;

public class DeleteAccountActivity extends BaseActivityWithoutCartNew {

    /**
     * Reassigned from AppUtils in both deleteAccount and clearSession, so it holds whichever store
     * was fetched last.
     */
    SharedPreferences preferences;
    ProgressBar progressBar5;
    /**
     * Created anew on every deleteAccount call, and the callbacks read this field rather than a
     * local to dismiss it.
     */
    TransparentProgressDialog progressDialog;

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // NEW_TASK together with CLEAR_TASK drops every activity in the task before home starts,
        // so back from home cannot return to this screen.
        Intent intent = new Intent(DeleteAccountActivity.this, HomeNewActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        AppUtils.closeActivity(DeleteAccountActivity.this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(Layout.activity_delete_account);
        setupDrawer();
        // Hides the included pin section that the shared layout carries.
        findViewById(ViewIds.include_pin).setVisibility(View.GONE);
        progressBar5 = findViewById(ViewIds.progress_bar_pegination);

        Button btn_delete_account = findViewById(ViewIds.btnDeleteAccount);
        // The button only opens the confirmation; nothing is sent until "Yes" is pressed.
        btn_delete_account.setOnClickListener(this::onDeleteButtonClicked);
    }

    private void onDeleteButtonClicked(View view) {
        showConfirmDialog();
    }
    private void showConfirmDialog(){
        try{
            final AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle("Alert");
            // With cancelable off, neither an outside tap nor the back key closes the dialog, so
            // the user must choose one of its two buttons.
            builder.setCancelable(false);
            builder.setMessage("Are you sure want to delete your account");
            // The builder is passed along so the confirm handler can run the same dismiss step as
            // the negative button before starting the request.
            builder.setPositiveButton("Yes", (dialog, which) -> onConfirmClicked(builder, dialog, which));
            builder.setNegativeButton("NO", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    builder.create().dismiss();
                }
            }).create().show();
        }catch (Exception e){
            // Failures while building or showing the dialog are only logged, and the user sees
            // nothing.
            Log.e("AlertDialogException", e.toString());
        }
    }

    private void onConfirmClicked(AlertDialog.Builder builder, DialogInterface dialog, int which) {
        builder.create().dismiss();
        deleteAccount();
    }

    /**
     * Missing preference values become empty strings and are sent as they are. For login_nid "42",
     * login_group_id "3", log_user_dist_id "MZ42" and tokenData "t", the body is
     * {"req_frm":"1","spmode":"1","user_nid":"42","user_type":"3","TokenID":"MZ42","TokenData":"t"}.
     */
    public void deleteAccount() {
        final ArrayList<String> list = new ArrayList<>();
        preferences = AppUtils.getPreferences(DeleteAccountActivity.this);
        // Each missing key reads as an empty string, so the request is still sent when the user
        // data is absent.
        String dataToken = preferences.getString("tokenData", "");
        String st_login_id = preferences.getString("log_user_dist_id", "");
        Log.e("st_login_id", st_login_id);
        String login_group_id = preferences.getString("login_group_id", "");
        Log.e("login_group_id", login_group_id);
        String login_email = preferences.getString("login_email", "");
        Log.e("login_email", login_email);
        String login_nid = preferences.getString("login_nid", "");
        Log.e("login_nid", login_nid);
        String input_data_final = "{\"req_frm\":\"1\",\"spmode\":\"1\",\"user_nid\":\"" + login_nid +
                "\",\"user_type\":\"" + login_group_id + "\",\"TokenID\":\"" + st_login_id +
                "\",\"TokenData\":\"" + dataToken + "\"}";

        Log.d("DevD input_data_delete_account", input_data_final);

        final String urlAccountRemoved = ApiConfig.baseUrl + "Storefront.svc/StorefrontAccountRemoved";
        Log.d("DevD StorefrontAccountRemoved_URL", urlAccountRemoved);
        // The dialog is non-cancelable and transparent, and only the response or error listener
        // closes it.
        progressDialog = new TransparentProgressDialog(DeleteAccountActivity.this);
        progressDialog.setCancelable(false);
        progressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        progressDialog.show();

        try {
            RequestQueue queue1 = AppUtils.requestQueue(DeleteAccountActivity.this);
            // A final copy lets the anonymous request subclass below capture the body in getBody.
            final String requestBody = input_data_final;
            // The raw Listener type makes onResponse receive Object, and the body is cast to
            // String because StringRequest delivers the decoded text.
            StringRequest stringRequest = new StringRequest(Request.Method.POST, urlAccountRemoved, new Response.Listener() {
                @Override
                public void onResponse(Object response) {
                    handleResponse((String) response);
                }

                public void handleResponse(String response) {
                    // Dismissing before parsing closes the dialog on every path, including parse
                    // failures.
                    if (progressDialog.isShowing()) {
                        progressDialog.dismiss();
                    }
                    Log.d("DevD response_user_account_delete", response);

                    if (response != null) {
                        try {
                            // The server reply must be a top-level JSON array, and an object or
                            // plain text throws a JSONException that the catch below reports.
                            JSONArray jsonArray = new JSONArray(response);
                            // Entries are handled one by one, so two entries show two snackbars
                            // and an empty array shows nothing at all.
                            for (int i = 0; i < jsonArray.length(); i++) {
                                JSONObject jsonObject = jsonArray.getJSONObject(i);
                                String status = jsonObject.optString("Status_", "");
                                String msg = jsonObject.optString("Msg_", "");
                                // A missing Status_ becomes "" and falls to the else branch, which
                                // shows Msg_ even when that text is empty too.
                                if(status.equalsIgnoreCase("0")){
                                    Snackbar.make(findViewById(android.R.id.content), msg, Snackbar.LENGTH_LONG).show();
                                    // The session is cleared before the login screen starts, so
                                    // login finds no stored user values.
                                    clearSession();
                                    Intent intent = new Intent(DeleteAccountActivity.this, LoginActivityNew.class);
                                    // Clearing the task removes this screen and the drawer screens
                                    // behind it, so back cannot reach an account that is gone.
                                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                    startActivity(intent);
                                    closeActivity();
                                }else {
                                    Snackbar.make(findViewById(android.R.id.content), msg, Snackbar.LENGTH_LONG).show();
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            if (progressDialog.isShowing()) {
                                progressDialog.dismiss();
                            }
                            Snackbar.make(findViewById(android.R.id.content), Objects.requireNonNull(e.getMessage()), Snackbar.LENGTH_LONG).show();
                        }
                    } else {
                        Snackbar.make(findViewById(android.R.id.content), "", Snackbar.LENGTH_LONG).show();
                    }
                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    // AppUtils handles showing the network error, and the progress dialog is
                    // closed afterwards.
                    AppUtils.handleVolleyError(error, DeleteAccountActivity.this);
                    if (progressDialog.isShowing()) {
                        progressDialog.dismiss();
                    }
                }
            }) {
                @Override
                public byte[] getBody() {
                    // The body is always a string built by concatenation and so never null here,
                    // which means UTF-8 bytes are always returned.
                    byte[] bytes = null;
                    try {
                        Log.e("input_data_final", requestBody);
                        String str = requestBody;
                        if (str != null) {
                            bytes = str.getBytes("utf-8");
                        }
                        return bytes;
                    } catch (UnsupportedEncodingException uee) {
                        VolleyLog.wtf("Unsupported Encoding while trying to get the bytes of %s using %s", requestBody, "utf-8");
                        return null;
                    }
                }

                @Override
                public String getBodyContentType() {
                    // This replaces Volley's form-encoded default so the server reads the body as
                    // JSON.
                    return "application/json; charset=utf-8";
                }

                @Override
                public Map getHeaders() {
                    // No headers are added; the token goes in the body.
                    HashMap headers = new HashMap();
                    return headers;
                }

                @Override
                protected String getParamsEncoding() {
                    return "utf-8".toString();
                }
            };
            // A 60000 ms timeout, one retry and a 1.0 multiplier mean the first try waits 60 s and
            // the retry waits 60000 + 60000 × 1.0 = 120000 ms.
            stringRequest.setRetryPolicy(new DefaultRetryPolicy(60000, 1, 1.0f));
            // Turning the cache off makes every delete attempt reach the server instead of reusing
            // a stored response.
            stringRequest.setShouldCache(false);
            // Queuing returns at once, and Volley's default delivery runs the listeners above on
            // the main thread, which the snackbar and activity calls need.
            queue1.add(stringRequest);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void clearSession() {
        preferences = AppUtils.getPreferences(getApplicationContext());
        SharedPreferences.Editor editor = preferences.edit();
        // The logged-in flag is set through AppUtils, separately from the editor below.
        AppUtils.setLoggedIn(DeleteAccountActivity.this, false);
        editor.putString("st_login_id", "");
        editor.putString("user_email", "");
        editor.putString("user_password", "");
        editor.putString("telephone", "");
        editor.putString("address_id", "");
        editor.putString("alt_telephone", "");
        editor.putString("postcode", "");
        editor.putString("city", "");
        editor.putString("region_code", "");
        editor.putString("region", "");
        editor.putString("region_id", "");
        editor.putString("add_line1", "");
        // country_id is the only string entry written with a non-empty value, and item_position is
        // reset to the integer 0.
        editor.putString("country_id", "IN");
        editor.putString("firstname", "");
        editor.putString("lastname", "");
        editor.putString("customer_id", "");
        editor.putString("new_telephone", "");
        editor.putString("new_postcode", "");
        editor.putString("new_default_shipping", "");
        editor.putString("new_default_billing", "");
        editor.putString("new_add_added", "");
        editor.putString("new_st_state", "");
        editor.putInt("item_position", 0);
        editor.putString("addnew", "");
        editor.putString("reg_for_notification", "");
        editor.putString("reg_for_notification_guest", "");
        editor.putString("login_email", "");
        editor.putString("login_fname", "");
        editor.putString("login_nid", "");
        editor.putString("login_group_id", "");
        editor.putString("log_user_dist_id", "");
        editor.putString("login_telephone", "");
        editor.putString("force_logout_", "");
        editor.putString("andriod_version_no_", "");
        editor.putString("force_logout_", "");
        editor.putString("tokenData", "");
        editor.putString("st_come_from_update", "");
        editor.putString("come_from_menu", "");
        editor.putString("cookies_id", "");
        editor.putString("onetime", "");
        editor.putString("oneTimeLogin", "");
        editor.putString("current_pincode_home", "");
        editor.putString("current_pincode_address", "");
        // A SharedPreferences Editor performs clear() before its other edits whatever the call
        // order, so after apply the keys written above keep their new values and every other key
        // is removed.
        editor.clear();
        editor.remove("glazekartapp");
        editor.apply();
        // A second editor clears the preferences returned for this activity, and where that is the
        // same store as above it also wipes the values just written.
        AppUtils.getPreferences(DeleteAccountActivity.this).edit().clear().apply();
    }

    private void closeActivity() {
        // finish() closes this screen after the login screen has been started in a new task.
        finish();
    }


    @Override
    protected void onResume() {
        // No work happens on resume beyond the base class behaviour.
        super.onResume();
    }
}
