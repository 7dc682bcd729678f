/*
 * Builds the add-address dependency graph from an AppComponent and an AddAddressModule and injects
 * AddAddressFragment with it. The Builder collects both inputs, initialize wires the providers
 * once, and inject fills the fragment's base-class managers straight from AppComponent and its
 * presenter from a cached provider. The view and presenter are created at most once per component
 * instance, while the three manager adapters query AppComponent on every get().
 */
package com.brarimex.trackandtrace.ui.spotOffers.nativebooking.AddAddress;

import com.brarimex.trackandtrace.AppComponent;
import com.brarimex.trackandtrace.data.LoginManager;
import com.brarimex.trackandtrace.data.SpotManager;
import com.brarimex.trackandtrace.data.preferences.PreferenceManager;
import com.brarimex.trackandtrace.ui.BaseFragment_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerAddAddressComponent implements AddAddressComponent {
  private com_brarimex_trackandtrace_AppComponent_loginManager loginManagerProvider;

  private com_brarimex_trackandtrace_AppComponent_preferenceManager preferenceManagerProvider;

  private com_brarimex_trackandtrace_AppComponent_sportsManager sportsManagerProvider;

  private Provider<AddAddressMVP.View> provideAddAddressViewProvider;

  private Provider<AddAddressMVP.Presenter> provideAddAddressPresenterProvider;

  /**
   * Kept for the member-injection step, which reads the base-fragment managers from AppComponent
   * directly instead of through the adapter providers.
   */
  private AppComponent appComponent;

  private DaggerAddAddressComponent(Builder builder) {
    this.appComponent = builder.appComponent;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // DoubleCheck caches the first view the module returns, so the presenter and every later
    // lookup through this component share one view object.
    this.provideAddAddressViewProvider = DoubleCheck.provider(AddAddressModule_ProvideAddAddressViewFactory.create(builder.addAddressModule));
    this.preferenceManagerProvider = new com_brarimex_trackandtrace_AppComponent_preferenceManager(builder.appComponent);
    this.sportsManagerProvider = new com_brarimex_trackandtrace_AppComponent_sportsManager(builder.appComponent);
    this.loginManagerProvider = new com_brarimex_trackandtrace_AppComponent_loginManager(builder.appComponent);
    // Must run after the view and manager providers above are assigned, because the presenter
    // factory captures them; DoubleCheck then makes repeated inject calls on this component hand
    // out the same presenter.
    this.provideAddAddressPresenterProvider = DoubleCheck.provider(AddAddressModule_ProvideAddAddressPresenterFactory.create(builder.addAddressModule, provideAddAddressViewProvider, preferenceManagerProvider, sportsManagerProvider, loginManagerProvider));
  }

  @Override
  public void inject(AddAddressFragment fragment) {
    injectAddAddressFragment(fragment);
  }

  private AddAddressFragment injectAddAddressFragment(AddAddressFragment instance) {
    // Base-class fields are filled first, each read from AppComponent and rejected with a
    // NullPointerException if null, then the presenter is set from the cached provider.
    BaseFragment_MembersInjector.injectConfigManager(instance, Preconditions.checkNotNull(appComponent.configManager(), "Cannot return null from a non-@Nullable component method"));
    BaseFragment_MembersInjector.injectAnalyticsManager(instance, Preconditions.checkNotNull(appComponent.analyticsManager(), "Cannot return null from a non-@Nullable component method"));
    BaseFragment_MembersInjector.injectPreferenceManager(instance, Preconditions.checkNotNull(appComponent.preferenceManager(), "Cannot return null from a non-@Nullable component method"));
    AddAddressFragment_MembersInjector.injectPresenter(instance, provideAddAddressPresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private AddAddressModule addAddressModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public AddAddressComponent build() {
      // Both inputs are mandatory: build throws IllegalStateException naming the missing class if
      // either setter was never called.
      Preconditions.checkBuilderRequirement(addAddressModule, AddAddressModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerAddAddressComponent(this);
    }

    public Builder addAddressModule(AddAddressModule addAddressModule) {
      // Null is rejected here, when the value is set, rather than later in build.
      this.addAddressModule = Preconditions.checkNotNull(addAddressModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Adapts AppComponent's loginManager() to a Provider so the presenter factory can take it; each
   * get() asks AppComponent again and throws on null.
   */
  private static class com_brarimex_trackandtrace_AppComponent_loginManager implements Provider<LoginManager> {
    private final AppComponent appComponent;

    com_brarimex_trackandtrace_AppComponent_loginManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public LoginManager get() {
      return Preconditions.checkNotNull(appComponent.loginManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same adapter pattern for the spot manager, which AppComponent exposes as sportsManager().
   */
  private static class com_brarimex_trackandtrace_AppComponent_sportsManager implements Provider<SpotManager> {
    private final AppComponent appComponent;

    com_brarimex_trackandtrace_AppComponent_sportsManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public SpotManager get() {
      return Preconditions.checkNotNull(appComponent.sportsManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same adapter pattern for the preference manager, used only by the presenter factory, since
   * member injection reads AppComponent directly.
   */
  private static class com_brarimex_trackandtrace_AppComponent_preferenceManager implements Provider<PreferenceManager> {
    private final AppComponent appComponent;

    com_brarimex_trackandtrace_AppComponent_preferenceManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public PreferenceManager get() {
      return Preconditions.checkNotNull(appComponent.preferenceManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
