/*
 * Declares the per-activity component, which depends on AppComponent for shared managers and on
 * RoleScreenModule for the view and presenter. Initializer.init wraps the given view in a new
 * module on each call, so every call yields a separate component and presenter.
 */
package com.brarimex.trackandtrace.ui.rolescreen;

import com.brarimex.trackandtrace.AppComponent;
import com.brarimex.trackandtrace.ui.PerActivity;

import dagger.Component;

@PerActivity
@Component(dependencies = {AppComponent.class}, modules = {RoleScreenModule.class})
public interface RoleScreenComponent {
  void inject(RoleScreenActivity roleScreenActivity);

  final class Initializer {
    private Initializer() {
    }

    public static RoleScreenComponent init(AppComponent appComponent, RoleScreenMvp.View view) {
      return DaggerRoleScreenComponent
          .builder()
          .appComponent(appComponent)
          .roleScreenModule(new RoleScreenModule(view))
          .build();
    }
  }
}
