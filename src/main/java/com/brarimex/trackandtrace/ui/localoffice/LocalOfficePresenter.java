/*
 * Drives the local-office screen from the office that HelpManager reports as selected. create
 * stores the FAQ and origin, then subscribes on the IO scheduler and delivers each office on the
 * main thread. Every later click reads the cached office, so clicks before the first emission, or
 * while the office is null, do nothing except clickFindOffice and clickUp. The searchOpened flag
 * makes sure that the automatic jump to office search happens at most once per presenter.
 */
package com.brarimex.trackandtrace.ui.localoffice;

import com.brarimex.trackandtrace.data.HelpManager;
import com.brarimex.trackandtrace.data.analytics.AnalyticsManager;
import com.brarimex.trackandtrace.data.model.Faq;
import com.brarimex.trackandtrace.data.model.Office;
import com.brarimex.trackandtrace.ui.BasePresenter;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class LocalOfficePresenter extends BasePresenter<LocalOfficeMvp.View> implements
  LocalOfficeMvp.Presenter {

  private final AnalyticsManager analyticsManager;
  private final HelpManager helpManager;
  private Office office;
  /**
   * Set once any branch has opened the office search automatically, so later emissions or errors
   * never reopen it.
   */
  private boolean searchOpened = false;
  private AnalyticsManager.ContactUsOrigin origin;
  private Faq faq;

  public LocalOfficePresenter(LocalOfficeMvp.View view, HelpManager helpManager,
    AnalyticsManager analyticsManager) {
    super(view);
    this.analyticsManager = analyticsManager;
    this.helpManager = helpManager;
  }

  @Override
  public void create(Faq faq, AnalyticsManager.ContactUsOrigin origin) {
    this.origin = origin;
    this.faq = faq;
    // The subscription joins the base presenter's subscription set, and its lifetime is handled
    // there.
    subscription.add(helpManager.getSelectedOffice()
      .subscribeOn(Schedulers.io())
      .observeOn(AndroidSchedulers.mainThread())
      .subscribe(office -> {
        this.office = office;
        // The first null office opens the search. A null that arrives after the search has already
        // opened closes the screen through backpressed. For example, the user leaves the search
        // without choosing an office.
        if (office == null && !searchOpened) {
          view.startFindOffice(null);
          searchOpened = true;
        } else if (office != null) {
          view.setOfficeData(office);
          analyticsManager.trackOpenLocalOffice(origin, office.countryName(),  office.name());
        } else {
          view.backpressed();
        }
        // A deep link with an office also opens the search on the first emission. A later emission
        // with the same office only refreshes the data. For a deep link with a null office, the
        // branch above has already set the flag, so this block is skipped.
        if (origin == AnalyticsManager.ContactUsOrigin.DEEP_LINK && !searchOpened) {
          searchOpened = true;
          view.startFindOffice(office);
        }
      }, throwable -> {
        throwable.printStackTrace();
        if (!searchOpened) {
          searchOpened = true;
          view.startFindOffice(office);
        }
      }));
  }

  @Override
  public void clickUp() {
    // Tells the view whether the screen was entered through a deep link.
    view.finish(origin == AnalyticsManager.ContactUsOrigin.DEEP_LINK);
  }

  @Override
  public void clickFindOffice() {
    view.startFindOffice(office);
  }

  @Override
  public void clickAddress() {
    if (office == null) {
      return;
    }
    analyticsManager.trackLocalOfficeMap(origin, office.countryName(),  office.name());
    Double latitude = office.latitude();
    Double longitude = office.longitude();
    // A null or exactly-zero coordinate falls back to the pin address. If that is null too, no map
    // opens, but the map tap has already been tracked.
    if (latitude != null && latitude != 0.0 && longitude != null && longitude != 0.0) {
      view.openMap(office.address(), latitude, longitude);
    } else if (office.mapPinAddress() != null) {
      view.openMap(office.mapPinAddress());
    }
  }

  @Override
  public void clickPhone() {
    if (office != null) {
      analyticsManager.trackLocalOfficePhone(origin, office.countryName(),  office.name());
      view.openPhone(office.phoneNumber());
    }
  }

  @Override
  public void clickImport() {
    if (office != null) {
      view.startContactOfficeActivity(faq, office.importsContactEmail(), false, origin,  office.countryName(),  office.name());
    }
  }

  @Override
  public void clickExport() {
    if (office != null) {
      view.startContactOfficeActivity(faq, office.exportsContactEmail(), true, origin,  office.countryName(),  office.name());
    }
  }
}
