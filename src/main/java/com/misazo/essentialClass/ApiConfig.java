/*
 * Builds the server addresses once, at class initialization, from the misazo.server system
 * property.
 */
package com.misazo.essentialClass;

/**
 * The shop server's addresses. They all take their base from one setting, the system property
 * "misazo.server" (default: this machine), which ends with "/".
 */
public final class ApiConfig {
    /**
     * Static fields initialize in order, so webUrl and complaintWebUrl copy baseUrl's value at
     * that moment. Assigning baseUrl later leaves them on the old base.
     */
    public static String baseUrl = System.getProperty("misazo.server", "http://127.0.0.1:8080/");
    /** The shop's public web pages (help-desk tutorials, product pages). */
    public static String webUrl = baseUrl + "web/";
    /** The complaint form page; callers append "query_dt_enc=...". */
    public static String complaintWebUrl = webUrl + "complaint?";

    private ApiConfig() {
    }
}
