package com.brarimex.trackandtrace.data.api;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonDeserializer;
import com.brarimex.trackandtrace.data.model.azure.ErrorResponse;
import com.brarimex.trackandtrace.data.model.azure.Response;
import com.brarimex.trackandtrace.data.model.azure.login.AzureLoginResponse;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds Retrofit clients that return rx Observables and read JSON with Gson. A body declared as
 * the Response marker type is read as AzureLoginResponse when it carries a "result", otherwise as
 * ErrorResponse.
 */
public class RetrofitClient {

    private RetrofitClient() {
    }

    public static Retrofit getClient(String baseUrl) {
        Gson gson = new GsonBuilder()
                .registerTypeAdapter(Response.class, (JsonDeserializer<Response>) (json, typeOfT, context) ->
                        context.deserialize(json, json.getAsJsonObject().has("result")
                                ? AzureLoginResponse.class : ErrorResponse.class))
                .create();
        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build();
    }
}
