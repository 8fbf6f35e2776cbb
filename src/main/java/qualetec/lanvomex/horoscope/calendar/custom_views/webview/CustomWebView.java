/*
 * A WebView that keeps an attached ViewPager2 from taking swipes while a finger is down on the
 * page. Paging comes back when the finger lifts or when the page reports over-scroll. setViewPager
 * must be called first; without a pager, touches are only consumed.
 */
package qualetec.lanvomex.horoscope.calendar.custom_views.webview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.webkit.WebView;

import androidx.viewpager2.widget.ViewPager2;

public final class CustomWebView extends WebView {
    /**
     * Stays null until setViewPager is called; every use below checks for null.
     */
    public ViewPager2 viewPager;

    public final void setViewPager(ViewPager2 viewPager2) {
        this.viewPager = viewPager2;
    }

    @Override
    public final void onOverScrolled(int scrollX, int scrollY, boolean clampedX, boolean clampedY) {
        // Over-scroll means the page reached a scroll edge, so swipe input goes back to the pager.
        ViewPager2 viewPager2 = this.viewPager;
        if (viewPager2 != null) {
            viewPager2.setUserInputEnabled(true);
        }
        super.onOverScrolled(scrollX, scrollY, clampedX, clampedY);
    }

    @Override
    public final boolean onTouchEvent(MotionEvent motionEvent) {
        // The WebView always handles the event first, and this method then returns true in every
        // case.
        super.onTouchEvent(motionEvent);
        // Action 0 is ACTION_DOWN and 1 is ACTION_UP. A move or any other action returns early and
        // leaves the pager state as it is.
        if (motionEvent.getAction() == 0) {
            ViewPager2 viewPager2 = this.viewPager;
            if (viewPager2 != null) {
                viewPager2.setUserInputEnabled(false);
                return true;
            }
        } else if (motionEvent.getAction() != 1) {
            return true;
        }
        ViewPager2 viewPager22 = this.viewPager;
        if (viewPager22 != null) {
            viewPager22.setUserInputEnabled(true);
            return true;
        }
        return true;
    }

    public CustomWebView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }
}
