package com.brarimex.trackandtrace.data.api;

import com.brarimex.trackandtrace.data.model.ConfigGetAllResponse;
import com.brarimex.trackandtrace.data.model.Dictionary;

import rx.Observable;

/**
 * Dynamic configuration, remote translations and the survey counter. The fetches emit null when
 * the server gives no usable answer.
 */
public interface ConfigService {

    Observable<ConfigGetAllResponse> getAllConfigs(String url);

    Observable<Dictionary> getDictionary(String languageCode, String lastUpdated, String url);

    Observable<Boolean> incrementSurveyCount(String surveyId, String key);
}
