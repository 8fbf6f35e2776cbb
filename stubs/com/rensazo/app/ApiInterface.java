/* Stand-in for the com.rensazo.app ad SDK's Retrofit service interface, which no registry serves. ApiUtilities
   builds it; no code calls a request on it, so it declares none (the ads load nothing here). */
package com.rensazo.app;

public interface ApiInterface {
}
