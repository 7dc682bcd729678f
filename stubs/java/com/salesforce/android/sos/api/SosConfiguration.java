// Stand-in for the Salesforce SOS SDK's com.salesforce.android.sos.api.SosConfiguration (used by the vendored com.salesforce.android.sos.av files).
package com.salesforce.android.sos.api;

public interface SosConfiguration {
    boolean isAudioAllowed();
}
