/*
 * Contract between the DND charges view and its presenter: the presenter is given the route
 * schedule with prices in create() and returns it from getRouteSchedulesWithPrices, while the view
 * exposes one through getRouteScheduleWithPrices.
 */
package com.brarimex.trackandtrace.ui.spotOffers.spotadditionalcharges.dndcharges;

import com.brarimex.trackandtrace.data.model.spot.RouteSchedulesWithPrices;
import com.brarimex.trackandtrace.ui.BaseMvp;

public interface DNDMvp {

    interface View extends BaseMvp.View {

        RouteSchedulesWithPrices getRouteScheduleWithPrices();
    }

    interface Presenter extends BaseMvp.Presenter {

        void create(RouteSchedulesWithPrices routeSchedulesWithPrices);

        RouteSchedulesWithPrices getRouteSchedulesWithPrices();
    }
}
