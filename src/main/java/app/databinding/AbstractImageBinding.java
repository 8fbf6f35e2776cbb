/*
 * Base binding for a card with two image views that also carries two bound variables, an Avatar
 * and an ItemClickListener, which subclasses accept through the abstract setters; the view fields
 * are final and set once by the constructor.
 */
package app.databinding;

public abstract class AbstractImageBinding extends androidx.databinding.ViewDataBinding {
  public final androidx.cardview.widget.CardView mCard;
  public final android.widget.ImageView mIcon;
  public final android.widget.ImageView mLabel;
    public app.items.Avatar mAvatar;
    public listeners.ItemClickListener mBadge;

    public AbstractImageBinding(Object bindingComponent, android.view.View view,
        androidx.cardview.widget.CardView card
        ,android.widget.ImageView icon
        ,android.widget.ImageView label
    ) {
    super(bindingComponent, view, 0);
        this.mCard = card;
        this.mIcon = icon;
        this.mLabel = label;
    }
  public abstract void setAvatar(app.items.Avatar avatar);
  public abstract void setBadge(listeners.ItemClickListener badge);
}
