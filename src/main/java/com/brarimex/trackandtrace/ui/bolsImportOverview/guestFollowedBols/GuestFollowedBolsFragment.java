/*
 * Hosts the shipments screen, which shows either a single followed-shipments list or two tabs, the
 * customer's dashboard and followed shipments, in a child container. On attach it builds its
 * Dagger component and gets the presenter and badge manager. onCreateView then sets up the
 * toolbar, starts the presenter and binds the search and switch-customer clicks. The presenter
 * calls back through the view methods here, and the chosen tab is kept in the fragment arguments
 * so it is restored when the tabs are set up again.
 */
package com.brarimex.trackandtrace.ui.bolsImportOverview.guestFollowedBols;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.NotificationManagerCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.brarimex.trackandtrace.R;
import com.brarimex.trackandtrace.data.model.Customer;
import com.brarimex.trackandtrace.data.notifications.Badge;
import com.brarimex.trackandtrace.ui.BaseActivity;
import com.brarimex.trackandtrace.ui.BaseFragment;
import com.brarimex.trackandtrace.ui.bolsImportOverview.BolViewType;
import com.brarimex.trackandtrace.ui.bolsImportOverview.dashboard.DashboardFragment;
import com.brarimex.trackandtrace.ui.bolsImportOverview.search.SearchItemFragment;
import com.brarimex.trackandtrace.ui.bolsImportOverview.userBolsList.BolsListFragment;
import com.brarimex.trackandtrace.ui.login.choosecustomer.ChooseCustomerFragment;
import com.brarimex.trackandtrace.ui.login.entercustomer.EnterCustomerFragment;
import com.brarimex.trackandtrace.ui.main.MainActivity;
import com.brarimex.trackandtrace.ui.main.MenuItem;
import com.brarimex.trackandtrace.ui.selectLanguage.TranslatableTV;
import com.brarimex.trackandtrace.util.AppLogger;

import javax.inject.Inject;

public class GuestFollowedBolsFragment
		extends BaseFragment<GuestFollowedBolsMvp.Presenter>
		implements GuestFollowedBolsMvp.View {

	/**
	 * Key in the arguments bundle holding the selected tab index, 0 for the dashboard and 1 for
	 * followed shipments.
	 */
	private static final String SELECTED_TAB = "selected_tab";

	@BindView(R.id.tabs)
	TabLayout tabLayout;

	@BindView(R.id.tab_change_layout)
	LinearLayout tabChangeLayout;

	@BindView(R.id.searh_bar)
	LinearLayout searchLayout;

	@BindView(R.id.toolbar)
	Toolbar toolbar;

	@BindView(R.id.switch_customer)
	ImageView switchCustomer;

	@BindView(R.id.textView)
	TranslatableTV textView;

	@Inject
	GuestFollowedBolsMvp.Presenter presenter;

	@Inject
	Badge badgeManager;
	private DashboardFragment dashboardFragment;

	private BolsListFragment bolsFollowedFragment;

	public static GuestFollowedBolsFragment newInstance() {
		GuestFollowedBolsFragment fragment = new GuestFollowedBolsFragment();
		fragment.setArguments(new Bundle());
		return fragment;
	}

	@Override
	public void onAttach(Context context) {
		super.onAttach(context);
		// A new component is built on every attach and injects the presenter and badge manager
		// before any view work happens.
		GuestFollowedBolsComponent
				.Initializer
				.init(getComponent(), this)
				.inject(this);
		// The null checks keep the existing child instances when the retained fragment is attached
		// again.
		if (dashboardFragment == null) {
			dashboardFragment = DashboardFragment.newInstance();
		}
		if (bolsFollowedFragment == null) {

			bolsFollowedFragment = BolsListFragment.newInstance(BolViewType.BOL_FOLLOWED);
		}
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View rootView = super.onCreateView(inflater, container, savedInstanceState);
		// Retaining the instance keeps fields such as the child fragments across configuration
		// changes.
		setRetainInstance(true);
		super.setWithForcedKeyboardClose(false);
		((BaseActivity) requireActivity()).setSupportActionBar(toolbar);
		ActionBar supportActionBar = ((BaseActivity) requireActivity()).getSupportActionBar();
		if (supportActionBar != null) {
			supportActionBar.setTitle(translate(R.string.menu_shipments));
		}
		setHasOptionsMenu(true);
		textView.translate(R.string.searchbox_hint_text);
		// Started after the views are set up, since the view callbacks below use the bound
		// widgets.
		presenter.create();
		searchLayout.setOnClickListener(view -> presenter.clickSearch());
		switchCustomer.setOnClickListener(v -> presenter.switchCustomer());
		return rootView;
	}

	@Override
	public void onResume() {
		super.onResume();
		// Each resume dismisses all of the app's shown notifications and resets the badge manager.
		NotificationManagerCompat.from(requireContext()).cancelAll();
		badgeManager.clear();
	}

	@Override
	protected GuestFollowedBolsMvp.Presenter presenter() {
		return presenter;
	}

	@Override
	protected int layout() {
		return R.layout.tabs_main;
	}

	@Override
	public void openSearch() {
		// An IllegalStateException, such as the one from requireActivity when the fragment is
		// detached, is swallowed, so the click just does nothing.
		try {
			((MainActivity) requireActivity()).showChildMenuFragment(MenuItem.SHIPMENTS, "search_shipment", SearchItemFragment.newInstance(), false);
		} catch (IllegalStateException e) {
		}
	}

	@Override
	public void showNoLoggedInUserBols() {
		// Without a logged-in user the tab row is hidden and the followed list is placed in the
		// container directly.
		tabChangeLayout.setVisibility(View.GONE);
		replaceFragment(bolsFollowedFragment, false);
	}

	@Override
	public void showLoggedInUserBols(Customer customer) {
		// The listener is bound before the tabs are added, because adding a tab with its selected
		// flag true fires onTabSelected, which loads the matching child fragment.
		bindWidgetsWithAnEvent();
		setupTabLayout();
		// The first tab is created with an empty label in setupTabLayout and gets the customer
		// name here.
		tabLayout.getTabAt(0).setText(customer.getCustomerName());
		tabChangeLayout.setVisibility(View.VISIBLE);
	}

	@Override
	public void onStart() {
		super.onStart();
	}

	private void setupTabLayout() {
		Bundle arguments = getArguments();
		// A missing entry defaults to 0 and -1 is mapped to 0; for example, a stored 1 makes the
		// second tab the selected one when it is added.
		int tab = arguments.getInt(SELECTED_TAB, 0);
		if (tab == -1) {
			tab = 0;
		}
		tabLayout.addTab(tabLayout.newTab().setCustomView(R.layout.tab_text).setText(""), tab == 0);
		tabLayout.addTab(tabLayout.newTab().setCustomView(R.layout.tab_text).setText(translate(R.string.shipments_following)), tab == 1);
	}

	private void bindWidgetsWithAnEvent() {
		tabLayout.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
			@Override
			public void onTabSelected(TabLayout.Tab tab) {
				setCurrentTabFragment(tab.getPosition());
			}

			@Override
			public void onTabUnselected(TabLayout.Tab tab) {

			}

			@Override
			public void onTabReselected(TabLayout.Tab tab) {

			}
		});
	}

	/**
	 * Positions other than 0 and 1 do nothing; the chosen position is written back to the
	 * arguments so that setupTabLayout restores it later.
	 */
	private void setCurrentTabFragment(int tabPosition) {
		switch (tabPosition) {
			case 0:
				replaceFragment(dashboardFragment, true);
				getArguments().putInt(SELECTED_TAB, 0);
				break;
			case 1:
				replaceFragment(bolsFollowedFragment, true);
				bolsFollowedFragment.setShowMoreOnAdapter(false);
				getArguments().putInt(SELECTED_TAB, 1);
				break;
		}
	}

	public void replaceFragment(Fragment fragment, boolean isTransition) {
		try {
			FragmentManager fragmentManager = getChildFragmentManager();
			FragmentTransaction ft = fragmentManager.beginTransaction();
			ft.replace(R.id.frame_container, fragment);
			ft.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
			// commitAllowingStateLoss avoids an exception when the state is already saved; other
			// failures are only logged.
			ft.commitAllowingStateLoss();
		} catch (Exception e) {
			AppLogger.debug("AppException", e.toString());
		}
	}

	@Override
	public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
		menu.clear();
		super.onCreateOptionsMenu(menu, inflater);
	}

	@Override
	public boolean onOptionsItemSelected(android.view.MenuItem item) {
		return super.onOptionsItemSelected(item);
	}

	@Override
	public void showSwitchCustomerButton(Boolean enableCustomer) {
		// A null Boolean would throw on unboxing.
		switchCustomer.setVisibility(enableCustomer ? View.VISIBLE : View.GONE);
	}

	@Override
	public void goToSwitchCustomerFragment(Boolean enterCustomer) {
		try {
			// false opens the customer chooser and true opens the screen for entering a customer;
			// both go through the main activity and swallow IllegalStateException, as openSearch
			// does.
			if (!enterCustomer) {
				((MainActivity) requireActivity()).showChildMenuFragment(MenuItem.SHIPMENTS, "switch_customer", ChooseCustomerFragment.newInstance("switch_customer", false), false);
			} else {
				((MainActivity) requireActivity()).showChildMenuFragment(MenuItem.SHIPMENTS, "enter_customer", EnterCustomerFragment.newInstance("switch_customer", false), false);
			}
		} catch (IllegalStateException e) {
		}
	}
}
