/*
 * Dagger module that supplies the port-selection screen's view, presenter and adapter, all in
 * PerFragment scope. The view is the object passed to the constructor. The presenter is built from
 * that view plus a SchedulesManager and a connectivity Observable<Boolean> taken from the wider
 * graph.
 */
package com.brarimex.trackandtrace.ui.schedules.portcalls.selection;

import android.content.Context;

import com.brarimex.trackandtrace.data.SchedulesManager;
import com.brarimex.trackandtrace.ui.PerFragment;

import dagger.Module;
import dagger.Provides;

import rx.Observable;

@Module
public class PortSelectionModule {

    private final PortSelectionMvp.View view;

    public PortSelectionModule(PortSelectionMvp.View view) {
        this.view = view;
    }

    @Provides
    @PerFragment
    PortSelectionMvp.View providePortSelectionView() {
        return view;
    }

    @Provides
    @PerFragment
    PortSelectionMvp.Presenter providePortSelectionPresenter(PortSelectionMvp.View view, SchedulesManager manager, Observable<Boolean> connectivityStatus) {
        return new PortSelectionPresenter(view, manager, connectivityStatus);
    }

    @Provides
    @PerFragment
    PortSelectionAdapter providePortSelectionAdapter(Context context) {
        return new PortSelectionAdapter(context);
    }
}
