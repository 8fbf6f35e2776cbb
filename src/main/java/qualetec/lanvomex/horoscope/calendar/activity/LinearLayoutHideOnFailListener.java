/*
 * Implements f_2<Drawable> for a LinearLayout. a does nothing and leaves the visibility as it was;
 * b sets the layout GONE (8), so it takes no space.
 */
package qualetec.lanvomex.horoscope.calendar.activity;

import android.graphics.drawable.Drawable;
import android.widget.LinearLayout;

import n4.f_2;
import y3.r_2;

public final class LinearLayoutHideOnFailListener implements f_2<Drawable> {

    public final LinearLayout layout;

    public LinearLayoutHideOnFailListener(LinearLayout linearLayout) {
        this.layout = linearLayout;
    }

    @Override
    public final void a(Drawable drawable) {
    }

    @Override
    public final void b(r_2 imageLoadException) {
        this.layout.setVisibility(8);
    }
}
