/*
 * Resolves the values the booking page needs and hands them to the view. create chains the stored
 * language code, the SSL session cookie, the domain-link config and an ID token, saving each
 * intermediate value in a field for the final step. The chain runs on an IO thread and delivers
 * the token on the main thread, where the URL is formatted and loadURL is called. Errors in the
 * chain and synchronous failures both go to Crashlytics.
 */
package com.brarimex.trackandtrace.ui.spotOffers.spotbooking;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.brarimex.trackandtrace.data.ConfigManager;
import com.brarimex.trackandtrace.data.ConfigManagerImpl;
import com.brarimex.trackandtrace.data.SpotManager;
import com.brarimex.trackandtrace.data.analytics.AnalyticsManager;
import com.brarimex.trackandtrace.data.preferences.PreferenceManager;
import com.brarimex.trackandtrace.ui.BasePresenter;
import com.brarimex.trackandtrace.ui.selectLanguage.LanguageEnum;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class SpotBookingPresenter extends BasePresenter<SpotBookingMVP.View> implements SpotBookingMVP.Presenter {

  private ConfigManager configManager;
  private PreferenceManager preferenceManager;
  private AnalyticsManager analyticsManager;
  private SpotManager spotManager;
  private String languageCode;
  private String sslSessionId;
  private String domainLink;



  protected SpotBookingPresenter(SpotBookingMVP.View view, ConfigManager configManager, PreferenceManager preferenceManager, AnalyticsManager analyticsManager, SpotManager spotManager) {

    super(view);
    this.configManager = configManager;
    this.preferenceManager = preferenceManager;
    this.analyticsManager = analyticsManager;
    this.spotManager = spotManager;
  }

  @Override
  public void create(String baseUrl, String urlFormat, String coRelationId){
    try {
      // Added to the inherited subscription collection so this work is tracked with the
      // presenter's other subscriptions.
      subscription.add(
        preferenceManager.getLanguageCode()
          .flatMap(cultureId -> {
            this.languageCode = cultureId;
            return preferenceManager.getSslSessionIdCookie();
          }).flatMap(sessionId -> {
            this.sslSessionId = sessionId;
            return configManager.getConfig(ConfigManagerImpl.DOMAIN_LINK);
          })
          .flatMap(response -> {
            // Without a domain config nothing is emitted and the page is not loaded.
            if (response != null) {
              // Kept for the final step, where it becomes the pkeLink argument on which the view
              // sets its region and session cookies.
              this.domainLink = response.value();
              return preferenceManager.getFrIdToken();
            }else {
              return Observable.empty();
            }
          })
          .subscribeOn(Schedulers.io())
          .observeOn(AndroidSchedulers.mainThread())
          .subscribe(token -> {
          // The token and correlation ID fill the first and second placeholders in order. With a
          // format such as "/book?t=%s&id=%s", token "abc" and ID "42", the URL is baseUrl
          // followed by "/book?t=abc&id=42".
          String url = baseUrl + String.format(urlFormat, token,coRelationId);
          LanguageEnum culture = LanguageEnum.getByCode(this.languageCode);
          view.loadURL(url,culture.getOnlineQuoteCode().toLowerCase(), this.sslSessionId, "mcpu", this.domainLink);
        }, throwable -> FirebaseCrashlytics.getInstance().recordException(throwable))
      );
    }catch (Exception e){
      FirebaseCrashlytics.getInstance().recordException(e);
    }
  }

}
