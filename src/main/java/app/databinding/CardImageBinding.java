/*
 * Abstract holder for a card layout. It keeps direct references to a CardView and two ImageViews,
 * plus an Avatar slot and an ItemClickListener slot that subclasses fill through the two abstract
 * setters.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;

import app.items.Avatar;
import listeners.ItemClickListener;

public abstract class CardImageBinding extends androidx.databinding.ViewDataBinding {
	public final CardView card;
	public final ImageView image1;
	public final ImageView image2;
	public Avatar mCoverItem;
	public ItemClickListener mBadgeItem;
	public CardImageBinding(Object _bindingComponent, View _root,
	                        CardView card,
	                        ImageView image1,
	                        ImageView image2) {
		// Passing 0 tells the base class that there are no observable local fields to track.
		super(_bindingComponent, _root, 0);
		this.card = card;
		this.image1 = image1;
		this.image2 = image2;
	}

	public abstract void setCoverItem(Avatar coverItem);

	public abstract void setBadgeItem(ItemClickListener badgeItem);

}
