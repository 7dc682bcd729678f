/*
 * Defines the contract between the account screen's presenter and its view. The presenter reacts
 * to screen creation and to user actions such as PIN change tracking, touch ID toggling and
 * sign-out. The view receives the stored flags, the customer choices and the logout signal.
 */
package com.brarimex.trackandtrace.ui.account;

import com.brarimex.trackandtrace.data.model.Customer;
import com.brarimex.trackandtrace.ui.BaseMvp;

import java.util.List;

public interface AccountMvp {
    interface Presenter extends BaseMvp.Presenter {
        void create();
        void trackChangePin();
        void enableTouchId(boolean isOn);
        void signOut();
    }

    interface View extends BaseMvp.View {
        void setCustomer(String customer);
        void setTouchId(boolean hasTouchId);
        void setIsAzureInternalUser(boolean isAzureInternalUser);
        void setMobilePinLayout(Boolean hasMobilePin);
        void loggedOut();
        void setSwitchCustomerButton(List<Customer> customerOptions);
        void setTouchIdLayout(Boolean deviceWithTouchId);
        void setSwitchCustomerButtonInternal(String interalUserSelectedCustomer);
    }
}
