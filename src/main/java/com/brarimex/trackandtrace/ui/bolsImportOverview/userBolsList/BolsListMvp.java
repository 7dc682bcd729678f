/*
 * Declares the two halves of a model-view-presenter pair for a list screen of bills of lading,
 * followed items, and pending SI and VGM tasks. The Presenter receives user actions and paging
 * requests: clicks, follow and unfollow, mute, filter, refresh and share. The View receives what
 * to render: loading states, lists with a start position, error messages, counters and share
 * requests. Both extend the base contracts in BaseMvp, so any implementation must also satisfy
 * those. No state lives here, and implementations decide what each call does.
 */
package com.brarimex.trackandtrace.ui.bolsImportOverview.userBolsList;

import android.graphics.Bitmap;

import com.brarimex.trackandtrace.data.model.BillOfLadingGT;
import com.brarimex.trackandtrace.data.model.Container;
import com.brarimex.trackandtrace.data.model.ItemFollowed;
import com.brarimex.trackandtrace.data.model.PendingTaskSI;
import com.brarimex.trackandtrace.data.model.PendingTaskVGM;
import com.brarimex.trackandtrace.data.model.TransportPlan;
import com.brarimex.trackandtrace.ui.BaseMvp;
import com.brarimex.trackandtrace.ui.bolsImportOverview.BolViewType;
import com.brarimex.trackandtrace.ui.shipments.DateFilterType;

import java.io.File;
import java.util.List;

public interface BolsListMvp {

    /**
     * Methods the presenter calls to drive the screen. Each list method hands over a whole list
     * plus an Integer start position. The error methods take no arguments, so each one only says
     * which failure to show.
     */
    interface View extends BaseMvp.View {

        void showDataLoading(Boolean loading);

        void showFragmentLoading(Boolean loading);

        void initNoBolsMessage();

        void showClickShare();

        void showEmpty();

        void showBols(List<BillOfLadingGT> bolsList, Integer startPosition);

        void showFollowedItems(List<ItemFollowed> itemFollowedList, Integer startPosition);

        void showFollow();

        void showFollowBolError();

        void showUnfollow(ItemFollowed bol);

        void showMute(boolean mute);

        void showMuteError(boolean mute);

        void showRemoveBolsError();

        void showErrorBols();

        void showNoConnectionError();

        void showErrorPendingVGM();

        void showErrorPendingSI();

        void openBol(BillOfLadingGT billOfLadingGT);

        void openItemFollowed(ItemFollowed itemFollowed);

        void showShareError();

        void setPendingTasksCounter(int numberOfPendingSI, int numberOfPendingVGM);

        void jumpToPosition(int position);

        void setSpinnerPosition(int position);

        void closeOpenedItems();

        void setNumberOfPendingSILoaded(int sizeSI);

        void setNumberOfBolsLoaded(int numberOfBolsLoaded);

        void onItemsLoadComplete();

        /**
         * The four generateBitmap overloads are chosen by the static type of the argument. A call
         * with a bare null literal is ambiguous and does not compile, so it must be cast to one
         * item type.
         */
        Bitmap generateBitmap(BillOfLadingGT billOfLadingGT);

        Bitmap generateBitmap(PendingTaskSI shipment);

        Bitmap generateBitmap(PendingTaskVGM shipment);

        void showPendingVGM(List<PendingTaskVGM> pendingTasksSI, Integer startPosition);

        void showPendingSI(List<PendingTaskSI> pendingTasksSI, Integer startPosition);

        void share(String msgToShare, File tempFile, String imageFormat);

        Bitmap generateBitmap(ItemFollowed followedItem);

        void sharePendingSI(String msgToShare, File tempFile);

        void sharePendingVGM(String msgToShare, File tempFile);

        void showSeparator(int position);
    }

    /**
     * Actions the view forwards. clickShare and create are overloaded, the getMore calls take an
     * int lastPosition, and getNewUserBols takes a DateFilterType while the other getNew calls
     * take none.
     */
    interface Presenter extends BaseMvp.Presenter {

        void clearSubscriptions();

        void clickBol(BillOfLadingGT billOfLadingGT);

        void getNewUserBols(DateFilterType dateFilterType);

        void getMoreUserBols(int lastPosition);

        void getMorePendingTaskSi(int lastPosition);

        void getMorePendingTaskVGM(int lastPosition);

        void getNewPendingSITasks();

        void getNewPendingVGMTasks();

        void followBol(BillOfLadingGT billOfLadingGT);

        void followUnfollowTransportPlan(TransportPlan transportPlan);

        void followUnfollowContainer(Container container);

        void unfollow(BillOfLadingGT billOfLadingGT);

        void clickMuteUnmuteBol(BillOfLadingGT billOfLadingGT);

        void filterBols(BolViewType bolViewType, int position);

        void clickMuteUnmuteItem(ItemFollowed itemFollowed);

        void clickShare(BillOfLadingGT billOfLadingGT);

        void clickItemFollowed(ItemFollowed itemFollowed);

        /**
         * create has a second overload below without the filter index, so implementations must
         * handle both entry points.
         */
        void create(BolViewType bolViewType, int selectedBolFilterIndex);

        void clickRefresh();

        void deleteSavedNotificationForItem();

        void clickShare(PendingTaskSI pendingTask);

        void clickShare(PendingTaskVGM pendingTaskVGM);

        void filterFollowedItemsLocal(List<ItemFollowed> followedItemsList);

        void clickShare(ItemFollowed followedItem);

        void unfollowItem(ItemFollowed followedItem);

        void create(BolViewType bolViewType);
    }
}
