// Stand-in for the Salesforce chat SDK's com.salesforce.android.chat.core.model.AgentInformation (type only).
package com.salesforce.android.chat.core.model;

public interface AgentInformation {
}
