package qualetec.lanvomex.horoscope.calendar.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rensazo.app.RensaZoSdk;

import app.callbacks2.BoojaAdListener;
import app.callbacks2.BoojaInterstitialAction;
import app.databinding.LoadingBaseBinding;
import app.databinding.WebPageBinding2;
import functions.Function0;
import helpers.LazyFactory;
import qualetec.lanvomex.horoscope.calendar.R;
import internal.LambdaBase;
import prefs.PrefUtils;
import app.util.CalendarUtils;
import app.util.DialogUtils;

public final class BoojaViewActivity extends AppCompatActivity {

    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    public WebPageBinding2 binding;

    /**
     * Holds the file name appended to the folder path; when extras exist but carry no "message"
     * key, it becomes an empty string.
     */
    public String message;

    /**
     * Created only on the online path of onCreate; null means back skips the ad dialog.
     */
    public RensaZoSdk adSdk;

    /**
     * Holds the "fess_title" value after onCreate, and is used for both the toolbar and the action
     * bar titles.
     */
    public String title = "";


    public BoojaViewActivity() {
        // LoadingDialogFactory is passed to a lazy value, so the dialog is built only on the first
        // read of that value, not here.
        LazyFactory.lazy(new LoadingDialogFactory());
    }



    public final void navigateBack() {
        SharedPreferences sharedPreferences = getSharedPreferences("pref", Context.MODE_PRIVATE);
        // A "Main_Daily_Click" value of 1 starts MainActivity with the combined intent flags
        // before finishing; any other value, including the default 0, just finishes.
        if (sharedPreferences.getInt("Main_Daily_Click", 0) == 1) {
            Intent intent = new Intent(this, MainActivity.class);
            intent.setFlags(67108864 | 268435456);
            startActivity(intent);
            finish();
            return;
        }
        finish();

    }

    @Override
    public void onBackPressed() {
        // While an ad is loading, back shows a dialog titled with the stored category and leaves
        // the next step to BoojaInterstitialAction; otherwise navigateBack decides where to go.
        if (this.adSdk != null && this.adSdk.adIsLoading()) {

            SharedPreferences sharedPreferences = getSharedPreferences("pref", Context.MODE_PRIVATE);

            String string = sharedPreferences.getString("fess_title", "");

            DialogUtils.showAlertDialog(this, string, new BoojaInterstitialAction(this));
        } else {
            navigateBack();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ViewDataBinding contentView = DataBindingUtil.setContentView(this, R.layout.web_lay);
        this.binding = (WebPageBinding2) contentView;
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            this.message = extras.getString("message");
            if (this.message == null) {
                this.message = "";
            }
        }

        WebPageBinding2 binding = getBinding();

        setSupportActionBar(binding.toolbar);

        ActionBar supportActionBar = getSupportActionBar();
        supportActionBar.setDisplayHomeAsUpEnabled(true);
        ActionBar supportActionBar2 = getSupportActionBar();
        supportActionBar2.setDisplayShowHomeEnabled(true);

        String string = PrefUtils.getString(this, "fess_title");
        this.title = string;
        binding.toolbar.setTitle(string);

        ActionBar supportActionBar3 = getSupportActionBar();

        supportActionBar3.setTitle(this.title);
        // Color.parseColor throws IllegalArgumentException unless "color_codee" holds a colour
        // string it accepts, such as #RRGGBB, so that preference must be set before this screen
        // opens.
        binding.toolbar.setBackgroundColor(Color.parseColor(PrefUtils.getString(this, "color_codee")));
        binding.appBar.setBackgroundColor(Color.parseColor(PrefUtils.getString(this, "color_codee")));


        SharedPreferences context = getSharedPreferences("pref", Context.MODE_PRIVATE);
        // "share_show" works as a one-shot flag: a value of 1 is reset to 0 before the call, so
        // this branch runs on only one visit.
        if (context.getInt("share_show", 0) == 1) {
            PrefUtils.putInt(this, "share_show", 0);
            binding.fab.h();
        }


        getBinding().fab.h();

        getBinding().webView.getSettings().setAllowFileAccess(true);


        // Asset folder for the selected category title
        String folder = "yantra";
        // Each comparison rereads "fess_title". The first exact match picks the folder, and a
        // title that matches none keeps "yantra".
        if ("आरती".equals(PrefUtils.getString(this, "fess_title"))) {
            folder = "aarthi";
        } else if ("भजन".equals(PrefUtils.getString(this, "fess_title"))) {
            folder = "bajan";
        } else if ("स्तोत्र".equals(PrefUtils.getString(this, "fess_title"))) {
            folder = "stotram";
        } else if ("चालीसा".equals(PrefUtils.getString(this, "fess_title"))) {
            folder = "chalisa";
        } else if ("कवच".equals(PrefUtils.getString(this, "fess_title"))) {
            folder = "Kavcham";
        } else if ("व्रत कथा".equals(PrefUtils.getString(this, "fess_title"))) {
            folder = "vratkatha";
        } else if ("भगवान".equals(PrefUtils.getString(this, "fess_title"))) {
            folder = "aboutgod";
        } else if ("मंत्र".equals(PrefUtils.getString(this, "fess_title"))) {
            folder = "mantra";
        } else if ("अंक ज्योतिष".equals(PrefUtils.getString(this, "fess_title"))) {
            folder = "ankjothish";
        } else if ("नवग्रह".equals(PrefUtils.getString(this, "fess_title"))) {
            folder = "navagrah";
        } else if ("पंचांग".equals(PrefUtils.getString(this, "fess_title"))) {
            folder = "lanvomex";
        } else if ("रुद्राक्ष".equals(PrefUtils.getString(this, "fess_title"))) {
            folder = "rudrksha";
        } else if ("राशि रत्न".equals(PrefUtils.getString(this, "fess_title"))) {
            folder = "rashi_ratan";
        } else if ("जन्मदिन का फल".equals(PrefUtils.getString(this, "fess_title"))) {
            folder = "birthday";
        }


        WebPageBinding2 urlBinding = getBinding();
        StringBuilder uRl = new StringBuilder().append("file:///").append(getFilesDir().getAbsolutePath()).append("/data/").append(folder).append("/");
        String str = this.message;
        urlBinding.setUrl(uRl.append(str).toString());


        // Offline, adsLayout is hidden and adSdk stays null.
        if (CalendarUtils.isNetworkAvailable(this)) {
            getBinding().adsLayout.setVisibility(View.VISIBLE);
            RensaZoSdk rensaZoSdk = new RensaZoSdk(this);
            this.adSdk = rensaZoSdk;
            LinearLayout linearLayout = getBinding().bottomLayout;
            // The banner is added to bottomLayout, while adsLayout is the view whose visibility is
            // toggled.
            rensaZoSdk.adaptiveBanner(this, linearLayout);



            // A stored 3 is reset to 1 and requests the interstitial through BoojaAdListener. Any
            // other value is incremented, so 1 becomes 2 and 2 becomes 3 on the next online
            // visits; this key is shared with the other ad screens.
            if (PrefUtils.getInt(this, "Others_ads_shown") == 3) {

                PrefUtils.putInt(this, "Others_ads_shown", 1);

                RensaZoSdk rensaZoSdk2 = this.adSdk;
                rensaZoSdk2.showinterStitalad(new BoojaAdListener(this));

            } else {
                PrefUtils.putInt(this, "Others_ads_shown", PrefUtils.getInt(this, "Others_ads_shown") + 1);
            }

        } else {
            getBinding().adsLayout.setVisibility(View.GONE);
        }
    }

    public final WebPageBinding2 getBinding() {
        return this.binding;
    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        // Returns true after onBackPressed, so Up is reported as handled without the default Up
        // navigation.
        return true;
    }

    /**
     * Builds a modal loading dialog that neither an outside touch nor the back key can dismiss.
     * Its window background is transparent, so only the inflated loading layout shows.
     */
    private final class LoadingDialogFactory extends LambdaBase implements Function0 {

        LoadingDialogFactory() {
            super(0);
        }

        @Override
        public final Object invoke() {
            Context context = BoojaViewActivity.this;
            Dialog dialog = new Dialog(context, android.R.style.Theme_DeviceDefault_Dialog_NoActionBar_MinWidth);
            dialog.setCanceledOnTouchOutside(false);
            dialog.setCancelable(false);

            Window window = dialog.getWindow();

            window.setBackgroundDrawableResource(android.R.color.transparent);
            ViewDataBinding inflate = DataBindingUtil.inflate(dialog.getLayoutInflater(), R.layout.loading_dialog_lay, null, false);

            LoadingBaseBinding loadingBaseBinding = (LoadingBaseBinding) inflate;
            dialog.setContentView(loadingBaseBinding.rootView);
            return dialog;
        }
    }
}
