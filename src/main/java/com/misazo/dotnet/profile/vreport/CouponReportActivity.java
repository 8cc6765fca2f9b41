/*
 * Lists the signed-in user's vouchers. onCreate only prepares the vertical RecyclerView and the
 * empty coupons list. onResume calls loadVouchers, which builds a JSON body from saved login
 * preferences and POSTs it to the VoucherReport endpoint through Volley. The response handler
 * rebuilds coupons from the returned array and installs a new CouponReportAdapter. The progress
 * dialog opened before the request is closed on success, on parse failure and on network error,
 * and Back leaves for HomeNewActivity in a cleared task.
 */
package com.misazo.dotnet.profile.vreport;

import android.content.Intent;
import android.content.SharedPreferences;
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
import com.misazo.DrawableResources;
import com.misazo.Layout;
import com.misazo.ViewIds;
import com.misazo.dotnet.BaseActivityWithoutCartNew;
import com.misazo.dotnet.home.HomeNewActivity;
import com.misazo.essentialClass.ApiConfig;
import com.misazo.essentialClass.AppUtils;
import com.misazo.essentialClass.TransparentProgressDialog;
import com.misazo.notification.DividerItemDecoration;
import com.google.android.material.snackbar.Snackbar;

import java.io.UnsupportedEncodingException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONObject;

public class CouponReportActivity extends BaseActivityWithoutCartNew {


    LinearLayoutManager layoutManager;
    RecyclerView recyclerView;
    ProgressBar progressBar4;
    ImageView noDetailsImage;
    TransparentProgressDialog progressDialog;
    SharedPreferences prefs;
    String url = "";
    /**
     * Created once in onCreate and reused by every load; each successful parse clears it first, so
     * reloading on resume does not duplicate rows.
     */
    private ArrayList coupons;
    private CouponReportAdapter couponAdapter;
    private boolean firstLoad = true;
    String extraParam = "";
    String extraValue = "";

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // After super closes this screen, HomeNewActivity is started with NEW_TASK and CLEAR_TASK,
        // which drops the existing back stack so that back from here lands on a fresh home task.
        startActivity(new Intent(this, HomeNewActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
        AppUtils.applyTransition(this);
    }

    int pageIndex = 1;
    private int pageCount = 1;

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(Layout.activity_coupon_report_activiry);
        setupDrawer();
        // The include_pin view is hidden on this screen.
        findViewById(ViewIds.include_pin).setVisibility(View.GONE);

        recyclerView = findViewById(ViewIds.coupon_report_recycler_view);
        // Row changes do not change the RecyclerView's own size, so it can skip remeasuring
        // itself.
        recyclerView.setHasFixedSize(true);
        layoutManager = new LinearLayoutManager(CouponReportActivity.this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addItemDecoration(new DividerItemDecoration(CouponReportActivity.this, DrawableResources.list_divider));
        // Must exist before loadVouchers runs, since onResponse clears it; onCreate runs before
        // onResume, which keeps that order.
        coupons = new ArrayList<>();
        noDetailsImage = findViewById(ViewIds.iv_image_no_details);
        noDetailsImage.setVisibility(View.GONE);
        progressBar4 = findViewById(ViewIds.progress_bar_pegination);

    }


    public void loadVouchers() {
        // The local url shadows the field of the same name, and only the local one receives the
        // endpoint.
        String tokenID, tokenData, login_distributor_id, input_data_custom_order, url, login_email, login_nid, login_group_id;
        ArrayList voucherArrayList = new ArrayList<>();
        prefs = AppUtils.getPreferences(CouponReportActivity.this);
        tokenData = prefs.getString("tokenData", "");
        login_distributor_id = prefs.getString("log_user_dist_id", "");
        Log.e("st_login_id", login_distributor_id);
        login_group_id = prefs.getString("login_group_id", "");
        Log.e("login_group_id", login_group_id);
        login_email = prefs.getString("login_email", "");
        Log.e("login_email", login_email);
        login_nid = prefs.getString("login_nid", "");
        Log.e("login_nid", login_nid);
        // Body fields: the invoice and order fields are fixed at "0", req_frm is "1" and spmode is
        // "4". user_nid comes from login_nid, user_type from login_group_id, TokenID from the
        // distributor id and TokenData from tokenData, and any missing preference is sent as an
        // empty string.
        input_data_custom_order = "{\"invoice_pono\":\"0\",\"invoice_sno\":\"0\",\"order_id\":\"0\",\"order_no\":\"0\",\"req_frm\":\"1\",\"spmode\":\"4\",\"user_nid\":\"" + login_nid + "\",\"user_type\":\"" + login_group_id + "\",\"TokenID\":\"" + login_distributor_id + "\",\"TokenData\":\"" + tokenData + "\"}";
        url = ApiConfig.baseUrl + "Store.svc/VoucherReport";
        Log.d("st_apivoucher_list", url);
        // Any dialog from an earlier load is dismissed before a new one replaces the reference,
        // because onResume can start a load while the last dialog is still showing.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        progressDialog = new TransparentProgressDialog(CouponReportActivity.this);

        progressDialog.setCancelable(false);
        // A transparent window background leaves only the dialog's own content visible.
        progressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        progressDialog.show();
        try {
            RequestQueue requestQueue = AppUtils.requestQueue(CouponReportActivity.this);
            final String requestBody = input_data_custom_order;
            StringRequest mStringRequest = new StringRequest(Request.Method.POST, url, new Response.Listener<String>() {
                @Override
                public void onResponse(String response) {
                    if (progressDialog.isShowing()) {
                        progressDialog.dismiss();
                    }
                    String ERROR_CODE;
                    String ERROR_MSG;
                    Log.d("response_voucher_list", response);
                    if (null != response) {
                        try {
                            // The reply is a JSON array with Status_ and Msg_ in each object. For
                            // [{"Status_":"0",...},{"Status_":"1","Msg_":"No data"}], the first
                            // object becomes a coupon and the second shows a snackbar reading No
                            // data.
                            JSONArray reader = new JSONArray(response);
                            // Each load rebuilds the whole list
                            coupons.clear();
                            for (int i = 0; i < reader.length(); ++i) {
                                JSONObject jsonArray = reader.getJSONObject(i);
                                ERROR_CODE = jsonArray.optString("Status_", "");
                                ERROR_MSG = jsonArray.optString("Msg_", "");
                                if (ERROR_CODE.equalsIgnoreCase("0")) {
                                    // getString throws when a key is missing, which jumps to the
                                    // catch block: the remaining objects are skipped and no new
                                    // adapter is set, though coupons added so far stay in the
                                    // list.
                                    String sno = jsonArray.getString("sno_");
                                    String couponType = jsonArray.getString("voucher_type_");
                                    String amount = jsonArray.getString("voucher_amt_");
                                    String createdDate = jsonArray.getString("voucher_dates_");
                                    String expiredDate = jsonArray.getString("expired_date_");
                                    String couponCode = jsonArray.getString("voucher_code_");
                                    String usedReference = jsonArray.getString("voucher_status_");
                                    String status = jsonArray.getString("voucher_status_");
                                    Log.e("coupon_code", couponCode);
                                    CouponReport cptFrns = new CouponReport();
                                    cptFrns.setSerialNo(sno);
                                    cptFrns.setCouponType(couponType);
                                    cptFrns.setAmount(amount);
                                    cptFrns.setCreatedDate(createdDate);
                                    cptFrns.setExpiredDate(expiredDate);
                                    cptFrns.setCouponCode(couponCode);
                                    cptFrns.setUsedReference(usedReference);
                                    cptFrns.setStatus(status);

                                    coupons.add(cptFrns);
                                    SimpleDateFormat simpleDateFormat = new SimpleDateFormat("MM-dd-yyyy HH:mm:ss");

                                }
                                else {
                                    Snackbar snackbar = Snackbar.make(findViewById(android.R.id.content), ERROR_MSG, Snackbar.LENGTH_LONG);
                                    snackbar.show();
                                }

                            }
                            // A fresh adapter wraps the same coupons list on every load.
                            couponAdapter = new CouponReportAdapter(CouponReportActivity.this, coupons);

                            // An empty result only changes the tv_txt_view text; the
                            // RecyclerView's visibility and current adapter are left as they were.
                            if (couponAdapter.getItemCount() > 0) {
                                recyclerView.setVisibility(View.VISIBLE);
                                recyclerView.setAdapter(couponAdapter);
                            } else {
                                ((TextView) findViewById(ViewIds.tv_txt_view)).setText("You don’t have any Voucher report");
                            }
                        } catch (Exception ex) {
                            ex.printStackTrace();
                            if (progressDialog.isShowing()) {
                                progressDialog.dismiss();
                            }
                            Snackbar snackbar = Snackbar.make(findViewById(android.R.id.content), Objects.requireNonNull(ex.getMessage()), Snackbar.LENGTH_LONG);
                            snackbar.show();
                        }
                    } else {
                        Snackbar snackbar = Snackbar.make(findViewById(android.R.id.content), "", Snackbar.LENGTH_LONG);
                        snackbar.show();
                    }
                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    // AppUtils reports the network failure, and the dialog is then closed so the
                    // screen is not blocked.
                    AppUtils.handleVolleyError(error, CouponReportActivity.this);
                    if (progressDialog.isShowing()) {
                        progressDialog.dismiss();
                    }

                }
            }) {
                @Override
                public byte[] getBody() {

                    try {
                        // The JSON text is sent as UTF-8 bytes, and getBodyContentType marks it as
                        // JSON, so the server receives the raw object rather than form parameters.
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
                protected String getParamsEncoding() {
                    return "utf-8";
                }


                @Override
                public Map getHeaders() {
                    // No extra headers are sent; the token values travel inside the body.
                    Map params = new HashMap();
                    return params;
                }
            };
            // 60000 ms timeout, one retry, multiplier 1: the first attempt waits 60 s, and the
            // retry's timeout grows by 60000 × 1 to 120 s.
            mStringRequest.setRetryPolicy(new DefaultRetryPolicy(60000, 1, 1f));
            // Caching is off, so each resume fetches current data.
            mStringRequest.setShouldCache(false);
            requestQueue.add(mStringRequest);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }


    @Override
    protected void onResume() {

        super.onResume();
        // Runs on the first start and again every time the screen returns to the foreground.
        loadVouchers();
        Log.e("st_coupon_url_onResume", url);

    }


}
