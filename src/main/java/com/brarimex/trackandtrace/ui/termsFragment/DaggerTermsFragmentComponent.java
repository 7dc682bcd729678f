/*
 * Wires a TermsFragment's dependencies from a parent AppComponent and a TermsFragmentModule. The
 * Builder collects both, and build() refuses to go on unless both were set. The constructor then
 * builds the provider chain once: a view provider and a provider that reads the preference manager
 * from AppComponent both feed the presenter factory. inject() fills the three base-fragment fields
 * straight from AppComponent and sets the presenter from its cached provider. Both module
 * providers are wrapped in DoubleCheck, so one component instance hands out a single view and a
 * single presenter however often inject is called.
 */
package com.brarimex.trackandtrace.ui.termsFragment;

import com.brarimex.trackandtrace.AppComponent;
import com.brarimex.trackandtrace.data.preferences.PreferenceManager;
import com.brarimex.trackandtrace.ui.BaseFragment_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerTermsFragmentComponent implements TermsFragmentComponent {
  private AppComponent appComponent;

  private Provider<TermsFragmentMvp.View> provideTermsFViewProvider;

  private AppComponentPreferenceManagerProvider preferenceManagerProvider;

  private Provider<TermsFragmentMvp.Presenter> provideTermsFPresenterProvider;

  private DaggerTermsFragmentComponent(Builder builder) {
    this.appComponent = builder.appComponent;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters here: the presenter factory takes the view and preference providers as
   * arguments, so those two must exist first.
   */
  private void initialize(final Builder builder) {
    this.provideTermsFViewProvider =
        DoubleCheck.provider(
            TermsFragmentModule_ProvideTermsFViewFactory.create(builder.termsFragmentModule));
    // The preference manager is not cached at this level; every get() asks the AppComponent again.
    this.preferenceManagerProvider = new AppComponentPreferenceManagerProvider(builder.appComponent);
    this.provideTermsFPresenterProvider =
        DoubleCheck.provider(
            TermsFragmentModule_ProvideTermsFPresenterFactory.create(
                builder.termsFragmentModule,
                provideTermsFViewProvider,
                preferenceManagerProvider));
  }

  @Override
  public void inject(TermsFragment fragment) {
    injectTermsFragment(fragment);
  }

  private TermsFragment injectTermsFragment(TermsFragment instance) {
    // Base-class fields are set before the presenter, and each lookup throws NullPointerException
    // with the given message if AppComponent returns null.
    BaseFragment_MembersInjector.injectConfigManager(
        instance,
        Preconditions.checkNotNull(
            appComponent.configManager(), "Cannot return null from a non-@Nullable component method"));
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
    TermsFragment_MembersInjector.injectPresenter(instance, provideTermsFPresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private TermsFragmentModule termsFragmentModule;

    private AppComponent appComponent;

    private Builder() {}

    public TermsFragmentComponent build() {
      // build() fails if either setter was never called, so both the module and the AppComponent
      // must be supplied before building.
      Preconditions.checkBuilderRequirement(termsFragmentModule, TermsFragmentModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerTermsFragmentComponent(this);
    }

    public Builder termsFragmentModule(TermsFragmentModule module) {
      this.termsFragmentModule = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Adapts AppComponent's preferenceManager() method to a Provider so the presenter factory can
   * resolve it only when a presenter is actually built.
   */
  private static class AppComponentPreferenceManagerProvider
      implements Provider<PreferenceManager> {
    private final AppComponent appComponent;

    AppComponentPreferenceManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public PreferenceManager get() {
      return Preconditions.checkNotNull(
          appComponent.preferenceManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
