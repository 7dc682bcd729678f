/*
 * Builds the per-fragment dependency graph for the booking screen. Initializer.init combines the
 * application-wide AppComponent with a BookOnlineModule wrapping the given view, and the resulting
 * component injects a BookOnlineFragment.
 */
package com.brarimex.trackandtrace.ui.bookonline;

import com.brarimex.trackandtrace.AppComponent;
import com.brarimex.trackandtrace.ui.PerFragment;

import dagger.Component;

@PerFragment
@Component(dependencies = AppComponent.class, modules = BookOnlineModule.class)
public interface BookOnlineComponent {
    void inject(BookOnlineFragment bookOnlineFragment);

    final class Initializer {

        private Initializer() {
        }// No instances.

        /**
         * Each call builds a new component, so scoped objects such as the presenter belong to that
         * one fragment; it must run before any injected field is read.
         */
        public static BookOnlineComponent init(AppComponent appComponent, BookOnlineMvp.View view) {
            return DaggerBookOnlineComponent.builder()
                    .appComponent(appComponent)
                    .bookOnlineModule(new BookOnlineModule(view))
                    .build();
        }
    }
}
