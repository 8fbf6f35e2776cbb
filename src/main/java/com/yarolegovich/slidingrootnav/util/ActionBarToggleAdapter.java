package com.yarolegovich.slidingrootnav.util;

import android.content.Context;

import androidx.drawerlayout.widget.DrawerLayout;

import com.yarolegovich.slidingrootnav.SlidingRootNavLayout;

/**
 * Forwards drawer calls to a SlidingRootNavLayout. setAdaptee must run before any override is
 * called, or m0 is null.
 */
public class ActionBarToggleAdapter extends DrawerLayout {

    public SlidingRootNavLayout m0;

    public ActionBarToggleAdapter(Context context) {
        super(context);
    }

    public void setAdaptee(SlidingRootNavLayout slidingRootNav) {
        this.m0 = slidingRootNav;
    }

    @Override
    public final void u() {
        m0.a(1.0F, true);
    }

    @Override
    public final void d() {
        m0.b();
    }

    @Override
    public final boolean q() {
        return !m0.v;
    }

    /**
     * Maps the host's flags: u and v both true gives 1, u true with v false gives 2, otherwise 0.
     * The argument is ignored.
     */
    @Override
    public final int i(int i) {
        SlidingRootNavLayout slidingRootNavLayout = this.m0;
        if (slidingRootNavLayout.u && slidingRootNavLayout.v) {
            return 1;
        }
        if (slidingRootNavLayout.u && !slidingRootNavLayout.v) {
            return 2;
        }
        return 0;
    }
}
