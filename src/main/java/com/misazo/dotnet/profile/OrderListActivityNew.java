/*
 * Loads the signed-in customer's orders with one POST to complaint_order, then lists them.
 * onCreate finds the views and calls loadOrders. Its response listener hands the raw text to
 * showOrders, which fills the shared orders list and sets a fresh OrderAdapter. That adapter is an
 * inner class that reads the same list for its count and its rows. Each bound order row gets its
 * own OrderDetailsAdapter built by products(), and a track button that appears only when the order
 * carries a link.
 */
package com.misazo.dotnet.profile;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.google.android.material.snackbar.Snackbar;
import com.misazo.Layout;
import com.misazo.ViewIds;
import com.misazo.dotnet.home.BaseNewActivity;
import com.misazo.dotnet.home.HomeNewActivity;
import com.misazo.dotnet.profile.orders.OrderDetailsAdapter;
import com.misazo.dotnet.profile.orders.OrderTrackWebViewActivity;
import com.misazo.essentialClass.ApiConfig;
import com.misazo.essentialClass.AppUtils;
import com.misazo.essentialClass.TransparentProgressDialog;

import org.json.JSONArray;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * The customer's orders from complaint_order: each order with its products (Item_xml, shown
 * through OrderDetailsAdapter) and, where it has a tracking_link_, a button that opens the
 * tracking page in OrderTrackWebViewActivity. Back returns to the home screen.
 */
public class OrderListActivityNew extends BaseNewActivity {

    /**
     * Hidden with View.GONE when no order came back; noDetailsImage is shown in its place.
     */
    private RecyclerView orderRecycler;
    private TextView titleView;
    private ImageView noDetailsImage;
    private TransparentProgressDialog progressDialog;
    /**
     * Filled only by showOrders and read by OrderAdapter by position, so the adapter is set only
     * after the list is complete.
     */
    private final List<JSONObject> orders = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(Layout.activity_order_list_new);
        setupViews();
        titleView = findViewById(ViewIds.tv_title);
        noDetailsImage = findViewById(ViewIds.iv_image_no_details);
        // All views are found before loadOrders runs, since its response listener writes to them.
        orderRecycler = findViewById(ViewIds.order_list_rec_recyclerview);
        orderRecycler.setLayoutManager(new LinearLayoutManager(this));
        loadOrders();
    }

    @Override
    public void onBackPressed() {
        // Clearing the task removes this screen and everything under it, so home becomes the only
        // screen in the task.
        Intent intent = new Intent(this, HomeNewActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        AppUtils.applyTransition(this);
    }

    /**
     * Sends a JSON body of fixed "0" ids with spmode "5" and req_frm "1", plus login_nid and
     * login_group_id from preferences (each "" when not stored). The answer goes to showOrders or,
     * on failure, to AppUtils.handleVolleyError.
     */
    void loadOrders() {
        SharedPreferences prefs = AppUtils.getPreferences(this);
        final String requestBody = "{\"invoice_pono\":\"0\",\"invoice_sno\":\"0\",\"order_id\":\"0\",\"order_no\":\"0\",\"req_frm\":\"1\",\"spmode\":\"5\","
                + "\"user_nid\":\"" + prefs.getString("login_nid", "") + "\",\"user_type\":\"" + prefs.getString("login_group_id", "") + "\"}";
        progressDialog = new TransparentProgressDialog(this);
        // Not cancelable, so the customer cannot act on the screen until the request ends; both
        // listeners dismiss it.
        progressDialog.setCancelable(false);
        progressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        progressDialog.show();
        RequestQueue requestQueue = AppUtils.requestQueue(this);
        StringRequest request = new StringRequest(Request.Method.POST, ApiConfig.baseUrl + "Misazo.svc/complaint_order",
                response -> {
                    progressDialog.dismiss();
                    showOrders(response);
                },
                (VolleyError error) -> {
                    progressDialog.dismiss();
                    AppUtils.handleVolleyError(error, OrderListActivityNew.this);
                }) {
            @Override
            public String getBodyContentType() {
                return "application/json; charset=utf-8";
            }

            @Override
            public byte[] getBody() {
                return requestBody.getBytes(StandardCharsets.UTF_8);
            }
        };
        // The first attempt times out after 60000 ms and there is one retry. Volley grows the
        // timeout by itself × 1.0 before retrying, so the retry may wait 120000 ms.
        request.setRetryPolicy(new DefaultRetryPolicy(60000, 1, 1.0f));
        // Keeps the answer out of Volley's cache, so each visit shows the server's current orders.
        request.setShouldCache(false);
        requestQueue.add(request);
    }

    /** Rows with Status_ "0" are orders; any other row's Msg_ is shown. */
    private void showOrders(String response) {
        // Cleared first so a second call does not append to the orders of the first.
        orders.clear();
        try {
            JSONArray rows = new JSONArray(response);
            // An empty array leaves the list empty and leads to the no-order state below.
            for (int i = 0; i < rows.length(); i++) {
                JSONObject row = rows.getJSONObject(i);
                if (row.optString("Status_", "").equals("0")) {
                    orders.add(row);
                } else {
                    Snackbar.make(findViewById(android.R.id.content), row.optString("Msg_", ""), Snackbar.LENGTH_LONG).show();
                }
            }
        } catch (Exception e) {
            // If parsing fails partway, the orders read before the failing row are kept and still
            // shown; for example, two good rows followed by a row that is not an object give a
            // list of two.
            Snackbar.make(findViewById(android.R.id.content), String.valueOf(e.getMessage()), Snackbar.LENGTH_LONG).show();
        }
        // Decided on orders alone, so an answer made only of message rows still ends in the empty
        // state.
        if (orders.isEmpty()) {
            orderRecycler.setVisibility(View.GONE);
            noDetailsImage.setVisibility(View.VISIBLE);
            titleView.setText("You have not placed any order yet.");
        } else {
            noDetailsImage.setVisibility(View.GONE);
            orderRecycler.setVisibility(View.VISIBLE);
            titleView.setText("Your Order");
            // A new adapter per call, so the recycler never holds rows from an earlier answer.
            orderRecycler.setAdapter(new OrderAdapter());
        }
    }

    /** The products of one order, as OrderDetailsAdapter shows them. */
    private static List<OrderItem> products(JSONObject order) {
        List<OrderItem> products = new ArrayList<>();
        // An order without an Item_xml array gives an empty product list.
        JSONArray items = order.optJSONArray("Item_xml");
        for (int i = 0; items != null && i < items.length(); i++) {
            JSONObject item = items.optJSONObject(i);
            OrderItem product = new OrderItem();
            product.setProductName(item.optString("product_name_", ""));
            product.setProductCode(item.optString("product_code_", ""));
            product.setProductQty(item.optString("product_qty_", ""));
            // The item's rate_ is what OrderDetailsAdapter receives as the amount.
            product.setAmount(item.optString("rate_", ""));
            product.setImageUrl(item.optString("main_image_file_", ""));
            products.add(product);
        }
        return products;
    }

    /**
     * Inner rather than static, so it reads the activity's orders list and can start
     * OrderTrackWebViewActivity from the activity.
     */
    class OrderAdapter extends RecyclerView.Adapter<OrderAdapter.OrderViewHolder> {

        class OrderViewHolder extends RecyclerView.ViewHolder {
            TextView orderNoText, statusText, dateText, totalText;
            RecyclerView productRecycler;
            Button trackButton;

            OrderViewHolder(View view) {
                super(view);
                orderNoText = view.findViewById(ViewIds.tv_order_no);
                statusText = view.findViewById(ViewIds.tv_order_status);
                dateText = view.findViewById(ViewIds.order_date_time);
                totalText = view.findViewById(ViewIds.tv_order_total);
                productRecycler = view.findViewById(ViewIds.ordered_item_recycler);
                // Set once per holder; rebinding a recycled holder only swaps the product adapter.
                productRecycler.setLayoutManager(new LinearLayoutManager(view.getContext()));
                trackButton = view.findViewById(ViewIds.bt_track_order);
            }
        }

        @Override
        public OrderViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new OrderViewHolder(LayoutInflater.from(parent.getContext()).inflate(Layout.activity_order_list_items, parent, false));
        }

        @Override
        public void onBindViewHolder(OrderViewHolder holder, int position) {
            JSONObject order = orders.get(position);
            holder.orderNoText.setText("Order ID: " + order.optString("order_no_", ""));
            holder.statusText.setText(order.optString("order_status_", ""));
            holder.dateText.setText(order.optString("order_date_", ""));
            holder.totalText.setText("Amount: ₹ " + order.optString("order_total_", ""));
            // Built fresh on every bind because a recycled holder may still be showing another
            // order's products.
            holder.productRecycler.setAdapter(new OrderDetailsAdapter(OrderListActivityNew.this, products(order)));
            final String trackingLink = order.optString("tracking_link_", "");
            // Set both ways on every bind: a recycled holder that last showed a tracked order must
            // hide the button for an order without a link.
            holder.trackButton.setVisibility(trackingLink.isEmpty() ? View.GONE : View.VISIBLE);
            // Replaced on each bind so the click uses this row's link, which travels under the
            // "tracking_link" extra.
            holder.trackButton.setOnClickListener(v -> {
                startActivity(new Intent(OrderListActivityNew.this, OrderTrackWebViewActivity.class).putExtra("tracking_link", trackingLink));
                AppUtils.applyTransition(OrderListActivityNew.this);
            });
        }

        @Override
        public int getItemCount() {
            // Reads the shared list, so its size when the adapter is set is what the recycler
            // shows.
            return orders.size();
        }
    }
}
