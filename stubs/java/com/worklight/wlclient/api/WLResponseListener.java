// Stand-in for the MobileFirst client's response callback (com.worklight.wlclient.api).
package com.worklight.wlclient.api;

public interface WLResponseListener {
    /** A 2xx answer. */
    void onSuccess(WLResponse response);

    /** Any other status, or status 0 when no answer came. */
    void onFailure(WLFailResponse response);
}
