/*
 * Builds the dashboard presenter for Dagger by resolving one instance from each of six providers
 * and handing them, together with the DashboardModule, to the module's providePresenter method.
 * get delegates to the static provideInstance, which calls each provider and then
 * proxyProvidePresenter, which invokes the module and rejects a null result. Nothing is cached
 * here, so every get call asks every provider again and runs the module method anew.
 */
package com.brarimex.trackandtrace.ui.bolsImportOverview.dashboard;

import android.content.Context;

import com.brarimex.trackandtrace.data.LoginManager;
import com.brarimex.trackandtrace.data.TrackingManager;
import com.brarimex.trackandtrace.data.analytics.AnalyticsManager;
import com.brarimex.trackandtrace.data.preferences.PreferenceManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DashboardModule_ProvidePresenterFactory
		implements Factory<DashboardMvp.Presenter> {
	/**
	 * Module whose providePresenter does the actual construction; kept so that each get can call
	 * it again.
	 */
	private final DashboardModule module;

	/**
	 * Providers are stored unresolved; their get is called only when a presenter is requested, not
	 * when the factory is created.
	 */
	private final Provider<Context> contextProvider;

	private final Provider<DashboardMvp.View> viewProvider;

	private final Provider<TrackingManager> trackingManagerProvider;

	private final Provider<PreferenceManager> preferenceManagerProvider;

	private final Provider<AnalyticsManager> analyticsManagerProvider;

	private final Provider<LoginManager> loginManagerProvider;

	public DashboardModule_ProvidePresenterFactory(
			DashboardModule module,
			Provider<Context> contextProvider,
			Provider<DashboardMvp.View> viewProvider,
			Provider<TrackingManager> trackingManagerProvider,
			Provider<PreferenceManager> preferenceManagerProvider,
			Provider<AnalyticsManager> analyticsManagerProvider,
			Provider<LoginManager> loginManagerProvider) {
		this.module = module;
		this.contextProvider = contextProvider;
		this.viewProvider = viewProvider;
		this.trackingManagerProvider = trackingManagerProvider;
		this.preferenceManagerProvider = preferenceManagerProvider;
		this.analyticsManagerProvider = analyticsManagerProvider;
		this.loginManagerProvider = loginManagerProvider;
	}

	@Override
	public DashboardMvp.Presenter get() {
		return provideInstance(module, contextProvider, viewProvider, trackingManagerProvider, preferenceManagerProvider, analyticsManagerProvider, loginManagerProvider);
	}

	public static DashboardMvp.Presenter provideInstance(
			DashboardModule module,
			Provider<Context> contextProvider,
			Provider<DashboardMvp.View> viewProvider,
			Provider<TrackingManager> trackingManagerProvider,
			Provider<PreferenceManager> preferenceManagerProvider,
			Provider<AnalyticsManager> analyticsManagerProvider,
			Provider<LoginManager> loginManagerProvider) {
		// Providers are resolved left to right in parameter order; if any of them throws, the
		// later ones are not called and no presenter is built.
		return proxyProvidePresenter(module, contextProvider.get(), viewProvider.get(), trackingManagerProvider.get(), preferenceManagerProvider.get(), analyticsManagerProvider.get(), loginManagerProvider.get());
	}

	public static DashboardModule_ProvidePresenterFactory create(DashboardModule module,
			Provider<Context> contextProvider,
			Provider<DashboardMvp.View> viewProvider,
			Provider<TrackingManager> trackingManagerProvider,
			Provider<PreferenceManager> preferenceManagerProvider,
			Provider<AnalyticsManager> analyticsManagerProvider,
			Provider<LoginManager> loginManagerProvider) {
		// Plain static construction; the arguments are stored as given, without null checks.
		return new DashboardModule_ProvidePresenterFactory(module, contextProvider, viewProvider, trackingManagerProvider, preferenceManagerProvider, analyticsManagerProvider, loginManagerProvider);
	}

	public static DashboardMvp.Presenter proxyProvidePresenter(DashboardModule instance,
			Context ctx,
			DashboardMvp.View view,
			TrackingManager trackingManager,
			PreferenceManager preferenceManager,
			AnalyticsManager analyticsManager,
			LoginManager loginManager) {
		// checkNotNull turns a null from the module into a NullPointerException carrying this
		// message, instead of letting null reach the injection site.
		return Preconditions.checkNotNull(instance.providePresenter(ctx, view, trackingManager, preferenceManager, analyticsManager, loginManager), "Cannot return null from a non-@Nullable @Provides method");
	}
}
