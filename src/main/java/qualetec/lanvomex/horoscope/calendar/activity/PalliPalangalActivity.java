/*
 * Shows two cards in the theme colour. Each card opens PalliPalangalViewActivity with one of two
 * gender values and a matching toolbar title as intent extras. onCreate titles the toolbar from
 * the "fess_title" preference and colours the bars and cards. It then registers this activity as
 * the binding's click listener, which is how card taps reach onClick. The back and up paths both
 * finish.
 */
package qualetec.lanvomex.horoscope.calendar.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import app.databinding.ToolbarCardBinding;

import qualetec.lanvomex.horoscope.calendar.R;

import app.util.CalendarUtils;

public final class PalliPalangalActivity extends AppCompatActivity implements View.OnClickListener {
    /**
     * Assigned in onCreate; onClick reads it and ends in throw null if it is still unset.
     */
    public ToolbarCardBinding binding;

    @Override // android.view.View.OnClickListener
    public void onClick(View v) {
        ToolbarCardBinding toolbarCardBinding = this.binding;
        if (toolbarCardBinding == null) {
            xg.i_2.l("binding");
            throw null;
        }
        // secondCard's branch sends gender "male" and firstCard's sends "female", each with its
        // own toolbar title, and any other view starts nothing. PalliPalangalViewActivity reads
        // both extras under exactly these keys, "gender" and "toolbarTitle".
        if (xg.i_2.a(v, toolbarCardBinding.secondCard)) {
            startActivity(new Intent(this, (Class<?>) PalliPalangalViewActivity.class).putExtra("gender", "male").putExtra("toolbarTitle", "\u092a\u0941\u0930\u0941\u0937 \u0915\u0947 \u0932\u093f\u090f \u091b\u093f\u092a\u0915\u0932\u0940 \u0936\u093e\u0938\u094d\u0924\u094d\u0930"));
        } else if (xg.i_2.a(v, toolbarCardBinding.firstCard)) {
            startActivity(new Intent(this, (Class<?>) PalliPalangalViewActivity.class).putExtra("gender", "female").putExtra("toolbarTitle", "\u092e\u0939\u093f\u0932\u093e \u0915\u0947 \u0932\u093f\u090f \u091b\u093f\u092a\u0915\u0932\u0940 \u0936\u093e\u0938\u094d\u0924\u094d\u0930"));
        }
    }

    @Override // androidx.fragment.app.FragmentActivity, androidx.activity.ComponentActivity, androidx.core.app.ComponentActivity
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The cast requires activity_palli_palangal to generate ToolbarCardBinding.
        ViewDataBinding viewDataBindingD = androidx.databinding.d_2.d(this, R.layout.activity_palli_palangal);
        xg.i_2.e(viewDataBindingD, "setContentView(\n        \u2026_palli_palangal\n        )");
        ToolbarCardBinding toolbarCardBinding = (ToolbarCardBinding) viewDataBindingD;
        this.binding = toolbarCardBinding;
        setSupportActionBar(toolbarCardBinding.toolbar);
        if (getSupportActionBar() != null) {
            ActionBar supportActionBar = getSupportActionBar();
            xg.i_2.c(supportActionBar);
            supportActionBar.o(true);
            ActionBar supportActionBar2 = getSupportActionBar();
            xg.i_2.c(supportActionBar2);
            supportActionBar2.p(true);
        }
        Toolbar toolbar = toolbarCardBinding.toolbar;
        // Reads "fess_title" from the "pref" file, with an empty string if it is missing. The same
        // read is done twice, once for the toolbar and once for the action bar.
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
        // All four views get the same colour: CalendarUtils.getThemeColor is called anew for each
        // one rather than cached.
        toolbarCardBinding.toolbar.setBackgroundColor(CalendarUtils.getThemeColor(this));
        toolbarCardBinding.appBar.setBackgroundColor(CalendarUtils.getThemeColor(this));
        toolbarCardBinding.secondCard.setCardBackgroundColor(CalendarUtils.getThemeColor(this));
        toolbarCardBinding.firstCard.setCardBackgroundColor(CalendarUtils.getThemeColor(this));
        // Passes this activity to the binding as its click listener, the route by which card taps
        // reach onClick.
        toolbarCardBinding.setClickListener(this);
    }

    @Override // androidx.appcompat.app.AppCompatActivity, androidx.fragment.app.FragmentActivity, android.app.Activity
    public final void onResume() {
        super.onResume();
        CalendarUtils.logScreenView(this);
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
