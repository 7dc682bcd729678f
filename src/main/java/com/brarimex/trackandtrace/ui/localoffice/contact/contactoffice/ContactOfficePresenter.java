/*
 * Holds the contact-office form state and decides when the form may be sent. create stores the
 * context, sets the title, logs an open event and loads the saved user into the form. Each setter
 * for a mandatory or numeric field then re-runs the validators silently to toggle the send button.
 * send validates again with errors shown, posts the form off the main thread and, on success,
 * fetches the selected office for the confirmation dialog. finish logs a close event that records
 * whether send got past validation.
 */
package com.brarimex.trackandtrace.ui.localoffice.contact.contactoffice;

import android.util.Patterns;

import com.brarimex.trackandtrace.data.HelpManager;
import com.brarimex.trackandtrace.data.analytics.AnalyticsManager;
import com.brarimex.trackandtrace.data.model.ContactForm;
import com.brarimex.trackandtrace.data.model.Faq;
import com.brarimex.trackandtrace.data.preferences.PreferenceManager;
import com.brarimex.trackandtrace.ui.BasePresenter;

import java.util.Locale;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ContactOfficePresenter extends BasePresenter<ContactOfficeMvp.View> implements ContactOfficeMvp.Presenter {
  /**
   * Inclusive bounds on the length of a shipment, container or bill-of-lading number; an empty
   * value is accepted separately.
   */
  public static final int MINIMUM_SHIPMENT_LENGTH = 7;
  public static final int MAXIMUM_SHIPMENT_LENGTH = 11;

  /**
   * Outcome of one number-field check, passed to the view. Each constant carries a string key and
   * a numeric string value; for example, FORMAT_ERROR has key format_error and value 2.
   */
  public enum ValidationStatus {
    MINIMUM_LENGTH_ERROR("min_length", "0"),
    MAXIMUM_LENGTH_ERROR("max_length", "1"),
    FORMAT_ERROR("format_error", "2"),
    VALID("valid", "3");

    public final String key;
    public final String value;

    ValidationStatus(String key, String value) {
      this.key = key;
      this.value = value;
    }

    public String getHey() {
      return key;
    }

    public String getValue() {
      return value;
    }
  }

  /**
   * Selects which of the three number fields validateShipment reads.
   */
  public enum FieldsType {
    SHIPMENT("shipment"), CONTAINER("container"), BOL("bol");

    public final String value;

    FieldsType(String value) {
      this.value = value;
    }

    public String getValue() {
      return value;
    }
  }

  private final HelpManager helpManager;
  private final AnalyticsManager analyticsManager;
  private final PreferenceManager preferenceManager;

  private String shipmentNum;

  private String containerNum;

  private String billLadingNum;

  private String customerNum;

  private String name;

  private String email;

  private String phoneNum;

  private String detail;

  private String destinationEmail;

  private Faq faq;

  /**
   * Set as soon as send gets past validation, before the post completes, so finish reports true
   * even when the post then fails.
   */
  private boolean sent;

  private boolean isExport;

  private AnalyticsManager.ContactUsOrigin origin;

  private String country;

  private String officeName;

  /**
   * Records the type passed to the latest shipment, container or bill-of-lading setter.
   */
  public FieldsType fieldTpe;

  public ContactOfficePresenter(ContactOfficeMvp.View view,
                         HelpManager helpManager,
                         AnalyticsManager analyticsManager,
                         PreferenceManager preferenceManager) {
    super(view);

    this.helpManager = helpManager;
    this.analyticsManager = analyticsManager;
    this.preferenceManager = preferenceManager;
  }

  @Override
  public void create(

          Faq faq,
          String destinationEmail,
          boolean isExport,
          AnalyticsManager.ContactUsOrigin origin,
          String country,
          String officeName
          ) {
    this.faq = faq;
    this.destinationEmail = destinationEmail;
    this.isExport = isExport;
    view.setTitle(isExport);
    this.origin = origin;
    this.country = country;
    this.officeName = officeName;

    if(isExport) {
      this.analyticsManager.trackOpenLocalOfficeExports();
    }else {
      this.analyticsManager.trackOpenLocalOfficeImports();
    }


    // The saved user is read on an io thread and delivered on the main thread to fill the form,
    // and the subscription is kept in the inherited holder.
    subscription.add(preferenceManager.getUser()
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(view::populateForm));
  }

  @Override
  public void send() {
    if (validateMandatoryFields(true)) {
      view.setSendEnabled(false);
      view.showLoading(true);
      // This local country comes from the device locale and hides the field of the same name; that
      // field only feeds analytics in finish.
      String country = Locale.getDefault().getCountry();
      String language = Locale.getDefault().getLanguage();


      sent = true;

      // Empty optional values are sent as null. The customer number instead becomes an empty
      // string when blank and is upper-cased otherwise, so ab12 is sent as AB12.
      subscription.add(helpManager.postContactForm(ContactForm.builder()
          .context(getNullIfEmptyString(faq == null ? null : faq.question()))
          .shipmentNumber(getNullIfEmptyString(shipmentNum))
          .containerNumber(getNullIfEmptyString(containerNum))
          .billOfLading(getNullIfEmptyString(billLadingNum))
          .customerNumber(getNullIfEmptyString(customerNum) == null ? "" : customerNum.toUpperCase())
          .name(name)
          .destinationEmail(destinationEmail)
          .email(email)
          .phoneNumber(getNullIfEmptyString(phoneNum))
          .detail(detail)
          .countryCode(country)
          .languageCode(language)
              .build(),false)
          .take(1)
          .flatMap(b -> {
            // A false result from the post skips the office lookup and emits null, which the
            // subscriber below handles the same way as a failure.
            if (b) {
              return helpManager.getSelectedOffice()
                  .take(1);
            }
            return Observable.just(null);
          })
          .subscribeOn(Schedulers.io())
          .observeOn(AndroidSchedulers.mainThread())
          .subscribe(office -> {
            if (office != null) {
              view.setSendEnabled(true);
              view.showConfirmationDialog(office,isExport);
            } else {
              view.showLoading(false);
              view.setSendEnabled(true);
              view.showErrorDialog();
            }
          }, e -> {
            e.printStackTrace();
            view.showLoading(false);
            view.setSendEnabled(true);
            view.showErrorDialog();
          }));

    }
  }

  @Override
  public void setShipmentNum(String shipmentNum, FieldsType fieldTpe) {
    this.fieldTpe = fieldTpe;
    this.shipmentNum = shipmentNum;
    if (view != null) {
      // Validators run without forcing errors, so typing only toggles the send button and leaves
      // error messages to send.
      view.setSendEnabled(validateMandatoryFields(false));
    }
  }

  @Override
  public void setContainerNum(String containerNum, FieldsType fieldTpe) {
    this.fieldTpe = fieldTpe;
    this.containerNum = containerNum;
    if (view != null) {
      view.setSendEnabled(validateMandatoryFields(false));
    }
  }

  @Override
  public void setBillOfLading(String billOfLading, FieldsType fieldTpe) {
    this.fieldTpe = fieldTpe;
    this.billLadingNum = billOfLading;
    if (view != null) {
      view.setSendEnabled(validateMandatoryFields(false));
    }
  }

  /**
   * Customer number and phone number are optional, so their setters do not re-check the send
   * button.
   */
  @Override
  public void setCustomerNum(String customerNum) {
    this.customerNum = customerNum;
  }

  @Override
  public void setName(String name) {
    this.name = name;
    if (view != null) {
      view.setSendEnabled(validateMandatoryFields(false));
    }
  }

  @Override
  public void setEmail(String email) {
    this.email = email;
    if (view != null) {
      view.setSendEnabled(validateMandatoryFields(false));
    }
  }

  @Override
  public void setPhoneNum(String phoneNum) {
    this.phoneNum = phoneNum;
  }

  @Override
  public void setDetail(String detail) {
    this.detail = detail;
    if (view != null) {
      view.setSendEnabled(validateMandatoryFields(false));
    }
  }

  @Override
  public boolean validateName(boolean forceShowError) {
    // A name that was never set (null) counts as valid here. When this is called from
    // validateMandatoryFields, the null check there returns first.
    if(name == null) {return true;}
    boolean emptyError = name.trim().isEmpty();
    if (view != null && forceShowError) {
      view.showEmptyNameError(emptyError);
    }

    return !emptyError;
  }

  @Override
  public boolean validateShipment(boolean forceShowError, FieldsType fieldTpe) {
    String shipmentNum;
    // SHIPMENT and CONTAINER pick their own fields; any other type, including BOL, reads the
    // bill-of-lading number.
    if(fieldTpe.equals(FieldsType.SHIPMENT)) {
      shipmentNum = this.shipmentNum;
    }else if(fieldTpe.equals(FieldsType.CONTAINER)){
      shipmentNum = this.containerNum;
    }else{
      shipmentNum = this.billLadingNum;
    }
    if (shipmentNum == null) {
      return true;
    }

    // The flag computed here, which the method returns, is true for an accepted value: empty, or 7
    // to 11 ASCII letters and digits. ABC1234 gives true. AB-1234 gives false and, when forced,
    // FORMAT_ERROR. ABC gives false and MINIMUM_LENGTH_ERROR.
    boolean invalid = shipmentNum.length() == 0
            || shipmentNum.length() >= MINIMUM_SHIPMENT_LENGTH
            && shipmentNum.length() <= MAXIMUM_SHIPMENT_LENGTH
            && shipmentNum.matches("[a-zA-Z0-9]*");
    if (forceShowError) {

      if (shipmentNum.length() != 0 && shipmentNum.length() < MINIMUM_SHIPMENT_LENGTH) {
        view.showInvalidNumber(ValidationStatus.MINIMUM_LENGTH_ERROR, fieldTpe);
      } else if (shipmentNum.length() != 0 && shipmentNum.length() > MAXIMUM_SHIPMENT_LENGTH) {
        view.showInvalidNumber(ValidationStatus.MAXIMUM_LENGTH_ERROR, fieldTpe);
      } else if (view != null && forceShowError && !invalid) {
        view.showInvalidNumber(ValidationStatus.FORMAT_ERROR, fieldTpe);
      } else {
        view.showInvalidNumber(ValidationStatus.VALID, fieldTpe);
      }
    }
    return invalid;
  }

  @Override
  public boolean validateEmail(boolean forceShowError) {
    if(email == null) {return true;}
    boolean emptyError = email.trim().isEmpty();
    // The format is judged by the platform's email address pattern, applied to the untrimmed
    // string.
    boolean invalidError = !Patterns.EMAIL_ADDRESS.matcher(email).matches();

    if (view != null && forceShowError) {
      if (emptyError) {
        view.showEmptyEmailError(emptyError);
      } else {
        view.showInvalidEmailError(!invalidError);
      }
    }

    return !emptyError && !invalidError;
  }

  @Override
  public boolean validateDetail(boolean forceShowError) {
    if(detail == null) {
      view.showEmptyDetailsError(true);
      return false;
    }
    boolean emptyError = detail.trim().isEmpty();

    if (view != null && forceShowError) {
      view.showEmptyDetailsError(emptyError);
    }

    return !emptyError;
  }

  private String getNullIfEmptyString(String s) {
    return s == null || s.isEmpty() ? null : s;
  }

  private boolean validateMandatoryFields(boolean forceShowError) {
    // A field that was never set keeps the send button disabled without running any validator or
    // touching the error displays.
    if (name == null | email == null | detail == null) {
      return false;
    }

    // The non-short-circuit & runs every validator, so when errors are forced each field shows its
    // state even after an earlier one fails.
    boolean valid = validateDetail(forceShowError)
            & validateEmail(forceShowError)
            & validateName(forceShowError)
            & validateShipment(forceShowError, FieldsType.BOL)
            & validateShipment(forceShowError, FieldsType.CONTAINER)
            & validateShipment(forceShowError, FieldsType.SHIPMENT);

    return valid;
  }

  @Override
  public void finish() {
    // The close event goes to the export or import variant chosen in create, along with the
    // origin, country and office name stored there.
    if(isExport) {
      this.analyticsManager.trackCloseLocalOfficeExports(origin,country,officeName, sent);
    }else {
      this.analyticsManager.trackCloseLocalOfficeImports(origin,country,officeName, sent);
    }
  }
}
