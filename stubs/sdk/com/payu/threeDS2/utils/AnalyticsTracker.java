/* Stand-in for the PayU 3DS2 SDK, which is not served: only what ThreeDsSdkManager.kt calls. */
package com.payu.threeDS2.utils;

import android.content.Context;
import android.util.Log;

public final class AnalyticsTracker {
    public static void trackEvent(Context context, String event, String status, Boolean collectionPresent) {
        Log.d("AnalyticsTracker", event + " " + status + " " + collectionPresent);
    }
}
