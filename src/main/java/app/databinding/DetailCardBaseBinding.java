/*
 * Holds the image, card and text views of a detail card and the SubStoryItem shown in them;
 * subclasses implement setItem. The constructor takes the binding component as its last parameter
 * but passes it first to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import androidx.databinding.ViewDataBinding;
import app.model.SubStoryItem;

public abstract class DetailCardBaseBinding extends ViewDataBinding {
    public SubStoryItem item;
    public final ImageView imageView;
    public final CardView cardView;
    public final TextView textView;

    public DetailCardBaseBinding(View view, ImageView imageView2, TextView textView2, CardView cardView2, Object obj) {
        super(obj, view, 0);
        this.imageView = imageView2;
        this.cardView = cardView2;
        this.textView = textView2;
    }

    public abstract void setItem(SubStoryItem subStoryItem);
}
