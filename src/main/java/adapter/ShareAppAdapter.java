/*
 * Lists ResolveInfo entries, showing each one's icon, label and package name. Recycled rows are
 * reused through a ListItemViews holder stored as the row's tag.
 */
package adapter;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import qualetec.lanvomex.horoscope.calendar.R;

import java.util.List;

public final class ShareAppAdapter extends BaseAdapter {
    /**
     * Loads each entry's icon and label at bind time.
     */
    public PackageManager packageManager;
    public List<ResolveInfo> apps;
    public Context context;

    public ShareAppAdapter(FragmentActivity mainActivity, PackageManager packageManager, List apps) {
        super();
        this.packageManager = packageManager;
        this.apps = apps;
        context = mainActivity;
    }

    @Override
    public int getCount() {
        return apps.size();
    }

    @Override
    public Object getItem(int position) {
        return apps.get(position);
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ListItemViews listItemViews;
        View row;
        // A new row is inflated and its three views are looked up once. Recycled rows take the
        // holder from their tag, so findViewById is not repeated while scrolling.
        if (convertView == null) {
            listItemViews = new ListItemViews();
            row = LayoutInflater.from(context).inflate(R.layout.layout_share_app, parent, false);
            listItemViews.icon = (ImageView) row.findViewById(R.id.iv_logo);
            listItemViews.title = (TextView) row.findViewById(R.id.tv_app_name);
            listItemViews.subtitle = (TextView) row.findViewById(R.id.tv_app_package_name);
            row.setTag(listItemViews);
        } else {
            row = convertView;
            listItemViews = (ListItemViews) row.getTag();
        }
        ResolveInfo info = apps.get(position);
        // loadIcon and loadLabel go through PackageManager on every bind, on the calling thread.
        listItemViews.icon.setImageDrawable(info.loadIcon(packageManager));
        listItemViews.title.setText(info.loadLabel(packageManager));
        listItemViews.subtitle.setText(info.activityInfo.packageName);
        return row;
    }

}
