/*
 * Parses the product-list service response into CategoryItem objects on the activity's shared
 * productList and schedules the grid update. The flag it is built with (appendList in
 * fetchProducts) decides whether the list is cleared first and, through ProductListUpdater,
 * whether the grid is rebuilt or only refreshed. It also writes each product's page_number_ back
 * into the activity's pageNumber and totalPages, which loadNextPage reads to decide whether to
 * fetch more.
 */
package com.misazo.dotnet.productlist;

import android.util.Log;
import android.view.View;

import com.android.volley.Response;
import com.misazo.dotnet.tabloginandguest.CategoryItem;
import com.google.android.material.snackbar.Snackbar;

import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Registered as a raw Response.Listener, so the body arrives as an Object.
 */
class ProductResponseListener implements Response.Listener {

    final ProductListNewActivity activity;
    final boolean reloadList;

    ProductResponseListener(ProductListNewActivity activity, boolean reloadList) {
        this.activity = activity;
        this.reloadList = reloadList;
    }

    @Override
    public void onResponse(Object response) {
        // StringRequest delivers a String, so the cast holds for the request built in
        // fetchProducts.
        handleResponse((String) response);
    }

    /**
     * Expects a JSON array of status objects. Each object whose Status_ is "0" carries a
     * product_xml array of products.
     */
    public void handleResponse(String st_response) {
        // The paging spinner is hidden before parsing, so it also clears when parsing fails.
        this.activity.progressBar.setVisibility(View.GONE);

        Log.d("response_product_list", st_response);

        if (st_response != null) {

            try {
                JSONArray response_array = new JSONArray(st_response);
                // A rebuild starts the list again; a next page is appended.
                if (!reloadList) {
                    activity.productList.clear();
                }

                for (int i = 0; i < response_array.length(); i++) {

                    JSONObject response_Obj = response_array.getJSONObject(i);

                    String st_status = response_Obj.optString("Status_", "");
                    String st_msg = response_Obj.optString("Msg_", "");

                    // An entry with any other status shows its Msg_, and the loop still goes on to
                    // the remaining entries.
                    if (st_status.equalsIgnoreCase("0")) {
                        //---------Extract product_xml array----------

                        JSONArray res_pdt_list = response_Obj.getJSONArray("product_xml");

                        // Every field is read with optString, so a missing key becomes an empty
                        // string rather than an error.
                        for (int j = 0; j < res_pdt_list.length(); j++) {

                            JSONObject response_Obj2 = res_pdt_list.getJSONObject(j);
                            CategoryItem categoryItem = new CategoryItem();

                            String st_PV = response_Obj2.optString("PV_", "");
                            categoryItem.setPv(st_PV);

                            String st_RBV = response_Obj2.optString("RBV_", "");
                            categoryItem.setRbv(st_RBV);

                            String st_SBV = response_Obj2.optString("SBV_", "");
                            categoryItem.setSbv(st_SBV);

                            String st_actual_stock = response_Obj2.optString("actual_stock_", "");
                            categoryItem.setActualStock(st_actual_stock);

                            String st_gst_label = response_Obj2.optString("gst_label_", "");
                            categoryItem.setGstLabel(st_gst_label);

                            String st_is_sdp_product = response_Obj2.optString("is_sdp_product_", "");
                            categoryItem.setIsSdpProduct(st_is_sdp_product);

                            String st_loyality_value = response_Obj2.optString("loyality_value_", "");
                            categoryItem.setLoyalityValue(st_loyality_value);

                            String st_main_image_file = response_Obj2.optString("main_image_file_", "");
                            categoryItem.setMainImageFile(st_main_image_file);

                            String st_max_qty_limit = response_Obj2.optString("max_qty_limit_", "");
                            categoryItem.setMaxQtyLimit(st_max_qty_limit);

                            String st_menu_id = response_Obj2.optString("menu_id_", "");
                            categoryItem.setMenuId(st_menu_id);

                            String st_parent_menu = response_Obj2.optString("parent_menu_", "");
                            categoryItem.setParentMenu(st_parent_menu);

                            String st_strik_label = response_Obj2.optString("strik_label_", "");
                            categoryItem.setStrikeLabel(st_strik_label);

                            String st_page_number = response_Obj2.optString("page_number_", "");
                            categoryItem.setPageNumber(st_page_number);
                            // Each product overwrites the page count, so the last product parsed
                            // decides totalPages. For example, items that say "4" let loadNextPage
                            // fetch up to page 4. An empty or non-numeric value makes parseInt
                            // throw; control jumps to the catch below, the items added so far stay
                            // in productList, and the grid is not updated.
                            activity.pageNumber = response_Obj2.optString("page_number_", "");
                            activity.totalPages = Integer.parseInt(activity.pageNumber);

                            String st_product_code = response_Obj2.optString("product_code_", "");
                            categoryItem.setProductCode(st_product_code);

                            String st_product_name = response_Obj2.optString("product_name_", "");
                            categoryItem.setProductName(st_product_name);

                            String st_rebate_points = response_Obj2.optString("rebate_points_", "");
                            categoryItem.setRebatePoints(st_rebate_points);

                            String st_rebate_points_balance = response_Obj2.optString("rebate_points_balance_", "");
                            categoryItem.setRebatePointsBalance(st_rebate_points_balance);

                            String st_price_strikeout = response_Obj2.optString("price_strike_out_", "");
                            categoryItem.setPriceStrikeOut(st_price_strikeout);

                            String st_price = response_Obj2.optString("price_", "");
                            categoryItem.setPrice(st_price);

                            String st_sp_btn = response_Obj2.optString("selling_price_", "");
                            categoryItem.setSellingPrice(st_sp_btn);

                            activity.productList.add(categoryItem);
                        }

                    } else {

                        Snackbar.make(activity.findViewById(android.R.id.content), st_msg, Snackbar.LENGTH_LONG)
                                .show();
                    }

                }
                // A non-empty list triggers the grid update and a cart-count refresh, and that
                // includes earlier pages when an appended page is empty. Only an empty list shows
                // the "No Products Available" message and hides the grid.
                if (activity.productList.size() > 0) {
                    // runOnUiThread runs the updater at once when called on the UI thread and
                    // posts it otherwise.
                    activity.runOnUiThread(new ProductListUpdater(this));


                } else {

                    activity.alertText.setVisibility(View.VISIBLE);
                    activity.alertText.setText("No Products Available");
                    activity.recyclerView.setVisibility(View.GONE);

                }

            } catch (Exception e) {

                // Invalid JSON, a missing product_xml array or a bad page number all end up here,
                // and the exception message is shown in a snackbar.
                e.printStackTrace();
                activity.progressBar.setVisibility(View.GONE);
                Snackbar.make(activity.findViewById(android.R.id.content), Objects.requireNonNull(e.getMessage()), Snackbar.LENGTH_LONG)
                        .show();
            }

        } else {
            Snackbar.make(activity.findViewById(android.R.id.content), "", Snackbar.LENGTH_LONG)
                    .show();
        }
    }
}
