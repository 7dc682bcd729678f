// Stand-in for the Salesforce chat SDK's com.salesforce.android.chat.core.model.ChatWindowMenu (types only).
package com.salesforce.android.chat.core.model;

public interface ChatWindowMenu {

    interface MenuItem {
    }
}
