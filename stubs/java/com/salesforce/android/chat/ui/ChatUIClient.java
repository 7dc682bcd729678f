// Stand-in for the Salesforce chat SDK's com.salesforce.android.chat.ui.ChatUIClient. No chat
// screen or agent service is rebuilt: a session only marks ChatCore active until it is ended, and
// no session state changes reach the listeners.
package com.salesforce.android.chat.ui;

import android.app.Activity;

import com.salesforce.android.chat.core.ChatCore;
import com.salesforce.android.chat.core.SessionStateListener;

public class ChatUIClient {

    ChatUIClient() {
    }

    public void addSessionStateListener(SessionStateListener listener) {
    }

    public void startChatSession(Activity activity) {
        ChatCore.active = true;
    }

    public void endChatSession() {
        ChatCore.active = false;
    }
}
