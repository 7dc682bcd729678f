/*
 * Contract for tracking badge items by id, with add, remove and reset.
 */
package com.brarimex.trackandtrace.data.notifications;

public interface Badge {

    void addItem(String itemId);

    void removeItem(String itemId);

    void clear();

}
