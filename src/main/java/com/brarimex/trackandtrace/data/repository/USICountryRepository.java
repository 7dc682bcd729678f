/*
 * Declares reading USI countries filtered by search text, and saving a country list, both as
 * RxJava Observables.
 */
package com.brarimex.trackandtrace.data.repository;

import com.brarimex.trackandtrace.data.model.internaluser.CountryEntity;

import java.util.List;

import rx.Observable;

public interface USICountryRepository {

    Observable<List<CountryEntity>> getUSICountries(String search);

    Observable<Void> saveUSICountries(List<CountryEntity> countryList);

}
