/*
 * Shows a list screen titled from the fess_title entry of the pref preferences, colours its
 * toolbar and app bar with the theme colour, and passes the binding to SpiritualityLoader. Tapping
 * an item opens BoojaViewActivity, and back and up both just finish.
 */
package qualetec.lanvomex.horoscope.calendar.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import callbacks.SpiritualityLoader;
import app.databinding.ListAppBarBinding;
import app.coroutines.g0_2;
import listeners.ActionListener;
import app.util.CalendarUtils;

import qualetec.lanvomex.horoscope.calendar.R;
import qualetec.lanvomex.horoscope.calendar.room.database.AssetDatabase;

public final class SpirtualityActivity extends AppCompatActivity implements ActionListener {
    public final mg.h_2 database$delegate = w6.a_2.s(() -> AssetDatabase.Companion.getInstance(SpirtualityActivity.this));
    /**
     * The dao supplier reads database$delegate's value, so asking for the dao first obtains the
     * AssetDatabase instance.
     */
    public final mg.h_2 dao$delegate = w6.a_2.s(() -> ((AssetDatabase) SpirtualityActivity.this.database$delegate.getValue()).assetDao());

    public ListAppBarBinding binding;

    @Override
    public void onItemClick(String itemName, String colorCode) {
        // The second argument becomes the toolbarTitle extra and the first becomes the message
        // extra.
        Intent intent = new Intent(this, BoojaViewActivity.class);
        intent.putExtra("toolbarTitle", colorCode);
        intent.putExtra("message", itemName);
        startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ViewDataBinding viewDataBinding = DataBindingUtil.setContentView(this, R.layout.activity_pooja_paath);
        // The cast requires activity_pooja_paath to bind to ListAppBarBinding; any other binding
        // type throws ClassCastException here.
        ListAppBarBinding listAppBarBinding = (ListAppBarBinding) viewDataBinding;
        this.binding = listAppBarBinding;
        setSupportActionBar(listAppBarBinding.toolbar);
        if (getSupportActionBar() != null) {
            ActionBar supportActionBar = getSupportActionBar();
            supportActionBar.o(true);
            ActionBar supportActionBar2 = getSupportActionBar();
            supportActionBar2.p(true);
        }
        // An absent fess_title gives an empty title. The same value is set on the toolbar and
        // again on the support action bar.
        listAppBarBinding.toolbar.setTitle(getSharedPreferences("pref", 0).getString("fess_title", ""));
        ActionBar supportActionBar3 = getSupportActionBar();
        supportActionBar3.v(getSharedPreferences("pref", 0).getString("fess_title", ""));
        listAppBarBinding.toolbar.setBackgroundColor(CalendarUtils.getThemeColor(this));
        listAppBarBinding.appBar.setBackgroundColor(CalendarUtils.getThemeColor(this));
        ListAppBarBinding listAppBarBinding2 = this.binding;
        // The loader is built with this activity and the binding stored in this.binding above, so
        // that assignment must come before this call.
        w6.a_2.r(a2.f_2.i(this), g0_2.b, new SpiritualityLoader(this, listAppBarBinding2, null), 2);
    }

    @Override
    public void onResume() {
        super.onResume();
        CalendarUtils.logScreenView(this);
        ListAppBarBinding listAppBarBinding = this.binding;
        // 8 is View.GONE, so topLayout is hidden again on every resume.
        listAppBarBinding.topLayout.setVisibility(8);
    }

    @Override
    public boolean onSupportNavigateUp() {
        finish();
        return super.onSupportNavigateUp();
    }

    @Override
    public void onBackPressed() {
        // Finishes without calling super, so back always closes this screen directly.
        finish();
    }
}
