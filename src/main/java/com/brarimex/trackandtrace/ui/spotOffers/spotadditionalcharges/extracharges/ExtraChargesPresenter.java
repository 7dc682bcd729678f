/*
 * Keeps the route schedules with prices for the extra-charges screen. create stores the value,
 * getRouteSchedulesWithPrices returns it, and the view is passed to the base presenter.
 */
package com.brarimex.trackandtrace.ui.spotOffers.spotadditionalcharges.extracharges;

import com.brarimex.trackandtrace.data.SchedulesManager;
import com.brarimex.trackandtrace.data.analytics.AnalyticsManager;
import com.brarimex.trackandtrace.data.model.spot.RouteSchedulesWithPrices;
import com.brarimex.trackandtrace.ui.BasePresenter;

import org.joda.time.format.DateTimeFormatter;

public class ExtraChargesPresenter extends BasePresenter<ExtraChargesMvp.View> implements ExtraChargesMvp.Presenter {

    /**
     * Stays null until create is called, so the getter returns null before then; a later create
     * replaces the earlier value.
     */
    private RouteSchedulesWithPrices routeSchedulesWithPrices;
    private final SchedulesManager schedulesManager;
    private final DateTimeFormatter formatter;
    private final AnalyticsManager analyticsManager;

    /**
     * Protected, so the module in this package can build it, while code in other packages that
     * does not subclass it cannot.
     */
    protected ExtraChargesPresenter(ExtraChargesMvp.View view,
                                    SchedulesManager schedulesManager,
                                    DateTimeFormatter formatter,
                                    AnalyticsManager analyticsManager) {
        super(view);
        this.schedulesManager = schedulesManager;
        this.formatter = formatter;
        this.analyticsManager = analyticsManager;
    }

    @Override
    public void create(RouteSchedulesWithPrices routeSchedulesWithPrices) {
        this.routeSchedulesWithPrices = routeSchedulesWithPrices;
    }

    @Override
    public RouteSchedulesWithPrices getRouteSchedulesWithPrices() {
        return routeSchedulesWithPrices;
    }
}
