/* Stand-in for the PayU 3DS2 SDK, which is not served: only what ThreeDsSdkManager.kt calls. */
package com.payu.threedsbase.data;

import com.payu.threedsbase.enums.CardScheme;

public class DeviceDetailsRequest {
    public CardScheme cardScheme;
    public String threeDsVersion;
}
