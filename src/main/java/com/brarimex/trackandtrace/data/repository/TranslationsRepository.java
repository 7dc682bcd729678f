/*
 * Declares translation access: a synchronous lookup by key, plus Rx operations to store or clear
 * translations.
 */
package com.brarimex.trackandtrace.data.repository;

import com.brarimex.trackandtrace.data.model.Translation;

import java.util.List;

import rx.Observable;

public interface TranslationsRepository {

    Translation getTranslation(String key);

    Observable<Boolean> putTranslations(List<Translation> translations);

    Observable<Boolean> deleteTranslations();

}
