/*
 * Declares what the component exposes: a config, settings, a string-keyed map of NetworkClient
 * providers and the Application.
 */
package app.di.providers;

import android.app.Application;

import java.util.Map;

import core.AppConfig;
import core.AppSettings;
import core.NetworkClient;

public interface AppComponent {

    AppConfig config();

    AppSettings settings();

    Map<String, lg.a_2<NetworkClient>> endpoints();

    Application application();
}
