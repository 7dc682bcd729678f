/*
 * Dagger component for the booking-confirmation screen, scoped per fragment, taking shared
 * managers from AppComponent and screen bindings from BookingConfirmationModule. Initializer.init
 * builds it from the app component and the view in one call, and callers then use inject to fill a
 * BookingConfirmationFragment.
 */
package com.brarimex.trackandtrace.ui.spotOffers.nativebooking.BookingConfirmation;

import com.brarimex.trackandtrace.AppComponent;
import com.brarimex.trackandtrace.ui.PerFragment;

import dagger.Component;

@PerFragment
@Component(dependencies = AppComponent.class, modules = BookingConfirmationModule.class)
public interface BookingConfirmationComponent {
    void inject(BookingConfirmationFragment fragment);

    final class Initializer {
        private Initializer() {
        }

        public static BookingConfirmationComponent init(AppComponent appComponent, BookingConfirmationMVP.View view) {
            return DaggerBookingConfirmationComponent.builder()
                    .appComponent(appComponent)
                    .bookingConfirmationModule(new BookingConfirmationModule(view))
                    .build();
        }
    }
}
