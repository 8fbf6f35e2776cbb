/*
 * Produces one object per get() according to kind. For 0 it is a ContextHolder for the
 * ModuleProvider's context, for 1 a PackLoader over a lazy view of source, for 2 a PackStorage,
 * and for any other value a PackSettings; the last two are built from the PackModule's context.
 * source must be the type each case casts it to, or get() throws ClassCastException.
 */
package updates;

import android.content.Context;

import checks.LazyFactory;

import inject.Providers;
import inject.ValueProvider;

import packs.PackLoader;
import packs.PackModule;
import packs.PackSettings;
import packs.PackStorage;

public final class ProviderFactory implements ValueProvider {

    public final int kind;

    public final ValueProvider source;


    public ProviderFactory(ValueProvider delegate, int i) {
        this.kind = i;
        this.source = delegate;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0: {
                Context context = (Context) ((ModuleProvider) this.source).module.context;
                LazyFactory.checkNotNull(context);
                return new ContextHolder(context);
            }
            case 1:
                return new PackLoader(Providers.lazy(this.source));
            case 2:
                return new PackStorage(((PackModule) this.source).getContext());
            default:
                return new PackSettings(((PackModule) this.source).getContext());
        }
    }
}
