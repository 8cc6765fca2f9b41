/*
 * Lists and edits the wishlist through one endpoint, GK_KartProcess, which cartProcess calls with
 * different spmode and type values. onCreate asks for the list. A remove from the adapter sends a
 * second request, and once that succeeds cartProcess asks for the list again, so every change ends
 * with showWishList rebuilding the screen from the server's answer. The adapter calls back through
 * onRemoveClick, set as its listener in showWishList, and through refreshCart after moving a
 * product to the cart.
 */
package com.misazo.dotnet.profile.wishlist;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.misazo.Layout;
import com.misazo.ViewIds;
import com.misazo.dotnet.home.BaseNewActivity;
import com.misazo.dotnet.home.HomeNewActivity;
import com.misazo.essentialClass.ApiConfig;
import com.misazo.essentialClass.AppUtils;
import com.misazo.essentialClass.TransparentProgressDialog;

import org.json.JSONArray;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * The customer's wishlist through the cart process (spmode "3" lists it, spmode "1" with type "2"
 * takes a product out), shown by WishListAdapter, which moves a product to the cart and then calls
 * refreshCart(). Back returns to the home screen.
 */
public class WishListNewActivity extends BaseNewActivity implements WishListAdapter.OnRemoveClickListener {

    /**
     * Gets a new WishListAdapter on every listing, so rows never carry over from the previous
     * answer.
     */
    private RecyclerView wishRecycler;
    /**
     * Shown only when a listing yields no products; its text is the last failure message, or "".
     */
    private TextView emptyText;
    /**
     * Replaced on each request. A remove followed by its re-list dismisses the first dialog before
     * the second is made, so only one shows at a time.
     */
    private TransparentProgressDialog progressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(Layout.activity_wish_list_new);
        setupViews();
        emptyText = findViewById(ViewIds.tv_alert_wishlist);
        wishRecycler = findViewById(ViewIds.list_wishlist_item);
        wishRecycler.setLayoutManager(new LinearLayoutManager(this));
        // Lists the wishlist: spmode "3", type "1", product code "0".
        cartProcess("3", "1", "0");
    }

    @Override
    public void onBackPressed() {
        Intent intent = new Intent(this, HomeNewActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        AppUtils.applyTransition(this);
    }

    /** Called by WishListAdapter after a product went to the cart: shows the new cart count. */
    public void refreshCart() {
        // fetchCartCount belongs to BaseNewActivity; the wishlist itself is not fetched again
        // here.
        fetchCartCount();
    }

    @Override
    public void onRemoveClick(String productCode, String qty) {
        // The qty from the adapter is not sent, because the body always carries product_qty "1".
        cartProcess("1", "2", productCode);
    }

    /**
     * Builds the body from the three arguments plus login_nid, log_user_dist_id (sent as TokenID),
     * tokenData and login_group_id from preferences, each "" when absent. The success listener
     * branches on spmode alone: "3" shows the list, and any other value re-lists.
     */
    private void cartProcess(final String spmode, String type, String productCode) {
        SharedPreferences prefs = AppUtils.getPreferences(this);
        final String requestBody = "{\"cookies_id\":\"0\",\"product_code\":\"" + productCode + "\",\"product_qty\":\"1\",\"user_nid\":\""
                + prefs.getString("login_nid", "") + "\",\"is_remove_all_items\":\"0\",\"type\":\"" + type + "\",\"is_single_update\":\"1\","
                + "\"page_id\":\"0\",\"spmode\":\"" + spmode + "\",\"req_frm\":\"1\",\"TokenID\":\"" + prefs.getString("log_user_dist_id", "")
                + "\",\"TokenData\":\"" + prefs.getString("tokenData", "") + "\",\"user_type\":\"" + prefs.getString("login_group_id", "") + "\"}";
        progressDialog = new TransparentProgressDialog(this);
        progressDialog.setCancelable(false);
        progressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        progressDialog.show();
        StringRequest request = new StringRequest(Request.Method.POST, ApiConfig.baseUrl + "Misazo.svc/GK_KartProcess",
                response -> {
                    progressDialog.dismiss();
                    if (spmode.equals("3")) {
                        showWishList(response);
                    } else {
                        // The remove answer is not read. Whatever its Status_, a fresh listing
                        // follows and shows what the server now holds.
                        cartProcess("3", "1", "0");
                    }
                },
                (VolleyError error) -> {
                    progressDialog.dismiss();
                    AppUtils.handleVolleyError(error, WishListNewActivity.this);
                }) {
            @Override
            public String getBodyContentType() {
                return "application/json; charset=utf-8";
            }

            @Override
            public byte[] getBody() {
                return requestBody.getBytes(StandardCharsets.UTF_8);
            }
        };
        // Same policy as the order list: 60000 ms, then one retry that may wait 120000 ms, since
        // Volley grows the timeout by itself × 1.0.
        request.setRetryPolicy(new DefaultRetryPolicy(60000, 1, 1.0f));
        // A cached listing could show a product that was just removed.
        request.setShouldCache(false);
        AppUtils.requestQueue(this).add(request);
    }

    /** The products of a Status_ "0" row's product_xml; any other row's Msg_ is the empty text. */
    private void showWishList(String response) {
        // Starts empty, so a failed parse or an answer of failure rows only ends with the empty
        // text shown.
        List<WishListItem> items = new ArrayList<>();
        String message = "";
        try {
            JSONArray rows = new JSONArray(response);
            for (int i = 0; i < rows.length(); i++) {
                JSONObject row = rows.getJSONObject(i);
                // For example, [{"Status_":"1","Msg_":"No items"}] gives no products and the text
                // "No items"; a later failure row overwrites an earlier message.
                if (!row.optString("Status_", "").equals("0")) {
                    message = row.optString("Msg_", "");
                    continue;
                }
                JSONArray products = row.optJSONArray("product_xml");
                // A "0" row without a product_xml array adds nothing.
                for (int j = 0; products != null && j < products.length(); j++) {
                    JSONObject p = products.getJSONObject(j);
                    WishListItem item = new WishListItem();
                    item.setName(p.optString("product_name_", ""));
                    item.setPrice(p.optString("selling_price_", ""));
                    item.setMrp(p.optString("price_", ""));
                    item.setDiscount(p.optString("price_strike_out_", "0"));
                    item.setB2cGst(p.optString("gst_label_", ""));
                    item.setCategorySegregation(p.optString("strik_label_", ""));
                    item.setPv(p.optString("PV_", ""));
                    item.setBv(p.optString("RBV_", ""));
                    item.setLoyaltyValue(p.optString("loyality_value_", ""));
                    item.setImageUrl(p.optString("main_image_file_", ""));
                    item.setProductId(p.optString("product_code_", ""));
                    item.setCategoryId(p.optString("menu_id_", ""));
                    item.setStockQty(p.optString("actual_stock_", "0"));
                    items.add(item);
                }
            }
        } catch (Exception e) {
            // Products read before the failure are kept and shown; the text still changes but
            // stays hidden unless nothing was read.
            message = String.valueOf(e.getMessage());
        }
        WishListAdapter adapter = new WishListAdapter(this, items);
        // Set on each new adapter so its remove taps reach onRemoveClick.
        adapter.setListener(this);
        wishRecycler.setAdapter(adapter);
        emptyText.setText(message);
        // The message stays hidden whenever at least one product was read, even if some row
        // failed.
        emptyText.setVisibility(items.isEmpty() ? View.VISIBLE : View.GONE);
    }
}
