/*
 * RectDrawer subclass that adds nothing and inherits the bounds rectangle and constructor.
 */
package app.ui.drawing;

import android.graphics.Paint;

import app.viewstate.FeatureEnv;

public final class BoundedDrawer extends RectDrawer {
    public BoundedDrawer(Paint paint, FeatureEnv featureEnv) {
        super(paint, featureEnv);
    }
}
