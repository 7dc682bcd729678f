// Stand-in for the Salesforce SOS SDK's com.salesforce.android.sos.provider.AVSession (used by the vendored com.salesforce.android.sos.av files).
package com.salesforce.android.sos.provider;

import com.salesforce.android.sos.av.AVConnectionListener;
import com.salesforce.android.sos.av.AVReconnectionListener;
import com.salesforce.android.sos.av.AVSessionListener;
import com.salesforce.android.sos.av.AVStreamListener;

public interface AVSession {

    void setSessionListener(AVSessionListener listener);

    void setReconnectionListener(AVReconnectionListener listener);

    void setConnectionListener(AVConnectionListener listener);

    void setStreamListener(AVStreamListener listener);

    void connect(String token);

    void publish(AVPublisher publisher);

    void unsubscribe(AVSubscriber subscriber);

    void disconnect();
}
