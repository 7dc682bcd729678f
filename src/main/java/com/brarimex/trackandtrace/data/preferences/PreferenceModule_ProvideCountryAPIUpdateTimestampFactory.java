/*
 * Supplies a Preference<Long> from PreferenceModule.provideCountryAPIUpdateTimestamp. Each get()
 * obtains an RxSharedPreferences from the held provider, calls the module method with it, and
 * null-checks the result. The factory stores only the module and the provider, so each get()
 * performs a new module call.
 */
package com.brarimex.trackandtrace.data.preferences;

import com.f2prateek.rx.preferences.Preference;
import com.f2prateek.rx.preferences.RxSharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PreferenceModule_ProvideCountryAPIUpdateTimestampFactory implements Factory<Preference<Long>> {
  private final PreferenceModule module;

  private final Provider<RxSharedPreferences> rxSharedPreferencesProvider;

  public PreferenceModule_ProvideCountryAPIUpdateTimestampFactory(PreferenceModule module,
      Provider<RxSharedPreferences> rxSharedPreferencesProvider) {
    this.module = module;
    this.rxSharedPreferencesProvider = rxSharedPreferencesProvider;
  }

  @Override
  public Preference<Long> get() {
    return provideInstance(module, rxSharedPreferencesProvider);
  }

  public static Preference<Long> provideInstance(PreferenceModule module,
      Provider<RxSharedPreferences> rxSharedPreferencesProvider) {
    // The dependency is resolved lazily, at call time, which lets the factory be created before
    // any RxSharedPreferences is available.
    return proxyProvideCountryAPIUpdateTimestamp(module, rxSharedPreferencesProvider.get());
  }

  public static PreferenceModule_ProvideCountryAPIUpdateTimestampFactory create(
      PreferenceModule module, Provider<RxSharedPreferences> rxSharedPreferencesProvider) {
    return new PreferenceModule_ProvideCountryAPIUpdateTimestampFactory(module, rxSharedPreferencesProvider);
  }

  public static Preference<Long> proxyProvideCountryAPIUpdateTimestamp(PreferenceModule instance,
      RxSharedPreferences rxSharedPreferences) {
    // A null from provideCountryAPIUpdateTimestamp triggers a NullPointerException with this
    // message. A non-null Preference<Long> is returned unchanged.
    return Preconditions.checkNotNull(instance.provideCountryAPIUpdateTimestamp(rxSharedPreferences), "Cannot return null from a non-@Nullable @Provides method");
  }
}
