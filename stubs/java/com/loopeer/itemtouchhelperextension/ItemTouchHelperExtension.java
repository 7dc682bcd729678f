// Stand-in for loopeer itemtouchhelperextension's ItemTouchHelperExtension, built on androidx's
// ItemTouchHelper. A swiped row stops at its Extension action width and stays open until
// closeOpened, which drops all open rows by detaching and re-attaching the helper.
package com.loopeer.itemtouchhelperextension;

import android.graphics.Canvas;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

public class ItemTouchHelperExtension extends ItemTouchHelper {

    private RecyclerView recyclerView;

    public ItemTouchHelperExtension(final Callback callback) {
        super(new ItemTouchHelper.Callback() {
            @Override
            public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
                return callback.getMovementFlags(recyclerView, viewHolder);
            }

            @Override
            public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
                return callback.onMove(recyclerView, viewHolder, target);
            }

            @Override
            public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
                callback.onSwiped(viewHolder, direction);
            }

            @Override
            public void onChildDraw(Canvas c, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder,
                    float dX, float dY, int actionState, boolean isCurrentlyActive) {
                if (viewHolder instanceof Extension) {
                    float actionWidth = ((Extension) viewHolder).getActionWidth();
                    dX = Math.max(-actionWidth, Math.min(actionWidth, dX));
                }
                callback.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
            }
        });
    }

    @Override
    public void attachToRecyclerView(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
        super.attachToRecyclerView(recyclerView);
    }

    public void closeOpened() {
        RecyclerView attached = recyclerView;
        attachToRecyclerView(null);
        attachToRecyclerView(attached);
    }

    public abstract static class Callback extends ItemTouchHelper.Callback {
    }
}
