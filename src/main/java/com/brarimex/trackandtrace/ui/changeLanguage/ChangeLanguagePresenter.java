/*
 * Handles the change-language screen's requests. create reads the stored language code and hands
 * it to the view. setLanguage records an analytics event, saves the choice through the config
 * manager and tells the view when the save is done. Both calls run their stream on the io
 * scheduler, deliver results on the Android main thread, and keep the subscription in the
 * inherited container.
 */
package com.brarimex.trackandtrace.ui.changeLanguage;

import com.brarimex.trackandtrace.data.ConfigManager;
import com.brarimex.trackandtrace.data.analytics.AnalyticsManager;
import com.brarimex.trackandtrace.data.preferences.PreferenceManager;
import com.brarimex.trackandtrace.ui.BasePresenter;
import com.brarimex.trackandtrace.ui.selectLanguage.LanguageEnum;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ChangeLanguagePresenter
        extends BasePresenter<ChangeLanguageMvp.View>
        implements ChangeLanguageMvp.Presenter {

    private ConfigManager      configManager;
    private PreferenceManager  preferenceManager;
    private AnalyticsManager   analyticsManager;

    public ChangeLanguagePresenter(ChangeLanguageMvp.View view,
                                   ConfigManager configManager,
                                   PreferenceManager preferenceManager,
                                   AnalyticsManager analyticsManager) {
        super(view);
        this.configManager = configManager;
        this.preferenceManager = preferenceManager;
        this.analyticsManager = analyticsManager;
    }

    @Override
    public void setLanguage(LanguageEnum language) {
        view.showLoading();

        analyticsManager.trackChangeLanguage(language.getLanguageCode());

        // take(1) ends the stream after its first emission, so finishedAction, which restarts the
        // activity, runs at most once per call. showLoading runs before this, so the loading view
        // is visible during the save.
        subscription.add(configManager.setLanguage(language)
                                      .take(1)
                                      .subscribeOn(Schedulers.io())
                                      .observeOn(AndroidSchedulers.mainThread())
                                      .subscribe(result -> {
                                          view.finishedAction();
                                      })
        );
    }

    @Override
    public void create() {
        // Only the first stored value is used; after it arrives the stream ends, so later changes
        // to the preference do not reach the view.
        subscription.add(preferenceManager.getLanguageCode()
                                           .take(1)
                                           .subscribeOn(Schedulers.io())
                                           .observeOn(AndroidSchedulers.mainThread())
                                           .subscribe(language -> {
                                               view.setSelected(language);
                                           })
        );
    }
}
