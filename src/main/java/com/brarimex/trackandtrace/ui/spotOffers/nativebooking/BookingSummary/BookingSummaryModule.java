/*
 * Dagger module that holds the fragment passed in by the component's Initializer and supplies it
 * as the view. It builds the presenter from that view and from the preference, spot and login
 * managers taken from the graph, and marks both bindings @PerFragment.
 */
package com.brarimex.trackandtrace.ui.spotOffers.nativebooking.BookingSummary;

import com.brarimex.trackandtrace.data.LoginManager;
import com.brarimex.trackandtrace.data.SpotManager;
import com.brarimex.trackandtrace.data.preferences.PreferenceManager;
import com.brarimex.trackandtrace.ui.PerFragment;

import dagger.Module;
import dagger.Provides;

@Module
public class BookingSummaryModule {

    private final BookingSummaryMVP.View view;

    public BookingSummaryModule(BookingSummaryMVP.View view) {
        this.view = view;
    }

    @Provides
    @PerFragment
    BookingSummaryMVP.View provideBookingSummaryView() {
        return this.view;
    }

    @Provides
    @PerFragment
    BookingSummaryMVP.Presenter provideBookingSummaryPresenter(BookingSummaryMVP.View view, PreferenceManager preferenceManager,
                                                         SpotManager sportsManager, LoginManager loginManager){
        return new BookingSummaryPresenter(view, preferenceManager, sportsManager, loginManager);
    }
}
