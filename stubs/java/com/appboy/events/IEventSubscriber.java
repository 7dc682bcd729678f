// Stand-in for the Appboy SDK's com.appboy.events.IEventSubscriber: receives SDK events.
package com.appboy.events;

public interface IEventSubscriber<T> {
    void trigger(T event);
}
