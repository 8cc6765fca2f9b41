/*
 * Turns the ReviewItem list built by the review screen into rows inflated from
 * single_row_my_review_list. onCreateViewHolder inflates a row and wraps it in a ReviewViewHolder,
 * which looks up the row's text views once. onBindViewHolder casts the holder and delegates to
 * bindItem, which copies the item's strings into those views. The adapter reads the caller's list
 * directly, so its row count tracks that list's current size.
 */
package com.misazo.dotnet.profile.myreview;

import android.content.Context;
import android.text.format.DateFormat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.misazo.Layout;
import com.misazo.ViewIds;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class ReviewAdapter extends RecyclerView.Adapter {

    private Context context;
    private List reviews;

    /**
     * Stores the caller's list reference without copying it. Items must be ReviewItem instances,
     * since bindItem casts each one.
     */
    public ReviewAdapter(Context context, List productList) {
        this.context = context;
        this.reviews = productList;
    }

    @Override
    public ReviewAdapter.ReviewViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the row itself. The parent is still
        // passed so the row's layout params are resolved against it.
        View v = LayoutInflater.from(parent.getContext()).inflate(Layout.single_row_my_review_list, parent, false);
        return new ReviewViewHolder(v);
    }

    public void bindItem(ReviewViewHolder holder, int position) {
        ReviewItem singleRow = (ReviewItem) reviews.get(position);
        SimpleDateFormat pstFormat = new SimpleDateFormat("dd-MM-yyyy HH:mm:ss");
        Date inputDate = null;
        try {
            inputDate = pstFormat.parse("2021-12-07 11:28:23");
        } catch (ParseException e) {
            e.printStackTrace();
        }
        String date_month = (String) DateFormat.format("MMM", inputDate);
        String date_year = (String) DateFormat.format("yyyy", inputDate);
        String date_day = (String) DateFormat.format("dd", inputDate);

        // Each view gets the server string as stored. reviewDate shows created_date unformatted,
        // and approvedRejectDate shows re_status.
        holder.productName.setText(singleRow.getProductName());
        holder.nickname.setText(singleRow.getNickname());
        holder.status.setText(singleRow.getStatus());
        holder.rating.setText(singleRow.getRating());
        holder.reviewDate.setText(singleRow.getCreatedDate());
        holder.approvedRejectDate.setText(singleRow.getReStatus());
        holder.reviewTitle.setText(singleRow.getSummary());

        holder.layout.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
            }
        });
    }

    @Override
    public int getItemCount() {
        return reviews.size();
    }

    /**
     * The cast holds because onCreateViewHolder only ever creates ReviewViewHolder instances.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindItem((ReviewViewHolder) holder, position);
    }

    /**
     * Caches a row's views so that rebinding a recycled row needs no further findViewById calls.
     */
    public class ReviewViewHolder extends RecyclerView.ViewHolder {

        public View itemView;
        public TextView productName, nickname, status, rating, reviewDate, approvedRejectDate, reviewTitle;
        public RelativeLayout layout;

        public ReviewViewHolder(View v)
        {
            super(v);
            itemView = v;

            productName = v.findViewById(ViewIds.tv_product_name);
            nickname = v.findViewById(ViewIds.tv_nickname);
            status = v.findViewById(ViewIds.tv_status);
            rating = v.findViewById(ViewIds.tv_rating);
            reviewDate = v.findViewById(ViewIds.tv_review_date);
            approvedRejectDate = v.findViewById(ViewIds.tv_approved_reject_date);
            reviewTitle = v.findViewById(ViewIds.tv_review_title);

            layout = v.findViewById(ViewIds.rel_lay1);

        }
    }

}
