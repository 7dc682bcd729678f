// Stand-in for the Salesforce SOS SDK's com.salesforce.android.sos.client.OpenTokConfig (used by the vendored com.salesforce.android.sos.av files).
package com.salesforce.android.sos.client;

public interface OpenTokConfig {

    String getApiKey();

    String getSessionId();

    String getToken();
}
