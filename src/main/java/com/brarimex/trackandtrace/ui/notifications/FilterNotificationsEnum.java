/*
 * Lists the notification filter choices, each pairing a string resource id for display with a
 * fixed English name, and looks up a filter by its position.
 */
package com.brarimex.trackandtrace.ui.notifications;

import com.brarimex.trackandtrace.R;

public enum FilterNotificationsEnum {

  ALL_NOTIFICATIONS(R.string.notifications_filter_options_all, "All notifications"),
  ETA_CHANGE(R.string.notifications_filter_options_eta_changes, "ETA change"),
  PRE_ARRIVAL(R.string.notifications_filter_options__pre_arrival, "Pre-arrival"),
  DEPARTURE(R.string.notifications_filter_options_departure, "Departure");

  public final String filterName;
  public final int translate;

  FilterNotificationsEnum(int translate, String filterName) {
    this.filterName = filterName;
    this.translate = translate;
  }

  /**
   * Maps a position to the constant with that ordinal; for example, 2 gives PRE_ARRIVAL. Ids
   * outside 0 to 3 throw ArrayIndexOutOfBoundsException, and reordering the constants changes the
   * mapping.
   */
  public static FilterNotificationsEnum getFromIndex(int id) {
    return FilterNotificationsEnum.values()[id];
  }
}
