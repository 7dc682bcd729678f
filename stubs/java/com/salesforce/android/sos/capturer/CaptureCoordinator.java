// Stand-in for the Salesforce SOS SDK's com.salesforce.android.sos.capturer.CaptureCoordinator (used by the vendored com.salesforce.android.sos.av files).
package com.salesforce.android.sos.capturer;

public interface CaptureCoordinator {

    void setCaptureDataListener(CaptureDataListener listener);

    boolean isCaptureStarted();

    void stopCapture();

    interface CaptureDataListener {

        void onVideoTypeChanged(int type);

        void onFrameCaptured(CaptureData data);
    }
}
