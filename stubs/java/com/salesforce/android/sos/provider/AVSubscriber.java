// Stand-in for the Salesforce SOS SDK's com.salesforce.android.sos.provider.AVSubscriber (used by the vendored com.salesforce.android.sos.av files).
package com.salesforce.android.sos.provider;

public interface AVSubscriber {
}
