/*
 * Shows one product's detail page for a guest shopper and drives the cart actions on it. onCreate
 * wires the views and listeners, then loadProductDetails posts to SF_ProductDetail and fills the
 * name, prices, descriptions, image, wishlist label and stock state from the reply. An add-to-cart
 * tap posts to SF_CartProcess. A reply with status "2" opens the confirm dialog, whose Yes button
 * calls clearCart on the same endpoint, and that call re-adds the stored quantity. The pincode
 * check and the toolbar cart count use their own endpoints, and refreshCartBadge chooses between
 * showing zero and calling loadCartCount. The requests share the fields pendingSku,
 * pendingQuantity, progressDialog and confirmDialog, and confirmDialog is only built in onResume,
 * so showConfirmDialog relies on onResume having run.
 */
package com.misazo.dotnet.guest;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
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
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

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
import com.misazo.ColorResources;
import com.misazo.DrawableResources;
import com.misazo.Layout;
import com.misazo.StringResources;
import com.misazo.ViewIds;
import com.misazo.dotnet.cart.GuestCartItemListNew;
import com.misazo.dotnet.login.LoginActivityNew;
import com.misazo.essentialClass.AppUtils;
import com.misazo.essentialClass.ApiConfig;
import com.misazo.essentialClass.TransparentProgressDialog;
import com.google.android.material.snackbar.Snackbar;
import com.squareup.picasso.Picasso;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The screen builds on GuestBaseActivityNew. It overrides openCart and loadCartCount and uses
 * setupDrawer and cartProgressBar, which this class calls or assigns but does not declare.
 */
public class GuestProductDetailActivity extends GuestBaseActivityNew {


    LinearLayout productLayout;
    TextView longDescTitle, shareText;
    RecyclerView colorRecycler, sizeRecycler;
    RadioButton liveRadio, localRadio;
    RadioGroup toggleGroup;
    EditText qtyEdit,pincodeEdit;
    RelativeLayout reviewLayout,horizontalView;
    RatingBar ratingBar;
    ImageView closeReviewImage, productImage;
    Dialog confirmDialog, customAlertDialog;
    String cartItemsUrl = ApiConfig.baseUrl + "rest/V1/carts/mine/items/",
            imageBaseUrl = ApiConfig.baseUrl + "pub/media/catalog/product";

    ArrayList itemList, imageList;
    private String categoryId, productId;
    SharedPreferences prefs;
    SharedPreferences sharedPrefs;

    /**
     * isCustomQty turns true when "10+" is picked and no line here sets it back, so after that
     * every add-to-cart tap reads the quantity from qtyEdit instead of the spinner.
     */
    Boolean isCustomQty = false, isAvailable, isBusy;
    /**
     * selectedQty holds the spinner's current text. savedToken and tokenData are both read from
     * the "tokenData" preference.
     */
    String savedToken = "", shortDesc, longDesc, selectedQty = "",
            guestCartUrl = ApiConfig.baseUrl + "rest/V1/guest-carts", tokenData, comeFrom = "";

    String wishlistAddUrl = ApiConfig.baseUrl + "store/wishlist_add.php?customer_id=";

    TextView itemNameText, priceText, shortDescText, longDescText, addToCartButton,
            checkAvailabilityButton,changePinButton,pincodeResponseText;
    private TextView mrpText;
    private TextView wishlistText;
    private LinearLayout dotsLayout;
    Spinner qtySpinner;
    int currentPage;
    ImageView[] dotImages;

    Toolbar toolbar;
    TransparentProgressDialog progressDialog;

    /**
     * These fields are filled from the product reply and read later. pendingLink (sco_url_) is
     * appended to the web URL when sharing, pendingStockText (actual_stock_) is parsed as an int
     * to enable or disable the cart button, and addToCartStatus (is_add_to_cart_) picks the
     * wishlist label and icon.
     */
    String pendingLink = "", pendingStockText = "", pincode = "", addToCartStatus = "",
            productImageBaseUrl = ApiConfig.baseUrl + "pub/media/catalog/product";
    /**
     * pendingSku comes from product_code_ and is sent as product_code. pendingQuantity is captured
     * on each add-to-cart tap and reused by clearCart's callback to re-add the same amount after
     * the cart is emptied.
     */
    private String pendingQuantity = "", pendingSku = "";

    /**
     * The two tables alternate: checkAvailableLayout holds the pincode entry and
     * pincodeResponseLayout holds the result, and only one is visible at a time.
     */
    TableLayout pincodeResponseLayout,checkAvailableLayout;

    private String titleKey = "title", detailKey = "detail", nicknameKey = "nickname", ratingKey = "rating";

    Boolean hasStoragePermission = false;
    ViewPager productPager;
    JSONArray productArray = null;

    String[] pageUrls;

    /**
     * extraDetails is appended after longDesc, on a new line, when the long description is
     * rendered.
     */
    String extraDetails = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(Layout.activity_main_detail_product_guest);
        // Starting with the soft keyboard hidden keeps the pincode and quantity fields from
        // grabbing the keyboard when the page opens.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);

        setupDrawer();
        toolbar = findViewById(ViewIds.toolbar);
        setSupportActionBar(toolbar);

        // On a fresh start the product and category ids come from the intent extras.
        // loadProductDetails later sends them as pid and mid, and a null id is concatenated into
        // the JSON as the text null.
        if (savedInstanceState == null) {
            Bundle extras = getIntent().getExtras();
            if (extras == null) {

            } else {
                productId = extras.getString("selected_products_id");
                categoryId = extras.getString("selected_category_id");
                Log.e("selected_category_id", categoryId);
                Log.e("selected_category_id", categoryId);
            }
        }


        // The included pincode block is hidden from the start.
        findViewById(ViewIds.include_pin).setVisibility(View.GONE);

        prefs = AppUtils.getPreferences(getApplicationContext());

        isBusy = false;
        closeReviewImage = findViewById(ViewIds.img_close_write_review);

        productLayout = findViewById(ViewIds.llayout_product);
        reviewLayout = findViewById(ViewIds.rel_layout_review);

        liveRadio = findViewById(ViewIds.live);
        sizeRecycler = findViewById(ViewIds.recycle_view_size);
        colorRecycler = findViewById(ViewIds.recycle_view_color);

        horizontalView = findViewById(ViewIds.rel_horizontal_view);
        horizontalView.setVisibility(View.GONE);

        localRadio = findViewById(ViewIds.local);
        toggleGroup = findViewById(ViewIds.toggle);

        // The first toggle button starts checked, which matches the product layout being visible
        // and the review layout hidden just below.
        liveRadio.setChecked(true);
        liveRadio.setTextColor(getResources().getColor(ColorResources.colorwhite));
        localRadio.setTextColor(getResources().getColor(ColorResources.black));

        productLayout.setVisibility(View.VISIBLE);
        reviewLayout.setVisibility(View.GONE);

        // Checking the first button shows the product layout and the second shows the review
        // layout. The checked button's text turns white and the other's turns black, so the
        // colours always mark the visible pane.
        toggleGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                if (i == ViewIds.live) {
                    liveRadio.setChecked(true);
                    liveRadio.setTextColor(getResources().getColor(ColorResources.colorwhite));
                    localRadio.setTextColor(getResources().getColor(ColorResources.black));

                    productLayout.setVisibility(View.VISIBLE);
                    reviewLayout.setVisibility(View.GONE);

                } else if (i == ViewIds.local) {
                    liveRadio.setChecked(false);
                    liveRadio.setTextColor(getResources().getColor(ColorResources.black));
                    localRadio.setTextColor(getResources().getColor(ColorResources.colorwhite));

                    productLayout.setVisibility(View.GONE);
                    reviewLayout.setVisibility(View.VISIBLE);

                }

            }
        });



        pincodeResponseLayout = findViewById(ViewIds.check_available_response);
        checkAvailableLayout = findViewById(ViewIds.check_available);


        checkAvailabilityButton = findViewById(ViewIds.btn_check_availablity);
        changePinButton = findViewById(ViewIds.btn_change_pin);
        pincodeResponseText = findViewById(ViewIds.tv_availability_response);
        pincodeEdit = findViewById(ViewIds.ed_pincode);

        // A pincode is only sent when it is non-empty and at least six characters long. For
        // example, "56001" gets the message and "560001" goes to checkPincode. There is no upper
        // length or digit check.
        checkAvailabilityButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                pincode = pincodeEdit.getText().toString();

                if (pincode.equalsIgnoreCase("")) {
                    AppUtils.showMessage(GuestProductDetailActivity.this,"Please enter valid pincode...");
                } else {
                    if (pincode.length() < 6){
                        AppUtils.showMessage(GuestProductDetailActivity.this,"Please enter valid pincode...");
                    }else {
                        checkPincode(pincode);
                    }

                }


            }

        });

        // This brings the entry form back and hides the last result, so another pincode can be
        // checked.
        changePinButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                pincodeResponseLayout.setVisibility(View.GONE);
                checkAvailableLayout.setVisibility(View.VISIBLE);

            }
        });

        imageList = new ArrayList();


        shareText = findViewById(ViewIds.img_share);
        // Sharing starts at once only when AppUtils.checkStoragePermission returns true. Otherwise
        // onRequestPermissionsResult starts it once a grant arrives.
        shareText.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                hasStoragePermission = AppUtils.checkStoragePermission(GuestProductDetailActivity.this);

                if (hasStoragePermission) {
                    shareProduct();
                    Log.d("permission", "Yes");

                }


            }
        });

        dotsLayout = findViewById(ViewIds.viewPagerCountDots);
        ratingBar = findViewById(ViewIds.product_rating);
        ratingBar.setNumStars(5);

        isAvailable = false;
        currentPage = 0;
        productPager = findViewById(ViewIds.pager_view_products);

        // highlight the dot of the page being scrolled to
        productPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // Every scroll event repaints all the dots, so only the one at position shows the
                // selected drawable. pageUrls and dotImages must have the same length, because the
                // loop indexes dotImages by positions in pageUrls.
                for (int k = 0; k < pageUrls.length; k++) {
                    if (k == position) {
                        dotImages[k].setImageDrawable(getResources().getDrawable(DrawableResources.selecteditem_dot));
                    } else {
                        dotImages[k].setImageDrawable(getResources().getDrawable(DrawableResources.nonselecteditem_dot));
                    }
                }
            }

            @Override
            public void onPageSelected(int value) {

            }

            @Override
            public void onPageScrollStateChanged(int value) {

            }
        });

        if (savedInstanceState == null) {
            Bundle extras = getIntent().getExtras();
            if (extras == null) {

            } else {
                // comeFrom is read from the same extras bundle as the ids, again only on a fresh
                // start.
                comeFrom = extras.getString("comefrom");

            }
        }

        sharedPrefs = AppUtils.getPreferences(getApplicationContext());
        tokenData = sharedPrefs.getString("tokenData", "");

        itemNameText = findViewById(ViewIds.tvItemName);
        mrpText = findViewById(ViewIds.tv_product_mrp);

        priceText = findViewById(ViewIds.tvItemPrice);
        shortDescText = findViewById(ViewIds.tvItemShort);
        longDescText = findViewById(ViewIds.tvItemLong);
        addToCartButton = findViewById(ViewIds.tv_add_to_cart);
        longDescTitle = findViewById(ViewIds.tvItemLong_title);
        itemList = new ArrayList();

        savedToken = sharedPrefs.getString("tokenData", "");

        qtyEdit = findViewById(ViewIds.ed_qty);
        // The free-text quantity box stays hidden until "10+" is chosen in the spinner.
        qtyEdit.setVisibility(View.GONE);

        productImage = findViewById(ViewIds.img_view_product_image);
        qtySpinner = findViewById(ViewIds.spinner_qty);


        // The spinner offers 1 to 10 directly. "10+" is not a number; selecting it switches input
        // to qtyEdit.
        String[] qtyList = {"1", "2", "3", "4", "5", "6", "7", "8", "9", "10", "10+"};

        ArrayAdapter adapter = new ArrayAdapter(GuestProductDetailActivity.this, Layout.spinner_item, qtyList);
        qtySpinner.setAdapter(adapter);

        shortDesc = "";
        longDesc = "";


        addToCartButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                /*capture total qty*/

                if (isCustomQty) {
                    pendingQuantity = qtyEdit.getText().toString();
                    // Empty, over-long or non-numeric text is no quantity, so nothing is added.
                    if (!pendingQuantity.matches("[0-9]{1,9}")) {
                        return;
                    }
                } else {
                    // On the spinner path the text is used as the quantity, with any "QUANTITY "
                    // prefix stripped. For example, the item "3" becomes "3".
                    pendingQuantity = selectedQty;
                    pendingQuantity = pendingQuantity.replace("QUANTITY ", "");
                }


                // A quantity must be between 1 and 25 to be sent. A value of 0 does nothing, and
                // 26 or more shows the limit message. For example, "12" calls addToCart("12") and
                // "30" is refused. The nine-digit cap in the custom branch keeps parseInt below
                // the int limit, since 999999999 fits.
                if (Integer.parseInt(pendingQuantity) > 0) {


                        if (Integer.parseInt(pendingQuantity) > 25) {
                            AppUtils.showMessage(GuestProductDetailActivity.this,"maximum 25 quantity is allowed");
                        } else {

                            addToCart(pendingQuantity);

                        }


                }

            }
        });


        // Choosing "10+" swaps the spinner for qtyEdit, pre-filled with "10", and sets
        // isCustomQty. The shown code never swaps back.
        qtySpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                selectedQty = qtySpinner.getSelectedItem().toString();
                if (selectedQty.equalsIgnoreCase("10+")) {
                    qtySpinner.setVisibility(View.GONE);
                    qtyEdit.setText("10");
                    qtyEdit.setVisibility(View.VISIBLE);
                    isCustomQty = true;
                }

            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });



        // Volley runs the request asynchronously and delivers its reply on the main thread after
        // onCreate returns. That is why wishlistText, assigned below this call, is already set
        // when the reply updates its label.
        loadProductDetails();


        wishlistText = findViewById(ViewIds.tv_Wish_list_new);
        wishlistText.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                if (AppUtils.isLoggedIn(GuestProductDetailActivity.this)) {


                    Intent intent = new Intent(GuestProductDetailActivity.this, LoginActivityNew.class);
                    startActivity(intent);
                    AppUtils.applyTransition(GuestProductDetailActivity.this);

                } else {
                    Intent intent = new Intent(GuestProductDetailActivity.this, LoginActivityNew.class);
                    startActivity(intent);
                    AppUtils.applyTransition(GuestProductDetailActivity.this);

                }


            }

        });

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            hasStoragePermission = true;
            shareProduct();

        } else {
            hasStoragePermission = false;
            AppUtils.showPermissionDenied(GuestProductDetailActivity.this);

        }

    }


    private void shareProduct() {
        String SHOP_URL = ApiConfig.baseUrl;


        // The text is the product name, a newline, then the short description, web URL and
        // pendingLink rendered through Html.fromHtml. In HTML the "\n" inside that string is
        // treated as whitespace rather than a line break.
        String shareBody = itemNameText.getText().toString() + "\n" + Html.fromHtml(shortDesc + "\n" + ApiConfig.webUrl + pendingLink, Html.FROM_HTML_MODE_LEGACY);


        Bitmap icon = ((BitmapDrawable) productImage.getDrawable()).getBitmap();
        String path = MediaStore.Images.Media.insertImage(getContentResolver(), icon, "title", null);
        Uri uri = Uri.parse(path);

        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType("*/*");
        shareIntent.putExtra(Intent.EXTRA_STREAM, uri);
        shareIntent.putExtra(Intent.EXTRA_TEXT, shareBody);
        startActivity(Intent.createChooser(shareIntent, "Share product"));
    }


    /**
     * Refreshes the toolbar cart badge with count and shows the cart progress bar only when
     * carProg is "true", ignoring case. It is called again on every count refresh, and each call
     * re-attaches the click listeners to the same views.
     */
    private void setupToolbar(Toolbar toolbar, final String count, String carProg) {

        final TextView cartText = toolbar.findViewById(ViewIds.cart_icon);
        cartText.setText(count);

        cartText.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Disabling the badge before opening the cart stops repeated taps from starting
                // the cart screen more than once.
                cartText.setEnabled(false);

                openCart();

            }
        });

        cartProgressBar = toolbar.findViewById(ViewIds.cart_progressBar);

        if (carProg.equalsIgnoreCase("true")) {
            cartProgressBar.setVisibility(View.VISIBLE);
        } else {
            cartProgressBar.setVisibility(View.GONE);
        }

        final ImageView titleImage = toolbar.findViewById(ViewIds.image_view_title);

        titleImage.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // The title image is disabled on its first tap, so a second tap cannot start the
                // home screen twice.
                titleImage.setEnabled(false);

                openHomeScreen();

            }
        });
    }

    private void openHomeScreen() {
        Intent intent = new Intent(GuestProductDetailActivity.this, GuestHomeNewActivity.class);
        // NEW_TASK together with CLEAR_TASK makes the home screen the only activity in a fresh
        // task, so Back will not return to this page.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        AppUtils.applyTransition(GuestProductDetailActivity.this);
    }




    @Override
    public void openCart() {
        Intent intent = new Intent(GuestProductDetailActivity.this, GuestCartItemListNew.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        AppUtils.applyTransition(GuestProductDetailActivity.this);
    }

    /**
     * Posts one add-to-cart request for pendingSku with quantity qty. The guest cart is identified
     * by the stored cookies_id. is_remove_all_items is "0" and type is "1", while clearCart sends
     * "1" and "0" to the same endpoint. The body is built by string concatenation, not by a JSON
     * library.
     */
    public void addToCart(String qty) {



       prefs = AppUtils.getPreferences(GuestProductDetailActivity.this);
        prefs.getString("tokenData", "");
        String user_dist_id = prefs.getString("log_user_dist_id", "");
        String login_group_id = prefs.getString("login_group_id", "");
        String login_email = prefs.getString("login_email", "");

        String cookies_id = prefs.getString("cookies_id","");

        Log.e("cookies_id_new", cookies_id);
        Log.e("st_login_id", user_dist_id);
        Log.e("login_group_id", login_group_id);
        Log.e("login_email", login_email);

        String inpuSt = "{\"cookies_id\":\"" + cookies_id +  "\",\"product_code\":\""+pendingSku+
                "\",\"product_qty\":\"" + qty +
                "\",\"user_nid\":\"" + "0" +

                "\",\"is_remove_all_items\":\"0" + "\",\"type\":\"1" +  "\",\"is_single_update\":\"1" + "\",\"page_id\":\""+"0"

                +"\",\"spmode\":\""+"0"+ "\",\"req_frm\":\"1" + "\",\"TokenID\":\"" +
                "" + "\",\"TokenData\":\"" +"" + "\",\"user_type\":\"0" + "\"}";

        Log.d("input_data_add_tocart", inpuSt);

        String st_api = ApiConfig.baseUrl + "Storefront.svc/SF_CartProcess";
        Log.d("api_add_tocart", st_api);

        // A new progress dialog is created per request and cannot be cancelled by the user. It is
        // closed only by the response or error listener.
        progressDialog = new TransparentProgressDialog(GuestProductDetailActivity.this);
        progressDialog.setCancelable(false);
        progressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        progressDialog.show();
        try {
            RequestQueue queue = AppUtils.requestQueue(GuestProductDetailActivity.this);
            // Request a string response from the provided URL.
            StringRequest strSREQ = new StringRequest(Request.Method.POST, st_api, new Response.Listener<String>() {
                @Override
                public void onResponse(String response) {
                    if (progressDialog.isShowing()) {
                        progressDialog.dismiss();
                    }
                    Log.d("response_add_to_cart", response);
                    if (response != null) {

                        try {
                            // The reply is a JSON array and each element is handled separately by
                            // its Status_. "0" confirms the add, "2" asks the user to confirm
                            // clearing the cart, and any other value shows Msg_ both through
                            // AppUtils.showMessage and a snackbar.
                            JSONArray jsonArray = new JSONArray(response);
                            for (int j = 0; j < jsonArray.length(); j++) {
                                JSONObject jsonObject = jsonArray.getJSONObject(j);

                                String status = jsonObject.optString("Status_", "");
                                String message = jsonObject.optString("Msg_", "");

                                if (status.equalsIgnoreCase("0")) {

                                    // Get instance of Vibrator from current Context
                                    Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
                                    // A short 100 ms vibration confirms the add before the alert
                                    // dialog appears.
                                    vibrator.vibrate(100);


                                    customAlertDialog = new Dialog(GuestProductDetailActivity.this);
                                    customAlertDialog.setContentView(Layout.custom_alert_dialog_design);
                                    final TextView tv = customAlertDialog.findViewById(ViewIds.tv_dialog);
                                    final ImageView iv = customAlertDialog.findViewById(ViewIds.image_view_dialog);

                                    customAlertDialog.show();

                                    // With the interval equal to the total, the timer skips
                                    // straight to onFinish after 2000 ms. It then closes the alert
                                    // and refreshes the cart badge, so the new count appears after
                                    // the confirmation.
                                    new CountDownTimer(2000, 2000) {

                                        public void onTick(long millisUntilFinished) {


                                        }

                                        public void onFinish() {


                                            if (customAlertDialog.isShowing()) {
                                                customAlertDialog.dismiss();
                                            }
                                            refreshCartBadge();
                                        }

                                    }.start();


                                } else if (status.equalsIgnoreCase("2")) {
                                    // Status "2" is the case where the server needs the cart
                                    // emptied before this item can be added. The confirm dialog's
                                    // Yes button then runs clearCart, which re-adds
                                    // pendingQuantity.
                                    showConfirmDialog();
                                } else {

                                    AppUtils.showMessage(GuestProductDetailActivity.this, message);


                                    Log.e("cart_msg", message);
                                    Snackbar mSnackBar = Snackbar.make(GuestProductDetailActivity.this.findViewById(android.R.id.content), message, Snackbar.LENGTH_LONG);
                                    mSnackBar.show();
                                }

                            }



                        } catch (Exception e) {

                            // Any failure while parsing the reply, such as a non-array body or a
                            // missing element, lands here. The progress dialog is closed and the
                            // exception message is shown in a snackbar.
                            e.printStackTrace();
                            if (progressDialog.isShowing()) {
                                progressDialog.dismiss();
                            }

                            Snackbar mSnackBar = Snackbar.make(GuestProductDetailActivity.this.findViewById(android.R.id.content), Objects.requireNonNull(e.getMessage()), Snackbar.LENGTH_LONG);
                            mSnackBar.show();

                        }
                    } else {
                        Snackbar mSnackBar = Snackbar.make(GuestProductDetailActivity.this.findViewById(android.R.id.content), "", Snackbar.LENGTH_LONG);
                        mSnackBar.show();
                    }
                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    // Transport and HTTP errors are handed to AppUtils.handleVolleyError, and the
                    // progress dialog is closed so the screen is usable again.
                    AppUtils.handleVolleyError(error,GuestProductDetailActivity.this);

                    if (progressDialog.isShowing()) {
                        progressDialog.dismiss();
                    }

                }
            }) {
                // The header map is returned empty, so the request carries only Volley's default
                // headers plus the content type below.
                @Override
                public Map<String, String> getHeaders() {
                    Map<String, String> headers = new HashMap<String, String>();


                    return headers;
                }

                @Override
                public String getBodyContentType() {
                    return "application/json; charset=utf-8";
                }


                @Override
                public byte[] getBody() {
                    try {

                        Log.e("input_data_final", inpuSt);

                        return inpuSt == null ? null : inpuSt.getBytes("utf-8");
                    } catch (UnsupportedEncodingException uee) {
                        VolleyLog.wtf("Unsupported Encoding while trying to get the bytes of %s using %s", inpuSt, "utf-8");
                        return null;
                    }
                }

                @Override
                protected String getParamsEncoding() {
                    return "utf-8";
                }


            };

            // DefaultRetryPolicy(60000, 1, 1.0f) allows one retry. Volley adds timeout times
            // multiplier to the timeout before retrying, so the first attempt waits 60 s and the
            // retry waits 120 s.
            int socketTimeout = 60000;
            RetryPolicy policy = new DefaultRetryPolicy(socketTimeout, 1, 1.0f);
            strSREQ.setRetryPolicy(policy);

            // With caching off, Volley neither answers from nor stores in its response cache, so
            // every call reaches the server.
            strSREQ.setShouldCache(false);
            queue.add(strSREQ);
        } catch (Exception e1) {
            e1.printStackTrace();
        }


    }


    /**
     * Empties the whole guest cart through SF_CartProcess: is_remove_all_items is "1", type is
     * "0", and product code and quantity are "0". It is only started from the confirm dialog's Yes
     * button.
     */
    public void clearCart() {

       prefs = AppUtils.getPreferences(GuestProductDetailActivity.this);
        prefs.getString("tokenData", "");
        String user_dist_id = prefs.getString("log_user_dist_id", "");
        String login_group_id = prefs.getString("login_group_id", "");
        String login_email = prefs.getString("login_email", "");

        Log.e("st_login_id", user_dist_id);
        Log.e("login_group_id", login_group_id);
        Log.e("login_email", login_email);

        String cookies_id = prefs.getString("cookies_id","");
        Log.e("cookies_id_new", cookies_id);

        String inpuSt = "{\"cookies_id\":\"" + cookies_id +  "\",\"product_code\":\"0"+
                "\",\"product_qty\":\"" + "0" +
                "\",\"user_nid\":\"" + "0" +

                "\",\"is_remove_all_items\":\"1" + "\",\"type\":\"0" +  "\",\"is_single_update\":\"1" + "\",\"page_id\":\""+"0"

                +"\",\"spmode\":\""+"0"+ "\",\"req_frm\":\"1" + "\",\"TokenID\":\"" +
                "" + "\",\"TokenData\":\"" +"" + "\",\"user_type\":\"0" + "\"}";

        Log.d("input_clear_cart_list", inpuSt);

        String st_api = ApiConfig.baseUrl + "Storefront.svc/SF_CartProcess";
        Log.d("api_clear_cart_list", st_api);

        progressDialog = new TransparentProgressDialog(GuestProductDetailActivity.this);
        progressDialog.setCancelable(false);
        progressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        progressDialog.show();
        try {
            RequestQueue queue = AppUtils.requestQueue(GuestProductDetailActivity.this);
            // Request a string response from the provided URL.
            StringRequest strSREQ = new StringRequest(Request.Method.POST, st_api, new Response.Listener<String>() {
                @Override
                public void onResponse(String response) {
                    if (progressDialog.isShowing()) {
                        progressDialog.dismiss();
                    }
                    Log.d("response_clear_cart", response);
                    if (response != null) {

                        try {
                            JSONArray jsonArray = new JSONArray(response);
                            for (int j = 0; j < jsonArray.length(); j++) {
                                JSONObject jsonObject = jsonArray.getJSONObject(j);

                                // Status_ and Msg_ are read but their values are not used. Each
                                // element of the reply array leads to one addToCart call with the
                                // quantity from the last add-to-cart tap.
                                jsonObject.optString("Status_", "");
                                jsonObject.optString("Msg_", "");

                                    // cart was cleared, add the selected quantity again
                                    addToCart(pendingQuantity);
                                    // The Yes handler has already dismissed this dialog, and
                                    // calling dismiss on a Dialog that is not showing has no
                                    // effect.
                                    confirmDialog.dismiss();

                                    Log.e("cartqty_remov",pendingQuantity);



                            }



                        } catch (Exception e) {

                            e.printStackTrace();
                            if (progressDialog.isShowing()) {
                                progressDialog.dismiss();
                            }

                            Snackbar mSnackBar = Snackbar.make(GuestProductDetailActivity.this.findViewById(android.R.id.content), Objects.requireNonNull(e.getMessage()), Snackbar.LENGTH_LONG);
                            mSnackBar.show();

                        }
                    } else {
                        Snackbar mSnackBar = Snackbar.make(GuestProductDetailActivity.this.findViewById(android.R.id.content), "", Snackbar.LENGTH_LONG);
                        mSnackBar.show();
                    }
                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    AppUtils.handleVolleyError(error,GuestProductDetailActivity.this);

                    if (progressDialog.isShowing()) {
                        progressDialog.dismiss();
                    }
                }
            }) {
                @Override
                public Map<String, String> getHeaders() {
                    Map<String, String> headers = new HashMap<String, String>();


                    return headers;
                }

                @Override
                public String getBodyContentType() {
                    return "application/json; charset=utf-8";
                }


                @Override
                public byte[] getBody() {
                    try {

                        Log.e("input_data_main", inpuSt);

                        return inpuSt == null ? null : inpuSt.getBytes("utf-8");
                    } catch (UnsupportedEncodingException uee) {
                        VolleyLog.wtf("Unsupported Encoding while trying to get the bytes of %s using %s", inpuSt, "utf-8");
                        return null;
                    }
                }

                @Override
                protected String getParamsEncoding() {
                    return "utf-8";
                }


            };

            int socketTimeout = 60000;
            RetryPolicy policy = new DefaultRetryPolicy(socketTimeout, 1, 1.0f);
            strSREQ.setRetryPolicy(policy);

            strSREQ.setShouldCache(false);
            queue.add(strSREQ);
        } catch (Exception e1) {
            e1.printStackTrace();
        }


    }

    /**
     * Sends a pincode to SF_PincodeValidation as TokenID. JSONObject.quote adds the surrounding
     * quotes and escapes any quote or backslash in psCode, so odd input cannot break the JSON
     * body.
     */
    public void checkPincode(String psCode) {

       prefs = AppUtils.getPreferences(GuestProductDetailActivity.this);
        prefs.getString("tokenData", "");
        String user_dist_id = prefs.getString("log_user_dist_id", "");
        String login_group_id = prefs.getString("login_group_id", "");
        String login_email = prefs.getString("login_email", "");

        Log.e("st_login_id", user_dist_id);
        Log.e("login_group_id", login_group_id);
        Log.e("login_email", login_email);


        String inpuSt = "{\"TokenID\":" + JSONObject.quote(psCode) +  ",\"req_frm\":\"1" + "\",\"user_nid\":\""
                + "0" +"\",\"spmode\":\""+"0"
                + "\",\"TokenData\":\"" +"" + "\",\"user_type\":\"0" + "\"}";

        Log.d("input_data_pincode", inpuSt);

        String st_api = ApiConfig.baseUrl + "Storefront.svc/SF_PincodeValidation";
        Log.d("st_api_pincode", st_api);

        progressDialog = new TransparentProgressDialog(GuestProductDetailActivity.this);
        progressDialog.setCancelable(false);
        progressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        progressDialog.show();
        try {
            RequestQueue queue = AppUtils.requestQueue(GuestProductDetailActivity.this);
            // Request a string response from the provided URL.
            StringRequest strSREQ = new StringRequest(Request.Method.POST, st_api, new Response.Listener<String>() {
                @Override
                public void onResponse(String response) {
                    if (progressDialog.isShowing()) {
                        progressDialog.dismiss();
                    }
                    Log.d("response_pincode", response);
                    if (response != null) {

                        try {
                            JSONArray jsonArray = new JSONArray(response);
                            for (int j = 0; j < jsonArray.length(); j++) {
                                JSONObject jsonObject = jsonArray.getJSONObject(j);

                                String status = jsonObject.optString("Status_", "");
                                String message = jsonObject.optString("Msg_", "");

                                // Both outcomes swap to the result table and show Msg_ followed by
                                // the pincode in brackets, for example "msg(560001)". Status "0"
                                // is shown in dark green (0,128,0) and anything else in red. The
                                // text uses the pincode field, which the click handler set to the
                                // same value as psCode.
                                if (status.equalsIgnoreCase("0")) {

                                    pincodeResponseLayout.setVisibility(View.VISIBLE);
                                    checkAvailableLayout.setVisibility(View.GONE);

                                    pincodeResponseText.setText(message+"("+pincode+")");
                                    pincodeResponseText.setTextColor(Color.rgb(0, 128, 0));

                                } else {

                                    pincodeResponseLayout.setVisibility(View.VISIBLE);
                                    checkAvailableLayout.setVisibility(View.GONE);

                                    pincodeResponseText.setText(message+"("+pincode+")");
                                    pincodeResponseText.setTextColor(Color.RED);

                                }

                            }



                        } catch (Exception e) {

                            e.printStackTrace();
                            if (progressDialog.isShowing()) {
                                progressDialog.dismiss();
                            }

                            Snackbar mSnackBar = Snackbar.make(GuestProductDetailActivity.this.findViewById(android.R.id.content), Objects.requireNonNull(e.getMessage()), Snackbar.LENGTH_LONG);
                            mSnackBar.show();

                        }
                    } else {
                        Snackbar mSnackBar = Snackbar.make(GuestProductDetailActivity.this.findViewById(android.R.id.content), "", Snackbar.LENGTH_LONG);
                        mSnackBar.show();
                    }
                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    AppUtils.handleVolleyError(error,GuestProductDetailActivity.this);

                    if (progressDialog.isShowing()) {
                        progressDialog.dismiss();
                    }

                }
            }) {
                @Override
                public Map<String, String> getHeaders() {
                    Map<String, String> headers = new HashMap<String, String>();


                    return headers;
                }

                @Override
                public String getBodyContentType() {
                    return "application/json; charset=utf-8";
                }


                @Override
                public byte[] getBody() {
                    try {

                        Log.e("input_data_final", inpuSt);

                        return inpuSt == null ? null : inpuSt.getBytes("utf-8");
                    } catch (UnsupportedEncodingException uee) {
                        VolleyLog.wtf("Unsupported Encoding while trying to get the bytes of %s using %s", inpuSt, "utf-8");
                        return null;
                    }
                }

                @Override
                protected String getParamsEncoding() {
                    return "utf-8";
                }


            };

            int socketTimeout = 60000;
            RetryPolicy policy = new DefaultRetryPolicy(socketTimeout, 1, 1.0f);
            strSREQ.setRetryPolicy(policy);

            strSREQ.setShouldCache(false);
            queue.add(strSREQ);
        } catch (Exception e1) {
            e1.printStackTrace();
        }


    }

    /**
     * Requests the product's details with Calltype "7", mid set to categoryId and pid set to
     * productId. A status "0" reply fills the page, and any other status shows Msg_ in a snackbar.
     */
    public void loadProductDetails() {

        prefs = AppUtils.getPreferences(GuestProductDetailActivity.this);
        prefs.getString("tokenData", "");
        String user_dist_id = prefs.getString("log_user_dist_id", "");
        String login_group_id = prefs.getString("login_group_id", "");
        String login_email = prefs.getString("login_email", "");

        Log.e("st_login_id", user_dist_id);
        Log.e("login_group_id", login_group_id);
        Log.e("login_email", login_email);

        String inpuSt = "{\"All_xml_details\":\"" +"" +  "\",\"Calltype\":\"7" +
                "\",\"req_frm\":\"1" + "\",\"user_nid\":\""+"0"+ "\",\"user_type\":\""+"0"+
                "\",\"TokenID\":\"" +"" + "\",\"TokenData\":\"" +"" +"\",\"mid\":\""+categoryId+"\",\"pid\":\""+productId
                + "\",\"str\":\"" +"" + "\"}";

        Log.d("input_data_details", inpuSt);

        String st_api = ApiConfig.baseUrl + "Storefront.svc/SF_ProductDetail";
        Log.d("st_api_HomePage", st_api);

        progressDialog = new TransparentProgressDialog(GuestProductDetailActivity.this);
        progressDialog.setCancelable(false);
        progressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        progressDialog.show();
        try {
            RequestQueue queue = AppUtils.requestQueue(GuestProductDetailActivity.this);
            // Request a string response from the provided URL.
            StringRequest strSREQ = new StringRequest(Request.Method.POST, st_api, new Response.Listener<String>() {
                @Override
                public void onResponse(String response) {
                    if (progressDialog.isShowing()) {
                        progressDialog.dismiss();
                    }
                    Log.d("response_produ_details", response);
                    if (response != null) {

                        try {
                            JSONArray jsonArray = new JSONArray(response);
                            for (int j = 0; j < jsonArray.length(); j++) {
                                JSONObject jsonObject = jsonArray.getJSONObject(j);

                                final String status = jsonObject.optString("Status_", "");
                                String message = jsonObject.optString("Msg_", "");

                                if (status.equalsIgnoreCase("0")) {


                                    // getJSONArray throws when product_xml is missing, which falls
                                    // into the catch below. Each element overwrites the same
                                    // fields and views, so with several elements the last one is
                                    // what stays on screen.
                                    JSONArray jsonArray1 = jsonObject.getJSONArray("product_xml");
                                    for (int k = 0; k < jsonArray1.length(); k++) {
                                        JSONObject jsonObject2 = jsonArray1.getJSONObject(k);

                                        jsonObject2.optString("PV_", "");
                                        jsonObject2.optString("RBV_", "");
                                        jsonObject2.optString("SBV_", "");
                                        pendingStockText = jsonObject2.optString("actual_stock_", "");
                                        jsonObject2.optString("gst_amt_", "");
                                        jsonObject2.optString("is_sdp_product_", "");
                                        longDesc = jsonObject2.optString("long_desc_", "");
                                        jsonObject2.optString("loyality_value_", "");
                                        String pendingImage = jsonObject2.optString("main_image_file_", "");
                                        jsonObject2.optString("max_qty_limit_", "");
                                        jsonObject2.optString("menu_id_", "");
                                        jsonObject2.optString("menu_name_", "");
                                        String pendingPrice = jsonObject2.optString("price_", "");
                                        String price_suffix = jsonObject2.optString("price_strike_out_", "");
                                        pendingSku = jsonObject2.optString("product_code_", "");
                                        String pendingName = jsonObject2.optString("product_name_", "");
                                        jsonObject2.optString("product_priority_", "");
                                        jsonObject2.optString("rebate_points_", "");
                                        String product_tile_img = jsonObject2.optString("selling_price_", "");
                                        shortDesc = jsonObject2.optString("short_desc_", "");


                                        // A missing is_add_to_cart_ key is treated as "". Only the
                                        // exact value "1", ignoring case, shows the filled heart
                                        // with "Added to Wishlist"; anything else shows the
                                        // outline heart.
                                        if (jsonObject2.has("is_add_to_cart_")) {
                                            addToCartStatus = jsonObject2.optString("is_add_to_cart_", "");
                                        } else {
                                            addToCartStatus = "";
                                        }

                                        if (addToCartStatus.equalsIgnoreCase("1")) {

                                            Drawable addWishlist = getResources().getDrawable(DrawableResources.icon_heart_fill );
                                            wishlistText.setCompoundDrawablesRelativeWithIntrinsicBounds(addWishlist, null, null, null);

                                            wishlistText.setText("Added to Wishlist");

                                        } else {

                                            Drawable addWishlist = getResources().getDrawable(DrawableResources.icon_heart );
                                            wishlistText.setCompoundDrawablesRelativeWithIntrinsicBounds(addWishlist, null, null, null);

                                            wishlistText.setText("Add to Wishlist");
                                        }

                                        // When sco_url_ is absent, pendingLink is reset to "", so
                                        // sharing then adds only the bare web URL.
                                        if (jsonObject2.has("sco_url_")) {
                                            pendingLink = jsonObject2.optString("sco_url_", "");
                                        }else {
                                            pendingLink = "";
                                        }


                                          /*load image view*/
                                        Picasso.get()
                                                .load(pendingImage)
                                                .placeholder(DrawableResources.imageloading)
                                                .error(DrawableResources.noimage)
                                                .into(productImage);


                                        itemNameText.setText(pendingName);

                                        // When price_strike_out_ is "0", only the selling price
                                        // (product_tile_img) is shown and mrpText is left
                                        // unchanged. Otherwise price_ goes to mrpText and the
                                        // selling price to priceText. For example, price_ "500",
                                        // selling_price_ "450" and strike-out "1" give "₹: 500"
                                        // and "₹: 450".
                                        if (price_suffix.equalsIgnoreCase("0")) {
                                            priceText.setText("\u20B9: " + product_tile_img);

                                        } else {
                                            mrpText.setText("\u20B9: " + pendingPrice);
                                            priceText.setText("\u20B9: " + product_tile_img);

                                        }


                                        AppUtils.getPreferences(GuestProductDetailActivity.this);

                                        // Adding the rendered Spanned to "" turns it into a plain
                                        // String, so the HTML tags are removed and no styling
                                        // reaches the TextView.
                                        shortDescText.setText("" + Html.fromHtml(shortDesc, Html.FROM_HTML_MODE_LEGACY));

                                        longDescText.setText("" + Html.fromHtml(longDesc+"\n"+extraDetails, Html.FROM_HTML_MODE_LEGACY));

                                        // A stock of zero or less disables the button and labels
                                        // it "Sold Out". For example, "0" gives Sold Out and "12"
                                        // enables the button. Non-numeric stock makes parseInt
                                        // throw, which goes to the catch below.
                                        if (Integer.parseInt(pendingStockText)<=0) {
                                            addToCartButton.setEnabled(false);
                                            addToCartButton.setText("Sold Out");
                                        } else {
                                            addToCartButton.setEnabled(true);
                                            addToCartButton.setText(getString(StringResources.add_to_cart));
                                        }

                                    }

                                    // After the product fields are applied, the badge is refreshed
                                    // once for each status "0" element of the reply.
                                    refreshCartBadge();

                                } else {

                                    Snackbar mSnackBar = Snackbar.make(GuestProductDetailActivity.this.findViewById(android.R.id.content), message, Snackbar.LENGTH_LONG);
                                    mSnackBar.show();
                                }

                            }



                        } catch (Exception e) {

                            e.printStackTrace();
                            if (progressDialog.isShowing()) {
                                progressDialog.dismiss();
                            }

                            Snackbar mSnackBar = Snackbar.make(GuestProductDetailActivity.this.findViewById(android.R.id.content), Objects.requireNonNull(e.getMessage()), Snackbar.LENGTH_LONG);
                            mSnackBar.show();

                        }
                    } else {
                        Snackbar mSnackBar = Snackbar.make(GuestProductDetailActivity.this.findViewById(android.R.id.content), "", Snackbar.LENGTH_LONG);
                        mSnackBar.show();
                    }
                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    AppUtils.handleVolleyError(error,GuestProductDetailActivity.this);

                    if (progressDialog.isShowing()) {
                        progressDialog.dismiss();
                    }

                }
            }) {
                @Override
                public Map<String, String> getHeaders() {
                    Map<String, String> headers = new HashMap<String, String>();


                    return headers;
                }

                @Override
                public String getBodyContentType() {
                    return "application/json; charset=utf-8";
                }


                @Override
                public byte[] getBody() {
                    try {

                        Log.e("input_data_final", inpuSt);

                        return inpuSt == null ? null : inpuSt.getBytes("utf-8");
                    } catch (UnsupportedEncodingException uee) {
                        VolleyLog.wtf("Unsupported Encoding while trying to get the bytes of %s using %s", inpuSt, "utf-8");
                        return null;
                    }
                }

                @Override
                protected String getParamsEncoding() {
                    return "utf-8";
                }


            };

            int socketTimeout = 60000;
            RetryPolicy policy = new DefaultRetryPolicy(socketTimeout, 1, 1.0f);
            strSREQ.setRetryPolicy(policy);

            strSREQ.setShouldCache(false);
            queue.add(strSREQ);
        } catch (Exception e1) {
            e1.printStackTrace();
        }


    }

    /**
     * A guest cart exists only once cookies_id is stored. When it is empty, the badge is set to 0
     * without any network call; otherwise loadCartCount asks the server. tokenData is re-read here
     * as well.
     */
    public void refreshCartBadge() {

        final SharedPreferences prefs_info = AppUtils.getPreferences(getApplicationContext());
        tokenData = prefs_info.getString("tokenData", "");


        String cookies_id = prefs_info.getString("cookies_id","");
        Log.e("cookies_id_new", cookies_id);

        if (cookies_id != null) {
            if (cookies_id.equals("")) {
                setupToolbar(toolbar,String.valueOf(0),"false");
            } else {
               loadCartCount();
            }
        } else {
            setupToolbar(toolbar,String.valueOf(0),"false");
        }

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // The exit transition is applied after the default back handling finishes the activity.
        AppUtils.applyTransition(this);
    }

    /**
     * Fills and shows the shared confirmDialog, which must already exist, and sets its content
     * view on every call so each showing gets fresh views. The close image is hidden, so the
     * dialog can only be left through Yes, which clears the cart and re-adds the item, or No,
     * which does nothing further.
     */
    private void showConfirmDialog() {

        confirmDialog.setContentView(Layout.dialog_cart_confirmation);
        confirmDialog.setCancelable(false);

        TextView tv_title = confirmDialog.findViewById(ViewIds.tv_alert_title);
        tv_title.setText("Need Your Action");

        TextView tv_text_line = confirmDialog.findViewById(ViewIds.tv_text_line);
        TextView tv_text_line1 = confirmDialog.findViewById(ViewIds.tv_text_line1);
        TextView tv_text_line2 = confirmDialog.findViewById(ViewIds.tv_text_line2);



        Button btn_yes = confirmDialog.findViewById(ViewIds.btn_confirm_yes);
        Button btn_no = confirmDialog.findViewById(ViewIds.btn_confirm_no);
        ImageView close_dialog = confirmDialog.findViewById(ViewIds.btn_close_rebate);
        close_dialog.setVisibility(View.GONE);

        btn_yes.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {

                clearCart();
                confirmDialog.dismiss();

            }
        });

        btn_no.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {

                confirmDialog.dismiss();

            }
        });

        close_dialog.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {
                // Close the Alert Dialog
                confirmDialog.dismiss();

            }
        });

        confirmDialog.show();

    }

    @Override
    protected void onResume() {
        super.onResume();
        // The first resume creates the Dialog, and showConfirmDialog depends on this having run.
        // Later resumes keep it, so a dialog left open is still the one its buttons close.
        if (confirmDialog == null) {
            confirmDialog = new Dialog(GuestProductDetailActivity.this);
        }
    }

    @Override
    public void loadCartCount() {

        String cookies_id = AppUtils.getPreferences(GuestProductDetailActivity.this).getString("cookies_id","");

        String inpuSt = "{\"TokenID\":\"" + cookies_id +  "\",\"req_frm\":\"1" + "\",\"user_nid\":\""
                + 0 +"\",\"spmode\":\""+"5"
                + "\",\"TokenData\":\"" +"" + "\",\"user_type\":\"0" + "\"}";

        Log.d("input_data_cartcount", inpuSt);

        String st_api = ApiConfig.baseUrl + "Storefront.svc/SF_CartCount";
        Log.d("st_api_cart_qty", st_api);

        try {
            RequestQueue queue = AppUtils.requestQueue(GuestProductDetailActivity.this);
            // Request a string response from the provided URL.
            StringRequest strSREQ = new StringRequest(Request.Method.POST, st_api, new Response.Listener<String>() {
                @Override
                public void onResponse(String response) {

                    Log.d("response_cart_qty", response);
                    if (response != null) {

                        try {
                            JSONArray jsonArray = new JSONArray(response);
                            for (int j = 0; j < jsonArray.length(); j++) {
                                JSONObject jsonObject = jsonArray.getJSONObject(j);

                                String status = jsonObject.optString("Status_", "");
                                String message = jsonObject.optString("Msg_", "");

                                if (status.equalsIgnoreCase("0")) {

                                    // On success the server puts the count in Msg_, so the value
                                    // read here is the same as message and becomes the badge text.
                                    String total_count = jsonObject.optString("Msg_", "");
                                    Log.e("total_cart_count", total_count);
                                    setupToolbar(toolbar,String.valueOf(total_count),"false");


                                } else {

                                    Snackbar mSnackBar = Snackbar.make(GuestProductDetailActivity.this.findViewById(android.R.id.content), message, Snackbar.LENGTH_LONG);
                                    mSnackBar.show();
                                }


                            }



                        } catch (JSONException e) {

                            e.printStackTrace();
                            // A body that is not a JSON array clears the badge to an empty label
                            // instead of showing an error.
                            setupToolbar(toolbar,"","false");
                        }
                    } else {
                        Snackbar mSnackBar = Snackbar.make(GuestProductDetailActivity.this.findViewById(android.R.id.content), "", Snackbar.LENGTH_LONG);
                        mSnackBar.show();
                    }
                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {

                    // ParseError and ServerError reset the badge to 0 with no message. Other
                    // failures, such as timeouts or no connection, show the connectivity snackbar
                    // and leave the badge as it was.
                    if (error instanceof ParseError || error instanceof ServerError) {
                        setupToolbar(toolbar, String.valueOf(0), "false");
                    } else {
                        Snackbar mSnackBar = Snackbar.make(GuestProductDetailActivity.this.findViewById(android.R.id.content), "Unable to Fetch Cart\nCheck Your Internet Connectivity", Snackbar.LENGTH_LONG);
                        mSnackBar.show();

                    }
                }
            }) {
                @Override
                public Map<String, String> getHeaders() {
                    Map<String, String> headers = new HashMap<String, String>();


                    return headers;
                }

                @Override
                public String getBodyContentType() {
                    return "application/json; charset=utf-8";
                }


                @Override
                public byte[] getBody() {
                    try {

                        Log.e("input_data_final", inpuSt);

                        return inpuSt == null ? null : inpuSt.getBytes("utf-8");
                    } catch (UnsupportedEncodingException uee) {
                        VolleyLog.wtf("Unsupported Encoding while trying to get the bytes of %s using %s", inpuSt, "utf-8");
                        return null;
                    }
                }

                @Override
                protected String getParamsEncoding() {
                    return "utf-8";
                }


            };

            // These are the same limits as the other requests: a 60 s first attempt, one retry at
            // 120 s, and no caching, so each count is fetched fresh.
            int socketTimeout = 60000;
            RetryPolicy policy = new DefaultRetryPolicy(socketTimeout, 1, 1.0f);
            strSREQ.setRetryPolicy(policy);

            strSREQ.setShouldCache(false);
            queue.add(strSREQ);
        } catch (Exception e1) {
            e1.printStackTrace();
        }


    }
}
