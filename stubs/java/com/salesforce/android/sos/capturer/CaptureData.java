// Stand-in for the Salesforce SOS SDK's com.salesforce.android.sos.capturer.CaptureData (used by the vendored com.salesforce.android.sos.av files).
package com.salesforce.android.sos.capturer;

import android.graphics.Point;

public interface CaptureData {

    /** A byte[] or an int[] frame. */
    Object getData();

    Format getFormat();

    Point getDimensions();

    OrientationShift getOrientationShift();

    interface Format {
        int toAVFormat();
    }

    interface OrientationShift {
        int getValue();
    }
}
