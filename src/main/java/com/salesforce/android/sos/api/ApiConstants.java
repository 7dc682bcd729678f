/*
 * Derives the API version string from the build version name plus "+android".
 */
package com.salesforce.android.sos.api;

import com.salesforce.android.sos.BuildConfig;

class ApiConstants {
    static final String VERSION = BuildConfig.VERSION_NAME + "+android";
}
