package qualetec.lanvomex.horoscope.calendar.progithar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import app.callbacks.ProfileFragment;
import app.callbacks.UserListFragment;
import app.search.dialog.SearchDialog;
import qualetec.lanvomex.horoscope.calendar.R;
import start.Phone;

@RunWith(RobolectricTestRunner.class)
public class progithar_mainTest {

    private static List<String> names(UserListFragment list) {
        List<String> names = new ArrayList<>();
        for (HashMap<String, Object> row : list.getPlayers()) names.add(String.valueOf(row.get("name")));
        return names;
    }

    /** The numerologists of every district are listed, but for one who hides all his information and with the
     *  number masked of one who hides his number; picking a district keeps its own; a row opens the detail. */
    @Test
    public void listsProvidersFiltersByDistrictAndOpensOne() throws Exception {
        String north = Providers.register("4", "9000000001", "Numerologist North", "1", "11");
        String south = Providers.register("4", "9000000002", "Numerologist South", "2", "21");
        String hidden = Providers.register("4", "9000000003", "Numerologist Hidden", "1", "12");
        Providers.users().get(north).put("is_dnd", "2");
        Providers.users().get(hidden).put("is_dnd", "1");
        Providers.pref("progithar_type", "4");
        Providers.pref("fess_title", "अंक विशेषज्ञ");
        progithar_main activity = Robolectric.buildActivity(progithar_main.class).setup().get();
        UserListFragment list = (UserListFragment) activity.getSupportFragmentManager().findFragmentById(R.id.progi_container);
        Phone.waitUntil(() -> names(list).contains("Numerologist South"));
        assertTrue(names(list).contains("Numerologist North"));
        assertFalse(names(list).contains("Numerologist Hidden"));
        assertEquals("+91XXXXXXXXXX", list.getPlayers().get(names(list).indexOf("Numerologist North")).get("mobileno"));

        list.getAll_filter().performClick();
        Phone.waitUntil(() -> ShadowDialog.getLatestDialog() instanceof SearchDialog);
        Dialog picker = ShadowDialog.getLatestDialog();
        RecyclerView districts = Providers.find(picker.getWindow().getDecorView(), RecyclerView.class);
        int second = 1;
        RecyclerView.ViewHolder row = districts.getAdapter().createViewHolder(districts, 0);
        districts.getAdapter().bindViewHolder(row, second);
        assertEquals("District 2", ((TextView) row.itemView.findViewById(android.R.id.text1)).getText().toString());
        row.itemView.performClick();
        Phone.waitUntil(() -> !names(list).contains("Numerologist North") && names(list).contains("Numerologist South"));
        assertFalse(names(list).contains("Numerologist North"));
        assertEquals("District 2", list.getAll_filter().getText().toString());

        int at = names(list).indexOf("Numerologist South");
        View shown = list.getListView().getAdapter().getView(at, null, list.getListView());
        // "Show phone number" asks for the privacy promise first; yes shows the number.
        TextView phone = shown.findViewById(R.id.no_of_vacancy);
        phone.performClick();
        Dialog notice = ShadowDialog.getLatestDialog();
        assertEquals("Privacy notice", ((TextView) notice.findViewById(R.id.head_txt1)).getText().toString());
        ((Button) notice.findViewById(R.id.btnSet)).performClick();
        Phone.waitUntil(() -> "9000000002".contentEquals(phone.getText()));
        assertEquals("9000000002", phone.getText().toString());
        shown.performClick();
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(Preview_progi.class.getName(), opened.getComponent().getClassName());
        assertEquals(south, Providers.pref("item_type_id"));
    }

    /** A district saved as the filter is put back in the field and sent; an area with no providers says so. */
    @Test
    public void savedDistrictFilterWithNoProvidersShowsTheAreaMessage() throws Exception {
        Providers.users();
        Providers.pref("progithar_type", "3");
        Providers.pref("filters_action_district", "2");
        Providers.pref("filters_action_district_name", "District 2");
        progithar_main activity = Robolectric.buildActivity(progithar_main.class).setup().get();
        UserListFragment list = (UserListFragment) activity.getSupportFragmentManager().findFragmentById(R.id.progi_container);
        Phone.waitUntil(() -> list.getNoDataLayout().getVisibility() == View.VISIBLE);
        assertEquals("District 2", list.getAll_filter().getText().toString());
        assertEquals("चयनित क्षेत्र पर कोई विवरण नहीं हैं।", list.getNoDataText().getText().toString());
        assertEquals(View.GONE, list.getListView().getVisibility());
    }

    /** A registered priest sees his own profile; turning do-not-disturb off is stored on the server. */
    @Test
    public void registeredProviderSeesOwnProfileAndTurnsDoNotDisturbOff() throws Exception {
        String id = Providers.register("2", "9000000021", "Priest Own", "1", "11");
        Providers.users().get(id).put("is_dnd", "1");
        Providers.pref("progithar_type", "2");
        Providers.pref("fess_title", "पंडित / पुजारी");
        Providers.pref("progithar_reg_comp_status2", "Registration complete");
        Providers.pref("progithar_reg_userid2", id);
        progithar_main activity = Robolectric.buildActivity(progithar_main.class).setup().get();
        Phone.waitUntil(() -> activity.getSupportFragmentManager().findFragmentById(R.id.progi_container) instanceof ProfileFragment
                && "Priest Own".equals(String.valueOf(((ProfileFragment) activity.getSupportFragmentManager()
                        .findFragmentById(R.id.progi_container)).getNameView().getText())));
        ProfileFragment profile = (ProfileFragment) activity.getSupportFragmentManager().findFragmentById(R.id.progi_container);
        assertEquals("Priest Own", profile.getNameView().getText().toString());
        assertEquals(View.VISIBLE, activity.getTabLayout().getVisibility());

        profile.getAutoSwitch().performClick();
        Dialog ask = ShadowDialog.getLatestDialog();
        Button yes = null;
        for (View v : ask.getWindow().getDecorView().getTouchables())
            if (v instanceof Button && "हां".contentEquals(((Button) v).getText())) yes = (Button) v;
        yes.performClick();
        Phone.waitUntil(() -> {
            try { return "0".equals(Providers.users().get(id).get("is_dnd")); } catch (Exception e) { return false; }
        });
        assertEquals("0", Providers.users().get(id).get("is_dnd"));
    }
}
