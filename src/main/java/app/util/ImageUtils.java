/*
 * Three ways to fill an ImageView: by drawable resource name, by a Glide load from a URL, or with
 * a generated round text badge.
 */
package app.util;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;

import com.amulyakhare.textdrawable.TextDrawable;
import com.amulyakhare.textdrawable.util.ColorGenerator;

import qualetec.lanvomex.horoscope.calendar.R;

public final class ImageUtils {
    public static final void setImageByName(String imageName, ImageView imageView) {
        // The name must match a drawable in this package without its extension. getIdentifier
        // returns 0 when no such drawable exists.
        imageView.setImageResource(imageView.getContext().getResources().getIdentifier(imageName, "drawable", imageView.getContext().getPackageName()));
    }

    public static final void loadImage(String imageUrl, ImageView imageView) {
        // Both the memory cache and the disk cache are turned off, so every call loads the URL
        // afresh. The placeholder shows until the load finishes, then the image cross-fades in.
        Glide.with(imageView.getContext()).load(imageUrl).placeholder(R.drawable.kathaikal).transition(DrawableTransitionOptions.withCrossFade()).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE).into(imageView);
    }

    public static final void setGeneratedImage(String value, ImageView imageView) {
        // Each call picks a colour from the library's material palette.
        int color = ColorGenerator.MATERIAL.getRandomColor();
        // The badge is 90 by 90 pixels. The "" + value concatenation turns a null value into the
        // text "null".
        imageView.setImageDrawable(TextDrawable.builder().beginConfig().width(90).height(90).endConfig().buildRound("" + value, color));
    }
}
