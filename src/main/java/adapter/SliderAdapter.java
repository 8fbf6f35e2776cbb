/*
 * Pages an array of image sources in a RecyclerView-based slider. Each page gets a data-bound view
 * whose url variable holds a small HTML page that draws the image at full width and 85 percent
 * height. The page count equals the array length.
 */
package adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.WebViewBaseBinding;

import qualetec.lanvomex.horoscope.calendar.R;
import qualetec.lanvomex.horoscope.calendar.activity.ImageMonthViewActivity;

public final class SliderAdapter extends RecyclerView.Adapter {

    public final String[] images;
    public final Context context;

    public final class SliderViewHolder extends RecyclerView.ViewHolder {

        public final WebViewBaseBinding binding;

        public SliderViewHolder(WebViewBaseBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public SliderAdapter(ImageMonthViewActivity context, String[] images) {
        this.context = context;
        this.images = images;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // The result is cast to WebViewBaseBinding, so slider_item_lay must generate that binding
        // class or the cast fails at runtime.
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.slider_item_lay, viewGroup, false);

        return new SliderViewHolder((WebViewBaseBinding) binding);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        SliderViewHolder holder = (SliderViewHolder) viewHolder;
        // Each entry goes into the img src attribute as-is; for example, "a.png" gives
        // src='a.png', so entries must be URLs or paths the view can load.
        holder.binding.setUrl("<html> <body><img style='width:100%;height:85%;' src='" + images[position] + "'/> </body></html>");
        ViewDataBinding binding = holder.binding;
        // Apply the new content right away instead of waiting for the next frame
        binding.executePendingBindings();

    }

    @Override
    public final int getItemCount() {
        return images.length;
    }
}
