/*
 * Drives the single audio/video publisher through the session lifecycle and feeds it captured
 * frames. Lifecycle state events create and publish a fresh publisher on AV_CONNECTION and destroy
 * it on AV_CLEANUP. After every state change, and whenever the user toggles audio or the capture
 * coordinator reports a new video type, the audio and video publish flags are recomputed from the
 * current state. Captured frames from the coordinator are forwarded to the capturer bound to that
 * publisher. Publishing needs AVSessionManager to already hold a session.
 */
package com.salesforce.android.sos.av;

import android.content.Context;

import com.salesforce.android.sos.api.ApiEvent;
import com.salesforce.android.sos.api.SosConfiguration;
import com.salesforce.android.sos.capturer.CaptureCoordinator;
import com.salesforce.android.sos.capturer.CaptureData;
import com.salesforce.android.sos.component.Component;
import com.salesforce.android.sos.lifecycle.Lifecycle;
import com.salesforce.android.sos.lifecycle.LifecycleEvent;
import com.salesforce.android.sos.lifecycle.LifecycleState;
import com.salesforce.android.sos.provider.AVCapturer;
import com.salesforce.android.sos.provider.AVProvider;
import com.salesforce.android.sos.provider.AVPublisher;
import com.salesforce.android.sos.provider.AVSession;

import de.greenrobot.event.EventBus;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class AVPublisherManager implements Component, CaptureCoordinator.CaptureDataListener {

    @Inject EventBus mBus;
    @Inject Lifecycle mLifecycle;
    @Inject CaptureCoordinator mCaptureCoordinator;
    @Inject Context mContext;
    @Inject AVPublisherListener mPublisherListener;
    @Inject AVSessionManager mSessionManager;
    @Inject SosConfiguration mConfiguration;
    @Inject AVProvider mProvider;

    AVPublisher mPublisher;
    AVCapturer mCapturer;

    /**
     * Starts true, so audio is held back by the user only after an AudioToggled event turns it
     * off.
     */
    private boolean mAudioEnabledByUser = true;

    /**
     * Last type reported by the capture coordinator; stays 0 until onVideoTypeChanged runs.
     */
    private int mCurrentVideoType;

    @Inject
    AVPublisherManager() {}

    public AVPublisher getPublisher() {
        return mPublisher;
    }

    /**
     * Both registrations are needed for the onEvent handlers and the capture callbacks to arrive;
     * teardown undoes the same pair.
     */
    @Override
    public void setup() {
        mBus.register(this);
        mCaptureCoordinator.setCaptureDataListener(this);
    }

    @Override
    public void teardown() {
        mBus.unregister(this);
        mCaptureCoordinator.setCaptureDataListener(null);
    }

    /**
     * Creating and publishing run before the flag updates, so a new publisher gets its flags at
     * once; after AV_CLEANUP the publisher is null and both updates return early.
     */
    public void onEvent(LifecycleEvent.NewState event) {
        LifecycleState currentState = event.getState();
        if (currentState == LifecycleState.AV_CONNECTION) {
            createPublisher();
            publish();
        } else if (currentState == LifecycleState.AV_CLEANUP ) {
            cleanup();
        }
        updatePublishAudio(currentState);
        updatePublishVideo(currentState, mCurrentVideoType);
    }

    public void onEvent(ApiEvent.AudioToggled event) {
        mAudioEnabledByUser = event.isAudioEnabled();
        updatePublishAudio(mLifecycle.getCurrentState());
    }

    @Override
    public void onVideoTypeChanged(int type) {
        mCurrentVideoType = type;
        updatePublishVideo(mLifecycle.getCurrentState(), mCurrentVideoType);
    }

    @Override
    public void onFrameCaptured(CaptureData data) {
        // Frames that arrive before a capturer has been created are dropped.
        if (mCapturer == null) return;

        // Only two frame types are supported: byte[] or int[]
        if (data.getData() instanceof byte[]) {
            mCapturer.provideByteArrayFrame((byte[])data.getData(), data.getFormat().toAVFormat(), data.getDimensions(), data.getOrientationShift().getValue(), false);
        } else if (data.getData() instanceof int[]) {
            mCapturer.provideIntArrayFrame((int[]) data.getData(), data.getFormat().toAVFormat(), data.getDimensions(), data.getOrientationShift().getValue(), false);
        }
    }

    private void createPublisher() {
        mPublisher = mProvider.publisher(mContext.getApplicationContext(), "audioVideo");
        // A running capture is stopped before a new capturer is built on the same coordinator.
        if (mCaptureCoordinator.isCaptureStarted()) {
            mCaptureCoordinator.stopCapture();
        }
        mCapturer = mProvider.capturer(mCaptureCoordinator);
        // Audio and video start off; the update calls that follow in onEvent switch them on only
        // in the allowed states.
        mPublisher.setPublishVideo(false);
        mPublisher.setPublishAudio(false);
        mPublisher.setAudioFallbackEnabled(false);
        mPublisher.setPublisherListener(mPublisherListener);
        // Only types 1 and 2 are handed to the publisher; any other value, including the initial
        // 0, leaves its own default.
        if (mCurrentVideoType == 2 || mCurrentVideoType == 1) {
            mPublisher.setPublisherVideoType(mCurrentVideoType);
        }
        mPublisher.setCapturer(mCapturer);
    }

    private void updatePublishVideo(LifecycleState currentState, int videoType) {
        if (mPublisher == null) return;
        // Example: PAUSED gives false for type 2 but true for type 1.
        boolean publishVideo = currentState == LifecycleState.CONNECTED || currentState == LifecycleState.NETWORK_TEST;

        // Video type 1 also keeps publishing while paused
        if (videoType == 1) {
            publishVideo = publishVideo || currentState == LifecycleState.PAUSED;
        }
        mPublisher.setPublishVideo(publishVideo);
    }

    private void updatePublishAudio(LifecycleState currentState) {
        if (mPublisher == null) return;
        // All three must hold, e.g. PAUSED with the user's audio on and the configuration allowing
        // it gives true, while NETWORK_TEST always gives false.
        boolean publishAudioAllowed = currentState == LifecycleState.CONNECTED || currentState == LifecycleState.PAUSED;
        mPublisher.setPublishAudio(mAudioEnabledByUser && publishAudioAllowed && mConfiguration.isAudioAllowed());
    }

    private void publish() {
        AVSession session = mSessionManager.getSession();
        // Throws when no session exists, so the session must have been created from a
        // ClientEvent.Created before AV_CONNECTION.
        if (session == null) {
            throw new IllegalStateException("Missing AVSession");
        }
        session.publish(mPublisher);
    }

    private void cleanup() {
        if (mPublisher != null) {
            mPublisher.destroy();
            mPublisher = null;
        }
    }

}
