/*
 * Builds the object graph for the container detail screen and fills a ContainerDetailFragment's
 * fields from it. A Builder takes a ContainerDetailModule and an AppComponent, and build creates
 * the component. Its initialize method wires two kinds of provider: small nested providers that
 * forward each request to the AppComponent, and memoizing providers that wrap the module's
 * factories for the view, presenter and transport plan adapter. inject first sets the fields
 * inherited from BaseFragment straight from the AppComponent, then sets the presenter and adapter
 * from the memoized providers. The component keeps its providers for its whole lifetime, so every
 * fragment injected by the same instance shares one presenter and one adapter.
 */
package com.brarimex.trackandtrace.ui.containerDetails;

import android.content.Context;

import com.brarimex.trackandtrace.AppComponent;
import com.brarimex.trackandtrace.data.LoginManager;
import com.brarimex.trackandtrace.data.NotificationManager;
import com.brarimex.trackandtrace.data.TrackingManager;
import com.brarimex.trackandtrace.data.analytics.AnalyticsManager;
import com.brarimex.trackandtrace.data.preferences.PreferenceManager;
import com.brarimex.trackandtrace.ui.BaseFragment_MembersInjector;
import com.brarimex.trackandtrace.ui.bolDetails.TransportPlanAdapter;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.joda.time.format.DateTimeFormatter;

import rx.Observable;

public final class DaggerContainerDetailComponent
        implements ContainerDetailComponent {
    /**
     * DoubleCheck memoizes this provider, so the module's view factory runs at most once per
     * component instance. The presenter factory is handed this provider, not a view object.
     */
    private Provider<ContainerDetailMvp.View> provideContainerDetailViewProvider;

    private Provider<ContainerDetailMvp.Presenter> provideBolDetailPresenterProvider;

    private Provider<TransportPlanAdapter> provideTransportPlanAdapterProvider;

    /**
     * Kept for injectContainerDetailFragment, which reads the BaseFragment dependencies directly
     * from the AppComponent instead of going through the nested providers.
     */
    private AppComponent appComponent;

    /**
     * The forwarding providers hold no value of their own. Each get asks the AppComponent again,
     * so any caching is left to the AppComponent.
     */
    private ContextProvider contextProvider;

    private TrackingManagerProvider trackingManagerProvider;

    private AnalyticsManagerProvider analyticsManagerProvider;

    private LoginManagerProvider loginManagerProvider;

    private PreferenceManagerProvider preferenceManagerProvider;

    private ConnectivityStatusProvider connectivityStatusProvider;

    private NotificationManagerProvider notificationManagerProvider;

    private DateTimeFormatterProvider dateTimeFormatterProvider;

    /**
     * Private, so the only way to create a component is Builder.build, which has already checked
     * that both inputs are present.
     */
    private DaggerContainerDetailComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Order matters here: every provider passed to a factory's create must already be assigned.
     * That is why the context and view providers come before the presenter, and the formatter
     * provider comes before the adapter. Otherwise the factory would hold a null field in place of
     * that dependency.
     */
    private void initialize(final Builder builder) {
        this.appComponent = builder.appComponent;
        this.contextProvider = new ContextProvider(builder.appComponent);
        this.provideContainerDetailViewProvider =
                DoubleCheck.provider(
                        ContainerDetailModule_ProvideContainerDetailViewFactory.create(
                                builder.containerDetailModule));
        this.trackingManagerProvider = new TrackingManagerProvider(builder.appComponent);
        this.analyticsManagerProvider = new AnalyticsManagerProvider(builder.appComponent);
        this.loginManagerProvider = new LoginManagerProvider(builder.appComponent);
        this.preferenceManagerProvider = new PreferenceManagerProvider(builder.appComponent);
        this.connectivityStatusProvider = new ConnectivityStatusProvider(builder.appComponent);
        this.notificationManagerProvider = new NotificationManagerProvider(builder.appComponent);
        // The presenter factory receives providers, not instances, so no AppComponent dependency
        // is fetched until the presenter is first requested. From then on, DoubleCheck returns
        // that same presenter.
        this.provideBolDetailPresenterProvider =
                DoubleCheck.provider(
                        ContainerDetailModule_ProvideBolDetailPresenterFactory.create(
                                builder.containerDetailModule,
                                contextProvider,
                                provideContainerDetailViewProvider,
                                trackingManagerProvider,
                                analyticsManagerProvider,
                                loginManagerProvider,
                                preferenceManagerProvider,
                                connectivityStatusProvider,
                                notificationManagerProvider));
        this.dateTimeFormatterProvider = new DateTimeFormatterProvider(builder.appComponent);
        // Like the presenter, the adapter is created on the first get and then reused for the life
        // of this component.
        this.provideTransportPlanAdapterProvider =
                DoubleCheck.provider(
                        ContainerDetailModule_ProvideTransportPlanAdapterFactory.create(
                                builder.containerDetailModule, contextProvider, dateTimeFormatterProvider));
    }

    @Override
    public void inject(ContainerDetailFragment fragment) {
        injectContainerDetailFragment(fragment);
    }

    /**
     * The inherited BaseFragment fields are set first, then the screen's own fields. Each non-null
     * check throws a NullPointerException with the given message if the AppComponent returns null.
     * The first inject is what creates the presenter and adapter through the memoized providers;
     * later injects reuse them.
     */
    private ContainerDetailFragment injectContainerDetailFragment(ContainerDetailFragment instance) {
        BaseFragment_MembersInjector.injectConfigManager(
                instance, Preconditions.checkNotNull(
                        appComponent.configManager(),
                        "Cannot return null from a non-@Nullable component method"));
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
        ContainerDetailFragment_MembersInjector.injectPresenter(
                instance, provideBolDetailPresenterProvider.get());
        ContainerDetailFragment_MembersInjector.injectAdapter(
                instance, provideTransportPlanAdapterProvider.get());
        return instance;
    }

    /**
     * Both the module and the AppComponent are mandatory. The setters may be called in any order
     * and more than once, and the last value wins.
     */
    public static final class Builder {
        private ContainerDetailModule containerDetailModule;

        private AppComponent appComponent;

        private Builder() {
        }

        /**
         * Throws IllegalStateException naming the first missing input, checking the module before
         * the AppComponent.
         */
        public ContainerDetailComponent build() {
            if (containerDetailModule == null) {
                throw new IllegalStateException(
                        ContainerDetailModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerContainerDetailComponent(this);
        }

        public Builder containerDetailModule(ContainerDetailModule containerDetailModule) {
            // Rejects null at once with a NullPointerException, so build's null checks only catch
            // a setter that was never called.
            this.containerDetailModule = Preconditions.checkNotNull(containerDetailModule);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }

    /**
     * Each nested provider wraps one AppComponent accessor and throws if that accessor yields
     * null. The eight providers differ only in the accessor they call and the type they return.
     */
    private static class ContextProvider implements Provider<Context> {
        private final AppComponent appComponent;

        ContextProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Context get() {
            return Preconditions.checkNotNull(
                    appComponent.context(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class TrackingManagerProvider implements Provider<TrackingManager> {
        private final AppComponent appComponent;

        TrackingManagerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public TrackingManager get() {
            return Preconditions.checkNotNull(
                    appComponent.trackingManager(),
                    "Cannot return null from a non-@Nullable component method");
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

    private static class LoginManagerProvider implements Provider<LoginManager> {
        private final AppComponent appComponent;

        LoginManagerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public LoginManager get() {
            return Preconditions.checkNotNull(
                    appComponent.loginManager(),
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
                    appComponent.preferenceManager(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Returns the AppComponent's Observable of connectivity flags, so the presenter receives the
     * stream itself rather than a current value.
     */
    private static class ConnectivityStatusProvider implements Provider<Observable<Boolean>> {
        private final AppComponent appComponent;

        ConnectivityStatusProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Observable<Boolean> get() {
            return Preconditions.checkNotNull(
                    appComponent.connectivityStatus(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class NotificationManagerProvider implements Provider<NotificationManager> {
        private final AppComponent appComponent;

        NotificationManagerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public NotificationManager get() {
            return Preconditions.checkNotNull(
                    appComponent.notificationManager(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class DateTimeFormatterProvider implements Provider<DateTimeFormatter> {
        private final AppComponent appComponent;

        DateTimeFormatterProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public DateTimeFormatter get() {
            return Preconditions.checkNotNull(
                    appComponent.dateTimeFormatter(), "Cannot return null from a non-@Nullable component method");
        }
    }
}
