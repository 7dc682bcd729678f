/*
 * Decides what the booking screen shows. create shows loading and reads the login flag. For a
 * logged-in user, it reads the booking link, domain link, id token and SSL session cookie one
 * after another and combines them into a single request that the view loads; a logged-out user is
 * sent to login. Work is subscribed on the io scheduler and results are delivered on the Android
 * main thread. Any error in the sequence shows the view's error state. contentLoaded records a
 * booking event in analytics.
 */
package com.brarimex.trackandtrace.ui.bookonline;

import com.brarimex.trackandtrace.data.ConfigManager;
import com.brarimex.trackandtrace.data.ConfigManagerImpl;
import com.brarimex.trackandtrace.data.analytics.AnalyticsManager;
import com.brarimex.trackandtrace.data.model.ConfigGetResponse;
import com.brarimex.trackandtrace.data.preferences.PreferenceManager;
import com.brarimex.trackandtrace.ui.BasePresenter;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class BookOnlinePresenter extends BasePresenter<BookOnlineMvp.View> implements BookOnlineMvp.Presenter {

    private AnalyticsManager analyticsManager;
    private PreferenceManager preferenceManager;
    private ConfigManager configManager;
    private boolean isBookingLink = false;

    protected BookOnlinePresenter(BookOnlineMvp.View view, AnalyticsManager analyticsManager, PreferenceManager preferenceManager, ConfigManager configManager) {
        super(view);
        this.analyticsManager = analyticsManager;
        this.preferenceManager = preferenceManager;
        this.configManager = configManager;
    }

    @Override
    public void create() {
        view.showLoading();

        final ConfigGetResponse[] bookingConfig = {null};

        Observable<ConfigGetResponse> bookingObservable = configManager.getConfig(ConfigManagerImpl.BOOKING_LINK)
              .take(1)
              .flatMap(response -> {
                  bookingConfig[0] = response;
                  if (response != null) {
                      isBookingLink = true;
                      return Observable.just(response);
                  } else {
                      isBookingLink = false;
                      return Observable.just(null);
                  }
              });

        // The subscription is added to the inherited subscription set rather than being kept
        // alone.
        subscription.add(
                preferenceManager.isLoggedIn()
                        .flatMap(isLoggedIn -> {
                            // Emitting null is the signal the subscriber treats as "send the user
                            // to login".
                            if (isLoggedIn == false) {
                                return Observable.just(null);
                            } else {
                                // Each read is limited to its first value with take(1), and the
                                // nested flatMaps run the reads in order: booking link, then
                                // domain link, then id token, then session cookie. This way
                                // exactly one request is built from the first value of each.
                                return configManager.getConfig(ConfigManagerImpl.BOOKING_LINK)
                                        .take(1)
                                        .flatMap(response -> configManager.getConfig(ConfigManagerImpl.DOMAIN_LINK)
                                                .take(1)
                                                .flatMap(domainResponse -> preferenceManager.getFrIdToken()
                                                        .take(1)
                                                        .flatMap(idToken -> preferenceManager.getSslSessionIdCookie()
                                                                .take(1)
                                                                .flatMap(sslSessionId -> {
                                                                    // The region is a fixed non-empty string, so the
                                                                    // view always sets the region cookie. A null config
                                                                    // response makes value() throw, which RxJava passes
                                                                    // to the error handler, so the view shows its error
                                                                    // state.
                                                                    return Observable.just(new BookRequest(response.value(), idToken, sslSessionId, "mcpu", domainResponse.value()));
                                                                }))));
                            }
                        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                        .subscribe(response -> {
                            // A null result means the user was not logged in.
                            if (response == null) {
                                view.showLogin();
                            } else {
                                view.loadContent(response.path, response.idToken, response.sslSessionId, response.regionSelected, response.domainName);
                            }
                        }, throwable -> view.showError())
        );
    }

    @Override
    public void contentLoaded() {
        // Called by the fragment after the first successful page load of each loadContent call.
        analyticsManager.trackBooking();
    }

    /**
     * Carries the five values from the end of the sequence to the subscriber, which reads the
     * fields directly.
     */
    private class BookRequest {

        String path;
        String idToken;
        String sslSessionId;
        String regionSelected;
        String domainName;

        BookRequest(String path, String idToken, String sslSessionId, String regionSelected, String domainName) {
            this.path = path;
            this.idToken = idToken;
            this.sslSessionId = sslSessionId;
            this.regionSelected = regionSelected;
            this.domainName = domainName;
        }
    }
}
