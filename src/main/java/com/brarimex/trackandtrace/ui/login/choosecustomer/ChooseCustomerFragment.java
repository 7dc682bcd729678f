/*
 * Lists customers for the user to pick, either during login or as an account switch. On attach the
 * screen builds its component and has a presenter and adapter injected. onCreateView reads the
 * launch arguments, sets up the toolbar for the mode, wires the adapter's selection callback and
 * then calls presenter.create(). The presenter reports back through the View methods, and
 * finishAction picks the next screen from the stored flags. Most behaviour turns on whether type
 * equals SWITCH_CUSTOMER.
 */
package com.brarimex.trackandtrace.ui.login.choosecustomer;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.google.android.material.snackbar.Snackbar;
import com.brarimex.trackandtrace.R;
import com.brarimex.trackandtrace.data.model.Customer;
import com.brarimex.trackandtrace.ui.BaseActivity;
import com.brarimex.trackandtrace.ui.BaseFragment;
import com.brarimex.trackandtrace.ui.main.MainActivity;
import com.brarimex.trackandtrace.ui.main.MenuItem;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class ChooseCustomerFragment extends BaseFragment<ChooseCustomerMvp.Presenter>
                                               implements ChooseCustomerMvp.View {

    /**
     * Bundle keys written by newInstance and read in onCreateView. SWITCH_CUSTOMER is compared
     * against the type argument to turn on switch mode.
     */
    public final static String EXTRA_TYPE = "type",
            EXTRA_DISABLE_MENU = "menu_buttons_disable",
            EXTRA_FROM_BOOKING = "from_booking",
            EXTRA_FROM_CHAT = "from_chat",
            EXTRA_FROM_SPOT = "from_spot",
            SWITCH_CUSTOMER = "switch_customer",
            INITIAL_SELECTION = "initial_selection";

    @BindView(R.id.container_layout)
    LinearLayout containerLayout;

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.list)
    RecyclerView list;
    @BindView(R.id.loading)
    LinearLayout loading;
    @BindView(R.id.header_switch_customer)
    LinearLayout headerSwitchCustomer;

    @Inject
    ChooseCustomerMvp.Presenter presenter;
    @Inject
    CustomerListAdapter adapter;

    /**
     * Launch mode taken from EXTRA_TYPE. A missing value leaves it null, and the first type.equals
     * call then throws NullPointerException.
     */
    String type;
    private View view;

    /**
     * Last customer tapped in the adapter; the delayed runnable reads this field rather than the
     * callback argument.
     */
    Customer selectedCustomer;
    private boolean menuDisabled = false;
    private boolean isFromBooking = false;
    private boolean isFromChat = false;
    private boolean isFromSpot = false;

    /**
     * Starts empty and is given to the adapter before the presenter loads anything; putCustomers
     * later passes the presenter's list instead.
     */
    private List<Customer> array = new ArrayList<>();

    @Override
    protected int layout() {
        return R.layout.fragment_choose_customer;
    }

    /**
     * Shortest variant: the booking, chat and spot flags are absent and are read back as false.
     */
    public static ChooseCustomerFragment newInstance(String type, boolean menuButtonsDisable) {
        Bundle bundle = new Bundle();
        bundle.putString(EXTRA_TYPE, type);
        bundle.putBoolean(EXTRA_DISABLE_MENU, menuButtonsDisable);
        ChooseCustomerFragment chooseCustomerFragment = new ChooseCustomerFragment();
        chooseCustomerFragment.setArguments(bundle);
        return chooseCustomerFragment;
    }

    public static ChooseCustomerFragment newInstance(String type, boolean menuButtonsDisable, boolean isFromBooking, boolean isFromChat) {
        Bundle bundle = new Bundle();
        bundle.putString(EXTRA_TYPE, type);
        bundle.putBoolean(EXTRA_DISABLE_MENU, menuButtonsDisable);
        bundle.putBoolean(EXTRA_FROM_BOOKING, isFromBooking);
        bundle.putBoolean(EXTRA_FROM_CHAT, isFromChat);
        ChooseCustomerFragment chooseCustomerFragment = new ChooseCustomerFragment();
        chooseCustomerFragment.setArguments(bundle);
        return chooseCustomerFragment;
    }

    /**
     * Only this variant sets EXTRA_FROM_SPOT, which makes finishAction open spot offers instead of
     * shipments.
     */
    public static ChooseCustomerFragment newInstance(String type, boolean menuButtonsDisable, boolean isFromBooking, boolean isFromChat, boolean isFromSpot) {
        Bundle bundle = new Bundle();
        bundle.putString(EXTRA_TYPE, type);
        bundle.putBoolean(EXTRA_DISABLE_MENU, menuButtonsDisable);
        bundle.putBoolean(EXTRA_FROM_BOOKING, isFromBooking);
        bundle.putBoolean(EXTRA_FROM_CHAT, isFromChat);
        bundle.putBoolean(EXTRA_FROM_SPOT, isFromSpot);
        ChooseCustomerFragment chooseCustomerFragment = new ChooseCustomerFragment();
        chooseCustomerFragment.setArguments(bundle);
        return chooseCustomerFragment;
    }

    @Override
    protected ChooseCustomerMvp.Presenter presenter() {
        return presenter;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Injection runs in onAttach, so presenter and adapter are set before onCreateView uses
        // them.
        ChooseCustomerComponent.Initializer.init(getComponent(), this).inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The bound views, starting with toolbar, are first used after this call.
        view = super.onCreateView(inflater, container, savedInstanceState);
        ((BaseActivity) requireActivity()).setSupportActionBar(toolbar);
        ActionBar actionBar = ((BaseActivity) requireActivity()).getSupportActionBar();

        setHasOptionsMenu(true);
        super.setIsChildFragment(true);

        // getArguments() is expected to be non-null, which holds when the fragment was created
        // through newInstance.
        menuDisabled = getArguments().getBoolean(EXTRA_DISABLE_MENU, false);
        isFromBooking = getArguments().getBoolean(EXTRA_FROM_BOOKING);
        isFromChat = getArguments().getBoolean(EXTRA_FROM_CHAT);
        isFromSpot = getArguments().getBoolean(EXTRA_FROM_SPOT);
        type = getArguments().getString(EXTRA_TYPE);

        // Switch mode shows the header and a back arrow; any other type only sets the
        // choose-customer title.
        if (type.equals(SWITCH_CUSTOMER)) {
            headerSwitchCustomer.setVisibility(View.VISIBLE);
            if (actionBar != null) {
                actionBar.setTitle(translate(R.string.account_title));
                actionBar.setDisplayHomeAsUpEnabled(true);
                actionBar.setHomeAsUpIndicator(getResources().getDrawable(R.drawable.ic_back, null));
            }
        } else {
            if (actionBar != null) {
                actionBar.setTitle(translate(R.string.customer_choose_title));
            }
        }

        list.setLayoutManager(new LinearLayoutManager(requireActivity()));

        // Each tap stores the customer and, 100 ms later, checks connectivity before asking the
        // presenter to select it. A tap while offline only shows a snackbar.
        adapter.setOnSelectedCustomerListener(customer -> {
            this.selectedCustomer = customer;

            // new Handler() uses the looper of the thread that creates it, so run() is posted back
            // to that same thread.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if(isNetworkAvailable()){
                        if (selectedCustomer != null) {
                            // Menu buttons are disabled while the request is running; in
                            // non-switch mode finishAction enables them again.
                            disableMenuButtons(true);
                            if (type.equals(SWITCH_CUSTOMER)) {
                                // The second argument is true exactly when type is
                                // SWITCH_CUSTOMER.
                                presenter.selectCustomer(selectedCustomer, true);
                            } else {
                                presenter.selectCustomer(selectedCustomer, false);
                            }
                        }
                    }else {
                        Snackbar.make(containerLayout, translate(R.string.error_no_data_connection), Snackbar.LENGTH_LONG).show();
                    }
                }
            }, 100);

        });

        // The empty list is attached before presenter.create(), so the RecyclerView has an adapter
        // before any data arrives.
        adapter.setList(array);
        list.setAdapter(adapter);

        // Called last, so all views and the selection listener exist before the presenter can call
        // back.
        presenter.create();
        return view;
    }

    @Override
    public void putCustomers(List<Customer> customers) {
        adapter.setList(customers);
    }

    @Override
    public void finishAction() {

        // Switch mode goes back to the previous screen without touching the menu buttons.
        // Otherwise the order of checks picks the target: a disabled menu finishes the activity,
        // then the spot flag opens spot offers, else shipments. For example, menuDisabled false
        // with isFromSpot true opens SPOT_OFFERS.
        if (type.equals(SWITCH_CUSTOMER)) {
            requireActivity().onBackPressed();
        } else {
            disableMenuButtons(false);

            if (menuDisabled) {
                requireActivity().finish();
            } else if (isFromSpot) {
                ((MainActivity) requireActivity()).changeScreen(MenuItem.SPOT_OFFERS, false);
            } else {
                ((MainActivity) requireActivity()).changeScreen(MenuItem.SHIPMENTS, false);
            }
        }
    }

    @Override
    public void showError() {
        // Hides the loading view before showing the snackbar, so an error does not leave the
        // spinner on.
        showLoading(false);
        Snackbar.make(containerLayout, translate(R.string.service_general_error), Snackbar.LENGTH_LONG).show();
    }

    @Override
    public void showLoading(final boolean show) {
        loading.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    /**
     * Casts the host to MainActivity, so this call needs the fragment to be hosted there.
     */
    @Override
    public void showLoginScreen() {
        ((MainActivity) requireActivity()).showLogin();
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Only switch mode clears the menu and calls super; in any other mode the method does
        // nothing.
        if (type.equals(SWITCH_CUSTOMER)) {
            menu.clear();
            super.onCreateOptionsMenu(menu, inflater);
        }
    }

    @Override
    public boolean onOptionsItemSelected(android.view.MenuItem item) {
        return super.onOptionsItemSelected(item);
    }

    /**
     * Exceptions from the cast or from the activity call are swallowed, so this does nothing when
     * the host is not a MainActivity or the fragment is detached.
     */
    public void disableMenuButtons(boolean disable) {
        try {
            ((MainActivity) requireActivity()).disableMenuButtons(disable);
        } catch (Exception exception) {

        }
    }

    /**
     * Looks only at the active network; null network info counts as offline.
     */
    public boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager
                = (ConnectivityManager) requireActivity().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }
}
