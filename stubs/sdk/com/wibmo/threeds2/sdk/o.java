/* Stand-in for the Wibmo 3DS2 SDK, which is not served: only what ThreeDsSdkManager.kt calls. */
package com.wibmo.threeds2.sdk;

import android.app.Activity;

import com.wibmo.threeds2.sdk.cfg.f;

import java.util.Map;

/** The SDK: initialise, device details, a transaction for a directory server. */
public interface o {
    void c(Activity activity, f config, String locale, Object uiCustomization);

    Map<String, String> a();

    p b(String directoryServerId, String messageVersion);
}
