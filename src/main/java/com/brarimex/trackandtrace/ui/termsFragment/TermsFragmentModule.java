/*
 * Supplies the fragment-scoped view and presenter. The view is the object given to the
 * constructor. The presenter is built from that view and the PreferenceManager that the
 * AppComponent provides, so each component holds one of each.
 */
package com.brarimex.trackandtrace.ui.termsFragment;

import com.brarimex.trackandtrace.data.preferences.PreferenceManager;
import com.brarimex.trackandtrace.ui.PerFragment;

import dagger.Provides;

@dagger.Module
public class TermsFragmentModule {

    private final TermsFragmentMvp.View view;

    public TermsFragmentModule(TermsFragmentMvp.View view) {
        this.view = view;
    }

    @PerFragment
    @Provides
    TermsFragmentMvp.View provideTermsFView() {
        return view;
    }

    @PerFragment
    @Provides
    TermsFragmentMvp.Presenter provideTermsFPresenter(TermsFragmentMvp.View view,
                                                      PreferenceManager preferenceManager) {
        return new TermsFragmentPresenter(view, preferenceManager);
    }

}
