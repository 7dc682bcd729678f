/*
 * Supplies the dependencies of the point-to-point results screen, starting from the View given to
 * its constructor. Each provider is @PerFragment, so within one component the presenter, adapter,
 * layout manager and multi selector exist once, and the adapter and the fragment share the same
 * MultiSelector. The presenter gets the view, schedules and analytics managers, a
 * connection-status observable and a short date-time formatter, while the adapter gets three
 * display formatters chosen by qualifier.
 */
package com.brarimex.trackandtrace.ui.schedules.pointtopoint.results;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.bignerdranch.android.multiselector.MultiSelector;
import com.brarimex.trackandtrace.data.SchedulesManager;
import com.brarimex.trackandtrace.data.analytics.AnalyticsManager;
import com.brarimex.trackandtrace.data.date.DisplayDate;
import com.brarimex.trackandtrace.data.date.DisplayDateTime;
import com.brarimex.trackandtrace.data.date.DisplayTime;
import com.brarimex.trackandtrace.data.date.ShortDateTime;
import com.brarimex.trackandtrace.ui.PerFragment;

import dagger.Provides;

import org.joda.time.format.DateTimeFormatter;

import rx.Observable;

@dagger.Module
public class PointToPointResultModule {

    /**
     * The fragment itself, later injected into the presenter through
     * providePointToPointResultView.
     */
    private final PointToPointResultMvp.View view;

    public PointToPointResultModule(PointToPointResultMvp.View view) {
        this.view = view;
    }

    @PerFragment
    @Provides
    PointToPointResultMvp.View providePointToPointResultView() {
        return view;
    }

    @PerFragment
    @Provides
    PointToPointResultMvp.Presenter providePointToPointResultPresenter(PointToPointResultMvp.View view, SchedulesManager schedulesManager,
                                                                       AnalyticsManager analyticsManager, Observable<Boolean> connectionStatus,
                                                                       @ShortDateTime DateTimeFormatter shortDateTimeFormatter) {
        return new PointToPointResultPresenter(view, schedulesManager, analyticsManager, connectionStatus, shortDateTimeFormatter);
    }

    @PerFragment
    @Provides
    PointToPointResultAdapter providePointToPointResultAdapter(Context context, MultiSelector multiSelector,
                                                               @DisplayDate DateTimeFormatter shortDateFormatter,
                                                               @DisplayDateTime DateTimeFormatter shortDateTimeFormatter,
                                                               @DisplayTime DateTimeFormatter shortTimeFormatter) {
        return new PointToPointResultAdapter(context, multiSelector, shortDateFormatter, shortDateTimeFormatter, shortTimeFormatter);
    }

    @PerFragment
    @Provides
    LinearLayoutManager provideLinearLayoutManager(Context context) {
        // The fragment detaches this manager in onDestroyView so the same instance can be attached
        // to a recreated list.
        return new LinearLayoutManager(context);
    }

    @PerFragment
    @Provides
    MultiSelector provideMultiSelector() {
        return new MultiSelector();
    }
}
