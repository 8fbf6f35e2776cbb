/*
 * Shows a two-column grid of entries. When one is tapped, it records a colour and a display title
 * in preferences and then opens the screen that reads them. onCreate titles the toolbar from the
 * current "fess_title" value and colours the bars with the theme colour. It builds the entry list,
 * with every entry carrying the stored "color_codee" string, and gives it to HomeListAdapter
 * together with this activity, which implements ActionListener. Taps reach onItemClick, whose
 * switch maps each entry name to a title and a target activity. The back and up paths simply
 * finish.
 */
package qualetec.lanvomex.horoscope.calendar.activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.GridLayoutManager;

import adapter.HomeListAdapter;

import app.databinding.AppBarBinding;

import qualetec.lanvomex.horoscope.calendar.R;

import listeners.ActionListener;

import java.util.ArrayList;

import app.model.NamedLink;
import prefs.PrefUtils;
import app.util.CalendarUtils;

public final class OtherMugoorthamListActivity extends AppCompatActivity implements ActionListener {
    /**
     * Assigned in onCreate; onResume expects it set and ends in throw null otherwise.
     */
    public AppBarBinding binding;

    @Override // listener.ActionListener
    public final void onItemClick(String itemName, String colorCode) {
        xg.i_2.f(itemName, "itemName");
        xg.i_2.f(colorCode, "colorCode");
        switch (itemName) {
            // Differs from every other case only in its target, which is MainMoogurtham rather
            // than OtherMoogurthams.
            case "vivaah_shubh_muhoortt_din":
                PrefUtils.putString(this, "color_codee", colorCode);
                PrefUtils.putString(this, "fess_title",
                        "\u0935\u093f\u0935\u093e\u0939 \u092e\u0941\u0939\u0942\u0930\u094d\u0924");
                startActivity(new Intent(this, (Class<?>) MainMoogurtham.class));
                return;
            // Each case from here on repeats the same three steps with its own title. A new entry
            // needs both a case here and an entry in onCreate's list with the same name, or its
            // taps reach the default branch.
            case "grh_pravesh_muhoort":
                PrefUtils.putString(this, "color_codee", colorCode);
                PrefUtils.putString(this, "fess_title",
                        "\u0917\u0943\u0939 \u092a\u094d\u0930\u0935\u0947\u0936 \u092e\u0941\u0939\u0942\u0930\u094d\u0924");
                startActivity(new Intent(this, (Class<?>) OtherMoogurthams.class));
                return;
            case "mundan_muhoort":
                PrefUtils.putString(this, "color_codee", colorCode);
                PrefUtils.putString(this, "fess_title",
                        "\u092e\u0941\u0902\u0921\u0928 \u092e\u0941\u0939\u0942\u0930\u094d\u0924");
                startActivity(new Intent(this, (Class<?>) OtherMoogurthams.class));
                return;
            case "propartee_khareed":
                PrefUtils.putString(this, "color_codee", colorCode);
                PrefUtils.putString(this, "fess_title",
                        "\u092a\u094d\u0930\u0949\u092a\u0930\u094d\u091f\u0940 \u0916\u0930\u0940\u0926");
                startActivity(new Intent(this, (Class<?>) OtherMoogurthams.class));
                return;
            case "vaahan_muhoort":
                PrefUtils.putString(this, "color_codee", colorCode);
                PrefUtils.putString(this, "fess_title", "\u0935\u093e\u0939\u0928 \u092e\u0941\u0939\u0942\u0930\u094d\u0924");
                startActivity(new Intent(this, (Class<?>) OtherMoogurthams.class));
                return;
            case "annapraashan_muhoort":
                PrefUtils.putString(this, "color_codee", colorCode);
                PrefUtils.putString(this, "fess_title",
                        "\u0905\u0928\u094d\u0928\u092a\u094d\u0930\u093e\u0936\u0928 \u092e\u0941\u0939\u0942\u0930\u094d\u0924");
                startActivity(new Intent(this, (Class<?>) OtherMoogurthams.class));
                return;
            case "naamakaran_muhoort":
                PrefUtils.putString(this, "color_codee", colorCode);
                PrefUtils.putString(this, "fess_title",
                        "\u0928\u093e\u092e\u0915\u0930\u0923 \u092e\u0941\u0939\u0942\u0930\u094d\u0924");
                startActivity(new Intent(this, (Class<?>) OtherMoogurthams.class));
                return;
            case "grharambh_muhoort":
                PrefUtils.putString(this, "color_codee", colorCode);
                PrefUtils.putString(this, "fess_title",
                        "\u0917\u0943\u0939\u0930\u0902\u092d(\u0928\u0940\u0935\u0902) \u092e\u0941\u0939\u0942\u0930\u094d\u0924");
                startActivity(new Intent(this, (Class<?>) OtherMoogurthams.class));
                return;
            case "dukaan_muhoort":
                PrefUtils.putString(this, "color_codee", colorCode);
                PrefUtils.putString(this, "fess_title",
                        "\u0926\u0941\u0915\u093e\u0928 \u092e\u0941\u0939\u0942\u0930\u094d\u0924");
                startActivity(new Intent(this, (Class<?>) OtherMoogurthams.class));
                return;
            case "vidyaarambh_muhoort":
                PrefUtils.putString(this, "color_codee", colorCode);
                PrefUtils.putString(this, "fess_title",
                        "\u0935\u093f\u0926\u094d\u092f\u093e\u0930\u0902\u092d \u092e\u0941\u0939\u0942\u0930\u094d\u0924");
                startActivity(new Intent(this, (Class<?>) OtherMoogurthams.class));
                return;
            // A name with no matching case, such as a misspelt entry in onCreate's list, leaves
            // preferences untouched and opens nothing.
            default:
                return;
        }
    }

    @Override // androidx.fragment.app.FragmentActivity, androidx.activity.ComponentActivity, androidx.core.app.ComponentActivity
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The cast requires activity_other_mugoortham_list to generate AppBarBinding.
        ViewDataBinding viewDataBindingD = androidx.databinding.d_2.d(this, R.layout.activity_other_mugoortham_list);
        xg.i_2.e(viewDataBindingD, "setContentView(this, R.l\u2026ty_other_mugoortham_list)");
        AppBarBinding appBarBinding = (AppBarBinding) viewDataBindingD;
        this.binding = appBarBinding;
        setSupportActionBar(appBarBinding.toolbar);
        if (getSupportActionBar() != null) {
            ActionBar supportActionBar = getSupportActionBar();
            xg.i_2.c(supportActionBar);
            supportActionBar.o(true);
            ActionBar supportActionBar2 = getSupportActionBar();
            xg.i_2.c(supportActionBar2);
            supportActionBar2.p(true);
        }
        Toolbar toolbar = appBarBinding.toolbar;
        // Reads "fess_title" from the "pref" file in private mode, with an empty string when the
        // key is absent; the same read is repeated below for the action bar.
        SharedPreferences sharedPreferences = getSharedPreferences("pref", 0);
        xg.i_2.e(sharedPreferences, "context.getSharedPrefere\u2026le, Context.MODE_PRIVATE)");
        String string = sharedPreferences.getString("fess_title", "");
        xg.i_2.c(string);
        toolbar.setTitle("" + string);
        ActionBar supportActionBar3 = getSupportActionBar();
        xg.i_2.c(supportActionBar3);
        SharedPreferences sharedPreferences2 = getSharedPreferences("pref", 0);
        xg.i_2.e(sharedPreferences2, "context.getSharedPrefere\u2026le, Context.MODE_PRIVATE)");
        String string2 = sharedPreferences2.getString("fess_title", "");
        xg.i_2.c(string2);
        supportActionBar3.v("" + string2);
        // The bars use CalendarUtils.getThemeColor rather than the stored colour string, so no
        // colour parsing happens on this screen.
        appBarBinding.toolbar.setBackgroundColor(CalendarUtils.getThemeColor(this));
        appBarBinding.appBar.setBackgroundColor(CalendarUtils.getThemeColor(this));
        // The same binding instance as appBarBinding; the null check ends in throw null only if
        // the assignment above had not run.
        AppBarBinding appBarBinding2 = this.binding;
        if (appBarBinding2 == null) {
            xg.i_2.l("binding");
            throw null;
        }
        // The stored colour string, or an empty string if it is absent, is given unchanged to
        // every NamedLink, so all entries carry the same colour value.
        SharedPreferences sharedPreferences3 = getSharedPreferences("pref", 0);
        xg.i_2.e(sharedPreferences3, "context.getSharedPrefere\u2026le, Context.MODE_PRIVATE)");
        String string3 = sharedPreferences3.getString("color_codee", "");
        xg.i_2.c(string3);
        ArrayList arrayList = new ArrayList();
        // The add order is the grid order. Each second argument must equal a case label in
        // onItemClick for its tap to do anything.
        arrayList.add(new NamedLink(string3, "vivaah_shubh_muhoortt_din", "txt_img_114"));
        arrayList.add(new NamedLink(string3, "grh_pravesh_muhoort", "txt_img_115"));
        arrayList.add(new NamedLink(string3, "vaahan_muhoort", "txt_img_116"));
        arrayList.add(new NamedLink(string3, "grharambh_muhoort", "txt_img_118"));
        arrayList.add(new NamedLink(string3, "dukaan_muhoort", "txt_img_119"));
        arrayList.add(new NamedLink(string3, "mundan_muhoort", "txt_img_120"));
        arrayList.add(new NamedLink(string3, "propartee_khareed", "txt_img_121"));
        arrayList.add(new NamedLink(string3, "vidyaarambh_muhoort", "txt_img_122"));
        arrayList.add(new NamedLink(string3, "naamakaran_muhoort", "txt_img_123"));
        androidx.activity.result.d_2.q(string3, "annapraashan_muhoort", "txt_img_124", arrayList);
        // Two columns. This activity is handed to HomeListAdapter along with the list, and as the
        // ActionListener it receives item taps through onItemClick.
        appBarBinding2.listView.setLayoutManager(new GridLayoutManager((Context) this, 2));
        appBarBinding2.listView.setAdapter(new HomeListAdapter<>(this, arrayList, this, 3));
    }

    @Override // androidx.appcompat.app.AppCompatActivity, androidx.fragment.app.FragmentActivity, android.app.Activity
    public final void onResume() {
        super.onResume();
        CalendarUtils.logScreenView(this);
        AppBarBinding appBarBinding = this.binding;
        if (appBarBinding == null) {
            xg.i_2.l("binding");
            throw null;
        }
        // 8 is View.GONE. The container is hidden again on every resume, so it stays hidden after
        // returning from a screen started here.
        appBarBinding.container.setVisibility(8);
    }

    @Override // androidx.appcompat.app.AppCompatActivity
    public final boolean onSupportNavigateUp() {
        // Finishes first, then returns whatever the superclass reports.
        finish();
        return super.onSupportNavigateUp();
    }

    @Override // androidx.activity.ComponentActivity
    public final void onBackPressed() {
        // Finishes directly with no ad check, since this screen creates no ad SDK.
        finish();
    }
}
