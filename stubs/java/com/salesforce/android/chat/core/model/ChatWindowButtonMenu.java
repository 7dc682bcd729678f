// Stand-in for the Salesforce chat SDK's com.salesforce.android.chat.core.model.ChatWindowButtonMenu (types only).
package com.salesforce.android.chat.core.model;

public interface ChatWindowButtonMenu {

    interface Button {
    }
}
