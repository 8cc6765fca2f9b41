/*
 * Collects a new customer's details, sends them as JSON to SF_Registration and, on a Status_ "0"
 * answer, shows the server's message and opens the login screen as a fresh task. The sign-up
 * button checks the required fields before register builds the body. The response listener handles
 * each row, and failures go to a Snackbar or to AppUtils.handleVolleyError. The login link skips
 * registration and opens the same screen through openLogin.
 */
package com.misazo.dotnet.registration;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.misazo.Layout;
import com.misazo.ViewIds;
import com.misazo.dotnet.login.LoginActivityNew;
import com.misazo.essentialClass.ApiConfig;
import com.misazo.essentialClass.AppUtils;
import com.misazo.essentialClass.TransparentProgressDialog;
import com.google.android.material.snackbar.Snackbar;

import java.nio.charset.StandardCharsets;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * A new customer registers with name, email, mobile and password through
 * Storefront.svc/SF_Registration; on success the login screen opens, where either the email or
 * the mobile logs in with that password.
 */
public class RegistrationNewActivity extends AppCompatActivity {
    /**
     * Read only when sign-up is tapped, and their text is trimmed before any check.
     */
    EditText et_first_name, et_last_name, et_email, et_mobile, et_password;
    /**
     * Created anew by each register call, so the listeners dismiss the dialog of the latest
     * request.
     */
    TransparentProgressDialog progressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(Layout.activity_registration_new);
        et_first_name = findViewById(ViewIds.first_name_et);
        et_last_name = findViewById(ViewIds.last_name_et);
        et_email = findViewById(ViewIds.email_et);
        et_mobile = findViewById(ViewIds.phone_no_et);
        et_password = findViewById(ViewIds.password_et);

        Button btn_sign_up = findViewById(ViewIds.button_sign_up);
        btn_sign_up.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                String first_name = et_first_name.getText().toString().trim();
                String last_name = et_last_name.getText().toString().trim();
                String email = et_email.getText().toString().trim();
                String mobile = et_mobile.getText().toString().trim();
                // Trimmed like the other fields, so leading or trailing spaces in the password
                // never reach the server.
                String password = et_password.getText().toString().trim();
                // Last name is optional; every other field must hold something besides spaces. For
                // example, a mobile of "   " trims to "" and stops the request.
                if (first_name.equals("") || email.equals("") || mobile.equals("") || password.equals("")) {
                    AppUtils.showMessage(RegistrationNewActivity.this, "Fill Mandatory field first...");
                } else {
                    register(first_name, last_name, email, mobile, password);
                }
            }
        });

        TextView tv_login = findViewById(ViewIds.tv_txt_login2);
        tv_login.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                openLogin();
            }
        });
    }

    private void register(String firstName, String lastName, String email, String mobile, String password) {
        // JSONObject.quote wraps each value in quotes and escapes any quotes and backslashes
        // inside it, so a name such as O"Neil still yields valid JSON. req_frm, spmode and
        // cookies_id are fixed.
        final String mRequestBody = "{\"first_name\":" + JSONObject.quote(firstName) + ",\"last_name\":" + JSONObject.quote(lastName)
                + ",\"email\":" + JSONObject.quote(email) + ",\"mobile\":" + JSONObject.quote(mobile)
                + ",\"pwd\":" + JSONObject.quote(password) + ",\"req_frm\":\"1\",\"spmode\":\"0\",\"cookies_id\":\"0\"}";
        String url = ApiConfig.baseUrl + "Storefront.svc/SF_Registration";
        // Only the address is logged, not the body.
        Log.d("st_api_registration", url);
        progressDialog = new TransparentProgressDialog(RegistrationNewActivity.this);
        progressDialog.setCancelable(false);
        progressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        progressDialog.show();
        RequestQueue requestQueue = AppUtils.requestQueue(RegistrationNewActivity.this);
        StringRequest stringRequest = new StringRequest(Request.Method.POST, url, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                if (progressDialog.isShowing())
                    progressDialog.dismiss();
                try {
                    // Each row is handled on its own. A "0" row shows its Msg_ as a toast and
                    // opens login; any other row shows its Msg_ in a Snackbar.
                    JSONArray arr = new JSONArray(response);
                    for (int i = 0; i < arr.length(); i++) {
                        JSONObject object = arr.getJSONObject(i);
                        String status = object.optString("Status_", "");
                        String msg = object.optString("Msg_", "");
                        if (status.equals("0")) {
                            AppUtils.showMessage(RegistrationNewActivity.this, msg);
                            openLogin();
                        } else {
                            Snackbar.make(findViewById(android.R.id.content), msg, Snackbar.LENGTH_LONG).show();
                        }
                    }
                } catch (JSONException e) {
                    // An answer that is not a JSON array of objects ends here with a fixed
                    // message. Rows handled before the bad one keep their effect.
                    Snackbar.make(findViewById(android.R.id.content), "Something went wrong.\nPlease try again", Snackbar.LENGTH_LONG).show();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // The error screen or message comes first, and the dialog is dismissed after it.
                AppUtils.handleVolleyError(error, RegistrationNewActivity.this);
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
                return mRequestBody.getBytes(StandardCharsets.UTF_8);
            }
        };
        // Volley's default retry count and backoff (one retry, multiplier 1) with a 60000 ms first
        // timeout.
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(60000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        stringRequest.setShouldCache(false);
        requestQueue.add(stringRequest);
    }

    /**
     * Clearing the task removes this screen and any before it, so back from login does not return
     * to the form. closeActivity also finishes this screen with the fade.
     */
    private void openLogin() {
        Intent intent = new Intent(RegistrationNewActivity.this, LoginActivityNew.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        AppUtils.closeActivity(RegistrationNewActivity.this);
    }
}
