/*
 * Declares reactive storage operations for config entries: replacing a list, clearing all, reading
 * all, and looking one up by key.
 */
package com.brarimex.trackandtrace.data.repository;

import com.brarimex.trackandtrace.data.model.ConfigGetResponse;

import java.util.List;

import rx.Observable;

public interface ConfigRepository {
    Observable<Boolean> putConfigs(List<ConfigGetResponse> configs);
    Observable<Boolean> deleteConfigs();
    Observable<List<ConfigGetResponse>> getConfigs();
    Observable<ConfigGetResponse> getConfig(String key);
}
