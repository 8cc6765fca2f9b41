/*
 * Shows the products of the current checkout. It posts the saved cart and session values to the
 * GK_Checkout service and lists the returned items. onCreate sets up the views and creates the
 * empty items list, then setupViews calls loadCheckoutProducts. That list must exist before the
 * call, because the response handler clears and fills it. The request is built from
 * SharedPreferences as a hand-assembled JSON string and sent through Volley. The reply, a JSON
 * array, becomes CheckoutItem objects that a new CheckoutItemAdapter shows in the RecyclerView.
 * Going back always starts CheckOutNewActivity in a fresh task.
 */
package com.misazo.dotnet.checkout;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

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
import com.misazo.dotnet.BaseActivityWithoutCartNew;
import com.misazo.essentialClass.AppUtils;
import com.misazo.essentialClass.ApiConfig;
import com.misazo.essentialClass.TransparentProgressDialog;
import com.google.android.material.snackbar.Snackbar;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONObject;

public class CheckoutProductListActivity extends BaseActivityWithoutCartNew {
    private TransparentProgressDialog progressDialog;
    RecyclerView recyclerView;
    ProgressBar progressBar;
    private CheckoutItemAdapter adapter;
    private TextView alertText;
    /**
     * mode, categoryId and searchText are only ever given their initial values in this class.
     */
    private String mode = "";
    private String categoryId = "";
    /**
     * Stays empty because nothing here assigns it, so the category title view shows an empty
     * string.
     */
    private String categoryName = "";
    String searchText = "";
    SharedPreferences prefs;
    /**
     * The shared list handed to every CheckoutItemAdapter built here. It is cleared and refilled
     * on each successful response.
     */
    private ArrayList items;

    /**
     * Sends one POST to GK_Checkout and fills items from the reply. A blocking progress dialog
     * shows until the reply or the error listener dismisses it.
     */
    public void loadCheckoutProducts() {
        prefs = AppUtils.getPreferences(getApplicationContext());
        String tokenData = prefs.getString("tokenData", "");
        String st_log_id = prefs.getString("log_user_dist_id", "");
        Log.e("st_login_id", st_log_id);
        String st_net_group_id = prefs.getString("login_group_id", "");
        Log.e("login_group_id", st_net_group_id);
        String st_log_user_nid = prefs.getString("login_nid", "");
        Log.e("login_nid", st_log_user_nid);
        String st_login_user_email = prefs.getString("login_email", "");
        Log.e("login_email", st_login_user_email);
        String st_product_list = prefs.getString("product_list", "");
        Log.e("product_list", st_product_list);
        String st_voucher_apply_no = prefs.getString("voucher_apply_no", "");
        Log.e("voucher_apply_no", st_voucher_apply_no);
        String st_rebate_point_apply = prefs.getString("rebate_point_apply", "");
        Log.e("rebate_point_apply", st_rebate_point_apply);

        // Values are pasted in without escaping, so none may contain a double quote or backslash
        // if the body is to stay valid JSON. product_list is placed between brackets, so it must
        // hold comma-separated JSON objects: a stored value of {"a":1},{"a":2} becomes
        // "product_list":[{"a":1},{"a":2}]. An empty value gives [].
        String input_data = "{\"req_frm\":\"1\",\"req_no_\":\"0\",\"product_list\":[" + st_product_list + "],\"rebate_points\":\"" + st_rebate_point_apply + "\",\"user_nid\":\"" + st_log_user_nid + "\",\"spmode\":\"0\",\"voucher_no\":\"" + st_voucher_apply_no + "\",\"TokenID\":\"" + st_log_id + "\",\"TokenData\":\"" + tokenData + "\",\"user_type\":\"" + st_net_group_id + "\"}";

        String api_cart_list = ApiConfig.baseUrl + "Misazo.svc/GK_Checkout";
        Log.d("api_cart_list", api_cart_list);
        // The dialog cannot be cancelled, so the user waits until one of the listeners dismisses
        // it.
        progressDialog = new TransparentProgressDialog(this);
        progressDialog.setCancelable(false);
        progressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        progressDialog.show();


        try {
            // This outer try only covers building and queueing the request. Parsing errors are
            // handled inside onResponse.
            RequestQueue requestQueue = AppUtils.requestQueue(this);
            Request<String> stringRequest = new StringRequest(Request.Method.POST, api_cart_list, new Response.Listener<String>() {
                @Override
                public void onResponse(String response) {


                    if (progressDialog.isShowing()) {
                        progressDialog.dismiss();

                    }
                    Log.d("response_checkout", response);
                    String msg = "";


                    if (response != null) {
                        try {

                            // The reply must be a top-level JSON array, or the constructor throws
                            // and the catch below shows the message.
                            JSONArray jsonArray = new JSONArray(response);

                            // The list is cleared once before the loop, not once per outer object.
                            // Items from several successful objects therefore build up in one
                            // list.
                            if (items.size() > 0) {
                                items.clear();
                            }

                            for (int u = 0; u < jsonArray.length(); u++) {
                                JSONObject jsonObject = jsonArray.getJSONObject(u);


                                // Each outer object carries Status_ and Msg_. A missing Status_
                                // reads as "", which takes the error branch.
                                String code = jsonObject.optString("Status_", "");
                                msg = jsonObject.optString("Msg_", "");

                                // Only status "0" counts as success. getJSONArray throws if
                                // Item_xml is missing or is not an array, and that ends parsing
                                // through the catch below.
                                if (code.equalsIgnoreCase("0")) {
                                    JSONArray item_xml = jsonObject.getJSONArray("Item_xml");


                                    if (item_xml != null) {
                                        for (int i = 0; i < item_xml.length(); i++) {

                                            JSONObject cartItem = item_xml.getJSONObject(i);


                                            // optString returns "" for missing keys, so an item
                                            // with no fields still becomes a CheckoutItem of empty
                                            // strings. The adapter's equalsIgnoreCase check on
                                            // image depends on that "" default.
                                            String rebate_am = cartItem.optString("PV_", "");
                                            String rbv = cartItem.optString("RBV_", "");
                                            String sbv = cartItem.optString("SBV_", "");
                                            String loyalty_value = cartItem.optString("loyality_value_", "");
                                            String imagePath = cartItem.optString("main_image_file_", "");
                                            String quantity = cartItem.optString("product_qty_", "");
                                            String pro_code = cartItem.optString("product_code_", "");
                                            String name = cartItem.optString("product_name_", "");
                                            String price = cartItem.optString("rate_", "");
                                            String discount = cartItem.optString("discount_", "");
                                            String is_free = cartItem.optString("is_free_", "");


                                            CheckoutItem item = new CheckoutItem();

                                            item.setPv(rebate_am);
                                            item.setRbv(rbv);
                                            item.setSbv(sbv);
                                            item.setLoyalty(loyalty_value);
                                            item.setImage(imagePath);
                                            item.setQty(quantity);
                                            item.setProductCode(pro_code);
                                            item.setName(name);
                                            item.setRate(price);
                                            item.setDiscount(discount);
                                            item.setIsFree(is_free);

                                            items.add(item);
                                        }
                                    }


                                } else {
                                    // Any non-zero status shows the server's Msg_ text, and that
                                    // object adds no items.
                                    Snackbar.make(CheckoutProductListActivity.this.findViewById(android.R.id.content), msg, Snackbar.LENGTH_LONG).show();
                                    Log.e("msg_error", msg);
                                }

                                // A new adapter is built for each outer object, over the same
                                // items list. After the loop, the RecyclerView holds the last one
                                // attached, which sees every item added so far.
                                adapter = new CheckoutItemAdapter(CheckoutProductListActivity.this, items);

                                //now adding the adapter to recyclerview
                                if (items.size() > 0) {
                                    CheckoutProductListActivity.this.runOnUiThread(new Runnable() // start actions in UI thread
                                    {
                                        @Override
                                        public void run() {
                                            recyclerView.setAdapter(adapter);
                                        }
                                    });


                                }
                            }


                        } catch (Exception ex) {
                            ex.printStackTrace();
                            if (progressDialog.isShowing()) {
                                progressDialog.dismiss();
                            }

                            // The exception message is shown to the user, for example the
                            // JSONException text when the reply is not an array.
                            Snackbar.make(CheckoutProductListActivity.this.findViewById(android.R.id.content), Objects.requireNonNull(ex.getMessage()), Snackbar.LENGTH_LONG).show();
                            Log.e("msg_error", msg);

                        }
                    } else {
                        Snackbar.make(CheckoutProductListActivity.this.findViewById(android.R.id.content), "", Snackbar.LENGTH_LONG).show();
                        Log.e("msg_error", "");
                    }
                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    // Network and HTTP errors go to AppUtils.handleVolleyError, and the dialog is
                    // closed afterwards so the screen is usable again.
                    AppUtils.handleVolleyError(error, CheckoutProductListActivity.this);
                    if (progressDialog.isShowing()) {
                        progressDialog.dismiss();
                    }
                }
            }) {

                // request body
                @Override
                public byte[] getBody() {
                    try {
                        // Sends the JSON string as UTF-8 bytes. If UTF-8 cannot be found, the body
                        // is null and the failure is logged.
                        return input_data == null ? null : input_data.getBytes("utf-8");
                    } catch (UnsupportedEncodingException uee) {
                        VolleyLog.wtf("Unsupported Encoding while trying to get the bytes of %s using %s", input_data, "utf-8");
                        return null;
                    }
                }

                // body content type
                @Override
                public String getBodyContentType() {
                    // Declares the body as UTF-8 JSON, which matches the bytes getBody produces.
                    return "application/json; charset=utf-8";
                }

                // headers
                @Override
                public Map getHeaders() {
                    // No extra headers are sent. Session values travel only inside the JSON body.
                    Map<String, String> params = new HashMap<String, String>();
                    return params;
                }

                // params encoding
                @Override
                protected String getParamsEncoding() {
                    return "utf-8";
                }

            };
            // Each attempt waits up to 60000 ms (60 seconds) before timing out, with Volley's
            // default retry count and backoff multiplier.
            stringRequest.setRetryPolicy(new DefaultRetryPolicy(60000,
                    DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                    DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
            // Caching is off, so every call goes to the network and no stored checkout reply is
            // reused.
            stringRequest.setShouldCache(false);
            requestQueue.add(stringRequest);
        } catch (Exception ex1) {
            ex1.printStackTrace();
        }
    }

    /**
     * Runs after onCreate has built the RecyclerView and the items list, so the request it starts
     * can fill them.
     */
    void setupViews() {
        alertText = findViewById(ViewIds.tv_alert);
        loadCheckoutProducts();

        ImageView backButton = findViewById(ViewIds.ic_back);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // show previous activity UI
        Intent intent = new Intent(this, CheckOutNewActivity.class);
        // CLEAR_TASK with NEW_TASK removes every activity in the current task. CheckOutNewActivity
        // then becomes the only screen, so back from there does not return here.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK
                | Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);

        AppUtils.applyTransition(CheckoutProductListActivity.this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(Layout.activity_checout_product_list);

        alertText = findViewById(ViewIds.tv_alert);

        // Must be created before setupViews, because loadCheckoutProducts' response handler calls
        // items.size() and items.add.
        items = new ArrayList<>();

        TextView itemCatView = findViewById(ViewIds.tv_category_view);
        itemCatView.setText(categoryName);
        progressBar = findViewById(ViewIds.progress_bar);
        // The inline progress bar stays hidden, because loading is shown by the dialog in
        // loadCheckoutProducts.
        progressBar.setVisibility(View.GONE);
        recyclerView = findViewById(ViewIds.cart_item_recycler);
        // Fixed size tells RecyclerView that content changes do not resize the list view itself,
        // which saves layout passes when the adapter is swapped.
        recyclerView.setHasFixedSize(true);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);

        setupViews();
    }
}
