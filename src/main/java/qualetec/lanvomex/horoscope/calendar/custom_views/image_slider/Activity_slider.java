/*
 * Shows a pager of images whose URLs are stored as one comma-separated preference, with a circle
 * indicator and a start page read from another preference. onCreate builds the adapter and sets up
 * the pager. onResume logs a screen-view analytics event.
 */
package qualetec.lanvomex.horoscope.calendar.custom_views.image_slider;

import app.params.AppUtils;
import app.prefs.SharedPrefs;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.brinoria.diya_library.touchimageviewnew.TouchImageView;
import com.google.firebase.analytics.FirebaseAnalytics;

import qualetec.lanvomex.horoscope.calendar.R;
import qualetec.lanvomex.horoscope.calendar.custom_views.viewpagerindicator.CirclePageIndicator;

public class Activity_slider extends AppCompatActivity {

    public ViewPager viewPager;
    public SharedPrefs preferenceHelper ;
    public FirebaseAnalytics analytics;
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_slider);


        preferenceHelper = new SharedPrefs();
        analytics = FirebaseAnalytics.getInstance(this);

        viewPager = findViewById(R.id.viewPager);
        CirclePageIndicator circlePageIndicator = findViewById(R.id.indicator);
        // Each comma-separated part becomes one page, so "a,b" gives two pages. Trailing empty
        // parts are dropped by split.
        String[] urls = preferenceHelper.getString(this,"imageurl").split(",");


        // A value made only of commas splits to a zero-length array. The single fallback entry
        // keeps the pager at one page.
        if(urls.length==0)
        {
            urls = new String[]{"nooo"};
        }
        viewPager.setAdapter(new ImagePagerAdapter(this, urls));
        circlePageIndicator.setViewPager(viewPager);

        float density = getResources().getDisplayMetrics().density;
        // Converts 5 dp to pixels. For example, density 3.0 gives a 15 px radius.
        circlePageIndicator.setRadius(5 * density);
        // ViewPager clamps an out-of-range stored position to the first or last page.
        viewPager.setCurrentItem(preferenceHelper.getInt(this,"image_poss_val"));


    }
    @Override
    public final void onResume() {
        super.onResume();
        // Because this runs in onResume, each return to the screen logs another view, not just its
        // first creation.
        Bundle bundle = AppUtils.singleStringBundle(FirebaseAnalytics.Param.SCREEN_NAME, "HC3_IMAGE_SLIDER");
        bundle.putString(FirebaseAnalytics.Param.SCREEN_CLASS, getClass().getSimpleName());
        analytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, bundle);
    }


    public static final class ImagePagerAdapter extends PagerAdapter {
        public final Context context;
        public final String[] imageUrls;
        public final LayoutInflater inflater;
        /**
         * Each instantiateItem call overwrites this, so it holds only the most recently created
         * page, which may be a neighbour rather than the page on screen.
         */
        public TouchImageView imageView;

        public ImagePagerAdapter(Context context, String[] imageUrls) {
            this.context = context;
            this.imageUrls = imageUrls;
        this.inflater = LayoutInflater.from(context);
        }

        @Override
        public final int getCount() {
            return imageUrls.length;
        }

        @Override
        public final void destroyItem(ViewGroup view, int position, Object object) {
            view.removeView((View) object);
        }

        @Override
        public final Object instantiateItem(ViewGroup view, int position) {
            final View imageLayout = this.inflater.inflate(R.layout.image_layout, view, false);

           imageView = imageLayout.findViewById(R.id.image);

            // The same drawable is used while loading and on failure, so a URL that fails to load
            // keeps showing it.
            com.bumptech.glide.Glide.with(this.context).load(imageUrls[position])
                    .placeholder(R.drawable.hindi_calender_progress_small)
                    .error(R.drawable.hindi_calender_progress_small).into( imageView);



            view.addView(imageLayout, 0);
            return imageLayout;
        }

        @Override
        public final boolean isViewFromObject(View view, Object object) {
            // Pages are matched by their root view, since instantiateItem returns the inflated
            // layout itself.
            return view.equals(object);
        }

        @Override
        public final void restoreState(Parcelable state, ClassLoader loader) {}

        /**
         * The pager saves no state, and the start page is read again from the preference in
         * onCreate.
         */
        @Override
        public final Parcelable saveState() {
            return null;
        }


    }
}
