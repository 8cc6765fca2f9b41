/*
 * Binds the CategoryItem list built by HomeTopProductFragment to grid cells, one cell per list
 * element. Each bind fills the name, hides the price and shows the PV/BV and loyalty lines only
 * for logged-in users whose login_group_id is "4" or "8". It also loads the image with Picasso and
 * sets a tap handler. A tap opens the member or guest product detail screen, chosen by login state
 * at tap time, and passes the product code and menu id.
 */
package com.misazo.dotnet.tabloginandguest;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.misazo.Layout;
import com.misazo.ViewIds;
import com.misazo.DrawableResources;
import com.misazo.dotnet.guest.GuestProductDetailActivity;
import com.misazo.dotnet.prodetails.ProductDetailActivity;
import com.misazo.essentialClass.AppUtils;
import com.squareup.picasso.Picasso;

import java.util.List;

public class TopProductAdapter extends RecyclerView.Adapter {
    /**
     * Elements are cast to CategoryItem in bindProduct, so any other type fails there.
     */
    private List products;
    private Context context;

    public TopProductAdapter(Context context, List homeProducts) {
        this.context = context;
        this.products = homeProducts;
    }

    @Override

    public TopProductAdapter.ProductViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View rowView = LayoutInflater.from(parent.getContext()).inflate(Layout.single_row_item_home_top, parent, false);
        return new TopProductAdapter.ProductViewHolder(rowView);
    }

    @Override
    public int getItemCount() {
        // The count follows the shared list, so it reflects items added before the adapter was
        // set.
        return products.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only creates ProductViewHolder instances.
        bindProduct((TopProductAdapter.ProductViewHolder) holder, position);
    }

    public void bindProduct(TopProductAdapter.ProductViewHolder holder, int position) {
        final CategoryItem item = (CategoryItem) products.get(position);
        // The "" + prefix turns a null name into the text "null" instead of throwing.
        holder.nameText.setText("" + item.getProductName());
        holder.priceText.setText("₹  " + item.getSellingPrice());
        // The price text is filled but the view is hidden in every case.
        holder.priceText.setVisibility(View.GONE);
        SharedPreferences preferences = AppUtils.getPreferences(context);
        String st_group_id = preferences.getString("login_group_id", "");
        // Login state and group id are read from preferences on every bind. Guests and logged-in
        // users outside groups "4" and "8" get the ips, loyalty and type lines hidden.
        if (!AppUtils.isLoggedIn(context)) {
            holder.ipsText.setVisibility(View.GONE);
            holder.loyaltyText.setVisibility(View.GONE);
            holder.typeText.setVisibility(View.GONE);
        } else if (st_group_id.equals("4") || st_group_id.equals("8")) {
            holder.ipsText.setText("PV/BV " + item.getPv() + "/" + item.getRbv());
            holder.loyaltyText.setText("Loyality Value " + item.getLoyalityValue());
        } else {
            holder.ipsText.setVisibility(View.GONE);
            holder.loyaltyText.setVisibility(View.GONE);
            holder.typeText.setVisibility(View.GONE);
        }
        // An empty file name loads the noimage drawable. Otherwise the URL is loaded and resized
        // to 200 by 300 pixels, showing imageloading while it loads and noimage if it fails.
        if(!item.getMainImageFile().equalsIgnoreCase("")){
            Picasso.get().load(item.getMainImageFile()).placeholder(DrawableResources.imageloading).error(DrawableResources.noimage).resize(200,300).into(holder.productImage);
        }else{
            Picasso.get().load(DrawableResources.noimage).placeholder(DrawableResources.imageloading).error(DrawableResources.noimage).into(holder.productImage);
        }

        holder.productImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SharedPreferences.Editor editor = AppUtils.getPreferences(
                        context).edit();
                editor.apply();
                // Login state is checked when the tap happens, not when the row was bound.
                if (AppUtils.isLoggedIn(context)) {
                    Intent intent = new Intent(context, ProductDetailActivity.class);
                    intent.putExtra("selected_products_id", item.getProductCode());
                    intent.putExtra("selected_category_id", item.getMenuId());
                    context.startActivity(intent);
                } else {
                    Intent intent = new Intent(context, GuestProductDetailActivity.class);
                    intent.putExtra("selected_products_id", item.getProductCode());
                    intent.putExtra("selected_category_id", item.getMenuId());
                    context.startActivity(intent);
                }
            }
        });
    }

    /**
     * Holds the row's view lookups so that binding does not repeat findViewById.
     */
    public static class ProductViewHolder extends RecyclerView.ViewHolder {
        public View rootView;
        TextView nameText, priceText, moreLinkText, loyaltyText, typeText, ipsText;
        ImageView productImage;

        public ProductViewHolder(View v) {
            super(v);
            rootView = v;
            nameText = v.findViewById(ViewIds.textView_name);
            priceText = v.findViewById(ViewIds.textView_price);
            productImage = v.findViewById(ViewIds.imageView_product);
            moreLinkText = v.findViewById(ViewIds.textView_more_link);
            loyaltyText = v.findViewById(ViewIds.tv_loyalty_value);
            typeText = v.findViewById(ViewIds.tv_products_type);
            ipsText = v.findViewById(ViewIds.tv_ipss);
        }
    }

}
