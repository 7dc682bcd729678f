/*
 * Builds the object graph for the local office screen. Builder collects a LocalOfficeModule and an
 * AppComponent, and build rejects either one if missing. initialize wires providers so the
 * presenter gets the module's view plus the help and analytics managers fetched from AppComponent.
 * inject fills the fragment's base fields straight from AppComponent and its presenter from a
 * cached provider. Because the view and presenter providers are wrapped in DoubleCheck, one
 * component instance hands out a single view and a single presenter however many times inject
 * runs.
 */
package com.brarimex.trackandtrace.ui.localoffice;

import com.brarimex.trackandtrace.AppComponent;
import com.brarimex.trackandtrace.data.HelpManager;
import com.brarimex.trackandtrace.data.analytics.AnalyticsManager;
import com.brarimex.trackandtrace.ui.BaseFragment_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerLocalOfficeComponent implements LocalOfficeComponent {
    /**
     * Wrapped in DoubleCheck, so the module's view is fetched once and then reused.
     */
    private Provider<LocalOfficeMvp.View> provideLocalOfficeViewProvider;

    private AnalyticsManagerProvider analyticsManagerProvider;

    private HelpManagerProvider helpManagerProvider;

    /**
     * Cached like the view provider; it asks the two manager providers for values only when the
     * presenter is first built.
     */
    private Provider<LocalOfficeMvp.Presenter> provideLocalOfficePresenterProvider;

    /**
     * Kept so that every injection can read the config, analytics and preference managers again.
     */
    private AppComponent appComponent;

    private DaggerLocalOfficeComponent(Builder builder) {

        this.appComponent = builder.appComponent;
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    private void initialize(final Builder builder) {
        this.provideLocalOfficeViewProvider =
                DoubleCheck.provider(LocalOfficeModule_ProvideLocalOfficeViewFactory.create(builder.localOfficeModule));
        // These adapters put off the AppComponent calls until the presenter factory asks for a
        // value.
        this.helpManagerProvider = new HelpManagerProvider(builder.appComponent);
        this.analyticsManagerProvider = new AnalyticsManagerProvider(builder.appComponent);
        // Must come after the three providers it takes, because it reads those fields as arguments
        // here.
        this.provideLocalOfficePresenterProvider =
                DoubleCheck.provider(
                        LocalOfficeModule_ProvideLocalOfficePresenterFactory.create(
                                builder.localOfficeModule,
                                provideLocalOfficeViewProvider,
                                helpManagerProvider,
                                analyticsManagerProvider));
    }

    @Override
    public void inject(LocalOfficeFragment fragment) {
        injectLocalOfficeFragment(fragment);
    }

    private LocalOfficeFragment injectLocalOfficeFragment(LocalOfficeFragment instance) {
        // The base-class fields are set first and the presenter last, the same order the members
        // injector uses.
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
        LocalOfficeFragment_MembersInjector.injectPresenter(
                instance, provideLocalOfficePresenterProvider.get());
        return instance;
    }

    public static final class Builder {
        private LocalOfficeModule localOfficeModule;

        private AppComponent appComponent;

        private Builder() {}

        public LocalOfficeComponent build() {
            // Each check throws if its setter was never called, so no component is built without
            // both parts.
            Preconditions.checkBuilderRequirement(localOfficeModule, LocalOfficeModule.class);
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new DaggerLocalOfficeComponent(this);
        }

        public Builder localOfficeModule(LocalOfficeModule localOfficeModule) {
            // Null is rejected at the setter, before build runs.
            this.localOfficeModule = Preconditions.checkNotNull(localOfficeModule);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }

    /**
     * Calls AppComponent on every get and keeps no value of its own.
     */
    private static class AnalyticsManagerProvider implements Provider<AnalyticsManager> {
        private final AppComponent appComponent;

        AnalyticsManagerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public AnalyticsManager get() {
            return Preconditions.checkNotNull(
                    appComponent.analyticsManager(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Follows the same pattern as AnalyticsManagerProvider, for the help manager.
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
}
