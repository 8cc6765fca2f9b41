package com.misazo.notification;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Request;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.misazo.DrawableResources;
import com.misazo.Layout;
import com.misazo.ViewIds;
import com.misazo.essentialClass.ApiConfig;
import com.misazo.essentialClass.AppUtils;

import org.json.JSONArray;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * The customer's notifications from GK_NotificationList (rows id_, title_, message_,
 * notification_type_, url_link_), as the older drawer opens them.
 */
public class NotificationListActivity extends AppCompatActivity {

    private RecyclerView recyclerView;
    private TextView noticeText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(Layout.activity_notification_list);
        noticeText = findViewById(ViewIds.tv_notice);
        recyclerView = findViewById(ViewIds.notification_recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.addItemDecoration(new DividerItemDecoration(this, DrawableResources.list_divider));
        loadNotifications();
    }

    private void loadNotifications() {
        SharedPreferences prefs = AppUtils.getPreferences(this);
        final String requestBody = "{\"user_nid\":\"" + prefs.getString("login_nid", "") + "\",\"user_type\":\""
                + prefs.getString("login_group_id", "") + "\"}";
        StringRequest request = new StringRequest(Request.Method.POST, ApiConfig.baseUrl + "Misazo.svc/GK_NotificationList",
                this::showNotifications,
                (VolleyError error) -> AppUtils.handleVolleyError(error, NotificationListActivity.this)) {
            @Override
            public String getBodyContentType() {
                return "application/json; charset=utf-8";
            }

            @Override
            public byte[] getBody() {
                return requestBody.getBytes(StandardCharsets.UTF_8);
            }
        };
        request.setShouldCache(false);
        Volley.newRequestQueue(this).add(request);
    }

    private void showNotifications(String response) {
        List<NotificationData> notifications = new ArrayList<>();
        String message = "";
        try {
            JSONArray rows = new JSONArray(response);
            for (int i = 0; i < rows.length(); i++) {
                JSONObject row = rows.getJSONObject(i);
                if (row.optString("Status_", "").equals("0")) {
                    NotificationData data = new NotificationData();
                    data.setId(row.optString("id_", ""));
                    data.setTitle(row.optString("title_", ""));
                    data.setMessage(row.optString("message_", ""));
                    data.setNotificationType(row.optString("notification_type_", ""));
                    data.setUrlLink(row.optString("url_link_", ""));
                    notifications.add(data);
                } else {
                    message = row.optString("Msg_", "");
                }
            }
        } catch (Exception e) {
            message = String.valueOf(e.getMessage());
        }
        noticeText.setText(message);
        noticeText.setVisibility(notifications.isEmpty() ? View.VISIBLE : View.GONE);
        recyclerView.setAdapter(new NotificationAdapter(notifications, Layout.recycler_view_row_notification));
    }
}
