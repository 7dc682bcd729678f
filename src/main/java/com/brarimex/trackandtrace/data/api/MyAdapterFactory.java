/*
 * Supplies Gson with a TypeAdapterFactory for AutoValue models through the generated
 * AutoValueGson_MyAdapterFactory class that the annotation produces.
 */
package com.brarimex.trackandtrace.data.api;

import com.google.gson.TypeAdapterFactory;
import com.ryanharter.auto.value.gson.GsonTypeAdapterFactory;

@GsonTypeAdapterFactory
public abstract class MyAdapterFactory implements TypeAdapterFactory {

    public static TypeAdapterFactory create(){
        return new AutoValueGson_MyAdapterFactory();

    }
}
