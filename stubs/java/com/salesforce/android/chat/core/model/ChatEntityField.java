// Stand-in for the Salesforce chat SDK's com.salesforce.android.chat.core.model.ChatEntityField.
// The stand-in creates no records, so the builder keeps no settings.
package com.salesforce.android.chat.core.model;

public class ChatEntityField {

    public static class Builder {

        public Builder doCreate(boolean doCreate) {
            return this;
        }

        public Builder doFind(boolean doFind) {
            return this;
        }

        public Builder isExactMatch(boolean isExactMatch) {
            return this;
        }

        public ChatEntityField build(String fieldName, ChatUserData chatUserData) {
            return new ChatEntityField();
        }
    }
}
