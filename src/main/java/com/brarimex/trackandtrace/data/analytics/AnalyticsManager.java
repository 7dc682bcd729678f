/*
 * Records user activity in the app as Google Analytics hits through one shared Tracker, as screen
 * views and as events. Most events use the category "Brand" and the label "Harbor Line", and take
 * their action either from a Screen constant's analyticsName or from a fixed string. A few methods
 * first read a value from PreferenceManager as an Rx observable, take only its first emission, and
 * send the hit later on the main thread. The screen name set on the tracker by tagScreen,
 * trackSetCustomer and trackChangeLanguage stays in place for later hits, so the order of those
 * calls decides which screen later hits are attributed to. The nested interfaces and enums hold
 * the exact strings that reach the reports.
 */
package com.brarimex.trackandtrace.data.analytics;

import android.content.Context;
import android.util.Log;

import com.appboy.models.outgoing.AppboyProperties;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.brarimex.trackandtrace.data.model.PointToPointSearch;
import com.brarimex.trackandtrace.data.model.PortSearch;
import com.brarimex.trackandtrace.data.model.VesselSearch;
import com.brarimex.trackandtrace.data.preferences.PreferenceManager;
import com.brarimex.trackandtrace.ui.bolsImportOverview.userBolsList.filters.FollowedBolsFilter;
import com.brarimex.trackandtrace.ui.bolsImportOverview.userBolsList.filters.UserBolFilter;
import com.brarimex.trackandtrace.ui.selectLanguage.LanguageEnum;
import com.brarimex.trackandtrace.util.AppLogger;

import java.util.UUID;

import org.joda.time.DateTime;
import org.joda.time.Duration;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * All hits go through the single Tracker given to the constructor, so every method here shares
 * that tracker's state, including its current screen name.
 */
public final class AnalyticsManager {

    private static final String CONTACT_IMPORTS = "Contact imports";
    private static final String CONTACT_EXPORTS = "Contact exports";
    private static final String CONTACT_SENT = "Contact sent";
    private static final String ANDROID = "ANDROID";
    private static final String OS = "OS";
    private static final String BRAND = "Brand";
    /**
     * Every event built in this class uses BRAND as its category and this value as its label,
     * except trackClickOnLinkToSpot and trackEvent, which supply their own.
     */
    private static final String EVENT_LABEL = "Harbor Line";
    /**
     * Log tag for the debug lines written by trackSetCustomer and trackTerminalInfo.
     */
    private static final String DEBUG_TAG = "AnalyticsTest";
    private static final String VIEW_TRACKING_LIST = "View tracking list screen";
    private static final String VIEW_P2P_SEARCH = "View p2p search screen";
    private static final String FORGOT_USERNAME_SUBMIT = "Forgot username request";
    private static final String FORGOT_PASSWORD_SUBMIT = "Forgot password request";
    private static final String USER_ROLE = "Set User Role";
    private static final String USER_ROLE_LABEL = "ROLE";
    private static final String LOCAL_OFFICE = "Contact local office";
    private static final String LOGOUT = "Logout";
    private static final String QUOTE_SUBMIT = "Submit Online Quote From";
    private static final String VIEW_QUOTE = "View Online Quote From";
    private static final String SHARE_DETAIL = "Detail";
    private static final String SHARE_TYPE = "Type";
    private static final String SHARE_SHIPMENT = "Share";
    private static final String LOGIN = "Login";
    private static final String LOGIN_SUCCESSFUL = "Successful login?";
    private static final String REMEMBER_ME = "Remember me";
    private static final String CHANGE_PIN = "Change PIN";
    private static final String SET_CUSTOMER = "Set Customer";
    private static final String CUSTOMER_ID = "CUSTOMER_ID";
    private static final String CHANGED_LANGUAGE_TO = "User changed the language to ";

    /**
     * This has the same text as P2P_SEARCH_IS_RECENT, so port, vessel and point-to-point searches
     * all use one property key for the recent-search flag.
     */
    private static final String SEARCH_IS_RECENT = "Is a recent search";
    private static final String SEARCH_CURRENT_FROM_DATE = "Current date vs from date";
    private static final String SEARCH_CURRENT_TO_DATE = "Current date vs to date";
    private static final String P2P_SEARCH = "Search for P2P schedules";
    private static final String P2P_SEARCH_TRANSIT_TIME = "Transit time";
    private static final String P2P_SEARCH_IS_RECENT = "Is a recent search";
    private static final String P2P_SEARCH_EARLIEST_DEPARTURE = "Earliest Departure";
    private static final String P2P_SEARCH_LATEST_ARRIVAL = "Latest Arrival";
    private static final String P2P_SEARCH_DATE_TYPE = "Datetype";
    private static final String P2P_SEARCH_FROM_TYPE = "From Type";
    private static final String P2P_SEARCH_TO_TYPE = "To Type";
    private static final String P2P_SEARCH_FROM_CITY = "From City";
    private static final String P2P_SEARCH_TO_CITY = "To City";
    private static final String P2P_SEARCH_CONTAINER = "Container type";

    private static final String PHONE_CALL = "Phone call";
    private static final String P2P_SEARCH_SCHEDULE = "Search for a schedule P2P";
    private static final String PORT_SEARCH = "Search for port calls";
    private static final String PORT_SEARCH_PORT = "Search for a port";
    private static final String VESSEL_SEARCH = "Search for vessel schedules";
    private static final String VESSEL_SEARCH_SCHEDULE = "Search for a vessel schedule";
    private static final String VESSEL_SEARCH_NAME = "Vessel Name";
    private static final String PORT_SEARCH_SELECTED = "Port, country selected";
    private static final String LOCAL_OFFICE_NAME = "Office Name";
    private static final String LOCAL_OFFICE_ORIGIN = "Origin";
    private static final String LOCAL_OFFICE_COUNTRY = "Country";
    private static final String P2P_SHARE_LIST = "Share P2P schedule results";
    private static final String P2P_SHARE_DETAIL = "Share P2P schedule detail";
    private static final String FAQ_SEARCH = "Search for FAQ";
    private static final String FAQ_SEARCH_TERM = "Term";
    private static final String FAQ_SEARCH_TAG = "Tag selected";
    private static final String FAQ_CATEGORY = "Browse FAQ category";
    private static final String FAQ_CATEGORY_NAME = "Category name";
    private static final String FAQ_VIEW = "View FAQ";
    private static final String FAQ_VIEW_ID = "ID of FAQ";
    private static final String FAQ_VIEW_NAME = "Name of FAQ";
    private static final String FAQ_VIEW_CATEGORY = "Category Name";
    private static final String FAQ_VIEW_TIME = "Time spent in FAQ";
    private static final String VIEWED_MAP = "Viewed in map";
    private static final String LOGGED_FOLLOWED = "Terminal Details for logged in followed shipment";
    private static final String LOGGED_NOT_FOLLOWED = "Terminal Details for logged in unfollowed shipment";
    private static final String NOT_LOGGED_FOLLOWED = "Terminal Details for not logged in followed shipment";
    private static final String NOT_LOGGED_NOT_FOLLOWED = "Terminal Details for not logged in unfollowed shipment";

    private Context context;
    private Tracker tracker;
    private PreferenceManager preferenceManager;
    /**
     * Log tag used by the B/L, container and filter methods, whether they log through AppLogger or
     * through Log.d.
     */
    String TAG = "Debug granular tracking events";

    /**
     * Keeps the three collaborators, then makes sure an analytics id exists in preferences. The id
     * is read on the io scheduler, and only its first emission is used.
     */
    public AnalyticsManager(Context context, Tracker tracker, PreferenceManager preferenceManager) {
        this.context = context;
        this.tracker = tracker;
        this.preferenceManager = preferenceManager;

        // Analytics device id, generated and stored on first use
        preferenceManager.getAnalyticId()
                .take(1)
                .subscribeOn(Schedulers.io())
                .subscribe(analyticId -> {
                    // A null value means nothing was stored yet. A random UUID is generated and
                    // saved, so later constructions read that same id back instead of making a new
                    // one.
                    if (analyticId == null) {
                        analyticId = UUID.randomUUID().toString();
                        preferenceManager.setAnalyticId(analyticId);
                    }
                    // The id is written to the log whether it was just created or read back.
                    Log.e("Device token----", analyticId);
                });
    }

    /**
     * Clears the screen name so the next assignment starts from an empty value.
     */
    private void resetGA() {
        tracker.setScreenName(null);
    }

    /**
     * Sets the screen name and then sends a screen view, which is reported under that name. For
     * example, tagScreen(Screen.BOL_DETAILS) sends a screen view named "B/L details", and later
     * hits keep that name until something sets another.
     */
    public void tagScreen(Screen screen) {
        resetGA();
        tracker.setScreenName(screen.analyticsName);
        tracker.send(new HitBuilders.ScreenViewBuilder()
                .build());
    }

    /**
     * Sends the screen's analyticsName as an event action, not as a screen view, so the current
     * screen name on the tracker is left as it was.
     */
    public void setTrackingForBrand(Screen screen) {
        tracker.send(new HitBuilders.EventBuilder()
                .setAction(screen.analyticsName)
                .setCategory(BRAND)
                .setLabel(EVENT_LABEL)
                .build());
    }

    /**
     * Gathers the point-to-point search into an AppboyProperties bag and sends an event whose
     * action is "View P2P search". The other search details do not appear in the event itself.
     */
    public void trackSearchP2P(PointToPointSearch search, boolean isRecent) {

        AppboyProperties properties = new AppboyProperties();

        // Both cities are stored by their display names, and the departure and arrival haulage
        // types are stored next to them.
        properties.addProperty(P2P_SEARCH_FROM_CITY, search.departure().location().displayName());
        properties.addProperty(P2P_SEARCH_FROM_TYPE, search.departure().haulage().type());
        properties.addProperty(P2P_SEARCH_TO_CITY, search.arrival().location().displayName());
        properties.addProperty(P2P_SEARCH_TO_TYPE, search.arrival().haulage().type());
        // Only one of two values is possible: true gives "Earliest Departure" and false gives
        // "Latest Arrival".
        properties.addProperty(P2P_SEARCH_DATE_TYPE, search.isEarliestDeparture() ? P2P_SEARCH_EARLIEST_DEPARTURE : P2P_SEARCH_LATEST_ARRIVAL);
        // name() gives the enum constant's declared name, so changing the constant names changes
        // the recorded value.
        properties.addProperty(P2P_SEARCH_TRANSIT_TIME, search.weeks().name());
        // The container type holds a string resource id, which is resolved through the context, so
        // the stored text follows the app's current locale.
        properties.addProperty(P2P_SEARCH_CONTAINER, context.getString(search.container().stringId()));
        properties.addProperty(P2P_SEARCH_IS_RECENT, isRecent);

        tracker.send(new HitBuilders.EventBuilder()
                .setAction(Screen.P2P_SEARCH.analyticsName)
                .setCategory(BRAND)
                .setLabel(EVENT_LABEL)
                .build());
    }

    /**
     * Stores the selected port and the two date offsets from today in a property bag, then sends
     * the "View Port search" event.
     */
    public void trackSearchPorts(PortSearch search, boolean isRecent) {
        AppboyProperties properties = new AppboyProperties();

        properties.addProperty(PORT_SEARCH_SELECTED, search.port().displayName());
        // Both offsets are measured against a fresh DateTime.now(), so the "from" and "to" values
        // can be a few milliseconds apart in their reference time.
        properties.addProperty(SEARCH_CURRENT_FROM_DATE, calcDayDiff(search.from(), DateTime.now()));
        properties.addProperty(SEARCH_CURRENT_TO_DATE, calcDayDiff(search.to(), DateTime.now()));
        properties.addProperty(SEARCH_IS_RECENT, isRecent);

        tracker.send(new HitBuilders.EventBuilder()
                .setAction(Screen.PORT_SEARCH.analyticsName)
                .setCategory(BRAND)
                .setLabel(EVENT_LABEL)
                .build());
    }

    /**
     * Works like trackSearchPorts, except that it stores the vessel name and sends the "View
     * Vessel search" action.
     */
    public void trackSearchVessels(VesselSearch search, boolean isRecent) {
        AppboyProperties properties = new AppboyProperties();

        properties.addProperty(VESSEL_SEARCH_NAME, search.vessel().name());
        properties.addProperty(SEARCH_CURRENT_FROM_DATE, calcDayDiff(search.from(), DateTime.now()));
        properties.addProperty(SEARCH_CURRENT_TO_DATE, calcDayDiff(search.to(), DateTime.now()));
        properties.addProperty(SEARCH_IS_RECENT, isRecent);

        tracker.send(new HitBuilders.EventBuilder()
                .setAction(Screen.VESSEL_SEARCH.analyticsName)
                .setCategory(BRAND)
                .setLabel(EVENT_LABEL)
                .build());
    }

    public void trackSelectLocalOffice() {
        tracker.send(new HitBuilders.EventBuilder()
                .setAction(Screen.LOCAL_OFFICE_SELECT.analyticsName)
                .setCategory(BRAND)
                .setLabel(EVENT_LABEL)
                .build());
    }

    /**
     * Sends only the "Tap to call local office" action, with the shared category and label.
     */
    public void trackLocalOfficePhone(ContactUsOrigin origin, String country, String officeName) {
        tracker.send(new HitBuilders.EventBuilder()
                .setAction(Screen.LOCAL_OFFICE_CALL.analyticsName)
                .setCategory(BRAND)
                .setLabel(EVENT_LABEL)
                .build());
    }

    public void trackOpenLocalOffice(ContactUsOrigin origin, String country, String officeName) {
    }

    public void trackLocalOfficeMap(ContactUsOrigin origin, String country, String officeName) {
    }

    /**
     * Sent when the imports contact screen opens; "Contact Email Imports" is the action.
     */
    public void trackOpenLocalOfficeImports() {
        tracker.send(new HitBuilders.EventBuilder()
                .setAction(Screen.CONTACT_IMPORTS_VIEW.analyticsName)
                .setCategory(BRAND)
                .setLabel(EVENT_LABEL)
                .build());
    }

    /**
     * Sent when the exports contact screen opens; "Contact Email Exports" is the action.
     */
    public void trackOpenLocalOfficeExports() {
        tracker.send(new HitBuilders.EventBuilder()
                .setAction(Screen.CONTACT_EXPORTS_VIEW.analyticsName)
                .setCategory(BRAND)
                .setLabel(EVENT_LABEL)
                .build());
    }

    /**
     * A hit is sent only when emailSent is true, so closing the imports contact screen without
     * sending an email records nothing.
     */
    public void trackCloseLocalOfficeImports(ContactUsOrigin origin, String country, String officeName, boolean emailSent) {
        if (emailSent) {
            tracker.send(new HitBuilders.EventBuilder()
                    .setAction(Screen.CONTACT_IMPORTS_SENT.analyticsName)
                    .setCategory(BRAND)
                    .setLabel(EVENT_LABEL)
                    .build());
        }
    }

    /**
     * Same rule as for imports: only a sent email produces the "Send Email Enquiry to Exports"
     * event.
     */
    public void trackCloseLocalOfficeExports(ContactUsOrigin origin, String country, String officeName, boolean emailSent) {
        if (emailSent) {
            tracker.send(new HitBuilders.EventBuilder()
                    .setAction(Screen.CONTACT_EXPORTS_SENT.analyticsName)
                    .setCategory(BRAND)
                    .setLabel(EVENT_LABEL)
                    .build());
        }
    }

    /**
     * Duration(start, end) is end minus start, so negating it gives the number of whole days from
     * end to start. getStandardDays truncates toward zero. For example, a start 3 days and 5 hours
     * after now gives -3 days and then 3, and a start 2 days before now gives 2 and then -2.
     */
    private long calcDayDiff(DateTime start, DateTime end) {
        return -new Duration(start, end).getStandardDays();
    }

    /**
     * Adds a raw parameter keyed by the text "Successful login?", whose value is the boolean
     * turned into the string "true" or "false" by concatenation with an empty string.
     */
    public void trackLogin(boolean loginSuccessful) {
        tracker.send(new HitBuilders.EventBuilder()
                .setAction(LOGIN)
                .setCategory(BRAND)
                .setLabel(EVENT_LABEL)
                .set(LOGIN_SUCCESSFUL, "" + loginSuccessful)
                .build());
    }

    public void trackRememberMe() {
        tracker.send(new HitBuilders.EventBuilder()
                .setAction(REMEMBER_ME)
                .setCategory(BRAND)
                .setLabel(EVENT_LABEL)
                .build());
    }

    public void trackForgotUsername() {
        tracker.send(new HitBuilders.EventBuilder()
                .setAction(FORGOT_USERNAME_SUBMIT)
                .setCategory(BRAND)
                .setLabel(EVENT_LABEL)
                .build());
    }

    public void trackForgotPassword() {
        tracker.send(new HitBuilders.EventBuilder()
                .setAction(FORGOT_PASSWORD_SUBMIT)
                .setCategory(BRAND)
                .setLabel(EVENT_LABEL)
                .build());
    }

    public void trackChangePin() {
        tracker.send(new HitBuilders.EventBuilder()
                .setAction(CHANGE_PIN)
                .setCategory(BRAND)
                .setLabel(EVENT_LABEL)
                .build());
    }

    /**
     * Sends two hits. The first is an event carrying the customer id as a raw parameter. The
     * second is a screen view under "View account", with custom dimension 1 holding the customer
     * id and dimension 2 the stored person id.
     */
    public void trackSetCustomer(String customerId) {
        tracker.send(new HitBuilders.EventBuilder()
                .setAction(SET_CUSTOMER)
                .setCategory(BRAND)
                .setLabel(EVENT_LABEL)
                .set(CUSTOMER_ID, customerId)
                .build());

        // Screen view carrying customer id and person id as custom dimensions
        tracker.setScreenName(Screen.VIEW_ACCOUNT.analyticsName);
        // The person id is read on the io scheduler and the hit is sent on the main thread, so the
        // screen view goes out after this method has returned. The screen name set above remains
        // on the tracker for any hits sent in between.
        preferenceManager.getPersonId()
                .take(1)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(personId -> {
                    // The logged "cid" value is the person id, not the customer id.
                    AppLogger.debug(DEBUG_TAG, "cid: " + personId);
                    tracker.send(new HitBuilders.ScreenViewBuilder()
                            .setCustomDimension(1, customerId)
                            .setCustomDimension(2, personId)
                            .build());
                });
    }

    /**
     * Looks up the language's analytics name from its code. That name is appended to "User changed
     * the language to " to form the event action, and it is also placed in custom dimension 3.
     */
    public void trackChangeLanguage(String languageCode) {
        tracker.send(new HitBuilders.EventBuilder()
                .setAction(CHANGED_LANGUAGE_TO + LanguageEnum.getByCode(languageCode).getAnalyticsName())
                .setCategory(BRAND)
                .setLabel(EVENT_LABEL)
                .setCustomDimension(3, LanguageEnum.getByCode(languageCode).getAnalyticsName())
                .build());

        // A screen view named "Change language" follows the event. It carries the same dimension 3
        // value, and its screen name stays set for later hits.
        tracker.setScreenName(Screen.CHANGE_LANGUAGE.analyticsName);
        tracker.send(new HitBuilders.ScreenViewBuilder()
                .setCustomDimension(3, LanguageEnum.getByCode(languageCode).getAnalyticsName())
                .build());
    }

    public void trackViewAccount() {
        tracker.send(new HitBuilders.EventBuilder()
                .setAction(Screen.VIEW_ACCOUNT.analyticsName)
                .setCategory(BRAND)
                .setLabel(EVENT_LABEL)
                .build());
    }

    /**
     * The role is sent twice: once as a raw "ROLE" parameter and once in custom dimension 4.
     * Across this class, the custom dimension slots are 1 for customer id, 2 for person id, 3 for
     * language and 4 for role.
     */
    public void trackUserRole(String role) {
        tracker.send(new HitBuilders.EventBuilder()
                .setAction(USER_ROLE)
                .setCategory(BRAND)
                .setLabel(EVENT_LABEL)
                .set(USER_ROLE_LABEL, role)
                .setCustomDimension(4, role)
                .build());
    }

    public void trackLogout() {
        tracker.send(new HitBuilders.EventBuilder()
                .setAction(LOGOUT)
                .setCategory(BRAND)
                .setLabel(EVENT_LABEL)
                .build());
    }

    public void trackShareP2PSchedulesList(ListShareType shareType) {
    }

    public void trackShareP2PScheduleDetail(boolean recentSchedule) {
    }

    /**
     * Reads the first login state from preferences and chooses one of four actions from that state
     * and isFollowed. The hit goes out on the main thread, and an error from the preference read
     * only prints a stack trace.
     */
    public void trackTerminalInfo(boolean isFollowed) {
        preferenceManager.isLoggedIn()
                .take(1)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(isLoggedIn -> {
                    AppLogger.debug(DEBUG_TAG, "GA for trackTerminalInfo (isLoggedIn: " + isLoggedIn + ", isFollowed: " + isFollowed + ")");

                    // The outer test is login state and the inner one is follow state. For
                    // example, isLoggedIn false with isFollowed true gives "Terminal Details for
                    // not logged in followed shipment".
                    String label = (isLoggedIn) ? (isFollowed) ? LOGGED_FOLLOWED : LOGGED_NOT_FOLLOWED :
                            (isFollowed) ? NOT_LOGGED_FOLLOWED : NOT_LOGGED_NOT_FOLLOWED;
                    tracker.send(new HitBuilders.EventBuilder()
                            .setAction(label)
                            .setCategory(BRAND)
                            .setLabel(EVENT_LABEL)
                            .build());
                }, throwable -> throwable.printStackTrace());
    }

    /**
     * This method and the following chat methods send one fixed action string each, with the
     * shared category and label.
     */
    public void trackBooking() {
        tracker.send(new HitBuilders.EventBuilder()
                .setAction("Launch booking")
                .setCategory(BRAND)
                .setLabel(EVENT_LABEL)
                .build());
    }

    public void trackLiveChat() {
        tracker.send(new HitBuilders.EventBuilder()
                .setAction("Click Live Chat")
                .setCategory(BRAND)
                .setLabel(EVENT_LABEL)
                .build());
    }

    public void trackLaunchChat() {
        tracker.send(new HitBuilders.EventBuilder()
                .setAction("Click Launch Chat")
                .setCategory(BRAND)
                .setLabel(EVENT_LABEL)
                .build());
    }

    public void trackLiveChatOffline() {
        tracker.send(new HitBuilders.EventBuilder()
                .setAction("Live Chat is offline")
                .setCategory(BRAND)
                .setLabel(EVENT_LABEL)
                .build());
    }

    public void trackContactLocalOfficeLiveChatOffline() {
        tracker.send(new HitBuilders.EventBuilder()
                .setAction("Contact Local Office when chat offline")
                .setCategory(BRAND)
                .setLabel(EVENT_LABEL)
                .build());
    }

    /**
     * true gives the action "Search by container" and false gives "Search by B/L". The same text
     * is also written to the debug log.
     */
    public void trackSearch(boolean isContainerSearch) {
        String action = isContainerSearch ? "Search by container" : "Search by B/L";
        AppLogger.debug(TAG, action);
        tracker.send(new HitBuilders.EventBuilder()
                .setAction(action)
                .setCategory(BRAND)
                .setLabel(EVENT_LABEL)
                .build());
    }

    /**
     * From here through trackClickContainer, each method logs its action text through
     * AppLogger.debug under TAG and then sends that same text as the event action.
     */
    public void trackClickBol() {
        AppLogger.debug(TAG, "View B/L details");
        tracker.send(new HitBuilders.EventBuilder()
                .setAction("View B/L details")
                .setCategory(BRAND)
                .setLabel(EVENT_LABEL)
                .build());
    }

    public void trackViewBolTransportationPlan() {
        AppLogger.debug(TAG, "View B/L Transportation plan");
        tracker.send(new HitBuilders.EventBuilder()
                .setAction("View B/L Transportation plan")
                .setCategory(BRAND)
                .setLabel(EVENT_LABEL)
                .build());
    }



    public void trackClickContainersList() {
        AppLogger.debug(TAG, "View container list");
        tracker.send(new HitBuilders.EventBuilder()
                .setAction("View container list")
                .setCategory(BRAND)
                .setLabel(EVENT_LABEL)
                .build());
    }

    public void trackFollowBol() {
        AppLogger.debug(TAG, "Follow B/L");
        tracker.send(new HitBuilders.EventBuilder()
                .setAction("Follow B/L")
                .setCategory(BRAND)
                .setLabel(EVENT_LABEL)
                .build());
    }

    public void trackUnFollowBol() {
        AppLogger.debug(TAG, "Unfollow B/L");
        tracker.send(new HitBuilders.EventBuilder()
                .setAction("Unfollow B/L")
                .setCategory(BRAND)
                .setLabel(EVENT_LABEL)
                .build());
    }

    public void trackMuteBol() {
        AppLogger.debug(TAG, "Turn OFF notification B/L");
        tracker.send(new HitBuilders.EventBuilder()
                .setAction("Turn OFF notification B/L")
                .setCategory(BRAND)
                .setLabel(EVENT_LABEL)
                .build());
    }

    public void trackUnMuteBol() {
        AppLogger.debug(TAG, "Turn ON notification B/L");
        tracker.send(new HitBuilders.EventBuilder()
                .setAction("Turn ON notification B/L")
                .setCategory(BRAND)
                .setLabel(EVENT_LABEL)
                .build());
    }

    public void trackShareBol() {
        AppLogger.debug(TAG, "Share B/L");
        tracker.send(new HitBuilders.EventBuilder()
                .setAction("Share B/L")
                .setCategory(BRAND)
                .setLabel(EVENT_LABEL)
                .build());
    }

    public void trackViewContainer() {
        AppLogger.debug(TAG, "View cont. transportation plan");
        tracker.send(new HitBuilders.EventBuilder()
                .setAction("View cont. transportation plan")
                .setCategory(BRAND)
                .setLabel(EVENT_LABEL)
                .build());
    }
    public void trackClickContainer() {
        AppLogger.debug(TAG, "View container details");
        tracker.send(new HitBuilders.EventBuilder()
                .setAction("View container details")
                .setCategory(BRAND)
                .setLabel(EVENT_LABEL)
                .build());
    }

    /**
     * The container follow, mute and share methods log through android.util.Log.d instead of
     * AppLogger, and again send the logged text as the action.
     */
    public void trackFollowContainer() {
        Log.d(TAG, "Follow container");
        tracker.send(new HitBuilders.EventBuilder()
                .setAction("Follow container")
                .setCategory(BRAND)
                .setLabel(EVENT_LABEL)
                .build());
    }

    public void trackUnFollowContainer() {
        Log.d(TAG, "Unfollow container");
        tracker.send(new HitBuilders.EventBuilder()
                .setAction("Unfollow container")
                .setCategory(BRAND)
                .setLabel(EVENT_LABEL)
                .build());
    }

    public void trackMuteContainer() {
        Log.d(TAG, "Turn OFF notification cont.");
        tracker.send(new HitBuilders.EventBuilder()
                .setAction("Turn OFF notification cont.")
                .setCategory(BRAND)
                .setLabel(EVENT_LABEL)
                .build());
    }

    public void trackUnMuteContainer() {
        Log.d(TAG, "Turn ON notification cont.");
        tracker.send(new HitBuilders.EventBuilder()
                .setAction("Turn ON notification cont.")
                .setCategory(BRAND)
                .setLabel(EVENT_LABEL)
                .build());
    }

    public void trackShareContainer() {
        Log.d(TAG, "Share container");
        tracker.send(new HitBuilders.EventBuilder()
                .setAction("Share container")
                .setCategory(BRAND)
                .setLabel(EVENT_LABEL)
                .build());
    }

    /**
     * Maps each known filter to its report text. Any constant not listed keeps the fallback
     * "Selected filter not defined!", and that fallback is sent as the action. A null filter
     * throws a NullPointerException at the switch.
     */
    public void trackUserFilter(UserBolFilter filter) {
        String msg = "Selected filter not defined!";
        switch (filter) {
            case ARRIVING_IN_NEXT_SEVEN_DAYS:
                msg = "Arriving the next 7 days";
                break;
            case DEPARTING_IN_NEXT_SEVEN_DAYS:
                msg = "Departing in the next 7 days";
                break;
            case ETA_CHANGES_IN_LAST_SEVEN_DAYS:
                msg = "ETA Changes";
                break;
            case PENDING_SI:
                msg = "Pending SI";
                break;
            case PENDING_VGM:
                msg = "Pending VGM";
                break;
        }
        Log.d(TAG, msg);
        tracker.send(new HitBuilders.EventBuilder()
                .setAction(msg)
                .setCategory(BRAND)
                .setLabel(EVENT_LABEL)
                .build());
    }

    /**
     * Same pattern as trackUserFilter, with seven listed constants. An unlisted constant sends the
     * fallback text, and a null filter throws at the switch.
     */
    public void trackFollowedFilter(FollowedBolsFilter filter) {
        String msg = "Selected filter not defined!";
        switch (filter) {
            case ALL:
                msg = "All";
                break;
            case BOLS:
                msg = "B/L";
                break;
            case CONTAINERS:
                msg = "Containers";
                break;
            case NEXT_ARRIVING:
                msg = "Next arriving";
                break;
            case NEXT_DEPARTING:
                msg = "Next departure";
                break;
            case ARRIVED_BOLS_ONLY:
                msg = "Arrived";
                break;
            case CANCELED_BOLS_ONLY:
                msg = "Cancelled";
                break;
        }
        Log.d(TAG, msg);
        tracker.send(new HitBuilders.EventBuilder()
                .setAction(msg)
                .setCategory(BRAND)
                .setLabel(EVENT_LABEL)
                .build());
    }

    /**
     * This event takes its category, action and label from the nested Category, Action and
     * EventLabel constants instead of BRAND and EVENT_LABEL.
     */
    public void trackClickOnLinkToSpot() {
        tracker.send(new HitBuilders.EventBuilder()
                .setAction(Action.Spot_form_link)
                .setCategory(Category.Spot)
                .setLabel(EventLabel.Landing_screen_navigation)
                .build());
    }

    /**
     * Sends one event with whatever category, action and label the caller passes, typically
     * constants from the nested interfaces below.
     */
    public void trackEvent(String category, String action, String label) {
        tracker.send(new HitBuilders.EventBuilder()
                .setAction(action)
                .setCategory(category)
                .setLabel(label)
                .build());
    }

    public void sendOnlineQuoteSubmitEventToAppboy(){
    }

    public void sendOnlineQuoteViewEventToAppboy(){
    }

    public void trackViewP2PSearch(){
    }

    /**
     * Interface fields are implicitly public static final, so these strings act as shared
     * constants for trackEvent callers. Each value is sent exactly as written.
     */
    public interface Action {

        String Spot_form_link = "Spot form link";

        String form_weight = "Form - weight";
        String form_container_count = "Form - container count";
        String Form_container_type = "Form - container type";
        String Form_commodity = "Form - commodity";
        String Form_departure = "Form - departures";
        String Form_arrival = "Form - arrivals";
        String form_submit = "Form - submit ";
        String USA_special_cargo_link = "USA special cargo link";
        String Book_On_Website = "Link - Book on Web";

        String Select_recent_search = "Form - recent search select";
        String Form_shown = "Form - shown";

        String Offer_submit = "Offer - submit";
        String Offer_DnD_link = "Offer - DnD link";
        String Offer_show_price_breakdown = "Offer - show price breakdown";
        String Offer_Fees_link = "Offer - Fees link";
        String No_results_shown = "No results shown";
        String No_results_edit_search = "No results - edit search";
        String No_results_submit_quote = "No results - submit quote";

        String Swipe_to_Review_Summary = "Slide - Add Reference to Summary";
        String Swipe_to_Add_Reference = "Slide - Summary to Add Reference";
        String Booking_Error_Displayed = "Error screen shown";
        String Booking_Error_Try_Again = "Error screen - try again";
        String Booking_Error_New_Search = "Error screen - new search";
        String Back_Navigation_Spot_Booking = "Navigation - Previous Screen";
        String Booking_Add_Reference_Export_License = "Click - Export License - Yes";

        String Booking_Add_Reference_NO_Export_License = "Click - Export License - No";
        String Spot_Booking_Terms_Link = "Link - Terms";
        String Spot_Booking_Accept_Terms = "Checkbox - Terms";
        String Spot_Booking_swipe_button = "Swipe - Book Shipment";
        String Spot_offer_search_results = "Spot offer results";
        String Spot_offer_details = "Spot offer details";
        String Spot_offer_number_results = "Number of Spot offers";
        String Input_Additional_Notes = "Input - Additional Notes";
        String Input_Consignment_Reference = "Input - Consignment Reference";
        String Submit_Book_Shipment = "Submit - Book Shipment";
    }

    /**
     * Label strings for trackEvent. Not_available supplies "n/a" when an event has no meaningful
     * label.
     */
    public interface EventLabel {
        String Search_manual = "Search - manual";
        String Search_list_select = "Search - list select";
        String Search_recent = "Search - recent";
        String Not_available = "n/a";
        String Select_icon_list = "Select - icon list";
        String Select_manual = "Select - manual";
        String Help_link = "Help link";
        String Landing_screen_navigation = "Landing screen navigation";

        String Add_Reference_Spot_Booking = "Add Reference - Spot Booking";
        String Review_Summary_Spot_Booking = "Review Summary - Spot Booking";
    }

    /**
     * Category strings for trackEvent; these take the place of BRAND for the spot and booking
     * flows.
     */
    public interface Category {
        String Spot = "Spot";
        String UX_Spot_Booking = "UX Spot Booking";
        String Spot_Booking = "Spot Booking";
        String Spot_FMC_Booking = "FMC - Proceed to Book";
    }

    /**
     * Each constant's analyticsName serves both as the tracker's screen name in tagScreen and as
     * an event action in several track methods, so renaming a value changes both kinds of report.
     */
    public enum Screen {
        SHIPMENT_DETAIL("View shipment detail"),
        P2P_SEARCH("View P2P search"),
        P2P_SEARCH_RESULTS("View P2P search results (list view)"),
        P2P_SEARCH_DETAILS("View P2P search results detail"),
        VESSEL_SEARCH("View Vessel search"),
        VESSEL_SEARCH_RESULTS("View Vessel search results"),
        PORT_SEARCH("View Port search"),
        PORT_SEARCH_RESULTS("View Port search results"),

        SHIPMENT_SEARCH("Search for a shipment"),
        SHIPMENT_SEARCH_RESULTS("Add a shipment results"),
        SHIPMENT_TRACKED("Shipment/BoL/Container tracked"),
        LOCAL_OFFICE_SELECT("Select Local office"),
        LOCAL_OFFICE_CALL("Tap to call local office"),
        CONTACT_IMPORTS_VIEW("Contact Email Imports"),
        CONTACT_IMPORTS_SENT("Send Email Enquiry to Import"),
        CONTACT_EXPORTS_VIEW("Contact Email Exports"),
        CONTACT_EXPORTS_SENT("Send Email Enquiry to Exports"),
        ONLINE_QUOTE("View Online Quote Form"),
        SUBMIT_QUOTE_FORM("Submit Online Quote Form"),
        VIEW_ACCOUNT("View account"),
        CHANGE_LANGUAGE("Change language"),
        OVERVIEW("View shipment tracking (list view)"),
        FOLLOWING("Following shipments section"),
        BOL_DETAILS("B/L details"),
        CONTAINER_DETAILS("Container details"),
        SEARCH_AO("Search"),

        // Spot Screens
        SPOT_LANDING("Price and book landing"),
        SPOT_FORM("Spot form"),
        SPOT_NO_RESULT_SCREEN("Spot offer no results"),


        // Spot Booking
        Spot_offer_search_results("Spot offer search results"),
        Spot_offer_detail("Spot offer detail"),
        Spot_offer_error("Spot offer error"),
        /**
         * This text is identical to EventLabel.Review_Summary_Spot_Booking, so the screen name and
         * the label show the same value in reports.
         */
        Spot_offer_review_summary("Review Summary - Spot Booking"),
        Spot_offer_add_reference("Add Reference - Spot Booking");

        /**
         * Package-private and final, so code in this package reads it directly, with no getter.
         */
        final String analyticsName;

        Screen(String name) {
            this.analyticsName = name;
        }
    }

    /**
     * Identifies where a contact-us flow started, each with a readable label. It is the type of
     * the first parameter of the local office methods.
     */
    public enum ContactUsOrigin {
        FAQ("FAQ Item"),
        CONTACT_US("Contact Us"),
        SOMETHING_ELSE("Contact about something else"),
        DEEP_LINK("Deep Link");

        final String label;

        ContactUsOrigin(String label) {
            this.label = label;
        }
    }

    /**
     * Counts of shared items in a list share: ONE, MANY or ALL, labelled "One", "Multiple" and
     * "All".
     */
    public enum ListShareType {
        ONE("One"), MANY("Multiple"), ALL("All");

        final String label;

        ListShareType(String label) {
            this.label = label;
        }
    }
}
