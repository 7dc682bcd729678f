/*
 * Produces the MultiSelector by calling the module's provideMultiSelector. get delegates to
 * provideInstance and then to the proxy, which needs only the module and throws
 * NullPointerException with the message shown if the module returns null. Each call of get here
 * builds a new MultiSelector.
 */
package com.brarimex.trackandtrace.ui.schedules.pointtopoint.results;

import com.bignerdranch.android.multiselector.MultiSelector;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PointToPointResultModule_ProvideMultiSelectorFactory implements Factory<MultiSelector> {
  private final PointToPointResultModule module;

  public PointToPointResultModule_ProvideMultiSelectorFactory(PointToPointResultModule module) {
    this.module = module;
  }

  @Override
  public MultiSelector get() {
    return provideInstance(module);
  }

  public static MultiSelector provideInstance(PointToPointResultModule module) {
    return proxyProvideMultiSelector(module);
  }

  public static PointToPointResultModule_ProvideMultiSelectorFactory create(
      PointToPointResultModule module) {
    return new PointToPointResultModule_ProvideMultiSelectorFactory(module);
  }

  public static MultiSelector proxyProvideMultiSelector(PointToPointResultModule instance) {
    return Preconditions.checkNotNull(instance.provideMultiSelector(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
