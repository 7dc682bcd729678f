/*
 * Exposes the View stored in the module as a binding by calling provideVesselsSearchView on each
 * get(). No other dependency is involved, and a null View fails checkNotNull with the given
 * message.
 */
package com.brarimex.trackandtrace.ui.schedules.vessels;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class VesselsSearchModule_ProvideVesselsSearchViewFactory implements Factory<VesselsSearchMvp.View> {
  private final VesselsSearchModule module;

  public VesselsSearchModule_ProvideVesselsSearchViewFactory(VesselsSearchModule module) {
    this.module = module;
  }

  @Override
  public VesselsSearchMvp.View get() {
    // Returns the View held by the module, with no new object created.
    return provideInstance(module);
  }

  public static VesselsSearchMvp.View provideInstance(VesselsSearchModule module) {
    return proxyProvideVesselsSearchView(module);
  }

  public static VesselsSearchModule_ProvideVesselsSearchViewFactory create(
      VesselsSearchModule module) {
    return new VesselsSearchModule_ProvideVesselsSearchViewFactory(module);
  }

  public static VesselsSearchMvp.View proxyProvideVesselsSearchView(VesselsSearchModule instance) {
    // Throws with this message if the module was built with a null View.
    return Preconditions.checkNotNull(instance.provideVesselsSearchView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
