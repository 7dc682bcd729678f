/*
 * Assembles the booking confirmation screen's object graph and injects
 * BookingConfirmationFragment. The Builder must receive both a BookingConfirmationModule and an
 * AppComponent before build. initialize wires the providers once, caching the view and the
 * presenter with DoubleCheck, while the three manager providers query AppComponent on every call.
 * inject sets the fragment's base fields first and its own presenter and preference manager after.
 */
package com.brarimex.trackandtrace.ui.spotOffers.nativebooking.BookingConfirmation;

import com.brarimex.trackandtrace.AppComponent;
import com.brarimex.trackandtrace.data.LoginManager;
import com.brarimex.trackandtrace.data.SpotManager;
import com.brarimex.trackandtrace.data.preferences.PreferenceManager;
import com.brarimex.trackandtrace.ui.BaseFragment_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerBookingConfirmationComponent implements BookingConfirmationComponent {
    /**
     * Kept after construction because injection reads configManager, analyticsManager and
     * preferenceManager from it directly, not through stored providers.
     */
    private AppComponent appComponent;

    private Provider<BookingConfirmationMVP.View> provideBookingConfirmationViewProvider;

    private PreferenceManagerProvider preferenceManagerProvider;

    private SpotManagerProvider sportsManagerProvider;

    private LoginManagerProvider loginManagerProvider;

    private Provider<BookingConfirmationMVP.Presenter> provideBookingSummaryPresenterProvider;

    private DaggerBookingConfirmationComponent(Builder builder) {
        this.appComponent = builder.appComponent;
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    @SuppressWarnings("unchecked")
    private void initialize(final Builder builder) {
        // DoubleCheck.provider memoizes the factory, so every get on this component returns the
        // same view instance.
        this.provideBookingConfirmationViewProvider =
                DoubleCheck.provider(
                        BookingConfirmationModule_ProvideBookingConfirmationViewFactory.create(
                                builder.bookingConfirmationModule));

        // These three providers are not wrapped in DoubleCheck, so each get asks AppComponent
        // again; whether the same object comes back depends on AppComponent.
        this.preferenceManagerProvider = new PreferenceManagerProvider(builder.appComponent);
        this.sportsManagerProvider = new SpotManagerProvider(builder.appComponent);
        this.loginManagerProvider = new LoginManagerProvider(builder.appComponent);

        // Created after the view provider because the presenter factory takes it as input; the
        // presenter is built on the first injection and reused for any later fragment injected by
        // this component.
        this.provideBookingSummaryPresenterProvider =
                DoubleCheck.provider(
                        BookingConfirmationModule_ProvideBookingSummaryPresenterFactory.create(
                                builder.bookingConfirmationModule,
                                provideBookingConfirmationViewProvider,
                                preferenceManagerProvider,
                                sportsManagerProvider,
                                loginManagerProvider));
    }

    @Override
    public void inject(BookingConfirmationFragment fragment) {
        injectBookingConfirmationFragment(fragment);
    }

    private BookingConfirmationFragment injectBookingConfirmationFragment(
            BookingConfirmationFragment instance) {
        // A null from any AppComponent method throws NullPointerException with the shown message,
        // and any fields after it are left unset.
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
        // The first get creates the presenter, which in turn resolves the view and the three
        // managers.
        BookingConfirmationFragment_MembersInjector.injectPresenter(
                instance, provideBookingSummaryPresenterProvider.get());
        // Each call asks AppComponent separately, once for the base field above and once for the
        // fragment's own field.
        BookingConfirmationFragment_MembersInjector.injectPreferenceManager(
                instance,
                Preconditions.checkNotNull(
                        appComponent.preferenceManager(),
                        "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    /**
     * Adapts AppComponent.loginManager to Provider for the presenter factory; get repeats the
     * lookup on each call and rejects null.
     */
    private static class LoginManagerProvider implements Provider<LoginManager> {
        private final AppComponent appComponent;

        LoginManagerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public LoginManager get() {
            return Preconditions.checkNotNull(
                    appComponent.loginManager(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Same pattern for the spot manager, read through AppComponent.sportsManager.
     */
    private static class SpotManagerProvider implements Provider<SpotManager> {
        private final AppComponent appComponent;

        SpotManagerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public SpotManager get() {
            return Preconditions.checkNotNull(
                    appComponent.sportsManager(), "Cannot return null from a non-@Nullable component method");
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

    /**
     * Collects the two required inputs; each setter rejects null immediately, and build throws
     * IllegalStateException if either was never set.
     */
    public static final class Builder {
        private AppComponent appComponent;

        private BookingConfirmationModule bookingConfirmationModule;

        private Builder() {
        }

        public BookingConfirmationComponent build() {
            // The module is checked first, so when both inputs are missing the error names the
            // module.
            Preconditions.checkBuilderRequirement(
                    bookingConfirmationModule, BookingConfirmationModule.class);
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new DaggerBookingConfirmationComponent(this);
        }

        public Builder bookingConfirmationModule(BookingConfirmationModule module) {
            this.bookingConfirmationModule = Preconditions.checkNotNull(module);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }
}
