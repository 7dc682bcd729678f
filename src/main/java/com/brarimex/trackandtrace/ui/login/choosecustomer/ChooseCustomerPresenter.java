/*
 * Loads the customer list once and remembers the customer flagged as selected. On a pick, it
 * stores the new customer with its flag set and clears the flag on the previous one. It then
 * either refreshes all tokens (pick made from home) or sets the current customer through
 * LoginManager. Repository and login work runs on the io scheduler and results reach the view on
 * the main thread. Each chain is added to the inherited subscription. selectedCustomer is shared
 * state between create and selectCustomer: an old flag is cleared only if create has already
 * delivered its list.
 */
package com.brarimex.trackandtrace.ui.login.choosecustomer;

import com.brarimex.trackandtrace.data.LoginManager;
import com.brarimex.trackandtrace.data.TrackingManager;
import com.brarimex.trackandtrace.data.analytics.AnalyticsManager;
import com.brarimex.trackandtrace.data.model.Customer;
import com.brarimex.trackandtrace.data.preferences.PreferenceManager;
import com.brarimex.trackandtrace.data.repository.UserRepository;
import com.brarimex.trackandtrace.ui.BasePresenter;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ChooseCustomerPresenter extends BasePresenter<ChooseCustomerMvp.View> implements ChooseCustomerMvp.Presenter {
  private final AnalyticsManager analyticsManager;
  private final UserRepository userRepository;
  private final LoginManager loginManager;
  private final TrackingManager trackingManager;
  private final PreferenceManager preferenceManager;
  /**
   * Null until create finds a customer with isSelected() == 1; after a pick it holds the picked
   * customer, whatever the outcome of the later login step.
   */
  private Customer selectedCustomer;

  protected ChooseCustomerPresenter(ChooseCustomerMvp.View view, AnalyticsManager analyticsManager, UserRepository userRepository, LoginManager loginManager, PreferenceManager preferenceManager, TrackingManager trackingManager) {
    super(view);
    this.analyticsManager = analyticsManager;
    this.userRepository = userRepository;
    this.loginManager = loginManager;
    this.trackingManager = trackingManager;
    this.preferenceManager = preferenceManager;
  }

  @Override
  public void create() {
    // take(1) keeps only the first list emitted, so later repository changes do not reach the view
    // through this chain.
    subscription.add(userRepository.getCustomers()
        .take(1)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(customers -> {
          // If more than one customer has the flag set to 1, the last one in list order becomes
          // selectedCustomer.
          for (Customer customer : customers) {
            if (customer.isSelected() == 1) {
              this.selectedCustomer = customer;
            }
          }
          view.putCustomers(customers);
        }));
  }

  @Override
  public void selectCustomer(Customer customer, boolean isFromHome) {
    // Tracked before any repository work, so the event is recorded even if the selection later
    // fails.
    analyticsManager.trackSetCustomer(customer.getCustomerCode());
    view.showLoading(true);
    // The home path refreshes all tokens using the stored refresh token; the other path only sets
    // the current customer.
    if (isFromHome) {
      subscription.add(
          userRepository.putCustomer(customer.toBuilder().isSelected(1).build())
              .take(1)
              .flatMap(empty -> {
                // The objects are compared by reference, so the previous flag is cleared only when
                // a selection exists and is a different object.
                if (selectedCustomer != null && selectedCustomer != customer) {
                  return userRepository.putCustomer(selectedCustomer.toBuilder().isSelected(0).build());
                }
                // Emitting one null item keeps the chain going when there is no previous selection
                // to clear.
                return Observable.just(null);
              })
              .take(1)
              .flatMap(empty -> {
                // Set before the token refresh, so a failed refresh still leaves this customer as
                // the remembered selection.
                selectedCustomer = customer;
                return preferenceManager.getRefreshToken()
                    .take(1)
                    .flatMap(refreshToken -> loginManager.refreshAllTokens(refreshToken, customer.getCustomerCode()));
              })
              .subscribeOn(Schedulers.io())
              .observeOn(AndroidSchedulers.mainThread())
              .subscribe(throwable -> {
                // The emitted value is treated as an error holder: null means the tokens were
                // refreshed, anything else shows the error.
                if (throwable == null) {
                  preferenceManager.setLoggedIn(true);
                  view.showLoading(false);
                  view.finishAction();
                } else {
                  view.showLoading(false);
                  view.showError();
                }
              }, error -> {
                // A stream error takes the same path as a non-null result: hide the loading
                // indicator and show the error.
                view.showLoading(false);
                view.showError();
              }));

    } else {
      subscription.add(
          userRepository.putCustomer(customer.toBuilder().isSelected(1).build())
              .take(1)
              .flatMap(empty -> {
                if (selectedCustomer != null && selectedCustomer != customer) {
                  return userRepository.putCustomer(selectedCustomer.toBuilder().isSelected(0).build());
                }
                return Observable.just(null);
              })
              .take(1)
              .flatMap(empty -> {
                // Also updated before the login call, as on the home path.
                selectedCustomer = customer;
                return loginManager.setCurrentCustomer(customer.getCustomerCode(), false);
              })
              .subscribeOn(Schedulers.io())
              .observeOn(AndroidSchedulers.mainThread())
              .subscribe(success -> {
                // setCurrentCustomer emits a Boolean; false leaves the logged-in flag untouched
                // and shows the error.
                if (success) {
                  preferenceManager.setLoggedIn(true);
                  view.showLoading(false);
                  view.finishAction();
                } else {
                  view.showLoading(false);
                  view.showError();
                }
              }, error -> {
                view.showLoading(false);
                view.showError();
              }));
    }
  }
}
