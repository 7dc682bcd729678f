// Stand-in for Flutter's generated io.flutter.plugins.GeneratedPluginRegistrant. No Flutter
// plugins are part of this build, so there is nothing to register.
package io.flutter.plugins;

import io.flutter.embedding.engine.FlutterEngine;

public final class GeneratedPluginRegistrant {

    public static void registerWith(FlutterEngine flutterEngine) {
    }
}
