/*
 * Runs the signed-in home screen: a rotating banner pager, tabbed product fragments, a search box,
 * a navigation drawer and a toolbar cart count, plus dialogs for changing the delivery pincode and
 * the product type. onCreate wires the views and starts the home-page request. That request's
 * response fills the banner and top-product lists, starts the banner timer and then asks for the
 * cart count. onResume recreates both dialogs and fetches the stored pincode and product type,
 * writing each answer to shared preferences and to the header labels. Every server call is a
 * Volley POST with a hand-built JSON body, shown behind a non-cancelable progress dialog.
 */
package com.misazo.dotnet.home;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.ViewPager;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.ParseError;
import com.android.volley.ServerError;
import com.android.volley.VolleyError;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyLog;
import com.android.volley.toolbox.StringRequest;
import com.misazo.Legal.LegalAboutActivity;
import com.misazo.MovableFloatingActionButton;
import com.misazo.ColorResources;
import com.misazo.DrawableResources;
import com.misazo.Layout;
import com.misazo.StringResources;
import com.misazo.ViewIds;
import com.misazo.app_promo.AppPromoHome;
import com.misazo.dotnet.ShowCategoryNewList;
import com.misazo.dotnet.address.addbook.CustAddressBookNew;
import com.misazo.dotnet.cart.CartItemListNew;
import com.misazo.dotnet.login.LogoutActivityNew;
import com.misazo.dotnet.notificationnew.NotificationListNewActivity;
import com.misazo.dotnet.profile.OrderListActivityNew;
import com.misazo.dotnet.profile.helpdesknew.ComplaintOrderListActivity;
import com.misazo.dotnet.profile.myreview.MyReviewListActivityNew;
import com.misazo.dotnet.profile.vreport.CouponReportActivity;
import com.misazo.dotnet.profile.wishlist.WishListNewActivity;
import com.misazo.dotnet.registration.DeleteAccountActivity;
import com.misazo.dotnet.searchproduct.SearchActivityNew;
import com.misazo.essentialClass.TransparentProgressDialog;
import com.misazo.essentialClass.ApiConfig;
import com.misazo.essentialClass.AppUtils;
import com.misazo.dotnet.tabloginandguest.BannerPagerAdapter;
import com.misazo.dotnet.tabloginandguest.CategoryFragment;
import com.misazo.dotnet.tabloginandguest.CategoryItem;
import com.misazo.dotnet.tabloginandguest.HomeTopProductFragment;
import com.misazo.navigationDrawer.NavigationDrawerAdapter;
import com.misazo.navigationDrawer.NavigationItem;
import com.google.android.material.navigation.NavigationView;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.tabs.TabItem;
import com.google.android.material.tabs.TabLayout;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The activity listens to the navigation view's menu and to the search view's query and close
 * events. The drawer itself is an ExpandableListView that is wired separately in setupDrawer. Most
 * state lives in package-private fields that the request callbacks and dialog listeners write back
 * into.
 */
public class HomeNewActivity extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener, SearchView.OnQueryTextListener, SearchView.OnCloseListener {
    public Bundle intentExtras;
    /**
     * Number of banners loaded, set by setupBannerPager. BannerSlideTask compares bannerIndex with
     * it to wrap the carousel back to the first page.
     */
    int lastBannerIndex;
    /**
     * Recreated on each fetchHomeData call. The response and error callbacks dismiss it only if it
     * is still showing.
     */
    private TransparentProgressDialog homeProgressDialog;
    Context context;
    /**
     * Each request method builds its own progress dialog into one of these fields. This lets the
     * pincode search and the product-type search, which both start in onResume, each dismiss only
     * their own dialog.
     */
    TransparentProgressDialog pincodeSearchProgressDialog;
    TransparentProgressDialog pincodeProgressDialog;
    TransparentProgressDialog productTypeSaveProgressDialog;
    TransparentProgressDialog productTypeSearchProgressDialog;
    /**
     * Both dialogs are built anew in onResume and dismissed in onPause. Their content is inflated
     * only when showPincodeDialog or showProductTypeDialog runs, so these fields must be set
     * before either is called.
     */
    Dialog pincodeDialog;
    Dialog productTypeDialog;
    /**
     * Re-bound from the dialog on each response in validatePincode. It shows the server message in
     * green on success and red otherwise.
     */
    TextView pincodeResponseView;
    TextView productTypeResponseView;
    /**
     * The pincode EditText inside the current pincode dialog, bound on each showPincodeDialog
     * call.
     */
    EditText pincodeInput;
    Toolbar toolbar;
    private Spinner productTypeSpinner;
    /**
     * Built with the tab count from the layout's TabLayout. Tab switching below swaps fragments
     * through showTabFragment.
     */
    HomePagerAdapter pagerAdapter;
    /**
     * Hidden once the cart-count request answers, whether it succeeds, fails or cannot be parsed.
     */
    ProgressBar cartProgressBar;
    private int []iconIds={ DrawableResources.product_icon,DrawableResources.product_icon,
            DrawableResources.product_icon,
            DrawableResources.product_icon};
    TextView changePincodeView;
    TextView changeProductTypeView;
    /**
     * The header label reading "Pincode : <value>". onCreate fills it from preferences, and the
     * pincode requests overwrite it.
     */
    TextView pincodeView;
    TextView productTypeView;
    SearchView searchView;
    /**
     * Refreshed from preferences in refreshTokenAndCart. fetchCartCount reads its own copy of the
     * token from preferences rather than this field.
     */
    String tokenData = "";
    ViewPager bannerPager;
    /**
     * Next banner page to show. It is advanced only on the UI thread by BannerSlideTask and reset
     * to 0 after the last page.
     */
    int bannerIndex = 0;
    /**
     * Created by startBannerTimer and cancelled in onDestroy. It stays null when the home response
     * carries no banners.
     */
    Timer timer;
    private TabLayout tabLayout;
    private ViewPager viewPager;
    TabItem tabTopProducts;
    TabItem tabShopByCategory;
    MovableFloatingActionButton chatButton;
    /**
     * The drawer adapter is built from drawerItems and drawerChildren. Both must be filled by
     * buildDrawerItems before setupDrawer runs.
     */
    NavigationDrawerAdapter drawerAdapter;
    ExpandableListView navList;
    /**
     * Raw lists filled from the home-page response. bannerList holds CategoryItem objects that
     * carry an image path and a target URL. topProductList holds CategoryItem objects with full
     * product fields.
     */
    private ArrayList bannerList, categoryList, pendingItemsOne, pendingItemsTwo, topProductList;

    private SharedPreferences preferences;
    final String apiKeyPrimary = "YOUR_PRIMARY_API_KEY";
    final String apiKeySecondary = "YOUR_SECONDARY_API_KEY";
    final String logTag = "MainActivity";
    /**
     * Drawer groups in display order. The click handlers in setupDrawer address groups by
     * position, so reordering this list changes which screen each row opens.
     */
    List drawerItems = new ArrayList();
    /**
     * Maps a group's NavigationItem to its List of child items, or to null. The lookup in
     * onChildClick uses the same instances that sit in drawerItems.
     */
    HashMap drawerChildren = new HashMap();

    /**
     * Last values parsed from the server. pincode and pincodeAddress come from validation, search*
     * from the startup searches, and billingMode fields from the product-type save.
     */
    String distId = "",pincode = "",pincodeAddress = "",
            searchPincode = "", searchPincodeAddress = "",
            billingMode = "", billingModeText = "",
            searchBillingMode = "", searchBillingModeText = "",
            enteredPincode = "", currentPincode = "";

    /**
     * Billing-mode code picked in the product-type spinner: "0" for RDP, "1" for SDP. It stays ""
     * until the spinner reports a selection and persists across dialog openings.
     */
    String productTypeId = "";
    private int sessionCode = 459865;

    @SuppressLint("SetTextI18n")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The layout must be set before any findViewById call below, or each lookup returns null.
        setContentView(Layout.activity_home_page);
        // Keeps the keyboard closed on entry even though the search view is on screen. onResume
        // repeats this for returns to the activity.
        this.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);

        context = HomeNewActivity.this;
        intentExtras = getIntent().getExtras();

        changePincodeView = findViewById(ViewIds.tv_change_pincode);
        pincodeView = findViewById(ViewIds.btn_apply_pincode);
        //***********************************Pincode Section***********************************//

        //***********************************Product Type Section***********************************//
        LinearLayout productTypeLayout = findViewById(ViewIds.rel_lay_product_type);
        // The product-type row is forced visible regardless of its layout default.
        productTypeLayout.setVisibility(View.VISIBLE);

        changeProductTypeView = findViewById(ViewIds.tv_change_product_type);
        productTypeView = findViewById(ViewIds.btn_apply_product_type);

        // The header labels first show the last values saved in preferences, empty if none. The
        // requests started in onResume then replace them with the server's current values.
        final SharedPreferences StoredValue = AppUtils.getPreferences(HomeNewActivity.this);
        currentPincode = StoredValue.getString("current_pincode_home", "");
        pincodeView.setText("Pincode : " + currentPincode);
        productTypeView.setText("Product Type : " + StoredValue.getString("current_product_type_billing_mode_text", ""));
        Log.e("current_pincode_home", currentPincode);

        // Both links open their dialog in dismissable mode ("1"). That mode shows the close icon,
        // unlike the forced pincode prompt from fetchCurrentPincode.
        changePincodeView.setOnClickListener(v -> onChangePincodeClick(v));
        changeProductTypeView.setOnClickListener(v -> onChangeProductTypeClick(v));
        //***********************************Product Type Section***********************************//

        preferences = AppUtils.getPreferences(getApplicationContext());
        // Marks in preferences that the home screen has been reached once, under the key
        // "oneTimeLogin" with value "done".
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString("oneTimeLogin", "done");
        editor.apply();

        bannerList = new ArrayList<>();
        categoryList = new ArrayList<>();
        pendingItemsOne = new ArrayList<>();
        pendingItemsTwo = new ArrayList<>();
        topProductList = new ArrayList<>();

        // The toolbar is stored in a field because setCartCount later finds the cart badge and
        // logo inside it.
        this.setSupportActionBar(toolbar = findViewById(ViewIds.toolbar));

        viewPager = findViewById(ViewIds.viewPager_tabs);
        tabLayout = findViewById(ViewIds.tabLayoutss);
        tabTopProducts = findViewById(ViewIds.tabTopProducts);
        tabShopByCategory = findViewById(ViewIds.tabShopByCategory);
        cartProgressBar = findViewById(ViewIds.cart_progressBar);
        bannerPager = findViewById(ViewIds.pager_view_bannerss);
        // Shows the top-products fragment at start. It is the first fragment in the container, so
        // it is not added to the back stack.
        showTabFragment(1);
        Log.e("ActivityName", getClass().getSimpleName());

        // The adapter needs the TabLayout's tab count, so tabLayout must already be bound above.
        pagerAdapter = new HomePagerAdapter(getSupportFragmentManager(), tabLayout.getTabCount());
        // Selecting a tab moves the ViewPager and replaces the fragment container through
        // showTabFragment. Positions 1 to 4 map to fragment codes 2, 3, 4 and 1. The tab strip's
        // background changes with the position.
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Keeps the ViewPager in step with the tab. The page-change listener below handles
                // the reverse direction, from swipe to tab.
                viewPager.setCurrentItem(tab.getPosition());
                Log.e("getPosition", "" + tab.getPosition());
                if (tab.getPosition() == 0) {
                    showTabFragment(1);
                    tabLayout.setBackgroundColor(ContextCompat.getColor(HomeNewActivity.this, ColorResources.colorAccent));
                }
                if (tab.getPosition() == 1) {
                    showTabFragment(2);
                    tabLayout.setBackgroundColor(ContextCompat.getColor(HomeNewActivity.this, ColorResources.colorAccent));
                } else if (tab.getPosition() == 2) {
                    showTabFragment(3);
                    tabLayout.setBackgroundColor(ContextCompat.getColor(HomeNewActivity.this, android.R.color.darker_gray));
                } else if (tab.getPosition() == 3) {
                    showTabFragment(4);
                    tabLayout.setBackgroundColor(ContextCompat.getColor(HomeNewActivity.this, android.R.color.darker_gray));
                } else if (tab.getPosition() == 4) {
                    showTabFragment(1);
                    tabLayout.setBackgroundColor(ContextCompat.getColor(HomeNewActivity.this, android.R.color.darker_gray));
                }  else {
                    showTabFragment(1);
                    tabLayout.setBackgroundColor(ContextCompat.getColor(HomeNewActivity.this, ColorResources.colorPrimary));
                }
            }
        });
        // Swiping the ViewPager updates the selected tab, which in turn fires onTabSelected above.
        viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));

        SharedPreferences StorePreference = AppUtils.getPreferences(getApplicationContext());

        // The user's first and last names feed the drawer header text below. Missing values read
        // as empty strings.
        String userFirstName = StorePreference.getString("login_fname", "");
        String userLastName = StorePreference.getString("login_lname", "");

        //***********************************Pincode Section***********************************//
        pincodeView = findViewById(ViewIds.btn_apply_pincode);
        changePincodeView = findViewById(ViewIds.tv_change_pincode);

        //***********************************Pincode Section***********************************//
        String userEmail = StorePreference.getString("login_email", "");
        // The floating chat button opens the chat page under ApiConfig.webUrl with an ACTION_VIEW
        // intent. If no app can handle it, the exception is only logged.
        chatButton = findViewById(ViewIds.float_hchat_button);
        chatButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                try {

                    Intent intent = new Intent(Intent.ACTION_VIEW,
                            Uri.parse(ApiConfig.webUrl + "chat/mobile.html"));
                    startActivity(intent);

                } catch (Exception e) {
                    Log.e(logTag, "Start Activity Exception" + e);
                }
            }
        });

        // buildDrawerItems must run before setupDrawer, because the adapter is created from the
        // lists it fills.
        navList = findViewById(ViewIds.expandableListView);
        buildDrawerItems();
        setupDrawer();

        //***********************************Navigation Drawer Section***********************************//
        DrawerLayout drawer = findViewById(ViewIds.drawer_layout);
        // The toggle draws the hamburger icon on the toolbar and opens or closes the drawer.
        // syncState aligns the icon with the drawer's current open state.
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(this, drawer, toolbar,StringResources.navigation_drawer_open,
                StringResources.navigation_drawer_close);
        drawer.setDrawerListener(toggle);
        toggle.syncState();

        NavigationView navigationView = findViewById(ViewIds.nav_view);
        // Menu items of the NavigationView are routed to onNavigationItemSelected. The
        // ExpandableListView rows use their own listeners from setupDrawer.
        navigationView.setNavigationItemSelectedListener(this);

        // distId stays "" unless preferences hold a non-empty "log_user_dist_id".
        String nid = StorePreference.getString("log_user_dist_id", "");
        if (nid != null)
            if (!nid.equals(""))
                distId = nid;

        TextView tvCustomerName = navigationView.getHeaderView(0).findViewById(ViewIds.tvCustomerName);

        // With a dist id the header shows the name and then the id on a new line. For example,
        // fname "A", lname "B" and id "D100" give "A B \n(D100)". Without an id it shows only "A
        // B".
        if (!distId.equals("")) {
            tvCustomerName.setText(userFirstName + " " + userLastName + " \n" + "(" + distId +")");
        } else {
            tvCustomerName.setText(userFirstName + " " + userLastName);
        }

        Log.e("dist_id", distId);

        // The menu's version row shows the installed versionName. If the package lookup fails, the
        // stack trace is printed and the title keeps its default.
        MenuItem versionItem = navigationView.getMenu().findItem(ViewIds.version);
        try {
            versionItem.setTitle("Version - " + this.getPackageManager().getPackageInfo(this.getPackageName(), 0).versionName);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        // Opens the category list with extra onback=home. NEW_TASK with CLEAR_TASK makes the
        // category screen the root of a fresh task, which finishes this activity.
        Button showCategory = findViewById(ViewIds.bt_show_category);
        showCategory.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent in_show_category = new Intent(HomeNewActivity.this, ShowCategoryNewList.class);
                in_show_category.putExtra("onback", "home");
                in_show_category.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(in_show_category);
                AppUtils.applyTransition(HomeNewActivity.this);
            }
        });

        // The search field's text and hint are tinted colorPrimary. Because iconifiedByDefault is
        // false, the field is shown expanded rather than as an icon.
        searchView = findViewById(ViewIds.search_view);
        EditText searchEditText = searchView.findViewById(ViewIds.search_src_text);
        searchEditText.setTextColor(getResources().getColor(ColorResources.colorPrimary));
        searchEditText.setHintTextColor(getResources().getColor(ColorResources.colorPrimary));
        searchView.setIconifiedByDefault(false);

        searchView.setOnQueryTextListener(this);
        searchView.setOnCloseListener(this);

        // Tapping the search view leaves this screen for the dedicated search activity, starting
        // with empty text.
        searchView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openSearch("");
            }
        });

        // Clearing focus here stops the expanded search field from grabbing focus and raising the
        // keyboard on launch.
        searchView.clearFocus();

        // Starts the home-page request. Its response fills the banners and products and then
        // chains into the cart-count request.
        fetchHomeData();

    }

    /**
     * Runs on the Timer's background thread and posts each step to the UI thread, because the
     * ViewPager may only be touched on the main thread.
     */
    public class BannerSlideTask extends TimerTask {
        @Override
        public void run() {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Trace with 3 banners (lastBannerIndex 3). Ticks show pages 0, 1 and 2,
                    // leaving bannerIndex at 3. The fourth tick only resets bannerIndex to 0
                    // without moving, and the fifth shows page 0 again.
                    if (bannerIndex == lastBannerIndex) {
                        bannerIndex = 0;
                    } else {
                        bannerPager.setCurrentItem(bannerIndex++);
                    }
                }
            });
        }
    }

    /**
     * Called only when the home response added at least one banner. lastBannerIndex is taken after
     * the adapter is set, so it equals the number of pages the adapter was given.
     */
    private void setupBannerPager() {
        BannerPagerAdapter bannerAdapter = new BannerPagerAdapter(this, bannerList);
        bannerPager.setAdapter(bannerAdapter);
        lastBannerIndex = bannerList.size();
        // A delay of 4 becomes a 4000 ms period in startBannerTimer.
        startBannerTimer(4);
    }

    //***********************************Pincode Section Code Starts***********************************//
    private void onChangePincodeClick(View view) {
        // "1" makes the dialog dismissable through its close icon.
        showPincodeDialog("1");
    }
    //***********************************Pincode Section Code Ends***********************************//

    //***********************************Product Type Section Code Starts***********************************//
    private void onChangeProductTypeClick(View view) {
        showProductTypeDialog("1");
    }
    //***********************************Product Type Section Code Ends***********************************//

    private void reloadHome() {
        // Restarts this activity as the root of a fresh task. This runs onCreate again and
        // re-requests the home data with empty lists.
        Intent intentHome = new Intent(HomeNewActivity.this, HomeNewActivity.class);
        intentHome.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intentHome);
        AppUtils.applyTransition(HomeNewActivity.this);
    }

    //***********************************Pincode Section Code Starts***********************************//
    private void showPincodeDialog(String dismiss) {
        // The dialog is non-cancelable, so back or an outside tap does not close it. The close
        // icon is hidden unless dismiss is "1". When the server reports no pincode, the user can
        // leave only by saving a valid one.
        pincodeDialog.setContentView(Layout.dialog_pincode_box);
        pincodeDialog.setCancelable(false);

        TextView alertTitle = pincodeDialog.findViewById(ViewIds.tv_alert_title);
        alertTitle.setText("Check pincode and save");

        pincodeInput = pincodeDialog.findViewById(ViewIds.ed_edit_pincode);
        pincodeResponseView = pincodeDialog.findViewById(ViewIds.tv_availability_response);

        TextView saveButton = pincodeDialog.findViewById(ViewIds.btn_save_pinocde);

        ImageView ivCancel = pincodeDialog.findViewById(ViewIds.btn_close);
        // Hidden first so the non-dismissable mode ("0") never shows the close icon. It is shown
        // again below only for "1".
        ivCancel.setVisibility(View.GONE);

        saveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The entered text is stored in a field after trimming, so surrounding spaces
                // never reach the length check or the request.
                enteredPincode = pincodeInput.getText().toString().trim();

                if (enteredPincode.equalsIgnoreCase("")) {
                    AppUtils.showMessage(HomeNewActivity.this,"Please enter valid pincode...");
                    return;
                }
                // Only a lower bound is checked. For example, "56001" (5 characters) is rejected
                // with the message, while "560001" or any longer text goes to the server.
                if (enteredPincode.length() < 6) {
                    AppUtils.showMessage(HomeNewActivity.this,"Please enter valid pincode...");
                    return;
                }
                // The dialog is passed along so the response handler can write the verdict into it
                // and close it on success.
                validatePincode(enteredPincode, pincodeDialog);
            }
        });

        // Only this mode gets a listener on the close icon. Without it the icon stays hidden and
        // inert.
        if (dismiss.equalsIgnoreCase("1")) {
            ivCancel.setVisibility(View.VISIBLE);
            ivCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    pincodeDialog.dismiss();
                }
            });
        }

        pincodeDialog.show();
    }
    //***********************************Pincode Section Code Ends***********************************//

    //***********************************Product Type Section Code Starts***********************************//
    private void showProductTypeDialog(String dismiss) {
        // Like the pincode dialog it is non-cancelable. The spinner offers two fixed choices, and
        // saving posts the chosen code through saveProductType.
        productTypeDialog.setContentView(Layout.dialog_product_type);
        productTypeDialog.setCancelable(false);

        TextView alertTitle = productTypeDialog.findViewById(ViewIds.tv_alert_title);
        alertTitle.setText("Product Type");

        productTypeSpinner = productTypeDialog.findViewById(ViewIds.product_type_spinner);
        productTypeResponseView = productTypeDialog.findViewById(ViewIds.tv_product_type_response);

        TextView saveButton = productTypeDialog.findViewById(ViewIds.btn_save_product_type);

        ImageView ivCancel = productTypeDialog.findViewById(ViewIds.btn_close);
        ivCancel.setVisibility(View.GONE);

        // The spinner lists RDP and SDP in that order. The selection listener maps the label, not
        // the position, so renaming a label here also needs the match below changed.
        ArrayList<String> productTypeList = new ArrayList<>();

        productTypeList.add("RDP");
        productTypeList.add("SDP");

        ArrayAdapter<String> productTypedataAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, productTypeList);
        productTypedataAdapter.setDropDownViewResource(android.R.layout.simple_list_item_single_choice);

        productTypeSpinner.setAdapter(productTypedataAdapter);

        productTypeSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int index, long id) {
                ((TextView) adapterView.getChildAt(0)).setTextColor(Color.BLACK);
                String selectedProductType = adapterView.getItemAtPosition(index).toString();

                // The comparison ignores case. RDP sends billing mode "0" and SDP sends "1".
                if (selectedProductType.equalsIgnoreCase("RDP")) {
                    productTypeId = "0";
                } else if (selectedProductType.equalsIgnoreCase("SDP")) {
                    productTypeId = "1";
                }

                Log.e("product_type_id", productTypeId);
            }

            @Override
            public void onNothingSelected(AdapterView<?> arg0) {
            }
        });

        saveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Blocks the save while no spinner selection has set productTypeId.
                if (productTypeId.equalsIgnoreCase("")) {
                    AppUtils.showMessage(HomeNewActivity.this,"Please enter valid product type...");
                    return;
                }

                // The dialog is closed from the response handler, on both a success and a failure
                // status.
                saveProductType(productTypeId, productTypeDialog);
            }
        });

        if (dismiss.equalsIgnoreCase("1")) {
            ivCancel.setVisibility(View.VISIBLE);
            ivCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    productTypeDialog.dismiss();
                }
            });
        }

        productTypeDialog.show();
    }
    //***********************************Product Type Section Code Ends***********************************//

    private void openSearch(String searchText) {
        // The typed text travels as the "searchtext" extra. NEW_TASK with CLEAR_TASK makes the
        // search screen the new task root in place of this one.
        Intent intent = new Intent(this, SearchActivityNew.class);
        intent.putExtra("searchtext", searchText);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        AppUtils.applyTransition(HomeNewActivity.this);
    }

    @Override
    protected void onResume() {
        // Runs after onCreate and after every return to the screen. Each time it recreates both
        // dialogs and re-requests the saved pincode and product type.
        super.onResume();
        searchView.clearFocus();
        this.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);

        //***********************************Pincode Section***********************************//
        pincodeDialog = new Dialog(HomeNewActivity.this);
        //***********************************Pincode Section***********************************//

        //***********************************Product Type Section***********************************//
        productTypeDialog = new Dialog(HomeNewActivity.this);
        //***********************************Product Type Section***********************************//

        fetchCurrentPincode();
        // The pincode search runs first. If it finds no pincode it opens the forced pincode
        // dialog, which is why the dialog object must exist before the request returns.
        fetchProductTypeSearch();
    }

    @Override
    public boolean onClose() {
        // Returning false lets the SearchView apply its default close behaviour.
        return false;
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        // Returning false leaves submission to the SearchView's default handling.
        return false;
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        // Returning false leaves text changes to the SearchView's default handling.
        return false;
    }

    @Override
    protected void onPause() {
        // Both dialogs are dismissed so neither outlives the paused window. onResume builds fresh
        // instances.
        super.onPause();

        //***********************************Pincode Section Code Starts***********************************//
        pincodeDialog.dismiss();
        //***********************************Pincode Section Code Ends***********************************//

        //***********************************Product Type Section Code Starts***********************************//
        productTypeDialog.dismiss();
        //***********************************Product Type Section Code Ends***********************************//
    }

    //******************************************Navigation Drawer Section Code Starts*********************************************//
    private void setupDrawer() {
        // Group rows and child rows each get their own click listener. Both return false, so the
        // ExpandableListView still expands or collapses groups as usual.
        drawerAdapter = new NavigationDrawerAdapter(this, drawerItems, drawerChildren);
        navList.setAdapter(drawerAdapter);

        navList.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView parent, View view, int groupPosition, long id) {

                // Only groups whose item has selected set and enabled unset start an action.
                // Groups meant to expand, such as My Profile and Settings, fall through to normal
                // expansion.
                if (((NavigationItem) drawerItems.get(groupPosition)).selected && !((NavigationItem) drawerItems.get(groupPosition)).enabled) {
                    // Positions follow buildDrawerItems: 0 reloads home, 1 opens the order list,
                    // and 4 opens the help-desk tutorials page in a browser. Other positions do
                    // nothing here.
                    if (groupPosition == 0) {
                        Intent intent_home = new Intent(HomeNewActivity.this, HomeNewActivity.class);
                        intent_home.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        startActivity(intent_home);
                        AppUtils.applyTransition(HomeNewActivity.this);
                    } else if (groupPosition == 1) {
                        Intent in_my_orders = new Intent(HomeNewActivity.this, OrderListActivityNew.class);
                        in_my_orders.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        startActivity(in_my_orders);
                        AppUtils.applyTransition(HomeNewActivity.this);
                    } else if (groupPosition == 4) {
                        try {
                            Intent helpDeskVideo = new Intent(Intent.ACTION_VIEW, Uri.parse(ApiConfig.webUrl + "customer-help-desk-tutorials"));
                            startActivity(helpDeskVideo);
                        } catch (Exception e) {
                            Log.e(logTag, "Start Activity Exception" + e);
                        }
                    }
                }
                return false;
            }
        });

        navList.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
            @Override
            public boolean onChildClick(ExpandableListView parent, View view, int groupPosition, int childPosition, long id) {
                // Groups mapped to null in drawerChildren, or not mapped at all, are skipped. The
                // child is fetched only for groups with a stored list.
                NavigationItem item = null;
                if (drawerChildren.get(drawerItems.get(groupPosition)) != null) {
                    item = (NavigationItem) ((List) drawerChildren.get(drawerItems.get(groupPosition))).get(childPosition);

                    // Group 2 is My Profile. Child positions 0 to 7 follow the order of the
                    // children list built in buildDrawerItems: complaints, voucher report, address
                    // book, reviews, wishlist, notifications, delete account and logout.
                    if (groupPosition == 2 && childPosition == 0) {
                        Intent intent = new Intent(HomeNewActivity.this, ComplaintOrderListActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        startActivity(intent);
                        AppUtils.applyTransition(HomeNewActivity.this);
                    } else if (groupPosition == 2 && childPosition == 1) {
                        Intent intent = new Intent(HomeNewActivity.this, CouponReportActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        startActivity(intent);
                        AppUtils.applyTransition(HomeNewActivity.this);
                        Log.e("CouponReportActi_click", "CouponReportActivity_click");
                    } else if (groupPosition == 2 && childPosition == 2) {
                        // The address book is told through both preferences (written synchronously
                        // with commit) and an intent extra that it was opened from the menu.
                        final SharedPreferences StoredValue = AppUtils.getPreferences(HomeNewActivity.this.getApplicationContext());
                        SharedPreferences.Editor editor = StoredValue.edit();
                        editor.putString("come_from_menu", "come_from_menu");
                        editor.commit();

                        Intent intent = new Intent(HomeNewActivity.this, CustAddressBookNew.class);
                        intent.putExtra("come_from_menu", "come_from_menu");
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        startActivity(intent);
                        AppUtils.applyTransition(HomeNewActivity.this);

                    } else if (groupPosition == 2 && childPosition == 3) {
                        Intent rwptsIntent = new Intent(HomeNewActivity.this, MyReviewListActivityNew.class);
                        rwptsIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        startActivity(rwptsIntent);
                        AppUtils.applyTransition(HomeNewActivity.this);
                    } else if (groupPosition == 2 && childPosition == 4) {
                        Intent wishlistIntent = new Intent(HomeNewActivity.this, WishListNewActivity.class);
                        wishlistIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        startActivity(wishlistIntent);
                        AppUtils.applyTransition(HomeNewActivity.this);
                    } else if (groupPosition == 2 && childPosition == 5) {
                        Intent notificationIntent = new Intent(HomeNewActivity.this, NotificationListNewActivity.class);
                        notificationIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        startActivity(notificationIntent);
                        AppUtils.applyTransition(HomeNewActivity.this);
                    } else if (groupPosition == 2 && childPosition == 6) {
                        Intent deleteAccountIntent = new Intent(HomeNewActivity.this, DeleteAccountActivity.class);
                        deleteAccountIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        startActivity(deleteAccountIntent);
                        AppUtils.applyTransition(HomeNewActivity.this);
                    } else if (groupPosition == 2 && childPosition == 7) {
                        // Logout asks for confirmation first and does not navigate straight away.
                        showLogoutDialog();
                    } else if (groupPosition == 3 && childPosition == 0) {
                        Intent legalAboutIntent = new Intent(HomeNewActivity.this, LegalAboutActivity.class);
                        legalAboutIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        startActivity(legalAboutIntent);
                        AppUtils.applyTransition(HomeNewActivity.this);
                    } else if (groupPosition == 3 && childPosition == 1) {
                        Intent appPromoIntent = new Intent(HomeNewActivity.this, AppPromoHome.class);
                        appPromoIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        startActivity(appPromoIntent);
                        AppUtils.applyTransition(HomeNewActivity.this);
                    }
                }
                return false;
            }
        });
    }

    /**
     * The confirmation is non-cancelable. Yes opens the logout screen as the root of a new task.
     * No leaves the user on this screen. Any exception while building or showing the dialog is
     * swallowed.
     */
    private void showLogoutDialog() {

        try {
            final AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle("Alert");
            // Non-cancelable means back or an outside tap cannot dismiss the prompt. The user must
            // pick a button.
            builder.setCancelable(false);
            builder.setMessage("Are you sure want to logout");

            // Yes replaces the whole task with the logout activity.
            builder.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {

                    AlertDialog dialog2 = builder.create();
                    dialog2.dismiss();

                    Intent intent = new Intent(HomeNewActivity.this, LogoutActivityNew.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(intent);
                    AppUtils.applyTransition(HomeNewActivity.this);

                }
            });

            builder.setNegativeButton("NO", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {

                    AlertDialog dialog2 = builder.create();
                    dialog2.dismiss();

                }
            });
            // The dialog shown is this instance, built after both buttons were registered.
            AlertDialog alert = builder.create();
            alert.show();

        } catch (Exception ignored) {
        }


    }

    /**
     * The group order built here is home, orders, My Profile, Settings, help desk and version. Any
     * change to it must be matched in the position checks of setupDrawer.
     */
    private void buildDrawerItems() {
        NavigationItem navItemOne = new NavigationItem("Home", true, false);
        drawerItems.add(navItemOne);

        NavigationItem navItemFour = new NavigationItem("Your Order", true, false);
        drawerItems.add(navItemFour);
        // Groups with no children are still given a map entry of null when their item is not
        // enabled. onChildClick treats a null entry as having no children.
        if (!navItemFour.enabled) {
            drawerChildren.put(navItemFour, null);
        }

        NavigationItem navItemTwo = new NavigationItem("My Profile", true, true);
        drawerItems.add(navItemTwo);

        // Child order matters. onChildClick selects screens by child position, so inserting an
        // entry shifts every later action.
        List<NavigationItem> children = new ArrayList<NavigationItem>();
        NavigationItem childTwo = new NavigationItem("Complaint", false, false);
        children.add(childTwo);

        NavigationItem childItemTwo = new NavigationItem("Voucher Report", false, false);
        children.add(childItemTwo);

        NavigationItem childThree = new NavigationItem("Address Book", false, false);
        children.add(childThree);

        NavigationItem childItemFive = new NavigationItem("My Product Reviews", false, false);
        children.add(childItemFive);

        NavigationItem childFour = new NavigationItem("Whishlist", false, false);
        children.add(childFour);

        NavigationItem childNotification = new NavigationItem("Notification", false, false);
        children.add(childNotification);

        NavigationItem childDeleteAccount = new NavigationItem("Delete Account", false, false);
        children.add(childDeleteAccount);

        NavigationItem childLogout = new NavigationItem("Logout", false, false);
        children.add(childLogout);

        // Only a group built with enabled true gets its child list stored. With false, the
        // children built above would never be reachable.
        if (navItemTwo.enabled) {
            drawerChildren.put(navItemTwo, children);
        }

        List<NavigationItem> childrenThree = new ArrayList<NavigationItem>();
        // The Settings group receives the single Legal and About child.
        NavigationItem navItemThree = new NavigationItem("Settings", true, true);
        drawerItems.add(navItemThree);

        NavigationItem childItem = new NavigationItem("Legal and About", false, false);
        childrenThree.add(childItem);

        if (navItemThree.enabled) {
            drawerChildren.put(navItemThree, childrenThree);
        }

        // versionName stays "" if the package lookup fails, so the last row then reads "Version-".
        String versionName = "";
        try {
            versionName = this.getPackageManager().getPackageInfo(this.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        // The help-desk row is position 4, which the group click handler opens as a web page.
        NavigationItem helpDeskItem = new NavigationItem("Customer Help Desk", true, false);
        drawerItems.add(helpDeskItem);

        NavigationItem versionItem = new NavigationItem("Version-" + versionName, true, false);
        drawerItems.add(versionItem);
    }
    //******************************************Navigation Drawer Section Code Ends********************************************//

    /**
     * Shows the cart count on the toolbar and opens the cart or reloads home on click.
     */
    private void setCartCount(Toolbar toolbar, String cart_qty) {

        // The cart badge text and both click listeners are reset on every call. Repeated calls
        // simply replace the earlier listeners.
        TextView poolText = toolbar.findViewById(ViewIds.cart_icon);

        //*****************************Cart Count***********************************//
        poolText.setText(cart_qty);

        // Tapping the count opens the cart screen as a new task root.
        poolText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openCart();
            }
        });

        // Tapping the title logo rebuilds this activity through reloadHome.
        ImageView company_logo = toolbar.findViewById(ViewIds.image_view_title);
        company_logo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                reloadHome();
            }
        });
    }

    /**
     * Fetch cart count
     */

    public void fetchCartCount() {

        // Reads the login fields fresh from preferences on each call, so it always sends the
        // latest saved token.
        SharedPreferences StoredValue = AppUtils.getPreferences(this);
        String tokenData = StoredValue.getString("tokenData","");

        String st_login_id = StoredValue.getString("log_user_dist_id","");
        Log.e("st_login_id", st_login_id);

        String st_login_nid = StoredValue.getString("login_nid","");
        Log.e("login_nid", st_login_nid);

        String st_login_group_id = StoredValue.getString("login_group_id","");
        Log.e("login_group_id", st_login_group_id);

        String st_login_email = StoredValue.getString("login_email","");
        Log.e("login_email", st_login_email);

        // Values are pasted into the JSON text as they stand. With id "D100", nid "7", group "2"
        // and token "t" the body is
        // {"TokenID":"D100","req_frm":"1","user_nid":"7","spmode":"5","TokenData":"t","user_type":"2"}.
        String input_data_cartcount = "{" +
                "\"TokenID\":" + "\"" + st_login_id + "\"," +
                "\"req_frm\":" + "\"" + "1" + "\"," +
                "\"user_nid\":" + "\"" + st_login_nid + "\"," +
                "\"spmode\":" + "\"" + "5" + "\"," +
                "\"TokenData\":" + "\"" + tokenData + "\"," +
                "\"user_type\":" + "\"" + st_login_group_id + "\"" +
                "}";

        // The cart-count endpoint lives under ApiConfig.baseUrl.
        String st_api_cart_qty = ApiConfig.baseUrl + "Misazo.svc/GK_KartCount";
        Log.d("st_api_cart_qty", st_api_cart_qty);

        try {

            RequestQueue queue = AppUtils.requestQueue(this);
            // Request a string response from the provided URL.
            StringRequest stringRequest = new StringRequest(Request.Method.POST, st_api_cart_qty,
                    new Response.Listener<String>() {
                        @SuppressLint({"StringFormatInvalid", "LongLogTag"})
                        @Override
                        public void onResponse(String response) {
                            // The progress bar is hidden first, before any parsing that might
                            // throw.
                            cartProgressBar.setVisibility(View.GONE);
                            Log.d("response_cart_qty", response);
                            if (response != null) {
                                try {
                                    // This just turns string into json array .
                                    JSONArray json_array = new JSONArray(response);
                                    // Each array element is handled on its own. With status "0",
                                    // Msg_ carries the cart quantity. Any other status shows Msg_
                                    // in a Snackbar.
                                    for (int i = 0; i < json_array.length();i++){
                                        JSONObject json_obj = json_array.getJSONObject(i);

                                        String status = json_obj.optString("Status_","");
                                        String msg = json_obj.optString("Msg_","");
                                        // A status of "0" means success. In that case the message
                                        // field holds the item count, for example "3", which
                                        // becomes the badge text.
                                        if (status.equalsIgnoreCase("0")) {
                                            String cart_qty = json_obj.optString("Msg_","");
                                            setCartCount(toolbar, String.valueOf(cart_qty));
                                        } else {
                                            Snackbar.make(findViewById(android.R.id.content), msg, Snackbar.LENGTH_LONG).show();
                                        }
                                    }


                                } catch (JSONException e) {
                                    e.printStackTrace();
                                    cartProgressBar.setVisibility(View.GONE);

                                }
                            } else {

                                Snackbar.make(findViewById(android.R.id.content), "", Snackbar.LENGTH_LONG).show();

                            }

                        }
                    }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    cartProgressBar.setVisibility(View.GONE);

                    // Parse and server errors show a count of "0" instead of an error. Other
                    // failures, such as a timeout or no connection, show a connectivity Snackbar
                    // and leave the badge unchanged.
                    if (error instanceof ParseError || error instanceof ServerError) {

                        String cart_qty = "0";
                        setCartCount(toolbar, String.valueOf(cart_qty));

                    } else {

                        Snackbar.make(findViewById(android.R.id.content), "Unable to Fetch Cart\n" + "Check Your Internet Connectivity", Snackbar.LENGTH_LONG).show();

                    }
                }
            }) {
                // Declares the raw body as UTF-8 JSON, because getBody below sends the prebuilt
                // string rather than form parameters.
                @Override
                public String getBodyContentType() {
                    return "application/json; charset=utf-8";
                }

                @Override
                public byte[] getBody() {
                    // Sends the captured JSON string as UTF-8 bytes. If UTF-8 is unsupported it
                    // logs through VolleyLog and returns null.
                    String requestBody = input_data_cartcount;
                    try {
                        return requestBody == null ? null : requestBody.getBytes("utf-8");
                    } catch (UnsupportedEncodingException uee) {
                        VolleyLog.wtf("Unsupported Encoding while trying to get the bytes of %s using %s", requestBody, "utf-8");
                        return null;
                    }
                }

                @Override
                public Map getHeaders() {
                    // No headers are added beyond Volley's defaults. The token travels inside the
                    // JSON body.
                    Map<String, String> params = new HashMap<String, String>();

                    return params;
                }

                @Override
                protected String getParamsEncoding() {
                    return "utf-8";
                }
            };
            // The first attempt gets 60000 ms with one retry. With multiplier 1.0 Volley doubles
            // the timeout, so the retry waits up to 120000 ms. Responses are not cached, so every
            // call reaches the server.
            stringRequest.setRetryPolicy(new DefaultRetryPolicy(60000, 1, 1.0F));
            stringRequest.setShouldCache(false);
            // Add the request to the RequestQueue.
            queue.add(stringRequest);

        } catch (Exception e) {

            e.printStackTrace();
        }
    }

    /**
     * Fetch home data.
     */

    public void fetchHomeData() {

        // Also refreshes the preferences field. The request body carries the user fields plus
        // fixed values for Calltype, req_frm, mid and pid.
        SharedPreferences StoredValue = preferences = AppUtils.getPreferences(this.getApplicationContext());

        String tokenData = StoredValue.getString("tokenData","");

        String st_login_id = StoredValue.getString("log_user_dist_id","");
        Log.e("st_login_id", st_login_id);

        String st_login_group_id = StoredValue.getString("login_group_id","");
        Log.e("login_group_id", st_login_group_id);

        String st_login_email = StoredValue.getString("login_email","");
        Log.e("login_email", st_login_email);

        String st_login_nid = StoredValue.getString("login_nid","");
        Log.e("login_nid", st_login_nid);

        // All_xml_details and str are sent as empty strings. The stored values are concatenated
        // unescaped, just as in fetchCartCount.
        String input_data = "{" +
                "\"All_xml_details\":" + "\"" + "" + "\"," +
                "\"Calltype\":" + "\"" + "11" + "\"," +
                "\"req_frm\":" + "\"" + "1" + "\"," +
                "\"user_nid\":" + "\"" + st_login_nid + "\"," +
                "\"user_type\":" + "\"" + st_login_group_id + "\"," +
                "\"TokenID\":" + "\"" + st_login_id + "\"," +
                "\"TokenData\":" + "\"" + tokenData + "\"," +
                "\"mid\":" + "\"" + "0" + "\"," +
                "\"pid\":" + "\"" + "0" + "\"," +
                "\"str\":" + "\"" + "" + "\"" +
                "}";

        String st_api_get_app_package = ApiConfig.baseUrl + "Misazo.svc/GK_HomePage";

        // A non-cancelable transparent progress dialog blocks the screen until the response or the
        // error callback dismisses it.
        homeProgressDialog = new TransparentProgressDialog(HomeNewActivity.this);
        homeProgressDialog.setCancelable(false);
        homeProgressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        homeProgressDialog.show();


        try {

            RequestQueue queue = AppUtils.requestQueue(this);
            // Request a string response from the provided URL.
            StringRequest stringRequest = new StringRequest(Request.Method.POST, st_api_get_app_package,
                    new Response.Listener<String>() {
                        @SuppressLint({"StringFormatInvalid", "LongLogTag"})
                        @Override
                        public void onResponse(String response) {
                            // The dialog is dismissed before parsing, so a malformed response
                            // cannot leave the screen blocked.
                            if (homeProgressDialog.isShowing())
                                homeProgressDialog.dismiss();
                            Log.e("response_home_response", response);
                            if (response != null) {
                                try {
                                    // This just turns string into json array .
                                    JSONArray json_array = new JSONArray(response);
                                    for (int i = 0; i < json_array.length(); i++) {
                                        JSONObject json_obj = json_array.getJSONObject(i);

                                        String status = json_obj.optString("Status_");
                                        String msg = json_obj.optString("msg_");
                                        if (status.equalsIgnoreCase("0")) {

                                            // banner_xml elements become CategoryItem entries
                                            // holding image_path_ and url_link_. Items are
                                            // appended, so the list keeps anything already loaded.
                                            JSONArray test = json_obj.getJSONArray("banner_xml");

                                            for (int j = 0; j < test.length(); j++) {
                                                JSONObject obj = test.getJSONObject(j);

                                                CategoryItem categoryItem = new CategoryItem();
                                                categoryItem.setImageUrl(obj.optString("image_path_",""));
                                                categoryItem.setUrlLink(obj.optString("url_link_",""));

                                                bannerList.add(categoryItem);

                                            }

                                            // With no banners the pager gets no adapter and no
                                            // timer starts. onDestroy then finds timer null and
                                            // skips the cancel.
                                            if (!bannerList.isEmpty()) {
                                                setupBannerPager();
                                            }

                                            // top_product_xml elements are copied field by field
                                            // into CategoryItem objects. Each missing key reads as
                                            // "", so a partial product still gets added.
                                            JSONArray testTwo = json_obj.getJSONArray("top_product_xml");

                                            for (int j = 0; j < testTwo.length(); j++) {

                                                JSONObject obj = testTwo.getJSONObject(j);

                                                CategoryItem categoryItem = new CategoryItem();
                                                categoryItem.setPv(obj.optString("PV_",""));
                                                categoryItem.setRbv(obj.optString("RBV_",""));
                                                categoryItem.setSbv(obj.optString("SBV_",""));
                                                categoryItem.setActualStock(obj.optString("actual_stock_",""));
                                                categoryItem.setGstLabel(obj.optString("gst_label_",""));
                                                categoryItem.setIsSdpProduct(obj.optString("is_sdp_product_",""));
                                                categoryItem.setLoyalityValue(obj.optString("loyality_value_",""));
                                                categoryItem.setMainImageFile(obj.optString("main_image_file_",""));
                                                categoryItem.setMaxQtyLimit(obj.optString("max_qty_limit_",""));
                                                categoryItem.setMenuId(obj.optString("menu_id_",""));
                                                categoryItem.setParentMenu(obj.optString("parent_menu_",""));
                                                categoryItem.setPrice(obj.optString("price_",""));
                                                categoryItem.setPriceStrikeOut(obj.optString("price_strike_out_",""));
                                                categoryItem.setProductCode(obj.optString("product_code_",""));
                                                categoryItem.setProductName(obj.optString("product_name_",""));
                                                categoryItem.setRebatePoints(obj.optString("rebate_points_",""));
                                                categoryItem.setRebatePointsBalance(obj.optString("rebate_points_balance_",""));
                                                categoryItem.setSellingPrice(obj.optString("selling_price_",""));
                                                categoryItem.setSku(obj.optString("sku_",""));
                                                categoryItem.setStrikeLabel(obj.optString("strik_label_",""));

                                                topProductList.add(categoryItem);

                                            }

                                        } else {
                                            // This endpoint's message key is read as "msg_". A
                                            // non-zero status shows that text in a Snackbar.
                                            Snackbar.make(findViewById(android.R.id.content), msg, Snackbar.LENGTH_LONG).show();
                                        }
                                    }


                                } catch (Exception e) {
                                    // A JSON error, such as a missing banner_xml or
                                    // top_product_xml array, stops parsing. The exception message
                                    // is shown in a Snackbar.
                                    e.printStackTrace();
                                    if (homeProgressDialog.isShowing())
                                        homeProgressDialog.dismiss();
                                    Snackbar.make(findViewById(android.R.id.content), Objects.requireNonNull(e.getMessage()), Snackbar.LENGTH_LONG).show();
                                }
                            } else {

                                Snackbar.make(findViewById(android.R.id.content), "", Snackbar.LENGTH_LONG).show();

                            }
                            // Runs after any delivered response, even when parsing failed, because
                            // it sits outside the try. It does not run after a Volley error, so no
                            // cart count is requested then.
                            refreshTokenAndCart();
                        }
                    }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    // Error display is delegated to AppUtils.handleVolleyError, and then the
                    // progress dialog is dismissed.
                    AppUtils.handleVolleyError(error, HomeNewActivity.this);
                    if (homeProgressDialog.isShowing())
                        homeProgressDialog.dismiss();
                }
            }) {
                @Override
                public String getBodyContentType() {
                    return "application/json; charset=utf-8";
                }

                @Override
                public byte[] getBody() {
                    String requestBody = input_data;
                    try {
                        return requestBody == null ? null : requestBody.getBytes("utf-8");
                    } catch (UnsupportedEncodingException uee) {
                        VolleyLog.wtf("Unsupported Encoding while trying to get the bytes of %s using %s", requestBody, "utf-8");
                        return null;
                    }
                }

                @Override
                public Map getHeaders() {
                    Map<String, String> params = new HashMap<String, String>();

                    return params;
                }

                @Override
                protected String getParamsEncoding() {
                    return "utf-8";
                }
            };
            stringRequest.setRetryPolicy(new DefaultRetryPolicy(60000, 1, 1.0F));
            stringRequest.setShouldCache(false);
            // Add the request to the RequestQueue.
            queue.add(stringRequest);

        } catch (Exception e) {

            e.printStackTrace();
        }
    }

    /**
     * Validate the entered pincode and store it when it is serviceable.
     */

    public void validatePincode(String enteredPincode, Dialog dialog) {

        // Called from the save button only after the pincode was found non-empty and at least 6
        // characters long.
        SharedPreferences StoredValue = preferences = AppUtils.getPreferences(this);
        String tokenData = StoredValue.getString("tokenData","");

        String st_login_id = StoredValue.getString("log_user_dist_id","");
        Log.e("st_login_id", st_login_id);

        String st_login_nid = StoredValue.getString("login_nid","");
        Log.e("login_nid", st_login_nid);

        String st_login_group_id = StoredValue.getString("login_group_id","");
        Log.e("login_group_id", st_login_group_id);

        String st_login_email = StoredValue.getString("login_email","");
        Log.e("login_email", st_login_email);

        // The pincode goes through JSONObject.quote, which adds the quotes and escapes special
        // characters. For example, 560001 becomes "560001". The other fields are fixed codes or
        // stored values.
        String input_data_pincode = "{" +
                "\"pincode\":" + JSONObject.quote(enteredPincode) + "," +
                "\"req_frm\":" + "\"" + "0" + "\"," +
                "\"user_nid\":" + "\"" + st_login_nid + "\"," +
                "\"spmode\":" + "\"" + "0" + "\"," +
                "\"vendor_id\":" + "\"" + "0" + "\"," +
                "\"user_type\":" + "\"" + st_login_group_id + "\"" +
                "}";

        Log.d("input_data_pincode", input_data_pincode);

        String st_api_pincode = ApiConfig.baseUrl + "Misazo.svc/GK_PincodeValidation_V1";

        Log.d("st_api_pincode", st_api_pincode);

        // A separate progress dialog field is used so this request does not dismiss another
        // request's dialog.
        pincodeProgressDialog = new TransparentProgressDialog(HomeNewActivity.this);
        pincodeProgressDialog.setCancelable(false);
        pincodeProgressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        pincodeProgressDialog.show();

        try {

            RequestQueue queue = AppUtils.requestQueue(this);
            // Request a string response from the provided URL.
            StringRequest stringRequest = new StringRequest(Request.Method.POST, st_api_pincode,
                    new Response.Listener<String>() {
                        @SuppressLint({"StringFormatInvalid", "LongLogTag"})
                        @Override
                        public void onResponse(String response) {
                            if (pincodeProgressDialog.isShowing())
                                pincodeProgressDialog.dismiss();
                            Log.d("response_pincode", response);
                            if (response != null) {
                                try {
                                    // This just turns string into json array .
                                    JSONArray json_array = new JSONArray(response);
                                    for (int i = 0; i < json_array.length(); i++) {
                                        JSONObject json_obj = json_array.getJSONObject(i);

                                        String status = json_obj.optString("Status_", "");
                                        String msg = json_obj.optString("Msg_", "");

                                        // pincode and address are taken from every element
                                        // whatever its status. The failure branch therefore shows
                                        // the server's pincode value too.
                                        pincode = json_obj.optString("pincode_", "");
                                        pincodeAddress = json_obj.optString("address_", "");

                                        // On status "0" the validated pincode and address are
                                        // saved, the header label is updated, the dialog shows the
                                        // message in green and then closes.
                                        if (status.equalsIgnoreCase("0")) {

                                            final SharedPreferences StoredValue = AppUtils.getPreferences(HomeNewActivity.this);
                                            SharedPreferences.Editor editor = StoredValue.edit();
                                            editor.putString("current_pincode_home", pincode);
                                            editor.putString("current_pincode_address", pincodeAddress);
                                            editor.apply();

                                            pincodeView.setText("Pincode : " + pincode);
                                            pincodeResponseView = dialog.findViewById(ViewIds.tv_availability_response);

                                            AppUtils.showMessage(HomeNewActivity.this, msg);

                                            // For example, message "Available" with pincode
                                            // "560001" gives the text "Available(560001)".
                                            pincodeResponseView.setText(msg + "(" + pincode + ")");
                                            pincodeResponseView.setTextColor(Color.rgb(0,128,0));

                                            // Only a success closes the dialog. A failure leaves
                                            // it open so the user can enter another pincode.
                                            dialog.dismiss();

                                        } else {

                                            // On failure the message is shown three ways: a
                                            // toast-style message, red text in the dialog and a
                                            // Snackbar. The dialog stays open.
                                            pincodeResponseView = dialog.findViewById(ViewIds.tv_availability_response);

                                            AppUtils.showMessage(HomeNewActivity.this, msg);

                                            pincodeResponseView.setText(msg + "(" + pincode + ")");
                                            pincodeResponseView.setTextColor(Color.RED);

                                            Snackbar.make(findViewById(android.R.id.content), msg, Snackbar.LENGTH_LONG).show();

                                        }
                                    }


                                } catch (Exception e) {
                                    e.printStackTrace();
                                    if (pincodeProgressDialog.isShowing())
                                        pincodeProgressDialog.dismiss();
                                    Snackbar.make(findViewById(android.R.id.content), Objects.requireNonNull(e.getMessage()), Snackbar.LENGTH_LONG).show();
                                }
                            } else {

                                Snackbar.make(findViewById(android.R.id.content), "", Snackbar.LENGTH_LONG).show();

                            }

                        }
                    }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    AppUtils.handleVolleyError(error, HomeNewActivity.this);

                    if (pincodeProgressDialog.isShowing())
                        pincodeProgressDialog.dismiss();

                }
            }) {
                @Override
                public String getBodyContentType() {
                    return "application/json; charset=utf-8";
                }

                @Override
                public byte[] getBody() {
                    String requestBody = input_data_pincode;
                    try {
                        Log.e("input_data_final", input_data_pincode);
                        return requestBody == null ? null : requestBody.getBytes("utf-8");
                    } catch (UnsupportedEncodingException uee) {
                        VolleyLog.wtf("Unsupported Encoding while trying to get the bytes of %s using %s", requestBody, "utf-8");
                        return null;
                    }
                }

                @Override
                public Map getHeaders() {
                    Map<String, String> params = new HashMap<String, String>();

                    return params;
                }

                @Override
                protected String getParamsEncoding() {
                    return "utf-8";
                }
            };
            stringRequest.setRetryPolicy(new DefaultRetryPolicy(60000, 1, 1.0F));
            stringRequest.setShouldCache(false);
            // Add the request to the RequestQueue.
            queue.add(stringRequest);

        } catch (Exception e) {

            e.printStackTrace();
        }
    }

    /**
     * Fetch current pincode.
     */

    public void fetchCurrentPincode() {

        // Sends pincode "0" and asks the server for the pincode already saved for this user. It
        // runs from onResume on every return to the screen.
        SharedPreferences StoredValue = preferences = AppUtils.getPreferences(this);
        String tokenData = StoredValue.getString("tokenData","");

        String st_login_id = StoredValue.getString("log_user_dist_id","");
        Log.e("st_login_id", st_login_id);

        String st_login_nid = StoredValue.getString("login_nid","");
        Log.e("login_nid", st_login_nid);

        String st_login_group_id = StoredValue.getString("login_group_id","");
        Log.e("login_group_id", st_login_group_id);

        // Unlike validatePincode, this body has no vendor_id field, and the pincode is fixed at
        // "0".
        String input_data_pincode = "{" +
                "\"pincode\":" + "\"" + "0" + "\"," +
                "\"req_frm\":" + "\"" + "0" + "\"," +
                "\"user_nid\":" + "\"" + st_login_nid + "\"," +
                "\"spmode\":" + "\"" + "0" + "\"," +
                "\"user_type\":" + "\"" + st_login_group_id + "\"" +
                "}";

        Log.d("input_data_pincode", input_data_pincode);

        String st_api_pincode = ApiConfig.baseUrl + "Store.svc/GK_PincodeSearch";

        Log.d("st_api_pincode", st_api_pincode);

        pincodeSearchProgressDialog = new TransparentProgressDialog(HomeNewActivity.this);
        pincodeSearchProgressDialog.setCancelable(false);
        pincodeSearchProgressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        pincodeSearchProgressDialog.show();

        try {

            RequestQueue queue = AppUtils.requestQueue(this);
            // Request a string response from the provided URL.
            StringRequest stringRequest = new StringRequest(Request.Method.POST, st_api_pincode,
                    new Response.Listener<String>() {
                        @SuppressLint({"StringFormatInvalid", "LongLogTag"})
                        @Override
                        public void onResponse(String response) {
                            if (pincodeSearchProgressDialog.isShowing())
                                pincodeSearchProgressDialog.dismiss();
                            Log.d("response_pincode_search", response);
                            if (response != null) {
                                try {
                                    // This just turns string into json array .
                                    JSONArray json_array = new JSONArray(response);
                                    for (int i = 0; i < json_array.length(); i++) {
                                        JSONObject json_obj = json_array.getJSONObject(i);

                                        String status = json_obj.optString("Status_", "");
                                        String msg = json_obj.optString("Msg_", "");

                                        // The values are saved and shown without checking the
                                        // status, so whatever the server returns becomes the
                                        // current pincode.
                                        searchPincode = json_obj.optString("pincode_", "");
                                        searchPincodeAddress = json_obj.optString("address_", "");

                                        Log.e("str_search_pincode", searchPincode);

                                        // The result is written to the same preference keys that
                                        // validatePincode uses and that onCreate reads back.
                                        final SharedPreferences StoredValue = AppUtils.getPreferences(HomeNewActivity.this);
                                        SharedPreferences.Editor editor = StoredValue.edit();
                                        editor.putString("current_pincode_home", searchPincode);
                                        editor.putString("current_pincode_address", searchPincodeAddress);
                                        editor.apply();

                                        pincodeView.setText("Pincode : " + searchPincode);

                                        // A returned pincode of "0" means no pincode is stored
                                        // yet. It opens the pincode dialog with its close icon
                                        // hidden, so the user has to save a pincode.
                                        if (searchPincode.equals("0")) {
                                            showPincodeDialog("0");
                                        }
                                    }


                                } catch (Exception e) {
                                    e.printStackTrace();
                                    if (pincodeSearchProgressDialog.isShowing())
                                        pincodeSearchProgressDialog.dismiss();
                                }
                            }

                        }
                    }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    AppUtils.handleVolleyError(error, HomeNewActivity.this);

                    if (pincodeSearchProgressDialog.isShowing())
                        pincodeSearchProgressDialog.dismiss();

                }
            }) {
                @Override
                public String getBodyContentType() {
                    return "application/json; charset=utf-8";
                }

                @Override
                public byte[] getBody() {
                    String requestBody = input_data_pincode;
                    try {
                        Log.e("input_data_final", input_data_pincode);
                        return requestBody == null ? null : requestBody.getBytes("utf-8");
                    } catch (UnsupportedEncodingException uee) {
                        VolleyLog.wtf("Unsupported Encoding while trying to get the bytes of %s using %s", requestBody, "utf-8");
                        return null;
                    }
                }

                @Override
                public Map getHeaders() {
                    Map<String, String> params = new HashMap<String, String>();

                    return params;
                }

                @Override
                protected String getParamsEncoding() {
                    return "utf-8";
                }
            };
            stringRequest.setRetryPolicy(new DefaultRetryPolicy(60000, 1, 1.0F));
            stringRequest.setShouldCache(false);
            // Add the request to the RequestQueue.
            queue.add(stringRequest);

        } catch (Exception e) {

            e.printStackTrace();
        }
    }

    /**
     * Save the product type.
     */

    public void saveProductType(String productType, Dialog dialog) {

        // Called from the product-type dialog with "0" or "1". The dialog is passed in so the
        // response can write into it and close it.
        SharedPreferences StoredValue = preferences = AppUtils.getPreferences(this);
        String tokenData = StoredValue.getString("tokenData","");

        String st_login_id = StoredValue.getString("log_user_dist_id","");
        Log.e("st_login_id", st_login_id);

        String st_login_nid = StoredValue.getString("login_nid","");
        Log.e("login_nid", st_login_nid);

        String st_login_group_id = StoredValue.getString("login_group_id","");
        Log.e("login_group_id", st_login_group_id);

        String st_login_email = StoredValue.getString("login_email","");
        Log.e("login_email", st_login_email);

        // The body carries nid, the chosen billing mode and spmode "1". For example, choosing SDP
        // with nid "7" sends {"nid":"7","billing_mode":"1","spmode":"1"}.
        String input_data_product_type = "{" +
                "\"nid\":" + "\"" + st_login_nid + "\"," +
                "\"billing_mode\":" + "\"" + productType + "\"," +
                "\"spmode\":" + "\"" + "1" + "\"" +
                "}";

        Log.d("input_data_product_type", input_data_product_type);

        String st_api_product_type_save = ApiConfig.baseUrl + "Store.svc/Call_user_wise_billing_mode_update";

        Log.d("st_api_product_type_save", st_api_product_type_save);

        productTypeSaveProgressDialog = new TransparentProgressDialog(HomeNewActivity.this);
        productTypeSaveProgressDialog.setCancelable(false);
        productTypeSaveProgressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        productTypeSaveProgressDialog.show();

        try {

            RequestQueue queue = AppUtils.requestQueue(this);
            // Request a string response from the provided URL.
            StringRequest stringRequest = new StringRequest(Request.Method.POST, st_api_product_type_save,
                    new Response.Listener<String>() {
                        @SuppressLint({"StringFormatInvalid", "LongLogTag"})
                        @Override
                        public void onResponse(String response) {
                            if (productTypeSaveProgressDialog.isShowing())
                                productTypeSaveProgressDialog.dismiss();
                            Log.d("response_product_type_save", response);
                            if (response != null) {
                                try {
                                    // This endpoint answers with a single JSON object rather than
                                    // an array, and its keys are lowercase without trailing
                                    // underscores.
                                    JSONObject json_obj = new JSONObject(response);

                                    String status = json_obj.optString("status","");
                                    String msg = json_obj.optString("msg","");

                                    billingMode = json_obj.optString("billing_mode","");
                                    billingModeText = json_obj.optString("billing_mode_text","");

                                    // On status "0" the code and display text are saved under the
                                    // keys that onCreate reads, and the header label changes to
                                    // the new text.
                                    if (status.equalsIgnoreCase("0")) {

                                        final SharedPreferences StoredValue = AppUtils.getPreferences(HomeNewActivity.this);
                                        SharedPreferences.Editor editor = StoredValue.edit();
                                        editor.putString("current_product_type_home", billingMode);
                                        editor.putString("current_product_type_billing_mode_text", billingModeText);
                                        editor.apply();

                                        productTypeView.setText("Product Type : " + billingModeText);
                                        productTypeResponseView = dialog.findViewById(ViewIds.tv_product_type_response);

                                        AppUtils.showMessage(HomeNewActivity.this, msg);

                                        productTypeResponseView.setText(msg + "(" + billingModeText + ")");
                                        productTypeResponseView.setTextColor(Color.rgb(0,128,0));
                                        dialog.dismiss();

                                    } else {

                                        productTypeResponseView = dialog.findViewById(ViewIds.tv_product_type_response);

                                        AppUtils.showMessage(HomeNewActivity.this, msg);

                                        productTypeResponseView.setText(msg + "(" + billingModeText + ")");
                                        productTypeResponseView.setTextColor(Color.RED);

                                        Snackbar.make(findViewById(android.R.id.content), msg, Snackbar.LENGTH_LONG).show();
                                        // Unlike the pincode dialog, this dialog closes on a
                                        // failure status as well, after the red message and
                                        // Snackbar are shown.
                                        dialog.dismiss();

                                    }


                                } catch (Exception e) {
                                    e.printStackTrace();
                                    if (productTypeSaveProgressDialog.isShowing())
                                        productTypeSaveProgressDialog.dismiss();
                                    Snackbar.make(findViewById(android.R.id.content), Objects.requireNonNull(e.getMessage()), Snackbar.LENGTH_LONG).show();
                                }
                            } else {

                                Snackbar.make(findViewById(android.R.id.content), "", Snackbar.LENGTH_LONG).show();

                            }

                        }
                    }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    AppUtils.handleVolleyError(error, HomeNewActivity.this);

                    if (productTypeSaveProgressDialog.isShowing())
                        productTypeSaveProgressDialog.dismiss();

                }
            }) {
                @Override
                public String getBodyContentType() {
                    return "application/json; charset=utf-8";
                }

                @Override
                public byte[] getBody() {
                    String requestBody = input_data_product_type;
                    try {
                        Log.e("input_data_final", input_data_product_type);
                        return requestBody == null ? null : requestBody.getBytes("utf-8");
                    } catch (UnsupportedEncodingException uee) {
                        VolleyLog.wtf("Unsupported Encoding while trying to get the bytes of %s using %s", requestBody, "utf-8");
                        return null;
                    }
                }

                @Override
                public Map getHeaders() {
                    Map<String, String> params = new HashMap<String, String>();

                    return params;
                }

                @Override
                protected String getParamsEncoding() {
                    return "utf-8";
                }
            };
            stringRequest.setRetryPolicy(new DefaultRetryPolicy(60000, 1, 1.0F));
            stringRequest.setShouldCache(false);
            // Add the request to the RequestQueue.
            queue.add(stringRequest);

        } catch (Exception e) {

            e.printStackTrace();
        }
    }

    /**
     * Fetch the product type.
     */

    public void fetchProductTypeSearch() {

        // Sends spmode "0" with the user's nid to read back the saved billing mode. It runs from
        // onResume.
        SharedPreferences StoredValue = preferences = AppUtils.getPreferences(this);
        String tokenData = StoredValue.getString("tokenData","");

        String st_login_id = StoredValue.getString("log_user_dist_id","");
        Log.e("st_login_id", st_login_id);

        String st_login_nid = StoredValue.getString("login_nid","");
        Log.e("login_nid", st_login_nid);

        String st_login_group_id = StoredValue.getString("login_group_id","");
        Log.e("login_group_id", st_login_group_id);

        String input_data_product_type_search = "{" +
                "\"nid\":" + "\"" + st_login_nid + "\"," +
                "\"spmode\":" + "\"" + "0" + "\"" +
                "}";

        Log.d("input_data_product_type_search", input_data_product_type_search);

        String st_api_product_type_get = ApiConfig.baseUrl + "Store.svc/Call_user_wise_billing_mode_Search";

        Log.d("input_data_product_type_search", st_api_product_type_get);

        productTypeSearchProgressDialog = new TransparentProgressDialog(HomeNewActivity.this);
        productTypeSearchProgressDialog.setCancelable(false);
        productTypeSearchProgressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        productTypeSearchProgressDialog.show();

        try {

            RequestQueue queue = AppUtils.requestQueue(this);
            // Request a string response from the provided URL.
            StringRequest stringRequest = new StringRequest(Request.Method.POST, st_api_product_type_get,
                    new Response.Listener<String>() {
                        @SuppressLint({"StringFormatInvalid", "LongLogTag"})
                        @Override
                        public void onResponse(String response) {
                            if (productTypeSearchProgressDialog.isShowing())
                                productTypeSearchProgressDialog.dismiss();
                            Log.d("response_product_type_search", response);
                            if (response != null) {
                                try {
                                    // The saved mode and its display text are stored and shown
                                    // whatever the response contains. Missing keys become "",
                                    // which empties the header label.
                                    JSONObject json_obj = new JSONObject(response);

                                    searchBillingMode = json_obj.optString("billing_mode","");
                                    searchBillingModeText = json_obj.optString("billing_mode_text","");

                                    Log.e("str_product_type_search", searchBillingMode);

                                    // These preference keys are the same ones saveProductType
                                    // writes and onCreate reads.
                                    final SharedPreferences StoredValue = AppUtils.getPreferences(HomeNewActivity.this);
                                    SharedPreferences.Editor editor = StoredValue.edit();
                                    editor.putString("current_product_type_home", searchBillingMode);
                                    editor.putString("current_product_type_billing_mode_text", searchBillingModeText);
                                    editor.apply();

                                    productTypeView.setText("Product Type : " + searchBillingModeText);


                                } catch (Exception e) {
                                    e.printStackTrace();
                                    if (productTypeSearchProgressDialog.isShowing())
                                        productTypeSearchProgressDialog.dismiss();
                                }
                            }

                        }
                    }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    AppUtils.handleVolleyError(error, HomeNewActivity.this);

                    if (productTypeSearchProgressDialog.isShowing())
                        productTypeSearchProgressDialog.dismiss();

                }
            }) {
                @Override
                public String getBodyContentType() {
                    return "application/json; charset=utf-8";
                }

                @Override
                public byte[] getBody() {
                    String requestBody = input_data_product_type_search;
                    try {
                        Log.e("input_data_final", input_data_product_type_search);
                        return requestBody == null ? null : requestBody.getBytes("utf-8");
                    } catch (UnsupportedEncodingException uee) {
                        VolleyLog.wtf("Unsupported Encoding while trying to get the bytes of %s using %s", requestBody, "utf-8");
                        return null;
                    }
                }

                @Override
                public Map getHeaders() {
                    Map<String, String> params = new HashMap<String, String>();

                    return params;
                }

                @Override
                protected String getParamsEncoding() {
                    return "utf-8";
                }
            };
            stringRequest.setRetryPolicy(new DefaultRetryPolicy(60000, 1, 1.0F));
            stringRequest.setShouldCache(false);
            // Add the request to the RequestQueue.
            queue.add(stringRequest);

        } catch (Exception e) {

            e.printStackTrace();
        }
    }

    /**
     * The cart screen becomes the root of a new task, which finishes this activity.
     */
    public void openCart() {
        Intent cartIntentList = new Intent(HomeNewActivity.this, CartItemListNew.class);
        cartIntentList.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(cartIntentList);
        AppUtils.applyTransition(HomeNewActivity.this);
    }

    /**
     * Each call creates a new Timer that runs BannerSlideTask immediately and then every
     * bannerDelay seconds. For example, 4 gives a 4000 ms period.
     */
    public void startBannerTimer(int bannerDelay) {
        timer = new Timer();
        // scheduleAtFixedRate keeps to the fixed schedule. If a tick runs late, later ticks run
        // sooner to catch up.
        timer.scheduleAtFixedRate(new BannerSlideTask(), 0, bannerDelay * 1000);
    }

    /**
     * Reloads the token field from preferences and then requests the cart count. The home-page
     * response calls it after parsing.
     */
    public void refreshTokenAndCart() {
        SharedPreferences StoredValue = AppUtils.getPreferences(getApplicationContext());
        tokenData = StoredValue.getString("tokenData","");

        fetchCartCount();
    }

    /**
     * Codes 1 to 4 choose the fragment: 1 shows top products, and 2, 3 and 4 each show a new
     * CategoryFragment. Each call replaces the container's content.
     */
    public void showTabFragment(int tabPosition) {

        // Only codes 1 to 4 assign a fragment. Callers in this class pass only those values.
        Fragment fragment = null;

        if (tabPosition == 1) {
            fragment = new HomeTopProductFragment();
        } else if (tabPosition == 2) {
            fragment = new CategoryFragment();
        } else if (tabPosition == 3) {
            fragment = new CategoryFragment();
        } else if (tabPosition == 4) {
            fragment = new CategoryFragment();
        }

        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();

        // The first fragment is not put on the back stack, so back from it leaves the screen.
        boolean hasFragment = getSupportFragmentManager().findFragmentById(ViewIds.fragment_container) != null;
        fragmentTransaction.replace(ViewIds.fragment_container, fragment);
        if (hasFragment) {
            fragmentTransaction.addToBackStack(null);
        }
        fragmentTransaction.commit();

    }

    /**
     * Only logout, legal/about and coupon report start a screen, each as a new task root. The
     * other recognised ids do nothing. Every selection closes the drawer and returns true, so the
     * item is shown as selected.
     */
    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        // Handle navigation view item clicks here.
        int id = item.getItemId();

        if (id == ViewIds.nav_home) {

        } else if (id == ViewIds.nav_wishlist) {

        } else if (id == ViewIds.nav_change_email) {

        } else if (id == ViewIds.nav_change_mobile) {

        } else if (id == ViewIds.change_pwd) {

        } else if (id == ViewIds.nav_notification) {

        } else if (id == ViewIds.nav_logout) {
            Intent intent = new Intent(HomeNewActivity.this, LogoutActivityNew.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
            AppUtils.applyTransition(HomeNewActivity.this);
        } else if (id == ViewIds.customerlearningPoint) {

        } else if (id == ViewIds.legalabout) {
            Intent intent = new Intent(HomeNewActivity.this, LegalAboutActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
            AppUtils.applyTransition(HomeNewActivity.this);
        } else if (id == ViewIds.nav_coupon_report) {
            Intent intent = new Intent(HomeNewActivity.this, CouponReportActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
            AppUtils.applyTransition(HomeNewActivity.this);

        }

        // The drawer is looked up again here rather than kept in a field. It closes toward the
        // start edge, where it opens.
        DrawerLayout drawer = findViewById(ViewIds.drawer_layout);
        drawer.closeDrawer(GravityCompat.START);

        return true;
    }

    /**
     * Passes the result straight to the superclass, so fragments started for a result still
     * receive their callbacks.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onDestroy() {
        // Cancelling stops the background timer thread and any further banner ticks once the
        // activity is gone. The check skips the case where no banners started a timer.
        if (timer != null) {
            timer.cancel();
        }
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // The default back handling runs first: it pops a fragment back-stack entry if there is
        // one, otherwise it finishes the activity. The transition is applied afterwards only when
        // AppUtils reports transitions enabled.
        super.onBackPressed();
        if (AppUtils.isTransitionEnabled(this)) {
            AppUtils.applyTransition(this);
        }
    }

}
