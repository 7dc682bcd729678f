/*
 * Supplies the extra-charges screen's dependencies. The view passed in at construction is handed
 * back as the MVP view. The presenter is built around that view and three data services. The
 * adapter takes the presenter plus whatever route data the view holds at the moment the adapter is
 * requested.
 */
package com.brarimex.trackandtrace.ui.spotOffers.spotadditionalcharges.extracharges;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.brarimex.trackandtrace.data.SchedulesManager;
import com.brarimex.trackandtrace.data.analytics.AnalyticsManager;
import com.brarimex.trackandtrace.data.date.DisplayDateLong;
import com.brarimex.trackandtrace.ui.PerFragment;

import dagger.Module;
import dagger.Provides;

import org.joda.time.format.DateTimeFormatter;

@Module
public class ExtraChargesModule {

    private final ExtraChargesMvp.View view;

    public ExtraChargesModule(ExtraChargesMvp.View view) {
        this.view = view;
    }

    @PerFragment
    @Provides
    ExtraChargesMvp.View provideExtraChargesView() {
        return view;
    }

    @PerFragment
    @Provides
    ExtraChargesMvp.Presenter provideExtraChargesPresenter(ExtraChargesMvp.View view,
                                                           SchedulesManager schedulesManager,
                                                           @DisplayDateLong DateTimeFormatter formatter,
                                                           AnalyticsManager analyticsManager) {
        return new ExtraChargesPresenter(view, schedulesManager, formatter, analyticsManager);
    }

    @PerFragment
    @Provides
    ExtraChargesAdapter provideExtraChargesAdapter(Context context, ExtraChargesMvp.Presenter presenter, ExtraChargesMvp.View view) {
        // Reads the route data from the view when the adapter is created, so the view must already
        // be able to return it when the adapter is first injected.
        return new ExtraChargesAdapter(context, presenter, view.getRouteScheduleWithPrices());
    }

    @PerFragment
    @Provides
    LinearLayoutManager provideLinearLayoutManager(Context context) {
        return new LinearLayoutManager(context);
    }
}
