// Stand-in for Play Core's com.google.android.play.core.appupdate.AppUpdateInfo. The app store is
// not rebuilt and no update is ever available, so there is no staleness figure.
package com.google.android.play.core.appupdate;

public class AppUpdateInfo {

    public Integer clientVersionStalenessDays() {
        return null;
    }
}
