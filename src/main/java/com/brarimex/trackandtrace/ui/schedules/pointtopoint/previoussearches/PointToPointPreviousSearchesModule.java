/*
 * Supplies the objects for the previous-searches screen: the fragment as the View, a presenter
 * built around that View, and an adapter that is given the presenter. The fragment enters the
 * graph through this module's constructor, and the view provider returns it unchanged. Every
 * provider here is marked @PerFragment. The adapter provider takes the presenter from the graph
 * rather than creating one, so it receives the presenter that the presenter provider returns.
 */
package com.brarimex.trackandtrace.ui.schedules.pointtopoint.previoussearches;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.brarimex.trackandtrace.data.SchedulesManager;
import com.brarimex.trackandtrace.data.analytics.AnalyticsManager;
import com.brarimex.trackandtrace.data.date.DisplayDate;
import com.brarimex.trackandtrace.data.date.DisplayDateLong;
import com.brarimex.trackandtrace.ui.PerFragment;

import dagger.Provides;

import org.joda.time.format.DateTimeFormatter;

@dagger.Module
public class PointToPointPreviousSearchesModule {
    private final PointToPointPreviousSearchesMvp.View view;

    public PointToPointPreviousSearchesModule(PointToPointPreviousSearchesMvp.View view) {
        this.view = view;
    }

    @Provides
    @PerFragment
    PointToPointPreviousSearchesMvp.View PointToPointPreviousSearchesView() {
        return view;
    }

    @Provides
    @PerFragment
    PointToPointPreviousSearchesMvp.Presenter providePointToPointPreviousSearchesPresenter(PointToPointPreviousSearchesMvp.View view, SchedulesManager schedulesManager, AnalyticsManager analyticsManager) {
        // The view argument is the object returned by the provider above, which is the fragment
        // this module was built with.
        return new PointToPointPreviousSearchesPresenter(view, schedulesManager, analyticsManager);
    }

    @Provides
    @PerFragment
    PointToPointPreviousSearchesAdapter providePointToPointPreviousSearchesAdapter(Context context, PointToPointPreviousSearchesMvp.Presenter presenter,
                                                                                   @DisplayDate DateTimeFormatter formatter, @DisplayDateLong DateTimeFormatter longFormatter) {
        // The two formatters are told apart only by the @DisplayDate and @DisplayDateLong
        // qualifiers, because both share the DateTimeFormatter type. The graph must bind both
        // qualifiers.
        return new PointToPointPreviousSearchesAdapter(context, presenter, formatter, longFormatter);
    }

    @Provides
    @PerFragment
    LinearLayoutManager provideLinearLayoutManager(Context context) {
        // Uses new, so each call builds a separate layout manager bound to the given Context.
        return new LinearLayoutManager(context);
    }
}
