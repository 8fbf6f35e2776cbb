/*
 * Gives typed access to the calendar header layout's views, with no bound variables. The
 * constructor maps eleven view slots, mostly by id through idIndexMap, hands nine of them to the
 * base class and marks one pending pass. executeBindings has nothing to write and only clears the
 * flags, so hasPendingBindings turns false after the first pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;


public final class CalendarHeaderBinding extends HomeBaseBinding {
  public static final SparseIntArray idIndexMap = new SparseIntArray();
  public long dirtyFlags = -1;

  static {
    // Each id maps to its slot in the bindings array. Slot 0 is not in the map: it is the tagged
    // view passed to the base constructor as the fourth view argument.
    idIndexMap.put(qualetec.lanvomex.horoscope.calendar.R.id.header_lay, 1);
    idIndexMap.put(qualetec.lanvomex.horoscope.calendar.R.id.next_lay, 2);
    idIndexMap.put(qualetec.lanvomex.horoscope.calendar.R.id.next_btn, 3);
    idIndexMap.put(qualetec.lanvomex.horoscope.calendar.R.id.reminder_btn, 4);
    idIndexMap.put(qualetec.lanvomex.horoscope.calendar.R.id.spin_year, 5);
    idIndexMap.put(qualetec.lanvomex.horoscope.calendar.R.id.refresh_btn, 6);
    idIndexMap.put(qualetec.lanvomex.horoscope.calendar.R.id.previous_btn, 7);
    idIndexMap.put(qualetec.lanvomex.horoscope.calendar.R.id.pager, 8);
    idIndexMap.put(qualetec.lanvomex.horoscope.calendar.R.id.ad_parent, 9);
    idIndexMap.put(qualetec.lanvomex.horoscope.calendar.R.id.ads_lay, 10);
  }
  public CalendarHeaderBinding(View root, DataBindingComponent bindingComponent) {
    this(root, bindingComponent, mapBindings(bindingComponent, root, 11, null, idIndexMap));
  }
  private CalendarHeaderBinding(View root, DataBindingComponent bindingComponent,
      Object[] bindings) {
    // The cast order must match the base constructor's parameter order. A slot swapped here can
    // fail with a ClassCastException or put the wrong view behind a field.
    super(bindingComponent, root, (LinearLayout) bindings[9], (LinearLayout) bindings[10],
        (RelativeLayout) bindings[1], (RelativeLayout) bindings[0], (ImageView) bindings[3],
        (ViewPager2) bindings[8], (ImageView) bindings[7], (ImageView) bindings[6],
        (ImageView) bindings[4]);
    final RelativeLayout nextLay = (RelativeLayout) bindings[2];
    final LinearLayout spinYear = (LinearLayout) bindings[5];
    this.contentLay.setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    synchronized(this) {
        dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
        dirtyFlags = 0;
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

    @Override
    public void invalidateAll() {
        // Only schedules a pass. The flags are not set, and executeBindings would write nothing
        // either way.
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
