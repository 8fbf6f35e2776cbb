package app.callbacks

/**
 * A page of a month or day pager that shows the shared native ad once it has loaded; the pager's
 * screen calls it on the page in view.
 */
interface AdLoadCallback {
    fun showNativeAd()
}
