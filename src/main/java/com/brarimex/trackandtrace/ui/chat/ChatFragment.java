/*
 * Shows whether live-chat agents are online and lets the user either start a chat or switch to the
 * local office search. onAttach injects the presenter and managers, and onCreateView installs the
 * toolbar before starting the presenter. The presenter then drives the screen through the loading
 * and agent-state callbacks. checkAgentAvailability stores the chat config and starts a Handler
 * loop that polls availability and switches the screen between online and offline layouts. The
 * loop is cancelled in onDestroyView or when the user opens local office, and navigation goes
 * through MainActivity.
 */
package com.brarimex.trackandtrace.ui.chat;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.snackbar.Snackbar;
import com.google.gson.Gson;
import com.brarimex.trackandtrace.R;
import com.brarimex.trackandtrace.data.analytics.AnalyticsManager;
import com.brarimex.trackandtrace.data.model.ChatConfigResponse;
import com.brarimex.trackandtrace.data.preferences.PreferenceManager;
import com.brarimex.trackandtrace.ui.BaseActivity;
import com.brarimex.trackandtrace.ui.BaseFragment;
import com.brarimex.trackandtrace.ui.localoffice.search.LocalOfficeSearchFragment;
import com.brarimex.trackandtrace.ui.login.LoginFragment;
import com.brarimex.trackandtrace.ui.main.MainActivity;
import com.brarimex.trackandtrace.ui.main.MenuItem;
import com.brarimex.trackandtrace.ui.selectLanguage.TranslatableTV;
import com.salesforce.android.chat.core.AgentAvailabilityClient;
import com.salesforce.android.chat.core.ChatConfiguration;
import com.salesforce.android.chat.core.ChatCore;

import javax.inject.Inject;

public class ChatFragment extends BaseFragment<ChatMvp.Presenter> implements ChatMvp.View {

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.chat_avatar)
    ImageView imageViewChat;

    @BindView(R.id.chat_avatar_availability)
    TranslatableTV chatAvatarStatus;

    @BindView(R.id.launch_local_office_button)
    View launchLocalOfficebutton;

    @BindView(R.id.chat_avatar_offline_message)
    TranslatableTV chatOffineMessage;

    @BindView(R.id.loading)
    View loading;

    @BindView(R.id.launch_chat_button)
    View chatButton;

    @BindView(R.id.chat_fragment_content)
    View chatContent;

    /**
     * Set only by checkAgentAvailability. It stays null until then, so tapping the chat button
     * before the first availability check does nothing.
     */
    private ChatConfigResponse chatConfigResponse;

    /**
     * Stored in onCreateView and later cast to BaseActivity or MainActivity. Those casts throw
     * ClassCastException if the fragment is hosted by any other activity type.
     */
    private Activity mActivity;

    @Inject
    ChatMvp.Presenter presenter;

    @Inject
    PreferenceManager preferenceManager;

    /**
     * Set true in onCreateView and cleared by showAgentInactive and onDestroyView. It gates the
     * offline analytics event, so at most one NoAgentsAvailable result per view creation is
     * tracked. None is tracked if an Unknown result comes first.
     */
    private boolean screenLoaded;

    /**
     * A no-argument Handler uses the looper of the thread that constructs the fragment, so the
     * polling task and its rescheduling run on that thread.
     */
    final Handler mHandler = new Handler();
    /**
     * Holds the current polling task so that removeCallbacks can cancel it from launchLocalOffice
     * and onDestroyView.
     */
    private Runnable runnable;

    private Snackbar snackbar;

    public ChatFragment() {

    }

    public static ChatFragment newInstance() {
        return new ChatFragment();
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int layout() {
        return R.layout.fragment_chat;
    }

    @Override
    protected ChatMvp.Presenter presenter() {
        return presenter;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        final View view = super.onCreateView(inflater, container, savedInstanceState);
        // requireActivity throws IllegalStateException if the fragment is not attached. The stored
        // reference is reused later by the navigation callbacks.
        mActivity = requireActivity();
        ((BaseActivity) mActivity).setSupportActionBar(toolbar);
        ActionBar supportActionBar = ((BaseActivity) mActivity).getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.setTitle(translate(R.string.chat_avatar_label));
        }
        setHasOptionsMenu(false);

        // Set before the presenter starts, so that the first offline result after the screen
        // appears can be reported to analytics.
        screenLoaded = true;
        presenter.create();
        return view;
    }


    @Override
    public void showLogin() {
        MainActivity activity = (MainActivity) mActivity;
        if (activity != null) {
            preferenceManager.isPriceBookShown(false);
            activity.showMenuFragment(null, "login", LoginFragment.newInstance(false, true, false), true, false);
        }
    }

    @Override
    public void openChatUI(ChatConfiguration chatConfiguration) {
        MainActivity activity = (MainActivity) mActivity;
        // Disabling the button first blocks a second tap while the chat UI opens. The next poll
        // that reports AgentsAvailable re-enables it through showAgentActive.
        chatButton.setEnabled(false);
        if (activity != null) {
            activity.openChatUI(chatConfiguration);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Injection has to run here, before onCreateView calls presenter.create(). getComponent()
        // supplies the AppComponent the chat component depends on.
        ChatComponent.Initializer.init(getComponent(), this).inject(this);
    }

    @OnClick(R.id.launch_chat_button)
    public void launchChat() {
        // Uses the config saved by the most recent availability check. If no check has run yet,
        // config is null and the tap is ignored.
        ChatConfigResponse config = getChatConfigResponse();
        if (config != null) {
            presenter.launchChat(config);
        }
    }

    @OnClick(R.id.launch_local_office_button)
    public void launchLocalOffice() {
        // Cancels the pending poll before leaving, so no new availability checks are scheduled
        // from this screen.
        mHandler.removeCallbacks(runnable);
        presenter.launchLocalOffice();
    }


    @Override
    public void hideError() {

    }

    @Override
    public void showLoading() {
        // If a view field has already been cleared by unbinding, setVisibility throws. The catch
        // swallows that, and the call becomes a no-op.
        try {
            hideError();
            chatContent.setVisibility(View.GONE);
            loading.setVisibility(View.VISIBLE);
        } catch (Exception e) {

        }
    }

    @Override
    public void hideLoading() {
        try {
            loading.setVisibility(View.GONE);
            chatContent.setVisibility(View.VISIBLE);
        } catch (Exception e) {
        }
    }

    @Override
    public void showLocalOfficeScreen() {
        MainActivity activity = (MainActivity) mActivity;

        if (activity != null) {
            activity.showMenuFragment(MenuItem.LOCAL_OFFICE, "local_office_search", LocalOfficeSearchFragment.newInstance(null), true, false);
        }
    }

    @Override
    public void showError() {

    }

    @Override
    public void onCreateOptionsMenu(@NonNull Menu menu, MenuInflater inflater) {
        menu.clear();
        super.onCreateOptionsMenu(menu, inflater);

    }

    @Override
    public void showAgentInactive() {
        // Switches to the offline layout. Clearing screenLoaded stops later offline polls from
        // reaching analytics. The null checks let a late poll result arrive after the views are
        // unbound without throwing.
        hideLoading();
        screenLoaded = false;
        if (imageViewChat != null)
            imageViewChat.setImageResource(R.drawable.ic_chatoffline);
        if (chatButton != null)
            chatButton.setVisibility(View.GONE);
        if (launchLocalOfficebutton != null)
            launchLocalOfficebutton.setVisibility(View.VISIBLE);
        if (chatAvatarStatus != null)
            chatAvatarStatus.translate(R.string.chat_availability_status_offline);
        if (chatOffineMessage != null)
            chatOffineMessage.setVisibility(View.VISIBLE);
    }

    @Override
    public void showAgentActive() {
        // The online layout reverses each offline change. Enabling chatButton also undoes the
        // disable done in openChatUI.
        hideLoading();
        if (imageViewChat != null)
            imageViewChat.setImageResource(R.drawable.ic_chatlive);
        if (chatOffineMessage != null)
            chatOffineMessage.setVisibility(View.GONE);
        if (launchLocalOfficebutton != null)
            launchLocalOfficebutton.setVisibility(View.GONE);
        if (chatAvatarStatus != null)
            chatAvatarStatus.translate(R.string.chat_availability_status);
        if(chatButton != null)
            chatButton.setEnabled(true);
        if(chatButton != null)
            chatButton.setVisibility(View.VISIBLE);
    }

    @Override
    public void checkAgentAvailability(ChatConfigResponse chatConfigResponse, AnalyticsManager analyticsManager) {
        new Gson().toJson(chatConfigResponse);
        setChatConfigResponse(chatConfigResponse);

        // One availability client is built from the four config values, and every poll reuses it.
        final AgentAvailabilityClient client = ChatCore.configureAgentAvailability(
                new ChatConfiguration.Builder(
                        chatConfigResponse.orgId(),
                        chatConfigResponse.buttonId(),
                        chatConfigResponse.deploymentId(),
                        chatConfigResponse.liveAgentPod()
                ).build()
        );

        // Polls agent availability every 2 seconds, starting after 3 seconds
        mHandler.postDelayed(runnable = new Runnable() {
            @Override
            public void run() {
                try {
                    // Each run starts one asynchronous check and then reschedules itself without
                    // waiting for the result. The first check fires at 3 s and the following ones
                    // at 5 s, 7 s, 9 s and so on. Any status not listed leaves the screen
                    // unchanged.
                    client.check().onResult((async, state) -> {
                        switch (state.getStatus()) {
                            case AgentsAvailable:
                                showAgentActive();
                                break;
                            case NoAgentsAvailable:
                                // The tracking happens only while screenLoaded is still true,
                                // which is before showAgentInactive below clears it.
                                if (screenLoaded) {
                                    analyticsManager.trackLiveChatOffline();
                                }
                                showAgentInactive();
                                break;
                            case Unknown:
                                showAgentInactive();
                                break;
                            default:
                                break;
                        }
                    });
                    // The reschedule sits inside the try after check(). If check() throws, the
                    // Throwable is caught, this line is skipped, and polling stops until
                    // checkAgentAvailability is called again.
                    mHandler.postDelayed(this, 2000);
                } catch (Throwable e) {
                }
            }
        }, 3000);
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull android.view.MenuItem item) {
        return super.onOptionsItemSelected(item);
    }

    /**
     * Read by launchChat, and null until the first checkAgentAvailability call.
     */
    public ChatConfigResponse getChatConfigResponse() {
        return chatConfigResponse;
    }

    public void setChatConfigResponse(ChatConfigResponse chatConfigResponse) {
        this.chatConfigResponse = chatConfigResponse;
    }

    @Override
    public void onDestroyView() {
        // Stops further polls before the views are released. A check already in flight can still
        // call back afterwards, and the agent-state methods handle that through their null checks.
        screenLoaded = false;
        mHandler.removeCallbacks(runnable);
        super.onDestroyView();
    }
}
