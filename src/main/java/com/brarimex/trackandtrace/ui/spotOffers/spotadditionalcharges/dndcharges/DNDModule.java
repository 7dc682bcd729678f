/*
 * Dagger module that gives the DnD screen its view, presenter, adapter and layout manager, each
 * created once per fragment component under PerFragment. The view passed to the constructor is
 * what the presenter and adapter are built from.
 */
package com.brarimex.trackandtrace.ui.spotOffers.spotadditionalcharges.dndcharges;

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
public class DNDModule {

    private final DNDMvp.View view;

    public DNDModule(DNDMvp.View view) {
        this.view = view;
    }

    @Provides
    @PerFragment
    DNDMvp.View provideDNDView() {
        return view;
    }

    @Provides
    @PerFragment
    DNDMvp.Presenter provideDNDPresenter(
            DNDMvp.View view,
            SchedulesManager schedulesManager,
            @DisplayDateLong DateTimeFormatter dateTimeFormatter,
            AnalyticsManager analyticsManager) {
        // The date formatter is the one qualified with DisplayDateLong.
        return new DNDPresenter(view, schedulesManager, dateTimeFormatter, analyticsManager);
    }

    @Provides
    @PerFragment
    DNDAdapter provideDNDAdapter(Context context, DNDMvp.Presenter presenter, DNDMvp.View view) {
        // The adapter takes the offer from the view at injection time, so the fragment's arguments
        // must already hold it when the component injects.
        return new DNDAdapter(context, view.getRouteScheduleWithPrices());
    }

    @Provides
    @PerFragment
    LinearLayoutManager provideLinearLayoutManager(final Context context) {
        return new LinearLayoutManager(context);
    }

}
