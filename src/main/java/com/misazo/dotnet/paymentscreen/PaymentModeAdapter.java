/*
 * Binds a list of PaymentMode items to rows inflated from single_row_payment_mode_list, using one
 * view holder type for every row. Each bind writes the item's label into the name text. It also
 * gives the select button a listener that reports the label, position and value to the
 * PaymentSelectListener passed to the constructor. The list is raw-typed, so every element must be
 * a PaymentMode or the cast in bindItem fails.
 */
package com.misazo.dotnet.paymentscreen;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.misazo.Layout;
import com.misazo.ViewIds;
import com.misazo.essentialClass.AppUtils;

import java.util.List;

public class PaymentModeAdapter extends RecyclerView.Adapter {
    private List items;
    private Context context;

    private PaymentSelectListener listener;

    public PaymentModeAdapter(Context context, List items, PaymentSelectListener listener) {
        this.context = context;
        this.items = items;
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // The cast holds because onCreateViewHolder only ever returns a PaymentModeViewHolder.
        bindItem((PaymentModeViewHolder) viewHolder, position);
    }

    public void bindItem(PaymentModeViewHolder holder, int position) {
        final PaymentMode item = (PaymentMode) items.get(position);
        holder.nameText.setText(item.getLabel());

        SharedPreferences splashPref = AppUtils.getPreferences(context);
        String loginGroup = splashPref.getString("login_group_id", "");
        holder.nameText.setText(item.getLabel());
        // The position is the one captured at bind time. If the list changes without a rebind, the
        // listener still reports that earlier position.
        holder.selectButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onPaymentSelected(item.getLabel(), position, item.getValue());
            }
        });
    }

    @Override
    public PaymentModeViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(Layout.single_row_payment_mode_list, viewGroup, false);
        return new PaymentModeViewHolder(view);
    }

    @Override
    public int getItemCount() {
        // The count comes straight from the list, so the list passed to the constructor must not
        // be null.
        return items.size();
    }

    public static class PaymentModeViewHolder extends RecyclerView.ViewHolder {
        public View rowView;
        public LinearLayout rowLayout;
        TextView nameText ;
        Button selectButton;

        /**
         * The row's views are looked up once per created holder, so later binds reuse them instead
         * of searching the layout again.
         */
        public PaymentModeViewHolder(View itemView) {
            super(itemView);
            this.rowView = itemView;
            this.nameText = itemView.findViewById(ViewIds.textpayment_name);
            this.selectButton = itemView.findViewById(ViewIds.btSelect);
            this.rowLayout = itemView.findViewById(ViewIds.main_row_lay);
        }
    }
}
