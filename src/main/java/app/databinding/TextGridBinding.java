/*
 * Declares a grid of four text views and nine divider views, plus the MainKalangalEntity currently
 * shown. AuspiciousTimesBinding implements setItem by storing the item, flagging it and scheduling
 * a rebind, after which its executeBindings copies the item into the texts.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.model.almanac.MainKalangalEntity;

public abstract class TextGridBinding extends ViewDataBinding {

    public final TextView dateText;

    public final TextView timeText;

    public final View divider1;

    public final View divider2;

    public final View divider3;

    public final View divider4;

    public final View divider5;

    public final View divider6;

    public final View divider7;

    public final View divider8;

    public final View divider9;

    /**
     * Assigning this field directly, without setItem, sets no dirty flag and schedules no rebind,
     * so the views keep their old text.
     */
    public MainKalangalEntity item;

    public abstract void setItem(MainKalangalEntity item);

    public final TextView nameText;

    public final TextView valueText;

    public TextGridBinding(Object bindingComponent, View root,
            TextView nameText, TextView valueText, TextView dateText, TextView timeText, View divider1, View divider2, View divider3, View divider4, View divider5, View divider6, View divider7, View divider8, View divider9) {
        // Registers zero observable local fields, so the item is pushed only through setItem.
        super(bindingComponent, root, 0);
        this.dateText = dateText;
        this.timeText = timeText;
        this.divider1 = divider1;
        this.divider2 = divider2;
        this.divider3 = divider3;
        this.divider4 = divider4;
        this.divider5 = divider5;
        this.divider6 = divider6;
        this.divider7 = divider7;
        this.divider8 = divider8;
        this.divider9 = divider9;
        this.nameText = nameText;
        this.valueText = valueText;
    }
}
