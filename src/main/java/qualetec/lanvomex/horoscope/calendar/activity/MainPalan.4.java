package qualetec.lanvomex.horoscope.calendar.activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.GridLayoutManager;

import adapter.HomeListAdapter;
import app.callbacks2.HeaderSpanSizeLookup;
import app.databinding.ToolbarListBinding;
import listeners.ActionListener;
import prefs.PrefUtils;
import app.util.CalendarUtils;

import com.brinoria.homam_services.activity.HomamClickDispatcher;

import qualetec.lanvomex.horoscope.calendar.R;

public final class MainPalan extends AppCompatActivity implements ActionListener {

    public ToolbarListBinding binding;

    @Override
    public final void onBackPressed() {
        // When Main_Daily_Click is 1, MainActivity is started before this screen finishes. Any
        // other value, including the default 0 when the key is missing, just closes the screen.
        SharedPreferences sharedPreferences = getSharedPreferences("pref", Context.MODE_PRIVATE);
        int main_daily_click = sharedPreferences.getInt("Main_Daily_Click",0);
        if(main_daily_click == 1){
            startActivity(new Intent(this,MainActivity.class));
            finish();
        }else {
            finish();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ViewDataBinding binder = DataBindingUtil.setContentView(this, R.layout.activity_palan);
        this.binding = (ToolbarListBinding)binder;
        // starLayout starts hidden. Only the case commented as about nakshatras makes it visible
        // again.
        this.binding.starLayout.setVisibility(View.GONE);
        setSupportActionBar(this.binding.toolbar);
        ActionBar actionBar = this.getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }

        ActionBar homeActionBar = this.getSupportActionBar();
        if (homeActionBar != null) {
            homeActionBar.setHomeButtonEnabled(true);
        }
        ToolbarListBinding toolbarBinding = this.binding;
        // The + "" turns the stored value into a String before it becomes the title.
        toolbarBinding.toolbar.setTitle(PrefUtils.getValue((Context)this,"fess_title")+"");
        ActionBar titleActionBar = this.getSupportActionBar();
        titleActionBar.setTitle(PrefUtils.getValue((Context)this,"fess_title")+"");
        // Color.parseColor throws IllegalArgumentException unless the stored value is a colour
        // string it accepts, such as "#RRGGBB".
        toolbarBinding.toolbar.setBackgroundColor(Color.parseColor(PrefUtils.getValue((Context)this,"color_codee")));
        toolbarBinding.appBar.setBackgroundColor(Color.parseColor(PrefUtils.getValue((Context)this,"color_codee")));
        // The rasi card's click handler is set for every title, even though only one title makes
        // the card visible.
        toolbarBinding.rasiCard.setOnClickListener(new HomamClickDispatcher(this,6));
        ToolbarListBinding listBinding = this.binding;
        SharedPreferences sharedPreferences = getSharedPreferences("pref", Context.MODE_PRIVATE);
        String fessTitle = sharedPreferences.getString("fess_title","");
        // Cases ending in break share the three-column sign grid after the switch; cases that
        // return set up their own view. An empty or unmatched title returns at default, so no
        // adapter is set.
        switch (fessTitle){
            case "\u0930\u093e\u0939\u0941 \u0915\u0947\u0924\u0941 \u0917\u094b\u091a\u0930": // Rahu-Ketu transit
                break;
            case "\u0935\u093e\u0930\u094d\u0937\u093f\u0915 \u0930\u093e\u0936\u093f\u092b\u0932": // yearly horoscope
                break;
            case "\u0924\u094d\u092f\u094b\u0939\u093e\u0930 / \u0938\u0930\u0915\u093e\u0930\u0940 \u091b\u0941\u091f\u094d\u091f\u093f\u092f\u093e\u0902": // festivals / government holidays
                listBinding.listView.setVisibility(View.VISIBLE);
                listBinding.listView.setHasFixedSize(true);
                GridLayoutManager festivalManager = new GridLayoutManager((Context)this, 2);
                // The header lookup sets each item's span in the festival grid. The prediction
                // grid below uses the default of one span per item.
                festivalManager.setSpanSizeLookup((GridLayoutManager.SpanSizeLookup)(new HeaderSpanSizeLookup()));
                listBinding.listView.setLayoutManager(festivalManager);
                listBinding.listView.setAdapter(new HomeListAdapter<>(this,festivals ,this, 17));
                return;
            case "\u0938\u093e\u092a\u094d\u0924\u093e\u0939\u093f\u0915 \u0930\u093e\u0936\u093f\u092b\u0932": // weekly horoscope
                break;
            case "\u0917\u0941\u0930\u0941 \u0917\u094b\u091a\u0930": // Jupiter transit
                break;
            case "\u092e\u093e\u0938\u093f\u0915 \u0930\u093e\u0936\u093f\u092b\u0932": // monthly horoscope
                break;
            case "\u0928\u0915\u094d\u0937\u0924\u094d\u0930 \u0915\u0947 \u092c\u093e\u0930\u0947 \u092e\u0947\u0902 \u091c\u093e\u0928\u0915\u093e\u0930\u0940": // about nakshatras
                listBinding.starLayout.setVisibility(View.VISIBLE);
                return;
            case "\u0936\u0928\u093f \u0917\u094b\u091a\u0930": // Saturn transit
                break;
            case "\u0926\u0948\u0928\u093f\u0915 \u0930\u093e\u0936\u093f\u092b\u0932": // daily horoscope
                break;
            case "\u0930\u093e\u0936\u093f \u0915\u0947 \u092c\u093e\u0930\u0947 \u092e\u0947\u0902 \u091c\u093e\u0928\u0915\u093e\u0930\u0940": // about zodiac signs
                break;
            case "\u0930\u093e\u0936\u093f \u092b\u0932": // zodiac predictions
                listBinding.listView.setVisibility(View.VISIBLE);
                listBinding.listView.setHasFixedSize(true);
                GridLayoutManager predictionManager = new GridLayoutManager((Context)this, 2);
                listBinding.listView.setLayoutManager(predictionManager);
                listBinding.listView.setAdapter(new HomeListAdapter<>(this,horoscopeTypes ,this, 17));
                return;
            default:
                return;
        }

        // The remaining sections show the zodiac signs in three columns
        listBinding.listView.setVisibility(View.VISIBLE);
        // The title is read again from the "pref" file here. The rasi card appears only for the
        // title the switch above marks as daily horoscope and is hidden for every other title that
        // reaches this point.
        SharedPreferences preferences = getSharedPreferences("pref", Context.MODE_PRIVATE);
        String fessTitle2 = preferences.getString("fess_title","");
            if(fessTitle2.equals("\u0926\u0948\u0928\u093f\u0915 \u0930\u093e\u0936\u093f\u092b\u0932")){
                listBinding.rasiCard.setVisibility(View.VISIBLE);
            }else{
                listBinding.rasiCard.setVisibility(View.GONE);
            }
        listBinding.listView.setHasFixedSize(true);
        GridLayoutManager signManager = new GridLayoutManager((Context)this, 3);
        listBinding.listView.setLayoutManager(signManager);
        listBinding.listView.setAdapter(new HomeListAdapter<>(this,zodiacSigns ,this, 17));
    }

    @Override
    public final void onResume() {
        super.onResume();

        SharedPreferences sharedPreferences = getSharedPreferences("pref", Context.MODE_PRIVATE);
        String fessTitle = sharedPreferences.getString("fess_title","");
        // Only titles listed here log a screen view. An unknown or empty title skips logging, but
        // the ads layout is still hidden.
        switch (fessTitle) {
            case "\u0930\u093e\u0939\u0941 \u0915\u0947\u0924\u0941 \u0917\u094b\u091a\u0930": // Rahu-Ketu transit
                CalendarUtils.logScreenView(this);
                break;
            case "\u0935\u093e\u0930\u094d\u0937\u093f\u0915 \u0930\u093e\u0936\u093f\u092b\u0932": // yearly horoscope
                CalendarUtils.logScreenView(this);
                break;
            case "\u0924\u094d\u092f\u094b\u0939\u093e\u0930 / \u0938\u0930\u0915\u093e\u0930\u0940 \u091b\u0941\u091f\u094d\u091f\u093f\u092f\u093e\u0902": // festivals / government holidays
                CalendarUtils.logScreenView(this);
                break;
            case "\u0938\u093e\u092a\u094d\u0924\u093e\u0939\u093f\u0915 \u0930\u093e\u0936\u093f\u092b\u0932": // weekly horoscope
                CalendarUtils.logScreenView(this);
                break;
            case "\u0917\u094d\u0930\u0939 \u0917\u094b\u091a\u0930 \u092b\u0932": // planetary transit predictions
                CalendarUtils.logScreenView(this);
                break;
            case "\u0917\u0941\u0930\u0941 \u0917\u094b\u091a\u0930": // Jupiter transit
                CalendarUtils.logScreenView(this);
                break;
            case "\u092e\u093e\u0938\u093f\u0915 \u0930\u093e\u0936\u093f\u092b\u0932": // monthly horoscope
                CalendarUtils.logScreenView(this);
                break;
            case "\u0928\u0915\u094d\u0937\u0924\u094d\u0930 \u0915\u0947 \u092c\u093e\u0930\u0947 \u092e\u0947\u0902 \u091c\u093e\u0928\u0915\u093e\u0930\u0940": // about nakshatras
                CalendarUtils.logScreenView(this);
                break;
            case "\u0936\u0928\u093f \u0917\u094b\u091a\u0930": // Saturn transit
                CalendarUtils.logScreenView(this);
                break;
            case "\u0926\u0948\u0928\u093f\u0915 \u0930\u093e\u0936\u093f\u092b\u0932": // daily horoscope
                CalendarUtils.logScreenView(this);
                break;
            case "\u0930\u093e\u0936\u093f \u0915\u0947 \u092c\u093e\u0930\u0947 \u092e\u0947\u0902 \u091c\u093e\u0928\u0915\u093e\u0930\u0940": // about zodiac signs
                CalendarUtils.logScreenView(this);
                break;
            case "\u0930\u093e\u0936\u093f \u092b\u0932": // zodiac predictions
                CalendarUtils.logScreenView(this);
                break;
            default:
                break;
        }
        // This runs on every resume, so the ads layout stays hidden even if something made it
        // visible while the screen was paused.
        binding.adsLayout.setVisibility(View.GONE);
    }


    @Override
    public final boolean onSupportNavigateUp() {
        // Routes the toolbar arrow through the same path as the back key, so both handle
        // Main_Daily_Click the same way. Returning true marks the Up action as handled.
        this.onBackPressed();
        return true;
    }
}
