/*
 * Declares the views of a two-text row with an empty-state layout, plus two string variables that
 * subclasses show in the row's texts through setText1 and setText2.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TextItemBinding extends ViewDataBinding {
    public final RelativeLayout emptyLayout;
    public final TextView emptyText;
    public final LinearLayout itemLayout;
    public final TextView text11;
    public final TextView text12;
    public String text1;
    public String text2;

    public abstract void setText2(String str);

    public abstract void setText1(String str);

    /**
     * The text views are passed in as textView2 and textView3, which become text11 and text12.
     * Their order must match the subclass's bindings slots.
     */
    public TextItemBinding(Object obj, View view, RelativeLayout relativeLayout, TextView textView, LinearLayout linearLayout, TextView textView2, TextView textView3) {
        super(obj, view, 0);
        this.emptyLayout = relativeLayout;
        this.emptyText = textView;
        this.itemLayout = linearLayout;
        this.text11 = textView2;
        this.text12 = textView3;
    }
}
