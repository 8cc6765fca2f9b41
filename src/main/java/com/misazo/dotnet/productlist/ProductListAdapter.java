/*
 * Shows a list of CategoryItem products as rows and handles taps on a row's add-to-cart control by
 * sending a hand-built JSON body to the cart-process endpoint through Volley. The add-to-cart
 * response decides what happens next. Status "0" shows a short alert and then refreshes the
 * activity's cart count. Status "2" opens a confirmation dialog whose Yes button calls clearCart.
 * clearCart's response then calls addToCart again with quantity "1" for the same product. Both
 * request methods read identity values from shared preferences and use AppUtils.isLoggedIn to pick
 * between the logged-in fields and the guest fields.
 */
package com.misazo.dotnet.productlist;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.CountDownTimer;
import android.os.Vibrator;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.VolleyError;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyLog;
import com.android.volley.toolbox.StringRequest;
import com.misazo.Layout;
import com.misazo.ViewIds;
import com.misazo.DrawableResources;
import com.misazo.StringResources;
import com.misazo.dotnet.guest.GuestProductDetailActivity;
import com.misazo.dotnet.prodetails.ProductDetailActivity;
import com.misazo.dotnet.tabloginandguest.CategoryItem;
import com.misazo.essentialClass.AppUtils;
import com.misazo.essentialClass.ApiConfig;
import com.misazo.essentialClass.TransparentProgressDialog;
import com.squareup.picasso.Picasso;

import java.io.UnsupportedEncodingException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Adapter for CategoryItem rows. Besides binding, it posts add-to-cart and clear-cart requests to
 * GK_KartProcess and shows their dialogs. The dialog fields and progressDialog hold only the most
 * recent instance, so each new call replaces the previous reference.
 */
public class ProductListAdapter extends RecyclerView.Adapter {

    /**
     * Used to build dialogs, read preferences, get the request queue and start activities.
     * addToCart refreshes the cart count only when this is a ProductListNewActivity.
     */
    private Context context;
    /**
     * A raw list whose elements bindProduct casts to CategoryItem, so an element of any other type
     * throws at bind time. getItemCount returns its size.
     */
    private List items;
    String pendingText = "";
    /**
     * addToCart writes this field, and that request's getBody reads it when Volley asks for the
     * body, not when the request is built. The body sent is therefore whatever the latest
     * addToCart call stored.
     */
    String requestBody = "";
    /**
     * showConfirmDialog assigns confirmDialog. clearCart's success handler calls dismiss on it, so
     * clearCart expects showConfirmDialog to have run first.
     */
    Dialog confirmDialog,alertDialog;
    TransparentProgressDialog progressDialog;

    /**
     * Stores both references as given. The list is not copied, so later changes to it show up in
     * getItemCount and bindProduct.
     */
    public ProductListAdapter(Context context, List items) {
        this.context = context;
        this.items = items;

    }

    /**
     * Reached from addToCart's status "2" branch with the product code as id. The dialog can't be
     * cancelled with back. Only Yes leads to clearCart(id); No just closes it.
     */
    private void showConfirmDialog(final String id) {

        confirmDialog = new Dialog(context);
        confirmDialog.setContentView(Layout.dialog_cart_confirmation);
        confirmDialog.setCancelable(false);
        TextView tvTopAlertTitle = confirmDialog.findViewById(ViewIds.tv_alert_title);
        tvTopAlertTitle.setText("Need Your Action");
        TextView tvContentLine = confirmDialog.findViewById(ViewIds.tv_text_line);
        TextView tvContentLine1 = confirmDialog.findViewById(ViewIds.tv_text_line1);
        TextView tvContentLine2 = confirmDialog.findViewById(ViewIds.tv_text_line2);
        Button btnYes = confirmDialog.findViewById(ViewIds.btn_confirm_yes);
        Button btnNo = confirmDialog.findViewById(ViewIds.btn_confirm_no);
        ImageView closeImage = confirmDialog.findViewById(ViewIds.btn_close_rebate);
        // The close icon is hidden, so its listener below can't fire while it stays GONE.
        closeImage.setVisibility(View.GONE);

        btnYes.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // clearCart only starts an asynchronous request here. Its response handler also
                // dismisses this same dialog and then re-adds the product.
                clearCart(id);
                confirmDialog.dismiss();
            }
        });
        btnNo.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                confirmDialog.dismiss();
            }
        });
        closeImage.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                confirmDialog.dismiss();
            }
        });
        confirmDialog.show();
    }

    /**
     * Looks up the row's child views once per inflated row, so bindProduct can reuse them each
     * time the row is recycled. addToCartButton is a TextView used as a button.
     */
    public static class ProductViewHolder extends RecyclerView.ViewHolder {

        public View rowView;
        TextView nameText, mrpText, priceText, categoryText,
                ipssText, loyaltyText, addToCartButton;
        ImageView imageView;
        public LinearLayout addToCartLayout;

        public ProductViewHolder(View itemView) {
            super(itemView);
            this.rowView = itemView;
            nameText = itemView.findViewById(ViewIds.textView_name);
            ipssText = itemView.findViewById(ViewIds.tv_ipss);
            loyaltyText = itemView.findViewById(ViewIds.tv_p_lv);
            imageView = itemView.findViewById(ViewIds.imageView_product);
            categoryText = itemView.findViewById(ViewIds.tv_category_segregation);
            mrpText = itemView.findViewById(ViewIds.textView_mrp);
            priceText = itemView.findViewById(ViewIds.textView_price);
            addToCartButton = itemView.findViewById(ViewIds.tv_add_to_cart);
            addToCartLayout = itemView.findViewById(ViewIds.ly_add_to_cart);

        }
    }

    /**
     * Reads identity values from preferences, builds the request body, shows a spinner that can't
     * be cancelled, and queues a POST. Either listener dismisses the spinner. quantity and
     * product_code go into the JSON as strings, concatenated without escaping.
     */
    public void addToCart(final String quantity, final String product_code) {

        SharedPreferences setting = AppUtils.getPreferences(context);
        String tokenData = setting.getString("tokenData", "");
        String st_login_id = setting.getString("log_user_dist_id", "");
        Log.e("st_login_id", st_login_id);
        String st_login_grp = setting.getString("login_group_id", "");
        Log.e("login_group_id", st_login_grp);
        String login_nid = setting.getString("login_nid", "");
        Log.e("login_nid", login_nid);
        String login_email = setting.getString("login_email", "");
        Log.e("login_email", login_email);
        String cookiesId = setting.getString("cookies_id", "");
        Log.e("cookies_id_new", cookiesId);

        // A logged-in user is identified by nid, TokenID, TokenData and user_type, with cookies_id
        // "0". A guest is identified by cookies_id, with user_nid "0", empty tokens and user_type
        // "0". For example, a guest with cookies_id "abc" adding product "P1" sends a body
        // starting {"cookies_id":"abc","product_code":"P1","product_qty":"1","user_nid":"0",...
        if (AppUtils.isLoggedIn(context)) {
            requestBody = "{\"cookies_id\":\"" + 0 + "\",\"product_code\":\""
                    + product_code + "\",\"product_qty\":\"" + quantity
                    + "\",\"user_nid\":\"" + login_nid + "\",\"is_remove_all_items\":\"0\",\"type\":\"1\",\"is_single_update\":\"1\",\"page_id\":\"0\",\"spmode\":\"0\",\"req_frm\":\"1\",\"TokenID\":\""
                    + st_login_id + "\",\"TokenData\":\""
                    + tokenData + "\",\"user_type\":\""
                    + st_login_grp + "\"}";
        } else {
            requestBody = "{\"cookies_id\":\"" +  cookiesId + "\",\"product_code\":\""
                    + product_code + "\",\"product_qty\":\"" + quantity
                    + "\",\"user_nid\":\"" + 0 + "\",\"is_remove_all_items\":\"0\",\"type\":\"1\",\"is_single_update\":\"1\",\"page_id\":\"0\",\"spmode\":\"0\",\"req_frm\":\"1\",\"TokenID\":\""
                    + "" + "\",\"TokenData\":\""
                    + "" + "\",\"user_type\":\""
                    + 0 + "\"}";
            Log.d("input_data_add_tocart_g", requestBody);
        }
        String url = ApiConfig.baseUrl + "Misazo.svc/GK_KartProcess";
        Log.d("api_add_tocart", url);
        // Each call makes a new spinner and stores it in the field, and the listeners dismiss
        // whatever the field holds when they run. The transparent window background leaves only
        // the spinner's own content visible.
        progressDialog = new TransparentProgressDialog(context);
        progressDialog.setCancelable(false);
        progressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        progressDialog.show();

        try {
            RequestQueue requestQueue = AppUtils.requestQueue(context);
            StringRequest stringRequest = new StringRequest(Request.Method.POST, url,
                    new Response.Listener<String>() {
                        @Override
                        public void onResponse(String response) {
                            // The spinner is dismissed before parsing, so the result dialogs below
                            // appear without it.
                            if (progressDialog.isShowing())
                                progressDialog.dismiss();
                            Log.d("response_add_to_cart", response);
                            if (response != null) {
                                try {
                                    // The response must be a JSON array of objects carrying
                                    // Status_ and Msg_. Every element is handled in turn. A
                                    // missing key reads as "" and falls through to the message
                                    // branch.
                                    JSONArray jsonArray = new JSONArray(response);
                                    for (int i = 0; i < jsonArray.length(); i++) {
                                        JSONObject jsonObj = jsonArray.getJSONObject(i);
                                        String status = jsonObj.optString("Status_", "");
                                        String message = jsonObj.optString("Msg_", "");

                                        if (status.equalsIgnoreCase("0")) {
                                            // On Android, vibrate requires the VIBRATE permission.
                                            // The pulse lasts 100 ms.
                                            Vibrator vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
                                            vibrator.vibrate(100);
                                            alertDialog = new Dialog(context);
                                            alertDialog.setContentView(Layout.custom_alert_dialog_design);
                                            TextView messageContent = alertDialog.findViewById(ViewIds.tv_dialog);
                                            ImageView dialogIcon = alertDialog.findViewById(ViewIds.image_view_dialog);
                                            alertDialog.show();
                                            // The interval equals the total, so onTick does
                                            // nothing useful and onFinish runs once after 2000 ms.
                                            // It closes the alert and asks the list activity to
                                            // reload its cart count.
                                            new CountDownTimer(2000, 2000) {
                                                @Override
                                                public void onTick(long millisUntilFinished) {
                                                }
                                                @Override
                                                public void onFinish() {
                                                    // isShowing guards the case where the user has
                                                    // already closed the alert during the two seconds.
                                                    if (alertDialog.isShowing())
                                                        alertDialog.dismiss();
                                                    if (context instanceof ProductListNewActivity) {
                                                        ((ProductListNewActivity) context).refreshCartCount();
                                                    }
                                                }
                                            }.start();
                                        } else if (status.equalsIgnoreCase("2")) {
                                            // The product code is passed on so that, after the
                                            // cart is cleared, clearCart can add this product
                                            // again.
                                            showConfirmDialog(product_code);
                                        } else {
                                            // Any other status shows the server's Msg_ text to the
                                            // user.
                                            AppUtils.showMessage(context, message);
                                            Log.e("cart_msg", message);
                                        }
                                    }
                                } catch (Exception e) {
                                    // A response that is not a JSON array, or an element that is
                                    // not an object, ends up here. Elements handled before the
                                    // failure keep their effects.
                                    e.printStackTrace();
                                    if (progressDialog.isShowing())
                                        progressDialog.dismiss();
                                }
                            }
                        }
                    },
                    new Response.ErrorListener() {
                        @Override
                        public void onErrorResponse(VolleyError error) {
                            // AppUtils reports the error and the spinner is closed. Nothing is
                            // added to the cart, and no retry happens beyond the retry policy
                            // below.
                            AppUtils.handleVolleyError(error, context);
                            if (progressDialog.isShowing())
                                progressDialog.dismiss();
                        }
                    }
            ) {
                @Override
                public String getBodyContentType() {
                    // Declares the body as JSON so the server parses the raw string instead of
                    // form parameters.
                    return "application/json; charset=utf-8";
                }

                @Override
                public byte[] getBody() {
                    try {
                        // Overriding getBody replaces Volley's form-parameter encoding with the
                        // raw requestBody bytes in UTF-8.
                        return requestBody == null ? null : requestBody.getBytes("utf-8");
                    } catch (UnsupportedEncodingException uee) {
                        VolleyLog.wtf("Unsupported Encoding while trying to get the bytes of %s using %s", requestBody, "utf-8");
                        return null;
                    }
                }

                @Override
                protected String getParamsEncoding() {
                    return "utf-8";
                }

                @Override
                public Map getHeaders() {
                    // No extra headers are sent. The identity tokens travel inside the JSON body.
                    HashMap headers = new HashMap();
                    return headers;
                }
            };
            // Each attempt waits up to 60000 ms. With Volley's default single retry and backoff
            // multiplier of 1, the retry's timeout grows to 60000 + 60000 × 1 = 120000 ms, and the
            // POST may be sent a second time.
            stringRequest.setRetryPolicy(new DefaultRetryPolicy(
                    60000,
                    DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                    DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
            // Turning off the cache means each tap sends a fresh POST instead of reusing a stored
            // response.
            stringRequest.setShouldCache(false);
            requestQueue.add(stringRequest);
        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    /**
     * Removes every cart item (is_remove_all_items "1", type "2") of the logged-in user, or of the
     * guest's cookies_id.
     * product_code is not sent. It is only used to re-add the product afterwards.
     */
    public void clearCart(final String product_code) {

        // Reads the same preference keys as addToCart. cookies_id is the only field that switches
        // on login state.
        SharedPreferences setting = AppUtils.getPreferences(context);
        String tokenData = setting.getString("tokenData", "");
        String st_login_id = setting.getString("log_user_dist_id", "");
        Log.e("st_login_id", st_login_id);
        String login_nid = setting.getString("login_nid", "");
        Log.e("login_nid", login_nid);
        String st_login_grp = setting.getString("login_group_id", "");
        Log.e("login_group_id", st_login_grp);
        String login_email = setting.getString("login_email", "");
        Log.e("login_email", login_email);
        String cookiesId = setting.getString("cookies_id", "");

        // Unlike addToCart, user_nid, TokenID, TokenData and user_type come from preferences for
        // guests as well. Product fields are "0". The body is a final local, so this request's
        // getBody is unaffected by the shared requestBody field.
        final String inputData = "{\"cookies_id\":\"" + (AppUtils.isLoggedIn(context) ? "0" : cookiesId) + "\",\"product_code\":\"0\",\"product_qty\":\"0\",\"user_nid\":\""
                + login_nid + "\",\"is_remove_all_items\":\"1\",\"type\":\"2\",\"is_single_update\":\"1\",\"page_id\":\"0\",\"spmode\":\"0\",\"req_frm\":\"1\",\"TokenID\":\""
                + st_login_id + "\",\"TokenData\":\""
                + tokenData + "\",\"user_type\":\""
                + st_login_grp + "\"}";
        String url = ApiConfig.baseUrl + "Misazo.svc/GK_KartProcess";
        Log.d("api_clear_cart_list", url);
        // Uses the same spinner pattern as addToCart. The new instance replaces the field, and the
        // listeners dismiss it.
        progressDialog = new TransparentProgressDialog(context);
        progressDialog.setCancelable(false);
        progressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        progressDialog.show();

        try {
            RequestQueue requestQueue = AppUtils.requestQueue(context);
            StringRequest stringRequest = new StringRequest(Request.Method.POST, url,
                    new Response.Listener<String>() {
                        @Override
                        public void onResponse(String response) {
                            if (progressDialog.isShowing())
                                progressDialog.dismiss();
                            Log.d("response_clear_cart", response);
                            if (response != null) {
                                try {
                                    JSONArray jsonArray = new JSONArray(response);
                                    // Status_ is not checked. Every array element triggers
                                    // addToCart("1", product_code), so a two-element response
                                    // re-adds the product twice.
                                    for (int i = 0; i < jsonArray.length(); i++) {
                                        JSONObject jsonObj = jsonArray.getJSONObject(i);
                                        String status = jsonObj.optString("Status_", "");
                                        String message = jsonObj.optString("Msg_", "");
                                        Log.e("product_code_on_remove",product_code);
                                        // addToCart opens its own spinner and sends its own
                                        // request. If it returns status "2" again, the
                                        // confirmation flow repeats.
                                        addToCart("1",product_code);
                                        // This dismisses the dialog stored by showConfirmDialog,
                                        // and needs that field to be set.
                                        confirmDialog.dismiss();

                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    if (progressDialog.isShowing())
                                        progressDialog.dismiss();
                                }
                            }
                        }
                    },
                    new Response.ErrorListener() {
                        @Override
                        public void onErrorResponse(VolleyError error) {
                            // On failure the cart is left as the server now holds it, and the
                            // product is not re-added.
                            AppUtils.handleVolleyError(error, context);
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
                        // Sends the captured inputData as UTF-8 JSON, as addToCart does with its
                        // field.
                        return inputData == null ? null : inputData.getBytes("utf-8");
                    } catch (UnsupportedEncodingException uee) {
                        VolleyLog.wtf("Unsupported Encoding while trying to get the bytes of %s using %s", inputData, "utf-8");
                        return null;
                    }
                }

                @Override
                protected String getParamsEncoding() {
                    return "utf-8";
                }

                @Override
                public Map getHeaders() {
                    HashMap headers = new HashMap();
                    return headers;
                }
            };
            stringRequest.setRetryPolicy(new DefaultRetryPolicy(
                    60000,
                    DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                    DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
            stringRequest.setShouldCache(false);
            requestQueue.add(stringRequest);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Binds row i.
     */
    public void bindProduct(final ProductViewHolder viewHolder, final int i) {

        // The cast relies on every list element being a CategoryItem.
        final CategoryItem item = (CategoryItem) items.get(i);

        String name = item.getProductName();
        String image = item.getMainImageFile();
        String mrpPrice = item.getPrice();
        // The GST label is printed after the selling price. For example, a selling price of "500"
        // with label "X" shows "500 X".
        String price = item.getGstLabel();

        if(price.equals("")){
            price = "";
        }
        viewHolder.nameText.setText(name);
        // A priceStrikeOut of "0" means no MRP text is set for this row. The price line always shows
        // code followed by price.
        if (item.getPriceStrikeOut().equalsIgnoreCase("0")) {
            // mrpText is set on both branches so a recycled row never keeps the previous item's
            // MRP.
            viewHolder.mrpText.setText("");
            viewHolder.priceText.setText(item.getSellingPrice() + " " + price);
        } else {
            viewHolder.mrpText.setText(mrpPrice);
            viewHolder.priceText.setText(item.getSellingPrice() + " " + price);
        }
        SharedPreferences setting = AppUtils.getPreferences(context);
        // The login group is read from preferences on every bind. The branch below compares it
        // with "4".
        String login_groupid = setting.getString("login_group_id", "");
        // Visibility chosen here lasts only for logged-in users in group "4". Every other case
        // below sets categoryText to GONE.
        if (!item.getStrikeLabel().isEmpty() && !item.getStrikeLabel().equals("")) {
            viewHolder.categoryText.setVisibility(View.VISIBLE);
        } else {
            viewHolder.categoryText.setVisibility(View.GONE);
        }
        if (AppUtils.isLoggedIn(context)) {
            if (login_groupid.equals("4")) {
                // For example, pv "10" and rbv "8" show "PV/BV 10/8".
                viewHolder.ipssText.setText("PV/BV " + item.getPv() + "/" + item.getRbv());
                viewHolder.loyaltyText.setText("Loyalty Value " + item.getLoyalityValue());
                viewHolder.categoryText.setText(item.getStrikeLabel());
            } else {
                viewHolder.ipssText.setVisibility(View.GONE);
                viewHolder.loyaltyText.setVisibility(View.GONE);
                viewHolder.categoryText.setVisibility(View.GONE);
            }
        } else {
            viewHolder.ipssText.setVisibility(View.GONE);
            viewHolder.loyaltyText.setVisibility(View.GONE);
            viewHolder.categoryText.setVisibility(View.GONE);
        }
        // Loads image into ImageView
        if (!image.equalsIgnoreCase("")) {
            // A non-empty URL is loaded and resized to 200×300 pixels. The loading drawable shows
            // in the meantime, and noimage shows if the load fails. An empty URL loads the noimage
            // resource directly.
            Picasso.get().load(image)
                    .placeholder(DrawableResources.imageloading)
                    .error(DrawableResources.noimage)
                    .resize(200, 300)
                    .into(viewHolder.imageView);
        } else {
            Picasso.get().load(DrawableResources.noimage)
                    .placeholder(DrawableResources.imageloading)
                    .error(DrawableResources.noimage)
                    .into(viewHolder.imageView);
        }
        viewHolder.imageView.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                SharedPreferences.Editor e = AppUtils.getPreferences(context).edit();
                e.apply();
                // Logged-in users open ProductDetailActivity and guests open
                // GuestProductDetailActivity. Both get the product code and menu id under the same
                // extra keys.
                if (AppUtils.isLoggedIn(context)) {
                    Intent intent = new Intent(context, ProductDetailActivity.class);
                    intent.putExtra("selected_products_id", item.getProductCode());
                    intent.putExtra("selected_category_id", item.getMenuId());
                    context.startActivity(intent);
                } else {
                    Intent intent = new Intent(context, GuestProductDetailActivity.class);
                    intent.putExtra("selected_products_id", item.getProductCode());
                    intent.putExtra("selected_category_id", item.getMenuId());
                    context.startActivity(intent);
                }
            }
        });

        // actualStock carries the stock count and must be an integer string. Otherwise parseInt throws
        // while binding. A value of 0 or below marks the row Sold Out.
        int stockval = Integer.parseInt(item.getActualStock());
        if (stockval >= 1) {
            viewHolder.addToCartButton.setEnabled(true);
            viewHolder.addToCartButton.setText(context.getString(StringResources.add_to_cart));
        } else {
            viewHolder.addToCartButton.setEnabled(false);
            viewHolder.addToCartButton.setText("Sold Out");
        }
        // A disabled view does not deliver clicks, so sold-out rows never reach addToCart. The
        // product id sent as product_code comes from getProductCode().
        viewHolder.addToCartButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Log.e("jsonAddToCart", "jsonAddToCart");
                addToCart("1", item.getProductCode());
            }
        });
    }

    /**
     * The row is inflated with attachToRoot false because RecyclerView attaches the view itself.
     */
    @Override
    public ProductViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // infalte the item Layout
        View v = LayoutInflater.from(parent.getContext()).inflate(Layout.single_row_products_list, parent, false);
        // get the reference of item view

        ProductViewHolder vh = new ProductViewHolder(v); // pass the view to View Holder
        return vh;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // onCreateViewHolder only ever creates ProductViewHolder, so this cast holds for every
        // holder the RecyclerView passes back.
        bindProduct((ProductViewHolder) holder, position);

    }

}
