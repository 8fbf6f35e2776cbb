/*
 * Answers long clicks on views of several screens, with selector choosing which static handler
 * decides whether the long click is consumed. Case 1 consumes it outright. Selectors above 3
 * behave like 3.
 */
package com.brinoria.homam_services.activity;

import android.view.View;

import qualetec.lanvomex.horoscope.calendar.activity.ST_Activity;

/**
 * Long-click listener shared by several screens; {@code selector} picks the handler.
 */
public final class HomamMultiLongClickListener implements View.OnLongClickListener {
    public final int selector;

    public HomamMultiLongClickListener(int selector) {
        this.selector = selector;
    }

    @Override
    public final boolean onLongClick(View view) {
        switch (selector) {
            case 0:
                return Homam_AnotherActivityPayment.consumeLongClick(view);
            case 1: {
                int i = ST_Activity.REQUEST_CODE;
                // Returning true marks the long click as consumed without running any handler.
                return true;
            }
            case 2:
                return brinoria.diya_library.activity.DiyaActivityPaymentUpiNewPhonePe.onWebLongClick(view);
            case 3:
            default:
                return brinoria.diya_library.register.DiyaActivityMobileVerify.consumeLongClick(view);
        }
    }
}
