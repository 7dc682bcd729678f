/*
 * Supplies the terms view and a presenter built from it and the app's PreferenceManager. Both are
 * scoped per activity, so one component yields a single presenter.
 */
package com.brarimex.trackandtrace.ui.terms.acceptterms;

import com.brarimex.trackandtrace.data.preferences.PreferenceManager;
import com.brarimex.trackandtrace.ui.PerActivity;

import dagger.Module;
import dagger.Provides;

@Module
public class AcceptTermsModule {

    /**
     * The view to attach the presenter to
     */
    private final AcceptTermsMvp.View view;

    /**
     * The activity passes itself here through AcceptTermsComponent.Initializer, and
     * provideTermsView returns it unchanged.
     */
    public AcceptTermsModule(AcceptTermsMvp.View view) {
        this.view = view;
    }

    @Provides
    @PerActivity
    AcceptTermsMvp.View provideTermsView() {
        return view;
    }

    @Provides
    @PerActivity
    AcceptTermsMvp.Presenter provideTermsPresenter(AcceptTermsMvp.View view, PreferenceManager preferenceManager) {
        return new AcceptTermsPresenter(view,preferenceManager);
    }
}
