/*
 * Binds the tabbed paging screen. The constructor maps fourteen slots, passes nine of them to
 * ViewPagerScreenBinding, tags the root with this binding and requests a first pass. The layout
 * has no variables, so executeBindings only clears the flag set at construction.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

import qualetec.lanvomex.horoscope.calendar.R;

public final class ViewPagerScreenBindingImpl extends ViewPagerScreenBinding {
   public static final SparseIntArray sViewsWithIds = new SparseIntArray();

   public long dirtyFlags;

   // Maps layout view ids to their index in the mapped bindings array.
   static {
      sViewsWithIds.put(R.id.coordinator_layout, 1);
      sViewsWithIds.put(R.id.app_bar_lay, 2);
      sViewsWithIds.put(R.id.app_bar, 3);
      sViewsWithIds.put(R.id.spin_year, 4);
      sViewsWithIds.put(R.id.tabs, 5);
      sViewsWithIds.put(R.id.waning_moon_lay, 6);
      sViewsWithIds.put(R.id.tit_txt, 7);
      sViewsWithIds.put(R.id.viewpager, 8);
      sViewsWithIds.put(R.id.ad_layout_relative, 9);
      sViewsWithIds.put(R.id.ads_lay_layout, 10);
      sViewsWithIds.put(R.id.ads_lay, 11);
      sViewsWithIds.put(R.id.ads_lay_rect_layout, 12);
      sViewsWithIds.put(R.id.ads_lay_rect, 13);
   }

   public ViewPagerScreenBindingImpl(View root, DataBindingComponent bindingComponent) {
      // Slots 1 to 13 come from sViewsWithIds, and slot 0 holds the top RelativeLayout.
      this(bindingComponent, root, mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
   }

   private ViewPagerScreenBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // The base constructor takes the ad rows first (slots 11, 10, 13 and 12), then the toolbar
      // from 3, app bar 2, spinner 4, tabs 5 and pager 8. A reordered id map must keep these
      // indexes matched to the casts, or the casts fail at runtime.
      super(bindingComponent, root, (LinearLayout)bindings[11], (LinearLayout)bindings[10], (LinearLayout)bindings[13], (LinearLayout)bindings[12], (Toolbar)bindings[3], (AppBarLayout)bindings[2], (AppCompatSpinner)bindings[4], (TabLayout)bindings[5], (ViewPager2)bindings[8]);
      this.dirtyFlags = -1L;
      RelativeLayout adLayoutRelative = (RelativeLayout)bindings[9];
      CoordinatorLayout coordinatorLayout = (CoordinatorLayout)bindings[1];
      TextView titleText = (TextView)bindings[7];
      LinearLayout waningMoonLay = (LinearLayout)bindings[6];
      ((RelativeLayout)bindings[0]).setTag(null);
      // Stores this binding on the root view under the library's binding tag.
      root.setTag(androidx.databinding.library.R.id.dataBinding, this);
      synchronized(this) {
         this.dirtyFlags = 1L;
      }

      requestRebind();
   }

   @Override
   public void executeBindings() {
      synchronized(this) {
         this.dirtyFlags = 0L;
      }
   }

   @Override
   public boolean hasPendingBindings() {
      synchronized(this) {
         return this.dirtyFlags != 0L;
      }
   }

    /**
     * Sets no dirty bit, so hasPendingBindings reports false after the first pass even when a
     * rebind is requested.
     */
    @Override
    public void invalidateAll() {
        requestRebind();
    }

    /**
     * Returns false for every id, since the layout declares no variables.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
