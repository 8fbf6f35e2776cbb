package qualetec.lanvomex.horoscope.calendar.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;
import static start.Phone.waitFor;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.prefs.SharedPrefs;
import start.Phone;
import stubserver.PNotesModule;
import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class old_notiTest {

    /** The old posts list comes from the server (getpost.php), newest first; a tapped post opens the post view with its uid. */
    @Test
    public void listsOldPostsAndOpensOne() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        new SharedPrefs().setString(context, "color_codee", "#990100");
        StubServer server = StubServer.start();
        PNotesModule.addPost(server, "Makar Sankranti", "", "<p>Kite day</p>");
        PNotesModule.Post holi = PNotesModule.addPost(server, "Holi", "", "<p>Festival of colours</p>");

        old_noti list = Robolectric.buildActivity(old_noti.class).setup().get();
        waitFor(() -> list.items.size() >= 2);
        assertEquals(2, list.adapter.getCount());

        list.getListView().performItemClick(list.adapter.getView(0, null, list.getListView()), 0, 0);
        Intent open = shadowOf(list).getNextStartedActivity();
        assertEquals(notiview_Activity.class.getName(), open.getComponent().getClassName());
        assertEquals(holi.uid, open.getIntExtra("idd", 0));
        assertEquals("Holi", open.getStringExtra("title"));
    }

    /** A newest post that cannot be read (it has no picture) is not counted as loaded, so the empty list asks for no next page. */
    @Test
    public void unreadableNewestPostAsksForNoNextPage() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        new SharedPrefs().setString(context, "color_codee", "#990100");
        StubServer server = StubServer.start();
        PNotesModule.addPost(server, "Holi", null, "<p>Festival of colours</p>");
        long asked = server.requests().stream().filter(r -> r.path.endsWith("getpost.php")).count();

        old_noti list = Robolectric.buildActivity(old_noti.class).setup().get();
        waitFor(() -> server.requests().stream().filter(r -> r.path.endsWith("getpost.php")).count() > asked);
        waitFor(() -> !list.getSwipeRefresh().isRefreshing());
        Phone.layout(list.getWindow().getDecorView());
        assertEquals(0, list.getListView().getFooterViewsCount());
    }

    /** The next page (the posts after the first ten, with an ad row), and a refresh's first page, are parsed off the UI thread but join the list's rows on it, with the list told. */
    @Test
    public void nextPageAndRefreshJoinTheRowsOnTheUiThread() throws Exception {
        new SharedPrefs().setString(RuntimeEnvironment.getApplication(), "color_codee", "#990100");
        StubServer server = StubServer.start();
        for (int i = 1; i <= 12; i++) PNotesModule.addPost(server, "Post " + i, "https://img.example/p" + i + ".png", "<p>" + i + "</p>");
        old_noti list = Robolectric.buildActivity(old_noti.class).setup().get();
        waitFor(() -> list.items.size() >= 10);
        int firstPage = list.items.size();
        Thread page = new app.callbacks.WorkerThread(list, new app.calendar.ui.ActivityMessageHandler(2, list, Looper.getMainLooper()), 5);
        page.start();
        page.join();
        // A list whose adapter counts other rows than it was told of throws on its next layout
        assertEquals(list.getListView().getCount(), list.adapter.getCount());
        waitFor(() -> list.items.size() > firstPage);

        // A pull to refresh (the list cleared and told, as onRefresh does) refetches the first page the same way
        list.pageIndex = 0;
        list.totalPages = 0;
        list.items.clear();
        list.adapter.notifyDataSetChanged();
        Thread refresh = new app.calendar.ui.NewsFetchThread(list, new app.callbacks.UiMessageHandler(list, Looper.getMainLooper(), 3), 1);
        refresh.start();
        refresh.join();
        assertEquals(list.getListView().getCount(), list.adapter.getCount());
        waitFor(() -> list.items.size() >= 10);
    }
}
