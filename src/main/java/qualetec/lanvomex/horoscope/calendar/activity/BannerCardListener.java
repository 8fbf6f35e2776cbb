/*
 * Shows a card when its Glide image request succeeds and hides it when the request fails, so an
 * empty card does not stay on screen. Glide calls back on this listener, and each callback only
 * sets the card's visibility.
 */
package qualetec.lanvomex.horoscope.calendar.activity;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.cardview.widget.CardView;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

public final class BannerCardListener implements RequestListener<Drawable> {
    public final CardView card;

    public BannerCardListener(CardView card) {
        this.card = card;
    }

    @Override
    public final boolean onResourceReady(Drawable result, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
        card.setVisibility(View.VISIBLE);
        // Returning false leaves the result unhandled here, so Glide still puts the drawable into
        // the target itself.
        return false;
    }

    @Override
    public final boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
        card.setVisibility(View.GONE);
        // Returning false again lets Glide run its normal failure handling for the target.
        return false;
    }
}
