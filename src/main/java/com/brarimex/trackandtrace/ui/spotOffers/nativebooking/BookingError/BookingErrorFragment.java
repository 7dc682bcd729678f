/*
 * Shows the screen after a failed booking and lets the user resend the same request or go back to
 * a new search. onCreateView reads the arguments packed by newInstance and hands the extra info to
 * the presenter. The retry button calls presenter.callBookingRequest with the stored request and a
 * performance trace. The presenter reports back through onBookingSuccess or onBookingFailure, and
 * both hide the loading view and stop the trace. On success the confirmation fragment is shown
 * with the returned preliminary booking number.
 */
package com.brarimex.trackandtrace.ui.spotOffers.nativebooking.BookingError;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.google.firebase.perf.FirebasePerformance;
import com.google.firebase.perf.metrics.Trace;
import com.brarimex.trackandtrace.R;
import com.brarimex.trackandtrace.data.model.spot.nativebooking.BookingRequest;
import com.brarimex.trackandtrace.data.model.spot.nativebooking.BookingSuccessResponse;
import com.brarimex.trackandtrace.data.preferences.PreferenceManager;
import com.brarimex.trackandtrace.ui.BaseActivity;
import com.brarimex.trackandtrace.ui.BaseFragment;
import com.brarimex.trackandtrace.ui.main.MainActivity;
import com.brarimex.trackandtrace.ui.spotOffers.nativebooking.BookingConfirmation.BookingConfirmationDetail;
import com.brarimex.trackandtrace.ui.spotOffers.nativebooking.BookingConfirmation.BookingConfirmationFragment;

import java.util.Objects;

import javax.inject.Inject;

public class BookingErrorFragment extends BaseFragment<BookingErrorMVP.Presenter>
        implements BookingErrorMVP.View, View.OnClickListener {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.loading)
    LinearLayout loading;
    /**
     * Despite the field's name, the view with id booking_try_again is bound here. It is the retry
     * button.
     */
    @BindView(R.id.booking_try_again)
    AppCompatTextView bookingNumber;
    @BindView(R.id.booking_new_search)
    AppCompatTextView spotSearch;

    @Inject
    BookingErrorMVP.Presenter presenter;
    @Inject
    PreferenceManager preferenceManager;
    Activity mActivity;
    private ActionBar actionBar;
    private BookingRequest bookingRequest;
    private BookingConfirmationDetail bookingDetail;
    /**
     * Performance trace created and started in onCreateView. The same object is passed to the
     * presenter on every retry, and it is stopped when an attempt ends or an error is shown.
     */
    Trace myTrace;
    private ExtraInfo extraInfo;

    /**
     * Packs the request as Serializable, and the detail and extra info as Parcelable, under fixed
     * keys. onCreateView reads them back under the same keys, so any rename must change both
     * places.
     */
    public static BookingErrorFragment newInstance(BookingRequest bookingRequest,
                                                   BookingConfirmationDetail bookingDetail,
                                                   ExtraInfo extraInfo) {

        Bundle args = new Bundle();
        args.putSerializable("bookingRequest", bookingRequest);
        args.putParcelable("bookingDetail", bookingDetail);
        args.putParcelable("ExtraInfo", extraInfo);

        BookingErrorFragment fragment = new BookingErrorFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected BookingErrorMVP.Presenter presenter() {
        return presenter;
    }

    @Override
    protected int layout() {
        return R.layout.fragment_booking_error;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Injection runs in onAttach so that presenter and preferenceManager are set before
        // onCreateView uses them.
        BookingErrorComponent.Initializer.init(getComponent(), this).inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Installs the toolbar as the host's action bar. The cast requires the host activity to be
        // a BaseActivity.
        Objects.requireNonNull(((BaseActivity) requireActivity())).setSupportActionBar(toolbar);
        actionBar = ((BaseActivity) requireActivity()).getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setTitle(R.string.offer_booking_screen_title);
        }
        mActivity = requireActivity();

        setHasOptionsMenu(true);
        bookingNumber.setVisibility(View.VISIBLE);

        myTrace = FirebasePerformance.getInstance().newTrace("getBookingError_trace");

        // If there are no arguments, bookingRequest, bookingDetail and extraInfo stay null and
        // setExtraInfo is never called.
        if (getArguments() != null) {
            bookingRequest = (BookingRequest) getArguments().getSerializable("bookingRequest");
            bookingDetail = getArguments().getParcelable("bookingDetail");
            extraInfo = getArguments().getParcelable("ExtraInfo");
            presenter.setExtraInfo(extraInfo);
        }
        bookingNumber.setOnClickListener(this);
        spotSearch.setOnClickListener(this);
        myTrace.start();

        return view;
    }

    @Override
    public void showLoading(boolean loading) {
        this.loading.setVisibility(loading ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onClick(View v) {

        // Dispatches on the clicked view's id. "New search" clears the spot-offers-shown flag and
        // asks MainActivity to change screens. "Try again" shows the loading view and resends the
        // stored request.
        switch (v.getId()) {

            case R.id.booking_new_search:
                preferenceManager.isSpotOffersShown(false);
                ((MainActivity) requireActivity()).changeToSpecificScreen(
                        "TAG_BOOKING_CONFIRMATION", false);
                break;

            case R.id.booking_try_again:
                showLoading(true);
                presenter.callBookingRequest(bookingRequest, myTrace);
                break;
        }
    }

    @Override
    public void onDestroyView() {
        ((MainActivity) requireActivity()).setOnBackPressedListener(null);
        super.onDestroyView();
    }

    @Override
    public void onBookingSuccess(BookingSuccessResponse response) {

        showLoading(false);
        myTrace.stop();
        // The preliminaryBookingId from the response becomes the booking number shown on the
        // confirmation screen.
        showBookingCompletion(response.preliminaryBookingId);
    }

    @Override
    public void onBookingFailure() {
        showLoading(false);
        myTrace.stop();
        showError();
    }

    /**
     * Builds the confirmation detail from bookingDetail with its bookingNumber replaced by the
     * returned id. The fragment is shown through MainActivity only when activity is non-null.
     */
    private void showBookingCompletion(String preliminaryBookingId) {
        BookingConfirmationFragment fragment = BookingConfirmationFragment.newInstance(
                bookingDetail.toBuilder().bookingNumber(preliminaryBookingId).build());
        if (activity != null) {
            ((MainActivity) activity).showChildMenuFragment
                    (null, "TAG_SPOT_BOOKING_WEBVIEW", fragment, false);
        }
        myTrace.stop();
    }

    @Override
    public void showError() {

        // requireContext throws IllegalStateException when the fragment is no longer attached. The
        // catch then drops the toast, so a late error callback does not crash; the trace has
        // already been stopped at that point.
        try {
            myTrace.stop();
            Toast.makeText(requireContext(),
                    "Something went wrong, please try later", Toast.LENGTH_LONG).show();

        } catch (IllegalStateException ignored) {
        }
    }
}
