// Stand-in for the Salesforce chat SDK's com.salesforce.android.chat.core.model.ChatUserData:
// a pre-chat value with its label, whether the agent sees it, and the transcript fields it fills.
package com.salesforce.android.chat.core.model;

public class ChatUserData {

    public ChatUserData(String agentLabel, String value, boolean displayToAgent) {
        this(agentLabel, value, displayToAgent, new String[0]);
    }

    public ChatUserData(String agentLabel, String value, boolean displayToAgent, String transcriptField) {
        this(agentLabel, value, displayToAgent, new String[]{transcriptField});
    }

    public ChatUserData(String agentLabel, String value, boolean displayToAgent, String[] transcriptFields) {
    }
}
