/*
 * Builds the object graph for the notifications screen and fills a NotificationsFragment from it.
 * The builder collects a NotificationsModule and an AppComponent, and the constructor keeps the
 * AppComponent and wires the providers once. The user repository, notification and preference
 * managers, context and date formatter are fetched from the AppComponent on each request and
 * null-checked. The presenter and list adapter come from the module factories wrapped in
 * DoubleCheck, so one component instance creates each at most once and hands the same objects to
 * every fragment it injects.
 */
package com.brarimex.trackandtrace.ui.notifications;

import android.content.Context;

import com.brarimex.trackandtrace.AppComponent;
import com.brarimex.trackandtrace.data.NotificationManager;
import com.brarimex.trackandtrace.data.preferences.PreferenceManager;
import com.brarimex.trackandtrace.data.repository.UserRepository;
import com.brarimex.trackandtrace.ui.BaseFragment_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.joda.time.format.DateTimeFormatter;

public final class DaggerNotificationsComponent implements NotificationsComponent {
  private ContextProvider contextProvider;

  private DateFormatterProvider dateFormatterProvider;

  private Provider<NotificationsListAdapter> provideNotificationListAdapterProvider;

  private NotificationManagerProvider notificationManagerProvider;

  private PreferenceManagerProvider preferenceManagerProvider;

  private Provider<NotificationsMvp.Presenter> provideNotificationsPresenterProvider;

  private UserRepositoryProvider userRepositoryProvider;

  private AppComponent appComponent;

  /**
   * The appComponent field is used later by injectNotificationsFragment for the base-class fields,
   * while initialize reads the same value straight from the builder.
   */
  private DaggerNotificationsComponent(Builder builder) {
    this.appComponent = builder.appComponent;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Only wires providers. Nothing here calls get, so the presenter, adapter and AppComponent
   * lookups are deferred until the first injection.
   */
  private void initialize(final Builder builder) {
    this.userRepositoryProvider = new UserRepositoryProvider(builder.appComponent);
    this.notificationManagerProvider = new NotificationManagerProvider(builder.appComponent);
    this.preferenceManagerProvider = new PreferenceManagerProvider(builder.appComponent);
    // The three providers passed here must be assigned above this line, because the factory
    // receives the current field values at this point.
    this.provideNotificationsPresenterProvider =
        DoubleCheck.provider(
            NotificationsModule_ProvideNotificationsPresenterFactory.create(
                builder.notificationsModule,
                userRepositoryProvider,
                notificationManagerProvider,
                preferenceManagerProvider));
    this.contextProvider = new ContextProvider(builder.appComponent);
    this.dateFormatterProvider = new DateFormatterProvider(builder.appComponent);
    // The same ordering applies here: contextProvider and dateFormatterProvider must already be
    // set before the adapter factory is created.
    this.provideNotificationListAdapterProvider =
        DoubleCheck.provider(
            NotificationsModule_ProvideNotificationListAdapterFactory.create(
                builder.notificationsModule, contextProvider, dateFormatterProvider));
  }

  @Override
  public void inject(NotificationsFragment notificationsFragment) {
    injectNotificationsFragment(notificationsFragment);
  }

  /**
   * Fills the BaseFragment fields first from the AppComponent; each is rejected with a
   * NullPointerException if the AppComponent returns null. The fragment's own presenter and
   * adapter come next. Injecting two fragments with one component gives both the same presenter
   * and adapter instances.
   */
  private NotificationsFragment injectNotificationsFragment(NotificationsFragment instance) {
    BaseFragment_MembersInjector.injectConfigManager(
        instance,
        Preconditions.checkNotNull(
            appComponent.configManager(),
            "Cannot return null from a non-@Nullable component method"));
    BaseFragment_MembersInjector.injectAnalyticsManager(
        instance,
        Preconditions.checkNotNull(
            appComponent.analyticsManager(),
            "Cannot return null from a non-@Nullable component method"));
    BaseFragment_MembersInjector.injectPreferenceManager(
        instance,
        Preconditions.checkNotNull(
            appComponent.preferenceManager(),
            "Cannot return null from a non-@Nullable component method"));
    // The first get on this DoubleCheck provider builds the presenter through the module, and
    // later calls return that cached object.
    NotificationsFragment_MembersInjector.injectPresenter(
        instance, provideNotificationsPresenterProvider.get());
    NotificationsFragment_MembersInjector.injectAdapter(
        instance, provideNotificationListAdapterProvider.get());
    return instance;
  }

  public static final class Builder {
    private NotificationsModule notificationsModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Both setters must be called before build, in either order. If one is missing,
     * checkBuilderRequirement throws IllegalStateException naming the missing class.
     */
    public NotificationsComponent build() {
      Preconditions.checkBuilderRequirement(notificationsModule, NotificationsModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerNotificationsComponent(this);
    }

    public Builder notificationsModule(NotificationsModule notificationsModule) {
      // Null is rejected here at the setter, so the checks in build only catch a setter that was
      // never called.
      this.notificationsModule = Preconditions.checkNotNull(notificationsModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Each provider below holds the AppComponent and asks it again on every get without caching, so
   * any reuse of the returned object depends on the AppComponent.
   */
  private static class UserRepositoryProvider implements Provider<UserRepository> {
    private final AppComponent appComponent;

    UserRepositoryProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public UserRepository get() {
      return Preconditions.checkNotNull(
          appComponent.userRepository(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class PreferenceManagerProvider implements Provider<PreferenceManager> {
    private final AppComponent appComponent;

    PreferenceManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public PreferenceManager get() {
      return Preconditions.checkNotNull(
          appComponent.preferenceManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class NotificationManagerProvider implements Provider<NotificationManager> {
    private final AppComponent appComponent;

    NotificationManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public NotificationManager get() {
      return Preconditions.checkNotNull(
          appComponent.notificationManager(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Supplies the Context used, together with the date formatter, to build the list adapter.
   */
  private static class ContextProvider implements Provider<Context> {
    private final AppComponent appComponent;

    ContextProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Context get() {
      return Preconditions.checkNotNull(
          appComponent.context(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class DateFormatterProvider implements Provider<DateTimeFormatter> {
    private final AppComponent appComponent;

    DateFormatterProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public DateTimeFormatter get() {
      return Preconditions.checkNotNull(
          appComponent.dateFormatter(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
