/*
 * Supplies the Dagger graph with the parts of the previous-vessel-searches screen, each marked
 * @PerFragment. The view given to the constructor is the only state held here. The presenter
 * method receives that view back from the graph together with the schedule and analytics managers.
 * The adapter receives that presenter and a formatter qualified as @DisplayDate. A
 * LinearLayoutManager is also supplied to lay out the list.
 */
package com.brarimex.trackandtrace.ui.schedules.vessels.previoussearches;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.brarimex.trackandtrace.data.SchedulesManager;
import com.brarimex.trackandtrace.data.analytics.AnalyticsManager;
import com.brarimex.trackandtrace.data.date.DisplayDate;
import com.brarimex.trackandtrace.ui.PerFragment;

import dagger.Provides;

import org.joda.time.format.DateTimeFormatter;

@dagger.Module
public class VesselsPreviousSearchesModule {
    private final VesselsPreviousSearchesMvp.View view;

    public VesselsPreviousSearchesModule(VesselsPreviousSearchesMvp.View view) {
        this.view = view;
    }

    @Provides
    @PerFragment
    VesselsPreviousSearchesMvp.View VesselsPreviousSearchesView() {
        // Returns the object passed to the constructor on every call, so whatever the graph hands
        // the presenter as its view is that object.
        return view;
    }

    @Provides
    @PerFragment
    VesselsPreviousSearchesMvp.Presenter provideVesselsPreviousSearchesPresenter(VesselsPreviousSearchesMvp.View view, SchedulesManager schedulesManager, AnalyticsManager analyticsManager) {
        return new VesselsPreviousSearchesPresenter(view, schedulesManager, analyticsManager);
    }

    @Provides
    @PerFragment
    VesselsPreviousSearchesAdapter provideVesselsPreviousSearchesAdapter(Context context, VesselsPreviousSearchesMvp.Presenter presenter, @DisplayDate DateTimeFormatter dateTimeFormatter) {
        return new VesselsPreviousSearchesAdapter(context, presenter, dateTimeFormatter);
    }

    @Provides
    @PerFragment
    LinearLayoutManager provideLinearLayoutManager(Context context) {
        return new LinearLayoutManager(context);
    }

}
