/*
 * Builds one set of providers from an AppModule. It first makes a config provider, an inflater
 * provider and a ModuleHelper, then four more providers that each take those three objects. Every
 * factory is passed through ib.a_2.a before being stored in a public field.
 */
package app.di.providers;

import android.view.LayoutInflater;

import core.NetworkClient;
import modules.AppModule;
import modules.ConfigFactory;
import modules.InflaterFactory;
import modules.ModuleHelper;
import ui.Adapter;
import ui.Binder2;
import ui.Controller;
import ui.Interactor;
import ui.Navigator;
import ui.Presenter;
import ui.Renderer;
import ui.Repository;

public final class AppProviders {
    public lg.a_2<NetworkClient> configProvider;
    public lg.a_2<LayoutInflater> inflaterProvider;
    public lg.a_2<Repository> repositoryProvider;
    public lg.a_2<Presenter> presenterProvider;
    public lg.a_2<Adapter> adapterProvider;
    public lg.a_2<Navigator> navigatorProvider;
    public ModuleHelper module;

    /**
     * Order matters here: configProvider, inflaterProvider and module must be assigned before the
     * four later factories read them, or those factories would receive null.
     */
    public AppProviders(AppModule appModule) {
        configProvider = ib.a_2.a(new ConfigFactory(appModule));

        inflaterProvider = ib.a_2.a(new InflaterFactory(appModule));

        module = new ModuleHelper(appModule);

        // Controller, Interactor, Renderer and Binder2 are each built with the same three shared
        // objects.
        repositoryProvider =
                ib.a_2.a(new Controller(
                        configProvider,
                        inflaterProvider,
                        module));

        presenterProvider =
                ib.a_2.a(new Interactor(
                        configProvider,
                        inflaterProvider,
                        module));

        adapterProvider =
                ib.a_2.a(new Renderer(
                        configProvider,
                        inflaterProvider,
                        module));

        navigatorProvider =
                ib.a_2.a(new Binder2(
                        configProvider,
                        inflaterProvider,
                        module));
    }

}
