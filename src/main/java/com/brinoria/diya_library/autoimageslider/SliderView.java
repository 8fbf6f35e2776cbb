package com.brinoria.diya_library.autoimageslider;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.brinoria.diya_library.autoimageslider.IndicatorView.animation.type.IndicatorAnimationType;

/**
 * A row of pictures that turns to the next page every scrollTimeInSec seconds once startAutoCycle is called.
 */
public class SliderView extends FrameLayout {
    private final SliderPager pager;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private boolean autoCycle;
    private int autoCycleDirection;
    private int scrollTimeInSec = 2;

    private final Runnable cycle = new Runnable() {
        @Override
        public void run() {
            int count = pager.getAdapter() == null ? 0 : pager.getAdapter().getCount();
            if (autoCycle && count > 1) {
                pager.setCurrentItem((pager.getCurrentItem() + 1) % count);
                handler.postDelayed(this, scrollTimeInSec * 1000L);
            }
        }
    };

    public SliderView(Context context) {
        this(context, null);
    }

    public SliderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        pager = new SliderPager(context, null);
        addView(pager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setSliderAdapter(SliderViewAdapter<?> adapter) {
        pager.setAdapter(adapter);
    }

    public void setIndicatorAnimation(IndicatorAnimationType type) {}

    public void setSliderTransformAnimation(SliderAnimations animation) {}

    public void setAutoCycleDirection(int direction) {
        autoCycleDirection = direction;
    }

    public void setAutoCycle(boolean autoCycle) {
        this.autoCycle = autoCycle;
    }

    public int getScrollTimeInSec() {
        return scrollTimeInSec;
    }

    public void setScrollTimeInSec(int seconds) {
        scrollTimeInSec = seconds;
    }

    /** Sets whether the pager draws into its padding, and that padding. */
    public void clipToPadding(boolean clip, int left, int top, int right, int bottom) {
        pager.setClipToPadding(clip);
        pager.setPadding(left, top, right, bottom);
    }

    public void startAutoCycle() {
        autoCycle = true;
        handler.removeCallbacks(cycle);
        handler.postDelayed(cycle, scrollTimeInSec * 1000L);
    }

    @Override
    protected void onDetachedFromWindow() {
        handler.removeCallbacks(cycle);
        super.onDetachedFromWindow();
    }
}
