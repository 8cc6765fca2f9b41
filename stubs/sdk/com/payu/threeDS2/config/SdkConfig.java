/* Stand-in for the PayU 3DS2 SDK, which is not served: only what ThreeDsSdkManager.kt calls. */
package com.payu.threeDS2.config;

import java.util.List;

public class SdkConfig {
    public enum OtpPrefix {
        RS("Rs. "), INR("INR ");
        public final String value;

        OtpPrefix(String value) {
            this.value = value;
        }
    }

    public String appId;
    public String appName;
    public int timeoutMain = 10;
    public int timeoutRetry = 10;
    public List<String> pages;
    public boolean otpEnabled;
    public String otpValue;
    public String otpDestination;
    public int otpLength = 6;
    public OtpPrefix otpPrefix = OtpPrefix.RS;
    /** How many times the OTP message was asked for. */
    public int otpRequests;

    /** Fills what the caller left out before the SDK reads the fields. */
    public void prepare() {
        if (appName == null) {
            appName = appId;
        }
    }

    public void sendOtp() {
        otpRequests++;
    }
}
