/*
 * Lets code written against DrawerLayout drive a SlidingRootNavLayout instead. Open, close,
 * visibility and lock-mode calls are forwarded to the adaptee's menu methods, and the gravity
 * arguments are ignored. setAdaptee must run before any of these calls, since m0 starts out null.
 */
package com.yarolegovich.slidingrootnav.util;

import android.content.Context;

import androidx.drawerlayout.widget.DrawerLayout;

import com.yarolegovich.slidingrootnav.SlidingRootNavLayout;

public class ActionBarToggleAdapter extends DrawerLayout {

    /**
     * Set only through setAdaptee, and every override dereferences it without a null check.
     */
    public SlidingRootNavLayout m0;

    public ActionBarToggleAdapter(Context context) {
        super(context);
    }

    public void setAdaptee(SlidingRootNavLayout slidingRootNav) {
        this.m0 = slidingRootNav;
    }

    @Override
    public final void openDrawer(int gravity) {
        m0.openMenu();
    }

    @Override
    public final void closeDrawer(int gravity) {
        m0.closeMenu();
    }

    @Override
    public final boolean isDrawerVisible(int drawerGravity) {
        // Any state that the adaptee does not report as closed counts as visible.
        return !m0.isMenuClosed();
    }

    /**
     * Locked and closed gives 1 (locked closed), locked and open gives 2 (locked open), otherwise 0.
     * The argument is ignored.
     */
    @Override
    public final int getDrawerLockMode(int i) {
        SlidingRootNavLayout slidingRootNavLayout = this.m0;
        if (slidingRootNavLayout.isMenuLocked() && slidingRootNavLayout.isMenuClosed()) {
            return 1;
        }
        if (slidingRootNavLayout.isMenuLocked() && !slidingRootNavLayout.isMenuClosed()) {
            return 2;
        }
        return 0;
    }
}
