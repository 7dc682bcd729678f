/*
 * Keeps the set of item ids currently flagged and pushes its size to the launcher icon through
 * ShortcutBadger after every change.
 */
package com.brarimex.trackandtrace.data.notifications;

import android.app.Application;

import java.util.HashSet;
import java.util.Set;

import me.leolin.shortcutbadger.ShortcutBadger;

public class BadgeManager implements Badge {

    private final Application application;
    /**
     * A set, so a repeated id counts once: add a, add a, add b shows 2.
     */
    private Set<String> itemIds = new HashSet<>();

    public BadgeManager(Application application) {
        this.application = application;
    }

    @Override
    public void addItem(String itemId) {
        itemIds.add(itemId);
        ShortcutBadger.applyCount(application, itemIds.size());
    }

    @Override
    public void removeItem(String itemId) {
        itemIds.remove(itemId);
        ShortcutBadger.applyCount(application, itemIds.size());
    }

    @Override
    public void clear() {
        itemIds.clear();
        // Clearing removes the icon count entirely rather than showing 0.
        ShortcutBadger.removeCount(application);
    }

}
