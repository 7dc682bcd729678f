/*
 * Dagger component for the booking error screen. It depends on the app-wide component, adds a
 * BookingErrorModule bound to one view, and injects BookingErrorFragment.
 */
package com.brarimex.trackandtrace.ui.spotOffers.nativebooking.BookingError;

import com.brarimex.trackandtrace.AppComponent;
import com.brarimex.trackandtrace.ui.PerFragment;

import dagger.Component;

@PerFragment
@Component(
        dependencies = {AppComponent.class},
        modules = {BookingErrorModule.class})

public interface BookingErrorComponent {

    final class Initializer {

        private Initializer() {
            // Empty
        }

        /**
         * Builds a new component on every call. The fragment calls this from onAttach and passes
         * itself as the view that the presenter is built around.
         */
        public static BookingErrorComponent init(AppComponent appComponent, BookingErrorMVP.View view) {

            return DaggerBookingErrorComponent
                    .builder()
                    .appComponent(appComponent)
                    .bookingErrorModule(new BookingErrorModule(view))
                    .build();
        }
    }

    void inject(BookingErrorFragment bookingErrorFragment);
}
