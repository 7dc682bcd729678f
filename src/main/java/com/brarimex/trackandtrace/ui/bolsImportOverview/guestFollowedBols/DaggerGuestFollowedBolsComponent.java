/*
 * Wires the guest followed-bols screen by turning a GuestFollowedBolsModule and the
 * application-wide AppComponent into the objects GuestFollowedBolsFragment needs. The Builder
 * requires both before build. The constructor then creates the providers once in initialize, and
 * inject uses them plus direct AppComponent calls to fill the fragment's fields. The view and
 * presenter providers are wrapped in DoubleCheck, so one view and one presenter exist per
 * component instance, while the manager adapters ask AppComponent again on every get.
 */
package com.brarimex.trackandtrace.ui.bolsImportOverview.guestFollowedBols;

import com.brarimex.trackandtrace.AppComponent;
import com.brarimex.trackandtrace.data.LoginManager;
import com.brarimex.trackandtrace.data.TrackingManager;
import com.brarimex.trackandtrace.data.preferences.PreferenceManager;
import com.brarimex.trackandtrace.ui.BaseFragment_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerGuestFollowedBolsComponent
		implements GuestFollowedBolsComponent {
	private TrackingManagerProvider trackingManagerProvider;

	private LoginManagerProvider loginManagerProvider;

	private PreferenceManagerProvider preferenceManagerProvider;

	private Provider<GuestFollowedBolsMvp.Presenter> provideGuestFollowedBolsPresenterProvider;

	private Provider<GuestFollowedBolsMvp.View> provideGuestFollowedBolsViewProvider;

	private AppComponent appComponent;

	/**
	 * appComponent is stored because injection reads the config, analytics, preference and badge
	 * managers straight from it rather than through providers.
	 */
	private DaggerGuestFollowedBolsComponent(Builder builder) {
		this.appComponent = builder.appComponent;
		initialize(builder);
	}

	public static Builder builder() {
		return new Builder();
	}

	/**
	 * The view provider must be created first, since the presenter factory receives it as a
	 * dependency; DoubleCheck memoizes the first value, so the presenter and any other caller get
	 * the same view instance.
	 */
	@SuppressWarnings("unchecked")
	private void initialize(final Builder builder) {
		this.provideGuestFollowedBolsViewProvider = DoubleCheck.provider(GuestFollowedBolsModule_ProvideGuestFollowedBolsViewFactory.create(builder.guestFollowedBolsModule));

		// These adapters are not memoized; each get forwards to the matching AppComponent method.
		this.trackingManagerProvider = new TrackingManagerProvider(builder.appComponent);
		this.loginManagerProvider = new LoginManagerProvider(builder.appComponent);
		this.preferenceManagerProvider = new PreferenceManagerProvider(builder.appComponent);
		this.provideGuestFollowedBolsPresenterProvider = DoubleCheck.provider(GuestFollowedBolsModule_ProvideGuestFollowedBolsPresenterFactory.create(builder.guestFollowedBolsModule, provideGuestFollowedBolsViewProvider, trackingManagerProvider, loginManagerProvider, preferenceManagerProvider));
	}

	@Override
	public void inject(GuestFollowedBolsFragment guestFollowedBolsFragment) {
		injectGuestFollowedBolsFragment(guestFollowedBolsFragment);
	}

	/**
	 * Base fragment members are set first, then the presenter; calling the presenter provider here
	 * also creates the view instance if it has not been created yet.
	 */
	private GuestFollowedBolsFragment injectGuestFollowedBolsFragment(
			GuestFollowedBolsFragment instance) {
		// Each accessor result goes through checkNotNull, so a null from AppComponent aborts
		// injection with a NullPointerException partway through, leaving the earlier fields
		// already set.
		BaseFragment_MembersInjector.injectConfigManager(instance, Preconditions.checkNotNull(appComponent.configManager(), "Cannot return null from a non-@Nullable component method"));
		BaseFragment_MembersInjector.injectAnalyticsManager(instance, Preconditions.checkNotNull(appComponent.analyticsManager(), "Cannot return null from a non-@Nullable component method"));
		BaseFragment_MembersInjector.injectPreferenceManager(instance, Preconditions.checkNotNull(appComponent.preferenceManager(), "Cannot return null from a non-@Nullable component method"));
		GuestFollowedBolsFragment_MembersInjector.injectPresenter(instance, provideGuestFollowedBolsPresenterProvider.get());
		GuestFollowedBolsFragment_MembersInjector.injectBadgeManager(instance, Preconditions.checkNotNull(appComponent.badgeManager(), "Cannot return null from a non-@Nullable component method"));
		return instance;
	}

	public static final class Builder {
		private GuestFollowedBolsModule guestFollowedBolsModule;

		private AppComponent appComponent;

		private Builder() {
		}

		/**
		 * Both parts are mandatory. A missing one fails here with an IllegalStateException naming
		 * the missing type, while passing null to a setter fails earlier with a
		 * NullPointerException.
		 */
		public GuestFollowedBolsComponent build() {
			if (guestFollowedBolsModule == null) {
				throw new IllegalStateException(GuestFollowedBolsModule.class.getCanonicalName() + " must be set");
			}
			if (appComponent == null) {
				throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
			}
			return new DaggerGuestFollowedBolsComponent(this);
		}

		public Builder guestFollowedBolsModule(GuestFollowedBolsModule guestFollowedBolsModule) {
			this.guestFollowedBolsModule = Preconditions.checkNotNull(guestFollowedBolsModule);
			return this;
		}

		public Builder appComponent(AppComponent appComponent) {
			this.appComponent = Preconditions.checkNotNull(appComponent);
			return this;
		}
	}

	/**
	 * Adapts an AppComponent accessor to Provider, rejecting a null result with a
	 * NullPointerException.
	 */
	private static class LoginManagerProvider
			implements Provider<LoginManager> {
		private final AppComponent appComponent;

		LoginManagerProvider(AppComponent appComponent) {
			this.appComponent = appComponent;
		}

		@Override
		public LoginManager get() {
			return Preconditions.checkNotNull(appComponent.loginManager(), "Cannot return null from a non-@Nullable component method");
		}
	}

	private static class PreferenceManagerProvider
			implements Provider<PreferenceManager> {
		private final AppComponent appComponent;

		PreferenceManagerProvider(AppComponent appComponent) {
			this.appComponent = appComponent;
		}

		@Override
		public PreferenceManager get() {
			return Preconditions.checkNotNull(appComponent.preferenceManager(), "Cannot return null from a non-@Nullable component method");
		}
	}

	private static class TrackingManagerProvider
			implements Provider<TrackingManager> {
		private final AppComponent appComponent;

		TrackingManagerProvider(AppComponent appComponent) {
			this.appComponent = appComponent;
		}

		@Override
		public TrackingManager get() {
			return Preconditions.checkNotNull(appComponent.trackingManager(), "Cannot return null from a non-@Nullable component method");
		}
	}
}
