/* Stand-in for the PayU 3DS2 SDK, which is not served: only what ThreeDsSdkManager.kt calls. */
package com.payu.threedsbase.enums;

public enum CardScheme { VISA, MASTERCARD, RUPAY }
