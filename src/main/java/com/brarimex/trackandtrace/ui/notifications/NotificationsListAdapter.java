/*
 * Shows a list of notifications in a RecyclerView, followed by one footer row, and turns taps on a
 * row into callbacks. setList supplies the data and redraws every row; getItemCount and
 * getItemViewType use its size to place the footer after the last notification. onBindViewHolder
 * fills each notification row, picking a relative or formatted date and a read or unread
 * background, and wires the row, delete and mark buttons to three listeners set from outside.
 * Deletion plays a slide animation first and calls the delete listener only after the animation's
 * duration has passed.
 */
package com.brarimex.trackandtrace.ui.notifications;

import android.content.Context;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.loopeer.itemtouchhelperextension.Extension;
import com.brarimex.trackandtrace.R;
import com.brarimex.trackandtrace.data.date.DisplayDate;
import com.brarimex.trackandtrace.data.model.Notification;
import com.brarimex.trackandtrace.ui.selectLanguage.TranslatableTV;

import java.util.List;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormatter;

public class NotificationsListAdapter extends RecyclerView.Adapter<NotificationsListAdapter.ViewHolder> {

    /**
     * View type codes: every position holding a notification uses ITEM_TYPE, and the one position
     * after them uses FOOTER_TYPE.
     */
    private final int ITEM_TYPE = 0;
    private final int FOOTER_TYPE = 1;
    /**
     * Used to look up row colours and to load the delete animation.
     */
    private Context context;
    private final DateTimeFormatter dateFormatter;
    /**
     * Null until setList is first called.
     */
    private List<Notification> list;
    /**
     * The three listeners start out null and must be set before a row or its buttons are tapped,
     * because the click handlers call them without a check.
     */
    private OnNotificationClickListener onNotificationClickListener;
    private OnNotificationDeleteClickListener onNotificationDeleteClickListener;
    private OnNotificationReadClickListener onNotificationReadClickListener;

    public NotificationsListAdapter(Context context, @DisplayDate DateTimeFormatter dateFormatter) {
        this.context = context;
        this.dateFormatter = dateFormatter;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Any view type other than ITEM_TYPE gets the footer layout.
        if (viewType == ITEM_TYPE) {
            View row = LayoutInflater.from(parent.getContext()).inflate(R.layout.shipment_notifications_item, parent, false);
            return new ItemViewHolder(row);
        } else {
            View row = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_footer_notifications, parent, false);
            return new FooterViewHolder(row);
        }
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        if (holder instanceof ItemViewHolder) {
            ItemViewHolder itemViewHolder = (ItemViewHolder) holder;
            itemViewHolder.type.translate(getItem(position).translateType());

            // The date reads as today when its year, month and day all match the current ones, and
            // as yesterday when they match the day before now. Anything older is printed with the
            // injected formatter. For example, at half past midnight a notification from a quarter
            // to midnight shows yesterday, even though it is under an hour old.
            if (getItem(position).date().getYear() == new DateTime().getYear()
                    && getItem(position).date().getMonthOfYear() == new DateTime().getMonthOfYear()
                    && getItem(position).date().getDayOfMonth() == new DateTime().getDayOfMonth()) {
                itemViewHolder.date.translate(R.string.notifications_today);

            } else if (getItem(position).date().getYear() == new DateTime().minusDays(1).getYear()
                    && getItem(position).date().getMonthOfYear() == new DateTime().minusDays(1).getMonthOfYear()
                    && getItem(position).date().getDayOfMonth() == new DateTime().minusDays(1).getDayOfMonth()) {
                itemViewHolder.date.translate(R.string.notifications_yesterday);

            } else {
                itemViewHolder.date.setText(dateFormatter.print(getItem(position).date()));
            }
            itemViewHolder.message.setText(getItem(position).message());

            // Read rows get a white background and unread rows the unread colour. The mark button
            // label below flips the same way, offering mark as unread on read rows.
            itemViewHolder.notification.setBackgroundColor(context.getResources().getColor(getItem(position).isRead() ? R.color.colorWhite : R.color.notifications_unread_row_color));
            // The lambdas capture the bound position and call getItem only when tapped, so they
            // report whichever notification sits at that index at tap time.
            itemViewHolder.notification.setOnClickListener(v -> onNotificationClickListener.onClick(getItem(position)));
            itemViewHolder.delete.setOnClickListener(v -> deleteItem(holder, position));

            itemViewHolder.markAsRead.translate(getItem(position).isRead() ? R.string.mark_as_unread : R.string.mark_as_read);
            itemViewHolder.markAsRead.setOnClickListener(v -> onNotificationReadClickListener.onClick(getItem(position)));
        }
    }

    private void deleteItem(ViewHolder holder, int position) {
        // The row slides out over 500 ms. The delete listener is posted to run after that same
        // duration, so it fires once the slide has played out, with the item then at the captured
        // position.
        Animation anim = AnimationUtils.loadAnimation(context, R.anim.transition_right_to_left);
        anim.setDuration(500);
        holder.itemView.startAnimation(anim);
        new Handler().postDelayed(() -> onNotificationDeleteClickListener.onClick(getItem(position)), anim.getDuration());
    }

    @Override
    public int getItemCount() {
        // Before setList the list is null, so the exception is caught and zero rows are reported.
        // Otherwise the extra one counts the footer, so an empty list still shows the footer
        // alone.
        try {
            return list.size() + 1;
        } catch (Exception e) {
            Log.e("TAG", "Exception");
            return 0;
        }
    }

    /**
     * Valid only for positions below the list size; the footer position has no notification behind
     * it.
     */
    public Notification getItem(int idx) {
        return list.get(idx);
    }

    public void setList(List<Notification> list) {
        // The adapter keeps the caller's list object itself and redraws all rows.
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        // With three notifications, positions 0 to 2 are items and position 3 is the footer.
        if (position < list.size()) {
            return ITEM_TYPE;
        } else {
            return FOOTER_TYPE;
        }
    }

    public void setOnNotificationClickListener(OnNotificationClickListener onNotificationClickListener) {
        this.onNotificationClickListener = onNotificationClickListener;
    }

    public void setOnNotificationDeleteClickListener(OnNotificationDeleteClickListener onNotificationDeleteClickListener) {
        this.onNotificationDeleteClickListener = onNotificationDeleteClickListener;
    }

    public void setOnNotificationReadClickListener(OnNotificationReadClickListener onNotificationReadClickListener) {
        this.onNotificationReadClickListener = onNotificationReadClickListener;
    }

    public interface OnNotificationClickListener {
        void onClick(Notification notification);
    }

    public interface OnNotificationDeleteClickListener {
        void onClick(Notification notification);
    }

    public interface OnNotificationReadClickListener {
        void onClick(Notification notification);
    }

    /**
     * Common base type, so onCreateViewHolder can return either kind of row holder.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        public ViewHolder(View view) {
            super(view);
        }
    }

    /**
     * Row holder for one notification; ButterKnife fills its view fields in the constructor.
     */
    public class ItemViewHolder extends ViewHolder implements Extension {
        @BindView(R.id.type)
        TranslatableTV type;

        @BindView(R.id.date)
        TranslatableTV date;

        @BindView(R.id.message)
        TranslatableTV message;

        @BindView(R.id.delete_button)
        TranslatableTV delete;

        @BindView(R.id.mark_as_read_button)
        TranslatableTV markAsRead;

        /**
         * The row area that takes the read or unread colour and handles the row click.
         */
        @BindView(R.id.notification)
        public LinearLayout notification;

        @BindView(R.id.background)
        LinearLayout background;

        public ItemViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        /**
         * The swipe helper reads this as the width of the action area revealed when the row is
         * pulled aside. It is the combined width of the mark and delete buttons, so both are fully
         * shown.
         */
        @Override
        public float getActionWidth() {
            return markAsRead.getWidth() + delete.getWidth();
        }

    }

    /**
     * Holder for the single footer row; it has no bound fields.
     */
    public class FooterViewHolder extends ViewHolder {
        public FooterViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
