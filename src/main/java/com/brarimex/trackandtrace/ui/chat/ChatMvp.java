/*
 * Sets out the contract between the chat screen and its presenter. In create() the presenter loads
 * chat settings and then asks the view to check agent availability, show login, or show the
 * inactive state. In launchChat it hands the view a finished chat configuration to open.
 */
package com.brarimex.trackandtrace.ui.chat;

import com.brarimex.trackandtrace.data.analytics.AnalyticsManager;
import com.brarimex.trackandtrace.data.model.ChatConfigResponse;
import com.brarimex.trackandtrace.ui.BaseMvp;
import com.salesforce.android.chat.core.ChatConfiguration;

public interface ChatMvp {

    interface View extends BaseMvp.View {
        void showLoading();
        void hideLoading();
        void showAgentActive();
        void showAgentInactive();
        void showError();
        void hideError();
        void showLogin();

        void openChatUI(ChatConfiguration chatConfiguration);
        void showLocalOfficeScreen();

        void checkAgentAvailability(ChatConfigResponse chatConfigResponse, AnalyticsManager analyticsManager);
    }

    interface Presenter extends BaseMvp.Presenter {
        void create();
        void launchChat(ChatConfigResponse chatConfigResponse);
        void launchLocalOffice();
    }
}
