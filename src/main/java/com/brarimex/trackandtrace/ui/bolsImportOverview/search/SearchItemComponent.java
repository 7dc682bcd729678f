/*
 * Declares the fragment-scoped component for the search screen, which takes app-wide objects from
 * AppComponent and screen objects from SearchItemModule.
 */
package com.brarimex.trackandtrace.ui.bolsImportOverview.search;

import com.brarimex.trackandtrace.AppComponent;
import com.brarimex.trackandtrace.ui.PerFragment;

import dagger.Component;

@PerFragment
@Component(dependencies = AppComponent.class, modules = SearchItemModule.class)
public interface SearchItemComponent {

    final class Initializer {
        private Initializer(){}

        /**
         * Wraps the given view in a new SearchItemModule, so each call yields a fresh component
         * with its own presenter and adapter.
         */
        public static SearchItemComponent init(AppComponent component, SearchItemMvp.View view){
            return DaggerSearchItemComponent.builder().appComponent(component).searchItemModule(new SearchItemModule(view)).build();
        }
    }

    void inject(SearchItemFragment searchItemFragment);
}
