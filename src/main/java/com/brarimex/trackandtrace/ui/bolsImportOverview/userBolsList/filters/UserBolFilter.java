/*
 * Lists the shipment filters, each with its display label, and maps a numeric index to a filter.
 */
package com.brarimex.trackandtrace.ui.bolsImportOverview.userBolsList.filters;

public enum UserBolFilter {

    DEPARTING_IN_NEXT_SEVEN_DAYS("Departing in the next 7 days"),
    ARRIVING_IN_NEXT_SEVEN_DAYS("Arriving in the next 7 days"),
    ETA_CHANGES_IN_LAST_SEVEN_DAYS("ETA changes"),
    PENDING_SI("Pending SI"),
    PENDING_VGM("Pending VGM");

    public final String filterName;

    UserBolFilter(String filterName) {
        this.filterName = filterName;
    }

    /**
     * The index is the declaration position, so 0 gives DEPARTING_IN_NEXT_SEVEN_DAYS and 4 gives
     * PENDING_VGM; any index outside 0–4 throws.
     */
    public static UserBolFilter getFromIndex(int i) {
        return values()[i];
    }

}
