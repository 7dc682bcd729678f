/*
 * Declares the one Retrofit endpoint that AzureLoginClient calls: a form-encoded POST that takes
 * caller-supplied headers, a secure query parameter and a map of form fields, and returns an
 * Observable of Response.
 */
package com.brarimex.trackandtrace.data.api;

import com.brarimex.trackandtrace.data.model.azure.Response;

import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;
import retrofit2.http.Query;

import rx.Observable;

public interface AzureLoginInterface {

    @FormUrlEncoded
    @POST("authentication/external")
    Observable<Response> externalLogin(@HeaderMap Map<String, String> headers, @Query("secure") String secure, @FieldMap Map<String, String> fields);

}
