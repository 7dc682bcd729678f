/*
 * Serves as the application entry point. It wraps the base context through RuntimeLocaleChanger,
 * then onCreate starts the SDKs, installs the default font, builds the AppComponent and finally
 * injects itself. Lifecycle listeners keep the foreground and background flags. A component
 * callback relaunches the splash screen in a new task when the language changes while an activity
 * is resumed. Static flags mark which data sets count as refreshed, and dashboardNeedRefresh
 * clears the dashboard ones.
 */
package com.brarimex.trackandtrace;

import android.app.Activity;
import android.content.ComponentCallbacks2;
import android.content.Context;
import android.content.res.Configuration;
import android.util.Log;

import androidx.multidex.MultiDexApplication;

import com.appboy.AppboyLifecycleCallbackListener;
import com.appboy.support.AppboyLogger;
import com.brarimex.trackandtrace.data.notifications.NotificationHandler;
import com.brarimex.trackandtrace.ui.main.splash.SplashActivity;
import com.brarimex.trackandtrace.util.RuntimeLocaleChanger;
import com.brarimex.trackandtrace.util.SimpleActivityLifecycleCallbacks;
import com.salesforce.android.chat.ui.ChatEventListener;
import com.worklight.wlclient.api.WLClient;

import io.branch.referral.Branch;
import io.github.inflationx.calligraphy3.CalligraphyConfig;
import io.github.inflationx.calligraphy3.CalligraphyInterceptor;
import io.github.inflationx.viewpump.ViewPump;

import javax.inject.Inject;

import net.danlew.android.joda.JodaTimeAndroid;

public class TrackAndTraceApp extends MultiDexApplication {

    /**
     * These flags are static, so they outlive activities and reset only when the process restarts
     * or when dashboardNeedRefresh clears the first five.
     */
    public static boolean pendingSIRefreshed = false;
    public static boolean pendingVGMRefreshed = false;
    public static boolean departureRefreshed = false;
    public static boolean arrivalRefreshed = false;
    public static boolean etaChangesRefreshed = false;
    public static boolean countriesRefreshed = false;
    public static boolean faqRefreshed = false;
    public static boolean followedItemsRefreshed = false;
    public static boolean notificationsRefreshed = false;

    private AppComponent component;
    private MyEventListener mEventListener;

    /**
     * Starts true, so the first launch counts as coming from the background. onTrimMemory sets it
     * again when the UI is hidden, and callers clear it through setWasInBackground.
     */
    private boolean wasInBackground = true;
    /**
     * True between an activity's onResume and onPause; the language-restart check below depends on
     * it.
     */
    private boolean isInForeground;
    private Context context;
    private String languageCode;

    @Override
    protected void attachBaseContext(Context base) {
        // Passes the base context through RuntimeLocaleChanger before attaching it, so the
        // application's resources come from the wrapped context.
        super.attachBaseContext(RuntimeLocaleChanger.INSTANCE.wrapContext(base));
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Reapplies the locale override after each system configuration change, using the context
        // field that onCreate assigns.
        RuntimeLocaleChanger.INSTANCE.overrideLocale(context);
    }

    @Override
    public void onCreate() {
        super.onCreate();

        context = this;

        WLClient.createInstance(this);
        JodaTimeAndroid.init(this);

        ViewPump.init(ViewPump.builder()
                .addInterceptor(new CalligraphyInterceptor(
                        new CalligraphyConfig.Builder()
                                .setDefaultFontPath("fonts/Default-Regular.ttf")
                                .setFontAttrId(R.attr.fontPath)
                                .build()
                ))
                .build());

        // Built after the SDK and font setup and before any caller can read component(); the
        // AppModule receives this application.
        component = DaggerAppComponent
                .builder()
                .appModule(new AppModule(this))
                .build();

        mEventListener = new MyEventListener(this);

        Branch.getAutoInstance(this);

        // Records the starting language so the callback below reacts only to a real language
        // change and not to other configuration changes such as rotation.
        languageCode = getResources().getConfiguration().locale.getLanguage();

        AppboyLogger.setLogLevel(Log.VERBOSE);
        registerActivityLifecycleCallbacks(new AppboyLifecycleCallbackListener());

        registerActivityLifecycleCallbacks(new SimpleActivityLifecycleCallbacks() {
            @Override
            public void onActivityResumed(Activity activity) {
                isInForeground = true;
            }

            @Override
            public void onActivityPaused(Activity activity) {
                isInForeground = false;
            }
        });

        registerComponentCallbacks(new ComponentCallbacks2() {
            @Override
            public void onConfigurationChanged(Configuration newConfig) {
                // Restarts only when the language differs and an activity is resumed. For example,
                // switching from en to fr while visible sets languageCode to fr and relaunches
                // SplashActivity. The same switch in the background does nothing and leaves
                // languageCode at en.
                if (!languageCode.equals(newConfig.locale.getLanguage()) && isInForeground) {
                    languageCode = newConfig.locale.getLanguage();
                    SplashActivity.startNewTask(TrackAndTraceApp.this);
                }
            }

            @Override
            public void onTrimMemory(int level) {
                // TRIM_MEMORY_UI_HIDDEN arrives when all of the app's UI is hidden, so it serves
                // as the background signal; all other levels are ignored.
                if (level == TRIM_MEMORY_UI_HIDDEN) {
                    wasInBackground = true;
                }
            }

            @Override
            public void onLowMemory() {}
        });

        // Must run after the component is built; it fills the notificationHandler field through
        // TrackAndTraceApp_MembersInjector.
        component.inject(this);
    }

    public ChatEventListener getEventListener(){
        return mEventListener;
    }

    public AppComponent component() {
        return component;
    }

    public boolean wasInBackground() {
        return wasInBackground;
    }

    public void setWasInBackground(boolean wasInBackground) {
        this.wasInBackground = wasInBackground;
    }

    /**
     * Clears only the five dashboard flags; the countries, FAQ, followed-items and notifications
     * flags keep their state.
     */
    public static void dashboardNeedRefresh() {
        pendingSIRefreshed = false;
        pendingVGMRefreshed = false;
        departureRefreshed = false;
        arrivalRefreshed = false;
        etaChangesRefreshed = false;
    }

    @Inject
    NotificationHandler notificationHandler;

    @Override
    public void onTerminate() {
        super.onTerminate();
    }
}
