/*
 * Drives the notification features through a running MainActivity under Robolectric. Each test
 * starts the app with MainShell and, except the deep-link test, follows BoL 218334560. It then
 * either works the notification centre opened from the toolbar bell, or sends the app's push
 * broadcasts and checks the system notification, the unread count and the screens these lead to.
 * MainShell.waitFor and MainShell.text poll until the UI has caught up with the server calls.
 * @Before resets the app's static refresh flags and @After stops StandInServer, so every test sees
 * a fresh process.
 */
package com.brarimex.trackandtrace;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.brarimex.trackandtrace.ui.DeepLinkActivity;
import com.brarimex.trackandtrace.ui.bolDetails.BolDetailFragment;
import com.brarimex.trackandtrace.ui.containerDetails.ContainerDetailFragment;
import com.brarimex.trackandtrace.ui.main.MainActivity;
import com.brarimex.trackandtrace.ui.notifications.NotificationsFragment;
import com.brarimex.trackandtrace.ui.schedules.SchedulesFragment;
import com.google.android.material.tabs.TabLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import standin.StandInServer;

/**
 * Notification jobs (J38-J41) through the running app: the notification centre opened from the
 * toolbar bell, and pushes delivered to the app's Appboy receiver, against the stand-in back end.
 */
@RunWith(RobolectricTestRunner.class)
public class NotificationJobsTest {

    /**
     * Runs before every test. The flags live on TrackAndTraceApp as statics, so a true value left
     * by an earlier test in the same JVM would keep the refresh it guards from running again.
     */
    @Before
    public void freshProcess() {
        // Once-per-process refresh flags of the app; each test is a new app start.
        TrackAndTraceApp.notificationsRefreshed = false;
        TrackAndTraceApp.followedItemsRefreshed = false;
    }

    @After
    public void stopServer() {
        // Runs after every test, even a failed one, so the next test never meets a server left
        // over from this one.
        StandInServer.stop();
    }

    /** J38: the bell opens the centre, which refreshes the followed items' notifications; filter, search, read, delete, open. */
    @Test
    public void notificationCentre() throws Exception {
        MainActivity main = MainShell.start();
        MainShell.follow(main, "218334560");
        View bol = MainShell.current(main).getView();
        ((TabLayout) bol.findViewById(R.id.tabs)).getTabAt(1).select();
        View container = MainShell.text(bol, "MCPU1234565 ", true);
        ((RecyclerView) bol.findViewById(R.id.containers_list)).findContainingItemView(container).performClick();
        View follow = MainShell.screen(main, ContainerDetailFragment.class).getView().findViewById(R.id.follow_unfollow);
        // The button is first waited for until shown. Its selected state is then taken as the sign
        // that the follow has gone through.
        MainShell.waitFor("the container's follow button", follow::isShown);
        follow.performClick();
        MainShell.waitFor("the container followed", follow::isSelected);

        Toolbar toolbar = MainShell.current(main).getView().findViewById(R.id.toolbar);
        // The bell is the menu item's action view, so it is clicked directly as a view.
        toolbar.getMenu().findItem(R.id.action_notifications).getActionView().performClick();
        View centre = MainShell.screen(main, NotificationsFragment.class).getView();
        String departed = "Shipment 218334560 departed from Rotterdam.";
        String moved = "The arrival of container MCPU1234565 moved by one day.";
        // Seeing both messages shows the centre lists notifications for the BoL and for the
        // container followed above. That gives the filter and the search one row to keep and one
        // to drop.
        MainShell.text(centre, departed);
        MainShell.text(centre, moved);

        centre.findViewById(R.id.spinner).performClick();
        // Robolectric records the spinner's dropdown as the application's latest popup window, and
        // its content view is the ListView of filter rows.
        ListView filters = (ListView) shadowOf(main.getApplication()).getLatestPopupWindow().getContentView();
        // Position 1 is the ETA filter: the departure message disappears while the ETA message
        // stays.
        filters.performItemClick(null, 1, 1);
        MainShell.waitFor("the ETA filter", () -> !MainShell.texts(centre).contains(departed));
        MainShell.text(centre, moved);

        centre.findViewById(R.id.spinner).performClick();
        filters = (ListView) shadowOf(main.getApplication()).getLatestPopupWindow().getContentView();
        // Position 0 brings back the unfiltered list, shown by the departure message returning.
        filters.performItemClick(null, 0, 0);
        MainShell.text(centre, departed);

        // The field gets focus before the text is set, as a user's tap would give it. The query
        // MCPU hides the departure message.
        centre.findViewById(R.id.search).requestFocus();
        ((EditText) centre.findViewById(R.id.search)).setText("MCPU");
        MainShell.waitFor("the search result", () -> !MainShell.texts(centre).contains(departed));
        centre.findViewById(R.id.icon_clear_search).performClick();
        MainShell.text(centre, departed);

        RecyclerView list = centre.findViewById(R.id.list);
        View row = list.findContainingItemView(MainShell.text(centre, moved));
        row.findViewById(R.id.mark_as_read_button).performClick();
        // row is reassigned below, so a final copy is captured for the lambda. The check accepts
        // either this old row view or whatever view now holds the message, since the list may
        // rebind the row to a different view once it is marked read.
        View read = row;
        MainShell.waitFor("read", () -> MainShell.texts(read).contains("Mark as unread")
                || MainShell.texts(list.findContainingItemView(find(centre, moved))).contains("Mark as unread"));

        // The row is looked up again, because after the read change its earlier view may no longer
        // hold this message.
        row = list.findContainingItemView(MainShell.text(centre, moved));
        row.findViewById(R.id.delete_button).performClick();
        // The removal confirmation is searched from the window's decor view because it is not
        // inside the centre's view.
        MainShell.text(main.getWindow().getDecorView(), "Notification removed");
        MainShell.waitFor("the deleted row gone", () -> !MainShell.texts(centre).contains(moved));

        // Tapping the remaining departure notification opens BolDetailFragment for 218334560.
        list.findContainingItemView(MainShell.text(centre, departed)).findViewById(R.id.notification).performClick();
        View detail = MainShell.screen(main, BolDetailFragment.class).getView();
        MainShell.text(detail, "B/L 218334560");
    }

    /** J38: after a search is cleared, tapping the field and typing searches again. */
    @Test
    public void searchAgainAfterClearing() throws Exception {
        MainActivity main = MainShell.start();
        MainShell.follow(main, "218334560");
        Toolbar toolbar = MainShell.current(main).getView().findViewById(R.id.toolbar);
        toolbar.getMenu().findItem(R.id.action_notifications).getActionView().performClick();
        View centre = MainShell.screen(main, NotificationsFragment.class).getView();
        String departed = "Shipment 218334560 departed from Rotterdam.";
        MainShell.text(centre, departed);
        EditText search = centre.findViewById(R.id.search);

        search.requestFocus();
        search.setText("MCPU");
        MainShell.waitFor("the search result", () -> !MainShell.texts(centre).contains(departed));
        centre.findViewById(R.id.icon_clear_search).performClick();
        MainShell.text(centre, departed);

        // A second search on the same field after clearing. MCPU1 must hide the departure message
        // again, proving that a clear does not leave the field inert.
        search.requestFocus();
        search.setText("MCPU1");
        MainShell.waitFor("the second search result", () -> !MainShell.texts(centre).contains(departed));
    }

    /**
     * Lets the waitFor lambda in notificationCentre call MainShell.text without a checked
     * exception: an InterruptedException becomes an AssertionError and fails the test.
     */
    private static View find(View root, String text) {
        try {
            return MainShell.text(root, text);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    /** A push of the given type for the followed BoL, as the Appboy SDK broadcasts it. */
    private static void push(Context context, String type) {
        // The payload travels as a Bundle under the extra key "extra" of a broadcast limited to
        // the app's own package. Its userMessage is the text the posted notification shows, as
        // pushPostsNotificationAndUpdatesBadge asserts.
        Bundle extra = new Bundle();
        extra.putString("type", type);
        extra.putString("itemId", "218334560");
        extra.putString("itemType", "BOL");
        extra.putString("userMessage", "Shipment 218334560 departed from Rotterdam.");
        extra.putString("newEtaLocal", "2026-12-24T08:00:00");
        context.sendBroadcast(new Intent(context.getPackageName() + ".intent.APPBOY_PUSH_RECEIVED")
                .setPackage(context.getPackageName())
                .putExtra("extra", extra));
    }

    /** J39: a push for a followed BoL posts a system notification and updates the unread count. */
    @Test
    public void pushPostsNotificationAndUpdatesBadge() throws Exception {
        MainActivity main = MainShell.start();
        MainShell.follow(main, "218334560");
        Application app = main.getApplication();

        push(app, "shipment_departure");

        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // The system notification and the unread count are waited for separately, as each appears
        // in its own time. The count is read from MainActivity as a String, so one unread is
        // compared as "1".
        MainShell.waitFor("the system notification", () -> shadowOf(manager).getAllNotifications().size() == 1);
        MainShell.waitFor("the unread count", () -> "1".equals(main.getNumberOfNotifications()));
        Notification posted = shadowOf(manager).getAllNotifications().get(0);
        assertEquals("Shipment 218334560 departed from Rotterdam.",
                shadowOf(posted).getContentText().toString());
    }

    /** J40: tapping the posted notification opens MainActivity on the BoL's detail. */
    @Test
    public void tappingNotificationOpensDetail() throws Exception {
        MainActivity main = MainShell.start();
        MainShell.follow(main, "218334560");
        Application app = main.getApplication();
        push(app, "eta_change");
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        MainShell.waitFor("the system notification", () -> shadowOf(manager).getAllNotifications().size() == 1);

        // contentIntent is a PendingIntent; its Robolectric shadow returns the Intent saved in it.
        // Building a new MainActivity from that Intent plays the part of the user's tap.
        Intent tap = shadowOf(shadowOf(manager).getAllNotifications().get(0).contentIntent).getSavedIntent();
        MainActivity opened = Robolectric.buildActivity(MainActivity.class, tap).setup().get();

        View detail = MainShell.screen(opened, BolDetailFragment.class).getView();
        MainShell.text(detail, "B/L 218334560");
    }

    /** J41: an opened push starts the app's main deep link, which shows the screen of the push's uri. */
    @Test
    public void openedPushStartsMainDeepLink() throws Exception {
        MainActivity main = MainShell.start();
        Application app = main.getApplication();

        // No item is followed here: only the uri extra, the schedules deep link, decides where the
        // opened push leads.
        app.sendBroadcast(new Intent(app.getPackageName() + ".intent.APPBOY_NOTIFICATION_OPENED")
                .setPackage(app.getPackageName())
                .putExtra("uri", app.getString(R.string.schedules_deeplink)));

        // A one-element array lets the lambda keep the Intent it polled. getNextStartedActivity
        // removes it from the queue, so it could not be fetched a second time.
        Intent[] started = new Intent[1];
        MainShell.waitFor("the deep link", () -> (started[0] = shadowOf(app).getNextStartedActivity()) != null);
        assertEquals(Intent.ACTION_VIEW, started[0].getAction());
        Uri link = started[0].getData();
        // The receiver does not open the uri itself. It starts ACTION_VIEW on a /main link on the
        // branch host, with FLAG_ACTIVITY_NEW_TASK, which Android requires when an activity is
        // started from outside an activity.
        assertEquals("/main", link.getPath());
        assertEquals(app.getString(R.string.branch_host), link.getHost());
        assertTrue((started[0].getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
        // DeepLinkActivity handles that link and starts MainActivity. Building MainActivity from
        // that Intent must show SchedulesFragment, the screen the broadcast's uri named.
        Robolectric.buildActivity(DeepLinkActivity.class, started[0]).setup();
        Intent opened = StartupSteps.nextStarted(MainActivity.class);
        MainShell.screen(Robolectric.buildActivity(MainActivity.class, opened).setup().get(), SchedulesFragment.class);
    }
}
