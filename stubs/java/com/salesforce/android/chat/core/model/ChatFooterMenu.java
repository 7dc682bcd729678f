// Stand-in for the Salesforce chat SDK's com.salesforce.android.chat.core.model.ChatFooterMenu (types only).
package com.salesforce.android.chat.core.model;

public interface ChatFooterMenu {

    interface MenuItem {
    }
}
