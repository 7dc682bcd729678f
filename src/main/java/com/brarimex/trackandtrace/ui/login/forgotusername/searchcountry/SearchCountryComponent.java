package com.brarimex.trackandtrace.ui.login.forgotusername.searchcountry;

import com.brarimex.trackandtrace.AppComponent;
import com.brarimex.trackandtrace.ui.PerFragment;

import dagger.Component;

@PerFragment
@Component(
  dependencies = AppComponent.class,
  modules = SearchCountryModule.class
)

public interface SearchCountryComponent {
    void inject(SearchCountryFragment fragment);

    final class Initializer {
        private Initializer() {}

        /**
         * Builds a fresh component on every call, so each call yields a new scoped presenter and
         * adapter bound to the given view.
         */
        public static SearchCountryComponent init(AppComponent component, SearchCountryMvp.View view) {
            return DaggerSearchCountryComponent.builder()
                    .appComponent(component)
                    .searchCountryModule(new SearchCountryModule(view))
                    .build();
        }
    }
}
