/*
 * Shows the user's notifications in a swipeable list, with a type filter spinner, a search mode
 * and bulk actions. Every user action goes to the injected presenter, which pushes results back
 * through the view callbacks initSpinner, putNotifications, setAllNotifications, showRefresh and
 * the snackbar methods. onCreateView must run first: it sets the toolbar, builds the translated
 * filter labels, calls presenter.create, attaches the swipe helper and the click listeners, and
 * then sets up search. Search mode is held in isSearch and toggled by showSearchView, which also
 * installs or clears the activity's back handler through setOverrideBack.
 */
package com.brarimex.trackandtrace.ui.notifications;

import android.animation.Animator;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.NotificationManagerCompat;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.google.android.material.snackbar.Snackbar;
import com.loopeer.itemtouchhelperextension.ItemTouchHelperExtension;
import com.brarimex.trackandtrace.R;
import com.brarimex.trackandtrace.data.model.Notification;
import com.brarimex.trackandtrace.ui.BaseActivity;
import com.brarimex.trackandtrace.ui.BaseFragment;
import com.brarimex.trackandtrace.ui.bolDetails.BolDetailFragment;
import com.brarimex.trackandtrace.ui.containerDetails.ContainerDetailFragment;
import com.brarimex.trackandtrace.ui.custom.CustomSpinnerLayout;
import com.brarimex.trackandtrace.ui.main.MainActivity;
import com.brarimex.trackandtrace.ui.main.MenuItem;
import com.brarimex.trackandtrace.ui.notifications.NotificationsListAdapter.ItemViewHolder;
import com.brarimex.trackandtrace.ui.selectLanguage.TranslatableTV;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class NotificationsFragment extends BaseFragment<NotificationsMvp.Presenter> implements NotificationsMvp.View {
    @Inject
    NotificationsMvp.Presenter presenter;

    @Inject
    NotificationsListAdapter adapter;

    /**
     * Filter labels in FilterNotificationsEnum.values() order; the spinner listener turns a
     * selected label back into a filter by its position here, so this order must match the enum.
     */
    private List<String> translatedFilters = new ArrayList<>();
    /**
     * Starts empty so the adapter has a list before the presenter delivers data; putNotifications
     * replaces this reference rather than filling it.
     */
    private List<Notification> array = new ArrayList<>();
    private Activity mActivity;
    private ItemTouchHelperExtension itemTouchHelper;
    /**
     * The last row whose foreground was dragged; it is reset when another row is swiped or when
     * closeOpenedItems runs.
     */
    private ItemViewHolder oldHolder;
    /**
     * The list last passed to setAllNotifications; the undo action after a delete-all re-adds
     * exactly this list.
     */
    private List<Notification> backupArray = new ArrayList<>();
    /**
     * Kept so that onDestroy can dismiss a message that is still on screen.
     */
    private Snackbar snackbar;

    @BindView(R.id.container_layout_notifications)
    LinearLayout containerLayout;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.list)
    RecyclerView list;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout refresh;
    @BindView(R.id.no_notification_message)
    TranslatableTV noNotificationsMessage;
    @BindView(R.id.manage_notifications_button)
    TranslatableTV manageNotifications;
    @BindView(R.id.notifications_settings)
    LinearLayout notificationsSettinsLayout;
    @BindView(R.id.device_settings)
    TranslatableTV deviceSettings;
    @BindView(R.id.grey_background)
    LinearLayout greyBackground;
    @BindView(R.id.search)
    EditText search;
    @BindView(R.id.searh_bar)
    LinearLayout searhBar;
    @BindView(R.id.icon_clear_search)
    ImageView iconClearSearch;
    @BindView(R.id.icon_search)
    ImageView iconSearch;
    @BindView(R.id.pre_search_layout)
    LinearLayout preSearchLayout;
    @BindView(R.id.spinner)
    CustomSpinnerLayout spinner;
    /**
     * True while search mode is active; it blocks re-entering search on focus, and it keeps the
     * manage button hidden in putNotifications.
     */
    private boolean isSearch = false;

    /**
     * Fade duration in milliseconds for the grey backdrop behind the open spinner.
     */
    private final int SPINNER_ANIMATION_DURATION = 300;

    public static NotificationsFragment newInstance() {
        return new NotificationsFragment();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Injection happens in onAttach so that presenter and adapter are set before onCreateView
        // uses them.
        NotificationsComponent.Initializer.init(getComponent(), this).inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The bound view fields are used from here on, so they must be set by the time the base
        // call returns.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        setWithForcedKeyboardClose(false);
        // Cached host; later casts to BaseActivity and MainActivity assume the host is one of
        // these.
        mActivity = requireActivity();
        ((BaseActivity) mActivity).setSupportActionBar(toolbar);

        final ActionBar ab = ((BaseActivity) mActivity).getSupportActionBar();
        if (ab != null) {
            ab.setTitle(translate(R.string.notifications));
        }
        setHasOptionsMenu(true);
        // The device-settings banner shows only when the system has notifications turned off for
        // this app.
        notificationsSettinsLayout.setVisibility(!NotificationManagerCompat.from(mActivity).areNotificationsEnabled() ? View.VISIBLE : View.GONE);

        list.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Any change of scroll state closes an open swiped row, so a revealed row does not
                // stay open while the list moves.
                closeOpenedItems();
            }
        });

        adapter.setList(array);
        list.setAdapter(adapter);

        // Cleared first so that recreating the view on the same fragment instance does not append
        // the labels a second time.
        translatedFilters.clear();
        for (FilterNotificationsEnum enumVal : FilterNotificationsEnum.values()){
            translatedFilters.add(translate(enumVal.translate));
        }

        // The presenter gets the translated labels in enum order; initSpinner later receives the
        // list the spinner shows.
        presenter.create(translatedFilters);
        refresh.setOnRefreshListener(() -> presenter.refreshList());

        ItemTouchHelperExtension.Callback itemTouchCallback = new ItemTouchHelperExtension.Callback() {
            @Override
            public boolean onMove(final RecyclerView recyclerView, final RecyclerView.ViewHolder source, final RecyclerView.ViewHolder target) {
                // Drag reordering is refused; rows can only be swiped.
                return false;
            }

            @Override
            public void onSwiped(final RecyclerView.ViewHolder vh, final int right) { }

            @Override
            public int getMovementFlags(final RecyclerView recyclerView, final RecyclerView.ViewHolder viewHolder) {
                // No drag directions, and swipe only toward the start edge (left in left-to-right
                // layouts).
                return makeMovementFlags(0, ItemTouchHelper.START);
            }

            @Override
            public void onChildDraw(final Canvas canvas, final RecyclerView recyclerView, final RecyclerView.ViewHolder viewHolder, final float dX, final float dY, final int actionState, final boolean actionStateIsActive) {

                if (viewHolder instanceof ItemViewHolder) {
                    final ItemViewHolder holder = (ItemViewHolder) viewHolder;
                    // Shifts the row's foreground by dX so that the actions behind it show.
                    holder.notification.setTranslationX(dX);

                    // Only one item stays swiped open: reset the previously swiped one
                    if (oldHolder == null) {
                        oldHolder = holder;
                    } else if (oldHolder.notification != holder.notification) {
                        oldHolder.notification.setTranslationX(0);
                        oldHolder = holder;
                    }
                }
            }
        };
        itemTouchHelper = new ItemTouchHelperExtension(itemTouchCallback);
        itemTouchHelper.attachToRecyclerView(list);
        list.setLayoutManager(new LinearLayoutManager(mActivity));

        // An unread item is first marked read through the presenter, then the screen opens
        // container or BOL details; an item of neither type is only marked read.
        adapter.setOnNotificationClickListener(item -> {
            if(!item.isRead()) {
                presenter.updateNotification(item.toBuilder().isRead(true).build());
            }
            closeOpenedItems();
            if (item.isTypeContainer()) {
                ((MainActivity) mActivity).showChildMenuFragment(MenuItem.SHIPMENTS, "container_details", ContainerDetailFragment.newInstance(item.itemId(), true), false);
            } else if (item.isTypeBol()) {
                ((MainActivity) mActivity).showChildMenuFragment(MenuItem.SHIPMENTS, "bol_details", BolDetailFragment.newInstance(item.itemId(), true), false);
            }
        });

        adapter.setOnNotificationReadClickListener(item -> {
            // Sends a copy with the read flag flipped, so the same control marks an item read or
            // unread.
            presenter.updateNotification(item.toBuilder().isRead(!item.isRead()).build());
            closeOpenedItems();
        });

        adapter.setOnNotificationDeleteClickListener(item -> presenter.deleteNotification(item));

        manageNotifications.setOnClickListener(v -> {
            // A fresh dialog is built on each click; each of its three buttons dismisses it after
            // acting.
            final Dialog dialog = new Dialog(mActivity);
            dialog.setContentView(R.layout.customer_notifications_dialog);
            dialog.setTitle(null);

            TranslatableTV deleteAll = dialog.findViewById(R.id.delete_all);
            TranslatableTV markAsRead = dialog.findViewById(R.id.mark_as_read);
            TranslatableTV cencel = dialog.findViewById(R.id.cancel);
            deleteAll.setOnClickListener(v1 -> {
                presenter.deleteNotifications();
                dialog.dismiss();
            });

            markAsRead.setOnClickListener(v1 -> {
                presenter.markAsReadAll();
                dialog.dismiss();
            });

            cencel.setOnClickListener(v1 -> dialog.dismiss());
            dialog.show();
        });

        if (!NotificationManagerCompat.from(requireContext()).areNotificationsEnabled()) {
            notificationsSettinsLayout.setVisibility(View.VISIBLE);
        }
        deviceSettings.setOnClickListener(v -> openAppNotificationsSettings());

        initSearch();

        return view;
    }

    @Override
    public void initSpinner(final List<String> filters) {
        spinner.setItems(filters);
        spinner.setOnItemSelectedListener((selectedItem, position) -> {
            // Maps the label back to its filter by position; if two filters translate to the same
            // text, the first one wins.
            int index = translatedFilters.indexOf(selectedItem);
            presenter.getNotificationsByType(FilterNotificationsEnum.getFromIndex(index).filterName, index);
            // After a filter change the list jumps back to the top.
            list.scrollToPosition(0);
        });

        spinner.setOnSpinnerEventsListener(new CustomSpinnerLayout.OnSpinnerEventsListener() {
            @Override
            public void onSpinnerOpened() {
                // The backdrop is made visible before its alpha fades in, so the fade can be seen.
                greyBackground.setVisibility(View.VISIBLE);
                showSpinnerBackground(true);
            }

            @Override
            public void onSpinnerClosed() {
                showSpinnerBackground(false);
            }
        });
    }

    private void initSearch() {
        final String searchHint = translate(R.string.searchbox_notification);
        search.setHint(searchHint);
        // Tapping anywhere on the bar focuses the field, and the focus listener below then enters
        // search mode.
        searhBar.setOnClickListener(v -> search.requestFocus());

        search.setOnFocusChangeListener((v, hasFocus) -> {
            // The isSearch check stops repeated focus gains from calling presenter.startSearch
            // again.
            if (hasFocus && !isSearch) {
                showSearchView(true);
            }
        });

        // showSearchView(false) runs before the text is cleared: isSearch is already false, so the
        // empty-text callback does not re-show the pre-search panel.
        iconClearSearch.setOnClickListener(v -> {
            showSearchView(false);
            search.clearFocus();
            search.setText("");
        });

        search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Non-empty text hides the pre-search panel and searches on every change; text
                // emptied while still searching shows the panel again without a search call.
                if (s.toString().length() != 0) {
                    preSearchLayout.setVisibility(View.GONE);
                    presenter.search(s.toString());
                } else if (isSearch) {
                    preSearchLayout.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    private void showSearchView(Boolean show) {
        // The flag is set first so that the back handler and the text listener see the new mode.
        isSearch = show;
        showToolbarBackButton(show);
        setOverrideBack(isSearch);
        if (!show) {
            presenter.cancelSearch();
        } else {
            presenter.startSearch();
        }

        iconSearch.setVisibility(show ? View.GONE : View.VISIBLE);
        iconClearSearch.setVisibility(show ? View.VISIBLE : View.GONE);


        // The panel starts visible at alpha 0, so the fade-in runs from fully transparent.
        if(show) {
            preSearchLayout.setVisibility(View.VISIBLE);
            preSearchLayout.setAlpha(0.f);
        }

        // 500 ms fade; when leaving search, the spinner and manage button reappear at the start;
        // when entering, they are hidden only at the end, where the panel is also set GONE on
        // exit.
        preSearchLayout.animate()
                .alpha(show ? 1.f : 0.f)
                .setDuration(500)
                .setListener(new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationStart(Animator animator) {
                        if (!show) {
                            spinner.setVisibility(View.VISIBLE);
                            manageNotifications.setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    public void onAnimationEnd(Animator animator) {
                        try {
                            if(!show) {
                                preSearchLayout.setVisibility(View.GONE);
                            } else {
                                spinner.setVisibility(View.GONE);
                                manageNotifications.setVisibility(View.GONE);
                            }
                        } catch (Exception ignored) {
                        }
                    }

                    @Override
                    public void onAnimationCancel(Animator animator) {
                    }

                    @Override
                    public void onAnimationRepeat(Animator animator) {
                    }
                });

    }

    @Override
    public void initSearchView() {
        // Puts the controls straight into search layout without animation and without calling
        // presenter.startSearch; isSearch is left unchanged here.
        setOverrideBack(true);
        showToolbarBackButton(true);

        iconSearch.setVisibility(View.GONE);
        iconClearSearch.setVisibility(View.VISIBLE);
        spinner.setVisibility(View.GONE);
        manageNotifications.setVisibility(View.GONE);
    }

    private void showSpinnerBackground(Boolean isOpened) {
        greyBackground.animate()
                .alpha(isOpened ? 1.f : 0.f)
                .setDuration(SPINNER_ANIMATION_DURATION)
                .setListener(new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationStart(Animator animator) {
                    }

                    @Override
                    public void onAnimationEnd(Animator animator) {
                        // The end state is fixed explicitly, so after closing the backdrop is both
                        // transparent and GONE.
                        greyBackground.setAlpha(isOpened ? 1.f : 0f);
                        greyBackground.setVisibility(isOpened ? View.VISIBLE : View.GONE);
                    }

                    @Override
                    public void onAnimationCancel(Animator animator) {

                    }

                    @Override
                    public void onAnimationRepeat(Animator animator) {

                    }
                });
    }

    @Override
    public void setAllNotifications(List<Notification> notifications){
        // Only the reference is stored; it is the data the delete-all undo re-adds.
        backupArray = notifications;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        menu.clear();
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(android.view.MenuItem item) {
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected NotificationsMvp.Presenter presenter() {
        return presenter;
    }

    @Override
    protected int layout() {
        return R.layout.fragment_notifications;
    }

    @Override
    public void putNotifications(List<Notification> notifications) {
        // An empty list shows the message and hides the list and the manage button. For example, 3
        // items while searching show the list, hide the pre-search panel and keep the manage
        // button hidden.
        array = notifications;
        adapter.setList(array);
        noNotificationsMessage.setVisibility((array.size() == 0) ? View.VISIBLE : View.GONE);
        if(array.size() != 0) {
            preSearchLayout.setVisibility(View.GONE);
        }
        manageNotifications.setVisibility(array.size() == 0 || isSearch ? View.GONE : View.VISIBLE);
        list.setVisibility((array.size() == 0) ? View.GONE : View.VISIBLE);
    }

    @Override
    public void closeOpenedItems() {
        // Resets the manual translation of the last swiped row, then lets the helper clear its own
        // open state.
        if (oldHolder != null) {
            oldHolder.notification.setTranslationX(0);
        }

        if (itemTouchHelper != null) {
            itemTouchHelper.closeOpened();
        }
    }

    @Override
    public void showNotificationRemovedMessage(Notification notification) {
        // Shown for 5000 ms; undo sends the removed notification back through updateNotification.
        snackbar = Snackbar.make(containerLayout,
                translate(R.string.notification_removed), 5000)
                .setAction(translate(R.string.tracking_undo), view -> presenter.updateNotification(notification));
        snackbar.show();
    }

    @Override
    public void showNotificationsRemovedMessage() {
        // Undo re-adds backupArray, the set last delivered by setAllNotifications.
        snackbar = Snackbar.make(containerLayout,
                translate(R.string.notifications_removed), 5000)
                .setAction(translate(R.string.tracking_undo), view -> presenter.addNotifications(backupArray));
        snackbar.show();
    }

    @Override
    public void showRefresh(Boolean needRefresh) {
        refresh.setRefreshing(needRefresh);
    }

    @Override
    public void onDestroy() {
        ((MainActivity) mActivity).setOnBackPressedListener(null);
        presenter.clearSubscriptions();
        super.onDestroy();
        // A snackbar still showing is dismissed so it does not outlive the fragment.
        if (snackbar != null && snackbar.isShown()) {
            snackbar.dismiss();
        }
    }

    private void openAppNotificationsSettings() {
        final Intent intent = new Intent();
        // Above API 25 the platform action with EXTRA_APP_PACKAGE is used; API 21 to 25 uses the
        // same action string with package and uid extras; older versions open the app details
        // screen.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.N_MR1) {
            intent.setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
            intent.putExtra(Settings.EXTRA_APP_PACKAGE, requireContext().getPackageName());
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            intent.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
            intent.putExtra("app_package", requireContext().getPackageName());
            intent.putExtra("app_uid", requireContext().getApplicationInfo().uid);
        } else {
            intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            intent.addCategory(Intent.CATEGORY_DEFAULT);
            intent.setData(Uri.parse("package:" + requireContext().getPackageName()));
        }
        startActivity(intent);
    }

    public void setOverrideBack(boolean override) {
        // Only a MainActivity host gets the handler; back during search then acts like the clear
        // icon: leave search, drop focus, empty the text.
        if (mActivity instanceof MainActivity) {
            ((MainActivity) mActivity).setOnBackPressedListener(override ? () -> {
                showSearchView(false);
                search.clearFocus();
                search.setText("");
            } : null);
        }
    }

    /**
     * Assumes the action bar exists; onCreateView sets it from the toolbar.
     */
    private void showToolbarBackButton(Boolean showToolbar) {
        ((BaseActivity) mActivity).getSupportActionBar().setDisplayHomeAsUpEnabled(showToolbar);
        ((BaseActivity) mActivity).getSupportActionBar().setDisplayShowHomeEnabled(showToolbar);
    }

    @Override
    public void onDestroyView() {
        // The back handler is also cleared when the view goes, because its lambda uses this
        // fragment's views.
        super.onDestroyView();
        ((MainActivity) mActivity).setOnBackPressedListener(null);
    }
}
