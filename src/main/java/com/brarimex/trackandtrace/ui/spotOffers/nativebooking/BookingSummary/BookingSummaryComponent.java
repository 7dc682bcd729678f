/*
 * Dagger component that builds the booking summary fragment's object graph, taking app-wide
 * objects from AppComponent and the view from BookingSummaryModule; Initializer.init creates a
 * fresh component on each call, and its inject fills the fragment's fields.
 */
package com.brarimex.trackandtrace.ui.spotOffers.nativebooking.BookingSummary;

import com.brarimex.trackandtrace.AppComponent;
import com.brarimex.trackandtrace.ui.PerFragment;

import dagger.Component;

@PerFragment
@Component(dependencies = AppComponent.class, modules = BookingSummaryModule.class)
public interface BookingSummaryComponent {
    void inject(BookingSummaryFragment fragment);

    final class Initializer {
        private Initializer() {
        }

        public static BookingSummaryComponent init(AppComponent appComponent, BookingSummaryMVP.View view) {
            return DaggerBookingSummaryComponent.builder()
                    .appComponent(appComponent)
                    .bookingSummaryModule(new BookingSummaryModule(view))
                    .build();
        }
    }
}
