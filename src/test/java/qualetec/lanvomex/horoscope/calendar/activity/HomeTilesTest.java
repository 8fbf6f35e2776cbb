package qualetec.lanvomex.horoscope.calendar.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.NetworkCapabilities;

import java.io.File;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;

import adapter.MainListAdapter3;
import app.items.Avatar;
import app.items.Section;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import qualetec.lanvomex.horoscope.calendar.R;
import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class HomeTilesTest {
    private static final String A = "qualetec.lanvomex.horoscope.calendar.activity.";

    /** Each home tile's entry screen; the content tiles open theirs once their pack (files/data/FOLDER) is there. */
    private static final Map<String, String> SCREEN = new HashMap<>();
    private static final Map<String, String> PACK = new HashMap<>();
    static {
        String[][] rows = {
            {"diya_store_btn_img", "com.brinoria.diya_library.activity.DiyaLibLauncherActivity"},
            {"new_design_homam", "com.brinoria.homam_services.activity.Homam_Splashscreen"},
            {"pdf_store_icon", "brinoria.pdf.store.library.MainProductView"},
            {"jothidar_iconn", "qualetec.lanvomex.horoscope.calendar.progithar.progithar_main"},
            {"prohiter_iconn", "qualetec.lanvomex.horoscope.calendar.progithar.progithar_main"},
            {"vasthu_iconn", "qualetec.lanvomex.horoscope.calendar.progithar.progithar_main"},
            {"number_iconn", "qualetec.lanvomex.horoscope.calendar.progithar.progithar_main"},
            {"subanikalchi_hindi", A + "MainFestival"}, {"viratha_icon", A + "MainViratha"},
            {"vivaah_shubh_muhoortt_din", A + "MainMoogurtham"}, {"grh_pravesh_muhoort", A + "OtherMoogurthams"},
            {"vaahan_muhoort", A + "OtherMoogurthams"}, {"kuru", A + "MainPalan"}, {"sani", A + "MainPalan"},
            {"raghu_kethu", A + "MainPalan"}, {"lizard_palan", A + "PalliPalangalActivity"},
            {"dream_phal_icon", A + "DreamPalangalActivity"}, {"history_img", A + "MainEvent"},
            {"kathaikal_icon", A + "MainStory"}, {"hindi_quotes_icon", A + "QuotesActivity"}, {"noti_icon", A + "Noti_Mark"},
            {"old_notii", A + "old_noti"}, {"kraka_icon", A + "MainOra"}, {"ragu_icon", A + "MainKalangal"},
            {"pancha_icon", A + "MainPanchagam"}, {"kari_icon", A + "MainOthers"}, {"baby_name_home", A + "BabyNameActivity"},
            {"other_services", A + "SmartTools"}, {"notes_icon", A + "NotsList_Fragment"},
        };
        for (String[] r : rows) SCREEN.put(r[0], r[1]);
        String[][] pooja = {{"aarti_image_1", "aarthi"}, {"bajan_image_2", "bajan"}, {"book_image_3", "stotram"},
            {"chalisa_image_4", "chalisa"}, {"kavach_image_8", "Kavcham"}, {"vrat_katha_image_7", "vratkatha"},
            {"god_image_5", "aboutgod"}, {"mantra_image_6", "mantra"}};
        String[][] spirit = {{"rudraksh_img", "rudrksha"}, {"rashi_stone_img", "rashi_ratan"}, {"yantra_img", "yantra"},
            {"navagrah_img", "navagrah"}, {"birth_day_phal_img", "birthday"}, {"numerology_img", "ankjothish"},
            {"lanvomex_img", "lanvomex"}};
        for (String[] r : pooja) { SCREEN.put(r[0], A + "PoojaPaathActivity"); PACK.put(r[0], r[1]); }
        for (String[] r : spirit) { SCREEN.put(r[0], A + "SpirtualityActivity"); PACK.put(r[0], r[1]); }
    }

    private static boolean inBuild(String name) {
        try { Class.forName(name); return true; } catch (ClassNotFoundException e) { return false; }
    }

    /** Every home tile whose screen is in the build opens it. */
    @Test
    public void eachTileOpensItsPartsScreen() throws Exception {
        StubServer.start();
        MainSplashTest.network(NetworkCapabilities.TRANSPORT_WIFI);
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        MainListAdapter3 tiles = (MainListAdapter3) home.getItemsRecyclerView().getAdapter();
        int opened = 0;
        for (Section section : tiles.getItems()) {
            java.util.List<Avatar> all = new java.util.ArrayList<>(section.items);
            if (section.extraItems != null) all.addAll(section.extraItems);
            for (Avatar tile : all) {
                String screen = SCREEN.get(tile.getIcon());
                if (screen == null || !inBuild(screen)) continue;
                if (PACK.containsKey(tile.getIcon())) {
                    File pack = new File(home.getFilesDir(), "data/" + PACK.get(tile.getIcon()));
                    pack.mkdirs();
                    Files.write(new File(pack, "1.txt").toPath(), new byte[] {'1'});
                }
                shadowOf(home).clearNextStartedActivities();
                tiles.getItemListener().onItemClick(tile.getIcon(), tile.getColor());
                Intent next = shadowOf(home).getNextStartedActivity();
                assertNotNull(tile.getIcon(), next);
                assertEquals(tile.getIcon(), screen, next.getComponent().getClassName());
                opened++;
            }
        }
        System.out.println("home tiles opened: " + opened);

        // A tap on a tile's picture reaches the tile's card, which takes the click.
        android.view.ViewGroup grid = home.getItemsRecyclerView().findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.recycler_view_list);
        android.view.View picture = Screens.all(grid.getChildAt(0), android.widget.ImageView.class).get(0);
        while (!picture.hasOnClickListeners()) picture = (android.view.View) picture.getParent();
        shadowOf(home).clearNextStartedActivities();
        picture.performClick();
        assertEquals(SCREEN.get(tiles.getItems().get(0).items.get(0).getIcon()), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }
}
