package listeners

import android.view.View

/**
 * Holds a search dialog's list adapter and its search field, so that the filter can hand its
 * results and the typed query to the adapter. kind tells the callers' uses apart.
 */
class DynamicLinkListener(val adapter: Any?, val view: View?, val kind: Int)
