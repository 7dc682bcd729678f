/*
 * Holds the string values used for an arrival state. The constructor ignores its argument, and
 * ArrivalStatus is a marker annotation kept only in source.
 */
package com.brarimex.trackandtrace.ui.bolsImportOverview;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class ArrivalState {

    public static final String ESTIMATED = "Estimated";
    public static final String ARRIVING = "Arriving";
    public static final String ARRIVED = "Arrived";
    public static final String NOT_STARTED = "not-started";

    public ArrivalState(String docRef) {
    }

    @Retention(RetentionPolicy.SOURCE)
    public @interface ArrivalStatus {
    }

}
