/*
 * Supplies the booking confirmation screen's view and presenter to a fragment-scoped Dagger graph.
 * The view is the instance passed to the constructor. The presenter is built from that view plus
 * the managers the graph provides.
 */
package com.brarimex.trackandtrace.ui.spotOffers.nativebooking.BookingConfirmation;

import com.brarimex.trackandtrace.data.LoginManager;
import com.brarimex.trackandtrace.data.SpotManager;
import com.brarimex.trackandtrace.data.preferences.PreferenceManager;
import com.brarimex.trackandtrace.ui.PerFragment;

import dagger.Provides;

@dagger.Module
public class BookingConfirmationModule {
    private final BookingConfirmationMVP.View view;

    public BookingConfirmationModule(BookingConfirmationMVP.View view) {
        this.view = view;
    }

    @PerFragment
    @Provides
    BookingConfirmationMVP.View provideBookingConfirmationView() {
        return view;
    }

    /**
     * Builds a new presenter from the view this module returns and the three managers; the
     * component wraps this provider in DoubleCheck, so one presenter exists per component.
     */
    @PerFragment
    @Provides
    BookingConfirmationMVP.Presenter provideBookingSummaryPresenter(BookingConfirmationMVP.View view,
                             PreferenceManager preferenceManager,
                             SpotManager sportsManager,
                             LoginManager loginManager) {
        return new BookingConfirmationPresenter(view, preferenceManager, sportsManager, loginManager);
    }
}
