// Stand-in for the Flutter embedding's DartExecutor (io.flutter.embedding.engine.dart): holds the
// binary messenger between the host and the (absent) Dart side.
package io.flutter.embedding.engine.dart;

import io.flutter.plugin.common.BinaryMessenger;

public class DartExecutor {

    private final BinaryMessenger binaryMessenger = new BinaryMessenger();

    public BinaryMessenger getBinaryMessenger() {
        return binaryMessenger;
    }
}
