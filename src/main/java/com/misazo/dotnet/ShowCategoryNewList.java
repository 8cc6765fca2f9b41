/*
 * Shows a two-level menu of product categories fetched from a web service, and opens the product
 * list for the entry the user picks. onResume calls fetchCategories. Its response handler counts
 * the categories, then hands the raw body to parseCategoryResponse. That method drops entries
 * whose level_ is "false" and fills the position-aligned arrays categoryNames, categoryIds and
 * childCounts, plus the flat lists childNames and childIds. buildCategoryMap turns these into the
 * header list and the name-to-children map given to the adapter. The group and child click
 * listeners read the same arrays by position, so they must stay in step with the adapter's groups.
 */
package com.misazo.dotnet;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.TextView;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.VolleyLog;
import com.android.volley.toolbox.StringRequest;
import com.misazo.R;
import com.misazo.dotnet.guest.GuestHomeNewActivity;
import com.misazo.dotnet.home.BaseNewActivity;
import com.misazo.dotnet.home.HomeNewActivity;
import com.misazo.dotnet.productlist.ProductListNewActivity;
import com.misazo.essentialClass.ApiConfig;
import com.misazo.essentialClass.AppUtils;
import com.misazo.essentialClass.TransparentProgressDialog;
import com.misazo.listAdapters.ExpandableListAdapter;
import com.google.android.material.snackbar.Snackbar;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ShowCategoryNewList extends BaseNewActivity implements PincodeDialog.PincodeListener {
    /**
     * Preferences file that receives the chosen category id and name just before the product list
     * opens.
     */
    SharedPreferences appPrefs;
    /**
     * One decimal string per visible category, in group order, giving how many entries of
     * childNames belong to that group.
     */
    ArrayList<String> childCounts;
    /**
     * Ids of visible subcategories across all groups, parallel to childNames by index.
     */
    ArrayList<String> childIds;
    /**
     * Names of visible subcategories of every group, stored back to back in group order;
     * childCounts tells where each group's run ends.
     */
    ArrayList<String> childNames;
    /**
     * Top-level category array taken from the most recent response.
     */
    JSONArray childrenData = null;
    String childName = "";
    String childId = "";
    JSONArray subChildrenData = null;
    /**
     * Names of visible categories only, indexed by group position and sized from categoryCount
     * minus hiddenCount.
     */
    String[] categoryNames;
    String[] categoryCodes;
    String[] categoryIds;
    String searchText = "";
    SharedPreferences loginPrefs;
    TransparentProgressDialog progressDialog;
    /**
     * Number of top-level entries whose level_ is "false"; it is reset in onResume and again at
     * the start of parseCategoryResponse's count.
     */
    int hiddenCount = 0;
    /**
     * Value of the onback extra, read only when the activity starts without saved state.
     */
    String backTarget = "";
    PincodeDialog pincodeDialog;
    TextView btn_apply;
    TextView tv_change_pincode;
    List<String> listDataHeader;
    /**
     * Maps each header name to its subcategory names; two categories with the same name share one
     * key, so the later one's list replaces the earlier.
     */
    HashMap<String, List<String>> listDataChild;

    ExpandableListAdapter adapter;

    ExpandableListView exp_category_list;
    ArrayList firstSpareList;
    ArrayList secondSpareList;
    ArrayList thirdSpareList;
    /**
     * Length of childrenData, set by the response handler before parseCategoryResponse runs.
     */
    int categoryCount;

    /**
     * Rebuilds every category array and list from a raw response body and installs a new adapter;
     * the response handler calls it after setting childrenData and categoryCount.
     */
    private void parseCategoryResponse(String str) {
        JSONArray responseArray;
        try {
            responseArray = new JSONArray(str);
        } catch (JSONException e) {
            // A body that is not a JSON array starts another fetch.
            fetchCategories();
            responseArray = null;
        }
        try {
            // childrenData ends as the children_data of the last element; an element without that
            // key throws, which ends the loop and keeps the earlier value.
            for (int i = 0; i < responseArray.length(); i++) {
                this.childrenData = responseArray.getJSONObject(i).getJSONArray("children_data");
            }
        } catch (JSONException ignored) {
        }
        // Counts entries whose level_ is "false" using the categoryCount left by the previous
        // pass; categoryCount is refreshed from childrenData only below. The first pass's count
        // and lists are dropped, so each category is counted and listed once.
        this.hiddenCount = 0;
        this.childCounts.clear();
        this.childNames.clear();
        this.childIds.clear();
        for (int i = 0; i < this.categoryCount; i++) {
            try {
                JSONObject categoryObject = this.childrenData.getJSONObject(i);
                // The value is discarded; a missing menu_name_ only makes this throw, so that
                // entry is not counted as hidden.
                categoryObject.getString("menu_name_");
                if (categoryObject.getString("level_").equalsIgnoreCase("false")) {
                    this.hiddenCount++;
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        this.categoryNames = new String[this.categoryCount - this.hiddenCount];
        this.categoryCount = this.childrenData.length();
        this.categoryNames = new String[this.categoryCount - this.hiddenCount];
        this.categoryCodes = new String[this.categoryCount - this.hiddenCount];
        this.categoryIds = new String[this.categoryCount - this.hiddenCount];
        // index counts visible categories, so the k-th visible entry lands at position k of the
        // arrays; for example, levels true, false, true put entries 0 and 2 at positions 0 and 1.
        int index = -1;
        for (int i = 0; i < this.categoryCount; i++) {
            JSONObject categoryObject;
            try {
                categoryObject = this.childrenData.getJSONObject(i);
            } catch (JSONException e) {
                fetchCategories();
                categoryObject = null;
            }
            String name = null;
            String id = null;
            String level;
            try {
                name = categoryObject.getString("menu_name_");
                id = categoryObject.getString("menu_id_");
                level = categoryObject.getString("level_");
            } catch (JSONException e) {
                fetchCategories();
                // With level_ unreadable, the entry is treated as visible, keeping whichever of
                // name and id were read before the failure.
                level = "";
            }
            if (!level.equalsIgnoreCase("false")) {
                index++;
                try {
                    this.categoryNames[index] = name;
                    this.categoryIds[index] = id;
                } catch (ArrayIndexOutOfBoundsException ignored) {
                }
                Log.d("category_details", this.categoryNames[index] + " " + this.categoryIds[index]);
                try {
                    // A category without children_data gets an empty array, so its count is 0 and
                    // tapping it opens its product list directly.
                    this.subChildrenData = categoryObject.has("children_data") ? categoryObject.getJSONArray("children_data") : new JSONArray();
                } catch (JSONException e) {
                    fetchCategories();
                }
                int length = this.subChildrenData.length();
                int shown = 0;
                for (int j = 0; j < length; j++) {
                    JSONObject childObject;
                    try {
                        childObject = this.subChildrenData.getJSONObject(j);
                    } catch (JSONException e) {
                        fetchCategories();
                        childObject = null;
                    }
                    try {
                        this.childName = childObject.getString("menu_name_");
                    } catch (JSONException e) {
                        fetchCategories();
                    }
                    try {
                        this.childId = childObject.getString("menu_id_");
                    } catch (JSONException e) {
                        fetchCategories();
                    }
                    String childLevel;
                    try {
                        childLevel = childObject.getString("level_");
                    } catch (JSONException e) {
                        e.printStackTrace();
                        childLevel = "";
                    }
                    // Subcategories whose level_ is "false" are left out of both lists and of the
                    // count; a missing level_ counts as visible.
                    if (!childLevel.equalsIgnoreCase("false")) {
                        this.childNames.add(this.childName);
                        this.childIds.add(this.childId);
                        shown++;
                    }
                }
                // childCounts gets exactly one entry per visible category, in the same order as
                // categoryNames, counting its visible children; buildCategoryMap and the group
                // click listener both rely on this pairing by position.
                this.childCounts.add(String.valueOf(shown));
            }
        }
        buildCategoryMap();
        this.adapter = new ExpandableListAdapter(this, this.listDataHeader, this.listDataChild);
        this.exp_category_list.setAdapter(this.adapter);
    }

    /**
     * Builds listDataHeader and listDataChild from categoryNames and the flat childNames list;
     * childCounts needs at least one entry per category name, or get(i) throws.
     */
    private void buildCategoryMap() {
        this.listDataHeader = new ArrayList<>();
        this.listDataChild = new HashMap<>();
        // children of all groups are stored one after another in childNames
        int offset = 0;
        int count = 0;
        for (int i = 0; i < this.categoryNames.length; i++) {
            this.listDataHeader.add(this.categoryNames[i]);
            ArrayList<String> arrayList = new ArrayList<>();
            // Worked example: counts "2", "0", "3" give group 0 names 0 to 1 at offset 0, group 1
            // no names at offset 2, and group 2 names 2 to 4 with offset still 2.
            if (i != 0) {
                offset += count;
            }
            count = Integer.parseInt(this.childCounts.get(i));
            for (int j = offset; j < count + offset; j++) {
                arrayList.add(this.childNames.get(j));
            }
            this.listDataChild.put(this.listDataHeader.get(i), arrayList);
        }
    }

    /**
     * Converts density-independent pixels to pixels; adding 0.5 before the int cast rounds to the
     * nearest pixel, so 50 dp at density 2.625 gives 131.25 + 0.5, cast to 131.
     */
    public int GetPixelFromDips(float f) {
        return (int) ((f * getResources().getDisplayMetrics().density) + 0.5f);
    }

    /**
     * Posts the menu request and, on success, rebuilds the list from the response; the login
     * values are read only for logging, and the request carries no extra headers.
     */
    public void fetchCategories() {
        this.loginPrefs = AppUtils.getPreferences(this);
        this.loginPrefs.getString("tokenData", "");
        Log.e("st_login_id", this.loginPrefs.getString("log_user_dist_id", ""));
        Log.e("login_group_id", this.loginPrefs.getString("login_group_id", ""));
        Log.e("login_email", this.loginPrefs.getString("login_email", ""));
        // The body is constant, so every call asks for the same menu.
        String inputData = "{\"req_frm\":\"1\",\"spmode\":\"4\"}";
        Log.e("input_data_category", inputData);
        String apiUrl = ApiConfig.baseUrl + "Misazo.svc/GK_MenueItem";
        Log.d("st_api_url", apiUrl);
        Log.d("st_api_category", apiUrl);
        try {
            RequestQueue requestQueue = AppUtils.requestQueue(this);
            final String requestBody = inputData;
            // Volley delivers the listener callbacks on the main thread, so the views can be
            // updated directly there.
            StringRequest request = new StringRequest(Request.Method.POST, apiUrl, new Response.Listener<String>() {
                @Override
                public void onResponse(String str) {
                    handleResponse(str);
                }

                // Expects a JSON array of objects carrying Status_, Msg_ and, when Status_ is "0",
                // children_data; any other status shows Msg_ in a Snackbar and leaves the arrays
                // as they were.
                public void handleResponse(String str) {
                    if (progressDialog.isShowing()) {
                        progressDialog.dismiss();
                    }
                    if (str != null) {
                        try {
                            JSONArray responseArray = new JSONArray(str);
                            Log.d("response_show_category", str);
                            for (int i = 0; i < responseArray.length(); i++) {
                                JSONObject responseObject = responseArray.getJSONObject(i);
                                String status = responseObject.optString("Status_", "");
                                String message = responseObject.optString("Msg_", "");
                                if (!status.equalsIgnoreCase("0")) {
                                    Snackbar.make(Objects.requireNonNull(ShowCategoryNewList.this).findViewById(android.R.id.content), message, Snackbar.LENGTH_LONG).show();
                                } else {
                                    ShowCategoryNewList.this.childrenData = responseObject.getJSONArray("children_data");
                                    ShowCategoryNewList.this.categoryCount = ShowCategoryNewList.this.childrenData.length();
                                    // This pass only counts hidden entries; getString throws when
                                    // the name or id key is missing, which jumps to the
                                    // JSONException handler below and shows its message.
                                    for (int j = 0; j < ShowCategoryNewList.this.categoryCount; j++) {
                                        JSONObject categoryObject = ShowCategoryNewList.this.childrenData.getJSONObject(j);
                                        categoryObject.getString("menu_name_");
                                        categoryObject.getString("menu_id_");
                                        if (categoryObject.getString("level_").equalsIgnoreCase("false")) {
                                            ShowCategoryNewList.this.hiddenCount++;
                                        }
                                    }
                                    // hiddenCount is not cleared here, so this size depends on
                                    // onResume having zeroed it before the fetch.
                                    ShowCategoryNewList.this.categoryNames = new String[ShowCategoryNewList.this.categoryCount - ShowCategoryNewList.this.hiddenCount];
                                    int index = -1;
                                    for (int j = 0; j < ShowCategoryNewList.this.categoryCount; j++) {
                                        JSONObject categoryObject = ShowCategoryNewList.this.childrenData.getJSONObject(j);
                                        String categoryName = categoryObject.getString("menu_name_");
                                        categoryObject.getString("menu_id_");
                                        if (!categoryObject.getString("level_").equalsIgnoreCase("false")) {
                                            index++;
                                            try {
                                                ShowCategoryNewList.this.categoryNames[index] = categoryName;
                                                ShowCategoryNewList.this.subChildrenData = categoryObject.has("children_data") ? categoryObject.getJSONArray("children_data") : new JSONArray();
                                                int length = ShowCategoryNewList.this.subChildrenData.length();
                                                // This pass counts and lists every subcategory
                                                // without checking its level_.
                                                ShowCategoryNewList.this.childCounts.add(String.valueOf(length));
                                                for (int k = 0; k < length; k++) {
                                                    JSONObject childObject = ShowCategoryNewList.this.subChildrenData.getJSONObject(k);
                                                    childObject.getString("level_");
                                                    ShowCategoryNewList.this.childName = childObject.getString("menu_name_");
                                                    ShowCategoryNewList.this.childId = childObject.getString("menu_id_");
                                                    ShowCategoryNewList.this.childNames.add(ShowCategoryNewList.this.childName);
                                                    ShowCategoryNewList.this.childIds.add(ShowCategoryNewList.this.childId);
                                                }
                                            } catch (ArrayIndexOutOfBoundsException ignored) {
                                                // An index past the end of categoryNames hands the
                                                // whole response to parseCategoryResponse, which
                                                // recounts hiddenCount from zero and rebuilds every
                                                // list.
                                                if (ShowCategoryNewList.this.progressDialog.isShowing()) {
                                                    ShowCategoryNewList.this.progressDialog.dismiss();
                                                }
                                                ShowCategoryNewList.this.parseCategoryResponse(str);
                                            }
                                        }
                                    }
                                    // Runs once for each status-0 element, rebuilding all arrays
                                    // from the full body and setting a new adapter.
                                    ShowCategoryNewList.this.parseCategoryResponse(str);
                                }
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            if (ShowCategoryNewList.this.progressDialog.isShowing()) {
                                ShowCategoryNewList.this.progressDialog.dismiss();
                            }
                            View contentView = Objects.requireNonNull(ShowCategoryNewList.this).findViewById(android.R.id.content);
                            // The exception text is shown as it is; requireNonNull throws if the
                            // exception carries no message.
                            Snackbar.make(contentView, Objects.requireNonNull(e.getMessage()), Snackbar.LENGTH_LONG).show();
                        }
                    } else {
                        Snackbar.make(ShowCategoryNewList.this.findViewById(android.R.id.content), "", Snackbar.LENGTH_LONG).show();
                    }
                    // Once the arrays exist, this runs after every response, including a non-zero
                    // status or a parse error, so the list shows whatever the arrays hold at that point.
                    if (ShowCategoryNewList.this.categoryNames != null) {
                        ShowCategoryNewList.this.buildCategoryMap();
                        ShowCategoryNewList.this.adapter = new ExpandableListAdapter(ShowCategoryNewList.this, ShowCategoryNewList.this.listDataHeader, ShowCategoryNewList.this.listDataChild);
                        ShowCategoryNewList.this.exp_category_list.setAdapter(ShowCategoryNewList.this.adapter);
                    }
                }
            }, new CategoryErrorListener()) {

                @Override
                public byte[] getBody() {
                    // The body is the fixed JSON string encoded as UTF-8, matching the declared
                    // content type.
                    try {
                        Log.e("input_data_final", requestBody);
                        if (requestBody != null) {
                            return requestBody.getBytes("utf-8");
                        }
                        return null;
                    } catch (UnsupportedEncodingException e) {
                        VolleyLog.wtf("Unsupported Encoding while trying to get the bytes of %s using %s", requestBody, "utf-8");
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

                @Override
                public Map<String, String> getHeaders() {
                    return new HashMap<>();
                }
            };
            // 60 second initial timeout and one retry; with multiplier 1.0, Volley adds the
            // current timeout to itself before retrying, so the retry waits up to 120 seconds.
            request.setRetryPolicy(new DefaultRetryPolicy(60000, 1, 1.0f));
            requestQueue.add(request);
        } catch (Exception e) {
            // Failures while building or queueing the request are only printed, and the list stays
            // as it was.
            e.printStackTrace();
        }
    }

    /**
     * Reports a failed request through AppUtils.handleVolleyError and closes the progress dialog;
     * the list keeps whatever it showed before.
     */
    private class CategoryErrorListener implements Response.ErrorListener {
        CategoryErrorListener() {
        }

        @Override
        public void onErrorResponse(VolleyError volleyError) {
            AppUtils.handleVolleyError(volleyError, ShowCategoryNewList.this);
            if (ShowCategoryNewList.this.progressDialog.isShowing()) {
                ShowCategoryNewList.this.progressDialog.dismiss();
            }
        }
    }

    @Override
    public void onPincodeChanged(String str) {
        // An empty pincode keeps the button's previous text.
        if (!str.equals("")) {
            this.btn_apply.setText("Pincode : " + str);
        }
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed runs first; then the home screen matching the login state starts in
        // a new task that clears this one.
        super.onBackPressed();
        if (AppUtils.isLoggedIn(this)) {
            Intent intent = new Intent(this, HomeNewActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
            AppUtils.applyTransition(this);
            return;
        }
        Intent intent2 = new Intent(this, GuestHomeNewActivity.class);
        intent2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent2);
        AppUtils.applyTransition(this);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_show_category_list);
        setupViews();
        // Mode 0 is Context.MODE_PRIVATE.
        this.appPrefs = getSharedPreferences("MisaZo", 0);

        // Only a fresh start reads the onback extra; after recreation backTarget keeps its initial
        // empty value.
        if (savedInstanceState == null) {
            Bundle extras = getIntent().getExtras();
            if (extras == null) {
                this.backTarget = "";
            } else {
                this.backTarget = extras.getString("onback");
            }
        }
        this.btn_apply = findViewById(R.id.btn_apply_pincode);
        this.tv_change_pincode = findViewById(R.id.tv_change_pincode);
        this.tv_change_pincode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ShowCategoryNewList.this.pincodeDialog = new PincodeDialog();
                ShowCategoryNewList.this.pincodeDialog.showPincodeDialog(ShowCategoryNewList.this);
                // onClick runs on the main thread, so runOnUiThread runs the Runnable at once and
                // the listener is set right after the dialog is shown.
                ShowCategoryNewList.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        ShowCategoryNewList.this.pincodeDialog.setListener(ShowCategoryNewList.this);
                    }
                });
            }
        });


        this.firstSpareList = new ArrayList();
        this.secondSpareList = new ArrayList();
        this.thirdSpareList = new ArrayList();
        // These lists must exist before onResume calls fetchCategories, because response handling
        // adds to them without null checks.
        this.childCounts = new ArrayList<>();
        this.childNames = new ArrayList<>();
        this.childIds = new ArrayList<>();

        exp_category_list = findViewById(R.id.exp_category_list);

        // place the group indicator near the right edge of the screen
        DisplayMetrics displayScreenMatrix = new DisplayMetrics();
        this.getWindowManager().getDefaultDisplay().getMetrics(displayScreenMatrix);
        int width = displayScreenMatrix.widthPixels;
        // Example: a width of 1080 pixels at density 3 gives indicator bounds from 930 to 1050
        // pixels.
        exp_category_list.setIndicatorBoundsRelative(width - GetPixelFromDips(50), width - GetPixelFromDips(10));

        exp_category_list.setOnGroupClickListener(
                new ExpandableListView.OnGroupClickListener() {
                    @Override
                    public boolean onGroupClick(ExpandableListView expandableListView, View view, int groupPosition, long id) {
                        // groupPosition indexes categoryNames, categoryIds and childCounts
                        // directly; this holds because the adapter's headers come from
                        // categoryNames in the same order.
                        String CategoryItem = ShowCategoryNewList.this.categoryNames[groupPosition].toLowerCase();
                        // a category without subcategories opens its product list directly
                        if (Integer.parseInt(ShowCategoryNewList.this.childCounts.get(groupPosition)) <= 0) {
                            SharedPreferences.Editor editor = ShowCategoryNewList.this.appPrefs.edit();
                            editor.putString("selected_category_id", ShowCategoryNewList.this.categoryIds[groupPosition]);
                            // The name is stored lowercased here, while a subcategory tap stores
                            // it as received.
                            editor.putString("selected_category_name", CategoryItem);
                            editor.apply();
                            Log.e("selected_category_id", ShowCategoryNewList.this.categoryIds[groupPosition]);
                            Log.e("selected_category_name", CategoryItem);
                            Intent intent = new Intent(ShowCategoryNewList.this, ProductListNewActivity.class);
                            intent.putExtra("onback", "showcatlist");
                            intent.putExtra("selected_category_id", ShowCategoryNewList.this.categoryIds[groupPosition]);
                            intent.putExtra("selected_category_name", CategoryItem);
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            ShowCategoryNewList.this.startActivity(intent);
                            AppUtils.applyTransition(ShowCategoryNewList.this);
                        }
                        // Returning false lets the list also do its usual expand or collapse, even
                        // for a group that just opened the product list.
                        return false;
                    }
                }
        );

        exp_category_list.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
            @Override
            public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
                // The clicked child is resolved to an id by its name, ignoring case, within this
                // group's slice of the flat childNames list. The id is taken from childIds at the
                // same position as the first matching name.
                String el = listDataChild.get(listDataHeader.get(groupPosition)).get(childPosition);
                // Example: counts "2" and "3" with groupPosition 1 give start 2 and end 5, capped
                // at the size of childNames.
                int start = 0;
                for (int g = 0; g < groupPosition; g++) {
                    start += Integer.parseInt(childCounts.get(g));
                }
                int end = Math.min(start + Integer.parseInt(childCounts.get(groupPosition)), childNames.size());
                for (int i = start; i < end; i++) {
                    if (el.equalsIgnoreCase(childNames.get(i))) {
                        String list_subcategory_item = childIds.get(i);
                        String productName = childNames.get(i);

                        SharedPreferences.Editor edit = ShowCategoryNewList.this.appPrefs.edit();
                        edit.putString("selected_category_id", list_subcategory_item);
                        edit.putString("selected_category_name", productName);
                        // commit writes synchronously, so the values are stored before the next
                        // activity starts.
                        edit.commit();
                        Log.e("selected_category_id", list_subcategory_item);
                        Log.e("selected_category_name", productName);
                        Intent intent = new Intent(ShowCategoryNewList.this, ProductListNewActivity.class);
                        intent.putExtra("onback", "showcatlist");
                        intent.putExtra("selected_category_id", list_subcategory_item);
                        intent.putExtra("selected_category_name", productName);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        startActivity(intent);
                        AppUtils.applyTransition(ShowCategoryNewList.this);
                        break;
                    }
                }

                return false;
            }
        });

        exp_category_list.setOnGroupExpandListener(new ExpandableListView.OnGroupExpandListener() {
            @Override
            public void onGroupExpand(int groupPosition) {
            }
        });

        exp_category_list.setOnGroupCollapseListener(new ExpandableListView.OnGroupCollapseListener() {
            @Override
            public void onGroupCollapse(int groupPosition) {

            }
        });


    }

    @Override
    protected void onResume() {
        super.onResume();

        // A new dialog is made on each resume; the handlers only dismiss it if it is showing.
        this.progressDialog = new TransparentProgressDialog(this);
        // Cleared before each fetch because the response handler's count adds to it without
        // resetting.
        this.hiddenCount = 0;

        SharedPreferences sharedpreferences1 = AppUtils.getPreferences(this);
        final String current_pincode_home = sharedpreferences1.getString("current_pincode_home", "");
        // An unset pincode shows as "Pincode : " with nothing after it.
        this.btn_apply.setText("Pincode : " + current_pincode_home);
        // Each resume requests the menu again and rebuilds the list.
        fetchCategories();

    }
}
