/*
 * Turns a query string into URL-safe Base64 of its UTF-8 bytes through one static method. NO_WRAP
 * keeps the result on one line, and the private constructor stops instances.
 */
package com.misazo.essentialClass;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

/**
 * Packs a whole query string ("a=1&b=2") into one value that can stand in a URL parameter: its
 * UTF-8 bytes in URL-safe Base64, so '&' and '=' inside it do not split the outer query.
 */
public final class QueryEncoder {

    private QueryEncoder() {
    }

    public static String encode(String query) {
        return Base64.encodeToString(query.getBytes(StandardCharsets.UTF_8), Base64.URL_SAFE | Base64.NO_WRAP);
    }
}
