/*
 * Ties a card's visibility to the outcome of an image load reported through ImageLoadListener: a
 * loaded result makes the card visible, and a failure removes it from layout with GONE.
 */
package qualetec.lanvomex.horoscope.calendar.activity;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.cardview.widget.CardView;

import imageerror.ImageLoadException;
import imageload.ImageLoadListener;

public final class CardImageListener implements ImageLoadListener<Drawable> {
    public final CardView card;

    public CardImageListener(CardView card) {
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
