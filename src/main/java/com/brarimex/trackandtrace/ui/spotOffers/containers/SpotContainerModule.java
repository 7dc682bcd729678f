/*
 * Supplies the spot container screen's view, presenter and pager adapter, each scoped per fragment
 * and all tied to the one view passed in.
 */
package com.brarimex.trackandtrace.ui.spotOffers.containers;

import com.brarimex.trackandtrace.ui.PerFragment;

import dagger.Module;
import dagger.Provides;

import rx.Observable;

@Module
public class SpotContainerModule {
    private final SpotContainerMvp.View view;

    public SpotContainerModule(SpotContainerMvp.View view) {
        this.view = view;
    }

    @PerFragment
    @Provides
    SpotContainerMvp.View provideSpotContainerView() {
        return view;
    }

    @PerFragment
    @Provides
    SpotContainerMvp.Presenter provideSpotContainerPresenter(SpotContainerMvp.View view,
                                                             Observable<Boolean> connectivityStatus) {
        return new SpotContainerPresenter(view, connectivityStatus);
    }

    @PerFragment
    @Provides
    SpotContainerPagerAdapter provideSpotContainerPagerAdapter(SpotContainerMvp.View view) {
        // The adapter's pages are managed by the view's fragment manager, which the fragment gives
        // as its child manager.
        return new SpotContainerPagerAdapter(view.getSupportFragmentManager());
    }

}
