/*
 * Supplies the access error view it was built with and a presenter wired to that view, each scoped
 * once per fragment component.
 */
package com.brarimex.trackandtrace.ui.internaluser.loginerror;

import com.brarimex.trackandtrace.ui.PerFragment;

import dagger.Provides;

@dagger.Module
public class AccessErrorModule {

    private final AccessErrorMVP.View view;

    public AccessErrorModule(AccessErrorMVP.View view) {
        this.view = view;
    }

    @PerFragment
    @Provides
    AccessErrorMVP.View provideAccessErrorView() {
        return view;
    }

    @PerFragment
    @Provides
    AccessErrorMVP.Presenter provideAccessErrorPresenter(AccessErrorMVP.View view) {
        return new AccessErrorPresenter(view);
    }

}
