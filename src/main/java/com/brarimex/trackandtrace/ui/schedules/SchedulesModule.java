/*
 * Supplies the schedules view, presenter and pager adapter to the component, all in fragment
 * scope, starting from the view passed to the constructor.
 */
package com.brarimex.trackandtrace.ui.schedules;

import android.content.Context;

import com.brarimex.trackandtrace.ui.PerFragment;

import dagger.Module;
import dagger.Provides;

@Module
public class SchedulesModule {

    private final SchedulesMvp.View schedulesView;

    public SchedulesModule(SchedulesMvp.View schedulesView) {
        this.schedulesView = schedulesView;
    }

    @PerFragment
    @Provides
    SchedulesMvp.View provideSchedulesView() {
        return schedulesView;
    }

    @PerFragment
    @Provides
    SchedulesMvp.Presenter provideSchedulesPresenter(SchedulesMvp.View schedulesView) {
        return new SchedulesPresenter(schedulesView);
    }

    /**
     * The adapter is built from the view's child fragment manager and its three current searches,
     * all read at provide time.
     */
    @PerFragment
    @Provides
    SchedulesPagerAdapter provideSchedulesPagerAdapter(Context context, SchedulesMvp.View schedulesView) {
        return new SchedulesPagerAdapter(context, schedulesView.getChildFragmentManager(),
                schedulesView.getPointToPointSearch(), schedulesView.getPortSearch(), schedulesView.getVesselSearch());
    }
}
