// Stand-in for the Salesforce SOS SDK's com.salesforce.android.sos.provider.AVPublisher (used by the vendored com.salesforce.android.sos.av files).
package com.salesforce.android.sos.provider;

import com.salesforce.android.sos.av.AVPublisherListener;

public interface AVPublisher {

    void setPublishVideo(boolean publishVideo);

    void setPublishAudio(boolean publishAudio);

    void setAudioFallbackEnabled(boolean enabled);

    void setPublisherListener(AVPublisherListener listener);

    void setPublisherVideoType(int videoType);

    void setCapturer(AVCapturer capturer);

    void destroy();
}
