// Stand-in for Play Core's com.google.android.play.core.appupdate.AppUpdateInfo. The app store is
// not rebuilt: the days since an update became available come from the system property
// com.google.android.play.core.appupdate.stalenessDays; without it no update is available and there
// is no staleness figure.
package com.google.android.play.core.appupdate;

public class AppUpdateInfo {

    public static final String STALENESS_DAYS = "com.google.android.play.core.appupdate.stalenessDays";

    private final Integer stalenessDays = Integer.getInteger(STALENESS_DAYS);

    public Integer clientVersionStalenessDays() {
        return stalenessDays;
    }
}
