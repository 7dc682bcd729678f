/*
 * Dagger factory that gets the dashboard view from its DashboardModule: get goes through
 * provideInstance to proxyProvideView, which calls the module's provideView on every call and
 * throws a NullPointerException with the given message if that returns null.
 */
package com.brarimex.trackandtrace.ui.bolsImportOverview.dashboard;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DashboardModule_ProvideViewFactory
		implements Factory<DashboardMvp.View> {
	private final DashboardModule module;

	public DashboardModule_ProvideViewFactory(DashboardModule module) {
		this.module = module;
	}

	@Override
	public DashboardMvp.View get() {
		return provideInstance(module);
	}

	public static DashboardMvp.View provideInstance(DashboardModule module) {
		return proxyProvideView(module);
	}

	public static DashboardModule_ProvideViewFactory create(DashboardModule module) {
		return new DashboardModule_ProvideViewFactory(module);
	}

	public static DashboardMvp.View proxyProvideView(DashboardModule instance) {
		return Preconditions.checkNotNull(instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
	}
}
