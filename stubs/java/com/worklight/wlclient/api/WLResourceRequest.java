// Stand-in for the MobileFirst client's resource request (com.worklight.wlclient.api.WLResourceRequest):
// a relative URI goes to <server>/api<uri>, an absolute one to itself, as plain HTTP(S) through OkHttp.
package com.worklight.wlclient.api;

import java.io.IOException;
import java.net.URI;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class WLResourceRequest {

    public static final String GET = "GET";

    private final String method;
    private final HttpUrl.Builder url;
    private final Request.Builder request = new Request.Builder();

    public WLResourceRequest(URI uri, String method) {
        this.method = method;
        String target = uri.isAbsolute() ? uri.toString() : WLClient.getInstance().serverUrl + "/api" + uri;
        this.url = HttpUrl.get(target).newBuilder();
    }

    public void addHeader(String name, String value) {
        request.addHeader(name, value);
    }

    public void setQueryParameter(String name, String value) {
        url.setQueryParameter(name, value);
    }

    public void send(WLResponseListener listener) {
        send(null, listener);
    }

    public void send(String body, WLResponseListener listener) {
        RequestBody requestBody = null;
        if (body != null) {
            String type = request.url(url.build()).build().header("Content-Type");
            requestBody = RequestBody.create(MediaType.parse(type != null ? type : "text/plain"), body);
        } else if (!method.equals("GET") && !method.equals("DELETE")) {
            requestBody = RequestBody.create(null, "");
        }
        Request built = request.url(url.build()).method(method, requestBody).build();
        // Sends the request as built and attaches no access token. MobileFirst's WLResourceRequest
        // obtains a token and answers authorization challenges for protected resources, but here a
        // 401 reply goes straight to onFailure.
        WLClient.getInstance().httpClient.newCall(built).enqueue(new Callback() {
            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String text = response.body().string();
                if (response.isSuccessful()) {
                    listener.onSuccess(new WLResponse(response.code(), text, response.headers()));
                } else {
                    listener.onFailure(new WLFailResponse(response.code(), text, response.headers(), response.message()));
                }
            }

            @Override
            public void onFailure(Call call, IOException e) {
                listener.onFailure(new WLFailResponse(0, null, okhttp3.Headers.of(), e.toString()));
            }
        });
    }
}
