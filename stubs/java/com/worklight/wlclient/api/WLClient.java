// Stand-in for the MobileFirst client (com.worklight.wlclient.api.WLClient): no registration or
// tokens; it reads the server named by the assets file mfpclient.properties and sends plain HTTP.
package com.worklight.wlclient.api;

import android.content.Context;

import java.io.IOException;
import java.io.InputStream;
import java.net.URI;
import java.util.Properties;

import okhttp3.OkHttpClient;

public class WLClient {

    private static WLClient instance;

    final OkHttpClient httpClient = new OkHttpClient();
    /** protocol://host:port/context, without a trailing slash. */
    final String serverUrl;

    private WLClient(String serverUrl) {
        this.serverUrl = serverUrl;
    }

    public static WLClient createInstance(Context context) {
        Properties properties = new Properties();
        try (InputStream in = context.getAssets().open("mfpclient.properties")) {
            properties.load(in);
        } catch (IOException e) {
            throw new IllegalStateException("mfpclient.properties not readable", e);
        }
        String path = properties.getProperty("wlServerContext", "/").replaceAll("/+$", "");
        instance = new WLClient(properties.getProperty("wlServerProtocol") + "://"
                + properties.getProperty("wlServerHost") + ":" + properties.getProperty("wlServerPort")
                + (path.startsWith("/") || path.isEmpty() ? path : "/" + path));
        return instance;
    }

    public static WLClient getInstance() {
        if (instance == null) {
            throw new IllegalStateException("WLClient.createInstance was not called");
        }
        return instance;
    }

    /** Succeeds when the server answers at all. */
    public void connect(WLResponseListener listener) {
        new WLResourceRequest(URI.create(serverUrl + "/"), WLResourceRequest.GET)
                .send(new WLResponseListener() {
                    @Override
                    public void onSuccess(WLResponse response) {
                        listener.onSuccess(response);
                    }

                    @Override
                    public void onFailure(WLFailResponse response) {
                        // Only a failure with status 0 reaches onFailure; any other status, 404 or
                        // 500 included, is passed on as success, unlike the MobileFirst client,
                        // whose connect reports server errors as failures.
                        if (response.getStatus() == 0) {
                            listener.onFailure(response);
                        } else {
                            listener.onSuccess(response);
                        }
                    }
                });
    }
}
