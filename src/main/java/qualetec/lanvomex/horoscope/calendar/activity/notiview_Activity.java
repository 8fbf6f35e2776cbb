/*
 * Shows one saved notification with options to copy it, share it to a chosen app, or toggle a
 * saved copy in the local notify_saved table. onCreate opens the database, reads the id and title
 * from the launching intent, and starts a background load tied to a progress dialog and a handler
 * on the creating thread's looper. It then wires every button. The copy, share and save handlers
 * all read the shared message field, which onCreate never assigns: copy does nothing and share
 * shows a retry toast while it is null. Every way out goes through showExitDialog, which asks for
 * confirmation only while the ad SDK reports a load in progress and otherwise finishes at once.
 */
package qualetec.lanvomex.horoscope.calendar.activity;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.res.ColorStateList;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;

import app.callbacks2.FeedbackUpdateThread;
import app.callbacks2.NotiAdClickListener;
import app.callbacks2.NotiAdListener;
import callbacks.ExitDialogCancelListener;

import app.util.CalendarUtils;
import app.util.ShareTextBuilder;

import app.prefs.PrefsHelper;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.rensazo.app.RensaZoSdk;

import qualetec.lanvomex.horoscope.calendar.R;

import java.util.ArrayList;
import java.util.List;

public class notiview_Activity extends AppCompatActivity {
    public FloatingActionButton fab;
    public WebView web;
    public String styleHtml;

    /**
     * HTML body of the notification. It stays null until something outside onCreate assigns it,
     * and the copy, share and save handlers check or store it as it stands.
     */
    public String message = null;

    public PrefsHelper prefs;
    public SQLiteDatabase database;
    /**
     * noteId is the int extra "idd" turned into a string, so a missing key becomes "0".
     */
    public String title, noteId;
    public FirebaseAnalytics analytics;
    /**
     * Plain-text share targets, rebuilt on every share tap. ShareAppAdapter reads this field on
     * each call, so it must be assigned before the adapter is attached.
     */
    public List<ResolveInfo> shareApps;

    /**
     * Stays null when there was no network at creation, and showExitDialog then finishes without
     * asking.
     */
    public RensaZoSdk adSdk = null;
    public LinearLayout adsLayoutView, adsLayout;

    /**
     * Renders a single line of bold white text into a bitmap sized to fit it, used as a label on
     * the floating buttons.
     */
    public static Bitmap textToBitmap(float sp,String text) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setTextSize(sp);
        paint.setColor(Color.WHITE);
        paint.setTextAlign(Paint.Align.LEFT);
        paint.setTypeface(Typeface.create(paint.getTypeface(), Typeface.BOLD));
        // The baseline sits one ascent below the top so the glyphs start at y = 0. For example, an
        // ascent of -20 and a descent of 5 give a baseline of 20 and a height of 25.
        float baseline = -paint.ascent(); // ascent() is negative
        // Truncating to int can clip a fraction of a pixel at the right edge.
        int width = (int) (paint.measureText(text) + 0.0f);
        int height = (int) (baseline + paint.descent() + 0.0f);
        // createBitmap needs a width and height above zero, so callers must pass non-empty text.
        Bitmap image = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(image);
        canvas.drawText(text, 0, baseline, paint);
        return image;
    }

    @Override
    public final void onBackPressed() {
        showExitDialog();
    }

    public final void showExitDialog() {
        // The confirmation dialog appears only while an ad is still loading. The "yes" handler
        // receives the dialog so it can act on both the dialog and this activity.
        if (adSdk != null && adSdk.adIsLoading()) {
            Dialog dialog = new Dialog(this, android.R.style.Theme_DeviceDefault_Light_Dialog_NoActionBar_MinWidth);
            dialog.setContentView(R.layout.info_dia);
            AppCompatButton btnSend = (AppCompatButton) dialog.findViewById(R.id.btnSend);
            AppCompatButton btncancel = (AppCompatButton) dialog.findViewById(R.id.btncancel);
            AppCompatTextView textt = (AppCompatTextView) dialog.findViewById(R.id.textt);
            CardView cancel_card = (CardView) dialog.findViewById(R.id.cancel_card);
            CardView ok_card = (CardView) dialog.findViewById(R.id.ok_card);
            AppCompatTextView textView1 = (AppCompatTextView) dialog.findViewById(R.id.textView1);

            cancel_card.setCardBackgroundColor(CalendarUtils.getThemeColor(this));
            ok_card.setCardBackgroundColor(CalendarUtils.getThemeColor(this));
            textView1.setBackgroundColor(CalendarUtils.getThemeColor(this));
            cancel_card.setVisibility(View.VISIBLE);
            // Prefixing "" turns a null preference value into the text "null" rather than passing
            // null to setText.
            textView1.setText("" + prefs.getString(this, "fess_title"));
            btncancel.setText("नहीं");
            btnSend.setText("हां");
            textt.setText("क्या आप इस क्षेत्र से बाहर निकलना चाहते हैं?");

            btncancel.setOnClickListener(new ExitDialogCancelListener(dialog));
            btnSend.setOnClickListener(new NotiAdClickListener(this, dialog));

            // Showing a dialog on an activity that is already finishing would fail to attach its
            // window, so the dialog is skipped in that case.
            if (!isFinishing())
                dialog.show();
        } else {
            // With no ad SDK or no pending load, back and close leave the screen immediately.
            finish();
        }
    }

    /**
     * Confirms a save. The dialog cannot be cancelled by back or an outside touch, so the reader
     * must pick one of its two buttons.
     */
    public final void showSavedDialog() {
        Dialog dialog = new Dialog(this, android.R.style.Theme_DeviceDefault_Light_Dialog_NoActionBar_MinWidth);
        dialog.setContentView(R.layout.info_dia);
        dialog.setCancelable(false);
        CardView cancel_card = (CardView) dialog.findViewById(R.id.cancel_card);
        AppCompatButton btnSend = (AppCompatButton) dialog.findViewById(R.id.btnSend);
        AppCompatButton btncancel = (AppCompatButton) dialog.findViewById(R.id.btncancel);
        AppCompatTextView textt = (AppCompatTextView) dialog.findViewById(R.id.textt);
        cancel_card.setVisibility(View.VISIBLE);
        btnSend.setText("बाहर जाएं");
        btncancel.setText("जारी रहना");

        textt.setText("इस जानकारी को सहेजते है। सहेजी गयी जानकारी को देखने के लिए होम पेज में सहेजा गया आइकॉन को क्लिक करें।");
        CardView ok_card = (CardView) dialog.findViewById(R.id.ok_card);
        AppCompatTextView textView1 = (AppCompatTextView) dialog.findViewById(R.id.textView1);
        cancel_card.setCardBackgroundColor(CalendarUtils.getThemeColor(this));
        ok_card.setCardBackgroundColor(CalendarUtils.getThemeColor(this));
        textView1.setBackgroundColor(CalendarUtils.getThemeColor(this));
        // The leave button dismisses this dialog first and then goes through the same exit path as
        // back, so the ad check still applies.
        btnSend.setOnClickListener(v -> {
            dialog.dismiss();
            showExitDialog();
        });
        btncancel.setOnClickListener(new DismissDialogClickListener(dialog));
        dialog.show();
    }

    public static final class ShareAppViewHolder {
        public ImageView icon;
        public TextView appName;
        public TextView packageName;
    }

    /**
     * Lists the entries of shareApps with icon, label and package name. Every row reports id 0, so
     * callers must use the position, not the id.
     */
    public final class ShareAppAdapter extends BaseAdapter {

        /**
         * Initialised when the adapter is constructed, using the enclosing activity's package
         * manager.
         */
        public PackageManager packageManager = getPackageManager();

        @Override
        public int getCount() {
            return shareApps.size();
        }

        @Override
        public Object getItem(int position) {
            return shareApps.get(position);
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ShareAppViewHolder holder;
            // Recycled rows keep their holder in the view tag, so the findViewById lookups run
            // only once per inflated row.
            if (convertView == null) {
                holder = new ShareAppViewHolder();
                convertView = LayoutInflater.from(notiview_Activity.this).inflate(R.layout.layout_share_app, parent, false);
                holder.icon = convertView.findViewById(R.id.iv_logo);
                holder.appName = convertView.findViewById(R.id.tv_app_name);
                holder.packageName = convertView.findViewById(R.id.tv_app_package_name);
                convertView.setTag(holder);
            } else {
                holder = (ShareAppViewHolder) convertView.getTag();
            }
            ResolveInfo shareApp = shareApps.get(position);
            holder.icon.setImageDrawable(shareApp.loadIcon(packageManager));
            holder.appName.setText(shareApp.loadLabel(packageManager));
            holder.packageName.setText(shareApp.activityInfo.packageName);
            return convertView;
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.st_lay);
        // Opens or creates the same private database file on every creation. The table is created
        // if it is missing, and uid auto-increments, so identical title and message pairs could in
        // principle appear more than once.
        database = this.openOrCreateDatabase("myDB1", MODE_PRIVATE, null);
        database.execSQL("CREATE TABLE IF NOT EXISTS notify_saved (uid integer NOT NULL PRIMARY KEY AUTOINCREMENT," +
                "id integer," +
                "title VARCHAR," +
                "message VARCHAR);");
        analytics = FirebaseAnalytics.getInstance(this);
        adsLayout = findViewById(R.id.ads_lay);
        adsLayoutView = findViewById(R.id.ads_layview);
        prefs = new PrefsHelper();
        web = (WebView) findViewById(R.id.web);
        NestedScrollView scrool = (NestedScrollView) findViewById(R.id.scrool);
        TextView sticky = (TextView) findViewById(R.id.sticky);
        sticky.setText(title);
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            noteId = "" + extras.getInt("idd");
            title = extras.getString("title");
            String image_url = extras.getString("image_url");
            sticky.setText(title);

            // The progress dialog is handed to the handler below, so closing it is left to that
            // handler's code.
            ProgressDialog dialog = new ProgressDialog(this);
            dialog.setMessage("लदान हो रहा है। कृपया प्रतीक्षा करें ...");
            dialog.show();

            // The handler is bound to the looper of the thread running onCreate, so whatever the
            // background thread posts to it runs on that thread.
            NotifyLoadHandler notifyLoadHandler = new NotifyLoadHandler(this, Looper.myLooper(), dialog);
            FeedbackUpdateThread thread = new FeedbackUpdateThread(this, noteId, notifyLoadHandler);
            thread.start();
        }

        fab = (FloatingActionButton) findViewById(R.id.fab);

        web.getSettings().setJavaScriptEnabled(true);
        styleHtml = "<style> body { font-size:20px; } table { font-size:20px; <font face='devlys' > }" +
                "</style>" +
                "<style> @font-face { font-family:'devlys'; src: url('file:///android_asset/Devlys_010.ttf') } </style>";

        // Returning true from the long-click listener consumes the event, so the WebView never
        // starts its own text selection or context menu.
        web.setOnLongClickListener(new ConsumeLongClickListener());

        web.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            }

            // Returning true keeps the WebView from navigating. Every link tapped in the content
            // opens through CalendarUtils.openCustomTab instead.
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                CalendarUtils.openCustomTab(notiview_Activity.this, url);
                return true;
            }
        });

        AppCompatButton close = (AppCompatButton) findViewById(R.id.btn_close);
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showExitDialog();
            }
        });

        FloatingActionButton copy = (FloatingActionButton) findViewById(R.id.fab_copy);
        copy.setImageBitmap(textToBitmap(getResources().getDimension(R.dimen.txt_25),"प्रतिलिपि "));
        copy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (message != null) {
                    // Html.fromHtml strips the markup, so the clipboard and share text get plain
                    // text with the promotional lines and the download link added before and after
                    // it.
                    String sendText = Html.fromHtml(message).toString();
                    StringBuilder MessageBuilder = new ShareTextBuilder().build("" + sendText);
                    String shareMessage12 = " उदाहरण पंचांग से यह जानकारी लि गई है किया ऐप्स डाउनलोड करें  https://app.example/download" +
                            "\n\n" + title + "\n" + MessageBuilder +
                            " \n उदाहरण पंचांग डाउनलोड करने के लिए लिंक पर क्लिक करें,    https://app.example/download";

                    // The clip label is not shown as the copied content; only shareMessage12 goes
                    // onto the clipboard.
                    ClipboardManager ClipboardManager = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                    android.content.ClipData clip = android.content.ClipData.newPlainText("text label", shareMessage12);
                    ClipboardManager.setPrimaryClip(clip);
                    CalendarUtils.showCenteredToast(notiview_Activity.this, "सूचना की प्रतिलिपि बनाई गई");
                }

            }
        });

        FloatingActionButton share = findViewById(R.id.fab_share);
        share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (message != null) {
                    String sendText = Html.fromHtml(message).toString();
                    StringBuilder MessageBuilder = new ShareTextBuilder().build("" + sendText);
                    String shareMessage12 = title + "\n" + MessageBuilder;

                    Dialog dialog = new Dialog(notiview_Activity.this, android.R.style.Theme_DeviceDefault_Dialog_NoActionBar_MinWidth);
                    dialog.setContentView(R.layout.share_dialog);
                    ListView share_list = (ListView) dialog.findViewById(R.id.share_list);

                    new ArrayList<>();
                    // Only the action and the MIME type decide which activities the query returns.
                    Intent shareIntent = new Intent(Intent.ACTION_SEND, null);
                    shareIntent.putExtra(Intent.EXTRA_TEXT, "This is my text to send.");
                    shareIntent.setType("text/plain");
                    List<ResolveInfo> apps = getPackageManager().queryIntentActivities(shareIntent, 0);
                    // Google Maps is not offered as a share target
                    for (int j = 0; j < apps.size(); j++) {
                        if (apps.get(j).activityInfo.packageName.equals("com.google.android.apps.maps"))
                            apps.remove(j--);
                    }
                    // The filtered list is stored in the field, which is where ShareAppAdapter and
                    // the click handler below read it from.
                    shareApps = apps;

                    if (shareApps != null) {
                        share_list.setAdapter(new ShareAppAdapter());
                        share_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                            @Override
                            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                ResolveInfo shareApp = shareApps.get(position);
                                // This one package is reached through an ACTION_VIEW intent
                                // carrying the text inside a send URI. Because setData clears the
                                // type set earlier, the intent resolves by URI and package only.
                                if (shareApp.activityInfo.packageName.equals("com.whatsapp")) {
                                    Intent sendIntent = new Intent();
                                    sendIntent.setAction(Intent.ACTION_SEND);
                                    sendIntent.setType("text/*");
                                    sendIntent.putExtra(Intent.EXTRA_SUBJECT, title);
                                    Uri uri;
                                    uri = Uri.parse("whatsapp://send?text=" + Uri.encode(" उदाहरण पंचांग से यह जानकारी लि गई है किया ऐप्स डाउनलोड करें  https://app.example/download" +
                                            "\n\n" + shareMessage12 +
                                            " \n उदाहरण पंचांग डाउनलोड करने के लिए लिंक पर क्लिक करें,    https://app.example/download"));

                                    sendIntent.setAction(Intent.ACTION_VIEW);
                                    sendIntent.setData(uri);
                                    sendIntent.setPackage("com.whatsapp");
                                    startActivity(sendIntent);
                                } else {
                                    // Every other target gets an explicit ACTION_SEND aimed at the
                                    // chosen activity, with the subject and the full text as
                                    // extras.
                                    Intent emailIntent = new Intent();
                                    emailIntent.setAction(Intent.ACTION_SEND);
                                    emailIntent.putExtra(Intent.EXTRA_SUBJECT, title);
                                    emailIntent.putExtra(Intent.EXTRA_TEXT, " उदाहरण पंचांग से यह जानकारी लि गई है किया ऐप्स डाउनलोड करें https://app.example/download" +
                                            "\n\n" + shareMessage12 +
                                            " \n उदाहरण पंचांग डाउनलोड करने के लिए लिंक पर क्लिक करें,    https://app.example/download");
                                    emailIntent.setComponent(new ComponentName(shareApp.activityInfo.packageName, shareApp.activityInfo.name));
                                    emailIntent.setType("text/*");
                                    startActivity(emailIntent);
                                }
                                // The picker closes after any choice. If startActivity throws for
                                // a target that has gone away, it stays open.
                                dialog.dismiss();
                            }
                        });
                    }
                    dialog.show();
                } else {
                    CalendarUtils.showCenteredToast(notiview_Activity.this, "Try again later...");
                }
            }
        });

        fab.h();
        fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The save button toggles. Rows match on title and message, not on noteId, and
                // String.valueOf turns a null title or message into the literal "null", which is
                // then stored and matched as text.
                Cursor c = null;
                try {
                    c = database.rawQuery("select * from notify_saved where title = ? and message = ?",
                            new String[]{String.valueOf(title), String.valueOf(message)});
                    // With no match, a row is inserted and the button label switches to delete.
                    // With a match, every matching row is deleted and the label returns to save.
                    if (c.getCount() == 0) {
                        database.execSQL("INSERT INTO notify_saved(id,title,message) values (?,?,?);",
                                new Object[]{String.valueOf(noteId), String.valueOf(title), String.valueOf(message)});
                        fab.setImageBitmap(textToBitmap(getResources().getDimension(R.dimen.txt_25),"मिटाए"));
                        showSavedDialog();
                    } else {
                        database.execSQL("delete from notify_saved where title = ? and message = ?",
                                new Object[]{String.valueOf(title), String.valueOf(message)});
                        fab.setImageBitmap(textToBitmap(getResources().getDimension(R.dimen.txt_25),"सेव करें"));
                        CalendarUtils.showCenteredToast(notiview_Activity.this, "सेव की गई इस जानकारी को हटा दें");
                    }
                } catch (SQLException e) {
                    e.printStackTrace();
                } finally {
                    if (c != null)
                        c.close();
                }
            }
        });

        AppBarLayout appBarLayout = (AppBarLayout) findViewById(R.id.appbar);
        CollapsingToolbarLayout collapsingToolbarLayout = (CollapsingToolbarLayout) findViewById(R.id.collapsing_toolbar);
        // The stored theme value must be a colour string that Color.parseColor accepts, otherwise
        // that call throws and creation stops here.
        sticky.setBackgroundColor(Color.parseColor(prefs.getString(this, "color_codee")));
        appBarLayout.setBackgroundColor(Color.parseColor(prefs.getString(this, "color_codee")));
        collapsingToolbarLayout.setContentScrimColor(Color.parseColor(prefs.getString(this, "color_codee")));

        fab.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor("#c78c54")));
        share.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor("#c78c54")));
        copy.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor("#c78c54")));
        // Ads load only when a network is available. Otherwise the container is hidden and adSdk
        // stays null.
        if (CalendarUtils.isNetworkAvailable(this)) {
            adsLayoutView.setVisibility(View.VISIBLE);
            adSdk = new RensaZoSdk(this);
            adSdk.adaptiveBanner(this, adsLayout);
            Log.i("AdListener", "NVA ad count : " + prefs.getInt(this, "Oldnotii_ads_shown"));
            // The counter advances once per screen creation and triggers an interstitial when it
            // reads 3, then restarts at 1. Tracing from 1, it goes 1 to 2, then 2 to 3, and on the
            // third opening it shows the ad and resets.
            if (prefs.getInt(this, "Oldnotii_ads_shown") == 3) {
                prefs.putInt(this, "Oldnotii_ads_shown", 1);
                adSdk.showinterStitalad(new NotiAdListener(this));
            } else {
                int conti = prefs.getInt(this, "Oldnotii_ads_shown");
                prefs.putInt(this, "Oldnotii_ads_shown", conti + 1);
            }
        } else {
            adsLayoutView.setVisibility(View.GONE);
        }
    }

    @Override
    public final void onResume() {
        super.onResume();

        // Logs a screen_view event on every resume, not just on first creation, so returning to
        // the screen is counted again.
        Bundle bundle = new Bundle();
        bundle.putString("screen_name", "HC3_old_noti_read");
        bundle.putString("screen_class", this.getClass().getSimpleName());
        this.analytics.logEvent("screen_view", bundle);
    }

    @Override
    public final void onDestroy() {
        if (database != null)
            database.close();
        super.onDestroy();
    }
}
