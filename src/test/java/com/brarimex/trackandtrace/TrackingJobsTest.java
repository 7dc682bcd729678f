package com.brarimex.trackandtrace;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.recyclerview.widget.RecyclerView;

import com.brarimex.trackandtrace.data.TrackingManager;
import com.brarimex.trackandtrace.data.model.TransportPlan;
import com.brarimex.trackandtrace.ui.bolDetails.BolDetailFragment;
import com.brarimex.trackandtrace.ui.bolsImportOverview.guestFollowedBols.GuestFollowedBolsFragment;
import com.brarimex.trackandtrace.ui.bolsImportOverview.search.SearchItemFragment;
import com.brarimex.trackandtrace.ui.bolsImportOverview.userBolsList.BolsListFragment;
import com.brarimex.trackandtrace.ui.bolsImportOverview.userBolsList.filters.FollowedBolsFilter;
import com.brarimex.trackandtrace.ui.containerDetails.ContainerDetailFragment;
import com.brarimex.trackandtrace.ui.main.MainActivity;
import com.brarimex.trackandtrace.ui.terminal.TerminalFragment;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonElement;

import java.util.function.Supplier;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * Tracking jobs of a guest (J30, J31, J32, J34, J35, J36) through the running app: from the launcher to
 * the Shipments tab of MainActivity, against the stand-in back end.
 */
@RunWith(RobolectricTestRunner.class)
public class TrackingJobsTest {

    @After
    public void stopServer() {
        StartupSteps.stopServer();
    }

    /** J30: a BoL number found by the track service opens its detail with the transport plan. */
    @Test
    public void trackBolNumberOpensBolDetail() throws Exception {
        MainActivity main = MainShell.start();

        MainShell.track(main, "218334560");

        View detail = MainShell.screen(main, BolDetailFragment.class).getView();
        MainShell.text(detail, "Yangshan Terminal Phase IV");
        assertTrue(MainShell.texts(detail).toString(), MainShell.texts(detail).containsAll(
                java.util.Arrays.asList("B/L 218334560", "Containers (2)")));
    }

    /** J30: a number the track service does not know goes to the search screen, which finds nothing. */
    @Test
    public void unknownNumberShowsNoResult() throws Exception {
        MainActivity main = MainShell.start();

        MainShell.track(main, "999999999");

        View search = MainShell.screen(main, SearchItemFragment.class).getView();
        MainShell.text(search, "No shipment found.");
        assertEquals("999999999", ((EditText) search.findViewById(R.id.search)).getText().toString());
    }

    /**
     * J31: a short text opens the search screen, where a number searched opens its detail; part of
     * a followed BoL number typed under "Search or add a shipment" lists it under its header.
     */
    @Test
    public void searchScreenFindsContainer() throws Exception {
        MainActivity main = MainShell.start();
        MainShell.track(main, "MCPU");
        View search = MainShell.screen(main, SearchItemFragment.class).getView();
        EditText field = search.findViewById(R.id.search);
        field.setText("218334560");
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        MainShell.screen(main, BolDetailFragment.class);
        MainShell.followShown(main);

        main = MainShell.launch();
        MainShell.screen(main, GuestFollowedBolsFragment.class).getView().findViewById(R.id.searh_bar).performClick();
        search = MainShell.screen(main, SearchItemFragment.class).getView();
        field = search.findViewById(R.id.search);
        field.setText("2183");
        MainShell.text(search, "B/L 218334560");
        assertEquals(java.util.Arrays.asList("Bills of lading", "B/L 218334560"),
                MainShell.texts(search.findViewById(R.id.followedItems)));

        field.setText("MCPU1234565");
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);

        View detail = MainShell.screen(main, ContainerDetailFragment.class).getView();
        MainShell.text(detail, "Container MCPU1234565");
    }

    /** J31: the followed items found by a typed text stay listed once when the followed items are stored again. */
    @Test
    public void searchListsFollowedItemsOnce() throws Exception {
        MainActivity main = MainShell.start();
        MainShell.follow(main, "218334560");
        main = MainShell.launch();
        MainShell.screen(main, GuestFollowedBolsFragment.class).getView().findViewById(R.id.searh_bar).performClick();
        View search = MainShell.screen(main, SearchItemFragment.class).getView();
        ((EditText) search.findViewById(R.id.search)).setText("2183");
        MainShell.text(search, "B/L 218334560");

        TrackingManager tracking = MoreSteps.component().trackingManager();
        tracking.putTransportPlan(tracking.getTransportPlan("218334560").take(1).toBlocking().first()).toBlocking().first();

        long end = System.currentTimeMillis() + 2000;
        MainShell.waitFor("a second result", () -> System.currentTimeMillis() > end
                || MainShell.texts(search.findViewById(R.id.followedItems)).size() > 2);
        assertEquals(java.util.Arrays.asList("Bills of lading", "B/L 218334560"),
                MainShell.texts(search.findViewById(R.id.followedItems)));
    }

    /** J34: the BoL detail lists its containers on the second tab, and a container opens its detail. */
    @Test
    public void bolDetailContainersTabOpensContainer() throws Exception {
        MainActivity main = MainShell.start();
        MainShell.track(main, "218334560");
        View detail = MainShell.screen(main, BolDetailFragment.class).getView();
        MainShell.text(detail, "Containers (2)");

        ((TabLayout) detail.findViewById(R.id.tabs)).getTabAt(1).select();
        View row = MainShell.text(detail, "MCPU2345670 ", true);
        ((RecyclerView) detail.findViewById(R.id.containers_list)).findContainingItemView(row).performClick();

        View container = MainShell.screen(main, ContainerDetailFragment.class).getView();
        MainShell.text(container, "Container MCPU2345670");
    }

    /** J35: following a container on its detail subscribes it at the back end and stores it followed. */
    @Test
    public void followContainerFromDetail() throws Exception {
        MainActivity main = MainShell.start();
        MainShell.track(main, "MCPU1234565");
        View detail = MainShell.screen(main, ContainerDetailFragment.class).getView();
        View follow = detail.findViewById(R.id.follow_unfollow);
        MainShell.waitFor("the follow button", follow::isShown);

        follow.performClick();

        MainShell.waitFor("followed", follow::isSelected);
        assertTrue(detail.findViewById(R.id.mute_unmute).isShown());
    }

    /** J32: a followed BoL is listed on Shipments, where it can be muted, shared and unfollowed. */
    @Test
    public void followedListMuteShareUnfollow() throws Exception {
        MainActivity main = MainShell.start();
        MainShell.follow(main, "218334560");

        main = MainShell.launch();
        BolsListFragment followed = MainShell.child(main, BolsListFragment.class);
        ((Spinner) followed.getView().findViewById(R.id.shipmentsFilter))
                .setSelection(FollowedBolsFilter.ALL.ordinal());
        View row = MainShell.text(followed.getView(), "B/L 218334560");
        RecyclerView list = followed.getView().findViewById(R.id.list);
        View card = list.findContainingItemView(row);

        card.findViewById(R.id.shipment_mute_unmute).performClick();
        MainShell.text(main.getWindow().getDecorView(), "Notifications turned off");

        card = list.findContainingItemView(MainShell.text(followed.getView(), "B/L 218334560"));
        card.findViewById(R.id.shipment_share).performClick();
        MainActivity host = main;
        MainShell.waitFor("the share chooser", () -> {
            Intent next = shadowOf(host.getApplication()).getNextStartedActivity();
            return next != null && Intent.ACTION_CHOOSER.equals(next.getAction());
        });

        card = list.findContainingItemView(MainShell.text(followed.getView(), "B/L 218334560"));
        MainShell.swipe(followed, list.getChildViewHolder(card));
        card.findViewById(R.id.shipments_unfollow).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.confirm_button).performClick();
        MainShell.text(followed.getView(), "You follow no shipments yet.");
    }

    /** J32: a followed BoL whose first container has only empty-container moves is listed with its route. */
    @Test
    public void followedBolWithOnlyEmptyMovesIsListed() throws Exception {
        StartupSteps.startServer("tracking.json", data -> {
            for (JsonElement location : data.getAsJsonArray("shipments").get(0).getAsJsonObject().getAsJsonArray("containers")
                    .get(0).getAsJsonObject().getAsJsonArray("locations")) {
                for (JsonElement event : location.getAsJsonObject().getAsJsonArray("events")) {
                    event.getAsJsonObject().addProperty("activity", "GATE-OUT-EMPTY");
                }
            }
        });
        MainActivity main = MainShell.launch();
        MainShell.follow(main, "218334560");

        main = MainShell.launch();
        BolsListFragment followed = MainShell.child(main, BolsListFragment.class);
        ((Spinner) followed.getView().findViewById(R.id.shipmentsFilter))
                .setSelection(FollowedBolsFilter.ALL.ordinal());
        View card = ((RecyclerView) followed.getView().findViewById(R.id.list))
                .findContainingItemView(MainShell.text(followed.getView(), "B/L 218334560"));
        MainShell.text(card, "Rotterdam, South Holland");
    }

    /** J36: the terminal named on the transport plan opens the terminal information. */
    @Test
    public void terminalLinkOpensTerminalInformation() throws Exception {
        MainActivity main = MainShell.start();
        MainShell.track(main, "218334560");
        View detail = MainShell.screen(main, BolDetailFragment.class).getView();

        MainShell.text(detail, "Yangshan Terminal Phase IV").performClick();

        View terminal = MainShell.screen(main, TerminalFragment.class).getView();
        MainShell.text(terminal, "Yangshan Terminal Phase IV");
        assertTrue(MainShell.texts(terminal).toString(), !terminal.findViewById(R.id.no_data_layout).isShown());
        MainShell.text(terminal, "Monday 00:00 - 23:59\n", true);
    }

    /** Rule of J34/J35: following needs the back end, so offline the detail says so and stays unfollowed. */
    @Test
    public void followOfflineShowsNoConnection() throws Exception {
        MainActivity main = MainShell.start();
        MainShell.track(main, "218334560");
        View detail = MainShell.screen(main, BolDetailFragment.class).getView();
        View follow = detail.findViewById(R.id.follow_unfollow);
        MainShell.waitFor("the follow button", follow::isShown);

        ConnectivityManager connectivity = (ConnectivityManager) main.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(connectivity).setActiveNetworkInfo(null);
        main.getApplication().sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        MainShell.waitFor("the offline alert", () -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().isShowing());
        follow.performClick();

        MainShell.text(main.getWindow().getDecorView(), main.getString(R.string.tracking_error_no_connection));
        assertFalse(follow.isSelected());
    }

    /** Rule of J34: unfollowing asks first; cancelling keeps the BoL followed. */
    @Test
    public void unfollowAsksFirst() throws Exception {
        MainActivity main = MainShell.start();
        MainShell.follow(main, "218334560");
        View follow = MainShell.current(main).getView().findViewById(R.id.follow_unfollow);

        follow.performClick();
        MainShell.text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Please confirm");
        ShadowDialog.getLatestDialog().findViewById(R.id.dismiss_button).performClick();

        assertTrue(follow.isSelected());
    }

    /**
     * Rule of J34: a tap on Follow subscribes and stores once; a later update of the stored configs
     * neither repeats it nor overwrites the plan stored since.
     */
    @Test
    public void followActsOnce() throws Exception {
        MainActivity main = MainShell.start();
        MainShell.follow(main, "218334560");
        TrackingManager tracking = MoreSteps.component().trackingManager();
        Supplier<TransportPlan> stored = () -> tracking.getTransportPlan("218334560").take(1).toBlocking().first();
        tracking.putTransportPlan(stored.get().toBuilder().isMuted(true).build()).toBlocking().first();

        MoreSteps.component().configManager().updateConfigs().toBlocking().first();

        long end = System.currentTimeMillis() + 2000;
        MainShell.waitFor("a second store", () -> System.currentTimeMillis() > end || !stored.get().isMuted());
        assertTrue(stored.get().isMuted());
    }

    /** Rule of J34 from a notification: a BoL the track service no longer knows shows the error with Retry. */
    @Test
    public void unknownBolDetailShowsError() throws Exception {
        MainActivity main = MainShell.start();
        Intent tap = MainActivity.getNotificationsIntent(main, "999999999", "BOL", true, "SHIPMENT_ETA");

        MainActivity opened = Robolectric.buildActivity(MainActivity.class, tap).setup().get();

        MainShell.screen(opened, BolDetailFragment.class);
        MainShell.text(opened.getWindow().getDecorView(), "No shipment or container found for 999999999");
    }
}
