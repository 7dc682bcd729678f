/*
 * Supplies the previous-searches screen's objects to its component: the view given at
 * construction, a presenter built from that view and two app services, an adapter built from
 * context, that presenter and two date formatters, and a list layout manager. Every provider is
 * @PerFragment, so within one component each object is made at most once.
 */
package com.brarimex.trackandtrace.ui.schedules.portcalls.previoussearches;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.brarimex.trackandtrace.data.SchedulesManager;
import com.brarimex.trackandtrace.data.analytics.AnalyticsManager;
import com.brarimex.trackandtrace.data.date.DisplayDate;
import com.brarimex.trackandtrace.data.date.DisplayDateLong;
import com.brarimex.trackandtrace.ui.PerFragment;

import dagger.Module;
import dagger.Provides;

import org.joda.time.format.DateTimeFormatter;

@Module
public class PortCallsPreviousSearchesModule {

    /**
     * Fixed at construction, so one module serves one screen instance.
     */
    private final PortCallsPreviousSearchesMvp.View view;

    public PortCallsPreviousSearchesModule(PortCallsPreviousSearchesMvp.View view) {
        this.view = view;
    }

    @PerFragment
    @Provides
    PortCallsPreviousSearchesMvp.View PortCallsPreviousSearchesView() {
        return view;
    }

    @PerFragment
    @Provides
    PortCallsPreviousSearchesMvp.Presenter providePortCallsPreviousSearchesPresenter(
            PortCallsPreviousSearchesMvp.View view,
            SchedulesManager schedulesManager,
            AnalyticsManager analyticsManager
    ) {

        // The view parameter comes from PortCallsPreviousSearchesView above, which returns the
        // same object held in view.
        return new PortCallsPreviousSearchesPresenter(view, schedulesManager, analyticsManager);
    }


    @PerFragment
    @Provides
    PortCallsPreviousSearchesAdapter providePortCallsPreviousSearchesAdapter(
            Context context,
            PortCallsPreviousSearchesMvp.Presenter presenter,
            @DisplayDate DateTimeFormatter formatter,
            @DisplayDateLong DateTimeFormatter longFormatter) {
        return new PortCallsPreviousSearchesAdapter(context, presenter, formatter, longFormatter);
    }

    @PerFragment
    @Provides
    LinearLayoutManager provideLinearLayoutManager(Context context) {
        return new LinearLayoutManager(context);
    }

}
