// Stand-in for the Salesforce SOS SDK's com.salesforce.android.sos.provider.AVCapturer (used by the vendored com.salesforce.android.sos.av files).
package com.salesforce.android.sos.provider;

import android.graphics.Point;

public interface AVCapturer {

    void provideByteArrayFrame(byte[] data, int format, Point dimensions, int orientation, boolean mirror);

    void provideIntArrayFrame(int[] data, int format, Point dimensions, int orientation, boolean mirror);
}
