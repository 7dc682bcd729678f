// Stand-in for the Braze SDK's com.braze.BrazeActivityLifecycleCallbackListener: an
// ActivityLifecycleCallbacks that does nothing, like the Appboy one.
package com.braze;

import com.appboy.AppboyLifecycleCallbackListener;

public class BrazeActivityLifecycleCallbackListener extends AppboyLifecycleCallbackListener {
}
