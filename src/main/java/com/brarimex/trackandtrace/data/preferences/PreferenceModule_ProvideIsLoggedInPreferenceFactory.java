/*
 * Supplies the Boolean Preference made by PreferenceModule.provideIsLoggedInPreference. get()
 * forwards its stored module and provider to provideInstance; that method resolves
 * RxSharedPreferences and calls proxyProvideIsLoggedInPreference, which runs the module method and
 * lets only a non-null result through. Each get() repeats the whole chain, as no result is cached.
 */
package com.brarimex.trackandtrace.data.preferences;

import com.f2prateek.rx.preferences.Preference;
import com.f2prateek.rx.preferences.RxSharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PreferenceModule_ProvideIsLoggedInPreferenceFactory implements Factory<Preference<Boolean>> {
  private final PreferenceModule module;

  private final Provider<RxSharedPreferences> rxSharedPreferencesProvider;

  public PreferenceModule_ProvideIsLoggedInPreferenceFactory(PreferenceModule module,
      Provider<RxSharedPreferences> rxSharedPreferencesProvider) {
    this.module = module;
    this.rxSharedPreferencesProvider = rxSharedPreferencesProvider;
  }

  @Override
  public Preference<Boolean> get() {
    // Uses the instance fields; the static chain below does the work.
    return provideInstance(module, rxSharedPreferencesProvider);
  }

  public static Preference<Boolean> provideInstance(PreferenceModule module,
      Provider<RxSharedPreferences> rxSharedPreferencesProvider) {
    return proxyProvideIsLoggedInPreference(module, rxSharedPreferencesProvider.get());
  }

  /**
   * Builds the factory without resolving anything; dependencies are pulled later in get().
   */
  public static PreferenceModule_ProvideIsLoggedInPreferenceFactory create(PreferenceModule module,
      Provider<RxSharedPreferences> rxSharedPreferencesProvider) {
    return new PreferenceModule_ProvideIsLoggedInPreferenceFactory(module, rxSharedPreferencesProvider);
  }

  public static Preference<Boolean> proxyProvideIsLoggedInPreference(PreferenceModule instance,
      RxSharedPreferences rxSharedPreferences) {
    // Throws NullPointerException with this message on a null result.
    return Preconditions.checkNotNull(instance.provideIsLoggedInPreference(rxSharedPreferences), "Cannot return null from a non-@Nullable @Provides method");
  }
}
