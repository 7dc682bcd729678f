// Stand-in for the Salesforce SOS SDK's com.salesforce.android.sos.av.AVSubscriberEvent (used by the vendored com.salesforce.android.sos.av files).
package com.salesforce.android.sos.av;

import com.salesforce.android.sos.provider.AVSubscriber;

public class AVSubscriberEvent {

    public static class Connected {

        private final AVSubscriber subscriber;

        public Connected(AVSubscriber subscriber) {
            this.subscriber = subscriber;
        }

        public AVSubscriber getSubscriber() {
            return subscriber;
        }
    }
}
