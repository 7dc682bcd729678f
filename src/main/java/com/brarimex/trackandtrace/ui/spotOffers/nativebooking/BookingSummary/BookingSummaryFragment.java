/*
 * Fragment that shows a read-only summary of a spot-offer booking: the route, transit time,
 * containers, prices, loading address and time, and the customer value. Its three inputs come from
 * the arguments that newInstance sets or, when there are no arguments, from the parent
 * NativeBookingFragment. onAttach injects the presenter, and onCreateView then starts the
 * presenter and fills the bound text views from those inputs. The presenter calls back into
 * setCustomerName and setCustomerLabelName later, on the main thread.
 */
package com.brarimex.trackandtrace.ui.spotOffers.nativebooking.BookingSummary;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;

import butterknife.BindView;

import com.brarimex.trackandtrace.R;
import com.brarimex.trackandtrace.data.model.booking.BookingAddress;
import com.brarimex.trackandtrace.data.model.spot.RouteSchedulesWithPrices;
import com.brarimex.trackandtrace.ui.BaseFragment;
import com.brarimex.trackandtrace.ui.spotOffers.nativebooking.NativeBookingFragment;
import com.brarimex.trackandtrace.ui.spotOffers.nativebooking.ViewPagerListener;
import com.brarimex.trackandtrace.ui.spotOffers.spotofferdetail.ExtraInfo;
import com.brarimex.trackandtrace.util.ViewUtils;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.TimeZone;

import javax.inject.Inject;

import org.joda.time.DateTimeZone;

public class BookingSummaryFragment extends BaseFragment<BookingSummaryMVP.Presenter> implements BookingSummaryMVP.View,
        ViewPagerListener {

    @BindView(R.id.loading)
    LinearLayout loading;

    @BindView(R.id.lbFromValue) AppCompatTextView arrivalPort;
    @BindView(R.id.lbToValue) AppCompatTextView destinationPort;
    @BindView(R.id.lbTransitValue) AppCompatTextView transitTime;

    @BindView(R.id.lbNoOfContainersValue) AppCompatTextView containerNumber;
    @BindView(R.id.lbContainerValue) AppCompatTextView containerType;
    @BindView(R.id.lbWeightValue) AppCompatTextView containerWeight;
    @BindView(R.id.lbCommodityValue) AppCompatTextView commodityType;

    @BindView(R.id.lbPrice) AppCompatTextView totalPrice;
    @BindView(R.id.lbPriceValue) AppCompatTextView basePrice;
    @BindView(R.id.customerName) AppCompatTextView labelCustomerName;
    @BindView(R.id.lbTotalPriceTypeValue) AppCompatTextView priceType;
    @BindView(R.id.lbLoadingAddressValue) AppCompatTextView loadingAddressValue;
    @BindView(R.id.lbLoadingTimeValue) AppCompatTextView loadingTimeValue;

    @BindView(R.id.tvPriceOwner) AppCompatTextView ownerName;

    @Inject
    BookingSummaryMVP.Presenter presenter;

    private RouteSchedulesWithPrices routeSchedulesWithPrices;
    private ExtraInfo SpotOfferInfo;
    private BookingAddress bookingAddress;
    /**
     * Created in onCreateView; it formats the loading time using the default locale and the
     * default time zone.
     */
    private SimpleDateFormat sdf;

    @BindView(R.id.additionalDetailsGroup) Group additionalDetailsGroup;

    /**
     * Stores the three inputs in the arguments Bundle under the keys that onCreateView reads back,
     * so the keys must match on both sides; the address goes in as a Parcelable and the other two
     * as Serializable values.
     */
    public static BookingSummaryFragment newInstance(RouteSchedulesWithPrices routeSchedulesWithPrices, ExtraInfo info, BookingAddress address) {
        Bundle args = new Bundle();
        args.putSerializable("RouteScheduleInfo", routeSchedulesWithPrices);
        args.putSerializable("SpotOfferInfo", info);
        args.putParcelable("SelectedBookingAddress", address);
        BookingSummaryFragment bookingSummaryFragment = new BookingSummaryFragment();
        bookingSummaryFragment.setArguments(args);
        return bookingSummaryFragment;
    }

    @Override
    protected BookingSummaryMVP.Presenter presenter() {
        return presenter;
    }

    @Override
    protected int layout() {
        return R.layout.fragment_booking_summary;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Runs in onAttach, which comes before onCreateView, so presenter is already set when
        // onCreateView calls presenter.create().
        BookingSummaryComponent.Initializer.init(getComponent(), BookingSummaryFragment.this).inject(BookingSummaryFragment.this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = super.onCreateView(inflater,container,savedInstanceState);
        // Starts the presenter's customer lookups; their results are posted to the main thread, so
        // they arrive only after this method has returned the view.
        BookingSummaryFragment.this.presenter.create();

        // When arguments exist, all three inputs come from them; when there are none, the parent
        // must be a NativeBookingFragment, or the cast throws ClassCastException.
        Bundle args = getArguments();
        if(args != null) {
            routeSchedulesWithPrices = (RouteSchedulesWithPrices) args.getSerializable("RouteScheduleInfo");
        } else {
            routeSchedulesWithPrices = ((NativeBookingFragment)getParentFragment()).getRouteSchedules();
        }
        if(args != null) {
            SpotOfferInfo = (ExtraInfo) args.getSerializable("SpotOfferInfo");
        } else {
            SpotOfferInfo = ((NativeBookingFragment)getParentFragment()).getExtraInfo();
        }
        if(args != null) {
            bookingAddress = getArguments().getParcelable("SelectedBookingAddress");
        } else {
            bookingAddress = ((NativeBookingFragment)getParentFragment()).getBookingAddress();
        }

        // The pattern gives the day, the short month name, a four-digit year, 12-hour time, an
        // AM/PM marker and the zone name.
        sdf = new SimpleDateFormat("dd MMM yyyy hh:mm aaa z");

        // The booking address decides whether the loading address and loading time rows appear;
        // with no address the whole group is hidden and selectedTime is not read.
        if (bookingAddress != null) {
            additionalDetailsGroup.setVisibility(View.VISIBLE);
            loadingAddressValue.setText(bookingAddress.tradingName());

            // SpotOfferInfo and its selectedTime are read here without a check, so both must be
            // non-null whenever an address is present.
            String date = sdf.format(SpotOfferInfo.selectedTime.getTime());
            DateTimeZone.forTimeZone(TimeZone.getDefault());
            loadingTimeValue.setText(date);
        } else {
            additionalDetailsGroup.setVisibility(View.GONE);
        }

        // Route labels are filled only when the full schedule exists; each port label is set only
        // if its location and city name are present, and otherwise it keeps whatever text it had.
        if(routeSchedulesWithPrices != null && routeSchedulesWithPrices.routeScheduleFull != null) {

            RouteSchedulesWithPrices.RouteScheduleFull scheduleFull = routeSchedulesWithPrices.routeScheduleFull;

            if (scheduleFull.fromLocation != null && scheduleFull.fromLocation.cityName != null) {
                arrivalPort.setText(routeSchedulesWithPrices.routeScheduleFull.fromLocation.getCityCountryName());
            }

            if (scheduleFull.toLocation != null && scheduleFull.toLocation.cityName != null) {
                destinationPort.setText(routeSchedulesWithPrices.routeScheduleFull.toLocation.getCityCountryName());
            }

            // transitTime must be a whole number in string form, because Long.parseLong throws
            // NumberFormatException otherwise, including on null; " days" is appended to the
            // converted value.
            String days = ViewUtils.convertSecondsToDays(requireActivity(), Long.parseLong(scheduleFull.transitTime),
                    true, false, false, false) + " days";
            transitTime.setText(days);
        }


        if(routeSchedulesWithPrices != null && routeSchedulesWithPrices.price != null) {
            // The pattern "#,###.00" groups thousands and always shows two decimals, so 1234.5
            // becomes "1,234.50", and 0.5 becomes ".50" because the integer part has no required
            // digit.
            String total = new DecimalFormat("#,###.00").format(routeSchedulesWithPrices.price.total);
            totalPrice.setText(total);
            String base = new DecimalFormat("#,###.00").format(routeSchedulesWithPrices.price.totalBas);
            basePrice.setText(base);

            if(routeSchedulesWithPrices.price.pricesPerContainer != null && routeSchedulesWithPrices.price.pricesPerContainer.size() > 0) {

                // The currency label comes only from the bas entry of the first per-container
                // price; a null or empty list leaves the label unchanged.
                priceType.setText(routeSchedulesWithPrices.price.pricesPerContainer.get(0).bas.currency);
            }
        }

        // Container details are filled with no null check, so SpotOfferInfo must be non-null
        // whichever source supplied it; the weight is shown as its string form followed by " kg".
        containerNumber.setText(String.valueOf(SpotOfferInfo.numberOfContainers));
        containerType.setText(SpotOfferInfo.containerName);
        String weight = SpotOfferInfo.containerWeight + " kg";
        containerWeight.setText(weight);
        commodityType.setText(SpotOfferInfo.commodityName);

        return v;
    }

    @Override
    public void showLoading(boolean show) {
        loading.setVisibility(show ? View.VISIBLE : View.GONE);
    }


    @Override
    public void setCustomerName(String customerNameOrID) {
        labelCustomerName.setText(customerNameOrID);
    }

    @Override
    public void setCustomerLabelName(boolean isInternalUser) {
        if (isInternalUser) {
            requireActivity().getString(R.string.booking_customer_id);
        } else {
            requireActivity().getString(R.string.booking_customer_name);
        }
    }

    /**
     * The pager passes a value here through ViewPagerListener; it is cast to String, so any other
     * type throws ClassCastException, and null shows empty text.
     */
    @Override
    public void settDataToPagerFragment(Object customerID) {
        ownerName.setText((String)customerID);
    }

    @Override
    public Object getDataFromPagerFragment() {
        return null;
    }
}
