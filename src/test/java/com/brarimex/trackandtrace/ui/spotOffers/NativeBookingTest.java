package com.brarimex.trackandtrace.ui.spotOffers;

import static org.junit.Assert.assertEquals;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;

import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.brarimex.trackandtrace.R;
import com.brarimex.trackandtrace.SpotApp;
import com.brarimex.trackandtrace.ui.main.MainActivity;
import com.brarimex.trackandtrace.ui.spotOffers.nativebooking.AddAddress.AddAddressFragment;
import com.brarimex.trackandtrace.ui.spotOffers.nativebooking.BookingConfirmation.BookingConfirmationFragment;
import com.brarimex.trackandtrace.ui.spotOffers.nativebooking.BookingError.BookingErrorFragment;
import com.brarimex.trackandtrace.ui.spotOffers.nativebooking.NativeBookingFragment;
import com.brarimex.trackandtrace.ui.spotOffers.nativebooking.RecentAddress.CarrierHaulageFragment;
import com.brarimex.trackandtrace.ui.spotOffers.spotofferdetail.SpotOfferDetailFragment;
import com.brarimex.trackandtrace.util.CustomTimePickerDialog;

import java.util.Calendar;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import standin.StandInServer;

/** J55 and J56 through the running app, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class NativeBookingTest {

    @Before
    public void startServer() throws Exception {
        StandInServer.start();
    }

    @After
    public void stopServer() {
        StandInServer.stop();
    }

    /** Select & book on the first offer of a Shanghai to Rotterdam search. */
    static void selectAndBook(MainActivity main, boolean carrierPickup) throws Exception {
        SpotApp.click(SpotApp.search(main, "Shang", "Rotter", carrierPickup).getView().findViewById(R.id.spot_offer_list), 0);
        SpotApp.shown(main, SpotOfferDetailFragment.class).getView().findViewById(R.id.select_book_btn).performClick();
    }

    /** Accepts the terms and swipes the book button to its end, which submits the booking. */
    static void swipeToBook(MainActivity main) throws Exception {
        View booking = SpotApp.shown(main, NativeBookingFragment.class).getView();
        SpotApp.await(() -> booking.findViewById(R.id.loading).getVisibility() == View.GONE);
        ((CompoundButton) booking.findViewById(R.id.acceptBooking)).setChecked(true);
        MotionLayout swipe = booking.findViewById(R.id.btn_swipe_layout);
        swipe.transitionToEnd();
        Canvas canvas = new Canvas(Bitmap.createBitmap(400, 100, Bitmap.Config.ARGB_8888));
        SpotApp.await(() -> {
            swipe.draw(canvas);
            return !(SpotApp.top(main) instanceof NativeBookingFragment);
        });
    }

    /** Customer and office load, the swipe books, and the confirmation shows the booking number. */
    @Test
    public void bookingIsConfirmed() throws Exception {
        MainActivity main = SpotApp.signedIn();
        selectAndBook(main, false);
        View booking = SpotApp.shown(main, NativeBookingFragment.class).getView();
        SpotApp.await(() -> SpotApp.text(booking, R.id.customerName).length() > 0);
        assertEquals("Jane Shipper", SpotApp.text(booking, R.id.customerName));
        assertEquals("23 days", SpotApp.text(booking, R.id.lbTransitValue));
        swipeToBook(main);
        View done = SpotApp.shown(main, BookingConfirmationFragment.class).getView();
        assertEquals("Your booking number is PB700001", SpotApp.text(done, R.id.booking_number));
    }

    /** A booking the back end does not answer shows the error screen, which offers a retry and a new search. */
    @Test
    public void failedBookingOffersANewSearch() throws Exception {
        MainActivity main = SpotApp.signedIn();
        View error = bookingError(main);
        assertEquals(View.VISIBLE, error.findViewById(R.id.booking_try_again).getVisibility());
        assertEquals("New search", SpotApp.text(error, R.id.booking_new_search));
        error.findViewById(R.id.booking_new_search).performClick();
        SpotApp.shown(main, SpotOffersFragment.class);
    }

    /** Try again on the error screen books once the back end answers, and the confirmation shows the booking. */
    @Test
    public void failedBookingIsConfirmedOnRetry() throws Exception {
        MainActivity main = SpotApp.signedIn();
        View error = bookingError(main);
        error.findViewById(R.id.booking_try_again).performClick();
        View done = SpotApp.shown(main, BookingConfirmationFragment.class).getView();
        assertEquals("Your booking number is PB700001", SpotApp.text(done, R.id.booking_number));
        assertEquals("Shanghai, China", SpotApp.text(done, R.id.dep_city_tv));
    }

    /** A booking sent, once the customer has loaded, while the back end is down; up again once the error screen shows. */
    private static View bookingError(MainActivity main) throws Exception {
        selectAndBook(main, false);
        View booking = SpotApp.shown(main, NativeBookingFragment.class).getView();
        SpotApp.await(() -> SpotApp.text(booking, R.id.customerName).length() > 0);
        StandInServer.stop();
        swipeToBook(main);
        View error = SpotApp.shown(main, BookingErrorFragment.class).getView();
        StandInServer.start();
        return error;
    }

    /** Store-door pickup (J56): the added loading address, a load date and a working-hours time go to the booking. */
    @Test
    public void storeDoorPickupAddressAndTime() throws Exception {
        MainActivity main = SpotApp.signedIn();
        View pickup = addLoadingAddress(main);
        pickDate(pickup);
        pickTime(pickup, 10, 30);
        pickup.findViewById(R.id.proceedToReview).performClick();
        View booking = SpotApp.shown(main, NativeBookingFragment.class).getView();
        SpotApp.await(() -> SpotApp.text(booking, R.id.lbLoadingAddressValue).length() > 0);
        assertEquals("Harbour Goods", SpotApp.text(booking, R.id.lbLoadingAddressValue));
    }

    /** A load time outside working hours is refused with a dialog and leaves the time unchosen. */
    @Test
    public void loadTimeOutsideWorkingHoursIsRefused() throws Exception {
        MainActivity main = SpotApp.signedIn();
        View pickup = addLoadingAddress(main);
        pickDate(pickup);
        pickTime(pickup, 22, 0);
        SpotApp.await(() -> ShadowDialog.getLatestDialog().isShowing());
        ShadowDialog.getLatestDialog().dismiss();
        assertEquals(main.getString(R.string.label_load_time), SpotApp.text(pickup, R.id.loadTime));
        pickup.findViewById(R.id.proceedToReview).performClick();
        SpotApp.idle();
        assertEquals(CarrierHaulageFragment.class, SpotApp.top(main).getClass());
    }

    /** A load time five past the hour shows its minutes as two digits. */
    @Test
    public void loadTimeShowsTwoDigitMinutes() throws Exception {
        MainActivity main = SpotApp.signedIn();
        View pickup = addLoadingAddress(main);
        pickDate(pickup);
        pickTime(pickup, 10, 5);
        assertEquals("10:05 AM", SpotApp.text(pickup, R.id.loadTime));
    }

    /** Books an offer with carrier pickup, adds its loading address and picks that address. */
    static View addLoadingAddress(MainActivity main) throws Exception {
        selectAndBook(main, true);
        SpotApp.click(SpotApp.shown(main, CarrierHaulageFragment.class).getView().findViewById(R.id.recent_address_list), 0);
        View add = SpotApp.shown(main, AddAddressFragment.class).getView();
        ((EditText) add.findViewById(R.id.customer_name_input)).setText("Harbour Goods BV");
        ((EditText) add.findViewById(R.id.customer_trading_name)).setText("Harbour Goods");
        ((EditText) add.findViewById(R.id.streetName)).setText("Century Avenue");
        ((EditText) add.findViewById(R.id.houseNumber)).setText("88");
        ((EditText) add.findViewById(R.id.postalCode)).setText("200120");
        add.findViewById(R.id.addAddress).performClick();
        View pickup = SpotApp.shown(main, CarrierHaulageFragment.class).getView();
        RecyclerView addresses = pickup.findViewById(R.id.recent_address_list);
        SpotApp.await(() -> addresses.getAdapter() != null && addresses.getAdapter().getItemCount() == 2);
        SpotApp.click(addresses, 1);
        return pickup;
    }

    static void pickDate(View pickup) {
        pickup.findViewById(R.id.loadDate).performClick();
        DatePickerDialog date = (DatePickerDialog) ShadowDialog.getLatestDialog();
        Calendar first = Calendar.getInstance();
        first.setTimeInMillis(date.getDatePicker().getMinDate());
        date.updateDate(first.get(Calendar.YEAR), first.get(Calendar.MONTH), first.get(Calendar.DAY_OF_MONTH));
        date.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        SpotApp.idle();
    }

    static void pickTime(View pickup, int hour, int minute) {
        pickup.findViewById(R.id.loadTime).performClick();
        CustomTimePickerDialog time = (CustomTimePickerDialog) ShadowDialog.getLatestDialog();
        time.updateTime(hour, minute);
        time.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        SpotApp.idle();
    }
}
