/*
 * Supplies the search screen's view, presenter, adapter and layout manager to the dependency
 * graph, each marked @PerFragment. The view is the only object passed in from outside, through the
 * constructor. The presenter is built around that view, and the adapter is built around the
 * presenter.
 */
package com.brarimex.trackandtrace.ui.schedules.portcalls;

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
public class PortCallsSearchModule {
    private final PortCallsSearchMvp.View view;

    public PortCallsSearchModule(PortCallsSearchMvp.View view) {
        this.view = view;
    }

    @PerFragment
    @Provides
    PortCallsSearchMvp.View providePortCallsSearchView() {
        return this.view;
    }

    @PerFragment
    @Provides
    PortCallsSearchMvp.Presenter providePortCallsSearchPresenter(PortCallsSearchMvp.View view, SchedulesManager schedulesManager, @DisplayDateLong DateTimeFormatter formatter, AnalyticsManager analyticsManager) {
        return new PortCallsSearchPresenter(view, schedulesManager, formatter, analyticsManager);
    }

    @PerFragment
    @Provides
    PortCallsSearchAdapter providePortCallsSearchAdapter(Context context, PortCallsSearchMvp.Presenter presenter, @DisplayDate DateTimeFormatter formatter) {
        return new PortCallsSearchAdapter(context, presenter, formatter);
    }

    @PerFragment
    @Provides
    LinearLayoutManager provideLinearLayoutManager(Context context) {
        return new LinearLayoutManager(context);
    }
}
