/*
 * Holds the photo, card and text views of a card that shows a StoryItem, plus the item itself;
 * subclasses implement setItem. The binding component is the last constructor parameter but is
 * passed first to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import androidx.databinding.ViewDataBinding;
import app.model.StoryItem;

public abstract class PhotoTextCardBaseBinding extends ViewDataBinding {
    public StoryItem item;
    public final ImageView photoView;
    public final CardView cardView;
    public final TextView textView;

    public PhotoTextCardBaseBinding(View view, ImageView imageView, TextView textView2, CardView cardView2, Object obj) {
        super(obj, view, 0);
        this.photoView = imageView;
        this.cardView = cardView2;
        this.textView = textView2;
    }

    public abstract void setItem(StoryItem storyItem);
}
