/*
 * Builds the guest home screen: it wires up the toolbar, drawer, search box, chat and category
 * buttons, then posts one home-page request whose JSON reply fills the banner and top-product
 * lists. The initial setup in onCreate and every tab selection go through showFragment, which
 * swaps fragments inside one container. Banners are paged by a Timer whose task hops onto the UI
 * thread and advances the shared bannerIndex counter. onDestroy cancels that timer.
 */
package com.misazo.dotnet.guest;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.ViewPager;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.VolleyLog;
import com.android.volley.toolbox.StringRequest;
import com.misazo.ColorResources;
import com.misazo.DrawableResources;
import com.misazo.Legal.CallWebUrlActivity;
import com.misazo.Layout;
import com.misazo.MovableFloatingActionButton;
import com.misazo.StringResources;
import com.misazo.ViewIds;
import com.misazo.dotnet.ShowCategoryNewList;
import com.misazo.dotnet.searchproduct.SearchActivityNew;
import com.misazo.dotnet.tabloginandguest.BannerPagerAdapter;
import com.misazo.dotnet.tabloginandguest.CategoryFragment;
import com.misazo.dotnet.tabloginandguest.CategoryItem;
import com.misazo.dotnet.tabloginandguest.HomeTopProductFragment;
import com.misazo.essentialClass.ApiConfig;
import com.misazo.essentialClass.AppUtils;
import com.misazo.essentialClass.TransparentProgressDialog;
import com.google.android.material.navigation.NavigationView;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.tabs.TabItem;
import com.google.android.material.tabs.TabLayout;

import java.io.UnsupportedEncodingException;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONArray;
import org.json.JSONObject;

public class GuestHomeNewActivity extends GuestBaseActivityNew implements SearchView.OnQueryTextListener, SearchView.OnCloseListener {
    Context context;
    Toolbar toolbar;
    private TabLayout tabLayout;
    GuestPagerAdapter pagerAdapter;
    /**
     * Receives one CategoryItem per banner_xml entry from loadHomePage; BannerPagerAdapter shows
     * it and BannerRotationTask uses its size to know where to wrap.
     */
    private ArrayList bannerList;
    private ArrayList otherList;
    private ArrayList extraList;
    private ArrayList unusedList;
    /**
     * Filled from top_product_xml by loadHomePage; each reply appends and nothing here clears it.
     */
    private ArrayList topProductList;

    SearchView searchView;
    TextView cartIcon;
    ProgressBar cartProgressBar;
    MovableFloatingActionButton chatButton;

    private TransparentProgressDialog progressDialog;

    ViewPager bannerPager;
    private ViewPager tabsViewPager;

    TabItem topProductsTab;
    TabItem shopByCategoryTab;

    Timer bannerTimer;

    private int[] iconIds = {
            DrawableResources.product_icon,
            DrawableResources.product_icon,
            DrawableResources.product_icon,
            DrawableResources.product_icon
    };

    Boolean flag = Boolean.FALSE;

    /**
     * Timer tasks run on the Timer's own background thread, so the page change is posted with
     * runOnUiThread because a ViewPager must be changed on the main thread.
     */
    public class BannerRotationTask extends TimerTask {
        @Override
        public void run() {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // With 3 banners the ticks show pages 0, 1 and 2; the fourth tick finds
                    // bannerIndex 3 equal to the size and only resets it to 0 without moving, and
                    // the fifth shows page 0 again.
                    if (bannerIndex == bannerList.size()) {
                        bannerIndex = 0;
                    } else {
                        // Post-increment: the pager moves to the current index, and only then is
                        // the counter raised for the next tick.
                        bannerPager.setCurrentItem(bannerIndex++);
                    }
                }
            });
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Used as both base and exponent for the random cookie value below.
        int i = 9;
        super.onCreate(savedInstanceState);
        // Must come before every findViewById call, which would otherwise return null.
        setContentView(Layout.activity_home_page_guest);
        this.context = this;
        setupDrawer();

        toolbar = findViewById(ViewIds.toolbar);

        // The toolbar has to be the action bar before ActionBarDrawerToggle is attached to it
        // further down.
        setSupportActionBar(toolbar);

        View viewById = findViewById(ViewIds.include_pin);
        viewById.setVisibility(View.GONE);

        tabsViewPager = findViewById(ViewIds.viewPager_tabs);

        tabLayout = findViewById(ViewIds.tabLayoutss);

        topProductsTab = findViewById(ViewIds.tabTopProducts);
        shopByCategoryTab = findViewById(ViewIds.tabShopByCategory);

        Log.e("GuestHomePageNew", "GuestHomePageNew");

        bannerList = new ArrayList();
        unusedList = new ArrayList();
        otherList = new ArrayList();
        extraList = new ArrayList();
        topProductList = new ArrayList<>();

        // 9^9 is 387420489 and nextDouble lies in [0, 1), so after the cast randomNum falls
        // between 0 and 387420488.
        long randomNum = (long)(new SecureRandom().nextDouble() * ((long) Math.pow((double) i, (double) i)));
        Log.e("theRandomNum", "" + randomNum);

        cartIcon = findViewById(ViewIds.cart_icon);
        cartProgressBar = findViewById(ViewIds.cart_progressBar);

        // Both are hidden from the start; nothing in this class makes them visible again.
        cartIcon.setVisibility(View.GONE);
        cartProgressBar.setVisibility(View.GONE);

       // A cookies_id is written only when none is stored, so the guest keeps one cart.
       android.content.SharedPreferences.Editor preferences = AppUtils.getPreferences(getApplicationContext()).edit();
        if (AppUtils.getPreferences(this).getString("cookies_id", "").equals("")) preferences.putString("cookies_id", String.valueOf(randomNum));
        preferences.apply();

        // Fills the empty container with the top-product fragment before any tab event, matching
        // tab position 0.
        showFragment(1);

        ImageView imageView = toolbar.findViewById(ViewIds.image_view_title);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the toolbar title reloads the whole home screen through restartHome.
                restartHome();
            }
        });

        bannerPager = findViewById(ViewIds.pager_view_bannerss);

        // The page count comes from the tabs declared in the layout.
        pagerAdapter = new GuestPagerAdapter(getSupportFragmentManager(), tabLayout.getTabCount());
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // For position 0 the first block runs and then the final else of the second chain,
                // so the bar ends up in colorPrimary, not colorAccent.
                tabsViewPager.setCurrentItem(tab.getPosition());

                                Log.e("getPosition", tab.getPosition() + "");

                if (tab.getPosition() == 0) {

                    showFragment(1);

                    tabLayout.setBackgroundColor(ContextCompat.getColor(GuestHomeNewActivity.this, ColorResources.colorAccent));

                }

                if (tab.getPosition() == 1) {

                    showFragment(2);
                    tabLayout.setBackgroundColor(ContextCompat.getColor(GuestHomeNewActivity.this, ColorResources.colorAccent));

                } else if (tab.getPosition() == 2) {

                    tabLayout.setBackgroundColor(ContextCompat.getColor(GuestHomeNewActivity.this, android.R.color.darker_gray));
                    showFragment(3);
                } else if (tab.getPosition() == 3) {
                    tabLayout.setBackgroundColor(ContextCompat.getColor(GuestHomeNewActivity.this, android.R.color.darker_gray));
                    showFragment(4);
                } else if (tab.getPosition() == 4) {
                    tabLayout.setBackgroundColor(ContextCompat.getColor(GuestHomeNewActivity.this, android.R.color.darker_gray));
                    showFragment(1);
                } else {
                    tabLayout.setBackgroundColor(ContextCompat.getColor(GuestHomeNewActivity.this, ColorResources.colorPrimary));
                    Log.e("top_products_tab_else", "top_products_tab_else");
                }


            }
        });
        AppUtils.getPreferences(getApplicationContext());
        chatButton = findViewById(ViewIds.float_hchat_button);
        chatButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens CallWebUrlActivity with a fixed comefrom extra; this screen stays on the
                // back stack.
                Intent intent = new Intent(GuestHomeNewActivity.this, CallWebUrlActivity.class);
                intent.putExtra("comefrom", "galwaychat");
                startActivity(intent);

            }
        });


        DrawerLayout drawer = findViewById(ViewIds.drawer_layout);
        Toolbar toolbar1 = toolbar;
        // Ties the drawer's open and close to the toolbar's navigation icon; syncState then draws
        // the icon to match the drawer's current state.
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(this, drawer, toolbar1,
                StringResources.navigation_drawer_open, StringResources.navigation_drawer_close);
        drawer.setDrawerListener(toggle);
        toggle.syncState();
        NavigationView navigationView = findViewById(ViewIds.nav_view);
        // Passing this compiles only because GuestBaseActivityNew supplies the navigation item
        // listener.
        navigationView.setNavigationItemSelectedListener(this);
        navigationView.getHeaderView(0);

        Button show_category = findViewById(ViewIds.bt_show_category);
        show_category.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent categories = new Intent(GuestHomeNewActivity.this, ShowCategoryNewList.class);
                categories.putExtra("onback","home");
                // NEW_TASK with CLEAR_TASK removes this activity from the task, so onDestroy runs
                // and the banner timer stops.
                categories.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(categories);
                AppUtils.applyTransition(GuestHomeNewActivity.this);
            }
        });


        searchView = findViewById(ViewIds.search_view);
        // The query field inside the SearchView is recoloured directly, since SearchView has no
        // text-colour setter of its own.
        TextView textView = searchView.findViewById(ViewIds.search_src_text);
        textView.setTextColor(getResources().getColor(ColorResources.colorPrimary));
        textView.setHintTextColor(getResources().getColor(ColorResources.colorPrimary));
        // Keeps the field expanded instead of collapsed behind a search icon.
        searchView.setIconifiedByDefault(false);
        searchView.setOnQueryTextListener(this);
        searchView.setOnCloseListener(this);

        searchView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Any tap opens the search screen with empty text; typing here is not what starts
                // a search.
                openSearch("");
            }
        });
        // Drops focus so the keyboard does not come up on launch; onResume repeats this.
        searchView.clearFocus();



        // Called last so bannerPager and the other views are already found when the reply arrives.
        loadHomePage();
    }

    /**
     * Returning false in these three callbacks leaves SearchView's default behaviour in place;
     * this class adds no handling of its own.
     */
    @Override
    public boolean onClose() {
        return false;
    }
    @Override
    public boolean onQueryTextSubmit(String s) {
        return false;
    }

    @Override
    public boolean onQueryTextChange(String s) {
        return false;
    }

    /**
     * Starts a new instance in a cleared task, so the home request is redone.
     */
    private void restartHome() {

        Intent intent = new Intent(this, GuestHomeNewActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        AppUtils.applyTransition(this);
    }


    /**
     * The search screen starts in a cleared task, so this home screen is finished and going back
     * does not return here.
     */
    private void openSearch(String actionString) {
        Intent intent = new Intent(this, SearchActivityNew.class);

        intent.putExtra("searchtext", actionString);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        AppUtils.applyTransition(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Clears focus and hides the keyboard each time the screen comes back, not only at
        // creation.
        this.searchView.clearFocus();
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
    }

    @Override
    protected void onDestroy() {
        // Without this the Timer thread keeps posting page changes to a destroyed activity's
        // pager.
        if (bannerTimer != null) {
            bannerTimer.cancel();
            bannerTimer = null;
        }
        super.onDestroy();
    }

    public void loadHomePage() {
        // Fixed request body; getBody below sends this same string as UTF-8 bytes.
        String data = "{\"All_xml_details\":\"\",\"Calltype\":\"11\",\"req_frm\":\"1\",\"user_nid\":\"0\",\"user_type\":\"0\",\"TokenData\":\"\",\"mid\":\"0\",\"pid\":\"0\",\"str\":\"\"}";
        Log.d("input_data_guest_home", data);
        String url = ApiConfig.baseUrl + "Misazo.svc/GK_HomePage";

        progressDialog = new TransparentProgressDialog(this);
        // Not cancelable, so only the response or error listener closes it.
        progressDialog.setCancelable(false);
        progressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        progressDialog.show();

        try {
            RequestQueue queue = AppUtils.requestQueue(this);

            StringRequest stringRequest = new StringRequest(Request.Method.POST, url,
                    new Response.Listener() {
                        @Override
                        public void onResponse(Object response1) {
                            String response = (String)response1;
                            // Dismissed before parsing, so the dialog closes even when parsing
                            // throws.
                            if (progressDialog.isShowing())
                                progressDialog.dismiss();
                             Log.d("response_guest_home", response);
                            if (response != null) {

                                try {

                                    // The reply must be a JSON array; each element carries Status_
                                    // and msg_ and, when Status_ is 0, the banner and product
                                    // arrays.
                                    JSONArray data = new JSONArray(response);

                                    int k;
                                    for(k = 0; k < data.length(); ++k) {

                                        JSONObject jsonObject1 = data.getJSONObject(k);
                                        String status = jsonObject1.optString("Status_");
                                        String msg = jsonObject1.optString("msg_");
                                        Log.e("status_json", status);
                                        Log.e("msg_jsne", msg);

                                        // Any Status_ other than 0, including a missing one
                                        // (optString gives an empty string), shows msg_ in a
                                        // Snackbar.
                                        if (status.equalsIgnoreCase("0")) {


                                            // getJSONArray throws when banner_xml is missing, and
                                            // the catch below shows the exception message.
                                            JSONArray homeGuest = jsonObject1.getJSONArray("banner_xml");
                                            for (int i2 = 0; i2 < homeGuest.length(); i2++) {

                                                JSONObject jObj = homeGuest.getJSONObject(i2);

                                                CategoryItem categoryItem = new CategoryItem();

                                                categoryItem.setImageUrl(jObj.optString("image_path_", ""));
                                                categoryItem.setUrlLink(jObj.optString("url_link_", ""));

                                                bannerList.add(categoryItem);

                                            }

                                            // Set up the banner pager once, after all banners are collected
                                            if (!bannerList.isEmpty()) {

                                                setupBannerAdapter();

                                            }

                                            // As with banners, a missing top_product_xml throws,
                                            // ending the loop over the remaining reply elements.
                                            JSONArray topProducts = jsonObject1.getJSONArray("top_product_xml");
                                            for (int tp = 0; tp < topProducts.length(); tp++) {

                                                JSONObject jObj = topProducts.getJSONObject(tp);

                                                CategoryItem categoryItem = new CategoryItem();

                                                categoryItem.setPv(jObj.optString("PV_", ""));
                                                categoryItem.setRbv(jObj.optString("RBV_", ""));
                                                categoryItem.setSbv(jObj.optString("SBV_", ""));
                                                categoryItem.setActualStock(jObj.optString("actual_stock_", ""));
                                                categoryItem.setGstLabel(jObj.optString("gst_label_", ""));
                                                categoryItem.setIsSdpProduct(jObj.optString("is_sdp_product_", ""));
                                                categoryItem.setLoyalityValue(jObj.optString("loyality_value_", ""));
                                                categoryItem.setMainImageFile(jObj.optString("main_image_file_", ""));
                                                categoryItem.setMaxQtyLimit(jObj.optString("max_qty_limit_", ""));
                                                categoryItem.setMenuId(jObj.optString("menu_id_", ""));
                                                categoryItem.setParentMenu(jObj.optString("parent_menu_", ""));
                                                categoryItem.setPrice(jObj.optString("price_", ""));
                                                categoryItem.setPriceStrikeOut(jObj.optString("price_strike_out_", ""));
                                                categoryItem.setProductCode(jObj.optString("product_code_", ""));
                                                categoryItem.setProductName(jObj.optString("product_name_", ""));
                                                categoryItem.setRebatePoints(jObj.optString("rebate_points_", ""));
                                                categoryItem.setRebatePointsBalance(jObj.optString("rebate_points_balance_", ""));
                                                categoryItem.setSellingPrice(jObj.optString("selling_price_", ""));
                                                categoryItem.setSku(jObj.optString("sku_", ""));
                                                categoryItem.setStrikeLabel(jObj.optString("strik_label_", ""));


                                                topProductList.add(categoryItem);

                                            }

                                        } else {
                                            Snackbar.make(findViewById(android.R.id.content), msg, Snackbar.LENGTH_LONG).show();
                                        }
                                    }
                                } catch (Exception message2) {
                                    message2.printStackTrace();
                                    if (progressDialog.isShowing())
                                        progressDialog.dismiss();
                                    Objects.requireNonNull(message2.getMessage());
                                    Snackbar.make(findViewById(android.R.id.content), message2.getMessage(), Snackbar.LENGTH_LONG).show();
                                }
                            } else {
                                Snackbar.make(findViewById(android.R.id.content), "", Snackbar.LENGTH_LONG).show();
                            }
                        }
                    }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    //This code is executed if there is an error.
                   AppUtils.handleVolleyError(error,GuestHomeNewActivity.this);
                    if (progressDialog.isShowing())
                        progressDialog.dismiss();
                }
            }) {
                @Override
                public Map<String, String> getHeaders() {
                    Map<String, String> MyData = new HashMap<String, String>();

                    return MyData;
                }

                @Override
                public byte[] getBody() {
                    try {
                        Log.e("input_data", data);
                        return data == null ? null : data.getBytes("utf-8");
                    } catch (UnsupportedEncodingException uee) {
                        VolleyLog.wtf("Unsupported Encoding while trying to get the bytes of %s using %s", data, "utf-8");
                        return null;
                    }
                }
                @Override
                public String getBodyContentType() {
                    // Marks the body as JSON so the server parses data rather than form fields.
                    return "application/json; charset=utf-8";
                }
                @Override
                protected String getParamsEncoding() {
                    return "utf-8";
                }

            };

            // Add the request to the RequestQueue.
            stringRequest.setRetryPolicy(new DefaultRetryPolicy(60000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));

            // With caching off every call goes to the network, so a reload always fetches fresh
            // banners and products.
            stringRequest.setShouldCache(false);
            queue.add(stringRequest);

        } catch (Exception msg) {
            msg.printStackTrace();

        }
    }

    /**
     * Next page to show, shared by setupBannerAdapter's timer and BannerRotationTask; it starts at
     * 0 for each new activity.
     */
    int bannerIndex = 0;
    private void setupBannerAdapter() {
        BannerPagerAdapter bannerPagerAdapter = new BannerPagerAdapter(GuestHomeNewActivity.this, bannerList);
        bannerPager.setAdapter(bannerPagerAdapter);
        // Becomes a 4000 ms period in startBannerTimer.
        int delayInSeconds = 4;
        startBannerTimer(delayInSeconds);
    }


    public void startBannerTimer(int delaySec){
        bannerTimer = new Timer();
        // A first delay of 0 fires the task at once, showing page 0; after that it fires at a
        // fixed rate measured from the start, not from the previous run.
        bannerTimer.scheduleAtFixedRate(new BannerRotationTask(), 0, delaySec * 1000); //period in milliseconds
    }

    /**
     * pid 1 gives the top-product fragment and pids 2 to 4 each give a new CategoryFragment.
     */
    public void showFragment(int pid){
        Fragment fragment = null;
        switch (pid) {

            case 1:
                fragment = new HomeTopProductFragment(); //top_product
                break;
            case 2:
                fragment = new CategoryFragment();
                break;
            case 3:
                fragment = new CategoryFragment();
                break;
            case 4:
                fragment = new CategoryFragment();
                break;

        }
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        // The first fragment is not put on the back stack, so back from it leaves the screen.
        boolean hasFragment = getSupportFragmentManager().findFragmentById(ViewIds.fragment_container) != null;
        // replace removes whatever fragment the container held, so at most one fragment is shown
        // at a time.
        ft.replace(ViewIds.fragment_container, fragment);
        if (hasFragment) {
            ft.addToBackStack(null);
        }
        ft.commit();
    }
}
