/*
 * Lets the user pick an app to share with, shown as a full-screen list. onCreate reads the title
 * and message extras and asks the package manager for every activity that accepts a plain-text
 * ACTION_SEND. It drops two excluded package names and stores the result in apps. AppListAdapter
 * renders that list with an icon, label and package name per row, reusing rows through
 * AppViewHolder. ShareItemClickListener receives the activity to act on a chosen row.
 */
package qualetec.lanvomex.horoscope.calendar.activity;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import app.callbacks2.ShareItemClickListener;

import app.util.CalendarUtils;

import qualetec.lanvomex.horoscope.calendar.R;

import java.util.List;

public class Share_Activity extends AppCompatActivity {
    public String message = "";
    public String title = "";
    public List<ResolveInfo> apps;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both the platform and the AppCompat title-removal requests are made, and they must come
        // before setContentView, which rejects later feature requests.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.share_dialog);
        // Touches outside the window do not finish the activity, so an outside touch cannot close
        // the picker.
        setFinishOnTouchOutside(false);
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // A missing key makes getString return null, which replaces the empty defaults.
            title = bundle.getString("title");
            message = bundle.getString("message");
        }
        ListView listView = findViewById(R.id.share_list);
        TextView tv = findViewById(R.id.tit_txt);
        tv.setBackgroundColor(CalendarUtils.getThemeColor(this));
        // Only the action and MIME type matter for matching; the sample text extra does not change
        // which activities resolve.
        Intent pIntent = new Intent(Intent.ACTION_SEND, null);
        pIntent.putExtra(Intent.EXTRA_TEXT, "This is my text to send.");
        pIntent.setType("text/plain");
        PackageManager manager = getPackageManager();
        List<ResolveInfo> list = manager.queryIntentActivities(pIntent, 0);

        // Walking backwards keeps the indices of unvisited entries stable as items are removed;
        // for example, removing index 4 leaves indices 0 to 3 untouched.
        for (int i = list.size() - 1; i >= 0; i--) {
            ResolveInfo info = list.get(i);

            // Entries from the maps package and from the system 'android' package are left out of
            // the list.
            if (info.activityInfo.packageName.equals("com.google.android.apps.maps")) {
                list.remove(i);
            } else if (info.activityInfo.packageName.equals("android")) {
                list.remove(i);
            }
        }
        // The adapter reads this field on every call, so it is assigned before the adapter is
        // attached.
        apps = list;
        listView.setAdapter(new AppListAdapter());
        listView.setOnItemClickListener(new ShareItemClickListener(this));
    }

    public final class AppListAdapter extends BaseAdapter {
        /**
         * Fetched once at construction and reused to load each row's icon and label.
         */
        public PackageManager packageManager;

        public AppListAdapter() {
            packageManager = getPackageManager();
        }

        @Override
        public final int getCount() {
            return apps.size();
        }

        @Override
        public final Object getItem(int position) {
            return apps.get(position);
        }

        @Override
        public final long getItemId(int position) {
            // Every row reports id 0, so ids do not distinguish rows.
            return 0;
        }

        @Override
        public final View getView(int position, View convertView, ViewGroup parent) {
            AppViewHolder holder = null;

            // A null convertView means there is no recycled row, so the layout is inflated and its
            // three views are cached in a holder stored as the tag. A recycled row gets its holder
            // back from the tag and skips findViewById.
            if (convertView == null) {
                holder = new AppViewHolder();
                LayoutInflater inflater = LayoutInflater.from(Share_Activity.this);
                convertView = inflater.inflate(R.layout.layout_share_app, parent, false);
                holder.logo = convertView.findViewById(R.id.iv_logo);
                holder.appName = convertView.findViewById(R.id.tv_app_name);
                holder.packageName = convertView.findViewById(R.id.tv_app_package_name);
                convertView.setTag(holder);
            } else {
                holder = (AppViewHolder) convertView.getTag();
            }
            // Row content is rebound on every call because a recycled view still shows its
            // previous app.
            ResolveInfo info = apps.get(position);
            holder.logo.setImageDrawable(info.loadIcon(packageManager));
            holder.appName.setText(info.loadLabel(packageManager));
            holder.packageName.setText(info.activityInfo.packageName);
            return convertView;
        }
    }

    /**
     * Caches the three row views so recycled rows skip the lookups.
     */
    public static final class AppViewHolder {
        public ImageView logo;
        public TextView appName;
        public TextView packageName;
    }
}
