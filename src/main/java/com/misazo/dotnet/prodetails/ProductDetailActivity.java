package com.misazo.dotnet.prodetails;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Vibrator;
import android.provider.MediaStore;
import android.text.Html;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.ParseError;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.ServerError;
import com.android.volley.VolleyError;
import com.android.volley.VolleyLog;
import com.android.volley.toolbox.StringRequest;
import com.misazo.ColorResources;
import com.misazo.DrawableResources;
import com.misazo.Layout;
import com.misazo.StringResources;
import com.misazo.ViewIds;
import com.misazo.dotnet.PincodeDialog;
import com.misazo.dotnet.cart.CartItemListNew;
import com.misazo.dotnet.home.BaseNewActivity;
import com.misazo.dotnet.home.HomeNewActivity;
import com.misazo.essentialClass.ApiConfig;
import com.misazo.essentialClass.AppUtils;
import com.misazo.essentialClass.TransparentProgressDialog;
import com.google.android.material.snackbar.Snackbar;
import com.squareup.picasso.Picasso;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements PincodeDialog.PincodeListener so that a pincode dialog opened from the change-pincode
 * text can hand its value back through onPincodeChanged, which is registered as the listener on
 * each such click.
 */
public class ProductDetailActivity extends BaseNewActivity implements PincodeDialog.PincodeListener {
    RadioButton liveRadio, localRadio;
    ProgressBar cartProgressBar;
    RadioGroup toggleGroup;
    LinearLayout productLayout;
    ImageView closeReviewImage;
    /**
     * Holds the success dialog that addToCart shows after a Status_ "0" reply; the CountDownTimer
     * started there reads this field, not a local copy, when it fires two seconds later, and
     * dismisses whatever dialog the field holds at that moment.
     */
    Dialog customAlertDialog;
    RelativeLayout reviewLayout;
    LinearLayout customerReviewLayout, writeReviewLayout;
    Spinner quantitySpinner;
    EditText nicknameEdit, commentEdit, summaryEdit;
    RatingBar ratingBar;
    Button submitReviewButton;
    TextView writeReviewText, itemNameText, addToCartText, priceText, shortDescText, otherShortDescText,
            loyaltyValueText, longDescText, associateProductsText, associateProductsDetailsText;
    /**
     * Both start as "" in onCreate and are set from short_desc_ by the product reply; only
     * shortDesc is ever replaced by the points line, so otherShortDesc keeps the plain description
     * for its own view.
     */
    String shortDesc, otherShortDesc, longDesc;
    ImageView productImage;
    SharedPreferences prefs;
    ArrayList productImages;
    /**
     * Shared by every request except fetchCartCount: each call replaces it with a new
     * TransparentProgressDialog before queuing, and the callbacks dismiss whichever dialog the
     * field holds when their reply arrives.
     */
    TransparentProgressDialog progressDialog;
    /**
     * The toolbar set as the action bar in onCreate; fetchCartCount's callbacks pass it to
     * setupToolbarCart, so it has to be assigned before any cart count reply can arrive.
     */
    Toolbar toolbar2;
    Context context;
    RecyclerView sizeRecycler;
    String tokenData;
    RelativeLayout horizontalLayout;
    EditText quantityEdit;
    TextView wishlistText;
    /**
     * Reused dialog for the cart-clearing question; created once in onResume, filled and shown by
     * showCartConfirmation, and dismissed by its buttons and again by clearCart's reply.
     */
    Dialog confirmDialog;
    TextView longDescTitleText;
    Boolean isEnabledFlag;
    String[] pageTitles;
    ViewPager productPager;
    RecyclerView colorRecycler;
    TextView pincodeText, changePincodeText;
    private LinearLayout pagerDotsLayout;
    PincodeDialog pincodeDialog;
    ImageView[] dotImages;
    SharedPreferences userPrefs;
    TextView shareText;
    ArrayList sessionList;
    private TextView segregationText;
    Boolean isTrackingEnabled;
    private TextView mrpText;
    String savedToken = "";
    /**
     * Becomes true once "10+" is picked in the spinner; from then on the add-to-cart click reads
     * the quantity from quantityEdit instead of the spinner text.
     */
    Boolean isCustomQuantity = false;
    /**
     * Text of the last spinner item selected, such as "1" or "10+"; the add-to-cart click uses it
     * as the quantity while isCustomQuantity is false.
     */
    String selectedQuantityText2 = "";
    String comeFrom = "";
    String loginGroupId = "";
    int cartCount = 0;
    Boolean hasPermission = false;
    JSONArray productXml = null;
    String stockMessage = "";
    String discountText = "";
    String pendingTag = "";
    Boolean isSoldOut = false;
    String cartJson = "";
    ArrayList sizeOptions = new ArrayList<>();
    ArrayList colorOptions = new ArrayList<>();
    ArrayList imageOptions = new ArrayList<>();
    int selectedIndex = 0;
    String selectedSize = "";
    String brandName = "";
    ArrayList sizeItems = new ArrayList<>();
    ArrayList colorItems = new ArrayList<>();
    /**
     * Appended after longDesc with a newline when the long description is rendered; nothing in
     * this class assigns it beyond the empty default.
     */
    String longDescFooter = "";
    String categoryName = "";
    String vendorName = "";
    String subCategory = "";
    String errorText = "";
    List attributeList = new ArrayList<>();
    HashMap attributeMap = new HashMap<>();
    String gstLabel = "";
    private String pageLogo = "";
    /**
     * categoryId and productId come from the launch Intent extras and are sent as mid and pid in
     * the product request; without extras both stay empty strings and are sent that way.
     */
    private String categoryId = "";
    private String productId = "";
    /**
     * Quantity of the last add-to-cart click, kept in a field because clearCart re-sends the add
     * with this value after the cart has been emptied.
     */
    private String selectedQuantity = "";
    /**
     * Set from product_code_ by the product reply; addToCart, addToWishlist and submitReview all
     * send it, so any of them issued before that reply carries an empty code.
     */
    private String productCode = "";
    private String defaultSize = "";
    private String defaultColor = "";
    String mainImageUrl = "";
    String sellingPrice = "";
    String mrpPrice = "";
    /**
     * Raw actual_stock_ text from the product reply; parsed as an int to choose between the
     * enabled Add to cart state and the disabled Sold Out state.
     */
    String actualStock = "";
    String strikeLabel = "";
    /**
     * Starts false; the product reply sets it to true only when is_add_to_cart_ is "1" and never
     * back to false, while each wishlist reply sets it to true or false from its Status_.
     */
    Boolean isInWishlist = false;
    /**
     * The product's is_add_to_cart_ value, or "" when the key is absent; only "1" (any letter
     * case) counts as already wishlisted.
     */
    String isAddToCart = "";
    /**
     * Path from sco_url_ that shareProduct appends to ApiConfig.webUrl to build the shared link.
     */
    String scoUrl = "";

    /**
     * Shares the product name, description and link built from webUrl plus scoUrl,
     * together with the image currently on screen.
     */
    private void shareProduct() {
        String root_url = ApiConfig.baseUrl;
        // otherShortDesc keeps the description where shortDesc may be the "PV/BV: ..." line
        // that fetchProductDetails sets for groups "4" and "8". Html.fromHtml drops the tags, and
        // concatenating the result into a String keeps only its plain text.
        String share_body = itemNameText.getText().toString() + "\n" + Html.fromHtml(otherShortDesc + "\n" + ApiConfig.webUrl + scoUrl, 0);
        // The cast expects the drawable currently in productImage to be a BitmapDrawable; its
        // bitmap is the image written out for sharing.
        Bitmap proBitmap = ((BitmapDrawable) productImage.getDrawable()).getBitmap();
        // insertImage saves the bitmap into the shared MediaStore images collection and returns
        // the new item's content URI as a string, which is parsed back into a Uri for
        // EXTRA_STREAM; every share adds another stored copy titled "title".
        String imgpath = MediaStore.Images.Media.insertImage(getContentResolver(), proBitmap, "title", null);
        Uri imgUri = Uri.parse(imgpath);
        Intent imageIntent = new Intent(Intent.ACTION_SEND);
        // The wildcard MIME type lets the chooser offer apps that accept any kind of stream
        // together with the text.
        imageIntent.setType("*/*");
        imageIntent.putExtra(Intent.EXTRA_STREAM, imgUri);
        imageIntent.putExtra(android.content.Intent.EXTRA_TEXT, share_body);
        startActivity(Intent.createChooser(imageIntent, "Share product"));
    }

    /**
     * Fills confirmDialog with the cart-confirmation layout and wires its buttons; addToCart shows
     * it when the server answers Status_ "2". It relies on onResume having created confirmDialog,
     * and with setCancelable(false) and the close icon hidden only Yes or No can close it.
     */
    private void showCartConfirmation() {
        confirmDialog.setContentView(Layout.dialog_cart_confirmation);
        confirmDialog.setCancelable(false);
        TextView alerttxt = confirmDialog.findViewById(ViewIds.tv_alert_title);
        alerttxt.setText("Need Your Action");
        TextView confirmTextLine1 = confirmDialog.findViewById(ViewIds.tv_text_line);
        TextView confirmTextLine2 = confirmDialog.findViewById(ViewIds.tv_text_line1);
        TextView confirmTextLine3 = confirmDialog.findViewById(ViewIds.tv_text_line2);
        Button confirmationButtonYes = confirmDialog.findViewById(ViewIds.btn_confirm_yes);
        Button confirmationButtonNo = confirmDialog.findViewById(ViewIds.btn_confirm_no);
        ImageView confirmationClose = confirmDialog.findViewById(ViewIds.btn_close_rebate);
        confirmationClose.setVisibility(View.GONE);
        confirmationButtonYes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Yes starts clearCart, whose reply sends addToCart again with selectedQuantity,
                // so the product is added to the emptied cart without another tap.
                clearCart();
                confirmDialog.dismiss();
            }
        });
        confirmationButtonNo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                confirmDialog.dismiss();
            }
        });
        confirmationClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                confirmDialog.dismiss();
            }
        });
        confirmDialog.show();
    }

    /**
     * Writes the server's count into the toolbar's cart text and rebinds the clicks on it and on
     * the title image; each count reply calls this again, so the same listeners are simply
     * replaced.
     */
    private void setupToolbarCart(Toolbar toolbar, String cartCount) {
        TextView cartMenuCount = toolbar.findViewById(ViewIds.cart_icon);
        cartMenuCount.setText(cartCount);
        cartMenuCount.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openCart();
            }
        });
        ImageView imgViewTitle =  toolbar.findViewById(ViewIds.image_view_title);
        imgViewTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent it1 = new Intent(ProductDetailActivity.this, HomeNewActivity.class);
                // NEW_TASK with CLEAR_TASK starts the home screen as the root of a fresh task and
                // finishes every activity in the current one, this screen included, so Back does
                // not return here.
                it1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(it1);
                AppUtils.applyTransition(ProductDetailActivity.this);
            }
        });
    }

    /**
     * Asks the GK_KartCount endpoint for the cart size and shows it in the toolbar. Login values
     * are read from preferences at call time rather than from the tokenData field, and the call
     * only queues the request; the toolbar changes when the reply arrives on the main thread.
     */
    @Override
    public void fetchCartCount() {
        SharedPreferences sharedPreferences = AppUtils.getPreferences(this);
        String tokenData = sharedPreferences.getString("tokenData", "");
        String s_login_id = sharedPreferences.getString("log_user_dist_id", "");
        Log.e("st_login_id", s_login_id);
        String s_login_nid = sharedPreferences.getString("login_nid", "");
        Log.e("login_nid", s_login_nid);
        String user_group = sharedPreferences.getString("login_group_id", "");
        Log.e("login_group_id", user_group);
        String s_login_email = sharedPreferences.getString("login_email", "");
        Log.e("login_email", s_login_email);
        String requestBody = "{" +
                "\"TokenID\":\"" + s_login_id + "\"," +
                "\"req_frm\":\"1\"," +
                "\"user_nid\":\"" + s_login_nid + "\"," +
                "\"spmode\":\"5\"," +
                "\"TokenData\":\"" + tokenData + "\"," +
                "\"user_type\":\"" + user_group + "\"" +
                "}";

        final String url = ApiConfig.baseUrl + "Misazo.svc/GK_KartCount";
        Log.d("st_api_cart_qty", url);
        try {
            RequestQueue queue = AppUtils.requestQueue(this);
            StringRequest postRequest = new StringRequest(Request.Method.POST, url,
                    new Response.Listener<String>() {
                        @Override
                        public void onResponse(String response) {
                            // The progress bar is hidden before anything is parsed, so it
                            // disappears on every successful reply whatever the JSON holds.
                            cartProgressBar.setVisibility(View.GONE);
                            Log.d("response_cart_qty", response);
                            if (response != null) {
                                try {
                                    JSONArray jsonArray = new JSONArray(response);
                                    for (int n = 0; n < jsonArray.length(); ++n) {
                                        JSONObject jsonObject = jsonArray.getJSONObject(n);
                                        String Status_ = jsonObject.optString("Status_", "");
                                        String MSG_ = jsonObject.optString("Msg_", "");
                                        // On Status_ "0" the Msg_ field carries the count itself,
                                        // e.g. Msg_ "3" shows 3 on the cart icon; any other status
                                        // puts Msg_ in a snackbar and leaves the previous count on
                                        // screen.
                                        if (Status_.equalsIgnoreCase("0")) {
                                            String qty = jsonObject.optString("Msg_", "");
                                            setupToolbarCart(toolbar2, String.valueOf(qty));
                                        } else {
                                            Snackbar.make(ProductDetailActivity.this.findViewById(android.R.id.content), MSG_, Snackbar.LENGTH_LONG).show();
                                        }
                                    }
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                    cartProgressBar.setVisibility(View.GONE);
                                }
                            } else {
                                Snackbar.make(ProductDetailActivity.this.findViewById(android.R.id.content), "", Snackbar.LENGTH_LONG).show();
                            }
                        }
                    },
                    new Response.ErrorListener() {
                        @Override
                        public void onErrorResponse(VolleyError error) {
                            cartProgressBar.setVisibility(View.GONE);
                            // Parse and server errors come from a reply that did arrive, so the
                            // icon is reset to 0; any other error, such as a timeout or no
                            // connection, only shows the connectivity snackbar and keeps the old
                            // count.
                            if (!(error instanceof ParseError) && !(error instanceof ServerError)) {
                                Snackbar.make(ProductDetailActivity.this.findViewById(android.R.id.content),"Unable to Fetch Cart\nCheck Your Internet Connectivity", Snackbar.LENGTH_LONG).show();
                            } else {
                                setupToolbarCart(toolbar2, String.valueOf(0));
                            }
                        }
                    }
            ) {
                // StringRequest would otherwise encode getParams as a form body; overriding
                // getBody sends the JSON string as UTF-8 bytes, and getBodyContentType labels it
                // as JSON. The same overrides recur in every request below.
                @Override
                public byte[] getBody() {
                    try {
                        return requestBody == null ? null : requestBody.getBytes("utf-8");
                    } catch (UnsupportedEncodingException uee) {
                        VolleyLog.e("Unsupported Encoding while trying to get the bytes of %s using %s", requestBody, "utf-8");
                        return null;
                    }
                }

                @Override
                public String getBodyContentType() {
                    return "application/json; charset=utf-8";
                }

                // The empty map adds no headers of its own to the request.
                @Override
                public Map getHeaders() {
                    Map params = new HashMap();
                    return params;
                }

                @Override
                protected String getParamsEncoding() {
                    return "utf-8";
                }
            };
            // 60 s first timeout, one retry, multiplier 1.0: Volley grows the timeout by timeout
            // times multiplier before retrying, so the second attempt waits 120 s, about three
            // minutes in all before the error listener runs.
            postRequest.setRetryPolicy(new DefaultRetryPolicy(60000, 1, 1.0F));
            // Caching is off so each request goes to the server instead of being answered from a
            // stored earlier reply.
            postRequest.setShouldCache(false);
            queue.add(postRequest);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Opens the cart screen with the same task-clearing flags as the home link, so this activity
     * is finished and the cart becomes the root of a new task.
     */
    @Override
    public void openCart() {
        Intent intent = new Intent(this, CartItemListNew.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        AppUtils.applyTransition(this);
    }

    /**
     * Sends cartQty for productCode to GK_KartProcess with spmode "0". Status_ "0" vibrates, shows
     * a two-second dialog and then refreshes the cart count; Status_ "2" opens the confirmation
     * dialog; any other status shows Msg_ both as a message and as a snackbar. Callers pass the
     * quantity that the add-to-cart click has already limited to 1 through 25.
     */
    public void addToCart(final String cartQty) {
        userPrefs = AppUtils.getPreferences(this);
        String tokenData = userPrefs.getString("tokenData", "");
        String s_login_id = userPrefs.getString("log_user_dist_id", "");
        Log.e("st_login_id", s_login_id);
        String user_group = userPrefs.getString("login_group_id", "");
        Log.e("login_group_id", user_group);
        String s_login_nid = userPrefs.getString("login_nid", "");
        Log.e("login_nid", s_login_nid);
        String s_login_email = userPrefs.getString("login_email", "");
        Log.e("login_email", s_login_email);
        String requestBody = "{" +
                "\"cookies_id\":\"0\"," +
                "\"product_code\":\"" + productCode + "\"," +
                "\"product_qty\":\"" + cartQty + "\"," +
                "\"user_nid\":\"" + s_login_nid + "\"," +
                "\"is_remove_all_items\":\"0\"," +
                "\"type\":\"1\"," +
                "\"is_single_update\":\"1\"," +
                "\"page_id\":\"0\"," +
                "\"spmode\":\"0\"," +
                "\"req_frm\":\"1\"," +
                "\"TokenID\":\"" + s_login_id + "\"," +
                "\"TokenData\":\"" + tokenData + "\"," +
                "\"user_type\":\"" + user_group + "\"" +
                "}";

        final String url = ApiConfig.baseUrl + "Misazo.svc/GK_KartProcess";
        Log.d("api_add_tocart", url);
        // A new progress dialog is made per call and kept in the shared field; it cannot be
        // cancelled, so the screen stays blocked until a callback dismisses it.
        progressDialog = new TransparentProgressDialog(this);
        progressDialog.setCancelable(false);
        progressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        progressDialog.show();
        try {
            RequestQueue queue = AppUtils.requestQueue(this);
            StringRequest postRequest = new StringRequest(Request.Method.POST, url,
                    new Response.Listener<String>() {
                        @Override
                        public void onResponse(String response) {
                            // isShowing keeps a dialog that is already closed from being dismissed
                            // again.
                            if (progressDialog.isShowing()) {
                                progressDialog.dismiss();
                            }
                            Log.d("response_add_to_cart", response);
                            if (response != null) {
                                try {
                                    JSONArray jsonArray = new JSONArray(response);
                                    for (int n = 0; n < jsonArray.length(); ++n) {
                                        JSONObject jsonObject = jsonArray.getJSONObject(n);
                                        String Status_ = jsonObject.optString("Status_", "");
                                        String MSG_ = jsonObject.optString("Msg_", "");
                                        if (Status_.equalsIgnoreCase("0")) {
                                            Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
                                            vibrator.vibrate(100);
                                            customAlertDialog = new Dialog(ProductDetailActivity.this);
                                            customAlertDialog.setContentView(Layout.custom_alert_dialog_design);
                                            TextView dialogText   =  customAlertDialog.findViewById(ViewIds.tv_dialog);
                                            ImageView dialogImage =  customAlertDialog.findViewById(ViewIds.image_view_dialog);
                                            customAlertDialog.show();
                                            // Total time and tick interval are both 2000 ms and
                                            // onTick is empty, so the only effect is onFinish
                                            // running once after two seconds; the cart count is
                                            // refreshed only then, not right after the reply.
                                            new CountDownTimer(2000, 2000) {
                                                @Override
                                                public void onTick(long l) {
                                                }
                                                @Override
                                                public void onFinish() {
                                                    if (customAlertDialog.isShowing()) {
                                                        customAlertDialog.dismiss();
                                                    }
                                                    refreshCart();
                                                }
                                            }.start();
                                        } else if (Status_.equalsIgnoreCase("2")) {
                                            showCartConfirmation();
                                        } else {
                                            AppUtils.showMessage(ProductDetailActivity.this, MSG_);
                                            Log.e("cart_msg", MSG_);
                                            Snackbar.make(ProductDetailActivity.this.findViewById(android.R.id.content), MSG_, Snackbar.LENGTH_LONG).show();
                                        }
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    if (progressDialog.isShowing()) {
                                        progressDialog.dismiss();
                                    }
                                    Snackbar.make(ProductDetailActivity.this.findViewById(android.R.id.content), Objects.requireNonNull(e.getMessage()), Snackbar.LENGTH_LONG).show();
                                }
                            } else {
                                Snackbar.make(ProductDetailActivity.this.findViewById(android.R.id.content), "", Snackbar.LENGTH_LONG).show();
                            }
                        }

                    },
                    new Response.ErrorListener() {
                        @Override
                        public void onErrorResponse(VolleyError error) {
                            AppUtils.handleVolleyError(error, ProductDetailActivity.this);
                            if (progressDialog.isShowing()) {
                                progressDialog.dismiss();
                            }
                        }
                    }
            ) {
                @Override
                public byte[] getBody() {
                    try {
                        return requestBody == null ? null : requestBody.getBytes("utf-8");
                    } catch (UnsupportedEncodingException uee) {
                        VolleyLog.e("Unsupported Encoding while trying to get the bytes of %s using %s", requestBody, "utf-8");
                        return null;
                    }
                }
                @Override
                public String getBodyContentType() {
                    return "application/json; charset=utf-8";
                }
                @Override
                public Map getHeaders() {
                    Map params = new HashMap();
                    return params;
                }
                @Override
                protected String getParamsEncoding() {
                    return "utf-8";
                }
            };
            postRequest.setRetryPolicy(new DefaultRetryPolicy(60000, 1, 1.0F));
            postRequest.setShouldCache(false);
            queue.add(postRequest);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Uses the same GK_KartProcess endpoint and body fields as addToCart, differing only in spmode
     * "1"; the click passes "1" as the quantity. The reply decides the heart icon, its label and
     * isInWishlist, and Msg_ is shown as a message in both outcomes.
     */
    public void addToWishlist(final String cartQty) {
        userPrefs = AppUtils.getPreferences(this);
        String tokenData = userPrefs.getString("tokenData", "");
        String s_login_id = userPrefs.getString("log_user_dist_id", "");
        Log.e("st_login_id", s_login_id);
        String user_group = userPrefs.getString("login_group_id", "");
        Log.e("login_group_id", user_group);
        String s_login_nid = userPrefs.getString("login_nid", "");
        Log.e("login_nid", s_login_nid);
        String s_login_email = userPrefs.getString("login_email", "");
        Log.e("login_email", s_login_email);
        String requestBody = "{" +
                "\"cookies_id\":\"0\"," +
                "\"product_code\":\"" + productCode + "\"," +
                "\"product_qty\":\"" + cartQty + "\"," +
                "\"user_nid\":\"" + s_login_nid + "\"," +
                "\"is_remove_all_items\":\"0\"," +
                "\"type\":\"1\"," +
                "\"is_single_update\":\"1\"," +
                "\"page_id\":\"0\"," +
                "\"spmode\":\"1\"," +
                "\"req_frm\":\"1\"," +
                "\"TokenID\":\"" + s_login_id + "\"," +
                "\"TokenData\":\"" + tokenData + "\"," +
                "\"user_type\":\"" + user_group + "\"" +
                "}";

        final String url = ApiConfig.baseUrl + "Misazo.svc/GK_KartProcess";
        Log.d("api_add_tocart", url);
        progressDialog = new TransparentProgressDialog(this);
        progressDialog.setCancelable(false);
        progressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        progressDialog.show();
        try {
            RequestQueue queue = AppUtils.requestQueue(this);
            StringRequest postRequest = new StringRequest(Request.Method.POST, url,
                    new Response.Listener<String>() {
                        @Override
                        public void onResponse(String response) {
                            if (progressDialog.isShowing()) {
                                progressDialog.dismiss();
                            }
                            Log.d("response_add_wishlist", response);
                            if (response != null) {
                                try {
                                    JSONArray jsonArray = new JSONArray(response);
                                    for (int n = 0; n < jsonArray.length(); ++n) {
                                        JSONObject jsonObject = jsonArray.getJSONObject(n);
                                        String Status_ = jsonObject.optString("Status_", "");
                                        String MSG_ = jsonObject.optString("Msg_", "");
                                        if (Status_.equalsIgnoreCase("0")) {
                                            // Success fills the heart and marks the product as
                                            // wishlisted, so later clicks stop at the "Already
                                            // Added" message without a request.
                                            isInWishlist = true;
                                            Drawable wishDrawable =  getResources().getDrawable(DrawableResources.icon_heart_fill);
                                            wishlistText.setCompoundDrawablesRelativeWithIntrinsicBounds(wishDrawable,null,null,null);
                                            wishlistText.setText("Added to Wishlist");
                                            AppUtils.showMessage(ProductDetailActivity.this, MSG_);
                                        } else {
                                            // Any other status returns to the outline heart and
                                            // clears the flag, so the next click sends the request
                                            // again.
                                            isInWishlist = false;
                                            Drawable wishDrawable =  getResources().getDrawable(DrawableResources.icon_heart);
                                            wishlistText.setCompoundDrawablesRelativeWithIntrinsicBounds(wishDrawable,null,null,null);
                                            wishlistText.setText("Add to Wishlist");
                                            AppUtils.showMessage(ProductDetailActivity.this, MSG_);
                                        }
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    if (progressDialog.isShowing()) {
                                        progressDialog.dismiss();
                                    }
                                    Snackbar.make(ProductDetailActivity.this.findViewById(android.R.id.content), Objects.requireNonNull(e.getMessage()), Snackbar.LENGTH_LONG).show();
                                }
                            } else {
                                Snackbar.make(ProductDetailActivity.this.findViewById(android.R.id.content), "", Snackbar.LENGTH_LONG).show();
                            }
                        }
                    },
                    new Response.ErrorListener() {
                        @Override
                        public void onErrorResponse(VolleyError error) {
                            AppUtils.handleVolleyError(error, ProductDetailActivity.this);
                            if (progressDialog.isShowing()) {
                                progressDialog.dismiss();
                            }
                        }
                    }
            ) {
                @Override
                public byte[] getBody() {
                    try {
                        return requestBody == null ? null : requestBody.getBytes("utf-8");
                    } catch (UnsupportedEncodingException uee) {
                        VolleyLog.e("Unsupported Encoding while trying to get the bytes of %s using %s", requestBody, "utf-8");
                        return null;
                    }
                }

                @Override
                public String getBodyContentType() {
                    return "application/json; charset=utf-8";
                }

                @Override
                public Map getHeaders() {
                    Map params = new HashMap();
                    return params;
                }

                @Override
                protected String getParamsEncoding() {
                    return "utf-8";
                }
            };
            postRequest.setRetryPolicy(new DefaultRetryPolicy(60000, 1, 1.0F));
            postRequest.setShouldCache(false);
            queue.add(postRequest);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Empties the whole cart through GK_KartProcess with is_remove_all_items "1", type "2" and a
     * zero product code and quantity, then adds the current product again. It is reached only from
     * the Yes button of the confirmation dialog.
     */
    public void clearCart() {
        userPrefs = AppUtils.getPreferences(this);
        String tokenData = userPrefs.getString("tokenData", "");
        String s_login_id = userPrefs.getString("log_user_dist_id", "");
        Log.e("st_login_id", s_login_id);
        String s_login_nid = userPrefs.getString("login_nid", "");
        Log.e("login_nid", s_login_nid);
        String user_group = userPrefs.getString("login_group_id", "");
        Log.e("login_group_id", user_group);
        String s_login_email = userPrefs.getString("login_email", "");
        Log.e("login_email", s_login_email);
        String requestBody = "{" +
                "\"cookies_id\":\"0\"," +
                "\"product_code\":\"0\"," +
                "\"product_qty\":\"0\"," +
                "\"user_nid\":\"" + s_login_nid + "\"," +
                "\"is_remove_all_items\":\"1\"," +
                "\"type\":\"2\"," +
                "\"is_single_update\":\"1\"," +
                "\"page_id\":\"0\"," +
                "\"spmode\":\"0\"," +
                "\"req_frm\":\"1\"," +
                "\"TokenID\":\"" + s_login_id + "\"," +
                "\"TokenData\":\"" + tokenData + "\"," +
                "\"user_type\":\"" + user_group + "\"" +
                "}";

        final String url = ApiConfig.baseUrl + "Misazo.svc/GK_KartProcess";
        Log.d("api_clear_cart_list", url);
        progressDialog = new TransparentProgressDialog(this);
        progressDialog.setCancelable(false);
        progressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        progressDialog.show();
        try {
            RequestQueue queue = AppUtils.requestQueue(this);
            StringRequest postRequest = new StringRequest(Request.Method.POST, url,
                    new Response.Listener<String>() {
                        @Override
                        public void onResponse(String response) {
                            if (progressDialog.isShowing()) {
                                progressDialog.dismiss();
                            }
                            Log.d("response_clear_cart", response);
                            if (response != null) {
                                try {
                                    JSONArray jsonArray = new JSONArray(response);
                                    // Each element of the reply, whatever its Status_, sends
                                    // addToCart again with the field selectedQuantity and closes
                                    // the confirmation dialog; an empty array sends nothing and
                                    // leaves the dialog as Yes left it.
                                    for (int n = 0; n < jsonArray.length(); ++n) {
                                        JSONObject jsonObject = jsonArray.getJSONObject(n);
                                        String Status_ = jsonObject.optString("Status_", "");
                                        String MSG_ = jsonObject.optString("Msg_", "");
                                        addToCart(selectedQuantity);
                                        confirmDialog.dismiss();
                                        Log.e("cartqty_remo", selectedQuantity);
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    if (progressDialog.isShowing()) {
                                        progressDialog.dismiss();
                                    }
                                    Snackbar.make(ProductDetailActivity.this.findViewById(android.R.id.content), Objects.requireNonNull(e.getMessage()), Snackbar.LENGTH_LONG).show();
                                }
                            } else {
                                Snackbar.make(ProductDetailActivity.this.findViewById(android.R.id.content), "", Snackbar.LENGTH_LONG).show();
                            }
                        }

                    },
                    new Response.ErrorListener() {
                        @Override
                        public void onErrorResponse(VolleyError error) {
                            AppUtils.handleVolleyError(error, ProductDetailActivity.this);
                            if (progressDialog.isShowing()) {
                                progressDialog.dismiss();
                            }
                        }
                    }
            ) {
                @Override
                public byte[] getBody() {
                    try {
                        return requestBody == null ? null : requestBody.getBytes("utf-8");
                    } catch (UnsupportedEncodingException uee) {
                        VolleyLog.e("Unsupported Encoding while trying to get the bytes of %s using %s", requestBody, "utf-8");
                        return null;
                    }
                }

                @Override
                public String getBodyContentType() {
                    return "application/json; charset=utf-8";
                }

                @Override
                public Map getHeaders() {
                    Map params = new HashMap();
                    return params;
                }

                @Override
                protected String getParamsEncoding() {
                    return "utf-8";
                }
            };
            postRequest.setRetryPolicy(new DefaultRetryPolicy(60000, 1, 1.0F));
            postRequest.setShouldCache(false);
            queue.add(postRequest);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Loads the product named by productId and categoryId from GK_ProductDetail and fills the
     * page. The reply sets productCode, the prices, stock, descriptions, wishlist state and scoUrl
     * that the cart, wishlist, review and share actions read later, then refreshCart asks for the
     * toolbar count. Network errors go to AppUtils.handleVolleyError and leave the page as laid
     * out.
     */
    public void fetchProductDetails() {
        userPrefs = AppUtils.getPreferences(this);
        String tokenData = userPrefs.getString("tokenData", "");
        String s_login_id = userPrefs.getString("log_user_dist_id", "");
        Log.e("st_login_id", s_login_id);
        String user_group = userPrefs.getString("login_group_id", "");
        Log.e("login_group_id", user_group);
        String s_login_nid = userPrefs.getString("login_nid", "");
        Log.e("login_nid", s_login_nid);
        String s_login_email = userPrefs.getString("login_email", "");
        Log.e("login_email", s_login_email);
        String requestBody = "{" +
                "\"All_xml_details\":\"\"," +
                "\"Calltype\":\"7\"," +
                "\"req_frm\":\"1\"," +
                "\"user_nid\":\"" + s_login_nid + "\"," +
                "\"user_type\":\"" + user_group + "\"," +
                "\"TokenID\":\"" + s_login_id + "\"," +
                "\"TokenData\":\"" + tokenData + "\"," +
                "\"mid\":\"" + categoryId + "\"," +
                "\"pid\":\"" + productId + "\"," +
                "\"str\":\"\"" +
                "}";

        final String url = ApiConfig.baseUrl + "Misazo.svc/GK_ProductDetail";
        Log.d("st_api_HomePage", url);
        progressDialog = new TransparentProgressDialog(this);
        progressDialog.setCancelable(false);
        progressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        progressDialog.show();
        try {
            RequestQueue queue = AppUtils.requestQueue(this);
            StringRequest postRequest = new StringRequest(Request.Method.POST, url,
                    new Response.Listener<String>() {
                        @Override
                        public void onResponse(String response) {
                            if (progressDialog.isShowing()) {
                                progressDialog.dismiss();
                            }
                            Log.d("response_produ_details", response);
                            if (response != null) {
                                try {
                                    JSONArray jsonArray = new JSONArray(response);
                                    for (int n = 0; n < jsonArray.length(); ++n) {
                                        JSONObject jsonObject = jsonArray.getJSONObject(n);
                                        String Status_ = jsonObject.optString("Status_", "");
                                        String MSG_ = jsonObject.optString("Msg_", "");
                                        if (Status_.equalsIgnoreCase("0")) {
                                            // getJSONArray throws when product_xml is missing,
                                            // which ends in the catch below with the exception
                                            // message in a snackbar; each entry overwrites the
                                            // same fields and views, so with several entries the
                                            // last one stays on screen.
                                            JSONArray productArray = jsonObject.getJSONArray("product_xml");
                                            for (int i = 0; i < productArray.length(); i++) {
                                                JSONObject object = productArray.getJSONObject(i);
                                                String pv = object.optString("PV_", "");
                                                String rbv = object.optString("RBV_", "");
                                                String sbv = object.optString("SBV_", "");
                                                actualStock = object.optString("actual_stock_", "");
                                                String gst_amt = object.optString("gst_amt_", "");
                                                gstLabel = object.optString("gst_label_", "");
                                                String is_sdp_product = object.optString("is_sdp_product_", "");
                                                longDesc = object.optString("long_desc_", "");
                                                String loyality_value = object.optString("loyality_value_", "");
                                                mainImageUrl = object.optString("main_image_file_", "");
                                                String max_qty_limit = object.optString("max_qty_limit_", "");
                                                String menu_id = object.optString("menu_id_", "");
                                                String menu_name = object.optString("menu_name_", "");
                                                mrpPrice = object.optString("price_", "");
                                                String price_strike_out = object.optString("price_strike_out_", "");
                                                productCode = object.optString("product_code_", "");
                                                String product_name = object.optString("product_name_", "");
                                                String product_priority = object.optString("product_priority_", "");
                                                String rebate_points = object.optString("rebate_points_", "");
                                                sellingPrice = object.optString("selling_price_", "");
                                                shortDesc = object.optString("short_desc_", "");
                                                otherShortDesc = object.optString("short_desc_", "");
                                                strikeLabel = object.optString("strik_label_", "");
                                                // A product without is_add_to_cart_ is treated like
                                                // one whose value is not "1", so it shows the
                                                // outline heart.
                                                if(object.has("is_add_to_cart_")){
                                                    isAddToCart= object.optString("is_add_to_cart_", "");
                                                }else{
                                                    isAddToCart= "";
                                                }

                                                // Only the "1" branch touches isInWishlist; the
                                                // other branch changes the icon and label but leaves
                                                // the flag as an earlier wishlist reply set it.
                                                if(isAddToCart.equalsIgnoreCase("1")){
                                                    isInWishlist = true;
                                                    Drawable wishDrawable =  getResources().getDrawable(DrawableResources.icon_heart_fill);
                                                    wishlistText.setCompoundDrawablesRelativeWithIntrinsicBounds(wishDrawable,null,null,null);
                                                    wishlistText.setText("Added to Wishlist");
                                                }else{
                                                    Drawable wishDrawable =  getResources().getDrawable(DrawableResources.icon_heart);
                                                    wishlistText.setCompoundDrawablesRelativeWithIntrinsicBounds(wishDrawable,null,null,null);
                                                    wishlistText.setText("Add to Wishlist");
                                                }

                                                // Without sco_url_, the shared link is
                                                // webUrl alone.
                                                if(object.has("sco_url_")){
                                                    scoUrl= object.optString("sco_url_", "");
                                                }else{
                                                    scoUrl= "";
                                                }
                                                // Picasso loads the main image off the main thread
                                                // and sets it into productImage when done, showing
                                                // the loading drawable meanwhile and the no-image
                                                // drawable if the load fails.
                                                Picasso.get()
                                                        .load(mainImageUrl)
                                                        .placeholder(DrawableResources.imageloading)
                                                        .error(DrawableResources.noimage)
                                                        .into(productImage);
                                                itemNameText.setText(product_name);
                                                // price_strike_out_ "0" shows the selling price
                                                // alone; any other value also puts the MRP into
                                                // mrpText, which onCreate draws struck through. E.g.
                                                // selling_price_ "499", price_ "599" and gst_label_
                                                // "" give "₹: 499 " and a crossed-out "₹: 599".
                                                if(price_strike_out.equalsIgnoreCase("0")){
                                                    priceText.setText("₹: " + sellingPrice+" "+gstLabel);
                                                }else{
                                                    mrpText.setText("₹: " + mrpPrice);
                                                    priceText.setText("₹: " + sellingPrice+" "+gstLabel);
                                                }

                                                SharedPreferences sharedPreferences = AppUtils.getPreferences(ProductDetailActivity.this);
                                                String user_group = sharedPreferences.getString("login_group_id", "");
                                                // Login groups "4" and "8" replace shortDesc with
                                                // the points line and show the loyalty value and
                                                // strike label, e.g. PV_ "10" with RBV_ "8" gives
                                                // "PV/BV: 10 / 8"; any other group hides both extra
                                                // views and keeps short_desc_ as shortDesc.
                                                if (user_group.equals("4") || user_group.equals("8")) {
                                                    shortDesc = "PV/BV: " + pv+" / "+rbv;
                                                    loyaltyValueText.setText("Loyalty Value: " + loyality_value);
                                                    segregationText.setText(strikeLabel);
                                                }else{
                                                    shortDesc = shortDesc;
                                                    otherShortDesc = otherShortDesc;
                                                    segregationText.setVisibility(View.GONE);
                                                    loyaltyValueText.setVisibility(View.GONE);
                                                }
                                                // Html.fromHtml with flag 0 parses the markup, and
                                                // prefixing "" turns the result into a plain String,
                                                // so the views show the text without any HTML
                                                // styling.
                                                shortDescText.setText("" + Html.fromHtml(shortDesc, 0));
                                                otherShortDescText.setText("" + Html.fromHtml(otherShortDesc, 0));
                                                longDescText.setText("" + Html.fromHtml(longDesc + "\n" + longDescFooter, 0));
                                                // actual_stock_ "3" enables Add to cart, while "0"
                                                // or a negative count disables it and shows Sold
                                                // Out; text that is not an integer throws
                                                // NumberFormatException, which the catch below turns
                                                // into a snackbar and which skips refreshCart.
                                                if (Integer.parseInt(actualStock) >= 1) {
                                                    addToCartText.setEnabled(true);
                                                    addToCartText.setText(getString(StringResources.add_to_cart));
                                                } else {
                                                    addToCartText.setEnabled(false);
                                                    addToCartText.setText("Sold Out");
                                                }
                                            }
                                            // The cart count is requested once per successful
                                            // reply element, after all of its product entries have
                                            // been applied.
                                            refreshCart();
                                        } else {
                                            Snackbar.make(ProductDetailActivity.this.findViewById(android.R.id.content), MSG_, Snackbar.LENGTH_LONG).show();
                                        }
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    if (progressDialog.isShowing()) {
                                        progressDialog.dismiss();
                                    }
                                    Snackbar.make(ProductDetailActivity.this.findViewById(android.R.id.content), Objects.requireNonNull(e.getMessage()), Snackbar.LENGTH_LONG).show();
                                }
                            } else {
                                Snackbar.make(ProductDetailActivity.this.findViewById(android.R.id.content), "", Snackbar.LENGTH_LONG).show();
                            }
                        }

                    },
                    new Response.ErrorListener() {
                        @Override
                        public void onErrorResponse(VolleyError error) {
                            AppUtils.handleVolleyError(error, ProductDetailActivity.this);
                            if (progressDialog.isShowing()) {
                                progressDialog.dismiss();
                            }
                        }
                    }
            ) {
                @Override
                public byte[] getBody() {
                    try {
                        return requestBody == null ? null : requestBody.getBytes("utf-8");
                    } catch (UnsupportedEncodingException uee) {
                        VolleyLog.e("Unsupported Encoding while trying to get the bytes of %s using %s", requestBody, "utf-8");
                        return null;
                    }
                }

                @Override
                public String getBodyContentType() {
                    return "application/json; charset=utf-8";
                }

                @Override
                public Map getHeaders() {
                    Map params = new HashMap();
                    return params;
                }

                @Override
                protected String getParamsEncoding() {
                    return "utf-8";
                }
            };
            postRequest.setRetryPolicy(new DefaultRetryPolicy(60000, 1, 1.0F));
            postRequest.setShouldCache(false);
            queue.add(postRequest);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Lets the activity finish as usual, then calls AppUtils.applyTransition as the other
     * navigation paths in this class do.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        AppUtils.applyTransition(this);
    }

    /**
     * Posts a review to Review_Response_Insert. Unlike the other calls, the body carries no
     * TokenID or TokenData, the rating is sent as a quoted whole number, and only the first
     * element of the reply is read, using the keys Status and msg rather than Status_ and Msg_.
     */
    public void submitReview(String nickName,String summary,String comment,int rating){
        userPrefs = AppUtils.getPreferences(this);
        userPrefs.getString("tokenData", "");
        String s_login_id = userPrefs.getString("log_user_dist_id", "");
        Log.e("st_login_id", s_login_id);
        String user_group = userPrefs.getString("login_group_id", "");
        Log.e("login_group_id", user_group);
        String s_login_nid = userPrefs.getString("login_nid", "");
        Log.e("login_nid", s_login_nid);
        String s_login_email = userPrefs.getString("login_email", "");
        Log.e("login_email", s_login_email);
        // user-entered text is quoted so it cannot break the JSON body
        String requestBody = "{" +
                "\"nickname\":" + JSONObject.quote(nickName) + "," +
                "\"product_code\":\"" + productCode + "\"," +
                "\"rating\":\"" + rating + "\"," +
                "\"rating_id\":\"0\"," +
                "\"review\":" + JSONObject.quote(comment) + "," +
                "\"review_status\":\"0\"," +
                "\"summary\":" + JSONObject.quote(summary) + "," +
                "\"spmode\":\"0\"," +
                "\"req_frm\":\"1\"," +
                "\"user_nid\":\"" + s_login_nid + "\"," +
                "\"user_type\":\"" + user_group + "\"" +
                "}";

        Log.d("input_data_post_review", requestBody);
        final String url = ApiConfig.baseUrl + "Misazo.svc/Review_Response_Insert";
        Log.d("api_insert_review", url);
        progressDialog = new TransparentProgressDialog(this);
        progressDialog.setCancelable(false);
        progressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        progressDialog.show();
        try {
            RequestQueue queue = AppUtils.requestQueue(this);
            StringRequest postRequest = new StringRequest(Request.Method.POST, url,
                    new Response.Listener<String>() {
                        @Override
                        public void onResponse(String response) {
                            if (progressDialog.isShowing()) {
                                progressDialog.dismiss();
                            }
                            Log.d("response_insert_review", response);
                            if (response != null) {
                                try {
                                    // getJSONObject(0) throws on an empty array and getString
                                    // throws when Status or msg is absent; both end in the catch,
                                    // which shows the exception message.
                                    JSONArray jsonArray1 = new JSONArray(response);
                                    JSONObject jsonObj = jsonArray1.getJSONObject(0);
                                    String status=jsonObj.getString("Status");
                                    String success_msg=jsonObj.getString("msg");
                                    // Status "0" hides the form after showing the message; any
                                    // other status keeps the form open with the entered text so it
                                    // can be sent again.
                                    if(status.equals("0")){
                                        writeReviewLayout.setVisibility(View.GONE);
                                        Snackbar.make(ProductDetailActivity.this.findViewById(android.R.id.content), success_msg, Snackbar.LENGTH_LONG).show();
                                    }else{
                                        writeReviewLayout.setVisibility(View.VISIBLE);
                                        Snackbar.make(ProductDetailActivity.this.findViewById(android.R.id.content), success_msg, Snackbar.LENGTH_LONG).show();
                                    }

                                } catch (Exception e) {
                                    e.printStackTrace();
                                    if (progressDialog.isShowing()) {
                                        progressDialog.dismiss();
                                    }
                                    Snackbar.make(ProductDetailActivity.this.findViewById(android.R.id.content), Objects.requireNonNull(e.getMessage()), Snackbar.LENGTH_LONG).show();
                                }
                            } else {
                                Snackbar.make(ProductDetailActivity.this.findViewById(android.R.id.content), "", Snackbar.LENGTH_LONG).show();
                            }
                        }

                    },
                    new Response.ErrorListener() {
                        @Override
                        public void onErrorResponse(VolleyError error) {
                            AppUtils.handleVolleyError(error, ProductDetailActivity.this);
                            if (progressDialog.isShowing()) {
                                progressDialog.dismiss();
                            }
                        }
                    }
            ) {
                @Override
                public byte[] getBody() {
                    try {
                        Log.e("input_data_final", requestBody);
                        return requestBody == null ? null : requestBody.getBytes("utf-8");
                    } catch (UnsupportedEncodingException uee) {
                        VolleyLog.e("Unsupported Encoding while trying to get the bytes of %s using %s", requestBody, "utf-8");
                        return null;
                    }
                }

                @Override
                public String getBodyContentType() {
                    return "application/json; charset=utf-8";
                }

                @Override
                public Map getHeaders() {
                    Map params = new HashMap();
                    return params;
                }

                @Override
                protected String getParamsEncoding() {
                    return "utf-8";
                }
            };
            postRequest.setRetryPolicy(new DefaultRetryPolicy(60000, 1, 1.0F));
            postRequest.setShouldCache(false);
            queue.add(postRequest);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The dialog is built here so that showCartConfirmation and clearCart always find one.
        // Later resumes keep it, so a dialog left open is still the one its buttons close.
        if (confirmDialog == null) {
            confirmDialog = new Dialog(this);
        }
    }

    /**
     * Updates the tokenData field from the application-context preferences, then asks for the cart
     * count; fetchCartCount builds its request from values it reads itself.
     */
    public void refreshCart() {
        tokenData = AppUtils.getPreferences(getApplicationContext()).getString("tokenData", "");
        fetchCartCount();
    }

    /**
     * An empty pincode leaves the previous label, e.g. "Pincode : 123456" stays on screen when the
     * dialog reports "".
     */
    @Override
    public void onPincodeChanged( String pincode) {
        if (!pincode.equals("")) {
            pincodeText.setText("Pincode : " + pincode);
        }
    }

    /**
     * setupViews runs before the toolbar is found and set as the action bar; toolbar2 must be
     * assigned here because fetchCartCount's reply later passes it to setupToolbarCart.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(Layout.activity_main_detail_product);
        // Keeps the soft keyboard closed when the screen opens, although the page holds several
        // edit fields.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        context = ProductDetailActivity.this;
        setupViews();
        toolbar2=findViewById(ViewIds.toolbar);
        setSupportActionBar(toolbar2);
        // Check whether we're recreating a previously destroyed instance
        if (savedInstanceState == null) {
            Bundle extras = getIntent().getExtras();
            if (extras != null) {
                productId = extras.getString("selected_products_id");
                categoryId = extras.getString("selected_category_id");
                Log.e("selected_category_id",categoryId);
                Log.e("selected_category_id",categoryId);
            }
        }
        userPrefs = AppUtils.getPreferences(getApplicationContext());
        cartProgressBar = findViewById(ViewIds.cart_progressBar);
        sizeOptions = new ArrayList<>();
        colorOptions = new ArrayList<>();
        imageOptions = new ArrayList<>();
        sizeItems = new ArrayList<>();
        colorItems = new ArrayList<>();
        isTrackingEnabled = false;
        closeReviewImage = findViewById(ViewIds.img_close_write_review);
        productLayout = findViewById(ViewIds.llayout_product);
        liveRadio = findViewById(ViewIds.live);
        sizeRecycler = findViewById(ViewIds.recycle_view_size);
        colorRecycler = findViewById(ViewIds.recycle_view_color);
        horizontalLayout = findViewById(ViewIds.rel_horizontal_view);
        horizontalLayout.setVisibility(View.GONE);
        localRadio = findViewById(ViewIds.local);
        toggleGroup = findViewById(ViewIds.toggle);
        // Live starts checked with white text and local with black text, marking the selected side
        // of the toggle.
        liveRadio.setChecked(true);
        liveRadio.setTextColor(getResources().getColor(ColorResources.colorwhite));
        localRadio.setTextColor(getResources().getColor(ColorResources.black));
        productLayout.setVisibility(View.VISIBLE);
        tokenData = userPrefs.getString("tokenData", "");
        pincodeText = findViewById(ViewIds.btn_apply_pincode);
        SharedPreferences sharedPreferences = AppUtils.getPreferences(this);
        String current_pincode = sharedPreferences.getString("current_pincode_home", "");
        // Shows the pincode saved under current_pincode_home until onPincodeChanged replaces the
        // label.
        pincodeText.setText("Pincode : " + current_pincode);
        changePincodeText = findViewById(ViewIds.tv_change_pincode);
        changePincodeText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new PincodeDialog is made on each click; runOnUiThread runs the Runnable at
                // once when called from the main thread, as here, so the listener is attached
                // right after the dialog is shown.
                pincodeDialog = new PincodeDialog();
                pincodeDialog.showPincodeDialog(ProductDetailActivity.this);

                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        pincodeDialog.setListener(ProductDetailActivity.this);
                    }
                });
            }
        });
        sessionList = new ArrayList<>();
        shareText = findViewById(ViewIds.img_share);
        shareText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A failed check shares nothing from this click; a later grant reported to
                // onRequestPermissionsResult calls shareProduct.
                hasPermission = AppUtils.checkStoragePermission(ProductDetailActivity.this);
                if (hasPermission) {
                    shareProduct();
                    Log.d("permission", "Yes");
                }
            }
        });
        pagerDotsLayout = findViewById(ViewIds.viewPagerCountDots);
        isEnabledFlag = false;
        prefs = AppUtils.getPreferences(getApplicationContext());
        loginGroupId = prefs.getString("login_group_id", "");
        cartCount = 0;
        productPager = findViewById(ViewIds.pager_view_products);
        productPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // Marks the dot at the current position as selected and every other dot as
                // unselected; dotImages needs at least pageTitles.length entries.
                for (int i = 0; i < pageTitles.length; i++) {
                    if (i == position) {
                        dotImages[i].setImageDrawable(getResources().getDrawable(DrawableResources.selecteditem_dot));
                    } else {
                        dotImages[i].setImageDrawable(getResources().getDrawable(DrawableResources.nonselecteditem_dot));
                    }
                }
            }

            @Override
            public void onPageSelected(int position) {
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        if (savedInstanceState == null) {
            Bundle extras = getIntent().getExtras();
            if (extras != null) {
                comeFrom = extras.getString("comefrom");
            }
        }
        prefs = AppUtils.getPreferences(getApplicationContext());
        tokenData = prefs.getString("tokenData", "");
        itemNameText = findViewById(ViewIds.tvItemName);
        priceText = findViewById(ViewIds.tvItemPrice);
        loyaltyValueText = findViewById(ViewIds.tvLoyaltyValue);
        shortDescText = findViewById(ViewIds.tvItemShort);
        otherShortDescText = findViewById(ViewIds.tvItemOtherShort);
        longDescText = findViewById(ViewIds.tvItemLong);
        addToCartText = findViewById(ViewIds.tv_add_to_cart);
        longDescTitleText = findViewById(ViewIds.tvItemLong_title);
        associateProductsText = findViewById(ViewIds.tv_associate_products);
        associateProductsDetailsText = findViewById(ViewIds.tv_associate_products_details);
        mrpText = findViewById(ViewIds.tv_product_mrp);
        // ORing STRIKE_THRU_TEXT_FLAG into the existing flags draws the MRP crossed out without
        // dropping any other paint flags.
        mrpText.setPaintFlags(mrpText.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        segregationText = findViewById(ViewIds.tv_product_segregation);
        productImages = new ArrayList<String>();
        savedToken = prefs.getString("tokenData", "");
        quantityEdit = findViewById(ViewIds.ed_qty);
        quantityEdit.setVisibility(View.GONE);
        productImage = findViewById(ViewIds.img_view_product_image);
        quantitySpinner = findViewById(ViewIds.spinner_qty);
        // Ten fixed quantities plus "10+", which switches the page to free entry in quantityEdit.
        String[] quantity = {"1", "2", "3", "4", "5", "6", "7", "8", "9", "10", "10+"};
        ArrayAdapter<String> statesArrayAdapter
                = new ArrayAdapter<String>(this, Layout.spinner_item, quantity);
        quantitySpinner.setAdapter(statesArrayAdapter);
        shortDesc = "";
        otherShortDesc = "";
        longDesc = "";
        quantitySpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // A Spinner reports its initial selection once laid out, so selectedQuantityText2
                // becomes "1" without user action, and that is the quantity sent if the list is
                // never opened.
                selectedQuantityText2 = quantitySpinner.getSelectedItem().toString();
                // Choosing "10+" swaps the spinner for quantityEdit prefilled with "10";
                // isCustomQuantity is never set back to false in this class, so the typed value is
                // used from then on.
                if (selectedQuantityText2.equalsIgnoreCase("10+")) {
                    quantitySpinner.setVisibility(View.GONE);
                    quantityEdit.setText("10");
                    quantityEdit.setVisibility(View.VISIBLE);
                    isCustomQuantity = true;
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        // Only queues the product request; its reply is delivered later on the main thread, after
        // onCreate returns, so views found further down, such as wishlistText, are already
        // assigned when the reply uses them.
        fetchProductDetails();
        addToCartText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With free entry the text is checked before parsing; the pattern caps it at nine
                // digits, so the largest accepted value, 999999999, still fits in an int and
                // parseInt cannot overflow.
                if (isCustomQuantity) {
                    selectedQuantity = quantityEdit.getText().toString();
                    // Empty, over-long or non-numeric text is no quantity, so nothing is added.
                    if (!selectedQuantity.matches("[0-9]{1,9}")) {
                        return;
                    }
                } else {
                    // None of the spinner items above carry a "QUANTITY " prefix, so replace
                    // leaves e.g. "3" unchanged.
                    selectedQuantity = selectedQuantityText2;
                    selectedQuantity = selectedQuantity.replace("QUANTITY ","");
                }
                // Quantities go out only within 1 to 25: "0" does nothing, "30" shows the limit
                // message, "12" goes to addToCart. The unparsed text is what gets sent, so "007"
                // passes as 7 but is sent as "007".
                if(Integer.parseInt(selectedQuantity) > 0) {
                    if (Integer.parseInt(selectedQuantity) > 25) {
                        AppUtils.showMessage(ProductDetailActivity.this, "maximum 25 quantity is allowed");
                    } else {
                        addToCart(selectedQuantity);
                    }
                }
            }
        });
        reviewLayout = findViewById(ViewIds.rel_layout_review);
        customerReviewLayout = findViewById(ViewIds.llCustomerReview);
        writeReviewText = findViewById(ViewIds.tv_write_review);
        ratingBar = findViewById(ViewIds.ed_rating);
        writeReviewLayout = findViewById(ViewIds.linear_write_review);
        nicknameEdit = findViewById(ViewIds.ed_nickname);
        summaryEdit = findViewById(ViewIds.ed_summary);
        commentEdit = findViewById(ViewIds.ed_comment);
        submitReviewButton = findViewById(ViewIds.btn_submit_review);
        writeReviewLayout.setVisibility(View.GONE);
        writeReviewText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                writeReviewLayout.setVisibility(View.VISIBLE);
            }
        });
        submitReviewButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String nick_name = nicknameEdit.getText().toString().trim();
                String summary = summaryEdit.getText().toString().trim();
                String comment = commentEdit.getText().toString().trim();
                // The float rating is truncated, so 3.5 stars become 3 and half a star becomes 0,
                // which then fails validation.
                int rating=(int) ratingBar.getRating();
                // The chain makes isValid true only when the rating is at least 1 and the
                // nickname, summary and comment are all non-empty after trimming; any one missing
                // gives false and the snackbar.
                boolean hasRating = (rating == 0) ? false : true;
                boolean hasNickname = (nick_name.equals("")) ? false : hasRating;
                boolean hasSummary = (summary.equals("")) ? false : hasNickname;
                boolean isValid = (comment.equals("")) ? false : hasSummary;
                if(isValid){
                    submitReview(nick_name,summary,comment,rating);
                }else{
                    Snackbar.make(ProductDetailActivity.this.findViewById(android.R.id.content), "Please fill required fields", Snackbar.LENGTH_LONG).show();
                }
            }
        });
        wishlistText = findViewById(ViewIds.tv_Wish_list_new);
        wishlistText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.e("is_add_to_wishlist",isAddToCart);
                // isInWishlist is set by the product reply and the wishlist reply. While it is
                // true, the click only shows a toast.
                if(!isInWishlist) {
                    addToWishlist("1");
                }else{
                    AppUtils.showMessage(ProductDetailActivity.this,"Already Added in WishList");
                }
            }
        });
    }

    /**
     * Only the first result is checked, whatever requestCode is, so a granted permission from any
     * request made by this activity ends in a share.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // A grant shares straight away. A denial, or a cancelled request with no results, only
        // says that the permission is needed.
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            hasPermission = true;
            shareProduct();
        } else {
            hasPermission = false;
            AppUtils.showPermissionDenied(this);
        }
    }
}
