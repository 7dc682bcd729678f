// Stand-in for the Salesforce chat SDK's com.salesforce.android.chat.ui.ChatUI: createClient hands
// back a ready ChatUIClient.
package com.salesforce.android.chat.ui;

import android.content.Context;

import com.salesforce.android.service.common.utilities.control.Async;

public class ChatUI {

    public static ChatUI configure(ChatUIConfiguration configuration) {
        return new ChatUI();
    }

    public Async<ChatUIClient> createClient(Context context) {
        return new Async<>(new ChatUIClient());
    }
}
