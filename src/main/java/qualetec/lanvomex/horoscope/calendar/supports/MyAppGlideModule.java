/*
 * Empty app-level Glide module; extending AppGlideModule lets Glide's annotation processor
 * generate the app's Glide API.
 */
package qualetec.lanvomex.horoscope.calendar.supports;

import com.bumptech.glide.module.AppGlideModule;

public final class MyAppGlideModule extends AppGlideModule {
}
