/*
 * Shows the guest cart that the server keeps under a stored cookie id, and lets the user change or
 * delete lines, apply rebate points or a voucher, and check out. onCreate binds the views, hides
 * parts of the screen by login state and group, and calls fetchCartList. Its response fills
 * cartItems with CartDataModel objects and runs calculateTotals, which sums per-line values into
 * fields and summary texts. Adapter callbacks send update or removal requests, and on success
 * those requests open a fresh instance of this screen to reload everything. The rebate and voucher
 * check boxes send their own requests that rewrite the shown totals from those fields, and
 * checkout validates quantities and stock before it stores the line list and opens the address
 * screen. All five requests are Volley JSON POSTs built the same way, and they share the single
 * progressDialog field.
 */
package com.misazo.dotnet.cart;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.VolleyLog;
import com.android.volley.toolbox.StringRequest;
import com.misazo.Layout;
import com.misazo.ViewIds;
import com.misazo.dotnet.address.CustomerAddressNew;
import com.misazo.dotnet.guest.GuestBaseActivityNew;
import com.misazo.dotnet.guest.GuestHomeNewActivity;
import com.misazo.dotnet.home.HomeNewActivity;
import com.misazo.dotnet.login.LoginActivityNew;
import com.misazo.essentialClass.ApiConfig;
import com.misazo.essentialClass.AppUtils;
import com.misazo.essentialClass.TransparentProgressDialog;
import com.google.android.material.snackbar.Snackbar;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONObject;

public class GuestCartItemListNew extends GuestBaseActivityNew implements CartAdapter.CartItemListener {

    View divider;
    Button checkoutButton;
    /**
     * Holds the SBV of the last line calculateTotals processed, which is unit SBV times quantity.
     * It is overwritten for each item and not summed; totalSbv carries the sum.
     */
    Double lineSbvTotal;
    TextView continueText;
    SharedPreferences prefs;
    EditText couponEdit;
    TransparentProgressDialog progressDialog;
    String tokenData;
    TextView shippingText;
    TextView couponText;
    TextView applyCodeButton;
    TextView removeCouponButton;
    ProgressBar progressBar;
    TextView alertText;
    RecyclerView cartRecycler;
    private TextView totalBvText;
    private TextView totalSbvText;
    private TextView loyaltyText;
    TextView gstText;
    ImageView emptyCartImage;
    TextView rebateBvText;
    TextView noteText;
    TextView rebateIpText;
    TextView orderTotalText;
    private TextView totalAmountText;
    private TextView totalPvText;

    private LinearLayout cartDataLayout;
    private LinearLayout emptyLayout;
    private LinearLayout rbvLayout;
    private LinearLayout pvLayout;

    /**
     * These mirror the two check boxes. The change listeners set them, and a successful cart fetch
     * sets both back to false along with the boxes.
     */
    boolean voucherApplied = false;
    boolean rebateApplied = false;

    /**
     * Raw list of CartDataModel, cast on every read. It must be created before fetchCartList runs,
     * because the response handler clears and fills it.
     */
    private ArrayList cartItems;
    private CartAdapter cartAdapter;
    private CheckBox voucherCheckBox;
    private CheckBox rebateCheckBox;


    TableRow couponRow3;
    TableLayout voucherTable;
    TableRow couponRow2;
    Boolean falseFlag=false;
    /**
     * Read from the stored tokenData in onCreate and again in every onResume.
     */
    String tokenSnapshot="";


    /**
     * Read from preferences in onCreate. Only the values "4" and "8" keep the PV, loyalty, note,
     * shipping, order total and check box views visible.
     */
    String loginGroupId="";
    /**
     * Filled from a successful rebate response. actualPv and actualRbv are shown in the rebate PV
     * and BV texts; the rebate points value is stored as a string.
     */
    String actualPv;
    String actualRbv;
    String rebatePointsResult;
    /**
     * Starts as "0". Each cart response overwrites it with rebate_points_balance_ of every product
     * in turn, so after a fetch it holds the last product's value. applyRebatePoints parses it
     * with Double.parseDouble and onCreate with Integer.parseInt, so an empty string makes either
     * throw.
     */
    String rebatePointsBalance="0";
    /**
     * Follows the same last-product-wins rule as the rebate balance. calculateTotals and
     * applyRebatePoints add it to the order total through Double.parseDouble, so an empty value
     * throws there.
     */
    String shippingCharges ="0";

    /**
     * Set only by a successful rebate response, as totalDp minus the rebate points actually used.
     */
    Double payableAmount = 0.0;
    /**
     * Running sums are kept in fields rather than locals. The unit and line values hold whatever
     * the last processed item gave, and the totals start at zero when the activity is created.
     */
    Double unitDp = 0.0, lineDp = 0.0, totalDp = 0.00;
    int currentQty = 0;
    /**
     * This is the sum of quantities, not a count of distinct products: two lines with quantities 2
     * and 3 give 5.
     */
    int totalItems = 0;

    Double unitPv = 0.0, linePv = 0.0, totalPv = 0.00;
    Double unitRbv = 0.0, lineRbv = 0.0, totalRbv = 0.00;
    Double unitSbv = 0.0, totalSbv = 0.00;
    Double unitRebate = 0.0, lineRebate = 0.0, totalRebatePoints = 0.00;
    Double unitLoyalty = 0.0, lineLoyalty = 0.0, totalLoyalty = 0.00;
    /**
     * Set by calculateTotals to totalDp plus shipping. The rebate response computes its own local
     * total and leaves this field unchanged.
     */
    Double orderTotal = 0.00;


    /**
     * Asks for confirmation before anything is removed. setCancelable(false) means a back press or
     * an outside tap does not close the dialog, so the user must pick Yes or NO. Both arguments
     * pass unchanged to removeCartItem.
     */
    private void showDeleteDialog(final  String product_code_gen, final String menu_id) {
            try {
                final AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setTitle("Alert");
                builder.setCancelable(false);
                builder.setMessage("Do you want to Delete product");

                    builder.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                        @Override

                        public void onClick(DialogInterface dialog, int which) {
                            AlertDialog alert = builder.create();
                            alert.dismiss();
                            // AlertDialog buttons close the shown dialog on their own. Yes then
                            // sends the removal request, whose success reopens this screen with
                            // the reloaded cart.
                            removeCartItem( product_code_gen,menu_id);
                        }
                    });

                    builder.setNegativeButton("NO", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            AlertDialog alert = builder.create();
                            alert.dismiss();
                        }
                    });
                    // Any exception while the dialog is built or shown is swallowed, so the screen
                    // stays as it was and no request is sent.
                    AlertDialog alert = builder.create();
                    alert.show();


            } catch (Exception ignored) {

            }
    }

    /**
     * This is a field, not a local, so it keeps its content between calls. proceedToCheckout
     * clears it before building, so each checkout stores only the current items.
     */
    private String productListJson="";
    /**
     * Checks the cart in two passes before leaving. Any line whose quantity string is "0" or "-1"
     * blocks checkout, and after that any line whose stock string is "0" does. For example, lines
     * with quantities 2 and 0 fail the first pass, so the out-of-stock message appears without the
     * stock pass running. Only when both passes succeed does it write the product list to
     * preferences and open the address screen.
     */
    private void proceedToCheckout() {
        Boolean promotionsKey = true;
        for (int i = 0; i < cartItems.size(); i++) {
            // getSelectedQuantity holds the qty_ value from the cart response, stored as a string.
            CartDataModel model = (CartDataModel) cartItems.get(i);

            Log.e("cartDataModels.size()", cartItems.size()+"");
            Log.e("model.getOrdered_qty", model.getSelectedQuantity());
            // The test compares strings, not numbers, so a value such as "00" or "-2" does not
            // block checkout here.
            if (model.getSelectedQuantity().equalsIgnoreCase("0") || model.getSelectedQuantity().equalsIgnoreCase("-1")) {
                promotionsKey = false;
            }
        }
        if (promotionsKey) {
            // If getStockQuantity() returns null, the NullPointerException ends the loop at that
            // item. promotionsKey keeps its value so far, and the remaining items are not checked.
            try {
                for (int i2 = 0; i2 < cartItems.size(); i2++) {
                    CartDataModel model = (CartDataModel) cartItems.get(i2);
                    Log.e("model.getOrdered_qty", model.getSelectedQuantity());
                    // getStockQuantity holds actual_stock_ from the cart response. Only an exact
                    // "0" counts as out of stock, so any other string, negative values included,
                    // passes.
                    if (model.getStockQuantity().equalsIgnoreCase("0")) {
                        promotionsKey = false;
                    }
                }
            } catch (NullPointerException e) {
            }
        }

        if (promotionsKey) {
            productListJson = "";
            for (int i = 0; i < cartItems.size(); i++) {
                CartDataModel cartItemModel = (CartDataModel) cartItems.get(i);
                Log.e("model.products_arry", cartItemModel.getSelectedQuantity());
                // The first object is written without a leading comma and each later one with it.
                // Lines A with quantity 2 and B with quantity 1 give
                // {"product_code":"A","product_qty":"2"},{"product_code":"B","product_qty":"1"}:
                // objects joined by commas with no surrounding brackets. Codes and quantities are
                // trimmed first.
                if(productListJson.equals(""))
                {
                    productListJson="{\"product_code\":\""+cartItemModel.getProductCode().trim() +"\",\"product_qty\":\""+cartItemModel.getSelectedQuantity().trim()+"\"}";
                }else {
                    productListJson=productListJson+",{\"product_code\":\""+cartItemModel.getProductCode().trim() +"\",\"product_qty\":\""+cartItemModel.getSelectedQuantity().trim()+"\"}";
                }
           }
            Log.e("product_list_arry", productListJson);

            // The list is stored under product_list. rebate_point_apply is written as "0" and
            // voucher_apply_no as empty on every checkout, whatever the rebate and voucher check
            // boxes currently show.
            SharedPreferences.Editor editor=AppUtils.getPreferences(getApplicationContext()).edit();
            editor.putString("product_list", productListJson);
            editor.putString("rebate_point_apply", "0");
            editor.putString("voucher_apply_no", "");
            // apply() updates the in-memory preferences at once and writes to disk in the
            // background, so an activity started right after reads the new values.
            editor.apply();
            Intent cartIntentNew = new Intent(this, CustomerAddressNew.class);
            // NEW_TASK together with CLEAR_TASK finishes every activity in the current task, this
            // one included, before the address screen starts, so pressing back there does not
            // return to this cart.
            cartIntentNew.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(cartIntentNew);
            AppUtils.applyTransition(this);
        } else {
            AppUtils.showMessage(this, "Must delete all out of stock items...");
        }
    }


    /**
     * Loads the cart stored under the cookies_id preference. It posts to GK_KartProcess while
     * showing a non-cancelable progress dialog and the progress bar; on success it rebuilds
     * cartItems, recomputes the totals and attaches a new adapter. In this class only onCreate
     * calls it. Updates and removals refresh the screen by opening a new instance of it, not by
     * calling this method again.
     */
    public void fetchCartList() {
        prefs = AppUtils.getPreferences(getApplicationContext());

        prefs.getString("tokenData", "");
        Log.e("st_login_id", prefs.getString("log_user_dist_id", ""));
        Log.e("login_group_id", prefs.getString("login_group_id", ""));
        Log.e("login_nid", prefs.getString("login_nid", ""));
        Log.e("login_email", prefs.getString("login_email", ""));
        String addressId = prefs.getString("cookies_id", "");
        Log.e("cookies_id_new", addressId);

        // Compared with the update and removal bodies, this one sends an empty product_code,
        // product_qty "0", is_single_update "0" and spmode "2". TokenID and TokenData are empty
        // and user_nid is "0", so the cart is identified only by cookies_id.
        final String requestBody = "{\"cookies_id\":\""+addressId+"\",\"product_code\":\"\",\"product_qty\":\"0\",\"user_nid\":\"0\",\"is_remove_all_items\":\"0\",\"type\":\"1\",\"is_single_update\":\"0\",\"page_id\":\"3\",\"spmode\":\"2\",\"req_frm\":\"1\",\"TokenID\":\"\",\"TokenData\":\"\",\"user_type\":\"0\"}";
        Log.d("input_data_cart_list", requestBody);
        final String url = ApiConfig.baseUrl + "Misazo.svc/GK_KartProcess";
        Log.d("api_cart_list", url);
        // Each request method creates a new dialog and stores it in this same field, so every
        // response handler dismisses whichever dialog was created last.
        this.progressDialog = new TransparentProgressDialog(this);
        this.progressDialog.setCancelable(false);
        progressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        this.progressDialog.show();
        progressBar.setVisibility(View.VISIBLE);
        try {
            final RequestQueue requestQueue = AppUtils.requestQueue(this);
            StringRequest stringRequest = new StringRequest(Request.Method.POST, url, new Response.Listener<String>() {
                @Override
                public void onResponse(String response) {
                    // The dialog and the bar are hidden first, so they close whatever the body
                    // turns out to hold.
                    if (GuestCartItemListNew.this.progressDialog.isShowing()) {
                        GuestCartItemListNew.this.progressDialog.dismiss();
                    }
                    progressBar.setVisibility(View.GONE);
                    Log.d("response_cart_list", response);
                    if (response != null) {
                        try {
                            // The body must be a JSON array of status objects. Any other shape
                            // throws JSONException, and the catch below shows its message in a
                            // Snackbar.
                            JSONArray listJson1 = new JSONArray(response);
                            // The list is cleared once per response, before the loop, so a refetch
                            // replaces the lines instead of adding to them.
                            if (cartItems.size() > 0) {  //check if your list have value
                                cartItems.clear();
                            }
                            for (int i = 0; i < listJson1.length(); i++) {
                                JSONObject mainObjt = listJson1.getJSONObject(i);

                                String casenameStatus = mainObjt.optString("Status_", "");
                                String casenameMsg = mainObjt.optString("Msg_", "");

                                // Only status "0" carries products. Any other status shows Msg_
                                // and adds nothing, although the adapter and empty-state step
                                // below still run for that element.
                                if (casenameStatus.equalsIgnoreCase("0")) { //casename status is for checking if any value came or not
                                    JSONArray arryProdXml = mainObjt.getJSONArray("product_xml");

                                    for (int k=0; k<arryProdXml.length(); k++) {

                                        JSONObject objProdXml = arryProdXml.getJSONObject(k);
                                        CartDataModel cartDataModel = new CartDataModel();

                                        // Each JSON key goes into a setter with a different name.
                                        // calculateTotals and proceedToCheckout read the values
                                        // back through the matching getters: getIpValue is PV_,
                                        // getLoyaltyValue is RBV_, getItemDescription is SBV_,
                                        // getItemName is loyality_value_, getProductUnit is
                                        // rebate_points_, getPriceText is selling_price_,
                                        // getSelectedQuantity is qty_, getStockQuantity is
                                        // actual_stock_ and getProductCode is product_code_.
                                        cartDataModel.setIpValue(objProdXml.optString("PV_", ""));
                                        cartDataModel.setLoyaltyValue(objProdXml.optString("RBV_", ""));
                                        cartDataModel.setItemDescription(objProdXml.optString("SBV_", ""));
                                        cartDataModel.setStockQuantity(objProdXml.optString("actual_stock_", ""));
                                        cartDataModel.setProductName(objProdXml.optString("gst_label_", ""));
                                        cartDataModel.setRemark(objProdXml.optString("is_sdp_product_", ""));
                                        cartDataModel.setItemName(objProdXml.optString("loyality_value_", ""));
                                        cartDataModel.setImageUrl(objProdXml.optString("main_image_file_", ""));
                                        cartDataModel.setUnitLabel(objProdXml.optString("max_qty_limit_", ""));
                                        cartDataModel.setSelectedQuantity(objProdXml.optString("qty_", ""));
                                        cartDataModel.setStockStatus(objProdXml.optString("menu_id_", ""));
                                        cartDataModel.setRatingLabel(objProdXml.optString("parent_menu_", ""));
                                        cartDataModel.setShippingNote(objProdXml.optString("price_", ""));
                                        cartDataModel.setDeliveryDate(objProdXml.optString("price_strike_out_", ""));

                                        cartDataModel.setProductCode(objProdXml.optString("product_code_", ""));
                                        cartDataModel.setProductSize(objProdXml.optString("product_name_", ""));

                                        // Overwritten for every product, so the shipping charge
                                        // kept is the one on the last product in product_xml. An
                                        // empty product_xml leaves the previous value, which
                                        // starts as "0".
                                        shippingCharges = objProdXml.optString("shipping_charges_", "");

                                        cartDataModel.setProductUnit(objProdXml.optString("rebate_points_", ""));
                                        cartDataModel.setRebatePointsBalance(objProdXml.optString("rebate_points_balance_", ""));
                                        rebatePointsBalance = objProdXml.optString("rebate_points_balance_", "");

                                        cartDataModel.setPriceText(objProdXml.optString("selling_price_", ""));
                                        cartItems.add(cartDataModel);
                                    }
                                    // setChecked(false) fires each box's change listener when its
                                    // state changes. That clears the flags and hides the voucher
                                    // table. The explicit assignments then cover boxes that were
                                    // already unchecked.
                                    rebateCheckBox.setChecked(false);
                                    rebateApplied = false;
                                    voucherCheckBox.setChecked(false);
                                    voucherApplied = false;
                                } else {
                                    // any error message
                                    Snackbar.make(GuestCartItemListNew.this.findViewById(android.R.id.content),casenameMsg, Snackbar.LENGTH_LONG).show();
                                }

                                // A new adapter is built for every top-level element of the
                                // response, and each one gets this same cartItems list.
                                cartAdapter = new CartAdapter(GuestCartItemListNew.this, cartItems);
                                Log.e("cartDataModels_size", cartItems.size()+"");
                                Log.e("cartItemListAdapter",cartAdapter.getItemCount()+"");
                                // With items, the totals are summed and the adapter is attached.
                                // With none, the empty layout replaces the cart layout. If
                                // calculateTotals throws, for example on an empty qty_, the catch
                                // below shows the error and the adapter is not attached.
                                if(cartItems.size()>0) {
                                    calculateTotals();
                                    // Volley delivers responses on the main thread, so this
                                    // runnable runs at once. The listener is set right after the
                                    // adapter so that quantity and delete callbacks reach this
                                    // activity.
                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {

                                            cartRecycler.setAdapter(cartAdapter);
                                            cartAdapter.setListener(GuestCartItemListNew.this);
                                        }
                                    });
                                }else{
                                    // Both layouts are looked up in onResume, not in onCreate.
                                    emptyLayout.setVisibility(View.VISIBLE);
                                    cartDataLayout.setVisibility(View.GONE);
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            if (GuestCartItemListNew.this.progressDialog.isShowing()) {
                                GuestCartItemListNew.this.progressDialog.dismiss();
                            }
                            progressBar.setVisibility(View.GONE);
                            // Any failure while parsing or summing ends up here. The dialog and
                            // bar are hidden again in case the exception came before that was
                            // done.
                            Snackbar.make(GuestCartItemListNew.this.findViewById(android.R.id.content), Objects.requireNonNull(e.getMessage()), Snackbar.LENGTH_LONG).show();
                        }
                    } else {
                        Snackbar.make(GuestCartItemListNew.this.findViewById(android.R.id.content), "", Snackbar.LENGTH_LONG).show();
                    }
                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError volleyError) {
                    // The shared helper reports the network error. The dialog and bar are then
                    // hidden, and the cart list keeps whatever it held before.
                    AppUtils.handleVolleyError(volleyError, GuestCartItemListNew.this);
                    if (GuestCartItemListNew.this.progressDialog.isShowing()) {
                        GuestCartItemListNew.this.progressDialog.dismiss();
                    }
                    progressBar.setVisibility(View.GONE);
                }
            }) {
                @Override
                public String getBodyContentType() {
                    // Declares the body as UTF-8 JSON, which matches the bytes getBody returns.
                    return "application/json; charset=utf-8";
                }

                @Override
                public byte[] getBody() {
                    // Sends the prebuilt JSON string as UTF-8 bytes. Every Java platform must
                    // support UTF-8, so the catch branch, which logs and sends no body, is not
                    // reached in practice.
                    byte[] bArr = null;
                    try {
                        Log.e("input_data", requestBody);
                        String str = requestBody;
                        if (str != null) {
                            bArr = str.getBytes("utf-8");
                        }
                        return bArr;
                    } catch (UnsupportedEncodingException e) {
                        VolleyLog.wtf("Unsupported Encoding while trying to get the bytes of %s using %s", requestBody, "utf-8");
                        return null;
                    }
                }

                @Override
                public Map<String, String> getHeaders() {
                    // No extra headers are sent; the content type comes from getBodyContentType.
                    return new HashMap();
                }

                @Override
                protected String getParamsEncoding() {
                    // Names UTF-8 for Volley's own parameter encoding, the same charset the
                    // overridden body uses.
                    return "utf-8";
                }
            };

            // This gives a 60-second timeout with one retry. With a multiplier of 1.0, Volley's
            // backoff adds the current timeout to itself, so the retry waits up to 120 seconds.
            // Caching is turned off so that every call reaches the server.
            stringRequest.setRetryPolicy(new DefaultRetryPolicy(60000, 1, 1.0f));
            stringRequest.setShouldCache(false);
            requestQueue.add(stringRequest);

        } catch (Exception e2) {
            e2.printStackTrace();
        }

    }

    /**
     * Asks the server to apply rebate points for the logged-in user. On status "0" it shows a
     * reduced payable amount, which is totalDp minus the smaller of the cart's rebate points and
     * the stored balance. Checking the rebate box triggers it. It reads totals that
     * calculateTotals set, so it relies on a cart fetch having finished first.
     */
    public void applyRebatePoints() {
        prefs = AppUtils.getPreferences(this);

        String tokenValue = prefs.getString("tokenData", "");
        String tokenId = prefs.getString("log_user_dist_id", "");
        Log.e("st_login_id", tokenId);
        String openId = prefs.getString("login_group_id", ""); //type
        Log.e("login_group_id", openId);
        String userNid = prefs.getString("login_nid", "");
        Log.e("login_nid", userNid);
        Log.e("login_email", prefs.getString("login_email", ""));

        // Unlike the cart calls, this body carries the user's stored token, distributor id, nid
        // and group id, and no cookie or product data.
        final String requestBody = "{\"req_frm\":\"1\",\"spmode\":\"0\",\"user_nid\":\""+userNid+"\",\"TokenID\":\""+tokenId+"\",\"TokenData\":\""+tokenValue+"\",\"user_type\":\""+openId+"\"}";
        final String url = ApiConfig.baseUrl + "Misazo.svc/GK_RebatePointsApply";
        Log.d("api_apply_rebate", url);
        this.progressDialog = new TransparentProgressDialog(this);
        this.progressDialog.setCancelable(false);
        progressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        this.progressDialog.show();

        try {
            final RequestQueue requestQueue = AppUtils.requestQueue(this);
            StringRequest stringRequest = new StringRequest(Request.Method.POST, url, new Response.Listener<String>() {
                @Override
                public void onResponse(String response) {
                    if (GuestCartItemListNew.this.progressDialog.isShowing()) {
                        GuestCartItemListNew.this.progressDialog.dismiss();
                    }

                    Log.d("response_rebate_apply", response);
                    if (response != null) {
                        try {
                            JSONArray listJson1 = new JSONArray(response);
                            for (int i = 0; i < listJson1.length(); i++) {
                                JSONObject mainObjt = listJson1.getJSONObject(i);

                                String casenameStatus = mainObjt.optString("Status_", "");
                                String casenameMsg = mainObjt.optString("Msg_", "");

                                if (casenameStatus.equalsIgnoreCase("0")) { //casename status is for checking if any value came or not
                                    // The three values are kept as strings in fields. Only
                                    // actualPv and actualRbv are shown, in the rebate texts below.
                                    actualPv = mainObjt.optString("actual_pv_", "");
                                    actualRbv = mainObjt.optString("actual_rbv_", "");
                                    rebatePointsResult = mainObjt.optString("rebate_points_", "");

                                    // Example: totalDp 1000, totalRebatePoints 150 and balance
                                    // "100". Since 100 is not above 150, payableAmount is 900 and
                                    // the box reads "Rebate Points: (100)". With balance "200" it
                                    // is 850 and the box shows 150.0. An empty balance makes
                                    // parseDouble throw, and the catch shows the exception
                                    // message.
                                    if (Double.parseDouble(rebatePointsBalance) > totalRebatePoints) {
                                        payableAmount = totalDp - totalRebatePoints;
                                        rebateCheckBox.setText("Rebate Points: (" + totalRebatePoints + ")");
                                    } else {
                                        payableAmount = totalDp - Double.parseDouble(rebatePointsBalance);
                                        rebateCheckBox.setText("Rebate Points: ("+rebatePointsBalance+")");
                                    }


                                    // totalItems and totalDp come from calculateTotals.
                                    // payableAmount is a Double, so 900 prints as "900.0" with no
                                    // two-decimal formatting.
                                    totalAmountText.setText("Total Amount: \u20b9 " + payableAmount.toString() + "(" + totalItems+" Item)");
                                    // This local hides the orderTotal field. With payable 900 and
                                    // shipping "50" the text reads "Total Order: 950.0", while the
                                    // field keeps the value without the rebate.
                                    Double orderTotal = payableAmount + Double.parseDouble(shippingCharges);
                                    orderTotalText.setText("Total Order: " + orderTotal);
                                    rebateIpText.setText(actualPv);
                                    rebateBvText.setText(actualRbv);
                                    // The PV and BV totals get a strike-through while the rebate
                                    // texts beside them show the server's actual figures. Nothing
                                    // in this class removes the strike-through.
                                    totalPvText.setPaintFlags(totalPvText.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                                    totalBvText.setPaintFlags(totalBvText.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                                    // The box is already checked when this runs from its listener,
                                    // so setChecked(true) changes no state, fires no listener and
                                    // sends no second request.
                                    rebateCheckBox.setChecked(true);
                                    Snackbar.make(GuestCartItemListNew.this.findViewById(android.R.id.content), casenameMsg, Snackbar.LENGTH_LONG).show();
                                } else {
                                    // Unchecking here fires the listener with false, which only
                                    // clears rebateApplied, so no further request is sent.
                                    rebateCheckBox.setChecked(false);
                                    rebateCheckBox.setText("Rebate Points:(0)");
                                    Snackbar.make(GuestCartItemListNew.this.findViewById(android.R.id.content), casenameMsg, Snackbar.LENGTH_LONG).show();
                                }
                            }

                        } catch (Exception e) {
                            e.printStackTrace();
                            if (GuestCartItemListNew.this.progressDialog.isShowing()) {
                                GuestCartItemListNew.this.progressDialog.dismiss();
                            }
                            Snackbar.make(GuestCartItemListNew.this.findViewById(android.R.id.content), Objects.requireNonNull(e.getMessage()), Snackbar.LENGTH_LONG).show();
                        }
                    } else {
                        Snackbar.make(GuestCartItemListNew.this.findViewById(android.R.id.content), "", Snackbar.LENGTH_LONG).show();
                    }
                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError volleyError) {
                    // On a network error the box stays checked and the totals shown stay as they
                    // were.
                    AppUtils.handleVolleyError(volleyError, GuestCartItemListNew.this);
                    if (GuestCartItemListNew.this.progressDialog.isShowing()) {
                        GuestCartItemListNew.this.progressDialog.dismiss();
                    }
                }
            }) {
                @Override
                public String getBodyContentType() {
                    return "application/json; charset=utf-8";
                }

                @Override
                public byte[] getBody() {
                    byte[] bArr = null;
                    try {
                        String str = requestBody;
                        if (str != null) {
                            bArr = str.getBytes("utf-8");
                        }
                        return bArr;
                    } catch (UnsupportedEncodingException e) {
                        VolleyLog.wtf("Unsupported Encoding while trying to get the bytes of %s using %s", requestBody, "utf-8");
                        return null;
                    }
                }

                @Override
                public Map<String, String> getHeaders() {
                    return new HashMap();
                }

                @Override
                protected String getParamsEncoding() {
                    return "utf-8";
                }
            };

            stringRequest.setRetryPolicy(new DefaultRetryPolicy(60000, 1, 1.0f));
            stringRequest.setShouldCache(false);
            requestQueue.add(stringRequest);

        } catch (Exception e2) {
            e2.printStackTrace();
        }
    }


    /**
     * Removes one line on the server. The body uses type "2" with is_single_update "2";
     * productCode goes into product_code and menuId is sent as product_qty. On status "0" it opens
     * a fresh copy of this screen to show the new cart. Status "3" switches to the empty-cart
     * layout in place, and any other status shows Msg_.
     */
    public void removeCartItem(String productCode, String menuId) {
        prefs = AppUtils.getPreferences(this);

        prefs.getString("tokenData", "");
        Log.e("st_login_id", prefs.getString("log_user_dist_id", ""));
        Log.e("login_group_id", prefs.getString("login_group_id", ""));
        Log.e("login_nid", prefs.getString("login_nid", ""));
        Log.e("login_email", prefs.getString("login_email", ""));
        String addressId = prefs.getString("cookies_id", "");
        Log.e("cookies_id_new", addressId);

        final String requestBody = "{\"cookies_id\":\""+addressId+"\",\"product_code\":\""+productCode+"\",\"product_qty\":\""+menuId+"\",\"user_nid\":\"0\",\"is_remove_all_items\":\"0\",\"type\":\"2\",\"is_single_update\":\"2\",\"page_id\":\"3\",\"spmode\":\"0\",\"req_frm\":\"1\",\"TokenID\":\"\",\"TokenData\":\"\",\"user_type\":\"0\"}";
        Log.d("input_clear_cart_list", requestBody);
        final String url = ApiConfig.baseUrl + "Misazo.svc/GK_KartProcess";
        Log.d("api_remove_cart_list", url);
        this.progressDialog = new TransparentProgressDialog(this);
        this.progressDialog.setCancelable(false);
        progressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        this.progressDialog.show();
        try {
            final RequestQueue requestQueue = AppUtils.requestQueue(this);
            StringRequest stringRequest = new StringRequest(Request.Method.POST, url, new Response.Listener<String>() {
                @Override
                public void onResponse(String response) {
                    if (GuestCartItemListNew.this.progressDialog.isShowing()) {
                        GuestCartItemListNew.this.progressDialog.dismiss();
                    }
                    Log.d("response_remove_cart", response);
                    if (response != null) {
                        try {

                            JSONArray listJson1 = new JSONArray(response);
                            for (int i = 0; i < listJson1.length(); i++) {
                                JSONObject mainObjt = listJson1.getJSONObject(i);

                                String casenameStatus = mainObjt.optString("Status_", "");
                                String casenameMsg = mainObjt.optString("Msg_", "");

                                if (casenameStatus.equalsIgnoreCase("0")) { //casename status is for checking if any value came or not
                                    // The new instance runs onCreate and fetchCartList again, so
                                    // its totals are summed from zero in fresh fields. This
                                    // instance is not finished here.
                                    Intent cartIntent = new Intent(GuestCartItemListNew.this, GuestCartItemListNew.class);
                                    startActivity(cartIntent);
                                    AppUtils.applyTransition(GuestCartItemListNew.this);

                                } else if (casenameStatus.equalsIgnoreCase("3")) {
                                    // Status "3" hides the cart and shows the empty layout without
                                    // reloading.
                                    cartDataLayout.setVisibility(View.GONE);
                                    emptyLayout.setVisibility(View.VISIBLE);
                                }else {
                                    // any error message
                                    Snackbar.make(GuestCartItemListNew.this.findViewById(android.R.id.content),casenameMsg, Snackbar.LENGTH_LONG).show();
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            if (GuestCartItemListNew.this.progressDialog.isShowing()) {
                                GuestCartItemListNew.this.progressDialog.dismiss();
                            }
                            Snackbar.make(GuestCartItemListNew.this.findViewById(android.R.id.content), Objects.requireNonNull(e.getMessage()), Snackbar.LENGTH_LONG).show();
                        }
                    } else {
                        Snackbar.make(GuestCartItemListNew.this.findViewById(android.R.id.content), "", Snackbar.LENGTH_LONG).show();
                    }
                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError volleyError) {
                    AppUtils.handleVolleyError(volleyError, GuestCartItemListNew.this);
                    if (GuestCartItemListNew.this.progressDialog.isShowing()) {
                        GuestCartItemListNew.this.progressDialog.dismiss();
                    }
                }
            }) {
                @Override
                public String getBodyContentType() {
                    return "application/json; charset=utf-8";
                }

                @Override
                public byte[] getBody() {
                    byte[] bArr = null;
                    try {
                        String str = requestBody;
                        if (str != null) {
                            bArr = str.getBytes("utf-8");
                        }
                        return bArr;
                    } catch (UnsupportedEncodingException e) {
                        VolleyLog.wtf("Unsupported Encoding while trying to get the bytes of %s using %s", requestBody, "utf-8");
                        return null;
                    }
                }

                @Override
                public Map<String, String> getHeaders() {
                    return new HashMap();
                }

                @Override
                protected String getParamsEncoding() {
                    return "utf-8";
                }
            };

            stringRequest.setRetryPolicy(new DefaultRetryPolicy(60000, 1, 1.0f));
            stringRequest.setShouldCache(false);
            requestQueue.add(stringRequest);

        } catch (Exception e2) {
            e2.printStackTrace();
        }
    }


    /**
     * Sends a change to a single line. The body matches the removal request except that type is
     * "1", and as there the second argument is sent as product_qty. On status "0" it reopens this
     * screen to reload the cart and totals; any other status shows Msg_ and leaves the screen as
     * it was.
     */
    public void updateCartItem(String productCode, String menuId) {
        prefs = AppUtils.getPreferences(getApplicationContext());

        prefs.getString("tokenData", "");
        Log.e("st_login_id", prefs.getString("log_user_dist_id", ""));
        Log.e("login_group_id", prefs.getString("login_group_id", ""));
        Log.e("login_nid", prefs.getString("login_nid", ""));
        Log.e("login_email", prefs.getString("login_email", ""));
        String addressId = prefs.getString("cookies_id", "");
        Log.e("cookies_id_new", addressId);

        final String requestBody = "{\"cookies_id\":\""+addressId+"\",\"product_code\":\""+productCode+"\",\"product_qty\":\""+menuId+"\",\"user_nid\":\"0\",\"is_remove_all_items\":\"0\",\"type\":\"1\",\"is_single_update\":\"2\",\"page_id\":\"3\",\"spmode\":\"0\",\"req_frm\":\"1\",\"TokenID\":\"\",\"TokenData\":\"\",\"user_type\":\"0\"}";
        Log.d("input_data_updatecart", requestBody);
        final String url = ApiConfig.baseUrl + "Misazo.svc/GK_KartProcess";
        Log.d("api_cart_updatecart", url);
        this.progressDialog = new TransparentProgressDialog(this);
        this.progressDialog.setCancelable(false);
        progressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        this.progressDialog.show();

        try {
            final RequestQueue requestQueue = AppUtils.requestQueue(this);
            StringRequest stringRequest = new StringRequest(Request.Method.POST, url, new Response.Listener<String>() {
                @Override
                public void onResponse(String response) {
                    if (GuestCartItemListNew.this.progressDialog.isShowing()) {
                        GuestCartItemListNew.this.progressDialog.dismiss();
                    }

                    Log.d("response_update_cart", response);
                    if (response != null) {
                        try {
                            JSONArray listJson1 = new JSONArray(response);
                            for (int i = 0; i < listJson1.length(); i++) {
                                JSONObject mainObjt = listJson1.getJSONObject(i);

                                String casenameStatus = mainObjt.optString("Status_", "");
                                String casenameMsg = mainObjt.optString("Msg_", "");

                                if (casenameStatus.equalsIgnoreCase("0")) { //casename status is for checking if any value came or not
                                    // As with removal, the refreshed cart comes from the new
                                    // instance's own fetch, not from this response.
                                    Intent cartIntent = new Intent(GuestCartItemListNew.this, GuestCartItemListNew.class);
                                    startActivity(cartIntent);
                                    AppUtils.applyTransition(GuestCartItemListNew.this);

                                } else {
                                    // any error message
                                    Snackbar.make(GuestCartItemListNew.this.findViewById(android.R.id.content),casenameMsg, Snackbar.LENGTH_LONG).show();
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            if (GuestCartItemListNew.this.progressDialog.isShowing()) {
                                GuestCartItemListNew.this.progressDialog.dismiss();
                            }
                            Snackbar.make(GuestCartItemListNew.this.findViewById(android.R.id.content), Objects.requireNonNull(e.getMessage()), Snackbar.LENGTH_LONG).show();
                        }
                    } else {
                        Snackbar.make(GuestCartItemListNew.this.findViewById(android.R.id.content), "", Snackbar.LENGTH_LONG).show();
                    }
                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError volleyError) {
                    AppUtils.handleVolleyError(volleyError, GuestCartItemListNew.this);
                    if (GuestCartItemListNew.this.progressDialog.isShowing()) {
                        GuestCartItemListNew.this.progressDialog.dismiss();
                    }
                }
            }) {
                @Override
                public String getBodyContentType() {
                    return "application/json; charset=utf-8";
                }

                @Override
                public byte[] getBody() {
                    byte[] bArr = null;
                    try {
                        String str = requestBody;
                        if (str != null) {
                            bArr = str.getBytes("utf-8");
                        }
                        return bArr;
                    } catch (UnsupportedEncodingException e) {
                        VolleyLog.wtf("Unsupported Encoding while trying to get the bytes of %s using %s", requestBody, "utf-8");
                        return null;
                    }
                }

                @Override
                public Map<String, String> getHeaders() {
                    return new HashMap();
                }

                @Override
                protected String getParamsEncoding() {
                    return "utf-8";
                }
            };

            stringRequest.setRetryPolicy(new DefaultRetryPolicy(60000, 1, 1.0f));
            stringRequest.setShouldCache(false);
            requestQueue.add(stringRequest);

        } catch (Exception e2) {
            e2.printStackTrace();
        }
    }


    /**
     * Posts the typed voucher code with the user's stored credentials. On status "0" it changes
     * the screen only if the voucher box is still checked: it relabels the box and sets the PV,
     * BV, SBV and loyalty texts to "0.00". On any other status it unchecks the box and resets the
     * label.
     */
    public void applyVoucher(final String couponcode) {
        prefs = AppUtils.getPreferences(this);

        String tokenValue = prefs.getString("tokenData", "");
        String tokenId = prefs.getString("log_user_dist_id", "");
        Log.e("st_login_id", tokenId);
        String openId = prefs.getString("login_group_id", ""); //type
        Log.e("login_group_id", openId);
        String userNid = prefs.getString("login_nid", "");
        Log.e("login_nid", userNid);
        Log.e("login_email", prefs.getString("login_email", ""));

        // JSONObject.quote wraps the code in double quotes and escapes characters such as quotes
        // and backslashes. That is why this field has no surrounding \" pair like the others.
        final String requestBody = "{\"req_frm\":\"1\",\"spmode\":\"0\",\"user_nid\":\""+userNid+"\",\"TokenID\":\""+tokenId+"\",\"TokenData\":\""+tokenValue+"\",\"voucher_no\":"+JSONObject.quote(couponcode)+",\"user_type\":\""+openId+"\"}";
        final String url = ApiConfig.baseUrl + "Misazo.svc/GK_VoucherApply";
        Log.d("api_apply_voucher", url);
        this.progressDialog = new TransparentProgressDialog(this);
        this.progressDialog.setCancelable(false);
        progressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        this.progressDialog.show();

        try {
            final RequestQueue requestQueue = AppUtils.requestQueue(this);
            StringRequest stringRequest = new StringRequest(Request.Method.POST, url, new Response.Listener<String>() {
                @Override
                public void onResponse(String response) {
                    if (GuestCartItemListNew.this.progressDialog.isShowing()) {
                        GuestCartItemListNew.this.progressDialog.dismiss();
                    }

                    Log.d("response_voucher_apply", response);
                    if (response != null) {
                        try {
                            JSONArray listJson1 = new JSONArray(response);
                            for (int i = 0; i < listJson1.length(); i++) {
                                JSONObject mainObjt = listJson1.getJSONObject(i);

                                String casenameStatus = mainObjt.optString("Status_", "");
                                String casenameMsg = mainObjt.optString("Msg_", "");

                                if (casenameStatus.equalsIgnoreCase("0")) { //casename status is for checking if any value came or not
                                    // The box may have been unchecked while the request was in
                                    // flight, and in that case a success changes nothing on
                                    // screen.
                                    if (voucherCheckBox.isChecked()) {
                                        mainObjt.optString("voucher_amt_", "");
                                        voucherCheckBox.setText("Voucher Applied");
                                        voucherCheckBox.setChecked(true);
                                        // These replace the labelled texts such as "Total PV:
                                        // 20.00" with a bare "0.00". The amount and order total
                                        // texts are left unchanged.
                                        totalPvText.setText("0.00");
                                        totalBvText.setText("0.00");
                                        totalSbvText.setText("0.00");
                                        loyaltyText.setText("0.00");

                                        Snackbar.make(GuestCartItemListNew.this.findViewById(android.R.id.content), casenameMsg, Snackbar.LENGTH_LONG).show();
                                    }

                                } else {
                                    // Unchecking fires the box's listener, which clears
                                    // voucherApplied and hides the voucher entry table.
                                    voucherCheckBox.setChecked(false);
                                    voucherCheckBox.setText("Voucher Discount");
                                    // any error message
                                    Snackbar.make(GuestCartItemListNew.this.findViewById(android.R.id.content), casenameMsg, Snackbar.LENGTH_LONG).show();
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            if (GuestCartItemListNew.this.progressDialog.isShowing()) {
                                GuestCartItemListNew.this.progressDialog.dismiss();
                            }
                            Snackbar.make(GuestCartItemListNew.this.findViewById(android.R.id.content), Objects.requireNonNull(e.getMessage()), Snackbar.LENGTH_LONG).show();
                        }
                    } else {
                        Snackbar.make(GuestCartItemListNew.this.findViewById(android.R.id.content), "", Snackbar.LENGTH_LONG).show();
                    }
                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError volleyError) {
                    AppUtils.handleVolleyError(volleyError, GuestCartItemListNew.this);
                    if (GuestCartItemListNew.this.progressDialog.isShowing()) {
                        GuestCartItemListNew.this.progressDialog.dismiss();
                    }
                }
            }) {
                @Override
                public String getBodyContentType() {
                    return "application/json; charset=utf-8";
                }

                @Override
                public byte[] getBody() {
                    byte[] bArr = null;
                    try {
                        String str = requestBody;
                        if (str != null) {
                            bArr = str.getBytes("utf-8");
                        }
                        return bArr;
                    } catch (UnsupportedEncodingException e) {
                        VolleyLog.wtf("Unsupported Encoding while trying to get the bytes of %s using %s", requestBody, "utf-8");
                        return null;
                    }
                }

                @Override
                public Map<String, String> getHeaders() {
                    return new HashMap();
                }

                @Override
                protected String getParamsEncoding() {
                    return "utf-8";
                }
            };

            stringRequest.setRetryPolicy(new DefaultRetryPolicy(60000, 1, 1.0f));
            stringRequest.setShouldCache(false);
            requestQueue.add(stringRequest);

        } catch (Exception e2) {
            e2.printStackTrace();
        }
    }

    /**
     * For each line it multiplies six per-unit values by the quantity, adds them to the running
     * totals, and then writes the texts. Example: one line with selling_price_ 250, PV_ 10 and
     * qty_ 2 adds 500 to totalDp and 20 to totalPv, giving "Total PV: 20.00" and an amount text
     * ending in "500.0(2 Item)". With shipping "50" the order total reads 550.0. The totals start
     * at zero with the activity and are only ever added to here.
     */
    void calculateTotals() {

        for (int i = 0; i < cartItems.size(); i++) {
            CartDataModel model = (CartDataModel) cartItems.get(i);

            String dpVal = model.getPriceText();
            String pvVal = model.getIpValue();
            String bvVal = model.getLoyaltyValue();
            String sbvVal = model.getItemDescription();

            String qty = model.getSelectedQuantity();
            String loyaltyVal = model.getItemName();
            String rebateVal= model.getProductUnit();
            String rebateBalance= model.getRebatePointsBalance();

            String qtyVal = qty;

            // Integer.parseInt and Double.valueOf throw NumberFormatException on an empty or
            // non-numeric field. The exception leaves the loop with totals partly summed and no
            // text written, because every text is set after the loop.
            currentQty = Integer.parseInt(qtyVal);
            totalItems = totalItems + currentQty;

            unitDp = Double.valueOf(dpVal);
            // A fractional price such as 19.99 with quantity 3 gives 59.97 only up to double
            // rounding, and the amount text below prints the raw double.
            lineDp = unitDp * currentQty;
            totalDp = totalDp + lineDp;

            Log.e("bdl_total_dp", totalPv.toString());
            unitPv = Double.valueOf(pvVal);
            linePv = unitPv * currentQty;
            totalPv = totalPv + linePv;
            Log.e("dbl_total_pv", totalPv.toString());

            unitRbv = Double.valueOf(bvVal);
            lineRbv = unitRbv * currentQty;
            totalRbv = totalRbv + lineRbv;
            Log.e("dbl_total_rbv", totalRbv.toString());

            unitSbv = Double.valueOf(sbvVal);
            lineSbvTotal = unitSbv * currentQty;
            totalSbv = totalSbv + lineSbvTotal;
            Log.e("dbl_total_sbv", totalSbv.toString());

            unitLoyalty = Double.valueOf(loyaltyVal);
            lineLoyalty = unitLoyalty * currentQty;
            totalLoyalty = totalLoyalty + lineLoyalty;
            Log.e("dbl_total_loyalty_value", totalLoyalty.toString());
            Log.e("tptal_dp",String.valueOf(lineDp));

            unitRebate = Double.valueOf(rebateVal);
            lineRebate = unitRebate * currentQty;
            totalRebatePoints = totalRebatePoints + lineRebate;
            Log.e("dbl_total_rebate_point", totalRebatePoints.toString());
        }

        // Double.toString prints 500 as "500.0", without the two-decimal formatting the texts
        // below get from %.2f. That formatting uses the default locale.
        totalAmountText.setText("Total Amount: \u20b9 " + totalDp.toString() + "(" + totalItems+" Item)");

        totalPvText.setText("Total PV: " + String.format("%.2f", totalPv));
        totalBvText.setText("Total BV: " + String.format("%.2f", totalRbv));
        totalSbvText.setText("Total SBV: " + String.format("%.2f", totalSbv));
        loyaltyText.setText("Total Loyalty Value: " + String.format("%.2f", totalLoyalty));

        // Shows the raw string kept from the last product, without number formatting.
        shippingText.setText("Shipping Charge(" + shippingCharges + ")");

        // Parsing happens after every other text is set, so an empty shipping value throws with
        // the summary already filled in and the order total unchanged.
        orderTotal = totalDp + Double.parseDouble(shippingCharges);
        orderTotalText.setText("Total Order: " + orderTotal);
    }

    /**
     * Adapter callback. The first argument reaches the delete dialog and from there goes into
     * product_code of the removal request, and menuId becomes product_qty.
     */
    @Override
    public void onItemClick(String productName, String menuId) {
        showDeleteDialog(productName, menuId);
    }

    /**
     * Only valueAdded == 1 sends an update; any other value is ignored. The quantity argument
     * becomes updateCartItem's productCode and is sent as product_code, and menuId is sent as
     * product_qty.
     */
    @Override
    public void onQuantityChange(String quantity, String menuId, int valueAdded) {
        if(valueAdded == 1){
            updateCartItem(quantity, menuId);
        }
    }

    /**
     * The default handling finishes this activity, and the guest home opens in a fresh task.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();

        Intent cartIntentNew = new Intent(this, GuestHomeNewActivity.class);
        cartIntentNew.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(cartIntentNew);
        AppUtils.applyTransition(this);
    }

    /**
     * Binds the summary views, hides parts of the screen by login state and group, and wires the
     * two check boxes. It starts the cart fetch last, once cartItems, the recycler and the total
     * texts exist.
     */
    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(Layout.activity_cart_item_new);
        setupDrawer();
        findViewById(ViewIds.include_pin).setVisibility(View.GONE);

        cartItems = new ArrayList();

        prefs = AppUtils.getPreferences(getApplicationContext());
        tokenSnapshot = prefs.getString("tokenData", "");

        progressBar = findViewById(ViewIds.progress_bar);
        progressBar.setVisibility(View.GONE);

        totalAmountText = findViewById(ViewIds.tv_total_amt);
        totalPvText = findViewById(ViewIds.tv_total_ip);
        totalBvText = findViewById(ViewIds.tv_total_bv);
        totalSbvText = findViewById(ViewIds.tv_total_sbv);
        loyaltyText = findViewById(ViewIds.tv_total_lotalty_value);
        shippingText = findViewById(ViewIds.tv_shipping_value);
        gstText = findViewById(ViewIds.tv_gst);
        orderTotalText = findViewById(ViewIds.tv_order_total);
        rebateIpText = findViewById(ViewIds.tv_total_rebate_ip);
        rebateBvText = findViewById(ViewIds.tv_total_rebate_bv);
        noteText = findViewById(ViewIds.tv_text_note);


        loginGroupId = AppUtils.getPreferences(getApplicationContext()).getString("login_group_id", "");
        Log.e("login_group_id",loginGroupId);
        // For any group other than "4" and "8", the PV total, loyalty and note texts are hidden
        // here, and more views are hidden further down.
        if(!loginGroupId.equals("4") && !loginGroupId.equals("8"))
        {
            totalPvText.setVisibility(View.GONE);
            loyaltyText.setVisibility(View.GONE);
            noteText.setVisibility(View.GONE);
        }

        emptyCartImage = findViewById(ViewIds.img_empty_cart);
        couponRow2 = findViewById(ViewIds.tbl_row2);
        couponRow3 = findViewById(ViewIds.tbl_row3);

        removeCouponButton = findViewById(ViewIds.btn_remove_coupon);
        applyCodeButton = findViewById(ViewIds.btn_apply_code);
        couponText = findViewById(ViewIds.txt_coupon);
        couponEdit = findViewById(ViewIds.ed_coupon);

        //Cart Item List
        cartRecycler = findViewById(ViewIds.cart_item_recycler);
        // The recycler's own size does not change with its content, so adapter changes do not
        // trigger a relayout of the recycler itself.
        cartRecycler.setHasFixedSize(true);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        cartRecycler.setLayoutManager(layoutManager);

        //Rebate point Checkbox
        rebateCheckBox = findViewById(ViewIds.cb_rebate);
        // No cart response has arrived yet, so rebatePointsBalance still holds its initial "0".
        // The else branch is therefore the one taken, and the listener is attached.
        if(Integer.parseInt(rebatePointsBalance) > 0){
            AppUtils.showMessage(this, "You have no any Rebate Points!");
        }else {
            rebateCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    // Checking the box starts the apply request. Unchecking only clears the flag;
                    // it does not restore the amount texts or the strike-through that a rebate
                    // response set.
                    if (isChecked) {
                        rebateApplied = true;
                        applyRebatePoints();
                    } else {
                        rebateApplied = false;
                    }
                }
            });
        }

        //Voucher Checkbox
        voucherTable = findViewById(ViewIds.check_voucher_tbl);
        voucherCheckBox = findViewById(ViewIds.cb_voucher_discount);
        voucherCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Checking the box only reveals the voucher entry table. The request itself is
                // sent from the apply button wired in onResume.
                if (isChecked) {
                    voucherApplied = true;
                    voucherTable.setVisibility(View.VISIBLE);
                } else {
                    voucherApplied = false;
                    voucherTable.setVisibility(View.GONE);
                }
            }
        });

        pvLayout = findViewById(ViewIds.lay_pv);
        rbvLayout = findViewById(ViewIds.lay_rbv);
        divider = findViewById(ViewIds.view_2);
        // The SBV total stays hidden for everyone; nothing in this class shows it again.
        totalSbvText.setVisibility(View.GONE);

        boolean promotionsKey = AppUtils.isLoggedIn(this); // not logged in: hide pv and related views
        if (!promotionsKey) {
            pvLayout.setVisibility(View.GONE);
            rbvLayout.setVisibility(View.GONE);
            loyaltyText.setVisibility(View.GONE);
            totalSbvText.setVisibility(View.GONE);
            shippingText.setVisibility(View.GONE);
            gstText.setVisibility(View.GONE);
            orderTotalText.setVisibility(View.GONE);
            rebateCheckBox.setVisibility(View.GONE);
            voucherCheckBox.setVisibility(View.GONE);
            divider.setVisibility(View.GONE);
        }

        // Both blocks only hide views, and nothing later shows them again, so a view hidden by
        // either one stays hidden. gstText is hidden only by the login check above.
        if (!loginGroupId.equals("4") && !loginGroupId.equals("8")){
            pvLayout.setVisibility(View.GONE);
            rbvLayout.setVisibility(View.GONE);
            loyaltyText.setVisibility(View.GONE);
            totalSbvText.setVisibility(View.GONE);
            shippingText.setVisibility(View.GONE);
            orderTotalText.setVisibility(View.GONE);
            rebateCheckBox.setVisibility(View.GONE);
            voucherCheckBox.setVisibility(View.GONE);
            divider.setVisibility(View.GONE);
        }

        // Runs last so that the check box listeners exist when the response unchecks the boxes.
        fetchCartList();
    }

    @Override
    protected void onDestroy() {
        // Dismissing a dialog that is still showing before the activity goes away avoids the
        // leaked-window error Android reports for dialogs that outlive their activity.
        super.onDestroy();
        if (this.progressDialog != null && this.progressDialog.isShowing()) {
            this.progressDialog.dismiss();
        }
    }

    @Override
    protected void onResume() {
        // Runs after onCreate and on every return to the screen. It looks up the empty and cart
        // layouts and the alert texts, and sets the click listeners again, replacing the ones from
        // the previous resume.
        super.onResume();
        prefs = AppUtils.getPreferences(getApplicationContext());
        tokenSnapshot = prefs.getString("tokenData", "");
        emptyLayout = findViewById(ViewIds.empty_layout);
        cartDataLayout = findViewById(ViewIds.cart_have_data_layout);

        alertText = findViewById(ViewIds.tv_alert);
        continueText = findViewById(ViewIds.tv_alert_continue);
        // OR-ing in the underline flag keeps any paint flags the text view already had.
        continueText.setPaintFlags(continueText.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        continueText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The continue link goes to the guest home when the user is not logged in and to
                // the regular home otherwise. Both start a cleared task, so this screen does not
                // stay behind.
                if (!AppUtils.isLoggedIn(GuestCartItemListNew.this)) {
                    Intent loginIntent = new Intent(GuestCartItemListNew.this, GuestHomeNewActivity.class);
                    loginIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(loginIntent);
                    AppUtils.applyTransition(GuestCartItemListNew.this);
                } else {
                    Intent loginIntent = new Intent(GuestCartItemListNew.this, HomeNewActivity.class);
                    loginIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(loginIntent);
                    AppUtils.applyTransition(GuestCartItemListNew.this);
                }
            }
        });
        tokenData = prefs.getString("tokenData", "");

        checkoutButton = findViewById(ViewIds.btCheckout);
        checkoutButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A guest is sent to the login screen in a cleared task instead of checkout, so
                // the cart screen is not kept behind it.
                boolean promotionsKey = AppUtils.isLoggedIn(GuestCartItemListNew.this);
                if (promotionsKey) {
                    proceedToCheckout();
                } else {
                    Intent loginIntent = new Intent(GuestCartItemListNew.this, LoginActivityNew.class);
                    loginIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(loginIntent);
                    AppUtils.applyTransition(GuestCartItemListNew.this);
                }
            }
        });

        applyCodeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The code is trimmed, so input made only of spaces counts as empty and sends no
                // request.
                String couponcode = couponEdit.getText().toString().trim();
                if (!couponcode.equals("")) {
                    applyVoucher(couponcode);
                } else {
                    Snackbar.make(GuestCartItemListNew.this.findViewById(android.R.id.content), "Please enter voucher code", Snackbar.LENGTH_LONG).show();
                }
            }
        });
    }


}
