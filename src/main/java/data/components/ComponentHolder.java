/*
 * Groups a FeatureEnv, a CacheStore created from it at construction, and a PreferenceStore that
 * stays null until it is assigned. The nested OnDoneCallback is a single no-argument completion
 * callback.
 */
package data.components;

import prefs.PreferenceStore;

import app.viewstate.FeatureEnv;

import cache.CacheStore;

/**
 * Holds the settings, the data source and the cache built from the settings.
 */
public final class ComponentHolder {
    public FeatureEnv settings;
    public PreferenceStore dataSource;
    public CacheStore cache;

    /**
     * Initialises a new instance of the {@link ComponentHolder}
     */
    public ComponentHolder(FeatureEnv settings) {
        this.settings = settings;
        this.cache = new CacheStore(settings);
    }

    public interface OnDoneCallback {
        void onDone();
    }
}
