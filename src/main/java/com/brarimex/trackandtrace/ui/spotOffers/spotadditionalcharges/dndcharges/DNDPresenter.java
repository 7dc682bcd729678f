/*
 * Presenter for the DND charges screen; it keeps the RouteSchedulesWithPrices passed to create and
 * returns it from getRouteSchedulesWithPrices. The view goes to BasePresenter, and the schedules
 * manager, formatter and analytics manager are held in final fields set once in the constructor.
 */
package com.brarimex.trackandtrace.ui.spotOffers.spotadditionalcharges.dndcharges;

import com.brarimex.trackandtrace.data.SchedulesManager;
import com.brarimex.trackandtrace.data.analytics.AnalyticsManager;
import com.brarimex.trackandtrace.data.model.spot.RouteSchedulesWithPrices;
import com.brarimex.trackandtrace.ui.BasePresenter;

import org.joda.time.format.DateTimeFormatter;

public class DNDPresenter extends BasePresenter<DNDMvp.View> implements DNDMvp.Presenter {

    private final SchedulesManager schedulesManager;
    private final DateTimeFormatter formatter;
    private final AnalyticsManager analyticsManager;
    /**
     * Stays null until create is called, so getRouteSchedulesWithPrices returns null before then;
     * a second call to create replaces the earlier value.
     */
    private RouteSchedulesWithPrices routeSchedulesWithPrices ;

    protected DNDPresenter(
            DNDMvp.View mvpView,
            SchedulesManager schedulesManager,
            DateTimeFormatter formatter, AnalyticsManager analyticsManager) {
        super(mvpView);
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
