// Stand-in for the Salesforce service SDK's com.salesforce.android.service.common.utilities.logging.ServiceLogger:
// writes trace messages and their arguments to the Android log.
package com.salesforce.android.service.common.utilities.logging;

import android.util.Log;

import java.util.Arrays;

public class ServiceLogger {

    private final String tag;

    ServiceLogger(String tag) {
        this.tag = tag;
    }

    public void trace(String message, Object... args) {
        Log.v(tag, message + " " + Arrays.toString(args));
    }
}
