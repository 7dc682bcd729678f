package com.brarimex.trackandtrace.ui.bolsImportOverview.userBolsList;

import com.brarimex.trackandtrace.AppComponent;
import com.brarimex.trackandtrace.ui.PerFragment;

import dagger.Component;

@PerFragment
@Component(dependencies = AppComponent.class, modules = BolsListModule.class)
public interface BolsListComponent {

    final class Initializer {
        private Initializer() {
        }

        /**
         * Each call builds a new graph, so the caller gets a new presenter and adapters around the
         * given view.
         */
        public static BolsListComponent init(AppComponent component, BolsListMvp.View view) {
            return DaggerBolsListComponent.builder()
                    .appComponent(component)
                    .bolsListModule(new BolsListModule(view))
                    .build();
        }
    }

    void inject(BolsListFragment fragment);
}
