// Stand-in for the Salesforce SOS SDK's com.salesforce.android.sos.av.AVPublisherListener (used by the vendored com.salesforce.android.sos.av files).
package com.salesforce.android.sos.av;

public interface AVPublisherListener {
}
