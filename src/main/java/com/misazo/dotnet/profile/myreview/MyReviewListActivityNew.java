/*
 * Shows the product reviews for the user whose nid and group id are stored in shared preferences.
 * onCreate sets up a vertical RecyclerView and then calls loadReviews. loadReviews posts those
 * values as a JSON body to the GK_Review_Searches endpoint through Volley and keeps a
 * non-cancelable progress dialog up until a reply or error arrives. The response listener parses a
 * JSON array, turns each element whose Status is "0" into a ReviewItem, appends it to the shared
 * reviews list and gives that list to a ReviewAdapter for display. Pressing back always restarts
 * HomeNewActivity as the root of a fresh task.
 */
package com.misazo.dotnet.profile.myreview;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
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

public class MyReviewListActivityNew extends BaseNewActivity {

    private String token = "", extraText = "";
    private SharedPreferences prefs;
    private RecyclerView recyclerView;
    /**
     * Raw list of ReviewItem rows filled by the response listener. The adapter keeps a reference
     * to this same list, and nothing clears it, so a second loadReviews call would append to the
     * rows already there.
     */
    private ArrayList reviews;
    /**
     * Created in the response listener and attached to the RecyclerView only when it holds at
     * least one row.
     */
    public ReviewAdapter adapter;
    TextView titleView;
    String    emptyText = "", tempText = "";

    /**
     * Spinner shown for the length of the request. The success, parse-failure and error paths each
     * dismiss it after checking isShowing.
     */
    private TransparentProgressDialog progressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before the findViewById calls below, or those lookups return
        // null.
        setContentView(Layout.activity_myreview_list_new);
        setupViews();
        findViewById(ViewIds.include_pin).setVisibility(View.GONE);
        // Must be assigned here because loadReviews reads the token from prefs before it reassigns
        // the field.
        prefs = AppUtils.getPreferences(this);
        titleView = (findViewById(ViewIds.tv_title));
        recyclerView = findViewById(ViewIds.myreview_list_rec_recyclerview);
        reviews = new ArrayList();
        recyclerView.setHasFixedSize(true);
        // A default LinearLayoutManager stacks the rows vertically.
        LinearLayoutManager manager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(manager);
        // Called last so that recyclerView, titleView and reviews exist before the asynchronous
        // response touches them.
        loadReviews();
    }

    /**
     * Builds and queues one POST request and returns at once. All list and title updates happen
     * later in the Volley callbacks, which Volley delivers on the main thread.
     */
    public void loadReviews() {
        token = prefs.getString("tokenData", "");
        prefs = AppUtils.getPreferences(this);
        prefs.getString("tokenData", "");
        Log.e("st_login_id", prefs.getString("log_user_dist_id", ""));
        final String st_login_group = prefs.getString("login_group_id", "");
        Log.e("login_group_id",st_login_group);
        Log.e("login_email", prefs.getString("login_email", ""));
        final String st_login_nid = prefs.getString("login_nid", "");
        Log.e("login_nid", st_login_nid);
        // The body is built by string concatenation. For example, nid "123" and group "2" give
        // {"user_nid":"123","user_type":"2","spmode":"0"}. Missing preferences fall back to "", so
        // the keys are still sent, with empty values.
        final String requestBody = "{\"user_nid\":\"" + st_login_nid +"\",\"user_type\":\""+st_login_group+"\",\"spmode\":\"0\"}";
        Log.d("input_data_review_l",requestBody);
        final String url = ApiConfig.baseUrl + "Misazo.svc/GK_Review_Searches";
        Log.d("st_api_review_list", url);
        // A new dialog is created on each call, replacing the field that the callbacks read.
        progressDialog = new TransparentProgressDialog(this);
        progressDialog.setCancelable(false);
        progressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        progressDialog.show();
        try {
            RequestQueue requestQueue = AppUtils.requestQueue(this);
            StringRequest postRequest = new StringRequest(Request.Method.POST, url,
                    new Response.Listener<String>()
                    {
                        @Override
                        public void onResponse(String response) {
                            // Dismissed first so the spinner goes away even if parsing below
                            // fails.
                            if (progressDialog.isShowing())
                                progressDialog.dismiss();

                            Log.d("response_review_list", response);

                            if (response != null) {
                                try {
                                    // The reply must be a top-level JSON array. Anything else
                                    // throws and lands in the catch below, which shows the
                                    // exception message in a snackbar.
                                    JSONArray jsonArray = new JSONArray(response);

                                    // An empty array skips the loop body entirely, so neither the
                                    // RecyclerView nor the title changes.
                                    for(int i = 0; i < jsonArray.length(); i++) {
                                        JSONObject jsonObject = jsonArray.getJSONObject(i);

                                        // Only elements whose Status is "0" become rows. A missing
                                        // Status reads as "" and is treated like any other value,
                                        // giving a snackbar instead of a row.
                                        if (jsonObject.optString("Status", "").equalsIgnoreCase("0")) {
                                            // optString returns the given default "" for absent
                                            // keys, so every field stored in ReviewItem is a
                                            // non-null string.
                                            String msg = jsonObject.optString("Msg", "");
                                            String status = jsonObject.optString("Status", "");
                                            String action_date = jsonObject.optString("action_date", "");
                                            String author = jsonObject.optString("author", "");
                                            String created_date = jsonObject.optString("created_date", "");
                                            String main_image_file = jsonObject.optString("main_image_file", "");
                                            String nickname = jsonObject.optString("nickname", "");
                                            String product_code = jsonObject.optString("product_code", "");
                                            String product_name = jsonObject.optString("product_name", "");
                                            String rating = jsonObject.optString("rating", "");
                                            String rating_id = jsonObject.optString("rating_id", "");
                                            String re_status = jsonObject.optString("re_status", "");
                                            String review = jsonObject.optString("review", "");
                                            String review_status = jsonObject.optString("review_status", "");
                                            String summary = jsonObject.optString("summary", "");

                                            ReviewItem singleRow = new ReviewItem();
                                            singleRow.setStatus(status);
                                            singleRow.setActionDate(action_date);
                                            singleRow.setAuthor(author);
                                            singleRow.setCreatedDate(created_date);
                                            singleRow.setMainImageFile(main_image_file);
                                            singleRow.setNickname(nickname);
                                            singleRow.setProductCode(product_code);
                                            singleRow.setProductName(product_name);
                                            singleRow.setRating(rating);
                                            singleRow.setRatingId(rating_id);
                                            singleRow.setReStatus(re_status);
                                            singleRow.setReview(review);
                                            singleRow.setReviewStatus(review_status);
                                            singleRow.setSummary(summary);

                                            reviews.add(singleRow);
                                        } else {
                                            Snackbar.make(findViewById(android.R.id.content), "", Snackbar.LENGTH_LONG).show();
                                        }

                                        // Runs once per array element, each time wrapping the
                                        // whole list gathered so far. The state after the last
                                        // element decides what the user sees.
                                        adapter = new ReviewAdapter(MyReviewListActivityNew.this, reviews);

                                        // With at least one accepted row, the list is shown and
                                        // the title reads "Your Review". If no element so far was
                                        // accepted, the list is hidden and the no-review message
                                        // is shown.
                                        if(adapter.getItemCount() > 0) {
                                            recyclerView.setVisibility(View.VISIBLE);
                                            recyclerView.setAdapter(adapter);
                                            titleView.setText("Your Review");
                                        } else {
                                            recyclerView.setVisibility(View.GONE);
                                            titleView.setText("You have not any review yet.");
                                        }
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    if (progressDialog.isShowing())
                                        progressDialog.dismiss();
                                    Snackbar.make(findViewById(android.R.id.content), Objects.requireNonNull(e.getMessage()), Snackbar.LENGTH_LONG).show();
                                }
                            }
                            else{
                                Snackbar.make(findViewById(android.R.id.content), "", Snackbar.LENGTH_LONG).show();
                            }
                        }
                    },
                    new Response.ErrorListener()
                    {
                        @Override
                        public void onErrorResponse(VolleyError error) {
                            // The shared helper receives the error first, and the dialog is
                            // dismissed afterwards either way.
                            AppUtils.handleVolleyError(error, MyReviewListActivityNew.this);
                            if (progressDialog.isShowing())
                                progressDialog.dismiss();
                        }
                    }) {
                // Replaces Volley's default form-encoded content type so the request carries a
                // JSON Content-Type header.
                @Override
                public String getBodyContentType() {
                    return "application/json; charset=utf-8";
                }

                @Override
                protected String getParamsEncoding() {
                    return "utf-8";
                }

                // Sends the prebuilt JSON string as UTF-8 bytes in place of Volley's form-encoded
                // params. Java requires UTF-8 support, so the catch branch is not expected to run.
                @Override
                public byte[] getBody() {
                    try {
                        Log.e("input_data_final", requestBody);
                        return requestBody == null ? null : requestBody.getBytes("utf-8");

                    } catch (UnsupportedEncodingException uee) {
                        VolleyLog.wtf("Unsupported Encoding while trying to get the bytes of %s using %s", requestBody, "utf-8");
                        return null;
                    }
                }

                // Returns an empty map in place of Volley's default headers, so no extra headers
                // are added.
                @Override
                public Map getHeaders() {
                    Map params = new HashMap();
                    return params;
                }


            };
            // A 60000 ms timeout with one retry and a backoff multiplier of 1.0. Before retrying,
            // Volley adds timeout × multiplier, so the first attempt waits 60 s and the retry 120
            // s, about 180 s in all.
            int timeoutPeriod = 60000;
            postRequest.setRetryPolicy(new DefaultRetryPolicy(timeoutPeriod,
                    1, 1.0f));
            // Caching is off so the review list is never served from Volley's response cache.
            postRequest.setShouldCache(false);

            requestQueue.add(postRequest);
        } catch (Exception e) {
            // Only exceptions thrown while building or queueing the request land here. Network
            // failures arrive through onErrorResponse instead.
            e.printStackTrace();
        }
    }

    private void returnToHome() {
        final Intent next = new Intent(MyReviewListActivityNew.this, HomeNewActivity.class);
        // NEW_TASK with CLEAR_TASK removes every activity in the current task, leaving
        // HomeNewActivity as the only screen on the back stack.
        next.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        MyReviewListActivityNew.this.startActivity(next);
        AppUtils.closeActivity(this);
    }

    /**
     * Back never returns to the previous screen; it always goes through returnToHome.
     */
    @Override
    public void onBackPressed() {
        returnToHome();
    }

}
