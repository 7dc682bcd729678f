/*
 * Drives MainActivity's Flutter chat method channel the way Dart would. Each call is sent through
 * the engine's binary messenger with dart as the result, which records every success, error code
 * or notImplemented in replies, in order. The chat library's static active and agentStatus fields
 * are set first, so the answers are known beforehand.
 */
package com.brarimex.trackandtrace.maerskshipment_trackandtrace;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.salesforce.android.chat.core.ChatCore;
import com.salesforce.android.chat.core.model.AvailabilityState;

import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** J67: the Flutter host answers the chat method channel. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ChatChannelTest {

    private static final String CHANNEL = "com.brarimex.shipmentHybrid/chat";

    /**
     * Shared by every call in the test, so each assertion checks the whole sequence of replies so
     * far.
     */
    private final List<Object> replies = new ArrayList<>();
    private final MethodChannel.Result dart = new MethodChannel.Result() {
        @Override
        public void success(Object result) {
            replies.add(result);
        }

        @Override
        public void error(String errorCode, String errorMessage, Object errorDetails) {
            replies.add("error " + errorCode);
        }

        @Override
        public void notImplemented() {
            replies.add("notImplemented");
        }
    };

    @Test
    public void channelAnswersSessionAndAgentAvailability() {
        // No session open and agents available; these are what the first two calls report.
        ChatCore.active = false;
        ChatCore.agentStatus = AvailabilityState.Status.AgentsAvailable;
        // setup() takes the activity through its start, so its Flutter engine and channel handler
        // exist before any message is sent.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        BinaryMessenger messenger = activity.getFlutterEngine().getDartExecutor().getBinaryMessenger();

        messenger.send(CHANNEL, new MethodCall("doesChatSessionExist", null), dart);
        assertEquals(List.of(false), replies);

        Map<String, Object> connection = new HashMap<>();
        connection.put("liveAgentPod", "pod.chat.example");
        connection.put("orgId", "org");
        connection.put("deploymentId", "deployment");
        connection.put("buttonId", "button");
        messenger.send(CHANNEL, new MethodCall("isLiveAgentAvailable", connection), dart);
        // The first check runs after 3 s; the poll 2 s later may not answer the same call again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        // The session check answered false; the availability check answers with the string "true",
        // not a boolean.
        assertEquals(List.of(false, "true"), replies);

        messenger.send(CHANNEL, new MethodCall("activateChat", connection), dart);
        messenger.send(CHANNEL, new MethodCall("doesChatSessionExist", null), dart);
        // After activateChat, doesChatSessionExist gives true, and endChat is not handled, so
        // notImplemented ends the list.
        messenger.send(CHANNEL, new MethodCall("endChat", null), dart);
        // activateChat answers Dart with null.
        assertEquals(Arrays.asList(false, "true", null, true, "notImplemented"), replies);
    }
}
