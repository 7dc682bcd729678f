/*
 * Fills a RecyclerView with one row per followed item, followed by one trailing row. That trailing
 * row is either an end-of-list footer or a show-more row that asks for the next batch. The owner
 * sets the type, listeners and paging counts through setters, then passes the data to
 * setItemsFollowed, which redraws all rows. getItemViewType chooses the trailing row from the
 * counts, and onBindViewHolder hands each BolView its item and listeners.
 */
package com.brarimex.trackandtrace.ui.bolsImportOverview.userBolsList.filters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.loopeer.itemtouchhelperextension.Extension;
import com.brarimex.trackandtrace.R;
import com.brarimex.trackandtrace.data.date.DisplayDate;
import com.brarimex.trackandtrace.data.date.DisplayTime;
import com.brarimex.trackandtrace.data.model.ItemFollowed;
import com.brarimex.trackandtrace.data.model.ItemStatusEnum;
import com.brarimex.trackandtrace.ui.bolsImportOverview.BolView;
import com.brarimex.trackandtrace.ui.bolsImportOverview.BolViewType;
import com.brarimex.trackandtrace.ui.selectLanguage.TranslatableTV;

import java.util.ArrayList;
import java.util.List;

import org.joda.time.format.DateTimeFormatter;

public class ItemFollowedListAdapter extends RecyclerView.Adapter<ItemFollowedListAdapter.ViewHolder> {

    private BolView.OnItemFollowedClickListener bolListener;
    private BolView.OnItemFollowedUnfollowClickListener removeListener;
    private BolView.OnItemFollowedFollowClickListener followListener;
    private BolView.OnTerminalDetailClickListener terminalListener;
    private BolView.OnItemFollowedShareClickListener shareListener;
    private BolView.OnItemFollowedMuteUnmuteClickListener muteUnmuteListener;
    private OnShowMoreClickListener showMoreClickListener;

    private BolViewType type;
    /**
     * Both counts start at 0, so the trailing row is a footer until the owner sets them. They are
     * unboxed when compared, so neither may be set to null.
     */
    private Integer maxItemsNumber = 0;
    private Integer numberOfItemsLoaded = maxItemsNumber;
    private int currentFilter;

    /**
     * This holder is null until a show-more row has been created, so setNoInternetConnection must
     * not be called before then.
     */
    private ShowMoreViewHolder showMoreViewHolder;

    private final int FOOTER_TYPE = 1;
    private final int SHOW_MORE_TYPE = 2;
    private final int ITEM_TYPE = 3;
    private List<ItemFollowed> items = new ArrayList<>();
    private boolean showMoreFooter = true;

    @DisplayDate
    private DateTimeFormatter dateFormatter;

    @DisplayTime
    private DateTimeFormatter timeFormatter;

    public ItemFollowedListAdapter(@DisplayTime DateTimeFormatter timeFormatter, @DisplayDate DateTimeFormatter dateFormatter) {
        this.timeFormatter = timeFormatter;
        this.dateFormatter = dateFormatter;
    }

    @Override
    public int getItemViewType(int position) {

        // For followed items the trailing row depends on paging. With max 50 and 20 loaded it is
        // SHOW_MORE_TYPE; with 50 loaded, or both still 0, it is FOOTER_TYPE.
        if (type == BolViewType.BOL_FOLLOWED) {
            if(position < items.size()) {
                if(items.get(position) instanceof ItemFollowed) {
                    return ITEM_TYPE;
                } else {
                    // A null entry fails the instanceof test, and onCreateViewHolder treats the
                    // resulting -1 like the show-more type.
                    return -1;
                }
            } else if (numberOfItemsLoaded >= maxItemsNumber) {
                return FOOTER_TYPE;
            } else {
                return SHOW_MORE_TYPE;
            }
        } else {
            // Other types never page, so the single row past the list is always the footer.
            return position >= items.size() ? FOOTER_TYPE : ITEM_TYPE;
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        ViewHolder viewHolder;

        if(viewType == ITEM_TYPE) {
            // The BolView receives the type when it is built, so setType must be called before any
            // rows are created.
            BolView bolView = new BolView(parent.getContext(), type);
            bolView.setLayoutParams(new RecyclerView.LayoutParams(
                    RecyclerView.LayoutParams.MATCH_PARENT,
                    RecyclerView.LayoutParams.WRAP_CONTENT));
            viewHolder = new ItemViewHolder(bolView);
        } else if (viewType == FOOTER_TYPE) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_footer_shipments, parent, false);
            viewHolder = new FooterViewHolder(view);
        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_show_more_shipments, parent, false);
            showMoreViewHolder = new ShowMoreViewHolder(view);
            viewHolder = showMoreViewHolder;
        }

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        if (holder instanceof ItemViewHolder) {
            ItemViewHolder itemHolder = (ItemViewHolder) holder;
            itemHolder.bolView.setItemFollowed(items.get(position));
            // Listeners are pushed into the BolView on every bind, so a listener set later reaches
            // a row only when that row is bound again.
            itemHolder.bolView.setItemFollowedClickListener(bolListener);
            itemHolder.bolView.setItemFollowedRemoveListener(removeListener);
            itemHolder.bolView.setItemFollowedFollowListener(followListener);
            itemHolder.bolView.setItemFollowedMuteUnmuteListener(muteUnmuteListener);
            itemHolder.bolView.setItemFollowedShareListener(shareListener);
        } else if (holder instanceof ShowMoreViewHolder) {
            showMoreViewHolder = (ShowMoreViewHolder) holder;
            // Binding alone starts a load: the spinner shows, the text hides, and the listener is
            // asked for items starting at numberOfItemsLoaded. Scrolling this row into view
            // therefore pages without a tap.
            showMoreViewHolder.showMoreProgress.setVisibility(View.VISIBLE);
            showMoreViewHolder.showMoreText.setVisibility(View.GONE);
            // Only filter 0 sets the text here; under other filters the text keeps whatever the
            // layout or an earlier bind left.
            if (currentFilter == 0) {
                showMoreViewHolder.showMoreText.translate(R.string.show_more_items);
            }
            if (showMoreClickListener != null) {
                showMoreClickListener.show(numberOfItemsLoaded);
            }
            // Within this class the text is visible only after setNoInternetConnection. A tap
            // retries from items.size(), the count the adapter actually holds.
            showMoreViewHolder.showMoreText.setOnClickListener(view -> {
                showMoreViewHolder.showMoreProgress.setVisibility(View.VISIBLE);
                showMoreViewHolder.showMoreText.setVisibility(View.GONE);
                showMoreClickListener.show(items.size());
            });
        } else if (holder instanceof FooterViewHolder) {
            FooterViewHolder footerHolder = (FooterViewHolder) holder;
            if (currentFilter == 0) {
                footerHolder.footer.translate(R.string.items_no_more);
            }
            // When the flag is true, the footer appears only after 300 ms, and the flag is checked
            // again at that point. A setShowMoreFooter(false) during the delay therefore keeps it
            // hidden.
            if (!showMoreFooter) {
                footerHolder.footer.setVisibility(View.GONE);
            } else {
                footerHolder.footer.postDelayed(() -> {
                    if (showMoreFooter) {
                        footerHolder.footer.setVisibility(View.VISIBLE);
                    }
                }, 300);
            }
        }
    }

    @Override
    public int getItemCount() {
        // There is always one extra row for the footer or show-more row, even when the list is
        // empty.
        return items.size() + 1;
    }

    public void setItemsFollowed(List<ItemFollowed> bols) {

        // The items are copied into the adapter's own list, so later changes to bols are not seen;
        // bols must not be null.
        this.items.clear();
        this.items.addAll(bols);

        setShowMoreFooter(true);

        notifyDataSetChanged();
    }

    /**
     * This only stores the flag; it takes effect at the footer's next bind or at its pending
     * delayed check.
     */
    public void setShowMoreFooter (boolean visible) {
        this.showMoreFooter = visible;
    }

    public void setItemFollowedClickListener(BolView.OnItemFollowedClickListener listener) {

        this.bolListener = listener;

    }

    public void setItemFollowedRemoveListener(BolView.OnItemFollowedUnfollowClickListener listener) {

        this.removeListener = listener;

    }

    public void setItemFollowedShareListener(BolView.OnItemFollowedShareClickListener listener) {

        this.shareListener = listener;

    }

    public void setItemFollowedFollowListener(BolView.OnItemFollowedFollowClickListener listener) {

        this.followListener = listener;

    }

    public void setItemFollowedMuteUnmuteListener(BolView.OnItemFollowedMuteUnmuteClickListener listener) {

        this.muteUnmuteListener = listener;

    }

    public void setType(BolViewType type) {

        this.type = type;

    }

    public void setShowMoreClickListener(OnShowMoreClickListener listener) {
        this.showMoreClickListener = listener;
    }

    /**
     * Changing the counts does not redraw anything. The new values steer getItemViewType and the
     * show-more request only at the next bind.
     */
    public void setMaxItemsNumber(Integer total) {
        this.maxItemsNumber = total;
    }

    public void setNumberOfItemsLoaded(Integer loaded) {
        this.numberOfItemsLoaded = loaded;
    }

    /**
     * Stops the spinner and shows the tappable text so the user can retry.
     */
    public void setNoInternetConnection () {
        showMoreViewHolder.showMoreProgress.setVisibility(View.GONE);
        showMoreViewHolder.showMoreText.setVisibility(View.VISIBLE);
    }

    public void setCurrentFilter(int currentFilter) {
        this.currentFilter = currentFilter;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        public ViewHolder(View v) {
            super(v);
        }

    }

    public class HeaderViewHolder extends ViewHolder {

        @BindView(R.id.header)
        TranslatableTV text;

        public HeaderViewHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);
        }
    }

    public class FooterViewHolder extends ViewHolder {

        @BindView(R.id.footer)
        TranslatableTV footer;

        public FooterViewHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);
        }
    }

    public class ShowMoreViewHolder extends ViewHolder {

        @BindView(R.id.show_more_text)
        TranslatableTV showMoreText;

        @BindView(R.id.show_more_progress)
        ProgressBar showMoreProgress;

        public ShowMoreViewHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);
        }
    }

    public class ItemViewHolder extends ViewHolder implements Extension {

        public BolView bolView;

        public ItemViewHolder(View v) {
            super(v);
            bolView = (BolView) v;
        }

        /**
         * Adds the widths of this row's swipe buttons: unfollow or follow, plus mute/unmute for a
         * followed, uncancelled, incomplete item, plus share. For example, with unfollow 100, mute
         * 80 and share 60 such an item gives 240, while a complete followed item gives 160. The
         * item is read at getAdapterPosition, so the holder must be bound.
         */
        @Override
        public float getActionWidth() {
            ItemFollowed itemFollowed = ItemFollowedListAdapter.this.items.get(getAdapterPosition());
            if(itemFollowed.itemStatus(ItemStatusEnum.COMPLETE)) {
                int widthComplete = itemFollowed.getIsFollowed() ?
                        bolView.unfollow().getWidth() :
                        bolView.follow().getWidth();
                return widthComplete + bolView.share().getWidth();
            } else {
                int widthIncomplete = itemFollowed.getIsFollowed() ?
                        (itemFollowed.isCancelled() ? bolView.unfollow().getWidth() :
                                (bolView.unfollow().getWidth() + bolView.muteUnmute().getWidth()))
                        : bolView.follow().getWidth();
                return widthIncomplete + bolView.share().getWidth();
            }
        }
    }

    /**
     * from is the offset at which the next batch starts: numberOfItemsLoaded on bind, items.size()
     * on a retry tap.
     */
    public interface OnShowMoreClickListener {
        void show(int from);
    }


}
