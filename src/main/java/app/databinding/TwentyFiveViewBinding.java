/*
 * Locates twenty-four text views by id inside a LinearLayout root and passes eleven of them to
 * GridTextBaseBinding; the others are only cast. It has no data variables, so each pass only
 * clears mDirtyFlags. The flag set at construction and by invalidateAll only makes
 * hasPendingBindings report a pending pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import qualetec.lanvomex.horoscope.calendar.R;

public final class TwentyFiveViewBinding extends GridTextBaseBinding {
    public long mDirtyFlags;
    public static final SparseIntArray sViewsWithIds;

    static {
        // sViewsWithIds is assigned before the first put, so every later put reaches the same map.
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Odd slots hold txt11 to txt19 and txt110 to txt112. Even slots hold txt1 to txt10,
        // txt011 and txt012. Slot 0 is left for the root.
        sparseIntArray.put(R.id.txt11, 1);
        sViewsWithIds.put(R.id.txt1, 2);
        sViewsWithIds.put(R.id.txt12, 3);
        sViewsWithIds.put(R.id.txt2, 4);
        sViewsWithIds.put(R.id.txt13, 5);
        sViewsWithIds.put(R.id.txt3, 6);
        sViewsWithIds.put(R.id.txt14, 7);
        sViewsWithIds.put(R.id.txt4, 8);
        sViewsWithIds.put(R.id.txt15, 9);
        sViewsWithIds.put(R.id.txt5, 10);
        sViewsWithIds.put(R.id.txt16, 11);
        sViewsWithIds.put(R.id.txt6, 12);
        sViewsWithIds.put(R.id.txt17, 13);
        sViewsWithIds.put(R.id.txt7, 14);
        sViewsWithIds.put(R.id.txt18, 15);
        sViewsWithIds.put(R.id.txt8, 16);
        sViewsWithIds.put(R.id.txt19, 17);
        sViewsWithIds.put(R.id.txt9, 18);
        sViewsWithIds.put(R.id.txt110, 19);
        sViewsWithIds.put(R.id.txt10, 20);
        sViewsWithIds.put(R.id.txt111, 21);
        sViewsWithIds.put(R.id.txt011, 22);
        sViewsWithIds.put(R.id.txt112, 23);
        sViewsWithIds.put(R.id.txt012, 24);
    }

    public TwentyFiveViewBinding(DataBindingComponent bindingComponent, View root) {
        // There are 25 slots: the root plus the twenty-four mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, null, sViewsWithIds));
    }

    private TwentyFiveViewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base receives slots 22, 24, 2, 20, 4, 6, 10, 12, 14, 16 and 18 in that order, which
        // are txt011, txt012, txt1, txt10, txt2, txt3 and txt5 to txt9. txt4, in slot 8, is not
        // passed.
        super(bindingComponent, root, (TextView) bindings[22], (TextView) bindings[24], (TextView) bindings[2], (TextView) bindings[20], (TextView) bindings[4], (TextView) bindings[6], (TextView) bindings[10], (TextView) bindings[12], (TextView) bindings[14], (TextView) bindings[16], (TextView) bindings[18]);
        // The base binding does not keep these views; the casts only check their types.
        TextView view1 = (TextView) bindings[1];
        TextView view19 = (TextView) bindings[19];
        TextView view21 = (TextView) bindings[21];
        TextView view23 = (TextView) bindings[23];
        TextView view3 = (TextView) bindings[3];
        TextView view5 = (TextView) bindings[5];
        TextView view7 = (TextView) bindings[7];
        TextView view9 = (TextView) bindings[9];
        TextView view11 = (TextView) bindings[11];
        TextView view13 = (TextView) bindings[13];
        TextView view15 = (TextView) bindings[15];
        TextView view17 = (TextView) bindings[17];
        TextView view8 = (TextView) bindings[8];
        this.mDirtyFlags = -1;
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        synchronized (this) {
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
        synchronized (this) {
            // Sets bit 1 before scheduling, so hasPendingBindings reports true until
            // executeBindings clears it.
            this.mDirtyFlags = 1;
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
