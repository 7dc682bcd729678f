/*
 * Dagger module for the city selection screen. It supplies the view passed to its constructor, a
 * CitySelectionPresenter built from that view, SchedulesManager and a Boolean network observable,
 * and a CitySelectionAdapter built from a Context. All three bindings are PerFragment-scoped.
 */
package com.brarimex.trackandtrace.ui.schedules.pointtopoint.cities;

import android.content.Context;

import com.brarimex.trackandtrace.data.SchedulesManager;
import com.brarimex.trackandtrace.ui.PerFragment;

import dagger.Module;
import dagger.Provides;

import rx.Observable;

@Module
public class CitySelectionModule {

    /**
     * Fixed when the module is built in CitySelectionComponent.Initializer.init.
     */
    private final CitySelectionMvp.View view;

    public CitySelectionModule(CitySelectionMvp.View view) {
        this.view = view;
    }

    @PerFragment
    @Provides
    CitySelectionMvp.View provideCitySelectionView() {
        return view;
    }

    /**
     * The view parameter is resolved through provideCitySelectionView, so the presenter talks to
     * the same fragment that built the module.
     */
    @PerFragment
    @Provides
    CitySelectionMvp.Presenter provideCitySelectionPresenter(
            CitySelectionMvp.View view, SchedulesManager schedulesManager, Observable<Boolean> networkObservable) {
        return new CitySelectionPresenter(view, schedulesManager, networkObservable);
    }

    /**
     * The Context must come from a dependency of the component, since this module does not provide
     * one.
     */
    @PerFragment
    @Provides
    CitySelectionAdapter provideCitySelectionAdapter(Context context) {
        return new CitySelectionAdapter(context);
    }
}
