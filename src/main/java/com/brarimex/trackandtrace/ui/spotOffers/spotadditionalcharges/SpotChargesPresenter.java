/*
 * Presenter for the additional-charges screen that hands its view to the base presenter and adds
 * no behaviour of its own.
 */
package com.brarimex.trackandtrace.ui.spotOffers.spotadditionalcharges;

import com.brarimex.trackandtrace.ui.BasePresenter;

import rx.Observable;

public class SpotChargesPresenter extends BasePresenter<SpotChargesMvp.View> implements SpotChargesMvp.Presenter {

    protected SpotChargesPresenter(SpotChargesMvp.View view, Observable<Boolean> connectivityStatus) {
        super(view);
    }
}
