/*
 * Dagger module that hands the PIN-changed view to the graph and builds a PinChangedPresenter
 * around whichever view the graph provides, with both scoped per fragment.
 */
package com.brarimex.trackandtrace.ui.account.pinChanged;

import com.brarimex.trackandtrace.ui.PerFragment;

import dagger.Module;
import dagger.Provides;

@Module
public class PinChangedModule {
    private final PinChangedMvp.View view;

    public PinChangedModule(PinChangedMvp.View view) {
        this.view = view;
    }

    @PerFragment
    @Provides
    PinChangedMvp.View providePinChangedView() {
        return view;
    }

    @PerFragment
    @Provides
    PinChangedMvp.Presenter providePinChangedPresenter(PinChangedMvp.View view) {
        return new PinChangedPresenter(view);
    }
}
