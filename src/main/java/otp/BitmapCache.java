/*
 * Keeps up to ten bitmaps keyed by string and drops the least recently used one first.
 */
package otp;

import android.graphics.Bitmap;
import android.util.LruCache;

public final class BitmapCache implements com.android.volley.toolbox.b_2.b_3 {
    
    public final LruCache<String, Bitmap> cache = new LruCache<>(10);
}
