/*
 * Supplies the search screen's objects to the component: it holds the view given at construction
 * and builds presenter, adapter and layout manager from it and from AppComponent services. Every
 * method is @PerFragment, so each object is made once per component.
 */
package com.brarimex.trackandtrace.ui.schedules.pointtopoint;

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
public class PointToPointSearchModule {
    private final PointToPointSearchMvp.View view;

    public PointToPointSearchModule(PointToPointSearchMvp.View view) {
        this.view = view;
    }

    @PerFragment
    @Provides
    PointToPointSearchMvp.View providePointToPointSearchView() {
        return view;
    }

    @PerFragment
    @Provides
    PointToPointSearchMvp.Presenter providePointToPointSearchPresenter(PointToPointSearchMvp.View view, SchedulesManager manager, AnalyticsManager analyticsManager) {
        return new PointToPointSearchPresenter(view, manager, analyticsManager);
    }

    @PerFragment
    @Provides
    PointToPointSearchAdapter providePointToPointSearchAdapter(Context context, PointToPointSearchMvp.Presenter presenter, @DisplayDate DateTimeFormatter dateFormatter, @DisplayDateLong DateTimeFormatter dateLongFormatter) {
        return new PointToPointSearchAdapter(context, presenter, dateFormatter, dateLongFormatter);
    }

    @PerFragment
    @Provides
    LinearLayoutManager provideLinearLayoutManager(Context context) {
        return new LinearLayoutManager(context);
    }
}
