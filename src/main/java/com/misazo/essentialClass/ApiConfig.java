package com.misazo.essentialClass;

/**
 * The shop server's addresses. They all take their base from one setting, the system property
 * "misazo.server" (default: this machine), which ends with "/".
 */
public final class ApiConfig {
    public static String baseUrl = System.getProperty("misazo.server", "http://127.0.0.1:8080/");

    private ApiConfig() {
    }
}
