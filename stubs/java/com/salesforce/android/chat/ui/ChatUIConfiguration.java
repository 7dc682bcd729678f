// Stand-in for the Salesforce chat SDK's com.salesforce.android.chat.ui.ChatUIConfiguration. No
// chat screen is rebuilt, so the builder keeps no settings.
package com.salesforce.android.chat.ui;

import com.salesforce.android.chat.core.ChatConfiguration;

public class ChatUIConfiguration {

    public static class Builder {

        public Builder chatConfiguration(ChatConfiguration chatConfiguration) {
            return this;
        }

        public Builder hideQueuePosition(boolean hideQueuePosition) {
            return this;
        }

        public Builder disablePreChatView(boolean disablePreChatView) {
            return this;
        }

        public Builder defaultToMinimized(boolean defaultToMinimized) {
            return this;
        }

        public Builder chatBotAvatar(int drawableRes) {
            return this;
        }

        public ChatUIConfiguration build() {
            return new ChatUIConfiguration();
        }
    }
}
