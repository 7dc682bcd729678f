/*
 * Declares the per-fragment injection component for the PIN lock screen, taking shared services
 * from AppComponent and screen bindings from PinLockModule. Initializer.init builds one for a
 * given view.
 */
package com.brarimex.trackandtrace.ui.login.pinlock;

import com.brarimex.trackandtrace.AppComponent;
import com.brarimex.trackandtrace.ui.PerFragment;

import dagger.Component;

@PerFragment
@Component(dependencies = AppComponent.class, modules = PinLockModule.class)
public interface PinLockComponent {
  void inject(PinLockFragment pinLockFragment);

  final class Initializer {
    public static PinLockComponent init(AppComponent appComponent, PinLockMVP.View view) {
      return DaggerPinLockComponent.builder()
          .appComponent(appComponent)
          .pinLockModule(new PinLockModule(view))
          .build();
    }

    private Initializer() {
    }
  }
}
