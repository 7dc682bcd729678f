/*
 * Declares the fragment-scoped component that injects ForgotUsernameFragment. Shared managers come
 * from AppComponent, and the screen's bindings come from ForgotUsernameModule.
 */
package com.brarimex.trackandtrace.ui.login.forgotusername;

import com.brarimex.trackandtrace.AppComponent;
import com.brarimex.trackandtrace.ui.PerFragment;

import dagger.Component;

@PerFragment
@Component(
    dependencies = { AppComponent.class },
    modules = ForgotUsernameModule.class
)

public interface ForgotUsernameComponent {
  void inject(ForgotUsernameFragment forgotUsernameFragment);

  final class Initializer {
    private Initializer() {}

    public static ForgotUsernameComponent init(AppComponent appComponent,
        ForgotUsernameMvp.View view) {
      // Wraps the view in a new module and supplies both required builder inputs in one call, so a
      // caller cannot leave either out.
      return DaggerForgotUsernameComponent.builder()
          .appComponent(appComponent)
          .forgotUsernameModule(new ForgotUsernameModule(view))
          .build();
    }
  }
}
