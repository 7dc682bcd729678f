/*
 * Presenter for the container screen; it passes only the view to BasePresenter and adds no
 * behaviour of its own.
 */
package com.brarimex.trackandtrace.ui.spotOffers.containers;

import com.brarimex.trackandtrace.ui.BasePresenter;

import rx.Observable;

public class SpotContainerPresenter extends BasePresenter<SpotContainerMvp.View> implements SpotContainerMvp.Presenter {
    protected SpotContainerPresenter(SpotContainerMvp.View view, Observable<Boolean> connectivityStatus) {
        super(view);
    }
}
