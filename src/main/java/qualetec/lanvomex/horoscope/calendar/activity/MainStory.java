/*
 * Shows a vertical list backed by storyItems and requests stories from the network. onCreate binds
 * activity_story and creates rensaZoSdk without checking for a network. It styles the toolbar from
 * preferences and asks rensaZoSdk to fill a native ad template that is kept in a static field. It
 * then shows a non-cancellable loading dialog and sends a "category" request whose result goes to
 * MainStoryCallback. The delayed task on adHandler and the static template reference are both
 * released in onDestroy.
 */
package qualetec.lanvomex.horoscope.calendar.activity;

import android.app.Dialog;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.rensazo.app.RensaZoSdk;
import com.rensazo.app.TemplateView;

import app.callbacks2.MainStoryCallback;

import app.databinding.LoadingBaseBinding;
import app.databinding.MainActivityBinding;

import app.model.StoryItem;

import network.MyApiHolder;
import network.MyApiService;

import prefs.PrefUtils;

import app.util.CalendarUtils;

import adapter.HomeListAdapter;

import qualetec.lanvomex.horoscope.calendar.R;

import java.util.ArrayList;
import java.util.HashMap;

public final class MainStory extends AppCompatActivity {

    public MainActivityBinding binding;
    public RensaZoSdk rensaZoSdk;
    /**
     * Static, so it is shared by every MainStory instance and outlives each one; onDestroy sets it
     * back to null.
     */
    public static TemplateView templateView;
    /**
     * Created during construction, so it posts to the thread that built the activity; onDestroy
     * removes all its pending work.
     */
    private final Handler adHandler = new Handler();
    public final ArrayList<StoryItem> storyItems = new ArrayList<>();
    public final mg.h_2 adapter$delegate = w6.a_2.s(new AdapterInitializer());
    public final mg.h_2 loadingDialog$delegate = w6.a_2.s(new LoadingDialogInitializer());

    final class AdapterInitializer extends xg.j_2 implements wg.a_2 {
        AdapterInitializer() {
            super(0);
        }

        @Override
        public final Object invoke() {
            MainStory context = MainStory.this;
            // The adapter is built from this activity and its storyItems list.
            return new HomeListAdapter<StoryItem>(context, context.storyItems, 13);
        }
    }

    final class LoadingDialogInitializer extends xg.j_2 implements wg.a_2 {
        LoadingDialogInitializer() {
            super(0);
        }

        @Override
        public final Object invoke() {
            MainStory context = MainStory.this;
            Dialog dialog = new Dialog(context, android.R.style.Theme_DeviceDefault_Dialog_NoActionBar_MinWidth);
            dialog.setCanceledOnTouchOutside(false);
            dialog.setCancelable(false);
            Window window = dialog.getWindow();
            window.setBackgroundDrawableResource(android.R.color.transparent);
            LoadingBaseBinding loadingBaseBinding = (LoadingBaseBinding) DataBindingUtil.inflate(dialog.getLayoutInflater(), R.layout.loading_dialog_lay, (ViewGroup) null, false);
            dialog.setContentView(loadingBaseBinding.L);
            return dialog;
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ViewDataBinding viewDataBinding = DataBindingUtil.setContentView(this, R.layout.activity_story);
        this.binding = (MainActivityBinding) viewDataBinding;
        // Created without a network check, so rensaZoSdk is not null after this line.
        this.rensaZoSdk = new RensaZoSdk(this);

        MainActivityBinding binding = this.binding;
        setSupportActionBar(binding.toolbar);
        ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.o(true);
        }
        ActionBar supportActionBar2 = getSupportActionBar();
        if (supportActionBar2 != null) {
            supportActionBar2.p(true);
        }
        binding.toolbar.setTitle("" + PrefUtils.getString(this, "fess_title"));
        ActionBar supportActionBar3 = getSupportActionBar();
        supportActionBar3.v("" + PrefUtils.getString(this, "fess_title"));
        // The "color_codee" preference must be a colour string that parseColor accepts, or
        // IllegalArgumentException ends onCreate here.
        binding.toolbar.setBackgroundColor(Color.parseColor(PrefUtils.getString(this, "color_codee")));
        binding.appBar.setBackgroundColor(Color.parseColor(PrefUtils.getString(this, "color_codee")));

        MainStory mainStory = this;
        View inflate = getLayoutInflater().inflate(R.layout.native_template_big_view, null);
        // The template is looked up inside the freshly inflated native_template_big_view, which
        // has no parent.
        templateView = (TemplateView) inflate.findViewById(R.id.template);
        RensaZoSdk rensaZoSdk = this.rensaZoSdk;
        TemplateView templateView2 = templateView;
        rensaZoSdk.showNativeAds(mainStory, templateView2);
        // Posted on adHandler so that onDestroy can cancel it if the activity ends within that
        // second.
        adHandler.postDelayed(new androidx.activity.j_2(this, 7), 1000L);


        MainActivityBinding binding2 = this.binding;
        binding2.recyclerList.setLayoutManager(new LinearLayoutManager(mainStory, RecyclerView.VERTICAL, false));
        // Tells RecyclerView that adapter changes do not alter its own size, so it can skip
        // re-measuring itself.
        binding2.recyclerList.setHasFixedSize(true);
        binding2.recyclerList.setAdapter((HomeListAdapter) adapter$delegate.getValue());

        // Shown before the request starts so it covers the wait; it cannot be cancelled by the
        // user, so code must close it.
        getLoadingDialog().show();
        HashMap hashMap = new HashMap();
        // The request map carries a single entry, with type set to "category".
        hashMap.put("type", "category");
        Object value = MyApiHolder.myApi.getValue();
        ((MyApiService) (MyApiService) value).fetchStories(hashMap).i0(new MainStoryCallback(mainStory));
    }

    @Override
    public final void onResume() {
        super.onResume();
        CalendarUtils.logScreenView(this);
    }

    @Override
    public final void onDestroy() {
        adHandler.removeCallbacksAndMessages(null);
        // Clearing the static reference stops it from keeping views inflated by this activity
        // alive after the activity is gone.
        templateView = null;
        super.onDestroy();
    }

    public final Dialog getLoadingDialog() {
        return (Dialog) loadingDialog$delegate.getValue();
    }

    /**
     * Closes directly, with no ad check, unlike the lanvomex and holiday screens.
     */
    @Override
    public final void onBackPressed() {
        finish();
    }

    @Override
    public final boolean onSupportNavigateUp() {
        // The up arrow closes the screen the same way the back key does; true marks the navigation
        // as handled.
        finish();
        return true;
    }
}
