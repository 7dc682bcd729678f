/*
 * Defines the contract between the local-office screen and its presenter. The presenter receives
 * clicks and the screen's start data. The view renders the office and opens the map, phone, office
 * search and contact screens.
 */
package com.brarimex.trackandtrace.ui.localoffice;

import com.brarimex.trackandtrace.data.analytics.AnalyticsManager;
import com.brarimex.trackandtrace.data.model.Faq;
import com.brarimex.trackandtrace.data.model.Office;
import com.brarimex.trackandtrace.ui.BaseMvp;

public interface LocalOfficeMvp {

  interface View extends BaseMvp.View {

    void setOfficeData(Office office);

    void startFindOffice(Office office);

    /**
     * LocalOfficePresenter passes true here only when its origin is DEEP_LINK.
     */
    void finish(boolean isDeepLink);

    void openMap(String mapPinAddress);

    void openMap(String address, double latitude, double longitude);

    void openPhone(String phoneNumber);

    /**
     * isExport is false when the email is the office's imports contact and true for its exports
     * contact.
     */
    void startContactOfficeActivity(Faq faq, String importsContactEmail, boolean isExport,
      AnalyticsManager.ContactUsOrigin origin, String countryName, String name);

    void backpressed();
  }

  interface Presenter extends BaseMvp.Presenter {

    void create(Faq faq, AnalyticsManager.ContactUsOrigin origin);

    void clickUp();

    void clickFindOffice();

    void clickAddress();

    void clickPhone();

    void clickImport();

    void clickExport();
  }
}
