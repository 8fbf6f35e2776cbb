package app.lanvomex

/**
 * Fixed texts of the content pages: the store address that a shared page ends with, followed by
 * the package name.
 */
object Constants {
    const val play_store_link = "https://play.google.com/store/apps/details?id="
}
