/*
 * Wires the PIN screen's object graph: a Builder collects the PIN module and app component,
 * initialize turns them into providers, and inject fills a PinAuthActivity's config manager and
 * presenter. The view and presenter providers are memoized with DoubleCheck, so one component
 * hands out a single presenter however often inject runs. The preference manager is instead
 * fetched from the app component on each get. A component exists only after build succeeds with
 * both inputs set.
 */
package com.brarimex.trackandtrace.ui.login.pinauth;

import com.brarimex.trackandtrace.AppComponent;
import com.brarimex.trackandtrace.data.preferences.PreferenceManager;
import com.brarimex.trackandtrace.ui.BaseActivity_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerPinAuthComponent implements PinAuthComponent {
  private Provider<PinAuthMvp.View> providePinAuthViewProvider;

  private PreferenceManagerProvider preferenceManagerProvider;

  private Provider<PinAuthMvp.Presenter> providePinAuthPresenterProvider;

  private AppComponent appComponent;

  /**
   * The app component is stored before initialize because injectPinAuthActivity later reads it
   * directly for the config manager.
   */
  private DaggerPinAuthComponent(Builder builder) {
    this.appComponent = builder.appComponent;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The view provider is created first because the presenter factory takes it as an argument. Both
   * are wrapped in DoubleCheck, so the first get creates the object and later calls return it.
   */
  private void initialize(final Builder builder) {
    this.providePinAuthViewProvider =
        DoubleCheck.provider(PinAuthModule_ProvidePinAuthViewFactory.create(builder.pinAuthModule));
    this.preferenceManagerProvider = new PreferenceManagerProvider(builder.appComponent);
    this.providePinAuthPresenterProvider =
        DoubleCheck.provider(
            PinAuthModule_ProvidePinAuthPresenterFactory.create(
                builder.pinAuthModule,
                providePinAuthViewProvider,
                preferenceManagerProvider));
  }

  @Override
  public void inject(PinAuthActivity pinAuthActivity) {
    injectPinAuthActivity(pinAuthActivity);
  }

  /**
   * A null config manager from the app component fails here with NullPointerException instead of
   * leaving the field unset.
   */
  private PinAuthActivity injectPinAuthActivity(PinAuthActivity instance) {
    BaseActivity_MembersInjector.injectConfigManager(
        instance,
        Preconditions.checkNotNull(
            appComponent.configManager(),
            "Cannot return null from a non-@Nullable component method"));
    PinAuthActivity_MembersInjector.injectPresenter(
        instance, providePinAuthPresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private PinAuthModule pinAuthModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Throws IllegalStateException if either setter was skipped; the setters themselves reject
     * null with NullPointerException.
     */
    public PinAuthComponent build() {
      Preconditions.checkBuilderRequirement(pinAuthModule, PinAuthModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerPinAuthComponent(this);
    }

    public Builder pinAuthModule(PinAuthModule pinAuthModule) {
      this.pinAuthModule = Preconditions.checkNotNull(pinAuthModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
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
          appComponent.preferenceManager(),
          "Cannot return null from a non-@Nullable component method");
    }
  }
}
