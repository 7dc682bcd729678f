/*
 * Shows a screen where the user types a customer number, checks its length while they type, and
 * passes it to the presenter when they continue. onCreateView reads the arguments set by the
 * newInstance factories into type and the origin flags. type chooses the toolbar title, whether
 * the switch header is shown, and which flag is sent to the presenter. onAttach must inject the
 * presenter before any view callback uses it. After successfullySettingCustomer, the fragment goes
 * back, finishes its activity, or starts MainActivity on spot offers or shipments. showError hides
 * the spinner and shows the message under the input.
 */
package com.brarimex.trackandtrace.ui.login.entercustomer;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.google.android.material.snackbar.Snackbar;
import com.google.firebase.perf.FirebasePerformance;
import com.google.firebase.perf.metrics.Trace;
import com.brarimex.trackandtrace.R;
import com.brarimex.trackandtrace.ui.BaseActivity;
import com.brarimex.trackandtrace.ui.BaseFragment;
import com.brarimex.trackandtrace.ui.main.MainActivity;
import com.brarimex.trackandtrace.ui.main.MainPresenter;
import com.brarimex.trackandtrace.ui.selectLanguage.TranslatableTV;
import com.brarimex.trackandtrace.util.ViewUtils;

import javax.inject.Inject;

public class EnterCustomerFragment extends BaseFragment<EnterCustomerMvp.Presenter> implements EnterCustomerMvp.View {

  /**
   * SWITCH_CUSTOMER and INITIAL_SELECTION are values compared against the EXTRA_TYPE argument. The
   * EXTRA_ constants are Bundle keys.
   */
  public static final String SWITCH_CUSTOMER = "switch_customer";
  public static final String EXTRA_TYPE = "type";
  public static final String INITIAL_SELECTION = "initial_selection";
  public static final String EXTRA_DISABLE_MENU = "menu_buttons_disable";
  public static final String EXTRA_IS_FROM_CHAT = "from_chat";
  public static final String EXTRA_IS_FROM_BOOKING = "from_booking";
  /**
   * Only the five-argument newInstance stores this key. The other factories leave it out, so
   * isFromSpot reads as false.
   */
  private static final String EXTRA_IS_FROM_SPOT = "from_spot";
  /*
      Button to continue configuration
       */
  @BindView(R.id.continue_button)
  TranslatableTV continueButton;

  /*
      Progress bar
       */
  @BindView(R.id.loading)
  LinearLayout loading;

  /*
      Toolbar to be added
       */
  @BindView(R.id.toolbar)
  Toolbar toolbar;

  /*
      Input for customer number
       */
  @BindView(R.id.customer_code)
  EditText customerNumber;

  /*
      Error message for customer number
       */
  @BindView(R.id.error_message)
  TranslatableTV errorMessage;

  /**
   * Set during onAttach by the component. presenter() hands it to BaseFragment.
   */
  @Inject
  EnterCustomerMvp.Presenter presenter;

  /**
   * Both bounds are inclusive, so a valid number has 3 to 11 characters.
   */
  private final int MAX_CHAR_NUMBER = 11;
  private final int MIN_CHAR_NUMBER = 3;
  /*
      Is it possible to go next? Is customer number
      valid by input rules?
       */
  private boolean isValid = false;

  /*
      To know what action to do
       */
  private String type;

  /*
      Firebase tracker trace
       */
  private Trace myTrace;
  /*
        container layout
       */
  @BindView(R.id.container_layout)
  LinearLayout containerLayout;
  /*
      Header for switching customer
       */
  @BindView(R.id.header_switch_customer)
  LinearLayout headerSwitchCustomer;
  private boolean menuDisabled = false;
  /**
   * Holds the EXTRA_DISABLE_MENU argument, defaulting to false. On a successful non-switch save,
   * true makes the fragment finish its activity instead of starting MainActivity.
   */
  private Boolean isFromPin;
  private boolean isFromBooking;
  private boolean isFromChat;
  private boolean isFromSpot;

  /**
   * The booking, chat and spot keys are absent here, so Bundle.getBoolean returns false for each
   * of them in onCreateView.
   */
  public static EnterCustomerFragment newInstance(String type, boolean disableMenuButtons) {
    Bundle args = new Bundle();
    args.putString(EXTRA_TYPE, type);
    args.putBoolean(EXTRA_DISABLE_MENU, disableMenuButtons);
    EnterCustomerFragment fragment = new EnterCustomerFragment();
    fragment.setArguments(args);
    return fragment;
  }


  /**
   * Without the spot key, a successful non-switch save leads to shipments unless isFromPin is
   * true.
   */
  public static EnterCustomerFragment newInstance(String type, boolean disableMenuButtons, boolean isFromBooking, boolean isFromChat) {
    Bundle args = new Bundle();
    args.putString(EXTRA_TYPE, type);
    args.putBoolean(EXTRA_DISABLE_MENU, disableMenuButtons);
    args.putBoolean(EXTRA_IS_FROM_BOOKING, isFromBooking);
    args.putBoolean(EXTRA_IS_FROM_CHAT, isFromChat);
    EnterCustomerFragment fragment = new EnterCustomerFragment();
    fragment.setArguments(args);
    return fragment;
  }

  public static EnterCustomerFragment newInstance(String type, boolean disableMenuButtons, boolean isFromBooking, boolean isFromChat, boolean isFromSpot) {
    Bundle args = new Bundle();
    args.putString(EXTRA_TYPE, type);
    args.putBoolean(EXTRA_DISABLE_MENU, disableMenuButtons);
    args.putBoolean(EXTRA_IS_FROM_BOOKING, isFromBooking);
    args.putBoolean(EXTRA_IS_FROM_CHAT, isFromChat);
    args.putBoolean(EXTRA_IS_FROM_SPOT, isFromSpot);
    EnterCustomerFragment fragment = new EnterCustomerFragment();
    fragment.setArguments(args);
    return fragment;
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    // Builds a fresh component on each attach and injects the presenter and the BaseFragment
    // managers. This runs before onCreateView, whose listeners call presenter.
    EnterCustomerComponent.Initializer.init(getComponent(), this).inject(this);

  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    // toolbar, customerNumber and the other bound views are used from here on, so they must
    // already be bound when the super call returns.
    View view = super.onCreateView(inflater, container, savedInstanceState);
    // Requires arguments, so the fragment has to come from one of the newInstance factories.
    type = getArguments().getString(EXTRA_TYPE);
    isFromPin = getArguments().getBoolean(EXTRA_DISABLE_MENU, false);
    isFromBooking = getArguments().getBoolean(EXTRA_IS_FROM_BOOKING);
    isFromChat = getArguments().getBoolean(EXTRA_IS_FROM_CHAT);
    isFromSpot = getArguments().getBoolean(EXTRA_IS_FROM_SPOT);

    //Initialise firebase trace
    myTrace = FirebasePerformance.getInstance().newTrace("Enter_Customers_Code_Trace");
    // Started once per view creation and passed to setInternalCustomer with each continue.
    myTrace.start();

    ((BaseActivity) requireActivity()).setSupportActionBar(toolbar);

    ActionBar actionBar = ((BaseActivity) requireActivity()).getSupportActionBar();
    if (actionBar != null) {
      // Only INITIAL_SELECTION gets the enter-customer title. Every other type, including
      // SWITCH_CUSTOMER, gets the account title.
      if (type.equals(INITIAL_SELECTION))
        actionBar.setTitle(translate(R.string.enter_customer_number));
      else
        actionBar.setTitle(translate(R.string.account_title));

      actionBar.setDisplayHomeAsUpEnabled(true);
      actionBar.setHomeAsUpIndicator(getResources().getDrawable(R.drawable.ic_back, null));
    }

    customerNumber.setHint(translate(R.string.customer_number));

    // Either the Enter key or the IME done action continues and hides the keyboard. Returning
    // false leaves the event unconsumed, so the editor's default handling still runs.
    customerNumber.setOnEditorActionListener((v, actionId, event) -> {
      if ((event != null && (event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) ||
          (actionId == EditorInfo.IME_ACTION_DONE)) {
        buttonContinueAction();
        ViewUtils.hideKeyboard(requireActivity());
      }
      return false;
    });

    setIsChildFragment(true);
    setHasOptionsMenu(true);

    customerNumber.addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {

      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        String text = s.toString();
        // Example: "AB" has length 2, so it is invalid and shows a red border with an inactive
        // button. "AB123" has length 5, so it is valid. "ABCDEFGHIJKL" has length 12, so it is
        // invalid.
        isValid = (text.length() <= MAX_CHAR_NUMBER && text.length() >= MIN_CHAR_NUMBER);
        customerNumber.setBackground(getResources().getDrawable(
            isValid ? R.drawable.rectangle_4dp_radius : R.drawable.rounded_corner_red_margin));
        continueButton.setBackground(getResources().getDrawable(
            isValid ? R.drawable.button_active2 : R.drawable.button_inactive));
        // Any edit hides the previous error, even when the new text is still invalid.
        errorMessage.setVisibility(View.INVISIBLE);
      }

      @Override
      public void afterTextChanged(Editable s) {

      }
    });

    // The button stays clickable when the input is invalid. buttonContinueAction does the
    // checking.
    continueButton.setOnClickListener(v -> buttonContinueAction());

    if (type.equals(SWITCH_CUSTOMER)) {
      headerSwitchCustomer.setVisibility(View.VISIBLE);
    } else headerSwitchCustomer.setVisibility(View.GONE);

    continueButton.setText(translate(R.string.action_continue));

    return view;
  }

  @Override
  protected EnterCustomerMvp.Presenter presenter() {
    return presenter;
  }

  @Override
  protected int layout() {
    return R.layout.fragment_enter_customer;
  }

  @Override
  public void showError(String msg) {
    showLoading(false);
    errorMessage.setText(msg);
    errorMessage.setVisibility(View.VISIBLE);
  }

  /**
   * Checks the network first and shows a snackbar if there is none. Only then does it check
   * validity. isValid changes only in the text watcher, so an untouched empty field is still false
   * and gets the error message.
   */
  public void buttonContinueAction() {
    if (isNetworkAvailable()) {
      if (isValid && customerNumber.getText().toString().length() != 0) {
        showLoading(true);
        // The menu buttons are turned back on in successfullySettingCustomer, and only on the
        // non-switch path.
        disableMenuButtons(true);

        if (type.equals(SWITCH_CUSTOMER)) {
          // The number is upper-cased before sending, so "ab123" becomes "AB123". The boolean is
          // true only for SWITCH_CUSTOMER.
          presenter.setInternalCustomer(customerNumber.getText().toString().toUpperCase(), true, myTrace);
        } else {
          presenter.setInternalCustomer(customerNumber.getText().toString().toUpperCase(), false, myTrace);
        }
      } else {
        String msg = translate(R.string.enter_valid_customer);
        showError(msg);
      }
    } else {
      Snackbar.make(containerLayout, translate(R.string.error_no_data_connection), Snackbar.LENGTH_LONG).show();
    }
  }

  @Override
  public void showLoading(boolean visible) {
    loading.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
  }

  @Override
  public void successfullySettingCustomer() {
    showLoading(false);
    // Switching goes back to the previous screen. Otherwise isFromPin is checked before
    // isFromSpot, so when both are true the activity just finishes.
    if (type.equals(SWITCH_CUSTOMER)) {
      requireActivity().onBackPressed();
    } else {
      disableMenuButtons(false);
      if (isFromPin) {
        requireActivity().finish();
      } else if (isFromSpot) {
        MainActivity.startNewTask(requireActivity(), MainPresenter.State.SPOT_OFFERS);
      } else {
        MainActivity.startNewTask(requireActivity(), MainPresenter.State.SHIPMENTS);
      }
    }
  }

  @Override
  public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
    super.onCreateOptionsMenu(menu, inflater);
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    return super.onOptionsItemSelected(item);
  }

  /*
    Is used to turn on/off menu buttons for different fragments
      */
  public void disableMenuButtons(boolean disable) {
    // requireActivity throws IllegalStateException once detached, and the catch swallows that too.
    try {
      ((MainActivity) requireActivity()).disableMenuButtons(disable);
    } catch (Exception e) {
      // host activity is not MainActivity, nothing to disable
    }
  }

  public boolean isNetworkAvailable() {
    ConnectivityManager connectivityManager = (ConnectivityManager) requireActivity().getSystemService(Context.CONNECTIVITY_SERVICE);
    NetworkInfo activeNetwork = connectivityManager.getActiveNetworkInfo();
    // getActiveNetworkInfo returns null when no network is active, which counts as unavailable.
    return activeNetwork != null && activeNetwork.isConnected();
  }
}
