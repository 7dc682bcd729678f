/*
 * Supplies a DateTimeAdapter by calling PreferenceModule.provideDateTimeAdapter, which takes no
 * arguments. The factory depends only on the module. Each get() makes a fresh module call and
 * null-checks its result.
 */
package com.brarimex.trackandtrace.data.preferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PreferenceModule_ProvideDateTimeAdapterFactory implements Factory<DateTimeAdapter> {
  private final PreferenceModule module;

  public PreferenceModule_ProvideDateTimeAdapterFactory(PreferenceModule module) {
    this.module = module;
  }

  @Override
  public DateTimeAdapter get() {
    return provideInstance(module);
  }

  public static DateTimeAdapter provideInstance(PreferenceModule module) {
    // No provider is involved, so this is a plain pass-through to the null-checking proxy.
    return proxyProvideDateTimeAdapter(module);
  }

  public static PreferenceModule_ProvideDateTimeAdapterFactory create(PreferenceModule module) {
    return new PreferenceModule_ProvideDateTimeAdapterFactory(module);
  }

  public static DateTimeAdapter proxyProvideDateTimeAdapter(PreferenceModule instance) {
    // A null from provideDateTimeAdapter throws a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideDateTimeAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
