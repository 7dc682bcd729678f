/*
 * Sets a FeedbackFragment's injected fields from four providers: three fields declared on
 * BaseFragment, set through its injector, then the fragment's own presenter. A fresh value is
 * pulled from each provider on every injectMembers call, so whether instances are shared depends
 * on the providers passed to create. DaggerFeedbackComponent also calls the static injectPresenter
 * directly.
 */
package com.brarimex.trackandtrace.ui.feedback;

import com.brarimex.trackandtrace.data.ConfigManager;
import com.brarimex.trackandtrace.data.analytics.AnalyticsManager;
import com.brarimex.trackandtrace.data.preferences.PreferenceManager;
import com.brarimex.trackandtrace.ui.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FeedbackFragment_MembersInjector implements MembersInjector<FeedbackFragment> {
  private final Provider<ConfigManager> configManagerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<PreferenceManager> preferenceManagerProvider;

  private final Provider<FeedbackMvp.Presenter> presenterProvider;

  public FeedbackFragment_MembersInjector(
      Provider<ConfigManager> configManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<PreferenceManager> preferenceManagerProvider,
      Provider<FeedbackMvp.Presenter> presenterProvider) {
    this.configManagerProvider = configManagerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.preferenceManagerProvider = preferenceManagerProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<FeedbackFragment> create(
      Provider<ConfigManager> configManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<PreferenceManager> preferenceManagerProvider,
      Provider<FeedbackMvp.Presenter> presenterProvider) {
    return new FeedbackFragment_MembersInjector(configManagerProvider, analyticsManagerProvider, preferenceManagerProvider, presenterProvider);
  }

  @Override
  public void injectMembers(FeedbackFragment instance) {
    // Base-class fields are filled before the subclass presenter, and every get() happens here, at
    // injection time, not at construction.
    BaseFragment_MembersInjector.injectConfigManager(instance, configManagerProvider.get());
    BaseFragment_MembersInjector.injectAnalyticsManager(instance, analyticsManagerProvider.get());
    BaseFragment_MembersInjector.injectPreferenceManager(instance, preferenceManagerProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  // Writes the package-private presenter field directly, which is why that field must not be
  // private.
  public static void injectPresenter(FeedbackFragment instance, FeedbackMvp.Presenter presenter) {
    instance.presenter = presenter;
  }
}
