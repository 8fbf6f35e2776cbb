/*
 * Binds a grid layout of 24 text views to a GridTextBaseBinding. mapBindings fills a 25-slot
 * array: slot 0 is the root LinearLayout, and slots 1 to 24 are the text views in the order of the
 * id table. Eleven of those slots go to the base class constructor, and the rest are cast into
 * locals in the constructor. The 0x1 dirty bit is set at construction and by invalidateAll.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import qualetec.lanvomex.horoscope.calendar.R;

/**
 * Lanvomex screen grid of fixed text views. No variables are bound, so d0 only clears the flags.
 */
public final class ActivityLanvomexBinding extends GridTextBaseBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        // Ids alternate between two columns, so slot 1 is txt11, slot 2 txt1, slot 3 txt12 and so
        // on up to txt10 in slot 20. After that, txt111, txt011, txt112 and txt012 take slots 21
        // to 24.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.txt11, 1);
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

    public long mDirtyFlags = -1L;

    public ActivityLanvomexBinding(View root, DataBindingComponent bindingComponent) {
        this(root, bindingComponent, mapBindings(bindingComponent, root, 25, null, sViewsWithIds));
    }

    private ActivityLanvomexBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // The base class receives slots 22, 24, 2, 20, 4, 6, 10, 12, 14, 16 and 18 in that order,
        // which are txt011, txt012, txt1, txt10, txt2, txt3, txt5, txt6, txt7, txt8 and txt9. Any
        // change to the id table means rechecking every index here.
        super(bindingComponent, root, ((TextView) bindings[22]),
                ((TextView) bindings[24]),
                ((TextView) bindings[2]), ((TextView) bindings[20]),
                ((TextView) bindings[4]), ((TextView) bindings[6]),
                ((TextView) bindings[10]), ((TextView) bindings[12]),  ((TextView) bindings[14]),
                ((TextView) bindings[16]), ((TextView) bindings[18]));

        // Each cast checks that its slot holds a TextView. If the layout puts another view type at
        // one of these ids, construction throws ClassCastException.
        final TextView txt11 = (TextView) bindings[1];
        final TextView txt110 = (TextView) bindings[19]; final TextView txt111 = (TextView) bindings[21];
        final TextView txt112 = (TextView) bindings[23]; final TextView txt12 = (TextView) bindings[3];
        final TextView txt13 = (TextView) bindings[5]; final TextView txt14 = (TextView) bindings[7];
        final TextView txt15 = (TextView) bindings[9]; final TextView txt16 = (TextView) bindings[11];
        final TextView txt17 = (TextView) bindings[13]; final TextView txt18 = (TextView) bindings[15];
        final TextView txt19 = (TextView) bindings[17]; final TextView txt4 = (TextView) bindings[8];

        final LinearLayout mboundView01 = (LinearLayout) bindings[0];
        mboundView01.setTag(null);
        // Tagging the root with this binding lets the library map the root view back to this
        // object.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Reports true for as long as any bit set by the constructor or invalidateAll has not yet
        // been cleared by executeBindings.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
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
