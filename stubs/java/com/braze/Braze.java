// Stand-in for the Braze SDK's com.braze.Braze. The messaging service is not rebuilt: custom
// events are logged, and a content card refresh hands an empty card list to the subscribers.
package com.braze;

import android.content.Context;
import android.util.Log;

import com.appboy.events.IEventSubscriber;
import com.braze.events.ContentCardsUpdatedEvent;

import java.util.ArrayList;
import java.util.List;

public class Braze {

    private static Braze instance;
    private final List<IEventSubscriber<ContentCardsUpdatedEvent>> contentCardsSubscribers = new ArrayList<>();

    public static synchronized Braze getInstance(Context context) {
        if (instance == null) {
            instance = new Braze();
        }
        return instance;
    }

    public void logCustomEvent(String eventName) {
        Log.d("Braze", "logCustomEvent " + eventName);
    }

    public void subscribeToContentCardsUpdates(IEventSubscriber<ContentCardsUpdatedEvent> subscriber) {
        contentCardsSubscribers.add(subscriber);
    }

    public <T> void removeSingleSubscription(IEventSubscriber<T> subscriber, Class<T> eventClass) {
        contentCardsSubscribers.remove(subscriber);
    }

    public void requestContentCardsRefresh(boolean fromOfflineStorage) {
        for (IEventSubscriber<ContentCardsUpdatedEvent> subscriber : new ArrayList<>(contentCardsSubscribers)) {
            subscriber.trigger(new ContentCardsUpdatedEvent(new ArrayList<>()));
        }
    }
}
