/* Stand-in for the Wibmo 3DS2 SDK, which is not served: only what ThreeDsSdkManager.kt calls. */
package com.wibmo.threeds2.sdk.error;

public class SDKAlreadyInitializedException extends RuntimeException {
    public SDKAlreadyInitializedException(String message) {
        super(message);
    }
}
