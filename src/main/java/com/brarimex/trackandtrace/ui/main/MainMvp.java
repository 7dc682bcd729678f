/*
 * Defines the contract between the main screen and its presenter. View lists what the presenter
 * may ask the screen to do, such as showing loading, alerts, menu fragments, login state, chat,
 * notification counts and update prompts. Presenter lists the calls the screen makes, such as
 * auto-login control, relogin and logout, tab and state switching, searches and deep links. Both
 * extend their BaseMvp counterparts.
 */
package com.brarimex.trackandtrace.ui.main;

import android.util.Pair;

import com.brarimex.trackandtrace.data.model.ConfigGetResponse;
import com.brarimex.trackandtrace.data.model.PointToPointSearch;
import com.brarimex.trackandtrace.ui.BaseFragment;
import com.brarimex.trackandtrace.ui.BaseMvp;
import com.salesforce.android.chat.core.ChatConfiguration;

public interface MainMvp {

    interface View extends BaseMvp.View {
        void showFullscreenLoading(boolean show);
        void showConfigAlert(ConfigGetResponse configGetResponse);
        void showDisconnectedAlert();
        void toast(String message);
        void tick(String containerNumber);

        void deactivateAllTabs();
        void dismissConnectionAlert();

        /**
         * The fully qualified MenuItem here and the plain MenuItem on the next method name the
         * same class from this package.
         */
        void showMenuFragment(final com.brarimex.trackandtrace.ui.main.MenuItem animatingMenuItem, final String tag, final BaseFragment fragment, final boolean toggleFooterHidden, boolean addToBackstack);
        void showChildMenuFragmentWithoutBack(final MenuItem menuItem, final String tag, final BaseFragment fragment, final boolean shouldBeCached);

        void showChildMenuFragment(final com.brarimex.trackandtrace.ui.main.MenuItem animatingMenuItem, final String tag, final BaseFragment fragment, final boolean toggleFooterHidden);

        void setUserIsLoggedIn(final Boolean isLoggedIn);

        void autoLoggedIn(String userName);
        /**
         * The pair's first element is the username and its second is the password, in the order
         * the parameter name gives them.
         */
        void forwardReloginPair(Pair<String, String> usernameAndPassword);
        void refreshAzureToken();

        void disableMenuButtons(Boolean isMenuButtonDisabled);
        void openChatUI(ChatConfiguration chatConfiguration);

        void setNumberOfNotifications(Integer notificationCount);

        void switchCustomer();
        void endChatSession();

        void showBolNotifications();
        void showContainerNotifications();
        void setUserIdToAppBoy(String appBoyId);

        void showLogin();
        void showAccountPage();
        void showNotifications();

        void showSessionExpired();

        void updateAppUpdate(int flexiDays, int immediateDays);
    }

    interface Presenter extends BaseMvp.Presenter {
        void startAutoLogin();
        void pauseAutoLogin();
        void stopAutoLogin();
        void reloginUser();
        void logOutUser();
        void startAzureLogin(String token);

        void setPointToPointSearch(PointToPointSearch pointToPointSearch, String index, boolean isOpenDetail);

        void fetchUSIContries();

        void getAutoUpdateData();

        /**
         * create, switchState, clickTab, setState and getState all work with the one
         * MainPresenter.State type, so the view drives and reads the presenter through a single
         * state type.
         */
        void create(MainPresenter.State state);
        void switchState(final MainPresenter.State clickedState, boolean updateIsLoggedIn);
        void clickTab(MainPresenter.State clickedState, boolean endChat);

        void setState(MainPresenter.State state);
        MainPresenter.State getState();

        void setShipmentdIdDeeplink(String shipmentId);
    }
}
