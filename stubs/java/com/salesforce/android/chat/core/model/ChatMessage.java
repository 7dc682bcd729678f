// Stand-in for the Salesforce chat SDK's com.salesforce.android.chat.core.model.ChatMessage (type only).
package com.salesforce.android.chat.core.model;

public interface ChatMessage {
}
