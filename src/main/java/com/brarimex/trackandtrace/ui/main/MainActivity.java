/*
 * Hosts the app's single fragment container and bottom tab bar, and implements the MainMvp.View
 * methods that swap fragments and drive the tab highlights. onCreate reads the launching intent
 * (share-link shipment, push notification, point-to-point search or a plain state) and hands the
 * chosen start state to the presenter. Tab taps go from the TabLayout listener through
 * changeScreen to presenter.clickTab. Back is decided in onBackPressed from menuFragmentSelected,
 * fragmentChilds and the fragment back stack, which the swap helpers keep in step. Alongside
 * navigation it runs in-app update prompts, auto-login timer notifications, a live chat client and
 * analytics sessions. It also does silent token refresh through a single-account MSAL client,
 * whose ID token is forwarded to the presenter.
 */
package com.brarimex.trackandtrace.ui.main;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.IntentSender;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.appboy.Appboy;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.tabs.TabLayout;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.android.play.core.install.model.AppUpdateType;
import com.brarimex.trackandtrace.R;
import com.brarimex.trackandtrace.data.model.ConfigGetResponse;
import com.brarimex.trackandtrace.data.model.SimpleDialogData;
import com.brarimex.trackandtrace.data.notifications.Badge;
import com.brarimex.trackandtrace.data.notifications.NotificationItemType;
import com.brarimex.trackandtrace.data.preferences.PreferenceManager;
import com.brarimex.trackandtrace.ui.BaseFragment;
import com.brarimex.trackandtrace.ui.BaseTermsCheckActivity;
import com.brarimex.trackandtrace.ui.account.AccountFragment;
import com.brarimex.trackandtrace.ui.bolDetails.BolDetailFragment;
import com.brarimex.trackandtrace.ui.chat.ChatListener;
import com.brarimex.trackandtrace.ui.containerDetails.ContainerDetailFragment;
import com.brarimex.trackandtrace.ui.custom.CustomDialog;
import com.brarimex.trackandtrace.ui.login.AzureTokenRefresh;
import com.brarimex.trackandtrace.ui.login.LoginFragment;
import com.brarimex.trackandtrace.ui.login.choosecustomer.ChooseCustomerFragment;
import com.brarimex.trackandtrace.ui.notifications.NotificationsFragment;
import com.brarimex.trackandtrace.util.AppLogger;
import com.microsoft.identity.client.IAccount;
import com.microsoft.identity.client.IAuthenticationResult;
import com.microsoft.identity.client.IPublicClientApplication;
import com.microsoft.identity.client.ISingleAccountPublicClientApplication;
import com.microsoft.identity.client.PublicClientApplication;
import com.microsoft.identity.client.SilentAuthenticationCallback;
import com.microsoft.identity.client.exception.MsalClientException;
import com.microsoft.identity.client.exception.MsalException;
import com.microsoft.identity.client.exception.MsalServiceException;
import com.microsoft.identity.client.exception.MsalUiRequiredException;
import com.salesforce.android.chat.core.ChatConfiguration;
import com.salesforce.android.chat.ui.ChatUI;
import com.salesforce.android.chat.ui.ChatUIClient;
import com.salesforce.android.chat.ui.ChatUIConfiguration;
import com.salesforce.android.service.common.utilities.control.Async;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class MainActivity extends BaseTermsCheckActivity<MainMvp.Presenter> implements MainMvp.View, AzureTokenRefresh {
    /**
     * Single-account MSAL client, assigned asynchronously in the creation callback started in
     * onCreate; until it arrives, loadAccount and getSilentToken return without doing anything.
     */
    private ISingleAccountPublicClientApplication mSingleAccountApp;
    /**
     * Account last reported by MSAL, set either by loadAccount or by a successful silent token
     * request; its ID token is what ends up in mAzureToken.
     */
    private IAccount mAccount;
    public static boolean isFromBookingScreen;
    /**
     * Handed to the expandable menu adapter; every item the adapter reports is routed through
     * changeScreen with forcePrice false.
     */
    private ExpandableMenuAdapter.OnMenuItemClickListener onMenuItemClickListener;
    private View.OnClickListener onGreyBackgroundClickListener;

    /**
     * Lets another component take over the Back key through setOnBackPressedListener.
     */
    public interface OnBackPressedListener {
        void backPressed();
    }

    @BindView(R.id.fullscreen_loading)
    View fullscreenLoading;

    @BindView(R.id.root)
    View root;

    @BindView(R.id.tabs)
    TabLayout tabLayout;

    @Inject
    ExpandableMenuAdapter expandableMenuAdapter;

    @Inject
    Badge badgeManager;

    @Inject
    MainMvp.Presenter presenter;

    @Inject
    PreferenceManager preferenceManager;

    /**
     * While non-null, Back is handed entirely to this listener and none of the rules in
     * onBackPressed run.
     */
    private OnBackPressedListener backPressedListener;
    /**
     * Latest alert built by showAlert, kept so a new alert can cancel the previous one and
     * dismissConnectionAlert can close it.
     */
    private AlertDialog alertDialog;

    /**
     * Intent extras read in onCreate to pick the start state; EXTRA_STATE carries a serialized
     * MainPresenter.State.
     */
    public static final String EXTRA_FROM_NOTIFICATION = "from_notification";
    public static final String EXTRA_NOTIFICATION_TYPE = "notification_type";
    public static final String EXTRA_ITEM_TYPE = "item_type";
    public static final String EXTRA_ITEM_ID = "shipment";
    public static final String EXTRA_STATE = "state";
    public static final String EXTRA_PTP = "pointToPointSearch";
    public static final String EXTRA_INDEX = "index";
    public static final String EXTRA_OPEN_DETAIL = "open_detail";
    public static final String EXTRA_FROM_SHARE_LINK = "from_share_link";
    public static final String DEEPLINK_TYPE = "type";



    //menu fragmnet tags
    public static final String TAG_SHIPMENTS_FRAGMENT = "shipments";
    public static final String TAG_SCHEDULES_FRAGMENT = "schedules";
    public static final String TAG_SPOT_OFFERS_FRAGMENT = "spot_offers";
    public static final String TAG_QUOTE_FRAGMENT = "quote";
    public static final String TAG_PRICE_BOOK_FRAGMENT = "price_book";
    public static final String TAG_HELP_FRAGMENT = "help";

    public static final String TAG_LOCAL_OFFICE_FRAGMENT = "local_office";
    public static final String TAG_LOCAL_OFFICE_SEARCH_FRAGMENT = "local_office_search";
    public static final String TAG_CONTACT_OFFICE_FRAGMENT = "contact_office";
    public static final String TAG_ENTER_CUSTOMER_FRAGMENT = "enter_customer";
    public static final String TAG_FORGOT_PASSWORD_FRAGMENT = "forgot_password";
    public static final String TAG_FORGOT_USERNAME_FRAGMENT = "forgot_username";
    public static final String TAG_PORT_SELECTION_FRAGMENT = "port_selection";
    public static final String TAG_CITY_SELECTION_FRAGMENT = "city_selection";
    public static final String TAG_COMMODITY_SELECTION_FRAGMENT = "commodity_selection";
    public static final String TAG_VESSEL_SELECTION_FRAGMENT = "vessel_selection";
    public static final String TAG_SPOT_OFFER_LIST = "TAG_SPOT_OFFER_LIST";


    public static final String TAG_POINT_TO_POINT_RESULT_FRAGMENT = "point_to_point_result";
    public static final String TAG_PREVIOUS_SEARCHES_POINT_TO_POINT_FRAGMENT = "previous_searches_point_to_point";
    public static final String TAG_POINT_TO_POINT_DETAIL_FRAGMENT = "point_to_point_detail";

    public static final String TAG_PORT_RESULT_FRAGMENT ="port_result";
    public static final String TAG_PREVIOUS_SEARCHES_PORT_CALLS_FRAGMENT ="previous_searches_port_calls";
    public static final String TAG_PORTS_LIST = "ports_list";
    public static final String TAG_VESSEL_SEARCH_RESULT_FRAGMENT ="vessel_search_result";
    public static final String TAG_PREVIOUS_SEARCHES_VESSEL_FRAGMENT="previous_searches_vessel";



    /**
     * Both TAG_SIGN_IN and TAG_ACCOUNT are checked by isAccountPageVisible and
     * isAccountPageInStack, so the sign-in screen counts as the account page for Back handling.
     */
    public static final String TAG_SIGN_IN = "login";
    public static final String TAG_INSERT_PIN = "insert_pin";
    public static final String TAG_SWITCH_CUSTOMER_FRAGMENT = "switch_customer";


    //sharelink deeplink
    public static final String EXTRA_SHIPMENT_ID_DEEP_LINK = "shipmentIdDeelLink";

    //change language
    public static final String TAG_CHANGE_LANGUAGE = "change_language";
    public static final String TAG_PIN_CHANGED = "pin_changed";
    public static final String TAG_MOCK = "mock";


    //not tab click, fragment container back
    public static final String TAG_ACCOUNT = "account";
    /**
     * Account and notifications are shown as overlays over the selected tab, so onBackPressed
     * treats these tags apart from the tab screens.
     */
    public static final String TAG_NOTIFICATIONS = "notifications";
    public static final String TAG_BOL_DETAILS = "bol_details";
    public static final String TAG_CONTAINER_DETAILS = "container_details";

    public static final String TAG_SEARCH_SHIPMENTS = "search_shipment";
    public static final String TAG_CONTAINER_FRAGMENT = "container";
    public static final String TAG_SHIPMENTS_DETAILS = "shipments_details";


    public static final String TAG_INTERNAL_USER_ACCESS_ERROR = "TAG_INTERNAL_USER_ACCESS_ERROR";
    public static final String TAG_INTERNAL_USER_CUSTOMER_DATA = "TAG_INTERNAL_USER_CUSTOMER_DATA";

    public static final String TAG_SHIPMENTS_LANDING_FRAGMENT = "shipments_landing";
    public static final String TAG_TERMINAL = "terminal";
    public static final String TAG_TERMS_AND_CONDITIONS = "terms_and_conditions";
    public static final String TAG_TWO_FACTOR_PIN = "two_factor_pin";
    public static final String TAG_FEEDBACK = "feedback";
    public static final String TAG_BOOK_ONLINE = "book_online";
    public static final String TAG_SEARCH_COUNTRY = "search_country";
    public static final String TAG_CONTACT_US = "contact_us";
    public static final String TAG_DEPARTING_NEXT = "departing_next";
    public static final String TAG_ARRIVING_NEXT = "arriving_next";
    public static final String TAG_MORE_BOTTOM_TAB = "more_bottom_tab";
    public static final String TAG_ETA_CHANGES = "eta_changes";
    public static final String TAG_PENDING_SI = "pending_si";
    public static final String TAG_PENDING_VGM = "pending_vgm";
    public static final String TAG_LIVE_CHAT = "live_customer_chat";

    public static final String TAG_SPOT_OFFERS = "TAG_SPOT_OFFERS";
    public static final String TAG_SPOT_BOOKING_WEBVIEW = "TAG_SPOT_BOOKING_WEBVIEW";
    public static final String TAG_SPOT_OFFER_DETAIL = "TAG_SPOT_OFFER_DETAIL";
    public static final String TAG_SPOT_ADDITIONAL_CHARGES = "TAG_SPOT_ADDITIONAL_CHARGES";
    public static final String TAG_SPOT_OFFER_BOOKING_ERROR = "TAG_SPOT_BOOKING_ERROR";



    /**
     * Root screens: when the current tag is one of these and nothing has been pushed
     * (fragmentChilds is 0), Back either finishes the activity or returns to shipments instead of
     * popping.
     */
    private List<String> mainScreens = Arrays.asList(TAG_SHIPMENTS_LANDING_FRAGMENT, TAG_SHIPMENTS_FRAGMENT, TAG_SCHEDULES_FRAGMENT, TAG_PRICE_BOOK_FRAGMENT, TAG_SPOT_OFFERS_FRAGMENT,TAG_QUOTE_FRAGMENT, TAG_LOCAL_OFFICE_FRAGMENT, TAG_LOCAL_OFFICE_SEARCH_FRAGMENT,
            TAG_FEEDBACK, TAG_BOOK_ONLINE, TAG_NOTIFICATIONS, TAG_TERMS_AND_CONDITIONS,TAG_LIVE_CHAT, TAG_MORE_BOTTOM_TAB);


    /**
     * Counts fragments pushed by swapFragmentsWithBack since the last root swap; swapFragments
     * resets it to 0 and onBackPressed decrements it on each child pop.
     */
    private int fragmentChilds = 0;
    /**
     * Tab that was last replaced by another tab selection; set to null when navigation falls
     * through to the quote screen.
     */
    private TabLayout.Tab previousTab;

    /**
     * Fragment cache keyed by tag, so login, account, notifications and any screen shown with
     * caching reuse one instance instead of being recreated.
     */
    private Map<String, Fragment> fragmentMap = new HashMap<>();
    /**
     * Index of the tab to dim while an overlay is shown and re-highlight afterwards; -1 means no
     * tab.
     */
    private int deactivateTabPosition = -1;
    /**
     * Tag of the screen that Back handling and the notification counter treat as current; set by
     * swapFragments, the overlay methods, the notification detail methods and
     * activateReselectedTab.
     */
    private String menuFragmentSelected;
    /**
     * Badge text built by setNumberOfNotifications: empty for zero, the count itself up to 99,
     * otherwise "99+".
     */
    private String numberOfNotifications;

    /**
     * Tag saved when an overlay opens, restored into menuFragmentSelected by
     * activateReselectedTab.
     */
    private String deactivateTabTag = "";
    /**
     * Shipment or container id taken from a notification intent and given to the matching detail
     * fragment.
     */
    private String notificationItemId;

    private boolean isUserLoggedIn = false;
    private boolean isFromShareLink = false;
    private boolean isFromNotifications = false;
    /**
     * Static so startNewTaskWithMenuDisabeled can set it before the new instance exists; while
     * true, the tab listener ignores selections, unselections and reselections.
     */
    private static boolean menuButtonsDisabeled;


    /**
     * Chat configuration and the pending chat client are kept so endChatSession and outside
     * callers can reach the same session later.
     */
    private ChatConfiguration chatConfiguration;
    private Async<ChatUIClient> chatUIClientAsync;

    /**
     * Opens this activity on top of the current task, starting in the given presenter state.
     */
    public static void start(Context context, MainPresenter.State state) {
        Intent intent = new Intent(context, MainActivity.class);
        intent.putExtra(EXTRA_STATE, state);
        context.startActivity(intent);
    }

    /**
     * NEW_TASK together with CLEAR_TASK removes every activity of the existing task first, so the
     * new instance is the only one left; used for logout and session expiry.
     */
    public static void startNewTask(Context context, MainPresenter.State state) {
        Intent intent = new Intent(context, MainActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.putExtra(EXTRA_STATE, state);
        context.startActivity(intent);
    }

    /**
     * The static flag is set before the launch so the new instance starts with tab taps ignored.
     */
    public static void startNewTaskWithMenuDisabeled(Context context, MainPresenter.State state) {
        menuButtonsDisabeled = true;
        startNewTask(context, state);
    }

    /**
     * Intent for a notification tap. In onCreate the mere presence of EXTRA_FROM_NOTIFICATION
     * selects the notification branch, and EXTRA_ITEM_TYPE then picks the container or BOL detail
     * state.
     */
    public static Intent getNotificationsIntent(Context context, String itemId, String itemType, boolean fromNotification, String notificationType) {
        Intent intent = new Intent(context, MainActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra(EXTRA_ITEM_ID, itemId);
        intent.putExtra(EXTRA_ITEM_TYPE, itemType);
        intent.putExtra(EXTRA_NOTIFICATION_TYPE, notificationType);
        intent.putExtra(EXTRA_FROM_NOTIFICATION, fromNotification);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // Views are bound, then dependencies injected; every use of presenter, badgeManager and
        // the adapter below relies on the injection having run first.
        ButterKnife.bind(this);
        MainComponent.Initializer.init(getComponent(), this).inject(this);
        // Remembered so that Back with one back-stack entry finishes the activity; swapFragments
        // clears it when a root screen replaces the stack.
        isFromNotifications = getIntent().getBooleanExtra(EXTRA_FROM_NOTIFICATION, false);
        presenter.getAutoUpdateData();

        //set status bar to have gradient background as action bar
        Window window = this.getWindow();
        // A transparent status bar over a gradient window background makes the gradient show
        // behind the status bar.
        Drawable background = getResources().getDrawable(R.drawable.gradient);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(getResources().getColor(android.R.color.transparent));
        window.setBackgroundDrawable(background);
        // A "relogin" broadcast asks the presenter to sign in again; RECEIVER_NOT_EXPORTED keeps
        // other apps from delivering it.
        registerReceiver(new BroadcastReceiver() {

            @Override
            public void onReceive(Context context, Intent intent) {
                presenter.reloginUser();
            }
        }, new IntentFilter("relogin"), Context.RECEIVER_NOT_EXPORTED);

        // A "tokenExpired" broadcast logs the user out and shows the session-expired dialog.
        registerReceiver(new BroadcastReceiver() {

            @Override
            public void onReceive(Context context, Intent intent) {
                showTokenExpiredMessage();
            }
        }, new IntentFilter("tokenExpired"), Context.RECEIVER_NOT_EXPORTED);

        // On share-link launches, the last Back from a child screen goes to shipments instead of
        // popping.
        isFromShareLink = getIntent().getBooleanExtra(EXTRA_FROM_SHARE_LINK, false);
        // Client creation is asynchronous: loadAccount runs only after it succeeds, and a failure
        // is only logged.
        PublicClientApplication.createSingleAccountPublicClientApplication(this,
                R.raw.auth_config_single_account, new IPublicClientApplication.ISingleAccountApplicationCreatedListener() {
                    @Override
                    public void onCreated(ISingleAccountPublicClientApplication application) {
                        Log.e(TAG, "Load account");
                        mSingleAccountApp = application;
                        loadAccount();
                    }

                    @Override
                    public void onError(MsalException exception) {
                        displayError(exception);
                    }
                });

        tabLayout.setTabTextColors(R.color.colorMenuText, R.color.colorMenuText);
        // Static tab count shared with the adapter; the loop below adds a tab for only the first
        // four MenuItem constants, and the tab highlight methods loop over the same count.
        ExpandableMenuAdapter.numberOfMenuTabs = 4;
        int tabNumber = 0;
        // Tab position i stands for MenuItem.values()[i], a mapping the tab listener and
        // onBackPressed rely on; example: tapping the tab at position 2 resolves to the third enum
        // constant.
        for (MenuItem menuItem : MenuItem.values()) {
            if(tabNumber>= ExpandableMenuAdapter.numberOfMenuTabs){
                break;
            }
            tabNumber++;
            View v = LayoutInflater.from(this).inflate(R.layout.bottom_tab_text_icon, null);
            // Added with setSelected false, so building the bar does not fire a selection.
            tabLayout.addTab(tabLayout.newTab().setCustomView(v).setText(translate
                    (menuItem.getText())).setIcon(menuItem.getIcon()), false);
        }

       presenter.fetchUSIContries();
        // previousTab starts on the first tab.
        previousTab = this.tabLayout.getTabAt(0);

        onMenuItemClickListener = menuItem -> changeScreen(menuItem, false);

        expandableMenuAdapter.setOnMenuItemClickListener(onMenuItemClickListener);
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                if( !menuButtonsDisabeled ){
                    // The tab position is turned back into its menu item through enum order.
                    MenuItem menuItem = MenuItem.values()[tab.getPosition()];
                    changeScreen(menuItem, false);
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                if( !menuButtonsDisabeled ) {
                    previousTab = tab;
                }
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                if( !menuButtonsDisabeled ){
                    MenuItem menuItem = MenuItem.values()[tab.getPosition()];
                    if(presenter.getState() == MainPresenter.State.ACCOUNT
                            || presenter.getState() == MainPresenter.State.OTHER || presenter.getState() == MainPresenter.State.NOTIFICATIONS){
                        changeScreen(menuItem, false);
                    }
                }
            }
        });

        // Start-up routing, first match wins: share-link shipment id, then notification, then
        // point-to-point search, then a plain state.
        if (getIntent().hasExtra(EXTRA_SHIPMENT_ID_DEEP_LINK)) {
            activateShipmentsTab();
            menuFragmentSelected = TAG_SHIPMENTS_FRAGMENT;
            // An explicit state extra wins; otherwise the deep link starts in shipment search.
            MainPresenter.State state = (MainPresenter.State) getIntent().getSerializableExtra(EXTRA_STATE);
            if (state == null) {
                state = MainPresenter.State.SEARCH_SHIPMENT;
            }
            presenter.setShipmentdIdDeeplink(getIntent().getStringExtra(EXTRA_SHIPMENT_ID_DEEP_LINK));
            presenter.create(state);

        } else if (getIntent().hasExtra(EXTRA_FROM_NOTIFICATION)) {
            // Item type compared case-insensitively; if it matches neither the container nor the
            // BOL type, presenter.create is not called in this branch.
            if (getIntent().getStringExtra(EXTRA_ITEM_TYPE).equalsIgnoreCase(NotificationItemType.CONTAINER.getType())) {
                presenter.create(MainPresenter.State.CONTAINER_NOTIFICATION);
            } else if (getIntent().getStringExtra(EXTRA_ITEM_TYPE).equalsIgnoreCase(NotificationItemType.BOL.getType())) {
                presenter.create(MainPresenter.State.BOL_NOTIFICATION);
            }
            // Stored for showBolNotifications or showContainerNotifications, which pass it to the
            // detail fragment.
            notificationItemId = getIntent().getStringExtra(EXTRA_ITEM_ID);

        } else if (getIntent().hasExtra(EXTRA_PTP)) {
            activateSchedulesTab();
            menuFragmentSelected = TAG_POINT_TO_POINT_RESULT_FRAGMENT;
            // An explicit state extra wins; otherwise the point-to-point result screen is used.
            MainPresenter.State state = (MainPresenter.State) getIntent().getSerializableExtra(EXTRA_STATE);
            if (state == null) {
                state = MainPresenter.State.POINT_TO_POINT_RESULT;
            }
            // The search, its index and the open-detail flag go to the presenter before create so
            // the start state can use them.
            presenter.setPointToPointSearch(getIntent().getParcelableExtra(EXTRA_PTP), getIntent().getStringExtra(EXTRA_INDEX), getIntent().getBooleanExtra(EXTRA_OPEN_DETAIL, false));
            presenter.create(state);

        } else {
            // Plain launch: explicit state or shipments by default, and the notification badge is
            // cleared.
            MainPresenter.State state = (MainPresenter.State) getIntent().getSerializableExtra(EXTRA_STATE);
            if (state == null) {
                state = MainPresenter.State.SHIPMENTS;
            }
            presenter.create(state);
            badgeManager.clear();
        }
    }

    private AppUpdateManager appUpdateManager;
    private AppUpdateInfo appUpdateInfo;

    /**
     * Bottom sheet whose only action is updating now; it cannot be cancelled and is shown only
     * when the stored flexible-update flag first emits false.
     */
    private void showUpdateAppDialog(Activity activity) {
        //Bottom Sheet Dialogue
        BottomSheetDialog dialog = new BottomSheetDialog(this, R.style.CustomBottomSheetDialogTheme);
        View view = View.inflate(this, R.layout.bottom_sheet_update, null);
        view.findViewById(R.id.updateNow).setOnClickListener(v -> {
            dialog.dismiss();
            // Storing true before starting the flow means later checks skip the sheet.
            preferenceManager.flexibleUpdate(true);
            // appUpdateInfo is stored by updateAppUpdate just before this sheet is built.
            if (appUpdateInfo != null)
                requestUpdate(appUpdateInfo);
        });
        dialog.setContentView(view);
        dialog.setCancelable(false);
        // take(1) reads the flag's current value once; the read runs on the io scheduler and the
        // show happens on the main thread.
        preferenceManager.getFlexibleUpdate()
                .take(1)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(alreadyUpdated -> {
                    if (!alreadyUpdated) {
                        dialog.show();

                    }
                });
    }

    /**
     * Starts the flexible flow; its result comes back in onActivityResult under
     * REQUEST_CODE_FLEXI_UPDATE, and a failure to launch is only printed.
     */
    private void requestUpdate(AppUpdateInfo appUpdateInfo) {
        try {

            appUpdateManager.startUpdateFlowForResult(
                    appUpdateInfo,
                    AppUpdateType.FLEXIBLE,
                    this,
                    REQUEST_CODE_FLEXI_UPDATE);
        } catch (IntentSender.SendIntentException e) {
            e.printStackTrace();
        }
    }


    /**
     * Turns either update flow's result into a short toast with the same mapping for both: OK
     * shows activated, CANCELED shows cancelled, RESULT_FIRST_USER shows failed.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        String message = "";
        if (requestCode == REQUEST_CODE_FLEXI_UPDATE) {
            switch (resultCode) {
                case RESULT_OK:
                    message = "Activated";
                    break;
                case RESULT_CANCELED:
                    message = "Cancelled";
                    break;
                case RESULT_FIRST_USER:
                    message = "Update Failed";
                    break;
                default:
                    break;

            }
            Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
        } else if (requestCode == REQUEST_CODE_IMMEDI_UPDATE) {
            switch (resultCode) {
                case RESULT_OK:
                    message = "Activated";
                    break;
                case RESULT_CANCELED:
                    message = "Cancelled";
                    break;
                case RESULT_FIRST_USER:
                    message = "Update Failed";
                    break;
                default:
                    break;

            }
            Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Request codes that tell the immediate and flexible update flows apart in onActivityResult.
     */
    private final int REQUEST_CODE_IMMEDI_UPDATE = 13432;
    private final int REQUEST_CODE_FLEXI_UPDATE = 17362;
    /**
     * Staleness thresholds in days, replaced by the values passed to updateAppUpdate.
     */
    private int DAYS_FOR_FLEXIBLE_UPDATE = 3;
    private int DAYS_FOR_IMMEDIATE_UPDATE = 3;

    /**
     * Maps string screen keys to presenter states; example: "TAG_PRICE_BOOK" opens SPOT_OFFERS,
     * while any unknown key opens QUOTE and clears previousTab.
     */
    public void changeToSpecificScreen(String screenTag, boolean forcePrice) {

        switch (screenTag) {
            case "TAG_BOOKING_CONFIRMATION":
                presenter.clickTab(MainPresenter.State.SPOT_OFFERS_SELECTION, forcePrice);
                break;
            case "TAG_PRICE_BOOK":
                presenter.clickTab(MainPresenter.State.SPOT_OFFERS, forcePrice);
                break;
            default:
                presenter.clickTab(MainPresenter.State.QUOTE, forcePrice);
                previousTab = null;
                break;
        }
    }

    /**
     * Translates a menu item into a presenter state, passing forcePrice through unchanged.
     */
    public void changeScreen(MenuItem menuItem, boolean forcePrice) {
        switch (menuItem) {
            case SHIPMENTS:
                // Leaving a BOL or container detail uses switchState(SHIPMENTS, false) instead of
                // clickTab; any other current screen, or none, uses clickTab.
                if (menuFragmentSelected != null) {
                    if (menuFragmentSelected.equals(TAG_BOL_DETAILS) || menuFragmentSelected.equals(TAG_CONTAINER_DETAILS)) {
                        presenter.switchState(MainPresenter.State.SHIPMENTS, false);
                    } else {
                        presenter.clickTab(MainPresenter.State.SHIPMENTS, forcePrice);
                    }
                } else {
                    presenter.clickTab(MainPresenter.State.SHIPMENTS, forcePrice);
                }
                break;
            case SCHEDULES:
                presenter.clickTab(MainPresenter.State.SCHEDULES, forcePrice);
                break;
            case SPOT_OFFERS:
                presenter.clickTab(MainPresenter.State.SPOT_OFFERS, forcePrice);
                break;
            case MORE:
                presenter.clickTab(MainPresenter.State.MORE_BOTTOM_TAB, forcePrice);
                break;
            case LOCAL_OFFICE:
                presenter.clickTab(MainPresenter.State.LOCAL_OFFICE, forcePrice);
                break;
            case GIVE_FEEDBACK:
                presenter.clickTab(MainPresenter.State.FEEDBACK, forcePrice);
                break;
            case TERMS_AND_CONDITIONS:
                presenter.clickTab(MainPresenter.State.TERMS_AND_CONDITIONS, forcePrice);
                break;
            case CHANGE_LANGUAGE:
                presenter.clickTab(MainPresenter.State.CHANGE_LANGUAGE, forcePrice);
                break;
            // Items without their own case open the quote screen and clear previousTab.
            default:
                presenter.clickTab(MainPresenter.State.QUOTE, forcePrice);
                previousTab = null;
                break;
        }
    }

   private void closeMenu(){
    }

    /**
     * Back is resolved in a fixed order: listener, overlays, detail screens, root screens,
     * notification launch, then child screens; moving a branch changes which of these wins.
     */
    @Override
    public void onBackPressed() {
        if (backPressedListener == null) {
            try {
                // Overlay open: an empty back stack finishes; an overlay still visible reloads the
                // tab that stayed selected underneath; otherwise an ordinary pop.
                if (menuFragmentSelected.equals(TAG_ACCOUNT) || menuFragmentSelected.equals(TAG_NOTIFICATIONS)) {
                    if (getSupportFragmentManager().getBackStackEntryCount() == 0) {
                        finish();
                    } else if (this.isAccountPageVisible() || this.isNotificationsScreenVisible()) {
                        changeScreen(MenuItem.values()[tabLayout.getSelectedTabPosition()], false);
                    } else {
                        super.onBackPressed();
                    }
                } else if (menuFragmentSelected.equals(TAG_BOL_DETAILS) || menuFragmentSelected.equals(TAG_CONTAINER_DETAILS) || menuFragmentSelected.equals(TAG_SEARCH_SHIPMENTS)) {
                    changeScreen(MenuItem.SHIPMENTS, false);
                } else if (fragmentChilds == 0 && mainScreens.contains(menuFragmentSelected)) {
                    if (menuFragmentSelected.equals(TAG_SHIPMENTS_LANDING_FRAGMENT)||menuFragmentSelected.equals(TAG_SHIPMENTS_FRAGMENT)) {
                        finish();
                    } else {
                        changeScreen(MenuItem.SHIPMENTS, false);
                    }
                } else if (getSupportFragmentManager().getBackStackEntryCount() == 1 && isFromNotifications == true) {
                    finish();
                } else {
                    // A child screen is leaving, so the push count drops by one. Example: a share
                    // link opened a detail, so fragmentChilds is 1; Back takes it to 0 and shows
                    // shipments once, clearing the share-link flag.
                    --this.fragmentChilds;
                    if (this.fragmentChilds == 0 && isFromShareLink) {
                        isFromShareLink = false;
                        changeScreen(MenuItem.SHIPMENTS, false);
                    } else {
                        super.onBackPressed();
                    }
                }
            } catch (Exception e) {
                Log.d("BackNavTest", "back err: " + e.getMessage());
            }
        } else {
            backPressedListener.backPressed();
        }
    }


    @Override
    protected MainMvp.Presenter presenter() {
        return presenter;
    }

    /**
     * Clears every tab highlight and pushes the customer chooser with caching, so repeated
     * switches reuse the same instance.
     */
    @Override
    public void switchCustomer() {
        deactivateAllTabs();
        showChildMenuFragment(null, TAG_SWITCH_CUSTOMER_FRAGMENT, ChooseCustomerFragment.newInstance("initial_selection"
                , false), true);
    }

    /**
     * Example: 0 gives "", 42 gives "42", 120 gives "99+". The fragment cached under the current
     * tag then redraws its counter; nothing happens if that screen is not cached.
     */
    @Override
    public void setNumberOfNotifications(Integer numberOfNotifications) {
        if (numberOfNotifications == 0) {
            this.numberOfNotifications = "";
        } else {
            this.numberOfNotifications = numberOfNotifications > 99 ? "99+" : numberOfNotifications + "";
        }
        if ((fragmentMap.size() != 0) && (!TextUtils.isEmpty(menuFragmentSelected)) ){
            BaseFragment fragment = (BaseFragment) fragmentMap.get(menuFragmentSelected);
            if (fragment != null) {
                fragment.setCounter();
            }
        }
    }

    public String getNumberOfNotifications() {
        return numberOfNotifications;
    }

    /**
     * Overlay pattern shared with showNotifications and showAccountPage: set the state, save the
     * current tag for activateReselectedTab, mark the overlay current, dim the tab and push the
     * cached fragment.
     */
    @Override
    public void showLogin() {
        presenter.setState(MainPresenter.State.ACCOUNT);
        deactivateTabTag = menuFragmentSelected;
        menuFragmentSelected = TAG_ACCOUNT;
        deactivateSelectedTab();
        Fragment fragment = fragmentMap.get(TAG_SIGN_IN);
        if (fragment == null) {
            fragment = LoginFragment.newInstance();
            fragmentMap.put(TAG_SIGN_IN, fragment);
        }
        // The push adds one to fragmentChilds; if the cached fragment is already added, nothing is
        // pushed.
        swapFragmentsWithBack(fragment, TAG_SIGN_IN);
    }

    @Override
    public void showNotifications() {
        presenter.setState(MainPresenter.State.NOTIFICATIONS);
        deactivateTabTag = menuFragmentSelected;
        menuFragmentSelected = TAG_NOTIFICATIONS;
        deactivateSelectedTab();
        Fragment fragment = fragmentMap.get(TAG_NOTIFICATIONS);
        if (fragment == null) {
            fragment = NotificationsFragment.newInstance();
            fragmentMap.put(TAG_NOTIFICATIONS, fragment);
        }
        swapFragmentsWithBack(fragment, TAG_NOTIFICATIONS);
    }

    @Override
    public void showAccountPage() {
        presenter.setState(MainPresenter.State.ACCOUNT);
        deactivateTabTag = menuFragmentSelected;
        menuFragmentSelected = TAG_ACCOUNT;
        deactivateSelectedTab();
        Fragment fragment = fragmentMap.get(TAG_ACCOUNT);
        if (fragment == null) {
            fragment = AccountFragment.newInstance();
            fragmentMap.put(TAG_ACCOUNT, fragment);
        }
        swapFragmentsWithBack(fragment, TAG_ACCOUNT);
    }


    /**
     * Highlights shipments and pushes a BOL detail for the notification id without caching, so
     * each notification gets a fresh fragment.
     */
    @Override
    public void showBolNotifications() {
        menuFragmentSelected = TAG_BOL_DETAILS;
        presenter.setState(MainPresenter.State.OTHER);
        activateShipmentsTab();
        showChildMenuFragment(MenuItem.SHIPMENTS, TAG_BOL_DETAILS, BolDetailFragment.newInstance(notificationItemId, true), false);
    }

    /**
     * Same as the BOL case but with the container detail fragment.
     */
    @Override
    public void showContainerNotifications() {
        menuFragmentSelected = TAG_CONTAINER_DETAILS;
        presenter.setState(MainPresenter.State.OTHER);
        activateShipmentsTab();
        showChildMenuFragment(MenuItem.SHIPMENTS, TAG_CONTAINER_DETAILS, ContainerDetailFragment.newInstance(notificationItemId, true), false);
    }

    /**
     * The auto-login timer follows the logged-in flag: started when true, stopped when false.
     */
    @Override
    public void setUserIsLoggedIn(Boolean isUserLoggedIn) {
        this.isUserLoggedIn = isUserLoggedIn;
        if (this.isUserLoggedIn) {
            presenter.startAutoLogin();
        } else {
            presenter.stopAutoLogin();
        }
    }

    @Override
    protected void onResume() {
        // The timer restarts on resume only for a logged-in user, while onPause always pauses it.
        if (isUserLoggedIn) {
            presenter.startAutoLogin();
        }
        super.onResume();
    }

    @Override
    protected void onPause() {
        presenter.pauseAutoLogin();
        super.onPause();
    }

    /**
     * Posts the auto-login countdown text. On Android O and later the channel is created only when
     * it is missing; its vibration pattern waits 0 ms, vibrates 250 ms, pauses 250 ms and vibrates
     * 250 ms.
     */
    @Override
    public void tick(String tick) {
        Log.d("AUTOLOGIN", tick);
        NotificationManager manager = (NotificationManager) this.getSystemService(NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && manager != null
                && manager.getNotificationChannel("AUTOLOGIN") == null) {
            NotificationChannel mChannel = new NotificationChannel("AUTOLOGIN", "AUTOLOGIN",
                    NotificationManager.IMPORTANCE_DEFAULT);
            mChannel.enableVibration(true);
            mChannel.setVibrationPattern(new long[]{0, 250, 250, 250});
            manager.createNotificationChannel(mChannel);
        }

        // setDefaults(-1) is DEFAULT_ALL and setPriority(-1) is PRIORITY_LOW.
        Notification summaryNotification = new NotificationCompat.Builder(this, "AUTOLOGIN")
                .setStyle(new NotificationCompat.BigTextStyle().bigText(tick))
                .setAutoCancel(true)
                .setDefaults(-1)
                .setPriority(-1)
                .setColor(ContextCompat.getColor(this, R.color.colorAccent))
                .setContentTitle("Autologin timer")
                .setSmallIcon(R.drawable.ic_logo_clear_background)
                .setGroup("AUTOLOGIN")
                .build();

        NotificationManagerCompat notificationManager = NotificationManagerCompat.from(this);
        // Fixed id 0, so each tick replaces the previous timer notification instead of stacking.
        notificationManager.notify("", 0, summaryNotification);
    }

    /**
     * Same channel setup as tick; the final auto-login message uses id 1, so it never replaces the
     * timer notification.
     */
    @Override
    public void autoLoggedIn(String autoLoggedIn) {
        Log.d("AUTOLOGIN", autoLoggedIn);
        NotificationManager manager = (NotificationManager) this.getSystemService(NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && manager != null
                && manager.getNotificationChannel("AUTOLOGIN") == null) {
            NotificationChannel mChannel = new NotificationChannel("AUTOLOGIN", "AUTOLOGIN",
                    NotificationManager.IMPORTANCE_DEFAULT);
            mChannel.enableVibration(true);
            mChannel.setVibrationPattern(new long[]{0, 250, 250, 250});
            manager.createNotificationChannel(mChannel);
        }

        Notification summaryNotification = new NotificationCompat.Builder(this, "AUTOLOGIN")
                .setStyle(new NotificationCompat.BigTextStyle().bigText(autoLoggedIn))
                .setAutoCancel(true)
                .setDefaults(-1)
                .setPriority(-1)
                .setColor(ContextCompat.getColor(this, R.color.colorAccent))
                .setContentTitle("Autologin")
                .setSmallIcon(R.drawable.ic_logo_clear_background)
                .setGroup("AUTOLOGIN")
                .build();

        NotificationManagerCompat notificationManager = NotificationManagerCompat.from(this);
        notificationManager.notify("", 1, summaryNotification);
    }

    /**
     * Shows a tab's screen: highlights the tab and optionally reuses a cached fragment. It then
     * either swaps it in as a new root, which clears the back stack, or pushes it and marks the
     * state OTHER.
     */
    @Override
    public void showMenuFragment(MenuItem menuItem, String tag, BaseFragment fragment, boolean shouldBeCached, boolean addToBackStack) {
        Fragment fragmentToShow = fragment;
        try{
            // valueOf(name()).ordinal() equals the item's own ordinal, its tab index. A null item
            // or an index past the tab count throws here and is only logged. Selecting a different
            // tab also fires onTabSelected, which calls changeScreen unless menu buttons are
            // disabled.
            selectTabAt(MenuItem.valueOf(menuItem.name()).ordinal());
        }catch (Exception e){
            Log.d("AppException", e.toString());
        }
        Fragment fragmentFromTag = fragmentMap.get(tag);
        // With caching, the first fragment under a tag is stored; later calls drop the passed
        // fragment and show the stored one.
        if (shouldBeCached) {
            if (fragmentFromTag == null) {
                fragmentMap.put(tag, fragment);
            } else {
                fragmentToShow = fragmentFromTag;
            }
        }
        if (!addToBackStack) {
            swapFragments(fragmentToShow, tag);
        } else {
            swapFragmentsWithBack(fragmentToShow, tag);
            presenter.setState(MainPresenter.State.OTHER);
        }
    }

    @Override
    public void showChildMenuFragment(MenuItem menuItem, String tag, BaseFragment fragment, boolean shouldBeCached) {
        Fragment fragmentToShow = fragment;
        presenter.setState(MainPresenter.State.OTHER);
        Fragment fragmentFromTag = fragmentMap.get(tag);
        if (shouldBeCached) {
            if (fragmentFromTag == null) {
                fragmentMap.put(tag, fragment);
            } else {
                fragmentToShow = fragmentFromTag;
            }
        }
        swapFragmentsWithBack(fragmentToShow, tag);
    }

    @Override
    public void showChildMenuFragmentWithoutBack(MenuItem menuItem, String tag, BaseFragment fragment, boolean shouldBeCached) {
        Fragment fragmentToShow = fragment;
        presenter.setState(MainPresenter.State.OTHER);
        Fragment fragmentFromTag = fragmentMap.get(tag);
        if (shouldBeCached) {
            if (fragmentFromTag == null) {
                fragmentMap.put(tag, fragment);
            } else {
                fragmentToShow = fragmentFromTag;
            }
        }
        swapFragmentsWithoutBack(fragmentToShow, tag);

    }

    /**
     * select() moves the selection and setScrollPosition moves the indicator; getTabAt returns
     * null for an out-of-range index, and the resulting exception is caught by showMenuFragment.
     */
    private void selectTabAt(int position){
            tabLayout.getTabAt(position).select();
            tabLayout.setScrollPosition(position, 0f, true);
    }


    /**
     * Passing null restores the activity's own Back handling.
     */
    public void setOnBackPressedListener(@Nullable OnBackPressedListener backPressedListener) {
        this.backPressedListener = backPressedListener;
    }

    /**
     * Root swap, skipped entirely if the fragment is already added, in which case
     * menuFragmentSelected is not updated either. commitAllowingStateLoss avoids an exception
     * after state is saved, at the cost that the change may be lost on recreation.
     */
    private void swapFragments(Fragment fragment, String tag) {
        if (!fragment.isAdded()) {
            fragmentChilds = 0;
            try {
                // A null name with POP_BACK_STACK_INCLUSIVE pops every entry; if popping throws,
                // the error is ignored and isFromNotifications stays set.
                getSupportFragmentManager().popBackStackImmediate(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
                isFromNotifications = false;
            } catch (Exception e) {
            }
            FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
            fragmentTransaction.setCustomAnimations(R.anim.fragment_fade_in, R.anim.fragment_fade_out, R.anim.fragment_fade_in, R.anim.fragment_fade_out);
            fragmentTransaction.replace(R.id.fragment_holder, fragment, tag);
            fragmentTransaction.commitAllowingStateLoss();
            menuFragmentSelected = tag;
        }
    }

    /**
     * Pushes a child and counts it in fragmentChilds; menuFragmentSelected is left alone, so Back
     * keeps seeing the parent's tag.
     */
    private void swapFragmentsWithBack(Fragment fragment, String tag) {
        if (!fragment.isAdded()) {
            ++this.fragmentChilds;
            FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
            fragmentTransaction.setCustomAnimations(R.anim.fragment_fade_in, R.anim.fragment_fade_out, R.anim.fragment_fade_in, R.anim.fragment_fade_out);
            fragmentTransaction.replace(R.id.fragment_holder, fragment, tag);
            fragmentTransaction.addToBackStack(null);
            fragmentTransaction.commitAllowingStateLoss();
        }
    }

    /**
     * Replaces the holder with no back-stack entry and no change to fragmentChilds or
     * menuFragmentSelected.
     */
    private void swapFragmentsWithoutBack(Fragment fragment, String tag) {
        if (!fragment.isAdded()) {
            FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
            fragmentTransaction.setCustomAnimations(R.anim.fragment_fade_in, R.anim.fragment_fade_out, R.anim.fragment_fade_in, R.anim.fragment_fade_out);
            fragmentTransaction.replace(R.id.fragment_holder, fragment, tag);
            fragmentTransaction.commitAllowingStateLoss();

        }
    }

    public boolean isUserLoggedIn() {
        return isUserLoggedIn;
    }

    /**
     * Un-highlights only the tab at deactivateTabPosition; at -1 it does nothing.
     */
    public void deactivateSelectedTab() {
        if (deactivateTabPosition >= 0) {
            tabLayout.getTabAt(deactivateTabPosition).getCustomView().setPressed(false);
            tabLayout.getTabAt(deactivateTabPosition).getCustomView().setActivated(false);
            tabLayout.getTabAt(deactivateTabPosition).getCustomView().setSelected(false);
        }
    }

    /**
     * Ends an overlay: re-highlights the remembered tab if any, resets the index to -1 and
     * restores menuFragmentSelected from deactivateTabTag.
     */
    public void activateReselectedTab() {
        if (deactivateTabPosition != -1) {
            tabLayout.getTabAt(deactivateTabPosition).getCustomView().setPressed(true);
            tabLayout.getTabAt(deactivateTabPosition).getCustomView().setActivated(true);
            tabLayout.getTabAt(deactivateTabPosition).getCustomView().setSelected(true);
        }
        deactivateTabPosition = -1;
        menuFragmentSelected = deactivateTabTag;
    }

    @Override
    public void showSessionExpired() {
        showTokenExpiredMessage();
    }

    /**
     * The logout runs before the dialog, so the session ends even when the activity is finishing
     * and no dialog appears. Confirming calls logOutUser again and opens the sign-in screen in a
     * new task, so the signed-in screens kept below it are not rebuilt.
     */
    public void showTokenExpiredMessage() {
        presenter.logOutUser();
        if (!this.isFinishing()) {
            final CustomDialog dialog = new CustomDialog(this);
            dialog.setCancelable(false);
            // The dialog has no dismiss button and is not cancelable by Back or an outside touch,
            // so OK is the only way out.
            dialog.set(SimpleDialogData.builder().title(translate(R.string.title_session_expired))
                    .message(translate(R.string.message_session_expired))
                    .confirmButtonText(translate(R.string.action_ok).toUpperCase())
                    .dismissButtonText(null)
                    .build()).setOnDialogConfirmClickListener(() -> {
                presenter.logOutUser();
                startNewTask(this, MainPresenter.State.LOGIN);
                dialog.dismiss();
            }).show();
        }
    }

    /**
     * Immediate logout with no dialog, restarting the activity alone in a new task at the login
     * state.
     */
    public void logOut() {
        presenter.logOutUser();
        startNewTask(this, MainPresenter.State.LOGIN);
    }

    /**
     * True when either the account or the sign-in fragment is visible; onBackPressed uses it to
     * decide whether to reload the selected tab.
     */
    public Boolean isAccountPageVisible() {
        return (getSupportFragmentManager().findFragmentByTag(TAG_ACCOUNT) != null && getSupportFragmentManager().findFragmentByTag(TAG_ACCOUNT).isVisible())
                || (getSupportFragmentManager().findFragmentByTag(TAG_SIGN_IN) != null && getSupportFragmentManager().findFragmentByTag(TAG_SIGN_IN).isVisible());
    }

    /**
     * Checks presence only, so a hidden account or sign-in fragment still counts.
     */
    public Boolean isAccountPageInStack() {
        return getSupportFragmentManager().findFragmentByTag(TAG_ACCOUNT) != null
                || getSupportFragmentManager().findFragmentByTag(TAG_SIGN_IN) != null;
    }

    public Boolean isNotificationsScreenVisible() {
        return getSupportFragmentManager().findFragmentByTag(TAG_NOTIFICATIONS) != null
                && getSupportFragmentManager().findFragmentByTag(TAG_NOTIFICATIONS).isVisible();
    }

    @Override
    public void showConfigAlert(ConfigGetResponse configGetResponse) {
        showAlert(configGetResponse);
    }

    /**
     * Packs translated strings into a ConfigGetResponse so showAlert can reuse it: description
     * becomes the message and value the title; showAlert does not display key.
     */
    @Override
    public void showDisconnectedAlert() {

        showAlert(
                ConfigGetResponse.builder()
                        .description(translate(R.string.data_out_of_date))
                        .value(translate(R.string.error_no_data_connection))
                        .key(translate(R.string.service_unavailable_key))
                        .build()
        );

    }

    /**
     * Cancelable alert with one OK button that cancels it; any earlier alert from here is
     * cancelled first, so at most one is on screen.
     */
    private void showAlert(ConfigGetResponse configGetResponse) {
        AlertDialog.Builder builder1 = new AlertDialog.Builder(this);
        builder1.setMessage(configGetResponse.description());
        builder1.setTitle(configGetResponse.value());
        builder1.setCancelable(true);

        builder1.setPositiveButton(
                translate(R.string.action_ok),
                (dialog, id) -> dialog.cancel());

        if (alertDialog != null) {
            alertDialog.cancel();
        }
        alertDialog = builder1.create();

        alertDialog.show();
    }

    @Override
    public void dismissConnectionAlert() {
        if (alertDialog != null) {
            if (alertDialog.isShowing())
                alertDialog.cancel();
        }
    }

    /**
     * Clears only the pressed, activated and selected states of the tab views; the TabLayout's own
     * selection is unchanged, so no tab listener fires.
     */
    @Override
    public void deactivateAllTabs() {
        for (int i = 0; i < ExpandableMenuAdapter.numberOfMenuTabs; i++) {
            tabLayout.getTabAt(i).getCustomView().setPressed(false);
            tabLayout.getTabAt(i).getCustomView().setActivated(false);
            tabLayout.getTabAt(i).getCustomView().setSelected(false);
        }
    }

    /**
     * Highlights tab 0, used for shipment deep links and notification detail screens.
     */
    public void activateShipmentsTab() {
        for (int i = 0; i < ExpandableMenuAdapter.numberOfMenuTabs; i++) {
            tabLayout.getTabAt(i).getCustomView().setPressed(false);
            tabLayout.getTabAt(i).getCustomView().setActivated(false);
            tabLayout.getTabAt(i).getCustomView().setSelected(false);
        }
        tabLayout.getTabAt(0).getCustomView().setPressed(true);
        tabLayout.getTabAt(0).getCustomView().setActivated(true);
        tabLayout.getTabAt(0).getCustomView().setSelected(true);
    }

    /**
     * Highlights tab 1, used when launched with a point-to-point search.
     */
    public void activateSchedulesTab() {
        for (int i = 0; i < ExpandableMenuAdapter.numberOfMenuTabs; i++) {
            tabLayout.getTabAt(i).getCustomView().setPressed(false);
            tabLayout.getTabAt(i).getCustomView().setActivated(false);
            tabLayout.getTabAt(i).getCustomView().setSelected(false);
        }
        tabLayout.getTabAt(1).getCustomView().setPressed(true);
        tabLayout.getTabAt(1).getCustomView().setActivated(true);
        tabLayout.getTabAt(1).getCustomView().setSelected(true);
    }


    @Override
    public void disableMenuButtons(Boolean disableMenuButtons) {
        // Sets the static flag the tab listener checks before reacting.
        menuButtonsDisabeled = disableMenuButtons;
    }

    @Override
    public void showFullscreenLoading(boolean visible) {
        fullscreenLoading.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /**
     * Broadcasts "forward" with the pair in "first" and "second"; setPackage limits delivery to
     * receivers inside this app.
     */
    @Override
    public void forwardReloginPair(Pair<String, String> t) {
        Intent intent = new Intent("forward");
        intent.setPackage(getPackageName());
        intent.putExtra("first", t.first);
        intent.putExtra("second", t.second);
        sendBroadcast(intent);
    }


    @Override
    protected void onStart() {
        // The analytics session is opened in onStart and closed in onStop, so it spans the time
        // the activity is visible.
        super.onStart();
        Appboy.getInstance(this.getApplicationContext()).openSession(this);
    }


    @Override
    protected void onStop() {
        super.onStop();
        Appboy.getInstance(this.getApplicationContext()).closeSession(this);
    }

    /**
     * Stores the configuration, then builds a chat UI that shows queue position, skips the
     * pre-chat form and opens full size. The client is created asynchronously, and setup
     * exceptions are only logged.
     */
    @Override
    public void openChatUI(ChatConfiguration chatConfig) {
        try {

            setChatConfiguration(chatConfig);

            ChatUIConfiguration chatUIConfig = new ChatUIConfiguration
                    .Builder()
                    .chatConfiguration(chatConfig)
                    .hideQueuePosition(false)
                    .disablePreChatView(true)
                    .defaultToMinimized(false)
                    .chatBotAvatar(R.drawable.ic_minichatlive)
                    .build();

            //build chat config
            chatUIClientAsync = ChatUI.configure(chatUIConfig).createClient(this);
            setChatUIClientAsync(chatUIClientAsync);

            chatUIClientAsync.onResult(new Async.ResultHandler<ChatUIClient>() {
                @Override
                public void handleResult(Async<?> async, @NonNull ChatUIClient client) {
                    // The state listener is attached before the session starts, so it sees the
                    // session from its first state change.
                    client.addSessionStateListener(new ChatListener(chatConfig, MainActivity.this));
                    //start chat
                    client.startChatSession(MainActivity.this);
                }
            });

        } catch (Exception e) {

            Log.d("ChatFragment",e.getLocalizedMessage());
        }
    }

    public ChatConfiguration getChatConfiguration() {
        return chatConfiguration;
    }

    public void setChatConfiguration(ChatConfiguration chatConfiguration) {
        this.chatConfiguration = chatConfiguration;
    }

    public Async<ChatUIClient> getChatUIClientAsync() {
        return chatUIClientAsync;
    }

    public void setChatUIClientAsync(Async<ChatUIClient> chatUIClientAsync) {
        this.chatUIClientAsync = chatUIClientAsync;
    }

    /**
     * Ends the session through the client handle saved by openChatUI; if no client was ever
     * requested, nothing happens.
     */
    @Override
    public void endChatSession(){
        try{
            if(null != chatUIClientAsync) {
                chatUIClientAsync.onResult((async, client) -> {
                    client.endChatSession();
                });
            }
        }catch (Exception e){
            Log.d("MainActivity",e.getLocalizedMessage());
        }
    }

    @Override
    public void setUserIdToAppBoy(String userId) {
        // Ties the analytics user to the given id.
        Appboy.getInstance(this).changeUser(userId);
    }

    @Override
    public void toast(String message) {
        Toast.makeText(this,message, Toast.LENGTH_LONG).show();
    }


    /**
     * Azure specific code
     */

    private static final String TAG = MainActivity.class.getSimpleName();


    /**
     * ID token of the current MSAL account, filled by updateUI or updateSilentUI and passed to
     * presenter.startAzureLogin.
     */
    private String mAzureToken;

    @Override
    public void refreshAzureToken() {
        // Refresh runs silently; only a successful result reaches onSuccessfulTokenRefresh.
        getSilentToken();
    }

    /**
     * On success the returned account replaces mAccount and updateSilentUI forwards its token; on
     * failure the error is only logged.
     */
    private SilentAuthenticationCallback getAuthSilentCallback() {
        return new SilentAuthenticationCallback() {
            @Override
            public void onSuccess(IAuthenticationResult authenticationResult) {
                Log.e(TAG, "Successfully authenticated");
                mAccount = authenticationResult.getAccount();
                updateSilentUI();
            }

            @Override
            public void onError(MsalException exception) {
                Log.e(TAG, "Authentication failed: " + exception.toString());
                displayError(exception);

                if (exception instanceof MsalClientException) {

                } else if (exception instanceof MsalServiceException) {

                } else if (exception instanceof MsalUiRequiredException) {

                }
            }
        };
    }


    /**
     * Stores the ID token and starts the presenter's login; with no account nothing happens.
     */
    private void updateSilentUI() {
        if (mAccount != null) {
            mAzureToken = mAccount.getIdToken();
            onSuccessfulTokenRefresh(true);
        }
    }

    private void displayError(@NonNull final Exception exception) {
        AppLogger.error(TAG, exception.toString());
    }


    // Acquires the Azure token silently for the current account
    public void getSilentToken() {
        // Without a client or an account no request is made and no callback runs, so the presenter
        // hears nothing. The scope resource is split on spaces, so "a b" becomes two scopes.
        if (mSingleAccountApp == null) {
            return;
        }
        if (mAccount != null) {
            mSingleAccountApp.acquireTokenSilentAsync(getString(R.string.msal_scope).split(" "), mAccount.getAuthority(), getAuthSilentCallback());
        }
    }

    /**
     * Reads the signed-in account: onAccountLoaded caches it and its token without starting a
     * login; onAccountChanged only shows a toast on sign-out and leaves mAccount as it was.
     */
    private void loadAccount() {
        if (mSingleAccountApp == null) {
            return;
        }

        mSingleAccountApp.getCurrentAccountAsync(new ISingleAccountPublicClientApplication.CurrentAccountCallback() {
            @Override
            public void onAccountLoaded(@Nullable IAccount activeAccount) {
                Log.e(TAG, "AccountId");
                mAccount = activeAccount;
                updateUI();
            }

            @Override
            public void onAccountChanged(@Nullable IAccount priorAccount, @Nullable IAccount currentAccount) {
                if (currentAccount == null) {
                    Toast.makeText(MainActivity.this, "Signed Out", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onError(@NonNull MsalException exception) {
                displayError(exception);
            }
        });
    }




    @Override
    public void onSuccessfulTokenRefresh(boolean azureExist) {
        // The presenter receives the token updateSilentUI has just stored in mAzureToken.
        presenter.startAzureLogin(mAzureToken);
    }

    /**
     * Like updateSilentUI but without notifying the presenter, so loading the account at start-up
     * only caches the token.
     */
    private void updateUI() {
        if (mAccount != null) {
            mAzureToken = mAccount.getIdToken();
        }
    }

    /**
     * Stores both thresholds, then queries Play for update info asynchronously. A null staleness
     * value leads to no prompt.
     */
    @Override
    public void updateAppUpdate(int flexiDays, int immediateDays) {
        DAYS_FOR_FLEXIBLE_UPDATE = flexiDays;
        DAYS_FOR_IMMEDIATE_UPDATE = immediateDays;
        appUpdateManager = AppUpdateManagerFactory.create(this);
        appUpdateManager.getAppUpdateInfo()
                .addOnSuccessListener(appUpdateInfo -> {
                    // The immediate check runs first. Example with flexiDays 2 and immediateDays
                    // 5: staleness 2 shows the flexible sheet, 3 or 4 shows nothing, 5 or more
                    // starts the immediate flow. If both are 3, staleness 3 takes the immediate
                    // path.
                    if (appUpdateInfo.clientVersionStalenessDays() != null && appUpdateInfo.clientVersionStalenessDays() >= DAYS_FOR_IMMEDIATE_UPDATE) {
                        try {
                            appUpdateManager.startUpdateFlowForResult(appUpdateInfo,AppUpdateType.IMMEDIATE,this,REQUEST_CODE_IMMEDI_UPDATE);
                        } catch (IntentSender.SendIntentException e) {
                            e.printStackTrace();
                        }
                    } else if (appUpdateInfo.clientVersionStalenessDays() != null && appUpdateInfo.clientVersionStalenessDays() == DAYS_FOR_FLEXIBLE_UPDATE) {
                        // Kept so the sheet's update button can start the flexible flow with this
                        // info.
                        this.appUpdateInfo = appUpdateInfo;
                        showUpdateAppDialog(this);
                    }
                });
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {
    }

}
