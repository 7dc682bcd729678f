/*
 * Supplies the fragment-scoped view, presenter and pager adapter, all built from the view passed
 * to the constructor.
 */
package com.brarimex.trackandtrace.ui.spotOffers.spotadditionalcharges;

import android.content.Context;

import com.brarimex.trackandtrace.ui.PerFragment;

import dagger.Provides;

import rx.Observable;

@dagger.Module
public class SpotChargesModule {
    private final SpotChargesMvp.View view;

    public SpotChargesModule(SpotChargesMvp.View view) {
        this.view = view;
    }

    @PerFragment
    @Provides
    SpotChargesMvp.View provideSpotChargesView() {
        return view;
    }

    @PerFragment
    @Provides
    SpotChargesMvp.Presenter provideSpotChargesPresenter(SpotChargesMvp.View view, Observable<Boolean> connectivityStatus) {
        return new SpotChargesPresenter(view, connectivityStatus);
    }

    @PerFragment
    @Provides
    SpotChargesPagerAdapter provideSpotChargesPagerAdapter(Context context, SpotChargesMvp.View view) {
        // The adapter reads the fragment manager and the route data from the view when it is
        // created, so the view must be able to answer both the first time the adapter is
        // requested.
        return new SpotChargesPagerAdapter(context, view.getSupportFragmentManager(), view.getRouteScheduleWithPrices());
    }

}
