/*
 * Defines the contract between the screen and its presenter. The presenter calls View methods to
 * show the logged-in or guest list, toggle the switch-customer button, open search and open the
 * switch-customer screen. The View forwards start-up and user actions through the Presenter
 * methods.
 */
package com.brarimex.trackandtrace.ui.bolsImportOverview.guestFollowedBols;

import androidx.fragment.app.FragmentManager;

import com.brarimex.trackandtrace.data.model.Customer;
import com.brarimex.trackandtrace.ui.BaseMvp;

public interface GuestFollowedBolsMvp {

    interface View extends BaseMvp.View{

        void openSearch();
        void showLoggedInUserBols(Customer customer);
        void showNoLoggedInUserBols();
        void showSwitchCustomerButton(Boolean hasMultipleCustomers);
        void goToSwitchCustomerFragment(Boolean isInternalUser);
        /**
         * Matches Fragment's method of the same name, so a Fragment implementing View satisfies it
         * without extra code. The module calls it to build the pager adapter.
         */
        FragmentManager getChildFragmentManager();
    }

    interface Presenter extends BaseMvp.Presenter {

        void create();
        void clickSearch();
        void switchCustomer();

    }
}
