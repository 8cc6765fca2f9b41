/*
 * Loads the signed-in user's orders from the complaint_order service and lists them through
 * ComplaintOrderAdapter. onCreate binds the views and preferences and sets up the recycler, then
 * calls loadComplaintOrders. That method POSTs a JSON body with Volley while a non-cancelable
 * progress dialog is shown. The response listener turns a JSON array into OrderItem entries in the
 * shared orders list, rebuilds the adapter and swaps the screen between the list and an empty
 * state. The error listener and every parse path dismiss the dialog. Pressing back always goes to
 * HomeNewActivity in a cleared task.
 */
package com.misazo.dotnet.profile.helpdesknew;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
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
import com.misazo.dotnet.home.BaseNewActivity;
import com.misazo.dotnet.home.HomeNewActivity;
import com.misazo.dotnet.profile.OrderItem;
import com.misazo.essentialClass.ApiConfig;
import com.misazo.essentialClass.AppUtils;
import com.misazo.essentialClass.TransparentProgressDialog;
import com.google.android.material.snackbar.Snackbar;

import java.io.UnsupportedEncodingException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONObject;

public class ComplaintOrderListActivity extends BaseNewActivity {
    private RecyclerView orderRecycler;
    /**
     * Created in onCreate and only appended to; it is not cleared before a load, so a second call
     * to loadComplaintOrders adds to the earlier entries.
     */
    private ArrayList orders;

    /**
     * NEW_TASK together with CLEAR_TASK removes this screen from the back stack, so back from home
     * does not return here.
     */
    private void goHome() {
        final Intent intent = new Intent(this, HomeNewActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        AppUtils.applyTransition(this);
    }

    private SharedPreferences prefs;

    private TransparentProgressDialog progressDialog;

    private String token = "";
    private String label = "";

    TextView titleView ,noteView,myComplaintView;

    ImageView noDetailsImage;

    /**
     * Fires the request asynchronously and returns at once; the list and titles change later in
     * the Volley callbacks.
     */
    public void loadComplaintOrders() {

        // Reads prefs before it is reassigned on the next line, so prefs must already be set, as
        // onCreate does, or this throws a NullPointerException.
        token = prefs.getString("tokenData", "");
        prefs = AppUtils.getPreferences(this);
        prefs.getString("tokenData", "");
        String st_login_id = prefs.getString("log_user_dist_id", "");
        Log.e("st_login_id", st_login_id);
        String st_login_group_id = prefs.getString("login_group_id", "");
        Log.e("login_group_id", st_login_group_id);
        String st_login_email = prefs.getString("login_email", "");
        Log.e("login_email", st_login_email);
        String st_login_nid = prefs.getString("login_nid", "");
        Log.e("login_nid", st_login_nid);
        // The four id fields are fixed at "0", and only user_nid and user_type come from
        // preferences. Example: nid "N" and group "G" give a body ending in
        // "user_nid":"N","user_type":"G"}.
        String request = "{" +
                "\"invoice_pono\":\"" + "0" + "\"," +
                "\"invoice_sno\":\"" + "0" + "\"," +
                "\"order_id\":\"" + "0" + "\"," +
                "\"order_no\":\"" + "0" + "\"," +
                "\"req_frm\":\"" + "1" + "\"," +
                "\"spmode\":\"" + "5" + "\"," +
                "\"user_nid\":\"" + st_login_nid + "\"," +
                "\"user_type\":\"" + st_login_group_id + "\"" +
                "}";
        Log.d("input_data_c_order_list", request);
        final String st_api_order_list = ApiConfig.baseUrl + "Misazo.svc/complaint_order";
        Log.d("st_api_order_list", st_api_order_list);

        // Non-cancelable, so the user cannot dismiss it; it is closed in the success,
        // parse-failure and error paths.
        progressDialog = new TransparentProgressDialog(this);
        progressDialog.setCancelable(false);
        progressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        progressDialog.show();

        try {
            RequestQueue requestQueue = AppUtils.requestQueue(this);
            StringRequest stringRequest = new StringRequest(Request.Method.POST, st_api_order_list,
                    new Response.Listener<String>() {
                        @Override
                        public void onResponse(String response) {
                            // The dialog is dismissed before parsing so it closes even when the
                            // body is malformed; the catch block checks isShowing before
                            // dismissing again.
                            if (progressDialog.isShowing())
                                progressDialog.dismiss();
                            Log.d("response_c_order_list", response);
                            if (response != null) {

                                try {
                                    // The body must be a JSON array of objects; anything else
                                    // throws into the catch block below and shows the exception
                                    // message.
                                    JSONArray jsonArray = new JSONArray(response);

                                    for (int i = 0; i < jsonArray.length(); i++) {
                                        JSONObject object = jsonArray.getJSONObject(i);
                                        // Each element carries its own status: "0" makes it an
                                        // order row, and any other value shows that element's Msg_
                                        // in a Snackbar.
                                        String responseData = object.optString("Status_", "");
                                        String responseMessage = object.optString("Msg_", "");

                                        if (responseData.equalsIgnoreCase("0")) {
                                            // The local names do not match the keys they hold:
                                            // st_status_ is new_mlm_po_no_, st_msg_ is
                                            // order_date_, st_slab_ is order_id_, st_benefit_ is
                                            // order_no_, st_earn_comm_ is order_status_ and
                                            // st_cur_code is order_total_.
                                            String st_status_ = object.optString("new_mlm_po_no_", "");
                                            String st_msg_ = object.optString("order_date_", "");
                                            String st_slab_ = object.optString("order_id_", "");
                                            String st_benefit_ = object.optString("order_no_", "");
                                            String st_earn_comm_ = object.optString("order_status_", "");
                                            String st_cur_code = object.optString("order_total_", "");
                                            object.optString("ship_to_", "");

                                            Log.e("reorder_ol", object.optString("reorder_", ""));
                                            // Both branches assign the field, so a value never
                                            // carries over from the previous element; a missing
                                            // key gives the same result as optString's default.
                                            if (object.has("complaint_")) {

                                                complaintStatus = object.optString("complaint_", "");
                                            }else {
                                                complaintStatus = "";

                                            }
                                            if (object.has("reorder_")) {

                                                reorderStatus = object.optString("reorder_", "");
                                            }else {
                                                reorderStatus ="";

                                            }
                                            OrderItem customerData = new OrderItem();
                                            customerData.setOrderId(st_slab_);
                                            customerData.setOrderNo(st_benefit_);
                                            customerData.setPoNo(st_status_);
                                            customerData.setOrderStatus(st_earn_comm_);
                                            customerData.setOrderDate(st_msg_);
                                            customerData.setOrderTotal(st_cur_code);

                                            // order_total_ feeds both the total and its display
                                            // text.
                                            customerData.setTotalText(st_cur_code);
                                            customerData.setReorder(reorderStatus);
                                            customerData.setComplaint(complaintStatus);

                                            customerData.setViewType("5");
                                            customerData.setKind("3");
                                            orders.add(customerData);

                                            new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse("2021-12-07 11:28:23");
                                        } else {
                                            Snackbar.make(findViewById(android.R.id.content), responseMessage, Snackbar.LENGTH_LONG).show();
                                        }
                                        // Runs once per array element, so the recycler is given a
                                        // fresh adapter over the growing list after each one. With
                                        // an empty array the loop never runs, and neither the list
                                        // nor the empty-state message is shown.
                                        adapter = new ComplaintOrderAdapter(ComplaintOrderListActivity.this, orders);
                                        // The count is the whole list so far, so a non-zero status
                                        // element after order rows still keeps the list visible.
                                        if (adapter.getItemCount() > 0) {

                                            orderRecycler.setVisibility(View.VISIBLE);
                                            orderRecycler.setAdapter(adapter);

                                            titleView.setText("Your Order");
                                            noteView.setText("Note:- Complaint generation status before 1st-Jan-2022 are not available, Kindly contact to +91-11-55500000 .");

                                        } else {
                                            orderRecycler.setVisibility(View.GONE);
                                            noDetailsImage.setVisibility(View.VISIBLE);
                                            titleView.setText("You have not placed any order yet.");

                                        }
                                    }

                                } catch (Exception exception) {
                                    exception.printStackTrace();

                                    if (progressDialog.isShowing())
                                        progressDialog.dismiss();

                                    Snackbar.make(findViewById(android.R.id.content), Objects.requireNonNull(exception.getMessage()), Snackbar.LENGTH_LONG).show();
                                }
                            } else {
                                Snackbar.make(findViewById(android.R.id.content), "", Snackbar.LENGTH_LONG).show();

                            }
                        }
                    },
                    new Response.ErrorListener() {
                        @Override
                        public void onErrorResponse(VolleyError error) {
                            // Volley errors go to the shared handler before the dialog is closed.
                            AppUtils.handleVolleyError(error, ComplaintOrderListActivity.this);

                            if (progressDialog.isShowing())
                                progressDialog.dismiss();

                        }
                    }
            ) {

                @Override
                public String getBodyContentType() {
                    return "application/json; charset=utf-8";
                }

                @Override
                public byte[] getBody() {
                    try {
                        Log.e("input_data_final", request);
                        return request == null ? null : request.getBytes("utf-8");
                    } catch (
                            UnsupportedEncodingException uee) {
                        VolleyLog.wtf("Unsupported Encoding while trying to get the bytes of %s using %s", request, "utf-8");
                        return null;
                    }
                }

                @Override
                protected String getParamsEncoding() {
                    return "utf-8";
                }

                @Override
                public Map getHeaders() {
                    return new HashMap<String, String>();
                }
            };
            // 60000 ms initial timeout with one retry; Volley adds timeout × multiplier on retry,
            // so the second attempt waits 60000 + 60000 × 1.0 = 120000 ms.
            stringRequest.setRetryPolicy(new DefaultRetryPolicy(60000, 1, 1.0f));
            // Responses are not cached, so each load goes to the server.
            stringRequest.setShouldCache(false);
            requestQueue.add(stringRequest);


        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onBackPressed() {
        goHome();
    }

    public ComplaintOrderAdapter adapter;
    /**
     * Scratch fields rewritten for each parsed element inside the response loop.
     */
    String reorderStatus = "";
    String complaintStatus = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(Layout.activity_complait_order_list_new);
        setupViews();
        findViewById(ViewIds.include_pin).setVisibility(View.GONE);

        prefs = AppUtils.getPreferences(this);
        titleView = findViewById(ViewIds.tv_title);
        noteView = findViewById(ViewIds.tv_note);
        noDetailsImage = findViewById(ViewIds.iv_image_no_details);
        orderRecycler = findViewById(ViewIds.order_list_rec_recyclerview);

        orders = new ArrayList();
        // Row height does not depend on the adapter's contents, so the recycler can skip relayout
        // when the item count changes.
        orderRecycler.setHasFixedSize(true);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        orderRecycler.setLayoutManager(layoutManager);
        myComplaintView=findViewById(ViewIds.tv_my_complaint);
        myComplaintView.setOnClickListener(new View.OnClickListener() {
             @Override
             public void onClick(View v) {
             }
         });

        loadComplaintOrders();

    }


}
