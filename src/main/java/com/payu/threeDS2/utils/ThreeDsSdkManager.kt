/*
 * Sets up an external 3-D Secure library from an SdkConfig and then derives device details for a
 * card scheme, with all state held in this singleton. initSdk must run first: it resets the shared
 * fields, stores the activity, builds the library config through buildSdkConfig and returns an
 * SdkResult with code 0 and device details, or code 1 and a message. collectDeviceDetails then
 * uses the stored SDK object to create a transaction for VISA or MASTERCARD, keeps it in
 * schemeTransaction and turns its payload into DeviceDetails. Because the fields are shared, a
 * later initSdk call replaces the state set by an earlier one.
 */
package com.payu.threeDS2.utils

import android.app.Activity
import com.payu.threeDS2.config.SdkConfig
import com.payu.threeDS2.config.SdkEnvironment
import com.payu.threedsbase.data.DeviceDetails
import com.payu.threedsbase.data.DeviceDetailsRequest
import com.payu.threedsbase.data.SdkResult
import com.payu.threedsbase.enums.CardScheme
import com.wibmo.threeds2.sdk.cfg.f
import com.wibmo.threeds2.sdk.error.InvalidInputException
import com.wibmo.threeds2.sdk.error.SDKAlreadyInitializedException
import com.wibmo.threeds2.sdk.error.SDKRuntimeException
import com.wibmo.threeds2.sdk.n
import com.wibmo.threeds2.sdk.o
import com.wibmo.threeds2.sdk.p
import java.util.Date

object ThreeDsSdkManager {

    /**
     * Null until initSdk runs, and collectDeviceDetails dereferences it with !!, so calling that
     * method first throws a NullPointerException.
     */
    var wibmoSdk: o? = null
    /**
     * Holds the transaction from the latest collectDeviceDetails call that had a scheme and a
     * version, and is null when the scheme was not recognised; initSdk clears it.
     */
    var schemeTransaction: p? = null
    /**
     * Used for logging and analytics in collectDeviceDetails, which asserts it is non-null when it
     * tracks events.
     */
    var activity: Activity? = null
    /**
     * Passed along with both the success and failure device-collection analytics events.
     */
    var collectionPresent : Boolean? = null

    var lastMessage = ""
    var statusCode = 0

    /**
     * Returns code 0 with mapped device details on success; each of the three caught exception
     * types yields code 1, carrying the exception message except in the already-initialised case,
     * which uses a fixed text. Any other exception propagates to the caller.
     */
    fun initSdk(activity: Activity, sdkConfig: SdkConfig) : SdkResult {
        wibmoSdk = null
        schemeTransaction = null
        statusCode = 0
        this.activity = activity
        // Both a null and an empty pages list give false; for example, pages = listOf("a") gives
        // true.
        collectionPresent = !sdkConfig.pages.isNullOrEmpty()
        SdkLogger.log(activity, "ThreeDS SDK", "ThreeDS SDK initialisation Started")
        wibmoSdk = com.wibmo.threeds2.sdk.impl.a()
        var sdkResult : SdkResult
        // prepare runs before buildSdkConfig reads the config, so values it sets are visible when
        // the builder is filled.
        sdkConfig.prepare()
        try {
            wibmoSdk!!.c(activity, buildSdkConfig(sdkConfig), "en_us", null)
            SdkLogger.log(activity, "ThreeDS SDK", "ThreeDS SDK successfully initialised")
            SdkLogger.log(activity, "ThreeDS SDK", sdkConfig.toString())
            sdkResult = SdkResult(0, null, ResultMapper.mapDeviceDetails(wibmoSdk!!.a()))
        } catch (e: InvalidInputException) {
            SdkLogger.log(activity, "ThreeDS SDK", "ThreeDS SDK initialisation failed ${e.message}")
            sdkResult = SdkResult(1, e.message, null)
        } catch (e: SDKAlreadyInitializedException) {
            SdkLogger.log(activity, "ThreeDS SDK", "SDK already initialised ${e.message}")
            sdkResult = SdkResult(1, "SDK already initialised.", null)
        } catch (e: SDKRuntimeException) {
            SdkLogger.log(activity, "ThreeDS SDK", "Wibmo initialization RunTimeException ${e.message}")
            sdkResult = SdkResult(1, e.message, null)
        }
        return sdkResult
    }

    /**
     * Needs both cardScheme and threeDsVersion to be non-null; otherwise it returns code 1 and
     * leaves schemeTransaction unchanged. Every path logs the milliseconds elapsed since
     * startTime.
     */
    fun collectDeviceDetails(request : DeviceDetailsRequest) : SdkResult {
        val startTime = System.currentTimeMillis()
        return if (request.cardScheme != null && request.threeDsVersion!=null) {
            // Any scheme other than MASTERCARD or VISA yields null, which produces the "Scheme not
            // recognised" result.
            val transaction = when {
                request.cardScheme == CardScheme.MASTERCARD -> wibmoSdk!!.b("m0001", request.threeDsVersion)
                request.cardScheme == CardScheme.VISA -> wibmoSdk!!.b("A000000003", request.threeDsVersion)
                else -> null
            }
            // Assigned even when null, so an unrecognised scheme clears any transaction kept from
            // an earlier call.
            schemeTransaction = transaction
            if (transaction == null) {
                SdkLogger.logTimed(activity, "ThreeDS SDK", "Error while creating transaction to generate device details, please try again.", System.currentTimeMillis() - startTime)
                SdkResult(1, "Scheme not recognised, please try with VISA or MASTERCARD.", null)
            } else {
                try {
                    val pArq = n.b(transaction.b(), Date())
                    // Copies the app id, encrypted data, transaction id, reference number and the
                    // public key's crv, kty, x and y fields into one DeviceDetails value.
                    val deviceDetails = DeviceDetails(pArq.sdkAppID,pArq.sdkEncData,pArq.sdkEphemPubKey.crv,pArq.sdkEphemPubKey.kty,
                        pArq.sdkEphemPubKey.x,pArq.sdkEphemPubKey.y,pArq.sdkTransID,pArq.sdkReferenceNumber)
                    SdkLogger.logTimed(activity, "ThreeDS SDK", deviceDetails.toString(), System.currentTimeMillis() - startTime)
                    AnalyticsTracker.trackEvent(activity!!, "3DS_DEVICE_COLLECTION", "success", collectionPresent)
                    SdkResult(0, null, deviceDetails)
                } catch (e: SDKRuntimeException) {
                    // Only SDKRuntimeException is caught here; the failure is logged and tracked
                    // before code 1 is returned with the exception message.
                    SdkLogger.logTimed(activity, "ThreeDS SDK", "Exception occurred while generating pArq ${e.message}", System.currentTimeMillis() - startTime)
                    AnalyticsTracker.trackEvent(activity!!, "3DS_DEVICE_COLLECTION", "failure", collectionPresent)
                    SdkResult(1, e.message, null)
                }
            }
        } else {
            SdkLogger.logTimed(activity, "ThreeDS SDK", "Card scheme or ThreeDS version cannot be null", System.currentTimeMillis() - startTime)
            SdkResult(1, "Card scheme or ThreeDS version cannot be null", null)
        }
    }

    /**
     * Fills a fresh builder with a fixed token, two scheme keys, the default environment, app
     * identity and timeouts, then adds optional pages and OTP settings; initSdk passes the result
     * straight to the SDK.
     */
    fun buildSdkConfig(sdkConfig: SdkConfig): f {
        val builder = f()
        builder.y("eyJ4NWMiOlsiTUlJRGVqQ0NBbUtnQXdJQkFnSUVYUURURkRBTkJna3Foa2lHOXcwQkFRc0ZBREJcL01Rc3dDUVlEVlFRR0V3SkpUakVTTUJBR0ExVUVDQXdKUzJGeWJtRjBZV3RoTVJJd0VBWURWUVFIREFsQ1pXNW5ZV3gxY25VeERqQU1CZ05WQkFvTUJYZHBZbTF2TVJRd0VnWURWUVFMREF0RmJtZHBibVZsY21sdVp6RWlNQ0FHQTFVRUF3d1pkMmxpYlc4dGMzUmhaMmx1WnkxelpHc3RiR2xqWlc1elpUQWVGdzB4T1RBMk1USXhNREkxTWpSYUZ3MHlOREEyTVRJeE1ESTFNalJhTUg4eEN6QUpCZ05WQkFZVEFrbE9NUkl3RUFZRFZRUUlEQWxMWVhKdVlYUmhhMkV4RWpBUUJnTlZCQWNNQ1VKbGJtZGhiSFZ5ZFRFT01Bd0dBMVVFQ2d3RmQybGliVzh4RkRBU0JnTlZCQXNNQzBWdVoybHVaV1Z5YVc1bk1TSXdJQVlEVlFRRERCbDNhV0p0YnkxemRHRm5hVzVuTFhOa2F5MXNhV05sYm5ObE1JSUJJakFOQmdrcWhraUc5dzBCQVFFRkFBT0NBUThBTUlJQkNnS0NBUUVBMW9KTDcxWlVGbUxkaFwvcTNiZnpheXBVUGcxRlpQQ1NkSHZ2cGJJNXJcL2JZXC84UFo5WE9DN00xV2FhcWxxQXM2a2FiMjdpTFZvZXhHSkt5alhVNmNlWjZTbzlqWkhCb2xGenptK3FDRm11U0h4UEVLUERPXC9pcWQxNWVpdEswQ1wvUlFNWmJya1ZwdkpWSzhpM2hVY2YrYkljbFZTdmdVVVp4bkhKVUxsUDNPQitQS2lcL3ZuMWtIWXpPRjBDTFJTZmZtXC8yWFZRaWhvbDF1M2tRRzl4UkFVd3dvMzVWQUtOSnJQZmprMjdSVTVPSUxVQ1hPSTA5SlNWZkIxRWh2VUw1VTFFeHF1aFRhbm1ITEdkMG5cLzNyZ04rTGo1RFNtYUhpNHd3dFFBRnJEZlhMNFZRTG1SalV3a01KTGtDa2dqbWgrU2l6cDFIYUFEMDFjcXNkTzc5Wm5FcndJREFRQUJNQTBHQ1NxR1NJYjNEUUVCQ3dVQUE0SUJBUUFRN1pVTTY5aW82NUlrbTRmT0U0blVxYWJ6SWQ5WG1qY1NsWDdReFl4aFl6RkpkdFJ2NFN3RUo2Z3pvR3lkYTZcL1lsN0lmQXVsTUxadTU0d0dZWG5Sd0oxcGVpK2Q3VWdDM250b3RQMHZXV21hTHhpMzFUVzg4ZEhBWTNYeHB3MDRhVjA3YXYyc0laOFptZFBDMDhoKzBBbzI4WkxFeXZLZ2RnUFVCbHNoRms0TU13ZUJhTEtTNHBxSWppdnFJZldjVlI2UkV1dUpsY2QxM2w1SHRyWnlwXC9XUGM2Q2pXa1RGQjBja01jWVB6UUQzZ2ZubFlDSnVvcjVOWlpCMDV3d2hIampSK0U2RzZZUmJVSU1ZZFZoTWFZNkc2RzBlZ2tZR3lld1RmcVwvWjdnczg2QnZ4Qk1xdHB6Q0VjYXJZeTVVZGkwYU1uRjQrV3FVallkZFJxXC9VSHEiXSwiYWxnIjoiUFMyNTYifQ.eyJpc3N1ZXIiOiAid3d3LndpYm1vLmNvbSIsImlzc3VlZFRvIjogIlBheSBVIiwiZGF0ZU9mSXNzdWUiOiAiMjAxOS0wNy0wOVQxMDoyMjoyMCswMDowMCIsImV4cGlyeURhdGUiOiAiMjAyMS0wOS0wN1QwMDowMDowMCswMDowMCJ9.tl9_8gktZR1o4TPAIM5MKtMIr11wJneLHL19e2gaoZ409pVaW9K0GfAgW9NLRRmZcDq29tQ3ZgSG4s1qAOCIfWfOw5kqO9Co2YCOx5o3nfetgcpGuj7IqS7UpE9ivfroEoTvxIRCfzuwkuAjQssgy8DW7e9AcSxEIqHCZCrQbFYhme-DKvUfGMQxFTTkam3zoOWweOWvHWTSVbdykEhCV9Hp8YVWik7AHmstU3vT11dG7jy1WNJE-nNdJThwVk5P-QgfIZAiLPkEZh3BbCgJjEarcr_yHKA6exJ4zElfLbUSJEu1lY4iYsq27pi-bhnpmDVqQvDgccG-b_Xb-fIZ8A")
        // Scheme keys, registered under the same ids used when creating transactions
        builder.a(
            "MIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEAkgASyOWgJ3/AsqZ/7ChExPlN3t2K7mM1JKjaRDB9LDzKQgFtVd98YpJZuUdEt2RThM85Zi9trUco12gev1iVGuumo0c9g4mPPu8eQnDCTVZcKkujhk5Zr1xjsT1yFc+ocQrAG+5iku3J6RqZI1Q/znuLvGZnlK3D1inXh/nuQX3lqdiHpYfPaVOLaSfOD5T05S42d0y2tjrrRS7DARMXK+IqVpxHG6ZM7wDwUQAQVWW5FkwPYlTPb+TFyCRs1w7EFSRDoMZv5MkF3jtybTcrWDmkOrEIvs/YBd9qZT94bK1ENoydxwp2Zjsqx5fLUFsYQCDGf1h6IKbxBrn4teHsgQIDAQAB.RSA",
            "A000000003"
        )
        // This key is paired with the id that collectDeviceDetails uses for MASTERCARD.
        builder.a(
            "MIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEApotEmif0j2SO+1jkga0shPNCO1QnRhuWIZ+qlAPlGyR+cjT446cnQk/8fPtty2i5Hr2jsVXj8dYOc/M16Npe53xcMywiRKzdVkinrFq2kvrs8I6a8EMOVPbJZezMmHDzd4X0sRYQ9yEMA9/DsMrjY+lmKCOvhKuvvhpP20DS3v23I0oeJtR+bsYMBnx9okVXBOnNziF/yOoT9V21eG6W14zje/p2wS+q43OK5+by00gz38GiacP5dsfxzepmfXlhuVDy193Cv0UR/TLRW/E1P/AYNZTmBgjmO5zNO8Xx6RWyJKt56W1a01LB/nf36BVyGWnfHiPreCPeee17rB/9UwIDAQAB.RSA",
            "m0001"
        )
        builder.E(SdkEnvironment.DEFAULT)
        builder.u(sdkConfig.appId)
        builder.v(sdkConfig.appName)
        builder.w(sdkConfig.timeoutMain, sdkConfig.timeoutRetry)
        // Pages are set only when the list is non-null and non-empty, matching how
        // collectionPresent is computed in initSdk.
        if (sdkConfig.pages?.isEmpty()?.not() == true) {
            builder.C(sdkConfig.pages?.toTypedArray())
        }
        if (sdkConfig.otpEnabled) {
            ResultMapper.applyOtpData(sdkConfig.otpValue, sdkConfig.otpDestination)
            builder.x(sdkConfig.otpEnabled)
            builder.B(sdkConfig.otpLength)
            builder.z(sdkConfig.otpDestination)
            // The OTP value keeps only its integer part unless a non-empty fractional part follows
            // the dot, in which case the whole number is formatted with two decimals in the
            // default locale: "100" stays "100", "100." stays "100", and "99.5" becomes "99.50".
            var otpValue = sdkConfig.otpValue?.split(".")!![0]
            if (sdkConfig.otpValue?.split(".")!!.size > 1) {
                if (sdkConfig.otpValue?.split(".")!![1] != "") {
                    otpValue = String.format("%.2f", sdkConfig.otpValue?.toDouble())
                }
            }
            // The prefix value is prepended as is; a prefix value "X" with otpValue "99.50" gives
            // "X99.50".
            builder.D(sdkConfig.otpPrefix.value + otpValue)
            // sendOtp is called while the config is being built, so each initSdk call with
            // otpEnabled triggers it once, before the SDK itself is initialised.
            sdkConfig.sendOtp()
            builder.A("Successfully sent OTP to your registered mobile number")
        }
        return builder;
    }

}
