// Stand-in for the Appboy SDK's com.appboy.support.StringUtils.
package com.appboy.support;

public class StringUtils {

    public static boolean isNullOrBlank(String value) {
        return value == null || value.trim().isEmpty();
    }
}
