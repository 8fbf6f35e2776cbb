/*
 * Ties a CardView's visibility to the two callbacks of f_2<Drawable>: a makes the card VISIBLE (0)
 * and b makes it GONE (8), so the card takes no layout space.
 */
package qualetec.lanvomex.horoscope.calendar.activity;

import android.graphics.drawable.Drawable;

import androidx.cardview.widget.CardView;
import n4.f_2;
import y3.r_2;

public final class CardVisibilityListenerAlt implements f_2<Drawable> {

    /**
     * Read by both callbacks; the drawable passed to a is not used, only the visibility changes.
     */
    public final CardView cardView;

    public CardVisibilityListenerAlt(CardView cardView) {
        this.cardView = cardView;
    }

    @Override
    public final void a(Drawable drawable) {
        this.cardView.setVisibility(0);
    }

    @Override
    public final void b(r_2 imageLoadException) {
        this.cardView.setVisibility(8);
    }
}
