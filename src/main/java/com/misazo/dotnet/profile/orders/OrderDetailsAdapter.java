/*
 * Displays ordered products in a RecyclerView. onCreateViewHolder inflates one row layout and
 * wraps it in OrderDetailsViewHolder, which looks up its views once. onBindViewHolder casts the
 * holder back and passes it to bindOrder, which fills in the name, quantity, amount and image for
 * the item at that position. The list given to the constructor is kept, not copied, so
 * getItemCount reports that list's current size.
 */
package com.misazo.dotnet.profile.orders;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.misazo.DrawableResources;
import com.misazo.Layout;
import com.misazo.ViewIds;
import com.misazo.dotnet.profile.OrderItem;
import com.squareup.picasso.Picasso;

import java.util.List;

public class OrderDetailsAdapter extends RecyclerView.Adapter {

	private List orderList;


	private Context context;


    /**
     * Caches the row's five child views so that a rebind only sets values instead of searching the
     * view tree again.
     */
    public static class OrderDetailsViewHolder extends RecyclerView.ViewHolder {

		TextView productName;
		TextView quantityText;
		TextView amountText;
		TextView statusText;
		ImageView productImage;
		public View rowView;

        public OrderDetailsViewHolder(View view) {
            super(view);
			this.rowView = view;
			productName = view.findViewById(ViewIds.product_name_id);
			quantityText = view.findViewById(ViewIds.total_product_qty);
			amountText = view.findViewById(ViewIds.total_product_amt);
			statusText = view.findViewById(ViewIds.tv_item_status);
			productImage = view.findViewById(ViewIds.img_view_ordered_product);
        }
    }

	/**
	 * The list is raw, so each element is cast to OrderItem, and any other type throws
	 * ClassCastException. An empty getImageUrl value selects the placeholder branch. A null value
	 * throws at equalsIgnoreCase.
	 */
	public void bindOrder(OrderDetailsViewHolder holder, int position) {
		OrderItem orderTemp = (OrderItem) orderList.get(position);
		// Name and code are joined as name(code), so "Tea" with code "T1" shows "Tea(T1)"; a null
		// part prints as "null".
		holder.productName.setText(orderTemp.getProductName()+"("+orderTemp.getProductCode()+")");
		holder.quantityText.setText("Qty: "+orderTemp.getProductQty());
		holder.amountText.setText("₹: "+orderTemp.getAmount());
		// A non-empty URL is fetched remotely, showing imageloading meanwhile and noimage if the
		// fetch fails, scaled to 200 by 300 pixels.
		if (!orderTemp.getImageUrl().equalsIgnoreCase("")) {
			Picasso.get()
					.load(orderTemp.getImageUrl())
					.placeholder(DrawableResources.imageloading)
					.error(DrawableResources.noimage)
					.resize(200, 300)
					.into(holder.productImage);
		} else {
			// With no URL the noimage drawable is loaded directly, without resizing.
			Picasso.get()
					.load(DrawableResources.noimage)
					.placeholder(DrawableResources.imageloading)
					.error(DrawableResources.noimage)
					.into(holder.productImage);
		}

	}

    public OrderDetailsAdapter(Context context, List list) {
		this.context = context;
		this.orderList = list;
	}

    @Override
    public OrderDetailsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing the parent with attachToRoot false lets the row take its layout params from the
        // RecyclerView while the RecyclerView attaches the row itself.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(Layout.single_row_order_details_item, parent, false);
        return new OrderDetailsViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return orderList.size();
    }

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
		// The cast holds because onCreateViewHolder returns only OrderDetailsViewHolder.
		OrderDetailsAdapter.OrderDetailsViewHolder desHol = (OrderDetailsAdapter.OrderDetailsViewHolder) holder;
		bindOrder(desHol, position);
	}
}
