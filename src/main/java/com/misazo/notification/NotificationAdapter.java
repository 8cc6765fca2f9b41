/*
 * Binds a list of NotificationData into RecyclerView rows built from a layout id chosen by the
 * caller. The holder looks up the title and body views once per inflated row. Each bind reads the
 * item at that position and sets both texts. The item count tracks the list size on each call, so
 * the adapter must be notified when the list changes.
 */
package com.misazo.notification;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.misazo.ViewIds;

import java.util.List;

/**
 * Shows each NotificationData's title and message in the given row layout.
 */
public class NotificationAdapter extends RecyclerView.Adapter<NotificationAdapter.NotificationViewHolder> {

    private final List<NotificationData> notifications;
    /**
     * Layout resource id; it must contain views with the notice_title and notice_body ids, or the
     * holder's fields are null.
     */
    private final int rowLayout;

    public NotificationAdapter(List<NotificationData> notifications, int rowLayout) {
        this.notifications = notifications;
        this.rowLayout = rowLayout;
    }

    /**
     * Caches the two TextViews so findViewById runs once per inflated row, not once per bind.
     */
    static class NotificationViewHolder extends RecyclerView.ViewHolder {
        TextView titleText, messageText;

        NotificationViewHolder(View itemView) {
            super(itemView);
            titleText = itemView.findViewById(ViewIds.notice_title);
            messageText = itemView.findViewById(ViewIds.notice_body);
        }
    }

    @Override
    public NotificationViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row to the parent itself; the parent
        // is passed only so its layout params apply.
        return new NotificationViewHolder(LayoutInflater.from(parent.getContext()).inflate(rowLayout, parent, false));
    }

    @Override
    public void onBindViewHolder(NotificationViewHolder holder, int position) {
        NotificationData data = notifications.get(position);
        holder.titleText.setText(data.getTitle());
        holder.messageText.setText(data.getMessage());
    }

    @Override
    public int getItemCount() {
        return notifications.size();
    }
}
