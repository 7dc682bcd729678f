/*
 * Presenter for the internal-user customer screen. It loads countries and offices through
 * HelpManager on the io scheduler, delivers them to the view on the main thread, and keeps the
 * last office list for in-memory city filtering. It also sets or switches the chosen customer
 * through LoginManager, where a null ResultError means success. Each subscription is added to the
 * inherited subscription container. Switching first reads the stored refresh token and Azure JWT,
 * refreshes every internal token, and only then writes the customer, country and office to
 * preferences.
 */
package com.brarimex.trackandtrace.ui.internaluser.customerdata;

import com.jakewharton.rxrelay.PublishRelay;
import com.brarimex.trackandtrace.data.HelpManager;
import com.brarimex.trackandtrace.data.LoginManager;
import com.brarimex.trackandtrace.data.analytics.AnalyticsManager;
import com.brarimex.trackandtrace.data.model.ResultError;
import com.brarimex.trackandtrace.data.model.internaluser.OfficeEntity;
import com.brarimex.trackandtrace.data.preferences.PreferenceManager;
import com.brarimex.trackandtrace.ui.BasePresenter;

import java.util.List;
import java.util.stream.Collectors;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class CustomerDataPresenter extends BasePresenter<CustomerDataMVP.View> implements CustomerDataMVP.Presenter {

    HelpManager helpManager;
    LoginManager loginManager;
    AnalyticsManager analyticsManager;
    PreferenceManager preferenceManager;
    private PublishRelay<String> queryRelay = PublishRelay.create();
    /**
     * Last list passed to setOffices; while it is null, filterOffces does nothing.
     */
    private List<OfficeEntity> officeList;

    public CustomerDataPresenter(CustomerDataMVP.View view, HelpManager helpManager, LoginManager loginManager, AnalyticsManager analyticsManager, PreferenceManager preferenceManager) {
        super(view);
        this.helpManager = helpManager;
        this.loginManager = loginManager;
        this.analyticsManager = analyticsManager;
        this.preferenceManager = preferenceManager;
    }

    @Override
    public void getOffices(String countryCode) {
        subscription.add(helpManager.getOffices(countryCode).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(response -> {
            // A null response does not reach the view; only the loader is stopped.
            if (response != null) {
                view.setOffices(response);
            } else {
                view.stopLoader();
            }
        }));
    }

    @Override
    public void readCountriesFromDB(String searchFilter) {
        subscription.add(helpManager.readCountriesFromDB(searchFilter).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(countryEntities -> {
            // Whatever list the database query returns for searchFilter goes to the view
            // unchanged.
            view.showCountryList(countryEntities);
        }));

    }

    @Override
    public void setOffices(List<OfficeEntity> officeList) {
        // Kept as the full list so each filter runs against all offices, not against the result of
        // a previous filter.
        this.officeList = officeList;
        view.showOffices(officeList);
    }

    @Override
    public void filterOffces(String filter) {
        if (officeList != null) {
            // Matches the filter regardless of case
            List<OfficeEntity> filteredList = officeList.stream().filter(officeEntity -> {
                // So "new" finds both "NEW DELHI" and "New Delhi".
                return officeEntity.city().toLowerCase().contains(filter.toLowerCase());
            }).collect(Collectors.toList());
            // Gets an empty list when nothing matches. An empty filter matches every office, since
            // contains("") is true. The filter must be non-null because toLowerCase is called on
            // it.
            view.filteredOffices(filteredList);
        }
    }

    @Override
    public void setCustomerData(String countryCode, String officeCode, String customerCode) {

        subscription.add(loginManager.setCustomerForInternalUser(countryCode, officeCode, customerCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(error -> {
                    // A null error is success: the view is told first, then the customer code is
                    // tracked. Unlike switchCustomerData, nothing is written to preferences here.
                    if (error == null) {
                        view.successfullySettingCustomer();
                        analyticsManager.trackSetCustomer(customerCode);
                    } else {
                        view.onFailureSettingCustomer(error.message());
                    }
                }));
    }

    @Override
    public void switchCustomerData(String countryCode, String officeCode, String customerCode) {

        // take(1) on each preference stream uses only the currently stored value and lets the
        // chain complete, so a later preference change does not trigger another token refresh. The
        // last flatMap passes each error through unchanged.
        Observable<ResultError> observable = preferenceManager.getRefreshToken().take(1).flatMap(refreshToken -> preferenceManager.getAZureJWT().take(1).flatMap(
                token -> {
                    return loginManager.refreshAllInternalTokens(refreshToken, token, customerCode, countryCode, officeCode);
                }).flatMap(error -> {
            return Observable.just(error);
        }));
        subscription.add(observable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    // Only on success are the customer, country and office saved, in that order,
                    // before the view and analytics are notified; on failure the stored selection
                    // stays as it was.
                    if (result == null) {
                        preferenceManager.setInternalUserSelectedCustomer(customerCode);
                        preferenceManager.setCountryCode(countryCode);
                        preferenceManager.setOffice(officeCode);
                        view.successfullySettingCustomer();
                        analyticsManager.trackSetCustomer(customerCode);
                    } else {
                        view.onFailureSettingCustomer(result.message());
                    }
                }));

    }

    /**
     * Builds the same refresh chain as switchCustomerData but does not subscribe to it, so nothing
     * runs until a caller subscribes.
     */
    private Observable<ResultError> method(String countryCode, String officeCode, String customerCode) {
        return preferenceManager.getRefreshToken().take(1).flatMap(refreshToken -> preferenceManager.getAZureJWT().take(1).flatMap(
                token -> loginManager.refreshAllInternalTokens(refreshToken, token, customerCode, countryCode, officeCode)).flatMap(error -> Observable.just(error)));
    }

    /**
     * No take(1) here, so every name the preference stream emits produces a toast for as long as
     * the subscription lives.
     */
    private void toastOfficeNameForQA() {

        subscription.add(preferenceManager.getCarrierOffice()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(name -> {
                    view.toast("Office Name/Carrier office------" + name);
                }));
    }
}
