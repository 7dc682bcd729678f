/*
 * Declares the contract between the dashboard screen and its presenter: the presenter starts its
 * work with create, and the view shows a summary, toasts, and loading and error states.
 */
package com.brarimex.trackandtrace.ui.bolsImportOverview.dashboard;

import com.brarimex.trackandtrace.data.model.DashboardSummary;
import com.brarimex.trackandtrace.ui.BaseMvp;

public interface DashboardMvp {

	interface View extends BaseMvp.View {
		void loadContent(DashboardSummary dashboardSummary);

		void toast(final String message);

		void showLoading();

		void hideLoading();

		void showError();

		void hideError();
	}

	interface Presenter extends BaseMvp.Presenter {
		void create();
	}
}
