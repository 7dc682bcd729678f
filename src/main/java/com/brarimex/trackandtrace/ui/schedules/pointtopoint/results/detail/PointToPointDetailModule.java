/*
 * Tells the dependency graph how to build this screen's three objects: the view, which is the
 * instance the module was created with; the presenter; and the adapter. The presenter gets the
 * short date-time formatter, which it uses to write the search into share-link parameters. The
 * adapter gets the display formatter for on-screen dates. All three are per-fragment scoped.
 */
package com.brarimex.trackandtrace.ui.schedules.pointtopoint.results.detail;

import android.content.Context;

import com.brarimex.trackandtrace.data.analytics.AnalyticsManager;
import com.brarimex.trackandtrace.data.date.DisplayDateTime;
import com.brarimex.trackandtrace.data.date.ShortDateTime;
import com.brarimex.trackandtrace.ui.PerFragment;

import dagger.Module;
import dagger.Provides;

import org.joda.time.format.DateTimeFormatter;

@Module
public class PointToPointDetailModule {

    /**
     * The fragment passes itself in, which makes it available wherever PointToPointDetailMvp.View
     * is injected.
     */
    private final PointToPointDetailMvp.View view;

    public PointToPointDetailModule(PointToPointDetailMvp.View view) {
        this.view = view;
    }

    @Provides @PerFragment
    PointToPointDetailMvp.View providePointToPointDetailView() {
        return view;
    }

    /**
     * The view parameter is supplied by providePointToPointDetailView above, so the presenter
     * talks back to the same fragment.
     */
    @Provides @PerFragment
    PointToPointDetailMvp.Presenter providePointToPointDetailPresenter(PointToPointDetailMvp.View view,
                                                          AnalyticsManager analyticsManager,
                                                                       @ShortDateTime DateTimeFormatter dateTimeFormatter) {
        return new PointToPointDetailPresenter(view, analyticsManager, dateTimeFormatter);
    }

    /**
     * The Context here comes from the enclosing graph, not from this module.
     */
    @Provides @PerFragment
    PointToPointDetailAdapter providePointToPointDetailAdapter(Context context,
                                                               @DisplayDateTime DateTimeFormatter dateTimeFormatter) {
        return new PointToPointDetailAdapter(context, dateTimeFormatter);
    }
}
