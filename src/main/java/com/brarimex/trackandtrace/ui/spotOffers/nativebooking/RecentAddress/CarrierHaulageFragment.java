/*
 * Lets the user pick a pickup address, a load date and a load time, and enter free-text haulage
 * details, before moving on to native booking. The route schedule and offer info come in through
 * the fragment arguments, and the presenter is asked for recent addresses near the origin city,
 * which come back through showRecentAddress. Picker callbacks and address clicks write into the
 * fields shown here and then call validateAllFields, which switches the proceed button between its
 * enabled and disabled look. Proceeding passes the schedule, the offer info with its selected
 * time, and the chosen address on to NativeBookingFragment. The date must be picked before the
 * time, since setting a date clears the time.
 */
package com.brarimex.trackandtrace.ui.spotOffers.nativebooking.RecentAddress;

import static android.view.View.GONE;
import static android.view.View.VISIBLE;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Parcel;
import android.text.Editable;
import android.text.format.DateFormat;
import android.view.ActionMode;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Group;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.brarimex.trackandtrace.R;
import com.brarimex.trackandtrace.data.model.booking.BookingAddress;
import com.brarimex.trackandtrace.data.model.spot.RouteSchedulesWithPrices;
import com.brarimex.trackandtrace.data.model.spot.TransportationDetail;
import com.brarimex.trackandtrace.ui.BaseActivity;
import com.brarimex.trackandtrace.ui.BaseFragment;
import com.brarimex.trackandtrace.ui.main.MainActivity;
import com.brarimex.trackandtrace.ui.spotOffers.nativebooking.AddAddress.AddAddressFragment;
import com.brarimex.trackandtrace.ui.spotOffers.nativebooking.NativeBookingFragment;
import com.brarimex.trackandtrace.ui.spotOffers.spotofferdetail.ExtraInfo;
import com.brarimex.trackandtrace.util.AppLogger;
import com.brarimex.trackandtrace.util.CustomTimePickerDialog;
import com.brarimex.trackandtrace.util.ViewUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Objects;
import java.util.TimeZone;

import javax.inject.Inject;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;

/**
 * Acts as the view for the presenter and as the click listener for its own buttons and for the
 * recent-address list items.
 */
public class CarrierHaulageFragment extends BaseFragment<CarrierHaulageMVP.Presenter> implements CarrierHaulageMVP.View, View.OnClickListener, RecentAddressAdapter.OnIemClickListener {
    private ActionBar actionBar;
    @Inject
    CarrierHaulageMVP.Presenter presenter;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    private RouteSchedulesWithPrices routeSchedulesWithPrices;
    private Activity mActivity;
    @BindView(R.id.add_address)
    AppCompatTextView addAddress;
    @BindView(R.id.recent_address_list)
    RecyclerView recentAddressList;
    @BindView(R.id.booking_recent_address)
    View recentAddressView;
    @BindView(R.id.loadDate)
    AppCompatTextView loadDate;
    @BindView(R.id.loadTime)
    AppCompatTextView loadTime;
    @BindView(R.id.loading)
    LinearLayout loading;
    @BindView(R.id.proceedToReview)
    AppCompatTextView proceedToReview;

    /**
     * Offer info from the arguments; proceeding writes the chosen date and time into its
     * selectedTime before it is handed on.
     */
    private ExtraInfo spotOfferInfo;
    /**
     * Date parts filled by the date picker and time parts filled by the time picker; mMonth is
     * zero-based, as Calendar and DatePickerDialog use it.
     */
    private int mYear, mMonth, mDay, mHour, mMinute;

    @BindView(R.id.carrierHaulageDetails)
    AppCompatEditText carrierHaulage;
    @BindView(R.id.carrierHaulageError)
    AppCompatTextView haulageError;
    @BindView(R.id.carrierHaulageNumber)
    AppCompatTextView haulageErrorNumbers;
    @BindView(R.id.carrierHaulageErrors)
    Group haulageErrorGroup;


    /**
     * Stays null until a real address, not the leading placeholder, is tapped, so validation fails
     * until then.
     */
    private BookingAddress selectedBookingAddress;
    /**
     * Chooses whether the time picker opens in 24-hour mode, following the device setting.
     */
    private boolean isTimeFormat;
    /**
     * Day of month of the latest allowed load day, taken from the schedule in showDate and
     * compared with mDay in the time check; 0 until a date dialog parses a schedule date.
     */
    private int mLastAllowedDay = 0;


    /**
     * The two bundle keys must match the ones onCreateView reads back; both objects are stored as
     * Serializable.
     */
    public static CarrierHaulageFragment newInstance(RouteSchedulesWithPrices routeSchedulesWithPrices, ExtraInfo extraInfo) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("RouteScheduleInfo", routeSchedulesWithPrices);
        bundle.putSerializable("SpotOfferInfo", extraInfo);
        CarrierHaulageFragment carrierHaulageFragment = new CarrierHaulageFragment();
        carrierHaulageFragment.setArguments(bundle);
        return carrierHaulageFragment;
    }

    @Override
    protected CarrierHaulageMVP.Presenter presenter() {
        return presenter;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Builds this screen's component from the host component and injects the fields, presenter
        // included, before any view work runs.
        CarrierHaulageComponent.Initializer.init(getComponent(), this).inject(this);
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The toolbar and other bound views are used straight after this call, so they must
        // already be bound when the base method returns.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        ((BaseActivity) Objects.requireNonNull(requireActivity())).setSupportActionBar(toolbar);
        actionBar = ((BaseActivity) requireActivity()).getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setTitle(R.string.booking_carrier_haulage_title);
        }
        mActivity = requireActivity();
        // Pan mode moves the window instead of resizing it when the keyboard opens over the
        // haulage text box.
        mActivity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);

        // Empty defaults stand in when no arguments were set; if arguments exist but a key is
        // missing, getSerializable gives null and the field becomes null.
        routeSchedulesWithPrices = new RouteSchedulesWithPrices();
        spotOfferInfo = new ExtraInfo();
        if (getArguments() != null) {
            routeSchedulesWithPrices = (RouteSchedulesWithPrices) getArguments().getSerializable("RouteScheduleInfo");
            spotOfferInfo = (ExtraInfo) getArguments().getSerializable("SpotOfferInfo");
        }

        // The recent-address lookup only starts when offer info is present; the answer arrives
        // later in showRecentAddress.
        if (spotOfferInfo != null)
            presenter.getRecentAddressByCityName(spotOfferInfo.originGeoID);
        proceedToReview.setOnClickListener(this);

        addAddress.setOnClickListener(this);
        loadDate.setOnClickListener(this);
        loadTime.setOnClickListener(this);

        // Read once here, so a change to the device clock format while the screen is open is not
        // picked up.
        isTimeFormat = DateFormat.is24HourFormat(activity);

        // Returning false leaves long clicks unconsumed, so the view's default long-click handling
        // still runs.
        loadDate.setOnLongClickListener(v -> false);
        loadTime.setOnLongClickListener(v -> false);
        // Returning false from onCreateActionMode cancels the selection action mode, so no copy or
        // paste bar appears over the picker-driven date and time fields.
        loadTime.setCustomSelectionActionModeCallback(new ActionMode.Callback() {
            @Override
            public boolean onCreateActionMode(ActionMode mode, Menu menu) {
                return false;
            }

            @Override
            public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
                return false;
            }

            @Override
            public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
                return false;
            }

            @Override
            public void onDestroyActionMode(ActionMode mode) {

            }
        });
        loadDate.setCustomSelectionActionModeCallback(new ActionMode.Callback() {
            @Override
            public boolean onCreateActionMode(ActionMode mode, Menu menu) {
                return false;
            }

            @Override
            public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
                return false;
            }

            @Override
            public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
                return false;
            }

            @Override
            public void onDestroyActionMode(ActionMode mode) {

            }
        });
        return view;
    }

    @Override
    protected int layout() {
        return R.layout.fragment_booking_carrier_haulage;
    }


    /**
     * Over 500 characters once trimmed, it shows the error group with a count and a red border,
     * otherwise it hides the group and restores the grey border; validation then runs either way.
     */
    protected void onCarrierHaulageTextChanged(final Editable s) {
        if (s.toString().trim().length() > 500) {
            haulageError.setText("Max 500 characters");
            // The counter uses the untrimmed length, so 510 typed characters show as "510 / 500".
            String maxCharacter = s.length() + " / 500";
            haulageErrorNumbers.setText(maxCharacter);
            haulageErrorGroup.setVisibility(VISIBLE);
            carrierHaulage.setBackground(ContextCompat.getDrawable(requireContext(), R.drawable.rounded_corner_red_margin));
        } else {
            haulageErrorGroup.setVisibility(GONE);
            carrierHaulage.setBackground(ContextCompat.getDrawable(requireContext(), R.drawable.grey_border));
        }
        validateAllFields();
    }

    @Override
    public void showLoading(boolean loading) {
        this.loading.setVisibility(loading ? VISIBLE : GONE);
    }

    /**
     * Gives true only when an address is chosen, the trimmed haulage text is at most 500
     * characters, and neither date nor time still reads as its placeholder label; the comparison
     * ignores case.
     */
    private boolean validateAllFields() {
        boolean isNext = false;

        if (selectedBookingAddress != null && carrierHaulage.getText().toString().trim().length() <= 500 && !loadDate.getText().toString().trim().equalsIgnoreCase(getString(R.string.label_load_date)) && !loadTime.getText().toString().trim().equalsIgnoreCase(getString(R.string.label_load_time)))
            isNext = true;

        if (isNext) {
            proceedToReview.setBackground(ContextCompat.getDrawable(requireContext(), R.drawable.booking_spot_new_search));
        } else
            proceedToReview.setBackground(ContextCompat.getDrawable(requireContext(), R.drawable.booking_spot_new_search_disabled));

        return isNext;

    }

    @Override
    public void showRecentAddress(List<BookingAddress> searchList) {
        AppLogger.info(getClass().getSimpleName(), "Recent searches----" + searchList.size());
        // Copied so a leading entry can be inserted without touching the presenter's list.
        ArrayList<BookingAddress> arrayList = new ArrayList<>(searchList);

        // Position 0 always holds an add-address placeholder whose trading name is "AddNewAddress"
        // for an empty list and "AddAddress" otherwise; onItemClick relies on that slot.
        if (searchList.size() <= 0)
            arrayList.add(0, new BookingAddress() {

                @Override
                public String cityGeoId() {
                    return null;
                }

                @Override
                public DateTime searchTime() {
                    return null;
                }

                @Override
                public String customerName() {
                    return "";
                }

                @Override
                public String loadingCity() {
                    return "";
                }

                @Override
                public String loadingCountry() {
                    return "";
                }

                @Override
                public String tradingName() {
                    return "AddNewAddress";
                }

                @Override
                public String streetName() {
                    return "";
                }

                @Override
                public String houseNumber() {
                    return "";
                }

                @Override
                public String postalCode() {
                    return "";
                }

                @Override
                public Builder toBuilder() {
                    return null;
                }

                @Override
                public int describeContents() {
                    return 0;
                }

                @Override
                public void writeToParcel(Parcel dest, int flags) {

                }

            });
        else
            arrayList.add(0, new BookingAddress() {

                @Override
                public String cityGeoId() {
                    return null;
                }

                @Override
                public DateTime searchTime() {
                    return null;
                }

                @Override
                public String customerName() {
                    return "";
                }

                @Override
                public String loadingCity() {
                    return "";
                }

                @Override
                public String loadingCountry() {
                    return "";
                }

                @Override
                public String tradingName() {
                    return "AddAddress";
                }

                @Override
                public String streetName() {
                    return "";
                }

                @Override
                public String houseNumber() {
                    return "";
                }

                @Override
                public String postalCode() {
                    return "";
                }

                @Override
                public Builder toBuilder() {
                    return null;
                }

                @Override
                public int describeContents() {
                    return 0;
                }

                @Override
                public void writeToParcel(Parcel dest, int flags) {

                }
            });

        // A new divider decoration is added on each call, on top of any already on the list.
        if (arrayList.size() > 0) {
            recentAddressView.setVisibility(VISIBLE);
            RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(mActivity, LinearLayoutManager.HORIZONTAL, false);
            recentAddressList.setLayoutManager(layoutManager);

            DividerItemDecoration divider = new DividerItemDecoration(mActivity, DividerItemDecoration.HORIZONTAL);
            divider.setDrawable(Objects.requireNonNull(ContextCompat.getDrawable(mActivity, R.drawable.eta_recycler_view_divider)));
            recentAddressList.addItemDecoration(divider);
            RecentAddressAdapter recentAddressAdapter = new RecentAddressAdapter(mActivity, arrayList, this);
            recentAddressList.setAdapter(recentAddressAdapter);
        } else {
            recentAddressView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.loadDate:
                showDate();
                break;
            case R.id.loadTime:
                // The time picker checks the hour against the picked day, so the time stays
                // blocked until the date label has changed.
                if (loadDate.getText().toString().trim().equalsIgnoreCase(getString(R.string.label_load_date))) {
                    ViewUtils.showToast(mActivity, "Please select the Load Date");
                } else
                    showTime();
                break;

            case R.id.proceedToReview:
                // The time is stored before validation, so the offer info holds it even when
                // navigation does not happen.
                spotOfferInfo.selectedTime = selectedDateAndTime();
                if (validateAllFields()) {
                    NativeBookingFragment nativeBookingFragment = NativeBookingFragment.newInstance(routeSchedulesWithPrices, spotOfferInfo, selectedBookingAddress);
                    if (requireActivity() != null) {
                        ((MainActivity) requireActivity()).showChildMenuFragment(null, "TAG_NATIVE_BOOKING", nativeBookingFragment, false);
                    }
                }
                break;
            case R.id.add_address:
                addNewAddress();
                break;
        }
    }

    /**
     * Builds a Calendar from the picked parts; seconds and milliseconds keep their values from the
     * moment getInstance was called.
     */
    public Calendar selectedDateAndTime() {

        Calendar calendar = Calendar.getInstance();
        // With nothing picked all fields are 0, and Calendar's lenient rules turn day 0 into the
        // last day of the month before.
        calendar.set(mYear, mMonth, mDay, mHour, mMinute);
        calendar.setTimeZone(DateTimeZone.forTimeZone(TimeZone.getDefault()).toTimeZone());
        return calendar;
    }

    private void showDate() {
        // Picking a date resets the time label to its placeholder, so the time must be chosen
        // again and checked against the new day.
        DatePickerDialog.OnDateSetListener listener = (view, year, month, dayOfMonth) -> {

            loadDate.setText(getResources().getString(R.string.load_date_value, dayOfMonth, (month + 1), year));

            mDay = dayOfMonth;
            mMonth = month;
            mYear = year;
            loadTime.setText(getResources().getString(R.string.label_load_time));

            validateAllFields();
        };
        Calendar calendar = Calendar.getInstance();

        DatePickerDialog datepickerdialog = new DatePickerDialog(mActivity, listener,
                calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH));

        // The maximum date comes from latestAllowedLoadDate if set, else from the first schedule
        // entry's departure date less one day; if parsing fails it falls back to now plus 5 days.
        if (routeSchedulesWithPrices.routeScheduleFull.latestAllowedLoadDate != null) {

            try {

                calendar.setTime(new SimpleDateFormat("yyyy-MM-dd").parse(routeSchedulesWithPrices.routeScheduleFull.latestAllowedLoadDate));
                // The day is read from index 8 of the "yyyy-MM-dd" text, so a value whose last two
                // characters are 17 gives mLastAllowedDay 17.
                mLastAllowedDay = Integer.parseInt(routeSchedulesWithPrices.routeScheduleFull.latestAllowedLoadDate.substring(8));

            } catch (ParseException e) {
                e.printStackTrace();
                calendar.add(Calendar.DATE, 5);
            }

        } else if (routeSchedulesWithPrices.routeScheduleFull.scheduleDetailList != null &&
                routeSchedulesWithPrices.routeScheduleFull.scheduleDetailList.size() > 0) {

            TransportationDetail transportationDetail = routeSchedulesWithPrices.routeScheduleFull.scheduleDetailList.get(0).getTransportationDetail();
            try {

                calendar.setTime(new SimpleDateFormat("dd MMM yyyy").parse(transportationDetail.getDepDate()));
                // Here the day is read from the first two characters, matching the "dd MMM yyyy"
                // form.
                mLastAllowedDay = Integer.parseInt(transportationDetail.getDepDate().substring(0, 2));
                //subtract one day from departure
                calendar.add(Calendar.DATE, -1);

            } catch (ParseException e) {
                e.printStackTrace();
                calendar.add(Calendar.DATE, 5);

            }

        }

        // With neither schedule source present the calendar is untouched, so the maximum is the
        // current moment.
        datepickerdialog.getDatePicker().setMaxDate(calendar.getTimeInMillis());
        // The earliest date is the maximum less 5 days, so a maximum on day 20 gives a minimum on
        // day 15 unless that is already past.
        calendar.add(Calendar.DATE, (-5));

        Calendar today = Calendar.getInstance();
        // When the window start is in the past, the minimum becomes this time tomorrow instead.
        if (calendar.before(today)) {
            //set tomorrow date
            today.add(Calendar.DATE, 1);
            datepickerdialog.getDatePicker().setMinDate(today.getTimeInMillis());

        } else {
            datepickerdialog.getDatePicker().setMinDate(calendar.getTimeInMillis());
        }

        datepickerdialog.show();
    }

    private void showTime() {

        // The check uses the raw 0–23 hour before it is converted for 12-hour display.
        TimePickerDialog.OnTimeSetListener listener = (view, hourOfDay, minute) -> {

            boolean validTime = false;
            boolean outOfTime = false;
            mHour = hourOfDay;
            mMinute = (minute > 60) ? (minute / 60) : minute;

            int lastAllowedTime = 0;
            // The cut-off hour comes from the first two characters of latestAllowedLoadTime, else
            // from the departure time, else stays 0; a departure-time parse failure is recorded to
            // Crashlytics and leaves 0.
            if (routeSchedulesWithPrices.routeScheduleFull.latestAllowedLoadTime != null) {
                lastAllowedTime = Integer.parseInt(routeSchedulesWithPrices.routeScheduleFull.latestAllowedLoadTime.substring(0, 2));
            } else if (routeSchedulesWithPrices.routeScheduleFull.scheduleDetailList != null &&
                    routeSchedulesWithPrices.routeScheduleFull.scheduleDetailList.size() > 0) {

                TransportationDetail transportationDetail = routeSchedulesWithPrices.routeScheduleFull.scheduleDetailList.get(0).getTransportationDetail();
                try {
                    lastAllowedTime = Integer.parseInt(transportationDetail.getDepTime().substring(0, 2));
                } catch (Exception e) {
                    FirebaseCrashlytics.getInstance().recordException(e);
                }
            }

            // On the last allowed day the hour must run from 6 to the cut-off; an hour from 7 to
            // 19 past the cut-off shows the departure warning. On other days any hour from 6 to 19
            // passes. With cut-off 14 on the last day, hour 16 warns, while hour 5 shows the
            // working-hours message.
            if (mLastAllowedDay == mDay) {
                if (hourOfDay >= 6 && hourOfDay <= lastAllowedTime) {
                    validTime = true;
                } else if (hourOfDay > 6 && hourOfDay <= 19) {
                    //exceeding last allowed time
                    outOfTime = true;
                }
            } else if (hourOfDay >= 6 && hourOfDay <= 19) {
                validTime = true;
            }


            // For 12-hour views, 0 becomes 12 AM, 12 stays 12 PM and 13 becomes 1 PM.
            String ampm = "";
            if (!view.is24HourView()) {

                // ---course of the AM-PM---
                if (hourOfDay < 12) {
                    ampm = "AM";
                    if (hourOfDay == 0)
                        hourOfDay = 12;
                } else {
                    ampm = "PM";
                    hourOfDay = hourOfDay - 12;
                    if (hourOfDay == 0)
                        hourOfDay = 12;
                }
            }


            // Minutes under 10 get a leading zero, so 5 shows as "05".
            if (validTime) {
                String minutesView;
                if (mMinute > 9)
                    minutesView = mMinute + "";
                else
                    minutesView = "0" + mMinute;

                if (view.is24HourView())
                    loadTime.setText(getResources().getString(R.string.load_time_hours_value, hourOfDay, minutesView));
                else {
                    loadTime.setText(getResources().getString(R.string.load_time_value, hourOfDay, minutesView, ampm));
                }
            } else {

                // Dismissing either warning puts the time label back to its placeholder, which
                // keeps validation failing.
                DialogInterface.OnClickListener onClickListener = (dialog, which) -> {
                    dialog.dismiss();
                    loadTime.setText(getResources().getString(R.string.label_load_time));
                };

                if (outOfTime) {

                    String timeInterm = "AM";
                    // A cut-off of 14 is shown as "2:00 PM" and exactly 12 as "12:00 PM"; a
                    // cut-off of 0 shows "0:00 AM".
                    if (lastAllowedTime > 12) {
                        lastAllowedTime = lastAllowedTime - 12;
                        timeInterm = "PM";
                    } else if (lastAllowedTime >= 12)
                        timeInterm = "PM";

                    ViewUtils.showCustomDialog(mActivity, "Exceeding Departure Time", "Please Select time before " +lastAllowedTime + ":00 " + timeInterm, true, "OK",
                            onClickListener, "", null);
                } else {
                    ViewUtils.showCustomDialog(mActivity, "Invalid Working Hours", "Please Select Working Hours 6:00 AM to 7:00 PM", true, "OK",
                            onClickListener, "", null);
                }
            }
            validateAllFields();
        };

        // Current Time
        Calendar c = Calendar.getInstance();
        int hour = c.get(Calendar.HOUR_OF_DAY);
        int minute = c.get(Calendar.MINUTE);

        CustomTimePickerDialog timepickerdialog = new CustomTimePickerDialog(mActivity, listener, hour, minute, isTimeFormat);
        timepickerdialog.show();
    }


    /**
     * Position 0 is the placeholder entry and opens the add-address screen; any other position
     * becomes the selected address.
     */
    @Override
    public void onItemClick(int position, BookingAddress bookingAddress) {
        if (position == 0) {
            addNewAddress();
        } else {
            selectedBookingAddress = bookingAddress;
            validateAllFields();
        }

    }

    /**
     * Opens the add-address screen with the same schedule and offer info, through the main
     * activity's child-menu fragment display.
     */
    private void addNewAddress() {
        AddAddressFragment nativeSearchFragment = AddAddressFragment.newInstance(routeSchedulesWithPrices, spotOfferInfo);
        if (requireActivity() != null) {
            ((MainActivity) requireActivity()).showChildMenuFragment(null, "TAG_ADD_ADDRESS", nativeSearchFragment, false);
        }
    }
}
