/*
 * Shows a list of orders as rows in a RecyclerView and opens a complaint web page for the order
 * whose label is tapped. onCreateViewHolder inflates a row, and OrderViewHolder looks up its views
 * once. onBindViewHolder passes each row to bindItem, which fills in the text and attaches a click
 * listener. On a click, the listener reads the login values from preferences and builds a query
 * from the order's PO number and order id. It encodes that query, appends it to
 * ApiConfig.complaintWebUrl and starts WebViewActivity with the result as the "weblink" extra.
 */
package com.misazo.dotnet.profile.helpdesknew;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.misazo.Layout;
import com.misazo.ViewIds;
import com.misazo.dotnet.profile.OrderItem;
import com.misazo.essentialClass.ApiConfig;
import com.misazo.essentialClass.AppUtils;
import com.misazo.essentialClass.QueryEncoder;
import com.misazo.dotnet.profile.vreport.WebViewActivity;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

/**
 * Reads the raw list by index on every bind and casts each element to OrderItem, so any other
 * element type fails with a ClassCastException when its row is bound.
 */
public class ComplaintOrderAdapter extends RecyclerView.Adapter {
    private Context context;
    private List orders;
    /**
     * Assigned on each complaint click rather than in the constructor, so it is null until the
     * first tap.
     */
    SharedPreferences prefs;

    public ComplaintOrderAdapter(Context context, List orders) {
        this.context = context;
        this.orders = orders;

    }

    /**
     * Caches the row's views at creation so binding only sets text and listeners; bindItem writes
     * to orderIdView, amountView, dateView and createComplaintView only.
     */
    public class OrderViewHolder extends RecyclerView.ViewHolder {
        public View itemView;
        public TextView orderIdView;
        public TextView quantityView;
        public TextView amountView;
        public TextView dateView;
        public TextView yearView;
        public RelativeLayout rootLayout;
        public TextView viewDetailsView;
        public TextView createComplaintView;


        public OrderViewHolder(View view) {
            super(view);
            itemView = view;

            orderIdView = itemView.findViewById(ViewIds.order_id);
            quantityView = itemView.findViewById(ViewIds.total_qty);
            amountView = itemView.findViewById(ViewIds.total_amt);
            dateView = itemView.findViewById(ViewIds.text_view_date);
            yearView = itemView.findViewById(ViewIds.tv_year);
            createComplaintView = itemView.findViewById(ViewIds.tv_create_complaint);
            viewDetailsView = itemView.findViewById(ViewIds.tv_view_order_details);
            rootLayout = itemView.findViewById(ViewIds.rel_lay1);
        }
    }

    /**
     * Fills one row from orders.get(position) and replaces the complaint label's click listener;
     * RecyclerView calls it again whenever a recycled holder is reused for another position.
     */
    public void bindItem(final OrderViewHolder holder, final int position) {
        final OrderItem item = (OrderItem) orders.get(position);
        String inputDate = "2021-12-07 11:28:23";
        SimpleDateFormat inputDateFormat = new SimpleDateFormat("dd-MM-yyyy HH:mm:ss");
        Date DateObj = null;
        try {
            DateObj = inputDateFormat.parse(inputDate);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        String day = (String) android.text.format.DateFormat.format("MMM", DateObj);
        String carattoring = (String) android.text.format.DateFormat.format("yyyy", DateObj);
        String dayday = (String) android.text.format.DateFormat.format("dd", DateObj);

        // Example: order number 1001 with status Delivered shows as "Order ID: 1001(Delivered)",
        // with no space before the parenthesis.
        holder.orderIdView.setText("Order ID: " + item.getOrderNo() + "(" + item.getOrderStatus() + ")");

        holder.amountView.setText("Amount: ₹ " + item.getOrderTotal());
        holder.dateView.setText(item.getOrderDate());
        Log.e("st_sday",  dayday);
        Log.e("st_year", carattoring);

        // Stores the adapter position on the label; nothing in this class reads the tag back.
        holder.createComplaintView.setTag(position);
        holder.createComplaintView.setText(item.getComplaint());

        // Preferences are read at click time rather than at bind time, so the link uses the login
        // values stored when the user taps.
        holder.createComplaintView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                prefs = AppUtils.getPreferences(context);
                prefs.getString("tokenData", "");
                Log.e("st_login_id", prefs.getString("log_user_dist_id",""));
                String st_login_group_id = prefs.getString("login_group_id", "");
                Log.e("login_group_id", st_login_group_id);
                String st_login_nid = prefs.getString("login_nid", "");
                Log.e("login_nid", st_login_nid);


                // Example: PO number "P1", order id "7", nid "N" and group id "G" give
                // "new_mlm_po_no=P1&sourceid=23&order_id=7&nid=N&usertype_id=G"; the PO number and
                // order id are trimmed, but the preference values are not.
                String  datapass ="new_mlm_po_no="+item.getPoNo().trim()+"&sourceid=23&order_id="+item.getOrderId().trim()+"&nid="+st_login_nid+"&usertype_id="+st_login_group_id;
                // The whole query string goes through QueryEncoder as one value and is appended
                // after "query_dt_enc=".
                String weblink= ApiConfig.complaintWebUrl +"query_dt_enc="+ QueryEncoder.encode(datapass);

                Log.e("webParams",datapass);
                Log.e("weblink",weblink);
                // If the activity cannot be started, the exception is only logged and the user
                // sees nothing.
                try {
                    Intent webView = new Intent(context, WebViewActivity.class).putExtra("weblink", weblink);
                    context.startActivity(webView);
                } catch (Exception e) {
                    Log.e("ContentValues", "Start Activity Exception" + e);
                }
            }
        });


    }

    @Override
    public OrderViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row view itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(Layout.single_row_complaint_ordered_list_new, parent, false);
        return new OrderViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return orders.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindItem((OrderViewHolder) holder, position);
    }

}
