/*
 * Captures the generic type List<CountryOffices> by subclassing a Gson type token, so getType()
 * returns that full parameterized type for reading a JSON array; it also stores the service that
 * builds it.
 */
package com.brarimex.trackandtrace.data.api;

import com.google.gson.reflect.TypeToken;
import com.brarimex.trackandtrace.data.model.CountryOffices;

import java.util.List;

class CountryOfficesListTypeToken extends TypeToken<List<CountryOffices>> {

    final MfpHelpService service;

    CountryOfficesListTypeToken(final MfpHelpService service){
        this.service = service;
    }
}
