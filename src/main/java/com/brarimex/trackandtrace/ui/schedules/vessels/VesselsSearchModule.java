/*
 * Supplies the search screen's dependencies from a single View instance given at construction.
 * Every binding is scoped @PerFragment, so within one component the fragment and the adapter share
 * one presenter. The presenter gets the @DisplayDateLong formatter and the adapter the
 * @DisplayDate one, so the two can format dates differently. The LinearLayoutManager is built from
 * the component's Context.
 */
package com.brarimex.trackandtrace.ui.schedules.vessels;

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
public class VesselsSearchModule {
    /**
     * The fragment passed in when the component is built; it is handed out as the View for the
     * presenter.
     */
    private final VesselsSearchMvp.View view;

    public VesselsSearchModule (VesselsSearchMvp.View view) {
        this.view = view;
    }

    @Provides
    @PerFragment
    VesselsSearchMvp.View provideVesselsSearchView() {
        return view;
    }

    @Provides
    @PerFragment
    VesselsSearchMvp.Presenter provideVesselsSearchPresenter (VesselsSearchMvp.View view, SchedulesManager schedulesManager, @DisplayDateLong DateTimeFormatter dateFormatter, AnalyticsManager analyticsManager) {
        // The presenter receives the View, so its calls such as setVessel or pickFrom land on this
        // fragment.
        return new VesselsSearchPresenter(view, schedulesManager, dateFormatter, analyticsManager);
    }

    @Provides
    @PerFragment
    VesselsSearchAdapter provideVesselsSearchAdapter (Context context, VesselsSearchMvp.Presenter presenter, @DisplayDate DateTimeFormatter dateFormatter) {
        // The adapter gets the presenter so that taps on its rows can reach it, plus the short
        // date format for its cells.
        return new VesselsSearchAdapter(context, presenter, dateFormatter);
    }

    @Provides
    @PerFragment
    LinearLayoutManager provideLinearLayoutManager (Context context) {
        return new LinearLayoutManager(context);
    }

}
