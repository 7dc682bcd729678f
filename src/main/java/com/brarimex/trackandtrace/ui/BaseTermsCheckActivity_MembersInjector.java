/*
 * Fills the @Inject fields of a BaseTermsCheckActivity from Dagger providers. The providers are
 * stored once at construction. Each injectMembers call then takes get() from every provider and
 * assigns the result: first the config manager, through BaseActivity's injector, then this class's
 * six managers. The static inject methods each do a single assignment and can be called on their
 * own.
 */
package com.brarimex.trackandtrace.ui;

import com.brarimex.trackandtrace.data.ConfigManager;
import com.brarimex.trackandtrace.data.HelpManager;
import com.brarimex.trackandtrace.data.LoginManager;
import com.brarimex.trackandtrace.data.NotificationManager;
import com.brarimex.trackandtrace.data.SchedulesManager;
import com.brarimex.trackandtrace.data.TrackingManager;
import com.brarimex.trackandtrace.data.preferences.PreferenceManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseTermsCheckActivity_MembersInjector<T extends BaseMvp.Presenter>
    implements MembersInjector<BaseTermsCheckActivity<T>> {
  /**
   * Feeds the config manager field that the BaseActivity injector sets, not a field declared in
   * this activity.
   */
  private final Provider<ConfigManager> configManagerProvider;
  private final Provider<TrackingManager> trackingManagerProvider;
  private final Provider<SchedulesManager> schedulesManagerProvider;
  private final Provider<LoginManager> loginManagerProvider;
  private final Provider<PreferenceManager> preferenceManagerProvider;
  private final Provider<HelpManager> helpManagerProvider;
  private final Provider<NotificationManager> notificationManagerProvider;

  public BaseTermsCheckActivity_MembersInjector(
      Provider<ConfigManager> configManagerProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<SchedulesManager> schedulesManagerProvider,
      Provider<LoginManager> loginManagerProvider,
      Provider<PreferenceManager> preferenceManagerProvider,
      Provider<HelpManager> helpManagerProvider,
      Provider<NotificationManager> notificationManagerProvider) {
    // The providers are only stored here. No get() happens until injectMembers, so the
    // dependencies are resolved only when an instance is injected.
    this.configManagerProvider = configManagerProvider;
    this.trackingManagerProvider = trackingManagerProvider;
    this.schedulesManagerProvider = schedulesManagerProvider;
    this.loginManagerProvider = loginManagerProvider;
    this.preferenceManagerProvider = preferenceManagerProvider;
    this.helpManagerProvider = helpManagerProvider;
    this.notificationManagerProvider = notificationManagerProvider;
  }

  /**
   * Static factory that does the same as the constructor while keeping the type parameter T for
   * the caller.
   */
  public static <T extends BaseMvp.Presenter> MembersInjector<BaseTermsCheckActivity<T>> create(
      Provider<ConfigManager> configManagerProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<SchedulesManager> schedulesManagerProvider,
      Provider<LoginManager> loginManagerProvider,
      Provider<PreferenceManager> preferenceManagerProvider,
      Provider<HelpManager> helpManagerProvider,
      Provider<NotificationManager> notificationManagerProvider) {
    return new BaseTermsCheckActivity_MembersInjector<T>(configManagerProvider, trackingManagerProvider, schedulesManagerProvider, loginManagerProvider, preferenceManagerProvider, helpManagerProvider, notificationManagerProvider);
  }

  @Override
  public void injectMembers(BaseTermsCheckActivity<T> instance) {
    // The superclass field is set through BaseActivity's injector, and the managers follow.
    // Whether each get() returns a new or a shared instance depends on how its provider is scoped;
    // this class caches nothing.
    BaseActivity_MembersInjector.injectConfigManager(instance, configManagerProvider.get());
    injectTrackingManager(instance, trackingManagerProvider.get());
    injectSchedulesManager(instance, schedulesManagerProvider.get());
    injectLoginManager(instance, loginManagerProvider.get());
    injectPreferenceManager(instance, preferenceManagerProvider.get());
    injectHelpManager(instance, helpManagerProvider.get());
    injectNotificationManager(instance, notificationManagerProvider.get());
  }

  /**
   * A direct assignment works because the activity's fields are package-private and this class is
   * in the same package. The value is stored as given, with no null check.
   */
  public static <T extends BaseMvp.Presenter> void injectTrackingManager(
      BaseTermsCheckActivity<T> instance, TrackingManager trackingManager) {
    instance.trackingManager = trackingManager;
  }

  public static <T extends BaseMvp.Presenter> void injectSchedulesManager(
      BaseTermsCheckActivity<T> instance, SchedulesManager schedulesManager) {
    instance.schedulesManager = schedulesManager;
  }

  public static <T extends BaseMvp.Presenter> void injectLoginManager(
      BaseTermsCheckActivity<T> instance, LoginManager loginManager) {
    instance.loginManager = loginManager;
  }

  public static <T extends BaseMvp.Presenter> void injectPreferenceManager(
      BaseTermsCheckActivity<T> instance, PreferenceManager preferenceManager) {
    instance.preferenceManager = preferenceManager;
  }

  public static <T extends BaseMvp.Presenter> void injectHelpManager(
      BaseTermsCheckActivity<T> instance, HelpManager helpManager) {
    instance.helpManager = helpManager;
  }

  public static <T extends BaseMvp.Presenter> void injectNotificationManager(
      BaseTermsCheckActivity<T> instance, NotificationManager notificationManager) {
    instance.notificationManager = notificationManager;
  }
}
