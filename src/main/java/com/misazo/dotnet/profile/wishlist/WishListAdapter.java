/*
 * Shows wish-list products in a RecyclerView and sends cart requests for them. onCreateViewHolder
 * inflates a row and onBindViewHolder hands it to bindItem, which fills prices, point texts, image
 * and stock state and wires the row's clicks. The add button calls addToCart, which posts to
 * StoreCartProcess and reacts to the Status_ of each response element: "0" shows a brief dialog
 * and then refreshes the host, "2" opens the confirm dialog, and other values show Msg_.
 * Confirming there calls clearCart, whose response calls addToCart again with quantity "1". The
 * dialog fields and requestBody are shared between these calls, and the remove action is only
 * forwarded to the listener given to setListener.
 */
package com.misazo.dotnet.profile.wishlist;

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
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.VolleyError;
import com.android.volley.VolleyLog;
import com.android.volley.toolbox.StringRequest;
import com.misazo.Layout;
import com.misazo.ViewIds;
import com.misazo.DrawableResources;
import com.misazo.StringResources;
import com.misazo.dotnet.guest.GuestProductDetailActivity;
import com.misazo.dotnet.prodetails.ProductDetailActivity;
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

public class WishListAdapter
        extends RecyclerView.Adapter {

    private Context context;
    /**
     * Raw list whose elements bindItem casts to WishListItem, so it must hold only that type or
     * binding throws ClassCastException.
     */
    private List items;
    /**
     * Stays null until setListener is called; until then remove clicks do nothing.
     */
    private OnRemoveClickListener listener;

    /**
     * The adapter removes nothing itself; the host gets the product id and quantity and decides
     * what to do.
     */
    public interface OnRemoveClickListener {
        void onRemoveClick(String productCode, String qty);
    }

    public WishListAdapter(Context context, List items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public WishListViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Inflated with attachToRoot false so the parent only supplies layout params and
        // RecyclerView attaches the row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(Layout.single_row_wish_list, parent, false);

        return new WishListViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {

        // The cast holds because onCreateViewHolder creates only WishListViewHolder instances.
        WishListViewHolder viewHolder = (WishListViewHolder) holder;

        bindItem(viewHolder, position);
    }

    @Override
    public int getItemCount() {

        return items.size();

    }

    public static class WishListViewHolder
            extends RecyclerView.ViewHolder {

        /**
         * Views are looked up once per holder in the constructor, so bindItem can reuse them each
         * time a recycled row is bound again.
         */
        TextView nameText, priceText,
                mrpText, addToCartButton,
                ipssText, loyaltyText, categoryText,
                removeFromCartText;

        ImageView productImage;
        public LinearLayout addToCartLayout;

        public View rootView;


        public WishListViewHolder(View itemView) {

            super(itemView);
            rootView = itemView;
            nameText = itemView.findViewById(ViewIds.textView_name);
            ipssText = itemView.findViewById(ViewIds.tv_ipss);
            loyaltyText = itemView.findViewById(ViewIds.tv_p_lv);
            productImage = itemView.findViewById(ViewIds.imageView_product);
            categoryText = itemView.findViewById(ViewIds.tv_category_segregation);
            mrpText = itemView.findViewById(ViewIds.textView_mrp);
            priceText = itemView.findViewById(ViewIds.textView_price);
            addToCartButton = itemView.findViewById(ViewIds.tv_add_to_cart);
            addToCartLayout = itemView.findViewById(ViewIds.ly_add_to_cart);
            removeFromCartText = itemView.findViewById(ViewIds.tv_remove_to_cart);

        }
    }

    /**
     * Each addToCart or clearCart call puts a new dialog here; response and error handlers dismiss
     * whichever dialog the field holds when they run.
     */
    TransparentProgressDialog progressDialog;
    /**
     * Written by addToCart and read by its request's getBody when the queue sends the request, not
     * when the request is built.
     */
    String requestBody = "";

    /**
     * Holds the short-lived dialog shown when addToCart gets Status_ "0".
     */
    Dialog alertDialog;
    /**
     * Built by showConfirmDialog and dismissed by its buttons and by the clearCart response
     * handler.
     */
    Dialog confirmDialog;
    String pendingData = "";

    /**
     * Asks before clearing the cart for the given product. The dialog is not cancelable, so only
     * its buttons close it.
     */
    private void showConfirmDialog(String productCode) {
        confirmDialog = new Dialog(context);
        confirmDialog.setContentView(Layout.dialog_cart_confirmation);
        confirmDialog.setCancelable(false);
        TextView tv_alert_title = confirmDialog.findViewById(ViewIds.tv_alert_title);
        tv_alert_title.setText("Need Your Action");

        TextView tv_text_line = confirmDialog.findViewById(ViewIds.tv_text_line);
        TextView tv_text_line1 = confirmDialog.findViewById(ViewIds.tv_text_line1);
        TextView tv_text_line2 = confirmDialog.findViewById(ViewIds.tv_text_line2);

        Button btn_yes = confirmDialog.findViewById(ViewIds.btn_confirm_yes);
        Button btn_no = confirmDialog.findViewById(ViewIds.btn_confirm_no);
        ImageView btn_close_rebate = confirmDialog.findViewById(ViewIds.btn_close_rebate);
        // The close icon is hidden, so its listener below has an effect only if the icon is made
        // visible again.
        btn_close_rebate.setVisibility(View.GONE);

        btn_yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Yes starts the clear-and-re-add sequence: clearCart posts the clear request and
                // its response calls addToCart with this product code.
                clearCart(productCode);
                confirmDialog.dismiss();
            }
        });

        btn_no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                confirmDialog.dismiss();
            }
        });

        btn_close_rebate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                confirmDialog.dismiss();
            }
        });

        confirmDialog.show();

    }

    /**
     * Adds qty of productCode to the cart and posts the result to the UI. Both values are spliced
     * into the JSON text unescaped, so they must not contain quotes or backslashes if the body is
     * to stay valid JSON.
     */
    public void addToCart(String qty, String productCode) {
        SharedPreferences preferences = AppUtils.getPreferences(context);
        String tokenData = preferences.getString("tokenData", "");

        String st_login_id = preferences.getString("log_user_dist_id", "");
        Log.e("st_login_id", st_login_id);
        String login_group_id = preferences.getString("login_group_id", "");
        Log.e("login_group_id", login_group_id);
        String login_nid = preferences.getString("login_nid", "");
        Log.e("login_nid", login_nid);
        String login_email = preferences.getString("login_email", "");
        Log.e("login_email", login_email);
        String cookies_id = preferences.getString("cookies_id", "");
        Log.e("cookies_id_new", cookies_id);
        // Logged-in users send cookies_id "0" with their nid, log_user_dist_id as TokenID,
        // tokenData and group id as user_type. Guests send the stored cookies_id with user_nid
        // "0", empty tokens and user_type "0". Both use type "1" and is_remove_all_items "0".
        if (AppUtils.isLoggedIn(context)) {
            requestBody = "{\"cookies_id\":\"0\",\"product_code\":\"" + productCode + "\",\"product_qty\":\"" + qty + "\",\"user_nid\":\"" + login_nid + "\",\"is_remove_all_items\":\"0\"," +
                    "\"type\":\"1\",\"is_single_update\":\"1\",\"page_id\":\"0\",\"spmode\":\"0\"" +
                    ",\"req_frm\":\"1\",\"TokenID\":\"" + st_login_id + "\",\"TokenData\":\"" + tokenData + "\"" +
                    ",\"user_type\":\"" + login_group_id + "\"}";
        } else {

            requestBody = "{\"cookies_id\":\"" + cookies_id + "\",\"product_code\":\"" + productCode + "\",\"product_qty\":\"" + qty + "\",\"user_nid\":\"0\",\"is_remove_all_items\":\"0\"," +
                    "\"type\":\"1\",\"is_single_update\":\"1\",\"page_id\":\"0\",\"spmode\":\"0\"" +
                    ",\"req_frm\":\"1\",\"TokenID\":\"\",\"TokenData\":\"\"" +
                    ",\"user_type\":\"0\"}";

            Log.d("input_data_add_tocart_g", requestBody);
        }
        String api_add_to_cart = ApiConfig.baseUrl + "StoreService.svc/StoreCartProcess";
        Log.d("api_add_tocart", api_add_to_cart);

        // Not cancelable, so it stays up until a response or error handler dismisses it.
        progressDialog = new TransparentProgressDialog(context);
        progressDialog.setCancelable(false);
        progressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        progressDialog.show();
        try {
            RequestQueue queue = AppUtils.requestQueue(context);
            StringRequest stringRequest = new StringRequest(Request.Method.POST, api_add_to_cart, new com.android.volley.Response.Listener() {
                @Override
                public void onResponse(Object o) {
                    handleResponse((String) o);
                }

                public void handleResponse(String response) {
                    // Dismissed before parsing, so the spinner also goes away when the response
                    // holds no elements or fails to parse.
                    if (progressDialog.isShowing()) {
                        progressDialog.dismiss();
                    }
                    Log.d("response_add_to_cart", response);
                    if (response != null) {
                        try {

                            // The body must be a JSON array; every element is handled in turn, so
                            // several elements can show several dialogs or messages.
                            JSONArray jsonArray1 = new JSONArray(response);
                            for (int index = 0; index < jsonArray1.length(); index++) {
                                JSONObject jsonObject2 = jsonArray1.getJSONObject(index);
                                String stat_cart = jsonObject2.optString("Status_", "");
                                String cart_msg = jsonObject2.optString("Msg_", "");

                                // Status_ "0" buzzes for 100 ms and shows the alert, then
                                // refreshes the host; "2" asks to clear the cart; any other value,
                                // including a missing one (which becomes ""), shows Msg_.
                                if (stat_cart.equalsIgnoreCase("0")) {
                                    Vibrator v = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
                                    v.vibrate(100);
                                    alertDialog = new Dialog(context);
                                    alertDialog.setContentView(Layout.custom_alert_dialog_design);
                                    TextView tv_dialog = alertDialog.findViewById(ViewIds.tv_dialog);
                                    ImageView iv_dialog = alertDialog.findViewById(ViewIds.image_view_dialog);

                                    alertDialog.show();

                                    // With a 2000 ms total and a 2000 ms interval, onTick does no
                                    // work and onFinish fires about two seconds after the alert
                                    // appears.
                                    new CountDownTimer(2000, 2000) {
                                        @Override
                                        public void onTick(long millisUntilFinished) {

                                        }

                                        @Override
                                        public void onFinish() {
                                            if (alertDialog.isShowing()) {
                                                alertDialog.dismiss();
                                            }
                                            // The refresh runs only when the adapter's context is
                                            // that activity; with any other context the alert just
                                            // closes.
                                            if (context instanceof WishListNewActivity) {
                                                ((WishListNewActivity) context).refreshCart();
                                            }


                                        }
                                    }.start();

                                } else if (stat_cart.equalsIgnoreCase("2")) {

                                    // Status 2: offer to clear the cart and add the item again
                                    showConfirmDialog(productCode);

                                } else {
                                    AppUtils.showMessage(context, cart_msg);
                                    Log.e("cart_msg", cart_msg);
                                }


                            }

                        } catch (Exception e1) {
                            // Covers JSON parse failures and missing array entries; nothing is
                            // shown to the user beyond closing the spinner.
                            e1.printStackTrace();
                            if (progressDialog.isShowing()) {
                                progressDialog.dismiss();
                            }

                        }
                    }
                }

            }, new com.android.volley.Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    // Error display is left to AppUtils.handleVolleyError; this listener only
                    // closes the spinner afterwards.
                    AppUtils.handleVolleyError(error,context);
                    if (progressDialog.isShowing()) {
                        progressDialog.dismiss();
                    }
                }
            }) {

                @Override
                public String getBodyContentType() {
                    // Tells the server the raw string body from getBody is UTF-8 JSON.
                    return "application/json; charset=utf-8";
                }

                @Override
                public byte[] getBody() {
                    try {
                        // The body is encoded with the charset from getParamsEncoding(), "utf-8". A null body
                        // yields null.
                        return requestBody == null ? null : requestBody.getBytes(getParamsEncoding());
                    } catch (UnsupportedEncodingException uee) {
                        VolleyLog.wtf("Unsupported Encoding while trying to get the bytes of %s using %s", requestBody, getParamsEncoding());
                        return null;
                    }
                }

                @Override
                public Map<String, String> getHeaders() {
                    // Returns an empty map, so no extra headers such as tokens are sent; the
                    // tokens travel in the body.
                    Map<String, String> headers = new HashMap<String, String>();
                    return headers;
                }

                @Override
                protected String getParamsEncoding() {
                    return "utf-8";
                }

            };

            // 60000 ms timeout with one retry; Volley adds timeout times the multiplier 1.0 on
            // retry, so the first try waits 60 s and the retry 120 s.
            stringRequest.setRetryPolicy(new DefaultRetryPolicy(60000, 1, 1.0F));
            // Not cached, so each tap reaches the server even with the same body.
            stringRequest.setShouldCache(false);
            queue.add(stringRequest);

        } catch (Exception e1) {
            e1.printStackTrace();
        }
    }

    /**
     * Empties the whole cart with type "2", is_remove_all_items "1" and product and qty "0".
     * Logged-in users send their nid and token with cookies_id "0". Guests send only the stored
     * cookies_id, with user_nid and user_type "0" and empty tokens.
     */
    public void clearCart(String productCode) {
        // Reads the same preference keys as addToCart, but only to build the clear-all body;
        // productCode plays no part in that request.
        SharedPreferences preferences = AppUtils.getPreferences(context);
        String tokenData = preferences.getString("tokenData", "");

        String st_login_id = preferences.getString("log_user_dist_id", "");
        Log.e("st_login_id", st_login_id);

        String login_nid = preferences.getString("login_nid", "");
        Log.e("login_nid", login_nid);
        String login_group_id = preferences.getString("login_group_id", "");
        Log.e("login_group_id", login_group_id);
        String login_email = preferences.getString("login_email", "");
        Log.e("login_email", login_email);
        String cookies_id = preferences.getString("cookies_id", "");

        String requestBody;
        // The local requestBody hides the field, and each branch assigns it once. The getBody
        // below captures this value, so later addToCart calls cannot change this request's body.
        if (AppUtils.isLoggedIn(context)) {
            requestBody = "{\"cookies_id\":\"0\",\"product_code\":\"0\",\"product_qty\":\"0\",\"user_nid\":\"" + login_nid + "\",\"is_remove_all_items\":\"1\"," +
                    "\"type\":\"2\",\"is_single_update\":\"1\",\"page_id\":\"0\",\"spmode\":\"0\"" +
                    ",\"req_frm\":\"1\",\"TokenID\":\"" + st_login_id + "\",\"TokenData\":\"" + tokenData + "\"" +
                    ",\"user_type\":\"" + login_group_id + "\"}";
        } else {
            requestBody = "{\"cookies_id\":\"" + cookies_id + "\",\"product_code\":\"0\",\"product_qty\":\"0\",\"user_nid\":\"0\",\"is_remove_all_items\":\"1\"," +
                    "\"type\":\"2\",\"is_single_update\":\"1\",\"page_id\":\"0\",\"spmode\":\"0\"" +
                    ",\"req_frm\":\"1\",\"TokenID\":\"\",\"TokenData\":\"\"" +
                    ",\"user_type\":\"0\"}";
        }

        String api_clear_cart = ApiConfig.baseUrl + "StoreService.svc/StoreCartProcess";
        Log.d("api_clear_cart_list", api_clear_cart);

        progressDialog = new TransparentProgressDialog(context);
        progressDialog.setCancelable(false);
        progressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        progressDialog.show();
        // Uses the same endpoint, 60 s timeout with one retry and no caching as addToCart, so
        // failures are reported the same way.
        try {
            RequestQueue queue = AppUtils.requestQueue(context);
            StringRequest stringRequest = new StringRequest(Request.Method.POST, api_clear_cart, new com.android.volley.Response.Listener() {
                @Override
                public void onResponse(Object o) {
                    handleResponse((String) o);
                }

                public void handleResponse(String response) {
                    if (progressDialog.isShowing()) {
                        progressDialog.dismiss();
                    }
                    Log.d("response_clear_cart", response);
                    if (response != null) {
                        try {

                            JSONArray jsonArray1 = new JSONArray(response);
                            // Status_ and Msg_ are read but do not decide anything. Each array
                            // element triggers one addToCart("1", productCode), so a one-element
                            // response re-adds the product once and an empty array re-adds
                            // nothing.
                            for (int index = 0; index < jsonArray1.length(); index++) {
                                JSONObject jsonObject2 = jsonArray1.getJSONObject(index);
                                String stat_cart = jsonObject2.optString("Status_", "");
                                String cart_msg = jsonObject2.optString("Msg_", "");
                                Log.e("product_code_on_remove", productCode);
                                // Cart cleared; add the item again
                                addToCart("1", productCode);

                                // Closes the confirm dialog for each element; the yes button has
                                // already dismissed it once before this request was sent.
                                confirmDialog.dismiss();


                            }

                        } catch (Exception e1) {
                            // A parse failure skips the re-add, leaving the cart cleared without
                            // the product.
                            e1.printStackTrace();
                            if (progressDialog.isShowing()) {
                                progressDialog.dismiss();
                            }

                        }
                    }
                }

            }, new com.android.volley.Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    AppUtils.handleVolleyError(error,context);
                    if (progressDialog.isShowing()) {
                        progressDialog.dismiss();
                    }
                }
            }) {

                @Override
                public String getBodyContentType() {
                    return "application/json; charset=utf-8";
                }

                @Override
                public byte[] getBody() {
                    try {
                        // Encodes the captured local body with getParamsEncoding, "utf-8"; an
                        // encoding failure sends no body.
                        return requestBody == null ? null : requestBody.getBytes(getParamsEncoding());
                    } catch (UnsupportedEncodingException uee) {
                        VolleyLog.wtf("Unsupported Encoding while trying to get the bytes of %s using %s", requestBody, getParamsEncoding());
                        return null;
                    }
                }

                @Override
                public Map<String, String> getHeaders() {
                    Map<String, String> headers = new HashMap<String, String>();
                    return headers;
                }

                @Override
                protected String getParamsEncoding() {
                    return "utf-8";
                }

            };

            stringRequest.setRetryPolicy(new DefaultRetryPolicy(60000, 1, 1.0F));
            stringRequest.setShouldCache(false);
            queue.add(stringRequest);

        } catch (Exception e1) {
            e1.printStackTrace();
        }
    }

    /**
     * Replaces any earlier listener; passing null stops remove clicks from being reported.
     */
    public void setListener(OnRemoveClickListener listener) {
        this.listener = listener;
    }

    /**
     * Fills one row from the WishListItem at position and sets its three click handlers. All
     * visibility changes are explicit sets, because a recycled holder keeps whatever an earlier
     * bind left.
     */
    public void bindItem(final WishListViewHolder holder,
                         int position) {

        final WishListItem item = (WishListItem) items.get(position);
        String st_getb2c_gst = "";
        // Both branches leave st_getb2c_gst equal to getB2cGst(), which is then appended after the
        // price.
        if (item.getB2cGst().equals("")) {
            st_getb2c_gst = "";
        } else {
            st_getb2c_gst = item.getB2cGst();
        }
        holder.nameText.setText(item.getName());

        // A discount of "0" blanks the MRP text; otherwise MRP is shown. Example: price "250", gst
        // "+GST" gives price text "250 +GST" in both cases.
        if (item.getDiscount().equalsIgnoreCase("0")) {
            holder.mrpText.setText("");
            holder.priceText.setText(item.getPrice() + " " + st_getb2c_gst);
        } else {
            holder.mrpText.setText(item.getMrp());
            holder.priceText.setText(item.getPrice() + " " + st_getb2c_gst);
        }
        SharedPreferences preferences = AppUtils.getPreferences(context);
        String login_group_id = preferences.getString("login_group_id", "");
        // This visibility only stands for logged-in users in group "4"; the branches below set the
        // category text to GONE for everyone else.
        if (item.getCategorySegregation().isEmpty() || item.getCategorySegregation().equals("")) {
            holder.categoryText.setVisibility(View.GONE);
        } else {
            holder.categoryText.setVisibility(View.VISIBLE);
        }

        if (!AppUtils.isLoggedIn(context)) {
            holder.ipssText.setVisibility(View.GONE);
            holder.loyaltyText.setVisibility(View.GONE);
            holder.categoryText.setVisibility(View.GONE);
        } else {
            // Only login_group_id "4" gets PV/BV, loyalty and category text. This branch sets text
            // but leaves the visibility of the PV/BV and loyalty views unchanged.
            if (login_group_id.equals("4")) {
                holder.ipssText.setText("PV/BV " + item.getPv() + "/" + item.getBv());
                holder.loyaltyText.setText("Loyalty Value " + item.getLoyaltyValue());
                holder.categoryText.setText(item.getCategorySegregation());
            } else {
                holder.ipssText.setVisibility(View.GONE);
                holder.loyaltyText.setVisibility(View.GONE);
                holder.categoryText.setVisibility(View.GONE);
            }
        }

        // A non-empty URL is loaded and resized to 200 by 300 pixels, with the noimage drawable
        // shown if loading fails; an empty URL loads that drawable directly.
        if (!item.getImageUrl().equalsIgnoreCase("")) {
            Picasso.get().load(item.getImageUrl()).placeholder(DrawableResources.imageloading).error(DrawableResources.noimage).resize(200, 300).into(holder.productImage);
        } else {
            Picasso.get().load(DrawableResources.noimage).placeholder(DrawableResources.imageloading).error(DrawableResources.noimage).into(holder.productImage);
        }

        holder.productImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AppUtils.getPreferences(context).edit().apply();

                // Logged-in users go to ProductDetailActivity and guests to
                // GuestProductDetailActivity. Both receive the same product and category id
                // extras.
                if (AppUtils.isLoggedIn(context)) {
                    Intent intent = new Intent(context, ProductDetailActivity.class);
                    intent.putExtra("selected_products_id", item.getProductId());
                    intent.putExtra("selected_category_id", item.getCategoryId());
                    context.startActivity(intent);
                } else {
                    Intent intent = new Intent(context, GuestProductDetailActivity.class);
                    intent.putExtra("selected_products_id", item.getProductId());
                    intent.putExtra("selected_category_id", item.getCategoryId());
                    context.startActivity(intent);
                }
            }
        });

        // getStockQty must parse as an int or binding throws NumberFormatException. A value of "0"
        // or "-2" gives a disabled "Sold Out" button, and "5" gives an enabled add button.
        if (Integer.parseInt(item.getStockQty()) <= 0) {
            holder.addToCartButton.setEnabled(false);
            holder.addToCartButton.setText("Sold Out");
        } else {
            holder.addToCartButton.setEnabled(true);
            holder.addToCartButton.setText(context.getString(StringResources.add_to_cart));
        }

        holder.addToCartButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Log.e("jsonAddToCart", "jsonAddToCart");
                // The product id is sent as product_code with quantity "1"; the server's reply
                // decides whether the confirm dialog appears.
                addToCart("1", item.getProductId());
            }
        });

        holder.removeFromCartText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Handle remove click
                if (listener != null) {
                    // Passes the product id as a string and a fixed quantity of "1".
                    listener.onRemoveClick(String.valueOf(item.getProductId()), "1");
                }
            }
        });
    }

}
