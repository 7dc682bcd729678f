// Stand-in for the Salesforce SOS SDK's com.salesforce.android.sos.lifecycle.LifecycleEvent (used by the vendored com.salesforce.android.sos.av files).
package com.salesforce.android.sos.lifecycle;

public class LifecycleEvent {

    public static class NewState {

        private final LifecycleState state;

        public NewState(LifecycleState state) {
            this.state = state;
        }

        public LifecycleState getState() {
            return state;
        }
    }
}
