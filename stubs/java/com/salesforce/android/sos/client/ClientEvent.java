// Stand-in for the Salesforce SOS SDK's com.salesforce.android.sos.client.ClientEvent (used by the vendored com.salesforce.android.sos.av files).
package com.salesforce.android.sos.client;

public class ClientEvent {

    public static class Created {

        private final OpenTokConfig openTokConfig;

        public Created(OpenTokConfig openTokConfig) {
            this.openTokConfig = openTokConfig;
        }

        public OpenTokConfig getOpenTokConfig() {
            return openTokConfig;
        }
    }
}
