/*
 * Runs the spot-offer search form. The user picks origin and destination locations, the haulage
 * mode at each end, container type, count, weight and commodity, and the fragment passes each
 * choice on to the presenter. It keeps the "view prices" button enabled only while the inputs are
 * complete and in range. Selections arrive from three child fragments created once in the
 * constructor and from commodity and recent-search callbacks; each setter stores the value,
 * updates its views and recomputes the button through viewPricesEnabled. The presenter calls
 * showSpotOffers to reveal the form and wire its handlers, and a button press validates, builds a
 * SpotOfferRequest, records the search and opens the offer list.
 */
package com.brarimex.trackandtrace.ui.spotOffers;

import static com.brarimex.trackandtrace.data.model.Haulage.CARRIER;
import static com.brarimex.trackandtrace.data.model.Haulage.MERCHANT;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.google.android.material.snackbar.Snackbar;
import com.brarimex.trackandtrace.R;
import com.brarimex.trackandtrace.data.model.Haulage;
import com.brarimex.trackandtrace.data.model.SpotContainerEnum;
import com.brarimex.trackandtrace.data.model.spot.RecentSpotSearch;
import com.brarimex.trackandtrace.data.model.spot.SelectedCommodity;
import com.brarimex.trackandtrace.data.model.spot.SpotLocation;
import com.brarimex.trackandtrace.data.model.spot.SpotOfferRequest;
import com.brarimex.trackandtrace.data.model.spot.SpotOffersResponse;
import com.brarimex.trackandtrace.data.model.spot.submit.form.analytics.Data;
import com.brarimex.trackandtrace.data.preferences.PreferenceManager;
import com.brarimex.trackandtrace.ui.BaseActivity;
import com.brarimex.trackandtrace.ui.BaseFragment;
import com.brarimex.trackandtrace.ui.login.LoginFragment;
import com.brarimex.trackandtrace.ui.main.MainActivity;
import com.brarimex.trackandtrace.ui.selectLanguage.TranslatableTV;
import com.brarimex.trackandtrace.ui.spotOffers.commodity.CommodityListFragment;
import com.brarimex.trackandtrace.ui.spotOffers.containers.SpotContainerFragment;
import com.brarimex.trackandtrace.ui.spotOffers.porttoport.PortsListFragment;
import com.brarimex.trackandtrace.ui.spotOffers.spotofferlist.SpotOfferListFragment;
import com.brarimex.trackandtrace.util.AppLogger;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Acts as the MVP view for the spot-offer presenter, and also as the listener for commodity picks
 * and for taps on recent-search items, so all three feed the same field setters.
 */
public class SpotOffersFragment extends BaseFragment<SpotOffersMvp.Presenter>
        implements SpotOffersMvp.View, CommodityListFragment.CommoditySelectListener, RecentSpotSearchAdapter.OnIemClickListener {

    /**
     * Bundle key under which pickContainer hands the current container selection to the container
     * picker fragment.
     */
    public static final String EXTRA_SELECTED_CONTAINER = "selected_container";
    private static String IS_FRESH_FRAGMENT = "";
    /**
     * The container picker and the two port pickers are created once per fragment instance and
     * reused on every visit, so their listeners and arguments carry over between openings.
     */
    final SpotContainerFragment instanceContainer;
    final PortsListFragment fromPortFragment;
    final PortsListFragment toPortFragment;
    @BindView(R.id.recent_search_view)
    View recentSearchView;
    @BindView(R.id.recent_search_list)
    RecyclerView recentSearchList;
    @Inject
    SpotOffersMvp.Presenter presenter;
    @BindView(R.id.spot_offer_layout)
    LinearLayout spotLayout;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.view_prices_btn)
    TranslatableTV view_prices_btn;
    @BindView(R.id.point_to_point_from)
    TranslatableTV from;
    @BindView(R.id.point_to_point_to)
    TranslatableTV to;
    @BindView(R.id.point_to_point_from_haulage_merchant)
    TranslatableTV fromHaulageMerchant;
    @BindView(R.id.point_to_point_from_haulage_carrier)
    TranslatableTV fromHaulageCarrier;
    @BindView(R.id.point_to_point_to_haulage_merchant)
    TranslatableTV toHaulageMerchant;
    @BindView(R.id.point_to_point_to_haulage_carrier)
    TranslatableTV toHaulageCarrier;
    @BindView(R.id.container_details)
    TranslatableTV containerDetailsTV;
    @BindView(R.id.number_container)
    TranslatableTV containerNumbersTV;
    @BindView(R.id.commodity_details)
    TranslatableTV commodityDetails;
    @BindView(R.id.weight_container)
    EditText containerWeightET;
    @BindView(R.id.from_city_field)
    RelativeLayout fromCityField;
    @BindView(R.id.to_city_field)
    RelativeLayout toCityField;
    @BindView(R.id.from_city_button)
    ImageView fromCityBtn;
    @BindView(R.id.to_city_button)
    ImageView toCityBtn;
    @BindView(R.id.carrierCL)
    ConstraintLayout haulageFromCarrierToggle;
    @BindView(R.id.merchantCL)
    ConstraintLayout haulageFromMerchantToggle;
    @BindView(R.id.toCarrierCL)
    ConstraintLayout haulageToCarrierToggle;
    @BindView(R.id.toMerchantCL)
    ConstraintLayout haulageToMerchantToggle;
    /**
     * Built by validateFields only when every check passes, then handed to the offer list fragment
     * in the same click, so it always reflects the inputs at the moment of submission.
     */
    SpotOfferRequest spotOfferRequest;
    @BindView(R.id.container_decrease)
    AppCompatImageView decreaseContainer;
    @BindView(R.id.container_increase)
    AppCompatImageView increaseContainer;
    @BindView(R.id.carrierFromSlider)
    View carrierFromSlider;
    @BindView(R.id.merchantFromSlider)
    View merchantFromSlider;
    @BindView(R.id.carrierToSlider)
    View carrierToSlider;
    @BindView(R.id.merchantToSlider)
    View merchantToSlider;
    @BindView(R.id.carrier_icon)
    ImageView fromHaulageCarrierIcon;
    @BindView(R.id.mearchant_icon)
    ImageView fromHaulageMerchantIcon;
    @BindView(R.id.to_carrier_icon)
    ImageView toHaulageCarrierIcon;
    @BindView(R.id.to_merchant_icon)
    ImageView toHaulageMerchantIcon;
    @Inject
    PreferenceManager preferenceManager;
    private SpotLocation fromCity;
    private SpotLocation toCity;
    /**
     * fromHaulage and toHaulage are the values validateFields sends as service modes, while the
     * selected copies drive the slider visuals and the saved recent search; setFromHaulage and
     * setToHaulage update both pairs together.
     */
    private Haulage fromHaulage = MERCHANT;
    private Haulage toHaulage = MERCHANT;
    private Haulage selectedFromHaulage = fromHaulage;
    private Haulage selectedToHaulage = toHaulage;
    /**
     * Kept within 1 to 10 by the plus and minus handlers, which clamp at those bounds.
     */
    private int numberOfContainers = 1;
    /**
     * Default weight of 18000 falls inside the accepted 1000 to 99000 range, so a fresh form only
     * needs cities, container and commodity to enable the button.
     */
    private int weightOfContainer = 18000;
    private SpotContainerEnum selectedContainer = SpotContainerEnum.FORTY_DRY_STANDARD;
    private SelectedCommodity selectedCommodity;
    private Snackbar snackbar;
    /**
     * Captured in onCreateView and used for resources and toasts afterwards, so methods that read
     * it assume the view has been created.
     */
    private Activity mActivity;

    public SpotOffersFragment() {
        // The boolean passed to PortsListFragment.newInstance tells the origin picker (true) apart
        // from the destination picker (false); each one's result is routed to its own setter in
        // onCreate.
        instanceContainer = SpotContainerFragment.newInstance();
        fromPortFragment = PortsListFragment.newInstance(true);
        toPortFragment = PortsListFragment.newInstance(false);
    }

    public static SpotOffersFragment newInstance() {
        SpotOffersFragment fragment = new SpotOffersFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Injects presenter and preferenceManager before any lifecycle callback that uses them,
        // since onCreateView calls the presenter straight away.
        SpotOffersComponent.Initializer.init(getComponent(), this).inject(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Method references route each port picker's result through setFromCity or setToCity, so
        // the presenter is told about the choice and the button state is recomputed.
        fromPortFragment.setLocationSelectListener(this::setFromCity);
        selectedContainer = SpotContainerEnum.FORTY_DRY_STANDARD;
        toPortFragment.setLocationSelectListener(this::setToCity);
        // This first listener only stores the choice; showSpotOffers later replaces it with one
        // that also refreshes the container views.
        instanceContainer.setOnContainerFSelectedListener(container -> selectedContainer = container);
    }

    @Override
    protected SpotOffersMvp.Presenter presenter() {
        return presenter;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Clears items already in the menu before handing it to the superclass, so entries from
        // earlier screens do not stay in this toolbar.
        menu.clear();
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        return super.onOptionsItemSelected(item);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);

        // The bound views are used right after super.onCreateView returns, so they must already be
        // bound at that point; the toolbar becomes the activity's action bar with an up arrow and
        // a translated title.
        BaseActivity activity = (BaseActivity) requireActivity();
        activity.setSupportActionBar(toolbar);
        ActionBar actionBar = activity.getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setTitle(translate(R.string.spot_offers));
        }

        setHasOptionsMenu(true);
        mActivity = requireActivity();

        // Draws the default container into its row before any user input so the row never starts
        // blank.
        setContainer(selectedContainer);
        containerWeightET.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Weights below four digits are always under 1000 and go straight to the red error
                // style, while four or more digits are parsed and checked against 1000 to 99000.
                // For example "950" is red, "18000" is normal and "120000" is red.
                // viewPricesEnabled runs in every branch so the button follows the typed value.
                if (!s.toString().isEmpty()) {
                    if (s.length() >= 4) {
                        weightOfContainer = Integer.parseInt(s.toString());
                        viewPricesEnabled();
                        if (weightOfContainer >= 1000 && weightOfContainer <= 99000) {
                            containerWeightET.setTextColor(ContextCompat.getColor(mActivity,
                                    R.color.grey_text_color_main));
                            containerWeightET.setBackground(ContextCompat.getDrawable(mActivity,
                                    R.drawable.rectangle_4dp_radius));
                        } else {
                            viewPricesEnabled();
                            containerWeightET.setTextColor(ContextCompat.getColor(mActivity,
                                    R.color.text_negative_red));
                            containerWeightET.setBackground(ContextCompat.getDrawable(mActivity,
                                    R.drawable.rectangle_4dp_radius_red));

                        }
                    } else {
                        weightOfContainer = Integer.parseInt(s.toString());
                        viewPricesEnabled();
                        containerWeightET.setBackground(ContextCompat.getDrawable(mActivity,
                                R.drawable.rectangle_4dp_radius_red));
                        containerWeightET.setTextColor(ContextCompat.getColor(mActivity,
                                R.color.text_negative_red));
                    }
                } else {
                    // Empty text counts as weight 0, which is outside the range, so
                    // viewPricesEnabled disables the button; the field's colours are left as they
                    // were.
                    weightOfContainer = 0;
                    viewPricesEnabled();
                }
            }
        });

        // Each end has a carrier and a merchant toggle, and a tap sends the matching constant
        // through the same setter the presenter and recent searches use.
        haulageFromCarrierToggle.setOnClickListener(v -> setFromHaulage(CARRIER));
        haulageFromMerchantToggle.setOnClickListener(v -> setFromHaulage(MERCHANT));

        haulageToCarrierToggle.setOnClickListener(v -> setToHaulage(CARRIER));
        haulageToMerchantToggle.setOnClickListener(v -> setToHaulage(MERCHANT));
        // Recent searches are requested before presenter.create(), and both run only after every
        // listener above is attached.
        presenter.getRecentSpotSearches();
        presenter.create();
        return view;
    }

    private void bindFromHaulage() {
        // Returns early when no mode is set or the view has not been created yet, because the
        // drawables need mActivity; otherwise the chosen side gets the blue capsule and the other
        // side the white one.
        if (selectedFromHaulage == null || mActivity == null) return;
        if (selectedFromHaulage == CARRIER) {
            carrierFromSlider.setBackground(ContextCompat.getDrawable(mActivity, R.drawable.spot_blue_capsule));
            merchantFromSlider.setBackground(ContextCompat.getDrawable(mActivity, R.drawable.spot_white_capsule));
        } else {
            carrierFromSlider.setBackground(ContextCompat.getDrawable(mActivity, R.drawable.spot_white_capsule));
            merchantFromSlider.setBackground(ContextCompat.getDrawable(mActivity, R.drawable.spot_blue_capsule));
        }
    }

    private void bindToHaulage() {
        // Mirrors bindFromHaulage for the destination end, with the same early return when the
        // mode or the activity is missing.
        if (selectedToHaulage == null || mActivity == null) return;
        if (selectedToHaulage == CARRIER) {
            carrierToSlider.setBackground(ContextCompat.getDrawable(mActivity, R.drawable.spot_blue_capsule));
            merchantToSlider.setBackground(ContextCompat.getDrawable(mActivity, R.drawable.spot_white_capsule));
        } else {
            carrierToSlider.setBackground(ContextCompat.getDrawable(mActivity, R.drawable.spot_white_capsule));
            merchantToSlider.setBackground(ContextCompat.getDrawable(mActivity, R.drawable.spot_blue_capsule));
        }
    }

    @Override
    public void showLogin() {
        // Hides the form and opens the login screen through MainActivity; nothing happens when the
        // activity reference has not been captured.
        MainActivity mainActivity = (MainActivity) mActivity;
        spotLayout.setVisibility(View.GONE);
        if (mainActivity != null) {
            mainActivity.showMenuFragment(
                    null,
                    "login",
                    LoginFragment.newInstance(true),
                    true,
                    false);
        }
    }

    @Override
    public void setFromCity(SpotLocation city) {
        // Stores the location, tells the presenter, then redraws the label; bindFromCity also
        // recomputes the button, so a null city disables it.
        fromCity = city;
        presenter.setFromCity(fromCity);
        bindFromCity();
    }

    private void bindFromCity() {
        if (fromCity != null) {
            String trackingNumber;
            // Uses the three-part format (city, region, country) when a region exists and the
            // two-part format (city, country) otherwise; a null fromCity leaves the previous label
            // text in place.
            if (fromCity.regionName() != null) {
                trackingNumber = mActivity.getBaseContext().getString(R.string.port_name_region_format,
                        fromCity.cityName(),
                        fromCity.regionName(),
                        fromCity.countryName());
            } else {
                trackingNumber = mActivity.getBaseContext().getString(R.string.port_name_format,
                        fromCity.cityName(),
                        fromCity.countryName());
            }
            from.setText(trackingNumber);

        }
        viewPricesEnabled();
    }

    private void viewPricesEnabled() {
        // Both cities alone are enough to enable the button at first; the full check below then
        // also needs a container, a commodity and a weight within 1000 to 99000. For example, with
        // both cities and a commodity but a weight of 500, the button ends up inactive and
        // disabled.
        view_prices_btn.setEnabled(fromCity != null && toCity != null);
        if (view_prices_btn.isEnabled() && selectedContainer != null && selectedCommodity != null) {
            if (weightOfContainer < 1000 || weightOfContainer > 99000) {
                view_prices_btn.setBackgroundDrawable(ContextCompat.getDrawable(mActivity, R.drawable.spot_button_inactive));
                view_prices_btn.setTextColor(ContextCompat.getColor(mActivity, R.color.search_button_inactive_text_color));
                view_prices_btn.setEnabled(false);
            } else {
                view_prices_btn.setBackgroundDrawable(ContextCompat.getDrawable(mActivity, R.drawable.spot_button_active));
                view_prices_btn.setTextColor(ContextCompat.getColor(mActivity, R.color.search_button_text_color));
                view_prices_btn.setEnabled(true);
            }
        } else {
            view_prices_btn.setBackgroundDrawable(ContextCompat.getDrawable(mActivity, R.drawable.spot_button_inactive));
            view_prices_btn.setTextColor(ContextCompat.getColor(mActivity, R.color.search_button_inactive_text_color));
            view_prices_btn.setEnabled(false);
        }
    }

    @Override
    public void setFromHaulage(Haulage haulage) {
        // Assigns both the request value and the visual selection, redraws the slider, then tells
        // the presenter.
        fromHaulage = haulage;
        selectedFromHaulage = haulage;
        bindFromHaulage();
        presenter.setFromHaulage(haulage);
    }

    @Override
    public void setToHaulage(Haulage haulage) {
        // Destination counterpart of setFromHaulage, and keeps the same order: store both fields,
        // redraw, notify the presenter.
        toHaulage = haulage;
        selectedToHaulage = haulage;
        bindToHaulage();
        presenter.setToHaulage(haulage);
    }

    @Override
    public void setToCity(SpotLocation city) {
        // Same flow as setFromCity, for the destination.
        toCity = city;
        presenter.setToCity(toCity);
        bindToCity();
    }

    private void bindToCity() {
        if (toCity != null) {
            String trackingNumber;
            // Same label rule as bindFromCity: the region is included only when it is non-null.
            if (toCity.regionName() != null) {
                trackingNumber = mActivity.getBaseContext().getString(R.string.port_name_region_format,
                        toCity.cityName(),
                        toCity.regionName(),
                        toCity.countryName());
            } else {
                trackingNumber = mActivity.getBaseContext().getString(R.string.port_name_format,
                        toCity.cityName(),
                        toCity.countryName());
            }
            to.setText(trackingNumber);

        }
        viewPricesEnabled();
    }

    private void bindCommodity() {
        // Shows the commodity name when one is selected and always recomputes the button, so a
        // cleared commodity disables it.
        if (selectedCommodity != null) {
            commodityDetails.setText(selectedCommodity.commodityName());
        }
        viewPricesEnabled();
    }

    @Override
    public void setContainer(SpotContainerEnum container) {
        // A null container clears the leading icon but keeps the chevron, and leaves the row text
        // as it was; the button is recomputed in both cases.
        selectedContainer = container;

        if (selectedContainer != null) {
            containerDetailsTV.setText(selectedContainer.stringId());
            containerDetailsTV.setCompoundDrawablesRelativeWithIntrinsicBounds(ContextCompat.getDrawable(mActivity, selectedContainer.drawableId()),
                    null,
                    ContextCompat.getDrawable(mActivity, R.drawable.ic_chevron_right_blue),
                    null);
        } else {
            containerDetailsTV.setCompoundDrawablesRelativeWithIntrinsicBounds(null,
                    null,
                    ContextCompat.getDrawable(mActivity, R.drawable.ic_chevron_right_blue),
                    null);
        }

        viewPricesEnabled();
    }

    @Override
    public void pickContainer(SpotContainerEnum container) {
        // The current selection is passed as an argument so the picker can show it; because the
        // same picker instance is reused, its arguments are replaced on each opening.
        Bundle args = new Bundle();
        args.putSerializable(EXTRA_SELECTED_CONTAINER, container);
        instanceContainer.setArguments(args);
        MainActivity activity = (MainActivity) requireActivity();
        activity.showChildMenuFragment(
                null,
                "container",
                instanceContainer, false);
    }

    @Override
    public void showSpotOffers() {
        spotLayout.setVisibility(View.VISIBLE);
        // The click handler is installed here rather than in onCreateView, so the button does
        // nothing until the presenter reveals the form.
        view_prices_btn.setOnClickListener(v -> {
            MainActivity activity = (MainActivity) requireActivity();
            if (activity.isNetworkAvailable()) {
                // validateFields must run before SpotOfferListFragment.newInstance because it is
                // the step that builds spotOfferRequest from the current inputs.
                if (validateFields()) {
                    // The count and weight are read back from the views rather than the fields, so
                    // the saved search matches exactly what the user sees.
                    RecentSpotSearch recentSpotSearch = RecentSpotSearch.builder()
                            .origin(fromCity)
                            .destination(toCity)
                            .commodity(selectedCommodity)
                            .fromHaulage(selectedFromHaulage)
                            .toHaulage(selectedToHaulage)
                            .container(selectedContainer)
                            .numberOfContainers(Integer.parseInt(containerNumbersTV.getText().toString()))
                            .containerWeight(Integer.parseInt(containerWeightET.getText().toString())).build();
                    presenter.saveSpotSearch(recentSpotSearch);
                    presenter.trackContainerCount();
                    presenter.trackContainerWeight();
                    Data topic = new Data();
                    // Container labels are resolved from string resources and stripped of
                    // apostrophes before being sent as analytics topic fields.
                    topic.shortName = mActivity.getBaseContext().getString(selectedContainer.altStringId()).replace("'", "");
                    topic.name = mActivity.getBaseContext().getString(selectedContainer.stringId()).replace("'", "");
                    topic.iso = selectedContainer.type();
                    topic.type = selectedContainer.getName();
                    presenter.trackFormSubmit(topic);
                    activity.showChildMenuFragment(
                            null,
                            "TAG_SPOT_OFFER_LIST",
                            SpotOfferListFragment.newInstance(spotOfferRequest),
                            false);
                }
            } else {
                // When offline, the button state is recomputed and an indefinite snackbar offers a
                // retry through the presenter.
                viewPricesEnabled();
                showNoConnectionError();
            }
        });
        containerNumbersTV.setText(Integer.toString(numberOfContainers));
        containerWeightET.setText(Integer.toString(weightOfContainer));
        // Sets the initial button visuals: at a count of 1 the minus control looks inactive, and
        // at 10 the plus control does.
        if (Integer.parseInt(containerNumbersTV.getText().toString()) == 1) {
            decreaseContainer.setBackgroundDrawable(ContextCompat.getDrawable(mActivity,
                    R.drawable.spot_decrease_inactive));
            decreaseContainer.setImageDrawable(ContextCompat.getDrawable(mActivity,
                    R.drawable.ic_spot_minus_inactive));
        }
        if (Integer.parseInt(containerNumbersTV.getText().toString()) == 10) {
            increaseContainer.setBackgroundDrawable(ContextCompat.getDrawable(mActivity,
                    R.drawable.spot_increase_inactive));
            increaseContainer.setImageDrawable(ContextCompat.getDrawable(mActivity,
                    R.drawable.ic_spot_plus_inactive));
        }

        decreaseContainer.setOnClickListener(v -> {
            // Computes the new count from the displayed text. Reaching 1 or below clamps to 1 and
            // greys out minus. Any other result goes through setValidContainers, which reactivates
            // both controls and re-greys whichever bound is reached. For example, 3 becomes 2 with
            // both controls active, and 2 becomes 1 with minus greyed.
            numberOfContainers = Integer.parseInt(containerNumbersTV.getText().toString()) - 1;
            if (numberOfContainers <= 1) {
                decreaseContainer.setBackgroundDrawable(ContextCompat.getDrawable(mActivity,
                        R.drawable.spot_decrease_inactive));
                decreaseContainer.setImageDrawable(ContextCompat.getDrawable(mActivity,
                        R.drawable.ic_spot_minus_inactive));
                numberOfContainers = Integer.parseInt("1");
                if (numberOfContainers == 1) {
                    containerNumbersTV.setText(String.valueOf(numberOfContainers));
                }
            } else {
                setValidContainers();
            }
        });

        increaseContainer.setOnClickListener(v -> {
            // Mirror of the minus handler with an upper bound of 10. For example, 9 becomes 10 and
            // greys out plus, and a press at 10 stays at 10.
            numberOfContainers = Integer.parseInt(containerNumbersTV.getText().toString()) + 1;
            if (numberOfContainers >= 10) {
                increaseContainer.setBackgroundDrawable(ContextCompat.getDrawable(mActivity,
                        R.drawable.spot_increase_inactive));
                increaseContainer.setImageDrawable(ContextCompat.getDrawable(mActivity,
                        R.drawable.ic_spot_plus_inactive));
                numberOfContainers = Integer.parseInt("10");
                if (numberOfContainers == 10) {
                    containerNumbersTV.setText(String.valueOf(numberOfContainers));
                }
            } else {
                setValidContainers();
            }
        });

        fromCityField.setOnClickListener(v -> {
            MainActivity activity = (MainActivity) requireActivity();
            activity.showChildMenuFragment(
                    null,
                    "city_selection",
                    fromPortFragment,
                    false);
        });
        toCityField.setOnClickListener(v -> {
            MainActivity activity = (MainActivity) requireActivity();
            activity.showChildMenuFragment(
                    null,
                    "city_selection",
                    toPortFragment,
                    false);
        });
        // A new commodity picker is created on each tap, with this fragment as its selection
        // listener.
        commodityDetails.setOnClickListener(v -> {
            MainActivity activity = (MainActivity) requireActivity();
            activity.showChildMenuFragment(
                    null,
                    "commodity_selection",
                    CommodityListFragment.newInstance(this, ""),
                    false);
        });
        // Replaces the onCreate listener so a picked container also redraws its row and recomputes
        // the button.
        instanceContainer.setOnContainerFSelectedListener(container -> {
            selectedContainer = container;
            setContainer(selectedContainer);
        });

        containerDetailsTV.setOnClickListener(v -> pickContainer(selectedContainer));

        // Only the first stored value is used. It is read on the IO scheduler and delivered on the
        // main thread because the handler touches views. If the flag is false the form is reset to
        // defaults; if true, every field is redrawn from the state this fragment already holds.
        preferenceManager.getSpotOffersShown().take(1)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(spotOffersShown -> {
                    if (!spotOffersShown) {
                        clearDetails();
                    } else {
                        // Calling the setters again, rather than only the bind methods, also
                        // re-syncs fromHaulage and toHaulage and passes the current values to the
                        // presenter.
                        setFromHaulage(selectedFromHaulage);
                        setToHaulage(selectedToHaulage);
                        bindFromCity();
                        bindToCity();
                        setContainer(selectedContainer);
                        bindCommodity();
                    }
                });
    }

    private void setValidContainers() {
        // Resets any error and makes both controls active, then writes the count. Only after that
        // does it grey out the control whose bound (1 or 10) has been reached, so exactly the
        // right side ends up inactive.
        containerNumbersTV.setError(null);

        increaseContainer.setBackgroundDrawable(ContextCompat.getDrawable(mActivity, R.drawable.spot_increase_grey));
        decreaseContainer.setBackgroundDrawable(ContextCompat.getDrawable(mActivity, R.drawable.spot_decrease_grey));
        decreaseContainer.setImageDrawable(ContextCompat.getDrawable(mActivity, R.drawable.ic_spot_minus_active));
        increaseContainer.setImageDrawable(ContextCompat.getDrawable(mActivity, R.drawable.ic_spot_plus_active));

        containerNumbersTV.setText(String.valueOf(numberOfContainers));
        numberOfContainers = Integer.parseInt(containerNumbersTV.getText().toString());
        if (Integer.parseInt(containerNumbersTV.getText().toString()) == 10) {
            increaseContainer.setBackgroundDrawable(ContextCompat.getDrawable(mActivity, R.drawable.spot_increase_inactive));
            increaseContainer.setImageDrawable(ContextCompat.getDrawable(mActivity,
                    R.drawable.ic_spot_plus_inactive));
        }
        if (Integer.parseInt(containerNumbersTV.getText().toString()) == 1) {
            decreaseContainer.setBackgroundDrawable(ContextCompat.getDrawable(mActivity, R.drawable.spot_decrease_inactive));
            decreaseContainer.setImageDrawable(ContextCompat.getDrawable(mActivity,
                    R.drawable.ic_spot_minus_inactive));
        }
    }

    private void clearDetails() {
        // Resets every input to its default, including container FORTY_DRY_STANDARD, no cities or
        // commodity, merchant haulage at both ends, one container and 18000 weight.
        selectedContainer = SpotContainerEnum.FORTY_DRY_STANDARD;
        setContainer(selectedContainer);
        from.setText("");
        to.setText("");
        fromCity = null;
        toCity = null;
        selectedFromHaulage = MERCHANT;
        selectedToHaulage = MERCHANT;
        selectedCommodity = null;
        numberOfContainers = 1;
        weightOfContainer = 18000;
        // Setting the weight text fires the TextWatcher, which parses 18000 and restores the
        // normal field style.
        containerWeightET.setText(String.valueOf(weightOfContainer));
        if (numberOfContainers <= 1) {
            decreaseContainer.setBackgroundDrawable(ContextCompat.getDrawable(mActivity,
                    R.drawable.spot_decrease_inactive));
            decreaseContainer.setImageDrawable(ContextCompat.getDrawable(mActivity,
                    R.drawable.ic_spot_minus_inactive));
            if (numberOfContainers == 1) {
                containerNumbersTV.setText(String.valueOf(numberOfContainers));
            }
        }


        // With the cities and commodity cleared, this leaves the button disabled.
        viewPricesEnabled();

        // Marks the form as shown, so the next showSpotOffers restores the current fields instead
        // of clearing them again.
        preferenceManager.isSpotOffersShown(true);
    }

    private boolean validateFields() {
        // The departure date is tomorrow in yyyy-MM-dd with a US locale, and it is sent to the
        // presenter before any check, so the presenter gets it even when validation fails.
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DATE, 1);
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        String currentDate = dateFormat.format(calendar.getTime());
        presenter.setDepartureDate(currentDate);
        boolean valid = true;

        // Checks run in a fixed order and only the first missing input produces a toast; an empty
        // or blank weight also fails, but the weight range is left to viewPricesEnabled.
        if (fromCity == null) {
            valid = false;
            Toast.makeText(mActivity, "Please Select From City", Toast.LENGTH_SHORT).show();
        } else if (toCity == null) {
            valid = false;
            Toast.makeText(mActivity, "Please Select To City", Toast.LENGTH_SHORT).show();
        } else if (selectedCommodity == null) {
            valid = false;
            Toast.makeText(mActivity, "Please Select Commodity", Toast.LENGTH_SHORT).show();

        } else if (selectedContainer == null) {
            valid = false;
            Toast.makeText(mActivity, "Please Select Container", Toast.LENGTH_SHORT).show();
        } else if (containerWeightET.getText().toString().trim().isEmpty()) {
            Toast.makeText(mActivity, "Please Enter Valid Weight", Toast.LENGTH_SHORT).show();

            valid = false;
        }
        if (valid) {

            spotOfferRequest = new SpotOfferRequest();
            spotOfferRequest.setBrandCode("MCPU");
            // The containers spec is count, container name and weight in whole tonnes, joined with
            // "x". The weight uses integer division, so 2 containers weighing 18500 give "2x" +
            // name + "x18".
            spotOfferRequest.setContainers(containerNumbersTV.getText().toString() + "x" + selectedContainer.getName() + "x"
                    + Integer.parseInt(containerWeightET.getText().toString()) / 1000);


            spotOfferRequest.setCommodityCode(selectedCommodity.commodityCode());
            spotOfferRequest.setCommodityName(selectedCommodity.commodityName());
            spotOfferRequest.setDepartureDate(currentDate);
            // Service modes come from fromHaulage and toHaulage rather than the selected copies.
            spotOfferRequest.setDestinationServiceMode(toHaulage.type());
            spotOfferRequest.setOriginServiceMode(fromHaulage.type());
            spotOfferRequest.setIncludeContainerInfo("true");
            // Only the first five characters of each location code are sent, so every location
            // must carry a code at least five characters long or substring throws.
            spotOfferRequest.setOriginRkstCode(fromCity.brarimexRkstCode().substring(0, 5));
            spotOfferRequest.setDestinationRkstCode(toCity.brarimexRkstCode().substring(0, 5));
            spotOfferRequest.setContainerCount(containerNumbersTV.getText().toString());
            spotOfferRequest.setContainerType(mActivity.getBaseContext().getString(selectedContainer.altStringId()));
            spotOfferRequest.setContainerWidth(mActivity.getBaseContext().getString(selectedContainer.stringId()));
            spotOfferRequest.setFromCity(fromCity.cityName());
            spotOfferRequest.setToCity(toCity.cityName());
            // The count and weight are re-read from the views and pushed to both the presenter and
            // the request, which keeps them consistent with what was validated.
            spotOfferRequest.setNumberOfContainers(Integer.parseInt(containerNumbersTV.getText().toString()));
            numberOfContainers = Integer.parseInt(containerNumbersTV.getText().toString());
            presenter.setContainerQuantity(numberOfContainers);
            weightOfContainer = Integer.parseInt(containerWeightET.getText().toString());
            presenter.setContainerWeight(weightOfContainer);
            spotOfferRequest.setContainerWeight(weightOfContainer);
            // The tag ID is the current epoch time in milliseconds followed by "-mobile", and the
            // same value is shared with the presenter.
            spotOfferRequest.setTagID(new Date().getTime() + "-mobile");
            presenter.setTagID(spotOfferRequest.getTagID());
        }


        return valid;
    }

    @Override
    public void viewPrices(SpotOffersResponse spotOffersResponse) {
        // Shows the number of route schedules in the first offer; the response must contain at
        // least one offer.
        Toast.makeText(mActivity, String.valueOf(spotOffersResponse.offers.get(0).routeSchedulesWithPrices.size()), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showNoConnectionError() {
        // The snackbar stays up until it is dismissed and is kept in a field so showRecentSearches
        // and onDestroyView can dismiss it; its action asks the presenter to retry.
        snackbar = Snackbar.make(requireActivity().findViewById(R.id.root),
                translate(R.string.error_no_connection), Snackbar.LENGTH_INDEFINITE)
                .setAction(translate(R.string.action_retry), v -> presenter.clickRetry());
        snackbar.show();
    }

    @Override
    public void setCommodity(SelectedCommodity commodity) {
        // Expects a non-null commodity, since its name is read right away; unlike the city setters
        // it does not recompute the button itself.
        selectedCommodity = commodity;
        commodityDetails.setText(commodity.commodityName());
        presenter.setCommodity(selectedCommodity);
    }

    @Override
    public void setNumberOfContainers(int numContainer) {
        // setValidContainers redraws the count and sets the plus and minus visuals for the new
        // value.
        numberOfContainers = numContainer;
        containerNumbersTV.setText(String.valueOf(numContainer));
        setValidContainers();
    }

    @Override
    public void setContainerWeight(int weight) {
        weightOfContainer = weight;
        // Writing the text fires the TextWatcher, which re-parses the weight, applies the range
        // styling and recomputes the button.
        containerWeightET.setText(String.valueOf(weight));
    }

    @Override
    public void onCommoditySelect(SelectedCommodity commodity) {
        setCommodity(commodity);
    }

    @Override
    public void showRecentSearches(List<RecentSpotSearch> searches) {
        AppLogger.info(getClass().getName(), "Recent searches----" + searches.size());
        // A non-empty list shows a horizontal row of recent searches with this fragment as the
        // click listener; an empty list hides the section.
        if (searches.size() > 0) {
            recentSearchView.setVisibility(View.VISIBLE);
            LinearLayoutManager layoutManager = new LinearLayoutManager(mActivity, LinearLayoutManager.HORIZONTAL, false);
            recentSearchList.setLayoutManager(layoutManager);
            DividerItemDecoration mDividerItemDecoration = new DividerItemDecoration(mActivity, LinearLayoutManager.HORIZONTAL);
            mDividerItemDecoration.setDrawable(Objects.requireNonNull(ContextCompat.getDrawable(mActivity, R.drawable.eta_recycler_view_divider)));
            recentSearchList.addItemDecoration(mDividerItemDecoration);
            RecentSpotSearchAdapter adapter = new RecentSpotSearchAdapter(mActivity, searches, this);
            recentSearchList.setAdapter(adapter);
        } else {
            recentSearchView.setVisibility(View.GONE);
        }

        // Receiving recent searches dismisses any no-connection snackbar still on screen.
        if (snackbar != null) {
            snackbar.dismiss();
        }
    }

    @Override
    public void clickViewPrices() {
        // Runs the handler installed by showSpotOffers, so the presenter can submit the form
        // through the same validation path a user tap takes.
        view_prices_btn.performClick();
    }

    @Override
    public void onItemClick(int adapterPosition, RecentSpotSearch recentSpotSearch) {
        // Restores every field through its public setter so the presenter is updated for each one;
        // the weight setter's text change also restyles the field before the final button
        // recompute.
        setFromCity(recentSpotSearch.origin());
        setToCity(recentSpotSearch.destination());
        setContainer(recentSpotSearch.container());
        setCommodity(recentSpotSearch.commodity());
        setNumberOfContainers(recentSpotSearch.numberOfContainers());
        setContainerWeight(recentSpotSearch.containerWeight());
        setFromHaulage(recentSpotSearch.fromHaulage());
        setToHaulage(recentSpotSearch.toHaulage());
        viewPricesEnabled();
        presenter.trackRecentSearchSelected(adapterPosition);
    }

    @Override
    public void onDestroyView() {
        // Dismisses the indefinite snackbar and clears the activity's back-press listener before
        // the view goes away.
        if (snackbar != null) {
            snackbar.dismiss();
        }

        ((MainActivity) mActivity).setOnBackPressedListener(null);

        super.onDestroyView();
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    protected int layout() {
        // Layout resource for this screen, returned to the base fragment.
        return R.layout.tabs_spot_offers;
    }
}
