// Stand-in for the Salesforce SOS SDK's com.salesforce.android.sos.lifecycle.Lifecycle (used by the vendored com.salesforce.android.sos.av files).
package com.salesforce.android.sos.lifecycle;

public interface Lifecycle {
    LifecycleState getCurrentState();
}
