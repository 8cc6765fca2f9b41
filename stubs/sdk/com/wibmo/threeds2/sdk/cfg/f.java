/* Stand-in for the Wibmo 3DS2 SDK, which is not served: only what ThreeDsSdkManager.kt calls. */
package com.wibmo.threeds2.sdk.cfg;

import com.payu.threeDS2.config.SdkEnvironment;

import java.util.HashMap;
import java.util.Map;

/** The SDK's configuration, filled by a builder-style caller. */
public class f {
    public String licence;
    public final Map<String, String> schemeKeys = new HashMap<>();
    public SdkEnvironment environment;
    public String appId, appName, otpDestination, otpAmount, otpMessage;
    public int timeoutMain, timeoutRetry, otpLength;
    public String[] pages;
    public boolean otpEnabled;

    public void y(String licence) { this.licence = licence; }
    public void a(String key, String directoryServerId) { schemeKeys.put(directoryServerId, key); }
    public void E(SdkEnvironment environment) { this.environment = environment; }
    public void u(String appId) { this.appId = appId; }
    public void v(String appName) { this.appName = appName; }
    public void w(int timeoutMain, int timeoutRetry) { this.timeoutMain = timeoutMain; this.timeoutRetry = timeoutRetry; }
    public void C(String[] pages) { this.pages = pages; }
    public void x(boolean otpEnabled) { this.otpEnabled = otpEnabled; }
    public void B(int otpLength) { this.otpLength = otpLength; }
    public void z(String otpDestination) { this.otpDestination = otpDestination; }
    public void D(String otpAmount) { this.otpAmount = otpAmount; }
    public void A(String otpMessage) { this.otpMessage = otpMessage; }
}
