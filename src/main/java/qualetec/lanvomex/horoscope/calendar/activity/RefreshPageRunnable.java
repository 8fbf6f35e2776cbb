package qualetec.lanvomex.horoscope.calendar.activity;

import app.callbacks.AdLoadCallback;

public final class RefreshPageRunnable implements Runnable {
    public RefreshPageRunnable(Temp_month_1 temp_month_1, int i2) {
        this.activity = temp_month_1;
        this.position = i2;
    }

    @Override
    public final void run() {
        try {
            if (this.activity.pagerAdapter != null) {
                this.activity.pagerAdapter.notifyDataSetChanged();
                Object instantiateItem = this.activity.pagerAdapter.instantiateItem(Temp_month_1.pager, this.position);
                ((AdLoadCallback) instantiateItem).showNativeAd();
            }
        } catch (Exception e2) {
            e2.printStackTrace();
        }
    }

    public final Temp_month_1 activity;

    public final int position;
}
