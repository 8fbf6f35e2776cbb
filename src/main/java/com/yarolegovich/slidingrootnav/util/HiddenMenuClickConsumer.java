package com.yarolegovich.slidingrootnav.util;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;

import com.yarolegovich.slidingrootnav.SlidingRootNavLayout;

/**
 * Touch events are consumed exactly when the host's menu is closed (isMenuClosed). setMenuHost
 * must run before the first touch, or menuHost is null.
 */
public class HiddenMenuClickConsumer extends View {

    public SlidingRootNavLayout menuHost;

    public HiddenMenuClickConsumer(Context context) {
        super(context);
    }

    @Override
    public final boolean onTouchEvent(MotionEvent motionEvent) {
        return this.menuHost.isMenuClosed();
    }

    public void setMenuHost(SlidingRootNavLayout slidingRootNav) {
        this.menuHost = slidingRootNav;
    }
}
