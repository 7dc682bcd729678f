/*
 * Builds the Boolean logged-in Preference from PreferenceModule using an RxSharedPreferences store
 * looked up for each request. Control goes from get() to provideInstance, which resolves the
 * store, and then to the proxy method, which calls the module and checks the result for null.
 */
package com.brarimex.trackandtrace.data.preferences;

import com.f2prateek.rx.preferences.Preference;
import com.f2prateek.rx.preferences.RxSharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Produces a Preference of Boolean rather than String, so the module method's return type must
 * match.
 */
public final class PreferenceModule_ProvideLoggedInPreferenceFactory implements Factory<Preference<Boolean>> {
  private final PreferenceModule module;

  private final Provider<RxSharedPreferences> rxSharedPreferencesProvider;

  public PreferenceModule_ProvideLoggedInPreferenceFactory(
      PreferenceModule module,
      Provider<RxSharedPreferences> rxSharedPreferencesProvider) {
    this.module = module;
    this.rxSharedPreferencesProvider = rxSharedPreferencesProvider;
  }

  @Override
  public Preference<Boolean> get() {
    // Unscoped: repeated calls run the module method again, and any sharing of instances is up to
    // the module.
    return provideInstance(module, rxSharedPreferencesProvider);
  }

  public static Preference<Boolean> provideInstance(
      PreferenceModule module,
      Provider<RxSharedPreferences> rxSharedPreferencesProvider) {
    return proxyProvideLoggedInPreference(module, rxSharedPreferencesProvider.get());
  }

  public static PreferenceModule_ProvideLoggedInPreferenceFactory create(
      PreferenceModule module,
      Provider<RxSharedPreferences> rxSharedPreferencesProvider) {
    return new PreferenceModule_ProvideLoggedInPreferenceFactory(module, rxSharedPreferencesProvider);
  }

  public static Preference<Boolean> proxyProvideLoggedInPreference(
      PreferenceModule instance, RxSharedPreferences rxSharedPreferences) {
    // The message names the rule broken when the module returns null.
    return Preconditions.checkNotNull(instance.provideLoggedInPreference(rxSharedPreferences), "Cannot return null from a non-@Nullable @Provides method");
  }
}
