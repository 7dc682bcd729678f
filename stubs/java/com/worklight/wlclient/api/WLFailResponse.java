// Stand-in for the MobileFirst client's failure response (com.worklight.wlclient.api.WLFailResponse).
package com.worklight.wlclient.api;

import okhttp3.Headers;

public class WLFailResponse extends WLResponse {

    private final String errorMsg;

    WLFailResponse(int status, String responseText, Headers headers, String errorMsg) {
        super(status, responseText, headers);
        this.errorMsg = errorMsg;
    }

    public String getErrorMsg() {
        return errorMsg;
    }
}
