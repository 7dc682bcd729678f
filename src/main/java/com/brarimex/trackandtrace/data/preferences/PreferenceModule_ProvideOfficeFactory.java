/*
 * Provides the office String Preference by calling PreferenceModule.provideOffice with a store
 * from its provider and passing the result through a null check. Requests go from get() to
 * provideInstance to the proxy method, and either static method can be called without a factory
 * instance.
 */
package com.brarimex.trackandtrace.data.preferences;

import com.f2prateek.rx.preferences.Preference;
import com.f2prateek.rx.preferences.RxSharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PreferenceModule_ProvideOfficeFactory implements Factory<Preference<String>> {
  private final PreferenceModule module;

  /**
   * Looked up on each request; the resolved store is not kept.
   */
  private final Provider<RxSharedPreferences> rxSharedPreferencesProvider;

  public PreferenceModule_ProvideOfficeFactory(
      PreferenceModule module,
      Provider<RxSharedPreferences> rxSharedPreferencesProvider) {
    this.module = module;
    this.rxSharedPreferencesProvider = rxSharedPreferencesProvider;
  }

  @Override
  public Preference<String> get() {
    // Unscoped, so repeated calls repeat the module call.
    return provideInstance(module, rxSharedPreferencesProvider);
  }

  public static Preference<String> provideInstance(
      PreferenceModule module,
      Provider<RxSharedPreferences> rxSharedPreferencesProvider) {
    return proxyProvideOffice(module, rxSharedPreferencesProvider.get());
  }

  public static PreferenceModule_ProvideOfficeFactory create(
      PreferenceModule module,
      Provider<RxSharedPreferences> rxSharedPreferencesProvider) {
    return new PreferenceModule_ProvideOfficeFactory(module, rxSharedPreferencesProvider);
  }

  public static Preference<String> proxyProvideOffice(
      PreferenceModule instance, RxSharedPreferences rxSharedPreferences) {
    // Throws a NullPointerException with this message if provideOffice returns null.
    return Preconditions.checkNotNull(instance.provideOffice(rxSharedPreferences), "Cannot return null from a non-@Nullable @Provides method");
  }
}
