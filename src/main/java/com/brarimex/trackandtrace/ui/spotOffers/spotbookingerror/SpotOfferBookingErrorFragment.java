/*
 * Shows the booking-error screen with two actions: Try again and New search. The route and header
 * data arrive as serialized arguments and are passed to the presenter when the view is created.
 * Try again asks the presenter to call the data-set API and disables the button until the
 * presenter answers through showCoRelationId or showErrorMessage; a correlation id opens the
 * booking web view. Injection happens in onAttach, so the presenter exists before onCreateView
 * uses it.
 */
package com.brarimex.trackandtrace.ui.spotOffers.spotbookingerror;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;

import butterknife.BindView;

import com.brarimex.trackandtrace.R;
import com.brarimex.trackandtrace.data.model.spot.RouteSchedulesWithPrices;
import com.brarimex.trackandtrace.ui.BaseActivity;
import com.brarimex.trackandtrace.ui.BaseFragment;
import com.brarimex.trackandtrace.ui.main.MainActivity;
import com.brarimex.trackandtrace.ui.selectLanguage.TranslatableTV;
import com.brarimex.trackandtrace.ui.spotOffers.SpotOffersFragment;
import com.brarimex.trackandtrace.ui.spotOffers.spotbooking.SpotBookingWebView;
import com.brarimex.trackandtrace.ui.spotOffers.spotofferdetail.ExtraInfo;

import java.util.Objects;

import javax.inject.Inject;

public class SpotOfferBookingErrorFragment
        extends BaseFragment<SpotOfferBookingErrorMVP.Presenter> implements
        SpotOfferBookingErrorMVP.View, View.OnClickListener {

    @Inject
    SpotOfferBookingErrorMVP.Presenter presenter;

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.booking_try_again)
    TranslatableTV bookingTryAgain;

    @BindView(R.id.booking_new_search)
    TranslatableTV bookingNewSearch;

    @BindView(R.id.offerDetailErrorLL)
    NestedScrollView offerDetailErrorLL;

    private boolean isCheapest;
    /**
     * Set from the arguments in onCreateView and forwarded to the presenter. They stay null if no
     * arguments were supplied.
     */
    private RouteSchedulesWithPrices routeSchedulesWithPrices;
    private ExtraInfo extraInfo;


    public SpotOfferBookingErrorFragment() {
        // Required empty public constructor
    }

    /**
     * The keys "RouteScheduleInfo" and "HeaderInfo" must match the keys read back in onCreateView.
     * Both values must be Serializable.
     */
    public static SpotOfferBookingErrorFragment newInstance(RouteSchedulesWithPrices routeInfo, ExtraInfo extraInfo) {
        Bundle args = new Bundle();
        args.putSerializable("RouteScheduleInfo", routeInfo);
        args.putSerializable("HeaderInfo", extraInfo);
        SpotOfferBookingErrorFragment fragment = new SpotOfferBookingErrorFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Builds a fresh component each time the fragment attaches and injects into this instance,
        // so the presenter is replaced on re-attach.
        SpotOfferBookingErrorComponent.Initializer.init(getComponent(), this).inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The cast requires the host activity to be a BaseActivity; otherwise a ClassCastException
        // is thrown.
        View parent = super.onCreateView(inflater, container, savedInstanceState);
        ((BaseActivity) Objects.requireNonNull(requireActivity())).setSupportActionBar(toolbar);

        ActionBar ab = ((BaseActivity) requireActivity()).getSupportActionBar();

        // The action bar is configured only if the activity actually has one after
        // setSupportActionBar.
        if (ab != null) {
            ab.setDisplayHomeAsUpEnabled(true);
            ab.setTitle(R.string.proceed_to_book);

        }
        setHasOptionsMenu(false);
        presenter.trackScreen();

        Bundle dataFromRouteSchedulesFragment = getArguments();
        // Without arguments, neither presenter setter is called, so the presenter keeps whatever
        // route and header data it already had.
        if (dataFromRouteSchedulesFragment != null) {
            routeSchedulesWithPrices = (RouteSchedulesWithPrices) dataFromRouteSchedulesFragment.getSerializable("RouteScheduleInfo");
            presenter.setRouteScheduleWithPrices(routeSchedulesWithPrices);

            extraInfo = (ExtraInfo) dataFromRouteSchedulesFragment.getSerializable("HeaderInfo");
            presenter.setExtraInfo(extraInfo);
        }

        bookingTryAgain.setOnClickListener(this);
        bookingNewSearch.setOnClickListener(this);

        return parent;
    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.booking_try_again:
                // Disabling the button blocks repeated taps while a request is pending. Only
                // showCoRelationId or showErrorMessage enables it again.
                presenter.callDataSetAPI(requireContext());
                presenter.trackBookingTryAgain();
                bookingTryAgain.setEnabled(false);
                break;
            // Requires the host to be MainActivity. It replaces this screen with a new
            // SpotOffersFragment under the tag "TAG_SPOT_OFFERS".
            case R.id.booking_new_search:
                ((MainActivity) requireActivity()).showChildMenuFragment(null,
                        "TAG_SPOT_OFFERS", new SpotOffersFragment(), false);
                presenter.trackBookingNewSearch();
                break;

        }
    }

    /*
        called with the correlation id after Try again; re-enables the button and shows the booking web view
     */
    @Override
    public void showCoRelationId(String coRelationId) {
        bookingTryAgain.setEnabled(true);
        // The toast shows the raw correlation id. The same id is then passed to
        // SpotBookingWebView.newInstance.
        Toast.makeText(requireContext(), "correlation id is " + coRelationId, Toast.LENGTH_SHORT).show();
        ((MainActivity) requireActivity()).showChildMenuFragment(null,
                SpotBookingWebView.class.getSimpleName(), SpotBookingWebView.newInstance(coRelationId), false);
    }

    @Override
    public void showErrorMessage() {
        // Only re-enables Try again so the user can retry; no message is displayed here.
        bookingTryAgain.setEnabled(true);
    }

    @Override
    protected int layout() {
        // The layout must contain every id bound by the view binding, or binding fails.
        return R.layout.fragment_spot_booking_error_detail;
    }

    @Override
    protected SpotOfferBookingErrorMVP.Presenter presenter() {
        return presenter;
    }
}
