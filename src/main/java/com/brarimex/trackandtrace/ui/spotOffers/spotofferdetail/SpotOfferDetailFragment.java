/*
 * Shows the details of one spot offer. When the view is created, it reads the route schedule with
 * prices and the header info from the fragment arguments and hands both to the injected presenter.
 * It then fills the city, container, date, deadline, price and surcharge views from them. All
 * clicks go through one onClick switch, which does one of several things: toggles the surcharge
 * list and stores that state in the presenter; opens the charges, new-search, booking or external
 * website screens; or asks the presenter to retry the data set call. The presenter reports back
 * through showCoRelationId, showRecentAddress, showNoConnectionError and showErrorMessage. The
 * error path swaps the content scroll view for the error scroll view and installs a back-press
 * listener on MainActivity that swaps it back. Navigation casts the host activity to MainActivity,
 * so this fragment expects to be hosted there.
 */
package com.brarimex.trackandtrace.ui.spotOffers.spotofferdetail;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.google.android.material.snackbar.Snackbar;
import com.brarimex.trackandtrace.R;
import com.brarimex.trackandtrace.data.model.booking.BookingAddress;
import com.brarimex.trackandtrace.data.model.spot.RouteSchedulesWithPrices;
import com.brarimex.trackandtrace.data.model.spot.dataset.DataSetRequest;
import com.brarimex.trackandtrace.ui.BaseActivity;
import com.brarimex.trackandtrace.ui.BaseFragment;
import com.brarimex.trackandtrace.ui.main.MainActivity;
import com.brarimex.trackandtrace.ui.selectLanguage.TranslatableTV;
import com.brarimex.trackandtrace.ui.spotOffers.SpotOffersFragment;
import com.brarimex.trackandtrace.ui.spotOffers.nativebooking.AddAddress.AddAddressFragment;
import com.brarimex.trackandtrace.ui.spotOffers.nativebooking.NativeBookingFragment;
import com.brarimex.trackandtrace.ui.spotOffers.nativebooking.RecentAddress.CarrierHaulageFragment;
import com.brarimex.trackandtrace.ui.spotOffers.spotadditionalcharges.SpotChargesFragment;
import com.brarimex.trackandtrace.ui.spotOffers.spotbooking.SpotBookingWebView;
import com.brarimex.trackandtrace.util.StringUtils;

import java.text.DecimalFormat;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.UUID;

import javax.inject.Inject;

public class SpotOfferDetailFragment extends BaseFragment<SpotOfferDetailMVP.Presenter> implements SpotOfferDetailMVP.View, View.OnClickListener {

    @BindView(R.id.transport_detail_list)
    RecyclerView transportDetailList;
    @BindView(R.id.offerDetailLL)
    NestedScrollView offerDetailLL;
    @BindView(R.id.offerDetailErrorLL)
    NestedScrollView offerDetailErrorLL;
    @Inject
    TransportDetailAdapter transportDetailAdapter;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.container_detail_view)
    TranslatableTV mContainerInfoTV;
    @BindView(R.id.from_city_tv)
    TranslatableTV mOriginCityTV;
    @BindView(R.id.to_city_tv)
    TranslatableTV mDestinationTV;
    @Inject
    SpotOfferDetailMVP.Presenter presenter;
    @BindView(R.id.dep_date_tv)
    TranslatableTV depDateTV;
    @BindView(R.id.arr_date_tv)
    TranslatableTV arrDateTV;
    @BindView(R.id.dnd_link)
    View dndFeeLink;
    @BindView(R.id.cancel_amend_fee_link)
    View cancelAmendLink;
    @BindView(R.id.earliest_date_tv)
    TranslatableTV earliestDateTV;
    @BindView(R.id.earliest_time_tv)
    TranslatableTV earliestTimeTV;
    @BindView(R.id.gate_in_date)
    TranslatableTV gateInDateTV;
    @BindView(R.id.gate_in_time)
    TranslatableTV gateInTimeTV;
    @BindView(R.id.si_date_tv)
    TranslatableTV SIDateTV;
    @BindView(R.id.si_time_tv)
    TranslatableTV SITimeTV;
    @BindView(R.id.vgm_date)
    TranslatableTV VGMDateTV;
    @BindView(R.id.vgm_time)
    TranslatableTV vgmTimeTV;
    @BindView(R.id.dropdown)
    ImageView dropDownBTN;
    @BindView(R.id.list_surcharges)
    RecyclerView surchargesList;
    @Inject
    SurchargesGroupAdapter surchargesGroupAdapter;
    @BindView(R.id.total_price_tv)
    TranslatableTV totalPriceTV;
    @BindView(R.id.total_bas_tv)
    TranslatableTV totalBASTV;
    @BindView(R.id.select_book_btn)
    TranslatableTV selectBooking;
    /**
     * Taken from the activity in onCreateView and used again by showBookingError, which checks it
     * for null because getSupportActionBar may return none.
     */
    ActionBar actionBar;
    @BindView(R.id.show_price_view)
    View showPriceView;
    @BindView(R.id.itiniary_view)
    View itiniaryView;
    @BindView(R.id.booking_try_again)
    TranslatableTV bookingTryAgain;
    @BindView(R.id.booking_new_search)
    TranslatableTV bookingNewSearch;
    @BindView(R.id.go_to_website_btn)
    View goToWebsiteBtn;
    @BindView(R.id.book_us_trades_tv)
    TextView bookUSTradesTV;

    /**
     * Kept so that onDestroyView can dismiss the indefinite no-connection message, which otherwise
     * stays on screen.
     */
    private Snackbar snackbar;

    /**
     * Captured in onCreateView. The navigation helpers cast it to MainActivity instead of calling
     * requireActivity again.
     */
    private Activity mActivity;

    private ExtraInfo extraInfo;
    private RouteSchedulesWithPrices routeSchedulesWithPrices;
    private DataSetRequest dataSetRequest;
    /**
     * Defaults to false. Without arguments or a full schedule, the in-app booking button stays
     * visible and the website link stays hidden.
     */
    private boolean fmcRegulationApplies;
    @BindView(R.id.additionalChargesCV)
    CardView additionalCharges;
    private boolean isCheapest;

    public SpotOfferDetailFragment() {

    }

    /**
     * Gives the base class the presenter injected in onAttach. It is null until that injection has
     * run.
     */
    @Override
    protected SpotOfferDetailMVP.Presenter presenter() {
        return presenter;
    }

    @Override
    protected int layout() {
        return R.layout.fragment_spot_offer_detail;
    }

    /**
     * Both objects go into the arguments as Serializable values under "RouteScheduleInfo" and
     * "HeaderInfo", the same keys onCreateView reads back. Because of this, both types must be
     * Serializable, and the offer comes back when the fragment is recreated from its arguments.
     */
    public static SpotOfferDetailFragment newInstance(RouteSchedulesWithPrices routeScheduleWithPrices, ExtraInfo extraInfo) {
        Bundle args = new Bundle();
        args.putSerializable("RouteScheduleInfo", routeScheduleWithPrices);
        args.putSerializable("HeaderInfo",extraInfo);
        SpotOfferDetailFragment spotOfferDetailFragment = new SpotOfferDetailFragment();
        spotOfferDetailFragment.setArguments(args);
        return spotOfferDetailFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Injection happens here rather than in onCreateView so that presenter,
        // transportDetailAdapter and surchargesGroupAdapter are already set when the view code
        // first uses them.
        SpotOfferDetailComponent component = SpotOfferDetailComponent.Initializer.init(getComponent(), this);
        component.inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = super.onCreateView(inflater, container, savedInstanceState);
        ((BaseActivity)requireActivity()).setSupportActionBar(toolbar);
        actionBar = ((BaseActivity)requireActivity()).getSupportActionBar();
        if(actionBar!=null){
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setTitle(R.string.offer_Detail_screen_title);
        }
        mActivity = requireActivity();
        setHasOptionsMenu(true);

        // Resets to the normal content panel, clears any back-press override and restores the
        // detail title. A recreated view therefore never starts on the error panel.
        showBookingError(true);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(requireActivity());
        transportDetailList.setLayoutManager(linearLayoutManager);

        LinearLayoutManager layoutManager = new LinearLayoutManager(requireActivity());
        surchargesList.setLayoutManager(layoutManager);

        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(requireActivity(), DividerItemDecoration.VERTICAL);
        // The divider decoration goes only on the surcharge list. The transport detail list gets a
        // layout manager but no divider.
        dividerItemDecoration.setDrawable(getResources().getDrawable(R.drawable.spot_offers_list_divider,null));
        surchargesList.addItemDecoration(dividerItemDecoration);

        dropDownBTN.setOnClickListener(this);
        showPriceView.setOnClickListener(this);
        selectBooking.setOnClickListener(this);

        Bundle bundle = getArguments();
        if (bundle != null) {
            // The schedule reaches the presenter before presenter.create is called below, and
            // later it is passed on to every screen opened from here.
            routeSchedulesWithPrices = (RouteSchedulesWithPrices) bundle.getSerializable("RouteScheduleInfo");
            presenter.setRouteScheduleWithPrices(routeSchedulesWithPrices);
            extraInfo = (ExtraInfo) bundle.getSerializable("HeaderInfo");
            //add reference id to extraInfo
            if (extraInfo != null) {
                // A fresh random UUID is written onto extraInfo each time the view is created,
                // before the presenter and the booking screens receive it.
                extraInfo.externalReferenceId=getReferenceId();
            }
            presenter.setExtraInfo(extraInfo);
            if(extraInfo!=null) {
                mOriginCityTV.setText(getString(R.string.from_city,extraInfo.originCityName));
                mDestinationTV.setText(extraInfo.destinationCityName);
                // numberOfContainers both picks the plural form and fills its format argument. The
                // result is then nested into the container_detail string with the container name.
                String containers = getResources().getQuantityString(R.plurals.number_of_containers,extraInfo.numberOfContainers,
                        extraInfo.numberOfContainers);
                mContainerInfoTV.setText(getString(R.string.container_detail,extraInfo.containerName,containers));
                isCheapest = extraInfo.isCheapest;
            }

            selectBooking.setText(translate(R.string.proceed_to_book));
            presenter.create(requireContext());


            // Everything in this block needs the full schedule. If it is missing, the dates,
            // deadlines, prices and surcharges keep whatever the layout shows.
            if (routeSchedulesWithPrices != null && routeSchedulesWithPrices.routeScheduleFull != null) {
                fmcRegulationApplies = routeSchedulesWithPrices.routeScheduleFull.fmcRegulationApplies;
                if (routeSchedulesWithPrices.routeScheduleFull.fromLocation != null) {
                    depDateTV.setText(StringUtils.convertDateObjectToString("dd MMM yyyy", routeSchedulesWithPrices.getDepartureDate()));
                }
                if (routeSchedulesWithPrices.routeScheduleFull.toLocation != null) {
                    arrDateTV.setText(StringUtils.convertDateObjectToString("dd MMM yyyy", routeSchedulesWithPrices.getArrivalDate()));
                }
                transportDetailAdapter.setDataList(routeSchedulesWithPrices.routeScheduleFull.scheduleDetailList);

                String deadlineDay;
                String deadlineTime;
                // The earliest deadline fills its own pair of views. If it is null, those views
                // keep the layout text.
                if (routeSchedulesWithPrices.routeScheduleFull.getEarliestDeadline() != null) {
                    RouteSchedulesWithPrices.DeadLine earliestDeadLine = routeSchedulesWithPrices.routeScheduleFull.getEarliestDeadline();
                    deadlineDay = earliestDeadLine.getDate();
                    deadlineTime = earliestDeadLine.getTime();
                    earliestDateTV.setText(deadlineDay);
                    earliestTimeTV.setText(deadlineTime);
                }
                // The keys "CY", "SIAMS" and "VGM" fill the gate-in, SI and VGM rows, and a
                // missing key shows "NA" in both the date and the time view. Because containsKey
                // is followed by requireNonNull, a key present with a null value throws
                // NullPointerException instead of showing "NA".
                if (routeSchedulesWithPrices.routeScheduleFull.getDeadLines() != null) {
                    Map<String, RouteSchedulesWithPrices.DeadLine> deadLineMap = routeSchedulesWithPrices.routeScheduleFull.getDeadLines();
                    if (deadLineMap.containsKey("CY")) {
                        gateInDateTV.setText(Objects.requireNonNull(deadLineMap.get("CY")).getDate());
                        gateInTimeTV.setText(Objects.requireNonNull(deadLineMap.get("CY")).getTime());
                    }else {
                        gateInDateTV.setText("NA");
                        gateInTimeTV.setText("NA");
                    }
                    if (deadLineMap.containsKey("SIAMS")) {
                        SIDateTV.setText(Objects.requireNonNull(deadLineMap.get("SIAMS")).getDate());
                        SITimeTV.setText(Objects.requireNonNull(deadLineMap.get("SIAMS")).getTime());
                    }else {
                        SIDateTV.setText("NA");
                        SITimeTV.setText("NA");
                    }
                    if (deadLineMap.containsKey("VGM")) {
                        VGMDateTV.setText(Objects.requireNonNull(deadLineMap.get("VGM")).getDate());
                        vgmTimeTV.setText(Objects.requireNonNull(deadLineMap.get("VGM")).getTime());
                    }else {
                        VGMDateTV.setText("NA");
                        vgmTimeTV.setText("NA");
                    }
                }
                if (routeSchedulesWithPrices.price != null) {
                    // "#,###.00" groups thousands and always prints two decimals, with separators
                    // from the default locale. For example, 1234.5 becomes "1,234.50", and 0.5
                    // becomes ".50" because the integer digits are optional.
                    DecimalFormat totalPriceFormat  = new DecimalFormat("#,###.00");
                    String formattedPrice = totalPriceFormat.format(routeSchedulesWithPrices.price.total);
                    totalPriceTV.setText(formattedPrice);

                    DecimalFormat totalBASFormat  = new DecimalFormat("#,###.00");
                    String formattedBASPrice = totalBASFormat.format(routeSchedulesWithPrices.price.totalBas);
                    totalBASTV.setText(formattedBASPrice);
                    Map<String, List<RouteSchedulesWithPrices.SurCharge>> priceBreakDown = routeSchedulesWithPrices.price.getPriceBreakdown();
                    // The breakdown is shown only when it has more than one group. With zero or
                    // one group, surchargesList gets no adapter and stays empty even when
                    // expanded.
                    if (priceBreakDown != null && priceBreakDown.size() > 1) {
                        // If extraInfo is null, the ContainerInfo keeps its default field values.
                        ContainerInfo containerInfo = new ContainerInfo();
                        if (extraInfo != null) {
                            containerInfo.containerName = extraInfo.containerName;
                            containerInfo.numberOfContainers = extraInfo.numberOfContainers;
                        }
                        surchargesGroupAdapter.setData(priceBreakDown, containerInfo, false);
                        surchargesList.setAdapter(surchargesGroupAdapter);
                    }
                }

            }
            // The transport adapter is attached even when the schedule is null. In that case it
            // has no data set by this method.
            transportDetailList.setAdapter(transportDetailAdapter);
        }

        //check fmcRegulationApplies
        if (fmcRegulationApplies) {
            selectBooking.setVisibility(View.GONE);
            goToWebsiteBtn.setVisibility(View.VISIBLE);
            bookUSTradesTV.setVisibility(View.VISIBLE);
        } else {
            selectBooking.setVisibility(View.VISIBLE);
            goToWebsiteBtn.setVisibility(View.GONE);
            bookUSTradesTV.setVisibility(View.GONE);
        }

        cancelAmendLink.setOnClickListener(this);
        dndFeeLink.setOnClickListener(this);
        bookingTryAgain.setOnClickListener(this);
        bookingNewSearch.setOnClickListener(this);
        additionalCharges.setOnClickListener(this);

        goToWebsiteBtn.setOnClickListener(this);
        // Restores the open or closed state last stored through presenter.setExpanded, so the list
        // and chevron icon match it.
        if (presenter.isExpanded()) {
            surchargesList.setVisibility(View.VISIBLE);
            dropDownBTN.setImageResource(R.drawable.ic_chevron_up);
        } else {
            surchargesList.setVisibility(View.GONE);
            dropDownBTN.setImageResource(R.drawable.ic_chevron_down);
        }

        return root;
    }

    @Override
    public void onClick(View v) {
        // Every clickable view registered in onCreateView lands here. Ids not listed fall through
        // to the empty default.
        switch (v.getId()) {
            case R.id.additionalChargesCV:
                ((MainActivity) requireActivity()).showChildMenuFragment(null, "TAG_SPOT_ADDITIONAL_CHARGES",
                        SpotChargesFragment.newInstance(routeSchedulesWithPrices), false);
                break;
            // The price row and the chevron share one toggle. The list's current visibility is the
            // state being flipped.
            case R.id.show_price_view:
            case R.id.dropdown:
                if (surchargesList.getVisibility() == View.GONE) {
                    surchargesList.setVisibility(View.VISIBLE);
                    dropDownBTN.setImageResource(R.drawable.ic_chevron_up);
                    // Only opening the list is recorded in the presenter as expanded and tracked.
                    // Closing just stores false.
                    presenter.setExpanded(true);
                    //show Price
                    presenter.trackClickOnShowPrice();
                } else {
                    surchargesList.setVisibility(View.GONE);
                    dropDownBTN.setImageResource(R.drawable.ic_chevron_down);
                    presenter.setExpanded(false);
                }
                break;
            case R.id.select_book_btn:
                validateOriginServiceMode();
                break;
            case R.id.booking_new_search:
                ((MainActivity) requireActivity()).showChildMenuFragment(null, "TAG_SPOT_OFFERS", new SpotOffersFragment(), false);
                presenter.trackBookingNewSearch();
                break;
            case R.id.booking_try_again:
                // Try-again needs a network connection. The button stays disabled until
                // showCoRelationId, showErrorMessage or showNoConnectionError re-enables it, which
                // blocks repeated data set calls while one is pending.
                if (((MainActivity) requireActivity()).isNetworkAvailable()) {
                    presenter.callDataSetAPI(requireContext());
                    presenter.trackBookingTryAgain();
                    bookingTryAgain.setEnabled(false);
                } else {
                    showNoConnectionError();
                }

                break;
            case R.id.go_to_website_btn:
                goToWebsite();
                break;
            case R.id.dnd_link:
                presenter.trackClickOnDnDLink();
                break;
            case R.id.cancel_amend_fee_link:
                presenter.trackClickOnFeesLink();
                break;
            default:
                break;
        }
    }

    /**
     * Opens the US trades link from resources in whatever app handles a view intent, then reports
     * the same URL to the presenter for tracking.
     */
    private void goToWebsite(){
        String url = getString(R.string.book_us_trade_link);
        Intent i = new Intent(Intent.ACTION_VIEW);
        i.setData(Uri.parse(url));
        startActivity(i);
        presenter.trackBookOnWebsite(url);
    }

    /**
     * Each call returns a new random UUID string, which is also written to the log under the
     * "Booking" tag.
     */
    private String getReferenceId() {
        String referenceId =UUID.randomUUID().toString();
        Log.e("Booking", referenceId);
        return referenceId;
    }

    /**
     * Origin service mode "SD", compared case-insensitively, leads to the carrier haulage screen.
     * Any other mode, or a null extraInfo, goes straight to native booking.
     */
    private void validateOriginServiceMode() {
        if (extraInfo!=null && extraInfo.originServiceMode.equalsIgnoreCase("SD")) {
            showRecentAddressFragment();
        } else {
            callNativeBooking();
        }
    }


    /**
     * Reached only from showRecentAddress when there are no saved addresses. It uses the same
     * "TAG_ADD_ADDRESS" tag as the recent-address screen.
     */
    private void showAddressFragment() {
        AddAddressFragment fragment =
                AddAddressFragment.newInstance(routeSchedulesWithPrices,extraInfo);
        ((MainActivity) mActivity).showChildMenuFragment(null, "TAG_ADD_ADDRESS", fragment, false);
    }

    private void showRecentAddressFragment() {
        CarrierHaulageFragment carrierHaulageFragment = CarrierHaulageFragment.newInstance(routeSchedulesWithPrices,extraInfo);
        ((MainActivity) mActivity).showChildMenuFragment(null, "TAG_ADD_ADDRESS", carrierHaulageFragment, false);
    }

    /**
     * Opens native booking with the current schedule and extraInfo, and passes null as the third
     * argument.
     */
    private void callNativeBooking() {
        NativeBookingFragment nativeBookingFragment = NativeBookingFragment.newInstance(routeSchedulesWithPrices, extraInfo, null);
        ((MainActivity) mActivity).showChildMenuFragment(null, "TAG_NATIVE_BOOKING", nativeBookingFragment, false);
    }

    /**
     * Presenter callback carrying the correlation id for the booking web view. It re-enables
     * try-again first, then navigates. An IllegalStateException from requireActivity, thrown when
     * the fragment is no longer attached, is swallowed, so a late callback simply does nothing.
     */
    @Override
    public void showCoRelationId(String coRelationID) {
        if (bookingTryAgain != null) {
            bookingTryAgain.setEnabled(true);
        }
        SpotBookingWebView spotBookingWebView = SpotBookingWebView.newInstance(coRelationID);
        try {
            if (requireActivity()!=null) {
                ((MainActivity) requireActivity()).showChildMenuFragment(null, "TAG_SPOT_BOOKING_WEBVIEW",spotBookingWebView, false);
            }

        }catch (IllegalStateException ignored){
        }
    }


    @Override
    public void showNoConnectionError() {
        bookingTryAgain.setEnabled(true);
        // Re-registers this fragment as the select-booking click handler, the same handler set in
        // onCreateView.
        selectBooking.setOnClickListener(this::onClick);
        // The Snackbar is anchored to the activity view with id root and stays until dismissed.
        // Retry goes to presenter.clickRetry, not to the try-again branch of onClick.
        snackbar = Snackbar.make(requireActivity().findViewById(R.id.root), translate(R.string.error_no_connection), Snackbar.LENGTH_INDEFINITE)
                .setAction(translate(R.string.action_retry), v -> presenter.clickRetry(requireContext()));
        snackbar.show();
    }

    @Override
    public void showErrorMessage() {
        selectBooking.setOnClickListener(this::onClick);
        bookingTryAgain.setEnabled(true);
        showBookingError(false);
    }

    /**
     * False shows the error panel, sets the proceed_to_book title, marks
     * MainActivity.isFromBookingScreen true and installs the back override. True undoes all four.
     * The isFromBookingScreen flag changes only when actionBar is not null.
     */
    private void showBookingError(boolean initialView) {
        if (!initialView) {
            offerDetailLL.setVisibility(View.GONE);
            offerDetailErrorLL.setVisibility(View.VISIBLE);
            setOverrideBack(true);
            showToolbarBackButton(true);
            if (actionBar!=null ) {
                actionBar.setDisplayHomeAsUpEnabled(true);
                actionBar.setTitle(R.string.proceed_to_book);
                MainActivity.isFromBookingScreen = true;
            }
        } else {
            offerDetailLL.setVisibility(View.VISIBLE);
            offerDetailErrorLL.setVisibility(View.GONE);
            setOverrideBack(false);
            showToolbarBackButton(false);
            if (actionBar!=null) {
                actionBar.setDisplayHomeAsUpEnabled(true);
                MainActivity.isFromBookingScreen = false;
                actionBar.setTitle(R.string.offer_Detail_screen_title);
            }
        }
    }

    @Override
    public void showRecentAddress(List<BookingAddress> bookingAddressList) {
        if (bookingAddressList.size() > 0) {
            showRecentAddressFragment();
        } else {
            showAddressFragment();
        }
    }

    /**
     * Does nothing unless the host is MainActivity. With override, a back press while the error
     * panel is visible restores the content panel and removes the listener. A back press with the
     * panel already hidden leaves the listener in place and does nothing. Without override, the
     * listener is cleared.
     */
    public void setOverrideBack(boolean override) {
        if (requireActivity() instanceof MainActivity) {
            ((MainActivity) requireActivity()).setOnBackPressedListener(override ? () -> {
                if(offerDetailErrorLL.getVisibility() == View.VISIBLE) {
                    showBookingError(true);
                    ((MainActivity) requireActivity()).setOnBackPressedListener(null);
                }
            } : null);
        }
    }

    /**
     * Sets the up button on the activity's action bar directly rather than through the cached
     * actionBar field.
     */
    private void showToolbarBackButton(Boolean show) {
        ((BaseActivity) requireActivity()).getSupportActionBar().setDisplayHomeAsUpEnabled(show);
    }

    /**
     * Clearing the listener stops MainActivity from keeping a lambda that touches this fragment's
     * views after they are destroyed.
     */
    @Override
    public void onDestroyView() {
        if (snackbar!=null) {
            snackbar.dismiss();
        }

        ((MainActivity) requireActivity()).setOnBackPressedListener(null);
        super.onDestroyView();
    }
}
