/*
 * Loads the dashboard summary for the selected customer and drives the view's loading, content and
 * error states. create chains four single-value reads: the ID token, the selected customer, the
 * internal-user flag and then the summary request. It runs them on the IO scheduler and delivers
 * the result on the Android main thread. The resulting subscription is registered with the one
 * inherited from the base presenter.
 */
package com.brarimex.trackandtrace.ui.bolsImportOverview.dashboard;

import android.content.Context;

import com.brarimex.trackandtrace.data.LoginManager;
import com.brarimex.trackandtrace.data.TrackingManager;
import com.brarimex.trackandtrace.data.analytics.AnalyticsManager;
import com.brarimex.trackandtrace.data.preferences.PreferenceManager;
import com.brarimex.trackandtrace.ui.BasePresenter;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class DashboardPresenter
		extends BasePresenter<DashboardMvp.View>
		implements DashboardMvp.Presenter {

	private final TrackingManager trackingManager;

	private final PreferenceManager preferenceManager;

	private final LoginManager loginManager;

	private final AnalyticsManager analyticsManager;

	private Context context;

	DashboardPresenter(Context ctx, DashboardMvp.View view, TrackingManager trackingManager,
			PreferenceManager preferenceManager, AnalyticsManager analyticsManager,
			LoginManager loginManager) {
		super(view);
		this.context = ctx;
		this.trackingManager = trackingManager;
		this.preferenceManager = preferenceManager;
		this.loginManager = loginManager;
		this.analyticsManager = analyticsManager;
	}

	@Override
	public void create() {
		view.showLoading();
		// take(1) on each source means only the first emitted value is used, so later changes to
		// the token, customer or flag do not run the request again.
		subscription.add(
				preferenceManager
						.getFrIdToken()
						.take(1)
						.flatMap(idToken -> loginManager.getSelectedCustomer().take(1).flatMap(customer -> preferenceManager.isInternalUser().take(1).flatMap(aBoolean -> {
							// internal users query by customer name, others by customer code
							if (aBoolean)
								return trackingManager.getDashboardSummary(idToken, customer.getCustomerName());
							else
								return trackingManager.getDashboardSummary(idToken, customer.getCustomerCode());
						})))
						.subscribeOn(Schedulers.io())
						.observeOn(AndroidSchedulers.mainThread())
						.subscribe(dashboardSummary -> {
							// A null summary is treated the same as a failed request and shows the
							// error state.
							if (dashboardSummary != null) {
								// The view is checked before each call because the result arrives
								// asynchronously on the main thread after create has returned.
								if (view != null)
									view.loadContent(dashboardSummary);
							} else {
								if (view != null)
									view.showError();
							}
						}, throwable -> {
							if (view != null)
								view.showError();
						}));
	}

	/**
	 * Reads the carrier office code off the main thread and shows it in a toast after a fixed
	 * label.
	 */
	private void toastOfficeNameForQA() {
		subscription.add(
				preferenceManager
						.getCarrierOffice()
						.subscribeOn(Schedulers.io())
						.observeOn(AndroidSchedulers.mainThread())
						.subscribe(officeCode -> {
							view.toast("Office Name/Carrier office------" + officeCode);
						}));
	}
}
