/*
 * Declares the fragment-scoped injector for the local office screen, built on AppComponent and
 * LocalOfficeModule, and offers init to build it in one call.
 */
package com.brarimex.trackandtrace.ui.localoffice;

import com.brarimex.trackandtrace.AppComponent;
import com.brarimex.trackandtrace.ui.PerFragment;

import dagger.Component;

@PerFragment
@Component(dependencies = {AppComponent.class} , modules = LocalOfficeModule.class)
public interface LocalOfficeComponent {

  void inject(LocalOfficeFragment fragment);

  final class Initializer {
    private Initializer() {} // No instances

    /**
     * Every call builds a new component, so scoped objects are not shared between calls.
     */
    public static LocalOfficeComponent init(AppComponent appComponent, LocalOfficeMvp.View view) {
      return DaggerLocalOfficeComponent.builder()
              .appComponent(appComponent)
              .localOfficeModule(new LocalOfficeModule(view))
              .build();
    }
  }
}
