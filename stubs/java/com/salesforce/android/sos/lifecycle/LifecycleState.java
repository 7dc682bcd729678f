// Stand-in for the Salesforce SOS SDK's com.salesforce.android.sos.lifecycle.LifecycleState (used by the vendored com.salesforce.android.sos.av files).
package com.salesforce.android.sos.lifecycle;

public enum LifecycleState {
    NETWORK_TEST, AV_CONNECTION, CONNECTED, PAUSED, AV_CLEANUP
}
