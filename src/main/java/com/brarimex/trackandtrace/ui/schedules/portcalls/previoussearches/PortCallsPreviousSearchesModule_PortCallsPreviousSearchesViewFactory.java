/*
 * Supplies the previous-searches view to Dagger's object graph. get() goes through provideInstance
 * to the static proxy, which calls the module's PortCallsPreviousSearchesView and throws
 * NullPointerException if it returns null. create() wraps one module instance, and nothing is
 * cached here, so each get() asks the module again.
 */
package com.brarimex.trackandtrace.ui.schedules.portcalls.previoussearches;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PortCallsPreviousSearchesModule_PortCallsPreviousSearchesViewFactory implements Factory<PortCallsPreviousSearchesMvp.View> {
  private final PortCallsPreviousSearchesModule module;

  public PortCallsPreviousSearchesModule_PortCallsPreviousSearchesViewFactory(PortCallsPreviousSearchesModule module) {
    this.module = module;
  }

  @Override
  public PortCallsPreviousSearchesMvp.View get() {
    return provideInstance(module);
  }

  public static PortCallsPreviousSearchesMvp.View provideInstance(PortCallsPreviousSearchesModule module) {
    return proxyPortCallsPreviousSearchesView(module);
  }

  public static PortCallsPreviousSearchesModule_PortCallsPreviousSearchesViewFactory create(PortCallsPreviousSearchesModule module) {
    return new PortCallsPreviousSearchesModule_PortCallsPreviousSearchesViewFactory(module);
  }

  public static PortCallsPreviousSearchesMvp.View proxyPortCallsPreviousSearchesView(PortCallsPreviousSearchesModule instance) {
    // The error message is the one Dagger uses for a provider method that is not marked @Nullable.
    return Preconditions.checkNotNull(instance.PortCallsPreviousSearchesView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
