/*
 * Dagger component for the booking reference screen, scoped per fragment and depending on
 * AppComponent for shared managers. The Initializer wraps the generated builder, so a caller only
 * supplies the AppComponent and the view.
 */
package com.brarimex.trackandtrace.ui.spotOffers.nativebooking.BookingReference;

import com.brarimex.trackandtrace.AppComponent;
import com.brarimex.trackandtrace.ui.PerFragment;

import dagger.Component;

@PerFragment
@Component(dependencies = AppComponent.class, modules = BookingReferenceModule.class)
public interface BookingReferenceComponent {
    final class Initializer {
        private Initializer() {}

        /**
         * Each call builds a new module and component, so per-fragment bindings such as the
         * presenter are new every time. The fragment calls this from onAttach.
         */
        public static BookingReferenceComponent init(
                AppComponent appComponent, BookingReferenceMVP.View view) {
            return DaggerBookingReferenceComponent.builder()
                    .appComponent(appComponent)
                    .bookingReferenceModule(new BookingReferenceModule(view))
                    .build();
        }
    }

    void inject(BookingReferenceFragment bookingReferenceFragment);
}
