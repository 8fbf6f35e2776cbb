/*
 * PaintDrawer that adds a separate anti-aliased stroke-style paint. No width is set on it, so it
 * keeps the Paint default until something else changes it.
 */
package app.ui.drawing;

import android.graphics.Paint;

import app.paint.PaintDrawer;
import app.viewstate.FeatureEnv;

public final class AntiAliasedStrokeDrawer extends PaintDrawer {
    public Paint strokePaint;

    public AntiAliasedStrokeDrawer(Paint paint, FeatureEnv featureEnv) {
        super(paint, featureEnv, 17);

        this.strokePaint = new Paint();
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setAntiAlias(true);
    }
}
