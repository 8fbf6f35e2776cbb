/*
 * Picks a platform helper by the running SDK level. SdkVersion reads Build.VERSION.SDK_INT once
 * through reflection when the class loads. Levels below 34 get LegacyPlatformHelper, and all other
 * cases get ModernPlatformHelper, including an unknown level.
 */
package app.version;

import java.lang.reflect.Field;

import helpers.LegacyPlatformHelper;
import helpers.PlatformHelper;
import modern.ModernPlatformHelper;
import provider.PlatformHelperProvider;

public class VersionAwareHelper extends PlatformHelperProvider {
    
    
    @Override
    public final PlatformHelper createHelper() {
        
        final PlatformHelper helper;
        
        if (shouldUseLegacyMode(SdkVersion.SDK_INT)) {
            helper = new LegacyPlatformHelper();
            
        } else {
            helper = new ModernPlatformHelper();
        }
        
        return helper;
    }
    
    
    private boolean shouldUseLegacyMode(Integer number) {
        // A null level, meaning unknown, selects modern mode, so 33 is legacy while 34 and null
        // are modern.
        return (number != null ? number < 34 : false);
    }
    
    public static final class SdkVersion {
        
        public static final Integer SDK_INT;
        
        static {
            Integer fallback = (Integer) null;
            Integer version;
            try {
                // Reflection keeps this working where android.os.Build is absent, since any
                // failure only yields null.
                Field field = Class.forName("android.os.Build$VERSION").getField("SDK_INT");
                Object value = field.get((Object) null);
                version = (value instanceof Integer ? (Integer) value : (Integer) null);
            } catch (Throwable e) {
                version = (Integer) null;
            }
            // A non-Integer, zero or negative value falls back to null.
            SDK_INT = (version != null && version > 0) ? version : fallback;
        }
    }
}
