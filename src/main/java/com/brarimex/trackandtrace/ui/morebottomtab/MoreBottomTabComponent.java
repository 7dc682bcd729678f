/*
 * Declares the more tab's per-fragment scope, which depends on the app component and the more tab
 * module, plus a helper that assembles it.
 */
package com.brarimex.trackandtrace.ui.morebottomtab;

import com.brarimex.trackandtrace.AppComponent;
import com.brarimex.trackandtrace.ui.PerFragment;

import dagger.Component;

@PerFragment
@Component(
    dependencies = AppComponent.class,
    modules = {MoreBottomTabModule.class}
)
public interface MoreBottomTabComponent {
    void inject(MoreBottomTabFragment moreBottomTabFragment);

    final class Initializer {
        private Initializer() {
        }

        /**
         * Wraps the given view in a new module, so each call yields a separate component with its
         * own presenter and adapter. A null appComponent fails immediately with a
         * NullPointerException.
         */
        public static MoreBottomTabComponent init(AppComponent appComponent, MoreBottomTabMvp.View view) {
            return DaggerMoreBottomTabComponent.builder()
                    .appComponent(appComponent)
                    .moreBottomTabModule(new MoreBottomTabModule(view))
                    .build();
        }
    }
}
