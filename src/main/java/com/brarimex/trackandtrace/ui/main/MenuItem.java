/*
 * Enumerates the menu entries that the main presenter passes to the view, each pairing a string
 * resource id for its label with a drawable resource id for its icon.
 */
package com.brarimex.trackandtrace.ui.main;

import com.brarimex.trackandtrace.R;

public enum MenuItem {
    SHIPMENTS(R.string.tracking, R.drawable.menu_item_tracking_icon),
    SCHEDULES(R.string.menu_schedules, R.drawable.menu_item_schedules_icon),
    SPOT_OFFERS(R.string.menu_price, R.drawable.menu_item_booking_icon),
    MORE(R.string.menu_more, R.drawable.menu_item_more),
    LOCAL_OFFICE(R.string.menu_local_offices, R.drawable.menu_item_local_offices),
    TERMS_AND_CONDITIONS(R.string.menu_terms_and_conditions, R.drawable.menu_item_terms_and_conditions),
    GIVE_FEEDBACK(R.string.menu_give_feedback, R.drawable.menu_item_give_feedback),
    CHANGE_LANGUAGE(R.string.menu_change_language, R.drawable.menu_item_change_language);

    /**
     * Android resource ids, set once by the constructor and read through the getters below.
     */
    int text;
    int icon;

    MenuItem(int text, int icon) {
        this.text = text;
        this.icon = icon;
    }

    public int getText() {
        return text;
    }

    public int getIcon() {
        return icon;
    }
}
