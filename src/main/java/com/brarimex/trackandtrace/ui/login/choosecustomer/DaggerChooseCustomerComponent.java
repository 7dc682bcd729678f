/*
 * Wires the choose-customer screen. The builder collects a ChooseCustomerModule and an
 * AppComponent. initialize then builds providers: the view, presenter and list adapter come from
 * the module, and each app-wide manager and the context come from the AppComponent. The view,
 * presenter and adapter providers are wrapped in DoubleCheck, so each is built at most once per
 * component and then reused. inject gives a ChooseCustomerFragment three managers for its base
 * class and then the presenter and adapter. initialize must create the view and manager providers
 * before the presenter provider, because it takes them as inputs.
 */
package com.brarimex.trackandtrace.ui.login.choosecustomer;

import android.content.Context;

import com.brarimex.trackandtrace.AppComponent;
import com.brarimex.trackandtrace.data.LoginManager;
import com.brarimex.trackandtrace.data.TrackingManager;
import com.brarimex.trackandtrace.data.analytics.AnalyticsManager;
import com.brarimex.trackandtrace.data.preferences.PreferenceManager;
import com.brarimex.trackandtrace.data.repository.UserRepository;
import com.brarimex.trackandtrace.ui.BaseFragment_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerChooseCustomerComponent implements ChooseCustomerComponent {
  /**
   * Memoized, so the presenter receives the same view on every resolution.
   */
  private Provider<ChooseCustomerMvp.View> provideChooseCustomerViewProvider;

  /**
   * Unlike the module-backed providers, the app-backed providers are not cached here: each get
   * asks appComponent again.
   */
  private AppAnalyticsManagerProvider analyticsManagerProvider;

  private AppUserRepositoryProvider userRepositoryProvider;

  private AppLoginManagerProvider loginManagerProvider;

  private AppPreferenceManagerProvider preferenceManagerProvider;

  private AppTrackingManagerProvider trackingManagerProvider;

  private Provider<ChooseCustomerMvp.Presenter> provideChooseCustomerPresenterProvider;

  private AppContextProvider contextProvider;

  private Provider<CustomerListAdapter> provideCustomerListAdapterProvider;

  /**
   * Kept for inject, which calls appComponent directly instead of going through the provider
   * fields.
   */
  private AppComponent appComponent;

  private DaggerChooseCustomerComponent(Builder builder) {
    this.appComponent = builder.appComponent;
    // initialize reads the builder's fields, which build has already checked are both set.
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    // DoubleCheck.provider memoizes the factory: the first get builds the view and later calls
    // return it.
    this.provideChooseCustomerViewProvider = DoubleCheck.provider(ChooseCustomerModule_ProvideChooseCustomerViewFactory.create(builder.chooseCustomerModule));
    this.analyticsManagerProvider = new AppAnalyticsManagerProvider(builder.appComponent);
    this.userRepositoryProvider = new AppUserRepositoryProvider(builder.appComponent);
    this.loginManagerProvider = new AppLoginManagerProvider(builder.appComponent);
    this.preferenceManagerProvider = new AppPreferenceManagerProvider(builder.appComponent);
    this.trackingManagerProvider = new AppTrackingManagerProvider(builder.appComponent);
    // Must come after the view and manager providers above, since it captures them; placed
    // earlier, it would capture null fields.
    this.provideChooseCustomerPresenterProvider = DoubleCheck.provider(ChooseCustomerModule_ProvideChooseCustomerPresenterFactory.create(builder.chooseCustomerModule, provideChooseCustomerViewProvider, analyticsManagerProvider, userRepositoryProvider, loginManagerProvider, preferenceManagerProvider, trackingManagerProvider));
    this.contextProvider = new AppContextProvider(builder.appComponent);
    // Built from the same module as the view and presenter, with the application context taken
    // from appComponent.
    this.provideCustomerListAdapterProvider = DoubleCheck.provider(ChooseCustomerModule_ProvideCustomerListAdapterFactory.create(builder.chooseCustomerModule, contextProvider));
  }

  @Override
  public void inject(ChooseCustomerFragment chooseCustomerFragment) {
    injectChooseCustomerFragment(chooseCustomerFragment);
  }

  private ChooseCustomerFragment injectChooseCustomerFragment(
      ChooseCustomerFragment instance) {
    // Each base-class manager is fetched from appComponent on every injection and checked against
    // null.
    BaseFragment_MembersInjector.injectConfigManager(instance, Preconditions.checkNotNull(appComponent.configManager(), "Cannot return null from a non-@Nullable component method"));
    BaseFragment_MembersInjector.injectAnalyticsManager(instance, Preconditions.checkNotNull(appComponent.analyticsManager(), "Cannot return null from a non-@Nullable component method"));
    BaseFragment_MembersInjector.injectPreferenceManager(instance, Preconditions.checkNotNull(appComponent.preferenceManager(), "Cannot return null from a non-@Nullable component method"));
    // The first injection creates the presenter, and with it the view; later injections through
    // this component receive the same presenter and adapter.
    ChooseCustomerFragment_MembersInjector.injectPresenter(instance, provideChooseCustomerPresenterProvider.get());
    ChooseCustomerFragment_MembersInjector.injectAdapter(instance, provideCustomerListAdapterProvider.get());
    return instance;
  }

  public static final class Builder {
    private AppComponent appComponent;

    private ChooseCustomerModule chooseCustomerModule;

    private Builder() {
    }

    /**
     * Throws IllegalStateException if either the module or the app component was never set, before
     * any provider is built.
     */
    public ChooseCustomerComponent build() {
      Preconditions.checkBuilderRequirement(chooseCustomerModule, ChooseCustomerModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerChooseCustomerComponent(this);
    }

    public Builder chooseCustomerModule(ChooseCustomerModule module) {
      // A null module is rejected here with a NullPointerException, not later in build.
      this.chooseCustomerModule = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder appComponent(AppComponent component) {
      this.appComponent = Preconditions.checkNotNull(component);
      return this;
    }
  }

  /**
   * Each app-backed provider forwards get to one AppComponent accessor and turns a null result
   * into a NullPointerException.
   */
  private static class AppAnalyticsManagerProvider implements Provider<AnalyticsManager> {
    private final AppComponent appComponent;

    AppAnalyticsManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AnalyticsManager get() {
      return Preconditions.checkNotNull(appComponent.analyticsManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class AppUserRepositoryProvider implements Provider<UserRepository> {
    private final AppComponent appComponent;

    AppUserRepositoryProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public UserRepository get() {
      return Preconditions.checkNotNull(appComponent.userRepository(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class AppLoginManagerProvider implements Provider<LoginManager> {
    private final AppComponent appComponent;

    AppLoginManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public LoginManager get() {
      return Preconditions.checkNotNull(appComponent.loginManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class AppPreferenceManagerProvider implements Provider<PreferenceManager> {
    private final AppComponent appComponent;

    AppPreferenceManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public PreferenceManager get() {
      return Preconditions.checkNotNull(appComponent.preferenceManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class AppTrackingManagerProvider implements Provider<TrackingManager> {
    private final AppComponent appComponent;

    AppTrackingManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public TrackingManager get() {
      return Preconditions.checkNotNull(appComponent.trackingManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Supplies the context that the adapter factory passes to the module.
   */
  private static class AppContextProvider implements Provider<Context> {
    private final AppComponent appComponent;

    AppContextProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Context get() {
      return Preconditions.checkNotNull(appComponent.context(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
