package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import listeners.ItemClickListener;

/** The quote/pooja card with its variables (CardItemBinding implements it). */
public abstract class QuoteBinding extends ViewDataBinding {
    public final ImageView mboundView1;
    public final TextView mboundView2;
    public final CardView mboundView3;
    protected Integer mCount;
    protected ItemClickListener mItem;
    protected String mTitleText;
    protected Integer mPosition;
    protected String mSubtitle;

    protected QuoteBinding(View root, ImageView mboundView1, TextView mboundView2, CardView mboundView3,
            Object bindingComponent) {
        super(bindingComponent, root, 0);
        this.mboundView1 = mboundView1;
        this.mboundView2 = mboundView2;
        this.mboundView3 = mboundView3;
    }

    public Integer getCount() { return mCount; }
    public ItemClickListener getItem() { return mItem; }
    public String getTitleText() { return mTitleText; }
    public Integer getPosition() { return mPosition; }
    public String getSubtitle() { return mSubtitle; }

    public abstract void setCount(Integer count);
    public abstract void setItem(ItemClickListener item);
    public abstract void setTitleText(String titleText);
    public abstract void setPosition(Integer position);
    public abstract void setSubtitle(String subtitle);
}
