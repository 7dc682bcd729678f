// Stand-in for the Salesforce SOS SDK's com.salesforce.android.sos.provider.AVProvider (used by the vendored com.salesforce.android.sos.av files).
package com.salesforce.android.sos.provider;

import android.content.Context;

import com.salesforce.android.sos.capturer.CaptureCoordinator;

public interface AVProvider {

    AVSession session(Context context, String apiKey, String sessionId);

    AVPublisher publisher(Context context, String name);

    AVCapturer capturer(CaptureCoordinator coordinator);
}
