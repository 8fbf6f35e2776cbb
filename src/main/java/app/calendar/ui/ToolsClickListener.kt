/*
 * Handles taps on three tool rows of SmartTools, chosen by kind. Kind 0 starts MainPolicy, while
 * kind 1 and any other kind each open a fixed web address through AppUtils.openUrl. Network
 * availability is checked again at each tap. When it is missing, the same fixed message is shown
 * instead and nothing is opened.
 */
package app.calendar.ui

import app.util.CalendarUtils

import android.view.View
import app.db.AppUtils
import qualetec.lanvomex.horoscope.calendar.activity.MainPolicy
import qualetec.lanvomex.horoscope.calendar.activity.SmartTools

/**
 * OnClickListener for [SmartTools]' rows. Each row needs a network
 * connection; without one a message asks the user to connect.
 */
class ToolsClickListener(
    private val tools: SmartTools,
    private val kind: Int,
) : View.OnClickListener {

    override fun onClick(v: View) {
        when (kind) {
            0 -> if (CalendarUtils.isNetworkAvailable(tools)) {
                // Starts the screen through TextHelpers.startActivity with the class, not with an
                // Intent built here.
                android.support.v4.media.TextHelpers.startActivity(tools, MainPolicy::class.java)
            } else {
                AppUtils.showMessage(tools, "\u0915\u0943\u092a\u092f\u093e \u0905\u0902\u0924\u0930\u091c\u093e\u0932 \u0938\u0947 \u091c\u094b\u0921\u093c\u0928\u093e \u0915\u0930\u0947\u0902 ")
            }
            1 -> if (CalendarUtils.isNetworkAvailable(tools)) {
                AppUtils.openUrl(tools, "https://www.indiapost.gov.in/_layouts/15/dop.portal.tracking/trackconsignment.aspx")
            } else {
                AppUtils.showMessage(tools, "\u0915\u0943\u092a\u092f\u093e \u0905\u0902\u0924\u0930\u091c\u093e\u0932 \u0938\u0947 \u091c\u094b\u0921\u093c\u0928\u093e \u0915\u0930\u0947\u0902 ")
            }
            else -> if (CalendarUtils.isNetworkAvailable(tools)) {
                // Reached by every kind other than 0 and 1, including negative ones.
                AppUtils.openUrl(tools, "http://www.professionalcourier.in/")
            } else {
                AppUtils.showMessage(tools, "\u0915\u0943\u092a\u092f\u093e \u0905\u0902\u0924\u0930\u091c\u093e\u0932 \u0938\u0947 \u091c\u094b\u0921\u093c\u0928\u093e \u0915\u0930\u0947\u0902 ")
            }
        }
    }
}
