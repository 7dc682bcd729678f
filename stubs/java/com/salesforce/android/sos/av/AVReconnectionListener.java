// Stand-in for the Salesforce SOS SDK's com.salesforce.android.sos.av.AVReconnectionListener (used by the vendored com.salesforce.android.sos.av files).
// It would post the provider's callbacks on the event bus; no AV provider is rebuilt.
package com.salesforce.android.sos.av;

import de.greenrobot.event.EventBus;

public class AVReconnectionListener {

    public AVReconnectionListener(EventBus bus) {
    }
}
