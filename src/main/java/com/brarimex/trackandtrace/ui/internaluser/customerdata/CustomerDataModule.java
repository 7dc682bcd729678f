/*
 * Dagger module that supplies the customer-data screen with its view, presenter and two list
 * adapters. The view is the instance passed to the constructor. The view and both adapters are
 * @PerFragment, while the presenter has no scope and is built from the view plus four managers
 * whenever it is requested.
 */
package com.brarimex.trackandtrace.ui.internaluser.customerdata;

import android.content.Context;

import com.brarimex.trackandtrace.data.HelpManager;
import com.brarimex.trackandtrace.data.LoginManager;
import com.brarimex.trackandtrace.data.analytics.AnalyticsManager;
import com.brarimex.trackandtrace.data.preferences.PreferenceManager;
import com.brarimex.trackandtrace.ui.PerFragment;

import dagger.Module;
import dagger.Provides;

@Module
public class CustomerDataModule {

    private final CustomerDataMVP.View view;

    public CustomerDataModule(CustomerDataMVP.View view) {
        this.view = view;
    }

    @Provides
    @PerFragment
    CustomerDataMVP.View provideCustomerDataView() {
        return view;
    }

    @Provides
    CustomerDataPresenter provideCustomerDataPresenter(CustomerDataMVP.View view, HelpManager helpManager, LoginManager loginManager, AnalyticsManager analyticsManager, PreferenceManager preferenceManager) {
        return new CustomerDataPresenter(view, helpManager, loginManager, analyticsManager, preferenceManager);
    }

    @Provides
    @PerFragment
    CountryListAdapter providePortsListAdapter(Context context) {
        return new CountryListAdapter(context);
    }

    @Provides
    @PerFragment
    OfficeListAdapter provideOfficeListAdapter(Context context) {
        return new OfficeListAdapter(context);
    }

}
