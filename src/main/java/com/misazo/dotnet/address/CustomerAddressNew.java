/*
 * Activity that shows the signed-in user's saved addresses in a list, or an empty-state layout
 * when there are none. onCreate finds the views, creates addressItems and the add-address button
 * handler, then calls loadAddresses. loadAddresses reads login values from preferences, posts them
 * as a JSON body to the GK_GetAddress endpoint through the queue from AppUtils.requestQueue, and
 * fills addressItems from the response. A progress dialog shown before the request is dismissed by
 * the success, parse-failure and network-error paths. Back navigation restarts the cart list as a
 * fresh task, and onStop flushes the installed HTTP response cache.
 */
package com.misazo.dotnet.address;

import android.content.Intent;
import android.content.SharedPreferences;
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
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.VolleyLog;
import com.android.volley.toolbox.StringRequest;
import com.misazo.Layout;
import com.misazo.ViewIds;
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

public class CustomerAddressNew extends CommonBackWithCartCountActivity {

    SharedPreferences prefs;
    RecyclerView addressRecyclerView;

    public Bundle bundleExtras;
    RelativeLayout addressListLayout, emptyAddressLayout;
    Button addAddressButton;

    TransparentProgressDialog progressDialog;

    /**
     * Raw list of AddressData built once in onCreate. Entries are only ever appended here, so each
     * call to loadAddresses adds to whatever the list already holds.
     */
    private ArrayList addressItems;
    private AddressAdapter addressAdapter;


    /**
     * Must run after onCreate has found the views and created addressItems, because the response
     * callback writes to both. Any missing preference key falls back to an empty string, which
     * then goes into the request body unchanged.
     */
    public void loadAddresses() {
        prefs = AppUtils.getPreferences(getApplicationContext());
        String token_data = prefs.getString("tokenData", "");

        String login_user_dist_id = prefs.getString("log_user_dist_id", "");
        Log.e("st_login_id", login_user_dist_id);

        String group_id_ = prefs.getString("login_group_id", "");
        Log.e("login_group_id", group_id_);

        String nid_ = prefs.getString("login_nid", "");
        Log.e("login_nid", nid_);

        Log.e("login_email", prefs.getString("login_email", ""));
        String getUserAddress_input;
        // The body is assembled by string concatenation. spmode and req_frm are fixed at "0" and
        // "1", TokenID carries the log_user_dist_id value, and user_type carries login_group_id.
        getUserAddress_input = "{\"spmode\":\"0\",\"req_frm\":\"1\",\"user_nid\":\"" + nid_ + "\",\"TokenID\":\"" + login_user_dist_id + "\",\"TokenData\":\"" + token_data + "\",\"user_type\":\"" + group_id_ + "\"}";
        final String requestBody = getUserAddress_input;

        String send_url = ApiConfig.baseUrl + "Misazo.svc/GK_GetAddress";


        Log.d("api_address_list", send_url);

        // Not cancelable, so it stays up until one of the callbacks below dismisses it.
        progressDialog = new TransparentProgressDialog(this);
        progressDialog.setCancelable(false);
        progressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        progressDialog.show();

        try {
            RequestQueue requestQueue = AppUtils.requestQueue(this);
            StringRequest stringRequest = new StringRequest(Request.Method.POST, send_url, new Response.Listener<String>() {
                @Override
                public void onResponse(String response) {
                    if (progressDialog.isShowing()) {
                        progressDialog.dismiss();
                    }
                    Log.d("response_address_list", response);
                    if (response != null) {
                        try {

                            // The reply is parsed as a JSON array of objects. Each row carries its
                            // own Status_, and only rows whose status equals "0"
                            // (case-insensitive) become addresses. Any other row shows its Msg_ in
                            // a snackbar instead.
                            JSONArray jsonArray = new JSONArray(response);
                            for (int i = 0; i < jsonArray.length(); i++) {

                                JSONObject obj = jsonArray.getJSONObject(i);
                                String req_status = obj.optString("Status_", "");
                                String req_error_msg = obj.optString("Msg_", "");

                                if (req_status.equalsIgnoreCase("0")) {
                                    AddressData addressItemData = new AddressData();

                                    addressItemData.setAddressType(obj.optString("address_type_", ""));
                                    addressItemData.setAlternatePhoneNumber(obj.optString("alternate_phone_number_", ""));
                                    addressItemData.setCity(obj.optString("city_", ""));
                                    addressItemData.setCountry(obj.optString("country_", ""));
                                    addressItemData.setFirstName(obj.optString("first_name_", ""));
                                    addressItemData.setLastName(obj.optString("last_name_", ""));
                                    addressItemData.setAddressId(obj.optString("new_address_id_", ""));
                                    addressItemData.setPhoneNumber(obj.optString("phone_number_", ""));
                                    addressItemData.setStateName(obj.optString("state_name_", ""));
                                    addressItemData.setStateProvince(obj.optString("state_province_", ""));
                                    addressItemData.setStreetAddress1(obj.optString("street_address1_", ""));
                                    addressItemData.setStreetAddress2(obj.optString("street_address2_", ""));
                                    addressItemData.setStreetAddress3(obj.optString("street_address3_", ""));
                                    addressItemData.setZipPostalCode(obj.optString("zip_postal_code_", ""));

                                    addressItems.add(addressItemData);
                                } else {
                                    Snackbar.make(findViewById(android.R.id.content), req_error_msg, Snackbar.LENGTH_LONG).show();
                                }
                                // The adapter is rebuilt and the layouts are switched once per
                                // row, inside the loop, so the screen ends up reflecting the list
                                // after the last row. For example, with two rows where the first
                                // has status "0" and the second "1": after row one the list shows
                                // one address; after row two a snackbar appears and the list keeps
                                // that one address. An empty array never enters the loop, so
                                // neither layout is touched.
                                addressAdapter = new AddressAdapter(CustomerAddressNew.this, addressItems);
                                if (addressItems.size() > 0) {
                                    runOnUiThread(new Runnable() {
                                        public void run() {
                                            addressListLayout.setVisibility(View.VISIBLE);
                                            emptyAddressLayout.setVisibility(View.GONE);
                                            addressRecyclerView.setAdapter(addressAdapter);
                                        }
                                    });
                                } else {
                                    addressListLayout.setVisibility(View.GONE);
                                    emptyAddressLayout.setVisibility(View.VISIBLE);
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
                        // A null response shows a snackbar with empty text.
                        Snackbar.make(findViewById(android.R.id.content), "", Snackbar.LENGTH_LONG).show();
                    }
                }
            },
                    new Response.ErrorListener() {
                        @Override
                        public void onErrorResponse(VolleyError error) {
                            // AppUtils reports the Volley error to the user, then the dialog is
                            // cleared so the screen does not stay blocked.
                            AppUtils.handleVolleyError(error, CustomerAddressNew.this);

                            if (progressDialog.isShowing()) {
                                progressDialog.dismiss();
                            }
                        }
                    }
            ) {
                @Override
                public String getBodyContentType() {
                    return "application/json; charset=utf-8";
                }

                @Override
                public byte[] getBody() {
                    byte[] body = null;
                    try {
                        if (requestBody != null) {
                            body = requestBody.getBytes("utf-8");
                        }
                    } catch (UnsupportedEncodingException e) {
                        VolleyLog.wtf("Unsupported Encoding while trying to get the bytes of %s using %s", requestBody, "utf-8");
                        return null;
                    }
                    return body;
                }

                @Override
                protected String getParamsEncoding() {
                    return "utf-8";
                }

                @Override
                public Map getParams() {
                    Map params = new HashMap();
                    return params;
                }
            };
            // Under Volley's DefaultRetryPolicy, each retry grows the timeout by timeout times the
            // multiplier. With 60000 ms, one retry and a multiplier of 1.0, the second attempt
            // gets 120000 ms, so a request can wait about 180 seconds in total before the error
            // listener runs.
            stringRequest.setRetryPolicy(new DefaultRetryPolicy(
                    60000, //Time out 60 seconds
                    1, //retry attempts
                    1.f)
            );
            // Caching is turned off so every load fetches the current address list from the
            // server.
            stringRequest.setShouldCache(false);
            requestQueue.add(stringRequest);

        } catch (Exception e) {
            e.printStackTrace();
        }



    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        Intent intent = new Intent(CustomerAddressNew.this, CartItemListNew.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        AppUtils.applyTransition(CustomerAddressNew.this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before findViewById calls, and all views plus addressItems must
        // exist before loadAddresses runs at the end.
        setContentView(Layout.activity_shipping_addres_new_new);
        setupToolbar(this);

        addressRecyclerView = findViewById(ViewIds.address_list_recyclerview);
        addressRecyclerView.setHasFixedSize(true);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        addressRecyclerView.setLayoutManager(layoutManager);
        addressItems = new ArrayList();

        addressListLayout = findViewById(ViewIds.rl_address_list);
        emptyAddressLayout = findViewById(ViewIds.rel_no_address);

        bundleExtras = getIntent().getExtras();

        // A non-empty come_from_home_page extra starts HomeNewActivity on top of this screen. This
        // screen still goes on to load its addresses underneath.
        if (bundleExtras != null) {
            String from_where = bundleExtras.getString("come_from_home_page");
            if (from_where != null && !from_where.equals("")) {
                Intent intent = new Intent(CustomerAddressNew.this, HomeNewActivity.class);
                startActivity(intent);
                AppUtils.applyTransition(CustomerAddressNew.this);
            }
        }

        addAddressButton = findViewById(ViewIds.btn_add_new_address);
        // Opens the add-address screen. onResume does not call loadAddresses, so after returning
        // the list still shows what was fetched in onCreate.
        addAddressButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(CustomerAddressNew.this, AddAddressNewActivity.class);
                startActivity(intent);
                AppUtils.applyTransition(CustomerAddressNew.this);
            }
        });

        loadAddresses();

    }

    @Override
    protected void onResume() {
        super.onResume();
    }



    @Override
    protected void onStop() {
        // getInstalled returns null when no HttpResponseCache has been installed. When one exists,
        // flush writes its buffered entries to storage before the activity stops.
        HttpResponseCache cache = HttpResponseCache.getInstalled();
        if (cache != null) {
            cache.flush();
        }

        super.onStop();
    }
}
