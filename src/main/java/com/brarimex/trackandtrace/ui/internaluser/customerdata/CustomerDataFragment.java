/*
 * Screen where an internal user picks a country, then an office city, then types a customer code,
 * and submits all three to set or switch the active customer. Typing in the country field asks the
 * presenter to search countries, and the results come back through showCountryList. Picking a
 * country fetches its offices, which arrive in setOffices, are turned into a list and passed back
 * to the presenter, then appear through showOffices; typing in the office field narrows them
 * through filteredOffices. Submit stays disabled until the picked country and office still match
 * their fields and the code is long enough. The presenter's success or failure callback then
 * navigates away or shows an error dialog.
 */
package com.brarimex.trackandtrace.ui.internaluser.customerdata;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.google.android.material.snackbar.Snackbar;
import com.brarimex.trackandtrace.R;
import com.brarimex.trackandtrace.data.model.internaluser.CountryEntity;
import com.brarimex.trackandtrace.data.model.internaluser.OfficeEntity;
import com.brarimex.trackandtrace.data.model.internaluser.OfficeEntityArrayResponse;
import com.brarimex.trackandtrace.data.model.internaluser.OfficeEntityObjectResponse;
import com.brarimex.trackandtrace.data.model.internaluser.OfficeEntityResponse;
import com.brarimex.trackandtrace.ui.BaseActivity;
import com.brarimex.trackandtrace.ui.BaseFragment;
import com.brarimex.trackandtrace.ui.main.MainActivity;
import com.brarimex.trackandtrace.ui.main.MainPresenter;
import com.brarimex.trackandtrace.util.ViewUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Serves as the presenter's view and as the row listener for both list adapters, so a tap on a row
 * lands in onCountrySelect or onOfficeSelect.
 */
public class CustomerDataFragment extends BaseFragment<CustomerDataMVP.Presenter> implements CustomerDataMVP.View, CountryListAdapter.OnCountrySelectListener, OfficeListAdapter.OfficeSelectListener {

    public static final String INITIAL_SELECTION = "initial_selection";
    /**
     * Value of the type argument that makes submit call switchCustomerData and go back on success;
     * any other type sets the customer and restarts the main screen.
     */
    public static final String SWITCH_CUSTOMER = "switch_customer";
    /**
     * Bundle keys read in onCreateView; the three flags decide which main screen opens after a
     * customer is set.
     */
    public static final String EXTRA_IS_FROM_BOOKING = "from_booking";
    public static final String EXTRA_IS_FROM_CHAT = "from_chat";
    private static final String EXTRA_IS_FROM_SPOT = "from_spot";
    public static final String EXTRA_TYPE = "type";

    /**
     * Shortest customer code that can enable submit; a two-character code keeps the button
     * disabled.
     */
    private final int MIN_CHAR_NUMBER = 3;
    /**
     * Injected in onAttach together with both adapters, so it is set before onCreateView uses it.
     */
    @Inject
    CustomerDataPresenter presenter;

    @BindView(R.id.main_view)
    View mainView;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.country_input)
    EditText countryInput;
    @BindView(R.id.office_input)
    EditText officeInput;
    @BindView(R.id.customer_code_input)
    EditText customerCodeInput;
    @BindView(R.id.submit_btn)
    TextView submitBtn;
    @BindView(R.id.text4)
    TextView customerCodeLabel;
    @BindView(R.id.country_list)
    RecyclerView mCountryListview;
    @BindView(R.id.office_list)
    RecyclerView mOfficeListView;
    @BindView(R.id.progress)
    View loader;
    @Inject
    OfficeListAdapter officeListAdapter;
    @Inject
    CountryListAdapter countryListAdapter;

    /**
     * Last rows picked from the lists. They stay set when the user edits the text afterwards,
     * which is why every submit check compares their names with the current field text.
     */
    private CountryEntity selectedCountry;
    private OfficeEntity selectedOffice;

    private Snackbar snackbar;
    private String type;
    /**
     * While it is 1, the next showCountryList call only resets it to 0 and leaves the country list
     * hidden; onCountrySelect sets it after writing the chosen name into the country field.
     */
    int countryShowLimit = 0;

    private boolean isFromBooking;
    private boolean isFromChat;
    private boolean isFromSpot;

    /**
     * Kept as a field so the OK listener built in alert can dismiss the dialog that was shown
     * last.
     */
    AlertDialog errorDialog;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Builds this screen's component from the base component and injects the presenter and
        // both adapters into this fragment.
        CustomerDataComponent.Initializer.init(getComponent(), this).inject(this);
    }

    @Override
    protected CustomerDataMVP.Presenter presenter() {
        return presenter;
    }

    @Override
    protected int layout() {
        return R.layout.fragment_customer_data;
    }

    /**
     * Packs the screen type and the three origin flags into arguments, so they are restored with
     * the fragment and read back in onCreateView.
     */
    public static CustomerDataFragment newInstance(String type, boolean isFromBooking, boolean isFromChat, boolean isFromSpot) {
        Bundle args = new Bundle();
        args.putString(EXTRA_TYPE, type);
        args.putBoolean(EXTRA_IS_FROM_BOOKING, isFromBooking);
        args.putBoolean(EXTRA_IS_FROM_CHAT, isFromChat);
        args.putBoolean(EXTRA_IS_FROM_SPOT, isFromSpot);
        CustomerDataFragment fragment = new CustomerDataFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);

        // Needs arguments set through newInstance; without them getArguments() returns null and
        // these reads throw.
        type = getArguments().getString(EXTRA_TYPE);
        isFromBooking = getArguments().getBoolean(EXTRA_IS_FROM_BOOKING);
        isFromChat = getArguments().getBoolean(EXTRA_IS_FROM_CHAT);
        isFromSpot = getArguments().getBoolean(EXTRA_IS_FROM_SPOT);

        // Makes the window resize instead of pan when the keyboard opens.
        requireActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        ((BaseActivity) requireActivity()).setSupportActionBar(toolbar);
        ActionBar actionBar = ((BaseActivity) requireActivity()).getSupportActionBar();
        if (actionBar != null) {
            actionBar.setTitle(getString(R.string.set_customer_data_title));
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
        setHasOptionsMenu(true);
        // Posted with a 10 ms delay, so focus and the keyboard are requested after onCreateView
        // has returned.
        new Handler().postDelayed(() -> {
            countryInput.requestFocus();
            ViewUtils.showKeyboard(requireActivity(), countryInput);
        }, 10);
        ((MainActivity) requireActivity()).setDisableFocusChange(true);

        // Starts disabled because no country or office has been picked yet.
        enableSubmitBtn(false);
        countryInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Every non-empty change starts a database search. Clearing the field starts none,
                // so the last list stays as it was.
                if (s!=null) {
                    if (s.length() >= 1)
                        presenter.readCountriesFromDB(s.toString());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // All three watchers use one rule: the picked country name and office city must
                // equal their fields, ignoring case, and the code needs at least MIN_CHAR_NUMBER
                // characters. After picking "Spain", typing it down to "Spai" breaks the match and
                // disables submit.
                if (selectedCountry != null && selectedCountry.countryName().equalsIgnoreCase(s.toString()) && selectedOffice != null && selectedOffice.city().equalsIgnoreCase(officeInput.getText().toString()) && customerCodeInput.getText().length() >= MIN_CHAR_NUMBER) {
                    enableSubmitBtn(true);
                } else {
                    enableSubmitBtn(false);
                }
            }
        });
        officeInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Offices are filtered only once a country has been picked and its field is not
                // empty.
                if (countryInput.getText().length() > 0 && selectedCountry != null) {
                    presenter.filterOffces(s.toString());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (selectedOffice != null && selectedOffice.city().equalsIgnoreCase(s.toString()) && selectedCountry != null && selectedCountry.countryName().equalsIgnoreCase(countryInput.getText().toString()) && customerCodeInput.getText().length() >= MIN_CHAR_NUMBER)
                    enableSubmitBtn(true);
                else
                    enableSubmitBtn(false);
            }
        });
        // The code field changes nothing but the submit state, so only afterTextChanged does work.
        customerCodeInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (customerCodeInput.getText().length() >= MIN_CHAR_NUMBER && selectedOffice != null && selectedOffice.city().equalsIgnoreCase(officeInput.getText().toString()) && selectedCountry != null && selectedCountry.countryName().equalsIgnoreCase(countryInput.getText().toString()))
                    enableSubmitBtn(true);
                else
                    enableSubmitBtn(false);
            }
        });

        LinearLayoutManager layoutManager = new LinearLayoutManager(requireActivity());
        mCountryListview.setLayoutManager(layoutManager);
        // A single divider decoration is built here and added to both lists.
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(requireActivity(), DividerItemDecoration.VERTICAL);
        dividerItemDecoration.setDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.recyclerview_divider));
        mCountryListview.addItemDecoration(dividerItemDecoration);
        countryListAdapter.setCountrySelectListener(this);
        mCountryListview.setAdapter(countryListAdapter);

        LinearLayoutManager layoutManagercity = new LinearLayoutManager(requireActivity());
        mOfficeListView.setLayoutManager(layoutManagercity);
        mOfficeListView.addItemDecoration(dividerItemDecoration);
        officeListAdapter.setListener(this);
        mOfficeListView.setAdapter(officeListAdapter);
        // selectedCountry and selectedOffice are non-null here, because submit can only be enabled
        // while both are set and neither field is ever reset to null.
        submitBtn.setOnClickListener(view1 -> {
            if(((MainActivity) requireActivity()).isNetworkAvailable()){
                showLoader();
                if(type.equals(SWITCH_CUSTOMER))
                    presenter.switchCustomerData(selectedCountry.countryCode(), selectedOffice.city(), customerCodeInput.getText().toString());
                else
                    presenter.setCustomerData(selectedCountry.countryCode(), selectedOffice.city(), customerCodeInput.getText().toString());
            } else {
                // With no network, an indefinite snackbar offers a retry. The retry sends the
                // field values as they are at the moment of the tap.
                snackbar = Snackbar.make(requireActivity().findViewById(R.id.root), translate(R.string.error_no_connection), Snackbar.LENGTH_INDEFINITE).setAction(translate(R.string.action_retry), view2 -> {
                    showLoader();
                    if(type.equals(SWITCH_CUSTOMER))
                        presenter.switchCustomerData(selectedCountry.countryCode(), selectedOffice.city(), customerCodeInput.getText().toString());
                    else
                        presenter.setCustomerData(selectedCountry.countryCode(), selectedOffice.city(), customerCodeInput.getText().toString());
                });
                snackbar.show();
            }
        });

        return view;
    }

    @Override
    public void onDestroyView() {
        ((MainActivity) requireActivity()).setDisableFocusChange(false);
        super.onDestroyView();
    }

    @Override
    public void setOffices(OfficeEntityResponse officeEntityResponse) {
        // Offices come back either as an array or as a single object. One office is wrapped in a
        // one-element list, so the presenter gets a list either way; any other response type is
        // ignored.
        if (officeEntityResponse instanceof OfficeEntityArrayResponse) {
            List<OfficeEntity> officeEntityList = ((OfficeEntityArrayResponse) officeEntityResponse).officeEntityList;
            presenter.setOffices(officeEntityList);
        }else if(officeEntityResponse instanceof OfficeEntityObjectResponse){
            List<OfficeEntity> officeEntityList = new ArrayList<>();
            officeEntityList.add(((OfficeEntityObjectResponse) officeEntityResponse).officeEntity);
            presenter.setOffices(officeEntityList);
        }
    }

    @Override
    public void showOffices(List<OfficeEntity> officeEntityList) {
        // Also ends the loader that onCountrySelect started while offices were being fetched.
        officeListAdapter.setOfficeEntityList(officeEntityList);
        mOfficeListView.setVisibility(View.VISIBLE);
        mOfficeListView.invalidate();
        stopLoader();
    }

    @Override
    public void showCountryList(List<CountryEntity> countries) {
        // Drops the one result that arrives while countryShowLimit is 1, so the country list stays
        // closed after a pick.
        if (countryShowLimit == 1){
            countryShowLimit = 0;
        }else {
            countryListAdapter.setCountryEntityList(countries);
            mCountryListview.setAdapter(countryListAdapter);
            mCountryListview.setVisibility(View.VISIBLE);
            // Showing the countries hides the office list, so only one dropdown is open at a time.
            mOfficeListView.setVisibility(View.GONE);
        }

    }

    @Override
    public void onPause() {
        super.onPause();
        hideKeyboard();
    }

    @Override
    public void onCountrySelect(CountryEntity country) {
        // Online, the loader shows while offices are fetched. Offline, the snackbar's retry calls
        // getOffices without showing the loader.
        if(((MainActivity) requireActivity()).isNetworkAvailable()){
            showLoader();
            mOfficeListView.setVisibility(View.GONE);
            presenter.getOffices(country.countryCode());
        } else {
            snackbar = Snackbar.make(requireActivity().findViewById(R.id.root), translate(R.string.error_no_connection), Snackbar.LENGTH_INDEFINITE).setAction(translate(R.string.action_retry), view -> {
                presenter.getOffices(country.countryCode());
            });
            snackbar.show();
        }
        // Writing the name fires the country watcher, which starts a new country search.
        countryInput.setText(country.countryName());
        mCountryListview.setVisibility(View.GONE);
        //if the user change the country, reset the office list
        if(selectedCountry != null && !selectedCountry.countryName().equalsIgnoreCase(country.countryName())){
            officeInput.setText("");
        }
        officeInput.requestFocus();
        hideKeyboard();
        // Stored only after the comparison above, because that comparison needs the previous
        // country.
        selectedCountry = country;
        countryShowLimit = 1;
    }

    @Override
    public void onOfficeSelect(OfficeEntity officeEntity) {
        // Stored before setText, so the office watcher's afterTextChanged already sees the
        // matching city and can enable submit.
        selectedOffice = officeEntity;
        officeInput.setText(officeEntity.city());
        mOfficeListView.setVisibility(View.GONE);
        customerCodeInput.requestFocus();
        // The keyboard is posted with a delay so it opens after the focus moves to the code field.
        new Handler().postDelayed(() -> ViewUtils.showKeyboard(requireActivity(), customerCodeInput), 10);
    }

    /**
     * Applies the same submit rule as the text watchers to the current field texts.
     */
    private void validate() {
        if (selectedCountry != null && selectedCountry.countryName().equalsIgnoreCase(countryInput.getText().toString())) {
            if (selectedOffice != null && selectedOffice.city().equalsIgnoreCase(officeInput.getText().toString()) && customerCodeInput.getText().length() >= MIN_CHAR_NUMBER) {
                enableSubmitBtn(true);
                return;
            }
        }

        enableSubmitBtn(false);
    }

    /**
     * Half alpha together with disabled and unclickable state marks the button as unavailable.
     */
    private void enableSubmitBtn(boolean isEnabled) {
        if (isEnabled) {
            submitBtn.setAlpha(1f);
            submitBtn.setEnabled(true);
            submitBtn.setClickable(true);
        } else {
            submitBtn.setAlpha(0.5f);
            submitBtn.setEnabled(false);
            submitBtn.setClickable(false);
        }
    }

    /**
     * Shows the progress view and dims the form. stopLoader undoes both.
     */
    private void showLoader() {
        loader.setVisibility(View.VISIBLE);
        mainView.setAlpha(0.5f);
    }

    @Override
    public void stopLoader() {
        loader.setVisibility(View.GONE);
        mainView.setAlpha(1f);
    }

    private void hideKeyboard() {
        // Uses the country field's window token. Every field on this screen is in the same window,
        // so the call hides the keyboard whichever field has focus.
        InputMethodManager imm = (InputMethodManager) requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(countryInput.getWindowToken(), 0);
    }

    @Override
    public void filteredOffices(List<OfficeEntity> filteredOffices) {
        // Unlike showOffices, this leaves the loader as it is.
        officeListAdapter.setOfficeEntityList(filteredOffices);
        mOfficeListView.setVisibility(View.VISIBLE);
    }

    @Override
    public void successfullySettingCustomer()
    {
        stopLoader();
        // A switch just returns to the previous screen. Otherwise the menu buttons are enabled and
        // the main screen restarts in a state chosen by the first true flag, in the order booking,
        // chat, spot; if all are false it opens shipments. With booking and chat both true,
        // BOOK_ONLINE wins.
        if(type.equals(SWITCH_CUSTOMER))
            requireActivity().onBackPressed();
        else {
            disableMenuButtons(false);
            if (isFromBooking)
                MainActivity.startNewTask(requireActivity(), MainPresenter.State.BOOK_ONLINE);
            else if (isFromChat)
                MainActivity.startNewTask(requireActivity(), MainPresenter.State.CHAT);
            else if (isFromSpot)
                MainActivity.startNewTask(requireActivity(), MainPresenter.State.SPOT_OFFERS);
            else
                MainActivity.startNewTask(requireActivity(), MainPresenter.State.SHIPMENTS);
        }
    }

    public void disableMenuButtons(boolean isDisabled) {
        // Any exception is swallowed, for example when the fragment is detached or the activity is
        // not a MainActivity.
        try {
            ((MainActivity) requireActivity()).disableMenuButtons(isDisabled);
        }catch (Exception ignored){

        }
    }

    @Override
    public void onFailureSettingCustomer(String errorBody) {
        stopLoader();
        try {
            // Expects a JSON body with an error_description. A body that is not JSON, or has no
            // such key, throws JSONException, and the catch then shows the raw body.
            JSONObject error = new JSONObject(errorBody);
            String errorDesc = (String) error.get("error_description");
            // An invalid code is recognised when the description contains "Code" and the full body
            // contains "not valid". In that case the code label, the field border and the field
            // text turn the error colour.
            if(errorDesc.contains("Code") && errorBody.contains("not valid")){
                errorDialog = alert(getString(R.string.invalid_customer_code),getString(R.string.invalid_customer_code_error));
                errorDialog.show();
                customerCodeLabel.setTextColor(ContextCompat.getColor(requireContext(), R.color.error_color));
                customerCodeInput.setBackground(ContextCompat.getDrawable(requireContext(), R.drawable.rounded_corner_red_margin));
                customerCodeInput.setTextColor(ContextCompat.getColor(requireContext(), R.color.error_color));
            }else{
                errorDialog = alert(getString(R.string.spot_something_went_wrong),errorDesc);
                errorDialog.show();
            }
        } catch (JSONException e) {
            errorDialog = alert(getString(R.string.spot_something_went_wrong),errorBody);
            errorDialog.show();
        }
    }
    @Override
    public void toast(String message) {
        try {
            // Failures are swallowed, for example when the fragment has no context left.
            Toast.makeText(requireContext(), message, Toast.LENGTH_LONG).show();
        }catch (Exception ignored){

        }
    }
    /**
     * Builds the dialog without showing it. Callers assign the result to errorDialog before
     * calling show, which the OK listener relies on to dismiss it.
     */
    private AlertDialog alert(String title, String message){
        AlertDialog.Builder builder = new AlertDialog.Builder(requireActivity());
        builder.setMessage(message).setTitle(title);
        builder.setPositiveButton(R.string.action_ok, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int id) {
                errorDialog.dismiss();
            }
        });
        return builder.create();
    }
}
