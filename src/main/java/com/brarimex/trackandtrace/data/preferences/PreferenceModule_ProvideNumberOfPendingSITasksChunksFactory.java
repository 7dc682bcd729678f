/*
 * Provides the Integer Preference for the number of pending SI tasks chunks. A request resolves an
 * RxSharedPreferences store, passes it with the held module into
 * provideNumberOfPendingSITasksChunks, and returns the result once it is known to be non-null.
 */
package com.brarimex.trackandtrace.data.preferences;

import com.f2prateek.rx.preferences.Preference;
import com.f2prateek.rx.preferences.RxSharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Keeps no state beyond the two final fields set in the constructor.
 */
public final class PreferenceModule_ProvideNumberOfPendingSITasksChunksFactory implements Factory<Preference<Integer>> {
  private final PreferenceModule module;

  private final Provider<RxSharedPreferences> rxSharedPreferencesProvider;

  public PreferenceModule_ProvideNumberOfPendingSITasksChunksFactory(
      PreferenceModule module,
      Provider<RxSharedPreferences> rxSharedPreferencesProvider) {
    this.module = module;
    this.rxSharedPreferencesProvider = rxSharedPreferencesProvider;
  }

  @Override
  public Preference<Integer> get() {
    // Every call repeats the provider lookup and the module call.
    return provideInstance(module, rxSharedPreferencesProvider);
  }

  public static Preference<Integer> provideInstance(
      PreferenceModule module,
      Provider<RxSharedPreferences> rxSharedPreferencesProvider) {
    return proxyProvideNumberOfPendingSITasksChunks(module, rxSharedPreferencesProvider.get());
  }

  /**
   * Equivalent to calling the constructor, giving a new factory each time.
   */
  public static PreferenceModule_ProvideNumberOfPendingSITasksChunksFactory create(
      PreferenceModule module,
      Provider<RxSharedPreferences> rxSharedPreferencesProvider) {
    return new PreferenceModule_ProvideNumberOfPendingSITasksChunksFactory(module, rxSharedPreferencesProvider);
  }

  public static Preference<Integer> proxyProvideNumberOfPendingSITasksChunks(
      PreferenceModule instance, RxSharedPreferences rxSharedPreferences) {
    // A module returning null triggers a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideNumberOfPendingSITasksChunks(rxSharedPreferences), "Cannot return null from a non-@Nullable @Provides method");
  }
}
