/* Stand-in for the PayU 3DS2 SDK, which is not served: only what ThreeDsSdkManager.kt calls. */
package com.payu.threedsbase.data;

public class SdkResult {
    public final int code;
    public final String message;
    public final Object data;

    public SdkResult(int code, String message, Object data) {
        this.code = code;
        this.message = message;
        this.data = data;
    }
}
