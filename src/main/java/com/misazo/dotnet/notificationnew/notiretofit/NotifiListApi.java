package com.misazo.dotnet.notificationnew.notiretofit;

import com.google.gson.JsonArray;

import retrofit2.Call;
import retrofit2.http.POST;

/**
 * Retrofit service type passed to retrofit.create: the notification list, rows of id_, title_,
 * message_, notification_type_ and url_link_ with Status_ and Msg_.
 */
public interface NotifiListApi {

    @POST("Misazo.svc/GK_NotificationList")
    Call<JsonArray> getNotificationList();
}
