/*
 * Lists SizedLink entries as two kinds of row. An entry named "ADS" becomes an ad row holding the
 * shared old_noti.nativeAdView, and every other entry becomes a list_row with a thumbnail and
 * title. Rows are inflated anew on each call, while the inflater is fetched once and cached in its
 * field.
 */
package adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.model.SizedLink;
import app.util.AppRequestManager;

import qualetec.lanvomex.horoscope.calendar.R;
import qualetec.lanvomex.horoscope.calendar.activity.old_noti;

import java.util.ArrayList;
import java.util.List;

public final class FeedAdapter extends BaseAdapter {

    /**
     * Created on the first getView call and reused afterwards.
     */
    public LayoutInflater inflater;

    public final Activity activity;
    public final List<SizedLink> items;
    public FeedAdapter(Activity activity, ArrayList arrayList) {
            this.activity = activity;
        this.items = arrayList;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(final int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int pos) {
        return pos;
    }

    @Override
    public View getView(int pos, View convertView, ViewGroup parent) {
        if (inflater == null) {
            inflater = (LayoutInflater) activity
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        }

        final SizedLink item = items.get(pos);
        // item.name must be non-null, or equals throws NullPointerException.
        if (item.name.equals("ADS")) {
            convertView = inflater.inflate(R.layout.ads_load, null);
            LinearLayout nativeBannerAdContainer = convertView.findViewById(R.id.native_banner_ad_container);
            try {
                if (old_noti.nativeAdView != null) {

                    // A View can have only one parent, so the ad view is detached from where it
                    // was shown before; otherwise addView would throw IllegalStateException.
                    // removeAllViews clears every child of that old parent, not just the ad.
                    ViewGroup parent1 = (ViewGroup) old_noti.nativeAdView.getParent();
                    if (parent1 != null) {
                        parent1.removeAllViews();
                    }
                    nativeBannerAdContainer.setVisibility(View.VISIBLE);
                    nativeBannerAdContainer.removeAllViews();
                    nativeBannerAdContainer.addView(old_noti.nativeAdView);
                }
            } catch (Exception e) {
                // Any failure while moving the ad is only printed, and the ad row is still
                // returned.
                System.out.println("Ad Exception " + e);
            }
        } else {
             {
                convertView = inflater.inflate(R.layout.list_row, null);
                ImageView thumb = convertView.findViewById(R.id.thumbnail);

                TextView title = convertView
                        .findViewById(R.id.title);

                // URLs longer than five characters load into the thumbnail through the Glide
                // request manager built from the activity. Shorter ones show cat_img8, and a null
                // url throws NullPointerException.
                if (item.url.length() > 5) {
                    ((AppRequestManager) com.bumptech.glide.c_2.b(activity).f(activity)).r(item.url).B(false).g(y3.l_2.b).M(thumb);
                } else {
                    thumb.setImageResource(R.drawable.cat_img8);
                }

                title.setText(item.name);
                // The size is stored on the title's tag as its string form.
                title.setTag("" + item.size);
            }
        }
        return convertView;
    }

}
