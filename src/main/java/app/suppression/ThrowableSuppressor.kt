package app.suppression

import android.os.Build
import platform.SuppressionHelper

/**
 * Uses the platform's Throwable suppression unless the reported SDK level is below KitKat,
 * in which case it falls back to [SuppressionHelper].
 */
public open class ThrowableSuppressor : SuppressionHelper() {

  public final override fun addSuppressed(cause: Throwable, exception: Throwable) {
    // A null level means the level could not be read, so the platform method is used.
    val sdkInt = SdkIntHolder.SDK_INT
    // Only a level read as below KitKat takes the fallback path.
    if (sdkInt != null && sdkInt < Build.VERSION_CODES.KITKAT) {
      super.addSuppressed(cause, exception)
    } else {
      cause.addSuppressed(exception)
    }
  }

  public object SdkIntHolder {
    // Read reflectively; null when unavailable or not positive.
    @JvmField
    public val SDK_INT: Int? = run {
      val sdkInt: Int? = try {
        // Any failure during the reflective lookup yields null instead of propagating.
        Class.forName("android.os.Build\$VERSION").getField("SDK_INT").get(null) as? Int
      } catch (e: Throwable) {
        null
      }
      if (sdkInt != null && sdkInt > 0) sdkInt else null
    }
  }

}
