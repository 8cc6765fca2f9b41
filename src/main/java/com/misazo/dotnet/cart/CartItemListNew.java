/*
 * Shows the signed-in user's cart with its totals, and lets the user change quantities, delete
 * lines, apply rebate points or a voucher code, and move on to checkout. onCreate binds the views
 * and wires the listeners, then calls loadCartItems; the response fills cartDataModels, gives them
 * to CartAdapter and calls updateCartTotals, which sums per-line values into the Double fields and
 * writes the summary texts. Quantity changes and deletions come back from the adapter through the
 * CartItemListener callbacks and go to updateCartItem or, after a confirm dialog, removeCartItem.
 * A successful update or removal, and the remove-coupon and reset-rebate links, restart this
 * activity so the cart is read again from the server. Voucher and rebate flags, the rebate points
 * used and the checkout product list are written to SharedPreferences.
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
import com.misazo.dotnet.home.HomeNewActivity;
import com.misazo.essentialClass.ApiConfig;
import com.misazo.essentialClass.AppUtils;
import com.misazo.essentialClass.CommonBackWithCartCountActivity;
import com.misazo.essentialClass.TransparentProgressDialog;
import com.google.android.material.snackbar.Snackbar;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONObject;

public class CartItemListNew  extends CommonBackWithCartCountActivity implements CartAdapter.CartItemListener {
    TextView totalOrderView;
    String tokenData = "";
    /**
     * Label views for the IP and RBV totals; onCreate hides both unless login_group_id is "4" or
     * "8".
     */
    private TextView ipLabelView, rbvLabelView;
    LinearLayout mainInfoLayout;
    /**
     * Reassigned from AppUtils.getPreferences at the start of each request method and in onResume,
     * so every request reads the latest stored login values.
     */
    SharedPreferences prefs;

    /**
     * loginGroupId is read once in onCreate and decides which point views stay visible. actualPv,
     * actualRbv and rebatePointsApplied are filled only by a successful rebate response; the first
     * two replace the struck-through IP and BV totals.
     */
    String loginGroupId = "", actualPv, actualRbv,rebatePointsApplied;
    /**
     * Both layouts are hidden for every group except "4" and "8", together with the point totals.
     */
    LinearLayout offerLayout, voucherOfferLayout;

    ProgressBar progressBar;
    /**
     * Looked up in onResume, not onCreate; the list response and removeCartItem switch between
     * them to show either the empty-cart view or the cart contents.
     */
    private LinearLayout emptyLayout, cartDataLayout;
    /**
     * Each flag follows its checkbox: the checkbox listeners set it on every change, and a
     * successful list response sets both to false.
     */
    boolean rebateApplied = false, voucherApplied = false;
    String rebateNote = "", voucherAppliedFlag = "false";

    /**
     * Raw list of CartDataModel, so every read casts. It is created once in onCreate, cleared and
     * refilled by each successful list response, and the same list object is handed to
     * CartAdapter.
     */
    private ArrayList cartDataModels;

    private CartAdapter cartItemAdapter;
    /**
     * Summary views written by updateCartTotals and overwritten by the rebate and voucher
     * responses when one of those is applied.
     */
    private TextView totalAmountView,  totalIpView, totalBvView, totalSbvView, totalLoyaltyView, gstView;

    /**
     * The rebate IP and BV views receive actual_pv_ and actual_rbv_ from a successful rebate
     * response.
     */
    TextView totalRebateIpView, totalRebateBvView, shippingView;
    ImageView emptyCartImage;
    TextView alertText, applyCodeButton, couponText, removeCouponButton, alertContinueView;
    EditText couponEdit;
    /**
     * The two checkboxes lock each other: applying one disables the other, and only the
     * reset-rebate or remove-coupon links re-enable both.
     */
    private CheckBox rebateCheckBox, voucherCheckBox;
    TableLayout voucherTable;
    TableRow voucherRow2, voucherRow3;
    TextView resetRebateView;

    String tokenValue;
    RecyclerView cartRecycler;
    /**
     * shippingCharges and rebateBalance start as "0" and are overwritten by every product in a
     * list response, so after a load they hold the last product's value. Both are later read with
     * Double.parseDouble, so an empty or non-numeric value from the server throws
     * NumberFormatException at that point.
     */
    String shippingCharges = "0", defaultAmount = "0", rebateBalance = "0";
    /**
     * Set only by a successful rebate response: cartSubtotal less the smaller of totalRebate and
     * rebateBalance.
     */
    Double payableAmount = 0.00;
    String gstLabel = "";
    Button checkoutButton;

    /**
     * unit* and line* fields are per-line working values inside updateCartTotals. cartSubtotal,
     * totalItemCount and the total* fields are running sums that start at zero and are not reset;
     * updateCartTotals is called only from the list response, loadCartItems is called only from
     * onCreate, and every reload starts a new activity instance, so each instance sums the cart
     * once.
     */
    Double unitPrice = 0.00, linePrice = 0.00, cartSubtotal = 0.00;
    int itemQty = 0, totalItemCount = 0;

    Double unitPv = 0.00, linePv = 0.00, totalPv = 0.00;

    Double unitRbv = 0.00, lineRbv = 0.00, totalRbv = 0.00;

    Double unitSbv = 0.00, lineSbv = 0.00, totalSbv = 0.00;

    Double unitRebate = 0.00, lineRebate = 0.00, totalRebate = 0.00;

    Double unitLoyalty = 0.00, lineLoyalty = 0.00, totalLoyalty = 0.00;

    Double unitGst = 0.00, lineGst = 0.00, totalGst = 0.00;

    /**
     * updateCartTotals sets this to subtotal plus shipping plus GST; a successful voucher response
     * overwrites it with subtotal plus shipping only.
     */
    Double grandTotal = 0.00;

    /**
     * Shared by applyRebatePoints, removeCartItem, updateCartItem and applyVoucher; each creates a
     * new dialog and stores it here, replacing the previous reference. onDestroy dismisses
     * whichever one is still showing.
     */
    TransparentProgressDialog progressDialog;
    /**
     * Rebuilt from scratch on every successful checkout attempt and saved under product_list.
     */
    private String cartProductList = "";

    Boolean defaultFlag = false;
    /**
     * defaultRebatePoints receives each product's rebate_points_ value during a list response, so
     * the last product's value remains.
     */
    private String defaultRebatePoints = "0", defaultBalance = "0";

    /**
     * Asks for confirmation before a line is removed; only the Yes button calls removeCartItem
     * with the code and quantity passed in. Any exception while building or showing the dialog is
     * caught and ignored, in which case no dialog appears and nothing is removed.
     */
    private void showDeleteConfirmDialog(String product_code, String strQty) {


        try {

            AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
            // set title
            alertDialogBuilder.setTitle("Alert");

            // Not cancelable, so the back key or a touch outside cannot close it; the user must
            // pick Yes or NO.
            alertDialogBuilder.setCancelable(false);
            alertDialogBuilder.setMessage("Do you want to Delete product");
            alertDialogBuilder.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface arg0, int arg1) {
                    alertDialogBuilder.create().dismiss();
                        removeCartItem(product_code, strQty);
                }
            });

            alertDialogBuilder.setNegativeButton("NO", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface arg0, int arg1) {

                    alertDialogBuilder.create().dismiss();


                }
            });
            alertDialogBuilder.create().show();

        } catch (Exception e) {

        }


    }

    /**
     * Blocks checkout if any line has quantity "0" or "-1", then if any line's stock parses to
     * less than 1. The product list is built and the address screen opened only when both checks pass.
     */
    private void proceedToCheckout() {


        // The flag starts true and can only be cleared; the stock check runs only if the quantity
        // check left it true, and the list is built only if both did.
        Boolean isOrderPossible = true;
        for (int i = 0; i < cartDataModels.size(); i++) {
            CartDataModel model = (CartDataModel) cartDataModels.get(i);

            Log.e("cartDataModels.size()",  "" + cartDataModels.size());

            Log.e("model.getOrdered_qty", model.getSelectedQuantity());
            // Matches only the exact strings "0" and "-1", ignoring case; any other quantity
            // string passes this check.
            if (model.getSelectedQuantity().equalsIgnoreCase("0") || model.getSelectedQuantity().equalsIgnoreCase("-1")) {
                isOrderPossible = false;


            }
        }

        if (isOrderPossible) {

            // A null or non-integer stock value jumps to the catch below, which ends this loop;
            // lines after it are then not checked, and the flag keeps the value it had at that
            // point.
            try {

                for (int i = 0; i < cartDataModels.size(); i++) {
                    CartDataModel model = (CartDataModel) cartDataModels.get(i);

                    Log.e("model.getOrdered_qty", model.getSelectedQuantity());

                    int stock_qty = Integer.parseInt(model.getStockQuantity());
                    Log.e("stock_qty", "" + stock_qty);
                    // A stock of 0 or less blocks checkout; a stock below the selected quantity
                    // does not.
                    if (stock_qty < 1) {
                        isOrderPossible = false;
                    }

                }

            } catch (NullPointerException | NumberFormatException n) {

            }
        }


        if (isOrderPossible) {
            // Reset first so a second tap on checkout does not append to the previous list.
            cartProductList = "";
            for (int i = 0; i < cartDataModels.size(); i++) {
                CartDataModel model = (CartDataModel) cartDataModels.get(i);

                Log.e("model.products_arry", model.getSelectedQuantity());

                // Builds comma-joined JSON objects with trimmed code and quantity and no enclosing
                // brackets. For lines A×2 and B×1 the result is
                // {"product_code":"A","product_qty":"2"},{"product_code":"B","product_qty":"1"}.
                if (cartProductList.equals("")) {
                    cartProductList = "{\"product_code\":\"" + model.getProductCode().trim() + "\",\"product_qty\":\"" + model.getSelectedQuantity().trim() + "\"}";

                } else {
                    String cartProductBlock = ",{\"product_code\":\"" + model.getProductCode().trim() + "\",\"product_qty\":\"" + model.getSelectedQuantity().trim() + "\"}";
                    cartProductList = cartProductList + cartProductBlock;
                }
            }


            Log.e("product_list_arry", cartProductList);


            // apply() updates the in-memory preferences at once and writes to disk in the
            // background, so the list is readable through the same preferences before the next
            // activity starts.
            SharedPreferences.Editor editorPrefs = AppUtils.getPreferences(getApplicationContext()).edit();
            editorPrefs.putString("product_list", cartProductList);
            editorPrefs.apply();
            Intent m = new Intent(CartItemListNew.this, CustomerAddressNew.class);
            // NEW_TASK with CLEAR_TASK empties the back stack, so back from the address screen
            // does not return to this cart; closeActivity also ends this instance.
            m.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(m);
            AppUtils.closeActivity(CartItemListNew.this);

        } else {

            AppUtils.showMessage(CartItemListNew.this,"Must delete all out of stock items...");
        }

    }


    @Override
    public void onBackPressed()
    {
        // The superclass handles back first; the home screen is then started in a cleared task, so
        // back from home does not return here.
        super.onBackPressed();

        Intent m = new Intent(CartItemListNew.this, HomeNewActivity.class);
        m.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(m);
        AppUtils.closeActivity(CartItemListNew.this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(Layout.activity_cart_item_new);

        setupToolbar(this);

        // Created before the request so the response handler and proceedToCheckout never see a
        // null list, even when the cart is empty.
        cartDataModels = new ArrayList<>();


        mainInfoLayout = findViewById(ViewIds.ly_main_info);
        prefs = AppUtils.getPreferences( getApplicationContext());
        // Read here and again in onResume and in each request method; the request bodies use their
        // own local copies.
        tokenData = prefs.getString("tokenData", "");

        progressBar = findViewById(ViewIds.progress_bar);
        ipLabelView = findViewById(ViewIds.tv_lbl_ip);

        rbvLabelView = findViewById(ViewIds.tv_lbl_rbv);

        totalAmountView = findViewById(ViewIds.tv_total_amt);
        totalIpView = findViewById(ViewIds.tv_total_ip);
        totalBvView = findViewById(ViewIds.tv_total_bv);
        totalSbvView = findViewById(ViewIds.tv_total_sbv);
        totalLoyaltyView = findViewById(ViewIds.tv_total_lotalty_value);
        shippingView = findViewById(ViewIds.tv_shipping_value);
        gstView = findViewById(ViewIds.tv_gst);
        totalOrderView = findViewById(ViewIds.tv_order_total);
        totalRebateIpView = findViewById(ViewIds.tv_total_rebate_ip);
        totalRebateBvView = findViewById(ViewIds.tv_total_rebate_bv);
        offerLayout = findViewById(ViewIds.offer_layout);
        voucherOfferLayout = findViewById(ViewIds.ly_voucher_offer_layout);


        // SBV total is hidden for every group; the remaining point views are hidden only when the
        // group id is neither "4" nor "8".
        totalSbvView.setVisibility(View.GONE);
        loginGroupId = AppUtils.getPreferences( getApplicationContext()).getString("login_group_id", "");
        Log.e("login_group_id", loginGroupId);
        // The empty branch leaves these views as the layout defines them.
        if (loginGroupId.equals("4") || loginGroupId.equals("8"))
        {

        } else {
            totalIpView.setVisibility(View.GONE);
            totalSbvView.setVisibility(View.GONE);
            totalBvView.setVisibility(View.GONE);
            offerLayout.setVisibility(View.GONE);
            voucherOfferLayout.setVisibility(View.GONE);
            totalLoyaltyView.setVisibility(View.GONE);
            ipLabelView.setVisibility(View.GONE);
            rbvLabelView.setVisibility(View.GONE);

        }

        emptyCartImage = findViewById(ViewIds.img_empty_cart);
        voucherRow2 = findViewById(ViewIds.tbl_row2);
        voucherRow3 = findViewById(ViewIds.tbl_row3);
        removeCouponButton = findViewById(ViewIds.btn_remove_coupon);
        applyCodeButton = findViewById(ViewIds.btn_apply_code);
        couponText = findViewById(ViewIds.txt_coupon);
        couponEdit = findViewById(ViewIds.ed_coupon);

        cartRecycler = findViewById(ViewIds.cart_item_recycler);
        // Tells RecyclerView that changes to its items do not change its own size, so it can skip
        // re-measuring itself.
        cartRecycler.setHasFixedSize(true);

        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(this);
        cartRecycler.setLayoutManager(layoutManager);


        rebateCheckBox = findViewById(ViewIds.cb_rebate);
        resetRebateView = findViewById(ViewIds.tv_reset_rebate);

        // rebateBalance still holds its initial "0" here, because the list response that sets it
        // has not arrived yet; the comparison is false and the else branch attaches the rebate
        // listener.
        if(Integer.parseInt(rebateBalance) > 0){

            AppUtils.showMessage(CartItemListNew.this,"You have no any Rebate Points!");
        }else
        {
            // Checking the box unchecks the voucher box, whose own listener then hides the voucher
            // rows, hides the voucher table and sends the rebate request. voucherCheckBox and
            // voucherTable are assigned only below, but this listener runs only on a later user
            // tap, by which time both are set.
            rebateCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if (isChecked) {
                        rebateApplied = true;
                        voucherCheckBox.setChecked(false);
                        voucherTable.setVisibility(View.GONE);
                        // The box stays checked while the request runs; the response either locks
                        // it checked or unchecks it.
                        applyRebatePoints();

                    } else {
                        rebateApplied = false;
                    }
                }
            });
        }

        // Both must be looked up before the user can touch the rebate box, because that box's
        // listener uses them.
        voucherTable = findViewById(ViewIds.check_voucher_tbl);
        voucherCheckBox = findViewById(ViewIds.cb_voucher_discount);

        // Checking shows the code entry row only; no request is sent until the apply button is
        // tapped. Unchecking hides the table and the entry row again.
        voucherCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    voucherApplied = true;
                    voucherTable.setVisibility(View.VISIBLE);
                    voucherRow2.setVisibility(View.VISIBLE);

                } else {
                    voucherApplied = false;
                    voucherTable.setVisibility(View.GONE);
                    voucherRow2.setVisibility(View.GONE);
                }
            }
        });

        applyCodeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The trimmed text is sent; an empty or all-space entry only shows a prompt.
                String text = couponEdit.getText().toString().trim();
                if (!text.equals("")) {
                    applyVoucher(text);
                } else {
                    Snackbar.make(findViewById(android.R.id.content), "Please enter voucher code", Snackbar.LENGTH_LONG).show();
                }
            }
        });

        // Clears the voucher state in preferences, then restarts this activity so the cart is
        // loaded again with no voucher. The view changes before the restart matter only until the
        // new instance appears.
        removeCouponButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                voucherTable.setVisibility(View.GONE);

                voucherCheckBox.setEnabled(true);
                voucherCheckBox.setChecked(false);
                voucherRow2.setVisibility(View.GONE);
                voucherRow3.setVisibility(View.GONE);
                rebateCheckBox.setEnabled(true);

                SharedPreferences.Editor editorPrefs = AppUtils.getPreferences(getApplicationContext()).edit();
                editorPrefs.putString("voucher_apply_no", "");
                editorPrefs.putString("is_voucher_apply", "false");
                editorPrefs.apply();
                // Starting a new instance and closing this one runs onCreate again, and with it
                // loadCartItems.
                Intent m = new Intent(CartItemListNew.this, CartItemListNew.class);
                startActivity(m);
                AppUtils.closeActivity(CartItemListNew.this);
            }
        });

        // Undoes an applied rebate by clearing rebate_point_apply and restarting this activity;
        // the reload then writes "0" to the same key.
        resetRebateView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                rebateCheckBox.setChecked(false);
                rebateCheckBox.setEnabled(true);
                resetRebateView.setVisibility(View.GONE);
                voucherCheckBox.setEnabled(true);

                SharedPreferences.Editor editorPrefs = AppUtils.getPreferences(getApplicationContext()).edit();
                editorPrefs.putString("rebate_point_apply", "");
                editorPrefs.apply();
                Intent m = new Intent(CartItemListNew.this, CartItemListNew.class);
                startActivity(m);
                AppUtils.closeActivity(CartItemListNew.this);
            }
        });

        // The only call that starts loading; the request runs asynchronously and fills the screen
        // when its response arrives.
        loadCartItems();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismissing here keeps a request dialog that is still open from outliving this activity's
        // window.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    @Override
    protected void onResume() {
        // These views and the checkout listener are set up on every resume, and each new listener
        // replaces the old one. The list and remove responses use emptyLayout and cartDataLayout,
        // so those responses rely on this method having run.
        super.onResume();

        prefs = AppUtils.getPreferences( getApplicationContext());
        tokenData = prefs.getString("tokenData", "");
        emptyLayout = findViewById(ViewIds.empty_layout);
        cartDataLayout = findViewById(ViewIds.cart_have_data_layout);
        alertText = findViewById(ViewIds.tv_alert);
        alertContinueView = findViewById(ViewIds.tv_alert_continue);
        // ORs in the underline flag so the view's other paint flags are kept.
        alertContinueView.setPaintFlags(alertContinueView.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        alertContinueView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent m = new Intent(CartItemListNew.this, HomeNewActivity.class);
                m.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(m);
                AppUtils.closeActivity(CartItemListNew.this);
            }
        });
        // Holds the same stored token as tokenData.
        tokenValue = prefs.getString("tokenData", "");

        checkoutButton = findViewById(ViewIds.btCheckout);

        checkoutButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {



                proceedToCheckout();


            }
        });
    }

    /**
     * Requests the cart contents. The JSON body is built by string concatenation from the stored
     * login values; the email is read and only logged.
     */
    public void loadCartItems() {


        prefs = AppUtils.getPreferences( getApplicationContext());
        String tokenData = prefs.getString("tokenData", "");
        String st_login_id = prefs.getString("log_user_dist_id", "");
        Log.e("st_login_id", st_login_id);

        String st_user_group_id = prefs.getString("login_group_id", "");
        Log.e("login_group_id", st_user_group_id);
        String st_login_nid = prefs.getString("login_nid", "");
        Log.e("login_nid", st_login_nid);
        String st_login_email = prefs.getString("login_email", "");
        Log.e("login_email", st_login_email);

        // Product code and quantity are "0" because the whole cart is listed; compared with
        // updateCartItem, this body differs in is_single_update "0" and spmode "2".
        final String input_data_cart_list = "{\"cookies_id\":\"0\",\"product_code\":\"0\",\"product_qty\":\"0\",\"user_nid\":\"" + st_login_nid + "\",\"is_remove_all_items\":\"0\",\"type\":\"1\",\"is_single_update\":\"0\",\"page_id\":\"3\",\"spmode\":\"2\",\"req_frm\":\"1\",\"TokenID\":\""+st_login_id+"\",\"TokenData\":\""+tokenData+"\",\"user_type\":\""+st_user_group_id+"\"}";

        String api_cart_list = ApiConfig.baseUrl+"Misazo.svc/GK_KartProcess";

        Log.d("api_cart_list", api_cart_list);

        // Stays visible until the response or error handler hides it.
        progressBar.setVisibility(View.VISIBLE);

        // making fresh volley request and getting json
        try {
            RequestQueue queue = AppUtils.requestQueue(CartItemListNew.this);
            StringRequest jsonStrRequest = new StringRequest(Request.Method.POST, api_cart_list, new Response.Listener<String>() {



                @Override
                public void onResponse(String response) {
                    // Hidden first so every path through the handler, including parse failures,
                    // leaves the bar hidden.
                    progressBar.setVisibility(View.GONE);
                    Log.d("response_cart_list", response);

                    if(response!=null) {

                        try {
                            mainInfoLayout.setVisibility(View.VISIBLE);
                            // The response is a JSON array of status objects; each with Status_
                            // "0" adds its product_xml entries, and any other status shows its
                            // Msg_ text.
                            JSONArray mainJsonArry = new JSONArray(response);

                            // Cleared before parsing so a response never adds to lines from an
                            // earlier one.
                            if(cartDataModels.size()>0) {
                                cartDataModels.clear();
                            }

                            for (int i = 0; i < mainJsonArry.length(); ++i) {
                                JSONObject rootObject = mainJsonArry.getJSONObject(i);
                                String status = rootObject.optString("Status_", "");
                                String message_ = rootObject.optString("Msg_", "");
                                if (status.equalsIgnoreCase("0")) {

                                    JSONArray jsonArray = rootObject.getJSONArray("product_xml");
                                    for (int j = 0; j < jsonArray.length(); ++j) {
                                        JSONObject albumsObject = jsonArray.getJSONObject(j);

                                        // The setters do not match the JSON keys; updateCartTotals
                                        // reads them back as getPriceText for selling_price_,
                                        // getIpValue for PV_, getLoyaltyValue for RBV_,
                                        // getItemDescription for SBV_, getItemName for
                                        // loyality_value_, getProductUnit for rebate_points_,
                                        // getProductId for gst_amt_ and getSelectedQuantity for
                                        // qty_.
                                        CartDataModel cartModel = new CartDataModel();

                                        cartModel.setIpValue(albumsObject.optString("PV_",""));
                                        cartModel.setLoyaltyValue(albumsObject.optString("RBV_",""));
                                        cartModel.setItemDescription(albumsObject.optString("SBV_",""));
                                        // proceedToCheckout parses this string as the line's
                                        // stock, and reads product_code_ through getProductCode.
                                        cartModel.setStockQuantity(albumsObject.optString("actual_stock_",""));
                                        cartModel.setProductName(albumsObject.optString("gst_label_",""));
                                        cartModel.setRemark(albumsObject.optString("is_sdp_product_",""));
                                        cartModel.setItemName(albumsObject.optString("loyality_value_",""));
                                        cartModel.setImageUrl(albumsObject.optString("main_image_file_",""));
                                        cartModel.setUnitLabel(albumsObject.optString("max_qty_limit_",""));
                                        cartModel.setSelectedQuantity(albumsObject.optString("qty_",""));
                                        cartModel.setStockStatus(albumsObject.optString("menu_id_",""));
                                        cartModel.setRatingLabel(albumsObject.optString("parent_menu_",""));
                                        cartModel.setProductId(albumsObject.optString("gst_amt_",""));
                                        // Overwritten for every product, so the last product's
                                        // label remains.
                                        gstLabel = albumsObject.optString("gst_label_","");
                                        cartModel.setShippingNote(albumsObject.optString("price_",""));
                                        cartModel.setDeliveryDate(albumsObject.optString("price_strike_out_",""));
                                        cartModel.setProductCode(albumsObject.optString("product_code_",""));
                                        cartModel.setProductSize(albumsObject.optString("product_name_",""));
                                        // Also overwritten for every product; the totals and the
                                        // rebate code use the last product's shipping charge and
                                        // rebate balance.
                                        shippingCharges = albumsObject.optString("shipping_charges_","");
                                        cartModel.setProductUnit(albumsObject.optString("rebate_points_",""));
                                        defaultRebatePoints = albumsObject.optString("rebate_points_","");
                                        rebateBalance = albumsObject.optString("rebate_points_balance_","");
                                        cartModel.setPriceText(albumsObject.optString("selling_price_",""));

                                        cartDataModels.add(cartModel);
                                    }

                                    // A fresh load always starts with nothing applied. Unchecking
                                    // the boxes fires their listeners, which clear rebateApplied
                                    // and voucherApplied and hide the voucher rows; the flags are
                                    // then set directly as well.
                                    rebateCheckBox.setChecked(false);
                                    resetRebateView.setVisibility(View.GONE);
                                    rebateApplied = false;
                                    voucherCheckBox.setChecked(false);
                                    voucherTable.setVisibility(View.GONE);
                                    voucherApplied = false;


                                    // Writes the matching "nothing applied" state to preferences:
                                    // no voucher number, voucher flag "false" and rebate flag "0".
                                    SharedPreferences.Editor editorPrefs = AppUtils.getPreferences(getApplicationContext()).edit();
                                    editorPrefs.putString("voucher_apply_no", "");
                                    editorPrefs.putString("is_voucher_apply", "false");
                                    editorPrefs.putString("rebate_point_apply", "0");
                                    editorPrefs.apply();


                                } else {

                                    Snackbar.make(findViewById(android.R.id.content), message_, Snackbar.LENGTH_LONG).show();

                                }

                            }

                            // specify an adapter

                            cartItemAdapter = new CartAdapter(CartItemListNew.this, cartDataModels);
                            Log.e("cartDataModels_size", cartDataModels.size()+"");
                            Log.e("cartItemListAdapter", cartItemAdapter.getItemCount()+"");
                            // The adapter is built even for an empty cart but attached only when
                            // there are lines. Totals are computed before the adapter is attached;
                            // any NumberFormatException from updateCartTotals ends in the catch
                            // below.
                            if(cartDataModels.size()>0) {
                                updateCartTotals();

                                // runOnUiThread runs the block immediately when the caller is
                                // already on the UI thread. The listener is set right after the
                                // adapter, so its callbacks reach onItemClick and
                                // onQuantityChange.
                                runOnUiThread(new Runnable() {
                                    public void run() {
                                        cartRecycler.setAdapter(cartItemAdapter);
                                        cartItemAdapter.setListener(CartItemListNew.this);
                                    }
                                });
                            }else
                            {
                                // An empty list, whether the server sent no products or only
                                // non-zero statuses, switches to the empty-cart view.
                                emptyLayout.setVisibility(View.VISIBLE);
                                cartDataLayout.setVisibility(View.GONE);
                            }


                        } catch (Exception ex) {
                            // Catches JSON parse errors, a missing product_xml array and
                            // non-numeric values met while computing totals.
                            ex.printStackTrace();
                            progressBar.setVisibility(View.GONE);
                            Snackbar.make(findViewById(android.R.id.content), Objects.requireNonNull(ex.getMessage()), Snackbar.LENGTH_LONG).show();

                        }

                    }else
                    {
                        // A null response shows a snackbar with empty text.
                        Snackbar.make(findViewById(android.R.id.content), "", Snackbar.LENGTH_LONG).show();

                    }



                }
            }
                    , new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    // Error reporting is left to AppUtils.handleVolleyError; the progress bar is
                    // hidden whatever the error.
                    AppUtils.handleVolleyError(error, CartItemListNew.this);
                    progressBar.setVisibility(View.GONE);
                }
            }) {
                @Override
                public Map<String, String> getHeaders() {
                    // No extra headers are added; the request sends Volley's defaults.
                    Map<String, String> params = new HashMap<>();
                    return params;
                }

                @Override
                public byte[] getBody() {
                    // The body is the prebuilt JSON string as UTF-8 bytes; if UTF-8 were
                    // unsupported, Volley logs the failure and the request goes out with no body.
                    try {
                        String requestBody = input_data_cart_list;
                        return requestBody == null ? null : requestBody.getBytes("utf-8");
                    } catch (UnsupportedEncodingException var2) {
                        VolleyLog.wtf("Unsupported Encoding while trying to get the bytes of %s using %s", new Object[]{input_data_cart_list, "utf-8"});
                        return null;
                    }
                }

                @Override
                public String getBodyContentType() {
                    // Declares the body as JSON so the server parses the raw string rather than
                    // form parameters.
                    return "application/json; charset=utf-8";
                }

                @Override
                protected String getParamsEncoding() {
                    return "utf-8";
                }


            };
            // 60 000 ms timeout, one retry, backoff multiplier 1.0. DefaultRetryPolicy adds
            // timeout × multiplier on each retry, so the single retry waits 120 000 ms after a
            // first attempt of 60 000 ms.
            jsonStrRequest.setRetryPolicy(new
                    DefaultRetryPolicy(60000,
                    1, 1.0f));
            // Not cached, so every load fetches the current cart from the server.
            jsonStrRequest.setShouldCache(false);
            queue.add(jsonStrRequest);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Asks the server to apply the user's rebate points. On success it records the applied state,
     * shows the reduced amount and locks both checkboxes until the reset link is used; on failure
     * it unchecks and re-enables the boxes.
     */
    public void applyRebatePoints() {


        //GK_RebatePointsApply

        prefs = AppUtils.getPreferences( this);
        String tokenData = prefs.getString("tokenData", "");
        String st_login_id = prefs.getString("log_user_dist_id", "");
        Log.e("st_login_id", st_login_id);

        String st_user_group_id = prefs.getString("login_group_id", "");
        Log.e("login_group_id", st_user_group_id);
        String st_login_nid = prefs.getString("login_nid", "");
        Log.e("login_nid", st_login_nid);
        String st_login_email = prefs.getString("login_email", "");
        Log.e("login_email", st_login_email);

/*
GK_RebatePointsApply
        Request Parameters = user_nid,req_frm,spmode,TokenID,TokenData,user_type
        */

        final String input_apply_rebate = "{\"req_frm\":\"1\",\"spmode\":\"0\",\"user_nid\":\"" + st_login_nid + "\",\"TokenID\":\""+st_login_id+"\",\"TokenData\":\""+tokenData+"\",\"user_type\":\""+st_user_group_id+"\"}";

        String api_apply_rebate = ApiConfig.baseUrl+"Misazo.svc/GK_RebatePointsApply";

        Log.d("api_apply_rebate", api_apply_rebate);
        // Non-cancelable modal dialog with a transparent window background; it blocks input until
        // the response or error handler dismisses it.
        progressDialog = new TransparentProgressDialog( this);
        progressDialog.setCancelable(false);
        progressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        progressDialog.show();
        // making fresh volley request and getting json
        try {
            RequestQueue queue = AppUtils.requestQueue(this);
            StringRequest strReq = new StringRequest(Request.Method.POST, api_apply_rebate, new Response.Listener<String>() {
                @Override
                public void onResponse(String response) {
                    // Dismissed first so each response path closes the dialog.
                    if (progressDialog.isShowing()){
                        progressDialog.dismiss();
                    }
                    Log.d("response_rebate_apply", response);

                    if (response != null) {

                        try {

                            JSONArray rootArray = new JSONArray(response);
                            for (int i = 0; i < rootArray.length(); ++i) {
                                JSONObject rootObject = rootArray.getJSONObject(i);
                                String status = rootObject.optString("Status_", "");
                                String message_ = rootObject.optString("Msg_", "");
                                if (status.equalsIgnoreCase("0")) {
                                   
                                     // Kept in fields; actualPv and actualRbv are shown in the
                                     // rebate IP and BV views below.
                                     actualPv = rootObject.optString("actual_pv_", "");
                                     actualRbv = rootObject.optString("actual_rbv_", "");
                                     rebatePointsApplied = rootObject.optString("rebate_points_", "");
                                    // The box is already checked, since its listener started this
                                    // request, and CompoundButton notifies only on a real change,
                                    // so the listener does not send the request again.
                                    rebateCheckBox.setChecked(true);
                                    rebateCheckBox.setEnabled(false);
                                    resetRebateView.setVisibility(View.VISIBLE);
                                    SharedPreferences.Editor editorPrefs = AppUtils.getPreferences(getApplicationContext()).edit();
                                    // "1" marks the rebate as applied; the reset link and the next
                                    // list load change it back.
                                    editorPrefs.putString("rebate_point_apply", "1");
                                    // Stores the points deducted, the smaller of totalRebate and
                                    // the balance, as text, so 150.0 is saved as "150.0".
                                    editorPrefs.putString("used_rebate_points"
                                            , String.valueOf(Math.min(totalRebate, Double.parseDouble(rebateBalance))));
                                    editorPrefs.apply();
                                    // Deducts the smaller of totalRebate and rebateBalance. With a
                                    // subtotal of 1000, totalRebate 150 and balance 100, the
                                    // balance is not greater, so payable is 1000 − 100 = 900; with
                                    // balance 200 it is 1000 − 150 = 850. When both are equal
                                    // either branch gives the same value.
                                    if(Double.parseDouble(rebateBalance)>totalRebate){
                                        payableAmount =  cartSubtotal - totalRebate;
                                    }else
                                    {
                                        payableAmount =  cartSubtotal - Double.parseDouble(rebateBalance);
                                    }
                                    // Double.toString prints values such as "850.0", not the
                                    // two-decimal form updateCartTotals uses.
                                    totalAmountView.setText("Total Amount: ₹ " + payableAmount.toString() + "(" + totalItemCount + " Item)");
                                    Double totalCartValuePlusShipping = payableAmount + Double.parseDouble(shippingCharges) + totalGst;
                                    // Here the order total is payable plus shipping and GST, as in
                                    // the normal total, rounded: 850 + 40 + 0 gives 890.
                                    totalOrderView.setText("Total Order: " + (int) Math.round(totalCartValuePlusShipping));
                                    totalRebateIpView.setText(actualPv);
                                    totalRebateBvView.setText(actualRbv);
                                    // The original totals stay visible but struck through, next to
                                    // the rebate IP and BV values.
                                    totalIpView.setPaintFlags(totalIpView.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                                    totalBvView.setPaintFlags(totalBvView.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                                    rebateCheckBox.setChecked(true);
                                    rebateCheckBox.setEnabled(false);
                                    // Disabling the voucher box prevents a voucher and a rebate
                                    // from being applied together; only the reset link re-enables
                                    // it.
                                    voucherCheckBox.setEnabled(false);
                                    Snackbar.make(findViewById(android.R.id.content), message_, Snackbar.LENGTH_LONG).show();
                                } else {

                                    // On a non-zero status the rebate is undone: unchecking fires
                                    // the listener, which clears rebateApplied, and the stored
                                    // flag goes back to "0".
                                    resetRebateView.setVisibility(View.GONE);
                                    rebateCheckBox.setChecked(false);
                                    rebateCheckBox.setEnabled(true);
                                    voucherCheckBox.setEnabled(true);

                                    SharedPreferences.Editor editorPrefs = AppUtils.getPreferences(getApplicationContext()).edit();
                                    editorPrefs.putString("rebate_point_apply", "0");
                                    editorPrefs.apply();

                                    Snackbar.make(findViewById(android.R.id.content), message_, Snackbar.LENGTH_LONG).show();

                                }

                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            // Also dismissed here in case the exception happens before the dialog
                            // is closed.
                            if (progressDialog.isShowing()){
                                progressDialog.dismiss();
                            }
                            Snackbar.make(findViewById(android.R.id.content), Objects.requireNonNull(e.getMessage()), Snackbar.LENGTH_LONG).show();
                        }
                    } else {
                        Snackbar.make(findViewById(android.R.id.content), "", Snackbar.LENGTH_LONG).show();
                    }

                }
            }
                    , new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    // Network and server errors leave the box checked, since only the response
                    // handler unchecks it.
                    AppUtils.handleVolleyError(error, CartItemListNew.this);
                    if (progressDialog.isShowing()){
                        progressDialog.dismiss();
                    }
                }


            }) {

                @Override
                public Map<String, String> getHeaders() {
                    Map<String, String> params = new HashMap<>();

                    return params;
                }

                @Override
                public byte[] getBody() {
                    try {
                        return input_apply_rebate == null ? null : input_apply_rebate.getBytes("utf-8");
                    } catch (UnsupportedEncodingException uee) {
                        VolleyLog.wtf("Unsupported Encoding while trying to get the bytes of %s using %s", input_apply_rebate, "utf-8");
                        return null;
                    }
                }

                @Override
                public String getBodyContentType() {
                    return "application/json; charset=utf-8";
                }

                @Override
                protected String getParamsEncoding() {
                    return "utf-8";
                }


            };
            // Same retry policy as the list request: 60 000 ms, then one retry at 120 000 ms.
            strReq.setRetryPolicy(new
                    DefaultRetryPolicy(60000,
                    1, 1.0f));
            strReq.setShouldCache(false);
            queue.add(strReq);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Removes one product from the server cart. The body uses type "2" with is_single_update "2";
     * updateCartItem sends the same fields with type "1".
     */
    public void removeCartItem(final String product_code, final String strQty) {


        prefs = AppUtils.getPreferences( this);
        String tokenData = prefs.getString("tokenData", "");
        String st_login_id = prefs.getString("log_user_dist_id", "");
        Log.e("st_login_id", st_login_id);

        String st_user_group_id = prefs.getString("login_group_id", "");
        Log.e("login_group_id", st_user_group_id);
        String st_login_nid = prefs.getString("login_nid", "");
        Log.e("login_nid", st_login_nid);
        String st_login_email = prefs.getString("login_email", "");
        Log.e("login_email", st_login_email);



        // strQty is whatever the adapter passed as the second argument of onItemClick.
        final String input_clear_cart_list = "{\"cookies_id\":\"0\",\"product_code\":\""+ product_code +"\",\"product_qty\":\""+strQty+"\",\"user_nid\":\"" + st_login_nid + "\",\"is_remove_all_items\":\"0\",\"type\":\"2\",\"is_single_update\":\"2\",\"page_id\":\"3\",\"spmode\":\"0\",\"req_frm\":\"1\",\"TokenID\":\""+st_login_id+"\",\"TokenData\":\""+tokenData+"\",\"user_type\":\""+st_user_group_id+"\"}";

        String api_remove_cart_list = ApiConfig.baseUrl+"Misazo.svc/GK_KartProcess";

        Log.d("api_remove_cart_list", api_remove_cart_list);
        progressDialog = new TransparentProgressDialog( this);
        progressDialog.setCancelable(false);
        progressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Blocks the screen until the removal response or error arrives.
        progressDialog.show();
        // making fresh volley request and getting json
        try {
            RequestQueue queue = AppUtils.requestQueue(this);
            StringRequest strReq = new StringRequest(Request.Method.POST, api_remove_cart_list, new Response.Listener<String>() {
                @Override
                public void onResponse(String response) {
                    if (progressDialog.isShowing()){
                        progressDialog.dismiss();
                    }
                    Log.d("response_remove_cart", response);

                    if (response != null) {

                        try {

                            JSONArray rootArray = new JSONArray(response);
                            for (int i = 0; i < rootArray.length(); ++i) {
                                JSONObject rootObject = rootArray.getJSONObject(i);
                                String status = rootObject.optString("Status_", "");
                                String message_ = rootObject.optString("Msg_", "");
                                // Status "0" restarts this activity, which reloads the cart
                                // through onCreate.
                                if (status.equalsIgnoreCase("0")) {

                                    Intent m = new Intent(CartItemListNew.this, CartItemListNew.class);
                                    startActivity(m);
                                    AppUtils.closeActivity(CartItemListNew.this);

                                }else if (status.equalsIgnoreCase("3"))
                                {
                                    // Status "3" switches straight to the empty-cart view without
                                    // reloading.
                                    cartDataLayout.setVisibility(View.GONE);
                                    emptyLayout.setVisibility(View.VISIBLE);
                                } else {

                                    Snackbar.make(findViewById(android.R.id.content), message_, Snackbar.LENGTH_LONG).show();

                                }

                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            if (progressDialog.isShowing()){
                                progressDialog.dismiss();
                            }
                            Snackbar.make(findViewById(android.R.id.content), Objects.requireNonNull(e.getMessage()), Snackbar.LENGTH_LONG).show();
                        }
                    } else {
                        Snackbar.make(findViewById(android.R.id.content), "", Snackbar.LENGTH_LONG).show();

                    }

                }
            }
                    , new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    AppUtils.handleVolleyError(error, CartItemListNew.this);
                    if (progressDialog.isShowing()){
                        progressDialog.dismiss();
                    }
                }


            }) {

                @Override
                public Map<String, String> getHeaders() {
                    Map<String, String> params = new HashMap<>();

                    return params;
                }

                @Override
                public byte[] getBody() {
                    try {
                        return input_clear_cart_list == null ? null : input_clear_cart_list.getBytes("utf-8");
                    } catch (UnsupportedEncodingException uee) {
                        VolleyLog.wtf("Unsupported Encoding while trying to get the bytes of %s using %s", input_clear_cart_list, "utf-8");
                        return null;
                    }
                }

                @Override
                public String getBodyContentType() {
                    return "application/json; charset=utf-8";
                }

                @Override
                protected String getParamsEncoding() {
                    return "utf-8";
                }


            };
            // Same retry policy as the other requests: 60 000 ms, then one retry at 120 000 ms.
            strReq.setRetryPolicy(new
                    DefaultRetryPolicy(60000,
                    1, 1.0f));
            strReq.setShouldCache(false);
            queue.add(strReq);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * CartAdapter callback for a delete tap; the second argument is forwarded as the quantity in
     * the removal request, after confirmation.
     */
    @Override
    public void onItemClick(String productCode, final String  productSiz) {

        showDeleteConfirmDialog(productCode, productSiz);
    }

    /* Cart Item Update Start*/
    public void updateCartItem(final String product_code, final String strQty) {

        // Sends a new quantity for one product. The body uses type "1", is_single_update "2" and
        // spmode "0"; a "0" status restarts this activity so the totals are recomputed from the
        // server's cart.
        prefs = AppUtils.getPreferences( getApplicationContext());
        String tokenData = prefs.getString("tokenData", "");
        String st_login_id = prefs.getString("log_user_dist_id", "");
        Log.e("st_login_id", st_login_id);

        String st_user_group_id = prefs.getString("login_group_id", "");
        Log.e("login_group_id", st_user_group_id);
        String st_login_nid = prefs.getString("login_nid", "");
        Log.e("login_nid", st_login_nid);
        String st_login_email = prefs.getString("login_email", "");
        Log.e("login_email", st_login_email);

        // The adapter supplies product_code and strQty through onQuantityChange; they are placed
        // in the JSON as given.
        final String input_data_updatecart = "{\"cookies_id\":\"0\",\"product_code\":\""+ product_code +"\",\"product_qty\":\""+strQty+"\",\"user_nid\":\"" + st_login_nid + "\",\"is_remove_all_items\":\"0\",\"type\":\"1\",\"is_single_update\":\"2\",\"page_id\":\"3\",\"spmode\":\"0\",\"req_frm\":\"1\",\"TokenID\":\""+st_login_id+"\",\"TokenData\":\""+tokenData+"\",\"user_type\":\""+st_user_group_id+"\"}";

        String api_cart_updatecart = ApiConfig.baseUrl+"Misazo.svc/GK_KartProcess";

        Log.d("api_cart_updatecart", api_cart_updatecart);
        progressDialog = new TransparentProgressDialog( this);
        progressDialog.setCancelable(false);
        progressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Blocks further quantity taps until the update finishes.
        progressDialog.show();
        // making fresh volley request and getting json
        try {
            RequestQueue queue = AppUtils.requestQueue(this);
            StringRequest strReq = new StringRequest(Request.Method.POST, api_cart_updatecart, new Response.Listener<String>() {
                @Override
                public void onResponse(String response) {
                    if (progressDialog.isShowing()){
                        progressDialog.dismiss();
                    }
                    Log.d("response_update_cart", response);

                    if (response != null) {

                        try {

                            JSONArray rootArray = new JSONArray(response);
                            for (int i = 0; i < rootArray.length(); ++i) {
                                JSONObject rootObject = rootArray.getJSONObject(i);
                                String status = rootObject.optString("Status_", "");
                                String message_ = rootObject.optString("Msg_", "");
                                if (status.equalsIgnoreCase("0")) {

                                    // The restart is the only path that refreshes totals after an
                                    // update; nothing here recalculates them in place.
                                    Intent m = new Intent(CartItemListNew.this, CartItemListNew.class);
                                    startActivity(m);
                                    AppUtils.closeActivity(CartItemListNew.this);

                                } else {

                                    // On a non-zero status the cart is not reloaded, so the
                                    // adapter may still show the quantity the user picked.
                                    Snackbar.make(findViewById(android.R.id.content), message_, Snackbar.LENGTH_LONG).show();

                                }

                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            if (progressDialog.isShowing()){
                                progressDialog.dismiss();
                            }
                            Snackbar.make(findViewById(android.R.id.content), Objects.requireNonNull(e.getMessage()), Snackbar.LENGTH_LONG).show();

                        }
                    } else {
                        Snackbar.make(findViewById(android.R.id.content), "", Snackbar.LENGTH_LONG).show();

                    }

                }
            }
                    , new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    AppUtils.handleVolleyError(error, CartItemListNew.this);
                    if (progressDialog.isShowing()){
                        progressDialog.dismiss();
                    }
                }


            }) {

                @Override
                public Map<String, String> getHeaders() {
                    Map<String, String> params = new HashMap<>();

                    return params;
                }

                @Override
                public byte[] getBody() {
                    try {
                        return input_data_updatecart == null ? null : input_data_updatecart.getBytes("utf-8");
                    } catch (UnsupportedEncodingException uee) {
                        VolleyLog.wtf("Unsupported Encoding while trying to get the bytes of %s using %s", input_data_updatecart, "utf-8");
                        return null;
                    }
                }

                @Override
                public String getBodyContentType() {
                    return "application/json; charset=utf-8";
                }

                @Override
                protected String getParamsEncoding() {
                    return "utf-8";
                }


            };
            // Same retry policy as the other requests: 60 000 ms, then one retry at 120 000 ms.
            strReq.setRetryPolicy(new
                    DefaultRetryPolicy(60000,
                    1, 1.0f));
            strReq.setShouldCache(false);
            queue.add(strReq);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    // voucher

    public void applyVoucher(final String voucher_code) {


        // Checks a voucher code with the server. On success while the voucher box is still
        // checked, every amount on screen is zeroed, the code is stored in preferences and both
        // boxes are locked; on a non-zero status the voucher box is reset and re-enabled.
        prefs = AppUtils.getPreferences( this);
        String tokenData = prefs.getString("tokenData", "");
        String st_login_id = prefs.getString("log_user_dist_id", "");
        Log.e("st_login_id", st_login_id);

        String st_user_group_id = prefs.getString("login_group_id", "");
        Log.e("login_group_id", st_user_group_id);
        String st_login_nid = prefs.getString("login_nid", "");
        Log.e("login_nid", st_login_nid);
        String st_login_email = prefs.getString("login_email", "");
        Log.e("login_email", st_login_email);

/*

GK_VoucherApply
        Request Parameters = user_nid,req_frm,spmode,TokenID,TokenData,user_type, voucher_no
        */

        // the voucher code is typed by the user, so it is quoted and escaped as a JSON string
        final String input_apply_voucher = "{\"req_frm\":\"1\",\"spmode\":\"0\",\"user_nid\":\"" + st_login_nid + "\",\"TokenID\":\""+st_login_id+"\",\"TokenData\":\""+tokenData+"\",\"voucher_no\":"+ JSONObject.quote(voucher_code) +",\"user_type\":\""+st_user_group_id+"\"}";

        String api_apply_voucher = ApiConfig.baseUrl+"Misazo.svc/GK_VoucherApply";

        Log.d("api_apply_voucher", api_apply_voucher);

        progressDialog = new TransparentProgressDialog(this);
        progressDialog.setCancelable(false);
        progressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Blocks input until the voucher response or error arrives.
        progressDialog.show();
        // making fresh volley request and getting json
        try {
            RequestQueue queue = AppUtils.requestQueue(this);
            StringRequest strReq = new StringRequest(Request.Method.POST, api_apply_voucher, new Response.Listener<String>() {
                @Override
                public void onResponse(String response) {
                    if (progressDialog.isShowing()){
                        progressDialog.dismiss();
                    }
                    Log.d("response_voucher_apply", response);

                    if (response != null) {

                        try {

                            JSONArray rootArray = new JSONArray(response);
                            for (int i = 0; i < rootArray.length(); ++i) {
                                JSONObject rootObject = rootArray.getJSONObject(i);
                                String status = rootObject.optString("Status_", "");
                                String message_ = rootObject.optString("Msg_", "");
                                if (status.equalsIgnoreCase("0")) {

                                    // If the user unchecked the voucher box while the request ran,
                                    // a success response changes nothing and shows no message.
                                    if(voucherCheckBox.isChecked()){

                                        String voucherAmount = rootObject.optString("voucher_amt_", "");
                                        couponText.setText("Voucher no: "+ voucher_code);
                                        voucherCheckBox.setText("Voucher Applied(" + voucherAmount + ")");
                                        // With a voucher applied, all displayed figures are set to
                                        // zero, including shipping and GST.
                                        totalIpView.setText("0.00");
                                        totalBvView.setText("0.00");
                                        totalSbvView.setText("Total SBV: 0.00");
                                        totalLoyaltyView.setText("Total Loyalty Value: 0.00");
                                        totalAmountView.setText("Total Amount: ₹ 0" + "(" + totalItemCount + " Item)");
                                        shippingView.setText("Shipping Charge(0)");
                                        gstView.setText("GST(0)");
                                        totalOrderView.setText("Total Order: 0");
                                        // Stored but not shown; unlike updateCartTotals, this sum
                                        // leaves out GST.
                                        grandTotal = cartSubtotal + Double.parseDouble(shippingCharges);
                                        // The box is already checked, so this call does not fire
                                        // the listener again.
                                        voucherCheckBox.setChecked(true);
                                        voucherCheckBox.setEnabled(false);
                                        voucherTable.setVisibility(View.VISIBLE);
                                        voucherRow2.setVisibility(View.GONE);
                                        voucherRow3.setVisibility(View.VISIBLE);
                                        rebateCheckBox.setEnabled(false);

                                        SharedPreferences.Editor editorPrefs = AppUtils.getPreferences(getApplicationContext()).edit();
                                        // The code and a "true" flag are saved; the remove-coupon
                                        // link and the next list load clear them.
                                        editorPrefs.putString("voucher_apply_no", voucher_code);
                                        editorPrefs.putString("is_voucher_apply", "true");
                                        editorPrefs.apply();

                                    Snackbar.make(findViewById(android.R.id.content), message_, Snackbar.LENGTH_LONG).show();
                                    }


                                } else {

                                    // Unchecking fires the voucher listener, which hides the
                                    // voucher table and entry row; the label returns to its plain
                                    // text.
                                    voucherCheckBox.setChecked(false);
                                    voucherCheckBox.setEnabled(true);
                                    rebateCheckBox.setEnabled(true);
                                    voucherCheckBox.setText("Voucher Discount");

                                    AppUtils.showMessage(CartItemListNew.this,message_);



                                }

                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            if (progressDialog.isShowing()){
                                progressDialog.dismiss();
                            }
                            Snackbar.make(findViewById(android.R.id.content), Objects.requireNonNull(e.getMessage()), Snackbar.LENGTH_LONG).show();

                        }
                    } else {
                        Snackbar.make(findViewById(android.R.id.content), "", Snackbar.LENGTH_LONG).show();

                    }

                }
            }
                    , new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    AppUtils.handleVolleyError(error, CartItemListNew.this);
                    if (progressDialog.isShowing()){
                        progressDialog.dismiss();
                    }
                }


            }) {

                @Override
                public Map<String, String> getHeaders() {
                    Map<String, String> params = new HashMap<>();

                    return params;
                }

                @Override
                public byte[] getBody() {
                    try {
                        return input_apply_voucher == null ? null : input_apply_voucher.getBytes("utf-8");
                    } catch (UnsupportedEncodingException uee) {
                        VolleyLog.wtf("Unsupported Encoding while trying to get the bytes of %s using %s", input_apply_voucher, "utf-8");
                        return null;
                    }
                }

                @Override
                public String getBodyContentType() {
                    return "application/json; charset=utf-8";
                }

                @Override
                protected String getParamsEncoding() {
                    return "utf-8";
                }


            };
            // Same retry policy as the other requests: 60 000 ms, then one retry at 120 000 ms.
            strReq.setRetryPolicy(new
                    DefaultRetryPolicy(60000,
                    1, 1.0f));
            strReq.setShouldCache(false);
            queue.add(strReq);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // Add total of the order to Cart Totals

    void updateCartTotals() {

        // Multiplies each line's unit values by its quantity and adds them to the running totals,
        // then writes the summary views. Quantity is parsed with Integer.parseInt and the unit
        // values with Double.valueOf, so an empty or non-numeric field throws
        // NumberFormatException to the caller. Example: price "250.00" with quantity "2" gives a
        // line price of 500.0, added to cartSubtotal.
        for (int i = 0; i < cartDataModels.size(); i++) {
            CartDataModel model = (CartDataModel) cartDataModels.get(i);

            String unit_price = model.getPriceText();
            String unit_pv = model.getIpValue();

            String unit_rbv = model.getLoyaltyValue();

            String unit_sbv = model.getItemDescription();

            String strQty = model.getSelectedQuantity();

            String unit_loyalty = model.getItemName();

            String unit_rebate = model.getProductUnit();

            String unit_gst = model.getProductId();
            itemQty = Integer.parseInt(strQty);

            // Counts units, not lines: A×2 and B×1 give "(3 Item)".
            totalItemCount = totalItemCount + itemQty;


            // Line DP
             unitPrice = Double.valueOf(unit_price);
            linePrice = unitPrice * itemQty;
            cartSubtotal = cartSubtotal + linePrice;
                // Line PV
                Log.e("bdl_total_dp", totalPv.toString());
                 unitPv = Double.valueOf(unit_pv);
                linePv = unitPv * itemQty;

                totalPv = totalPv + linePv;
                Log.e("dbl_total_pv", totalPv.toString());

                // Line RBV

                 unitRbv = Double.valueOf(unit_rbv);
                lineRbv = unitRbv * itemQty;

                totalRbv = totalRbv + lineRbv;
                Log.e("dbl_total_rbv", totalRbv.toString());

                // Line SBV

                 unitSbv = Double.valueOf(unit_sbv);
                lineSbv = unitSbv * itemQty;

                totalSbv = totalSbv + lineSbv;
                Log.e("dbl_total_sbv", totalSbv.toString());

                // Line Loyalty Value

                unitLoyalty = Double.valueOf(unit_loyalty);
                lineLoyalty = unitLoyalty * itemQty;

                totalLoyalty = totalLoyalty + lineLoyalty;
                Log.e("dbl_total_loyalty_value", totalLoyalty.toString());

                // Line GST Value

                unitGst = Double.valueOf(unit_gst);
                lineGst = unitGst * itemQty;

                totalGst = totalGst + lineGst;
                Log.e("dbl_total_gst_value", totalGst.toString());


                Log.e("tptal_dp", String.valueOf(linePrice));


            // Line Rebate Points

            unitRebate = Double.valueOf(unit_rebate);
            // Summed like the other values; totalRebate is the largest deduction the rebate
            // request can take, and applyRebatePoints caps it at the balance.
            lineRebate = unitRebate * itemQty;
            totalRebate = totalRebate + lineRebate;
            Log.e("dbl_total_rebate_point", totalRebate.toString());

        }
        // update interface
        totalAmountView.setText("Total Amount: ₹ " + String.format("%.2f", Float.valueOf(cartSubtotal.toString())) + "(" + totalItemCount + " Item)");
        // Values pass through Float and are formatted to two decimals, so a total of 1234.5 prints
        // as "1234.50".
        totalIpView.setText(String.format("%.2f", Float.valueOf(totalPv.toString())));
        totalBvView.setText(String.format("%.2f", Float.valueOf(totalRbv.toString())));

        totalSbvView.setText("Total SBV: " + String.format("%.2f", Float.valueOf(totalSbv.toString())));

        totalLoyaltyView.setText("Total Loyalty Value: " + String.format("%.2f", Float.valueOf(totalLoyalty.toString())));

        String str_total_gst_value = String.valueOf(totalGst);
        Log.e("str_total_gst_value", str_total_gst_value);

        // String.valueOf of a zero Double gives "0.0", so the GST view is hidden only when total
        // GST is exactly zero; otherwise it shows the total with the "GST:: " prefix.
        if (str_total_gst_value.equals("0.0")) {
            gstView.setVisibility(View.GONE);
        } else {
            gstView.setText("GST:: "+ String.format("%.2f", Float.valueOf(totalGst.toString())));
        }


        // Shown as the raw string from the last product, with no formatting.
        shippingView.setText("Shipping Charge: ₹" + shippingCharges);
        // Example: subtotal 1000.0, shipping "40" and GST 50.5 give 1090.5, which Math.round turns
        // into 1091 on the order line.
        grandTotal = cartSubtotal + Double.parseDouble(shippingCharges) + totalGst;
        // The label shows totalRebate, the points the cart could use, not the user's balance.
        rebateCheckBox.setText("Rebate Points: ("+String.format("%.2f", Float.valueOf(totalRebate.toString()))+")");

        totalOrderView.setText("Total Order: ₹" + (int) Math.round((grandTotal)));
    }
    @Override
    public void onQuantityChange(String product_code, String quantity, int flag) {

        // Only flag 1 sends an update; any other flag value from the adapter is ignored.
        if(flag == 1) {
            updateCartItem(product_code, quantity);
        }
    }
}
