/*
 * Receives the chat SDK's events for the app. Every callback has an empty body, so outgoing
 * messages, agent joins, typing, received messages and menu, button or footer selections are all
 * accepted and ignored. TrackAndTraceApp builds one instance in onCreate and returns it from
 * getEventListener().
 */
package com.brarimex.trackandtrace;

import com.salesforce.android.chat.core.model.AgentInformation;
import com.salesforce.android.chat.core.model.ChatFooterMenu;
import com.salesforce.android.chat.core.model.ChatMessage;
import com.salesforce.android.chat.core.model.ChatWindowButtonMenu;
import com.salesforce.android.chat.core.model.ChatWindowMenu;
import com.salesforce.android.chat.ui.ChatEventListener;

public class MyEventListener implements ChatEventListener {
    /**
     * Set once by the constructor, which is called from the application's onCreate.
     */
    TrackAndTraceApp application;

    public MyEventListener(TrackAndTraceApp application) {
        this.application = application;
    }

    @Override
    public void processedOutgoingMessage(String s) {

    }

    @Override
    public void transferToButtonInitiated() {

    }

    @Override
    public void agentJoined(AgentInformation agentInformation) {
        // Agent has joined
    }

    @Override
    public void agentIsTyping(boolean isTyping) {

    }

    @Override
    public void didReceiveMessage(ChatMessage chatMessage) {

    }

    @Override
    public void didSelectMenuItem(ChatWindowMenu.MenuItem menuItem) {

    }

    @Override
    public void didSelectButtonItem(ChatWindowButtonMenu.Button button) {

    }

    @Override
    public void didSelectFooterMenuItem(ChatFooterMenu.MenuItem menuItem) {

    }
}
