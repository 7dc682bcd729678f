/*
 * Declares the injector for TerminalFragment, taking shared managers from AppComponent and the
 * view and presenter from TerminalModule, scoped per fragment.
 */
package com.brarimex.trackandtrace.ui.terminal;

import com.brarimex.trackandtrace.AppComponent;
import com.brarimex.trackandtrace.ui.PerFragment;

import dagger.Component;

/**
 * Component providing injections to {@link TerminalFragment}
 *
 */
@PerFragment
@Component(dependencies = AppComponent.class, modules = TerminalModule.class)
public interface TerminalComponent {

  void inject(TerminalFragment fragment);

  final class Initializer {

    private Initializer() { } // No instances.

    /**
     * Every call creates a fresh component, and so a fresh presenter bound to the given view.
     */
    public static TerminalComponent init(AppComponent appComponent, TerminalMvp.View view) {
      return DaggerTerminalComponent.builder()
              .appComponent(appComponent)
              .terminalModule(new TerminalModule(view))
              .build();
    }
  }
}
