/*
 * Shows one horoscope text in a WebView and lets the user send it to another app. onCreateView
 * turns the title argument into an action code and starts a RasiFetchThread2 with that code and
 * the stored "rasii" preference. It passes the thread a ResponseHandler bound to this fragment,
 * and that handler later fills webView, shareText, progressLayout and shareFab through the public
 * fields. The share button stays hidden until the handler finds usable text. On click, the button
 * lists the activities that accept plain-text sends in a dialog and sends the composed message to
 * the one the user picks.
 */
package app.calendar.fragments;

import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import app.prefs.PrefsHelper;
import app.util.CalendarUtils;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import qualetec.lanvomex.horoscope.calendar.R;

import java.util.ArrayList;
import java.util.List;

public class HoroscopeTabFragment extends Fragment
{
    /**
     * ResponseHandler reads and changes these public fields once the fetch completes. shareFab is
     * assigned only after the thread starts, which still works because the handler's message is
     * processed on the same looper after onCreateView returns.
     */
    public LinearLayout progressLayout;
    public FloatingActionButton shareFab;
    /**
     * Holds the raw HTML detail from the server. It starts empty so that the length check in
     * ResponseHandler and the share click both have a value before any response arrives.
     */
    public String shareText = "";
    public Bundle arguments;
    /**
     * Static, so every instance shares it, and each onCreateView overwrites it with its own title
     * argument.
     */
    public static String title;
    public WebView webView;
    public PrefsHelper prefs;
    /**
     * Refilled on each share click; the adapter rows and the item click listener both index into
     * this same list.
     */
    public List<ResolveInfo> shareApps;
    public HoroscopeTabFragment()
    {
        //Required empty constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        View rootView = inflater.inflate(R.layout.rasi_view1, container, false);
        prefs=new PrefsHelper();
        arguments=getArguments();
        // The arguments must hold a "title" string: without arguments the getString call throws,
        // and without a title the equals checks below throw.
        title =arguments.getString("title");
        TextView progressTv=rootView.findViewById(R.id.progress_text);
        progressLayout=rootView.findViewById(R.id.progress_lay);
        webView=rootView.findViewById(R.id.webView1);
        ProgressBar progressBar =rootView.findViewById(R.id.progressBar2);
        // Tints the spinner and its caption with the theme color so the loading state matches the
        // app theme.
        progressBar.getIndeterminateDrawable().setColorFilter(CalendarUtils.getThemeColor(getActivity()), PorterDuff.Mode.SRC_IN);
        progressTv.setTextColor(CalendarUtils.getThemeColor(getActivity()));
        // JavaScript is switched on for the HTML pages that ResponseHandler loads into this view.
        webView.getSettings().setJavaScriptEnabled(true);

         // Returning true consumes the long press, so the WebView does not run its own long-press
         // handling, such as text selection.
         webView.setOnLongClickListener(new View.OnLongClickListener() {
             @Override
             public boolean onLongClick(View v) {
                 return true;
             }
         });


            // The tab title selects the action sent to the server. The first two labels both map
            // to "daily", and ResponseHandler tells them apart by taking element 1 of the result
            // for the second one. Any other title sends an empty action.
            String type="";
        if (title.equals("दैनिक") || title.equals("कल"))
        {

            type="daily";
        }
        else if (title.equals("मासिक राशिफल"))
        {

            type="monthly";
        }
        else if (title.equals("वार्षिक राशिफल"))
        {
            type="yearly";

        }
        else if (title.equals("साप्ताहिक राशिफल"))
        {
            type="weekly";

        }
        else if (title.equals("गुरु गोचर"))
        {
            type="guru";

        }
        else if (title.equals("शनि गोचर"))
        {
            type="sani";
        }
        else if (title.equals("राहु केतु गोचर"))
        {
            type="rahukethu";
        }
        else
        {
            type="";
        }
            // On the main thread Looper.myLooper() is the main looper, so the result is handled on
            // the UI thread. The second parameter is the stored "rasii" preference.
            new RasiFetchThread2(new String[]{type,prefs.getString(getActivity(),"rasii")},new ResponseHandler(this,Looper.myLooper(),getActivity())).start();


        shareFab=rootView.findViewById(R.id.fab_share);
        shareFab.setBackgroundTintList(ColorStateList.valueOf(CalendarUtils.getThemeColor(getActivity())));
        // Stays hidden until ResponseHandler finds text longer than six characters.
        shareFab.hide();
        shareFab.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                // Html.fromHtml drops the markup so only visible text is shared; for example,
                // "<b>Good</b> day" becomes "Good day".
                String msg=shareText!=null?Html.fromHtml(shareText).toString():"";
                final Dialog dialoges = new Dialog(getActivity(), android.R.style.Theme_DeviceDefault_Dialog_NoActionBar_MinWidth);
                dialoges.setContentView(R.layout.share_dialog);
                ListView listView = dialoges.findViewById(R.id.share_list);

                shareApps = new ArrayList<ResolveInfo>();
                // This intent is used only to ask PackageManager which activities accept a
                // text/plain send; it is never started.
                Intent share = new Intent(Intent.ACTION_SEND, null);
                share.putExtra(Intent.EXTRA_TEXT, "This is my text to send.");
                share.setType("text/plain");

                PackageManager pm = getActivity().getPackageManager();
                List<ResolveInfo> activityList = pm.queryIntentActivities(share, 0);
                // Drops one specific package from the list of share targets.
                for (int i = 0; i < activityList.size(); i++) {
                    if (activityList.get(i).activityInfo.packageName.equals("com.google.android.apps.maps")) {
                        activityList.remove(i);
                    }
                }

                shareApps = activityList;
                if(shareApps != null)
                {
                    listView.setAdapter(new ShareAppAdapter());
                    // The shared body is the "rasii2" preference, a fixed phrase, and the stripped
                    // text, in that order.
                    final String message = prefs.getString(getActivity(),"rasii2") + " राशि का " + msg;
                    listView.setOnItemClickListener(new AdapterView.OnItemClickListener()
                    {
                        @Override
                        public void onItemClick(AdapterView<?> adapterView, View view, int i, long l)
                        {
                            // Position i lines up with the clicked row because the adapter reads
                            // the same shareApps list.
                            ResolveInfo info = shareApps.get(i);
                            String title = prefs.getString(getActivity(),"fess_title");
                            // One package gets a URI-based launch instead of an explicit send.
                            if(info.activityInfo.packageName.equals("com.whatsapp"))
                            {

                                Intent whatsappIntent = new Intent();
                                whatsappIntent.setAction(Intent.ACTION_SEND);
                                whatsappIntent.setType("text/*");

                                 whatsappIntent.putExtra(Intent.EXTRA_SUBJECT, title);
                                 // For this target the text travels in the URI query rather than
                                 // in EXTRA_TEXT.
                                 Uri url = Uri.parse("whatsapp://send?text=" + "दर्पण पंचांग के जरिये शेयर किया गया है। एप को डाउनलोड करने के लिए " +"https://app-link.example/hindi-calendar" + "\n\n"+message+ " "
                                         +"\n" + "हिंदी में सबसे शानदार कैलेंडर हमरे दर्पण पंचांग  एप को डाउनलोड करने के लिए नीचे दिए गए लिंक को क्लीक करे।" + " \n" + "https://app-link.example/hindi-calendar");
                                whatsappIntent.setAction(Intent.ACTION_VIEW);
                                whatsappIntent.setData(url);
                                whatsappIntent.setPackage("com.whatsapp");
                                startActivity(whatsappIntent);
                            }
                            else
                            {
                                Intent intent = new Intent();
                                intent.setAction(Intent.ACTION_SEND);
                                intent.putExtra(Intent.EXTRA_SUBJECT, title);
                                intent.putExtra(Intent.EXTRA_TEXT, "दर्पण पंचांग के जरिये शेयर किया गया है। एप को डाउनलोड करने के लिए  " + "https://app-link.example/hindi-calendar" + "\n\n"+message
                                        + " \n" + "हिंदी में सबसे शानदार कैलेंडर हमरे दर्पण पंचांग  एप को डाउनलोड करने के लिए नीचे दिए गए लिंक को क्लीक करे।" + " \n " + "https://app-link.example/hindi-calendar");
                                // An explicit component sends the text straight to the chosen
                                // activity with no system chooser.
                                intent.setComponent(new ComponentName(info.activityInfo.packageName, info.activityInfo.name));
                                intent.setType("text/*");
                                startActivity(intent);

                            }
                            // The dialog closes only after startActivity returns; an exception
                            // thrown there leaves it open.
                            dialoges.dismiss();
                        }
                    });
                }
                dialoges.show();

            }
        });

        return rootView;
    }

    /**
     * Caches a row's views in its tag so findViewById runs once per inflated row, not on every
     * bind.
     */
    static class ViewHolder {
        TextView appName;
        TextView packageName;
        ImageView logo;
    }
    /**
     * Reads shareApps directly, so that list must be filled before setAdapter is called.
     */
    private final class ShareAppAdapter extends BaseAdapter {

        private PackageManager packageManager = null;

        ShareAppAdapter() {

            packageManager = getActivity().getPackageManager();
        }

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

            // Every row reports id 0; the click listener uses the position instead.
            return 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {

            ViewHolder holder;
            // Inflates a new row only when there is no recycled view to reuse; otherwise it takes
            // the cached holder from the tag.
            if (convertView == null) {
                holder = new ViewHolder();
                convertView = LayoutInflater.from(getActivity()).inflate(R.layout.layout_share_app, parent, false);

                holder.logo = (ImageView) convertView.findViewById(R.id.iv_logo);
                holder.appName = (TextView) convertView.findViewById(R.id.tv_app_name);
                holder.packageName = (TextView) convertView.findViewById(R.id.tv_app_package_name);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }

            ResolveInfo info = (ResolveInfo) shareApps.get(position);

            // Icon and label are loaded from PackageManager on every bind, including rows that
            // reuse a recycled view.
            holder.logo.setImageDrawable(info.loadIcon(packageManager));
            holder.appName.setText(info.loadLabel(packageManager));
            holder.packageName.setText(info.activityInfo.packageName);

            return convertView;
        }

    }
}
