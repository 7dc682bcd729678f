/*
 * Fills a ContactOfficeFragment's injected fields for Dagger: first the three BaseFragment fields
 * through BaseFragment_MembersInjector, then the presenter. Each call to injectMembers asks every
 * provider for a value, so whether the fragment gets shared or fresh objects depends on how those
 * providers are scoped.
 */
package com.brarimex.trackandtrace.ui.localoffice.contact.contactoffice;

import com.brarimex.trackandtrace.data.ConfigManager;
import com.brarimex.trackandtrace.data.analytics.AnalyticsManager;
import com.brarimex.trackandtrace.data.preferences.PreferenceManager;
import com.brarimex.trackandtrace.ui.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ContactOfficeFragment_MembersInjector implements MembersInjector<ContactOfficeFragment> {
  private final Provider<ConfigManager> configManagerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<PreferenceManager> preferenceManagerProvider;

  private final Provider<ContactOfficeMvp.Presenter> presenterProvider;

  /**
   * Only keeps the providers; nothing is resolved until injectMembers runs.
   */
  public ContactOfficeFragment_MembersInjector(Provider<ConfigManager> configManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<PreferenceManager> preferenceManagerProvider,
      Provider<ContactOfficeMvp.Presenter> presenterProvider) {
    this.configManagerProvider = configManagerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.preferenceManagerProvider = preferenceManagerProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ContactOfficeFragment> create(
      Provider<ConfigManager> configManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<PreferenceManager> preferenceManagerProvider,
      Provider<ContactOfficeMvp.Presenter> presenterProvider) {
    return new ContactOfficeFragment_MembersInjector(
        configManagerProvider,
        analyticsManagerProvider,
        preferenceManagerProvider,
        presenterProvider);
  }

  @Override
  public void injectMembers(ContactOfficeFragment instance) {
    // The base class fields are set before the screen's own presenter, and all four are set in a
    // single call.
    BaseFragment_MembersInjector.injectConfigManager(instance, configManagerProvider.get());
    BaseFragment_MembersInjector.injectAnalyticsManager(instance, analyticsManagerProvider.get());
    BaseFragment_MembersInjector.injectPreferenceManager(instance, preferenceManagerProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Assigns the field directly, which works because presenter is package-private in the fragment;
   * being static, it can be called without an injector instance.
   */
  public static void injectPresenter(ContactOfficeFragment instance,
      ContactOfficeMvp.Presenter presenter) {
    instance.presenter = presenter;
  }
}
