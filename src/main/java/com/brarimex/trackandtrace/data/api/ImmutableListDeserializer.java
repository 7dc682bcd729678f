package com.brarimex.trackandtrace.data.api;

import com.google.common.collect.ImmutableList;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.List;

/**
 * Reads a JSON array into an ImmutableList, deserializing each element as the list's element
 * type. Gson cannot build ImmutableList itself.
 */
public class ImmutableListDeserializer implements JsonDeserializer<ImmutableList<?>> {

    @Override
    public ImmutableList<?> deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context)
            throws JsonParseException {
        Type[] elementType = ((ParameterizedType) typeOfT).getActualTypeArguments();
        List<?> list = context.deserialize(json, TypeToken.getParameterized(List.class, elementType).getType());
        return ImmutableList.copyOf(list);
    }
}
