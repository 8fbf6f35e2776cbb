/*
 * Holds three text views and an image view for a MoogurthamEntity row, plus the entity itself;
 * subclasses implement setItem. Passing 0 as the local field count means ViewDataBinding watches
 * no observable fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import app.model.MoogurthamEntity;

public abstract class FourTextBaseBinding extends ViewDataBinding {
    public MoogurthamEntity item;
    public final TextView titleView;
    public final TextView subtitleView;
    public final ImageView imageView;
    public final TextView detailView;

    public FourTextBaseBinding(Object obj, View view, TextView textView, TextView textView2, ImageView imageView2, TextView textView3) {
        super(obj, view, 0);
        this.titleView = textView;
        this.subtitleView = textView2;
        this.imageView = imageView2;
        this.detailView = textView3;
    }

    public abstract void setItem(MoogurthamEntity moogurthamEntity);
}
