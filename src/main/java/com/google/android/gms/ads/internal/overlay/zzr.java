/*
 * A FrameLayout holding one ImageButton that closes an activity overlay. The button image comes
 * from a configured style string: "default" or empty picks a platform drawable, "white" or "black"
 * pick bundled drawables, and a failed lookup falls back to the platform drawable. Padding and
 * size come from OverlayLayoutParams in dp, and a configured positive duration fades the button in
 * from transparent. Clicks on the frame or the button mark the controller's close action as 2 and
 * finish its activity.
 */
package com.google.android.gms.ads.internal.overlay;

import android.app.Activity;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;

import ads.ConfigKeys;
import ads.LogUtils;
import ads.ViewUtils;

import app.payment.ResourceIds;

import core.AppGlobals;

import client.AdsSettings;

import overlay.ActivityOverlay;
import overlay.OverlayCloseListener;
import overlay.OverlayController;
import overlay.OverlayLayoutParams;

public final class zzr extends FrameLayout implements View.OnClickListener {
    public final ImageButton c;
    public final OverlayController m;

    public zzr(Activity activity, OverlayLayoutParams overlayLayoutParams, OverlayController overlayController) {
        super(activity);
        OverlayCloseListener overlayCloseListener;
        this.m = overlayController;
        // The frame listens as well as the button, so a tap anywhere in the frame closes the
        // overlay.
        setOnClickListener(this);
        this.c = new ImageButton(activity);
        String closeButtonStyle = (String) AdsSettings.instance.configReader.get(ConfigKeys.closeButtonStyle);
        if (TextUtils.isEmpty(closeButtonStyle) || "default".equals(closeButtonStyle)) {
            this.c.setImageResource(android.R.drawable.btn_dialog);
        } else {
            AppGlobals appGlobals = AppGlobals.instance;
            Resources resources = appGlobals.resourcesProvider.getResources();
            if (resources != null) {
                // Stays null for any style other than "white" or "black", and also when the lookup
                // throws, so both cases reach the default image below.
                Drawable drawable = null;
                try {
                    if ("white".equals(closeButtonStyle)) {
                        drawable = resources.getDrawable(ResourceIds.admob_close_button_white_circle_black_cross);
                    } else if ("black".equals(closeButtonStyle)) {
                        drawable = resources.getDrawable(ResourceIds.admob_close_button_black_circle_white_cross);
                    }
                } catch (Resources.NotFoundException e) {
                    LogUtils.warn("Close button resource not found, falling back to default.");
                }
                if (drawable == null) {
                    this.c.setImageResource(android.R.drawable.btn_dialog);
                } else {
                    this.c.setImageDrawable(drawable);
                    this.c.setScaleType(ImageView.ScaleType.CENTER);
                }
            } else {
                // Without resources, no bundled drawable can be loaded, so the default image is
                // used.
                this.c.setImageResource(android.R.drawable.btn_dialog);
            }
        }
        // Color 0 is fully transparent, so only the image shows.
        this.c.setBackgroundColor(0);
        this.c.setOnClickListener(this);
        // Top padding is always 0 dp; left, right and bottom come from the layout params and are
        // converted to pixels for this activity.
        this.c.setPadding(ViewUtils.dpToPx(activity, overlayLayoutParams.paddingLeft), ViewUtils.dpToPx(activity, 0), ViewUtils.dpToPx(activity, overlayLayoutParams.paddingRight), ViewUtils.dpToPx(activity, overlayLayoutParams.paddingBottom));
        this.c.setContentDescription("Interstitial close button");
        // Width is size + left + right and height is size + bottom, in dp. For example, size 32
        // with paddings of 4 gives 40 by 36 dp. Gravity 17 is Gravity.CENTER.
        addView(this.c, new LayoutParams(ViewUtils.dpToPx(activity, overlayLayoutParams.size + overlayLayoutParams.paddingLeft + overlayLayoutParams.paddingRight), ViewUtils.dpToPx(activity, overlayLayoutParams.size + overlayLayoutParams.paddingBottom), 17));
        // Fades the button in when a positive duration is configured.
        long longValue = ((Long) AdsSettings.instance.configReader.get(ConfigKeys.closeButtonFadeDuration)).longValue();
        // A zero or negative duration skips the fade, leaving the button at its default full
        // opacity.
        if (longValue > 0) {
            if (((Boolean) AdsSettings.instance.configReader.get(ConfigKeys.closeButtonFadeEnabled)).booleanValue()) {
                // Only with the fade flag on does the animation get an end listener; otherwise it
                // runs without one.
                overlayCloseListener = new OverlayCloseListener(this);
            } else {
                overlayCloseListener = null;
            }
            // Starts fully transparent so the animation has something to fade from.
            this.c.setAlpha(0.0f);
            this.c.animate().alpha(1.0f).setDuration(longValue).setListener(overlayCloseListener);
        }
    }

    @Override
    public final void onClick(View view) {
        OverlayController overlayController = this.m;
        // A null controller makes the click do nothing.
        if (overlayController != null) {
            // The cast requires the controller to be an ActivityOverlay; any other implementation
            // throws here.
            ActivityOverlay activityOverlay = (ActivityOverlay) overlayController;
            // Recorded before finish() so the close reason is already set when the activity shuts
            // down.
            activityOverlay.closeAction = 2;
            activityOverlay.activity.finish();
        }
    }
}
