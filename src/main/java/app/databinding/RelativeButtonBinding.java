/*
 * Binds a layout with an image, a text view and a button, all located by id, and keeps none of
 * them. It extends ViewDataBinding directly rather than a base binding with view fields. It has no
 * data variables, so each pass only clears mDirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import qualetec.lanvomex.horoscope.calendar.R;

public final class RelativeButtonBinding extends ViewDataBinding {
    public long mDirtyFlags;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();


    static {
        // Slot 0 is the root RelativeLayout; the image, text and button ids fill slots 1 to 3.
        sViewsWithIds.put(R.id.pf_photo_image, 1);
        sViewsWithIds.put(R.id.demo_text, 2);
        sViewsWithIds.put(R.id.btnok, 3);
    }

    public RelativeButtonBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private RelativeButtonBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // The base binding keeps none of these views; the casts only check their types.
        Button button = (Button) bindings[3];
        ImageView imageView = (ImageView) bindings[1];
        TextView textView = (TextView) bindings[2];
        this.mDirtyFlags = -1;
        ((RelativeLayout) bindings[0]).setTag(null);
        setRootTag(root);
        synchronized (this) {
            // Marks one pass as pending, so hasPendingBindings is true until executeBindings runs.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override 
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override 
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        // Schedules a pass without setting mDirtyFlags, so hasPendingBindings can stay false
        // afterwards.
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable ids are accepted, so every call returns false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
