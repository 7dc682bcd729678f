// Stand-in for the Braze SDK's com.braze.ui.inappmessage.BrazeInAppMessageManager. The messaging
// service is not rebuilt, so no in-app message ever reaches the custom listener.
package com.braze.ui.inappmessage;

import com.braze.ui.inappmessage.listeners.IInAppMessageManagerListener;

public class BrazeInAppMessageManager {

    private static final BrazeInAppMessageManager INSTANCE = new BrazeInAppMessageManager();

    public static BrazeInAppMessageManager getInstance() {
        return INSTANCE;
    }

    public void setCustomInAppMessageManagerListener(IInAppMessageManagerListener listener) {
    }
}
