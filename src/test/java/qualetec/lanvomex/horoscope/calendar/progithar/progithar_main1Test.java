package qualetec.lanvomex.horoscope.calendar.progithar;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import app.callbacks.ProfileFragment2;
import qualetec.lanvomex.horoscope.calendar.R;
import start.Phone;

@RunWith(RobolectricTestRunner.class)
public class progithar_main1Test {

    /** The saved-providers screen lists exactly the providers saved for this type. */
    @Test
    public void listsTheSavedProvidersOnly() throws Exception {
        String saved = Providers.register("1", "9000000041", "Astrologer Saved", "1", "11");
        Providers.register("1", "9000000042", "Astrologer Other", "1", "11");
        Providers.pref("progithar_type", "1");
        SQLiteDatabase db = RuntimeEnvironment.getApplication().openOrCreateDatabase("myDB1", Context.MODE_PRIVATE, null);
        db.execSQL("CREATE TABLE IF NOT EXISTS progithar_saved (uid integer NOT NULL PRIMARY KEY AUTOINCREMENT,id VARCHAR,types VARCHAR);");
        db.execSQL("INSERT INTO progithar_saved (id,types) values (?,?)", new Object[] {saved, "1"});

        progithar_main1 activity = Robolectric.buildActivity(progithar_main1.class).setup().get();
        ProfileFragment2 list = (ProfileFragment2) activity.getSupportFragmentManager().findFragmentById(R.id.container);
        Phone.waitUntil(() -> !list.getPlayers().isEmpty());
        List<String> names = new ArrayList<>();
        for (HashMap<String, Object> row : list.getPlayers()) names.add(String.valueOf(row.get("name")));
        assertEquals(List.of("Astrologer Saved"), names);
    }

    /** Turning the phone keeps one saved-providers list on the screen. */
    @Test
    public void rotationKeepsOneList() throws Exception {
        Providers.users();
        Providers.pref("progithar_type", "1");
        ActivityController<progithar_main1> screen = Robolectric.buildActivity(progithar_main1.class).setup();
        screen.recreate();
        screen.get().getSupportFragmentManager().executePendingTransactions();
        int lists = 0;
        for (androidx.fragment.app.Fragment f : screen.get().getSupportFragmentManager().getFragments())
            if (f instanceof ProfileFragment2) lists++;
        assertEquals(1, lists);
    }
}
