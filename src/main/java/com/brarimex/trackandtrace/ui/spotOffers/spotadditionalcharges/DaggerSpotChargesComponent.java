/*
 * Builds and wires the per-fragment object graph for the additional-charges screen. A Builder
 * collects a SpotChargesModule and an AppComponent, the constructor creates the providers, and
 * inject fills a SpotChargesFragment with the app-wide managers from the AppComponent plus a
 * presenter and pager adapter from the module. The view, presenter and adapter providers are
 * wrapped in DoubleCheck, so each is created once per component instance and reused on later gets.
 * Connectivity status and context are asked of the AppComponent on every get.
 */
package com.brarimex.trackandtrace.ui.spotOffers.spotadditionalcharges;

import android.content.Context;

import com.brarimex.trackandtrace.AppComponent;
import com.brarimex.trackandtrace.ui.BaseFragment_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import rx.Observable;

public final class DaggerSpotChargesComponent implements SpotChargesComponent {
  private Provider<SpotChargesMvp.View> provideSpotChargesViewProvider;

  private ConnectivityStatusProvider connectivityStatusProvider;

  private Provider<SpotChargesMvp.Presenter> provideSpotChargesPresenterProvider;

  private ContextProvider contextProvider;

  private Provider<SpotChargesPagerAdapter> provideSpotChargesPagerAdapterProvider;

  private AppComponent appComponent;

  private DaggerSpotChargesComponent(Builder builder) {
    this.appComponent = builder.appComponent;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The view provider must be assigned before the presenter and adapter providers, because both
   * factories receive it as a dependency and store whatever value the field holds at that moment.
   */
  private void initialize(final Builder builder) {
    this.provideSpotChargesViewProvider = DoubleCheck.provider(SpotChargesModule_ProvideSpotChargesViewFactory.create(builder.spotChargesModule));
    this.connectivityStatusProvider = new ConnectivityStatusProvider(builder.appComponent);
    this.provideSpotChargesPresenterProvider = DoubleCheck.provider(SpotChargesModule_ProvideSpotChargesPresenterFactory.create(builder.spotChargesModule, provideSpotChargesViewProvider, connectivityStatusProvider));
    this.contextProvider = new ContextProvider(builder.appComponent);
    this.provideSpotChargesPagerAdapterProvider = DoubleCheck.provider(SpotChargesModule_ProvideSpotChargesPagerAdapterFactory.create(builder.spotChargesModule, contextProvider, provideSpotChargesViewProvider));
  }

  @Override
  public void inject(SpotChargesFragment target) {
    injectSpotChargesFragment(target);
  }

  /**
   * Base-fragment fields are set first, then the presenter and adapter. Getting the adapter calls
   * the module, which asks the fragment for its child fragment manager and its route arguments, so
   * the fragment must already be attached and carry arguments when this runs.
   */
  private SpotChargesFragment injectSpotChargesFragment(SpotChargesFragment instance) {
    // Each AppComponent lookup is checked, so a null result throws NullPointerException with this
    // message instead of leaving the field null.
    BaseFragment_MembersInjector.injectConfigManager(instance, Preconditions.checkNotNull(appComponent.configManager(), "Cannot return null from a non-@Nullable component method"));
    BaseFragment_MembersInjector.injectAnalyticsManager(instance, Preconditions.checkNotNull(appComponent.analyticsManager(), "Cannot return null from a non-@Nullable component method"));
    BaseFragment_MembersInjector.injectPreferenceManager(instance, Preconditions.checkNotNull(appComponent.preferenceManager(), "Cannot return null from a non-@Nullable component method"));
    SpotChargesFragment_MembersInjector.injectPresenter(instance, provideSpotChargesPresenterProvider.get());
    SpotChargesFragment_MembersInjector.injectAdapter(instance, provideSpotChargesPagerAdapterProvider.get());
    return instance;
  }

  public static final class Builder {
    private SpotChargesModule spotChargesModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Both setters are required: if either the module or the app component was never set, build
     * throws IllegalStateException naming the missing class.
     */
    public SpotChargesComponent build() {
      Preconditions.checkBuilderRequirement(spotChargesModule, SpotChargesModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerSpotChargesComponent(this);
    }

    public Builder spotChargesModule(SpotChargesModule spotChargesModule) {
      this.spotChargesModule = Preconditions.checkNotNull(spotChargesModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Adapts the AppComponent's connectivity stream to a Provider so the presenter factory can
   * depend on it; nothing is cached, and each get asks the AppComponent again.
   */
  private static class ConnectivityStatusProvider implements Provider<Observable<Boolean>> {
    private final AppComponent appComponent;

    ConnectivityStatusProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Observable<Boolean> get() {
      return Preconditions.checkNotNull(appComponent.connectivityStatus(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same pattern for the application Context, which the pager adapter factory needs.
   */
  private static class ContextProvider implements Provider<Context> {
    private final AppComponent appComponent;

    ContextProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Context get() {
      return Preconditions.checkNotNull(appComponent.context(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
