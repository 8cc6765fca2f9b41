/*
 * Shows one category's products as a two-column grid that loads further pages as the user scrolls,
 * with a toolbar cart count and a pincode label. onCreate reads the category from the intent
 * extras and builds the views, and each onResume then posts page 1 to the product-list service
 * through Volley. ProductResponseListener fills the shared productList and posts
 * ProductListUpdater, which rebuilds or refreshes the grid and then calls refreshCartCount to post
 * the cart-count request. The scroll listener calls loadNextPage, which advances currentPage and
 * fetches in append mode until it passes totalPages, a value the response parser writes back.
 */
package com.misazo.dotnet.productlist;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.ParseError;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.ServerError;
import com.android.volley.VolleyError;
import com.android.volley.VolleyLog;
import com.android.volley.toolbox.StringRequest;
import com.misazo.R;
import com.misazo.dotnet.PincodeDialog;
import com.misazo.dotnet.ShowCategoryNewList;
import com.misazo.dotnet.cart.CartItemListNew;
import com.misazo.dotnet.cart.GuestCartItemListNew;
import com.misazo.dotnet.guest.GuestHomeNewActivity;
import com.misazo.dotnet.home.HomeNewActivity;
import com.misazo.essentialClass.ApiConfig;
import com.misazo.essentialClass.AppUtils;
import com.misazo.essentialClass.EndlessScrollListener;
import com.misazo.essentialClass.GridSpacingItemDecoration;
import com.google.android.material.snackbar.Snackbar;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements PincodeListener so that PincodeDialog can hand a newly chosen pincode back through
 * onPincodeChanged.
 */
public class ProductListNewActivity extends AppCompatActivity implements PincodeDialog.PincodeListener {

    SharedPreferences preferences;
    RecyclerView recyclerView;
    EndlessScrollListener scrollListener;
    Toolbar toolbar;
    /**
     * The highest page to request. It starts at 1, and ProductResponseListener overwrites it with
     * the page_number_ of the last product it parses, so loadNextPage stops fetching once
     * currentPage goes past it.
     */
    int totalPages = 1;
    /**
     * One-based. Scrolling increments it, and onResume starts again from page 1.
     */
    int currentPage = 1;
    boolean isLoading = false;
    private String categoryName = "";
    /**
     * The JSON request bodies live in fields because each request's getBody override reads them
     * when Volley serializes the request, not when the request is built. Every fetch call
     * overwrites its own body first.
     */
    String cartCountRequestBody = "";
    String productListRequestBody = "";
    /**
     * String form of the last page_number_ parsed. ProductResponseListener sets it just before
     * converting it into totalPages.
     */
    String pageNumber = "1";
    TextView alertText;
    TextView categoryTitleText;
    TextView changePincodeText;
    /**
     * Raw ArrayList shared with ProductListAdapter. ProductResponseListener fills it with
     * CategoryItem objects.
     */
    ArrayList productList;
    ProgressBar progressBar;
    TextView pincodeText;
    private String categoryId = "";
    /**
     * Taken from the "onback" extra. onBackPressed sends a logged-in user to the home screen when
     * it equals "home" (ignoring case) and to the category list otherwise.
     */
    private String backTarget = "";
    GridLayoutManager gridLayoutManager;
    private ProgressBar cartProgressBar;
    private ProductListAdapter productAdapter;
    PincodeDialog pincodeDialog;



    /**
     * Called by the scroll listener at the end of the list. For example, with totalPages 3 after
     * page 1, two end-of-list callbacks fetch pages 2 and 3, and a third raises currentPage to 4
     * and fetches nothing.
     */
    private void loadNextPage(int page) {
        // Incremented before the check, so it keeps rising on scroll callbacks past the last page.
        // Only onResume resets it to 1.
        currentPage++;

        if (currentPage <= totalPages) {
            //----------send data to server for another page results-----------

            fetchProducts(currentPage, totalPages, true);
            // The spinner appears only when a request was actually queued. ProductResponseListener
            // or the error listener hides it again.
            progressBar.setVisibility(View.VISIBLE);
        }
        Log.e("page_TOTAL_PAGES", currentPage + ", " + totalPages);
    }

    /**
     * true only refreshes the existing adapter after a page was appended to productList. false
     * builds a new adapter, layout manager and scroll listener, which is needed after the list was
     * cleared for a fresh page 1.
     */
    final void updateProductList(Boolean updateList) {
        if (updateList) {
            productAdapter.notifyDataSetChanged();
        } else {
            productAdapter = new ProductListAdapter(this, productList);
            gridLayoutManager = new GridLayoutManager(this, 2);
            gridLayoutManager.setOrientation(GridLayoutManager.VERTICAL);
            recyclerView.setLayoutManager(gridLayoutManager);
            recyclerView.setItemAnimator(new DefaultItemAnimator());
            // The old listener has to be removed; otherwise each rebuild would leave another
            // listener attached that could also call loadNextPage.
            if (scrollListener != null) {
                recyclerView.removeOnScrollListener(scrollListener);
            }

            // The new EndlessScrollListener receives the new layout manager and forwards each
            // load-more callback to loadNextPage.
            scrollListener = new EndlessScrollListener(gridLayoutManager) {

                @Override
                public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
                    loadNextPage(page);
                }

            };

            recyclerView.addOnScrollListener(scrollListener);
            recyclerView.setAdapter(productAdapter);
            productAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Runs with the count from each successful cart-count response, or with 0 on a server or parse
     * error. It reattaches both click listeners every time, and setOnClickListener replaces the
     * previous ones.
     */
    private void setupCartIcon(Toolbar toolbar, String countNumber) {
        TextView cartItemCount = toolbar.findViewById(R.id.cart_icon);
        cartItemCount.setText(countNumber);
        cartItemCount.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openCart();
            }
        });
        ImageView imageView = toolbar.findViewById(R.id.image_view_title);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The logo returns to the logged-in or the guest home screen. Both routes clear
                // the task, so this screen and any below it are dropped.
                if (AppUtils.isLoggedIn(ProductListNewActivity.this)) {
                    Intent intent = new Intent(ProductListNewActivity.this, HomeNewActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(intent);
                    AppUtils.applyTransition(ProductListNewActivity.this);
                } else {
                    Intent intent = new Intent(ProductListNewActivity.this, GuestHomeNewActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(intent);
                    AppUtils.applyTransition(ProductListNewActivity.this);
                }
            }
        });
    }

    /**
     * Posts the cart-count request. On success the count comes back in the response's Msg_ field
     * and is written to the toolbar badge, and cartProgressBar is hidden whichever listener runs.
     */
    public void fetchCartCount() {
        SharedPreferences sharedpreferences = AppUtils.getPreferences(this);
        final String st_TokenID = sharedpreferences.getString("tokenData", "");
        final String st_login_id = sharedpreferences.getString("log_user_dist_id", "");
        Log.e("st_login_id", st_login_id);
        final String st_user_nid = sharedpreferences.getString("login_nid", "");
        Log.e("login_nid", st_user_nid);
        final String st_user_type = sharedpreferences.getString("login_group_id", "");
        Log.e("login_group_id", st_user_type);
        final String st_login_email = sharedpreferences.getString("login_email", "");
        Log.e("login_email", st_login_email);
        // Guest cart identifier, sent as TokenID only when no user is logged in.
        final String st_guest_user_code = sharedpreferences.getString("cookies_id", "");


        // A logged-in body carries the distributor id as TokenID together with the stored token. A
        // guest body sends the cookie id, 0 for user_nid and user_type, and an empty TokenData.
        if (AppUtils.isLoggedIn(ProductListNewActivity.this)) {
            cartCountRequestBody = "{\"TokenID\":\"" + st_login_id + "\",\"req_frm\":\"1\",\"user_nid\":\"" + st_user_nid + "\",\"spmode\":\"5\",\"TokenData\":\"" + st_TokenID + "\",\"user_type\":\"" + st_user_type + "\"}";
        } else {

            cartCountRequestBody = "{\"TokenID\":\"" + st_guest_user_code + "\",\"req_frm\":\"1\",\"user_nid\":\"0\",\"spmode\":\"5\",\"TokenData\":\"\",\"user_type\":\"0\"}";

        }

        final String st_api_url = ApiConfig.baseUrl + "Misazo.svc/GK_KartCount";
        Log.d("st_api_cart_qty", st_api_url);

        try {

            RequestQueue queue = AppUtils.requestQueue(ProductListNewActivity.this);

            StringRequest sr = new StringRequest(Request.Method.POST, st_api_url, new Response.Listener<String>() {
                @Override
                public void onResponse(String response) {

                    cartProgressBar.setVisibility(View.GONE);
                    String st_response = response;
                    Log.d("response_cart_qty", st_response);

                    if (st_response != null) {

                        try {
                            JSONArray response_array = new JSONArray(st_response);

                            for (int i = 0; i < response_array.length(); i++) {

                                JSONObject response_Obj = response_array.getJSONObject(i);

                                String st_status = response_Obj.optString("Status_", "");
                                String st_msg = response_Obj.optString("Msg_", "");

                                // A Status_ of "0" means success, and in that case Msg_ holds the
                                // cart quantity rather than a message. Any other status shows Msg_
                                // in a snackbar.
                                if (st_status.equalsIgnoreCase("0")) {
                                    String st_total_cart_qty = response_Obj.optString("Msg_", "");
                                    setupCartIcon(toolbar, String.valueOf(st_total_cart_qty));

                                } else {

                                    Snackbar.make(findViewById(android.R.id.content), st_msg, Snackbar.LENGTH_LONG)
                                            .show();
                                }

                            }
                        } catch (JSONException e) {

                            e.printStackTrace();
                            cartProgressBar.setVisibility(View.GONE);

                        }

                    } else {

                        Snackbar.make(findViewById(android.R.id.content), "", Snackbar.LENGTH_LONG)
                                .show();
                    }

                }

            }, new Response.ErrorListener() {

                @Override
                public void onErrorResponse(VolleyError error) {
                    //something is not right with the internet and we failed to get anything from the server

                    cartProgressBar.setVisibility(View.GONE);

                    // ParseError and ServerError still reset the badge to 0. Other failures, such
                    // as a timeout or no connection, leave the badge unchanged and show a
                    // connectivity snackbar.
                    if (error instanceof ParseError || error instanceof ServerError) {
                        //server is not responding

                        setupCartIcon(toolbar,String.valueOf(0));

                    } else {

                        Snackbar.make(findViewById(android.R.id.content), "Unable to Fetch Cart\nCheck Your Internet Connectivity", Snackbar.LENGTH_LONG)
                                .show();

                    }

                }
            }) {

                @Override
                public byte[] getBody() {
                    try {

                        // Sends the JSON string as UTF-8 bytes in place of Volley's form-encoded
                        // params, matching the JSON content type declared below.
                        return cartCountRequestBody == null ? null : cartCountRequestBody.getBytes("utf-8");
                    } catch (UnsupportedEncodingException uee) {
                        VolleyLog.wtf("Unsupported Encoding while trying to get the bytes of %s using %s", cartCountRequestBody, "utf-8");
                        return null;
                    }
                }

                @Override
                public String getBodyContentType() {
                    return "application/json; charset=utf-8";
                }

                @Override
                public Map<String, String> getHeaders() {
                    // Adds no headers of its own.
                    HashMap<String, String> params = new HashMap<>();
                    return params;
                }

                @Override
                protected String getParamsEncoding() {
                    return "utf-8";
                }

            };
            //-----timeout is used till server get-connected-------
            sr.setRetryPolicy(new DefaultRetryPolicy(60000,
                    1,
                    DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
            // With the retry policy above, each attempt may wait up to 60 seconds and one retry is
            // allowed. Caching is off so every call reaches the server instead of replaying a
            // stored count.
            sr.setShouldCache(false);
            queue.add(sr);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Posts one page request for categoryId. appendList is handed to ProductResponseListener,
     * which uses it to decide whether to clear productList first and whether to rebuild or only
     * refresh the grid.
     */
    public void fetchProducts(int page_num, int page_limit, boolean appendList) {

        // Preferences are read again on every call, so the login fields match the current session.
        preferences = AppUtils.getPreferences(this.getApplicationContext());
        final String st_TokenID = preferences.getString("tokenData", "");
        final String st_login_id = preferences.getString("log_user_dist_id", "");
        Log.e("st_login_id", st_login_id);
        final String st_user_type = preferences.getString("login_group_id", "");
        Log.e("login_group_id", st_user_type);
        final String st_user_nid = preferences.getString("login_nid", "");
        Log.e("login_nid", st_user_nid);
        final String st_login_email = preferences.getString("login_email", "");
        Log.e("login_email", st_login_email);


        // Logged-in requests send the user's nid, group id and distributor id, and guests send 0
        // for all three. Both set Calltype 5, TokenData "0", pid "0", mid to the category id from
        // the extras, and page_num as app_page_number_request.
        if (AppUtils.isLoggedIn(this)) {
            productListRequestBody = "{\"All_xml_details\":\"\",\"Calltype\":\"5\",\"req_frm\":\"1\",\"user_nid\":\"" + st_user_nid + "\",\"user_type\":\"" + st_user_type + "\",\"TokenID\":\"" + st_login_id + "\",\"TokenData\":\"0\",\"app_page_number_request\":\"" + page_num + "\",\"mid\":\"" + categoryId + "\",\"pid\":\"0\",\"str\":\"\"}";
        } else {
            productListRequestBody = "{\"All_xml_details\":\"\",\"Calltype\":\"5\",\"req_frm\":\"1\",\"user_nid\":\"0\",\"user_type\":\"0\",\"TokenID\":\"0\",\"app_page_number_request\":\"" + page_num + "\",\"TokenData\":\"0\",\"mid\":\"" + categoryId + "\",\"pid\":\"0\",\"str\":\"\"}";
        }

        Log.e("input_data_product_list", productListRequestBody);

        final String st_api_url = ApiConfig.baseUrl + "Misazo.svc/GK_ProductList_v1";
        Log.d("st_api_product_list", st_api_url);

        Log.e("page", "" + page_num);
        Log.e("limit", "" + totalPages);

        try {
            RequestQueue queue = AppUtils.requestQueue(ProductListNewActivity.this);

            // Success is handled by ProductResponseListener rather than an inline listener. The
            // error path lets AppUtils report the failure and hides the paging spinner.
            StringRequest sr = new StringRequest(Request.Method.POST, st_api_url, new ProductResponseListener(this, appendList), new Response.ErrorListener() {

                @Override
                public void onErrorResponse(VolleyError error) {
                    AppUtils.handleVolleyError(error, ProductListNewActivity.this);
                    progressBar.setVisibility(View.GONE);
                }
            }) {

                @Override
                public byte[] getBody() {
                    try {
                        return productListRequestBody == null ? null : productListRequestBody.getBytes("utf-8");
                    } catch (UnsupportedEncodingException uee) {
                        VolleyLog.wtf("Unsupported Encoding while trying to get the bytes of %s using %s", productListRequestBody, "utf-8");
                        return null;
                    }
                }

                @Override
                public String getBodyContentType() {
                    return "application/json; charset=utf-8";
                }

                @Override
                public Map<String, String> getHeaders() {
                    HashMap<String, String> params = new HashMap<>();

                    return params;
                }

                @Override
                protected String getParamsEncoding() {
                    return "utf-8";
                }

            };
            //-----timeout is used till server get-connected-------
            sr.setRetryPolicy(new DefaultRetryPolicy(60000,
                    1,
                    DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
            // Same 60-second, single-retry, uncached setup as the cart-count request.
            sr.setShouldCache(false);
            queue.add(sr);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Logged-in users open the member cart and guests open the guest cart. Both clear the task, so
     * leaving the cart does not land back on this list.
     */
    public void openCart() {
        if (AppUtils.isLoggedIn(ProductListNewActivity.this)) {
            Intent intent = new Intent(ProductListNewActivity.this, CartItemListNew.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
            AppUtils.applyTransition(ProductListNewActivity.this);

        } else {
            Intent intent = new Intent(ProductListNewActivity.this, GuestCartItemListNew.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
            AppUtils.applyTransition(ProductListNewActivity.this);

        }
    }

    /**
     * ProductListUpdater calls this after each grid update, so the badge is fetched again with
     * every product page.
     */
    public void refreshCartCount() {

        fetchCartCount();

    }

    /**
     * Wires the back arrow, the pincode label and the change-pincode link. onCreate calls it once.
     */
    void setupViews() {
        ImageView ic_back = findViewById(R.id.ic_back);
        ic_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Goes through the overridden onBackPressed, so the arrow and the system back key
                // lead to the same screen.
                ProductListNewActivity.this.onBackPressed();
            }
        });

        pincodeText = findViewById(R.id.btn_apply_pincode);
        SharedPreferences sharedpreferences = AppUtils.getPreferences(ProductListNewActivity.this);
        // Shows the last saved pincode. An empty value leaves only the label prefix.
        String st_set_home_pincode = sharedpreferences.getString("current_pincode_home", "");
        pincodeText.setText("Pincode : " + st_set_home_pincode);

        changePincodeText = findViewById(R.id.tv_change_pincode);
        changePincodeText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new dialog is created on each click. The click already runs on the UI thread,
                // so runOnUiThread registers the listener at once, right after showPincodeDialog
                // returns.
                pincodeDialog = new PincodeDialog();
                pincodeDialog.showPincodeDialog(ProductListNewActivity.this);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        pincodeDialog.setListener(ProductListNewActivity.this);

                    }
                });
            }
        });
    }

    @Override
    public void onPincodeChanged(String pincode) {
        // An empty pincode leaves the previous label in place.
        if (!pincode.equals("")) {
            pincodeText.setText("Pincode : " + pincode);
        }
    }

    @Override
    public void onBackPressed() {
        // The default back handling runs first, and the intent that follows then opens the chosen
        // screen in a cleared task.
        super.onBackPressed();

        if (AppUtils.isLoggedIn(ProductListNewActivity.this)) {
            if (backTarget.equalsIgnoreCase("home")) {
                Intent intent = new Intent(ProductListNewActivity.this, HomeNewActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
                AppUtils.applyTransition(ProductListNewActivity.this);

            } else {
                Intent intent = new Intent(ProductListNewActivity.this, ShowCategoryNewList.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
                AppUtils.applyTransition(ProductListNewActivity.this);

            }
        } else {

            // Guests always go to the guest home, whatever backTarget holds.
            Intent intent = new Intent(ProductListNewActivity.this, GuestHomeNewActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
            AppUtils.applyTransition(ProductListNewActivity.this);

        }
    }

    /**
     * Builds the views and reads the category once. The first product request waits for onResume,
     * which always follows onCreate.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_product_list_new_21_oct);

        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        cartProgressBar = findViewById(R.id.cart_progressBar);
        cartProgressBar.setVisibility(View.GONE);

        // The extras come back with the intent when the screen is recreated, so the category id,
        // name and back target are read from them on every creation.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            backTarget = bundle.getString("onback");
            categoryId = bundle.getString("selected_category_id");
            categoryName = bundle.getString("selected_category_name");
        }

        alertText = findViewById(R.id.tv_alert);

        // The pincode bar is shown only to logged-in users.
        boolean chk_guest_or_login_user = AppUtils.isLoggedIn(ProductListNewActivity.this);
        if (!chk_guest_or_login_user) {
            findViewById(R.id.include_pin).setVisibility(View.GONE);
        } else {
            findViewById(R.id.include_pin).setVisibility(View.VISIBLE);
        }

        categoryTitleText = findViewById(R.id.tv_category_view);
        categoryTitleText.setText(categoryName);

        progressBar = findViewById(R.id.progress_bar);
        progressBar.setVisibility(View.GONE);

        recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setHasFixedSize(true);

        // This first layout manager serves only until the first response, when updateProductList
        // installs a new one.
        gridLayoutManager = new GridLayoutManager(this, 2);
        gridLayoutManager.setOrientation(GridLayoutManager.VERTICAL);
        //------------using GridLayoutManager-----------
        recyclerView.setLayoutManager(gridLayoutManager);
        // Spacing is added only here because decorations belong to the RecyclerView and survive
        // adapter rebuilds. Adding it in updateProductList would stack extra spacing on each
        // rebuild.
        recyclerView.addItemDecoration(new GridSpacingItemDecoration(2, 30, false));

        preferences = AppUtils.getPreferences(getApplicationContext());
        // Accumulates every fetched page. A rebuild (after a resume) clears it, and the adapter
        // holds this same list.
        productList = new ArrayList<>();

        setupViews();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The pincode label is read again from preferences on each resume, so a pincode saved on
        // another screen shows on return.
        pincodeText = findViewById(R.id.btn_apply_pincode);
        SharedPreferences sharedpreferences = AppUtils.getPreferences(ProductListNewActivity.this);
        String st_set_home_pincode = sharedpreferences.getString("current_pincode_home", "");
        pincodeText.setText("Pincode : " + st_set_home_pincode);
        // Passes false, so the grid and adapter are rebuilt after each resume from page 1.
        currentPage = 1;
        fetchProducts(currentPage, totalPages, false);

    }
}
