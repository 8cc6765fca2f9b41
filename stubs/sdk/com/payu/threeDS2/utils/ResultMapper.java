/* Stand-in for the PayU 3DS2 SDK, which is not served: only what ThreeDsSdkManager.kt calls. */
package com.payu.threeDS2.utils;

import java.util.Map;

public final class ResultMapper {
    /** The device details that the SDK collected, as the caller's result data. */
    public static Map<String, String> mapDeviceDetails(Map<String, String> details) {
        return details;
    }

    public static void applyOtpData(String otpValue, String otpDestination) {
    }
}
