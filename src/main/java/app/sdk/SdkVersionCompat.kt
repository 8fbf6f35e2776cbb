package app.sdk

import android.os.Build
import android.os.ext.SdkExtensions
import java.util.Locale

object SdkVersionCompat {
    @JvmField
    val baseVersion: Int

    init {
        // baseVersion is always 0.
        baseVersion = 0
        val sdkInt = Build.VERSION.SDK_INT
        val extensions = Extensions
        // Extension versions are queried on R and later; the results are not kept.
        if (sdkInt >= Build.VERSION_CODES.R) {
            // SdkExtensions is available only from R, which is why each query sits behind the same
            // R check.
            extensions.getExtensionVersion(Build.VERSION_CODES.R)
        }
        if (sdkInt >= Build.VERSION_CODES.R) {
            extensions.getExtensionVersion(Build.VERSION_CODES.S)
        }
        if (sdkInt >= Build.VERSION_CODES.R) {
            extensions.getExtensionVersion(Build.VERSION_CODES.TIRAMISU)
        }
        if (sdkInt >= Build.VERSION_CODES.R) {
            extensions.getExtensionVersion(1000000)
        }
    }

    /**
     * Returns `true` if the pre-release build codename [version] is at or after [codename].
     * A "REL" build never counts as a pre-release.
     */
    @JvmStatic
    fun isCodenameAtLeast(codename: String, version: String): Boolean {
        // "REL" marks a final release, never a preview.
        if ("REL" == version) {
            return false
        }
        // The comparison is plain lexicographic order after uppercasing. For example, "TIRAMISU"
        // >= "S" is true, and "R" >= "S" is false.
        return version.uppercase(Locale.ROOT) >= codename.uppercase(Locale.ROOT)
    }

    @JvmStatic
    fun isAtLeastS(): Boolean {
        val sdkInt = Build.VERSION.SDK_INT
        if (sdkInt < Build.VERSION_CODES.S) {
            // On R, a preview build whose codename sorts at or after "S" counts as S.
            if (sdkInt >= Build.VERSION_CODES.R) {
                val codename = Build.VERSION.CODENAME
                if (isCodenameAtLeast("S", codename)) {
                    return true
                }
            }
            return false
        }
        return true
    }

    object Extensions {
        fun getExtensionVersion(extension: Int): Int {
            return SdkExtensions.getExtensionVersion(extension)
        }
    }
}
