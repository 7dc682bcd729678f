/*
 * Supplies the booking reference view and presenter to the component, handing back the view it was
 * constructed with.
 */
package com.brarimex.trackandtrace.ui.spotOffers.nativebooking.BookingReference;

import com.brarimex.trackandtrace.data.LoginManager;
import com.brarimex.trackandtrace.data.SpotManager;
import com.brarimex.trackandtrace.data.analytics.AnalyticsManager;
import com.brarimex.trackandtrace.data.preferences.PreferenceManager;
import com.brarimex.trackandtrace.ui.PerFragment;

import dagger.Module;
import dagger.Provides;

@Module
public class BookingReferenceModule {
    private final BookingReferenceMVP.View view;

    public BookingReferenceModule(BookingReferenceMVP.View view) {
        this.view = view;
    }

    @PerFragment
    @Provides
    BookingReferenceMVP.View provideBookingReferenceView() {
        return view;
    }

    /**
     * Dagger passes in the scoped view from the method above and the managers from the
     * AppComponent dependency. Only these four managers reach the presenter.
     */
    @PerFragment
    @Provides
    BookingReferenceMVP.Presenter provideBookingReferencePresenter(
            BookingReferenceMVP.View view,
            PreferenceManager preferenceManager,
            SpotManager spotManager,
            LoginManager loginManager,
            AnalyticsManager analyticsManager) {

        return new BookingReferencePresenter(view, preferenceManager, spotManager, loginManager, analyticsManager);
    }
}
