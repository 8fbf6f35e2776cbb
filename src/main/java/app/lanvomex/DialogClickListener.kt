package app.lanvomex

import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.text.Html
import android.view.View
import android.widget.PopupWindow
import app.callbacks.ProfileFragment
import app.databinding.BaseProfileBinding
import app.db.AppUtils
import app.model.StoryItem
import prefs.PrefUtils
import qualetec.lanvomex.horoscope.calendar.activity.ImageMonthViewActivity
import qualetec.lanvomex.horoscope.calendar.activity.Main_rasipalan
import qualetec.lanvomex.horoscope.calendar.activity.SubStory
import qualetec.lanvomex.horoscope.calendar.activity.Temp_month_1
import qualetec.lanvomex.horoscope.calendar.progithar.num_reg
import qualetec.lanvomex.horoscope.calendar.progithar.progithar_main
import adapter.MainListAdapter

/**
 * One click listener for the buttons of several dialogs; kind says which, and first and second are
 * cast to the types that kind's caller passes.
 */
class DialogClickListener(val first: Any?, val second: Any?, val kind: Int) : View.OnClickListener {

    override fun onClick(view: View) {
        when (kind) {
            // Share of a content page: its text without the markup.
            0 -> {
                val fragment = second as ContentFragment
                val sendIntent = Intent(Intent.ACTION_SEND)
                sendIntent.type = "text/plain"
                sendIntent.putExtra(Intent.EXTRA_TEXT, Html.fromHtml("" + first).toString())
                fragment.startActivity(Intent.createChooser(sendIntent, "Share"))
            }
            // Contact button of the own-profile service dialog: the dialer opens with the number.
            1 -> {
                val dialog = first as Dialog
                val fragment = second as ProfileFragment
                dialog.dismiss()
                val callIntent = Intent(Intent.ACTION_DIAL)
                callIntent.data = Uri.parse("tel:5550100000")
                fragment.startActivity(callIntent)
            }
            // OK of the directory's register prompt: the number registration opens when online.
            3 -> {
                val activity = first as progithar_main
                val dialog = second as Dialog
                if (AppUtils.isNetworkAvailable(activity)) {
                    activity.startActivity(Intent(activity, num_reg::class.java))
                } else {
                    AppUtils.showToast(activity, "कृपया अपना इंटरनेट कनेक्शन जांच करें")
                }
                dialog.dismiss()
            }
            // Excel item of the cash book's export menu closes the menu.
            8 -> {
                (first as PopupWindow).dismiss()
            }
            // Today button of the month view: back to the current month's page.
            9 -> {
                val activity = first as ImageMonthViewActivity
                (second as BaseProfileBinding).viewPager.setCurrentItem(activity.currentMonthPosition, true)
            }
            // Yes of the leave dialogs, shown only while an interstitial is held: the ad shows, and
            // without one the screen closes.
            11 -> {
                val dialog = first as Dialog
                val activity = second as Main_rasipalan
                dialog.dismiss()
                if (activity.interstitialAd == null) {
                    activity.finish()
                } else {
                    activity.interstitialAd!!.show(activity)
                }
            }
            13 -> {
                val activity = first as Temp_month_1
                val dialog = second as Dialog
                dialog.dismiss()
                if (activity.interstitialAd == null) {
                    activity.finish()
                } else {
                    activity.interstitialAd!!.show(activity)
                }
            }
            // Smart tools' demo overlay closes.
            12 -> {
                (second as Dialog).dismiss()
            }
            // A story card of the home list opens its stories when online.
            15 -> {
                val adapter = first as MainListAdapter<*>
                val item = second as StoryItem
                val context = adapter.context
                if (AppUtils.isNetworkAvailable(context)) {
                    PrefUtils.putString(context, "story_catid", item.id.toString() + "")
                    PrefUtils.putString(context, "story_title", item.category)
                    PrefUtils.putString(context, "story_img", item.image)
                    context.startActivity(Intent(context, SubStory::class.java))
                } else {
                    AppUtils.showToast(context, "कृपया अंतरजाल से जोड़ना करें ")
                }
            }
            // Confirm card of DialogHelper's confirm dialog: the action runs, then the dialog
            // closes.
            else -> {
                @Suppress("UNCHECKED_CAST")
                (first as (() -> Any)?)?.invoke()
                (second as Dialog).dismiss()
            }
        }
    }
}
