/*
 * Builds a dynamic proxy implementing the one interface cls and routing every call to handler; a
 * null handler yields null instead of a proxy.
 */
package app.proxy;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Proxy;

public final class ProxyFactory {
  public static <T> T createProxy(final Class<T> cls, InvocationHandler handler) {
    if (handler == null) {
      return null;
    }

    // Create a new instance of the proxy class
    Object proxyInstance = Proxy.newProxyInstance(
            ProxyFactory.class.getClassLoader(),
            new Class<?>[] { cls },
            handler
    );
    // The cast cannot fail, because the proxy implements cls.
    return cls.cast(proxyInstance);
  }
}
