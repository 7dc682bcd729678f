// Stand-in for Flutter's BinaryMessenger (io.flutter.plugin.common). Messages are MethodCalls, not
// encoded bytes: send delivers a call to the handler registered for the channel, as the Dart side
// would, and hands its reply back through the given Result. A reply can be submitted only once.
package io.flutter.plugin.common;

import java.util.HashMap;
import java.util.Map;

public class BinaryMessenger {

    private final Map<String, MethodChannel.MethodCallHandler> handlers = new HashMap<>();

    void setMessageHandler(String channel, MethodChannel.MethodCallHandler handler) {
        handlers.put(channel, handler);
    }

    public void send(String channel, MethodCall call, MethodChannel.Result callback) {
        MethodChannel.MethodCallHandler handler = handlers.get(channel);
        if (handler == null) {
            callback.notImplemented();
            return;
        }
        handler.onMethodCall(call, new MethodChannel.Result() {
            private boolean replied;

            private void reply() {
                if (replied) {
                    throw new IllegalStateException("Reply already submitted");
                }
                replied = true;
            }

            @Override
            public void success(Object result) {
                reply();
                callback.success(result);
            }

            @Override
            public void error(String errorCode, String errorMessage, Object errorDetails) {
                reply();
                callback.error(errorCode, errorMessage, errorDetails);
            }

            @Override
            public void notImplemented() {
                reply();
                callback.notImplemented();
            }
        });
    }
}
