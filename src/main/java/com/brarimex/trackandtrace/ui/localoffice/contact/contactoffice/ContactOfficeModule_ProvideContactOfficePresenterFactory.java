/*
 * Supplies the contact-office presenter to the dependency graph. The instance method get pulls the
 * view, help, analytics and preference dependencies from their providers at call time. It passes
 * them through provideInstance to proxyProvideContactOfficePresenter, which delegates to the
 * module and rejects a null result. The static helpers let a caller build the presenter either
 * from providers or from values it has already resolved.
 */
package com.brarimex.trackandtrace.ui.localoffice.contact.contactoffice;

import com.brarimex.trackandtrace.data.HelpManager;
import com.brarimex.trackandtrace.data.analytics.AnalyticsManager;
import com.brarimex.trackandtrace.data.preferences.PreferenceManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Holds the module and one provider per presenter dependency. None is resolved until get runs, so
 * each call asks every provider again.
 */
public final class ContactOfficeModule_ProvideContactOfficePresenterFactory
    implements Factory<ContactOfficeMvp.Presenter> {
  private final ContactOfficeModule module;

  private final Provider<ContactOfficeMvp.View> contactOfficeViewProvider;

  private final Provider<HelpManager> helpManagerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<PreferenceManager> preferenceManagerProvider;

  public ContactOfficeModule_ProvideContactOfficePresenterFactory(
      ContactOfficeModule module,
      Provider<ContactOfficeMvp.View> contactOfficeViewProvider,
      Provider<HelpManager> helpManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<PreferenceManager> preferenceManagerProvider) {
    this.module = module;
    this.contactOfficeViewProvider = contactOfficeViewProvider;
    this.helpManagerProvider = helpManagerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.preferenceManagerProvider = preferenceManagerProvider;
  }

  @Override
  public ContactOfficeMvp.Presenter get() {
    return provideInstance(
        module,
        contactOfficeViewProvider,
        helpManagerProvider,
        analyticsManagerProvider,
        preferenceManagerProvider);
  }

  public static ContactOfficeMvp.Presenter provideInstance(
      ContactOfficeModule module,
      Provider<ContactOfficeMvp.View> contactOfficeViewProvider,
      Provider<HelpManager> helpManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<PreferenceManager> preferenceManagerProvider) {
    // Each provider's get is called here, in argument order, so a provider that throws stops
    // construction before the module is reached.
    return proxyProvideContactOfficePresenter(
        module,
        contactOfficeViewProvider.get(),
        helpManagerProvider.get(),
        analyticsManagerProvider.get(),
        preferenceManagerProvider.get());
  }

  /**
   * Only stores the arguments; nothing is resolved until get is called.
   */
  public static ContactOfficeModule_ProvideContactOfficePresenterFactory create(
      ContactOfficeModule module,
      Provider<ContactOfficeMvp.View> contactOfficeViewProvider,
      Provider<HelpManager> helpManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<PreferenceManager> preferenceManagerProvider) {
    return new ContactOfficeModule_ProvideContactOfficePresenterFactory(
        module,
        contactOfficeViewProvider,
        helpManagerProvider,
        analyticsManagerProvider,
        preferenceManagerProvider);
  }

  public static ContactOfficeMvp.Presenter proxyProvideContactOfficePresenter(
      ContactOfficeModule instance,
      ContactOfficeMvp.View contactOfficeView,
      HelpManager helpManager,
      AnalyticsManager analyticsManager,
      PreferenceManager preferenceManager) {
    // A null from the module's provide method becomes a NullPointerException carrying this message
    // instead of reaching the injected field.
    return Preconditions.checkNotNull(
        instance.provideContactOfficePresenter(
            contactOfficeView, helpManager, analyticsManager, preferenceManager),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
