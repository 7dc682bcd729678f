// Stand-in for the Salesforce SOS SDK's com.salesforce.android.sos.av.AVConnectionListener (used by the vendored com.salesforce.android.sos.av files).
package com.salesforce.android.sos.av;

public interface AVConnectionListener {
    void cleanup();
}
