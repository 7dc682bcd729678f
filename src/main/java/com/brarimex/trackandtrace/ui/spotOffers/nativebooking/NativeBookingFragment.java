/*
 * Runs the native spot-offer booking screen: it reads the route, offer and address from the
 * fragment arguments and hands them to the presenter. A two-page ViewPager shows a summary page
 * and a reference page, and a checkbox swaps a grey placeholder for a swipe button. Completing the
 * swipe sends the reference data and asks the presenter for a booking request. Presenter callbacks
 * fill in customer and office data, clear the loading overlay once both have arrived, and lead to
 * either the confirmation screen or the error screen. Most user actions are also reported to the
 * presenter with a label for the current page.
 */
package com.brarimex.trackandtrace.ui.spotOffers.nativebooking;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.google.firebase.perf.FirebasePerformance;
import com.google.firebase.perf.metrics.Trace;
import com.brarimex.trackandtrace.R;
import com.brarimex.trackandtrace.data.model.booking.BookingAddress;
import com.brarimex.trackandtrace.data.model.spot.RouteSchedulesWithPrices;
import com.brarimex.trackandtrace.data.model.spot.nativebooking.BookingData;
import com.brarimex.trackandtrace.data.model.spot.nativebooking.BookingOffices;
import com.brarimex.trackandtrace.data.model.spot.nativebooking.BookingRequest;
import com.brarimex.trackandtrace.data.model.spot.nativebooking.BookingSuccessResponse;
import com.brarimex.trackandtrace.data.model.spot.nativebooking.EXTCustomerData;
import com.brarimex.trackandtrace.data.model.spot.nativebooking.INTCustomerData;
import com.brarimex.trackandtrace.ui.BaseActivity;
import com.brarimex.trackandtrace.ui.BaseFragment;
import com.brarimex.trackandtrace.ui.main.MainActivity;
import com.brarimex.trackandtrace.ui.spotOffers.nativebooking.BookingConfirmation.BookingConfirmationDetail;
import com.brarimex.trackandtrace.ui.spotOffers.nativebooking.BookingConfirmation.BookingConfirmationFragment;
import com.brarimex.trackandtrace.ui.spotOffers.nativebooking.BookingError.BookingErrorFragment;
import com.brarimex.trackandtrace.ui.spotOffers.nativebooking.BookingReference.ReferenceInfo;
import com.brarimex.trackandtrace.ui.spotOffers.spotofferdetail.ExtraInfo;
import com.brarimex.trackandtrace.util.ViewUtils;

import java.text.DecimalFormat;
import java.util.List;
import java.util.Objects;

import javax.inject.Inject;

public class NativeBookingFragment extends BaseFragment<NativeBookingMVP.Presenter>
        implements NativeBookingMVP.View, MainActivity.OnBackPressedListener {

    /**
     * Injected in onAttach before onCreateView runs, so every call to it from onCreateView onward
     * has a target.
     */
    @Inject
    NativeBookingMVP.Presenter presenter;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.bookingVp)
    ViewPager bookingVp;
    @BindView(R.id.dotIndicator)
    TabLayout dotIndicator;
    @BindView(R.id.loading)
    RelativeLayout loading;
    @BindView(R.id.alertMessage)
    AppCompatTextView alertMessage;
    @BindView(R.id.btn_swipe_layout)
    MotionLayout swipeBtnLayout;
    @BindView(R.id.acceptBooking)
    AppCompatCheckBox termNConditionCheck;
    @BindView(R.id.button_background)
    ImageView buttonBackground;
    @BindView(R.id.lb_terms_conditions)
    AppCompatTextView termsConditions;
    @BindView(R.id.lb_have_read)
    AppCompatTextView readConditions;
    @BindView(R.id.grey_swipe_button)
    View greySwipeButton;

    private ActionBar actionBar;
    AlertDialog dialog;
    private BookingData bookingData;
    /**
     * Supplies the two pager pages: index 0 gets the trading name, and index 1 is read for
     * reference info when the swipe completes.
     */
    @Inject
    BookingDetailsAdapter adapter;
    private RouteSchedulesWithPrices routeSchedulesWithPrices;
    private ExtraInfo spotOfferInfo;
    private BookingAddress bookingAddress;
    /**
     * The customer flag and the office flag below are set by different presenter callbacks; the
     * loading overlay hides only when both are true, whichever arrives first.
     */
    private boolean isCustomerDataLoaded = false;
    private boolean isOfficeDataLoaded = false;
    /**
     * Set on the first call to showMessageLoading, after which backPressed stops offering the
     * cancel dialog.
     */
    private boolean isBookingStarted = false;
    /**
     * Started in onCreateView and stopped when the office response arrives; it is also passed to
     * presenter.create and createBookingRequest.
     */
    private Trace myTrace;
    /**
     * Filled only by onBookingRequestSet and forwarded to the error screen; it stays null if that
     * callback never ran.
     */
    private BookingRequest bookingRequest;
    /**
     * Set by onAppReviewReceived and checked after a successful booking to decide whether the
     * in-app review is shown.
     */
    private boolean isAppReview;

    /**
     * The three values go in under fixed keys that onCreateView, getRouteSchedules, getExtraInfo
     * and getBookingAddress read back, so the keys must stay the same in all of them.
     */
    public static NativeBookingFragment newInstance(RouteSchedulesWithPrices routeScheduleInfo, ExtraInfo spotOfferInfo,
                                                    BookingAddress selectedAddress) {

        Bundle args = new Bundle();
        args.putSerializable("RouteScheduleInfo", routeScheduleInfo);
        args.putSerializable("SpotOfferInfo", spotOfferInfo);
        args.putParcelable("SelectedBookingAddress", selectedAddress);
        NativeBookingFragment fragment = new NativeBookingFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected NativeBookingMVP.Presenter presenter() {
        return presenter;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Builds the component from the base fragment's one plus this view and injects presenter
        // and adapter before any lifecycle code uses them.
        NativeBookingComponent.Initializer.init(getComponent(), this).inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // The bound view fields are read only after the base call returns, starting with the
        // toolbar just below.
        View root = super.onCreateView(inflater, container, savedInstanceState);
        //setting up action bar
        ((BaseActivity) Objects.requireNonNull(requireActivity())).setSupportActionBar(toolbar);
        actionBar = ((BaseActivity) requireActivity()).getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setTitle(R.string.offer_booking_screen_title);
        }
        // Adjust-pan makes the soft keyboard move the window rather than resize it, which affects
        // the reference page's input fields.
        requireActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        setHasOptionsMenu(true);
        myTrace = FirebasePerformance.getInstance().newTrace("test_getNativeBooking_trace");
        routeSchedulesWithPrices = new RouteSchedulesWithPrices();
        spotOfferInfo = new ExtraInfo();
        // The empty defaults above are kept only when there are no arguments; with arguments, a
        // missing key leaves the field null.
        if (getArguments() != null) {
            routeSchedulesWithPrices = (RouteSchedulesWithPrices) getArguments().getSerializable("RouteScheduleInfo");
            spotOfferInfo = (ExtraInfo) getArguments().getSerializable("SpotOfferInfo");
            bookingAddress = getArguments().getParcelable("SelectedBookingAddress");
        }
        ((MainActivity) requireActivity()).setOnBackPressedListener(this);
        // A fresh BookingData is filled by whichever customer-data callback arrives and is then
        // passed to the presenter.
        bookingData = new BookingData();
        // The overlay stays until both the customer and office callbacks have run.
        showLoading(true);
        // The presenter is created and given the route and offer before the trace starts and
        // before the pager and listeners are set up.
        presenter.create(myTrace);
        presenter.setRouteScheduleWithPrices(getRouteSchedules());
        presenter.setSpotOfferInfo(getExtraInfo());
        myTrace.start();
        // A limit of 2 keeps both pages alive, so adapter.getFragment(0) and getFragment(1) can be
        // reached from either page.
        bookingVp.setOffscreenPageLimit(2);
        bookingVp.setClipToPadding(false);
        bookingVp.setAdapter(adapter);
        dotIndicator.setupWithViewPager(bookingVp);
        // Opens the booking terms URL from the string resources in an external viewer, then
        // reports the click with the label of the page currently shown.
        termsConditions.setOnClickListener(view -> {
            Intent browserIntent =
                    new Intent(Intent.ACTION_VIEW, Uri.parse(requireActivity().getString(R.string.booking_terms)));
            requireActivity().startActivity(browserIntent);
            if (bookingVp.getCurrentItem() == 0) {
                presenter.trackTermsLink("Review Summary - Spot Booking");
            } else {
                presenter.trackTermsLink("Add Reference - Spot Booking");
            }
        });
        // Matches the initial visibility to the checkbox, because the listener set below reacts
        // only to later changes; unchecked shows the grey placeholder and hides the swipe layout.
        if (termNConditionCheck.isChecked()) {
            greySwipeButton.setVisibility(View.GONE);
            swipeBtnLayout.setVisibility(View.VISIBLE);
        } else {
            greySwipeButton.setVisibility(View.VISIBLE);
            swipeBtnLayout.setVisibility(View.GONE);
        }
        // Checking swaps in the swipe layout and reports the click, while unchecking only brings
        // the grey placeholder back without reporting anything.
        termNConditionCheck.setOnCheckedChangeListener((compoundButton, b) -> {
            if (b) {
                greySwipeButton.setVisibility(View.GONE);
                swipeBtnLayout.setVisibility(View.VISIBLE);
                if (bookingVp.getCurrentItem() == 0) {
                    presenter.trackCheckboxClick("Review Summary - Spot Booking");
                } else {
                    presenter.trackCheckboxClick("Add Reference - Spot Booking");
                }
            } else {
                greySwipeButton.setVisibility(View.VISIBLE);
                swipeBtnLayout.setVisibility(View.GONE);
            }
        });
        swipeBtnLayout.setTransitionListener(new MotionLayout.TransitionListener() {
            @Override
            public void onTransitionStarted(MotionLayout motionLayout, int startId, int endId) {

            }

            @Override
            public void onTransitionChange(MotionLayout motionLayout, int startId, int endId, float progress) {

            }

            @Override
            public void onTransitionCompleted(MotionLayout motionLayout, int currentId) {
                // Only a transition that ends at the swipe_end state starts the booking; finishing
                // at any other state does nothing.
                if (currentId == R.id.swipe_end) {
                    Log.e("Booking", "Swipe Functionaity");
                    showLoading(true);
                    // Besides showing the message, this marks the booking as started, so later
                    // back presses no longer offer cancellation.
                    showMessageLoading(true);
                    // Reference info is handed to the presenter before createBookingRequest is
                    // called.
                    getReferenceInfo();
                    presenter.createBookingRequest(myTrace);
                    if (bookingVp.getCurrentItem() == 0) {
                        presenter.trackSwipeButton("Review Summary - Spot Booking");
                    } else {
                        presenter.trackSwipeButton("Add Reference - Spot Booking");
                    }
                }
            }

            @Override
            public void onTransitionTrigger(MotionLayout motionLayout, int triggerId, boolean positive, float progress) {

            }
        });
        bookingVp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Position 0 is the summary page and any other position is the reference page;
                // each pairs its slide label with the label of the other page.
                if (position == 0) {
                    presenter.trackSlidePage(
                            "Slide - Add Reference to Summary",
                            "Add Reference - Spot Booking");
                } else {
                    presenter.trackSlidePage(
                            "Slide - Summary to Add Reference",
                            "Review Summary - Spot Booking");
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        return root;
    }

    /**
     * Builds the confirmation details from the route, offer and returned booking id and opens the
     * confirmation screen through MainActivity.
     */
    private void showBookingCompletion(String preliminaryBookingId) {

        // With no forced integer digit, 1234.5 formats as "1,234.50" and 0.5 as ".50", followed by
        // " USD".
        DecimalFormat format = new DecimalFormat("#,###.00");
        String formattedPrice = format.format(routeSchedulesWithPrices.price.total) + " USD";

        BookingConfirmationDetail arguments = BookingConfirmationDetail.builder()
                .bookingNumber(preliminaryBookingId)
                .arrCity(routeSchedulesWithPrices.routeScheduleFull.toLocation.getCityCountryName())
                .depCity(routeSchedulesWithPrices.routeScheduleFull.fromLocation.getCityCountryName())
                .noOfContainer(spotOfferInfo.numberOfContainers)
                .containerType(spotOfferInfo.containerName)
                .totalPrice(formattedPrice)
                .build();

        BookingConfirmationFragment frag = BookingConfirmationFragment.newInstance(arguments);
        // Navigation runs only while the inherited activity reference is set.
        if (activity != null) {
            ((MainActivity) activity).showChildMenuFragment(null, "TAG_SPOT_BOOKING_WEBVIEW", frag, false);
        }

    }

    /**
     * Builds the same details as the success path but without a booking number, and opens the
     * error screen with the stored request.
     */
    private void showBookingError() {

        DecimalFormat format = new DecimalFormat("#,###.00");
        String formattedPrice = format.format(routeSchedulesWithPrices.price.total) + " USD";

        BookingConfirmationDetail arguments = BookingConfirmationDetail.builder()
                .arrCity(routeSchedulesWithPrices.routeScheduleFull.toLocation.getCityCountryName())
                .depCity(routeSchedulesWithPrices.routeScheduleFull.fromLocation.getCityCountryName())
                .noOfContainer(spotOfferInfo.numberOfContainers)
                .containerType(spotOfferInfo.containerName)
                .totalPrice(formattedPrice)
                .build();

        // Fully qualified because the spot-offer ExtraInfo imported above has the same simple
        // name.
        com.brarimex.trackandtrace.ui.spotOffers.nativebooking.BookingError.ExtraInfo extraInfo =
                com.brarimex.trackandtrace.ui.spotOffers.nativebooking.BookingError.ExtraInfo.builder()
                .offerID(spotOfferInfo.offerID)
                .tagID(spotOfferInfo.tagID)
                .build();

        BookingErrorFragment frag = BookingErrorFragment.newInstance(bookingRequest, arguments, extraInfo);
        if (activity != null) {
            ((MainActivity) activity).showChildMenuFragment(null, "TAG_ERROR_SCREEN", frag, false);
        }

    }

    @Override
    public void showError() {
        // requireContext throws IllegalStateException when the fragment is detached; that case is
        // caught, so no toast is shown.
        try {
            Toast.makeText(requireContext(), "Something went wrong, please try later", Toast.LENGTH_LONG).show();
        } catch (IllegalStateException e) {
            // do nothing
        }
    }

    @Override
    protected int layout() {
        return R.layout.fragment_native_booking;
    }

    @Override
    public void showLoading(boolean isLoading) {
        loading.setVisibility(isLoading ? View.VISIBLE : View.GONE);
    }

    /**
     * Whatever value is passed, isBookingStarted becomes true, so a call with false still blocks
     * the cancel dialog.
     */
    public void showMessageLoading(boolean isLoading) {
        alertMessage.setVisibility(isLoading ? View.VISIBLE : View.GONE);
        isBookingStarted = true;
    }

    @Override
    public RouteSchedulesWithPrices getRouteSchedules() {
        // Reloads from the arguments only if the field is null, so a value already set wins over
        // the arguments.
        if (routeSchedulesWithPrices == null && getArguments() != null) {
            routeSchedulesWithPrices = (RouteSchedulesWithPrices) getArguments().getSerializable("RouteScheduleInfo");
        }
        return routeSchedulesWithPrices;
    }

    @Override
    public ExtraInfo getExtraInfo() {
        // Same lazy reload as getRouteSchedules, for the offer info.
        if (spotOfferInfo == null && getArguments() != null) {
            spotOfferInfo = (ExtraInfo) getArguments().getSerializable("SpotOfferInfo");
        }
        return spotOfferInfo;
    }

    /**
     * Builds, but does not show, a titled dialog whose OK button only dismisses it.
     */
    private AlertDialog alert(String title, String message) {
        AlertDialog.Builder builder = new AlertDialog.Builder(requireActivity());
        builder.setMessage(message)
                .setTitle(title);

        builder.setPositiveButton(R.string.action_ok, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        return builder.create();
    }

    @Override
    public void showEXTCustomerData(List<EXTCustomerData> extCustomerData) {
        // Expects at least one element and uses only the first; a null first element leaves all
        // state unchanged and keeps the overlay.
        EXTCustomerData customerData = extCustomerData.get(0);
        if (customerData != null) {
            ((ViewPagerListener) adapter.getFragment(0)).settDataToPagerFragment(customerData.tradingName);
            // Customer codes are optional here, so the code fields of bookingData keep their
            // earlier values when they are absent.
            if (customerData.customerCodes != null) {
                bookingData.customerCode = customerData.customerCodes.customerCode;
                bookingData.scvCode = customerData.customerCodes.scvCode;
            }
            bookingData.customerTypes = customerData.customerTypes;
            bookingData.customerStatusCode = customerData.customerStatusCode;
            bookingData.tradingName = customerData.tradingName;
            bookingData.city = customerData.customerAddressDetails.city;
            presenter.setBookingData(bookingData);
            isCustomerDataLoaded = true;
            // For example, if the office response came first the overlay hides now; otherwise it
            // stays until showOfficeResponse runs.
            showLoading(!isOfficeDataLoaded);
        }
    }

    @Override
    public void showINTCustomerData(List<INTCustomerData> intCustomerData) {
        INTCustomerData customerData = intCustomerData.get(0);
        // Unlike the EXT path, this one needs a customer summary and reads its customer codes
        // without a null check.
        if (customerData != null && customerData.customerSummary != null) {
            ((ViewPagerListener) adapter.getFragment(0)).settDataToPagerFragment(customerData.customerSummary.tradingName);
            bookingData.customerCode = customerData.customerSummary.customerCodes.customerCode;
            bookingData.scvCode = customerData.customerSummary.customerCodes.scvCode;
            bookingData.tradingName = customerData.customerSummary.tradingName;
            bookingData.customerTypes = customerData.customerSummary.customerTypes;
            bookingData.customerStatusCode = customerData.customerSummary.customerStatusCode;
            bookingData.city = customerData.customerSummary.customerAddressDetails.city;
            presenter.setBookingData(bookingData);
            isCustomerDataLoaded = true;
            showLoading(!isOfficeDataLoaded);
        }
    }

    @Override
    public void showOfficeResponse(BookingOffices officeResponses) {
        // Ends the trace started in onCreateView; the office data itself is not used by this
        // method.
        myTrace.stop();
        isOfficeDataLoaded = true;
        // Hides the overlay only if customer data has already arrived.
        showLoading(!isCustomerDataLoaded);
    }

    @Override
    public BookingAddress getBookingAddress() {
        // Reads the address again on every call and hands it to the presenter; without arguments
        // it returns null and the presenter is not updated.
        if (getArguments() != null) {
            bookingAddress = getArguments().getParcelable("SelectedBookingAddress");
            presenter.setBookingAddress(bookingAddress);
            return bookingAddress;
        }
        return null;
    }

    @Override
    public void onBookingSuccess(BookingSuccessResponse booking) {
        showLoading(false);
        showBookingCompletion(booking.preliminaryBookingId);
        // The review prompt is shown only when the presenter earlier reported true through
        // onAppReviewReceived.
        if (isAppReview) {
            ViewUtils.showInAppReview(activity, true);
        }
    }

    @Override
    public void onBookingFailure() {
        showLoading(false);
        showBookingError();
    }

    private void getReferenceInfo() {
        // Page 1 must implement ViewPagerListener and return a ReferenceInfo, or these casts throw
        // ClassCastException.
        ViewPagerListener listener = (ViewPagerListener) adapter.getFragment(1);
        ReferenceInfo info = (ReferenceInfo) listener.getDataFromPagerFragment();
        presenter.setReferenceInfo(info);
    }

    @Override
    public void onBookingRequestSet(BookingRequest request) {
        // Kept so a later failure can hand the same request to the error screen.
        bookingRequest = request;
    }

    @Override
    public void onAppReviewReceived(boolean inAppReview) {
        isAppReview = inAppReview;
    }

    @Override
    public void onDestroyView() {
        // The back listener is cleared in both onDestroyView and onDestroy, so MainActivity holds
        // no reference to this fragment once its view is gone.
        super.onDestroyView();
        ((MainActivity) requireActivity()).setOnBackPressedListener(null);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        ((MainActivity) requireActivity()).setOnBackPressedListener(null);
    }

    @Override
    public void backPressed() {
        // The cancel dialog is shown only before the booking swipe; after that, a back press is
        // only reported.
        if (!isBookingStarted) {
            ViewUtils.showCustomDialog(requireActivity(),
                    "Booking Cancellation",
                    "Do you want to cancel the Booking flow",
                    false,
                    "Yes",
                    (dialogInterface, i) -> {
                        // The listener is removed before the activity's onBackPressed is called,
                        // so that back press is handled without this fragment.
                        dialogInterface.dismiss();
                        ((MainActivity) requireActivity()).setOnBackPressedListener(null);
                        ((MainActivity) requireActivity()).onBackPressed();
                    },
                    "No",
                    (dialogInterface, i) -> dialogInterface.dismiss());
        }
        // Reporting happens on every back press, whether or not the dialog was shown.
        if (bookingVp.getCurrentItem() == 0) {
            presenter.trackBackNavigation("Review Summary - Spot Booking");
        } else {
            presenter.trackBackNavigation("Add Reference - Spot Booking");
        }
    }
}
