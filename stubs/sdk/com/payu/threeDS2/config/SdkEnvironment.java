/* Stand-in for the PayU 3DS2 SDK, which is not served: only what ThreeDsSdkManager.kt calls. */
package com.payu.threeDS2.config;

public enum SdkEnvironment { DEFAULT, SANDBOX }
