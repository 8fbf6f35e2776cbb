/*
 * PaintDrawer subclass that adds one mutable RectF for bounds. It is allocated once for each
 * instance and starts with all four edges at zero.
 */
package app.ui.drawing;

import android.graphics.Paint;
import android.graphics.RectF;

import app.paint.PaintDrawer;
import app.viewstate.FeatureEnv;

public class RectDrawer extends PaintDrawer {
    public RectF bounds = new RectF();

    public RectDrawer(Paint paint, FeatureEnv featureEnv) {
        super(paint, featureEnv, 17);
    }
}
