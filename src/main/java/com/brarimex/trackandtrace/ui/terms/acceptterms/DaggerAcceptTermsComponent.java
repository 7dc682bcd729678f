/*
 * Generated implementation of AcceptTermsComponent that wires the terms screen's providers once
 * per component instance and injects AcceptTermsActivity. The Builder collects the
 * AcceptTermsModule and AppComponent. initialize chains the view, PreferenceManager and presenter
 * providers, and inject writes configManager and then presenter into the activity. The view and
 * presenter providers are memoized with DoubleCheck, so one component returns the same presenter
 * on every injection. PreferenceManager, by contrast, is fetched from AppComponent on each
 * request.
 */
package com.brarimex.trackandtrace.ui.terms.acceptterms;

import com.brarimex.trackandtrace.AppComponent;
import com.brarimex.trackandtrace.data.preferences.PreferenceManager;
import com.brarimex.trackandtrace.ui.BaseActivity_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerAcceptTermsComponent implements AcceptTermsComponent {
  private AppComponent appComponent;

  private Provider<AcceptTermsMvp.View> provideTermsViewProvider;

  /**
   * Not cached: each get() calls appComponent.preferenceManager() again.
   */
  private com_brarimex_trackandtrace_AppComponent_preferenceManager preferenceManagerProvider;

  private Provider<AcceptTermsMvp.Presenter> provideTermsPresenterProvider;

  private DaggerAcceptTermsComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    this.appComponent = builder.appComponent;
    // DoubleCheck memoizes the first result, so the view is fetched from the module once per
    // component.
    this.provideTermsViewProvider =
        DoubleCheck.provider(AcceptTermsModule_ProvideTermsViewFactory.create(builder.acceptTermsModule));
    this.preferenceManagerProvider = new com_brarimex_trackandtrace_AppComponent_preferenceManager(builder.appComponent);
    // Also memoized, so the presenter is built once, on first injection, from the cached view and
    // a PreferenceManager fetched at that time.
    this.provideTermsPresenterProvider =
        DoubleCheck.provider(
            AcceptTermsModule_ProvideTermsPresenterFactory.create(
                builder.acceptTermsModule, provideTermsViewProvider, preferenceManagerProvider));
  }

  @Override
  public void inject(AcceptTermsActivity acceptTermsActivity) {
    injectAcceptTermsActivity(acceptTermsActivity);
  }

  private AcceptTermsActivity injectAcceptTermsActivity(AcceptTermsActivity instance) {
    // configManager comes straight from AppComponent on each injection rather than from a cached
    // provider; a null value throws.
    BaseActivity_MembersInjector.injectConfigManager(
        instance, Preconditions.checkNotNull(appComponent.configManager(), "Cannot return null from a non-@Nullable component method"));
    AcceptTermsActivity_MembersInjector.injectPresenter(instance, provideTermsPresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private AcceptTermsModule acceptTermsModule;

    private AppComponent appComponent;

    private Builder() {}

    public AcceptTermsComponent build() {
      // A missing module or AppComponent makes build throw IllegalStateException before any
      // provider is created.
      Preconditions.checkBuilderRequirement(acceptTermsModule, AcceptTermsModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerAcceptTermsComponent(this);
    }

    public Builder acceptTermsModule(AcceptTermsModule acceptTermsModule) {
      // A null argument is rejected here at once with NullPointerException.
      this.acceptTermsModule = Preconditions.checkNotNull(acceptTermsModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  private static class com_brarimex_trackandtrace_AppComponent_preferenceManager implements Provider<PreferenceManager> {
    private final AppComponent appComponent;

    com_brarimex_trackandtrace_AppComponent_preferenceManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public PreferenceManager get() {
      // A null from AppComponent throws NullPointerException with this message.
      return Preconditions.checkNotNull(appComponent.preferenceManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
