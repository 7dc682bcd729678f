package com.brarimex.trackandtrace;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.brarimex.trackandtrace.ui.main.splash.BrarimexDialog;
import com.brarimex.trackandtrace.ui.main.splash.SplashActivity;
import com.brarimex.trackandtrace.ui.selectLanguage.SelectLanguageActivity;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.stream.Stream;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.ConscryptMode;

import standin.StandInServer;

/**
 * J01 and J02 through the app's start (StartApp): launcher activity, start-up chain, first screen.
 */
@RunWith(RobolectricTestRunner.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class StartAppTest {

    /**
     * Set only by the J02 test; JUnit makes a new instance for each test, so this stays null in
     * J01 and the cleanup deletes nothing then.
     */
    private Path data;

    @After
    public void stopServer() throws Exception {
        StandInServer.stop();
        System.clearProperty("standin.data");
        if (data != null) {
            // Files.list reads one level and Files.delete refuses a non-empty directory, so the
            // copied files go first and the directory last.
            try (Stream<Path> files = Files.list(data)) {
                for (Path file : (Iterable<Path>) files::iterator) Files.delete(file);
            }
            Files.delete(data);
        }
    }

    /**
     * J01: a first start syncs and reaches language selection, once; the main thread is busy for a
     * second as the start-up stores the version code (a fresh install has none).
     */
    @Test
    public void firstStartReachesLanguageSelection() throws Exception {
        StandInServer.start();
        Application app = RuntimeEnvironment.getApplication();
        Robolectric.buildActivity(SplashActivity.class, app.getPackageManager().getLaunchIntentForPackage(app.getPackageName())).setup();
        // Each round advances the looper clock by 50 ms and then sleeps 50 ms of real time, so the
        // app's background threads can store the version code.
        while (StartupSteps.prefs().getVersionCode().toBlocking().first() < 395) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(50);
        }
        // Lets the second in which the main thread stays busy pass before the next started
        // activity is looked for.
        Thread.sleep(1000);

        Intent language = StartupSteps.nextStarted(SelectLanguageActivity.class);
        View screen = Robolectric.buildActivity(SelectLanguageActivity.class, language).setup().get().getWindow().getDecorView();
        long end = System.currentTimeMillis() + 3000;
        // Three seconds of looper steps let the language screen settle before its texts are read.
        StartupSteps.until(() -> System.currentTimeMillis() > end);
        assertTrue(MainShell.texts(screen).toString(), MainShell.texts(screen).contains("English"));
        // No further activity start may be recorded, which is what makes language selection happen
        // once.
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    /** J02: a server minimum version above the app's own shows the update dialog. */
    @Test
    public void newerMinimumVersionShowsUpdateDialog() throws Exception {
        data = Files.createTempDirectory("standin-data");
        try (Stream<Path> files = Files.list(Paths.get("stubs/server/data"))) {
            for (Path file : (Iterable<Path>) files::iterator) {
                Files.copy(file, data.resolve(file.getFileName()));
            }
        }
        Path helpFile = data.resolve("help.json");
        JsonObject help = JsonParser.parseString(new String(Files.readAllBytes(helpFile), StandardCharsets.UTF_8))
                .getAsJsonObject();
        // Raises the ANDROID entry under minVersion.MCPU to 4.5.0, which the test's Javadoc takes
        // as above the app's own version.
        help.getAsJsonObject("minVersion").getAsJsonObject("MCPU").addProperty("ANDROID", "4.5.0");
        Files.write(helpFile, help.toString().getBytes(StandardCharsets.UTF_8));
        // The property is set before the server starts, so that start serves the edited copy
        // rather than stubs/server/data.
        System.setProperty("standin.data", data.toString());
        StandInServer.start();

        StartApp.Screen screen = StartApp.launch();

        assertTrue(String.valueOf(screen.dialog), screen.dialog instanceof BrarimexDialog);
    }
}
