/*
 * Returns component.config() from each get() call, after handing the value and a null message to
 * ma.a_2.g. The component is fixed at construction.
 */
package app.di.providers;

import core.AppConfig;

public final class ConfigProvider implements lg.a_2<AppConfig> {
    public final AppComponent component;

    public ConfigProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public AppConfig get() {
        AppConfig config = component.config();
        ma.a_2.g(config, "Cannot return null from a non-@Nullable component method");
        return config;
    }
}
