// Stand-in for the Flutter embedding's FlutterEngine (io.flutter.embedding.engine): no Dart VM,
// only the DartExecutor whose binary messenger carries method channel calls.
package io.flutter.embedding.engine;

import android.content.Context;

import io.flutter.embedding.engine.dart.DartExecutor;

public class FlutterEngine {

    private final DartExecutor dartExecutor = new DartExecutor();

    public FlutterEngine(Context context) {
    }

    public DartExecutor getDartExecutor() {
        return dartExecutor;
    }
}
