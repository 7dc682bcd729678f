/*
 * Exposes the module's provideBolDetailView through Dagger's Factory interface with no other
 * dependency; get() goes through provideInstance to proxyProvideBolDetailView.
 */
package com.brarimex.trackandtrace.ui.bolDetails;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Returns the view held by the module, so every get() yields that same instance.
 */
public final class BolDetailModule_ProvideBolDetailViewFactory implements Factory<BolDetailMvp.View> {
  private final BolDetailModule module;

  public BolDetailModule_ProvideBolDetailViewFactory(BolDetailModule module) {
    this.module = module;
  }

  @Override
  public BolDetailMvp.View get() {
    return provideInstance(module);
  }

  public static BolDetailMvp.View provideInstance(BolDetailModule module) {
    return proxyProvideBolDetailView(module);
  }

  public static BolDetailModule_ProvideBolDetailViewFactory create(BolDetailModule module) {
    return new BolDetailModule_ProvideBolDetailViewFactory(module);
  }

  /**
   * Calls the module on each get() and throws a NullPointerException with the given message if it
   * returns null.
   */
  public static BolDetailMvp.View proxyProvideBolDetailView(BolDetailModule instance) {
    return Preconditions.checkNotNull(instance.provideBolDetailView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
