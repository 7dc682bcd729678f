/*
 * Supplies the terms screen's view and presenter to the component. The view is the object passed
 * to the constructor, and the presenter is built from that view plus PreferenceManager.
 */
package com.brarimex.trackandtrace.ui.terms;

import com.brarimex.trackandtrace.data.preferences.PreferenceManager;
import com.brarimex.trackandtrace.ui.PerActivity;

import dagger.Module;
import dagger.Provides;

@Module
public class TermsModule {

    private final TermsMvp.View view;

    public TermsModule(TermsMvp.View view) {
        this.view = view;
    }

    @Provides
    @PerActivity
    TermsMvp.View provideTermsView() {
        return view;
    }

    @Provides
    @PerActivity
    TermsMvp.Presenter provideTermsPresenter(TermsMvp.View view, PreferenceManager preferenceManager) {
        return new TermsPresenter(view, preferenceManager);
    }
}
