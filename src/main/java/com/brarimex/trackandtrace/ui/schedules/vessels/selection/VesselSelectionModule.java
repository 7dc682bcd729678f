/*
 * Supplies the vessel selection screen's view, presenter and adapter to the injection graph, each
 * scoped with @PerFragment. The view comes in through the constructor and is handed back
 * unchanged. The presenter is built from that view, the schedules manager and a connectivity
 * Observable, and the adapter is built from a Context.
 */
package com.brarimex.trackandtrace.ui.schedules.vessels.selection;

import android.content.Context;

import com.brarimex.trackandtrace.data.SchedulesManager;
import com.brarimex.trackandtrace.ui.PerFragment;

import dagger.Module;
import dagger.Provides;

import rx.Observable;

@Module
public class VesselSelectionModule {
    private final VesselSelectionMvp.View view;

    public VesselSelectionModule(VesselSelectionMvp.View view) {
        this.view = view;
    }

    @PerFragment
    @Provides
    VesselSelectionMvp.View provideVesselSelectionView() {
        return view;
    }

    @PerFragment
    @Provides
    VesselSelectionMvp.Presenter provideVesselSelectionPresenter(VesselSelectionMvp.View view, SchedulesManager schedulesManager, Observable<Boolean> connectionStatus) {
        return new VesselSelectionPresenter(view, schedulesManager, connectionStatus);
    }

    @PerFragment
    @Provides
    VesselSelectionAdapter provideVesselSelectionAdapter(Context context) {
        return new VesselSelectionAdapter(context);
    }
}
