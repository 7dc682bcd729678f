/*
 * Sets a MainActivity's injected fields from ten Providers passed in at construction.
 * injectMembers takes one value from each provider and assigns it, moving through the class
 * hierarchy from BaseActivity through BaseTermsCheckActivity to MainActivity, so parent fields are
 * set before the subclass's own. The providers are stored without being called, so each injection
 * gets whatever they return at that moment. The four static inject methods write MainActivity's
 * own fields directly, and DaggerMainComponent calls them without building this injector.
 */
package com.brarimex.trackandtrace.ui.main;

import com.brarimex.trackandtrace.data.ConfigManager;
import com.brarimex.trackandtrace.data.HelpManager;
import com.brarimex.trackandtrace.data.LoginManager;
import com.brarimex.trackandtrace.data.NotificationManager;
import com.brarimex.trackandtrace.data.SchedulesManager;
import com.brarimex.trackandtrace.data.TrackingManager;
import com.brarimex.trackandtrace.data.notifications.Badge;
import com.brarimex.trackandtrace.data.preferences.PreferenceManager;
import com.brarimex.trackandtrace.ui.BaseActivity_MembersInjector;
import com.brarimex.trackandtrace.ui.BaseTermsCheckActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  private final Provider<ConfigManager> configManagerProvider;

  private final Provider<TrackingManager> trackingManagerProvider;

  private final Provider<SchedulesManager> schedulesManagerProvider;

  private final Provider<LoginManager> loginManagerProvider;

  /**
   * Feeds two fields: the one BaseTermsCheckActivity declares and the one MainActivity declares.
   */
  private final Provider<PreferenceManager> preferenceManagerProvider;

  private final Provider<HelpManager> helpManagerProvider;

  private final Provider<NotificationManager> notificationManagerProvider;

  private final Provider<MainMvp.Presenter> presenterProvider;

  private final Provider<ExpandableMenuAdapter> expandableMenuAdapterProvider;

  private final Provider<Badge> badgeManagerProvider;

  /**
   * Arguments must be non-null. They are stored as given, and a null only shows up as a
   * NullPointerException when injectMembers calls get on it.
   */
  public MainActivity_MembersInjector(
      Provider<ConfigManager> configManagerProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<SchedulesManager> schedulesManagerProvider,
      Provider<LoginManager> loginManagerProvider,
      Provider<PreferenceManager> preferenceManagerProvider,
      Provider<HelpManager> helpManagerProvider,
      Provider<NotificationManager> notificationManagerProvider,
      Provider<MainMvp.Presenter> presenterProvider,
      Provider<ExpandableMenuAdapter> expandableMenuAdapterProvider,
      Provider<Badge> badgeManagerProvider) {
    this.configManagerProvider = configManagerProvider;
    this.trackingManagerProvider = trackingManagerProvider;
    this.schedulesManagerProvider = schedulesManagerProvider;
    this.loginManagerProvider = loginManagerProvider;
    this.preferenceManagerProvider = preferenceManagerProvider;
    this.helpManagerProvider = helpManagerProvider;
    this.notificationManagerProvider = notificationManagerProvider;
    this.presenterProvider = presenterProvider;
    this.expandableMenuAdapterProvider = expandableMenuAdapterProvider;
    this.badgeManagerProvider = badgeManagerProvider;
  }

  /**
   * Same as calling the constructor, but returns the injector typed as MembersInjector.
   */
  public static MembersInjector<MainActivity> create(
      Provider<ConfigManager> configManagerProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<SchedulesManager> schedulesManagerProvider,
      Provider<LoginManager> loginManagerProvider,
      Provider<PreferenceManager> preferenceManagerProvider,
      Provider<HelpManager> helpManagerProvider,
      Provider<NotificationManager> notificationManagerProvider,
      Provider<MainMvp.Presenter> presenterProvider,
      Provider<ExpandableMenuAdapter> expandableMenuAdapterProvider,
      Provider<Badge> badgeManagerProvider) {
    return new MainActivity_MembersInjector(configManagerProvider, trackingManagerProvider, schedulesManagerProvider, loginManagerProvider, preferenceManagerProvider, helpManagerProvider, notificationManagerProvider, presenterProvider, expandableMenuAdapterProvider, badgeManagerProvider);}

  @Override
  public void injectMembers(MainActivity instance) {
    // The get calls run here, one at a time in this order. If a provider throws, the fields after
    // it stay unset.
    BaseActivity_MembersInjector.injectConfigManager(instance, configManagerProvider.get());
    BaseTermsCheckActivity_MembersInjector.injectTrackingManager(instance, trackingManagerProvider.get());
    BaseTermsCheckActivity_MembersInjector.injectSchedulesManager(instance, schedulesManagerProvider.get());
    BaseTermsCheckActivity_MembersInjector.injectLoginManager(instance, loginManagerProvider.get());
    BaseTermsCheckActivity_MembersInjector.injectPreferenceManager(instance, preferenceManagerProvider.get());
    BaseTermsCheckActivity_MembersInjector.injectHelpManager(instance, helpManagerProvider.get());
    BaseTermsCheckActivity_MembersInjector.injectNotificationManager(instance, notificationManagerProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectExpandableMenuAdapter(instance, expandableMenuAdapterProvider.get());
    // preferenceManagerProvider.get is called a second time, so the two PreferenceManager fields
    // hold the same object only if that provider returns the same instance each time.
    injectPreferenceManager(instance, preferenceManagerProvider.get());
    injectBadgeManager(instance, badgeManagerProvider.get());
  }

  /**
   * Plain field writes with no null check; passing null clears the field.
   */
  public static void injectPresenter(MainActivity instance, MainMvp.Presenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectExpandableMenuAdapter(MainActivity instance,
      ExpandableMenuAdapter expandableMenuAdapter) {
    instance.expandableMenuAdapter = expandableMenuAdapter;
  }

  public static void injectPreferenceManager(MainActivity instance,
      PreferenceManager preferenceManager) {
    instance.preferenceManager = preferenceManager;
  }

  public static void injectBadgeManager(MainActivity instance, Badge badgeManager) {
    instance.badgeManager = badgeManager;
  }
}
