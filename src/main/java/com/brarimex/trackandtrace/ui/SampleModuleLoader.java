/*
 * Maps deep-link URIs to the screen classes they open. A fixed registry of four entries is built
 * once in the static block. Each entry pairs a URI template, which has a host placeholder, with a
 * target class, and parseUri scans the entries in order.
 */
package com.brarimex.trackandtrace.ui;

import com.airbnb.deeplinkdispatch.DeepLinkEntry;
import com.airbnb.deeplinkdispatch.Parser;
import com.brarimex.trackandtrace.ui.feedback.FeedbackFragment;
import com.brarimex.trackandtrace.ui.localoffice.LocalOfficeFragment;
import com.brarimex.trackandtrace.ui.main.MainActivity;
import com.brarimex.trackandtrace.ui.main.splash.SplashActivity;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Holds the list of relevant {@link DeepLinkEntry} for the associated module
 */
public final class SampleModuleLoader implements Parser {
  public static final List<DeepLinkEntry> REGISTRY;

  static {
    List<DeepLinkEntry> list = Arrays.asList(
        new DeepLinkEntry(
            "maersktrackandtrace://{host}/feedback",
            DeepLinkEntry.Type.CLASS,
            FeedbackFragment.class,           null),

        new DeepLinkEntry(
            "maersktrackandtrace://{host}/main",
            DeepLinkEntry.Type.CLASS,
            MainActivity.class,           null),

        new DeepLinkEntry(
            "maersktrackandtrace://{host}/office",
            DeepLinkEntry.Type.CLASS,
            LocalOfficeFragment.class,           null),

        new DeepLinkEntry(
            "maersktrackandtrace://{host}/schedules",
            DeepLinkEntry.Type.CLASS,
            SplashActivity.class,           null)
    );
    // The unmodifiable wrapper stops callers from replacing entries in the public REGISTRY, which
    // the list from Arrays.asList alone would allow through set.
    REGISTRY = Collections.unmodifiableList(list);
  }

  /**
   * Returns the first entry whose template matches, so when several match, their order in REGISTRY
   * decides. Returns null when nothing matches, and callers must handle that.
   */
  @Override public DeepLinkEntry parseUri(String uri) {
    for (DeepLinkEntry entry : REGISTRY) {
      if (entry.matches(uri)) {
        return entry;
      }
    }
    return null;
  }
}
