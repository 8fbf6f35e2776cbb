/*
 * Shows a swipeable, full-screen gallery of image and YouTube URLs from the launching intent,
 * opening at a given index. onCreate reads the array and start position and connects a ViewPager,
 * fed by SlidingImage_Adapter, to a circle indicator. It keeps the toolbar title in the form "n of
 * total". The adapter loads each page with Glide: plain URLs go straight into the image view,
 * while YouTube embed URLs show a thumbnail and a play button whose tap calls handleItemClick. The
 * first counter lets onPageScrolled set the opening title once, after which onPageSelected keeps
 * it current.
 */
package brinoria.diya_library.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.regex.Pattern;

import brinoria.diya_library.R;
import brinoria.diya_library.UseMe;
import brinoria.diya_library.UseString;
import qualetec.lanvomex.horoscope.calendar.custom_views.viewpagerindicator.CirclePageIndicator;
import com.brinoria.diya_library.touchimageviewnew.TouchImageView;
import android.graphics.drawable.Drawable;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.load.engine.DiskCacheStrategy;


public final class DiyaViewImage extends AppCompatActivity {
    public ViewPager mPager;
    public CirclePageIndicator indicator;
    /**
     * The adapter receives this same array reference, and the title counts use its length as the
     * total.
     */
    private String[] ImagesArray = new String[0];
    /**
     * Stays 0 until the first onPageScrolled call sets the title; from then on only onPageSelected
     * updates it.
     */
    private int first;
    /**
     * Start index from the "image_url_pos" extra, 0 by default, used as the pager's first item.
     */
    private int pos;
    /**
     * Becomes 1 only when the array's first entry begins with "http"; otherwise it stays 0.
     */
    private int show;
    public Toolbar toolbar;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.diya_layout_view_all_images);

        View toolbarView = this.findViewById(R.id.toolbar);
        this.setToolbar((Toolbar) toolbarView);
        this.setSupportActionBar(this.getToolbar());
        ActionBar actionBar = this.getSupportActionBar();
        // The up arrow this enables is handled in onOptionsItemSelected as a back press.
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar = this.getSupportActionBar();
        actionBar.setDisplayShowHomeEnabled(true);
        Intent intent = this.getIntent();
        if (intent != null) {
            this.pos = intent.getIntExtra("image_url_pos", 0);
            this.ImagesArray = intent.getStringArrayExtra("image_url_array");
            System.out.println("====image_url pos : " + this.pos);
            System.out.println("====image_url : " + this.ImagesArray.length);
        }

        String[] images = this.ImagesArray;
        int count = images.length;

        // Every pass tests element 0, so show ends as 1 only if the array is non-empty and its
        // first URL begins with "http"; an empty array skips the body.
        for (int i = 0; i < count; ++i) {
            System.out.println("====image_string : " + this.ImagesArray[0]);

            String firstImage = this.ImagesArray[0];
            if (firstImage.startsWith("http")) {
                this.show = 1;
            }
        }

        View pagerView = this.findViewById(R.id.pager);
        this.setMPager((ViewPager) pagerView);
        View indicatorView = this.findViewById(R.id.indicator);
        this.setIndicator((CirclePageIndicator) indicatorView);
        // A radius of 5 dp converted to pixels, e.g. density 2.0 gives 10 px.
        float density = this.getResources().getDisplayMetrics().density;
        this.getIndicator().setRadius(5.0F * density);
        this.getMPager().setAdapter(new SlidingImage_Adapter(this, this.ImagesArray));
        this.getIndicator().setViewPager(this.getMPager());
        this.getMPager().setCurrentItem(pos);
        this.getMPager().addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // Runs once: for position 2 in a five-item array the title becomes "3 of 5", and
                // first flips to 1 so later scroll callbacks leave it alone.
                if (DiyaViewImage.this.getFirst() == 0) {
                    DiyaViewImage.this.setFirst(1);
                    int pos = position + 1;
                    DiyaViewImage.this.getToolbar().setTitle(pos + " of " + DiyaViewImage.this.getImagesArray().length);
                    ActionBar actionBar = DiyaViewImage.this.getSupportActionBar();
                    actionBar.setTitle(pos + " of " + DiyaViewImage.this.getImagesArray().length);
                    System.out.println("====s2 " + position);
                }

            }

            @Override
            public void onPageSelected(int position) {
                // Positions are 0-based, so position 0 shows "1 of N"; before first is set this
                // callback changes nothing.
                if (DiyaViewImage.this.getFirst() != 0) {
                    int pos = position + 1;
                    DiyaViewImage.this.getToolbar().setTitle(pos + " of " + DiyaViewImage.this.getImagesArray().length);
                    ActionBar actionBar = DiyaViewImage.this.getSupportActionBar();
                    actionBar.setTitle(pos + " of " + DiyaViewImage.this.getImagesArray().length);
                    System.out.println("====s1 " + position);
                }

            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        // The home (up) item finishes like back, and the call still falls through to super.
        if (menuItem.getItemId() == android.R.id.home) {
            this.onBackPressed();
        }

        return super.onOptionsItemSelected(menuItem);
    }

    public final ViewPager getMPager() {
        return this.mPager;
    }

    public final void setMPager(ViewPager mPager) {
        this.mPager = mPager;
    }

    public final CirclePageIndicator getIndicator() {
        return this.indicator;
    }

    public final void setIndicator(CirclePageIndicator indicator) {
        this.indicator = indicator;
    }

    public final int getFirst() {
        return this.first;
    }

    public final void setFirst(int first) {
        this.first = first;
    }

    public final String[] getImagesArray() {
        return this.ImagesArray;
    }

    public final void setImagesArray(String[] imagesArray) {
        this.ImagesArray = imagesArray;
    }

    public final Toolbar getToolbar() {
        return this.toolbar;
    }

    public final void setToolbar(Toolbar toolbar) {
        this.toolbar = toolbar;
    }

    public final int getPos() {
        return this.pos;
    }

    public final void setPos(int pos) {
        this.pos = pos;
    }

    public final int getShow() {
        return this.show;
    }

    public final void setShow(int show) {
        this.show = show;
    }

    // Opens the tapped YouTube video in an external viewer, or reopens this viewer for other items.
    public static void handleItemClick(SlidingImage_Adapter adapter, int position, DiyaViewImage activity, View view) {
        // Offline, the NET_CHECK text is shown centred and nothing opens.
        if (UseMe.isNetworkAvailable(adapter.context)) {
            String image = adapter.IMAGES[position];

            if (image.trim().startsWith("https://www.youtube.com/")) {
                // Take the part of the URL from "embed/" on and strip the marker to get the video id
                String trimmedUrl = adapter.IMAGES[position].trim();
                // Math.max guards against indexOf returning -1: without "embed/" the whole trimmed
                // URL is kept and used as the id.
                String embedPart = trimmedUrl.substring(Math.max(0, adapter.IMAGES[position].trim().indexOf("embed/")));
                String videoPart = embedPart.trim();
                // E.g. a trimmed URL ending in "embed/abc123" gives "embed/abc123" above, and
                // removing the marker leaves "abc123" for the watch link.
                String videoId = Pattern.compile("embed/").matcher(videoPart.trim()).replaceAll("");
                Uri uri = Uri.parse("http://www.youtube.com/watch?v=" + videoId);
                activity.startActivity(new Intent("android.intent.action.VIEW", uri));
            } else {
                // Other items reopen this viewer at the tapped position with the current array, so
                // the new screen's title and pager match it.
                Intent objIntent = new Intent(adapter.context, DiyaViewImage.class);
                objIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                objIntent.putExtra("image_url_pos", position);
                objIntent.putExtra("image_url_array", activity.getImagesArray());
                activity.startActivity(objIntent);
            }
        } else {
            Context context = adapter.context;
            String message = UseString.NET_CHECK;
            UseMe.toast_center(context, message);
        }

    }

    /**
     * Builds one page per array entry; the page's inflated view doubles as its key object, which
     * is why isViewFromObject compares the view with the object.
     */
    public final class SlidingImage_Adapter extends PagerAdapter {
        private final String[] IMAGES;
        private final Context context;
        private final LayoutInflater inflater;

        public SlidingImage_Adapter(Context context, String[] IMAGES) {
            super();
            this.context = context;
            this.IMAGES = IMAGES;
            this.inflater = LayoutInflater.from(context);
        }

        @Override
        public int getCount() {
            return this.IMAGES.length;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view.equals(object);
        }

        @Override
        public Object instantiateItem(ViewGroup view, int position) {
            // Not attached on inflate because the view is added to the container by hand below, at
            // index 0.
            View itemView = this.inflater.inflate(R.layout.diya_layout_slidingimages_zoom, view, false);
            TouchImageView myImage = (TouchImageView) itemView.findViewById(R.id.imageview);
            ImageView playicon = (ImageView) itemView.findViewById(R.id.image_play);
            String image = this.IMAGES[position];
            if (image.trim().startsWith("https://www.youtube.com/")) {
                // Video pages disable the image view and image pages enable it, so the same layout
                // serves both kinds.
                myImage.setEnabled(false);
                // Build the thumbnail URL from the video id that follows "embed/"
                String trimmedUrl = this.IMAGES[position].trim();
                String embedPart = trimmedUrl.substring(Math.max(0, this.IMAGES[position].trim().indexOf("embed/")));
                String videoPart = embedPart.trim();
                DiyaViewImage activity = DiyaViewImage.this;
                RequestManager requestManager = Glide.with(activity);
                String videoId = Pattern.compile("embed/").matcher(videoPart.trim()).replaceAll("");
                // Requests the high-quality default thumbnail for the id, which is extracted the
                // same way as in handleItemClick.
                RequestBuilder<Drawable> request = requestManager.load("http://img.youtube.com/vi/" + videoId + "/hqdefault.jpg");
                int placeholder = R.drawable.diya_app_logo;
                // The app logo serves as both the loading and the error image; the memory cache
                // stays on and every cacheable result is kept on disk.
                request.placeholder(placeholder)
                        .error(placeholder).transition(DrawableTransitionOptions.withCrossFade()).skipMemoryCache(false).diskCacheStrategy(DiskCacheStrategy.ALL).into(myImage);
            } else {
                myImage.setEnabled(true);
                DiyaViewImage activity = DiyaViewImage.this;
                RequestBuilder<Drawable> request = Glide.with(activity).load(this.IMAGES[position]);
                int placeholder = R.drawable.diya_app_logo;
                request.placeholder(placeholder)
                        .error(placeholder).transition(DrawableTransitionOptions.withCrossFade()).skipMemoryCache(false).diskCacheStrategy(DiskCacheStrategy.ALL).into(myImage);
            }

            if (this.IMAGES[position].trim().startsWith("https://www.youtube.com/")) {
                // The play icon is shown only for YouTube entries, so only those pages offer a
                // button that leads to handleItemClick.
                playicon.setVisibility(View.VISIBLE);
            } else {
                playicon.setVisibility(View.GONE);
            }

            DiyaViewImage activity = DiyaViewImage.this;
            // The lambda captures this page's position, so each play button opens its own entry.
            playicon.setOnClickListener(v -> handleItemClick(this, position, activity, v));
            view.addView(itemView, 0);
            return itemView;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Removes the same view that instantiateItem added and returned as the key.
            container.removeView((View) object);
        }

        @Override
        public Parcelable saveState() {
            // No adapter state is saved, and restoreState ignores its input, so pages are always
            // rebuilt from the array.
            return null;
        }

        @Override
        public void restoreState(Parcelable state, ClassLoader loader) {
        }
    }
}
