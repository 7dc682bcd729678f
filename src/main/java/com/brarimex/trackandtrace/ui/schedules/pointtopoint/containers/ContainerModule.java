/*
 * Supplies per-fragment objects from one view instance: the view itself, a presenter built on it,
 * and a pager adapter built on the view's fragment manager.
 */
package com.brarimex.trackandtrace.ui.schedules.pointtopoint.containers;

import com.brarimex.trackandtrace.ui.PerFragment;

import dagger.Module;
import dagger.Provides;

@Module
public class ContainerModule {

    private final ContainerMvp.View view;

    public ContainerModule(ContainerMvp.View view) {
        this.view = view;
    }

    @PerFragment
    @Provides
    ContainerMvp.View provideContainerView() {
        return view;
    }

    @PerFragment
    @Provides
    ContainerMvp.Presenter provideContainerPresenter(ContainerMvp.View view) {
        return new ContainerPresenter(view);
    }

    @PerFragment
    @Provides
    ContainerPagerAdapter provideContainerPagerAdapter(ContainerMvp.View view) {
        // The view must already return its fragment manager when the adapter is first requested.
        return new ContainerPagerAdapter(view.getSupportFragmentManager());
    }
}
