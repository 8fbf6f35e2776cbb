/*
 * Pages images for the slider and reuses page holders. destroyItem detaches a page's view and
 * queues its holder; instantiateItem takes a queued holder or inflates a new one, attaches it, and
 * starts loading the item's image URL into it. The image loader is a single static instance
 * created on first use under a lock. Although the class is abstract and generic, it casts itself
 * to ImageSliderAdapter and its holders to ImageViewHolder, so only that subclass works with it.
 * When items change while the owning SliderView is sliding, the owner's adapter is notified as
 * well.
 */
package qualetec.lanvomex.horoscope.calendar.custom_views.autoimageslider;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.squareup.picasso.PicassoProvider;

import app.adapter.ImageClickListener;
import app.adapter.ImageSliderAdapter;

import qualetec.lanvomex.horoscope.calendar.R;

import java.util.LinkedList;

import uf.c0_2;
import uf.h_2;
import uf.l_2;
import uf.p_2;
import uf.q_2;
import uf.r_2;
import uf.s_2;
import uf.t_2;
import uf.w_2;
import uf.z_2;

import x1.a_2;

public abstract class SliderPagerAdapter<VH extends SliderPagerAdapter.SliderViewHolder> extends a_2 {
    /**
     * Holders of removed pages waiting for reuse, taken in FIFO order; poll returns null when the
     * list is empty, which makes instantiateItem inflate a new holder.
     */
    public LinkedList<VH> recycledViews = new LinkedList<>();
    /**
     * Set from outside; notifyDataSetChanged casts it to SliderView, so when it is non-null it
     * must be one.
     */
    public SliderHost owner;

    public abstract static class SliderViewHolder {
        public final View itemView;
        public SliderViewHolder(View view) {
            itemView = view;
        }
    }
    @Override
    public final void destroyItem(ViewGroup container, int position, Object object) {

        @SuppressWarnings("unchecked")
        VH holder = (VH) object;
        container.removeView(holder.itemView);
        // Each removed page's holder is queued for reuse instead of being dropped.
        recycledViews.add(holder);
    }

    @Override
    public final Object instantiateItem(ViewGroup container, int position) {

        SliderViewHolder holder = recycledViews.poll();
        if (holder == null) {
            ImageSliderAdapter sliderAdapter = (ImageSliderAdapter) this;
            // Inflated with a null parent because the view is added to the container right after.
            holder = sliderAdapter.new ImageViewHolder(LayoutInflater.from(container.getContext()).inflate(R.layout.auto_slider_item_lay, null));
        }
        container.addView(holder.itemView);
        ImageSliderAdapter.ImageViewHolder imageHolder = (ImageSliderAdapter.ImageViewHolder) holder;
        // Recycled holders were all created by this adapter, so it is their outer instance
        imageHolder.animationView.setTag(((ImageSliderAdapter) this).items.get(position).tag);

        // Lazily create the shared image loader
        if (q_2.m == null) {
            synchronized (q_2.class) {
                // Checked again inside the lock so two threads that both pass the first check
                // still create only one instance.
                if (q_2.m == null) {
                    Context context = PicassoProvider.c;
                    if (context == null) {
                        // Creation needs the context held by PicassoProvider; if that context was
                        // never set, this throws instead of building the loader.
                        throw new IllegalStateException("context == null");
                    }
                    Context applicationContext = context.getApplicationContext();
                    p_2 downloader = new p_2(applicationContext);
                    l_2 memoryCache = new l_2(applicationContext);
                    r_2 executor = new r_2();
                    q_2.e transformer = q_2.e.a;
                    w_2 stats = new w_2(memoryCache);
                    h_2 dispatcher = new h_2(applicationContext, executor, q_2.l, downloader, memoryCache, stats);
                    q_2.m = new q_2(applicationContext, dispatcher, memoryCache, transformer, stats);
                }
            }
        }
        q_2 loader = q_2.m;
        String imageUrl = ((ImageSliderAdapter) this).items.get(position).imageUrl;
        t_2 requestCreator;
        // A null URL still builds a request, with no Uri. An empty or blank URL throws
        // IllegalArgumentException; for example "  " trims to length 0.
        if (imageUrl == null) {
            requestCreator = new t_2(loader, null);
        } else {
            if (imageUrl.trim().length() == 0) {
                throw new IllegalArgumentException("Path must not be empty.");
            }
            Uri uri = Uri.parse(imageUrl);
            requestCreator = new t_2(loader, uri);
        }
        long nanoTime = System.nanoTime();
        c0_2.a();
        s_2.a_2 data = requestCreator.b;
        if (data.a == null && data.b == 0) {
            // Nothing to load: cancel any pending request and show the loading animation
            requestCreator.a.a(imageHolder);
            imageHolder.animationView.setAnimation(R.raw.loding);
        } else {
            s_2 request = requestCreator.a(nanoTime);
            String requestKey = c0_2.b(request);
            Bitmap bitmap = requestCreator.a.d(requestKey);
            // A bitmap found under the request key is shown at once. Otherwise the loading
            // animation is shown and an action for this holder is queued.
            if (bitmap != null) {
                requestCreator.a.a(imageHolder);
                imageHolder.b(bitmap);
            } else {
                imageHolder.animationView.setAnimation(R.raw.loding);
                z_2 action = new z_2(requestCreator.a, imageHolder, request, requestKey);
                requestCreator.a.c(action);
            }
        }
        // A new listener carrying this position is set on every instantiate, replacing any
        // listener left on a recycled view.
        imageHolder.animationView.setOnClickListener(new ImageClickListener(imageHolder, position));

        return holder;
    }

    @Override
    public final void notifyDataSetChanged() {
        super.notifyDataSetChanged();

        if (owner != null) {
            SliderView v = (SliderView) owner;
            // Only while the owner is sliding are its own pager adapter notified and t(0, false)
            // called on its pager.
            if (v.isSliding) {
                v.pagerAdapter.notifyDataSetChanged();
                v.sliderPager.t(0, false);
            }
        }
    }

    @Override
    public final boolean isViewFromObject(View view, Object object) {
        // instantiateItem returns the holder itself, so a page view matches only its own holder's
        // itemView, by identity.
        return ((SliderViewHolder) object).itemView == view;
    }
    @Override
    public final int getItemPosition(Object object) {
        // Causes adapter to reload all Views when notifyDataSetChanged is called.
        return -2;
    }

    /**
     * Declares no methods; the owner field has this type but is used as a SliderView.
     */
    public interface SliderHost {
    }
}
