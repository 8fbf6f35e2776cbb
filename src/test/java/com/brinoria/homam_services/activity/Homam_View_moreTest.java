package com.brinoria.homam_services.activity;

import static start.Phone.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brinoria.homam_services.R;

import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubserver.HomamModule;
import stubserver.StubServer;
import start.Phone;

@RunWith(RobolectricTestRunner.class)
public class Homam_View_moreTest {

    private static void layout(RecyclerView list) {
        list.measure(0, 0);
        list.layout(0, 0, 1000, 3000);
    }

    /** Search finds a service by name, its detail shows title and first plan, the heart keeps it as a favourite (signed out). */
    @Test
    public void searchOpensTheDetailAndTheHeartMakesAFavourite() throws Exception {
        StubServer.start();
        HomamModule.addService(Map.of("sid", "41", "services", "Ganesha Homam", "lang_title", "Ganesha Homam",
                "event_date", "12-01-2027", "place", "Chennai",
                "headings", List.of(Map.of("description_heading", "About", "description", "For new beginnings")),
                "plans", List.of(Map.of("a_id", "1", "description_plan", "Single", "amount", "1500"))));
        HomamModule.addService(Map.of("sid", "42", "services", "Lakshmi Homam", "lang_title", "Lakshmi Homam"));

        Phone.device();
        Homam_Home_screen home = Robolectric.buildActivity(Homam_Home_screen.class).setup().get();
        home.findViewById(R.id.searchcard).performClick();
        Intent opened = shadowOf(home).getNextStartedActivity();
        Homam_Services_search search = Robolectric.buildActivity(Homam_Services_search.class, opened).setup().get();
        RecyclerView grid = search.findViewById(R.id.searchrecycle);
        waitUntil(() -> grid.getAdapter() != null);
        int all = grid.getAdapter().getItemCount();
        assertTrue(all >= 2);
        ((EditText) search.findViewById(R.id.searchedit1)).setText("ganesha");
        search.findViewById(R.id.search_button).performClick();
        waitUntil(() -> grid.getAdapter().getItemCount() < all);
        assertEquals(1, grid.getAdapter().getItemCount());
        layout(grid);
        grid.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent detail = shadowOf(search).getNextStartedActivity();
        assertEquals(Homam_View_more.class.getName(), detail.getComponent().getClassName());
        ((EditText) search.findViewById(R.id.searchedit1)).setText("no such homam");
        search.findViewById(R.id.search_button).performClick();
        TextView warning = search.findViewById(R.id.warning_text);
        Phone.waitFor(() -> "Homam is not found".equals(warning.getText().toString()));
        assertFalse(grid.isShown()); // the old cards go with the list

        Homam_View_more more = Robolectric.buildActivity(Homam_View_more.class, detail).setup().get();
        waitUntil(() -> more.cardtext.getText().length() > 0);
        assertEquals("Ganesha Homam", more.cardtext.getText().toString());
        assertTrue(more.planamount.getText().toString().endsWith("1500"));
        assertEquals(1, more.tabs.getTabCount());
        more.bookticket.performClick(); // H2 -> H3/H4: its one plan is booked, signed out through the OTP screen
        assertEquals(Homam_Otp_activity.class.getName(), shadowOf(more).getNextStartedActivity().getComponent().getClassName());

        more.favourite.performClick();
        Homam_Favourite_homamservice favourites = Robolectric.buildActivity(Homam_Favourite_homamservice.class).setup().get();
        RecyclerView favList = favourites.findViewById(R.id.Favourite_recycle);
        waitUntil(() -> favList.getAdapter() != null && favList.getAdapter().getItemCount() > 0);
        assertEquals(1, favList.getAdapter().getItemCount());
    }

    /** Signed in, the heart on a search result toggles the favourite on the server and says so once. */
    @Test
    public void searchHeartSaysTheFavouriteOnce() throws Exception {
        StubServer.start();
        HomamModule.addService(Map.of("sid", "45", "services", "Navagraha Homam", "lang_title", "Navagraha Homam"));
        HomamModule.addService(Map.of("sid", "46", "services", "Sudarshana Homam", "lang_title", "Sudarshana Homam"));
        HomamModule.addService(Map.of("sid", "47", "services", "Chandi Homam", "lang_title", "Chandi Homam"));
        Phone.device();
        new com.brinoria.homam_services.Homam_SharedPreference().putString(
                org.robolectric.RuntimeEnvironment.getApplication(), "user_id", "901");

        Homam_Services_search search = Robolectric.buildActivity(Homam_Services_search.class).setup().get();
        RecyclerView grid = search.findViewById(R.id.searchrecycle);
        waitUntil(() -> grid.getAdapter() != null && grid.getAdapter().getItemCount() >= 3);
        layout(grid);
        int shown = org.robolectric.shadows.ShadowToast.shownToastCount();
        grid.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.favourite_flaot).performClick();
        waitUntil(() -> org.robolectric.shadows.ShadowToast.shownToastCount() > shown);
        assertEquals(shown + 1, org.robolectric.shadows.ShadowToast.shownToastCount());
        assertEquals("Added", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
    }
}
