/* Stand-in for the Wibmo 3DS2 SDK, which is not served: only what ThreeDsSdkManager.kt calls. */
package com.wibmo.threeds2.sdk.impl;

import android.app.Activity;
import android.util.Base64;

import com.wibmo.threeds2.sdk.cfg.f;
import com.wibmo.threeds2.sdk.error.InvalidInputException;
import com.wibmo.threeds2.sdk.error.SDKAlreadyInitializedException;
import com.wibmo.threeds2.sdk.error.SDKRuntimeException;
import com.wibmo.threeds2.sdk.o;
import com.wibmo.threeds2.sdk.p;

import org.json.JSONException;
import org.json.JSONObject;

import java.time.OffsetDateTime;
import java.util.Map;

/** The SDK. Its licence check stays in force: a licence past its expiry date is refused. */
public class a implements o {
    private boolean initialised;

    @Override
    public void c(Activity activity, f config, String locale, Object uiCustomization) {
        if (initialised) {
            throw new SDKAlreadyInitializedException("already initialised");
        }
        if (config.licence == null) {
            throw new InvalidInputException("licence missing");
        }
        String[] parts = config.licence.split("\\.");
        try {
            JSONObject claims = new JSONObject(new String(Base64.decode(parts[1], Base64.URL_SAFE)));
            if (OffsetDateTime.parse(claims.getString("expiryDate")).isBefore(OffsetDateTime.now())) {
                throw new InvalidInputException("licence expired on " + claims.getString("expiryDate"));
            }
        } catch (JSONException | RuntimeException e) {
            if (e instanceof InvalidInputException) {
                throw (InvalidInputException) e;
            }
            throw new InvalidInputException("licence unreadable");
        }
        // a licence in force would be checked against the issuer's signature, which no one holds here
        throw new InvalidInputException("licence signature not verified");
    }

    @Override
    public Map<String, String> a() {
        throw new SDKRuntimeException("SDK not initialised");
    }

    @Override
    public p b(String directoryServerId, String messageVersion) {
        throw new SDKRuntimeException("SDK not initialised");
    }
}
