// Stand-in for the Appboy SDK's com.appboy.models.outgoing.AppboyProperties. No event is sent with
// the properties, so they are not kept.
package com.appboy.models.outgoing;

public class AppboyProperties {

    public AppboyProperties addProperty(String key, Object value) {
        return this;
    }
}
