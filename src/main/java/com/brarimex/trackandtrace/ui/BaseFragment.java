/*
 * Base for the app's MVP fragments. onCreateView inflates layout(), binds views with ButterKnife
 * and keeps the host activity, which the translate overloads that take an id need. The options
 * menu is inflated from menu_login_base unless the fragment is a child. Each prepare then
 * refreshes the account and notification action views from MainActivity state and wires their
 * clicks back to MainActivity. The keyboard is hidden on view restore and view destroy unless that
 * is switched off. The presenter is released and the views are unbound in onDestroy. onBackPressed
 * is the hook that BaseActivity asks first.
 */
package com.brarimex.trackandtrace.ui;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.brarimex.trackandtrace.AppComponent;
import com.brarimex.trackandtrace.R;
import com.brarimex.trackandtrace.TrackAndTraceApp;
import com.brarimex.trackandtrace.data.ConfigManager;
import com.brarimex.trackandtrace.data.analytics.AnalyticsManager;
import com.brarimex.trackandtrace.data.model.SimpleDialogData;
import com.brarimex.trackandtrace.data.preferences.PreferenceManager;
import com.brarimex.trackandtrace.ui.custom.CustomDialog;
import com.brarimex.trackandtrace.ui.main.MainActivity;
import com.brarimex.trackandtrace.ui.selectLanguage.TranslatableTV;
import com.brarimex.trackandtrace.util.ViewUtils;
import com.salesforce.android.chat.core.ChatCore;
import com.trello.rxlifecycle.components.support.RxFragment;

import java.util.Objects;

import javax.inject.Inject;

import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public abstract class BaseFragment<T extends BaseMvp.Presenter> extends RxFragment implements BaseMvp.View {

    /**
     * Set in onCreateView and still null if the fragment never created a view, which is why
     * onDestroy checks it.
     */
    private Unbinder unbinder;
    private CompositeSubscription subscription = new CompositeSubscription();
    /**
     * Captured in onCreateView; translate(int) and translate(int, Object...) read resources from
     * it, so calling them before the first onCreateView throws NullPointerException.
     */
    protected Activity activity;
    /**
     * When true, onCreateOptionsMenu skips inflating the shared toolbar menu; it must be set
     * before the menu is created.
     */
    private boolean isChildFragment = false;
    /**
     * Controls the keyboard hiding in onViewStateRestored and onDestroyView; it defaults to on.
     */
    private boolean withForcedKeyboardClose = true;
    /**
     * Kept from onCreateOptionsMenu so that the public setCounter and setNotificationCounter can
     * be called later; both return at once while it is null.
     */
    protected Menu menu;

    /**
     * This and the next two fields are assigned by BaseFragment_MembersInjector, and configManager
     * has to be set before any translate call.
     */
    @Inject
    AnalyticsManager analyticsManager;

    @Inject
    ConfigManager configManager;

    @Inject
    PreferenceManager preferenceManager;

    @Nullable
    @Override
    public android.view.View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @androidx.annotation.Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        android.view.View root = inflater.inflate(layout(), container, false);
        unbinder = ButterKnife.bind(this, root);
        // The fragment is attached at this point, so requireActivity does not throw here.
        activity = requireActivity();
        return root;
    }

    protected abstract int layout();

    protected abstract T presenter();

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (withForcedKeyboardClose) {
            // Hides the keyboard unless setWithForcedKeyboardClose(false) was called.
            ViewUtils.hideKeyboard(requireActivity());
        }
        // Each view teardown turns MainActivity's menu buttons back on.
        enableMenuButtons();
    }

    @Override
    public void onDestroy() {
        // The presenter is released when the fragment itself goes, not when only its view does:
        // a fragment kept on the back stack gets its view again with the same presenter.
        presenter().onDestroy();
        if (unbinder != null) {
            unbinder.unbind();
        }
        super.onDestroy();
    }

    protected AppComponent getComponent() {
        // Throws IllegalStateException when the fragment is not attached, and the application must
        // be a TrackAndTraceApp.
        return ((TrackAndTraceApp) requireActivity().getApplication()).component();
    }

    @Override
    public void onCreateOptionsMenu(@NonNull Menu menu, @NonNull MenuInflater inflater) {
        this.menu = menu;
        if (!isChildFragment) {
            inflater.inflate(R.menu.menu_login_base, menu);
        }
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public void onPrepareOptionsMenu(@NonNull Menu menu) {
        // Both refreshers run on every prepare, so calling invalidateOptionsMenu updates icons,
        // badge and click targets.
        setCounter();
        setNotificationCounter();
        super.onPrepareOptionsMenu(menu);
    }

    public void setNotificationCounter() {
        if(this.menu == null) {
            return;
        }
        MenuItem item = this.menu.findItem(R.id.action_notifications);
        // A menu without the notifications item, or a host that is not MainActivity, is left
        // unchanged.
        if (item == null || !(requireActivity() instanceof MainActivity)) {
            super.onPrepareOptionsMenu(this.menu);
            return;
        }

        // The action view must be a RelativeLayout that holds an icon and a badge_text child.
        RelativeLayout notificationView = (RelativeLayout) item.getActionView();
        ImageView accountViewIcon = notificationView.findViewById(R.id.icon);
        if(requireActivity() instanceof MainActivity) {
            // The focused icon marks that the notifications screen is currently showing.
            if(((MainActivity) requireActivity()).isNotificationsScreenVisible()) {
                accountViewIcon.setImageResource(R.drawable.ic_notification_toolbar_focused);
            } else {
                accountViewIcon.setImageResource(R.drawable.ic_notification_toolbar_default);
            }
        } else {
            accountViewIcon.setImageResource(R.drawable.ic_notification_toolbar_default);
        }

        TranslatableTV badgeTV = notificationView.findViewById(R.id.badge_text);
        String notificationText = ((MainActivity) requireActivity()).getNumberOfNotifications();
        // TextUtils.isEmpty treats null as empty, so a null or "" count hides the badge, while "3"
        // shows it with that text.
        if (!TextUtils.isEmpty(notificationText)) {
            badgeTV.setVisibility(android.view.View.VISIBLE);
            badgeTV.setText(notificationText);
        } else {
            badgeTV.setVisibility(android.view.View.GONE);
        }

        // The icon switches to focused right away on click, without waiting for the next prepare.
        notificationView.setOnClickListener(view->{
            showNotifications(view);
            accountViewIcon.setImageResource(R.drawable.ic_notification_toolbar_focused);
        });
    }

    public void setCounter() {
        if(this.menu == null) {
            return;
        }
        // Uses the same guards as the notification counter, for the account item.
        MenuItem item = this.menu.findItem(R.id.action_account_login);
        if (item == null || !(requireActivity() instanceof MainActivity)) {
            super.onPrepareOptionsMenu(this.menu);
            return;
        }

        RelativeLayout accountView = (RelativeLayout) item.getActionView();
        ImageView accountViewIcon = accountView.findViewById(R.id.icon);
        if (requireActivity() instanceof MainActivity) {
            // The icon background follows two flags. Page visible and logged in gives focused;
            // page visible and logged out gives sign-in; page not visible and logged out gives
            // sign-in; page not visible and logged in gives default.
            if (((MainActivity) requireActivity()).isAccountPageVisible()) {
                accountViewIcon.setBackgroundResource(((MainActivity) requireActivity()).isUserLoggedIn() ?
                    R.drawable.ic_account_toolbar_focused :
                    R.drawable.ic_sign_in);
            } else {
                accountViewIcon.setBackgroundResource(!((MainActivity) requireActivity()).isUserLoggedIn() ?
                    R.drawable.ic_sign_in :
                    R.drawable.ic_account_toolbar_default);
            }
        } else {
            accountViewIcon.setBackgroundResource(!((MainActivity) requireActivity()).isUserLoggedIn() ?
                R.drawable.ic_sign_in :
                R.drawable.ic_account_toolbar_default);
        }
        // The target is fixed at prepare time, so after login or logout the menu must be prepared
        // again for a click to open the right screen.
        accountView.setOnClickListener(
            ((MainActivity) requireActivity()).isUserLoggedIn() ?
                this::showAccountPage :
                this::navigateToLogin);
    }

    /**
     * Takes a View only so that it fits as a click listener; the same holds for the two delegates
     * below.
     */
    private void showNotifications(android.view.View view) {
        ((MainActivity) Objects.requireNonNull(requireActivity())).showNotifications();
    }

    private void navigateToLogin(android.view.View view) {
        ((MainActivity) requireActivity()).showLogin();
    }

    private void showAccountPage(android.view.View view) {
        ((MainActivity) requireActivity()).showAccountPage();
    }

    private void showPopup(android.view.View view) {
        // Get the layout inflater
        LayoutInflater inflater = (LayoutInflater) requireActivity()
            .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        // Inflate the custom layout/view
        @SuppressLint("InflateParams") android.view.View layout = inflater.inflate(R.layout.toolbar_popup, null);

        // Set up the transparent popup window
        PopupWindow popupWindow = new PopupWindow(
            layout,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT);

        LinearLayout account = layout.findViewById(R.id.account);
        account.setOnClickListener(accountView -> {
            ((MainActivity) requireActivity()).showAccountPage();
            popupWindow.dismiss();
        });

        LinearLayout logIn = layout.findViewById(R.id.log_in);
        logIn.setOnClickListener(logInView -> {
            ((MainActivity) requireActivity()).showLogin();
            popupWindow.dismiss();
        });

        LinearLayout logOut = layout.findViewById(R.id.log_out);
        logOut.setOnClickListener(logoutView -> {
            CustomDialog customDialog = new CustomDialog(requireContext());
            if (ChatCore.isActive()) {
                customDialog.set(SimpleDialogData.builder().title(null)
                    .message(translate(R.string.chat_confirm_dialog_message))
                    .confirmButtonText(translate(R.string.action_log_out_now).toUpperCase())
                    .dismissButtonText(translate(R.string.action_stay_logged_in).toUpperCase())
                    .build())
                    .setOnDialogConfirmClickListener(() -> {
                        ((MainActivity) requireActivity()).endChatSession();
                        customDialog.dismiss();
                        popupWindow.dismiss();
                        analyticsManager.trackLogout();
                        ((MainActivity) requireActivity()).logOut();
                    })
                    .setOnDialogDismissClickListener(() -> {
                        customDialog.dismiss();
                        popupWindow.dismiss();
                    })
                    .show();
            } else {
                customDialog.set(SimpleDialogData.builder().title(null)
                    .message(translate(R.string.sign_out_confirmation_without_remember_me))
                    .confirmButtonText(translate(R.string.action_log_out_now).toUpperCase())
                    .dismissButtonText(translate(R.string.action_stay_logged_in).toUpperCase())
                    .build())
                    .setOnDialogConfirmClickListener(() -> {
                        customDialog.dismiss();
                        popupWindow.dismiss();
                        preferenceManager.getInternalLogin()
                            .take(1)
                            .subscribeOn(Schedulers.io())
                            .subscribe(internalLogin -> {
                                if (internalLogin) {
                                    preferenceManager.isInternalLogin(false);
                                }
                            });
                        analyticsManager.trackLogout();
                        ((MainActivity) requireActivity()).logOut();
                    })
                    .setOnDialogDismissClickListener(() -> {
                        customDialog.dismiss();
                        popupWindow.dismiss();
                    })
                    .show();
            }

        });

        LinearLayout notifications = layout.findViewById(R.id.notifications);
        notifications.setOnClickListener(notificationView -> {
            ((MainActivity) requireActivity()).showNotifications();
            popupWindow.dismiss();
        });

        String notificationText = ((MainActivity) requireActivity()).getNumberOfNotifications();
        TranslatableTV notificationsCount = layout.findViewById(R.id.notifications_count);
        if (!TextUtils.isEmpty(notificationText)) {
            notificationsCount.setVisibility(android.view.ViewGroup.VISIBLE);
            notificationsCount.setText(notificationText);
        } else {
            notificationsCount.setVisibility(android.view.ViewGroup.GONE);
        }

        if (((MainActivity) requireActivity()).isUserLoggedIn()) {
            logIn.setVisibility(android.view.ViewGroup.GONE);
        } else {
            logOut.setVisibility(android.view.ViewGroup.GONE);
            account.setVisibility(android.view.ViewGroup.GONE);
        }

        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setOutsideTouchable(true);
        popupWindow.setAnimationStyle(android.R.style.Animation_Dialog);
        popupWindow.showAtLocation(view, Gravity.END | Gravity.TOP, 0, 0);
    }

    /**
     * Only has an effect when it is called before onCreateOptionsMenu runs.
     */
    public void setIsChildFragment(boolean isChildFragment) {
        this.isChildFragment = isChildFragment;
    }

    @Override
    public void onViewStateRestored(@androidx.annotation.Nullable Bundle savedInstanceState) {
        // Hides the keyboard before the superclass restores view state.
        if (withForcedKeyboardClose) {
            ViewUtils.hideKeyboard(requireActivity());
        }
        super.onViewStateRestored(savedInstanceState);
    }

    /**
     * The Boolean is unboxed on assignment, so passing null throws NullPointerException.
     */
    public void setWithForcedKeyboardClose(Boolean isForced) {
        withForcedKeyboardClose = isForced;
    }

    public String translate(String resourceEntryName) {
        return configManager.getTranslation(resourceEntryName);
    }

    /**
     * Resolves the entry name through the stored activity's resources; an unknown id throws
     * Resources.NotFoundException.
     */
    public String translate(int resourceId) {
        return configManager.getTranslation(activity.getResources().getResourceEntryName(resourceId));
    }

    /**
     * The translation is used as a format string. For example, a translation "%d parcels" with
     * argument 3 gives "3 parcels", and too few arguments throw MissingFormatArgumentException. A
     * call with only an id picks the non-varargs overload.
     */
    public String translate(int resourceId, Object... args) {
        return String.format(
            configManager.getTranslation(
                activity.getResources().getResourceEntryName(resourceId)),
            args);
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    private void enableMenuButtons() {
        // Exceptions are ignored, so a host that is not MainActivity, or a detached fragment, does
        // not break view teardown.
        try {
            ((MainActivity) requireActivity()).disableMenuButtons(false);
        } catch (Exception e) {
            // ignored
        }
    }

    /**
     * Returns false by default, so BaseActivity moves on to the next fragment or to default back
     * handling; subclasses return true to consume the press.
     */
    public boolean onBackPressed() {
        return false;
    }
}
