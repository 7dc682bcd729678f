/*
 * Dagger component that injects CarrierHaulageFragment. Its Builder requires both a
 * CarrierHaulageModule and an AppComponent. initialize wires the provider objects once and wraps
 * the view and presenter factories in DoubleCheck, so each is built lazily and only once per
 * component. inject fills the fragment's base fields straight from AppComponent on every call,
 * then sets its presenter from the cached provider. The three nested providers adapt AppComponent
 * getters to Provider without caching, so each get calls back into AppComponent.
 */
package com.brarimex.trackandtrace.ui.spotOffers.nativebooking.RecentAddress;

import com.brarimex.trackandtrace.AppComponent;
import com.brarimex.trackandtrace.data.LoginManager;
import com.brarimex.trackandtrace.data.SpotManager;
import com.brarimex.trackandtrace.data.preferences.PreferenceManager;
import com.brarimex.trackandtrace.ui.BaseFragment_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerCarrierHaulageComponent implements CarrierHaulageComponent {
    /**
     * Caching provider: the first get builds the presenter, and every later get on this component
     * returns that same instance.
     */
    private Provider<CarrierHaulageMVP.Presenter> provideCarrierHaulagePresenterProvider;
    private Provider<CarrierHaulageMVP.View> provideCarrierHaulageViewProvider;
    private com_brarimex_trackandtrace_AppComponent_loginManager loginManagerProvider;
    /**
     * Kept for injectCarrierHaulageFragment, which reads the config, analytics and preference
     * managers directly rather than through the providers.
     */
    private AppComponent appComponent;
    private com_brarimex_trackandtrace_AppComponent_preferenceManager preferenceManagerProvider;
    private com_brarimex_trackandtrace_AppComponent_sportsManager sportsManagerProvider;

    public static final class Builder {
        private AppComponent appComponent;
        private CarrierHaulageModule carrierHaulageModule;

        private Builder() {
        }

        public Builder carrierHaulageModule(CarrierHaulageModule module) {
            // Null is rejected here, so the only way to lack a module is never calling this
            // method, which build checks.
            this.carrierHaulageModule = Preconditions.checkNotNull(module);
            return this;
        }

        public Builder appComponent(AppComponent component) {
            this.appComponent = Preconditions.checkNotNull(component);
            return this;
        }

        public CarrierHaulageComponent build() {
            // Each check throws IllegalStateException naming the missing class when its setter was
            // never called.
            Preconditions.checkBuilderRequirement(this.carrierHaulageModule, CarrierHaulageModule.class);
            Preconditions.checkBuilderRequirement(this.appComponent, AppComponent.class);
            return new DaggerCarrierHaulageComponent(this);
        }
    }

    private static class com_brarimex_trackandtrace_AppComponent_loginManager implements Provider<LoginManager> {
        private final AppComponent appComponent;

        com_brarimex_trackandtrace_AppComponent_loginManager(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public LoginManager get() {
            // A null from AppComponent fails here with NullPointerException on every get, since
            // the result is never stored.
            return Preconditions.checkNotNull(this.appComponent.loginManager(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class com_brarimex_trackandtrace_AppComponent_preferenceManager implements Provider<PreferenceManager> {
        private final AppComponent appComponent;

        com_brarimex_trackandtrace_AppComponent_preferenceManager(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public PreferenceManager get() {
            return Preconditions.checkNotNull(this.appComponent.preferenceManager(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class com_brarimex_trackandtrace_AppComponent_sportsManager implements Provider<SpotManager> {
        private final AppComponent appComponent;

        com_brarimex_trackandtrace_AppComponent_sportsManager(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public SpotManager get() {
            return Preconditions.checkNotNull(this.appComponent.sportsManager(), "Cannot return null from a non-@Nullable component method");
        }
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * The builder's AppComponent is stored here for injection and also handed to the nested
     * providers by initialize.
     */
    private DaggerCarrierHaulageComponent(Builder builder) {
        this.appComponent = builder.appComponent;
        initialize(builder);
    }

    @Override
    public void inject(CarrierHaulageFragment fragment) {
        injectCarrierHaulageFragment(fragment);
    }

    private void initialize(Builder builder) {
        // The view provider is created first because the presenter factory on the last line takes
        // it as an argument; moving that line above this one would pass null.
        this.provideCarrierHaulageViewProvider = DoubleCheck.provider(CarrierHaulageModule_ProvideCarrierHaulageViewFactory.create(builder.carrierHaulageModule));
        this.preferenceManagerProvider = new com_brarimex_trackandtrace_AppComponent_preferenceManager(builder.appComponent);
        this.sportsManagerProvider = new com_brarimex_trackandtrace_AppComponent_sportsManager(builder.appComponent);
        this.loginManagerProvider = new com_brarimex_trackandtrace_AppComponent_loginManager(builder.appComponent);
        // DoubleCheck makes the presenter one instance per component, matching the module's
        // @PerFragment scope. The view it receives also comes from a cached provider, so presenter
        // and module share one view object.
        this.provideCarrierHaulagePresenterProvider = DoubleCheck.provider(CarrierHaulageModule_ProvideCarrierHaulagePresenterFactory.create(builder.carrierHaulageModule, this.provideCarrierHaulageViewProvider, this.preferenceManagerProvider, this.sportsManagerProvider, this.loginManagerProvider));
    }

    private CarrierHaulageFragment injectCarrierHaulageFragment(CarrierHaulageFragment instance) {
        // Base-class fields are set first, each null-checked; the PreferenceManager is fetched
        // again from AppComponent rather than through preferenceManagerProvider.
        BaseFragment_MembersInjector.injectConfigManager(instance, Preconditions.checkNotNull(this.appComponent.configManager(), "Cannot return null from a non-@Nullable component method"));
        BaseFragment_MembersInjector.injectAnalyticsManager(instance, Preconditions.checkNotNull(this.appComponent.analyticsManager(), "Cannot return null from a non-@Nullable component method"));
        BaseFragment_MembersInjector.injectPreferenceManager(instance, Preconditions.checkNotNull(this.appComponent.preferenceManager(), "Cannot return null from a non-@Nullable component method"));
        // Set last; injecting two fragments with one component gives both the same presenter,
        // because the provider is cached.
        CarrierHaulageFragment_MembersInjector.injectPresenter(instance, this.provideCarrierHaulagePresenterProvider.get());
        return instance;
    }
}
