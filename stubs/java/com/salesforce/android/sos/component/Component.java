// Stand-in for the Salesforce SOS SDK's com.salesforce.android.sos.component.Component (used by the vendored com.salesforce.android.sos.av files).
package com.salesforce.android.sos.component;

public interface Component {

    void setup();

    void teardown();
}
