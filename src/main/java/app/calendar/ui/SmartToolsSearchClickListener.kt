package app.calendar.ui

import app.util.CalendarUtils

/**
 * Click listener for `SmartToolsSearch`. [kind] selects between:
 * `0` -> hide the clear icon, empty the search text and reload the
 * tools list; `1` -> open the India Post tracking page when online;
 * any other kind -> open the courier page when online.
 */
class SmartToolsSearchClickListener(
    private val search: qualetec.lanvomex.horoscope.calendar.activity.SmartToolsSearch,
    private val kind: Int,
) : android.view.View.OnClickListener {
    override fun onClick(view: android.view.View) {
        when (kind) {
            0 -> {
                // The !! calls throw NullPointerException if the views are not yet bound. The
                // field is emptied first so the list is reloaded with the unfiltered tools query.
                search.clearIcon!!.visibility = android.view.View.INVISIBLE
                search.searchEditText!!.setText("")
                search.loadTools("select * FROM search_table where type = 'tools'")
            }
            1 -> {
                // Both link kinds check connectivity first. When offline they only show a toast
                // and never open the page.
                if (!CalendarUtils.isNetworkAvailable(search)) {
                    CalendarUtils.showShortToast(search, "कृपया अंतरजाल से जोड़ना करें ")
                } else {
                    app.db.AppUtils.openUrl(search, "https://www.indiapost.gov.in/_layouts/15/dop.portal.tracking/trackconsignment.aspx")
                }
            }
            else -> {
                if (!CalendarUtils.isNetworkAvailable(search)) {
                    CalendarUtils.showShortToast(search, "कृपया अंतरजाल से जोड़ना करें ")
                } else {
                    app.db.AppUtils.openUrl(search, "http://www.professionalcourier.in/")
                }
            }
        }
    }
}
