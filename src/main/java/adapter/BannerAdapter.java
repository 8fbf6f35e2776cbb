/*
 * Serves a list of TextBundle banners to the slider as pages and wires each page's
 * LottieAnimationView to image loading. The adapter stores the items and the Context it was built
 * with, and reports the list size as the page count. Each BannerHolder keeps a reference back to
 * its adapter, so code that holds only a holder, such as BannerClickListener, can still reach the
 * item list and the context.
 */
package adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import com.airbnb.lottie.LottieAnimationView;

import qualetec.lanvomex.horoscope.calendar.R;
import qualetec.lanvomex.horoscope.calendar.activity.MainActivity;
import qualetec.lanvomex.horoscope.calendar.custom_views.autoimageslider.SliderAdapter;

import app.model.TextBundle;

import java.util.ArrayList;

import imageloader.ImageLoadCallback;

public final class BannerAdapter extends SliderAdapter<BannerAdapter.BannerHolder> {
    public ArrayList<TextBundle> items;
    public Context context;

    /**
     * This constructor leaves items null, so items must be assigned before getCount or any click
     * handling reads it.
     */
    public BannerAdapter(Context context) {
        this.context = context;
        LayoutInflater.from(context);
    }

    public BannerAdapter(MainActivity fragment, ArrayList<TextBundle> items) {
        this.context = fragment;
        LayoutInflater.from(fragment);
        this.items = items;
    }

    @Override
    public final int getCount() {
        // The slider page count is the list size, so page positions run from 0 to items.size() -
        // 1.
        return items.size();
    }

    public final class BannerHolder extends SliderAdapter.SliderHolder implements ImageLoadCallback {
        public View itemView;
        public LottieAnimationView animationView;
        // outer adapter, needed by the click listener
        final BannerAdapter adapter;

        public BannerHolder(View itemView) {
            super(itemView);
            RelativeLayout img_lay = itemView.findViewById(R.id.img_lay);
            animationView = itemView.findViewById(R.id.image_view);
            this.itemView = itemView;
            // Keeping the enclosing adapter here lets a click listener built from just a holder
            // and a position look up the item and the Context.
            this.adapter = BannerAdapter.this;
        }

        @Override
        public final void onLoadStarted() {

        }

        @Override
        public final void showBitmap(Bitmap bitmap) {
            // Image-load callback: the loaded bitmap replaces whatever the animation view was
            // showing.
            animationView.setImageBitmap(bitmap);
        }
    }
}
