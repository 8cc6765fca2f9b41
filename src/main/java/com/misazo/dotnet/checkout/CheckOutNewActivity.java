/*
 * Runs the checkout screen. It reads the shipping address, session values and cart selection from
 * shared preferences, posts them as a JSON body to the checkout service, and fills a recycler and
 * the summary labels from the reply. The user can then change the payable amount with the
 * donation, cash discount and e-credit controls. These all read and write shared fields, chiefly
 * grandTotal, finalBill, payableAfterEcredit, eCreditApplied and cashDiscountApplied. onCreate
 * binds views and starts loadCheckoutDetails, and onResume builds the dialogs and attaches the
 * listeners. Confirming opens one of two payment activities, in a cleared task, with intent extras
 * taken from those fields.
 */
package com.misazo.dotnet.checkout;

import android.app.Dialog;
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
import android.widget.RelativeLayout;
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
import com.misazo.dotnet.cart.CartItemListNew;
import com.misazo.dotnet.paymentscreen.PaymentMethodActivityNew;
import com.misazo.dotnet.paymentscreen.VoucherEcreditPaymentActivity;
import com.misazo.essentialClass.ApiConfig;
import com.misazo.essentialClass.AppUtils;
import com.misazo.essentialClass.CommonBackWithCartCountActivity;
import com.misazo.essentialClass.TransparentProgressDialog;
import com.google.android.material.snackbar.Snackbar;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class CheckOutNewActivity extends CommonBackWithCartCountActivity {

    /**
     * Shows one row per CheckoutItem. Its adapter is rebuilt from cartItems every time a checkout
     * response is parsed.
     */
    RecyclerView cartRecycler;
    /**
     * Holds the CheckoutItem objects from the last successful response. It is cleared before each
     * refill, so rows never pile up across responses.
     */
    private ArrayList cartItems;
    TextView productDetailsView, totalPvBvView, discountLabelView,
            orderTotalView, gstinNoView, usedRebatePointsView, resetCashDiscountView;
    CheckBox gstinCheckBox, cashDiscountCheckBox, donationCheckBox,ecreditCheckBox;
    TransparentProgressDialog progressDialog;
    /**
     * cashDiscountApplied is a string flag compared with equals against "true" and "false". It is
     * reset to "false" by the reset link, the donation dialog and an unchecked cash discount box.
     */
    String jsonText = "", extraText = "", extraText2 = "", extraText3 = "", extraText4 = "", donationInput = "",
            extraText5 = "", voucherApplied = "", voucherNo = "", gstin = "", cashDiscountApplied = "false";
    /**
     * eCreditApplied becomes "true" only when the entered e-credit is greater than grandTotal, so
     * the credit covers the whole bill. In that case finalBill is forced to 0.
     */
    String addressLine1 = "", postcode = "", city = "", firstName = "",eCreditApplied="false",zeroAmountText ="0.0",extraText9="",eCreditInput="",
            lastName = "", region = "", extraText6 = "", extraText7 = "", extraText8 = "",cashDiscountId="",cashVoucherAmount="",cashVoucherLabel="";

    String loginEmail = "", telephone = "", addressId = "", discountLabel = "";
    String loginGroupId = "", extraText10 = "", shippingCharges = "";
    String gstTotal = "";
    /**
     * ewalletAmount is the e-credit the user entered, parsed as a whole number. It is zero when no
     * credit is entered or the entry exceeds the balance. startPaymentActivity checks whether it
     * is non-zero to decide which amount to send.
     */
    int ewalletAmount, extraCount = 0;
    /**
     * grandTotal is the payable amount before e-credit. It starts as final_bill_amt_ plus the
     * donation and is reduced in place by a cash discount. The donation dialog rebuilds it from
     * final_bill_amt_.
     */
    Double grandTotal = 0.0, cashDiscountAmount = 0.0;
    Dialog donationDialog, spareDialog, confirmDialog, miscDialog;
    EditText ecreditAmountEdit,donationEdit;
    /**
     * donationAmount starts from the server's gaushala_donation_amt_ and is then replaced by
     * whatever the donation dialog accepts.
     */
    int donationAmount = 0;
    TextView subtotalView;
    TextView gaushalaDonationView;
    TextView loyaltyValueView;
    TextView shippingValueView;
    TextView gstValueView;
    TextView ecreditText;
    /**
     * These summary strings are read from every item of the response. Each item overwrites them,
     * so the last item's values are the ones kept.
     */
    String  totalAmount = "", finalPv = "",finalRbv = "",finalSbv = "", totalDiscount, netAmount = "", rate = "",
            loyaltyValue = "", finalBillAmount = "", ewalletBalance = "0", gaushalaDonationAmount = "", reqNo = "",
            eCreditAppliedInput = "", ewalletAmountText = "";
    /**
     * finalBill and payableAfterEcredit both hold grandTotal minus the entered credit. finalBill
     * is set to 0 when the credit exceeds the total, while payableAfterEcredit keeps its previous
     * value.
     */
    Double finalBill = 0.0,payableAfterEcredit = 0.0,discountedTotal = 0.0;
    Button confirmOrderButton;
    /**
     * Stays false until the first item has been parsed. This keeps the response's own setChecked
     * calls on the donation box from opening the donation dialog.
     */
    boolean billReady = false;
    LinearLayout contentLayout,ecreditPanel;
    RelativeLayout ecreditLayout;
    String finalPaymentAmount;
    SharedPreferences preferences,voucherPrefs;
    TextView shippingAddressView, donationTncView,orderTotalAfterEcreditView;
    TableRow ecreditAmountRow, ecreditAppliedRow;
    RelativeLayout cashDiscountLayout;
    TextView applyEcreditButton,removeEcreditButton;
    TableLayout ecreditTable;
    private CheckoutItemAdapter checkoutAdapter;
    ProgressBar progressBar;

    /**
     * gstinValid is true when the response carried a non-empty gstin_. onResume uses it to choose
     * the GSTIN label.
     */
    Boolean placeholderFlag = false, gstinValid = false;
    String extraText11 = "", gstinButtonLabel = "Apply GSTIN", extraText12 = "", extraText13 = "";

    boolean extraFlag = false;
    Double extraAmount = 0.0;
    String defaultAmountText = "0.00";

    /**
     * Going back always returns to the cart list instead of the previous screen.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        Intent intent1 = new Intent(CheckOutNewActivity.this, CartItemListNew.class);
        // NEW_TASK together with CLEAR_TASK makes the cart list the only activity in a fresh task.
        intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent1);
        AppUtils.closeActivity(CheckOutNewActivity.this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(Layout.activity_checkout_new);
        setupToolbar(CheckOutNewActivity.this);
        cartRecycler = findViewById(ViewIds.cart_item_recycler);
        // The list's size does not depend on its contents, so the RecyclerView can skip a relayout
        // when items change.
        cartRecycler.setHasFixedSize(true);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(CheckOutNewActivity.this);
        cartRecycler.setLayoutManager(mLayoutManager);
        // Must exist before loadCheckoutDetails runs, because the response handler clears and
        // fills this list.
        cartItems = new ArrayList<>();
        contentLayout = findViewById(ViewIds.llayout);
        productDetailsView = findViewById(ViewIds.tv_checkout_product_details);
        totalPvBvView = findViewById(ViewIds.tv_total_pv_bv_sbv);
        loyaltyValueView = findViewById(ViewIds.tv_total_lotalty_value);
        subtotalView = findViewById(ViewIds.tv_total_amt);
        shippingValueView = findViewById(ViewIds.tv_shipping_value);
        gstValueView = findViewById(ViewIds.tv_gst_value);
        gaushalaDonationView = findViewById(ViewIds.tv_gaushala_donation);
        discountLabelView = findViewById(ViewIds.tv_discount_label);
        orderTotalView = findViewById(ViewIds.tv_order_total);
        gstinCheckBox = findViewById(ViewIds.cb_gstin_msg);
        gstinNoView = findViewById(ViewIds.tv_gstin_no);
        cashDiscountLayout = findViewById(ViewIds.rel_cash_discount);
        cashDiscountCheckBox = findViewById(ViewIds.cb_cash_discount_msg);
        resetCashDiscountView = findViewById(ViewIds.tv_reset_cash_discount);
        progressBar = findViewById(ViewIds.progress_bar);
        donationTncView=findViewById(ViewIds.tv_donation_tnc);
        orderTotalAfterEcreditView=findViewById(ViewIds.tv_order_total_after_ecredit);

        // The address fields come from preferences written elsewhere. A missing key becomes an
        // empty piece of the address text.
        preferences = AppUtils.getPreferences(getApplicationContext());
        addressId = preferences.getString("address_id", "");
        region = preferences.getString("region", "");
        addressLine1 = preferences.getString("add_line1", "");
        postcode = preferences.getString("postcode", "");
        city = preferences.getString("city", "");
        firstName = preferences.getString("firstname", "");
        lastName = preferences.getString("lastname", "");
        loginEmail = preferences.getString("login_email", "");
        telephone = preferences.getString("telephone", "");
        // Builds a three-line block: the name, then the street, city, region and postcode, then
        // the email and phone.
        String address = firstName + " " + lastName + "\n" + addressLine1 + " " + city + " " + region + " ,PostCode: " + postcode + "\n" + loginEmail + " ,Tel: " + telephone;
        shippingAddressView = findViewById(ViewIds.tv_shipping_address);
        shippingAddressView.setText(address);

        String isRebatePointsUsed = preferences.getString("rebate_point_apply", "");
        String rebatePointsUsed = preferences.getString("used_rebate_points", "");
        Log.e("rebate_point_apply",isRebatePointsUsed);
        usedRebatePointsView = findViewById(ViewIds.tv_used_rebate_points);
        // Only the exact flag "1" shows the rebate line. Float.valueOf throws
        // NumberFormatException if used_rebate_points is empty or not a number, so the flag needs
        // a numeric amount stored with it. For example, "12.5" is shown as "Used Rebate Points
        // -₹12.50".
        if (isRebatePointsUsed.equals("1")){
            usedRebatePointsView.setVisibility(View.VISIBLE);
            usedRebatePointsView.setText("Used Rebate Points -₹"+ String.format("%.2f", Float.valueOf(rebatePointsUsed)));
        }
        else {
            usedRebatePointsView.setVisibility(View.GONE);
        }

        confirmOrderButton = findViewById(ViewIds.btConfirmOrder);

        // The button only opens the confirmation dialog. The payment screen is chosen when the
        // user says yes there.
        confirmOrderButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showConfirmDialog();
            }
        });
        donationCheckBox = findViewById(ViewIds.cb_donation_msg);

        ecreditLayout=findViewById(ViewIds.rl_ecredit);
        ecreditPanel=findViewById(ViewIds.ly_ecredit);
        ecreditTable=findViewById(ViewIds.check_ecredit_tbl);
        ecreditAmountEdit =findViewById(ViewIds.ed_ecredit);
        ecreditText =findViewById(ViewIds.txt_ecredit);
        ecreditAmountRow=findViewById(ViewIds.tbl_row2);
        ecreditAppliedRow=findViewById(ViewIds.tbl_row3);
        applyEcreditButton=findViewById(ViewIds.btn_apply_ecredit);
        removeEcreditButton=findViewById(ViewIds.btn_remove_ecredit);
        Log.e("gawalaDonationAmt_c", ""+donationAmount);

        loginGroupId = AppUtils.getPreferences(getApplicationContext()).getString("login_group_id", "");
        Log.e("login_group_id", loginGroupId);

        // For any login group id other than "4" and "8", the PV/BV line, the loyalty line and the
        // whole e-credit panel stay hidden. An empty id also hides them.
        if (!loginGroupId.equals("4") && !loginGroupId.equals("8")) {
            totalPvBvView.setVisibility(View.GONE);
            loyaltyValueView.setVisibility(View.GONE);
            ecreditPanel.setVisibility(View.GONE);
        }


        // Opens the product list screen on top of checkout without closing checkout.
        productDetailsView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(CheckOutNewActivity.this, CheckoutProductListActivity.class);
                startActivity(intent);
            }
        });

        // The discount was taken out of grandTotal in place, so unticking cannot restore the
        // amount. Instead the flag and the stored preference are cleared and the activity
        // restarts, and the server reply supplies fresh totals.
        resetCashDiscountView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                cashDiscountApplied = "false";
                cashDiscountCheckBox.setChecked(false);
                cashDiscountCheckBox.setEnabled(true);
                resetCashDiscountView.setVisibility(View.GONE);
                SharedPreferences cashDiscount = AppUtils.getPreferences(getApplicationContext());
                SharedPreferences.Editor cd = cashDiscount.edit();
                cd.putString("cash_discount_apply", "");
                cd.apply();

                Intent intent = new Intent(CheckOutNewActivity.this, CheckOutNewActivity.class);
                startActivity(intent);
                AppUtils.closeActivity(CheckOutNewActivity.this);

            }
        });
        // Runs last because the response handler writes to the views bound above.
        loadCheckoutDetails();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The dialogs are recreated on every resume. Their content and listeners are set each time
        // they are shown.
        donationDialog = new Dialog(CheckOutNewActivity.this);
        confirmDialog = new Dialog(CheckOutNewActivity.this);
        spareDialog = new Dialog(CheckOutNewActivity.this);
        miscDialog = new Dialog(CheckOutNewActivity.this);

        voucherPrefs = AppUtils.getPreferences(getApplicationContext());
        voucherNo = voucherPrefs.getString("voucher_apply_no", "");

        voucherApplied = voucherPrefs.getString("is_voucher_apply", "");
        // With a voucher applied, donation and e-credit are locked out and the order total is
        // struck through. The confirm dialog then always sends the user to the voucher payment
        // screen.
        if (voucherApplied.equals("true")){
            donationCheckBox.setEnabled(false);
            ecreditPanel.setVisibility(View.GONE);
            orderTotalView.setPaintFlags(orderTotalView.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            orderTotalAfterEcreditView.setText("0");
        }
        // Fires on both checking and unchecking once the bill is ready. Either change reopens the
        // donation dialog, where the amount is actually set or removed.
        donationCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                if (billReady){
                    showDonationDialog();
                }
            }
        });

        // Copies the cashDiscountApplied field onto the checkbox. On the first resume the change
        // listener is attached only below, so these setChecked calls cannot run the discount
        // arithmetic.
        if (cashDiscountApplied.equals("true")) {
            cashDiscountCheckBox.setChecked(true);
            cashDiscountCheckBox.setEnabled(false);
            resetCashDiscountView.setVisibility(View.VISIBLE);
            cashDiscountApplied = "true";
        }
        if (cashDiscountApplied.equals("false")) {
            cashDiscountCheckBox.setChecked(false);
            cashDiscountCheckBox.setEnabled(true);
            resetCashDiscountView.setVisibility(View.GONE);
            cashDiscountApplied = "false";
        }
        cashDiscountCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                // Subtracts the voucher amount from grandTotal once and locks the box, so the same
                // amount cannot be taken off twice. For example, grandTotal 1050.0 with
                // cashVoucherAmount "100" gives 950.0, shown as "950". Only the reset link or a
                // donation change undoes it.
                if (isChecked) {

                    cashDiscountApplied = "true";
                    SharedPreferences cashDiscount = AppUtils.getPreferences(getApplicationContext());
                    SharedPreferences.Editor cd = cashDiscount.edit();
                    cd.putString("cash_discount_apply", "1");
                    cd.apply();
                    // cashVoucherAmount must be numeric here. The row is hidden when the amount is
                    // empty or zero, so the box cannot be ticked in that case.
                    cashDiscountAmount = Double.parseDouble(cashVoucherAmount);
                    discountedTotal = Double.parseDouble(String.valueOf(grandTotal)) - cashDiscountAmount;
                    orderTotalView.setText("" + (int) Math.round(discountedTotal));
                    grandTotal = discountedTotal;
                    cashDiscountCheckBox.setChecked(true);
                    cashDiscountCheckBox.setEnabled(false);
                    resetCashDiscountView.setVisibility(View.VISIBLE);
                    cashDiscountApplied = "true";

                } else {
                    // grandTotal is not restored on this path. Callers that untick the box in
                    // code, such as the donation dialog, rebuild grandTotal themselves.
                    SharedPreferences cashDiscount = AppUtils.getPreferences(getApplicationContext());
                    SharedPreferences.Editor cd = cashDiscount.edit();
                    cd.putString("cash_discount_apply", "");
                    cd.apply();

                    cashDiscountApplied = "false";

                    cashDiscountCheckBox.setChecked(false);
                    cashDiscountCheckBox.setEnabled(true);
                    resetCashDiscountView.setVisibility(View.GONE);
                    grandTotal = Double.valueOf(grandTotal);
                }

            }
        });

        Log.e("strGSTIN_final_new", gstin);
        gstinCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // The checked state is read when the order is confirmed.
            }
        });
        // Before the response arrives gstinValid is false, so this shows "GSTN: NA". The response
        // handler later replaces the label.
        if (gstinValid) {
            gstinCheckBox.setText("GSTN: " + gstin);
        } else {
            gstinCheckBox.setText("GSTN: NA");
        }
        // Looked up here rather than in onCreate. The response handler also writes to this box, so
        // it relies on onResume running before the reply is delivered.
        ecreditCheckBox =findViewById(ViewIds.cb_ecredit);
        ecreditCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // While e-credit is being entered, the donation and cash discount boxes are
                // disabled, which keeps grandTotal fixed under the entered credit. Unchecking puts
                // the input back to "0".
                if (isChecked) {
                    ecreditTable.setVisibility(View.VISIBLE);
                    ecreditAmountRow.setVisibility(View.VISIBLE);
                    ecreditAppliedRow.setVisibility(View.GONE);
                    donationCheckBox.setEnabled(false);
                    cashDiscountCheckBox.setEnabled(false);
                } else {
                    ecreditTable.setVisibility(View.GONE);
                    ecreditAmountRow.setVisibility(View.GONE);
                    donationCheckBox.setEnabled(true);
                    cashDiscountCheckBox.setEnabled(true);
                    ecreditAmountEdit.setText("0");
                }
            }
        });

        applyEcreditButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // An empty entry only shows a prompt. Integer.parseInt throws on decimals such as
                // "10.5", and parseDouble needs ewalletBalance to be numeric.
                eCreditInput = ecreditAmountEdit.getText().toString().trim();
                if (!eCreditInput.equalsIgnoreCase("")){
                    ewalletAmount = Integer.parseInt(eCreditInput);
                    double eWalletBl=Double.parseDouble(ewalletBalance);
                    // Example of the first branch: balance 500, entry 200 and grandTotal 950.0
                    // give finalBill 750.0, shown as "750". eCreditApplied stays "false", so
                    // payment uses payableAfterEcredit because ewalletAmount is non-zero. An entry
                    // equal to grandTotal also lands here and yields a payment amount of 0.0.
                    if (eWalletBl >= ewalletAmount) {
                        double subTotalDouble=Double.parseDouble(String.valueOf(grandTotal));
                        if (subTotalDouble >= ewalletAmount) {
                            finalBill = Double.parseDouble(String.valueOf(grandTotal)) - ewalletAmount;
                            payableAfterEcredit= Double.parseDouble(String.valueOf(grandTotal)) - ewalletAmount;
                            ecreditCheckBox.setText("E-Credit Applied");
                            ecreditCheckBox.setEnabled(false);
                            ecreditCheckBox.setChecked(true);
                            ecreditAmountRow.setVisibility(View.GONE);
                            ecreditAppliedRow.setVisibility(View.VISIBLE);
                            donationCheckBox.setEnabled(false);
                            cashDiscountCheckBox.setEnabled(false);
                            orderTotalAfterEcreditView.setText("" + (int) Math.round(finalBill));
                            orderTotalView.setPaintFlags(orderTotalView.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                            eCreditApplied = "false";
                        }
                        else if (grandTotal > ewalletAmount){
                            finalBill = Double.parseDouble(String.valueOf(grandTotal)) - ewalletAmount;
                            payableAfterEcredit= Double.parseDouble(String.valueOf(grandTotal)) - ewalletAmount;
                            Log.e("finalbill_amt_w_dot", ""+grandTotal);
                            ecreditCheckBox.setText("E-Credit Applied");
                            ecreditCheckBox.setEnabled(false);
                            ecreditCheckBox.setChecked(true);
                            ecreditAmountRow.setVisibility(View.GONE);
                            ecreditAppliedRow.setVisibility(View.VISIBLE);
                            donationCheckBox.setEnabled(false);
                            cashDiscountCheckBox.setEnabled(false);
                            orderTotalAfterEcreditView.setText("" + (int) Math.round(finalBill));
                            orderTotalView.setPaintFlags(orderTotalView.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                            eCreditApplied = "false";
                        }
                        else {
                            // Reached when the entry is within the balance but larger than
                            // grandTotal. Example: balance 1200, entry 1000 and total 950.0 give
                            // finalBill 0 and eCreditApplied "true". Confirming then routes to the
                            // voucher payment screen, because String.valueOf(finalBill) is "0.0".
                            ecreditCheckBox.setText("E-Credit Applied");
                            finalBill = Double.parseDouble(ewalletBalance) - Double.parseDouble(String.valueOf(grandTotal));
                            ecreditCheckBox.setEnabled(false);
                            ecreditCheckBox.setChecked(true);
                            ecreditAmountRow.setVisibility(View.GONE);
                            ecreditAppliedRow.setVisibility(View.VISIBLE);
                            donationCheckBox.setEnabled(false);
                            cashDiscountCheckBox.setEnabled(false);
                            orderTotalView.setPaintFlags(orderTotalView.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                            orderTotalAfterEcreditView.setText("0");
                            finalBill = 0.00;
                            eCreditApplied = "true";
                        }



                    } else {
                        // The entry is larger than the balance. ewalletAmount is zeroed so
                        // startPaymentActivity falls back to grandTotal, and unchecking the box
                        // runs its listener, which hides the input table.
                        ewalletAmount = 0;
                        ecreditCheckBox.setChecked(false);
                        ecreditCheckBox.setEnabled(true);
                        donationCheckBox.setEnabled(true);
                        cashDiscountCheckBox.setEnabled(true);
                        eCreditApplied = "false";
                        Snackbar.make(findViewById(android.R.id.content), " Entered amount exceeds your balance", Snackbar.LENGTH_LONG).show();
                    }
                }
                else {
                    Snackbar.make(findViewById(android.R.id.content), " Please Enter E-wallet Amount!", Snackbar.LENGTH_LONG).show();
                }
            }
        });

        // Besides undoing the e-credit UI, this clears the stored voucher number. It then restarts
        // the activity, so the server recomputes every total without the credit.
        removeEcreditButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                eCreditApplied = "false";
                ecreditTable.setVisibility(View.GONE);
                ecreditCheckBox.setEnabled(true);
                ecreditCheckBox.setChecked(false);
                ecreditAmountRow.setVisibility(View.GONE);
                ecreditAppliedRow.setVisibility(View.GONE);
                donationCheckBox.setEnabled(true);
                cashDiscountCheckBox.setEnabled(true);
                SharedPreferences ePrefs = AppUtils.getPreferences(getApplicationContext());
                SharedPreferences.Editor eP = ePrefs.edit();
                eP.putString("voucher_apply_no", "");
                eP.apply();
                Intent intent = new Intent(CheckOutNewActivity.this, CheckOutNewActivity.class);
                startActivity(intent);
                AppUtils.closeActivity(CheckOutNewActivity.this);
            }
        });


    }


    public void loadCheckoutDetails() {
        // Reads the token, user, group, cart and voucher values that go into the request body.
        preferences = AppUtils.getPreferences(getApplicationContext());
        String tokenData = preferences.getString("tokenData", "");
        String tokenId = preferences.getString("log_user_dist_id", "");
        Log.e("st_login_id", tokenId);

        String loginGroupId = preferences.getString("login_group_id", "");
        Log.e("login_group_id", loginGroupId);

        String loginNid = preferences.getString("login_nid", "");
        Log.e("login_nid", loginNid);

        String loginEmailId = preferences.getString("login_email", "");
        Log.e("login_email", loginEmailId);

        String productList = preferences.getString("product_list", "");
        Log.e("product_list", productList);

        String voucherNo = preferences.getString("voucher_apply_no", "");
        Log.e("voucher_apply_no", voucherNo);

        String rebatePointsToBeApplied = preferences.getString("rebate_point_apply", "");
        Log.e("rebate_point_apply", rebatePointsToBeApplied);

        String requestFrom = "1";
        String requestNo = "0";
        // The body is built by string concatenation. product_list is placed inside square brackets
        // as it stands, so the preference must already hold comma-separated JSON values. The other
        // values are placed between quotes without escaping, so none of them may contain a double
        // quote.
        final String inputData = "{\"req_frm\":\"" + requestFrom + "\",\"req_no_\":\"" + requestNo + "\",\"product_list\":[" + productList + "],\"rebate_points\":\"" + rebatePointsToBeApplied + "\",\"user_nid\":\"" + loginNid + "\",\"shipping_address_id\":\"" + addressId + "\",\"spmode\":\"" +
                "0" + "\",\"voucher_no\":\"" + voucherNo + "\",\"TokenID\":\"" + tokenId + "\",\"TokenData\":\"" + tokenData + "\",\"user_type\":\"" + loginGroupId + "\"}";


        String url = ApiConfig.baseUrl + "Misazo.svc/" + "GK_Checkout_V1"; //postUrl
        Log.d("api_cart_list", url);

        // This dialog cannot be cancelled, which blocks the screen until the response or error
        // listener dismisses it.
        progressDialog = new TransparentProgressDialog(CheckOutNewActivity.this);
        progressDialog.setCancelable(false);
        progressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        progressDialog.show();

        try {
            RequestQueue requestQueue = AppUtils.requestQueue(CheckOutNewActivity.this);
            // Volley delivers this callback on the main thread, so views are updated directly.
            StringRequest stringRequest = new StringRequest(Request.Method.POST, url, new Response.Listener<String>() {
                @Override
                public void onResponse(String response) {
                    if (progressDialog.isShowing())
                        progressDialog.dismiss();
                    Log.d("response_checkout", response);
                    if (response != null) {
                        try {
                            // The reply must be a JSON array. Any parse or number error below
                            // jumps to the catch, which hides the content and the confirm button.
                            JSONArray jsonArray = new JSONArray(response);
                            if (cartItems.size() > 0) {
                                cartItems.clear();
                            }
                            for (int i = 0; i < jsonArray.length(); i++) {
                                JSONObject jsonObject = jsonArray.getJSONObject(i);

                                String status = jsonObject.optString("Status_", "");
                                String msg = jsonObject.optString("Msg_", "");

                                // Status_ "0" marks success. Any other status shows Msg_ from the
                                // server and leaves the content hidden.
                                if (status.equalsIgnoreCase("0")) {
                                    contentLayout.setVisibility(View.VISIBLE);
                                    confirmOrderButton.setVisibility(View.VISIBLE);
                                    // getJSONArray throws if Item_xml is missing. That also ends
                                    // up in the catch.
                                    JSONArray jsonArrayDetails = jsonObject.getJSONArray("Item_xml");
                                    if (jsonArrayDetails != null) {
                                        for (int j = 0; j < jsonArrayDetails.length(); j++) {
                                            {
                                                JSONObject jsonObject1 = jsonArrayDetails.getJSONObject(j);

                                                CheckoutItem objectItem = new CheckoutItem();
                                                objectItem.setPv(jsonObject1.optString("PV_", ""));
                                                objectItem.setRbv(jsonObject1.optString("RBV_", ""));
                                                objectItem.setSbv(jsonObject1.optString("SBV_", ""));
                                                objectItem.setLoyalty(jsonObject1.optString("loyality_value_", ""));
                                                objectItem.setGstin(jsonObject1.optString("gstin_", ""));
                                                objectItem.setImage(jsonObject1.optString("main_image_file_", ""));
                                                objectItem.setQty(jsonObject1.optString("product_qty_", ""));
                                                objectItem.setProductCode(jsonObject1.optString("product_code_", ""));
                                                objectItem.setName(jsonObject1.optString("product_name_", ""));
                                                objectItem.setRate(jsonObject1.optString("rate_", ""));
                                                objectItem.setDiscount(jsonObject1.optString("discount_", ""));
                                                objectItem.setIsFree(jsonObject1.optString("discount_label_", ""));
                                                objectItem.setIsFree(jsonObject1.optString("is_free_", ""));
                                                cartItems.add(objectItem);

                                                // Every item repeats the order-level totals, so
                                                // these assignments run once per item and the last
                                                // item's values are the ones kept.
                                                ewalletAmountText = jsonObject1.optString("ewallet_amt_", "");
                                                ewalletBalance = jsonObject1.optString("ewallet_amt_balance_", "");
                                                netAmount = jsonObject1.optString("netamt_", "");
                                                totalAmount = jsonObject1.optString("total_amt_", "");
                                                totalDiscount = jsonObject1.optString("total_discount_", "");
                                                rate = jsonObject1.optString("rate_", "");
                                                loyaltyValue = jsonObject1.optString("loyality_value_", "");
                                                shippingCharges = jsonObject1.optString("shipping_charges_", "");
                                                gaushalaDonationAmount = jsonObject1.optString("gaushala_donation_amt_", "");
                                                // Integer.parseInt accepts only a whole number. An
                                                // empty or decimal donation such as "10.00" throws
                                                // and sends the whole response to the error path.
                                                donationAmount = Integer.parseInt(gaushalaDonationAmount);
                                                gstTotal = jsonObject1.optString("total_gst_", "");
                                                // When these keys are missing the previous values
                                                // are kept, which are empty strings on a fresh
                                                // screen.
                                                if (jsonObject1.has("cash_voucher_label_")) {
                                                    cashVoucherLabel = jsonObject1.optString("cash_voucher_label_", "");
                                                }
                                                if (jsonObject1.has("cash_voucher_id_")) {
                                                    cashDiscountId = jsonObject1.optString("cash_voucher_id_", "");
                                                }
                                                if (jsonObject1.has("cash_voucher_amt_")) {
                                                    cashVoucherAmount = jsonObject1.optString("cash_voucher_amt_", "");
                                                }
                                                discountLabel = jsonObject1.optString("discount_label_", "");
                                                finalPv = jsonObject1.optString("final_pv_", "");
                                                finalRbv = jsonObject1.optString("final_rbv_", "");
                                                finalSbv = jsonObject1.optString("final_sbv_", "");

                                                finalBillAmount = jsonObject1.optString("final_bill_amt_", "");
                                                reqNo = jsonObject1.optString("req_no_", "");

                                                // Shows the available balance on the box and resets
                                                // the e-credit state for every item parsed.
                                                ecreditCheckBox.setText("E-Credit("+ewalletBalance+")");
                                                ecreditCheckBox.setEnabled(true);
                                                ecreditCheckBox.setChecked(false);

                                                ecreditTable.setVisibility(View.GONE);

                                                // billReady is still false for the first item, so
                                                // ticking the donation box here does not open the
                                                // dialog.
                                                if (donationAmount > 0){
                                                    donationCheckBox.setChecked(true);
                                                    donationTncView.setText("* Gaushala Donation will not be refundable");
                                                }
                                                else {
                                                    donationCheckBox.setChecked(false);
                                                    donationTncView.setVisibility(View.GONE);

                                                }

                                                billReady = true;

                                                gstin = jsonObject1.optString("gstin_", "");

                                                // With no GSTIN the box is unchecked and disabled,
                                                // so payment sends an empty GST number. With a GSTIN
                                                // the box stays enabled and the donation box is
                                                // locked.
                                                if (gstin.equals("")) {
                                                    gstinCheckBox.setChecked(false);
                                                    gstinCheckBox.setEnabled(false);
                                                    gstinCheckBox.setText("GSTN: NA");
                                                    gstin = "";
                                                    gstinValid = false;
                                                    gstinCheckBox.setVisibility(View.VISIBLE);
                                                }
                                                else {
                                                    donationCheckBox.setEnabled(false);
                                                    gstinCheckBox.setText("GSTN: " + gstin);
                                                    gstinValid = true;
                                                }
                                            }
                                        }

                                        // This is an exact string match. "0.00" hides the line,
                                        // but "0" or "0.0" would display "GST: ₹ 0".
                                        if (gstTotal.equals("0.00")) {
                                            gstValueView.setVisibility(View.GONE);
                                        } else {
                                            gstValueView.setText("GST: ₹ " + gstTotal);
                                        }

                                        gaushalaDonationView.setText("Gaushala Donation: ₹  " + donationAmount);


                                        // The payable total is the server bill plus the donation.
                                        // For example, "1000.00" and 50 give 1050.0, shown as
                                        // "1050". If no item was parsed, finalBillAmount is still
                                        // empty and parseDouble throws into the catch.
                                        grandTotal = Double.parseDouble(finalBillAmount)+donationAmount;
                                        // An empty cashVoucherAmount is treated like zero. A zero
                                        // amount hides the whole cash discount
                                        // row.
                                        if (!cashVoucherAmount.isEmpty() && Double.parseDouble(cashVoucherAmount)>0) {
                                            cashDiscountCheckBox.setText(cashVoucherLabel + ": " + cashVoucherAmount);
                                        }
                                        else {
                                            cashDiscountLayout.setVisibility(View.GONE);
                                        }

                                        // Any earlier cash discount is cleared on screen, matching
                                        // the fresh grandTotal just computed.
                                        cashDiscountCheckBox.setChecked(false);
                                        resetCashDiscountView.setVisibility(View.GONE);

                                        Log.e("tv_order_total" , ""+grandTotal);
                                        // Math.round returns a long that is cast to int for
                                        // display, so 1049.5 is shown as 1050.
                                        orderTotalView.setText("" + (int) Math.round(grandTotal));
                                        // Shows PV and RBV. The SBV value is read from the reply
                                        // but not displayed.
                                        totalPvBvView.setText("Total PV/BV: " + finalPv + "/" + finalRbv);
                                        loyaltyValueView.setText("Total Loyalty Value: " + loyaltyValue);
                                        subtotalView.setText("Subtotal: ₹ " + totalAmount.toString());
                                        shippingValueView.setText("Shipping Charge ₹(" + shippingCharges + ")");
                                    }


                                } else {
                                    AppUtils.showServerMessage(CheckOutNewActivity.this, msg);
                                }
                                // A new adapter is built for each array element. It is attached
                                // only when there are items, so an empty cart leaves the previous
                                // adapter in place.
                                checkoutAdapter = new CheckoutItemAdapter(CheckOutNewActivity.this, cartItems);
                                if (cartItems.size() > 0) {
                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            cartRecycler.setAdapter(checkoutAdapter);
                                        }
                                    });
                                }
                            }


                        } catch (Exception e) {
                            e.printStackTrace();
                            contentLayout.setVisibility(View.GONE);
                            confirmOrderButton.setVisibility(View.GONE);
                            Snackbar.make(findViewById(android.R.id.content), "Unable to load order details", Snackbar.LENGTH_LONG).show();
                        }
                    } else {
                        AppUtils.showMessage(CheckOutNewActivity.this, "");
                        Snackbar.make(findViewById(android.R.id.content), "", Snackbar.LENGTH_LONG).show();
                    }

                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    // Dismisses the blocking progress dialog so the screen can be used again after
                    // a network or server error.
                    AppUtils.handleVolleyError(error, CheckOutNewActivity.this);
                    if (progressDialog.isShowing())
                        progressDialog.dismiss();
                    AppUtils.handleVolleyError(error, CheckOutNewActivity.this);

                }
            }) {
                @Override
                public String getBodyContentType() {
                    return "application/json; charset=utf-8";
                }

                @Override
                public Map getHeaders() {
                    Map<String, String> headers = new HashMap<>();
                    return headers;
                }

                @Override
                public byte[] getBody() {
                    try {
                        return inputData == null ? null : inputData.getBytes(getParamsEncoding());

                    } catch (UnsupportedEncodingException uee) {
                        VolleyLog.wtf("Unsupported Encoding while trying to get the bytes of %s using %s", inputData, getParamsEncoding());
                        return null;
                    }
                }

                @Override
                protected String getParamsEncoding() {
                    return "utf-8";
                }
            };
            // The timeout is 60000 ms with one retry. The backoff multiplier of 1.0 doubles the
            // timeout, so the retry waits up to 120000 ms.
            stringRequest.setRetryPolicy(new DefaultRetryPolicy(60000, 1,
                    1.0f));
            // Turns off Volley's response cache for this request.
            stringRequest.setShouldCache(false);
            requestQueue.add(stringRequest);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void showDonationDialog() {
        // The layout is set again on each call, so views and listeners are rebound every time. The
        // dialog cannot be cancelled, so it closes only through its buttons.
        donationDialog.setContentView(Layout.dialog_donation);
        donationDialog.setCancelable(false);
        TextView tv_alert_title = donationDialog.findViewById(ViewIds.tv_alert_title);
        tv_alert_title.setText("Gaushala Donation");
        donationEdit = donationDialog.findViewById(ViewIds.ed_edit_donation);
        // Prefills the current donation so the user edits the existing amount.
        donationEdit.setText(String.valueOf(donationAmount));

        Button addDonation = donationDialog.findViewById(ViewIds.btn_add_donation);
        Button deleteDonation = donationDialog.findViewById(ViewIds.btn_remove_donation);
        ImageView close_btn = donationDialog.findViewById(ViewIds.btn_close);
        close_btn.setVisibility(View.GONE);


        addDonation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                donationInput = donationEdit.getText().toString().trim();
                // An empty entry does nothing and the dialog stays open. Non-integer text makes
                // parseInt throw, and an entry of 0 passes the check.
                if (!donationInput.equalsIgnoreCase("")){
                    donationAmount = Integer.parseInt(donationInput);
                    if (donationAmount >= 0) {
                        gaushalaDonationView.setText("Gaushala Donation ₹: " + donationAmount);
                        // Rebuilds grandTotal from the server bill, which discards any cash
                        // discount. That is why the discount flag and checkbox are reset below.
                        // For example, "1000.00" with 100 gives 1100.0.
                        grandTotal = Double.parseDouble(finalBillAmount) + donationAmount;
                        Log.e("gawalaDonationAmt_a", ""+donationAmount);
                        donationCheckBox.setChecked(true);
                        eCreditApplied = "false";
                        cashDiscountApplied="false";
                        // Unticking runs the cash discount listener's else branch, which clears
                        // the stored flag. grandTotal has already been rebuilt at this point.
                        cashDiscountCheckBox.setChecked(false);

                        Log.e("tv_order_total" , ""+grandTotal);
                        orderTotalView.setText("" + (int) Math.round(grandTotal));
                        donationDialog.dismiss();
                    } else {
                        AppUtils.showMessage(CheckOutNewActivity.this,"Please enter greater than 0 amount");
                    }


                }
            }
        });
        deleteDonation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Removing the donation returns grandTotal to final_bill_amt_ alone. For example,
                // "1000.00" gives 1000.0, shown as "1000".
                donationAmount=0;
                donationCheckBox.setChecked(false);
                grandTotal = Double.parseDouble(finalBillAmount) - donationAmount;
                gaushalaDonationView.setText("Gaushala Donation ₹: 0 ");
                orderTotalView.setText("" + (int) Math.round(grandTotal));
                cashDiscountApplied="false";
                donationDialog.dismiss();
            }
        });
        close_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                donationDialog.dismiss();
            }
        });
        donationDialog.show();
    }


    private void showConfirmDialog() {
        // The dialog's content is set again on each open, and it closes only through yes or no.
        confirmDialog.setContentView(Layout.dialog_payment_confirmation);
        confirmDialog.setCancelable(false);

        TextView tv_alert_title = confirmDialog.findViewById(ViewIds.tv_alert_title);
        tv_alert_title.setText("Confirm Checkout");

        Button btnYes = confirmDialog.findViewById(ViewIds.btn_confirm_yes);
        Button btnNo = confirmDialog.findViewById(ViewIds.btn_confirm_no);
        ImageView close_btn = confirmDialog.findViewById(ViewIds.btn_close);
        close_btn.setVisibility(View.GONE);

        btnYes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // String.valueOf on the Double gives "0.0" for zero. That is the exact text
                // compared below.
                String finalBillAmtString = String.valueOf(finalBill);
                // A voucher always goes to the voucher payment screen. Without a voucher, that
                // screen is used only when e-credit is checked, applied and the remaining bill is
                // exactly zero. Every other case goes to the regular payment screen.
                if (voucherApplied.equals("true")){
                    startVoucherPaymentActivity();
                    confirmDialog.dismiss();
                }
                else {
                    if (ecreditCheckBox.isChecked()){
                        if (eCreditApplied.equals("true")){
                            if (finalBillAmtString.equalsIgnoreCase("0.0")){
                                startVoucherPaymentActivity();
                                confirmDialog.dismiss();
                            }
                            else {
                                startPaymentActivity();
                                confirmDialog.dismiss();
                            }
                        }
                        else {
                            startPaymentActivity();
                            confirmDialog.dismiss();
                        }
                    }
                    else {
                        startPaymentActivity();
                        confirmDialog.dismiss();
                    }

                }

            }
        });
        btnNo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                confirmDialog.dismiss();
            }
        });
        close_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                confirmDialog.dismiss();
            }
        });
        confirmDialog.show();
    }


    private void startPaymentActivity() {
        // Chooses the amount to pay. If the credit covers the bill it is finalBill. Otherwise, if
        // a credit was entered, it is the reduced total. Otherwise it is grandTotal. Example:
        // grandTotal 950.0 with no credit sends "950.0".
        if (eCreditApplied.equals("true"))
        {finalPaymentAmount = String.valueOf(finalBill);}
        else if (ewalletAmount != 0){
            Log.e("final_1", "final_if");
            finalPaymentAmount = String.valueOf(payableAfterEcredit);
        }
        else {
            Log.e("final_1", "final_else");
            finalPaymentAmount = String.valueOf(grandTotal);
        }
        // The GST number is sent only if the user leaves the GSTIN box checked. Otherwise an empty
        // string is sent.
        if (gstinCheckBox.isChecked()){
            gstin = gstin;
            Log.e("strGSTIN_f_final", gstin);
        }
        else {
            gstin = "";
            Log.e("strGSTIN_f_final", "");
        }
        // Sends "0" as the discount id when no cash discount is applied, in place of the id from
        // the response.
        if (cashDiscountApplied.equals("false")) {
            cashDiscountId="0";
        }

        Log.e("final_bill_amt_p", "" + finalBill);
        Log.e("eCreditbyUserAmt", "" + ewalletAmount);
        Log.e("final_is_ecredit_apply", eCreditApplied);
        Log.e("final_payment_to_pg" , finalPaymentAmount);
        Log.e("cash_discount", ""+cashDiscountAmount);
        Log.e("cash_discount_id", cashDiscountId);

        Intent paymentActivity = new Intent(CheckOutNewActivity.this, PaymentMethodActivityNew.class);
        paymentActivity.putExtra("gst_number", gstin);
        paymentActivity.putExtra("req_no", reqNo);
        // Amounts are sent as Double strings, for example "950.0", not as the rounded values shown
        // on screen.
        paymentActivity.putExtra("grand_total", String.valueOf(grandTotal));
        paymentActivity.putExtra("cash_discount_id", cashDiscountId);
        paymentActivity.putExtra("payment_amt", String.valueOf(finalPaymentAmount));
        // This screen always sends "0" for the voucher e-wallet amount.
        paymentActivity.putExtra("ewallet_amt_for_voucher", "0");
        paymentActivity.putExtra("ewallet_amt", String.valueOf(ewalletAmount));
        // The voucher donation extra carries the server's original string, while the e-wallet
        // donation extra carries the current donationAmount. If the server sent "50" and the user
        // changed it to 100, the two extras are "50" and "100".
        paymentActivity.putExtra("voucher_gaushala_donation_amt", gaushalaDonationAmount);
        paymentActivity.putExtra("ewallet_gaushala_donation_amt", String.valueOf(donationAmount));
        paymentActivity.putExtra("address_id", addressId);
        // Clears the task so back navigation cannot return to this checkout.
        paymentActivity.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(paymentActivity);
        AppUtils.closeActivity(CheckOutNewActivity.this);
    }

    private void startVoucherPaymentActivity() {
        Log.e("gawalaDonation_sent", ""+donationAmount);
        Log.e("cash_discount", ""+cashDiscountAmount);
        Log.e("cash_discount_id", cashDiscountId);

        // Applies the same GSTIN rule as the regular payment path.
        if (gstinCheckBox.isChecked()){
            gstin = gstin;
            Log.e("strGSTIN_f_final", gstin);
        }
        else {
            gstin = "";
            Log.e("strGSTIN_f_final", "");
        }

        // Sends discount id "0" unless a cash discount is currently applied.
        if (cashDiscountApplied.equals("false")) {
            cashDiscountId="0";
        }
        Intent paymentActivity = new Intent(CheckOutNewActivity.this, VoucherEcreditPaymentActivity.class);
        paymentActivity.putExtra("gst_number", gstin);
        paymentActivity.putExtra("req_no", reqNo);
        // Sends a payment amount of "0" and passes the whole grandTotal as the e-wallet amount,
        // with payment_mode "0".
        paymentActivity.putExtra("payment_amt", "0");
        paymentActivity.putExtra("ewallet_amt_for_voucher", "0");
        paymentActivity.putExtra("ewallet_amt", String.valueOf(grandTotal));
        paymentActivity.putExtra("cash_discount_id", cashDiscountId);
        paymentActivity.putExtra("payment_mode", "0");
        paymentActivity.putExtra("voucher_gaushala_donation_amt", gaushalaDonationAmount);
        paymentActivity.putExtra("ewallet_gaushala_donation_amt", String.valueOf(donationAmount));
        paymentActivity.putExtra("address_id", addressId);
        // Clears the task so the payment screen becomes the only activity and checkout cannot be
        // reached with back.
        paymentActivity.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(paymentActivity);
        AppUtils.closeActivity(CheckOutNewActivity.this);
    }
}
