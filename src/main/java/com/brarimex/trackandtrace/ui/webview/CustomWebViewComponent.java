/*
 * Dagger component that injects CustomWebViewFragment, taking shared bindings from AppComponent
 * and the fragment's view and presenter from CustomWebViewModule, scoped per fragment.
 */
package com.brarimex.trackandtrace.ui.webview;

import com.brarimex.trackandtrace.AppComponent;
import com.brarimex.trackandtrace.ui.PerFragment;

import dagger.Component;

@PerFragment
@Component(
        dependencies = AppComponent.class,
        modules = CustomWebViewModule.class
)
public interface CustomWebViewComponent {

    void inject(CustomWebViewFragment fragment);

    final class Initializer {

        private Initializer() {
        }

        /**
         * Builds a new component on each call, so each attach gets its own module holding that
         * view and its own presenter.
         */
        public static CustomWebViewComponent init(AppComponent appComponent, CustomWebViewMvp.View view) {
            return DaggerCustomWebViewComponent.builder()
                    .appComponent(appComponent)
                    .customWebViewModule(new CustomWebViewModule(view))
                    .build();
        }
    }
}
