/*
 * Builds one of two kinds of object, depending on kind. For 0 it builds an AppUpdateManager from
 * an UpdateService and the module's context; for any other value it returns a PackBackend chosen
 * by the app's manifest meta-data. The three providers play different roles per kind. The casts in
 * get() require that contextProvider is a ModuleProvider for kind 0, and that primaryProvider is a
 * PackModule for any other kind.
 */
package updates;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

import checks.LazyFactory;

import inject.DelayedPageRefresh;
import inject.Providers;
import inject.ValueProvider;

import packs.PackBackend;
import packs.PackModule;

public final class ManagerFactory implements ValueProvider {
    
    public final int kind;
    
    public final ValueProvider primaryProvider;
    
    public final ValueProvider secondaryProvider;
    
    public final ValueProvider contextProvider;


    public ManagerFactory(ValueProvider primary, ValueProvider secondary, ValueProvider contextSource, int i) {
        this.kind = i;
        this.primaryProvider = primary;
        this.secondaryProvider = secondary;
        this.contextProvider = contextSource;
    }

    @Override
    public final Object get() {
        int i = this.kind;
        if (i == 0) {
            Object obj = this.primaryProvider.get();
            ContextHolder taskFactory = (ContextHolder) this.secondaryProvider.get();
            Context context = (Context) ((ModuleProvider) this.contextProvider).module.context;
            LazyFactory.checkNotNull(context);
            return new AppUpdateManager((UpdateService) obj, context);
        }
        // Both PackBackend providers are wrapped with Providers.lazy, and get() is called on only
        // the one picked below.
        Context context = ((PackModule) this.primaryProvider).getContext();
        DelayedPageRefresh developmentVersion = Providers.lazy(this.secondaryProvider);
        DelayedPageRefresh devVersion = Providers.lazy(this.contextProvider);
        String configProperty = null;
        // A missing package or an absent meta-data bundle leaves configProperty null, so the
        // secondary provider's backend is used. A local_testing_dir entry with any value selects
        // the context provider's backend instead.
        try {
            ApplicationInfo info = context.getPackageManager().getApplicationInfo(
                    context.getPackageName(),
                    PackageManager.GET_META_DATA
            );
            Bundle developmentConfig = info.metaData;
            if (developmentConfig != null) {
                configProperty = developmentConfig.getString("local_testing_dir");
            }
        } catch (PackageManager.NameNotFoundException ignored) {
            // Ignore
        }
        if (configProperty == null) {
            PackBackend defaultVersion = (PackBackend) developmentVersion.get();
            LazyFactory.checkNotNull(defaultVersion);
            return defaultVersion;
        } else {
            PackBackend finalVersion = (PackBackend) devVersion.get();
            LazyFactory.checkNotNull(finalVersion);
            return finalVersion;
        }
    }
}
