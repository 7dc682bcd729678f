/*
 * Supplies the search screen's fragment-scoped objects. It returns the view passed to its
 * constructor, builds the presenter from that view plus a HelpManager and an AnalyticsManager
 * taken from the graph, and builds the adapter from a Context. Because of @PerFragment, each
 * object is made once per component.
 */
package com.brarimex.trackandtrace.ui.localoffice.search;

import android.content.Context;

import com.brarimex.trackandtrace.data.HelpManager;
import com.brarimex.trackandtrace.data.analytics.AnalyticsManager;
import com.brarimex.trackandtrace.ui.PerFragment;

import dagger.Provides;

@dagger.Module
public class LocalOfficeSearchModule {
    private final LocalOfficeSearchMvp.View view;

    public LocalOfficeSearchModule(LocalOfficeSearchMvp.View view) {
        this.view = view;
    }

    @PerFragment
    @Provides
    LocalOfficeSearchMvp.View provideLocalOfficeSearchView() {
        return view;
    }

    @PerFragment
    @Provides
    LocalOfficeSearchMvp.Presenter provideLocalOfficeSearchPresenter(LocalOfficeSearchMvp.View view, HelpManager helpManager, AnalyticsManager analyticsManager) {
        return new LocalOfficeSearchPresenter(view, helpManager, analyticsManager);
    }

    @PerFragment
    @Provides
    LocalOfficeSearchAdapter provideLocalOfficeSearchAdapter(Context context) {
        return new LocalOfficeSearchAdapter(context);
    }
}
