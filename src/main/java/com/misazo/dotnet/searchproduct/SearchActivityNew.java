/*
 * Runs a paged product search against a POST endpoint and shows the results in a two-column grid.
 * onCreate reads an optional "searchtext" extra, builds the grid, and calls setupSearchView before
 * setupViews; setupSearchView creates the result list, which onQueryTextSubmit later clears. A
 * submitted query fetches page 1 through fetchSearchResults and installs a scroll listener that
 * fetches the following pages. Each Volley response appends its items to the shared list and
 * records a page number, which bounds the next fetch. Back, close and pincode changes go through
 * navigateHome and PincodeDialog.
 */
package com.misazo.dotnet.searchproduct;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.SearchView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.VolleyLog;
import com.android.volley.toolbox.StringRequest;
import com.misazo.ColorResources;
import com.misazo.Layout;
import com.misazo.ViewIds;
import com.misazo.dotnet.BaseActivityWithoutCartNew;
import com.misazo.dotnet.PincodeDialog;
import com.misazo.dotnet.guest.GuestHomeNewActivity;
import com.misazo.dotnet.home.HomeNewActivity;
import com.misazo.dotnet.tabloginandguest.CategoryItem;
import com.misazo.essentialClass.ApiConfig;
import com.misazo.essentialClass.AppUtils;
import com.misazo.essentialClass.GridSpacingItemDecoration;
import com.misazo.essentialClass.TransparentProgressDialog;
import com.google.android.material.navigation.NavigationView;
import com.google.android.material.snackbar.Snackbar;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONObject;

public class SearchActivityNew extends BaseActivityWithoutCartNew implements NavigationView.OnNavigationItemSelectedListener,
        SearchView.OnQueryTextListener, SearchView.OnCloseListener, PincodeDialog.PincodeListener {

    /**
     * Last page requested for the current query; onQueryTextSubmit resets it to 1 and each scroll
     * to the bottom adds one.
     */
    int currentPage = 0;
    /**
     * Upper page bound passed into fetchSearchResults, which sends no request for a page above it.
     */
    int maxPage = 1;
    SearchView searchView;
    TransparentProgressDialog progressDialog;
    /**
     * Query carried in by the starting intent; it only fills the search box and is not submitted.
     */
    String searchText = "";
    /**
     * JSON text built by fetchSearchResults and read back by the request's getBody when Volley
     * sends it.
     */
    String requestBody = "";
    SharedPreferences prefs;
    TextView alertText;
    /**
     * The page_number_ string of the last parsed product, starting at "1"; it is parsed into
     * maxPage before each fetch.
     */
    String pageNumber = "1";
    /**
     * CategoryItem results of every page fetched for the current query, shared with each new
     * SearchProductAdapter.
     */
    private ArrayList searchResults;
    private SearchProductAdapter resultAdapter;
    private RecyclerView recyclerView;
    private NestedScrollView scrollView;

    TextView pincodeText;
    TextView changePincodeText;
    PincodeDialog pincodeHelper;

    /**
     * Chooses the member or guest home screen from the login state.
     */
    private void navigateHome() {
        Intent intent;
        if (AppUtils.isLoggedIn(SearchActivityNew.this)) {
            intent = new Intent(this, HomeNewActivity.class);
        } else {
            intent = new Intent(this, GuestHomeNewActivity.class);
        }
        // NEW_TASK with CLEAR_TASK empties the task, so the home screen starts with no activities
        // left behind it.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        AppUtils.closeActivity(SearchActivityNew.this);
    }

    /**
     * Builds the JSON body from stored login data, then either stops with a toast when page is
     * above maxPage or posts the request asynchronously; the callbacks run later and append to
     * searchResults.
     */
    public void fetchSearchResults(final String st_oan_, int page, int maxPage) {
        prefs = AppUtils.getPreferences(getApplicationContext());

        String st_token_id = prefs.getString("tokenData", "");
        Log.e("st_login_id", prefs.getString("log_user_dist_id", ""));
        String st_login_group_id = prefs.getString("login_group_id", "");
        Log.e("login_group_id", st_login_group_id);
        String st_login_nid = prefs.getString("login_nid", "");
        Log.e("login_nid", st_login_nid);
        String st_login_email = prefs.getString("login_email", "");
        Log.e("login_email", st_login_email);
        String st_search_txt = st_oan_;
        Log.e("st_search_txt", st_search_txt);

        // Logged-in users send their stored nid and group id; guests send "0" for both.
        if (AppUtils.isLoggedIn(SearchActivityNew.this)) {
            // JSONObject.quote escapes quotes and backslashes in the typed text, so it forms a
            // valid JSON string value.
            requestBody = "{\"req_frm\":\"1\",\"user_nid\":\"" + st_login_nid + "\",\"spmode\":\"0\",\"TokenID\":\"\",\"app_page_number_request\":\"" + page + "\",\"TokenData\":" + JSONObject.quote(st_search_txt) + ",\"user_type\":\"" + st_login_group_id + "\"}";
        } else {
            requestBody = "{\"req_frm\":\"1\",\"user_nid\":\"0\",\"spmode\":\"0\",\"TokenID\":\"\",\"app_page_number_request\":\"" + page + "\",\"TokenData\":" + JSONObject.quote(st_search_txt) + ",\"user_type\":\"0\"}";

        }
        Log.d("input_data_search_list", requestBody);

        String st_api__search_list = ApiConfig.baseUrl + "Misazo.svc/GK_ProductSearchBar_V1";

        Log.d("st_api__search_list", st_api__search_list);

        // With maxPage 3, pages 1 to 3 are requested; page 4 only shows the "That's all" toast and
        // no request is queued.
        if (page > maxPage) {
            Toast.makeText(SearchActivityNew.this, "That's all the Products..", Toast.LENGTH_SHORT).show();

            progressDialog = new TransparentProgressDialog(SearchActivityNew.this);
            progressDialog.setCancelable(false);
            progressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            progressDialog.dismiss();
        } else {
            progressDialog = new TransparentProgressDialog(SearchActivityNew.this);
            progressDialog.setCancelable(false);
            progressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            try {
                RequestQueue queue = AppUtils.requestQueue(this);
                StringRequest sr = new StringRequest(Request.Method.POST, st_api__search_list, new Response.Listener<String>() {

                    @Override
                    public void onResponse(String response) {
                        if (progressDialog.isShowing()) {
                            progressDialog.dismiss();
                        }
                        Log.d("response_search_list", response);

                        displayResponse(response);
                    }


                    // Expects a JSON array of status objects; each one with Status_ "0" carries
                    // its products in a product_xml array.
                    public void displayResponse(String response) {
                        // Each response adds its page to the list; a new query cleared it.
                        try {
                            if (response != null) {
                                JSONArray response_array = new JSONArray(response);

                                for (int i = 0; i < response_array.length(); i++) {
                                    JSONObject json_object = response_array.getJSONObject(i);


                                    // optString with a default means a missing Status_ reads as ""
                                    // and takes the error branch.
                                    String Status = json_object.optString("Status_", "");
                                    String Msg = json_object.optString("Msg_", "");

                                    if (Status.equalsIgnoreCase("0")) {
                                        JSONArray json_content = json_object.getJSONArray("product_xml");

                                        for (int j = 0; j < json_content.length(); j++) {
                                            JSONObject object = json_content.getJSONObject(j);

                                            CategoryItem data = new CategoryItem();

                                            data.setPv(object.optString("PV_", ""));
                                            data.setRbv(object.optString("RBV_", ""));
                                            data.setSbv(object.optString("SBV_", ""));
                                            data.setActualStock(object.optString("actual_stock_", ""));
                                            data.setGstLabel(object.optString("gst_label_", ""));
                                            data.setIsSdpProduct(object.optString("is_sdp_product_", ""));
                                            data.setLoyalityValue(object.optString("loyality_value_", ""));
                                            data.setMainImageFile(object.optString("main_image_file_", ""));
                                            data.setMaxQtyLimit(object.optString("max_qty_limit_", ""));
                                            data.setMenuId(object.optString("menu_id_", ""));
                                            data.setParentMenu(object.optString("parent_menu_", ""));
                                            data.setStrikeLabel(object.optString("strik_label_", ""));
                                            data.setPageNumber(object.optString("page_number_", ""));
                                            // Overwritten for every product, so the last item of
                                            // the response decides the page bound used by the next
                                            // scroll fetch.
                                            pageNumber = object.optString("page_number_", "");
                                            data.setProductCode(object.optString("product_code_", ""));
                                            data.setProductName(object.optString("product_name_", ""));
                                            data.setRebatePoints(object.optString("rebate_points_", ""));
                                            data.setRebatePointsBalance(object.optString("rebate_points_balance_", ""));
                                            data.setPriceStrikeOut(object.optString("price_strike_out_", ""));
                                            data.setPrice(object.optString("price_", ""));
                                            data.setSellingPrice(object.optString("selling_price_", ""));
                                            searchResults.add(data);
                                        }
                                    } else {
                                        // A non-zero status shows the server's Msg_ text instead
                                        // of adding items.
                                        final Snackbar snackbar = Snackbar.make(findViewById(android.R.id.content), "" + Msg, Snackbar.LENGTH_LONG);
                                        snackbar.show();
                                    }

                                    // A new adapter is built over the whole accumulated list after
                                    // each status object, so earlier pages stay visible.
                                    resultAdapter = new SearchProductAdapter(SearchActivityNew.this, searchResults);


                                    // When the list is still empty, no adapter is set and the
                                    // alert text is shown instead.
                                    if (resultAdapter.getItemCount() > 0) {
                                        recyclerView.setAdapter(resultAdapter);
                                        alertText.setVisibility(View.GONE);
                                    } else {
                                        alertText.setVisibility(View.VISIBLE);
                                        alertText.setText("No Product Found!!");
                                    }


                                }

                            } else {
                                final Snackbar snackbar = Snackbar.make(SearchActivityNew.this.findViewById(android.R.id.content), "", Snackbar.LENGTH_LONG);

                                snackbar.show();
                            }


                        } catch (Exception e) {
                            // Any parse failure, such as a response that is not a JSON array, ends
                            // up here and shows the exception message.
                            e.printStackTrace();
                            if (progressDialog.isShowing()) {
                                progressDialog.dismiss();
                            }
                            final Snackbar snackbar = Snackbar.make(SearchActivityNew.this.findViewById(android.R.id.content), Objects.requireNonNull(e.getMessage()), Snackbar.LENGTH_LONG);

                            snackbar.show();
                        }
                    }
                }, new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError e) {

                        // Network and HTTP failures are reported through AppUtils; nothing is
                        // added to the list.
                        AppUtils.handleVolleyError(e, SearchActivityNew.this);

                        if (progressDialog.isShowing()) {
                            progressDialog.dismiss();
                        }
                    }
                }) {
                    @Override
                    public byte[] getBody() {
                        try {
                            Log.e("input_data", requestBody);
                            return requestBody == null ? null : requestBody.getBytes("utf-8");
                        } catch (UnsupportedEncodingException uee) {
                            VolleyLog.wtf("Unsupported Encoding while trying to get the bytes of %s using %s", requestBody, "utf-8");
                            return null;
                        }
                    }

                    @Override
                    public String getBodyContentType() {
                        // Tells the server the body is JSON, matching the string built in
                        // fetchSearchResults.
                        return "application/json; charset=utf-8";
                    }


                    @Override
                    public Map<String, String> getHeaders() {
                        // Sends no extra headers.
                        Map<String, String> params = new HashMap<String, String>();
                        return params;
                    }

                    @Override
                    protected String getParamsEncoding() {
                        return "utf-8";
                    }

                };
                // 60-second timeout, one retry, backoff multiplier 1.0, so the timeout stays the
                // same on the retry.
                sr.setRetryPolicy(new DefaultRetryPolicy(60000, 1, 1.0f));
                // Turning off Volley's cache means each page request reaches the server.
                sr.setShouldCache(false);
                queue.add(sr);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }

    /**
     * Styles and focuses the search box, registers this activity for submit and close events, and
     * creates the result list that the later callbacks need.
     */
    void setupSearchView(){
        searchView = findViewById(ViewIds.search_view);
        EditText searchEditText = searchView.findViewById(androidx.appcompat.R.id.search_src_text);
        searchEditText.setTextColor(getResources().getColor(ColorResources.colorPrimary));
        searchEditText.setHintTextColor(getResources().getColor(ColorResources.colorPrimary));
        searchEditText.setFocusable(true);
        searchEditText.setCursorVisible(true);
        searchView.setActivated(true);
        searchView.setPressed(true);
        searchEditText.requestFocus();
        // setQuery with false fills the box without triggering onQueryTextSubmit, so no search
        // runs until the user submits.
        if (!searchText.equals("")){
            searchView.setQuery(searchText, false);
        }
        // Keeps the search field expanded instead of collapsed into an icon.
        searchView.setIconifiedByDefault(false);
        searchView.setOnQueryTextListener(this);
        searchView.setOnCloseListener(this);

        scrollView = findViewById(ViewIds.idNestedSV);
        // onQueryTextSubmit calls clear on this list, so this method must run before any query is
        // submitted.
        searchResults = new ArrayList<>();
        searchView.setFocusable(true);
    }

    void setupViews(){

        ImageView ic_back_arrow = findViewById(ViewIds.ic_back);
        ic_back_arrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        // Shows the pincode last saved under "current_pincode_home"; an unset value shows an empty
        // pincode.
        pincodeText = findViewById(ViewIds.btn_apply_pincode);
        SharedPreferences prefs = AppUtils.getPreferences(SearchActivityNew.this);
        String pincode = prefs.getString("current_pincode_home", "");
        pincodeText.setText("Pincode : " + pincode);

        changePincodeText = findViewById(ViewIds.tv_change_pincode);
        changePincodeText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A new dialog is created for each tap, and this activity is registered to receive
                // its onPincodeChanged result.
                pincodeHelper = new PincodeDialog();
                pincodeHelper.showPincodeDialog(SearchActivityNew.this);
                // The click already runs on the UI thread, so runOnUiThread runs the listener
                // registration right away.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        pincodeHelper.setListener(SearchActivityNew.this);
                    }
                });
            }
        });
    }

    @Override
    public void onPincodeChanged(String pinCodeValue) {
        // An empty value leaves the current label unchanged.
        if (!pinCodeValue.equals("")){
            pincodeText.setText("Pincode : " + pinCodeValue);
        }
    }

    @Override
    public void onBackPressed() {
        // Finishes this screen, then starts a fresh home task through navigateHome.
        super.onBackPressed();
        navigateHome();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(Layout.activity_search_product_new);
        // Keeps the keyboard hidden when the screen first opens.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        // The extra is read only on a fresh start; after recreation searchText keeps its field
        // default.
        if (savedInstanceState == null) {
            Bundle extras = getIntent().getExtras();
            if (extras != null) {
                searchText = extras.getString("searchtext");
            }
        }

        alertText = findViewById(ViewIds.tv_alert);
        recyclerView = findViewById(ViewIds.recyclerView);
        recyclerView.setHasFixedSize(true);
        // Two-column grid for the product cards.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        recyclerView.addItemDecoration(new GridSpacingItemDecoration(2, 30, false));


        prefs = AppUtils.getPreferences(getApplicationContext());

        // setupSearchView runs first because it creates searchResults.
        setupSearchView();
        setupViews();

    }

    @Override
    public boolean onQueryTextChange(String newText) {
        // Returning false leaves typing to SearchView; no search runs until the query is
        // submitted.
        return false;
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        // The list is cleared on every submit, even when the query is too short to be searched.
        searchResults.clear();
        if (resultAdapter != null) {
            resultAdapter.notifyDataSetChanged();
        }
        final String st_oan_ = query.trim();
        // Trimmed length must be at least 3: " ab " becomes "ab" and is ignored, while "abc" is
        // searched.
        if (st_oan_.length() > 2) {
            // pageNumber still holds the value from the previous search's last item, or "1" at
            // first, so page 1 passes the check unless that value is below 1.
            maxPage = Integer.parseInt(pageNumber);
            currentPage = 1;
            fetchSearchResults(st_oan_, 1, maxPage);
            // Load the next page once the list is scrolled to the bottom
            scrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
                @Override
                public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                    // True only when the scroll offset equals the content height minus the
                    // viewport height, meaning the list is scrolled fully to the bottom.
                    if (scrollY == v.getChildAt(0).getMeasuredHeight() -
                            v.getMeasuredHeight()) {
                        ++currentPage;
                        progressDialog = new TransparentProgressDialog(SearchActivityNew.this);
                        progressDialog.setCancelable(false);
                        progressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                        progressDialog.dismiss();
                        // If the last response's items carried page_number_ "3", scrolling reaches
                        // pages 2 and 3, and the next scroll only shows the toast.
                        maxPage = Integer.parseInt(pageNumber);
                        // Each submit replaces this listener, so later scrolls fetch pages for the
                        // latest query only.
                        fetchSearchResults(st_oan_, currentPage, maxPage);
                        Log.e("Page_Limit", currentPage + " " + maxPage);
                    }
                }
            });
            Log.e("query", searchText);



        }
        // Returning false lets SearchView carry out its default submit handling as well.
        return false;
    }

    @Override
    protected void onResume() {   // After a pause OR at startup
        super.onResume();
    }

    @Override
    public boolean onClose() {
        // Closing the search box leaves this screen for home instead of just clearing the query.
        searchView.clearFocus();
        navigateHome();
        return false;
    }
}
