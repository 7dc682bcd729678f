// Stand-in for the Salesforce SOS SDK's com.salesforce.android.sos.api.ApiEvent (used by the vendored com.salesforce.android.sos.av files).
package com.salesforce.android.sos.api;

public class ApiEvent {

    public static class AudioToggled {

        private final boolean audioEnabled;

        public AudioToggled(boolean audioEnabled) {
            this.audioEnabled = audioEnabled;
        }

        public boolean isAudioEnabled() {
            return audioEnabled;
        }
    }
}
