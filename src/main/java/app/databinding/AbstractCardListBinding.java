/*
 * Base binding for a layout with a card, image, title and list: it holds final references to those
 * four views, each set once in the constructor, and tells ViewDataBinding there are no observable
 * local fields.
 */
package app.databinding;

public abstract class AbstractCardListBinding extends androidx.databinding.ViewDataBinding {
  public final androidx.cardview.widget.CardView mCard;
  public final android.widget.ImageView mImage;
  public final android.widget.TextView mTitle;
  public final androidx.recyclerview.widget.RecyclerView mList;

    public AbstractCardListBinding(Object bindingComponent, android.view.View view,
        androidx.cardview.widget.CardView card
        ,android.widget.ImageView image
        ,android.widget.TextView title
        ,androidx.recyclerview.widget.RecyclerView list
    ) {
    super(bindingComponent, view, 0);
        this.mCard = card;
        this.mImage = image;
        this.mTitle = title;
        this.mList = list;
    }
}
