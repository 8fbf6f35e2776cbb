package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

/**
 * Base for a card with left and right icons. A NamedLink and an ItemClickListener are set through
 * separate setters, and each stays null until set.
 */
public abstract class CardIconBinding extends ViewDataBinding {

    public final CardView card;
    public final ImageView leftIcon;
    public final ImageView rightIcon;
    public app.model.NamedLink item;
    public listeners.ItemClickListener secondaryItem;

    public CardIconBinding(
            Object bindingComponent, View root, CardView card, ImageView leftIcon,
            ImageView rightIcon) {
        super(bindingComponent, root, 0);
        this.card = card;
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
    }

    public app.model.NamedLink getFirstItem() {
        return item;
    }

    public listeners.ItemClickListener getSecondItem() {
        return secondaryItem;
    }

    public abstract void setFirstItem(
            app.model.NamedLink item);

    public abstract void setSecondItem(
            listeners.ItemClickListener item);
}
