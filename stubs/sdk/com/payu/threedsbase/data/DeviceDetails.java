/* Stand-in for the PayU 3DS2 SDK, which is not served: only what ThreeDsSdkManager.kt calls. */
package com.payu.threedsbase.data;

public class DeviceDetails {
    public final String sdkAppId, sdkEncData, crv, kty, x, y, sdkTransId, sdkReferenceNumber;

    public DeviceDetails(String sdkAppId, String sdkEncData, String crv, String kty, String x, String y,
                         String sdkTransId, String sdkReferenceNumber) {
        this.sdkAppId = sdkAppId;
        this.sdkEncData = sdkEncData;
        this.crv = crv;
        this.kty = kty;
        this.x = x;
        this.y = y;
        this.sdkTransId = sdkTransId;
        this.sdkReferenceNumber = sdkReferenceNumber;
    }
}
