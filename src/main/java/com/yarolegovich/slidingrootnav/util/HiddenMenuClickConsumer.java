package com.yarolegovich.slidingrootnav.util;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;

import com.yarolegovich.slidingrootnav.SlidingRootNavLayout;

/**
 * Touch events are consumed exactly when the host's v flag is set. setMenuHost must run before the
 * first touch, or m is null.
 */
public class HiddenMenuClickConsumer extends View {

    public SlidingRootNavLayout m;

    public HiddenMenuClickConsumer(Context context) {
        super(context);
    }

    @Override
    public final boolean onTouchEvent(MotionEvent motionEvent) {
        return this.m.isMenuClosed();
    }

    public void setMenuHost(SlidingRootNavLayout slidingRootNav) {
        this.m = slidingRootNav;
    }
}
