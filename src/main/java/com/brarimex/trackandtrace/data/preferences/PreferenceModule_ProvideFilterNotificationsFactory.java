/*
 * Hands out a Preference<Integer> by calling PreferenceModule.provideFilterNotifications with an
 * RxSharedPreferences from the held provider. The result is null-checked. The factory keeps just
 * the module and the provider, and repeats the provider lookup and module call on each get()
 * because no result is stored.
 */
package com.brarimex.trackandtrace.data.preferences;

import com.f2prateek.rx.preferences.Preference;
import com.f2prateek.rx.preferences.RxSharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PreferenceModule_ProvideFilterNotificationsFactory implements Factory<Preference<Integer>> {
  private final PreferenceModule module;

  private final Provider<RxSharedPreferences> rxSharedPreferencesProvider;

  public PreferenceModule_ProvideFilterNotificationsFactory(PreferenceModule module,
      Provider<RxSharedPreferences> rxSharedPreferencesProvider) {
    this.module = module;
    this.rxSharedPreferencesProvider = rxSharedPreferencesProvider;
  }

  @Override
  public Preference<Integer> get() {
    return provideInstance(module, rxSharedPreferencesProvider);
  }

  public static Preference<Integer> provideInstance(PreferenceModule module,
      Provider<RxSharedPreferences> rxSharedPreferencesProvider) {
    // The dependency is fetched at call time, so constructing the factory does not touch any
    // preferences.
    return proxyProvideFilterNotifications(module, rxSharedPreferencesProvider.get());
  }

  public static PreferenceModule_ProvideFilterNotificationsFactory create(PreferenceModule module,
      Provider<RxSharedPreferences> rxSharedPreferencesProvider) {
    return new PreferenceModule_ProvideFilterNotificationsFactory(module, rxSharedPreferencesProvider);
  }

  /**
   * Callable without a factory instance when a module and an RxSharedPreferences are already at
   * hand. The same null check applies either way.
   */
  public static Preference<Integer> proxyProvideFilterNotifications(PreferenceModule instance,
      RxSharedPreferences rxSharedPreferences) {
    // A null from provideFilterNotifications throws a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideFilterNotifications(rxSharedPreferences), "Cannot return null from a non-@Nullable @Provides method");
  }
}
