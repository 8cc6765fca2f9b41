/*
 * Shows a list of CheckoutItem objects as rows in a RecyclerView, one inflated
 * single_row_checkout_item_list view per item. onCreateViewHolder inflates a row and wraps it in
 * an ItemViewHolder, which looks up its child views once. onBindViewHolder then hands each
 * position to bindItem, which fills the texts, background colour, price and image. The list is the
 * same reference the activity passed in, so items it adds later appear once the adapter is bound
 * again.
 */
package com.misazo.dotnet.checkout;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.misazo.Layout;
import com.misazo.ViewIds;
import com.misazo.ColorResources;
import com.misazo.DrawableResources;
import com.misazo.essentialClass.AppUtils;
import com.squareup.picasso.Picasso;

import java.util.List;

public class CheckoutItemAdapter extends RecyclerView.Adapter {

    private Context context;
    /**
     * Raw List whose elements bindItem casts to CheckoutItem, so any other element type fails at
     * bind time.
     */
    private List items;

    public CheckoutItemAdapter(Context context, List items) {
        this.context = context;
        this.items = items;
    }

    public void bindItem(final ItemViewHolder holder, final int position) {
        final CheckoutItem item = (CheckoutItem) items.get(position);
        holder.nameView.setText(item.getName());
        // The quantity is shown as given, so qty "2" shows "Qty: 2".
        holder.qtyView.setText("Qty: " + item.getQty());

        SharedPreferences prefs_r = AppUtils.getPreferences(context);
        String login_group_id = prefs_r.getString("login_group_id", "");
        // Only the exact string "0.00" counts as no discount, so "0" or "" still shows the
        // discount line. Discounted rows also get the light background so they stand out from
        // plain white rows.
        if (item.getDiscount().equals("0.00")) {
            holder.discountView.setVisibility(View.GONE);
            holder.rowLayout.setBackgroundColor(context.getResources().getColor(ColorResources.colorWhite));
        } else {
            holder.discountView.setVisibility(View.VISIBLE);
            // For example, discount "12.50" shows "Discount: 12.50".
            holder.discountView.setText("Discount: " + item.getDiscount());
            holder.rowLayout.setBackgroundColor(context.getResources().getColor(ColorResources.colorLight));
        }
        // When AppUtils.shouldShowPrice is false, priceView is left unchanged. When it is true,
        // the rate is prefixed with the rupee sign, so rate "250.00" shows "₹ 250.00".
        if (AppUtils.shouldShowPrice(context)) {
            if (login_group_id.equals("4") || login_group_id.equals("8")) {
                holder.priceView.setText("₹ " + item.getRate());
            } else {
                holder.priceView.setText("₹ " + item.getRate());
            }
        }

        // A non-empty image string is loaded as a URL by Picasso. The loading drawable shows while
        // it fetches and the noimage drawable shows if it fails. Remote images are resized to 200
        // by 300 pixels.
        if (!item.getImage().equalsIgnoreCase("")) {


            Picasso.get().load(item.getImage())
                    .placeholder(DrawableResources.imageloading)
                    .error(DrawableResources.noimage)
                    .resize(200, 300)
                    .into(holder.imageView);
        } else {
            // With no image path, the bundled noimage drawable is loaded through Picasso. Going
            // through Picasso replaces any earlier request on a recycled ImageView.
            Picasso.get().load(DrawableResources.noimage)
                    .placeholder(DrawableResources.imageloading)
                    .error(DrawableResources.noimage)
                    .into(holder.imageView);
        }

    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself. Passing parent still
        // lets the row's layout parameters be resolved.
        View view = LayoutInflater.from(parent.getContext()).inflate(Layout.single_row_checkout_item_list, parent, false);
        return new ItemViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindItem((ItemViewHolder) holder, position);
    }

    /**
     * Caches the row's child views so bindItem does not repeat findViewById for each bind.
     * rowLayout, found by main_row_lay, is the view whose background bindItem colours.
     */
    public static class ItemViewHolder extends RecyclerView.ViewHolder {
        public LinearLayout rowLayout;
        public View rowView;
        TextView nameView;
        TextView priceView;
        TextView discountView;
        TextView qtyView;
        ImageView imageView;

        public ItemViewHolder(View view) {
            super(view);
            rowView = view;
            nameView = view.findViewById(ViewIds.textView_name);
            priceView = view.findViewById(ViewIds.textView_price);
            discountView = view.findViewById(ViewIds.textView_discount);
            qtyView = view.findViewById(ViewIds.textView_qty);
            imageView = view.findViewById(ViewIds.imageView_Item);
            rowLayout = view.findViewById(ViewIds.main_row_lay);
        }
    }
}
