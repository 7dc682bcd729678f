/*
 * Runs a form that collects a loading address for a spot-offer booking: customer and trading
 * names, street, house number and postal code. The city is taken from the route's origin and made
 * read-only. Text watchers attached by AddAddressFragment_ViewBinding call the on...Changed
 * handlers, which update error labels and then call validateAllFields to switch the button between
 * enabled and disabled backgrounds. A click on addAddress validates again, builds a
 * BookingAddress, passes it to the injected presenter and opens CarrierHaulageFragment with the
 * same route and offer data. The window's soft input mode is set to resize in onCreateView and
 * restored in onDestroy.
 */
package com.brarimex.trackandtrace.ui.spotOffers.nativebooking.AddAddress;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;

import butterknife.BindView;

import com.google.android.material.textfield.TextInputEditText;
import com.brarimex.trackandtrace.R;
import com.brarimex.trackandtrace.data.model.booking.BookingAddress;
import com.brarimex.trackandtrace.data.model.spot.RouteSchedulesWithPrices;
import com.brarimex.trackandtrace.ui.BaseActivity;
import com.brarimex.trackandtrace.ui.BaseFragment;
import com.brarimex.trackandtrace.ui.main.MainActivity;
import com.brarimex.trackandtrace.ui.spotOffers.nativebooking.RecentAddress.CarrierHaulageFragment;
import com.brarimex.trackandtrace.ui.spotOffers.spotofferdetail.ExtraInfo;
import com.brarimex.trackandtrace.util.AsymmetricCryptography;

import java.util.Objects;

import javax.inject.Inject;

public class AddAddressFragment extends BaseFragment<AddAddressMVP.Presenter> implements AddAddressMVP.View, View.OnClickListener {

    /**
     * Filled in onAttach by AddAddressFragment_MembersInjector, which assigns this package-private
     * field directly; presenter() hands it to BaseFragment.
     */
    @Inject
    AddAddressMVP.Presenter presenter;

    @BindView(R.id.loading)
    LinearLayout loading;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.addAddress)
    AppCompatTextView addAddress;

    @BindView(R.id.loading_city)
    TextInputEditText loadingCity;
    @BindView(R.id.streetName)
    TextInputEditText streetName;
    @BindView(R.id.houseNumber)
    TextInputEditText houseNumber;
    @BindView(R.id.postalCode)
    TextInputEditText postalCode;
    @BindView(R.id.errorCustomerTrading)
    AppCompatTextView customerTradingError;
    @BindView(R.id.errorStreetName)
    AppCompatTextView errorStreetName;

    @BindView(R.id.customer_name_input)
    AppCompatEditText customerNameET;
    @BindView(R.id.customer_trading_name)
    AppCompatEditText tradingName;

    @BindView(R.id.addAddressScroll)
    NestedScrollView addressScroll;
    @BindView(R.id.clear)
    AppCompatImageView clearCustomerName;

    @BindView(R.id.trading_nameLL)
    RelativeLayout customerTradingRL;

    private ActionBar actionBar;
    /**
     * Route and offer data read from the arguments in onCreateView and forwarded unchanged to
     * CarrierHaulageFragment.
     */
    private RouteSchedulesWithPrices routeSchedulesWithPrices;
    /**
     * Set only when the route's origin has a city name; onClick passes both through
     * Objects.requireNonNull, so the click throws if either is still null.
     */
    private String cityName;
    private String countryName;
    private ExtraInfo spotOfferInfo;
    /**
     * The keys "RouteScheduleInfo" and "SpotOfferInfo" must match the getSerializable reads in
     * onCreateView; both values travel as Serializable in the arguments bundle.
     */
    public static AddAddressFragment newInstance(RouteSchedulesWithPrices routeSchedulesWithPrices, ExtraInfo spotOfferInfo) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("RouteScheduleInfo",routeSchedulesWithPrices);
        bundle.putSerializable("SpotOfferInfo",spotOfferInfo);

        AddAddressFragment fragment = new AddAddressFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int layout() {
        return R.layout.fragment_booking_add_address;
    }

    @Override
    protected AddAddressMVP.Presenter presenter() {
        return presenter;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Injection runs here, before onCreateView, so presenter is already set when
        // presenter.create() is called there.
        AddAddressComponent.Initializer.init(getComponent(), this).inject(this);
    }

    /**
     * Holds the host activity so that onDestroy restores originalMode on the same window; both
     * fields are set in onCreateView.
     */
    private Activity mActivity;
    /**
     * This default applies only until onCreateView reads the host window's current mode.
     */
    private int originalMode = WindowManager.LayoutParams.SOFT_INPUT_ADJUST_UNSPECIFIED;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Bound view fields such as toolbar are used only after this call returns.
        View view = super.onCreateView(inflater, container, savedInstanceState);

        ((BaseActivity) requireActivity()).setSupportActionBar(toolbar);
        actionBar = ((BaseActivity) requireActivity()).getSupportActionBar();
        // getSupportActionBar can return null, so the up arrow and title are set only when a bar
        // exists.
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setTitle(R.string.booking_add_address_title);
        }

        // Remember the host's soft input mode so it can be restored in onDestroy
        originalMode = activity.getWindow().getAttributes().softInputMode;
        mActivity = requireActivity();
        // Lets the window resize for the keyboard while this form is shown; onDestroy puts back
        // originalMode.
        mActivity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

        // These defaults last only when there are no arguments. With a bundle, they are replaced
        // by whatever getSerializable returns, which may be null, hence the null checks below.
        routeSchedulesWithPrices = new RouteSchedulesWithPrices();
        this.spotOfferInfo = new ExtraInfo();
        Bundle bun = getArguments();

        if (bun != null) {
            this.spotOfferInfo = (ExtraInfo) bun.getSerializable("SpotOfferInfo");
            this.routeSchedulesWithPrices = (RouteSchedulesWithPrices) bun.getSerializable("RouteScheduleInfo");
        }

        setHasOptionsMenu(true);
        presenter.create();

        // Each link of the origin chain is null-checked; if any link is missing, loadingCity stays
        // editable, and cityName and countryName stay null.
        if(routeSchedulesWithPrices!=null && routeSchedulesWithPrices.routeScheduleFull != null && routeSchedulesWithPrices.routeScheduleFull.fromLocation != null && routeSchedulesWithPrices.routeScheduleFull.fromLocation.cityName!=null) {
            loadingCity.setText(routeSchedulesWithPrices.routeScheduleFull.fromLocation.getCityCountryName());
            // Removing the key listener and disabling the field keeps the user from changing the
            // city taken from the route.
            loadingCity.setKeyListener(null);
            loadingCity.setEnabled(false);
            cityName = routeSchedulesWithPrices.routeScheduleFull.fromLocation.cityName;
            countryName = routeSchedulesWithPrices.routeScheduleFull.fromLocation.countryName;
        }

        // The switch in onClick acts only on the addAddress id.
        addAddress.setOnClickListener(this::onClick);

        // Scrolls to the bottom edge of addAddress, e.g. scrollTo(0, 1200) when the button ends at
        // 1200 px. post defers the scroll until the focus change has been handled. The postal code
        // listener below does the same.
        houseNumber.setOnFocusChangeListener((view1, hasFocus) -> {
            if (hasFocus) {
                addressScroll.post(() -> addressScroll.scrollTo(0, addAddress.getBottom()));
            }
        });
        postalCode.setOnFocusChangeListener((view1, hasFocus) -> {
            if (hasFocus) {
                addressScroll.post(() -> addressScroll.scrollTo(0, addAddress.getBottom()));
            }
        });

        // Clears the trading name, not customerNameET. The empty text fires the trading name
        // watcher, so onCustomerNameTextChanged hides the error and validateAllFields disables the
        // button.
        clearCustomerName.setOnClickListener(v -> tradingName.setText(""));

        return view;
    }

    /**
     * Called by the trading name field's watcher. The trimmed length decides: 30 characters pass
     * with a grey border, while 31 show the error label and a red border on the surrounding
     * customerTradingRL layout.
     */
    protected void onCustomerNameTextChanged(Editable text) {
        if(text.toString().trim().length()>30) {
            customerTradingError.setText("Max 30 characters");
            customerTradingError.setVisibility(View.VISIBLE);
            customerTradingRL.setBackground(ContextCompat.getDrawable(requireContext(), R.drawable.rounded_corner_red_margin));
        }else {
            customerTradingError.setVisibility(View.GONE);
            customerTradingRL.setBackground(ContextCompat.getDrawable(requireContext(), R.drawable.grey_border));
        }
        validateAllFields();
    }

    /**
     * The 30-character street limit shows an error. validateAllFields applies the same limit, so a
     * 31-character street disables the button.
     */
    protected void onStreetNameTextChanged(Editable text) {
        if(text.toString().trim().length()>30) {
            errorStreetName.setText("Max 30 characters");
            errorStreetName.setVisibility(View.VISIBLE);
            streetName.setBackground(ContextCompat.getDrawable(requireContext(), R.drawable.rounded_corner_red_margin));
        }else {
            errorStreetName.setVisibility(View.GONE);
            streetName.setBackground(ContextCompat.getDrawable(requireContext(), R.drawable.grey_border));
        }
        validateAllFields();
    }

    /**
     * House number and postal code have no length limit, so their handlers only refresh the button
     * state.
     */
    protected void onPostalCodeChanged(Editable text) {
        validateAllFields();
    }

    protected void onHouseNumberTextChanged(Editable text) {
        validateAllFields();
    }

    /**
     * Checks fields in order and stops at the first failure. Emptiness is tested after trim, but
     * the customer name's 200 limit applies to untrimmed length; trading and street names are
     * limited to 30 trimmed characters. House number and postal code only need to be
     * non-empty. customerNameET has no watcher, so editing it alone does not refresh the button.
     */
    private boolean validateAllFields() {
        // The background is only a visual cue; clicks still reach onClick, which calls this method
        // again and returns early on false. Example: with the names and street filled but
        // houseNumber blank, the fourth check stops it and it returns false.
        boolean isValid = false;
        // Uses >= on the raw length, so a 199-character name passes and a 200-character one fails,
        // counting any surrounding spaces.
        if(customerNameET.getText().toString().trim().isEmpty() || customerNameET.getText().toString().length() >= 200) {
            addAddress.setBackground(ContextCompat.getDrawable(requireContext(), R.drawable.booking_spot_new_search_disabled));
        }else if(tradingName.getText().toString().trim().isEmpty() || tradingName.getText().toString().trim().length() > 30) {
            addAddress.setBackground(ContextCompat.getDrawable(requireContext(), R.drawable.booking_spot_new_search_disabled));
        }else if(streetName.getText().toString().trim().isEmpty() || streetName.getText().toString().trim().length() > 30) {
            addAddress.setBackground(ContextCompat.getDrawable(requireContext(), R.drawable.booking_spot_new_search_disabled));
        }else if(houseNumber.getText().toString().trim().isEmpty()) {
            addAddress.setBackground(ContextCompat.getDrawable(requireContext(), R.drawable.booking_spot_new_search_disabled));
        }else if(postalCode.getText().toString().trim().isEmpty()) {
            addAddress.setBackground(ContextCompat.getDrawable(requireContext(), R.drawable.booking_spot_new_search_disabled));
        }else {
            isValid = true;
            addAddress.setBackground(ContextCompat.getDrawable(requireContext(), R.drawable.booking_spot_new_search));
        }
        return isValid;
    }

    @Override
    public void showLoading(boolean show) {
        // Part of AddAddressMVP.View; this class never calls it itself.
        loading.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.addAddress:
                // Validates again because the button stays clickable while it is styled as
                // disabled.
                if(!validateAllFields()) {
                    return;
                }

                new AsymmetricCryptography(activity);
                // Field values go in as typed and untrimmed, although validation trimmed them. The
                // city and country come from the route, and cityGeoId comes from
                // spotOfferInfo.originGeoID.
                BookingAddress bAdress = BookingAddress.builder()
                                .tradingName(Objects.requireNonNull(tradingName.getText()).toString())
                                .customerName(Objects.requireNonNull(customerNameET.getText()).toString())
                                .loadingCity(Objects.requireNonNull(cityName))
                                .loadingCountry(Objects.requireNonNull(countryName))
                                .streetName(Objects.requireNonNull(streetName.getText()).toString())
                                .houseNumber(Objects.requireNonNull(houseNumber.getText()).toString())
                                .cityGeoId(spotOfferInfo.originGeoID)
                                .postalCode(Objects.requireNonNull(postalCode.getText()).toString())
                                .build();


                // saveAddress returns nothing, so the toast and navigation that follow run as soon
                // as it returns, without any outcome from it.
                presenter.saveAddress(bAdress);

                Toast.makeText(activity, "Added Address Successfully", Toast.LENGTH_SHORT).show();

                // Passes the same route and offer objects on; the host must be a MainActivity for
                // the cast below.
                CarrierHaulageFragment carrierHaulageFragment = CarrierHaulageFragment.newInstance(routeSchedulesWithPrices, this.spotOfferInfo);
                if (null != this.activity) {
                    ((MainActivity) this.activity).showChildMenuFragment(null, "TAG_CARRIER_HAULAGE", carrierHaulageFragment, false);
                }
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Restores the mode saved in onCreateView and relies on mActivity, which is set there, so
        // it assumes onCreateView ran.
        mActivity.getWindow().setSoftInputMode(originalMode);
    }

    @Override
    public void setCustomerName(String addr) {
        // Fills the customer name. The button state is recomputed only on the next change to a
        // watched field or on a click.
        customerNameET.setText(addr);
    }
}
