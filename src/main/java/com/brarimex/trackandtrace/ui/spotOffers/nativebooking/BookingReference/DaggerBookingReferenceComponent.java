/*
 * Wires the booking-reference screen. The Builder collects a module and an AppComponent, build()
 * rejects a missing one, and the constructor then runs initialize to create the providers. inject
 * fills a fragment's base fields from AppComponent and its presenter from the module. The view and
 * presenter providers are wrapped in DoubleCheck, so one component instance always hands out the
 * same view and presenter. The manager providers ask AppComponent on every get(). Calls must go
 * builder, setters, build, then inject.
 */
package com.brarimex.trackandtrace.ui.spotOffers.nativebooking.BookingReference;

import com.brarimex.trackandtrace.AppComponent;
import com.brarimex.trackandtrace.data.LoginManager;
import com.brarimex.trackandtrace.data.SpotManager;
import com.brarimex.trackandtrace.data.analytics.AnalyticsManager;
import com.brarimex.trackandtrace.data.preferences.PreferenceManager;
import com.brarimex.trackandtrace.ui.BaseFragment_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerBookingReferenceComponent implements BookingReferenceComponent {
  private Provider<BookingReferenceMVP.View> provideBookingReferenceViewProvider;

  private PreferenceManagerProvider preferenceManagerProvider;

  private SpotManagerProvider sportsManagerProvider;

  private LoginManagerProvider loginManagerProvider;

  private AnalyticsManagerProvider analyticsManagerProvider;

  private Provider<BookingReferenceMVP.Presenter> provideBookingReferencePresenterProvider;

  /**
   * Kept so injectBookingReferenceFragment can read managers straight from AppComponent without
   * going through providers.
   */
  private AppComponent appComponent;

  private DaggerBookingReferenceComponent(Builder builder) {  
    // Stored before initialize runs; initialize itself reads appComponent from the builder.
    this.appComponent = builder.appComponent;
    initialize(builder);
  }

  public static Builder builder() {  
    return new Builder();
  }

  private void initialize(final Builder builder) {  
    // DoubleCheck keeps the first view returned, so the presenter and any later consumer of this
    // component share one view.
    this.provideBookingReferenceViewProvider = DoubleCheck.provider(BookingReferenceModule_ProvideBookingReferenceViewFactory.create(builder.bookingReferenceModule));
    this.preferenceManagerProvider = new PreferenceManagerProvider(builder.appComponent);
    this.sportsManagerProvider = new SpotManagerProvider(builder.appComponent);
    this.loginManagerProvider = new LoginManagerProvider(builder.appComponent);
    this.analyticsManagerProvider = new AnalyticsManagerProvider(builder.appComponent);
    // Must run after the five providers above are assigned, because create captures their current
    // values; reordering would hand the factory nulls.
    this.provideBookingReferencePresenterProvider = DoubleCheck.provider(BookingReferenceModule_ProvideBookingReferencePresenterFactory.create(builder.bookingReferenceModule, provideBookingReferenceViewProvider, preferenceManagerProvider, sportsManagerProvider, loginManagerProvider, analyticsManagerProvider));
  }

  @Override
  public void inject(BookingReferenceFragment bookingReferenceFragment) {  
    injectBookingReferenceFragment(bookingReferenceFragment);
  }

  /**
   * Base fields come from AppComponent first, then the presenter. Because the presenter provider
   * caches, injecting two fragments with one component gives both the same presenter.
   */
  private BookingReferenceFragment injectBookingReferenceFragment(BookingReferenceFragment instance) {  
    BaseFragment_MembersInjector.injectConfigManager(instance, Preconditions.checkNotNull(appComponent.configManager(), "Cannot return null from a non-@Nullable component method"));
    BaseFragment_MembersInjector.injectAnalyticsManager(instance, Preconditions.checkNotNull(appComponent.analyticsManager(), "Cannot return null from a non-@Nullable component method"));
    BaseFragment_MembersInjector.injectPreferenceManager(instance, Preconditions.checkNotNull(appComponent.preferenceManager(), "Cannot return null from a non-@Nullable component method"));
    BookingReferenceFragment_MembersInjector.injectPresenter(instance, provideBookingReferencePresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private BookingReferenceModule bookingReferenceModule;

    private AppComponent appComponent;

    private Builder() {}

    public BookingReferenceComponent build() {  
      // checkBuilderRequirement throws IllegalStateException when the matching setter was never
      // called.
      Preconditions.checkBuilderRequirement(bookingReferenceModule, BookingReferenceModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerBookingReferenceComponent(this);
    }

    public Builder bookingReferenceModule(BookingReferenceModule bookingReferenceModule) {
      // A null argument fails here with a NullPointerException rather than later at build or
      // inject time.
      this.bookingReferenceModule = Preconditions.checkNotNull(bookingReferenceModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Each manager provider below calls AppComponent on every get() and does no caching of its own.
   */
  private static class AnalyticsManagerProvider implements Provider<AnalyticsManager> {
    private final AppComponent appComponent;

    AnalyticsManagerProvider(AppComponent appComponent) {  
      this.appComponent = appComponent;
    }

    @Override
    public AnalyticsManager get() {  
      return Preconditions.checkNotNull(appComponent.analyticsManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class LoginManagerProvider implements Provider<LoginManager> {
    private final AppComponent appComponent;

    LoginManagerProvider(AppComponent appComponent) {  
      this.appComponent = appComponent;
    }

    @Override
    public LoginManager get() {  
      return Preconditions.checkNotNull(appComponent.loginManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class SpotManagerProvider implements Provider<SpotManager> {
    private final AppComponent appComponent;

    SpotManagerProvider(AppComponent appComponent) {  
      this.appComponent = appComponent;
    }

    @Override
    public SpotManager get() {  
      // Reads the SpotManager through AppComponent's sportsManager() accessor and rejects null.
      return Preconditions.checkNotNull(appComponent.sportsManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class PreferenceManagerProvider implements Provider<PreferenceManager> {
    private final AppComponent appComponent;

    PreferenceManagerProvider(AppComponent appComponent) {  
      this.appComponent = appComponent;
    }

    @Override
    public PreferenceManager get() {  
      return Preconditions.checkNotNull(appComponent.preferenceManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
