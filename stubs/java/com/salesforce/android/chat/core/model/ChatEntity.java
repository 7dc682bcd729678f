// Stand-in for the Salesforce chat SDK's com.salesforce.android.chat.core.model.ChatEntity. The
// stand-in creates no records, so the builder keeps no settings.
package com.salesforce.android.chat.core.model;

public class ChatEntity {

    public static class Builder {

        public Builder showOnCreate(boolean showOnCreate) {
            return this;
        }

        public Builder linkToTranscriptField(String transcriptFieldName) {
            return this;
        }

        public Builder linkToAnotherSalesforceObject(ChatEntity entity, String fieldName) {
            return this;
        }

        public Builder addChatEntityField(ChatEntityField field) {
            return this;
        }

        public ChatEntity build(String salesforceObjectType) {
            return new ChatEntity();
        }
    }
}
