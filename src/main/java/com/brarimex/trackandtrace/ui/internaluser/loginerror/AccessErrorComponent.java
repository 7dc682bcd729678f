/*
 * Defines the fragment-scoped injector for the access error screen. It takes the shared managers
 * from AppComponent and the view and presenter from AccessErrorModule; Initializer.init builds one
 * from an AppComponent and the view.
 */
package com.brarimex.trackandtrace.ui.internaluser.loginerror;

import com.brarimex.trackandtrace.AppComponent;
import com.brarimex.trackandtrace.ui.PerFragment;

import dagger.Component;

@PerFragment
@Component(
        dependencies = AppComponent.class,
        modules = {AccessErrorModule.class}
)
public interface AccessErrorComponent {
  void inject(AccessErrorFragment fragment);

  final class Initializer {

    private Initializer() {
    }

    public static AccessErrorComponent init(AppComponent appComponent, AccessErrorMVP.View view) {

      return DaggerAccessErrorComponent.builder()
              .appComponent(appComponent)
              .accessErrorModule(new AccessErrorModule(view))
              .build();
    }
  }
}
