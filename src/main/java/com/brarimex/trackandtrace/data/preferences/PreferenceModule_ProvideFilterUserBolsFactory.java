/*
 * Supplies an Integer-typed Preference to the dependency graph by delegating to
 * PreferenceModule.provideFilterUserBols. A call to get() passes the stored module and provider to
 * provideInstance, which resolves the RxSharedPreferences and hands both to the proxy method,
 * where a null result is rejected. Nothing is cached, so each get() asks the module again.
 */
package com.brarimex.trackandtrace.data.preferences;

import com.f2prateek.rx.preferences.Preference;
import com.f2prateek.rx.preferences.RxSharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PreferenceModule_ProvideFilterUserBolsFactory implements Factory<Preference<Integer>> {
  private final PreferenceModule module;

  /**
   * Resolved lazily, once per get() call, rather than at construction.
   */
  private final Provider<RxSharedPreferences> rxSharedPreferencesProvider;

  public PreferenceModule_ProvideFilterUserBolsFactory(PreferenceModule module,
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
    return proxyProvideFilterUserBols(module, rxSharedPreferencesProvider.get());
  }

  public static PreferenceModule_ProvideFilterUserBolsFactory create(PreferenceModule module,
      Provider<RxSharedPreferences> rxSharedPreferencesProvider) {
    return new PreferenceModule_ProvideFilterUserBolsFactory(module, rxSharedPreferencesProvider);
  }

  public static Preference<Integer> proxyProvideFilterUserBols(PreferenceModule instance,
      RxSharedPreferences rxSharedPreferences) {
    // Preconditions.checkNotNull throws NullPointerException with this message if the module
    // returns null.
    return Preconditions.checkNotNull(instance.provideFilterUserBols(rxSharedPreferences), "Cannot return null from a non-@Nullable @Provides method");
  }
}
