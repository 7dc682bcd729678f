/*
 * Handles the pin lock screen's logic: checking and storing the PIN, turning touch id on, choosing
 * a customer and refreshing tokens. Each action reads or writes preferences, or calls the login
 * and user data layers as Rx observables. Observable work is subscribed on the io scheduler, and
 * results are delivered on the Android main thread. Every such subscription is added to the
 * subscription container inherited from BasePresenter. Results reach the screen only through
 * PinLockMVP.View callbacks, never through return values.
 */
package com.brarimex.trackandtrace.ui.login.pinlock;

import android.util.Log;

import com.brarimex.trackandtrace.data.LoginManager;
import com.brarimex.trackandtrace.data.TrackingManager;
import com.brarimex.trackandtrace.data.analytics.AnalyticsManager;
import com.brarimex.trackandtrace.data.model.Customer;
import com.brarimex.trackandtrace.data.preferences.PreferenceManager;
import com.brarimex.trackandtrace.data.repository.UserRepository;
import com.brarimex.trackandtrace.ui.BasePresenter;
import com.brarimex.trackandtrace.util.AppLogger;
import com.brarimex.trackandtrace.util.Encryption;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class PinLockPresenter extends BasePresenter<PinLockMVP.View> implements PinLockMVP.Presenter {

    private AnalyticsManager analyticsManager;

    private LoginManager loginManager;

    /**
     * Source of the stored PIN, the touch id flags, the refresh token and the logged-in flag.
     */
    private PreferenceManager rxPreferenceManager;

    private UserRepository userRepository;

    private TrackingManager trackingManager;

    protected PinLockPresenter(PinLockMVP.View view, AnalyticsManager analyticsManager, LoginManager loginManager,
                               PreferenceManager rxPreferenceManager,
                               UserRepository userRepository,
                               TrackingManager trackingManager) {
        super(view);
        this.analyticsManager = analyticsManager;
        this.loginManager = loginManager;
        this.rxPreferenceManager = rxPreferenceManager;
        this.trackingManager = trackingManager;
        this.userRepository = userRepository;
    }


    @Override
    public void checkPin(String pin) {
        // take(1) makes the check use only the first stored value, so later preference changes do
        // not call validatePin again.
        subscription.add(rxPreferenceManager.getMobilePinLok()
                .take(1)
                .flatMap(pinCached -> {
                    AppLogger.debug("PIN", "pin cached");
                    // A PIN stored as plain digits is migrated to the encrypted form
                    if (isInteger(pinCached)) {
                        // Example: a stored "1234" parses as an int, so it is encrypted, written
                        // back, and the encrypted value flows on. A stored value that fails to
                        // parse is passed through unchanged as already encrypted.
                        pinCached = Encryption.encryptBase64(pinCached);
                        AppLogger.debug("PIN", "pin cached was int: saving encrypted");
                        rxPreferenceManager.setMobilePinLock(pinCached);
                    }
                    return Observable.just(pinCached);
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(pinCached -> {
                    AppLogger.debug("PIN", "pin checked");
                    // The stored value is decrypted and compared with the typed pin using
                    // String.equals; the view receives only true or false.
                    view.validatePin(Encryption.decryptBase64(pinCached).equals(pin));
                }));
    }

    /**
     * Returns true only when parseInt accepts the whole string. For example, "0042" and "-7" pass,
     * while null, "", "12a" and digit strings beyond the int range such as "3000000000" fail.
     */
    private static boolean isInteger(String s) {
        try {
            Integer.parseInt(s);
        } catch (NumberFormatException | NullPointerException e) {
            return false;
        }
        // only got here if we didn't return false
        return true;
    }

    @Override
    public void setDeviceHasTouchId() {
        rxPreferenceManager.setIfDeviceHasTouchId(true);
    }

    @Override
    public void continueWithoutLogin() {
        // Each value emitted by signOut triggers redirectScreen. A sign-out error is only logged,
        // so the view is not told to redirect.
        subscription.add(loginManager.signOut()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(v -> {
                    view.redirectScreen();
                }, e -> Log.e("PIN", "sign out failed", e)));
    }


    @Override
    public void create() {
        subscription.add(rxPreferenceManager.hasTouchId()
                .take(1)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(b -> {
                    // When the stored flag is false, nothing is shown.
                    if (b) {
                        view.showTouchId();
                    }
                }));
    }

    @Override
    public void setMobilePin(String pin) {
        // Runs synchronously on the caller's thread. The pin is stored only in encrypted form, the
        // has-pin flag is set, and then the fingerprint dialog is requested.
        String encryptedPin = Encryption.encryptBase64(pin);
        rxPreferenceManager.setMobilePinLock(encryptedPin);
        Log.e("ENCRYPTION", "saved encrypted");
        rxPreferenceManager.setHasMobilePin(true);
        view.showFingerPrintDialog();
    }

    @Override
    public void setTouchId(boolean save) {
        // The choice is saved first; the locally stored customers are then loaded once and handed
        // to the view.
        rxPreferenceManager.setTouchId(save);
        subscription.add(loginManager.getCustomersFromLocal()
                .take(1)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(customers -> view.getCustomers(customers)));
    }

    @Override
    public void useTouchId() {
        view.showBioMetricDialog(false);
    }

    @Override
    public void selectCustomer(Customer customer) {
        // Tracked before the chain below runs, so it is recorded even if selecting the customer
        // fails.
        analyticsManager.trackSetCustomer(customer.getCustomerCode());
        // The customer is stored locally with isSelected set to 1 only after setCurrentCustomer
        // emits. The inner flatMap discards putCustomer's value and re-emits b, the result from
        // setCurrentCustomer.
        subscription.add(loginManager.setCurrentCustomer(customer.getCustomerCode(), false)
                .flatMap(b -> userRepository.putCustomer(customer.toBuilder()
                        .isSelected(1)
                        .build()).flatMap(v -> Observable.just(b)))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(e -> {
                    // On an error this shows the selection error, and the error handler in
                    // subscribe then logs the same error.
                    view.showErrorSelectingCustomer();
                })
                .subscribe(b -> {
                    // A false result from setCurrentCustomer shows the same error as a failure and
                    // does not mark the user logged in.
                    if (b) {
                        rxPreferenceManager.setLoggedIn(true);
                        view.goToShipments();
                    } else {
                        view.showErrorSelectingCustomer();
                    }
                }, e -> Log.e("PIN", "select customer failed", e)));
    }

    @Override
    public void refreshCustomer() {
        // Chains three steps for the selected customer: mark it selected locally, read the refresh
        // token, then refresh all tokens for its customer code. Each take(1) limits its source to
        // one value.
        subscription.add(loginManager.getSelectedCustomer()
                .take(1)
                .flatMap(customer ->
                        userRepository.putCustomer(customer.toBuilder()
                                .isSelected(1)
                                .build())
                                .take(1)
                                .flatMap(v -> rxPreferenceManager.getRefreshToken()
                                        .take(1)
                                        .flatMap(refreshToken -> loginManager.refreshAllTokens(refreshToken, customer.getCustomerCode()))
                                ))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(e -> {
                    // Success is signalled by a null value from refreshAllTokens. Any non-null
                    // value, like an error in the chain, shows the invalid-access message.
                    if (e == null) {
                        rxPreferenceManager.setLoggedIn(true);
                        view.goToShipments();
                    } else {
                        view.showInvalidAccessError();
                    }
                }, t -> view.showInvalidAccessError()));
    }

}
