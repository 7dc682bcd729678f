/*
 * Shows spot-offer results for one search request. The request comes in serialized in the
 * arguments. The presenter loads offers and calls back loadSpotOffers, which posts the response
 * into a LiveData whose observer runs populateData on the main thread. populateData fills the
 * route header, gathers shipment details into extraInfo for the detail screen, sorts the schedules
 * and hands them to the adapter; an empty response switches to the no-results view. While loading,
 * a background thread rotates interstitial messages until onStop interrupts it, and being offline
 * shows a snackbar whose retry reissues the same request.
 */
package com.brarimex.trackandtrace.ui.spotOffers.spotofferlist;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.snackbar.Snackbar;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.Gson;
import com.brarimex.trackandtrace.R;
import com.brarimex.trackandtrace.data.model.spot.ProductOffer;
import com.brarimex.trackandtrace.data.model.spot.RouteSchedulesWithPrices;
import com.brarimex.trackandtrace.data.model.spot.SpotOfferRequest;
import com.brarimex.trackandtrace.data.model.spot.SpotOffersResponse;
import com.brarimex.trackandtrace.data.model.spot.submit.form.analytics.Detail;
import com.brarimex.trackandtrace.data.model.spot.submit.form.analytics.Offer;
import com.brarimex.trackandtrace.data.model.spot.submit.form.analytics.SpotOfferResult;
import com.brarimex.trackandtrace.data.preferences.PreferenceManager;
import com.brarimex.trackandtrace.ui.BaseActivity;
import com.brarimex.trackandtrace.ui.BaseFragment;
import com.brarimex.trackandtrace.ui.main.MainActivity;
import com.brarimex.trackandtrace.ui.selectLanguage.TranslatableTV;
import com.brarimex.trackandtrace.ui.spotOffers.spotofferdetail.ExtraInfo;
import com.brarimex.trackandtrace.ui.spotOffers.spotofferdetail.SpotOfferDetailFragment;
import com.brarimex.trackandtrace.ui.webview.CustomWebViewFragment;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Serves as the MVP view for SpotOfferListPresenter and as the adapter's click listener;
 * presenter() hands the injected presenter to BaseFragment.
 */
public class SpotOfferListFragment extends BaseFragment<SpotOfferListMVP.Presenter> implements SpotOfferListMVP.View, SpotOfferListAdapter.SpotOfferItemClickListener {

    @Inject
    SpotOfferListPresenter presenter;

    @Inject
    SpotOfferListAdapter adapter;

    @Inject
    PreferenceManager preferenceManager;

    @BindView(R.id.spot_offer_list)
    RecyclerView list;

    @BindView(R.id.animation_view)
    LottieAnimationView animationView;

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.container_detail_view)
    TranslatableTV containerDetailText;

    @BindView(R.id.noResultView)
    ConstraintLayout noResultsFound;

    @BindView(R.id.animation_layout)
    ConstraintLayout animationLayout;

    @BindView(R.id.from_city_tv)
    TranslatableTV fromCityTV;

    @BindView(R.id.to_city_tv)
    TranslatableTV toCityTV;

    @BindView(R.id.fromToFlow)
    LinearLayout fromToFlow;

    @BindView(R.id.no_results_found)
    TranslatableTV errorTextView1;

    @BindView(R.id.product_not_found)
    TranslatableTV errorTextView2;

    @BindView(R.id.interstial_messages)
    TranslatableTV interstitialMsgs;

    @BindView(R.id.submit_quote)
    TranslatableTV submitQuote;

    @BindView(R.id.edit_your_search)
    TranslatableTV editSearch;

    @BindView(R.id.spotPriceLayout)
    LinearLayout spotPriceLayout;

    /**
     * Worker started by startAnimation; kept in a field so onStop can interrupt it.
     */
    Thread thread;

    /**
     * Index of the next interstitial message to show; it starts at 1 and wraps back to 0 once it
     * passes the last of the four messages.
     */
    int i=1;

    private Snackbar mSnackbar;

    /**
     * Holds the latest response across view recreation: a new observer in onCreateView receives
     * the stored value, so the list is rebuilt without reloading.
     */
    private MutableLiveData<SpotOffersResponse> spotOffersResponseLiveData = new MutableLiveData<>();

    @Override
    protected SpotOfferListMVP.Presenter presenter() {
        return presenter;
    }

    SpotOfferRequest request;

    /**
     * Collects route, product and container details from the request and the first offer; a copy
     * of this object's state travels to the detail screen in onItemClick.
     */
    ExtraInfo extraInfo = new ExtraInfo();

    /**
     * Defaults to 1 when no request was passed; it feeds the plural container label in every
     * header.
     */
    int numberOFConatiners =1;

    /**
     * Creates the fragment without a request, so onCreate starts no load.
     */
    public static SpotOfferListFragment newInstance() {
        Bundle args = new Bundle();
        SpotOfferListFragment fragment = new SpotOfferListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Stores the request under the same key that onCreate reads back.
     */
    public static SpotOfferListFragment newInstance(SpotOfferRequest request) {
        Bundle args = new Bundle();
        args.putSerializable("SPOT_OFFER_REQUEST",request);
        SpotOfferListFragment fragment = new SpotOfferListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public SpotOfferListFragment() {
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Injection must happen here, before onCreate uses presenter and before onCreateView uses
        // adapter.
        SpotOfferListComponent.Initializer.init(getComponent(),this).inject(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments() is non-null because both factories set a Bundle; the request itself is
        // null when the no-argument factory was used.
        request = (SpotOfferRequest) getArguments().getSerializable("SPOT_OFFER_REQUEST");
        if (request != null){
            numberOFConatiners = request.getNumberOfContainers();
            extraInfo.commodityCode = request.getCommodityCode();
            extraInfo.commodityName = request.getCommodityName();
            extraInfo.containerWeight = request.getContainerWeight();
            // Loads only when online; otherwise it shows the retry snackbar, whose action sends
            // the same request through presenter.clickRetry.
            if (((MainActivity)requireActivity()).isNetworkAvailable())presenter.create(requireContext(),request);
            else showNoConnectionError();
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        ((BaseActivity)requireActivity()).setSupportActionBar(toolbar);
        ActionBar actionBar = ((BaseActivity) requireActivity()).getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setTitle(translate(R.string.offer_list_screen_title));
        }
        setHasOptionsMenu(true);
        // A stored response means data already arrived, for example after returning from the
        // detail screen, so the loading animation is skipped.
        if (spotOffersResponseLiveData.getValue() == null) showLoading();
        LinearLayoutManager layoutManager = new LinearLayoutManager(requireActivity());
        list.setLayoutManager(layoutManager);
        adapter.setItemClickListener(this);

        // Observes with the fragment as lifecycle owner; each posted response, and the stored one
        // on re-observe, is rendered by populateData.
        spotOffersResponseLiveData.observe(this, new Observer<SpotOffersResponse>() {
            @Override
            public void onChanged(SpotOffersResponse spotOffersResponse) {
                populateData(spotOffersResponseLiveData.getValue());
            }
        });
        return view;
    }

    @Override
    public void loadSpotOffers(SpotOffersResponse spotOffersResponse) {
        // postValue lets this callback come from any thread; rendering is deferred to the main
        // thread through the observer.
        spotOffersResponseLiveData.postValue(spotOffersResponse);
        // Analytics for the first offer are sent right away, independent of when the observer
        // renders.
        if (spotOffersResponse != null && spotOffersResponse.offers != null &&
                spotOffersResponse.offers.size() > 0 && spotOffersResponse.offers.get(0) != null) {
            SpotOffersResponse.Offer offer = spotOffersResponse.offers.get(0);
            createSpotResultAnalytics(offer);
        }
    }

    /**
     * Renders the first offer of the response; any null or empty step before it shows the error
     * screen instead, which reads the header from the request.
     */
    private void populateData(SpotOffersResponse spotOffersResponse) {
        if (spotOffersResponse != null && spotOffersResponse.offers != null &&
                spotOffersResponse.offers.size() > 0) {
            SpotOffersResponse.Offer offer = spotOffersResponse.offers.get(0);
            if (offer != null) {
                if (offer.productOffer != null) {
                    fromToFlow.setVisibility(View.VISIBLE);
                    fromCityTV.setText(getString(R.string.from_city, offer.productOffer.originCityName));
                    extraInfo.originCityName = offer.productOffer.originCityName;
                    toCityTV.setText(offer.productOffer.destinationCityName);
                    extraInfo.destinationCityName = offer.productOffer.destinationCityName;
                    extraInfo.productCode = offer.productOffer.productCode;
                    extraInfo.gcssProductId = offer.productOffer.gcssProductId;
                    extraInfo.gcssProductIdWithVR = offer.productOffer.gcssProductIdWithVR;
                    extraInfo.brandScac = offer.productOffer.brandScac;
                    extraInfo.routeCode = offer.productOffer.routeCode;

                    if (offer.productOffer.containers != null && !offer.productOffer.containers.isEmpty() && offer.productOffer.containers.get(0) != null) {
                        ProductOffer.Container container = offer.productOffer.containers.get(0);
                        if (container != null) {
                            String numberConatiner = getResources().getQuantityString(R.plurals.number_of_containers, numberOFConatiners, numberOFConatiners);
                            containerDetailText.setText(getString(R.string.container_detail, container.label, numberConatiner));
                            extraInfo.containerName = container.label;
                            extraInfo.numberOfContainers = numberOFConatiners;
                            extraInfo.iso = container.iso;
                            extraInfo.type = container.type;
                            extraInfo.size = container.size;
                            extraInfo.shortName = container.name;
                            extraInfo.height = container.height;
                            extraInfo.cargoType = container.cargoType;
                            extraInfo.containers = offer.productOffer.containers;

                        }

                    }

                }
                // Sorting and marking the cheapest schedule must happen before setDataList so the
                // adapter receives the final order and flags.
                offer.orderOffers();
                offer.findCheapestOffer();
                adapter.setDataList(offer.routeSchedulesWithPrices);
                list.setAdapter(adapter);
                presenter.trackNumberOfResults(offer.routeSchedulesWithPrices.size());
                createSpotResultAnalytics(offer);
            }
        } else {
            showErrorScreen();
        }

        // The second pass below needs a view; without one, only the first pass above has run.
        if (getView() == null) {
            return;
        }
        // Repeats the rendering and adds the geo IDs and service modes; values assigned here
        // replace the first pass, so type ends up as the container name and shortName as the
        // label.
        if (spotOffersResponse != null && spotOffersResponse.offers != null &&
                spotOffersResponse.offers.size() > 0) {
            SpotOffersResponse.Offer offer = spotOffersResponse.offers.get(0);
            if (offer != null) {
                if (offer.productOffer != null) {
                    fromToFlow.setVisibility(View.VISIBLE);
                    fromCityTV.setText(getString(R.string.from_city, offer.productOffer.originCityName));
                    extraInfo.originCityName = offer.productOffer.originCityName;
                    toCityTV.setText(offer.productOffer.destinationCityName);
                    extraInfo.destinationCityName = offer.productOffer.destinationCityName;
                    extraInfo.gcssProductId = offer.productOffer.gcssProductId;
                    extraInfo.gcssProductIdWithVR = offer.productOffer.gcssProductIdWithVR;
                    extraInfo.originGeoID = offer.productOffer.originGeoId;
                    extraInfo.destinationGeoID = offer.productOffer.destinationGeoId;
                    if (offer.productOffer.containers != null && !offer.productOffer.containers.isEmpty() && offer.productOffer.containers.get(0) != null) {
                        ProductOffer.Container container = offer.productOffer.containers.get(0);
                        if (container != null) {
                            String numberConatiner = getResources().getQuantityString(R.plurals.number_of_containers, numberOFConatiners, numberOFConatiners);
                            containerDetailText.setText(getString(R.string.container_detail, container.label, numberConatiner));
                            extraInfo.containerName = container.label;
                            extraInfo.numberOfContainers = numberOFConatiners;
                            extraInfo.iso = container.iso;
                            extraInfo.type = container.name;
                            extraInfo.size = container.size;
                            extraInfo.shortName = container.label;
                            extraInfo.height = container.height;
                            extraInfo.containers = offer.productOffer.containers;
                        }

                        // Service modes are copied whenever a non-empty container list exists,
                        // even if its first entry produced no container details.
                        extraInfo.originServiceMode = offer.productOffer.originServiceMode;
                        extraInfo.destinationServiceMode = offer.productOffer.destinationServiceMode;

                    }

                }
                offer.orderOffers();
                offer.findCheapestOffer();
                adapter.setDataList(offer.routeSchedulesWithPrices);
                list.setAdapter(adapter);
                presenter.trackNumberOfResults(offer.routeSchedulesWithPrices.size());
            }
        } else {
            showErrorScreen();
        }
        // Click listeners are set on every render, including the error path, since both buttons
        // live in the no-results view.
        submitQuote.setOnClickListener(v -> {
            presenter.trackSubmitQuoteEvent();
            ((MainActivity)requireActivity()).showChildMenuFragment(null,"quote", CustomWebViewFragment.newInstance(),false);
        });
        // Clears the shown flag before leaving, then pops back to the previous screen.
        editSearch.setOnClickListener(v -> {
            preferenceManager.isSpotOffersShown(false);
            presenter.trackEditSearchEvent();
            requireActivity().onBackPressed();
        });
    }

    /**
     * Example with i at 1 at the start: over successive seconds it shows messages 1, 2, 3, then
     * resets i to 0 and shows message 0. On the next tick it shows message 0 again and moves i to
     * 1.
     */
    private void startAnimation() {
        final int [] interstitialMsgArray = {R.string.finding_schedules_animation_label, R.string.finding_container_animation_label,
                R.string.finding_space_animation_label,R.string.price_calculation_animation_label };

        // cycles through the loading messages once per second until interrupted
        thread = new Thread() {
            @Override
            public void run() {
                try {
                    // Interrupting during sleep raises InterruptedException, which exits the loop;
                    // any other exception, such as requireActivity failing after detach, ends the
                    // thread silently too.
                    while (!isInterrupted()) {
                        Thread.sleep(1000);
                        requireActivity().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {

                                // The reset branch sets the text without incrementing, so index 0
                                // is displayed on two consecutive ticks before the cycle moves on.
                                if (i > interstitialMsgArray.length-1){
                                    i=0;
                                    interstitialMsgs.setText(translate(interstitialMsgArray[i]));
                                }else{
                                    interstitialMsgs.setText(translate(interstitialMsgArray[i]));
                                    i++;
                                }

                            }
                        });
                    }
                } catch (Exception e) {
                }
            }
        };

        thread.start();

    }

    @Override
    public void onStop() {
        super.onStop();
        // Stops the message rotation; showLoading starts a new thread if loading is shown again.
        if (thread!= null)thread.interrupt();
    }

    @Override
    public void showLoading() {

        // Failures from the bound views or the animation are printed and swallowed, so the screen
        // keeps whatever state it reached.
        try {
            list.setVisibility(View.GONE);
            animationLayout.setVisibility(View.VISIBLE);
            animationView.playAnimation();

            startAnimation();
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public void hideLoading(boolean shouldShowError) {
        try {
            if (shouldShowError){
                noResultsFound.setVisibility(View.VISIBLE);
            }else{
                list.setVisibility(View.VISIBLE);
                fromToFlow.setVisibility(View.VISIBLE);
                noResultsFound.setVisibility(View.GONE);
            }
            if (!((MainActivity) requireActivity()).isNetworkAvailable())showNoConnectionError();

            animationLayout.setVisibility(View.GONE);
            animationView.pauseAnimation();
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public void onItemClick(RouteSchedulesWithPrices offer, int pos) {
        // Reads request unconditionally, so clicks assume the fragment was created with a request.
        extraInfo.isCheapest = offer.isCheapest;
        extraInfo.tagID = request.getTagID();
        extraInfo.offerID = offer.offerId;
        // Cheapest takes priority, then position 1 counts as earliest. Example: cheapest at 0
        // gives "0-cheapest", a non-cheapest item at 1 gives "1-earliest", and one at 2 gives
        // "2-none".
        String key = offer.isCheapest? pos + "-cheapest" : (pos == 1? pos + "-earliest":pos+"-none");
        presenter.trackOnClickOfOffer(key);
        ((MainActivity)requireActivity()).showChildMenuFragment(null,"TAG_SPOT_OFFER_DETAIL",SpotOfferDetailFragment.newInstance(offer,extraInfo),false);
    }

    @Override
    public void showNoConnectionError() {
        try {
            // The snackbar is indefinite and stays until retry or onDestroyView dismisses it; it
            // attaches to the activity's root view rather than this fragment's.
            mSnackbar = Snackbar
                    .make(requireActivity().findViewById(R.id.root), translate(R.string.error_no_connection), Snackbar.LENGTH_INDEFINITE)
                    .setAction(translate(R.string.action_retry),
                            v -> presenter.clickRetry(requireContext(),request));
            mSnackbar.show();
        }catch (Exception ex){
            FirebaseCrashlytics.getInstance().recordException(ex);
        }
    }

    @Override
    public void onDestroyView() {
        // Dismisses before the view goes away so the indefinite snackbar does not outlive the
        // screen.
        if (mSnackbar != null) mSnackbar.dismiss();
        super.onDestroyView();
    }

    /**
     * Builds a SpotOfferResult and sends it to the presenter as JSON. It holds the request's tag
     * ID, the route code, the type "spot", and one Detail per schedule with price, rollable flag,
     * dates, ports and vessel. It reads productOffer and each schedule's price without null
     * checks.
     */
    private void createSpotResultAnalytics(SpotOffersResponse.Offer offers) {
        SpotOfferResult result = new SpotOfferResult();
        result.tagID = request.getTagID();
        result.routCode = offers.productOffer.routeCode;
        Offer offer = new Offer();
        result.offer = offer;
        offer.type = "spot";
        List<Detail> details = new ArrayList<>();
        for (RouteSchedulesWithPrices schedules : offers.routeSchedulesWithPrices){
            Detail detail = new Detail();
            detail.totalPrice = schedules.price.total;
            detail.totalFreight = schedules.price.totalBas;
            detail.rollable = schedules.rollableOptionEnabled;
            if (schedules.routeScheduleFull != null){
                // Dates are the location's date and time joined by one space; for example, date
                // "D" and time "T" give "D T".
                detail.deparureDate = schedules.routeScheduleFull.fromLocation.date + " " + schedules.routeScheduleFull.fromLocation.time;
                detail.arrivalDate = schedules.routeScheduleFull.toLocation.date + " " + schedules.routeScheduleFull.toLocation.time;
                detail.hasInlandExport = schedules.routeScheduleFull.hasInlandExport;
                detail.hasInlandImport = schedules.routeScheduleFull.hasInlandImport;
                // Port codes and vessel name stay unset when their objects are absent; the
                // schedule block as a whole is skipped when routeScheduleFull is null.
                if(schedules.routeScheduleFull.firstLoadPort != null)detail.loadPortRKSTCode = schedules.routeScheduleFull.firstLoadPort.rkstCode;
                if(schedules.routeScheduleFull.lastDischargePort != null)detail.dischargePortRKSTCode = schedules.routeScheduleFull.lastDischargePort.rkstCode;
                if (schedules.routeScheduleFull.vessel != null) detail.vesselName = schedules.routeScheduleFull.vessel.longName;
            }
            detail.offerID = schedules.offerId;
            details.add(detail);
        }

        offer.details = details;
        // Serializes the whole result tree with a fresh Gson instance using default field naming.
        String jsonString = new Gson().toJson(result);
        presenter.trackSpotOfferResultDetail(jsonString);
    }

    /**
     * Same layout as showErrorScreen but with the 429 texts, and both edit and submit buttons
     * hidden so the user has no action here. An IllegalStateException, such as getString on a
     * detached fragment, is printed and the screen is left partly updated.
     */
    @Override
    public void show429ErrorScreen() {
        try {
            presenter.trackNoResultsShown();
            fromToFlow.setVisibility(View.VISIBLE);
            fromCityTV.setText(getString(R.string.from_city, request.getFromCity()));
            toCityTV.setText(request.getToCity());
            String numberConatiner = getResources().getQuantityString(R.plurals.number_of_containers, numberOFConatiners, numberOFConatiners);
            containerDetailText.setText(getString(R.string.container_detail_no_response, request.getContainerWidth(), numberConatiner));
            errorTextView1.setText(R.string.spot_429_error_text1);
            errorTextView2.setText(R.string.spot_429_error_text2);
            editSearch.setVisibility(View.GONE);
            submitQuote.setVisibility(View.GONE);
            noResultsFound.setVisibility(View.VISIBLE);
            list.setVisibility(View.GONE);
        }catch (IllegalStateException ex){
            ex.printStackTrace();
        }
    }

    /**
     * Builds the header from the request rather than a response, since none arrived, and shows
     * both buttons. Unlike show429ErrorScreen it catches nothing.
     */
    private void showErrorScreen() {
        presenter.trackNoResultsShown();
        fromToFlow.setVisibility(View.VISIBLE);
        fromCityTV.setText(getString(R.string.from_city, request.getFromCity()));
        toCityTV.setText(request.getToCity());
        String numberConatiner = getResources().getQuantityString(R.plurals.number_of_containers, numberOFConatiners, numberOFConatiners);
        // Uses the request's container width in place of the container label that a product offer
        // would supply.
        containerDetailText.setText(getString(R.string.container_detail_no_response, request.getContainerWidth(), numberConatiner));
        errorTextView1.setText(R.string.no_results_found);
        errorTextView2.setText(R.string.label_find_product);
        editSearch.setVisibility(View.VISIBLE);
        submitQuote.setVisibility(View.VISIBLE);
        noResultsFound.setVisibility(View.VISIBLE);
        list.setVisibility(View.GONE);
    }

    @Override
    protected int layout() {
        return R.layout.fragment_spotofferlist;
    }
}
