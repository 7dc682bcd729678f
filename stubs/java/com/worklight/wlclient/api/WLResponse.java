// Stand-in for the MobileFirst client's response (com.worklight.wlclient.api.WLResponse).
package com.worklight.wlclient.api;

import okhttp3.Headers;

public class WLResponse {

    private final int status;
    private final String responseText;
    private final Headers headers;

    WLResponse(int status, String responseText, Headers headers) {
        this.status = status;
        this.responseText = responseText;
        this.headers = headers;
    }

    public int getStatus() {
        return status;
    }

    public String getResponseText() {
        return responseText;
    }

    /** Header names match regardless of case; null when absent. */
    public String getFirstHeader(String name) {
        return headers.get(name);
    }
}
