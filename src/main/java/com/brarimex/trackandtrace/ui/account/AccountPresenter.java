/*
 * Loads the account screen's state from PreferenceManager and UserRepository, pushes it to
 * AccountMvp.View, and handles touch ID toggling and sign-out. create() starts several independent
 * subscriptions, each read on the io scheduler and delivered on the Android main thread, all held
 * in the inherited subscription container. Internal users see their stored selected customer,
 * while other users get the customer list from the repository. signOut clears the stored customer
 * name, resets the internal-login flag when it is set, then signs out through LoginManager and
 * tells the view on success.
 */
package com.brarimex.trackandtrace.ui.account;

import com.brarimex.trackandtrace.data.LoginManager;
import com.brarimex.trackandtrace.data.analytics.AnalyticsManager;
import com.brarimex.trackandtrace.data.preferences.PreferenceManager;
import com.brarimex.trackandtrace.data.repository.UserRepository;
import com.brarimex.trackandtrace.ui.BasePresenter;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class AccountPresenter extends BasePresenter<AccountMvp.View>
        implements AccountMvp.Presenter {
    private final PreferenceManager preferenceManager;
    private final LoginManager loginManager;
    private final UserRepository userRepository;
    private AnalyticsManager analyticsManager;
    /**
     * Set by create() from the stored flag and read later in the same chain's subscriber to pick
     * which switch-customer view method to call; it is false until that flag arrives.
     */
    private Boolean isInternalUser = false;
    /**
     * Filled only on the internal-user branch of create(); for other users it stays null.
     */
    private String interalUserSelectedCustomer;

    protected AccountPresenter(AccountMvp.View view, PreferenceManager preferenceManager,
                               LoginManager loginManager, UserRepository userRepository, AnalyticsManager analyticsManager) {
        super(view);
        this.preferenceManager = preferenceManager;
        this.loginManager = loginManager;
        this.userRepository = userRepository;
        this.analyticsManager = analyticsManager;
    }

    @Override
    public void trackChangePin(){
        analyticsManager.trackChangePin();
    }

    @Override
    public void create() {
        analyticsManager.trackViewAccount();
        // hasTouchId has no take(1), so the view keeps receiving updates for as long as the
        // subscription lives, unlike the following reads that use only their first value.
        subscription.add(preferenceManager.hasTouchId()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(touchId -> view.setTouchId(touchId)));
        subscription.add(preferenceManager.hasMobilPin()
                .take(1)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(mobilePin -> view.setMobilePinLayout(mobilePin)));
        subscription.add(preferenceManager.getIfDeviceWithTouchId()
                .take(1)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(touchID -> view.setTouchIdLayout(touchID)));
        subscription.add(preferenceManager.isInternalUser().take(1).flatMap(isInternalUser ->{
            this.isInternalUser = isInternalUser;
            // For internal users the chain ends by emitting null after storing the selected
            // customer, which sends the subscriber into its internal branch; for other users it
            // emits whatever getCustomers returns.
            if(isInternalUser){
                return preferenceManager.getInternalLogin().take(1)
                        .observeOn(AndroidSchedulers.mainThread())
                        .flatMap(isInternalLogin -> {
                            // Runs on the main thread because of the observeOn just above, since
                            // it touches the view inside the chain.
                            view.setIsAzureInternalUser(isInternalLogin);
                            return preferenceManager.getInternalUserSelectedCustomer()
                                    .take(1)
                                    .subscribeOn(Schedulers.io())
                                    .flatMap(temp -> {
                                        interalUserSelectedCustomer = temp;
                                        return Observable.just(null);
                                    });
                        });
            }
            else{
                return userRepository.getCustomers();
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(customerOptions -> {
                    // A null emission also selects this path, so a null customer list from the
                    // repository shows interalUserSelectedCustomer, which is null unless the
                    // internal branch ran.
                    if(this.isInternalUser || customerOptions == null){
                        view.setSwitchCustomerButtonInternal(interalUserSelectedCustomer);
                    }
                    else{
                        view.setSwitchCustomerButton(customerOptions);
                    }
                }));

    }

    @Override
    public void enableTouchId(boolean isOn) {
        preferenceManager.setTouchId(isOn);
    }

    @Override
    public void signOut() {
        analyticsManager.trackLogout();
        // The customer name is cleared before logout is requested, so it is already gone even if
        // LoginManager's sign-out later fails.
        preferenceManager.setCustomerName("");
        preferenceManager.getInternalLogin()
                .take(1)
                .subscribeOn(Schedulers.io())
                .subscribe(isInternalLogin ->{
                    if(isInternalLogin) {
                        preferenceManager.isInternalLogin(false);
                    }
        });
        // The error handler does nothing, so loggedOut() runs only when signOut emits a value.
        loginManager.signOut()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((v) -> view.loggedOut(), throwable -> { });
    }
}
