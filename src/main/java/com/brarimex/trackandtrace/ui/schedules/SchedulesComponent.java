/*
 * Declares the fragment-scoped injector for the schedules screen, which depends on AppComponent
 * and SchedulesModule.
 */
package com.brarimex.trackandtrace.ui.schedules;

import com.brarimex.trackandtrace.AppComponent;
import com.brarimex.trackandtrace.ui.PerFragment;

import dagger.Component;

@PerFragment
@Component(
        dependencies = AppComponent.class,
        modules = SchedulesModule.class)
public interface SchedulesComponent {

    void inject(SchedulesFragment schedulesFragment);

    final class Initializer {

        private Initializer() {
        }

        /**
         * Each call builds a new component, so its cached presenter and adapter belong to that
         * call alone. schedulesView is wrapped in the module that provides it.
         */
        public static SchedulesComponent init(AppComponent appComponent, SchedulesMvp.View schedulesView) {
            return DaggerSchedulesComponent.builder()
                    .appComponent(appComponent)
                    .schedulesModule(new SchedulesModule(schedulesView))
                    .build();
        }
    }
}
