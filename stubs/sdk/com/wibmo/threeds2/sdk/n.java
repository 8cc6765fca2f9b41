/* Stand-in for the Wibmo 3DS2 SDK, which is not served: only what ThreeDsSdkManager.kt calls. */
package com.wibmo.threeds2.sdk;

import java.util.Date;

/** Builds the request data (pArq) from a transaction's parameters. */
public class n {
    public static class Key {
        public String crv, kty, x, y;
    }

    public String sdkAppID, sdkEncData, sdkTransID, sdkReferenceNumber;
    public Key sdkEphemPubKey = new Key();

    public static n b(Object parameters, Date time) {
        throw new com.wibmo.threeds2.sdk.error.SDKRuntimeException("no transaction parameters");
    }
}
