package com.brarimex.trackandtrace;

import android.os.Handler;
import android.os.Looper;

import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin;

/**
 * Makes an error that nothing handles fail the running test. RxJava hands such errors (an
 * onError-less subscriber, on the main looper or an io thread) to the thread's uncaught-exception
 * handler, which only prints them; before each Robolectric test this step sets a handler that
 * throws the error on the main looper instead, so the test's next idle step fails with it.
 * Robolectric loads it as a plugin (META-INF/services).
 */
public final class UnhandledErrors implements TestEnvironmentLifecyclePlugin {

    @Override
    public void onSetupApplicationState() {
        Thread.setDefaultUncaughtExceptionHandler((thread, error) -> new Handler(Looper.getMainLooper()).post(() -> {
            throw new AssertionError("Unhandled on thread \"" + thread.getName() + "\"", error);
        }));
    }
}
