/*
 * Defines the contract between the choose-customer screen and its presenter. The presenter loads
 * customers in create, handles a pick in selectCustomer, and reports back through putCustomers,
 * showLoading, showError and finishAction.
 */
package com.brarimex.trackandtrace.ui.login.choosecustomer;

import com.brarimex.trackandtrace.data.model.Customer;
import com.brarimex.trackandtrace.ui.BaseMvp;

import java.util.List;

public interface ChooseCustomerMvp {

  interface View extends BaseMvp.View {
    void putCustomers(List<Customer> customers);

    void showLoginScreen();

    void showError();

    void finishAction();

    void showLoading(boolean show);
  }

  interface Presenter extends BaseMvp.Presenter {
    void create();

    void selectCustomer(Customer customer, boolean isFromHome);
  }
}
