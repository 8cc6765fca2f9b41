/*
 * Inflates one cart row per CartDataModel and binds its name, rupee price and quantity, loading
 * the image with Picasso. Clicks do nothing until setListener is called. After that, the host
 * screen receives the product code with either the edited quantity (update) or the stored quantity
 * (delete).
 */
package com.misazo.dotnet.cart;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.misazo.DrawableResources;
import com.misazo.Layout;
import com.misazo.ViewIds;
import com.squareup.picasso.Picasso;

import java.util.List;

/**
 * Cart lines of CartItemListNew and GuestCartItemListNew, each a CartDataModel: image, name, price
 * and quantity. Update passes the typed quantity to CartItemListener.onQuantityChange with flag 1,
 * delete passes the line's product code and quantity to onItemClick.
 */
public class CartAdapter extends RecyclerView.Adapter<CartAdapter.CartViewHolder> {

    /**
     * The callback that the cart screens implement. The adapter only reports clicks and never
     * changes its own list.
     */
    public interface CartItemListener {
        void onItemClick(String productCode, String quantity);

        void onQuantityChange(String productCode, String quantity, int flag);
    }

    private final Activity activity;
    private final List items;
    /**
     * Null until setListener is called. Both click handlers check it, so clicks made before then
     * are dropped.
     */
    private CartItemListener listener;

    public CartAdapter(Activity activity, List items) {
        this.activity = activity;
        this.items = items;
    }

    public void setListener(CartItemListener listener) {
        this.listener = listener;
    }

    @Override
    public CartViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(activity).inflate(Layout.single_cart_item_new, parent, false);
        return new CartViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final CartViewHolder holder, int position) {
        final CartDataModel item = (CartDataModel) items.get(position);
        // The visible name comes from getProductSize, which holds product_name_ from the service.
        holder.nameText.setText(item.getProductSize());
        holder.priceText.setText("₹ " + item.getPriceText());
        // A null quantity shows as empty text in the box.
        holder.qtyEdit.setText(item.getSelectedQuantity());
        // A null or empty URL skips Picasso and shows noimage directly. During a load imageloading
        // is shown, and a failed load also ends on noimage.
        if (item.getImageUrl() != null && !item.getImageUrl().equals("")) {
            Picasso.get().load(item.getImageUrl()).placeholder(DrawableResources.imageloading)
                    .error(DrawableResources.noimage).into(holder.productImage);
        } else {
            holder.productImage.setImageResource(DrawableResources.noimage);
        }
        holder.updateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // The quantity is read from the box at click time and trimmed, so " 3 " is
                    // sent as "3" and an empty box sends "". Flag 1 is the only value this adapter
                    // passes.
                    listener.onQuantityChange(item.getProductCode(), holder.qtyEdit.getText().toString().trim(), 1);
                }
            }
        });
        holder.deleteButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // Delete sends the stored quantity, not whatever is typed in the box.
                    listener.onItemClick(item.getProductCode(), item.getSelectedQuantity());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    static class CartViewHolder extends RecyclerView.ViewHolder {
        ImageView productImage;
        TextView nameText, priceText;
        EditText qtyEdit;
        Button updateButton, deleteButton;

        CartViewHolder(View v) {
            super(v);
            productImage = v.findViewById(ViewIds.img_product);
            nameText = v.findViewById(ViewIds.tv_product_name);
            priceText = v.findViewById(ViewIds.textView_price);
            qtyEdit = v.findViewById(ViewIds.ed_qty);
            updateButton = v.findViewById(ViewIds.btUpdateQty);
            deleteButton = v.findViewById(ViewIds.btDelete);
        }
    }
}
