/*
 * Presenter that gathers what the web page needs and hands it to the view. create chains four
 * lookups in order: the quote page link, the domain link, the stored language code and the stored
 * session cookie. It saves each of the first three in fields for the final step. The chain runs on
 * an io scheduler and delivers on the main thread, where the view gets loadContent on success or
 * startRefreshAnimation(false, false) on any error. sendSubmitQuoteAnalytics records the form
 * submission with the analytics manager.
 */
package com.brarimex.trackandtrace.ui.webview;

import com.brarimex.trackandtrace.data.ConfigManager;
import com.brarimex.trackandtrace.data.ConfigManagerImpl;
import com.brarimex.trackandtrace.data.analytics.AnalyticsManager;
import com.brarimex.trackandtrace.data.model.ConfigGetResponse;
import com.brarimex.trackandtrace.data.preferences.PreferenceManager;
import com.brarimex.trackandtrace.ui.BasePresenter;
import com.brarimex.trackandtrace.ui.selectLanguage.LanguageEnum;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class CustomWebViewPresenter extends BasePresenter<CustomWebViewMvp.View> implements CustomWebViewMvp.Presenter {

    private final AnalyticsManager analyticsManager;
    private ConfigManager configManager;
    private PreferenceManager preferenceManager;
    private ConfigGetResponse onlineQuote;
    private ConfigGetResponse domainLink;
    private String languageCode;

    CustomWebViewPresenter(CustomWebViewMvp.View view, AnalyticsManager analyticsManager, PreferenceManager preferenceManager, ConfigManager configManager) {
        super(view);
        this.analyticsManager = analyticsManager;
        this.preferenceManager = preferenceManager;
        this.configManager = configManager;
    }

    @Override
    public void create() {
        // Nested flatMaps fix the order: each lookup starts only after the previous one emits, and
        // a failure at any step skips the rest and goes to the error handler.
        subscription.add(configManager.getConfig(ConfigManagerImpl.ONLINE_QUOTE)
                .flatMap(configGetResponse -> {
                    onlineQuote = configGetResponse;
                    return configManager.getConfig(ConfigManagerImpl.DOMAIN_LINK)
                            .flatMap(domainLinkGetResponse -> {
                                domainLink = domainLinkGetResponse;
                                return preferenceManager.getLanguageCode()
                                        .flatMap(languageCodeTemp -> {
                                            languageCode = languageCodeTemp;
                                            return preferenceManager.getSslSessionIdCookie();
                                        });
                            });
                })
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(sslsessionid -> {
                    // The stored code is mapped to the page's own language code through
                    // LanguageEnum, and the region argument is the fixed value "mcpu".
                    LanguageEnum language = LanguageEnum.getByCode(languageCode);
                    view.loadContent(onlineQuote.value(), language.getOnlineQuoteCode(), sslsessionid, "mcpu", domainLink.value());
                }, error -> view.startRefreshAnimation(false, false)));

    }

    @Override
    public void sendSubmitQuoteAnalytics() {
        analyticsManager.setTrackingForBrand(AnalyticsManager.Screen.SUBMIT_QUOTE_FORM);
        analyticsManager.sendOnlineQuoteSubmitEventToAppboy();
    }
}
