/*
 * Supplies the SharedPreferences at the base of this package's chain by handing off to
 * PreferenceModule.provideSharedPreferences with the Application. get() resolves the Application
 * from the stored provider and passes it through the static proxy, which null-checks the module's
 * result. No result is cached here, so each get() calls the module again.
 */
package com.brarimex.trackandtrace.data.preferences;

import android.app.Application;
import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PreferenceModule_ProvideSharedPreferencesFactory implements Factory<SharedPreferences> {
  private final PreferenceModule module;

  /**
   * Stored unresolved; the Application is fetched only when get() runs.
   */
  private final Provider<Application> applicationProvider;

  public PreferenceModule_ProvideSharedPreferencesFactory(
      PreferenceModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public SharedPreferences get() {
    return provideInstance(module, applicationProvider);
  }

  public static SharedPreferences provideInstance(
      PreferenceModule module,
      Provider<Application> applicationProvider) {
    // The Application is resolved first, then handed to the module.
    return proxyProvideSharedPreferences(module, applicationProvider.get());
  }

  public static PreferenceModule_ProvideSharedPreferencesFactory create(
      PreferenceModule module,
      Provider<Application> applicationProvider) {
    return new PreferenceModule_ProvideSharedPreferencesFactory(module, applicationProvider);
  }

  /**
   * Usable directly when an Application is already available. A null module result is turned into
   * a NullPointerException with the message shown.
   */
  public static SharedPreferences proxyProvideSharedPreferences(
      PreferenceModule instance,
      Application application) {
    return Preconditions.checkNotNull(
        instance.provideSharedPreferences(application), "Cannot return null from a non-@Nullable @Provides method");
  }
}
