/*
 * Owns the one audio/video session: it is created and connected when a client is created with its
 * OpenTok configuration, and disconnected and dropped when the lifecycle reaches AV_CLEANUP.
 * Session, reconnection and stream callbacks are forwarded to the event bus through listener
 * objects. The most recently connected subscriber is kept so it can be unsubscribed during
 * teardown. Other components read the session through getSession, which returns null before
 * creation and after disconnect or cleanup.
 */
package com.salesforce.android.sos.av;

import android.content.Context;

import com.salesforce.android.service.common.utilities.logging.ServiceLogger;
import com.salesforce.android.service.common.utilities.logging.ServiceLogging;
import com.salesforce.android.sos.client.ClientEvent;
import com.salesforce.android.sos.client.OpenTokConfig;
import com.salesforce.android.sos.component.Component;
import com.salesforce.android.sos.lifecycle.LifecycleEvent;
import com.salesforce.android.sos.lifecycle.LifecycleState;
import com.salesforce.android.sos.provider.AVProvider;
import com.salesforce.android.sos.provider.AVSession;
import com.salesforce.android.sos.provider.AVSubscriber;

import de.greenrobot.event.EventBus;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class AVSessionManager implements Component {
    private final static ServiceLogger log = ServiceLogging.getLogger(AVSessionManager.class);

    @Inject EventBus mBus;
    @Inject Context mContext;
    @Inject AVProvider mProvider;
    @Inject AVConnectionListener mConnectionListener;
    private AVSession mSession;
    private AVSubscriber mSubscriber;

    @Inject
    AVSessionManager() {}

    public AVSession getSession() {
        return mSession;
    }

    @Override
    public void setup() {
        mBus.register(this);
    }

    @Override
    public void teardown() {
        mBus.unregister(this);
    }

    public void onEvent(LifecycleEvent.NewState event) {
        if (event.getState().equals(LifecycleState.AV_CLEANUP)) {
            destroyAVSession();
        }
    }

    public void onEvent(ClientEvent.Created event) {
        OpenTokConfig config = event.getOpenTokConfig();
        createAVSession(config);
    }

    public void onEvent(AVSessionEvent.Disconnected event) {
        // Only the current session is cleared, so a disconnect reported for an older session does
        // not drop a newer one.
        if (event.getSession() == mSession) {
            mSession = null;
        }
    }

    public void onEvent(AVSubscriberEvent.Connected event) {
        mSubscriber = event.getSubscriber();
    }

    private void createAVSession(final OpenTokConfig config) {
        // A second Created event is ignored while a session exists.
        if (mSession != null) return;
        log.trace("Creating AV session {}", config.getSessionId());
        mSession = mProvider.session(mContext.getApplicationContext(), config.getApiKey(), config.getSessionId());
        mSession.setSessionListener(new AVSessionListener(mBus));
        mSession.setReconnectionListener(new AVReconnectionListener(mBus));
        mSession.setConnectionListener(mConnectionListener);
        mSession.setStreamListener(new AVStreamListener(mBus));
        // All listeners are attached before connecting so callbacks raised during the connection
        // attempt are received.
        mSession.connect(config.getToken());
    }

    private void destroyAVSession() {
        // Runs even without a session; the subscriber is unsubscribed and the connection listener
        // detached before disconnecting.
        mConnectionListener.cleanup();
        if (mSession != null) {
            if (mSubscriber != null) {
                mSession.unsubscribe(mSubscriber);
            }
            mSession.setConnectionListener(null);
            mSession.disconnect();
            mSession = null;
        }
    }

}
