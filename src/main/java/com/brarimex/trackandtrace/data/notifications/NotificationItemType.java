/*
 * Two item kinds, each returning from getType() a string equal to its constant name.
 */
package com.brarimex.trackandtrace.data.notifications;

public enum NotificationItemType {

    CONTAINER("CONTAINER"),
    BOL("BOL");

    private String type;

    NotificationItemType(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }
}
