/*
 * Returns component.settings() from each get() call, after passing it with a null message to
 * ma.a_2.g. The component is set once, in the constructor.
 */
package app.di.providers;

import core.AppSettings;

public final class SettingsProvider implements lg.a_2<AppSettings> {
    public final AppComponent component;

    public SettingsProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public AppSettings get() {
        AppSettings settings = component.settings();
        ma.a_2.g(settings, "Cannot return null from a non-@Nullable component method");
        return settings;
    }
}
