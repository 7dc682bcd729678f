/*
 * Feeds a RecyclerView with one filtered list at a time, holding bills of lading, pending SI tasks
 * or pending VGM tasks, plus a single trailing row that is either a show-more button or an
 * end-of-list footer. getItemViewType chooses a view type per position from the item's class, the
 * list type and the paging counters; onCreateViewHolder builds the matching view and
 * onBindViewHolder fills it and attaches the listeners stored by the setters. Listeners,
 * currentFilter, showMoreFooter and the counters are read only at bind time, and their setters do
 * not notify, so changes show on the next bind. A tap on the show-more row calls
 * OnShowMoreClickListener.show with the current item count as the offset, and
 * setNoInternetConnection puts that row back into its text state.
 */
package com.brarimex.trackandtrace.ui.bolsImportOverview.userBolsList.filters;

import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.loopeer.itemtouchhelperextension.Extension;
import com.brarimex.trackandtrace.R;
import com.brarimex.trackandtrace.data.date.DisplayDate;
import com.brarimex.trackandtrace.data.date.DisplayTime;
import com.brarimex.trackandtrace.data.model.BillOfLadingGT;
import com.brarimex.trackandtrace.data.model.ItemFilter;
import com.brarimex.trackandtrace.data.model.PendingTaskSI;
import com.brarimex.trackandtrace.data.model.PendingTaskVGM;
import com.brarimex.trackandtrace.ui.bolsImportOverview.BolView;
import com.brarimex.trackandtrace.ui.bolsImportOverview.BolViewType;
import com.brarimex.trackandtrace.ui.bolsImportOverview.PendingSIView;
import com.brarimex.trackandtrace.ui.bolsImportOverview.PendingVGMView;
import com.brarimex.trackandtrace.ui.bolsImportOverview.userBolsList.OnPendingSICutoffShareClickListener;
import com.brarimex.trackandtrace.ui.bolsImportOverview.userBolsList.OnPendingSiShareClickListener;
import com.brarimex.trackandtrace.ui.bolsImportOverview.userBolsList.OnPendingVGMCutoffShareClickListener;
import com.brarimex.trackandtrace.ui.bolsImportOverview.userBolsList.OnPendingVGMShareClickListener;
import com.brarimex.trackandtrace.ui.selectLanguage.TranslatableTV;

import java.util.ArrayList;
import java.util.List;

import org.joda.time.format.DateTimeFormatter;

public class ItemFilterListAdapter extends RecyclerView.Adapter<ItemFilterListAdapter.ViewHolder> {
    /**
     * View-type codes produced by getItemViewType and turned into holders by onCreateViewHolder;
     * codes that match none of the first three checks there fall to the inflated footer or
     * show-more layouts.
     */
    private final int FOOTER_TYPE = 1;
    private final int SHOW_MORE_TYPE = 2;
    private final int BOL_TYPE = 3;
    private final int PENDING_TASK_SI_TYPE = 4;
    private final int PENDING_TASK_VGM_TYPE = 5;
    /**
     * Only BOL_USER tells item classes apart and can offer a show-more row; every other type
     * treats each item as a bill of lading and always ends with the footer. The value is also
     * passed to each BolView when it is built.
     */
    private BolViewType type;
    /**
     * Gates the footer's visibility; each of the three list setters resets it to true.
     */
    private boolean showMoreFooter = true;

    @DisplayTime
    private DateTimeFormatter timeFormatter;
    @DisplayDate
    private DateTimeFormatter dateFormatter;
    private BolView.OnBolClickListener bolListener;
    private BolView.OnBolUnfollowClickListener removeListener;
    private BolView.OnBolFollowClickListener followListener;
    private BolView.OnBolShareClickListener shareListener;
    private BolView.OnMuteUnmuteClickListener muteUnmuteListener;

    private BolView.OnItemFollowedClickListener itemListener;
    private BolView.OnItemFollowedUnfollowClickListener removeItemListener;
    private BolView.OnItemFollowedFollowClickListener followItemListener;
    private BolView.OnItemFollowedShareClickListener shareItemListener;
    private BolView.OnItemFollowedMuteUnmuteClickListener muteItemListener;
    private BolView.OnTerminalDetailClickListener terminalListener;

    private OnPendingSiShareClickListener onPendingSiShareClickListener;
    private OnPendingVGMShareClickListener onPendingVGMShareClickListener;
    private OnPendingSICutoffShareClickListener onPendingSICutoffShareClickListener;
    private OnPendingVGMCutoffShareClickListener onPendingVGMCutoffShareClickListener;

    /**
     * Single backing list for whichever kind of item is shown; getItemCount reports its size plus
     * one for the trailing row.
     */
    private List<ItemFilter> items = new ArrayList<>();

    private OnShowMoreClickListener showMoreClickListener;
    /**
     * Paging counters compared only in getItemViewType; the < comparisons unbox them, so neither
     * may be set to null.
     */
    private Integer numberOfItemsLoaded = 0;
    private Integer maxItemsNumber = 0;
    /**
     * Picks the show-more and footer texts: 0 for shipments, 1 for pending SI, 2 for pending VGM;
     * any other value leaves whatever text the row view already had.
     */
    private int currentFilter;
    /**
     * Latest show-more holder, stored when it is created and again when it is bound, so
     * setNoInternetConnection and the click handler can reach the row without a position lookup.
     */
    private ShowMoreViewHolder showMoreViewHolder;

    /**
     * The two formatters are used only to print cutoff timestamps on pending SI and VGM rows.
     */
    public ItemFilterListAdapter(@DisplayTime DateTimeFormatter timeFormatter, @DisplayDate DateTimeFormatter dateFormatter) {
        this.timeFormatter = timeFormatter;
        this.dateFormatter = dateFormatter;
    }

    @Override
    public int getItemViewType(int position) {
        // In BOL_USER mode the item's runtime class decides the row type, so one list can carry
        // bills of lading and pending tasks together.
        if (type == BolViewType.BOL_USER) {
            if (position < items.size()) {
                if (items.get(position) instanceof BillOfLadingGT) {
                    return BOL_TYPE;
                } else if(items.get(position) instanceof PendingTaskSI) {
                    return PENDING_TASK_SI_TYPE;
                } else if(items.get(position) instanceof PendingTaskVGM) {
                    return PENDING_TASK_VGM_TYPE;
                }
                return -1;
            } else {
                // A show-more row needs both checks: fewer items reported loaded than the maximum,
                // and fewer items held than the maximum; e.g. 10 items with numberOfItemsLoaded 10
                // and maxItemsNumber 25 gives SHOW_MORE_TYPE at position 10, while 25 held items
                // give FOOTER_TYPE.
                if (numberOfItemsLoaded < maxItemsNumber && items.size() < maxItemsNumber) {
                    return SHOW_MORE_TYPE;
                } else {
                    return FOOTER_TYPE;
                }
            }
        } else if (position < items.size()) {
            return BOL_TYPE;
        } else {
            return FOOTER_TYPE;
        }
    }

    @NonNull
    @Override
    public ItemFilterListAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The three item views are created in code rather than inflated, so each gets RecyclerView
        // layout params by hand: full parent width and height wrapping its content.
        if (viewType == BOL_TYPE) {
            View view = new BolView(parent.getContext(), type);
            view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            return new BolViewHolder(view);
        } else if(viewType == PENDING_TASK_SI_TYPE) {
            View view = new PendingSIView(parent.getContext());
            view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            return new PendingTaskSIViewHolder(view);
        } else if(viewType == PENDING_TASK_VGM_TYPE) {
            View view = new PendingVGMView(parent.getContext());
            view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            return new PendingTaskVGMViewHolder(view);
        } else {
            // Footer and show-more rows are inflated with attachToRoot false, because the
            // RecyclerView attaches item views itself.
            if (viewType == FOOTER_TYPE) {
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_footer_shipments, parent, false);
                return new FooterViewHolder(view);
            } else {
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_show_more_shipments, parent, false);
                // The new show-more holder is kept so setNoInternetConnection can reset it even
                // before the row is bound.
                showMoreViewHolder = new ShowMoreViewHolder(view);
                return showMoreViewHolder;
            }
        }
    }

    @Override
    public void onBindViewHolder(@NonNull ItemFilterListAdapter.ViewHolder holder, int position) {
        // Dispatch goes by holder class, and each cast to the item's class relies on
        // getItemViewType having picked the holder from that same item at this position.
        if (holder instanceof BolViewHolder) {
            BolViewHolder bolHolder = (BolViewHolder) holder;
            BillOfLadingGT bol = (BillOfLadingGT) getFilterItem(position);
            // A bill with a followed transport plan is shown as a followed item, with the
            // item-followed listeners; any other bill is shown through setBol with the bill
            // listeners.
            if (bol.transportPlan() != null && bol.transportPlan().isFollowed()) {
                bolHolder.bolView.setItemFollowed(bol.transportPlan());
                bolHolder.bolView.setItemFollowedClickListener(itemListener);
                bolHolder.bolView.setItemFollowedRemoveListener(removeItemListener);
                bolHolder.bolView.setItemFollowedFollowListener(followItemListener);
                bolHolder.bolView.setItemFollowedMuteUnmuteListener(muteItemListener);
                bolHolder.bolView.setItemFollowedShareListener(shareItemListener);
            } else {
                bolHolder.bolView.setBol(bol);
                bolHolder.bolView.setBolClickListener(bolListener);
                bolHolder.bolView.setBolClickListener(bolListener);
                bolHolder.bolView.setUnfollowClickListener(removeListener);
                bolHolder.bolView.setFollowClickListener(followListener);
                bolHolder.bolView.setMuteUnmuteClickListener(muteUnmuteListener);
                bolHolder.bolView.setShareClickListener(shareListener);
            }
        } else if(holder instanceof PendingTaskSIViewHolder) {
            PendingTaskSIViewHolder pendingTaskSIViewHolder = (PendingTaskSIViewHolder) holder;
            PendingTaskSI pendingTaskSI = (PendingTaskSI) getFilterItem(position);

            pendingTaskSIViewHolder.pendingSIView.setPendingSI(pendingTaskSI);
            pendingTaskSIViewHolder.pendingSIView.bolNumber.setText(pendingTaskSI.id());
            pendingTaskSIViewHolder.pendingSIView.fromPort.setText(pendingTaskSI.departure().displayName());
            pendingTaskSIViewHolder.pendingSIView.toPort.setText(pendingTaskSI.arrival().displayName());
            pendingTaskSIViewHolder.pendingSIView.setOnPendingSiShareClickListener(onPendingSiShareClickListener);
            pendingTaskSIViewHolder.pendingSIView.setPendingSICutoffShareClickListener(onPendingSICutoffShareClickListener);

            // Cutoffs print as date and time joined by ", ", after which the dotted lower-case
            // markers are replaced, so a time printed as 3:05 p.m. ends as 3:05 PM.
            if(pendingTaskSI.siAmsCutoff() != null) {
                pendingTaskSIViewHolder.pendingSIView.deadlineAMS.setTypeface(pendingTaskSIViewHolder.pendingSIView.deadlineAMS.getTypeface(), Typeface.BOLD);
                pendingTaskSIViewHolder.pendingSIView.deadlineAMS.setText(String.format("%s, %s",
                        dateFormatter.print(pendingTaskSI.siAmsCutoff()),
                        timeFormatter.print(pendingTaskSI.siAmsCutoff())
                ).replace("p.m.", "PM").replace("a.m.", "AM"));
            } else {
                // Bold is set in both branches because views are recycled, so each bind must set
                // the style and the text again; a missing cutoff shows the translated
                // not-available string.
                pendingTaskSIViewHolder.pendingSIView.deadlineAMS.setTypeface(pendingTaskSIViewHolder.pendingSIView.deadlineAMS.getTypeface(), Typeface.BOLD);
                pendingTaskSIViewHolder.pendingSIView.deadlineAMS.translate(R.string.not_available);
            }

            // The SI cutoff follows the same rule as the AMS cutoff above: formatted date and time
            // when present, the translated not-available string when null.
            if(pendingTaskSI.siCutOff() != null) {
                pendingTaskSIViewHolder.pendingSIView.deadlineSI.setTypeface(pendingTaskSIViewHolder.pendingSIView.deadlineSI.getTypeface(), Typeface.BOLD);
                pendingTaskSIViewHolder.pendingSIView.deadlineSI.setText(String.format("%s, %s",
                        dateFormatter.print(pendingTaskSI.siCutOff()),
                        timeFormatter.print(pendingTaskSI.siCutOff())
                ).replace("p.m.", "PM").replace("a.m.", "AM"));
            } else {
                pendingTaskSIViewHolder.pendingSIView.deadlineSI.setTypeface(pendingTaskSIViewHolder.pendingSIView.deadlineSI.getTypeface(), Typeface.BOLD);
                pendingTaskSIViewHolder.pendingSIView.deadlineSI.translate(R.string.not_available);
            }
        } else if(holder instanceof PendingTaskVGMViewHolder) {
            PendingTaskVGMViewHolder pendingTaskVGMViewHolder = (PendingTaskVGMViewHolder) holder;
            PendingTaskVGM pendingTaskVGM = (PendingTaskVGM) getFilterItem(position);

            pendingTaskVGMViewHolder.pendingVGMView.setPendingVGM(pendingTaskVGM);
            pendingTaskVGMViewHolder.pendingVGMView.bolNumber.setText(pendingTaskVGM.id());
            pendingTaskVGMViewHolder.pendingVGMView.fromPort.setText(pendingTaskVGM.departure().displayName());
            pendingTaskVGMViewHolder.pendingVGMView.toPort.setText(pendingTaskVGM.arrival().displayName());
            pendingTaskVGMViewHolder.pendingVGMView.setOnPendingVGMShareClickListener(onPendingVGMShareClickListener);

            // The VGM row has a single deadline, formatted the same way as the SI cutoffs.
            if(pendingTaskVGM.vgmCutOff() != null) {
                pendingTaskVGMViewHolder.pendingVGMView.deadlineVGM.setTypeface(pendingTaskVGMViewHolder.pendingVGMView.deadlineVGM.getTypeface(), Typeface.BOLD);
                pendingTaskVGMViewHolder.pendingVGMView.deadlineVGM.setText(String.format("%s, %s",
                        dateFormatter.print(pendingTaskVGM.vgmCutOff()),
                        timeFormatter.print(pendingTaskVGM.vgmCutOff())
                ).replace("p.m.", "PM").replace("a.m.", "AM"));
                // The cutoff share listener is attached only when a VGM cutoff exists.
                pendingTaskVGMViewHolder.pendingVGMView.setOnPendingVGMCutoffShareClickListener(onPendingVGMCutoffShareClickListener);

            } else {
                pendingTaskVGMViewHolder.pendingVGMView.deadlineVGM.setTypeface(pendingTaskVGMViewHolder.pendingVGMView.deadlineVGM.getTypeface(), Typeface.BOLD);
                pendingTaskVGMViewHolder.pendingVGMView.deadlineVGM.translate(R.string.not_available);
            }
        } else if (holder instanceof ShowMoreViewHolder) {
            // Rebinding resets the row to its text state, since a recycled show-more row may still
            // show the progress bar from an earlier tap.
            showMoreViewHolder = (ShowMoreViewHolder) holder;
            showMoreViewHolder.showMoreProgress.setVisibility(View.GONE);
            showMoreViewHolder.showMoreText.setVisibility(View.VISIBLE);
            if (currentFilter == 0) {
                showMoreViewHolder.showMoreText.translate(R.string.more_shipments);
            } else if (currentFilter == 1) {
                showMoreViewHolder.showMoreText.translate(R.string.more_pending_si);
            } else if (currentFilter == 2) {
                showMoreViewHolder.showMoreText.translate(R.string.more_pending_vgm);
            }
            // A tap swaps the text for the progress bar and asks for the next page from offset
            // items.size(), e.g. show(20) when 20 items are held; showMoreClickListener must be
            // set before the row can be tapped.
            showMoreViewHolder.showMoreText.setOnClickListener(v -> {
                showMoreViewHolder.showMoreProgress.setVisibility(View.VISIBLE);
                showMoreViewHolder.showMoreText.setVisibility(View.GONE);
                showMoreClickListener.show(items.size());
            });
        } else if (holder instanceof FooterViewHolder) {
            FooterViewHolder footerViewHolder = (FooterViewHolder) holder;

            if (currentFilter == 0) {
                footerViewHolder.footer.translate(R.string.bols_no_more);
            } else if (currentFilter == 1) {
                footerViewHolder.footer.translate(R.string.pending_si_no_more);
            } else if (currentFilter == 2) {
                footerViewHolder.footer.translate(R.string.pending_vgm_no_more);
            }

            // When the footer is disabled it is hidden at once; otherwise it appears after 300 ms,
            // and the flag is checked again then, so a setShowMoreFooter(false) inside that delay
            // keeps it hidden.
            if (!showMoreFooter) {
                footerViewHolder.footer.setVisibility(View.GONE);
            } else {
                footerViewHolder.footer.postDelayed(() -> {
                    if (showMoreFooter) {
                        footerViewHolder.footer.setVisibility(View.VISIBLE);
                    }
                }, 300);
            }
        }
    }

    @Override
    public int getItemCount() {
        // The extra row is always present, so an empty list still shows one footer or show-more
        // row; e.g. in BOL_USER mode with no items and maxItemsNumber 0 that row is the footer.
        return items.size() + 1;
    }

    // Returns null when the position is out of range.
    private ItemFilter getFilterItem(int position) {
        try {
            return items.get(position);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Holder for a header row whose text view is bound by ButterKnife from the view with id
     * header.
     */
    public class HeaderViewHolder extends ItemFilterListAdapter.ViewHolder {

        @BindView(R.id.header)
        TranslatableTV text;

        public HeaderViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Wraps a BolView built in code; as an Extension it reports to the swipe helper how wide the
     * row's action buttons are.
     */
    public class BolViewHolder extends ItemFilterListAdapter.ViewHolder implements Extension {

        public BolView bolView;

        public BolViewHolder(View itemView) {
            super(itemView);

            bolView = (BolView) itemView;
        }

        @Override
        public float getActionWidth() {
            // getAdapterPosition can be NO_POSITION (-1) while layout changes. getFilterItem then
            // returns null.
            ItemFilter data = getFilterItem(getAdapterPosition());
            if (data instanceof BillOfLadingGT) {
                BillOfLadingGT bol = (BillOfLadingGT) data;
                // Arrived or cancelled bills offer follow or unfollow plus share, with no mute
                // button; active bills add mute only when already followed; e.g. unfollow 120,
                // mute 100 and share 100 pixels give 320 for an active followed bill.
                if (bol.arrival().hasArrived() || bol.isCancelled()) {
                    if (bol.transportPlan() != null) {
                        if (bol.transportPlan().isFollowed()) {
                            return bolView.unfollow().getWidth() + bolView.share().getWidth();
                        } else {
                            return bolView.follow().getWidth() + bolView.share().getWidth();
                        }
                    } else {
                        return bolView.follow().getWidth() + bolView.share().getWidth();
                    }
                } else {
                    if (bol.transportPlan() != null) {
                        if (bol.transportPlan().isFollowed()) {
                            return bolView.unfollow().getWidth() + bolView.muteUnmute().getWidth() + bolView.share().getWidth();
                        } else {
                            return bolView.follow().getWidth() + bolView.share().getWidth();
                        }
                    } else {
                        return bolView.follow().getWidth() + bolView.share().getWidth();
                    }
                }
            }
            // Reached when the position does not hold a bill of lading, including when
            // getFilterItem returns null.
            return 0;
        }
    }

    /**
     * Pending SI rows reveal only their share button, so the action width is that button's width,
     * or 0 when the position no longer holds a PendingTaskSI.
     */
    public class PendingTaskSIViewHolder extends ViewHolder implements Extension {

        public PendingSIView pendingSIView;

        public PendingTaskSIViewHolder(View itemView) {
            super(itemView);

            pendingSIView = (PendingSIView) itemView;
        }

        @Override
        public float getActionWidth() {
            ItemFilter data = getFilterItem(getAdapterPosition());
            if (data instanceof PendingTaskSI) {
                return pendingSIView.share.getWidth();
            }
            return 0;
        }
    }

    /**
     * Pending VGM rows work like pending SI rows: the action width is the share button's width, or
     * 0 when the item at the position is not a PendingTaskVGM.
     */
    public class PendingTaskVGMViewHolder extends ViewHolder implements Extension {

        public PendingVGMView pendingVGMView;

        public PendingTaskVGMViewHolder(View itemView) {
            super(itemView);

            pendingVGMView = (PendingVGMView) itemView;
        }

        @Override
        public float getActionWidth() {
            ItemFilter data = getFilterItem(getAdapterPosition());
            if (data instanceof PendingTaskVGM) {
                return pendingVGMView.share.getWidth();
            }
            return 0;
        }
    }

    /**
     * Footer row whose translated end-of-list text is picked from currentFilter in
     * onBindViewHolder.
     */
    public class FooterViewHolder extends ItemFilterListAdapter.ViewHolder {
        @BindView(R.id.footer)
        TranslatableTV footer;

        public FooterViewHolder(View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Show-more row: exactly one of its text and progress bar is visible at a time, switched by
     * the click handler, by rebinding and by setNoInternetConnection.
     */
    public class ShowMoreViewHolder extends ItemFilterListAdapter.ViewHolder {
        @BindView(R.id.show_more_text)
        TranslatableTV showMoreText;
        @BindView(R.id.show_more_progress)
        ProgressBar showMoreProgress;

        public ShowMoreViewHolder(View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Common base so the adapter can be typed over one holder class while onBindViewHolder tells
     * the subclasses apart with instanceof.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        public ViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Replaces the whole list, re-enables the footer and redraws every row; the elements are
     * copied into the adapter's own list, so later changes to the passed list are not seen.
     */
    public void setBols(List<BillOfLadingGT> bols) {
        this.items.clear();
        this.items.addAll(bols);
        setShowMoreFooter(true);
        notifyDataSetChanged();
    }

    /**
     * Same replacement as setBols but with pending SI tasks, which only get their own view type
     * when type is BOL_USER.
     */
    public void setPendingSITasks(List<PendingTaskSI> pendingTasks) {
        this.items.clear();
        this.items.addAll(pendingTasks);
        setShowMoreFooter(true);
        notifyDataSetChanged();
    }

    /**
     * Same replacement as setPendingSITasks, this time with pending VGM tasks.
     */
    public void setPendingVGMTasks(List<PendingTaskVGM> pendingTasks) {
        this.items.clear();
        this.items.addAll(pendingTasks);
        setShowMoreFooter(true);
        notifyDataSetChanged();
    }

    /**
     * No refresh is triggered; the flag is read at the next footer bind or by the delayed check of
     * a footer already bound.
     */
    public void setShowMoreFooter(boolean showMore) {
        this.showMoreFooter = showMore;
    }

    public void setBolClickListener(BolView.OnBolClickListener listener) {
        this.bolListener = listener;
    }

    public void setRemoveListener(BolView.OnBolUnfollowClickListener listener) {
        this.removeListener = listener;
    }

    public void setShareListener(BolView.OnBolShareClickListener listener) {
        this.shareListener = listener;
    }

    public void setMuteUnmuteListener(BolView.OnMuteUnmuteClickListener listener) {
        this.muteUnmuteListener = listener;
    }

    public void setFollowListener(BolView.OnBolFollowClickListener listener) {
        this.followListener = listener;
    }

    public void setItemFollowedClickListener(BolView.OnItemFollowedClickListener listener) {
        this.itemListener = listener;
    }

    public void setItemFollowedRemoveListener(BolView.OnItemFollowedUnfollowClickListener listener) {
        this.removeItemListener = listener;
    }

    public void setItemFollowedShareListener(BolView.OnItemFollowedShareClickListener listener) {
        this.shareItemListener = listener;
    }

    public void setItemFollowedMuteUnmuteListener(BolView.OnItemFollowedMuteUnmuteClickListener listener) {
        this.muteItemListener = listener;
    }

    public void setOnPendingSiShareClickListener(OnPendingSiShareClickListener listener) {
        this.onPendingSiShareClickListener = listener;
    }

    public void setOnPendingVGMShareClickListener(OnPendingVGMShareClickListener listener) {
        this.onPendingVGMShareClickListener = listener;
    }

    public void setOnPendingSICutoffShareClickListener(OnPendingSICutoffShareClickListener listener) {
        this.onPendingSICutoffShareClickListener = listener;
    }

    public void setOnPendingVGMCutoffShareClickListener(OnPendingVGMCutoffShareClickListener listener) {
        this.onPendingVGMCutoffShareClickListener = listener;
    }

    /**
     * Read by getItemViewType on every call, but each BolView receives it only when it is built,
     * so it should be set before the first layout.
     */
    public void setType(BolViewType type) {
        this.type = type;
    }

    /**
     * Receives the number of items already held, to be used as the offset of the next page.
     */
    public interface OnShowMoreClickListener {
        void show(int offset);
    }

    public void setShowMoreClickListener(OnShowMoreClickListener listener) {
        this.showMoreClickListener = listener;
    }

    /**
     * Neither counter setter triggers a refresh; the values count only when getItemViewType is
     * next asked about the trailing row.
     */
    public void setMaxItemsNumber(Integer maxItemsNumber) {
        this.maxItemsNumber = maxItemsNumber;
    }

    public void setNumberOfItemsLoaded(Integer numberOfItemsLoaded) {
        this.numberOfItemsLoaded = numberOfItemsLoaded;
    }

    /**
     * Puts the show-more row back into its text state after a failed load; it needs a show-more
     * holder to have been created first, because showMoreViewHolder is null until then.
     */
    public void setNoInternetConnection() {
        showMoreViewHolder.showMoreProgress.setVisibility(View.GONE);
        showMoreViewHolder.showMoreText.setVisibility(View.VISIBLE);
    }

    /**
     * Like the other setters this does not redraw; rows bound later use the new filter's texts.
     */
    public void setCurrentFilter(int currentFilter) {
        this.currentFilter = currentFilter;
    }
}
