/*
 * Builds the RxSharedPreferences that the other preference factories in this package receive
 * through their Provider<RxSharedPreferences> fields. get() resolves a SharedPreferences from the
 * stored provider and passes it to PreferenceModule.provideRxSharedPreferences through the static
 * proxy. The proxy null-checks the module's result, and nothing is cached here, so each get()
 * repeats both steps.
 */
package com.brarimex.trackandtrace.data.preferences;

import android.content.SharedPreferences;

import com.f2prateek.rx.preferences.RxSharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PreferenceModule_ProvideRxSharedPreferencesFactory implements Factory<RxSharedPreferences> {
  private final PreferenceModule module;

  /**
   * Stored unresolved; SharedPreferences is fetched only when an RxSharedPreferences is requested.
   */
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public PreferenceModule_ProvideRxSharedPreferencesFactory(
      PreferenceModule module,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.module = module;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public RxSharedPreferences get() {
    return provideInstance(module, sharedPreferencesProvider);
  }

  public static RxSharedPreferences provideInstance(
      PreferenceModule module,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    // The SharedPreferences is resolved before the module is invoked, so a failure there means the
    // module method never runs.
    return proxyProvideRxSharedPreferences(module, sharedPreferencesProvider.get());
  }

  public static PreferenceModule_ProvideRxSharedPreferencesFactory create(
      PreferenceModule module,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new PreferenceModule_ProvideRxSharedPreferencesFactory(module, sharedPreferencesProvider);
  }

  /**
   * Usable without a Provider when a SharedPreferences is already at hand. A null module result is
   * turned into a NullPointerException with the message below.
   */
  public static RxSharedPreferences proxyProvideRxSharedPreferences(
      PreferenceModule instance,
      SharedPreferences sharedPreferences) {
    return Preconditions.checkNotNull(
        instance.provideRxSharedPreferences(sharedPreferences), "Cannot return null from a non-@Nullable @Provides method");
  }
}
