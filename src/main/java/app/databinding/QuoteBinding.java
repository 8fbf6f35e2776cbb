package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import listeners.ActionListener;

/** The quote/pooja card with its variables (CardItemBinding implements it). */
public abstract class QuoteBinding extends ViewDataBinding {
    public final ImageView mboundView1;
    public final TextView mboundView2;
    public final CardView mboundView3;
    protected Integer mTextColor;
    protected ActionListener mItem;
    protected String mSubtitle;
    protected Integer mTintColor;
    protected String mTitle;

    protected QuoteBinding(View root, ImageView mboundView1, TextView mboundView2, CardView mboundView3,
            Object bindingComponent) {
        super(bindingComponent, root, 0);
        this.mboundView1 = mboundView1;
        this.mboundView2 = mboundView2;
        this.mboundView3 = mboundView3;
    }

    public Integer getTextColor() { return mTextColor; }
    public ActionListener getItem() { return mItem; }
    public String getSubtitle() { return mSubtitle; }
    public Integer getTintColor() { return mTintColor; }
    public String getTitle() { return mTitle; }

    public abstract void setTextColor(Integer textColor);
    public abstract void setItem(ActionListener item);
    public abstract void setSubtitle(String subtitle);
    public abstract void setTintColor(Integer tintColor);
    public abstract void setTitle(String title);
}
