/*
 * Declares the contract between the contact-office screen and its presenter. The presenter
 * receives form input through setters, validates it and drives the view through the show and set
 * callbacks. The view only renders state such as field errors, loading, the send button and the
 * result dialogs.
 */
package com.brarimex.trackandtrace.ui.localoffice.contact.contactoffice;

import com.brarimex.trackandtrace.data.analytics.AnalyticsManager;
import com.brarimex.trackandtrace.data.model.Faq;
import com.brarimex.trackandtrace.data.model.Office;
import com.brarimex.trackandtrace.data.model.User;
import com.brarimex.trackandtrace.ui.BaseMvp;

public interface ContactOfficeMvp {
  interface View extends BaseMvp.View {
    void populateForm(User user);

    void showEmptyNameError(boolean show);

    /**
     * The status says which length or format check failed, or VALID, for the field named by the
     * type argument.
     */
    void showInvalidNumber(ContactOfficePresenter.ValidationStatus status, ContactOfficePresenter.FieldsType fieldTpe);

    void showEmptyEmailError(boolean show);

    void showInvalidEmailError(boolean show);

    void showEmptyDetailsError(boolean show);

    void setSendEnabled(boolean enabled);

    void showLoading(boolean loading);

    void showErrorDialog();

    void showConfirmationDialog(Office office, boolean isExport);

    void setTitle(boolean isExport);
  }

  interface Presenter extends BaseMvp.Presenter {
    void create(
            Faq faq,
            String destinationEmail,
            boolean isExport,
            AnalyticsManager.ContactUsOrigin origin,
            String country,
            String officeName
   );

    void send();

    /**
     * With force true the implementation also pushes the matching error state to the view; with
     * false it only reports the result.
     */
    boolean validateName(boolean force);

    boolean validateEmail(boolean force);

    boolean validateDetail(boolean force);

    void setShipmentNum(String shipmentNum, ContactOfficePresenter.FieldsType fieldTpe);

    void setContainerNum(String containerNum, ContactOfficePresenter.FieldsType bol);

    void setBillOfLading(String billOfLading, ContactOfficePresenter.FieldsType bill_Of_Lading);

    void setCustomerNum(String customerNum);

    void setName(String name);

    boolean validateShipment(boolean force, ContactOfficePresenter.FieldsType bol);

    void setEmail(String email);

    void setPhoneNum(String phoneNum);

    void setDetail(String detail);

    void finish();
  }
}
