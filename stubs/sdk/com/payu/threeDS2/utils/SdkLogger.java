/* Stand-in for the PayU 3DS2 SDK, which is not served: only what ThreeDsSdkManager.kt calls. */
package com.payu.threeDS2.utils;

import android.content.Context;
import android.util.Log;

public final class SdkLogger {
    public static void log(Context context, String tag, String message) {
        Log.d(tag, message);
    }

    public static void logTimed(Context context, String tag, String message, long millis) {
        Log.d(tag, message + " (" + millis + " ms)");
    }
}
