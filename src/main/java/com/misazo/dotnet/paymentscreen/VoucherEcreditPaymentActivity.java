/*
 * Places one order and shows its outcome. On first creation it reads order details from intent
 * extras, then calls placeVoucherOrder when the is_voucher_apply preference is "true", and
 * placeOrder otherwise. Both methods build a JSON body from those fields and stored session
 * values, post it with Volley, and parse a JSON array reply. Status_ "0" rows show a message and
 * an order number; other rows show a message and a snackbar. Both methods use progressBar3 and the
 * result texts, so these views must be found first. The back key, back icon and result button all
 * lead to HomeNewActivity in a cleared task.
 */
package com.misazo.dotnet.paymentscreen;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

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
import com.misazo.essentialClass.ApiConfig;
import com.misazo.essentialClass.AppUtils;
import com.google.android.material.snackbar.Snackbar;

import java.io.UnsupportedEncodingException;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONObject;

public class VoucherEcreditPaymentActivity extends BaseActivityWithoutCartNew {

    private TextView alertText, continueText,orderNoText;
    public Bundle extras;
    SharedPreferences loginPrefs,voucherPrefs;
    /**
     * The defaults are empty strings, but onCreate overwrites them with Bundle.getString, which
     * returns null for an absent key. String concatenation then writes the text null into the
     * request body.
     */
    String gstin = "", addressId = "", reqNo = "", paymentAmt = "", ewalletAmt = "",
            paymentMode = "", voucherGaushalaDonation = "", ewalletGaushalaDonation = "", cashDiscountId = "",
            spareText4 = "", spareAmount = "0";
    private String spareText1 = "", spareText2 = "", spareText3 = "";
    ProgressBar progressBar3;

    /**
     * Must run after onCreate has found continueText, which it dereferences.
     */
    void setupClickListeners() {
        findViewById(ViewIds.ic_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(VoucherEcreditPaymentActivity.this, HomeNewActivity.class);
                // NEW_TASK together with CLEAR_TASK removes every activity in the task, this one
                // included, before HomeNewActivity starts. So back from home cannot return to the
                // order result.
                i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(i);
                AppUtils.applyTransition(VoucherEcreditPaymentActivity.this);
            }
        });

        continueText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Same navigation as the back icon. Only the label set from the reply (Continue
                // Shopping or Home) differs.
                Intent i = new Intent(VoucherEcreditPaymentActivity.this, HomeNewActivity.class);
                i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(i);
                AppUtils.applyTransition(VoucherEcreditPaymentActivity.this);
            }
        });
    }

    //Place order for E-Credit Amount
    public void placeOrder() {
        // Session values are read fresh on each call. The token and user group travel inside the
        // body as TokenID, TokenData and user_type, not as headers.
        loginPrefs = AppUtils.getPreferences(getApplicationContext());
        String tokenData = loginPrefs.getString("tokenData", "");
        String logUserDistId = loginPrefs.getString("log_user_dist_id", "");
        String groups = loginPrefs.getString("login_group_id", "");
        String nid = loginPrefs.getString("login_nid", "");
        String email = loginPrefs.getString("login_email", "");
        String productList = loginPrefs.getString("product_list", "");
        // Rebate points for this path come from the rebate_point_apply key; placeVoucherOrder
        // sends 0 instead.
        String rebatePoint = loginPrefs.getString("rebate_point_apply", "");
        String voucherApplyNo = loginPrefs.getString("voucher_apply_no", "");

        // Values sit between quotes without escaping, so they must not contain quotes or
        // backslashes. product_list is wrapped in brackets, so the preference must hold
        // comma-separated JSON objects. For example, {"a":1},{"a":2} becomes
        // "product_list":[{"a":1},{"a":2}]. This path sends ewallet_amt and the ewallet donation
        // from the extras, with payment_amt and payment_mode fixed at 0.
        String requestBody = "{\"address_id\":\"" + addressId + "\",\"emailid\":\"orders@store.example\",\"ewallet_amt\":\"" + ewalletAmt + "\",\"user_nid\":\"" + nid
                + "\",\"gaushala_donation_amt\":\"" + ewalletGaushalaDonation + "\",\"cash_voucher_id\":\"" + cashDiscountId
                + "\",\"is_default_shipping_address\":\"0\",\"payment_amt\":\"0\",\"product_list\":[" + productList
                + "],\"payment_mode\":\"0\",\"rebate_points\":\"" + rebatePoint
                + "\",\"voucher_no\":\"" + voucherApplyNo
                + "\",\"req_frm\":\"1\",\"spmode\":\"0\",\"req_no\":\"" + reqNo
                + "\",\"gstin\":\"" + gstin + "\",\"TokenID\":\"" + logUserDistId + "\",\"TokenData\":\"" + tokenData + "\",\"user_type\":\"" + groups + "\"}";

        String api_url = ApiConfig.baseUrl+"Shop.svc/GK_PlaceOrder_V1";
        Log.e("api_input_ecredit", api_url);

        // Shown before the request is queued; the success, parse-failure and error paths each hide
        // it again.
        progressBar3.setVisibility(View.VISIBLE);
        try {
            RequestQueue requestQueue = AppUtils.requestQueue(this);
            StringRequest request = new StringRequest(Request.Method.POST, api_url, new Response.Listener<String>() {
                @Override
                public void onResponse(String response) {
                    progressBar3.setVisibility(View.GONE);
                    Log.d("response_pay_ecredit", response);
                    if (response != null) {
                        try {
                            String responceMsg = "", responceStatus = "";

                            // A reply that is not a JSON array throws here and ends in the catch
                            // below, which shows the exception message in a snackbar.
                            JSONArray jsonArray = new JSONArray(response);
                            // Every row rewrites the result texts, so with several rows the last
                            // one decides what stays on screen. An empty array leaves the texts as
                            // the layout set them.
                            for (int i = 0; i < jsonArray.length(); i++) {
                                JSONObject orderPlaceObject = jsonArray.getJSONObject(i);
                                responceStatus = orderPlaceObject.optString("Status_", "");
                                responceMsg = orderPlaceObject.optString("Msg_", "");
                                // Status_ "0" means success: Msg_ goes to the alert and order_id_
                                // fills a visible order-number line. For example, order_id_ 1234
                                // shows "Order No # 1234".
                                if (responceStatus.equalsIgnoreCase("0")) {
                                    responceMsg = orderPlaceObject.optString("Msg_", "");
                                    String orderNo = orderPlaceObject.optString("order_id_", "");
                                    alertText.setText(responceMsg);
                                    orderNoText.setText("Order No # " + orderNo);
                                    orderNoText.setVisibility(View.VISIBLE);
                                    continueText.setText("Continue Shopping");
                                } else {
                                    // The order-number line is hidden even if an earlier row
                                    // showed it, and the message is also raised as a snackbar.
                                    responceMsg = orderPlaceObject.optString("Msg_", "");
                                    alertText.setText(responceMsg);
                                    orderNoText.setVisibility(View.GONE);
                                    continueText.setText("Home");
                                    Snackbar.make(findViewById(android.R.id.content), responceMsg, Snackbar.LENGTH_LONG).show();
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            progressBar3.setVisibility(View.GONE);
                            Snackbar.make(findViewById(android.R.id.content), Objects.requireNonNull(e.getMessage()), Snackbar.LENGTH_LONG).show();
                        }
                    } else {
                        Snackbar.make(findViewById(android.R.id.content), "", Snackbar.LENGTH_LONG).show();
                    }
                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    AppUtils.handleVolleyError(error, VoucherEcreditPaymentActivity.this);
                    progressBar3.setVisibility(View.GONE);
                }
            }) {
                // The JSON string is sent as raw UTF-8 bytes. Because getBody is overridden,
                // getParams and getParamsEncoding play no part in what is sent.
                @Override
                public byte[] getBody() {
                    try {
                        return requestBody == null ? null : requestBody.getBytes("utf-8");
                    } catch (UnsupportedEncodingException uee) {
                        VolleyLog.wtf("Unsupported Encoding while trying to get the bytes of %s using %s", requestBody, "utf-8");
                        return null;
                    }
                }

                // Replaces Volley's default form-encoded content type with JSON, to match the body
                // built above.
                @Override
                public String getBodyContentType() {
                    return "application/json; charset=utf-8";
                }

                // No headers are added beyond Volley's defaults; the token values travel in the
                // body.
                @Override
                public Map getHeaders() {
                    return new HashMap();
                }

                @Override
                protected String getParamsEncoding() {
                    return "utf-8";
                }
            };
            // The policy is a 60000 ms timeout, one retry and a multiplier of 1.0.
            // DefaultRetryPolicy grows the timeout by timeout × multiplier before a retry, so the
            // second attempt waits 60000 + 60000 = 120000 ms.
            request.setRetryPolicy(new DefaultRetryPolicy(
                    60000,
                    1,
                    1.0F));
            // The reply is neither stored in nor served from Volley's cache, so each call reaches
            // the service.
            request.setShouldCache(false);
            // Results arrive on the main thread through the listeners above.
            requestQueue.add(request);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //PlaceOrder Through Voucher
    public void placeVoucherOrder() {
        // Same request, parsing and display flow as placeOrder; only the body differs.
        loginPrefs = AppUtils.getPreferences(getApplicationContext());
        String tokenData = loginPrefs.getString("tokenData", "");
        String logUserDistId = loginPrefs.getString("log_user_dist_id", "");
        Log.e("st_login_id", logUserDistId);
        String groups = loginPrefs.getString("login_group_id", "");
        Log.e("login_group_id", groups);
        String nid = loginPrefs.getString("login_nid", "");
        String email = loginPrefs.getString("login_email", "");
        String productList = loginPrefs.getString("product_list", "");
        String rebatePoint = loginPrefs.getString("rebate_points", "");
        String voucherApplyNo = loginPrefs.getString("voucher_apply_no", "");

        // Unlike placeOrder, ewallet_amt and rebate_points are fixed at 0 and the donation comes
        // from the voucher extra. The same quoting and product_list rules apply.
        String requestBody = "{\"address_id\":\"" + addressId + "\",\"emailid\":\"orders@store.example\",\"ewallet_amt\":\"0\",\"user_nid\":\"" + nid
                + "\",\"gaushala_donation_amt\":\"" + voucherGaushalaDonation + "\",\"cash_voucher_id\":\"" + cashDiscountId
                + "\",\"is_default_shipping_address\":\"0\",\"payment_amt\":\"0\",\"product_list\":[" + productList
                + "],\"payment_mode\":\"0\",\"rebate_points\":\"0\",\"voucher_no\":\"" + voucherApplyNo
                + "\",\"req_frm\":\"1\",\"spmode\":\"0\",\"req_no\":\"" + reqNo
                + "\",\"gstin\":\"" + gstin + "\",\"TokenID\":\"" + logUserDistId + "\",\"TokenData\":\"" + tokenData + "\",\"user_type\":\"" + groups + "\"}";

        String api_url = ApiConfig.baseUrl+"Shop.svc/GK_PlaceOrder_V1";
        Log.d("api_input_data_pay_vouc", api_url);

        progressBar3.setVisibility(View.VISIBLE);
        try {
            RequestQueue requestQueue = AppUtils.requestQueue(this);
            StringRequest request = new StringRequest(Request.Method.POST, api_url, new Response.Listener<String>() {
                @Override
                public void onResponse(String response) {
                    progressBar3.setVisibility(View.GONE);
                    Log.d("response_pay_voucher", response);
                    if (response != null) {
                        try {
                            String responceMsg = "", responceStatus = "";

                            JSONArray jsonArray = new JSONArray(response);
                            // As in placeOrder, the last row decides the texts, and a reply that
                            // is not an array ends in the catch.
                            for (int i = 0; i < jsonArray.length(); i++) {
                                JSONObject orderPlaceObject = jsonArray.getJSONObject(i);
                                responceStatus = orderPlaceObject.optString("Status_", "");
                                responceMsg = orderPlaceObject.optString("Msg_", "");
                                if (responceStatus.equalsIgnoreCase("0")) {
                                    responceMsg = orderPlaceObject.optString("Msg_", "");
                                    String orderNo = orderPlaceObject.optString("order_id_", "");
                                    alertText.setText(responceMsg);
                                    orderNoText.setText("Order No # " + orderNo);
                                    orderNoText.setVisibility(View.VISIBLE);
                                    continueText.setText("Continue Shopping");
                                } else {
                                    responceMsg = orderPlaceObject.optString("Msg_", "");
                                    alertText.setText(responceMsg);
                                    orderNoText.setVisibility(View.GONE);
                                    continueText.setText("Home");
                                    Snackbar.make(findViewById(android.R.id.content), responceMsg, Snackbar.LENGTH_LONG).show();
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            progressBar3.setVisibility(View.GONE);
                            Snackbar.make(findViewById(android.R.id.content), Objects.requireNonNull(e.getMessage()), Snackbar.LENGTH_LONG).show();
                        }
                    } else {
                        Snackbar.make(findViewById(android.R.id.content), "", Snackbar.LENGTH_LONG).show();
                    }
                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    AppUtils.handleVolleyError(error, VoucherEcreditPaymentActivity.this);
                    progressBar3.setVisibility(View.GONE);
                }
            }) {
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
                public String getBodyContentType() {
                    return "application/json; charset=utf-8";
                }

                @Override
                public Map getHeaders() {
                    return new HashMap();
                }

                @Override
                protected String getParamsEncoding() {
                    return "utf-8";
                }
            };
            // Same timing as placeOrder: at most two attempts, waiting 60000 ms and then 120000
            // ms.
            request.setRetryPolicy(new DefaultRetryPolicy(
                    60000,
                    1,
                    1.0F));
            request.setShouldCache(false);

            requestQueue.add(request);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onBackPressed() {
        // The default handling finishes this screen first. The click handler then opens
        // HomeNewActivity in a cleared task.
        super.onBackPressed();
        continueText.performClick();
    }

    @Override
    protected void onCreate(Bundle b) {
        super.onCreate(b);
        setContentView(Layout.activity_voucher_ecredit_payment);
        // Extras are read before the order is placed, since both request bodies use these fields.
        // Without extras, every field keeps its empty default.
        extras = getIntent().getExtras();
        if (extras != null) {
            gstin = extras.getString("gst_number");
            reqNo = extras.getString("req_no");
            addressId = extras.getString("address_id");
            paymentAmt = extras.getString("payment_amt");
            paymentMode = extras.getString("payment_mode");
            ewalletAmt = extras.getString("ewallet_amt");
            voucherGaushalaDonation = extras.getString("voucher_gaushala_donation_amt");
            ewalletGaushalaDonation = extras.getString("ewallet_gaushala_donation_amt");
            cashDiscountId = extras.getString("cash_discount_id");
        }
        // The views are found before either order method runs, because both methods make
        // progressBar3 visible at once and the reply listeners write to these texts.
        progressBar3 = findViewById(ViewIds.progress_bar);
        alertText = findViewById(ViewIds.tv_alert);
        continueText = findViewById(ViewIds.tv_alert_continue);
        orderNoText = findViewById(ViewIds.tv_order_no);
        orderNoText.setVisibility(View.GONE);

        voucherPrefs = AppUtils.getPreferences(getApplicationContext());
        String voucherApplyNo = voucherPrefs.getString("voucher_apply_no", "");
        String voucherBtnApply = voucherPrefs.getString("is_voucher_apply", "");
        Log.e("voucher_apply_no_c", voucherApplyNo);
        // A saved state means the screen is being recreated, for example after rotation. Skipping
        // the request then keeps the same order from being sent a second time.
        if (b == null) {
            // Only the exact string "true" picks the voucher body. Any other value, including the
            // empty default for a missing key, picks placeOrder.
            if (voucherBtnApply.equals("true")){
                placeVoucherOrder();
            }else {
                placeOrder();
            }
        }

        setupClickListeners();
    }

    /** A recreated screen shows the result that it had, whose texts come back with the views. */
    @Override
    protected void onRestoreInstanceState(Bundle b) {
        super.onRestoreInstanceState(b);
        // No request is sent for a recreated screen, so the spinner is hidden.
        progressBar3.setVisibility(View.GONE);
        // Visibility follows the text. In this class only a Status_ "0" row sets it, so a
        // non-empty order number brings the line back.
        orderNoText.setVisibility(orderNoText.length() > 0 ? View.VISIBLE : View.GONE);
    }
}
