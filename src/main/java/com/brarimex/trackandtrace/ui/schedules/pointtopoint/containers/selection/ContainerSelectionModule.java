/*
 * Supplies this screen's view, presenter and adapter to its Dagger component. The view object
 * passed to the constructor is handed out as the view binding, and the presenter is built on top
 * of it.
 */
package com.brarimex.trackandtrace.ui.schedules.pointtopoint.containers.selection;

import android.content.Context;

import com.brarimex.trackandtrace.ui.PerFragment;

import dagger.Module;
import dagger.Provides;

@Module
public class ContainerSelectionModule {

    private final ContainerSelectionMvp.View view;

    public ContainerSelectionModule(ContainerSelectionMvp.View view) {
        this.view = view;
    }

    /**
     * Scoped to the fragment, so every request inside one component returns the same view.
     */
    @PerFragment
    @Provides
    ContainerSelectionMvp.View provideContainerSelectionView() {
        return view;
    }

    @PerFragment
    @Provides
    ContainerSelectionMvp.Presenter provideContainerSelectionPresenter(ContainerSelectionMvp.View view) {
        return new ContainerSelectionPresenter(view);
    }

    @PerFragment
    @Provides
    ContainerSelectionAdapter provideContainerSelectionAdapter(Context context) {
        return new ContainerSelectionAdapter(context);
    }
}
