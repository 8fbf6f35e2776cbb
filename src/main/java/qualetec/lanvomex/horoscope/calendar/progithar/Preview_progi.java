/*
 * Shows a preview screen for one listing whose id and type come from PrefsHelper. The screen has a
 * swipeable image pager, a WebView details page tinted with the theme color, and a menu for
 * sharing, reporting and saving. onCreate opens the local SQLite table of saved listings;
 * onCreateOptionsMenu reads it to pick the favorite icon, and the favorite action toggles a row in
 * it. Reports go through sendFeedback, which starts FeedbackThread and gets the reply back through
 * DismissHandler on the calling thread. The loading dialog is dismissed through
 * CalendarUtils.progressDialog when the page finishes.
 */
package qualetec.lanvomex.horoscope.calendar.progithar;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.os.Parcelable;
import android.os.StrictMode;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.google.android.material.appbar.AppBarLayout;
import com.google.firebase.analytics.FirebaseAnalytics;

import dynamiclinks.DynamicLinksClient;

import qualetec.lanvomex.horoscope.calendar.R;
import qualetec.lanvomex.horoscope.calendar.custom_views.image_slider.Activity_slider;
import qualetec.lanvomex.horoscope.calendar.custom_views.viewpagerindicator.CirclePageIndicator;

import imaging.ImageOptions;

import linkbuilder.DynamicLinkBuilder;

import app.calendar.feedback.DismissClickListener;
import listeners.ShareLinkListener;
import app.calendar.feedback.ShowTextOnCheckListener;
import app.calendar.feedback.SubmitClickListener;

import pager.PagerAdapterBase;

import app.payment.QuadeVikUtils;

import app.prefs.PrefsHelper;

import share.LinkFailureListener;

import tasks.ShortLinkTask;

import app.util.CalendarUtils;

public class Preview_progi extends AppCompatActivity {

    public LinearLayout main_lay;
    /**
     * Each listing value this screen uses (item_type_id, progithar_type, fess_title,
     * item_other_photo) is read through this helper at each use and never cached in fields.
     */
    public PrefsHelper prefs = new PrefsHelper();
    public WebView web;
    public ViewPager pager;
    /**
     * The details page address with &share appended. onCreate sets it, and the share action
     * percent-encodes it in place before nesting it in the short-link URL.
     */
    public String detailsUrl = "";

    /**
     * Opened in onCreate and closed in onDestroy; the menu callbacks need it open between those
     * two.
     */
    public SQLiteDatabase db;
    /**
     * Holds the same URLs as images, joined by a comma; the pager click handler hands it to the
     * slider through prefs.
     */
    public String imageUrl;
    public String[] images;
    public FirebaseAnalytics mFirebaseAnalytics;
    /**
     * Kept from onCreateOptionsMenu so the favorite action can swap the star icon later without
     * rebuilding the menu.
     */
    public Menu optionsMenu;

    /**
     * Shows the loading dialog, then runs the network post on FeedbackThread. The handler is bound
     * to the caller's looper, so the caller must be on a thread that has one, such as the UI
     * thread, and the reply returns there. feedback needs at least four values, used in order as
     * userid, type, queres and aid.
     */
    public final void sendFeedback(String... feedback) {
        CalendarUtils.showProgress(this, "लोड हो रहा है कृपया प्रतीक्षा करें", false).show();
        DismissHandler handler = new DismissHandler(Preview_progi.this, Looper.myLooper());
        new FeedbackThread(feedback, handler).start();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.rental_preview);

        // Replaces the process VM policy with one that has no checks enabled.
        StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder().build());

        // Obtain the FirebaseAnalytics instance.
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);

        // The file name is fixed, so every instance of this screen shares this private database.
        db = openOrCreateDatabase("myDB1", MODE_PRIVATE, null);

        // There is no unique constraint on (id, types); the favorite toggle keeps one row per pair
        // by checking the count before it inserts.
        db.execSQL("CREATE TABLE IF NOT EXISTS progithar_saved (uid integer NOT NULL PRIMARY KEY AUTOINCREMENT,"
                + "id VARCHAR,"
                + "types VARCHAR"
                + ");");


        AppBarLayout appBarLayout = findViewById(R.id.app_bar_lay);
        Toolbar toolbar = findViewById(R.id.app_bar);
        setSupportActionBar(toolbar);
        getSupportActionBar().o(true);
        getSupportActionBar().p(true);
        toolbar.setBackgroundColor(CalendarUtils.getThemeColor(this));
        appBarLayout.setBackgroundColor(CalendarUtils.getThemeColor(this));
        // Concatenating with "" always yields a String; a null stored title becomes the text
        // "null".
        toolbar.setTitle(prefs.getString(this,"fess_title")+"");
        getSupportActionBar().v(""+"" + prefs.getString(this,"fess_title"));
        appBarLayout.setBackgroundColor(CalendarUtils.getThemeColor(this));
        main_lay = findViewById(R.id.main_lay);
        web = findViewById(R.id.web);
        web.getSettings().setJavaScriptEnabled(true);
        pager = findViewById(R.id.pager);
        final CirclePageIndicator indicator = findViewById(R.id.indicator);
        System.out.println("item_other_photo : " + prefs.getString(this,"item_other_photo"));
        // A non-blank item_other_photo adds a second image, so the pager shows one or two pages.
        // Both URLs are built only from item_type_id; the stored photo value decides only whether
        // the second one exists.
        if (prefs.getString(this,"item_other_photo").trim().length() > 0) {
            images = new String[]{"https://calendar.example/hindicalendar/services/profile_pic/progimg_" + prefs.getString(this,"item_type_id") + ".webp","https://calendar.example/hindicalendar/services/profile_pic/prog_otherimg_" + prefs.getString(this,"item_type_id") + ".webp"};
            imageUrl = "https://calendar.example/hindicalendar/services/profile_pic/progimg_" + prefs.getString(this,"item_type_id") + ".webp,https://calendar.example/hindicalendar/services/profile_pic/prog_otherimg_" + prefs.getString(this,"item_type_id") + ".webp";
        } else {
            images = new String[]{"https://calendar.example/hindicalendar/services/profile_pic/progimg_" + prefs.getString(this,"item_type_id") + ".webp"};
            imageUrl = "https://calendar.example/hindicalendar/services/profile_pic/progimg_" + prefs.getString(this,"item_type_id") + ".webp";

        }


        if (images.length == 0) {
            images[0] = "nooo";
        }

        // The adapter keeps this array, so its page count is images.length as set above.
        ImagePagerAdapter adapter = new ImagePagerAdapter(this, images);


        pager.setAdapter(adapter);
        indicator.setViewPager(pager);
        final float density = getResources().getDisplayMetrics().density;
        // The radius is 5 dp converted to pixels; at density 2.0 that is 10 px.
        indicator.setRadius(5 * density);

        // Masking with 0xFFFFFF drops the alpha byte, leaving six hex digits: theme color
        // 0xFF3F51B5 gives "#3F51B5", and substring(1) sends "3F51B5" as the color parameter.
        String hex = String.format("#%06X", 0xFFFFFF & CalendarUtils.getThemeColor(this));
        detailsUrl = "https://calendar.example/hindicalendar/services/api/viewdetails.php?id=" + prefs.getString(this,"item_type_id") + "&color=" + hex.substring(1) + "&share";

        // Loads the same page as detailsUrl but without &share; only the shared link carries that
        // flag.
        web.loadUrl("https://calendar.example/hindicalendar/services/api/viewdetails.php?id=" + prefs.getString(this,"item_type_id") + "&color=" + hex.substring(1));
        // Long presses on the page are swallowed, so the WebView's default long-press selection
        // does not appear.
        web.setOnLongClickListener(new ConsumeLongClickListener());


        try {
            // The dialog stays up until onPageFinished dismisses it; a failure to show it is
            // ignored so the page still loads.
            CalendarUtils.showProgress(Preview_progi.this, "लोड हो रहा है कृपया प्रतीक्षा करें", false).show();
        } catch (Exception e) {
        }
        web.setWebViewClient(new WebViewClient() {

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                try {
                    CalendarUtils.openCustomTab(Preview_progi.this, url);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return true;
            }

            /*
             * Dismiss the loading dialog once the page has finished loading
             * */
            @Override
            public void onPageFinished(WebView view, String url) {
                // onPageFinished can fire more than once or after the dialog is gone, so dismissal
                // errors are ignored.
                try {
                    CalendarUtils.progressDialog.dismiss();
                } catch (Exception e) {
                }
                super.onPageFinished(view, url);
            }

        });
    }

    // ImagePagerAdapter
    public final class ImagePagerAdapter extends PagerAdapterBase {

        public final Context context;
        public final LayoutInflater inflater;
        /**
         * One page per URL; getCount returns this array's length.
         */
        public final String[] urls;


        public ImagePagerAdapter(Context context, String[] urls) {
            this.context = context;
            this.urls = urls;
            inflater = LayoutInflater.from(context);
        }

        @Override
        public final void destroyItem(ViewGroup container, int position, Object object) {
            // The page object from instantiateItem is the inflated layout itself, so it can be
            // removed directly.
            container.removeView((View) object);
        }

        // viewpager count
        @Override
        public final int getCount() {
            return urls.length;
        }

        @Override
        public final Object instantiateItem(ViewGroup view, final int position) {
            // Inflated without attaching so it is added exactly once, by the explicit addView
            // below.
            View imageLayout = inflater.inflate(R.layout.slidingimages_layout, view, false);
            ImageView imageView = imageLayout.findViewById(R.id.image);
            //  click image for fullscreen view
            imageView.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    // Connectivity is checked first. imageUrl must then be longer than five
                    // characters before the slider opens; otherwise a toast explains why nothing
                    // opened.
                    if (CalendarUtils.isNetworkAvailable(context)) {
                        if (imageUrl.length() > 5) {
                            // The comma-joined URLs and the tapped page index go into prefs before
                            // startActivity, not into intent extras.
                            prefs.putString(Preview_progi.this,"imageurl",imageUrl);
                            prefs.putInt(Preview_progi.this,"image_poss_val",position);
                            Intent i = new Intent(Preview_progi.this, Activity_slider.class);
                            startActivity(i);
                        } else {
                            CalendarUtils.showCenteredToast(Preview_progi.this, "कोई फोटो नहीं है");
                        }
                    } else {
                        CalendarUtils.showCenteredToast(Preview_progi.this, "कृपया अपना इंटरनेट कनेक्शन जांच करें");
                    }
                }
            });

            // activity_value from prefs picks the Glide chain; both load urls[position] into this
            // page's ImageView with progithar_empty as a drawable.
            if (prefs.getInt(Preview_progi.this,"activity_value") == 1) {
                Glide.with(context).load(urls[position]).u(R.drawable.progithar_empty).B(true).g(ImageOptions.CACHE_STRATEGY).k(R.drawable.progithar_empty).into(imageView);
            } else {
                Glide.with(context).load(urls[position]).u(R.drawable.progithar_empty).k(R.drawable.progithar_empty).B(true).g(ImageOptions.CACHE_STRATEGY).into(imageView);
            }
            // Added at index 0 of the pager container, then returned as the key that
            // isViewFromObject compares with equals.
            view.addView(imageLayout, 0);
            return imageLayout;
        }

        @Override
        public final boolean isViewFromObject(View view, Object object) {
            return view.equals(object);
        }

        @Override
        public final void restoreState(Parcelable state, ClassLoader loader) {
        }

        @Override
        public final Parcelable saveState() {
            // Returning null saves no adapter state, and restoreState accordingly does nothing.
            return null;
        }
    }

    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent event) {

        // Back closes the screen and returns true so the event goes no further; other keys fall
        // through to the default handling.
        switch (keyCode) {

            // For Go to previous screen when click on Back Button
            case KeyEvent.KEYCODE_BACK:
                finish();
                return true;

        }

        return super.onKeyDown(keyCode, event);

    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        // Stored so the favorite action can update this menu's icon after toggling.
        optionsMenu = menu;
        MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.share_menu, menu);

        MenuItem report = menu.findItem(R.id.action_edit);
        MenuItem fav_icon = menu.findItem(R.id.action_fav);
        // The edit item serves as a Report entry with its own title and icon.
        report.setVisible(true);

        fav_icon.setVisible(true);

        report.setTitle("Report");
        report.setIcon(R.drawable.report);
        // Query from sqlite database
        Cursor c = null;
        try {
            // Uses the same id/types pair as the favorite toggle: zero rows show the empty star,
            // and one or more show the filled one.
            c = db.rawQuery("select * from progithar_saved where  id = ? and types = ?",
                    new String[]{prefs.getString(this,"item_type_id"), prefs.getString(this,"progithar_type")});

            if (c.getCount() == 0) {
                fav_icon.setIcon(R.drawable.un_fav_iconn);
            } else {
                fav_icon.setIcon(R.drawable.fav_iconn);
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            c.close();
        }


        return super.onCreateOptionsMenu(menu);

    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {

        // These checks are separate ifs, not else-ifs, and every path ends in the superclass call.
        if (item.getItemId() == android.R.id.home) // for Back Button
        {
            finish();
        }
        if (item.getItemId() == R.id.action_share) {
            QuadeVikUtils.showProgressDialog(this, "लदान हो रहा है। कृपया रुके ...", false).show();

            String apn = Preview_progi.this.getApplicationContext().getPackageName();
            // Percent-encodes detailsUrl so it can sit inside the outer link parameter:
            // ...?id=5&color=3F51B5&share becomes ...%3Fid%3D5%26color%3D3F51B5%26share. % itself
            // is not escaped and none of the replaced characters remain, so a second share tap
            // leaves the value unchanged.
            detailsUrl = detailsUrl.replaceAll(":", "%3A");
            detailsUrl = detailsUrl.replaceAll("/", "%2F");

            // The backslashes are needed because replaceAll takes a regex, where ? alone is a
            // quantifier.
            detailsUrl = detailsUrl.replaceAll("\\?", "%3F");

            detailsUrl = detailsUrl.replaceAll("&", "%26");

            detailsUrl = detailsUrl.replaceAll("=", "%3D");
            // The outer URL carries the package name and the encoded details link; it is parsed
            // into a Uri and stored in the builder's params Bundle under dynamicLink.
            String tt = "https://links.calendar.example?apn=qualetec.lanvomex.horoscope.calendar&link=" + detailsUrl;
            DynamicLinkBuilder dynamicLinkBuilder = DynamicLinksClient.getInstance().newBuilder();
            ((Bundle) dynamicLinkBuilder.params).putParcelable("dynamicLink", Uri.parse(tt));
            // return The generated Dynamic Link.
            ShortLinkTask linkTask = dynamicLinkBuilder.buildShortLink();
            // Both listeners are registered with this activity as the first argument;
            // ShareLinkListener also receives the activity.
            linkTask.addSuccessListener(Preview_progi.this, new ShareLinkListener(Preview_progi.this));
            linkTask.addFailureListener(Preview_progi.this, new LinkFailureListener());
        }
        if (item.getItemId() == R.id.action_edit) {

            // The dialog is built fresh on each tap, with no title bar and a transparent window
            // background.
            final Dialog reportD = new Dialog(this);
            reportD.requestWindowFeature(Window.FEATURE_NO_TITLE);
            reportD.setContentView(R.layout.report_dia);
            reportD.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            final EditText report = reportD.findViewById(R.id.report);
            TextView report_txt = reportD.findViewById(R.id.report_txt);
            LinearLayout layoutBottom = reportD.findViewById(R.id.layoutBottom);
            RelativeLayout rel_lay = reportD.findViewById(R.id.rel_lay);
            RelativeLayout top_lay = reportD.findViewById(R.id.top_lay);
            report_txt.setText("" + getResources().getString(R.string.rprt));
            report.setHint("" + getResources().getString(R.string.feed_back));

            final Button sendbtn = reportD.findViewById(R.id.send);
            final RadioGroup rg = reportD.findViewById(R.id.report_group);
            // The variable numbers do not follow the view ids: rb4 is reportbtn1, rb3 is
            // reportbtn2, rb2 is reportbtn3, and rb1 is reportbtn4.
            final RadioButton rb1 = reportD.findViewById(R.id.reportbtn4);
            final RadioButton rb2 = reportD.findViewById(R.id.reportbtn3);
            final RadioButton rb3 = reportD.findViewById(R.id.reportbtn2);
            final RadioButton rb4 = reportD.findViewById(R.id.reportbtn1);
            final RadioButton rb5 = reportD.findViewById(R.id.reportbtn5);

            ImageView close_btn = reportD.findViewById(R.id.close_btn);
            close_btn.setOnClickListener(new DismissClickListener(reportD));
            // Only reportbtn1, reportbtn2 and reportbtn5 stay visible, labelled below; the text
            // field starts hidden.
            rb1.setVisibility(View.GONE);
            rb2.setVisibility(View.GONE);
            report.setVisibility(View.GONE);

            layoutBottom.setBackgroundColor(Color.WHITE);
            rel_lay.setBackgroundColor(Color.WHITE);
            rb4.setTextColor(Color.BLACK);
            rb3.setTextColor(Color.BLACK);
            rb5.setTextColor(Color.BLACK);
            report.setTextColor(Color.BLACK);
            rb4.setText("फोन नंबर गलत है");
            rb3.setText("सारी जानकारी गलत है");
            rb5.setText("अन्य");
            report.setBackgroundResource(R.drawable.edit_bg);


            top_lay.setBackgroundColor(CalendarUtils.getThemeColor(this));
            // The check listener receives the text field, and the send button's
            // SubmitClickListener receives this activity, the radio group, the dialog and the
            // field.
            rg.setOnCheckedChangeListener(new ShowTextOnCheckListener(report));

            /*
             * On Click Listener for Report Post to server
             * */
            sendbtn.setOnClickListener(new SubmitClickListener(this, rg, reportD, report));

            reportD.show();
        }

        // Toggles the saved state of the current id/types pair. With no row, one is inserted and
        // the filled star shown; otherwise every matching row is deleted and the empty star shown.
        // The icon change goes through optionsMenu, so onCreateOptionsMenu must already have run.
        if (item.getItemId() == R.id.action_fav) {
            Cursor c = null;
            try {
                c = db.rawQuery("select * from progithar_saved where id = ? and types = ?",
                        new String[]{prefs.getString(this,"item_type_id"), prefs.getString(this,"progithar_type")});

                if (c.getCount() == 0) {

                    // Bound arguments keep the pref values out of the SQL text.
                    db.execSQL("INSERT INTO progithar_saved (id,types) values (?,?);",
                            new Object[]{prefs.getString(this,"item_type_id"), prefs.getString(this,"progithar_type")});
                    CalendarUtils.showCenteredToast(Preview_progi.this, "यह जानकारी सहेज ली गई है। ");
                    optionsMenu.findItem(R.id.action_fav).setIcon(R.drawable.fav_iconn);
                } else {

                    db.execSQL("delete from progithar_saved where id = ? and types = ?",
                            new Object[]{prefs.getString(this,"item_type_id"), prefs.getString(this,"progithar_type")});
                    CalendarUtils.showCenteredToast(Preview_progi.this, "यह सहेजी गई जानकारी हटा दी गई है");
                    optionsMenu.findItem(R.id.action_fav).setIcon(R.drawable.un_fav_iconn);
                }
            } catch (SQLException e) {
                e.printStackTrace();
            } finally {
                c.close();
            }
        }
        return super.onOptionsItemSelected(item);

    }


    @Override
    public final void onResume() {
        // Runs on every return to the screen, so a screen_view event is logged each time it
        // becomes visible.
        super.onResume();
        Bundle params = new Bundle();
        // progithar_type values "1" to "4" each pick a screen name; any other value logs
        // screen_view with only screen_class set.
        if (prefs.getString(this,"progithar_type").equals("1")) {
            params.putString("screen_name", "HC3_Jothidar_Preview");
        } else if (prefs.getString(this,"progithar_type").equals("2")) {
            params.putString("screen_name", "HC3_Iyer_Preview");
        } else if (prefs.getString(this,"progithar_type").equals("3")) {
            params.putString("screen_name", "HC3_Numerologist_Preview");
        } else if (prefs.getString(this,"progithar_type").equals("4")) {
            params.putString("screen_name", "HC3_Vasthu_Preview");
        }
        params.putString("screen_class", this.getClass().getSimpleName());
        mFirebaseAnalytics.logEvent("screen_view", params);

    }

    @Override
    protected void onDestroy() {
        if (db != null) {
            db.close();
        }
        super.onDestroy();
    }
}
