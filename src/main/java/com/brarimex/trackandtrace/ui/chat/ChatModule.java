/*
 * Supplies the chat screen's view and presenter, both scoped per fragment, so one component
 * instance hands out a single view and a single presenter. The presenter is built from the held
 * view plus analytics, tracking and preference managers taken from elsewhere in the graph.
 */
package com.brarimex.trackandtrace.ui.chat;

import com.brarimex.trackandtrace.data.TrackingManager;
import com.brarimex.trackandtrace.data.analytics.AnalyticsManager;
import com.brarimex.trackandtrace.data.preferences.PreferenceManager;
import com.brarimex.trackandtrace.ui.PerFragment;

import dagger.Provides;

@dagger.Module
public class ChatModule {

    private final ChatMvp.View chatView;

    public ChatModule(ChatMvp.View chatView) {
        this.chatView = chatView;
    }

    @PerFragment
    @Provides
    ChatMvp.View provideChatView() {
        return chatView;
    }

    @PerFragment
    @Provides
    ChatMvp.Presenter provideChatPresenter(ChatMvp.View bookingSearchView, AnalyticsManager analyticsManager, TrackingManager trackingManager, PreferenceManager preferenceManager) {
        return new ChatPresenter(bookingSearchView, analyticsManager, trackingManager, preferenceManager);
    }
}
