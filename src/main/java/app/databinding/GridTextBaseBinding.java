package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/** The month's fasting days grid (ActivityLanvomexBinding and TwentyFiveViewBinding implement it). */
public abstract class GridTextBaseBinding extends ViewDataBinding {
    public final TextView amavasyaText;
    public final TextView chaturdashiText;
    public final TextView chaturthiText;
    public final TextView durgashtamiText;
    public final TextView ekadashiText;
    public final TextView krittikaText;
    public final TextView purnimaText;
    public final TextView sankashtiText;
    public final TextView shashthiText;
    public final TextView shivratriText;
    public final TextView trayodashiText;

    protected GridTextBaseBinding(Object bindingComponent, View root, TextView amavasyaText, TextView chaturdashiText,
            TextView chaturthiText, TextView durgashtamiText, TextView ekadashiText, TextView krittikaText,
            TextView purnimaText, TextView sankashtiText, TextView shashthiText, TextView shivratriText,
            TextView trayodashiText) {
        super(bindingComponent, root, 0);
        this.amavasyaText = amavasyaText;
        this.chaturdashiText = chaturdashiText;
        this.chaturthiText = chaturthiText;
        this.durgashtamiText = durgashtamiText;
        this.ekadashiText = ekadashiText;
        this.krittikaText = krittikaText;
        this.purnimaText = purnimaText;
        this.sankashtiText = sankashtiText;
        this.shashthiText = shashthiText;
        this.shivratriText = shivratriText;
        this.trayodashiText = trayodashiText;
    }
}
