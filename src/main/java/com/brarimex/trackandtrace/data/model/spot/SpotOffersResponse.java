/*
 * Holds the offers list, and each Offer carries two in-place helpers. One orders its route
 * schedules by departure date; the other flags the schedule with the lowest price total. Both
 * change the deserialized list itself.
 */
package com.brarimex.trackandtrace.data.model.spot;

import com.google.gson.annotations.SerializedName;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class SpotOffersResponse {

    @SerializedName("offers")
    public List<Offer> offers;

    public class Offer {

        @SerializedName("productOffer")
        public ProductOffer productOffer;

        @SerializedName("routeSchedulesWithPrices")
        public List<RouteSchedulesWithPrices> routeSchedulesWithPrices;

        public void orderOffers() {
            // Stable in-place sort with the earliest departure first, so equal dates keep their
            // order; the list and every date must be non-null.
            Collections.sort(routeSchedulesWithPrices, new Comparator<RouteSchedulesWithPrices>() {
                @Override
                public int compare(RouteSchedulesWithPrices lhs, RouteSchedulesWithPrices rhs) {
                    if (lhs.getDepartureDate().after(rhs.getDepartureDate())) {
                        return 1;
                    } else if (lhs.getDepartureDate().before(rhs.getDepartureDate())) {
                        return -1;
                    } else {
                        return 0;
                    }
                }
            });
        }

        public void findCheapestOffer() {

            // With zero or one schedule, nothing gets flagged.
            if (routeSchedulesWithPrices == null || routeSchedulesWithPrices.size() <= 1) {
                return;
            }

            double leastValue = Double.MAX_VALUE;
            int position = -1;
            // Strict < keeps the first minimum, so totals 120, 90, 90 mark index 1; flags already
            // set on other entries are not cleared.
            for (int i = 0; i < routeSchedulesWithPrices.size(); i++) {
                if (routeSchedulesWithPrices.get(i).price.total < leastValue) {
                    leastValue = routeSchedulesWithPrices.get(i).price.total;
                    position = i;
                }
            }

            routeSchedulesWithPrices.get(position).isCheapest = true;
        }

    }
}
