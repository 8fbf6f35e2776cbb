/*
 * Implements f_2<Drawable> for a LinearLayout: a makes it VISIBLE (0) and b makes it GONE (8). A
 * layout that starts hidden can therefore be revealed by a.
 */
package qualetec.lanvomex.horoscope.calendar.activity;

import android.graphics.drawable.Drawable;
import android.widget.LinearLayout;

import n4.f_2;
import y3.r_2;

public final class LinearLayoutShowOnLoadListener implements f_2<Drawable> {

    public final LinearLayout layout;

    public LinearLayoutShowOnLoadListener(LinearLayout linearLayout) {
        this.layout = linearLayout;
    }

    @Override
    public final void a(Drawable drawable) {
        this.layout.setVisibility(0);
    }

    @Override
    public final void b(r_2 imageLoadException) {
        this.layout.setVisibility(8);
    }
}
