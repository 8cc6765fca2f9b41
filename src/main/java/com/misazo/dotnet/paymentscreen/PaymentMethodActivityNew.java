/*
 * Runs the checkout step that picks a payment method, places the order and hands off to a payment
 * gateway screen. onCreate reads the order inputs from the launching intent and calls
 * loadPaymentModes. That method posts to GK_PayMode and fills a list whose adapter reports taps
 * back to onPaymentSelected. A tap calls placeOrder, which posts to GK_PlaceOrder_V2 and, on
 * success, passes the returned order id, request number and encrypt URL to requestPaymentHash.
 * requestPaymentHash posts to genkeyhash, then uses the stored selectedPaymentId to write
 * preferences and start PayUMainActivityNew, RazorPaymentActivity or MainActivity. The steps share
 * state only through this activity's fields, so each step depends on the one before it having
 * written them.
 */
package com.misazo.dotnet.paymentscreen;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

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
import com.misazo.Layout;
import com.misazo.Payment.PayUMainActivityNew;
import com.misazo.Payment.paytm_integrate.MainActivity;
import com.misazo.Payment.rozarpay.RazorPaymentActivity;
import com.misazo.ViewIds;
import com.misazo.dotnet.BaseActivityWithoutCartNew;
import com.misazo.dotnet.cart.CartItemListNew;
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

public class PaymentMethodActivityNew extends BaseActivityWithoutCartNew implements PaymentSelectListener {

    SharedPreferences sharedPreferences;


    /**
     * requestNo starts as the intent's req_no and is replaced by reqno_ from the place-order
     * response. orderId, encryptUrl and razorpayOrderId are filled only by that response, and
     * intentGrandTotal is forwarded only to the MainActivity gateway.
     */
    String grandTotal = "", requestNo = "", orderHash = "", razorpayOrderId = "", orderId = "", intentGrandTotal = "";
    /**
     * addressId, paymentAmount, ewalletAmount and ewalletGaushalaDonation come from the intent and
     * go into the GK_PlaceOrder_V2 body as address_id, payment_amt, ewallet_amt and
     * gaushala_donation_amt.
     */
    String encryptUrl = "", addressId = "", paymentAmount = "", ewalletAmount = "", unusedAmount = "", voucherGaushalaDonation = "", ewalletGaushalaDonation = "";
    /**
     * Sent as cash_voucher_id when the order is placed; it is read from the intent's
     * cash_discount_id extra.
     */
    String cashDiscountId = "";

    public Bundle intentExtras;
    RecyclerView paymentModeRecycler;
    private PaymentModeAdapter paymentModeAdapter;
    /**
     * Raw list of PaymentMode items built from the GK_PayMode response. It must be created in
     * onCreate before loadPaymentModes runs, because the response handler adds to it.
     */
    private ArrayList paymentModes;
    /**
     * Written by onPaymentSelected and read later by requestPaymentHash, both for the
     * payment_method field and to pick which gateway screen to start.
     */
    private String selectedPaymentId = "", selectedPaymentName = "";
    /**
     * True from a tap until the place-order request succeeds or fails. While it is set, further
     * taps are dropped, so only one GK_PlaceOrder_V2 request is in flight at a time.
     */
    private boolean placingOrder;
    /**
     * Reassigned on each payment-mode load and each hash request. Whichever listener runs
     * dismisses the dialog currently held in this field.
     */
    TransparentProgressDialog progressDialog;
    /**
     * Shown only while the place-order request runs; the other two requests use progressDialog
     * instead.
     */
    ProgressBar progressBar2;
    private TextView paymentMessageView;
    /**
     * Apart from gstin, which comes from the intent, these are filled from a successful genkeyhash
     * entry and copied into the gateway intent under the server's own key names.
     */
    String gstin = "", customerName = "", contactNumber = "", customerAddress = "", deliveryAddress = "", pincode = "", state = "", emailId = "", paymentMethod = "", orderNumber = "", loginNid = "", shippingCharge = "", totalAmount = "";
    String spMode = "0";
    int selectedPaymentPosition;

    /**
     * Third network step: asks genkeyhash for the hash and customer details of the order that
     * placeOrder just created, then opens the gateway screen that matches selectedPaymentId. The
     * arguments are the values parsed from the GK_PlaceOrder_V2 response.
     */
    public void requestPaymentHash(String orderId, String reqNo, String encryptUrl) {
        sharedPreferences = AppUtils.getPreferences(getApplicationContext());
        sharedPreferences.getString("tokenData", "");
        Log.e("st_login_id", sharedPreferences.getString("log_user_dist_id", ""));
        Log.e("login_group_id", sharedPreferences.getString("login_group_id", ""));
        Log.e("login_nid", sharedPreferences.getString("login_nid", ""));
        Log.e("login_email", sharedPreferences.getString("login_email", ""));
        // Built by concatenation, with each value escaped by jsonString. For example, reqNo R1,
        // orderId 7 and selected id 2 give
        // {"req_no":"R1","order_id":"7","payment_method":"2","spmode":"0"}.
        final String requestBody = "{\"req_no\":" + jsonString(reqNo) + ",\"order_id\":" + jsonString(orderId) + ",\"payment_method\":" + jsonString(selectedPaymentId) + ",\"spmode\":\"0\"}";
        Log.d("input_data_gethash", requestBody);

        final String CART_ITEM_LIST = ApiConfig.baseUrl + "Store.svc/genkeyhash";

        Log.d("api_get_hash", CART_ITEM_LIST);
        progressDialog = new TransparentProgressDialog(PaymentMethodActivityNew.this);
        // Not cancelable, so the user cannot dismiss the overlay and tap elsewhere while the hash
        // request is pending.
        progressDialog.setCancelable(false);
        // Clears the dialog window's background so only the dialog's own content shows over the
        // screen.
        Objects.requireNonNull(progressDialog.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        progressDialog.show();
        try {
            RequestQueue requestQueue = AppUtils.requestQueue(this);
            StringRequest request = new StringRequest(Request.Method.POST, CART_ITEM_LIST, new Response.Listener<String>() {
                @Override
                public void onResponse(String response) {
                    handleResponse(response);
                }

                public void handleResponse(String response) {
                    // Dismisses first, so the overlay goes away before any Snackbar or screen
                    // change that follows.
                    if (progressDialog.isShowing()) {
                        progressDialog.dismiss();
                    }

                    Log.d("response_gethash", response);

                    if (response != null) {
                        try {
                            // The server answers with a JSON array of objects. Anything else
                            // throws here and ends up in the catch below, which shows the
                            // exception message.
                            JSONArray jsonArray = new JSONArray(response);

                            for (int i = 0; i < jsonArray.length(); i++) {
                                JSONObject c = jsonArray.getJSONObject(i);
                                String str_status = c.optString("Status_", "");
                                String str_msg = c.optString("Msg_", "");

                                // Only entries whose Status_ is "0" have their payload read. Other
                                // entries only have their Msg_ shown. Each matching entry
                                // overwrites the shared fields and runs the gateway branches
                                // below.
                                if (str_status.equalsIgnoreCase("0")) {
                                    orderHash = c.optString("hashkey_", "");
                                    contactNumber = c.optString("ContactNo_", "");
                                    customerAddress = c.optString("CustomerAddress_", "");
                                    customerName = c.optString("CustomerName_", "");
                                    shippingCharge = c.optString("Shippingcharge_", "");
                                    deliveryAddress = c.optString("DeliveryAddress_", "");
                                    pincode = c.optString("Pincode_", "");
                                    state = c.optString("State_", "");
                                    emailId = c.optString("emailid_", "");
                                    paymentMethod = c.optString("paymentmethod_", "");
                                    totalAmount = c.optString("total_amt_", "");
                                    // The server's udf1_ and udf2_ values are kept as orderNumber
                                    // and loginNid, and forwarded as order_no_ and login_nid_.
                                    orderNumber = c.optString("udf1_", "");
                                    loginNid = c.optString("udf2_", "");
                                    Log.e("selectedPaymentID", selectedPaymentId);
                                    Log.e("orderhash", orderHash);
                                    Log.e("grand_total_final", paymentAmount);
                                    // Id "2" leads to PayUMainActivityNew. Its preferences are
                                    // written with commit, which writes to disk synchronously
                                    // before the next screen starts.
                                    if (selectedPaymentId.equals("2")) {
                                        sharedPreferences = AppUtils.getPreferences(getApplicationContext());
                                        SharedPreferences.Editor editor = sharedPreferences.edit();
                                        editor.putString("orderhash", orderHash);
                                        editor.putString("req_no", reqNo);
                                        // payment and paygrandtotal both get total_amt_ and
                                        // paydiscount is cleared, so the gateway screen reads a
                                        // total with no discount from preferences.
                                        editor.putString("payment", totalAmount);
                                        editor.putString("paydiscount", "");
                                        editor.putString("paygrandtotal", totalAmount);
                                        editor.commit();

                                        Intent intent2 = new Intent(PaymentMethodActivityNew.this, PayUMainActivityNew.class);
                                        intent2.putExtra("req_no", reqNo);
                                        intent2.putExtra("encrypt_url", encryptUrl);
                                        intent2.putExtra("st_orderhash", orderHash);
                                        intent2.putExtra("ContactNo_", contactNumber);
                                        intent2.putExtra("CustomerAddress_", customerAddress);
                                        intent2.putExtra("CustomerName_", customerName);
                                        intent2.putExtra("Shippingcharge_", shippingCharge);
                                        intent2.putExtra("DeliveryAddress_", deliveryAddress);
                                        intent2.putExtra("Pincode_", pincode);
                                        intent2.putExtra("State_", state);
                                        intent2.putExtra("emailid_", emailId);
                                        intent2.putExtra("paymentmethod_", paymentMethod);
                                        intent2.putExtra("total_amt_", totalAmount);
                                        intent2.putExtra("order_no_", orderNumber);
                                        intent2.putExtra("order_id", orderId);
                                        intent2.putExtra("login_nid_", loginNid);
                                        // NEW_TASK with CLEAR_TASK removes this activity and the
                                        // rest of the task, so pressing back on the gateway screen
                                        // cannot return here.
                                        intent2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                        startActivity(intent2);
                                        AppUtils.applyTransition(PaymentMethodActivityNew.this);
                                    }
                                    // Id "10" leads to RazorPaymentActivity. Compared with the "2"
                                    // branch, it also passes razorpay_order_id, which comes from
                                    // the earlier place-order response and not from this one.
                                    if (selectedPaymentId.equals("10")) {
                                        sharedPreferences = AppUtils.getPreferences(getApplicationContext());
                                        SharedPreferences.Editor editor = sharedPreferences.edit();
                                        editor.putString("orderhash", orderHash);
                                        editor.putString("req_no", reqNo);
                                        editor.putString("payment", totalAmount);
                                        editor.putString("paydiscount", "");
                                        editor.putString("paygrandtotal", totalAmount);
                                        editor.putString("razorpay_order_id", razorpayOrderId);
                                        // apply updates the in-memory preferences at once and
                                        // writes to disk in the background, so the values are
                                        // readable when the Razorpay screen starts.
                                        editor.apply();


                                        Intent intent2 = new Intent(PaymentMethodActivityNew.this, RazorPaymentActivity.class);
                                        intent2.putExtra("req_no", reqNo);
                                        intent2.putExtra("encrypt_url", encryptUrl);
                                        intent2.putExtra("st_orderhash", orderHash);
                                        intent2.putExtra("ContactNo_", contactNumber);
                                        intent2.putExtra("CustomerAddress_", customerAddress);
                                        intent2.putExtra("CustomerName_", customerName);
                                        intent2.putExtra("Shippingcharge_", shippingCharge);
                                        intent2.putExtra("DeliveryAddress_", deliveryAddress);
                                        intent2.putExtra("Pincode_", pincode);
                                        intent2.putExtra("State_", state);
                                        intent2.putExtra("emailid_", emailId);
                                        intent2.putExtra("paymentmethod_", paymentMethod);
                                        intent2.putExtra("total_amt_", totalAmount);
                                        intent2.putExtra("order_no_", orderNumber);
                                        intent2.putExtra("order_id", orderId);
                                        intent2.putExtra("login_nid_", loginNid);
                                        intent2.putExtra("razorpay_order_id", razorpayOrderId);
                                        intent2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                        startActivity(intent2);
                                        AppUtils.applyTransition(PaymentMethodActivityNew.this);
                                    }
                                    // This branch stores no req_no in preferences; it is passed
                                    // only as an extra. Its grand_total extra is the one read in
                                    // onCreate.
                                    if (selectedPaymentId.equals("5")) {
                                        sharedPreferences = AppUtils.getPreferences(getApplicationContext());
                                        SharedPreferences.Editor editor = sharedPreferences.edit();
                                        editor.putString("orderhash", orderHash);
                                        editor.putString("payment", totalAmount);
                                        editor.putString("paydiscount", "");
                                        editor.putString("paygrandtotal", totalAmount);
                                        editor.commit();
                                        Intent intent2 = new Intent(PaymentMethodActivityNew.this, MainActivity.class);
                                        intent2.putExtra("grand_total", intentGrandTotal);
                                        intent2.putExtra("encrypt_url", encryptUrl);
                                        intent2.putExtra("req_no", reqNo);
                                        intent2.putExtra("st_orderhash", orderHash);
                                        intent2.putExtra("ContactNo_", contactNumber);
                                        intent2.putExtra("CustomerAddress_", customerAddress);
                                        intent2.putExtra("CustomerName_", customerName);
                                        intent2.putExtra("Shippingcharge_", shippingCharge);
                                        intent2.putExtra("DeliveryAddress_", deliveryAddress);
                                        intent2.putExtra("Pincode_", pincode);
                                        intent2.putExtra("State_", state);
                                        intent2.putExtra("emailid_", emailId);
                                        intent2.putExtra("paymentmethod_", paymentMethod);
                                        intent2.putExtra("total_amt_", totalAmount);
                                        intent2.putExtra("order_no_", orderNumber);
                                        intent2.putExtra("order_id", orderId);
                                        intent2.putExtra("login_nid_", loginNid);
                                        intent2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                        startActivity(intent2);
                                        AppUtils.applyTransition(PaymentMethodActivityNew.this);
                                    }


                                } else {
                                    // A non-zero status shows the server's Msg_ for that entry and
                                    // starts no gateway screen.
                                    Snackbar.make(findViewById(android.R.id.content), str_msg, Snackbar.LENGTH_LONG).show();
                                }

                            }

                        } catch (Exception e) {
                            e.printStackTrace();

                            // The dialog may already be gone if the failure came after the dismiss
                            // at the top; isShowing guards against a second dismiss.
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
                    // Network and HTTP failures go to AppUtils.handleVolleyError, and the overlay
                    // is closed so the screen can be used again.
                    AppUtils.handleVolleyError(error, PaymentMethodActivityNew.this);

                    if (progressDialog.isShowing()) {
                        progressDialog.dismiss();
                    }
                }
            }) {
                // Declares the body as UTF-8 JSON, matching the hand-built string returned by
                // getBody.
                @Override
                public String getBodyContentType() {
                    return "application/json; charset=utf-8";
                }

                @Override
                public byte[] getBody() {
                    try {
                        return requestBody == null ? null : requestBody.getBytes("utf-8");
                    } catch (UnsupportedEncodingException uee) {
                        VolleyLog.wtf("Unsupported Encoding while trying to get the bytes of %s using %s", requestBody, "utf-8");
                        return null;
                    }
                }

                @Override
                protected String getParamsEncoding() {
                    return "utf-8";
                }

                @Override
                public Map getHeaders() {
                    Map<String, String> params = new HashMap();
                    return params;
                }
            };

            int socketTimeout = 60000;
            // DefaultRetryPolicy with a 60000 ms timeout, one retry and a multiplier of 1.0: the
            // first try waits 60000 ms and the retry waits 60000 + 60000 × 1.0 = 120000 ms.
            RetryPolicy retryPolicy = new DefaultRetryPolicy(socketTimeout, 1, 1.0f);
            request.setRetryPolicy(retryPolicy);
            // Disables Volley's response cache, so each call reaches the server.
            request.setShouldCache(false);
            requestQueue.add(request);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Second network step: posts the cart, address, wallet and token data to GK_PlaceOrder_V2 with
     * the chosen paymentMode. On success it chains straight into requestPaymentHash. Its listeners
     * are the only place that clears placingOrder.
     */
    public void placeOrder(String paymentMode) {
        sharedPreferences = AppUtils.getPreferences(getApplicationContext());
        // TokenData comes from tokenData and TokenID from log_user_dist_id. user_type is
        // login_group_id and user_nid is login_nid; all are read fresh from preferences on each
        // call.
        String st_tokenData = sharedPreferences.getString("tokenData", "");
        String st_login_id = sharedPreferences.getString("log_user_dist_id", "");
        Log.e("st_login_id", st_login_id);
        String st_login_group_id = sharedPreferences.getString("login_group_id", "");
        Log.e("login_group_id", st_login_group_id);
        String st_login_nid = sharedPreferences.getString("login_nid", "");
        Log.e("login_nid", st_login_nid);
        String st_login_email = sharedPreferences.getString("login_email", "");
        Log.e("login_email", st_login_email);
        String st_product_list = sharedPreferences.getString("product_list", "");
        Log.e("product_list", st_product_list);
        String st_rebate_point = sharedPreferences.getString("rebate_point_apply", "");
        Log.e("rebate_point_apply", st_rebate_point);
        String st_voucher_apply_no = sharedPreferences.getString("voucher_apply_no", "");
        Log.e("voucher_apply_no", st_voucher_apply_no);


        // product_list is put between brackets unescaped, so the stored preference must already be
        // comma-separated JSON objects. For example, {"p":1},{"p":2} becomes [{"p":1},{"p":2}],
        // and an empty preference gives []. A null field from a missing intent extra is sent as
        // the string "null".
        final String requestBody = "{\"address_id\":" + jsonString(addressId) + ",\"emailid\":\"orders@shop.example\",\"ewallet_amt\":" + jsonString(ewalletAmount) + ",\"user_nid\":" + jsonString(st_login_nid) + ",\"gaushala_donation_amt\":" + jsonString(ewalletGaushalaDonation) + ",\"cash_voucher_id\":" + jsonString(cashDiscountId) + ",\"is_default_shipping_address\":\"0\",\"payment_amt\":" + jsonString(paymentAmount) + ",\"product_list\":[" + st_product_list + "],\"payment_mode\":" + jsonString(paymentMode) + ",\"rebate_points\":" + jsonString(st_rebate_point) + ",\"voucher_no\":\"\",\"req_frm\":\"1\",\"spmode\":\"0\",\"req_no\":" + jsonString(requestNo) + ",\"gstin\":" + jsonString(gstin) + ",\"TokenID\":" + jsonString(st_login_id) + ",\"TokenData\":" + jsonString(st_tokenData) + ",\"user_type\":" + jsonString(st_login_group_id) + "}";

        final String CART_ITEM_LIST = ApiConfig.baseUrl + "Store.svc/GK_PlaceOrder_V2";
        Log.e("api_input_order_id_pm", CART_ITEM_LIST);

        // Turned off again by both the success and the error listener.
        progressBar2.setVisibility(View.VISIBLE);
        try {
            RequestQueue requestQueue = AppUtils.requestQueue(this);
            StringRequest request = new StringRequest(Request.Method.POST, CART_ITEM_LIST, new Response.Listener<String>() {
                @Override
                public void onResponse(String response) {
                    handleResponse(response);
                }

                public void handleResponse(String response) {
                    progressBar2.setVisibility(View.GONE);
                    // Cleared as soon as any response arrives, even a failure status, so the user
                    // can pick a method again.
                    placingOrder = false;
                    Log.d("response_pay_order_id", response);
                    if (response != null) {
                        try {
                            JSONArray jsonArray = new JSONArray(response);

                            for (int i = 0; i < jsonArray.length(); i++) {
                                JSONObject c = jsonArray.getJSONObject(i);
                                String str_status = c.optString("Status_", "");
                                String str_msg = c.optString("Msg_", "");

                                if (str_status.equalsIgnoreCase("0")) {
                                    // These fields must be set before the hash request, because
                                    // its gateway branches read razorpayOrderId from the field and
                                    // not from the arguments.
                                    orderId = c.optString("order_id_", "");
                                    requestNo = c.optString("reqno_", "");
                                    encryptUrl = c.optString("encrypt_url_", "");
                                    razorpayOrderId = c.optString("razorpay_order_id_", "");
                                    // Each successful entry starts its own genkeyhash request with
                                    // the values just stored.
                                    requestPaymentHash(orderId, requestNo, encryptUrl);

                                } else {
                                    str_msg = c.optString("Msg_", "");
                                    // A failure status goes both to AppUtils.showServerMessage and
                                    // to a Snackbar, and no hash request is made.
                                    AppUtils.showServerMessage(PaymentMethodActivityNew.this, str_msg);
                                    Snackbar.make(findViewById(android.R.id.content), str_msg, Snackbar.LENGTH_LONG).show();
                                }

                            }

                        } catch (Exception e) {
                            e.printStackTrace();
                            // Hides the bar again in case parsing failed after the first hide.
                            progressBar2.setVisibility(View.GONE);
                            Snackbar.make(findViewById(android.R.id.content), Objects.requireNonNull(e.getMessage()), Snackbar.LENGTH_LONG).show();
                        }

                    } else {
                        Snackbar.make(findViewById(android.R.id.content), "", Snackbar.LENGTH_LONG).show();
                    }


                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    AppUtils.handleVolleyError(error, PaymentMethodActivityNew.this);
                    progressBar2.setVisibility(View.GONE);
                    // Cleared on network failure too, or the screen would ignore every later tap.
                    placingOrder = false;
                }
            }) {
                @Override
                public String getBodyContentType() {
                    return "application/json; charset=utf-8";
                }

                @Override
                public byte[] getBody() {
                    try {
                        return requestBody == null ? null : requestBody.getBytes("utf-8");
                    } catch (UnsupportedEncodingException uee) {
                        VolleyLog.wtf("Unsupported Encoding while trying to get the bytes of %s using %s", requestBody, "utf-8");
                        return null;
                    }
                }

                @Override
                protected String getParamsEncoding() {
                    return "utf-8";
                }

                @Override
                public Map getHeaders() {
                    Map<String, String> params = new HashMap();
                    return params;
                }
            };

            int socketTimeout = 60000;
            // Same timing as the hash request: 60000 ms for the first attempt, then one retry with
            // a 120000 ms timeout.
            RetryPolicy retryPolicy = new DefaultRetryPolicy(socketTimeout, 1, 1.0f);
            request.setRetryPolicy(retryPolicy);
            request.setShouldCache(false);
            requestQueue.add(request);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * First network step, run once from onCreate: posts to GK_PayMode and turns each successful
     * entry into a PaymentMode row. If none qualify, a message is shown instead of the list.
     */
    public void loadPaymentModes() {
        sharedPreferences = AppUtils.getPreferences(getApplicationContext());
        sharedPreferences.getString("tokenData", "");
        Log.e("st_login_id", sharedPreferences.getString("log_user_dist_id", ""));
        String st_login_group_id = sharedPreferences.getString("login_group_id", "");
        Log.e("login_group_id", st_login_group_id);
        String st_login_nid = sharedPreferences.getString("login_nid", "");
        Log.e("login_nid", st_login_nid);
        String st_login_email = sharedPreferences.getString("login_email", "");
        Log.e("login_email", st_login_email);


        // Unlike the place-order body, TokenID and TokenData are sent as empty strings here. Only
        // user_nid and user_type come from preferences.
        final String requestBody = "{\"req_frm\":\"1\",\"spmode\":\"0\",\"user_nid\":" + jsonString(st_login_nid) + ",\"TokenID\":\"" + "" + "\",\"TokenData\":\"" + "" + "\",\"user_type\":" + jsonString(st_login_group_id) + "}";
        Log.d("input_data_pgmode", requestBody);

        final String CART_ITEM_LIST = ApiConfig.baseUrl + "Store.svc/GK_PayMode";
        Log.d("api_cart_pgmode", CART_ITEM_LIST);

        progressDialog = new TransparentProgressDialog(PaymentMethodActivityNew.this);
        progressDialog.setCancelable(false);
        Objects.requireNonNull(progressDialog.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        progressDialog.show();
        try {
            RequestQueue requestQueue = AppUtils.requestQueue(this);
            StringRequest request = new StringRequest(Request.Method.POST, CART_ITEM_LIST, new Response.Listener<String>() {
                @Override
                public void onResponse(String response) {
                    handleResponse(response);
                }

                public void handleResponse(String response) {

                    if (progressDialog.isShowing()) {
                        progressDialog.dismiss();
                    }
                    Log.d("response_pgmode", response);
                    if (response != null) {
                        try {
                            JSONArray jsonArray = new JSONArray(response);

                            for (int i = 0; i < jsonArray.length(); i++) {
                                JSONObject c = jsonArray.getJSONObject(i);
                                String str_status = c.optString("Status_", "");
                                String str_msg = c.optString("Msg_", "");
                                if (str_status.equalsIgnoreCase("0")) {
                                    // The server's field names are mapped as they stand: Status_
                                    // becomes the description, TokenStatus_ the value and
                                    // TokenMsg_ the label of each row.
                                    PaymentMode paymentMode = new PaymentMode();
                                    paymentMode.setDescription(c.optString("Status_", ""));
                                    paymentMode.setValue(c.optString("TokenStatus_", ""));
                                    paymentMode.setLabel(c.optString("TokenMsg_", ""));
                                    paymentModes.add(paymentMode);
                                } else {
                                    Snackbar.make(findViewById(android.R.id.content), str_msg, Snackbar.LENGTH_LONG).show();
                                }
                            }
                            // The adapter is built once, after the whole array is read. Its
                            // callback is onPaymentSelected, which links the list to placeOrder.
                            if (paymentModes.size() > 0) {
                                paymentModeAdapter = new PaymentModeAdapter(PaymentMethodActivityNew.this, paymentModes, PaymentMethodActivityNew.this::onPaymentSelected);
                                paymentModeRecycler.setAdapter(paymentModeAdapter);
                            } else {
                                // An empty or all-failed response leaves the list without an
                                // adapter and shows this text instead.
                                paymentMessageView.setVisibility(View.VISIBLE);
                                paymentMessageView.setText("No payment methods currently available!!");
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
                    AppUtils.handleVolleyError(error, PaymentMethodActivityNew.this);
                    if (progressDialog.isShowing()) {
                        progressDialog.dismiss();
                    }
                }
            }) {
                @Override
                public String getBodyContentType() {
                    return "application/json; charset=utf-8";
                }

                @Override
                public byte[] getBody() {
                    try {
                        return requestBody == null ? null : requestBody.getBytes("utf-8");
                    } catch (UnsupportedEncodingException uee) {
                        VolleyLog.wtf("Unsupported Encoding while trying to get the bytes of %s using %s", requestBody, "utf-8");
                        return null;
                    }
                }

                @Override
                protected String getParamsEncoding() {
                    return "utf-8";
                }

                @Override
                public Map getHeaders() {
                    Map<String, String> params = new HashMap();
                    return params;
                }
            };

            int socketTimeout = 60000;
            RetryPolicy retryPolicy = new DefaultRetryPolicy(socketTimeout, 1, 1.0f);
            request.setRetryPolicy(retryPolicy);
            request.setShouldCache(false);
            requestQueue.add(request);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * The selection is stored before placeOrder runs because the later hash step reads
     * selectedPaymentId for its payment_method field and to choose which gateway screen to open.
     * Each call made while no order request is pending sends a new GK_PlaceOrder_V2 request.
     */
    @Override
    public void onPaymentSelected(String selectedPayment, int position, String paymentId) {
        if (placingOrder) {
            return;
        }
        // Set before the request starts. A second tap during the network call returns at the guard
        // above, and either listener in placeOrder sets the flag back to false.
        placingOrder = true;
        selectedPaymentId = paymentId;
        selectedPaymentName = selectedPayment;
        selectedPaymentPosition = position;
        placeOrder(paymentId);
    }

    @Override
    public void onBackPressed() {
        // After the default handling, the cart screen is started in a cleared task, so back always
        // lands on CartItemListNew.
        super.onBackPressed();
        returnToCart();
    }

    /**
     * Escapes a value as a quoted JSON string. For example, ab"c becomes "ab\"c". A null value
     * first becomes the text null, so it is sent as "null" and not as JSON null.
     */
    private static String jsonString(String value) {
        return JSONObject.quote(String.valueOf(value));
    }

    /**
     * The flags clear the current task, so the cart screen becomes the only screen in it.
     */
    private void returnToCart() {
        Intent intent = new Intent(PaymentMethodActivityNew.this, CartItemListNew.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        AppUtils.applyTransition(PaymentMethodActivityNew.this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(Layout.activity_payment_method_new);
        setupDrawer();
        findViewById(ViewIds.include_pin).setVisibility(View.GONE);
        intentExtras = getIntent().getExtras();
        // With no extras, the fields keep their "" defaults. With extras but a missing key,
        // getString returns null, which jsonString later sends as "null".
        if (intentExtras != null) {
            gstin = intentExtras.getString("gst_number");
            requestNo = intentExtras.getString("req_no");
            intentGrandTotal = intentExtras.getString("grand_total");
            addressId = intentExtras.getString("address_id");
            paymentAmount = intentExtras.getString("payment_amt");
            ewalletAmount = intentExtras.getString("ewallet_amt");
            voucherGaushalaDonation = intentExtras.getString("voucher_gaushala_donation_amt");
            ewalletGaushalaDonation = intentExtras.getString("ewallet_gaushala_donation_amt");
            cashDiscountId = intentExtras.getString("cash_discount_id");
        }
        progressBar2 = findViewById(ViewIds.progress_bar);
        paymentModeRecycler = findViewById(ViewIds.payment_mode_recycler);
        // The list size does not depend on its content, so RecyclerView can skip re-measuring when
        // items change.
        paymentModeRecycler.setHasFixedSize(true);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        paymentModeRecycler.setLayoutManager(linearLayoutManager);
        // Created fresh here, so the list only ever holds rows from this activity's own GK_PayMode
        // response.
        paymentModes = new ArrayList();
        paymentMessageView = findViewById(ViewIds.tv_payment_msg);
        Log.e("selectedPaymentID", selectedPaymentId);
        Log.e("selectedPaymentName", selectedPaymentName);
        Log.e("selectedPaymentPosition", selectedPaymentPosition + "");
        // Nothing else on this screen starts a request; every later step follows from the user
        // tapping a payment row.
        loadPaymentModes();

    }

    @Override
    protected void onResume() {
        super.onResume();
    }
}
