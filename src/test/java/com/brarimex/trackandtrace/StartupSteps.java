package com.brarimex.trackandtrace;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.brarimex.trackandtrace.data.preferences.PreferenceManager;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.function.BooleanSupplier;
import java.util.function.Consumer;
import java.util.stream.Stream;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import standin.StandInServer;

/**
 * Steps through the start-up screens of the running app: each step runs the main looper (and waits
 * for the app's io threads) until the app starts the next activity, which is then created and
 * shown, while the one that finished itself is taken down, as Android would.
 */
final class StartupSteps {

    private static final long TIMEOUT_MS = 20_000;
    private static ActivityController<? extends Activity> current;

    private StartupSteps() {
    }

    static TrackAndTraceApp app() {
        return (TrackAndTraceApp) RuntimeEnvironment.getApplication();
    }

    static PreferenceManager prefs() {
        return app().component().preferenceManager();
    }

    /**
     * What a finished onboarding leaves: language chosen, the server's terms accepted, role screen
     * and carousel seen.
     */
    static void onboarded() {
        PreferenceManager prefs = prefs();
        prefs.setVersionCode(395);
        prefs.setHasLanguage(true);
        prefs.setLanguageCode("EN");
        prefs.setTermsModified("2024-03-01T00:00:00.000Z");
        prefs.setTermsAccepted(true);
        prefs.isRolesScreenShown(true);
        prefs.setInterstitialShown(true);
    }

    /** Starts the stand-in server on a copy of its data whose given file is changed by edit. */
    static void startServer(String file, Consumer<JsonObject> edit) throws Exception {
        Path data = Files.createTempDirectory("standin-data");
        try (Stream<Path> files = Files.list(Paths.get("stubs/server/data"))) {
            for (Path path : (Iterable<Path>) files::iterator) {
                Files.copy(path, data.resolve(path.getFileName()));
            }
        }
        Path changed = data.resolve(file);
        JsonObject json = JsonParser.parseString(new String(Files.readAllBytes(changed), StandardCharsets.UTF_8))
                .getAsJsonObject();
        edit.accept(json);
        Files.write(changed, json.toString().getBytes(StandardCharsets.UTF_8));
        System.setProperty("standin.data", data.toString());
        StandInServer.start();
    }

    static void stopServer() {
        StandInServer.stop();
        System.clearProperty("standin.data");
        current = null;
    }

    /** Creates and shows the activity the intent names. */
    static <T extends Activity> T open(Class<T> type, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        current = controller;
        return controller.get();
    }

    /** Runs the main looper until condition holds. */
    static void until(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + TIMEOUT_MS;
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("Timed out waiting");
            }
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** The next activity the app starts of the given type; activities started before it are passed over. */
    static Intent nextStarted(Class<? extends Activity> type) {
        Intent[] found = new Intent[1];
        until(() -> {
            Intent next;
            while ((next = shadowOf(app()).getNextStartedActivity()) != null) {
                if (next.getComponent() != null && next.getComponent().getClassName().equals(type.getName())) {
                    found[0] = next;
                    return true;
                }
            }
            return false;
        });
        assertEquals(type.getName(), found[0].getComponent().getClassName());
        return found[0];
    }

    /** Takes down the shown activity if it finished itself, then opens the next one of the given type. */
    static <T extends Activity> T next(Class<T> type) {
        Intent intent = nextStarted(type);
        if (current != null && current.get().isFinishing()) {
            current.pause().stop().destroy();
        }
        return open(type, intent);
    }
}
