/*
 * Shows a notification list. onCreate points two header views at navigateHome, sets up a vertical
 * RecyclerView with dividers, and then calls fetchNotifications once. That method sends the
 * NotifiListApi request in the background through Retrofit with Gson. On the main thread it turns
 * each Status_ "0" row into a NotificationData and keeps the Msg_ of any other row. The finished
 * list goes to a new NotificationAdapter, and the notice text is shown only when no row qualified.
 */
package com.misazo.dotnet.notificationnew.notiretofit;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.misazo.DrawableResources;
import com.misazo.Layout;
import com.misazo.ViewIds;
import com.misazo.dotnet.home.HomeNewActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.misazo.essentialClass.ApiConfig;
import com.misazo.essentialClass.AppUtils;
import com.misazo.notification.DividerItemDecoration;
import com.misazo.notification.NotificationAdapter;
import com.misazo.notification.NotificationData;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class NotifiListRetofitActivity extends AppCompatActivity {
    TextView noticeText;
    RecyclerView recyclerView;

    /**
     * HomeNewActivity is started without intent flags, so it is pushed onto the current task
     * rather than reusing an existing instance. This screen closes, so back does not return to it.
     */
    private void navigateHome() {
        startActivity(new Intent(this, HomeNewActivity.class));
        AppUtils.closeActivity(this);
    }

    @Override
    public void onBackPressed() {
        // The default back handling runs first, then navigateHome opens the home screen, so the
        // back key lands on home just as the two header views do.
        super.onBackPressed();
        navigateHome();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(Layout.activity_notification_list_new);
        Log.e("NotificationScreen","NotificationScreen");
        findViewById(ViewIds.ic_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                navigateHome();
            }
        });
        findViewById(ViewIds.image_view_title).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                navigateHome();
            }
        });
        noticeText = findViewById(ViewIds.tv_notice);
        recyclerView = findViewById(ViewIds.notification_recycler_view);
        // Fixed size tells RecyclerView that its own bounds do not depend on the adapter's
        // contents, so setting the adapter later does not resize the list.
        recyclerView.setHasFixedSize(true);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);

        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(this,
                DrawableResources.list_divider);
        recyclerView.addItemDecoration(dividerItemDecoration);

        fetchNotifications();
    }

    /**
     * Builds a new Retrofit client on each call. Because the callback executor is the main
     * executor, both callbacks may touch views directly.
     */
    void fetchNotifications() {
        // A new list per call means that a repeated fetch replaces what the adapter shows rather
        // than adding to it.
        final ArrayList<NotificationData> notifications = new ArrayList<>();
        // Retrofit rejects a base URL that does not end in a slash, and the endpoint path is
        // resolved relative to ApiConfig.baseUrl.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(ApiConfig.baseUrl)
                .addConverterFactory(GsonConverterFactory.create())
                .callbackExecutor(ContextCompat.getMainExecutor(this))
                .build();
        NotifiListApi notifiListApi = retrofit.create(NotifiListApi.class);
        notifiListApi.getNotificationList().enqueue(new Callback<JsonArray>() {
            @Override
            public void onResponse(Call<JsonArray> call, Response<JsonArray> response) {
                // body() is null for a non-2xx reply, so the loop guard skips parsing and the
                // screen ends with an empty list and an empty notice.
                JsonArray rows = response.body();
                String message = "";
                for (int i = 0; rows != null && i < rows.size(); i++) {
                    JsonObject row = rows.get(i).getAsJsonObject();
                    // Rows with Status_ "0" must carry all five fields, since JsonObject.get
                    // returns null for a missing key. Any other status marks a message row.
                    if (row.get("Status_").getAsString().equals("0")) {
                        NotificationData data = new NotificationData();
                        data.setId(row.get("id_").getAsString());
                        data.setTitle(row.get("title_").getAsString());
                        data.setMessage(row.get("message_").getAsString());
                        data.setNotificationType(row.get("notification_type_").getAsString());
                        data.setUrlLink(row.get("url_link_").getAsString());
                        notifications.add(data);
                    } else {
                        // A later message row overwrites an earlier one, so the last Msg_ wins.
                        message = row.get("Msg_").getAsString();
                    }
                }
                noticeText.setText(message);
                // For example, a reply of one row with Status_ "1" and Msg_ "No data" gives an
                // empty adapter and a visible "No data" notice.
                noticeText.setVisibility(notifications.isEmpty() ? View.VISIBLE : View.GONE);
                recyclerView.setAdapter(new NotificationAdapter(notifications, Layout.recycler_view_row_notification_new));
            }

            @Override
            public void onFailure(Call<JsonArray> call, Throwable t) {
                // Reached on a network error or when the body cannot be converted to a JsonArray;
                // the list is left as it was.
                AppUtils.showMessage(NotifiListRetofitActivity.this, t.getMessage());
            }
        });
    }



}
