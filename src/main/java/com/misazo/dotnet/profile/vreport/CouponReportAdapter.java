/*
 * Shows CouponReport objects as rows of recycler_view_row_coupon_report. onCreateViewHolder
 * inflates a row, and CouponReportViewHolder finds its views once. onBindViewHolder casts the
 * holder back and calls bindCoupon, which copies the strings of the item at that position into the
 * views. The list passed in is kept, not copied, so the rows reflect whatever the activity last
 * put into it.
 */
package com.misazo.dotnet.profile.vreport;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.misazo.Layout;
import com.misazo.ViewIds;

import java.util.List;

public class CouponReportAdapter extends RecyclerView.Adapter {


    /**
     * Raw list: each element is cast to CouponReport when bound, so an element of any other type
     * throws ClassCastException.
     */
    private List coupons;
    private Context context;


    /**
     * A non-static inner class, so every holder keeps a reference to its adapter.
     */
    public class CouponReportViewHolder extends RecyclerView.ViewHolder {

        public View rowView;
        public TextView serialNoText;
        public TextView couponTypeText;
        public TextView amountText;
        public TextView createdDateText;
        public TextView expiredDateText;
        public TextView couponCodeText;
        public TextView usedReferenceText;
        public LinearLayout mainRowLayout;


        public CouponReportViewHolder(View view) {
            super(view);
            this.rowView = view;
            serialNoText = view.findViewById(ViewIds.sr_no_tv);
            couponTypeText = view.findViewById(ViewIds.coupon_type_tv);
            amountText = view.findViewById(ViewIds.amount_tv);
            createdDateText = view.findViewById(ViewIds.created_date_tv);
            expiredDateText = view.findViewById(ViewIds.expired_date_tv);
            couponCodeText = view.findViewById(ViewIds.coupon_code_tv);
            usedReferenceText = view.findViewById(ViewIds.used_reference_tv);
            mainRowLayout = view.findViewById(ViewIds.main_row_lay);
        }
    }

    public CouponReportAdapter(Context mContext, List cpons) {
        this.context = mContext;
        this.coupons = cpons;
    }

    public void bindCoupon(CouponReportViewHolder holder, int position) {
        // A serial number "3" shows as "S.No.3" and an amount "50" as "₹ 50"; a null field prints
        // as "null" after the prefix.
        holder.serialNoText.setText("S.No."+((CouponReport) coupons.get(position)).getSerialNo());
        holder.couponTypeText.setText(((CouponReport) coupons.get(position)).getCouponType());
        holder.amountText.setText("₹ "+((CouponReport) coupons.get(position)).getAmount());
        // Dates are shown exactly as the server sent them, with no reformatting.
        holder.createdDateText.setText(((CouponReport) coupons.get(position)).getCreatedDate());
        holder.expiredDateText.setText(((CouponReport) coupons.get(position)).getExpiredDate());
        holder.couponCodeText.setText(((CouponReport) coupons.get(position)).getCouponCode());
        holder.usedReferenceText.setText(((CouponReport) coupons.get(position)).getUsedReference());
    }


    @Override
    public CouponReportViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // With attachToRoot false, the RecyclerView attaches the row itself.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(Layout.recycler_view_row_coupon_report, parent, false);
        return new CouponReportViewHolder(view);
    }


    @Override
    public int getItemCount() {
        return coupons.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder returns only CouponReportViewHolder.
        CouponReportViewHolder desHol = (CouponReportViewHolder) holder;

        bindCoupon(desHol, position);

    }
}
