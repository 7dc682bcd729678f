/*
 * Shows a finished booking's cities, container count and type, total price and styled booking
 * number, taken from the BookingConfirmationDetail passed in the fragment arguments. Dependencies
 * are injected in onAttach, the toolbar and back handling are set up in onCreateView, and both the
 * new spot search click and a back press reset the spot-offers flag before MainActivity switches
 * screens. The fragment registers itself as MainActivity's back-press listener and clears that
 * registration on back press and in onDestroyView.
 */
package com.brarimex.trackandtrace.ui.spotOffers.nativebooking.BookingConfirmation;

import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.brarimex.trackandtrace.R;
import com.brarimex.trackandtrace.data.preferences.PreferenceManager;
import com.brarimex.trackandtrace.ui.BaseActivity;
import com.brarimex.trackandtrace.ui.BaseFragment;
import com.brarimex.trackandtrace.ui.main.MainActivity;

import java.util.Objects;

import javax.inject.Inject;

public class BookingConfirmationFragment extends BaseFragment<BookingConfirmationMVP.Presenter>
        implements BookingConfirmationMVP.View, View.OnClickListener, MainActivity.OnBackPressedListener {

    /**
     * Bundle key shared by newInstance, which writes the detail, and onCreateView, which reads it
     * back.
     */
    private static final String BOOKING_DETAIL = "BOOKING_DETAIL";

    @Inject
    BookingConfirmationMVP.Presenter presenter;

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    private ActionBar actionBar;
    @BindView(R.id.loading)
    LinearLayout loading;
    /**
     * Set in onCreateView from requireActivity().
     */
    Activity mActivity;
    @BindView(R.id.new_spot_search)
    AppCompatTextView spotSearch;
    @BindView(R.id.dep_city_tv)
    AppCompatTextView depCityTV;
    @BindView(R.id.arr_city_tv)
    AppCompatTextView arrCityTV;
    @BindView(R.id.cont_no_tv)
    AppCompatTextView noOfContTV;
    @BindView(R.id.cont_type_tv)
    AppCompatTextView contTypeTV;
    @BindView(R.id.total_price_tv)
    AppCompatTextView totalPriceTV;
    @BindView(R.id.booking_number)
    AppCompatTextView bookingNumber;

    @Inject
    PreferenceManager preferenceManager;

    /**
     * Stores the detail as a Parcelable under BOOKING_DETAIL next to two fixed entries; a null
     * detail is stored as-is and skipped later in onCreateView.
     */
    public static BookingConfirmationFragment newInstance(BookingConfirmationDetail bookingConfirmationDetail) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("RouteScheduleInfo", "");
        bundle.putSerializable("HeaderInfo", "info");
        bundle.putParcelable(BOOKING_DETAIL, bookingConfirmationDetail);
        BookingConfirmationFragment addressFragment = new BookingConfirmationFragment();
        addressFragment.setArguments(bundle);

        return addressFragment;
    }

    @Override
    protected int layout() {
        return R.layout.fragment_booking_confirmation;
    }

    @Override
    protected BookingConfirmationMVP.Presenter presenter() {
        return presenter;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Injection happens in onAttach so that presenter and preferenceManager are set before
        // onCreateView runs, since Android calls onAttach first.
        BookingConfirmationComponent.Initializer.init(getComponent(), this).inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        ((BaseActivity) Objects.requireNonNull(requireActivity())).setSupportActionBar(toolbar);
        actionBar = ((BaseActivity) requireActivity()).getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setTitle(R.string.booking_confirmation_title);
        }
        ((MainActivity) requireActivity()).setOnBackPressedListener(this);
        mActivity = requireActivity();
        setHasOptionsMenu(true);

        // Without arguments or a stored detail the text views keep their layout text, but the
        // click listeners below are still set.
        if (getArguments() != null) {
            BookingConfirmationDetail bookingConfirmationDetail = getArguments().getParcelable(BOOKING_DETAIL);
            if (bookingConfirmationDetail != null) {
                String text = getString(R.string.your_booking_number, bookingConfirmationDetail.bookingNumber());
                Spannable spannable = new SpannableString(text);
                // The colour and bold spans cover character 21 through the end of the formatted
                // string; for a 30-character string that styles characters 21 to 29.
                spannable.setSpan(new ForegroundColorSpan(ContextCompat.getColor(requireContext(), R.color.booking_number_colour)), 21, text.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                spannable.setSpan(new StyleSpan(Typeface.BOLD), 21, text.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                bookingNumber.setText(spannable);
                depCityTV.setText(bookingConfirmationDetail.depCity());
                arrCityTV.setText(bookingConfirmationDetail.arrCity());
                // noOfContainer is an int and is turned into a String first, because setText(int)
                // would treat the number as a resource id.
                noOfContTV.setText(Integer.toString(bookingConfirmationDetail.noOfContainer()));
                contTypeTV.setText(bookingConfirmationDetail.containerType());
                totalPriceTV.setText(bookingConfirmationDetail.totalPrice());
            }
        }

        // Both views send clicks to onClick, which acts only on the new spot search view.
        bookingNumber.setOnClickListener(this);
        spotSearch.setOnClickListener(this);
        return view;
    }

    @Override
    public void showLoading(boolean isLoading) {
        // GONE rather than INVISIBLE, so the hidden loading layout takes up no space.
        loading.setVisibility(isLoading ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.new_spot_search) {
            // Resets the spot-offers flag before MainActivity switches screens, so the flag is
            // already false when the next screen appears.
            preferenceManager.isSpotOffersShown(false);
            ((MainActivity) requireActivity()).changeToSpecificScreen("TAG_BOOKING_CONFIRMATION", false);
        }
    }

    @Override
    public void backPressed() {
        // The listener is cleared before the screen switch, so later back presses no longer reach
        // this fragment.
        preferenceManager.isSpotOffersShown(false);
        ((MainActivity) requireActivity()).setOnBackPressedListener(null);
        ((MainActivity) requireActivity()).changeToSpecificScreen("TAG_BOOKING_CONFIRMATION", false);
    }

    @Override
    public void onDestroyView() {
        ((MainActivity) requireActivity()).setOnBackPressedListener(null);
        super.onDestroyView();
    }
}
