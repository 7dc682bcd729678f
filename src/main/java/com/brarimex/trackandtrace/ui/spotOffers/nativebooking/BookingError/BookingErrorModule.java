/*
 * Supplies the view and presenter bindings for the booking error component. The view is the
 * instance given to the constructor. The presenter is built from that view plus five managers
 * taken from the app component's graph.
 */
package com.brarimex.trackandtrace.ui.spotOffers.nativebooking.BookingError;

import com.brarimex.trackandtrace.data.ConfigManager;
import com.brarimex.trackandtrace.data.LoginManager;
import com.brarimex.trackandtrace.data.SpotManager;
import com.brarimex.trackandtrace.data.analytics.AnalyticsManager;
import com.brarimex.trackandtrace.data.preferences.PreferenceManager;
import com.brarimex.trackandtrace.ui.PerFragment;

import dagger.Module;
import dagger.Provides;

@Module
public class BookingErrorModule {

    private final BookingErrorMVP.View view;

    public BookingErrorModule(BookingErrorMVP.View view) {
        this.view = view;
    }

    /**
     * Returns the view held since construction. Despite the method name, it serves the booking
     * error view.
     */
    @PerFragment
    @Provides
    BookingErrorMVP.View provideBookingConfirmationView() {
        return view;
    }

    /**
     * SpotManager arrives here under the name sportsManager. All six arguments are passed
     * unchanged, in order, to the BookingErrorPresenter constructor.
     */
    @PerFragment
    @Provides
    BookingErrorMVP.Presenter provideBookingSummaryPresenter(BookingErrorMVP.View view,
                                                             PreferenceManager preferenceManager,
                                                             SpotManager sportsManager,
                                                             LoginManager loginManager,
                                                             AnalyticsManager analyticsManager,
                                                             ConfigManager configManager) {

        return new BookingErrorPresenter(view, preferenceManager, sportsManager,
                loginManager, analyticsManager, configManager);
    }
}
