// Stand-in for the Salesforce chat SDK's com.salesforce.android.chat.core.ChatConfiguration. The
// stand-in connects to no service, so nothing reads the settings and the builder keeps none.
package com.salesforce.android.chat.core;

import com.salesforce.android.chat.core.model.ChatEntity;
import com.salesforce.android.chat.core.model.ChatUserData;

public class ChatConfiguration {

    public static class Builder {

        public Builder(String organizationId, String buttonId, String deploymentId, String liveAgentPod) {
        }

        public Builder chatUserData(ChatUserData... chatUserData) {
            return this;
        }

        public Builder chatEntities(ChatEntity... chatEntities) {
            return this;
        }

        public Builder visitorName(String visitorName) {
            return this;
        }

        public ChatConfiguration build() {
            return new ChatConfiguration();
        }
    }
}
