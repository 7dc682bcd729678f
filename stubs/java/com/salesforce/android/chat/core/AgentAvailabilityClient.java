// Stand-in for the Salesforce chat SDK's com.salesforce.android.chat.core.AgentAvailabilityClient:
// check answers with ChatCore.agentStatus.
package com.salesforce.android.chat.core;

import com.salesforce.android.chat.core.model.AvailabilityState;
import com.salesforce.android.service.common.utilities.control.Async;

public class AgentAvailabilityClient {

    AgentAvailabilityClient() {
    }

    public Async<AvailabilityState> check() {
        return new Async<>(new AvailabilityState(ChatCore.agentStatus));
    }
}
