/*
 * Supplies a Preference<String> to Dagger by handing off to PreferenceModule.provideRefreshToken.
 * get() goes through provideInstance, which obtains RxSharedPreferences from the held provider.
 * The static proxy then invokes the module and null-checks its result. This factory holds no
 * result, so every get() asks the provider and the module anew.
 */
package com.brarimex.trackandtrace.data.preferences;

import com.f2prateek.rx.preferences.Preference;
import com.f2prateek.rx.preferences.RxSharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PreferenceModule_ProvideRefreshTokenFactory implements Factory<Preference<String>> {
  private final PreferenceModule module;

  /**
   * Kept as a Provider so RxSharedPreferences is resolved only when a preference is requested, not
   * when the factory is built.
   */
  private final Provider<RxSharedPreferences> rxSharedPreferencesProvider;

  public PreferenceModule_ProvideRefreshTokenFactory(
      PreferenceModule module,
      Provider<RxSharedPreferences> rxSharedPreferencesProvider) {
    this.module = module;
    this.rxSharedPreferencesProvider = rxSharedPreferencesProvider;
  }

  @Override
  public Preference<String> get() {
    return provideInstance(module, rxSharedPreferencesProvider);
  }

  public static Preference<String> provideInstance(
      PreferenceModule module,
      Provider<RxSharedPreferences> rxSharedPreferencesProvider) {
    // Resolving the provider happens before the module call, so a provider failure stops the chain
    // early.
    return proxyProvideRefreshToken(module, rxSharedPreferencesProvider.get());
  }

  /**
   * Same as calling the constructor; nothing is resolved or called until get().
   */
  public static PreferenceModule_ProvideRefreshTokenFactory create(
      PreferenceModule module,
      Provider<RxSharedPreferences> rxSharedPreferencesProvider) {
    return new PreferenceModule_ProvideRefreshTokenFactory(module, rxSharedPreferencesProvider);
  }

  /**
   * A null from provideRefreshToken is turned into a NullPointerException carrying the message
   * below.
   */
  public static Preference<String> proxyProvideRefreshToken(
      PreferenceModule instance,
      RxSharedPreferences rxSharedPreferences) {
    return Preconditions.checkNotNull(
        instance.provideRefreshToken(rxSharedPreferences), "Cannot return null from a non-@Nullable @Provides method");
  }
}
