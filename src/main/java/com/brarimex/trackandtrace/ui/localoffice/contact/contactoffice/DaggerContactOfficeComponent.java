/*
 * Wires up the contact-office screen: a builder takes the module and the app-wide component,
 * initialize builds the providers once, and inject fills a fragment. The view and presenter
 * providers are wrapped in DoubleCheck, so within one component the presenter is created once and
 * shares the single view instance. The help, analytics and preference managers are fetched from
 * the app component on each request. inject sets the base fragment's config, analytics and
 * preference fields before the presenter.
 */
package com.brarimex.trackandtrace.ui.localoffice.contact.contactoffice;

import com.brarimex.trackandtrace.AppComponent;
import com.brarimex.trackandtrace.data.HelpManager;
import com.brarimex.trackandtrace.data.analytics.AnalyticsManager;
import com.brarimex.trackandtrace.data.preferences.PreferenceManager;
import com.brarimex.trackandtrace.ui.BaseFragment_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerContactOfficeComponent implements ContactOfficeComponent {
  private AppComponent appComponent;

  private Provider<ContactOfficeMvp.View> provideContactOfficeViewProvider;

  private HelpManagerProvider helpManagerProvider;

  private AnalyticsManagerProvider analyticsManagerProvider;

  private PreferenceManagerProvider preferenceManagerProvider;

  private Provider<ContactOfficeMvp.Presenter> provideContactOfficePresenterProvider;

  private DaggerContactOfficeComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.appComponent = builder.appComponent;
    // DoubleCheck caches the first result, so every later request, including the presenter
    // factory's, gets the same view.
    this.provideContactOfficeViewProvider =
        DoubleCheck.provider(
            ContactOfficeModule_ProvideContactOfficeViewFactory.create(
                builder.contactOfficeModule));
    this.helpManagerProvider = new HelpManagerProvider(builder.appComponent);
    this.analyticsManagerProvider = new AnalyticsManagerProvider(builder.appComponent);
    this.preferenceManagerProvider = new PreferenceManagerProvider(builder.appComponent);
    // This is built last because it depends on the view and manager providers created above;
    // reordering these steps would pass null providers to the factory.
    this.provideContactOfficePresenterProvider =
        DoubleCheck.provider(
            ContactOfficeModule_ProvideContactOfficePresenterFactory.create(
                builder.contactOfficeModule,
                provideContactOfficeViewProvider,
                helpManagerProvider,
                analyticsManagerProvider,
                preferenceManagerProvider));
  }

  /**
   * Entry point for the fragment; the fragment returned by the helper is discarded.
   */
  @Override
  public void inject(ContactOfficeFragment contactOfficeFragment) {
    injectContactOfficeFragment(contactOfficeFragment);
  }

  private ContactOfficeFragment injectContactOfficeFragment(
      ContactOfficeFragment contactOfficeFragment) {
    // Each app-level dependency is checked for null, so a missing binding in the app component
    // fails here with a NullPointerException.
    BaseFragment_MembersInjector.injectConfigManager(
        contactOfficeFragment,
        Preconditions.checkNotNull(
            appComponent.configManager(),
            "Cannot return null from a non-@Nullable component method"));
    BaseFragment_MembersInjector.injectAnalyticsManager(
        contactOfficeFragment,
        Preconditions.checkNotNull(
            appComponent.analyticsManager(),
            "Cannot return null from a non-@Nullable component method"));
    BaseFragment_MembersInjector.injectPreferenceManager(
        contactOfficeFragment,
        Preconditions.checkNotNull(
            appComponent.preferenceManager(),
            "Cannot return null from a non-@Nullable component method"));
    // Calling get on the cached provider means repeated injections on the same component reuse one
    // presenter.
    ContactOfficeFragment_MembersInjector.injectPresenter(
        contactOfficeFragment, provideContactOfficePresenterProvider.get());
    return contactOfficeFragment;
  }

  public static final class Builder {
    private ContactOfficeModule contactOfficeModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Both the module and the app component must be set first; if either is missing, build throws
     * IllegalStateException.
     */
    public ContactOfficeComponent build() {
      Preconditions.checkBuilderRequirement(contactOfficeModule, ContactOfficeModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerContactOfficeComponent(this);
    }

    public Builder contactOfficeModule(ContactOfficeModule contactOfficeModule) {
      // Null is rejected at set time with a NullPointerException.
      this.contactOfficeModule = Preconditions.checkNotNull(contactOfficeModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Adapts the app component's accessor to a Provider without caching, so each get asks the app
   * component again. The two classes below follow the same pattern.
   */
  private static class HelpManagerProvider implements Provider<HelpManager> {
    private final AppComponent appComponent;

    HelpManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public HelpManager get() {
      return Preconditions.checkNotNull(
          appComponent.helpManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class AnalyticsManagerProvider implements Provider<AnalyticsManager> {
    private final AppComponent appComponent;

    AnalyticsManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AnalyticsManager get() {
      return Preconditions.checkNotNull(
          appComponent.analyticsManager(),
          "Cannot return null from a non-@Nullable component method");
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
