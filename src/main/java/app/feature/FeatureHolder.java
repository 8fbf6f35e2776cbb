/*
 * Creates a FeatureComponent from the given environment and callback at construction and keeps it
 * in a public field.
 */
package app.feature;

import environment.FeatureEnv;
import features.FeatureBuilder;
import features.FeatureComponent;

public final class FeatureHolder {
    public FeatureComponent feature;

    public FeatureHolder(FeatureEnv env, FeatureBuilder.FeatureCallback listener) {
        feature = new FeatureComponent(env, listener);
    }
}
