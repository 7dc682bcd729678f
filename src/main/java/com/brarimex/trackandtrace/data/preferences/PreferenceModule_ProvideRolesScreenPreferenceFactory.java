/*
 * Supplies a Preference<Boolean> to Dagger by handing off to
 * PreferenceModule.provideRolesScreenPreference. get() delegates to provideInstance, which pulls
 * RxSharedPreferences from the stored provider. It then passes that to the static proxy, which
 * calls the module and refuses a null result. The factory caches nothing, so each get() triggers a
 * fresh provider lookup and module call.
 */
package com.brarimex.trackandtrace.data.preferences;

import com.f2prateek.rx.preferences.Preference;
import com.f2prateek.rx.preferences.RxSharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PreferenceModule_ProvideRolesScreenPreferenceFactory implements Factory<Preference<Boolean>> {
  private final PreferenceModule module;

  /**
   * Resolved per get() call, never at construction.
   */
  private final Provider<RxSharedPreferences> rxSharedPreferencesProvider;

  public PreferenceModule_ProvideRolesScreenPreferenceFactory(
      PreferenceModule module,
      Provider<RxSharedPreferences> rxSharedPreferencesProvider) {
    this.module = module;
    this.rxSharedPreferencesProvider = rxSharedPreferencesProvider;
  }

  @Override
  public Preference<Boolean> get() {
    return provideInstance(module, rxSharedPreferencesProvider);
  }

  public static Preference<Boolean> provideInstance(
      PreferenceModule module,
      Provider<RxSharedPreferences> rxSharedPreferencesProvider) {
    // The RxSharedPreferences lookup comes first; the module method sees only the resolved value.
    return proxyProvideRolesScreenPreference(module, rxSharedPreferencesProvider.get());
  }

  /**
   * Has the same effect as the public constructor; the provider is not touched until get().
   */
  public static PreferenceModule_ProvideRolesScreenPreferenceFactory create(
      PreferenceModule module,
      Provider<RxSharedPreferences> rxSharedPreferencesProvider) {
    return new PreferenceModule_ProvideRolesScreenPreferenceFactory(module, rxSharedPreferencesProvider);
  }

  /**
   * Static route that needs an already resolved RxSharedPreferences. A null from the module is
   * turned into a NullPointerException with the message shown.
   */
  public static Preference<Boolean> proxyProvideRolesScreenPreference(
      PreferenceModule instance,
      RxSharedPreferences rxSharedPreferences) {
    return Preconditions.checkNotNull(
        instance.provideRolesScreenPreference(rxSharedPreferences), "Cannot return null from a non-@Nullable @Provides method");
  }
}
