/*
 * Drives the main screen: it decides which fragment the view shows for each State, keeps the
 * notification badge, login state and connectivity alerts current, and runs a periodic token
 * refresh. create subscribes to tracked items, notifications, login status, connectivity and the
 * analytic id, and its tracked-items chain sets the showLanding and hasOfficeSelected flags that
 * switchState later reads. clickTab and switchState share the state field, so setState,
 * setShipmentdIdDeeplink and setPointToPointSearch must run before the switch that depends on
 * their values. startAutoLogin, pauseAutoLogin and stopAutoLogin share the timer, secondsPassed,
 * timeStamp and retryCount fields, which startAzureLogin also updates. Most chains are added to
 * the inherited subscription, work on an io thread and deliver on the main thread.
 */
package com.brarimex.trackandtrace.ui.main;

import android.os.CountDownTimer;
import android.util.Pair;

import com.brarimex.trackandtrace.data.ConfigManager;
import com.brarimex.trackandtrace.data.ConfigManagerImpl;
import com.brarimex.trackandtrace.data.HelpManager;
import com.brarimex.trackandtrace.data.LoginManager;
import com.brarimex.trackandtrace.data.TrackingManager;
import com.brarimex.trackandtrace.data.analytics.AnalyticsManager;
import com.brarimex.trackandtrace.data.model.PointToPointSearch;
import com.brarimex.trackandtrace.data.model.internaluser.CustomerData;
import com.brarimex.trackandtrace.data.preferences.PreferenceManager;
import com.brarimex.trackandtrace.data.repository.UserRepository;
import com.brarimex.trackandtrace.ui.BasePresenter;
import com.brarimex.trackandtrace.ui.account.pinChanged.PinChangedFragment;
import com.brarimex.trackandtrace.ui.bolsImportOverview.guestFollowedBols.GuestFollowedBolsFragment;
import com.brarimex.trackandtrace.ui.bolsImportOverview.search.SearchItemFragment;
import com.brarimex.trackandtrace.ui.bookonline.BookOnlineFragment;
import com.brarimex.trackandtrace.ui.changeLanguage.ChangeLanguageFragment;
import com.brarimex.trackandtrace.ui.chat.ChatFragment;
import com.brarimex.trackandtrace.ui.feedback.FeedbackFragment;
import com.brarimex.trackandtrace.ui.landing.TrackingLandingFragment;
import com.brarimex.trackandtrace.ui.localoffice.LocalOfficeFragment;
import com.brarimex.trackandtrace.ui.localoffice.search.LocalOfficeSearchFragment;
import com.brarimex.trackandtrace.ui.login.LoginFragment;
import com.brarimex.trackandtrace.ui.login.TwoFactorAuth.TwoFactorAuthFragment;
import com.brarimex.trackandtrace.ui.login.entercustomer.EnterCustomerFragment;
import com.brarimex.trackandtrace.ui.morebottomtab.MoreBottomTabFragment;
import com.brarimex.trackandtrace.ui.notifications.NotificationsFragment;
import com.brarimex.trackandtrace.ui.schedules.SchedulesFragment;
import com.brarimex.trackandtrace.ui.schedules.pointtopoint.results.PointToPointResultFragment;
import com.brarimex.trackandtrace.ui.spotOffers.SpotOffersFragment;
import com.brarimex.trackandtrace.ui.spotOffers.pricebook.PriceAndBookFragment;
import com.brarimex.trackandtrace.ui.termsFragment.TermsFragment;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class MainPresenter extends BasePresenter<MainMvp.View> implements MainMvp.Presenter {

    private final TrackingManager trackingManager;
    private final HelpManager helpManager;
    private LoginManager loginManager;
    private AnalyticsManager analyticsManager;
    private UserRepository userRepository;
    private final PreferenceManager preferenceManager;
    private final Observable<Boolean> connectivityStatus;

    /**
     * The screen currently requested; null until create's first tracked-items emission or a
     * setState call, and compared by clickTab so a repeated click on the same state does nothing.
     */
    private State state;
    /**
     * True when no items are tracked; written by create and by the SHIPMENTS case, which shows the
     * landing page only when this is true and the user is not logged in.
     */
    private boolean showLanding;
    /**
     * Set as a side effect inside create's tracked-items chain; it stays false until that chain
     * emits, so an early LOCAL_OFFICE switch opens the office search.
     */
    private boolean hasOfficeSelected;
    /**
     * Shipment id stored by setShipmentdIdDeeplink and read by the SEARCH_SHIPMENT case.
     */
    private String shipmentIdDeelLink;
    /**
     * This and pointToPointSearchIndex are set by setPointToPointSearch and read only when
     * POINT_TO_POINT_RESULT is shown.
     */
    private PointToPointSearch pointToPointSearch;
    private String pointToPointSearchIndex;
    private CustomerData customerDetails;


    /**
     * The running refresh timer; replaced on each startAutoLogin and set to null by pauseAutoLogin
     * and stopAutoLogin.
     */
    private CountDownTimer timer;
    /**
     * Seconds already spent in the current refresh interval, incremented on each one-second tick
     * and kept across a pause so the next timer only runs for the remainder.
     */
    private long secondsPassed;
    private static final int AUTO_REFRESH_INTERVAL = 43; //minutes
    /**
     * Wall-clock millis recorded by pauseAutoLogin; reset to 0 by stopAutoLogin.
     */
    private long timeStamp;
    /**
     * While true, a timer finish performs no refresh and starts no new timer.
     */
    private boolean isInBackground;
    /**
     * Consecutive failed refresh responses; the second in a row ends the session instead of
     * restarting the timer.
     */
    private int retryCount;
    private boolean openDetail;
    private final ConfigManager configManager;
    /**
     * Update thresholds passed to the view; both start at 3 and are replaced by getAutoUpdateData
     * from config, with 2 and 3 as the fallbacks when no config entry arrives.
     */
    private int flexibleUpdate = 3;
    private int immediateUpdate = 3;

    /**
     * Values name the screens and actions that clickTab and switchState work with; the current one
     * is held in the state field.
     */
    public enum State {SHIPMENTS, SCHEDULES, GUIDES, CONTACT_US, QUOTE, ACCOUNT, SWITCH_CUSTOMER, LOCAL_OFFICE, FEEDBACK, PIN_CHANGED, TERMS_AND_CONDITIONS, NOTIFICATIONS, SEARCH_SHIPMENT, POINT_TO_POINT_RESULT, SHIPMENT_DETAILS_NOTIFICATION, CONTAINER_NOTIFICATION, BOL_NOTIFICATION, OTHER, INSERT_CUSTOMER, CHANGE_LANGUAGE, LOGIN, BOOK_ONLINE, MORE_BOTTOM_TAB, TWO_FACTOR_PIN, SPOT_OFFERS, SPOT_OFFERS_SELECTION, CHAT}

    /**
     * Only stores the collaborators; nothing is subscribed until create runs.
     */
    protected MainPresenter(MainMvp.View view, TrackingManager trackingManager, AnalyticsManager analyticsManager, UserRepository userRepository, HelpManager helpManager, LoginManager loginManager, PreferenceManager preferenceManager, Observable<Boolean> connectivityStatus, ConfigManager configManager) {
        super(view);
        this.trackingManager = trackingManager;
        this.loginManager = loginManager;
        this.analyticsManager = analyticsManager;
        this.userRepository = userRepository;
        this.helpManager = helpManager;
        this.preferenceManager = preferenceManager;
        this.connectivityStatus = connectivityStatus;
        this.configManager = configManager;
    }

    @Override
    public void create(final State state) {

        // Emits whether the tracked-item list is empty, re-reading the selected office on each
        // list change to set hasOfficeSelected; distinctUntilChanged re-routes the screen only
        // when the list flips between empty and non-empty, so going from 0 to 1 item re-routes but
        // 1 to 2 does not.
        subscription.add(this.trackingManager
                .getTrackedItems()
                .flatMap(guestFollowedBols -> helpManager.getSelectedOffice().flatMap(offices -> {
                    hasOfficeSelected = offices != null;
                    return Observable.just(guestFollowedBols);
                }))
                .map(guestFollowedBols -> guestFollowedBols.size() == 0)
                .distinctUntilChanged()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(showLanding -> {
                    // The caller's state is used only while this.state is still null; any later
                    // flip, or a first emission after setState, routes to SHIPMENTS.
                    State newState = state;
                    this.showLanding = showLanding;
                    if (this.state != null) {
                        newState = State.SHIPMENTS;
                    }
                    this.state = newState;
                    switchState(newState, false);
                }));

        // Keeps the badge equal to the number of unread notifications; a null or empty list gives
        // 0.
        subscription.add(
                userRepository.getNotifications()
                        .flatMap(notifications -> {
                            if (notifications == null || notifications.size() == 0) {
                                return Observable.just(new ArrayList());
                            }
                            return Observable.from(notifications).filter(notification -> !notification.isRead()).toList();
                        })
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(notifications -> view.setNumberOfNotifications(notifications.size())));

        subscription.add(this.trackingManager
                .isUserLoggedIn()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(value -> view.setUserIsLoggedIn(value)));

        // Each true status dismisses the alert and adds a new one-shot lookup of the banner
        // config, whose non-null result is shown as an alert; a false status shows the
        // disconnected alert.
        subscription.add(connectivityStatus
                .subscribe(status -> {
                    if (view == null) {
                        return;
                    }
                    if (!status) {
                        view.showDisconnectedAlert();
                    } else {
                        view.dismissConnectionAlert();
                        subscription.add(
                                configManager.getConfig(ConfigManagerImpl.BANNER_MESSAGE)
                                        .subscribeOn(Schedulers.io())
                                        .observeOn(AndroidSchedulers.mainThread())
                                        .subscribe(getConfigResponse -> {
                                            if (getConfigResponse != null) {
                                                view.showConfigAlert(getConfigResponse);
                                            }
                                        }));

                    }
                }));
        // Only the first stored analytic id is handed to the view; unlike the other chains there
        // is no observeOn here.
        subscription.add(this.preferenceManager
                .getAnalyticId()
                .take(1)
                .subscribeOn(Schedulers.io())
                .subscribe(analyticId -> {
                    view.setUserIdToAppBoy(analyticId);
                }));
    }

    @Override
    public void clickTab(State newState, boolean stateBack) {
        // On a real change the new screen is shown at once, and the price-book preference is read
        // afterwards to decide whether it must be replaced.
        if (this.state != newState) {
            this.state = newState;
            switchState(newState, stateBack);

            preferenceManager.getPriceBookShown()
                    .take(1)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(showSpotStartPage -> {

                        // When SPOT_OFFERS is reached from a spot-offers login journey with the
                        // flag set, the selection screen replaces the price-book screen that
                        // switchState just showed, and both flags are cleared so this happens
                        // once.
                        if (this.state.equals(State.SPOT_OFFERS) && showSpotStartPage && LoginFragment.isFromSpotJourney) {
                            view.showMenuFragment(MenuItem.SPOT_OFFERS, "spot_offers", SpotOffersFragment.newInstance(), true, stateBack);
                            preferenceManager.isPriceBookShown(false);
                            LoginFragment.isFromSpotJourney = false;
                        } else {
                            // The static journey flag is cleared on every other outcome too; if
                            // another click changed this.state before the preference arrived, that
                            // newer state is shown again.
                            LoginFragment.isFromSpotJourney = false;
                            if (this.state != newState) {
                                switchState(this.state,stateBack);
                            }
                        }
                    });
        }
    }

    @Override
    public void switchState(State state, boolean stateBack) {
        // Shows the screen for a state without touching the state field, which create and clickTab
        // set first; top-level screens go through showMenuFragment with stateBack passed on, child
        // screens through showChildMenuFragment, and some states call dedicated view methods.
        switch (state) {
            case SHIPMENTS:
                    // Re-reads the tracked items and login status once each instead of trusting
                    // the cached flag: 0 items and logged out gives the landing fragment, while 0
                    // items and logged in, or any items at all, gives the followed list.
                    trackingManager.getTrackedItems()
                            .take(1)
                            .flatMap(follows -> {
                                showLanding = follows.size() == 0;
                                return trackingManager.isUserLoggedIn().take(1);
                            }).subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(isLoggedIn -> {
                                if (showLanding && !isLoggedIn) {
                                    view.showMenuFragment(MenuItem.SHIPMENTS, "shipments_landing", TrackingLandingFragment.newInstance(), true, stateBack);
                                } else {
                                    view.showMenuFragment(MenuItem.SHIPMENTS, "shipments", GuestFollowedBolsFragment.newInstance(), true, stateBack);
                                }
                            });
                    break;
            case SCHEDULES:
                view.showMenuFragment(MenuItem.SCHEDULES, "schedules", SchedulesFragment.newInstance(), true, stateBack);
                break;
            case SPOT_OFFERS:
                view.showMenuFragment(MenuItem.SPOT_OFFERS, "price_book", PriceAndBookFragment.newInstance(), true, stateBack);
                break;
            case SPOT_OFFERS_SELECTION:
                view.showMenuFragment(MenuItem.SPOT_OFFERS, "spot_offers", SpotOffersFragment.newInstance(), true, stateBack);
                break;
            case SWITCH_CUSTOMER:
                view.switchCustomer();
                break;
            case LOCAL_OFFICE:
                // Relies on hasOfficeSelected from create: without a selected office the search
                // screen opens, otherwise the office screen with origin SOMETHING_ELSE.
                if (!hasOfficeSelected) {
                    view.showMenuFragment(MenuItem.LOCAL_OFFICE, "local_office_search", LocalOfficeSearchFragment.newInstance(null), false, stateBack);
                } else {
                    view.showMenuFragment(MenuItem.LOCAL_OFFICE, "local_office", LocalOfficeFragment.newInstance(null, AnalyticsManager.ContactUsOrigin.SOMETHING_ELSE), true, stateBack);
                }
                break;
            case FEEDBACK:
                view.showMenuFragment(MenuItem.GIVE_FEEDBACK, "feedback", FeedbackFragment.newInstance(), false, stateBack);
                break;
            case BOOK_ONLINE:
                view.showMenuFragment(null, "book_online", BookOnlineFragment.newInstance(), false, stateBack);
                break;
            case CHAT:
                view.showMenuFragment(null, "live_customer_chat", ChatFragment.newInstance(), false, stateBack);
                break;
            case MORE_BOTTOM_TAB:
                view.showMenuFragment(MenuItem.MORE, "more_bottom_tab", MoreBottomTabFragment.newInstance(), true, stateBack);
                break;
            case TERMS_AND_CONDITIONS:
                view.showMenuFragment(MenuItem.TERMS_AND_CONDITIONS, "terms_and_conditions", TermsFragment.newInstance(), false, stateBack);
                break;
            case PIN_CHANGED:
                // Child screens take no stateBack argument.
                view.showChildMenuFragment(null, "pin_changed", PinChangedFragment.newInstance(), false);
                break;
            case NOTIFICATIONS:
                view.showChildMenuFragment(null, "notifications", NotificationsFragment.newInstance(), false);
                break;
            case SEARCH_SHIPMENT:
                // Uses the id stored by setShipmentdIdDeeplink, which is null if that setter was
                // never called.
                view.showChildMenuFragment(MenuItem.SHIPMENTS, "search_shipment", SearchItemFragment.newInstance(shipmentIdDeelLink, true), false);
                break;
            case POINT_TO_POINT_RESULT:
                // Uses the search, index and open-detail flag stored by setPointToPointSearch, so
                // that call must come first.
                view.showChildMenuFragment(MenuItem.SCHEDULES, "point_to_point_result", PointToPointResultFragment.newInstance(pointToPointSearch, pointToPointSearchIndex, openDetail), false);
                break;
            case CONTAINER_NOTIFICATION:
                view.showContainerNotifications();
                break;
            case BOL_NOTIFICATION:
                view.showBolNotifications();
                break;
            case INSERT_CUSTOMER:
                // Customer selection disables the menu buttons and deactivates all tabs before
                // showing the entry screen in its initial-selection mode.
                view.disableMenuButtons(true);
                view.deactivateAllTabs();
                view.showChildMenuFragment(null, "enter_customer", EnterCustomerFragment.newInstance("initial_selection", false), false);
                break;
            case LOGIN:
                // The login and two-factor screens both deactivate all tabs first.
                view.deactivateAllTabs();
                view.showMenuFragment(null, "login", LoginFragment.newInstance(), true, stateBack);
                break;
            case CHANGE_LANGUAGE:
                view.showChildMenuFragment(MenuItem.CHANGE_LANGUAGE, "change_language", ChangeLanguageFragment.newInstance(), true);
                break;
            case TWO_FACTOR_PIN:
                view.deactivateAllTabs();
                view.showMenuFragment(null, "two_factor_pin", TwoFactorAuthFragment.newInstance(false, false, false), true, stateBack);
                // States without a case here, such as GUIDES or OTHER, leave the screen
                // unchanged.
                break;
        }
    }

    @Override
    public void setState(State state) {
        // Records the state without showing anything; it changes what clickTab treats as already
        // shown and makes create's next emission route to SHIPMENTS.
        this.state = state;
    }

    @Override
    public State getState() {
        return state;
    }

    @Override
    public void setShipmentdIdDeeplink(String shipmentId) {
        this.shipmentIdDeelLink = shipmentId;
    }

    @Override
    public void logOutUser() {
        // Signs out, then calls deleteUserBols, and shows the login screen only after that
        // deletion emits and while the view is still attached.
        subscription.add(
                loginManager.signOut()
                        .flatMap(logoutResult -> trackingManager.deleteUserBols())
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(response -> {
                            if (view != null) {
                                view.showLogin();
                            }
                        }));
    }

    @Override
    public void startAutoLogin() {
        // Clearing isInBackground lets the new timer's finish refresh again.
        isInBackground = false;
        // After a pause, the seconds spent away are added to the count; a fresh start or one after
        // stopAutoLogin leaves it at 0 and the timer runs the full interval.
        if (secondsPassed > 0) {
            // For example, 300 seconds counted before a pause and a resume 120 seconds later give
            // 420, so the timer below runs 2,580,000 − 420,000 = 2,160,000 ms.
            secondsPassed = secondsPassed + (TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis()) - TimeUnit.MILLISECONDS.toSeconds(timeStamp));
        }
        // Ticks once a second only to count secondsPassed; the length is the whole interval minus
        // the time already spent.
        timer = new CountDownTimer(TimeUnit.MINUTES.toMillis(AUTO_REFRESH_INTERVAL) - TimeUnit.SECONDS.toMillis(secondsPassed), 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                secondsPassed++;
            }

            @Override
            public void onFinish() {
                // A finish while detached or in the background does nothing, and no new timer is
                // started.
                if (view != null && !isInBackground) {
                    subscription.add(
                            loginManager.getSelectedCustomer()
                                    .take(1)
                                    .flatMap(customer -> preferenceManager.getRefreshToken()
                                            .take(1)
                                            .flatMap(refreshToken -> preferenceManager.getInternalLogin()
                                                    .take(1)
                                                    .flatMap(isInternalLogin -> {
                                                        // Internal logins hand the refresh to the view and
                                                        // emit null, which the subscriber below counts as
                                                        // success and so restarts the timer.
                                                        if (isInternalLogin) {
                                                            view.refreshAzureToken();
                                                            return Observable.just(null);
                                                        }
                                                        // Without a refresh token or a selected customer
                                                        // there is nothing to refresh, and the null result
                                                        // also counts as success.
                                                        if (refreshToken == null) {
                                                            return Observable.just(null);
                                                        } else if (customer != null) {
                                                            return loginManager.refreshAllTokens(refreshToken, customer.getCustomerCode());
                                                        } else {
                                                            return Observable.just(null);
                                                        }
                                                    }))).subscribeOn(Schedulers.io())
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(response -> {
                                        // A null response or code 200 resets the failure count and
                                        // any other code adds one; for example 200 then 500 gives
                                        // counts 0 and 1 with a restart each time, and a second
                                        // 500 in a row gives 2, which shows session expired and
                                        // leaves no timer running.
                                        if (response == null || Integer.parseInt(response.code()) == 200) {
                                            retryCount = 0;
                                        } else {
                                            retryCount++;
                                        }
                                        if (retryCount == 2) {
                                            view.showSessionExpired();
                                        } else {
                                            // Restarting from 0 gives the next refresh a full
                                            // interval.
                                            secondsPassed = 0;
                                            startAutoLogin();
                                        }
                                    }));
                }
            }
        };
        timer.start();
    }

    @Override
    public void stopAutoLogin() {
        // Cancels and drops the timer and clears every counter, so the next startAutoLogin runs a
        // full interval with no failures carried over.
        if (timer != null) {
            timer.cancel();
        }
        retryCount = 0;
        timeStamp = 0;
        secondsPassed = 0;
        timer = null;
    }

    @Override
    public void startAzureLogin(String token) {
        // Refreshes internal tokens from the stored refresh token, the given token and the
        // customer code, country code and office in the stored customer data; a selected customer
        // and customer data are both required, though only the data's fields are sent.
        subscription.add(
                loginManager.getSelectedCustomer()
                        .take(1)
                        .flatMap(customer -> preferenceManager.getCustomerData()
                                .take(1)
                                .flatMap(customerData -> preferenceManager.getRefreshToken()
                                        .take(1)
                                        .flatMap(refreshToken -> {
                                            if (refreshToken == null) {
                                                return Observable.just(null);
                                            } else if (customer != null && customerData != null) {
                                                return loginManager.refreshAllInternalTokens(refreshToken, token, customerData.customerCode(), customerData.countryCode(), customerData.office());
                                            } else {
                                                return Observable.just(null);
                                            }
                                        }))).subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(response -> {
                            // Same retry rule as the timer's refresh: success resets the count and
                            // restarts the timer, and a second consecutive failure shows session
                            // expired.
                            if (response == null || Integer.parseInt(response.code()) == 200) {
                                retryCount = 0;
                            } else {
                                retryCount++;
                            }
                            if (retryCount == 2) {
                                view.showSessionExpired();
                            } else {
                                secondsPassed = 0;
                                startAutoLogin();
                            }
                        }));
    }

    @Override
    public void pauseAutoLogin() {
        // Cancels the timer but keeps secondsPassed, stamping the pause time so startAutoLogin can
        // add the gap on resume.
        if (timer != null) {
            timer.cancel();
        }
        timer = null;
        timeStamp = System.currentTimeMillis();
        isInBackground = true;

    }

    @Override
    public void setPointToPointSearch(PointToPointSearch pointToPointSearch, String index, boolean isOpenDetail) {
        // Only stores the values read by the POINT_TO_POINT_RESULT case; nothing is shown here.
        this.pointToPointSearch = pointToPointSearch;
        this.pointToPointSearchIndex = index;
        this.openDetail = isOpenDetail;
    }

    @Override
    public void getAutoUpdateData() {
        // The two config lookups run independently, and only the immediate-update callback calls
        // the view.
        subscription.add(
                configManager.getConfig(ConfigManagerImpl.DAYS_FOR_FLEXIBLE_UPDATE)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(getConfigResponse -> {
                            if (getConfigResponse != null) {
                                // The config value is a string parsed as an int.
                                flexibleUpdate = Integer.parseInt(getConfigResponse.value());
                            } else {
                                flexibleUpdate = 2;
                            }
                        }));

        subscription.add(
                configManager.getConfig(ConfigManagerImpl.DAYS_FOR_IMMEDIATE_UPDATE)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(getConfigResponse -> {
                            if (getConfigResponse != null) {
                                immediateUpdate = Integer.parseInt(getConfigResponse.value());
                            } else {
                                immediateUpdate = 3;
                            }
                            // Passes whatever flexibleUpdate holds at this moment, which is still
                            // its starting 3 if the flexible lookup has not yet delivered.
                            view.updateAppUpdate(flexibleUpdate, immediateUpdate);
                        }));
    }

    @Override
    public void reloginUser() {
        // Re-logs in with the stored PIN only when the first values of both the logged-in flag and
        // the mobile-PIN flag are true.
        subscription.add(
                Observable.zip(preferenceManager.isLoggedIn().take(1),
                         preferenceManager.hasMobilPin().take(1),
                        (b, b1) -> Pair.create(b,b1))
                        .flatMap(bothThere -> {
                            if (bothThere.first && bothThere.second) {
                                return preferenceManager.getUser()
                                        .take(1)
                                        .flatMap(user -> loginManager.justLoginWithPin(user.name(), user.password(), user.pin()).take(1))
                                        .flatMap(response -> {
                                            // A null login response leads to the stored legacy
                                            // token and SSL session cookie being paired for the
                                            // view; a non-null response, like a failed
                                            // precondition, yields a pair of two nulls.
                                            if (response == null) {
                                                return Observable.zip(preferenceManager.getLegacyToken().take(1),  preferenceManager.getSslSessionIdCookie().take(1), (s, cookie) -> Pair.create(s, cookie));
                                            } else {
                                                return Observable.just(Pair.<String, String>create(null, null));
                                            }
                                        });
                            } else {
                                return Observable.just(Pair.<String, String>create(null, null));
                            }
                        })
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(response -> {
                            // The pair reaches the view only while it is attached.
                            if (view != null) {
                                view.forwardReloginPair(response);
                            }
                        }));
    }

    @Override
    public void fetchUSIContries() {
        subscription.add(preferenceManager.getCountryAPIUpdateTime()
                .flatMap(lastUpdatetime -> {
                    // Fetches the country list when no update time is stored (0) or at least
                    // 2592000000 ms have passed since the stored time, and otherwise emits null;
                    // the new time is stored before the request, so the next interval counts from
                    // this attempt.
                    if ((lastUpdatetime == 0) || (System.currentTimeMillis() - lastUpdatetime >= 2592000000L)) {
                        preferenceManager.setCountryAPIUpdateTime(System.currentTimeMillis());
                        return loginManager.getCountries();
                    } else {
                        return Observable.just(null);
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(usiCountries -> {
                    if (usiCountries != null) {
                        // Saving runs as its own subscription whose result is ignored; a null list
                        // saves nothing.
                        subscription.add(loginManager.saveUSICountries(usiCountries).subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread()).subscribe());
                    }
                }));
    }
}
