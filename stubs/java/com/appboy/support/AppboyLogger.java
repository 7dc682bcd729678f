// Stand-in for the Appboy SDK's com.appboy.support.AppboyLogger. The stand-ins log through
// android.util.Log directly, so the level changes nothing.
package com.appboy.support;

public class AppboyLogger {

    public static void setLogLevel(int level) {
    }
}
