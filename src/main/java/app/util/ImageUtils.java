package app.util;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;

import app.icon.TextIcon;

import qualetec.lanvomex.horoscope.calendar.R;

public final class ImageUtils {
    public static final void setImageByName(String imageName, ImageView imageView) {
        // If no drawable has this name, getIdentifier returns 0, and 0 is passed straight to
        // setImageResource.
        imageView.setImageResource(imageView.getContext().getResources().getIdentifier(imageName, "drawable", imageView.getContext().getPackageName()));
    }

    public static final void loadImage(String imageUrl, ImageView imageView) {
        Glide.with(imageView.getContext()).load(imageUrl).placeholder(R.drawable.kathaikal).transition(DrawableTransitionOptions.withCrossFade()).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE).into(imageView);
    }

    public static final void setGeneratedImage(String value, ImageView imageView) {
        // Each call picks a colour from TextIcon's palette.
        int color = TextIcon.palette.getColor();
        imageView.setImageDrawable(new TextIcon.ColorIconBuilder().build(color, 90, "" + value));
    }
}
