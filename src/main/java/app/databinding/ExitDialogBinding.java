/*
 * Shows an exit confirmation with a title and a message on top of DialogBinding. setTitle and
 * setDefaultMessage each store a string, set their own flag bit and schedule a rebind.
 * executeBindings then writes only the text views whose bit, or the full-refresh bit, was set. The
 * bits are 0x1 for the title, 0x2 for the message and 0x4 for a full refresh.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

public final class ExitDialogBinding extends DialogBinding  {

    public long dirtyFlags = -1L;

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(qualetec.lanvomex.horoscope.calendar.R.id.alertDialogCard,3);
        sViewsWithIds.put(qualetec.lanvomex.horoscope.calendar.R.id.noBtnCard,4);
        sViewsWithIds.put(qualetec.lanvomex.horoscope.calendar.R.id.noBtn,5);
        sViewsWithIds.put(qualetec.lanvomex.horoscope.calendar.R.id.yesBtnCard,6);
        sViewsWithIds.put(qualetec.lanvomex.horoscope.calendar.R.id.yesBtn,7);
    }

    public ExitDialogBinding(View root, androidx.databinding.DataBindingComponent bindings) {
        this(root, bindings, mapBindings(bindings, root, 8, null, sViewsWithIds));
    }

    private ExitDialogBinding(View root, androidx.databinding.DataBindingComponent bindings, Object[] views) {
        // Slots 1 and 2 are not in the id map, so the title and message views come from binding
        // tags; the no and yes cards are taken from slots 4 and 6.
        super(bindings, root,(TextView) views[2],
                (CardView) views[4],(TextView) views[1],
                (CardView) views[6]);
        // views without bindings are only type-checked
        CardView alertDialogCard = (CardView) views[3];
        TextView noButton = (TextView) views[5];
        TextView yesButton = (TextView) views[7];
        this.messageText.setTag(null);
        ((RelativeLayout) views[0]).setTag(null);
        this.titleText.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        synchronized(this) {
            // Starting at 0x4 makes the first pass write both texts, which are still null if no
            // setter has run.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String title = this.title;
        java.lang.String message = this.message;

        // Mask 0x6 covers the message bit and the full-refresh bit; mask 0x5 below covers the
        // title bit and the full-refresh bit. Example: after only setTitle the flags are 0x1, so
        // 0x1 & 0x6 = 0 leaves the message view alone, while 0x1 & 0x5 = 1 updates the title.
        if ((dirtyFlags & 0x6L) != 0) {

            TextViewBindingAdapter.setText(this.messageText, message);
        }
        if ((dirtyFlags & 0x5L) != 0) {

                TextViewBindingAdapter.setText(this.titleText, title);
        }
    }

    @Override
    public void setTitle(String Title) {
        this.title = Title;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyChange();
        requestRebind();
    }
    @Override
    public void setDefaultMessage() {
        // The message is a fixed Devanagari string; callers cannot pass their own text through
        // this method.
        this.message = "क्या आप इस क्षेत्र से बाहर निकलना चाहते हैं?";
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyChange();
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces the flags with 0x4, which passes both masks, so both texts are rewritten
            // from the stored fields.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
