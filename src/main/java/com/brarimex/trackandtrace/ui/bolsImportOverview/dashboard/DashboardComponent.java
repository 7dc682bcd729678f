/*
 * Declares the fragment-scoped dashboard component, which draws on AppComponent and
 * DashboardModule to inject a DashboardFragment. Initializer assembles one from a fresh module
 * that wraps the given view.
 */
package com.brarimex.trackandtrace.ui.bolsImportOverview.dashboard;

import com.brarimex.trackandtrace.AppComponent;
import com.brarimex.trackandtrace.ui.PerFragment;

import dagger.Component;

@PerFragment
@Component(dependencies = AppComponent.class, modules = {DashboardModule.class})
public interface DashboardComponent {

    void inject(DashboardFragment dashboardFragment);

    /**
     * Builds the component from the app component and the dashboard view.
     */
    final class Initializer {

        private Initializer() {
        }
        /**
         * Each call creates a new module and component, and therefore a new cached presenter and
         * adapter.
         */
        public static DashboardComponent init(AppComponent appComponent, DashboardMvp.View view) {
            return DaggerDashboardComponent.builder()
                    .appComponent(appComponent)
                    .dashboardModule(new DashboardModule(view))
                    .build();
        }
    }
}
