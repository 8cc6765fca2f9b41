/*
 * Shows a two-column grid of top products fetched from the home-page endpoint. onCreateView sets
 * up the grid, the products list and a progress bar, then loadData calls fetchTopProducts. That
 * method builds a JSON body from stored preferences, either for a guest or for a logged-in user,
 * and posts it through the shared Volley queue. The success listener parses the reply, turns each
 * entry of top_product_xml into a CategoryItem, appends it to the products list and attaches a new
 * TopProductAdapter. Failures are shown in a Snackbar or passed to AppUtils.handleVolleyError, and
 * the progress bar is hidden again when a reply or error is handled.
 */
package com.misazo.dotnet.tabloginandguest;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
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
import com.misazo.essentialClass.ApiConfig;
import com.misazo.essentialClass.AppUtils;
import com.misazo.essentialClass.GridSpacingItemDecoration;
import com.google.android.material.snackbar.Snackbar;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONObject;

public class HomeTopProductFragment extends Fragment implements View.OnClickListener {
    private RecyclerView recyclerView;
    private TopProductAdapter adapter;
    /**
     * Holds CategoryItem objects. The same list instance is handed to TopProductAdapter, so the
     * items appended here are what the grid shows.
     */
    private ArrayList products;
    /**
     * Read by getBody of the queued request when Volley sends it. fetchTopProducts assigns it
     * before the request is added to the queue.
     */
    private String requestBody = "";
    SharedPreferences preferences;
    ProgressBar progressBar;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View rootView = inflater.inflate(Layout.home_topproduct_tab_fregment,
                container, false);
        recyclerView = rootView.findViewById(ViewIds.recyclerView_Productss);
        recyclerView.setHasFixedSize(true);
        // Two columns. The decoration below is given the same span count of 2, so its spacing
        // lines up with the grid.
        recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        recyclerView.addItemDecoration(new GridSpacingItemDecoration(2, 30, false));
        // Must exist before loadData runs, because the response handler appends to this list.
        products = new ArrayList<CategoryItem>();
        progressBar = rootView.findViewById(ViewIds.progress_barss);
        Log.e("HomeTopProductFragment", "HomeTopProductFragment");
        // Runs only after recyclerView, products and progressBar are assigned, because
        // fetchTopProducts and its listeners use all three.
        loadData();
        return rootView;
    }
    /**
     * Single entry point for loading, and it only delegates to fetchTopProducts.
     */
    void loadData() {
        fetchTopProducts();
    }

    @Override
    public void onClick(View view) {

    }
    /**
     * Nothing is returned. The results arrive later on the Volley listeners, which run on the main
     * thread and update the grid or show a message. Any preference that is missing is read as an
     * empty string.
     */
    public void fetchTopProducts() {
        preferences = AppUtils.getPreferences(getActivity());
        String st_TokenData = preferences.getString("tokenData", "");
        String st_login_id = preferences.getString("log_user_dist_id", "");

        Log.e("st_login_id", st_login_id);
        String st_group_id = preferences.getString("login_group_id", "");
        Log.e("login_group_id", st_group_id);
        String st_email_id = preferences.getString("login_email", "");
        Log.e("login_email", st_email_id);

        // The guest body sends fixed zeros and an empty TokenData. The logged-in body adds
        // user_type from login_group_id, TokenID from log_user_dist_id and TokenData from
        // tokenData, each concatenated into the JSON text exactly as stored.
        if (!AppUtils.isLoggedIn(getActivity())) {
            requestBody = "{\"All_xml_details\":\"\",\"Calltype\":\"11\",\"req_frm\":\"1\",\"user_nid\":\"0\",\"user_type\":\"0\",\"TokenData\":\"\",\"mid\":\"0\",\"pid\":\"0\",\"str\":\"\"}";
            Log.d("input_data_guest_home", requestBody);
        } else {
            // The body carries the session token, so it is not logged
            requestBody = "{\"All_xml_details\":\"\",\"Calltype\":\"11\",\"req_frm\":\"1\",\"user_nid\":\"0\",\"user_type\":\"" + st_group_id + "\",\"TokenID\":\"" + st_login_id + "\",\"TokenData\":\"" + st_TokenData + "\",\"mid\":\"0\",\"pid\":\"0\",\"str\":\"\"}";
        }
        // ApiConfig.baseUrl is joined to the path with no separator added.
        String st_api = ApiConfig.baseUrl+"Misazo.svc/GK_HomePage";
        Log.d("st_api_HomePage",st_api);
        // Shown before sending and hidden by whichever listener handles the outcome.
        progressBar.setVisibility(View.VISIBLE);

        try {
            // Any exception while building or queuing the request is only printed, and in that
            // case the progress bar stays visible.
            final RequestQueue requestQueue = AppUtils.requestQueue(getActivity());
            StringRequest stringRequest = new StringRequest(Request.Method.POST, st_api, new Response.Listener() {
                @Override
                public void onResponse(Object response2) {
                    handleResponse((String) response2);
                }

                public void handleResponse(String response) {
                    // The reply can arrive after the fragment has detached. Without this check,
                    // getActivity() below would be null and the adapter or Snackbar calls would
                    // fail. In that case the progress bar is left as it was.
                    if (getActivity() == null) {
                        return;
                    }
                    progressBar.setVisibility(View.GONE);
                    Log.d("response_top_product_l", response);
                    if (response != null) {
                        try {
                            // Expects a top-level array whose elements carry Status_ and Msg_,
                            // where Status_ "0" means success. For example,
                            // [{"Status_":"0","top_product_xml":[{...},{...}]}] yields two
                            // CategoryItems. A reply that is not an array throws and lands in the
                            // catch below.
                            JSONArray jsonarray = new JSONArray(response);
                            for (int i = 0; i < jsonarray.length(); i++) {
                                JSONObject jsonobject = jsonarray.getJSONObject(i);
                                // optString with a default of "" means a missing key gives an
                                // empty string instead of throwing.
                                String Status_ = jsonobject.optString("Status_", "");
                                String Msg_ = jsonobject.optString("Msg_", "");
                                if (Status_.equalsIgnoreCase("0")) {

                                    // getJSONArray throws when top_product_xml is absent from a
                                    // success element, so that case also goes to the catch.
                                    JSONArray array = jsonobject.getJSONArray("top_product_xml");
                                    for (int k = 0; k < array.length(); k++) {
                                        JSONObject object = array.getJSONObject(k);
                                        // Every product field defaults to "". This is why later
                                        // code can compare the image file with equalsIgnoreCase
                                        // without a null check.
                                        String PV_ = object.optString("PV_", "");
                                        String RBV_ = object.optString("RBV_", "");
                                        String SBV_ = object.optString("SBV_", "");
                                        String actual_stock_ = object.optString("actual_stock_", "");
                                        String is_sdp_product_ = object.optString("is_sdp_product_", "");
                                        String loyality_value_ = object.optString("loyality_value_", "");
                                        String main_image_file_ = object.optString("main_image_file_", "");
                                        String max_qty_limit_ = object.optString("max_qty_limit_", "");
                                        String menu_id_ = object.optString("menu_id_", "");
                                        String price_ = object.optString("price_", "");
                                        String price_strike_out_ = object.optString("price_strike_out_", "");
                                        String product_code_ = object.optString("product_code_", "");
                                        String product_name_ = object.optString("product_name_", "");
                                        String rebate_points_ = object.optString("rebate_points_", "");
                                        String rebate_points_balance_ = object.optString("rebate_points_balance_", "");
                                        String selling_price_ = object.optString("selling_price_", "");

                                        // TopProductAdapter reads them back through the paired
                                        // getters.
                                        CategoryItem categoryItem = new CategoryItem();
                                        categoryItem.setPv(PV_);
                                        categoryItem.setRbv(RBV_);
                                        categoryItem.setSbv(SBV_);
                                        categoryItem.setActualStock(actual_stock_);
                                        categoryItem.setIsSdpProduct(is_sdp_product_);
                                        categoryItem.setLoyalityValue(loyality_value_);
                                        categoryItem.setMainImageFile(main_image_file_);
                                        categoryItem.setMaxQtyLimit(max_qty_limit_);
                                        categoryItem.setMenuId(menu_id_);
                                        categoryItem.setPrice(price_);
                                        categoryItem.setPriceStrikeOut(price_strike_out_);
                                        categoryItem.setProductCode(product_code_);
                                        categoryItem.setProductName(product_name_);
                                        categoryItem.setRebatePoints(rebate_points_);
                                        categoryItem.setRebatePointsBalance(rebate_points_balance_);
                                        categoryItem.setSellingPrice(selling_price_);
                                        products.add(categoryItem);

                                    }
                                    // A new adapter is built and set once per success element,
                                    // after all of that element's products have been appended.
                                    adapter = new TopProductAdapter(getActivity(), products);
                                    recyclerView.setAdapter(adapter);
                                } else {
                                    // A non-zero status shows the server's Msg_ text on the
                                    // activity's content view.
                                    Snackbar.make(Objects.requireNonNull(getActivity()).findViewById(android.R.id.content), Msg_, Snackbar.LENGTH_LONG).show();
                                }
                            }
                        } catch (Exception e) {
                            // Catches JSON and other parse failures. It prints the trace, hides
                            // the bar and shows the exception message, and requireNonNull throws
                            // if that message is null.
                            e.printStackTrace();
                            progressBar.setVisibility(View.GONE);
                            Snackbar.make(Objects.requireNonNull(getActivity()).findViewById(android.R.id.content), Objects.requireNonNull(e.getMessage()), Snackbar.LENGTH_LONG).show();
                        }
                    } else {
                        Snackbar.make(getActivity().findViewById(android.R.id.content), "", Snackbar.LENGTH_LONG).show();

                    }
                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    // Error display is delegated to AppUtils.handleVolleyError with the host
                    // activity.
                    AppUtils.handleVolleyError(error, getActivity());
                    progressBar.setVisibility(View.GONE);
                }
            }) {

                @Override
                public byte[] getBody() {
                    try {
                        return requestBody == null ? null : requestBody.getBytes("utf-8");
                    } catch (UnsupportedEncodingException uee) {
                        VolleyLog.wtf("Unsupported Encoding while trying to get the bytes of %s using %s", String.valueOf(requestBody), "utf-8");
                        return null;
                    }
                }

                @Override

                public String getBodyContentType() {
                    // Declares JSON, because the body is raw JSON text and not form parameters.
                    return "application/json; charset=utf-8";
                }

                @Override
                public Map getHeaders() {
                    // Sends no extra headers, so the token travels only inside the body.
                    return new HashMap<>();
                }

                @Override
                protected String getParamsEncoding() {
                    return "utf-8";
                }

            };
            // The timeout is 60000 ms with one retry. Volley grows the timeout by the multiplier,
            // so with DEFAULT_BACKOFF_MULT of 1 the retry waits 60000 + 60000 × 1 = 120000 ms.
            stringRequest.setRetryPolicy(new DefaultRetryPolicy(60000, 1, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
            // Caching is off, so every call reaches the server.
            stringRequest.setShouldCache(false);
            requestQueue.add(stringRequest);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
