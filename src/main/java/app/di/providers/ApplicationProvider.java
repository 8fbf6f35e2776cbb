/*
 * Returns the component's Application from get(). Each call asks component.application() afresh
 * and passes the result, with a null message, to ma.a_2.g before returning it.
 */
package app.di.providers;

import android.app.Application;

public final class ApplicationProvider implements lg.a_2<Application> {
    public final AppComponent component;

    public ApplicationProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public Application get() {
        Application application = component.application();
        ma.a_2.g(application, "Cannot return null from a non-@Nullable component method");
        return application;
    }
}
