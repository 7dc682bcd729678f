/*
 * Contract between the customer data screen and its presenter. The view receives raw office
 * responses in setOffices and passes them back to Presenter.setOffices as a list, then gets the
 * list to display through showOffices. The other view methods carry country search results,
 * filtered offices and the outcome of setting or switching a customer.
 */
package com.brarimex.trackandtrace.ui.internaluser.customerdata;

import com.brarimex.trackandtrace.data.model.internaluser.CountryEntity;
import com.brarimex.trackandtrace.data.model.internaluser.OfficeEntity;
import com.brarimex.trackandtrace.data.model.internaluser.OfficeEntityResponse;
import com.brarimex.trackandtrace.ui.BaseMvp;

import java.util.List;

public interface CustomerDataMVP {

    interface View extends BaseMvp.View {

        /**
         * May receive either an array response or a single-object response.
         */
        void setOffices(OfficeEntityResponse officeEntityList);

        void showOffices(List<OfficeEntity> officeEntityList);

        void showCountryList(List<CountryEntity> countryEntityList);

        void filteredOffices(List<OfficeEntity> filteredOffices);

        void successfullySettingCustomer();

        void onFailureSettingCustomer(String errorbody);

        void stopLoader();

        void toast(String message);
    }

    interface Presenter extends BaseMvp.Presenter {

        void getOffices(String countryCode);

        void setOffices(List<OfficeEntity> officeEntityList);

        /**
         * Narrows the offices already loaded to those matching the typed text, and returns them
         * through filteredOffices.
         */
        void filterOffces(String officeStr);

        void setCustomerData(String countryCode, String city, String customerCode);

        void switchCustomerData(String countryCode, String city, String customerCode);

        void readCountriesFromDB(String countryStr);
    }
}
