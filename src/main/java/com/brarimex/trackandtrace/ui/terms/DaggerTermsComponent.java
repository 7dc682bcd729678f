/*
 * Wires the terms screen's dependencies. The Builder collects a TermsModule (which carries the
 * view) and the application-wide AppComponent. initialize then builds providers in dependency
 * order: the view, the preference manager, and finally the presenter that needs both. inject hands
 * the activity the config manager from AppComponent and the scoped presenter.
 */
package com.brarimex.trackandtrace.ui.terms;

import com.brarimex.trackandtrace.AppComponent;
import com.brarimex.trackandtrace.data.preferences.PreferenceManager;
import com.brarimex.trackandtrace.ui.BaseActivity_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerTermsComponent implements TermsComponent {


    /**
     * Kept so that injectTermsActivity can read configManager at injection time.
     */
    private AppComponent appComponent;
    private Provider<TermsMvp.Presenter> provideTermsPresenterProvider;
    private Provider<TermsMvp.View> provideTermsViewProvider;
    private com_brarimex_trackandtrace_AppComponent_preferenceManager preferenceManagerProvider;

    private DaggerTermsComponent(Builder builder) {
        this.appComponent = builder.appComponent;

        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    private void initialize(final Builder builder) {
        // DoubleCheck caches the first value, so every request within this component gets the same
        // view instance.
        provideTermsViewProvider =
                DoubleCheck.provider(TermsModule_ProvideTermsViewFactory.create(builder.termsModule));

        // This provider asks AppComponent on each get rather than caching.
        preferenceManagerProvider =
                new com_brarimex_trackandtrace_AppComponent_preferenceManager(builder.appComponent);
        // Built last because it consumes the two providers above. DoubleCheck ensures one
        // TermsPresenter per component, so repeated injections share it.
        provideTermsPresenterProvider =
                DoubleCheck.provider(
                        TermsModule_ProvideTermsPresenterFactory.create(
                                builder.termsModule, provideTermsViewProvider, preferenceManagerProvider));

    }


    @Override
    public void inject(TermsActivity termsActivity) {
        injectTermsActivity(termsActivity);
    }

    /**
     * Base-class members are set first, then the presenter. A null configManager from AppComponent
     * fails here with the given message instead of being injected.
     */
    private TermsActivity injectTermsActivity(TermsActivity instance) {
        BaseActivity_MembersInjector.injectConfigManager(instance,
                Preconditions.checkNotNull(
                        appComponent.configManager(),
                        "Cannot return null from a non-@Nullable component method"));
        TermsActivity_MembersInjector.injectPresenter(
                instance,provideTermsPresenterProvider.get());
        return instance;
    }

    public static final class Builder {
        private AppComponent appComponent;
        private TermsModule termsModule;

        private Builder() {
        }

        /**
         * build throws if either termsModule or appComponent was never set, so both setters must
         * be called before it.
         */
        public TermsComponent build() {
            Preconditions.checkBuilderRequirement(termsModule, TermsModule.class);
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new DaggerTermsComponent(this);
        }

        public Builder termsModule(TermsModule termsModule) {
            // Passing null fails right away at the setter rather than later in build.
            this.termsModule = Preconditions.checkNotNull(termsModule);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }

    /**
     * Adapts AppComponent.preferenceManager() to a Provider, so the presenter factory can resolve
     * it lazily and null-checked.
     */
    private static class com_brarimex_trackandtrace_AppComponent_preferenceManager
            implements Provider<PreferenceManager> {
        private final AppComponent appComponent;

        com_brarimex_trackandtrace_AppComponent_preferenceManager(AppComponent appComponent) {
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
