/* Stand-in for the Wibmo 3DS2 SDK, which is not served: only what ThreeDsSdkManager.kt calls. */
package com.wibmo.threeds2.sdk;

/** A transaction: its authentication request parameters. */
public interface p {
    Object b();
}
