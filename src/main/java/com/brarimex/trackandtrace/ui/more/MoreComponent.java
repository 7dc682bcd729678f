/*
 * Declares the per-fragment injector for MoreFragment, which depends on AppComponent plus
 * MoreModule. Initializer gives one call that builds it.
 */
package com.brarimex.trackandtrace.ui.more;

import com.brarimex.trackandtrace.AppComponent;
import com.brarimex.trackandtrace.ui.PerFragment;

import dagger.Component;

@PerFragment
@Component(dependencies = AppComponent.class, modules = MoreModule.class)
public interface MoreComponent {

  void inject(MoreFragment fragment);

  final class Initializer {
    private Initializer() {
    }

    /**
     * Builds a new component each call, so its cached presenter, view and adapter are new as well.
     * The view is bound into the module here.
     */
    public static MoreComponent init(AppComponent appComponent, MoreMvp.View view) {

      return DaggerMoreComponent.builder()
          .appComponent(appComponent)
          .moreModule(new MoreModule(view))
          .build();
    }
  }
}
