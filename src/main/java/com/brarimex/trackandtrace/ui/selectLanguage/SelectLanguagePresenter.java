/*
 * Reads the stored language code for the view and applies a new language choice. create fetches
 * one code from preferences off the main thread and passes it to setSelected. setLanguage shows
 * loading, records the change with analytics and asks the config manager to switch. It calls
 * finishedAction whether that switch succeeds or fails. Both subscriptions are added to the
 * inherited subscription.
 */
package com.brarimex.trackandtrace.ui.selectLanguage;

import com.brarimex.trackandtrace.data.ConfigManager;
import com.brarimex.trackandtrace.data.analytics.AnalyticsManager;
import com.brarimex.trackandtrace.data.preferences.PreferenceManager;
import com.brarimex.trackandtrace.ui.BasePresenter;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * View presenter for the {@link SelectLanguageActivity}.
 */
public class SelectLanguagePresenter extends BasePresenter<SelectLanguageMvp.View> implements SelectLanguageMvp.Presenter {

    private ConfigManager configManager;
    private PreferenceManager preferenceManager;
    private AnalyticsManager analyticsManager;

    public SelectLanguagePresenter(SelectLanguageMvp.View view,
                                   ConfigManager configManager,
                                   PreferenceManager preferenceManager,
                                   AnalyticsManager analyticsManager) {
        super(view);
        this.configManager = configManager;
        this.preferenceManager = preferenceManager;
        this.analyticsManager = analyticsManager;
    }

    @Override
    public void setLanguage(LanguageEnum le) {
        view.showLoading();
        analyticsManager.trackChangeLanguage(le.getLanguageCode());
        // Only the first emission is used; the work runs on the io scheduler and results return on
        // the main thread, where the view may be touched.
        subscription.add(configManager.setLanguage(le)
                .take(1)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((b) -> {
                    view.finishedAction();
                }, (e) -> view.finishedAction()));
    }

    @Override
    public void create() {

        // Only the first stored code is taken, so later preference changes do not reach the view.
        subscription.add(preferenceManager.getLanguageCode()
                .take(1)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((s) -> view.setSelected(s)));
    }
}
