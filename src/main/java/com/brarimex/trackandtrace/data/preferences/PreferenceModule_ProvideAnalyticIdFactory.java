/*
 * Supplies the analytic-id Preference by calling PreferenceModule.provideAnalyticId with an
 * RxSharedPreferences taken from a Provider, and rejects a null result.
 */
package com.brarimex.trackandtrace.data.preferences;

import com.f2prateek.rx.preferences.Preference;
import com.f2prateek.rx.preferences.RxSharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PreferenceModule_ProvideAnalyticIdFactory implements Factory<Preference<String>> {
  private final PreferenceModule module;

  private final Provider<RxSharedPreferences> rxSharedPreferencesProvider;

  public PreferenceModule_ProvideAnalyticIdFactory(
      PreferenceModule module, Provider<RxSharedPreferences> rxSharedPreferencesProvider) {
    this.module = module;
    this.rxSharedPreferencesProvider = rxSharedPreferencesProvider;
  }

  @Override
  public Preference<String> get() {
    return provideInstance(module, rxSharedPreferencesProvider);
  }

  public static Preference<String> provideInstance(PreferenceModule module,
      Provider<RxSharedPreferences> rxSharedPreferencesProvider) {
    // The RxSharedPreferences is fetched from its Provider on every call, and the factory stores
    // no result, so each get() runs the module method again.
    return proxyProvideAnalyticId(module, rxSharedPreferencesProvider.get());
  }

  public static PreferenceModule_ProvideAnalyticIdFactory create(PreferenceModule module,
      Provider<RxSharedPreferences> rxSharedPreferencesProvider) {
    return new PreferenceModule_ProvideAnalyticIdFactory(module, rxSharedPreferencesProvider);
  }

  public static Preference<String> proxyProvideAnalyticId(PreferenceModule instance,
      RxSharedPreferences preferences) {
    // Throws NullPointerException with this message if the module method returns null, since that
    // method is not marked @Nullable.
    return Preconditions.checkNotNull(
        instance.provideAnalyticId(preferences),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
