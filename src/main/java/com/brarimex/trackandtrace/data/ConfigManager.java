/*
 * Declares the app's configuration and translation operations: reading and refreshing config
 * entries, syncing or switching the translation dictionary, counting survey submissions and
 * looking up translated text.
 */
package com.brarimex.trackandtrace.data;

import com.brarimex.trackandtrace.data.model.ConfigGetResponse;
import com.brarimex.trackandtrace.ui.selectLanguage.LanguageEnum;

import rx.Observable;

public interface ConfigManager {

    Observable<ConfigGetResponse> getConfig(String configKey);

    Observable<Boolean> incrementSurveyCount(String surveyId, String surveyKey);

    Observable<Boolean> syncDictionary();

    Observable<Boolean> updateConfigs();

    Observable<Boolean> setLanguage(LanguageEnum languageCode);

    String getTranslation(String key);
}
