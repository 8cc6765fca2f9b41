/*
 * Base activity for screens whose toolbar has a back button, a cart count badge and a home icon. A
 * subclass calls setupToolbar after setting its content view. That call binds the back button,
 * then fetchCartCount posts a cart-count request built from stored session values, or from the
 * cookie id for guests. A successful reply's Msg_ becomes the badge text through showCartCount,
 * which also wires the badge to openCart and the icon to the home screen of the current login
 * state. Parse and server errors show a count of 0, and other errors show a Snackbar.
 */
package com.misazo.essentialClass;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.ParseError;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.ServerError;
import com.android.volley.VolleyError;
import com.android.volley.VolleyLog;
import com.android.volley.toolbox.StringRequest;
import com.misazo.ViewIds;
import com.misazo.dotnet.cart.CartItemListNew;
import com.misazo.dotnet.cart.GuestCartItemListNew;
import com.misazo.dotnet.guest.GuestHomeNewActivity;
import com.misazo.dotnet.home.HomeNewActivity;
import com.google.android.material.snackbar.Snackbar;

import java.io.UnsupportedEncodingException;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CommonBackWithCartCountActivity extends AppCompatActivity {
    /**
     * Read by getBody at send time and overwritten by each fetchCartCount call.
     */
    String requestBody = "";
    /**
     * Assigned only in setupToolbar. fetchCartCount's listeners use it and cartProgressBar, so
     * they need setupToolbar to have run first.
     */
    Toolbar toolbar;
    private ProgressBar cartProgressBar;

    /**
     * Used as a method reference for the back icon's click listener.
     */
    private void onBackClicked(View view) {
        onBackPressed();
    }

    private void onCartClicked(View view) {
        openCart();
    }

    /**
     * Click handlers for the badge and home icon are attached only here. They stay inactive until
     * a count arrives, either from a success reply or from the 0 fallback for parse and server
     * errors.
     */
    private void showCartCount(Toolbar toolbar, final Activity _activitye, String cartCount) {
        TextView cartCountTxt = toolbar.findViewById(ViewIds.cart_icon);
        cartCountTxt.setText(cartCount);
        cartCountTxt.setOnClickListener(
                this::onCartClicked);
        ImageView cartImageView = toolbar.findViewById(ViewIds.image_view_title);
        cartImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Login state is read when the icon is tapped. The flags clear the existing task,
                // so the chosen home screen becomes its only activity and Back does not return
                // here.
                if (AppUtils.isLoggedIn(_activitye)) {
                    Intent i = new Intent(_activitye, HomeNewActivity.class);
                    i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(i);
                    AppUtils.applyTransition(_activitye);
                } else {
                    Intent i = new Intent(_activitye, GuestHomeNewActivity.class);
                    i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(i);
                    AppUtils.applyTransition(_activitye);
                }

            }
        });
    }

    /**
     * Needs the content view already set, since it looks up the toolbar, progress bar and back
     * icon by id before fetching the count.
     */
    public void setupToolbar(Activity _activity) {
        toolbar = this.findViewById(ViewIds.toolbar);
        this.setSupportActionBar(toolbar);
        SharedPreferences preferences = AppUtils.getPreferences(getApplicationContext());
        cartProgressBar = this.findViewById(ViewIds.cart_progressBar);
        // Starts hidden, and the listeners below only hide it again.
        cartProgressBar.setVisibility(View.GONE);
        ImageView backImageView = this.findViewById(ViewIds.ic_back);
        backImageView.setOnClickListener(
                this::onBackClicked);

        fetchCartCount(_activity);
    }

    /**
     * Can be called again to refresh the badge. Each call overwrites requestBody and queues a new
     * request.
     */
    public void fetchCartCount(final Activity activity) {
        SharedPreferences preferences = AppUtils.getPreferences(this);
        String st_TokenData = preferences.getString("tokenData", "");
        String st_login_id = preferences.getString("log_user_dist_id", "");
        Log.e("st_login_id", st_login_id);
        String st_nid = preferences.getString("login_nid", "");
        Log.e("login_nid", st_nid);
        String st_group_id = preferences.getString("login_group_id", "");
        Log.e("login_group_id", st_group_id);
        String st_email_id = preferences.getString("login_email", "");
        Log.e("login_email", st_email_id);
        String st_cookies_id = preferences.getString("cookies_id", "");
        // The body carries the session token or cookie id, so it is not logged
        if (AppUtils.isLoggedIn(CommonBackWithCartCountActivity.this)) {
            requestBody = "{\"TokenID\":\"" + st_login_id + "\",\"req_frm\":\"1\",\"user_nid\":\"" + st_nid + "\",\"spmode\":\"5\",\"TokenData\":\"" + st_TokenData + "\",\"user_type\":\"" + st_group_id + "\"}";
        } else {
            requestBody = "{\"TokenID\":\"" + st_cookies_id + "\",\"req_frm\":\"1\",\"user_nid\":\"0\",\"spmode\":\"5\",\"TokenData\":\"\",\"user_type\":\"0\"}";
        }
        String st_api = ApiConfig.baseUrl + "Misazo.svc/GK_KartCount";
        Log.d("st_api_cart_qty", st_api);

        try {
            final RequestQueue requestQueue = AppUtils.requestQueue(this);
            StringRequest stringRequest = new StringRequest(Request.Method.POST, st_api, new Response.Listener() {
                @Override
                public void onResponse(Object response) {
                    handleResponse((String) response);
                }

                public void handleResponse(String response) {
                    cartProgressBar.setVisibility(View.GONE);
                    Log.d("response_cart_qty", response);
                    if (response != null) {
                        try {
                            // Expects a top-level array. Each element with Status_ "0" updates the
                            // badge, so when there are several such elements the last one wins.
                            // For example, [{"Status_":"0","Msg_":"3"}] shows "3".
                            JSONArray jsonarray = new JSONArray(response);
                            for (int i = 0; i < jsonarray.length(); i++) {
                                JSONObject jsonobject = jsonarray.getJSONObject(i);
                                String Status_ = jsonobject.optString("Status_", "");
                                String cartCount_ = jsonobject.optString("Msg_", "");
                                if (Status_.equalsIgnoreCase("0")) {
                                    cartCount_ = jsonobject.optString("Msg_", "");
                                    showCartCount(toolbar, activity, String.valueOf(cartCount_));
                                }
                            }
                        } catch (JSONException e) {
                            // A malformed reply leaves the badge unchanged and its click handlers
                            // unset, and shows no message.
                            e.printStackTrace();
                            cartProgressBar.setVisibility(View.GONE);
                        }

                    }
                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    cartProgressBar.setVisibility(View.GONE);
                    // ParseError and ServerError are treated as an empty cart and show 0. Other
                    // failures, such as a timeout or no connection, show a Snackbar and leave the
                    // badge unset.
                    if ((error instanceof ParseError) || (error instanceof ServerError)) {
                        showCartCount(toolbar, activity, String.valueOf(0));
                    } else {
                        Snackbar.make(findViewById(android.R.id.content), "" + "Unable to Fetch Cart" + "\nCheck Your Internet Connectivity", Snackbar.LENGTH_LONG).show();
                    }
                }
            }) {

                @Override
                public byte[] getBody() {

                    try {
                        // Encodes the current requestBody as UTF-8 when Volley sends it.
                        return requestBody == null ? null : requestBody.getBytes("utf-8");
                    } catch (UnsupportedEncodingException uee) {
                        VolleyLog.wtf("Unsupported Encoding while trying to get the bytes of %s using %s", String.valueOf(requestBody), "utf-8");
                        return null;
                    }
                }

                @Override
                public String getBodyContentType() {
                    return "application/json; charset=utf-8";
                }

                @Override
                public Map getHeaders() {
                    return new HashMap<>();
                }

                @Override
                protected String getParamsEncoding() {
                    return "utf-8";
                }

            };
            // The first attempt waits 60000 ms and the single retry waits 60000 + 60000 × 1 =
            // 120000 ms, because Volley grows the timeout by DEFAULT_BACKOFF_MULT.
            stringRequest.setRetryPolicy(new DefaultRetryPolicy(60000, 1, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
            stringRequest.setShouldCache(false);
            requestQueue.add(stringRequest);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Opens the member cart or the guest cart based on login state. The flags clear the task so
     * the cart becomes its root, then AppUtils.applyTransition runs after the start.
     */
    public void openCart() {
        if (AppUtils.isLoggedIn(CommonBackWithCartCountActivity.this)) {
            Intent i = new Intent(this, CartItemListNew.class);
            i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(i);
            AppUtils.applyTransition(CommonBackWithCartCountActivity.this);
        } else {
            Intent next = new Intent(CommonBackWithCartCountActivity.this, GuestCartItemListNew.class);
            next.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(next);
            AppUtils.applyTransition(CommonBackWithCartCountActivity.this);
        }
    }
}
