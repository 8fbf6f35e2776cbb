package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.c_2;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

import app.tags.BindingTags;
import qualetec.lanvomex.horoscope.calendar.R;

/**
 * Calendar screen that exposes only views. There are no variables, so d0 just clears the flags.
 */
public final class ActivityCalendarBinding extends ToolbarListBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        // Slot numbers must match the casts below. The app_bar id is the Toolbar (3) and
        // app_bar_lay the AppBarLayout (2).
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.coordinatorlayout, 1);
        sViewsWithIds.put(R.id.app_bar_lay, 2);
        sViewsWithIds.put(R.id.app_bar, 3);
        sViewsWithIds.put(R.id.rasi_card, 4);
        sViewsWithIds.put(R.id.listView, 5);
        sViewsWithIds.put(R.id.star_lay, 6);
        sViewsWithIds.put(R.id.ads_lay, 7);
    }

    public long mDirtyFlags = -1L;

    public ActivityCalendarBinding(View root, c_2 bindingComponent) {
        // 8 slots: the RelativeLayout root at 0 plus the seven ids.
        this(root, bindingComponent, ViewDataBinding.g0(root, 8, sViewsWithIds));
    }

    private ActivityCalendarBinding(View root, c_2 bindingComponent, Object[] bindings) {
        // Order follows the base constructor: ads, toolbar, app bar, list, rasi card, star layout.
        // The three LinearLayouts share a type, so a swap still compiles and mislabels views.
        super(bindingComponent, root,
                ((LinearLayout) bindings[7]),

                ((Toolbar) bindings[3]),

                ((AppBarLayout) bindings[2]),

                ((RecyclerView) bindings[5]),

                ((LinearLayout) bindings[4]),

                ((LinearLayout) bindings[6]));

        final CoordinatorLayout coordinatorlayout = (CoordinatorLayout) bindings[1];

        final RelativeLayout mboundView0 = (RelativeLayout) bindings[0];
        mboundView0.setTag(null);
        root.setTag(BindingTags.dataBinding, this);
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        h0();
    }

    @Override
    public final boolean e0() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void d0() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
