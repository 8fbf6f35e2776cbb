/*
 * Wires the provider graph behind getUpdateManager. The module is wrapped in a ModuleProvider, and
 * each derived provider is wrapped with Providers.cached. The kind-0 ManagerFactory takes the
 * PairProvider as its UpdateService source, the ProviderFactory's ContextHolder as its second
 * input, and the ModuleProvider for its context. managerProvider is what
 * SharedUtils.getUpdateManager reads.
 */
package updates;

import binding.PairProvider;

import common.PaymentParams;

import inject.Providers;
import inject.ValueProvider;

import wiring.SingleProvider;

public final class UpdateComponent {
    public final ValueProvider managerProvider;

    public UpdateComponent(ProfileFragment appModule) {
        ModuleProvider appDelegate = new ModuleProvider(appModule);
        ValueProvider app2Delegate = Providers.cached(new SingleProvider(appDelegate, 16));
        ValueProvider app3Delegate = Providers.cached(new PairProvider(appDelegate, app2Delegate, 13));
        ValueProvider app4Delegate = Providers.cached(new ProviderFactory(appDelegate, 0));
        ValueProvider app5Delegate = Providers.cached(new ManagerFactory(app3Delegate, app4Delegate, appDelegate, 0));

        managerProvider = Providers.cached(new PaymentParams(app5Delegate, 8));
    }
}
