package com.brarimex.trackandtrace.ui.chat;

import com.brarimex.trackandtrace.ui.main.MainActivity;
import com.salesforce.android.chat.core.ChatConfiguration;
import com.salesforce.android.chat.core.SessionStateListener;

/**
 * Session-state listener that MainActivity attaches to the chat client before it starts the chat
 * session; it keeps the configuration the session was started with and the activity that hosts it.
 */
public class ChatListener implements SessionStateListener {

    private final ChatConfiguration chatConfiguration;
    private final MainActivity activity;

    public ChatListener(ChatConfiguration chatConfiguration, MainActivity activity) {
        this.chatConfiguration = chatConfiguration;
        this.activity = activity;
    }
}
