/*
 * Gives guest screens a toolbar, a navigation drawer with a guest menu, and a cart badge whose
 * count comes from a server. setupDrawer is the entry point: it stores the toolbar, shows the
 * badge as "0" with a spinner, then calls loadCartCount. loadCartCount either sets the badge
 * locally or calls fetchCartCount, which posts a JSON body with Volley. Every response path that
 * updates the badge goes back through setupCartView and hides the spinner. The drawer items and
 * the cart and title clicks each start another activity in a fresh task that clears the current
 * one.
 */
package com.misazo.dotnet.guest;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.ParseError;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.RetryPolicy;
import com.android.volley.ServerError;
import com.android.volley.VolleyError;
import com.android.volley.VolleyLog;
import com.android.volley.toolbox.StringRequest;
import com.misazo.DrawerResources;
import com.misazo.Legal.LegalAboutActivity;
import com.misazo.StringResources;
import com.misazo.ViewIds;
import com.misazo.dotnet.cart.GuestCartItemListNew;
import com.misazo.dotnet.home.HomeNewActivity;
import com.misazo.dotnet.login.LoginActivityNew;
import com.misazo.dotnet.login.LogoutActivityNew;
import com.misazo.dotnet.registration.RegistrationNewActivity;
import com.misazo.essentialClass.ApiConfig;
import com.misazo.essentialClass.AppUtils;
import com.google.android.material.navigation.NavigationView;
import com.google.android.material.snackbar.Snackbar;

import java.io.UnsupportedEncodingException;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Subclasses must set a layout with the toolbar, drawer_layout and nav_view ids before calling
 * setupDrawer, because each lookup here goes through findViewById on the current content view.
 */
public abstract class GuestBaseActivityNew extends AppCompatActivity implements
        NavigationView.OnNavigationItemSelectedListener {

    /**
     * The toolbar stays null until setupDrawer assigns it. loadCartCount and the fetch callbacks
     * pass it to setupCartView, so calling them first would make findViewById run on null.
     */
    ProgressBar cartProgressBar;
    Toolbar toolbar;



    /**
     * FLAG_ACTIVITY_CLEAR_TASK together with NEW_TASK drops every activity in the current task, so
     * Back from the guest home screen cannot return to this screen.
     */
    private void navigateHome() {

        Intent intent = new Intent(GuestBaseActivityNew.this, GuestHomeNewActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        AppUtils.applyTransition(GuestBaseActivityNew.this);
    }

    /**
     * Runs again on every cart count update. It reassigns cartProgressBar and replaces both click
     * listeners, so repeat calls do not stack handlers.
     */
    private void setupCartView(Toolbar targetToolbar, String cartCount, String showProgressBar) {


        TextView cartIcon = targetToolbar.findViewById(ViewIds.cart_icon);
        cartIcon.setText(cartCount);
        cartIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The icon is disabled before openCart so that a second tap, landing before the
                // new task replaces this screen, does not start the cart activity twice.
                cartIcon.setEnabled(false);
                openCart();

            }
        });


        cartProgressBar = targetToolbar.findViewById(ViewIds.cart_progressBar);
        // Only the text "true", in any letter case, shows the spinner; "false" or any other string
        // hides it.
        if (showProgressBar.equalsIgnoreCase("true")) {
            cartProgressBar.setVisibility(View.VISIBLE);
        } else {
            cartProgressBar.setVisibility(View.GONE);
        }

        ImageView titleImageView = targetToolbar.findViewById(ViewIds.image_view_title);
        titleImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                navigateHome();
            }
        });

    }

    /**
     * Which screen opens depends on AppUtils.isLoggedIn. Without a login it opens the guest cart
     * list, and with a login it opens HomeNewActivity. Both routes clear the task, as navigateHome
     * does.
     */
    public void openCart() {

        if (!AppUtils.isLoggedIn(GuestBaseActivityNew.this)) {

            Intent intent = new Intent(GuestBaseActivityNew.this, GuestCartItemListNew.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
            AppUtils.applyTransition(GuestBaseActivityNew.this);

        } else {
            Intent intent = new Intent(GuestBaseActivityNew.this, HomeNewActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
            AppUtils.applyTransition(GuestBaseActivityNew.this);
        }

    }

    public void loadCartCount() {

        SharedPreferences sharedPreferences = AppUtils.getPreferences(getApplicationContext());

        // An empty default means a missing cookies_id and an empty stored one take the same branch
        // below.
        String StoredCookiesId = sharedPreferences.getString("cookies_id", "");

        Log.e("cookies_id_new_cart", StoredCookiesId);

        // With no stored id there is nothing to send, so the badge is set to 0 and the spinner
        // hidden without any network call. fetchCartCount reads the id again itself.
        if (StoredCookiesId != null && !StoredCookiesId.equals("")) {

            fetchCartCount();

        } else {

            setupCartView(toolbar, String.valueOf(0), "false");

        }
    }


    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {


        // Ids that match no branch, such as the version item, only close the drawer. Returning
        // true marks the item as handled.
        int id = item.getItemId();


        if (id == ViewIds.nav_home) {

            navigateHome();
        } else if (id == ViewIds.nav_Login) {

            SharedPreferences sharedPreferences = AppUtils.getPreferences(getApplicationContext());


            Intent intent = new Intent(GuestBaseActivityNew.this, LoginActivityNew.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
            AppUtils.applyTransition(GuestBaseActivityNew.this);

        } else if (id == ViewIds.nav_reg) {

            Intent intent = new Intent(GuestBaseActivityNew.this, RegistrationNewActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
            AppUtils.applyTransition(GuestBaseActivityNew.this);

        } else if (id == ViewIds.nav_logout) {

            Intent intent = new Intent(GuestBaseActivityNew.this, LogoutActivityNew.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
            AppUtils.applyTransition(GuestBaseActivityNew.this);
        } else if (id == ViewIds.legalabout) {

            Intent intent = new Intent(GuestBaseActivityNew.this, LegalAboutActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
            AppUtils.applyTransition(GuestBaseActivityNew.this);
        }

        // The drawer is closed after every selection, including ones that started a new activity.
        DrawerLayout drawer = findViewById(ViewIds.drawer_layout);
        drawer.closeDrawer(GravityCompat.START);
        return true;
    }

    /**
     * The order matters here. The toolbar must be assigned before setupCartView and loadCartCount
     * use it, and the initial "true" spinner stays up until a fetch result replaces it.
     */
    public void setupDrawer() {


           toolbar = findViewById(ViewIds.toolbar);
           setSupportActionBar(toolbar);

           DrawerLayout drawer = findViewById(ViewIds.drawer_layout);
           ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(
                this, drawer, toolbar, StringResources.navigation_drawer_open, StringResources.navigation_drawer_close);

            // syncState aligns the toggle's hamburger icon with the drawer's current open or
            // closed state.
            drawer.setDrawerListener(toggle);
            toggle.syncState();
            NavigationView navigationView = findViewById(ViewIds.nav_view);
        // Clearing first keeps repeat calls, or a menu already declared in the layout, from
        // leaving duplicate items.
        navigationView.getMenu().clear();
        navigationView.inflateMenu(DrawerResources.activity_guest_home_page_drawer);
        navigationView.setNavigationItemSelectedListener(this);



        // Header index 0 is used, so the navigation view's layout must provide at least one
        // header.
        View headerView = navigationView.getHeaderView(0);
        TextView textViewHeaderView = headerView.findViewById(ViewIds.tvCustomerName);

        textViewHeaderView.setText("Guest");
        setupCartView(toolbar, "0", "true");
        loadCartCount();

        MenuItem target = navigationView.getMenu().findItem(ViewIds.version);
        // If the package lookup fails, the trace is printed and the version item keeps the title
        // from the menu resource.
        try {
            target.setTitle("Version - " + getPackageManager().getPackageInfo(getPackageName(), 0).versionName);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
    }

    public void fetchCartCount() {


        SharedPreferences sharedPreferences = AppUtils.getPreferences(GuestBaseActivityNew.this);
        String StoredCookiesId = sharedPreferences.getString("cookies_id", "");

        // The body is built by string concatenation. Only TokenID varies, taking the stored cookie
        // id, and every other field is a fixed literal.
        final String final_input_data = "{\"TokenID\":\"" + StoredCookiesId
                + "\",\"req_frm\":\"1\",\"user_nid\":\"0\",\"spmode\":\"5\",\"TokenData\":\"\",\"user_type\":\"0\"}";

        Log.d("input_data_cartcount", final_input_data);

        String url_cart_qty = ApiConfig.baseUrl + "Misazo.svc/GK_KartCount";
        Log.d("st_api_cart_qty", url_cart_qty);

        try {

            RequestQueue requestQueue = AppUtils.requestQueue(this);

            StringRequest stringRequest = new StringRequest(Request.Method.POST, url_cart_qty, new Response.Listener<String>() {
                @Override
                public void onResponse(String response) {
                    handleResponse(response);
                }

                // The response is parsed as a JSON array and each object is handled in turn.
                // Example: [{"Status_":"0","Msg_":"3"}] shows "3" and hides the spinner. For a
                // non-zero Status_, Msg_ goes into a Snackbar. When several status-0 objects
                // arrive, the last one sets the badge. An empty array changes nothing.
                public void handleResponse(String response) {
                    Log.d("response_cart_qty", response);
                    String st_cart_qty;

                    if (response != null) {
                        try {
                            JSONArray jsonArray = new JSONArray(response);
                            for (int i = 0; i < jsonArray.length(); i++) {
                                JSONObject jsonObject = jsonArray.getJSONObject(i);
                                String st_status = jsonObject.optString("Status_", "");
                                String st_Msg = jsonObject.optString("Msg_", "");
                                if (st_status.equalsIgnoreCase("0")) {
                                    st_cart_qty = jsonObject.optString("Msg_", "");
                                    Log.e("total_cart_count", st_cart_qty);
                                    setupCartView(toolbar, String.valueOf(st_cart_qty), "false");
                                } else {

                                    Snackbar.make(Objects.requireNonNull(GuestBaseActivityNew.this).findViewById(android.R.id.content), st_Msg, Snackbar.LENGTH_LONG).show();
                                }

                            }

                        } catch (JSONException e) {
                            // A body that is not a JSON array lands here, and the badge is left
                            // blank with the spinner hidden.
                            e.printStackTrace();

                            setupCartView(toolbar, String.valueOf(""), "false");
                        }
                    } else {

                        Snackbar.make(findViewById(android.R.id.content), "", Snackbar.LENGTH_LONG).show();
                    }

                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {


                    // ParseError and ServerError mean the server answered but the result was
                    // unusable, so the badge falls back to 0. Other failures, such as timeouts or
                    // no connection, only show the Snackbar and leave the badge and spinner as
                    // they were.
                    if (error instanceof ParseError || error instanceof ServerError)
                    {
                        setupCartView(toolbar, String.valueOf("0"), "false");

                    }
                    else {
                            Snackbar.make(findViewById(android.R.id.content), "Unable to Fetch Cart\nCheck Your Internet Connectivity", Snackbar.LENGTH_LONG).show();
                    }
                }
            }) {

                @Override
                public String getBodyContentType() {
                    return "application/json; charset=utf-8";
                }

                @Override
                public byte[] getBody() {
                    // UTF-8 is a charset every Java platform must support, so the catch branch is
                    // not reached in practice and the prebuilt string is always sent.
                    byte[] body = null;
                    try {
                        Log.e("input_data_final", final_input_data);
                        body = final_input_data == null ? null : final_input_data.getBytes("utf-8");
                    } catch (UnsupportedEncodingException uee) {
                        VolleyLog.e("Unsupported Encoding while trying to get the bytes of %s using %s", final_input_data, "utf-8");
                        body = null;
                    }
                    return body;

                }

                @Override
                protected String getParamsEncoding() {
                    return "utf-8";
                }

                // An empty map adds no custom headers. Volley still sends Content-Type from
                // getBodyContentType.
                @Override
                public Map getHeaders() {
                    Map<String, String> params = new HashMap<>();
                    return params;
                }
            };

            // Volley's DefaultRetryPolicy adds timeout times multiplier per retry. With its
            // defaults of one retry and a 1.0 multiplier, the first attempt waits 60 s and the
            // retry waits 120 s.
            int socketTimeout = 60000;
            RetryPolicy policy = new DefaultRetryPolicy(socketTimeout,
                    DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT);
            stringRequest.setRetryPolicy(policy);
            // With caching off, each call reaches the server instead of reusing an earlier count.
            stringRequest.setShouldCache(false);
            requestQueue.add(stringRequest);

        } catch (Exception e) {
            // An exception while building or queueing the request is only printed, so the badge
            // keeps the "0" and spinner set up earlier.
            e.printStackTrace();
        }


    }


}
