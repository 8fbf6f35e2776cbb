package qualetec.lanvomex.horoscope.calendar.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.NetworkCapabilities;
import android.widget.ListView;

import app.prefs.SharedPrefs;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import qualetec.lanvomex.horoscope.calendar.R;
import stubserver.ContentModule;
import stubserver.StubServer;
import start.Phone;

@RunWith(RobolectricTestRunner.class)
public class MainStoryTest {

    /** The categories come from the server; a category lists its articles; an article opens in the pager. */
    @Test
    public void categoryArticlesOpenInThePager() throws Exception {
        StubServer server = StubServer.start();
        MainSplashTest.network(NetworkCapabilities.TRANSPORT_WIFI);
        ContentModule.addCategory(server, "3", "Folk tales", "2");
        ContentModule.addArticle(server, "11", "3", "Folk tales", "The crow", "<p>crow</p>");
        ContentModule.addArticle(server, "12", "3", "Folk tales", "The fox", "<p>fox</p>");
        new SharedPrefs().setString(RuntimeEnvironment.getApplication(), "fess_title", "कहानियाँ");
        new SharedPrefs().setString(RuntimeEnvironment.getApplication(), "color_codee", "#884400");

        MainStory main = Robolectric.buildActivity(MainStory.class).setup().get();
        Screens.tapRow(main.binding.recyclerView, 0);
        Intent sub = shadowOf(main).getNextStartedActivity();
        assertEquals(SubStory.class.getName(), sub.getComponent().getClassName());

        SubStory list = Robolectric.buildActivity(SubStory.class, sub).setup().get();
        ListView rows = list.findViewById(R.id.listView1);
        Phone.waitFor(() -> rows.getAdapter().getCount() == 2);
        Phone.layout(rows);
        Phone.tap(rows, "The fox");
        Intent view = shadowOf(list).getNextStartedActivity();
        assertEquals(MainStoryView.class.getName(), view.getComponent().getClassName());

        MainStoryView pager = Robolectric.buildActivity(MainStoryView.class, view).setup().get();
        Phone.waitFor(() -> pager.getFragments().size() == 2);
        Phone.waitFor(() -> Screens.all(pager.getWindow().getDecorView(), android.widget.TextView.class).stream()
                .anyMatch(t -> "The fox".contentEquals(t.getText())));
    }
}
