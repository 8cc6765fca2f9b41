/*
 * Shows product search results in a RecyclerView and sends cart changes to the CartProcess
 * endpoint. onBindViewHolder hands each row to bindItem, which fills prices, image and extra
 * fields based on login state and the stored group id. bindItem also wires an image tap to a
 * detail screen and the add button to addToCart with quantity "1". addToCart posts through Volley;
 * a status "2" reply opens showConfirmDialog, whose yes button calls clearCart, and clearCart's
 * reply calls addToCart again. The dialog fields and requestBody are shared across calls, and each
 * new request or dialog replaces the previous reference.
 */
package com.misazo.dotnet.searchproduct;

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
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.VolleyLog;
import com.android.volley.toolbox.StringRequest;
import com.misazo.DrawableResources;
import com.misazo.Layout;
import com.misazo.StringResources;
import com.misazo.ViewIds;
import com.misazo.dotnet.guest.GuestProductDetailActivity;
import com.misazo.dotnet.prodetails.ProductDetailActivity;
import com.misazo.dotnet.tabloginandguest.CategoryItem;
import com.misazo.essentialClass.ApiConfig;
import com.misazo.essentialClass.AppUtils;
import com.misazo.essentialClass.TransparentProgressDialog;
import com.squareup.picasso.Picasso;

import java.io.UnsupportedEncodingException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Shows search results as CategoryItem rows, and posts
 * add-to-cart and clear-cart requests to CartProcess.
 */
public class SearchProductAdapter extends RecyclerView.Adapter {

    private Context context;
    /**
     * Raw list; bindItem casts each element to CategoryItem, so any other element type fails with
     * ClassCastException when its row is bound.
     */
    private List items;
    /**
     * Listeners read these dialog fields when they run, not when they are created, so they act on
     * whichever instance was stored most recently.
     */
    Dialog alertDialog;
    Dialog confirmDialog;
    TransparentProgressDialog progressDialog;
    String lastProductCode="";
    /**
     * Written by addToCart and read by getBody only when Volley serializes the request, so the
     * value present at send time is what gets posted.
     */
    String requestBody = "";

    /**
     * Keeps the caller's list reference, so getItemCount and bindItem see later changes made to
     * that list.
     */
    public SearchProductAdapter(Context context, List items) {
        this.context = context;
        this.items = items;
    }
    /**
     * Caches the row's child views, found once per inflated row, so binding does not repeat
     * findViewById.
     */
    public static class ProductViewHolder extends RecyclerView.ViewHolder {
        public View rootView;
        public LinearLayout addToCartLayout;
        TextView nameText, segmentText,ipssText,loyaltyText;
        TextView priceText, addToCartButton,mrpText;
        ImageView productImage;

        public ProductViewHolder(View view) {
            super(view);
            this.rootView = view;
            nameText = view.findViewById(ViewIds.textView_name);
            ipssText = view.findViewById(ViewIds.tv_ipss);
            loyaltyText = view.findViewById(ViewIds.tv_p_lv);
            productImage = view.findViewById(ViewIds.imageView_product);
            segmentText = view.findViewById(ViewIds.tv_category_segregation);
            mrpText = view.findViewById(ViewIds.textView_mrp);
            priceText = view.findViewById(ViewIds.textView_price);
            addToCartButton = view.findViewById(ViewIds.tv_add_to_cart);
            addToCartLayout = view.findViewById(ViewIds.ly_add_to_cart);

        }


    }

    @Override
    public ProductViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; the parent is still
        // passed so the row's layout params are resolved.
        View view = LayoutInflater.from(parent.getContext()).inflate(Layout.single_row_products_list, parent, false);
        return new ProductViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder creates nothing but ProductViewHolder.
        ProductViewHolder productHolder = (ProductViewHolder) holder;
        bindItem(productHolder,position);
    }

    /**
     * Rebinds every view state it touches, since rows are recycled and may still show another
     * item's values.
     */
    public void bindItem(ProductViewHolder holder, int position) {
        CategoryItem item = (CategoryItem) items.get(position);
        // price carries the GST label appended after the selling price; with an empty label the
        // text ends in a trailing space, for example "250 ".
        String price = "";
        if(item.getGstLabel().equals("")) price="";
        else price = item.getGstLabel();
        // Both checks test for an empty strike label; a null label would throw
        // NullPointerException here.
        if(item.getStrikeLabel().isEmpty() || item.getStrikeLabel().equals(""))
        {
            holder.segmentText.setVisibility(View.GONE);
        } else
        {
            holder.segmentText.setVisibility(View.VISIBLE);
        }

        holder.nameText.setText(item.getProductName());
        // When modified date is "0" the MRP view is cleared, so a recycled row does not show
        // the previous item's MRP.
        if(item.getPriceStrikeOut().equalsIgnoreCase("0")) {
            holder.mrpText.setText("");
            holder.priceText.setText(item.getSellingPrice()+" "+price);
        }else{
            // With a strike-out value other than "0", the MRP text shows getPrice; the price line
            // is built the same way in both branches.
            holder.mrpText.setText(item.getPrice());
            holder.priceText.setText(item.getSellingPrice()+" "+price);
        }
        // Preferences are read on every bind, so a login or group change shows up as rows rebind.
        SharedPreferences spGroup = AppUtils.getPreferences(context);
        String loginGroupId = spGroup.getString("login_group_id", "");
        // Logged-out users never see the three extra fields; this overrides the segment visibility
        // chosen from the strike label above.
        if (!AppUtils.isLoggedIn(context)) {
            holder.ipssText.setVisibility(View.GONE);
            holder.loyaltyText.setVisibility(View.GONE);
            holder.segmentText.setVisibility(View.GONE);
        } else {
            // Groups "4" and "8" see PV/BV, for example "PV/BV 10/5", plus the loyalty value and
            // segment label, and the price line loses its GST label.
            if (loginGroupId.equals("4") || loginGroupId.equals("8")) {
                holder.ipssText.setText("PV/BV "+item.getPv()+"/"+item.getRbv());
                holder.loyaltyText.setText("Loyalty Value "+item.getLoyalityValue());
                holder.segmentText.setText(item.getStrikeLabel());
                holder.priceText.setText(item.getSellingPrice());
            } else {
                holder.ipssText.setVisibility(View.GONE);
                holder.loyaltyText.setVisibility(View.GONE);
                holder.segmentText.setVisibility(View.GONE);
            }
        }
        // An empty image file loads the no-image drawable instead of a URL.
        if(!item.getMainImageFile().equalsIgnoreCase("")) {
            // resize(200, 300) decodes to a fixed pixel size before display; the placeholder shows
            // while loading and noimage shows on failure.
            Picasso.get()
                    .load(item.getMainImageFile())
                    .placeholder(DrawableResources.imageloading)
                    .error(DrawableResources.noimage)
                    .resize(200, 300)
                    .into(holder.productImage);
        }
else
        {
            Picasso.get()
                    .load(DrawableResources.noimage)
                    .placeholder(DrawableResources.imageloading)
                    .error(DrawableResources.noimage)
                    .into(holder.productImage);
        }
        // A new listener is made on each bind and captures this row's item, so a tap opens the
        // product currently bound to the row.
        holder.productImage.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v) {
                SharedPreferences.Editor editor = AppUtils.getPreferences(context).edit();
                editor.apply();

                // Login state is checked at tap time, so logging in or out after binding still
                // chooses the matching detail screen.
                if(AppUtils.isLoggedIn(context))
                {
                    Intent mainIntent = new Intent(context, ProductDetailActivity.class);
                    // Product code and menu id are passed as product and category ids, the same values for
                    // the logged-in and guest detail screens.
                    mainIntent.putExtra("selected_products_id",item.getProductCode());
                    mainIntent.putExtra("selected_category_id", item.getMenuId());
                    context.startActivity(mainIntent);
                }
                else
                {
                    Intent mainIntent = new Intent(context, GuestProductDetailActivity.class);
                    mainIntent.putExtra("selected_products_id",item.getProductCode());
                    mainIntent.putExtra("selected_category_id", item.getMenuId());
                    context.startActivity(mainIntent);
                }
            }
        });

        // Actual stock must be an integer string. An empty or non-numeric value throws
        // NumberFormatException during binding. A value of 1 or more enables the button; 0 or less
        // shows "Sold Out".
        if(Integer.parseInt(item.getActualStock())>=1) {
            holder.addToCartButton.setEnabled(true);
            holder.addToCartButton.setText(context.getString(StringResources.add_to_cart));
        }
        else {
            holder.addToCartButton.setEnabled(false);
            holder.addToCartButton.setText("Sold Out");
        }
        // Because setEnabled(false) was applied above, this listener does not fire on sold-out
        // rows.
        holder.addToCartButton.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v) {
                Log.e("jsonAddToCart","jsonAddToCart");
                // The quantity is fixed at "1" for each tap, and the request goes out without
                // checking the current cart.
                addToCart("1",item.getProductCode());
            }
        });
    }

    /**
     * Asks the user whether to clear the existing cart before adding productCode; the dialog is
     * not cancelable, so only a button closes it.
     */
    private void showConfirmDialog(String productCode)
    {
        confirmDialog = new Dialog(context);
        confirmDialog.setContentView(Layout.dialog_cart_confirmation);
        confirmDialog.setCancelable(false);

        TextView alertTitle = confirmDialog.findViewById(ViewIds.tv_alert_title);
        TextView line1 = confirmDialog.findViewById(ViewIds.tv_text_line);
        TextView line2 = confirmDialog.findViewById(ViewIds.tv_text_line1);
        TextView line3 = confirmDialog.findViewById(ViewIds.tv_text_line2);
        Button btnYes = confirmDialog.findViewById(ViewIds.btn_confirm_yes);
        Button btnNo = confirmDialog.findViewById(ViewIds.btn_confirm_no);
        ImageView btnCloseRebate = confirmDialog.findViewById(ViewIds.btn_close_rebate);
        // The close icon is hidden, so its listener below cannot be reached while this stays GONE.
        btnCloseRebate.setVisibility(View.GONE);

        alertTitle.setText("Need Your Action");

        btnYes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // clearCart starts the request first; its response listener re-adds productCode,
                // so the product code has to travel through this call.
                clearCart(productCode);
                confirmDialog.dismiss();
            }
        });

        btnNo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                confirmDialog.dismiss();
            }
        });

        btnCloseRebate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                confirmDialog.dismiss();
            }
        });

        confirmDialog.show();
    }

    /**
     * Builds the CartProcess body from preferences. A logged-in user sends cookies_id "0" with nid
     * and token fields, and a guest sends the stored cookies_id with zero user fields and empty
     * tokens. Values are concatenated without escaping, so none may contain a double quote or
     * backslash.
     */
    public void addToCart(String quantity,String productCode) {
        SharedPreferences sp = AppUtils.getPreferences(context);
        String tokenData = sp.getString("tokenData", "");
        // log_user_dist_id is sent as TokenID and login_group_id as user_type, whatever the local
        // variable names say.
        String groupId =  sp.getString("log_user_dist_id","");
        Log.e("st_login_id", groupId);
        String user_nid =  sp.getString("login_group_id","");
        Log.e("login_group_id", user_nid);
        String login_nid =  sp.getString("login_nid","");
        Log.e("login_nid", login_nid);
        String login_email =  sp.getString("login_email","");
        Log.e("login_email", login_email);
        String cookies_id =  sp.getString("cookies_id","");
        Log.e("cookies_id_new", cookies_id);
        if(AppUtils.isLoggedIn(context))
        {
            requestBody = "{\"cookies_id\":\"0\",\"product_code\":\"" + productCode + "\",\"product_qty\":\"" + quantity + "\",\"user_nid\":\"" + login_nid + "\",\"is_remove_all_items\":\"0\",\"type\":\"1\",\"is_single_update\":\"1\",\"page_id\":\"0\",\"spmode\":\"0\",\"req_frm\":\"1\",\"TokenID\":\"" + groupId + "\",\"TokenData\":\"" + tokenData + "\",\"user_type\":\"" + user_nid + "\"}";
        }
        else
        {
            requestBody = "{\"cookies_id\":\"" +cookies_id+ "\",\"product_code\":\"" +productCode+ "\",\"product_qty\":\"" + quantity + "\",\"user_nid\":\"0\",\"is_remove_all_items\":\"0\",\"type\":\"1\",\"is_single_update\":\"1\",\"page_id\":\"0\",\"spmode\":\"0\",\"req_frm\":\"1\",\"TokenID\":\"\",\"TokenData\":\"\",\"user_type\":\"0\"}";
            Log.d("input_data_add_tocart_g", requestBody);
        }
        String url = ApiConfig.baseUrl + "ShopService.svc/CartProcess";
        Log.d("api_add_tocart", url);
        // A fresh progress dialog replaces the field on each call; the response and error
        // listeners dismiss whichever one the field holds at that time.
        progressDialog = new TransparentProgressDialog(context);
        progressDialog.setCancelable(false);
        progressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        progressDialog.show();
        try {
            RequestQueue queue = AppUtils.requestQueue(context);

            // Volley delivers this listener on the main thread, so it can show dialogs and touch
            // views directly.
            StringRequest sr = new StringRequest(Request.Method.POST, url, new Response.Listener<String>() {
                @Override
                public void onResponse(String response) {
                    if (progressDialog.isShowing()) progressDialog.dismiss();
                    Log.d("response_add_to_cart", response);
                    if (response != null) {
                        try {
                            // Expects a JSON array of objects with Status_ and Msg_, and handles
                            // each element in turn. Status "0" gives a short vibration and a brief
                            // alert, "2" asks to clear the cart, and anything else shows Msg_. A
                            // parse failure is only logged.
                            JSONArray jsonArray = new JSONArray(response);
                            for (int i = 0; i < jsonArray.length(); i++) {
                                JSONObject jsonObject = jsonArray.getJSONObject(i);
                                String status = jsonObject.optString("Status_", "");
                                String msg = jsonObject.optString("Msg_", "");
                                if (status.equalsIgnoreCase("0")) {
                                    // Calling vibrate needs the VIBRATE permission in the
                                    // manifest; the pulse lasts 100 ms.
                                    Vibrator vibrate = (Vibrator) context.getSystemService(context.VIBRATOR_SERVICE);
                                    vibrate.vibrate(100);
                                    alertDialog = new Dialog(context);
                                    alertDialog.setContentView(Layout.custom_alert_dialog_design);
                                    TextView text_dialog = alertDialog.findViewById(ViewIds.tv_dialog);
                                    ImageView image_view_dialog = alertDialog.findViewById(ViewIds.image_view_dialog);
                                    alertDialog.show();
                                    // With both the total and the interval at 2000 ms, onFinish
                                    // runs about 2 seconds after start and closes the alert if it
                                    // is still open.
                                    final CountDownTimer timer = new CountDownTimer(2000, 2000) {
                                        @Override
                                        public void onTick(long millisUntilFinished) {

                                        }

                                        @Override
                                        public void onFinish() {
                                            if(alertDialog.isShowing()) alertDialog.dismiss();
                                        }
                                    }.start();
                                } else if (status.equalsIgnoreCase("2")) {
                                    //Already cart exist so we have to do clear cart here
                                    showConfirmDialog(productCode);
                                } else {
                                    AppUtils.showMessage(context, msg);
                                    Log.e("cart_msg", msg);
                                }
                            }
                        } catch (Exception ex) {
                            ex.printStackTrace();
                            if (progressDialog.isShowing()) progressDialog.dismiss();
                        }
                    }
                }
            }
            , new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    AppUtils.handleVolleyError(error, context);
                    if (progressDialog.isShowing()) progressDialog.dismiss();
                }
            }) {

                @Override
                public byte[] getBody() {
                    // Sends requestBody as UTF-8 bytes; a null body gives null, and Volley then
                    // sends no body.
                    byte[] body = null;
                    try {
                        body = requestBody == null ? null : requestBody.getBytes("utf-8");

                    } catch (UnsupportedEncodingException uee) {
                        VolleyLog.wtf("Unsupported Encoding while trying to get the bytes of %s using %s", requestBody, "utf-8");
                    }
                    return body;
                }

                @Override
                public String getBodyContentType() {
                    return "application/json; charset=utf-8";
                }

                // Returns no extra headers; the JSON content type comes from getBodyContentType
                // instead.
                @Override
                public Map getHeaders() {
                    Map headers = new HashMap();
                    return headers;
                }

                @Override
                protected String getParamsEncoding() {
                    return "utf-8";
                }
            };
            // 60000 ms timeout with one retry and backoff 1.0, so the retry waits up to 60000 +
            // 60000 × 1.0 = 120000 ms. The POST may therefore reach the server twice.
            sr.setRetryPolicy(new DefaultRetryPolicy(60000, 1, 1.0f));
            // Caching is off so that each cart change goes to the server.
            sr.setShouldCache(false);
            queue.add(sr);
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    /**
     * Posts a remove-all request, then re-adds productCode when the reply arrives. Unlike
     * addToCart, the body is a local captured by getBody, so another call cannot change it before
     * sending.
     */
    public void clearCart(String productCode)
    {
        SharedPreferences sp = AppUtils.getPreferences(context);
        String tokenData = sp.getString("tokenData", "");
        String groupId =  sp.getString("log_user_dist_id","");
        Log.e("st_login_id", groupId);
        String login_nid =  sp.getString("login_nid","");
        Log.e("login_nid", login_nid);
        // login_nid and token fields are sent even for guests, and hold whatever preferences
        // contain (empty by default).
        String user_nid =  sp.getString("login_group_id","");
        Log.e("login_group_id", user_nid);
        String login_email =  sp.getString("login_email","");
        Log.e("login_email", login_email);
        String cookiesId = sp.getString("cookies_id", "");
        // Clear-cart request: is_remove_all_items "1" with type "2", product code and quantity
        // "0", for the logged-in user, or with a guest's cookies_id.
        String body = "{\"cookies_id\":\"" + (AppUtils.isLoggedIn(context) ? "0" : cookiesId) + "\",\"product_code\":\"0\",\"product_qty\":\"0\",\"user_nid\":\"" + login_nid + "\",\"is_remove_all_items\":\"1\",\"type\":\"2\",\"is_single_update\":\"1\",\"page_id\":\"0\",\"spmode\":\"0\",\"req_frm\":\"1\",\"TokenID\":\"" + groupId + "\",\"TokenData\":\"" + tokenData + "\",\"user_type\":\"" + user_nid + "\"}";
        String url = ApiConfig.baseUrl + "ShopService.svc/CartProcess";
        Log.d("api_clear_cart_list", url);
        progressDialog = new TransparentProgressDialog(context);
        progressDialog.setCancelable(false);
        progressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        progressDialog.show();
        try {
            RequestQueue queue = AppUtils.requestQueue(context);

            StringRequest sr = new StringRequest(Request.Method.POST, url, new Response.Listener<String>() {
                @Override
                public void onResponse(String response) {
                    if (progressDialog.isShowing()) progressDialog.dismiss();
                    Log.d("response_clear_cart", response);
                    if (response != null) {
                        try {
                            JSONArray jsonArray = new JSONArray(response);
                            // addToCart runs once per array element regardless of Status_; an
                            // empty array re-adds nothing, and a two-element array adds the
                            // product twice.
                            for (int i = 0; i < jsonArray.length(); i++) {
                                JSONObject jsonObject = jsonArray.getJSONObject(i);
                                String status = jsonObject.optString("Status_", "");
                                String msg = jsonObject.optString("Msg_", "");
                                Log.e("product_code_on_remove",productCode);
                                // cart is cleared, add the chosen product again
                                addToCart("1",productCode);
                                // The yes button already dismissed this dialog, and dismissing a
                                // dialog that is not showing does nothing.
                                confirmDialog.dismiss();
                            }
                        } catch (Exception ex) {
                            ex.printStackTrace();
                            if (progressDialog.isShowing()) progressDialog.dismiss();
                        }
                    }
                }
            }
                    , new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    // On a network or HTTP error the product is not re-added; the cart stays
                    // cleared if the server had already processed the request.
                    AppUtils.handleVolleyError(error, context);
                    if (progressDialog.isShowing()) progressDialog.dismiss();
                }
            }) {
                @Override
                public byte[] getBody() {
                    byte[] bytes = null;
                    try {
                        bytes = body == null ? null : body.getBytes("utf-8");

                    } catch (UnsupportedEncodingException uee) {
                        VolleyLog.wtf("Unsupported Encoding while trying to get the bytes of %s using %s", body, "utf-8");
                    }
                    return bytes;
                }

                @Override
                public String getBodyContentType() {
                    return "application/json; charset=utf-8";
                }

                @Override
                public Map getHeaders() {
                    Map headers = new HashMap();
                    return headers;
                }

                @Override
                protected String getParamsEncoding() {
                    return "utf-8";
                }
            };
            // Same policy as addToCart: a 60000 ms first timeout and one retry at 120000 ms, so
            // the clear request may be sent twice.
            sr.setRetryPolicy(new DefaultRetryPolicy(60000, 1, 1.0f));
            sr.setShouldCache(false);
            queue.add(sr);
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }
}
