package qualetec.lanvomex.horoscope.calendar.activity;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.cardview.widget.CardView;

import imageerror.ImageLoadException;
import imageload.ImageLoadListener;

/**
 * The banner card is shown only once its image has loaded, and removed from layout when loading
 * fails.
 */
public final class BannerCardListener implements ImageLoadListener<Drawable> {
    public final CardView card;

    public BannerCardListener(CardView card) {
        this.card = card;
    }

    @Override
    public final void onLoaded(Drawable result) {
        card.setVisibility(View.VISIBLE);
    }

    @Override
    public final void onLoadFailed(ImageLoadException e) {
        card.setVisibility(View.GONE);
    }
}
