package com.brarimex.trackandtrace;

import static com.brarimex.trackandtrace.MoreSteps.open;
import static com.brarimex.trackandtrace.MoreSteps.shown;
import static com.brarimex.trackandtrace.MoreSteps.signedIn;
import static com.brarimex.trackandtrace.MoreSteps.text;
import static com.brarimex.trackandtrace.StartupSteps.until;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.brarimex.trackandtrace.ui.chat.ChatFragment;
import com.brarimex.trackandtrace.ui.localoffice.search.LocalOfficeSearchFragment;
import com.brarimex.trackandtrace.ui.login.LoginFragment;
import com.brarimex.trackandtrace.ui.main.MainActivity;
import com.brarimex.trackandtrace.ui.main.MainPresenter;
import com.salesforce.android.chat.core.ChatCore;
import com.salesforce.android.chat.core.model.AvailabilityState;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.ConscryptMode;

import standin.StandInServer;

/**
 * J65: live chat, as the app opens it after a sign-in started from the chat (MainActivity with
 * State.CHAT), against the stand-in back end and the chat stand-in.
 */
@RunWith(RobolectricTestRunner.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class ChatTest {

    @Before
    public void startServer() throws Exception {
        StandInServer.start();
    }

    @After
    public void stopServer() {
        StandInServer.stop();
        ChatCore.agentStatus = AvailabilityState.Status.NoAgentsAvailable;
        ChatCore.active = false;
    }

    /** J65: with an agent available, the chat starts a session with the stand-in's configuration. */
    @Test
    public void chatWithAnAgent() {
        signedIn();
        ChatCore.agentStatus = AvailabilityState.Status.AgentsAvailable;
        MainActivity main = open(MainPresenter.State.CHAT);
        ChatFragment chat = shown(main, ChatFragment.class);
        View start = chat.getView().findViewById(R.id.launch_chat_button);
        until(() -> start.getVisibility() == View.VISIBLE);
        assertTrue("Agents are available".contentEquals(text(chat, R.id.chat_avatar_availability).getText()));

        start.performClick();

        until(ChatCore::isActive);
    }

    /** J65: with no agent online, the user is offered the local office instead. */
    @Test
    public void noAgentLeadsToTheLocalOffice() {
        signedIn();
        MainActivity main = open(MainPresenter.State.CHAT);
        ChatFragment chat = shown(main, ChatFragment.class);
        View office = chat.getView().findViewById(R.id.launch_local_office_button);
        until(() -> office.getVisibility() == View.VISIBLE);
        assertTrue("No agents available".contentEquals(text(chat, R.id.chat_avatar_availability).getText()));

        office.performClick();

        shown(main, LocalOfficeSearchFragment.class);
    }

    /** J65: a user who is not signed in is asked to sign in first. */
    @Test
    public void signInFirst() {
        MainActivity main = open(MainPresenter.State.CHAT);

        shown(main, LoginFragment.class);
    }
}
