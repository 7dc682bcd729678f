/*
 * Shows a scrolling list of bills of lading, followed items and pending SI or VGM tasks in one of
 * two modes, chosen by the BolViewType passed through newInstance. In BOL_USER mode the fragment
 * shows its own toolbar titled by the filter index and drives adapterUserBols. In BOL_FOLLOWED
 * mode it shows a filter spinner and drives adapterFollowedItems. Row actions first check the
 * network, then go to the injected presenter, which answers through the view callbacks here
 * (showBols, share, generateBitmap and the rest). A swipe helper remembers the last swiped row of
 * each holder type so only one stays open, and closeOpenedItems snaps all of them shut.
 */
package com.brarimex.trackandtrace.ui.bolsImportOverview.userBolsList;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Bundle;
import android.provider.CalendarContract;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ShareCompat;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.google.android.material.snackbar.Snackbar;
import com.loopeer.itemtouchhelperextension.ItemTouchHelperExtension;
import com.brarimex.trackandtrace.R;
import com.brarimex.trackandtrace.data.date.DisplayDateTime;
import com.brarimex.trackandtrace.data.date.DisplayTime;
import com.brarimex.trackandtrace.data.model.BillOfLadingGT;
import com.brarimex.trackandtrace.data.model.Container;
import com.brarimex.trackandtrace.data.model.ItemFollowed;
import com.brarimex.trackandtrace.data.model.PendingTaskSI;
import com.brarimex.trackandtrace.data.model.PendingTaskVGM;
import com.brarimex.trackandtrace.data.model.SimpleDialogData;
import com.brarimex.trackandtrace.data.model.TransportPlan;
import com.brarimex.trackandtrace.ui.BaseActivity;
import com.brarimex.trackandtrace.ui.BaseFragment;
import com.brarimex.trackandtrace.ui.bolDetails.BolDetailFragment;
import com.brarimex.trackandtrace.ui.bolsImportOverview.BolView;
import com.brarimex.trackandtrace.ui.bolsImportOverview.BolViewType;
import com.brarimex.trackandtrace.ui.bolsImportOverview.PendingSIView;
import com.brarimex.trackandtrace.ui.bolsImportOverview.PendingVGMView;
import com.brarimex.trackandtrace.ui.bolsImportOverview.userBolsList.filters.BolFilterOption;
import com.brarimex.trackandtrace.ui.bolsImportOverview.userBolsList.filters.FollowedBolsFilter;
import com.brarimex.trackandtrace.ui.bolsImportOverview.userBolsList.filters.ItemFilterListAdapter;
import com.brarimex.trackandtrace.ui.bolsImportOverview.userBolsList.filters.ItemFollowedListAdapter;
import com.brarimex.trackandtrace.ui.bolsImportOverview.userBolsList.filters.UserBolFilter;
import com.brarimex.trackandtrace.ui.containerDetails.ContainerDetailFragment;
import com.brarimex.trackandtrace.ui.custom.CustomDialog;
import com.brarimex.trackandtrace.ui.main.MainActivity;
import com.brarimex.trackandtrace.ui.main.MenuItem;
import com.brarimex.trackandtrace.ui.selectLanguage.TranslatableTV;
import com.brarimex.trackandtrace.util.AppLogger;

import java.io.File;
import java.util.Calendar;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import javax.inject.Inject;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormatter;

/**
 * Acts as both the MVP view and the spinner's selection listener. The int field filter is the one
 * index shared by the toolbar title, the empty message, the separator hint and every presenter
 * query.
 */
public class BolsListFragment extends BaseFragment<BolsListMvp.Presenter> implements BolsListMvp.View, AdapterView.OnItemSelectedListener {

    /**
     * Bundle keys written by the newInstance factories and read back in onCreateView.
     */
    private static final String EXTRA_TYPE = "bol_type";
    private static final String BOL_FILTER_OPTION = "bol_filter_option";
    /**
     * Kept from onAttach and not read again within this class.
     */
    private Context context;

    /**
     * This and the other injected fields are filled by BolsListComponent in onAttach, so they are
     * ready before onCreateView uses them.
     */
    @Inject
    BolsListMvp.Presenter presenter;
    /**
     * Only one of the two list adapters is attached to the RecyclerView: this one in BOL_USER
     * mode, the next one in BOL_FOLLOWED mode.
     */
    @Inject
    ItemFilterListAdapter adapterUserBols;
    @Inject
    ItemFollowedListAdapter adapterFollowedItems;
    /**
     * Holds the pending SI and VGM counters pushed in by setPendingTasksCounter.
     */
    @Inject
    BolsListSpinnerAdapter spinnerAdapter;

    @DisplayTime
    @Inject DateTimeFormatter timeFormatter;
    @DisplayDateTime
    @Inject DateTimeFormatter dateTimeFormatter;


    /**
     * onCreateView reads these views right after super.onCreateView returns, so the base fragment
     * must have bound them by then.
     */
    @BindView(R.id.shipment_filter_view) View shipmentFilterView;
    @BindView(R.id.empty_tv) TranslatableTV emptyTv;
    @BindView(R.id.separator_hint) LinearLayout separtorHint;
    @BindView(R.id.pending_hint) TranslatableTV pendingHint;
    @BindView(R.id.shipmentsFilter) Spinner bolsFilter;
    @BindView(R.id.empty) View empty;
    @BindView(R.id.list) RecyclerView list;
    @BindView(R.id.content_layout) View contantView;
    @BindView(R.id.toolbar) Toolbar toolbar;
    @BindView(R.id.swipeRefreshLayout) SwipeRefreshLayout refresh;
    @BindView(R.id.loading) LinearLayout loading;

    /**
     * The last spinner position acted on. It starts at 0, so the spinner's first callback for
     * position 0 is ignored by onItemSelected and does not start a second query.
     */
    int oldPosition = 0;

    /**
     * Page sizes used to turn a count of loaded pages into a count of rows. For example, 3 pages
     * times 10 gives 30 items.
     */
    public static final int NR_BOLS_PER_CHUNCK = 10;
    public static final int NR_PENDING_TASKS_PER_CHUNCK = 10;

    /**
     * The last holder of each row type whose content was slid open by a swipe. onChildDraw slides
     * the previous one back when another row of the same type is swiped, and closeOpenedItems
     * resets all four.
     */
    private ItemFilterListAdapter.BolViewHolder oldHolderItemFilter = null;
    private ItemFollowedListAdapter.ItemViewHolder oldHolderItemFollowed = null;
    private ItemFilterListAdapter.PendingTaskSIViewHolder oldHolderPendingSI = null;
    private ItemFilterListAdapter.PendingTaskVGMViewHolder oldHolderPendingVGM = null;

    private boolean isSpinnerInitialSet = false;
    /**
     * Guards the show-more footer against sending a second page request while one is pending. It
     * is set in the show-more listener and cleared by showDataLoading and the showError methods.
     */
    private boolean isRefreshing;
    private List<ItemFollowed> followedItems;
    private List<PendingTaskSI> pendingTaskSIList;
    private List<PendingTaskVGM> pendingTaskVGMList;

    /**
     * Read from the arguments in onCreateView. Every later branch on BOL_USER or BOL_FOLLOWED
     * depends on it.
     */
    private BolViewType bolViewType;
    private ItemTouchHelperExtension itemTouchHelper;

    /**
     * Filter index. In BOL_USER mode it maps through UserBolFilter.getFromIndex; in BOL_FOLLOWED
     * mode it is the spinner position, mapped through FollowedBolsFilter.getFromIndex.
     */
    private int filter = 0;
    private int maxBolsnumber, maxFollowedItemsNumber, maxPendingTasksSInumber;


    /**
     * Builds the fragment without a filter option, so onCreateView falls back to filter 0.
     */
    public static BolsListFragment newInstance(BolViewType bolViewType) {
        Bundle arguments = new Bundle();
        arguments.putSerializable(EXTRA_TYPE, bolViewType);

        BolsListFragment fragment = new BolsListFragment();
        fragment.setArguments(arguments);
        return fragment;
    }

    /**
     * Builds the fragment with a starting filter index. BOL_USER mode uses that index to pick the
     * toolbar title and the first presenter query.
     */
    public static BolsListFragment newInstance(BolViewType bolViewType, int optionID) {
        Bundle arguments = new Bundle();
        arguments.putSerializable(EXTRA_TYPE, bolViewType);
        arguments.putInt(BOL_FILTER_OPTION, optionID);

        BolsListFragment fragment = new BolsListFragment();
        fragment.setArguments(arguments);
        return fragment;
    }

    /**
     * Injection happens here, before onCreateView, because onCreateView calls the presenter and
     * the adapters right away.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
        BolsListComponent.Initializer.init(getComponent(), this).inject(this);
    }

    /**
     * Wires the list, the toolbar or spinner, the per-row action listeners, the swipe helper and
     * pull-to-refresh. The arguments must carry EXTRA_TYPE, because the mode branch below relies
     * on it.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        super.setWithForcedKeyboardClose(false);
        setHasOptionsMenu(true);
        list.setLayoutManager(new LinearLayoutManager(requireContext()));
        bolViewType = (BolViewType) getArguments().getSerializable(EXTRA_TYPE);
        // A missing option reads as 0, which matches the default filter in the toolbar title
        // switch.
        filter = getArguments().getInt(BOL_FILTER_OPTION, 0);
        BolFilterOption bolFilterOption = new BolFilterOption(requireActivity().getApplicationContext());
        // User mode loads data for the requested filter straight away and shows its own toolbar in
        // place of the filter spinner.
        if (bolViewType == BolViewType.BOL_USER) {
            presenter.create(bolViewType, filter);
            super.setIsChildFragment(false);
            toolbar.setVisibility(View.VISIBLE);
            shipmentFilterView.setVisibility(View.GONE);
            ((BaseActivity) requireActivity()).setSupportActionBar(toolbar);
            ActionBar actionBar = ((BaseActivity) requireActivity()).getSupportActionBar();
            if (actionBar != null) {
                // Maps the filter index to a toolbar title: 0 departing, 1 arriving, 2 ETA
                // changes, 3 pending SI, 4 pending VGM. Case 0 runs on into default, which only
                // breaks. Any other index leaves the title unchanged.
                switch (filter) {
                    case 1:
                        actionBar.setTitle(translate(R.string.shipments_filter_query_arriving_next_7_days));
                        break;
                    case 2:
                        actionBar.setTitle(translate(R.string.shipments_filter_query_eta_changes));
                        break;
                    case 3:
                        actionBar.setTitle(translate(R.string.shipments_filter_query_pending_si));
                        break;
                    case 4:
                        actionBar.setTitle(translate(R.string.shipments_filter_query_pending_vgm));
                        break;
                    case 0:
                        actionBar.setTitle(translate(R.string.shipments_filter_query_departing_next_7_days));
                    default:
                        break;
                }
                actionBar.setDisplayHomeAsUpEnabled(true);
                actionBar.setHomeAsUpIndicator(getResources().getDrawable(R.drawable.ic_back, null));
            }
            // The type is passed to the adapter so it can bind rows for this mode.
            list.setAdapter(adapterUserBols);
            adapterUserBols.setType(bolViewType);

            // The footer's show-more click hands over the chunk to load. The chunk goes to the
            // presenter method that matches the current filter: SI or VGM tasks, otherwise bills.
            // When offline, the footer is told there is no connection and no request is sent.
            adapterUserBols.setShowMoreClickListener(chunk -> {
                if(((MainActivity) requireActivity()).isNetworkAvailable()) {
                    // Drops the click while a page request is still out. For example, a double tap
                    // on the footer sends only one request.
                    if (!isRefreshing) {
                        isRefreshing = true;
                        switch (UserBolFilter.getFromIndex(filter)) {
                            case PENDING_SI:
                                presenter.getMorePendingTaskSi(chunk);
                                break;
                            case PENDING_VGM:
                                presenter.getMorePendingTaskVGM(chunk);
                                break;
                            default:
                                presenter.getMoreUserBols(chunk);
                                break;
                        }
                    }
                } else {
                    showNoConnectionError();
                    adapterUserBols.setNoInternetConnection();
                }
            });
            // Opening a bill is passed straight to the presenter without a network check, unlike
            // the other row actions.
            adapterUserBols.setBolClickListener(bol -> {
                presenter.clickBol(bol);
            });
            adapterUserBols.setFollowListener(bol -> {
                if(((MainActivity) requireActivity()).isNetworkAvailable()) {
                    presenter.followBol(bol);
                } else {
                    showNoInternetConnectionError();
                }
            });
            // Slides the last swiped bill row back and closes any open rows before the
            // confirmation dialog opens.
            adapterUserBols.setRemoveListener(bol -> {
                oldHolderItemFilter.bolView.content().setTranslationX(0);
                closeOpenedItems();
                CustomDialog dialog = new CustomDialog(requireContext());
                dialog.set(SimpleDialogData.builder()
                        .title(translate(R.string.shipments_title_please_confirm))
                        .message(translate(R.string.message_stop_follow))
                        .confirmButtonText(translate(R.string.action_ok).toUpperCase())
                        .dismissButtonText(translate(R.string.action_cancel).toUpperCase())
                        .build()
                ).setOnDialogConfirmClickListener(()-> {
                    // The network is checked when the user confirms, not when the dialog opens.
                    // Either way the dialog is dismissed below.
                    if(((MainActivity) requireActivity()).isNetworkAvailable()) {
                        presenter.unfollow(bol);

                    } else {
                        showNoInternetConnectionError();
                    }
                    dialog.dismiss();
                }).setOnDialogDismissClickListener(()-> dialog.dismiss()).show();
            });
            adapterUserBols.setMuteUnmuteListener(bol -> {
                closeOpenedItems();
                if(((MainActivity) requireActivity()).isNetworkAvailable()) {
                    presenter.clickMuteUnmuteBol(bol);
                } else {
                    showNoInternetConnectionError();
                }
            });
            adapterUserBols.setShareListener(bol -> {
                closeOpenedItems();
                if(((MainActivity) requireActivity()).isNetworkAvailable()) {
                    presenter.clickShare(bol);
                } else {
                    showNoInternetConnectionError();
                }
            });
            // Followed items can also appear in the user adapter. Their clicks, removals, mutes
            // and shares go to the same presenter methods used in followed mode.
            adapterUserBols.setItemFollowedClickListener(itemFollowed -> {
                if(((MainActivity) requireActivity()).isNetworkAvailable()) {
                    presenter.clickItemFollowed(itemFollowed);
                } else {
                    showNoInternetConnectionError();
                }
            });
            adapterUserBols.setItemFollowedRemoveListener(itemFollowed -> {
                closeOpenedItems();
                CustomDialog dialog = new CustomDialog(requireContext());
                dialog.set(SimpleDialogData.builder()
                        .title(translate(R.string.shipments_title_please_confirm))
                        .message(translate(R.string.message_stop_follow))
                        .confirmButtonText(translate(R.string.action_ok).toUpperCase())
                        .dismissButtonText(translate(R.string.action_cancel).toUpperCase())
                        .build()
                ).setOnDialogConfirmClickListener(()-> {
                    if(((MainActivity) requireActivity()).isNetworkAvailable()) {
                        presenter.unfollowItem(itemFollowed);

                    } else {
                        showNoInternetConnectionError();
                    }
                    dialog.dismiss();
                }).setOnDialogDismissClickListener(()-> dialog.dismiss()).show();
            });
            adapterUserBols.setItemFollowedMuteUnmuteListener(itemFollowedView -> {
                closeOpenedItems();
                if(((MainActivity) requireActivity()).isNetworkAvailable()) {
                    presenter.clickMuteUnmuteItem(itemFollowedView);
                } else {
                    showNoInternetConnectionError();
                }
            });
            adapterUserBols.setItemFollowedShareListener(itemFollowed -> {
                closeOpenedItems();
                if(((MainActivity) requireActivity()).isNetworkAvailable()) {
                    presenter.clickShare(itemFollowed);
                } else {
                    showNoInternetConnectionError();
                }
            });
            // Sharing a pending SI or VGM task goes through the presenter, which later calls
            // sharePendingSI or sharePendingVGM with the rendered image file.
            adapterUserBols.setOnPendingSiShareClickListener(pendingSI -> {
                closeOpenedItems();
                if (((MainActivity) requireActivity()).isNetworkAvailable()) {
                    presenter.clickShare(pendingSI);
                } else {
                    showNoInternetConnectionError();
                }
            });
            adapterUserBols.setOnPendingVGMShareClickListener(pendingVGM -> {
                closeOpenedItems();
                if (((MainActivity) requireActivity()).isNetworkAvailable()) {
                    presenter.clickShare(pendingVGM);
                } else {
                    showNoInternetConnectionError();
                }
            });
            // The cutoff buttons add a calendar reminder on the device rather than sharing. They
            // are still gated on the network check.
            adapterUserBols.setOnPendingSICutoffShareClickListener(pendingSI -> {
                closeOpenedItems();
                if (((MainActivity) requireActivity()).isNetworkAvailable()) {
                    addReminderPendingSI(pendingSI);
                } else {
                    showNoInternetConnectionError();
                }
            });
            adapterUserBols.setOnPendingVGMCutoffShareClickListener(pendingVGM -> {
                closeOpenedItems();
                if (((MainActivity) requireActivity()).isNetworkAvailable()) {
                    addReminderPendingVGM(pendingVGM);
                } else {
                    showNoInternetConnectionError();
                }
            });
            // Stores the filter and picks the empty-list text for it before any data arrives.
            setSpinnerPosition(filter);

        } else if (bolViewType == BolViewType.BOL_FOLLOWED) {
            presenter.create(bolViewType);
            super.setIsChildFragment(true);
            toolbar.setVisibility(View.GONE);
            shipmentFilterView.setVisibility(View.VISIBLE);
            // The spinner positions come from BolFilterOption. Their order must match
            // FollowedBolsFilter.getFromIndex, since the position is used as the filter index.
            bolsFilter.setAdapter(new ArrayAdapter(requireActivity(), android.R.layout.simple_list_item_1, bolFilterOption.getBolsFilterOptions()));
            list.setAdapter(adapterFollowedItems);
            adapterFollowedItems.setType(bolViewType);

            adapterFollowedItems.setItemFollowedClickListener(itemFollowed -> {
                if(((MainActivity) requireActivity()).isNetworkAvailable()) {
                    presenter.clickItemFollowed(itemFollowed);
                } else {
                    showNoInternetConnectionError();
                }
            });
            adapterFollowedItems.setItemFollowedRemoveListener(itemFollowed -> {
                // Snaps the last swiped followed row back before asking for confirmation, as the
                // user-mode remove listener does.
                oldHolderItemFollowed.bolView.content().setTranslationX(0);
                closeOpenedItems();
                CustomDialog dialog = new CustomDialog(requireContext());
                dialog.set(SimpleDialogData.builder()
                        .title(translate(R.string.shipments_title_please_confirm))
                        .message(translate(R.string.message_stop_follow))
                        .confirmButtonText(translate(R.string.action_ok).toUpperCase())
                        .dismissButtonText(translate(R.string.action_cancel).toUpperCase())
                        .build()
                ).setOnDialogConfirmClickListener(()-> {
                    if(((MainActivity) requireActivity()).isNetworkAvailable()) {
                        presenter.unfollowItem(itemFollowed);

                    } else {
                        showNoInternetConnectionError();
                    }
                    dialog.dismiss();
                }).setOnDialogDismissClickListener(()-> dialog.dismiss()).show();
            });
            adapterFollowedItems.setItemFollowedMuteUnmuteListener(itemFollowedView -> {
                closeOpenedItems();
                if (((MainActivity) requireActivity()).isNetworkAvailable()) {
                    presenter.clickMuteUnmuteItem(itemFollowedView);
                } else {
                    showNoInternetConnectionError();
                }
            });
            adapterFollowedItems.setItemFollowedShareListener(itemFollowed -> {
                closeOpenedItems();
                if (((MainActivity) requireActivity()).isNetworkAvailable()) {
                    presenter.clickShare(itemFollowed);
                } else {
                    showNoInternetConnectionError();
                }
            });
            // Registered after the adapter is set. The first selection callback then arrives at
            // position 0 and is ignored because oldPosition is also 0.
            bolsFilter.setOnItemSelectedListener(this);
        }

        // Swipe-to-reveal helper. Rows cannot be dragged or removed by a swipe; the swipe only
        // slides a row's content sideways to expose the action buttons behind it.
        itemTouchHelper = new ItemTouchHelperExtension(new ItemTouchHelperExtension.Callback() {

            @Override
            public boolean onMove(RecyclerView recyclerView,
                                  RecyclerView.ViewHolder viewHolder,
                                  RecyclerView.ViewHolder target) {
                // Returning false refuses every move, so rows cannot be reordered.
                return false;
            }

            // Left empty so a completed swipe does not remove the row from the adapter.
            @Override
            public void onSwiped(RecyclerView.ViewHolder viewHolder, int i) {

            }

            @Override
            public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
                // Only swipes toward the start edge are allowed, and no drag directions are given.
                int swipeFlag = ItemTouchHelper.START;
                return makeMovementFlags(0, swipeFlag);
            }

            @Override
            public void onChildDraw(Canvas c,
                                    RecyclerView recyclerView,
                                    RecyclerView.ViewHolder viewHolder,
                                    float dX,
                                    float dY,
                                    int actionState,
                                    boolean isCurrentlyActive) {
                // Each of the four holder types keeps its own last-swiped field, so opening a row
                // of one type does not close an open row of another type. closeOpenedItems covers
                // all four.
                if (viewHolder instanceof ItemFilterListAdapter.BolViewHolder) {
                    ItemFilterListAdapter.BolViewHolder myViewHolder = (ItemFilterListAdapter.BolViewHolder) viewHolder;
                    // Moves only the content layer by the swipe offset. For example, dX = -150
                    // shifts the content 150 px toward the start and exposes the buttons
                    // underneath.
                    myViewHolder.bolView.content().setTranslationX(dX);
                    if (oldHolderItemFilter == null) {
                        oldHolderItemFilter = myViewHolder;
                    } else {
                        // Compares views by reference: when a different row of the same type
                        // starts moving, the old one is reset to 0 and the new one becomes the
                        // tracked holder.
                        if (oldHolderItemFilter.bolView != myViewHolder.bolView) {
                            oldHolderItemFilter.bolView.content().setTranslationX(0);
                            oldHolderItemFilter = myViewHolder;
                        }
                    }
                } else if(viewHolder instanceof ItemFollowedListAdapter.ItemViewHolder) {
                    ItemFollowedListAdapter.ItemViewHolder myViewHolder = (ItemFollowedListAdapter.ItemViewHolder) viewHolder;
                    myViewHolder.bolView.content().setTranslationX(dX);
                    if (oldHolderItemFollowed == null){
                        oldHolderItemFollowed = myViewHolder;
                    } else {
                        if (oldHolderItemFollowed.bolView != myViewHolder.bolView) {
                            oldHolderItemFollowed.bolView.content().setTranslationX(0);
                            oldHolderItemFollowed = myViewHolder;
                        }
                    }
                } else if (viewHolder instanceof ItemFilterListAdapter.PendingTaskSIViewHolder) {
                    ItemFilterListAdapter.PendingTaskSIViewHolder myPendingSIViewHolder = (ItemFilterListAdapter.PendingTaskSIViewHolder) viewHolder;
                    myPendingSIViewHolder.pendingSIView.content.setTranslationX(dX);
                    if (oldHolderPendingSI == null) {
                        oldHolderPendingSI = myPendingSIViewHolder;
                    } else {
                        if (oldHolderPendingSI.pendingSIView != myPendingSIViewHolder.pendingSIView) {
                            oldHolderPendingSI.pendingSIView.content().setTranslationX(0);
                            oldHolderPendingSI = myPendingSIViewHolder;
                        }
                    }
                } else if (viewHolder instanceof ItemFilterListAdapter.PendingTaskVGMViewHolder) {
                    ItemFilterListAdapter.PendingTaskVGMViewHolder myPendingVGMViewHolder = (ItemFilterListAdapter.PendingTaskVGMViewHolder) viewHolder;
                    myPendingVGMViewHolder.pendingVGMView.content.setTranslationX(dX);
                    if (oldHolderPendingVGM == null) {
                        oldHolderPendingVGM = myPendingVGMViewHolder;
                    } else {
                        if (oldHolderPendingVGM.pendingVGMView != myPendingVGMViewHolder.pendingVGMView) {
                            oldHolderPendingVGM.pendingVGMView.content().setTranslationX(0);
                            oldHolderPendingVGM = myPendingVGMViewHolder;
                        }
                    }
                }
            }
        });

        // Attaching the helper after the adapter is set means swipes work from the first layout.
        itemTouchHelper.attachToRecyclerView(list);
        // Pull-to-refresh asks the presenter to reload. The spinner is stopped in
        // onItemsLoadComplete or when showFragmentLoading(true) starts.
        refresh.setOnRefreshListener(() -> {
            presenter.clickRefresh();
        });

        return view;
    }

    /**
     * Open rows are closed whenever the fragment pauses or resumes, so a half-swiped row is never
     * shown after returning.
     */
    @Override
    public void onPause() {
        super.onPause();
        closeOpenedItems();
    }

    @Override
    public void onResume() {
        super.onResume();
        closeOpenedItems();
    }

    /**
     * Both modes inflate the same layout; the mode only toggles the toolbar and the filter view.
     */
    @Override protected int layout() {
        return R.layout.fragment_shipments_followed;
    }

    @Override protected BolsListMvp.Presenter presenter() {
        return presenter;
    }

    @Override
    public void onItemsLoadComplete() {
        refresh.setRefreshing(false);
    }

    /**
     * Converts pages into a row count for the adapter. For example, 2 pages times
     * NR_BOLS_PER_CHUNCK (10) gives 20 rows.
     */
    @Override
    public void setNumberOfBolsLoaded(int nrOfPagesLoaded) {
        adapterUserBols.setNumberOfItemsLoaded(nrOfPagesLoaded * NR_BOLS_PER_CHUNCK);
    }

    /**
     * Pending tasks use their own page-size constant, so their counts follow the same rule.
     */
    @Override
    public void setNumberOfPendingSILoaded(int nrOfPagesLoaded) {
        adapterUserBols.setNumberOfItemsLoaded(nrOfPagesLoaded * NR_PENDING_TASKS_PER_CHUNCK);
    }

    /**
     * Called by the presenter and during setup. It records the filter and refreshes the empty
     * text. In followed mode it also moves the spinner, which can fire onItemSelected; oldPosition
     * then decides whether a new query runs.
     */
    @Override
    public void setSpinnerPosition(int spinnerPosition) {
        filter = spinnerPosition;
        if (bolViewType == BolViewType.BOL_USER) {
            switch (UserBolFilter.getFromIndex(filter)) {
                case ARRIVING_IN_NEXT_SEVEN_DAYS:
                    emptyTv.translate(R.string.tracking_error_no_bols_arriving);
                    emptyTv.setVisibility(View.VISIBLE);
                    break;
                case DEPARTING_IN_NEXT_SEVEN_DAYS:
                    emptyTv.translate(R.string.tracking_error_no_bols_departing);
                    emptyTv.setVisibility(View.VISIBLE);
                    break;
                case ETA_CHANGES_IN_LAST_SEVEN_DAYS:
                    emptyTv.translate(R.string.tracking_error_no_bols_eta);
                    emptyTv.setVisibility(View.VISIBLE);
                    break;
                case PENDING_SI:
                    emptyTv.translate(R.string.tracking_error_no_pending_si);
                    emptyTv.setVisibility(View.VISIBLE);
                    break;
                case PENDING_VGM:
                    emptyTv.translate(R.string.tracking_error_no_pending_vgm);
                    emptyTv.setVisibility(View.VISIBLE);
                    break;
                // An index that UserBolFilter does not match falls back to the arriving message.
                default:
                    emptyTv.translate(R.string.tracking_error_no_bols_arriving);
                    emptyTv.setVisibility(View.VISIBLE);
                    break;

            }
        }
        else if (bolViewType == BolViewType.BOL_FOLLOWED) {
            bolsFilter.setSelection(filter);
            switch (FollowedBolsFilter.getFromIndex(filter)) {
                case NEXT_ARRIVING:
                    emptyTv.translate(R.string.no_items_followed);
                    emptyTv.setVisibility(View.VISIBLE);
                    break;
                case NEXT_DEPARTING:
                    emptyTv.translate(R.string.no_items_followed);
                    emptyTv.setVisibility(View.VISIBLE);
                    break;
                case ARRIVED_BOLS_ONLY:
                    emptyTv.translate(R.string.no_items_followed);
                    emptyTv.setVisibility(View.VISIBLE);
                    break;
                case CANCELED_BOLS_ONLY:
                    emptyTv.translate(R.string.no_items_followed);
                    emptyTv.setVisibility(View.VISIBLE);
                    break;
                // Only the BOLS and CONTAINERS filters get their own empty text; every other
                // followed filter shows the generic no-items message.
                case BOLS:
                    emptyTv.translate(R.string.no_bols_followed);
                    emptyTv.setVisibility(View.VISIBLE);
                    break;
                case CONTAINERS:
                    emptyTv.translate(R.string.no_containers_followed);
                    emptyTv.setVisibility(View.VISIBLE);
                    break;
                case ALL:
                    emptyTv.translate(R.string.no_items_followed);
                    emptyTv.setVisibility(View.VISIBLE);
                    break;
                default:
                    emptyTv.translate(R.string.no_items_followed);
                    emptyTv.setVisibility(View.VISIBLE);
                    break;

            }
        }

    }

    /**
     * Closes open rows before new data is bound, so a reused holder does not keep a stale offset.
     * A null or empty list shows the empty view instead of the list.
     */
    @Override
    public void showBols(List<BillOfLadingGT> bols, Integer maxNumber) {
        closeOpenedItems();
        maxBolsnumber = maxNumber;

        if (bols == null || bols.size() == 0) {
            showEmpty();
        } else {
            list.setVisibility(View.VISIBLE);
            empty.setVisibility(View.GONE);
            adapterUserBols.setBols(bols);
            // The current-filter code tells the adapter which data set to show: this class uses 0
            // for bills, 1 for pending SI, 2 for pending VGM and 3 for followed items.
            adapterUserBols.setCurrentFilter(0);
            adapterUserBols.setMaxItemsNumber(maxNumber);
        }
    }

    /**
     * Keeps the list and its total in fields and feeds them to the followed adapter. A null or
     * empty list switches to the empty view.
     */
    @Override
    public void showFollowedItems(List<ItemFollowed> followed, Integer maxNumber) {
        closeOpenedItems();
        this.maxFollowedItemsNumber = maxNumber;
        this.followedItems = followed;

        if (followed == null || followed.size() == 0) {
            showEmpty();
        } else {

            list.setVisibility(View.VISIBLE);
            empty.setVisibility(View.GONE);
            adapterFollowedItems.setItemsFollowed(followed);
            adapterFollowedItems.setCurrentFilter(3);
            adapterFollowedItems.setMaxItemsNumber(maxFollowedItemsNumber);
        }
    }

    /**
     * Same flow as showBols, but for pending SI tasks, with current-filter code 1.
     */
    @Override
    public void showPendingSI(List<PendingTaskSI> pendingSIList, Integer maxNumber) {
        closeOpenedItems();
        this.maxPendingTasksSInumber = maxNumber;
        this.pendingTaskSIList = pendingSIList;

        if (pendingSIList == null || pendingSIList.size() == 0) {
            showEmpty();
        } else {
            list.setVisibility(View.VISIBLE);
            empty.setVisibility(View.GONE);
            adapterUserBols.setPendingSITasks(pendingSIList);
            adapterUserBols.setCurrentFilter(1);
            adapterUserBols.setMaxItemsNumber(maxNumber);
        }
    }

    /**
     * Same flow for pending VGM tasks, with current-filter code 2. The maxNumber argument goes
     * only to the adapter here.
     */
    @Override
    public void showPendingVGM(List<PendingTaskVGM> pendingTaskVGMList, Integer maxNumber) {
        closeOpenedItems();
        this.pendingTaskVGMList = pendingTaskVGMList;

        if (pendingTaskVGMList == null || pendingTaskVGMList.size() == 0) {
            showEmpty();
        } else {
            list.setVisibility(View.VISIBLE);
            empty.setVisibility(View.GONE);
            adapterUserBols.setPendingVGMTasks(pendingTaskVGMList);
            adapterUserBols.setCurrentFilter(2);
            adapterUserBols.setMaxItemsNumber(maxNumber);
        }
    }


    /**
     * Opens the bill details as a child of the shipments menu under the tag "bol_details", keyed
     * by the bill id.
     */
    @Override
    public void openBol(BillOfLadingGT bill) {
        ((MainActivity) requireActivity()).showChildMenuFragment(MenuItem.SHIPMENTS, "bol_details", BolDetailFragment.newInstance(bill.id(), false), false);
    }

    /**
     * Followed items that are bills open bill details; every other item opens container details.
     * Both are keyed by the item id.
     */
    @Override
    public void openItemFollowed(ItemFollowed itemFollowed) {

        if(itemFollowed.isBol())  {
            ((MainActivity) requireActivity()).showChildMenuFragment(MenuItem.SHIPMENTS, "bol_details", BolDetailFragment.newInstance(itemFollowed.id(), false), false);
        } else {
            ((MainActivity) requireActivity()).showChildMenuFragment(MenuItem.SHIPMENTS, "container_details", ContainerDetailFragment.newInstance(itemFollowed.id(), false), false);
        }

    }

    @Override
    public void jumpToPosition(int position) {
       list.scrollToPosition(position);
    }

    /**
     * Resets every remembered swiped row to offset 0, then asks the helper to close whatever it
     * still has open. The null checks cover the time before any swipe has happened and before
     * onCreateView has created the helper.
     */
    @Override
    public void closeOpenedItems() {
        if (oldHolderItemFilter != null) {
            oldHolderItemFilter.bolView.content().setTranslationX(0);
        }
        if (oldHolderItemFollowed != null) {
            oldHolderItemFollowed.bolView.content().setTranslationX(0);
        }
        if(oldHolderPendingSI != null) {
            oldHolderPendingSI.pendingSIView.content().setTranslationX(0);
        }
        if(oldHolderPendingVGM != null) {
            oldHolderPendingVGM.pendingVGMView.content().setTranslationX(0);
        }
        if (itemTouchHelper != null) {
            itemTouchHelper.closeOpened();
        }
    }

    /**
     * Hides the list and shows the empty container with a message that fits the filter.
     */
    @Override
    public void showEmpty() {
        list.setVisibility(View.GONE);
        initNoBolsMessage();
    }

    /**
     * Uses the same filter-to-message mapping as setSpinnerPosition, but also makes the empty
     * container visible.
     */
    @Override
    public void initNoBolsMessage() {
        empty.setVisibility(View.VISIBLE);
        emptyTv.setVisibility(View.VISIBLE);

        if (bolViewType == BolViewType.BOL_USER) {
            switch (UserBolFilter.getFromIndex(filter)) {
                case ARRIVING_IN_NEXT_SEVEN_DAYS:
                    emptyTv.translate(R.string.tracking_error_no_bols_arriving);
                    break;
                case DEPARTING_IN_NEXT_SEVEN_DAYS:
                    emptyTv.translate(R.string.tracking_error_no_bols_departing);
                    break;
                case ETA_CHANGES_IN_LAST_SEVEN_DAYS:
                    emptyTv.translate(R.string.tracking_error_no_bols_eta);
                    break;
                case PENDING_SI:
                    emptyTv.translate(R.string.tracking_error_no_pending_si);
                    break;
                case PENDING_VGM:
                    emptyTv.translate(R.string.tracking_error_no_pending_vgm);
                    break;
                default:
                    emptyTv.translate(R.string.tracking_error_no_bols_arriving);
                    break;
            }
        } else if (bolViewType == BolViewType.BOL_FOLLOWED) {
            switch (FollowedBolsFilter.getFromIndex(filter)) {
                case NEXT_ARRIVING:
                    emptyTv.translate(R.string.no_items_followed);
                    break;
                case NEXT_DEPARTING:
                    emptyTv.translate(R.string.no_items_followed);
                    break;
                case ARRIVED_BOLS_ONLY:
                    emptyTv.translate(R.string.no_items_followed);
                    break;
                case CANCELED_BOLS_ONLY:
                    emptyTv.translate(R.string.no_items_followed);
                    break;
                case BOLS:
                    emptyTv.translate(R.string.no_bols_followed);
                    break;
                case CONTAINERS:
                    emptyTv.translate(R.string.no_containers_followed);
                    break;
                case ALL:
                    emptyTv.translate(R.string.no_items_followed);
                    break;
                default:
                    emptyTv.translate(R.string.no_items_followed);
                    break;

            }
        }
    }

    /**
     * Clears isRefreshing so the footer can be tapped again, and marks the footer as failed. Any
     * exception from the adapter is logged and not rethrown, so the snackbar still shows.
     */
    @Override
    public void showErrorBols() {
        isRefreshing = false;
        try {
            adapterUserBols.setNoInternetConnection();
        } catch (Exception e) {
            AppLogger.debug("AppException : ", e.getMessage());
        }
        Snackbar.make(list, translate(R.string.unable_to_receive_shipments_error), Snackbar.LENGTH_LONG).show();
    }

    /**
     * Same recovery as showErrorBols, with the pending SI error text.
     */
    @Override
    public void showErrorPendingSI() {
        isRefreshing = false;
        try {
            adapterUserBols.setNoInternetConnection();
        } catch (Exception e) {
            AppLogger.debug("AppException : ", e.getMessage());
        }
        Snackbar.make(list, translate(R.string.unable_to_receive_pending_si), Snackbar.LENGTH_LONG).show();
    }

    /**
     * Same recovery as showErrorBols, with the pending VGM error text.
     */
    @Override
    public void showErrorPendingVGM() {
        isRefreshing = false;
        try {
            adapterUserBols.setNoInternetConnection();
        } catch (Exception e) {
            AppLogger.debug("AppException : ", e.getMessage());
        }
        Snackbar.make(list, translate(R.string.unable_to_receive_pending_vgm), Snackbar.LENGTH_LONG).show();
    }

    /**
     * Only clears the show-more guard; the flag argument is not read.
     */
    @Override
    public void showDataLoading(Boolean bool) {
        isRefreshing = false;
    }

    /**
     * While loading, the content is hidden and the pull-to-refresh spinner is stopped so that only
     * the full-screen indicator shows. When loading ends, the content comes back. The activity's
     * full-screen loader is preferred over the local loading view.
     */
    @Override
    public void showFragmentLoading(Boolean bool) {
        if (bool) {
            refresh.setRefreshing(false);
            contantView.setVisibility(View.GONE);
        } else {
            contantView.setVisibility(View.VISIBLE);
        }

        MainActivity mainActivity = (MainActivity) requireActivity();
        if (mainActivity != null) {
            mainActivity.showFullscreenLoading(bool);
        } else {
            loading.setVisibility(bool ? View.VISIBLE : View.GONE);
        }
    }

    @Override public void showRemoveBolsError() {
        Snackbar.make(list, translate(R.string.tracking_bol_unfollow_error), Snackbar.LENGTH_LONG).show();
    }

    /**
     * Reverses the loading state that following may have started, so the content is visible again
     * under the error.
     */
    @Override public void showFollowBolError() {
        closeOpenedItems();
        showFragmentLoading(false);
        Snackbar.make(list, translate(R.string.tracking_bol_follow_error), Snackbar.LENGTH_LONG).show();
    }

    /**
     * Same text as showNoConnectionError but shown for LENGTH_LONG. Row actions use this one; the
     * show-more footer uses the short one.
     */
    public void showNoInternetConnectionError() {
        Snackbar.make(list, translate(R.string.tracking_error_no_connection), Snackbar.LENGTH_LONG).show();
    }

    @Override public void showShareError() {
        Snackbar.make(list, translate(R.string.bol_share_error), Snackbar.LENGTH_SHORT).show();
    }

    @Override public void showNoConnectionError() {
        Snackbar.make(list, translate(R.string.tracking_error_no_connection), Snackbar.LENGTH_SHORT).show();
    }

    /**
     * Wraps the rendered image in a content URI whose authority is the app's package name, so a
     * FileProvider with that authority must be declared. The chooser intent carries the JPEG, a
     * body text filled with the document number, and the subject. The read-permission flag lets
     * the chosen app open the file.
     */
    @Override
    public void share(String subject, File file, String docNumber) {

        Uri uri = FileProvider.getUriForFile(requireActivity(), requireActivity().getPackageName(), file);

        Intent intent = ShareCompat.IntentBuilder.from(requireActivity())
                .setType("image/jpeg")
                .setStream(uri)
                .setText(translate(R.string.bol_share_body, "Sealand Brarimex", docNumber))
                .setChooserTitle(translate(R.string.bol_share_title))
                .setSubject(subject)
                .createChooserIntent();

        intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION);
        startActivity(intent);
    }

    /**
     * Shares a rendered pending SI card as PNG. The subject line comes from the translated title,
     * and the body is the translated text followed by the brand website string.
     */
    @Override
    public void sharePendingSI(String subject, File file) {

        Uri uri = FileProvider.getUriForFile(requireActivity(), requireActivity().getPackageName(), file);
        String title = translate(R.string.pending_si_share_title);
        String msg = translate(R.string.pending_si_share_body, "Sealand Brarimex").concat(" ").concat(getString(R.string.brand_website));
        Intent intent = ShareCompat.IntentBuilder.from(requireActivity())
                .setType("image/png")
                .setStream(uri)
                .setText(msg)
                .setSubject(title)
                .createChooserIntent();

        intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION);
        startActivity(intent);
    }

    /**
     * Same as sharePendingSI, using the VGM title and body strings.
     */
    @Override
    public void sharePendingVGM(String subject, File file) {

        Uri uri = FileProvider.getUriForFile(requireActivity(), requireActivity().getPackageName(), file);
        String title = translate(R.string.pending_vgm_share_title);
        String msg = translate(R.string.pending_vgm_share_body, "Sealand Brarimex").concat(" ").concat(getString(R.string.brand_website));
        Intent intent = ShareCompat.IntentBuilder.from(requireActivity())
                .setType("image/png")
                .setStream(uri)
                .setText(msg)
                .setSubject(title)
                .createChooserIntent();

        intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION);
        startActivity(intent);
    }

    /**
     * Prefers the regular SI cutoff and falls back to the AMS cutoff. With a null task or no
     * cutoff at all, nothing opens. The event start time is the cutoff's instant in epoch
     * milliseconds.
     */
    public void addReminderPendingSI(PendingTaskSI pendingSI) {
        DateTime siCutoff = null;
        if (pendingSI != null) {
            if (pendingSI.siCutOff() != null) {
                siCutoff = pendingSI.siCutOff();
            } else if (pendingSI.siAmsCutoff() != null) {
                siCutoff = pendingSI.siAmsCutoff();
            }
            if (siCutoff != null) {
                Calendar calID = Calendar.getInstance();
                calID.set(siCutoff.getYear(), siCutoff.getMonthOfYear() - 1, siCutoff.getDayOfMonth(), siCutoff.getHourOfDay(), siCutoff.getMinuteOfHour());

                openCalendar(siCutoff.getMillis(), pendingSI);
            }
        }
    }

    /**
     * Opens the device calendar's insert screen pre-filled with a reminder titled by the task id
     * and starting at cutOff. A fixed host string inside the translated title is replaced by the
     * brand_website resource. Without a calendar app a toast is shown instead of a crash, and open
     * rows close either way.
     */
    public void openCalendar(long cutOff, PendingTaskSI pendingTaskSI) {
        Intent intent = new Intent(Intent.ACTION_INSERT)
                .setData(CalendarContract.Events.CONTENT_URI);

        intent.putExtra(CalendarContract.Events.TITLE, translate(R.string.pending_si_reminder_message, pendingTaskSI.id())
                .replace("brarimex.com", getString(R.string.brand_website)));
        intent.putExtra(CalendarContract.Events.EVENT_LOCATION, "");
        intent.putExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, cutOff);
        intent.putExtra(CalendarContract.EXTRA_EVENT_ALL_DAY, false);
        intent.putExtra(CalendarContract.Events.STATUS, 1);
        intent.putExtra(CalendarContract.Events.VISIBLE, 0);
        intent.putExtra(CalendarContract.Reminders.HAS_ALARM, 1);

        try {
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(requireActivity(), "There are no calender apps enabled.", Toast.LENGTH_SHORT).show();
        }
        closeOpenedItems();
    }

    /**
     * VGM tasks have only one cutoff, with no fallback. A null task or a null cutoff opens
     * nothing. Otherwise it builds the same calendar insert intent as openCalendar, inline.
     */
    public void addReminderPendingVGM(PendingTaskVGM pendingVGM) {
        DateTime vgmCutoff = null;
        Calendar calID = null;
        if (pendingVGM != null) {
            if (pendingVGM.vgmCutOff() != null) {
                vgmCutoff = pendingVGM.vgmCutOff();
                calID = Calendar.getInstance();
                calID.set(vgmCutoff.getYear(), vgmCutoff.getMonthOfYear() - 1, vgmCutoff.getDayOfMonth(), vgmCutoff.getHourOfDay(), vgmCutoff.getMinuteOfHour());
            }
            if (vgmCutoff != null) {
                long EVENT_BEGIN_TIME = vgmCutoff.getMillis();
                Intent intent = new Intent(Intent.ACTION_INSERT)
                        .setData(CalendarContract.Events.CONTENT_URI);

                intent.putExtra(CalendarContract.Events.TITLE,translate(R.string.pending_vgm_reminder_message, pendingVGM.id())
                        .replace("brarimex.com", getString(R.string.brand_website)));
                intent.putExtra(CalendarContract.Events.EVENT_LOCATION, "");
                intent.putExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, EVENT_BEGIN_TIME);
                intent.putExtra(CalendarContract.EXTRA_EVENT_ALL_DAY, false);
                intent.putExtra(CalendarContract.Events.STATUS, 1);
                intent.putExtra(CalendarContract.Events.VISIBLE, 0);
                intent.putExtra(CalendarContract.Reminders.HAS_ALARM, 1);

                try {
                    startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    Toast.makeText(requireActivity(), "There are no calender apps enabled.", Toast.LENGTH_SHORT).show();
                }
                closeOpenedItems();
            }
        }
    }

    /**
     * Renders a pending VGM card off-screen for sharing. Width is forced to the list's width and
     * height is unspecified, so the card takes its natural height. For example, a 1080 px wide
     * list gives a 1080 px wide bitmap. Measure and layout must run before getBitmap, or the view
     * has no size to draw.
     */
    @Override
    public Bitmap generateBitmap(PendingTaskVGM pendingTaskVGM) {
        PendingVGMView pendingVGMView = new PendingVGMView(requireActivity());
        pendingVGMView.setPendingVGM(pendingTaskVGM);
        int widthSpec = View.MeasureSpec.makeMeasureSpec(list.getWidth(), View.MeasureSpec.EXACTLY);
        int heightSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        pendingVGMView.measure(widthSpec , heightSpec);
        pendingVGMView.layout(0, 0, pendingVGMView.getMeasuredWidth(), pendingVGMView.getMeasuredHeight());
        return pendingVGMView.getBitmap();
    }

    @Override
    public Bitmap generateBitmap(BillOfLadingGT billOfLading) {
        // Bills are rendered with the BOL_USER style whatever mode the fragment is in, sized the
        // same way as the VGM card.
        BolView bolView = new BolView(requireActivity(), BolViewType.BOL_USER);
        bolView.setBol(billOfLading);
        int widthSpec = View.MeasureSpec.makeMeasureSpec(list.getWidth(), View.MeasureSpec.EXACTLY);
        int heightSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        bolView.measure(widthSpec , heightSpec);
        bolView.layout(0, 0, bolView.getMeasuredWidth(), bolView.getMeasuredHeight());
        return bolView.getBitmap();
    }

    @Override
    public Bitmap generateBitmap(ItemFollowed itemFollowed) {
        // Followed items reuse BolView in the BOL_USER style, filled with setItemFollowed instead
        // of setBol.
        BolView bolView = new BolView(requireActivity(), BolViewType.BOL_USER);
        bolView.setItemFollowed(itemFollowed);
        int widthSpec = View.MeasureSpec.makeMeasureSpec(list.getWidth(), View.MeasureSpec.EXACTLY);
        int heightSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        bolView.measure(widthSpec , heightSpec);
        bolView.layout(0, 0, bolView.getMeasuredWidth(), bolView.getMeasuredHeight());
        return bolView.getBitmap();
    }

    @Override
    public Bitmap generateBitmap(PendingTaskSI pendingTaskSI) {
        // Pending SI cards are measured and laid out the same way as the VGM card before being
        // captured.
        PendingSIView pendingSIView = new PendingSIView(requireActivity());
        pendingSIView.setPendingSI(pendingTaskSI);
        int widthSpec = View.MeasureSpec.makeMeasureSpec(list.getWidth(), View.MeasureSpec.EXACTLY);
        int heightSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        pendingSIView.measure(widthSpec , heightSpec);
        pendingSIView.layout(0, 0, pendingSIView.getMeasuredWidth(), pendingSIView.getMeasuredHeight());
        return pendingSIView.getBitmap();
    }

    /**
     * Clears the presenter's subscriptions so results arriving later do not touch views that are
     * gone, and takes down any full-screen loader this fragment raised.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        presenter.clearSubscriptions();
        MainActivity mainActivity = (MainActivity) requireActivity();
        if (mainActivity != null) {
            mainActivity.showFullscreenLoading(false);
        }
    }


    /**
     * Pushes the pending task counts into the spinner adapter and redraws it so the labels show
     * the new counts.
     */
    @Override
    public void setPendingTasksCounter(int counterSI, int counterVGM) {
        spinnerAdapter.setCounterSI(counterSI);
        spinnerAdapter.setCounterVGM(counterVGM);
        spinnerAdapter.notifyDataSetChanged();
    }

    /**
     * Re-selecting the current position does nothing. Otherwise the list scrolls to the top, the
     * filter is stored, the pending hint is updated, and the presenter is asked for the newly
     * filtered data.
     */
    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        if (oldPosition == position) {
            oldPosition = position;
            return;
        }

        jumpToPosition(0);
        filter = position;
        oldPosition = position;
        showSeparator(position);
        presenter.filterBols(bolViewType, filter);
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
        // Do nothing.
    }

    /**
     * Reloads the list for the current mode and filter, so the changed mute state shows, then
     * confirms mute or unmute.
     */
    @Override
    public void showMute(boolean bool) {
        closeOpenedItems();
        presenter.create(bolViewType, filter);
        Snackbar.make(list, bool ? translate(R.string.tracking_bol_mute) : translate(R.string.tracking_bol_unmute), Snackbar.LENGTH_SHORT).show();
    }

    @Override
    public void showClickShare() {
        closeOpenedItems();
    }

    @Override
    public void showMuteError(boolean mute) {
        closeOpenedItems();
        Snackbar.make(list, mute ? translate(R.string.tracking_bol_mute_error) : translate(R.string.tracking_bol_unmute_error), Snackbar.LENGTH_LONG).show();
    }

    /**
     * Reloads the list so the newly followed bill shows, then confirms.
     */
    @Override
    public void showFollow() {
        presenter.create(bolViewType, filter);
        Snackbar.make(list, translate(R.string.tracking_bol_follow), Snackbar.LENGTH_SHORT).show();
    }

    /**
     * Reloads the list without the item and offers Undo for 5000 ms. The flag is an AtomicBoolean
     * because the lambdas need a mutable value they can capture. The dismiss callback also runs
     * after Undo is tapped, so the flag stops the saved notification from being deleted in that
     * case.
     */
    @Override
    public void showUnfollow(ItemFollowed itemFollowed) {
        closeOpenedItems();
        presenter.create(bolViewType, filter);
        AtomicBoolean isUndo = new AtomicBoolean(false);
            Snackbar.make(list, translate(R.string.tracking_shipment_removed), 5000)
                    .setAction(translate(R.string.tracking_undo), view1 -> {
                        isUndo.set(true);
                        // Undo re-follows a transport plan as followed and unmuted, or passes a
                        // container back to the presenter. Any other item type is not re-followed.
                        if (itemFollowed instanceof TransportPlan) {
                            presenter.followUnfollowTransportPlan(((TransportPlan) itemFollowed).toBuilder()
                                    .isFollowed(true)
                                    .isMuted(false)
                                    .build());
                        } else if (itemFollowed instanceof Container) {
                            presenter.followUnfollowContainer((Container) itemFollowed);
                        }
                    })
                    .addCallback(new Snackbar.Callback() {
                        @Override
                        public void onShown(Snackbar sb) {
                        }

                        @Override
                        public void onDismissed(Snackbar transientBottomBar, int event) {
                            if (!isUndo.get()) {
                                presenter.deleteSavedNotificationForItem();
                            }
                        }
                    })
                    .show();
    }

    /**
     * Turns the show-more footer on or off in both adapters and redraws them. Before injection,
     * when the adapter is still null, it returns without doing anything.
     */
    public void setShowMoreOnAdapter(boolean enable) {
        if(adapterUserBols == null){
            return;
        }
        adapterUserBols.setShowMoreFooter(enable);
        adapterUserBols.notifyDataSetChanged();
        adapterFollowedItems.setShowMoreFooter(enable);
        adapterFollowedItems.notifyDataSetChanged();
    }

    /**
     * Hides both hints first, so only the current filter can show them. In user mode, positions 3
     * (pending SI) and 4 (pending VGM) show a hint naming the task type. When offline, the spinner
     * is set to this position without animation and the no-connection error is shown.
     */
    @Override
    public void showSeparator(int pendingFilterPosition) {
        pendingHint.setVisibility(View.GONE);
        separtorHint.setVisibility(View.GONE);
        if (bolViewType == BolViewType.BOL_USER) {
            if (pendingFilterPosition == 3) {
                pendingHint.setVisibility(View.VISIBLE);
                separtorHint.setVisibility(View.VISIBLE);
                pendingHint.translate(R.string.pending_hint, getString(R.string.pending_tasks_si), getString(R.string.specific_brand_text));
            }
            if (pendingFilterPosition == 4) {
                pendingHint.setVisibility(View.VISIBLE);
                separtorHint.setVisibility(View.VISIBLE);
                pendingHint.translate(R.string.pending_hint, getString(R.string.pending_tasks_VGM), getString(R.string.specific_brand_text));
            }
            if (!((MainActivity) requireActivity()).isNetworkAvailable()) {
                bolsFilter.setSelection(pendingFilterPosition, false);
                showNoInternetConnectionError();
            }
        }
    }

}
