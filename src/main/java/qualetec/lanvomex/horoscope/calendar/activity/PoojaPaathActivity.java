/*
 * Shows a list screen whose item clicks open BoojaViewActivity. onCreate inflates the layout
 * through data binding and makes the toolbar the support action bar with an up button. It titles
 * the toolbar from shared preferences, colors it from the theme, and then starts
 * PoojaPaathLoadCoroutine in the lifecycle scope with the activity and the binding. Item clicks
 * come back through onItemClick. The binding field is assigned in onCreate and read again in
 * onResume, so onResume depends on onCreate having run first.
 */
package qualetec.lanvomex.horoscope.calendar.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwnerKt;

import app.callbacks2.PoojaPaathLoadCoroutine;

import app.databinding.ListAppBarBinding;

import app.coroutines.g0_2;

import qualetec.lanvomex.horoscope.calendar.R;
import qualetec.lanvomex.horoscope.calendar.room.database.AssetDatabase;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import listeners.ActionListener;

import app.util.CalendarUtils;

public final class PoojaPaathActivity extends AppCompatActivity implements ActionListener {
    public ListAppBarBinding binding;
    /**
     * The database is opened only on the first getValue, not when the activity is constructed, and
     * is built with this activity as its context.
     */
    public final Lazy assetDatabase = LazyKt.lazy(new Function0() {
        @Override
        public final Object invoke() {
            AssetDatabase instance = AssetDatabase.INSTANCE;
            return AssetDatabase.Companion.getInstance(PoojaPaathActivity.this);
        }
    });
    /**
     * Reading dao forces assetDatabase to open first; each lazy is computed once per activity
     * instance.
     */
    public final Lazy dao = LazyKt.lazy(new Function0() {
        @Override
        public final Object invoke() {
            return ((AssetDatabase) assetDatabase.getValue()).getAssetDao();
        }
    });


    @Override
    public final void onItemClick(String itemName, String colorCode) {
        Intrinsics.checkNotNullParameter(itemName, "itemName");
        Intrinsics.checkNotNullParameter(colorCode, "colorCode");
        // The second argument becomes the toolbarTitle extra and the first becomes the message
        // extra handed to BoojaViewActivity.
        Intent intent = new Intent(this, BoojaViewActivity.class);
        intent.putExtra("toolbarTitle", colorCode);
        intent.putExtra("message", itemName);
        startActivity(intent);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        ViewDataBinding contentView = DataBindingUtil.setContentView(this, R.layout.activity_pooja_paath);
        Intrinsics.checkNotNullExpressionValue(contentView, "setContentView(this,R.layout.activity_pooja_paath)");
        ListAppBarBinding listAppBarBinding = (ListAppBarBinding) contentView;
        this.binding = listAppBarBinding;
        setSupportActionBar(listAppBarBinding.toolbar);
        if (getSupportActionBar() != null) {
            ActionBar supportActionBar = getSupportActionBar();
            Intrinsics.checkNotNull(supportActionBar);
            supportActionBar.setDisplayHomeAsUpEnabled(true);
            ActionBar supportActionBar2 = getSupportActionBar();
            Intrinsics.checkNotNull(supportActionBar2);
            supportActionBar2.setHomeButtonEnabled(true);
        }
        // The title is the stored 'fess_title' preference, empty when unset; it is set on both the
        // toolbar and the action bar so either view shows it.
        listAppBarBinding.toolbar.setTitle("" + getSharedPreferences("pref", 0).getString("fess_title", ""));
        ActionBar supportActionBar3 = getSupportActionBar();
        Intrinsics.checkNotNull(supportActionBar3);
        supportActionBar3.setTitle("" + getSharedPreferences("pref", 0).getString("fess_title", ""));
        listAppBarBinding.toolbar.setBackgroundColor(CalendarUtils.getThemeColor(this));
        listAppBarBinding.appBar.setBackgroundColor(CalendarUtils.getThemeColor(this));
        // The loader runs in the lifecycle scope, so it is cancelled when the activity is
        // destroyed; the binding it receives was assigned just above.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), g0_2.b, CoroutineStart.DEFAULT,
                new PoojaPaathLoadCoroutine(this, this.binding, null));
    }

    @Override
    public final void onResume() {
        super.onResume();
        CalendarUtils.logScreenView(this);
        // topLayout is hidden on every resume, not only the first; a null binding means onCreate
        // never assigned it and raises Kotlin's uninitialized-property error.
        ListAppBarBinding listAppBarBinding = this.binding;
        if (listAppBarBinding != null) {
            listAppBarBinding.topLayout.setVisibility(View.GONE);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    @Override
    public final boolean onSupportNavigateUp() {
        // Up navigation just finishes this activity rather than navigating to a parent activity.
        finish();
        return super.onSupportNavigateUp();
    }

    @Override
    public final void onBackPressed() {
        // Back skips the default handling and simply finishes.
        finish();
    }
}
