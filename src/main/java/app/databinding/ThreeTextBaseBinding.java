/*
 * Holds three text views and the MoogurthamEntity they show; subclasses implement setItem. The 0
 * passed as the local field count means ViewDataBinding watches no observable fields.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import app.model.MoogurthamEntity;

public abstract class ThreeTextBaseBinding extends ViewDataBinding {
    public MoogurthamEntity item;
    public final TextView titleView;
    public final TextView subtitleView;
    public final TextView detailView;

    public ThreeTextBaseBinding(Object obj, View view, TextView textView, TextView textView2, TextView textView3) {
        super(obj, view, 0);
        this.titleView = textView;
        this.subtitleView = textView2;
        this.detailView = textView3;
    }

    public abstract void setItem(MoogurthamEntity moogurthamEntity);
}
