/*
 * Returns the component's string-keyed map of NetworkClient providers from each get() call. The
 * map from component.endpoints() goes to ma.a_2.g with a null message first, and the same map
 * reference is returned.
 */
package app.di.providers;

import java.util.Map;

import core.NetworkClient;

public final class EndpointMapProvider implements lg.a_2<Map<String, lg.a_2<NetworkClient>>> {
    public final AppComponent component;

    public EndpointMapProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public Map<String, lg.a_2<NetworkClient>> get() {
        Map<String, lg.a_2<NetworkClient>> endpoints = component.endpoints();
        ma.a_2.g(endpoints, "Cannot return null from a non-@Nullable component method");
        return endpoints;
    }
}
