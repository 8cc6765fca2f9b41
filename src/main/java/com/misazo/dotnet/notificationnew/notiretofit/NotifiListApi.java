package com.misazo.dotnet.notificationnew.notiretofit;

/**
 * Retrofit service type passed to retrofit.create. It declares no endpoint methods.
 */
public interface NotifiListApi {

}
