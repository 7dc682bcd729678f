// Stand-in for the Salesforce SOS SDK's com.salesforce.android.sos.av.AVSessionEvent (used by the vendored com.salesforce.android.sos.av files).
package com.salesforce.android.sos.av;

import com.salesforce.android.sos.provider.AVSession;

public class AVSessionEvent {

    public static class Disconnected {

        private final AVSession session;

        public Disconnected(AVSession session) {
            this.session = session;
        }

        public AVSession getSession() {
            return session;
        }
    }
}
