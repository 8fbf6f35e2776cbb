/*
 * PaintDrawer that also builds its own anti-aliased stroke-style paint. The stroke width is read
 * once from the feature environment at construction and is not updated later.
 */
package app.ui.drawing;

import android.graphics.Paint;

import app.paint.PaintDrawer;
import app.viewstate.FeatureEnv;

public final class StrokeWidthDrawer extends PaintDrawer {
    public Paint strokePaint;

    public StrokeWidthDrawer(Paint paint, FeatureEnv featureEnv) {
        super(paint, featureEnv, 17);

        this.strokePaint = new Paint();
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setAntiAlias(true);
        strokePaint.setStrokeWidth(featureEnv.strokeWidth);
    }
}
