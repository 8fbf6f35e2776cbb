package evrator;

import android.os.IInterface;

/**
 * Binder interface for Trusted Web Activity callbacks, carrying its descriptor.
 */
public interface EvraTorCallbackNames extends IInterface {
    /**
     * Built by swapping each '$' for '.', which gives the dotted interface descriptor string.
     */
    String TRUSTED_WEB_ACTIVITY_CALLBACK_NAME =
            "android$support$customtabs$trusted$IEvraTorCallback".replace('$', '.');
}
