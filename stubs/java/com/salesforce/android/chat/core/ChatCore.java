// Stand-in for the Salesforce chat SDK's com.salesforce.android.chat.core.ChatCore. No live agent
// service is rebuilt: availability and the session answer from the state held here
// (agentStatus; active is set while a ChatUIClient session runs).
package com.salesforce.android.chat.core;

import com.salesforce.android.chat.core.model.AvailabilityState;

public class ChatCore {

    public static AvailabilityState.Status agentStatus = AvailabilityState.Status.NoAgentsAvailable;
    public static boolean active;

    public static boolean isActive() {
        return active;
    }

    public static AgentAvailabilityClient configureAgentAvailability(ChatConfiguration configuration) {
        return new AgentAvailabilityClient();
    }
}
