/*
 * Shows the signed-in user's saved addresses by posting their stored session values to the
 * GK_GetAddress endpoint and listing each returned address in a RecyclerView. onCreate sets up the
 * views and the add-address button, then calls loadAddressList, which builds the JSON body from
 * shared preferences and queues a Volley request. The response listener turns each successful row
 * into an AddressData, appends it to addressList and switches between the list layout and the
 * empty-state layout. The progress dialog is shown before the request and dismissed in the
 * success, parse-failure and error paths, and onStop flushes any installed HTTP response cache.
 */
package com.misazo.dotnet.address.addbook;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.http.HttpResponseCache;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.RetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.VolleyLog;
import com.android.volley.toolbox.StringRequest;
import com.misazo.R;
import com.misazo.dotnet.address.AddressData;
import com.misazo.dotnet.cart.CartItemListNew;
import com.misazo.dotnet.home.HomeNewActivity;
import com.misazo.essentialClass.ApiConfig;
import com.misazo.essentialClass.AppUtils;
import com.misazo.essentialClass.CommonBackWithCartCountActivity;
import com.misazo.essentialClass.TransparentProgressDialog;
import com.google.android.material.snackbar.Snackbar;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The address screen; the toolbar setup comes from CommonBackWithCartCountActivity.
 */
public class CustAddressBookNew extends CommonBackWithCartCountActivity {
    SharedPreferences loginPreferences;
    Button addAddressButton;
    public Bundle intentExtras;
    RecyclerView addressRecyclerView;
    /**
     * Raw list of AddressData objects that is filled by the response listener and handed to
     * AddressBookAdapter. Entries are only ever appended, so each call to loadAddressList adds to
     * what is already there.
     */
    private ArrayList addressList;
    private AddressBookAdapter addressAdapter;
    /**
     * Exactly one of these is made visible once a response row has been processed: the list when
     * addressList is non-empty, the empty-state layout otherwise.
     */
    RelativeLayout addressListLayout, noAddressLayout;

    /**
     * Created fresh on each loadAddressList call and non-cancelable, so the screen is blocked
     * until a callback dismisses it.
     */
    TransparentProgressDialog progressDialog;

    @Override
    public void onBackPressed() {
        // After the default back handling, CartItemListNew is started with NEW_TASK and
        // CLEAR_TASK, so it replaces the existing task and becomes its only activity.
        super.onBackPressed();
        Intent intent = new Intent(this, CartItemListNew.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        AppUtils.applyTransition(CustAddressBookNew.this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shipping_addres_new_new);

        setupToolbar(CustAddressBookNew.this);

        addressRecyclerView = findViewById(R.id.address_list_recyclerview);
        addressRecyclerView.setHasFixedSize(true);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        addressRecyclerView.setLayoutManager(layoutManager);

        addressList = new ArrayList();

        addressListLayout = findViewById(R.id.rl_address_list);
        noAddressLayout = findViewById(R.id.rel_no_address);
        // When the extras carry a non-empty come_from_home_page value, HomeNewActivity is started
        // on top, but setup continues and the address list is still requested below.
        intentExtras = getIntent().getExtras();
        if (intentExtras != null) {
            String comeFromhome = intentExtras.getString("come_from_home_page");
            if (comeFromhome != null && !comeFromhome.equals("")) {
                startActivity(new Intent(this, HomeNewActivity.class));
                AppUtils.applyTransition(CustAddressBookNew.this);
            }
        }

        //Button For add address
        addAddressButton = findViewById(R.id.btn_add_new_address);
        addAddressButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(CustAddressBookNew.this, AddAddressActivity.class);
                startActivity(intent);

                AppUtils.applyTransition(CustAddressBookNew.this);
            }
        });


        // The list is requested once here. onResume does not reload it, so addresses added in
        // AddAddressActivity do not appear on return unless this activity is recreated.
        loadAddressList();
    }


    public void loadAddressList() {

        // Each stored value defaults to an empty string, so a missing preference is sent as "" in
        // the request body rather than failing.
        loginPreferences = AppUtils.getPreferences(getApplicationContext());
        String tok_data = loginPreferences.getString("tokenData", "");
        String login_dist_id = loginPreferences.getString(
                "log_user_dist_id",
                "");
        Log.e("st_login_id", login_dist_id);
        String login_group_id = loginPreferences.getString(
                "login_group_id",
                "");
        Log.e("login_group_id", login_group_id);
        String user_nid = loginPreferences.getString("login_nid",
                "");
        Log.e("login_nid", user_nid);
        String login_email = loginPreferences.getString("login_email",
                "");
        Log.e("login_email", login_email);

        // The body is assembled by string concatenation with spmode fixed at 0 and req_frm at 1.
        // TokenID carries the stored log_user_dist_id, TokenData the stored token, and user_type
        // the login group id.
        String final_JObject_data = "{\"spmode\":\"0\",\"req_frm\":\"1\",\"user_nid\":\"" + user_nid + "\",\"TokenID\":\"" + login_dist_id + "\",\"TokenData\":\"" + tok_data + "\",\"user_type\":\"" + login_group_id + "\"}";


        String req_url = ApiConfig.baseUrl + "Misazo.svc/GK_GetAddress";
        Log.d("api_address_list", req_url);


        progressDialog = new TransparentProgressDialog(this);
        progressDialog.setCancelable(false);
        progressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        progressDialog.show();

        try {
            RequestQueue queue = AppUtils.requestQueue(CustAddressBookNew.this);

            StringRequest sr = new StringRequest(Request.Method.POST,
                    req_url,
                    new Response.Listener<String>() {
                        @Override
                        public void onResponse(String response) {
                            parseResponse(response);
                        }

                        // Expects a JSON array in which every element carries Status_. Elements
                        // with status "0" (compared case-insensitively) are address rows; any
                        // other status shows that element's Msg_ in a snackbar. For example, one
                        // "0" row followed by one "1" row adds one address, shows the list, then
                        // shows the second row's message while the list stays visible.
                        public void parseResponse(String response) {
                            // Dismissed before parsing so the dialog closes even if parsing throws
                            // below.
                            if (progressDialog.isShowing()) {
                                progressDialog.dismiss();
                            }

                            Log.d("response_address_list", response);

                            if (response != null) {

                                try {
                                    // A body that is not a JSON array throws here and is reported
                                    // by the catch block. An empty array skips the loop entirely,
                                    // so neither layout's visibility is changed.
                                    JSONArray jsonArray = new JSONArray(response);
                                    for (int i = 0; i < jsonArray.length(); i++) {
                                        JSONObject jsonObject = jsonArray.getJSONObject(i);

                                        String status = jsonObject.optString("Status_", "");
                                        String message = jsonObject.optString("Msg_", "");

                                        if (status.equalsIgnoreCase("0")) {

                                            AddressData addressData = new AddressData();

                                            addressData.setAddressType(jsonObject.optString("address_type_", ""));
                                            addressData.setAlternatePhoneNumber(jsonObject.optString("alternate_phone_number_", ""));
                                            addressData.setCity(jsonObject.optString("city_", ""));
                                            addressData.setCountry(jsonObject.optString("country_", ""));
                                            addressData.setFirstName(jsonObject.optString("first_name_", ""));
                                            addressData.setLastName(jsonObject.optString("last_name_", ""));
                                            // The row's new_address_id_ becomes the address id
                                            // that the adapter works with.
                                            addressData.setAddressId(jsonObject.optString("new_address_id_", ""));
                                            addressData.setPhoneNumber(jsonObject.optString("phone_number_", ""));
                                            addressData.setStateName(jsonObject.optString("state_name_", ""));
                                            addressData.setStateProvince(jsonObject.optString("state_province_", ""));
                                            addressData.setStreetAddress1(jsonObject.optString("street_address1_", ""));
                                            addressData.setStreetAddress2(jsonObject.optString("street_address2_", ""));
                                            addressData.setStreetAddress3(jsonObject.optString("street_address3_", ""));
                                            addressData.setZipPostalCode(jsonObject.optString("zip_postal_code_", ""));

                                            addressList.add(addressData);
                                        } else {

                                            Snackbar.make(CustAddressBookNew.this.findViewById(android.R.id.content), message, Snackbar.LENGTH_LONG).show();
                                        }

                                        // A new adapter over the shared list is built on every
                                        // loop pass; only the one set on the RecyclerView after
                                        // the last change is displayed.
                                        addressAdapter = new AddressBookAdapter(CustAddressBookNew.this, addressList);

                                        if (addressList.size() > 0) {

                                            // Volley delivers listener callbacks on the main
                                            // thread, so this runnable runs immediately rather
                                            // than being queued.
                                            runOnUiThread(new Runnable() {

                                                @Override
                                                public void run() {
                                                    addressListLayout.setVisibility(View.VISIBLE);
                                                    noAddressLayout.setVisibility(View.GONE);
                                                    addressRecyclerView.setAdapter(addressAdapter);
                                                }
                                            });
                                        } else {
                                            addressListLayout.setVisibility(View.GONE);
                                            noAddressLayout.setVisibility(View.VISIBLE);
                                        }


                                    }
                                } catch (Exception ex) {
                                    // Any parsing failure shows the exception's message in a
                                    // snackbar after making sure the dialog is closed.
                                    ex.printStackTrace();
                                    if (progressDialog.isShowing()) {
                                        progressDialog.dismiss();
                                    }
                                    Snackbar.make(CustAddressBookNew.this.findViewById(android.R.id.content), Objects.requireNonNull(ex.getMessage()), Snackbar.LENGTH_LONG).show();
                                }

                            } else {
                                Snackbar.make(CustAddressBookNew.this.findViewById(android.R.id.content), "", Snackbar.LENGTH_LONG).show();
                            }

                        }

                    },
                    new Response.ErrorListener() {
                        @Override
                        public void onErrorResponse(VolleyError error) {
                            // Shared error handling for network and server failures lives in
                            // AppUtils; the dialog is closed afterwards so the screen is usable
                            // again.
                            AppUtils.handleVolleyError(error, CustAddressBookNew.this);
                            if (progressDialog.isShowing()) {
                                progressDialog.dismiss();
                            }
                        }
                    }
            ) {
                @Override
                public String getBodyContentType() {
                    // Declares the body as JSON so the endpoint reads the hand-built string as a
                    // JSON object instead of form parameters.
                    return "application/json; charset=utf-8";
                }

                @Override
                public byte[] getBody() {
                    try {
                        // Sends the prebuilt JSON string as UTF-8 bytes in place of Volley's
                        // form-encoded parameters.
                        return final_JObject_data == null ? null : final_JObject_data.getBytes("utf-8");
                    } catch (UnsupportedEncodingException uee) {
                        VolleyLog.wtf("Unsupported Encoding while trying to get the bytes of %s using %s", final_JObject_data, "utf-8");
                        return null;
                    }
                }

                @Override
                protected String getParamsEncoding() {
                    return "utf-8";
                }

                @Override
                public Map getHeaders() {
                    // No extra headers are added; authentication travels only inside the JSON
                    // body.
                    Map headers = new HashMap();
                    return headers;
                }
            };
            int socketTimeout = 60000; // 60 seconds
            // With an initial timeout of 60 000 ms, one retry and a backoff multiplier of 1.0,
            // Volley retries once with its timeout raised to 60 000 + 60 000 × 1.0 = 120 000 ms
            // before reporting an error.
            RetryPolicy policy = new DefaultRetryPolicy(socketTimeout, 1, 1.0f);
            sr.setRetryPolicy(policy);
            // Caching is disabled so each load fetches the current address list from the server.
            sr.setShouldCache(false);
            queue.add(sr);
        } catch (Exception e) {
            // Failures while building or queueing the request are only printed, which leaves the
            // progress dialog showing.
            e.printStackTrace();

        }
    }


    @Override
    protected void onResume() {
        super.onResume();

    }

    @Override
    protected void onStop() {
        // getInstalled returns null when no HttpResponseCache was installed, hence the check;
        // flush writes pending cache data to storage while the activity stops.
        HttpResponseCache cache = HttpResponseCache.getInstalled();
        if (cache != null) {
            cache.flush();
        }

        super.onStop();

    }
}
