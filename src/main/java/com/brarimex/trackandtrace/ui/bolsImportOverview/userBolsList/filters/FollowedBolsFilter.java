/*
 * Lists the seven shipment list filters, each with a fixed English name, and maps a position back
 * to its filter.
 */
package com.brarimex.trackandtrace.ui.bolsImportOverview.userBolsList.filters;

public enum FollowedBolsFilter {
    NEXT_DEPARTING("Next departure"),
    NEXT_ARRIVING("Next arriving"),
    ARRIVED_BOLS_ONLY("Arrived"),
    CANCELED_BOLS_ONLY("Cancelled"),
    BOLS("B/L"),
    CONTAINERS("Containers"),
    ALL("All");

    public final String filterName;

    private FollowedBolsFilter(String filterName) {
        this.filterName = filterName;
    }

    public static FollowedBolsFilter getFromIndex(int index) {
        // The index follows declaration order, so 0 gives NEXT_DEPARTING and 6 gives ALL; an index
        // outside 0 to 6 throws ArrayIndexOutOfBoundsException.
        return FollowedBolsFilter.values()[index];
    }

}
