/*
 * Fills a profile screen from a JSON reply and routes messages that arrive on a given Looper down
 * one of three paths chosen by the constructor's mode. Modes 0 and 1 wrap the message in a
 * DispatchRunnable and run it through an activity's runOnUiThread. In mode 1 the ProfileFragment
 * and ProgressDialog carried in target and payload are handed over, the same kinds of argument
 * that populateProfile takes. populateProfile reads the first object of a JSON array, saves each
 * field through fragment.apiHelper, and then sets text, visibility and images on the fragment's
 * views. Any other mode reads ad unit IDs from a JSON string and saves them through the
 * application's adManager, or calls initAdIds when nothing could be saved and Date_AD reads back
 * empty.
 */
package app.lanvomex

import android.app.Activity
import android.app.ProgressDialog
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.util.Log
import android.view.View
import app.callbacks.ProfileFragment
import app.db.AppUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import qualetec.lanvomex.horoscope.calendar.R
import qualetec.lanvomex.horoscope.calendar.application.MyApplication
import java.util.regex.Pattern
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * target and payload are untyped and are cast inside handleMessage according to mode. A mismatched
 * pair is therefore only detected when a message arrives, as a failed cast, and not when the
 * handler is built. The looper sets the thread handleMessage runs on, but modes 0 and 1 still move
 * their work to the UI thread through runOnUiThread.
 */
class ProfileHandler(
    val target: Any?,
    val payload: Any?,
    looper: Looper,
    val mode: Int,
) : Handler(looper) {
    companion object {

        /**
         * The work runs in two guarded stages. The first parses the reply, saves every field, then
         * updates the views. The second dismisses the dialog. Because they are separate, the
         * dialog is dismissed even when parsing, a missing key or a null view stops the first
         * stage part way. The fragment must still be attached, because every step goes through
         * fragment.activity!!.
         */
        @JvmStatic
        fun populateProfile(msg: Message, fragment: ProfileFragment, progressDialog: ProgressDialog?) {

            try {

                // msg.obj must hold the text of a JSON array, such as a single object wrapped in
                // brackets. A bare object string fails here with JSONException, which skips all
                // saving and view updates but not the dismissal below.
                val jsonArray = JSONArray(msg.obj.toString())

                // Only element 0 is used and any further elements are ignored. An empty array
                // leaves json null, so nothing is stored or shown, and the dialog is simply
                // dismissed.
                val json = if (jsonArray.length() > 0) {
                    jsonArray.getJSONObject(0)

                } else {
                    null
                }

                if (json != null) {

                    // Cache every profile field under a key suffixed with the stored registration type
                    fragment.apiHelper!!.setString(
                        fragment.activity!!,
                        "progithar_reg_comp_status" + fragment.apiHelper!!.getString(
                            fragment.activity!!,
                            "progithar_type"
                        ),
                        "Registration complete"
                    )
                    // The suffix is read again for every key and appended as it stands. With a
                    // stored progithar_type of 2, for example, the user ID goes under
                    // progithar_reg_userid2. Readers of these keys must use the same suffix.
                    fragment.apiHelper!!.setString(
                        fragment.activity!!,
                        "progithar_reg_userid" + fragment.apiHelper!!.getString(
                            fragment.activity!!,
                            "progithar_type"
                        ),
                        json.getString("userid")
                    )
                    fragment.apiHelper!!.setString(
                        fragment.activity!!,
                        "progithar_reg_name" + fragment.apiHelper!!.getString(
                            fragment.activity!!,
                            "progithar_type"
                        ),
                        json.getString("name")
                    )
                    fragment.apiHelper!!.setString(
                        fragment.activity!!,
                        "progithar_reg_type" + fragment.apiHelper!!.getString(
                            fragment.activity!!,
                            "progithar_type"
                        ),
                        json.getString("type")
                    )
                    fragment.apiHelper!!.setString(
                        fragment.activity!!,
                        "progithar_reg_category" + fragment.apiHelper!!.getString(
                            fragment.activity!!,
                            "progithar_type"
                        ),
                        json.getString("category")
                    )
                    fragment.apiHelper!!.setString(
                        fragment.activity!!,
                        "progithar_reg_gender" + fragment.apiHelper!!.getString(
                            fragment.activity!!,
                            "progithar_type"
                        ),
                        json.getString("gender")
                    )
                    fragment.apiHelper!!.setString(
                        fragment.activity!!,
                        "progithar_reg_address" + fragment.apiHelper!!.getString(
                            fragment.activity!!,
                            "progithar_type"
                        ),
                        json.getString("address")
                    )
                    fragment.apiHelper!!.setString(
                        fragment.activity!!,
                        "progithar_reg_district" + fragment.apiHelper!!.getString(
                            fragment.activity!!,
                            "progithar_type"
                        ),
                        json.getString("district")
                    )
                    // The reply's city field is stored under the taluk key. Further down,
                    // city_name goes under the taluk_name key in the same way.
                    fragment.apiHelper!!.setString(
                        fragment.activity!!,
                        "progithar_reg_taluk" + fragment.apiHelper!!.getString(
                            fragment.activity!!,
                            "progithar_type"
                        ),
                        json.getString("city")
                    )
                    // The reply calls the number mobileno, but it is stored under the phone key.
                    fragment.apiHelper!!.setString(
                        fragment.activity!!,
                        "progithar_reg_phone" + fragment.apiHelper!!.getString(
                            fragment.activity!!,
                            "progithar_type"
                        ),
                        json.getString("mobileno")
                    )
                    // getString throws JSONException when a key is absent. A reply without email,
                    // for example, stops here after the earlier fields are saved and before any
                    // view changes, and the catch below only logs it.
                    fragment.apiHelper!!.setString(
                        fragment.activity!!,
                        "progithar_reg_email" + fragment.apiHelper!!.getString(
                            fragment.activity!!,
                            "progithar_type"
                        ),
                        json.getString("email")
                    )
                    fragment.apiHelper!!.setString(
                        fragment.activity!!,
                        "progithar_reg_is_education" + fragment.apiHelper!!.getString(
                            fragment.activity!!,
                            "progithar_type"
                        ),
                        json.getString("is_education")
                    )
                    fragment.apiHelper!!.setString(
                        fragment.activity!!,
                        "progithar_reg_education" + fragment.apiHelper!!.getString(
                            fragment.activity!!,
                            "progithar_type"
                        ),
                        json.getString("education")
                    )
                    fragment.apiHelper!!.setString(
                        fragment.activity!!,
                        "progithar_reg_experience" + fragment.apiHelper!!.getString(
                            fragment.activity!!,
                            "progithar_type"
                        ),
                        json.getString("experience")
                    )
                    fragment.apiHelper!!.setString(
                        fragment.activity!!,
                        "progithar_reg_other_details" + fragment.apiHelper!!.getString(
                            fragment.activity!!,
                            "progithar_type"
                        ),
                        json.getString("other_details")
                    )
                    fragment.apiHelper!!.setString(
                        fragment.activity!!,
                        "progithar_reg_otp" + fragment.apiHelper!!.getString(
                            fragment.activity!!,
                            "progithar_type"
                        ),
                        json.getString("otp")
                    )
                    fragment.apiHelper!!.setString(
                        fragment.activity!!,
                        "progithar_reg_photo" + fragment.apiHelper!!.getString(
                            fragment.activity!!,
                            "progithar_type"
                        ),
                        json.getString("photo")
                    )
                    // other_photo is saved under the off_photo key. The same value later decides
                    // whether the second image card is shown.
                    fragment.apiHelper!!.setString(
                        fragment.activity!!,
                        "progithar_reg_off_photo" + fragment.apiHelper!!.getString(
                            fragment.activity!!,
                            "progithar_type"
                        ),
                        json.getString("other_photo")
                    )
                    fragment.apiHelper!!.setString(
                        fragment.activity!!,
                        "progithar_reg_is_active" + fragment.apiHelper!!.getString(
                            fragment.activity!!,
                            "progithar_type"
                        ),
                        json.getString("is_active")
                    )
                    fragment.apiHelper!!.setString(
                        fragment.activity!!,
                        "progithar_reg_is_verify" + fragment.apiHelper!!.getString(
                            fragment.activity!!,
                            "progithar_type"
                        ),
                        json.getString("is_verify")
                    )
                    fragment.apiHelper!!.setString(
                        fragment.activity!!,
                        "progithar_reg_district_name" + fragment.apiHelper!!.getString(
                            fragment.activity!!,
                            "progithar_type"
                        ),
                        json.getString("district_name")
                    )
                    fragment.apiHelper!!.setString(
                        fragment.activity!!,
                        "progithar_reg_taluk_name" + fragment.apiHelper!!.getString(
                            fragment.activity!!,
                            "progithar_type"
                        ),
                        json.getString("city_name")
                    )
                    fragment.apiHelper!!.setString(
                        fragment.activity!!,
                        "progithar_reg_category_name" + fragment.apiHelper!!.getString(
                            fragment.activity!!,
                            "progithar_type"
                        ),
                        json.getString("category_name")
                    )

                    // Plan dates are stored as the raw strings from the reply. Only the view code
                    // further down formats them with AppUtils.formatDate.
                    fragment.apiHelper!!.setString(
                        fragment.activity!!,
                        "progithar_reg_start_date" + fragment.apiHelper!!.getString(
                            fragment.activity!!,
                            "progithar_type"
                        ),
                        json.getString("start_date")
                    )
                    fragment.apiHelper!!.setString(
                        fragment.activity!!,
                        "progithar_reg_end_date" + fragment.apiHelper!!.getString(
                            fragment.activity!!,
                            "progithar_type"
                        ),
                        json.getString("end_date")
                    )
                    fragment.apiHelper!!.setString(
                        fragment.activity!!,
                        "progithar_reg_paystatus" + fragment.apiHelper!!.getString(
                            fragment.activity!!,
                            "progithar_type"
                        ),
                        json.getString("paystatus")
                    )
                    fragment.apiHelper!!.setString(
                        fragment.activity!!,
                        "progithar_reg_transaction_status" + fragment.apiHelper!!.getString(
                            fragment.activity!!,
                            "progithar_type"
                        ),
                        json.getString("transaction_status")
                    )
                    fragment.apiHelper!!.setString(
                        fragment.activity!!,
                        "progithar_reg_plan_name" + fragment.apiHelper!!.getString(
                            fragment.activity!!,
                            "progithar_type"
                        ),
                        json.getString("plan_name")
                    )
                    fragment.apiHelper!!.setString(
                        fragment.activity!!,
                        "progithar_reg_paid_amt" + fragment.apiHelper!!.getString(
                            fragment.activity!!,
                            "progithar_type"
                        ),
                        json.getString("paid_amt")
                    )

                    // The upcoming_* fields describe a second, queued plan. They are stored even
                    // when upcoming_plan_name holds the placeholder that hides that section below.
                    fragment.apiHelper!!.setString(
                        fragment.activity!!,
                        "progithar_reg_upcoming_plan_name" + fragment.apiHelper!!.getString(
                            fragment.activity!!,
                            "progithar_type"
                        ),
                        json.getString("upcoming_plan_name")
                    )
                    fragment.apiHelper!!.setString(
                        fragment.activity!!,
                        "progithar_reg_upcoming_start_date" + fragment.apiHelper!!.getString(
                            fragment.activity!!,
                            "progithar_type"
                        ),
                        json.getString("upcoming_start_date")
                    )
                    fragment.apiHelper!!.setString(
                        fragment.activity!!,
                        "progithar_reg_upcoming_end_date" + fragment.apiHelper!!.getString(
                            fragment.activity!!,
                            "progithar_type"
                        ),
                        json.getString("upcoming_end_date")
                    )
                    fragment.apiHelper!!.setString(
                        fragment.activity!!,
                        "progithar_reg_upcoming_paystatus" + fragment.apiHelper!!.getString(
                            fragment.activity!!,
                            "progithar_type"
                        ),
                        json.getString("upcoming_paystatus")
                    )
                    fragment.apiHelper!!.setString(
                        fragment.activity!!,
                        "progithar_reg_upcoming_transaction_status" + fragment.apiHelper!!.getString(
                            fragment.activity!!,
                            "progithar_type"
                        ),
                        json.getString("upcoming_transaction_status")
                    )
                    fragment.apiHelper!!.setString(
                        fragment.activity!!,
                        "progithar_reg_upcoming_paid_amt" + fragment.apiHelper!!.getString(
                            fragment.activity!!,
                            "progithar_type"
                        ),
                        json.getString("upcoming_paid_amt")
                    )
                    fragment.apiHelper!!.setString(
                        fragment.activity!!,
                        "progithar_reg_premium_status" + fragment.apiHelper!!.getString(
                            fragment.activity!!,
                            "progithar_type"
                        ),
                        json.getString("premium_status")
                    )
                    fragment.apiHelper!!.setString(
                        fragment.activity!!,
                        "progithar_reg_fb_links" + fragment.apiHelper!!.getString(
                            fragment.activity!!,
                            "progithar_type"
                        ),
                        json.getString("fb_links")
                    )
                    fragment.apiHelper!!.setString(
                        fragment.activity!!,
                        "progithar_reg_youtube_links" + fragment.apiHelper!!.getString(
                            fragment.activity!!,
                            "progithar_type"
                        ),
                        json.getString("youtube_links")
                    )

                    fragment.apiHelper!!.setString(
                        fragment.activity!!,
                        "progithar_reg_web_links" + fragment.apiHelper!!.getString(
                            fragment.activity!!,
                            "progithar_type"
                        ),
                        json.getString("web_links")
                    )

                    // The counters are stored as strings. getString turns a numeric JSON value
                    // into its text form, so 12 is saved as "12".
                    fragment.apiHelper!!.setString(
                        fragment.activity!!,
                        "progithar_reg_callcount" + fragment.apiHelper!!.getString(
                            fragment.activity!!,
                            "progithar_type"
                        ),
                        json.getString("callcount")
                    )
                    fragment.apiHelper!!.setString(
                        fragment.activity!!,
                        "progithar_reg_viewcount" + fragment.apiHelper!!.getString(
                            fragment.activity!!,
                            "progithar_type"
                        ),
                        json.getString("viewcount")
                    )
                    fragment.apiHelper!!.setString(
                        fragment.activity!!,
                        "progithar_reg_is_dnd" + fragment.apiHelper!!.getString(
                            fragment.activity!!,
                            "progithar_type"
                        ),
                        json.getString("is_dnd")
                    )
                    fragment.apiHelper!!.setString(
                        fragment.activity!!,
                        "progithar_reg_place" + fragment.apiHelper!!.getString(
                            fragment.activity!!,
                            "progithar_type"
                        ),
                        json.getString("place")
                    )

                    // trim with it <= ' ' strips spaces and control characters, so a link made
                    // only of whitespace hides the section. The trimmed text is used only for this
                    // test; the untrimmed value goes into the field.
                    if (json.getString("fb_links").trim { it <= ' ' }.isNotEmpty()) {

                        fragment.passwordSection!!.visibility = View.VISIBLE
                        // Every occurrence of the Facebook address prefix is removed before the
                        // prefix is added once more. A stored value that is just the page name and
                        // one that is the full address therefore both display as the same full
                        // address.
                        fragment.oldPasswordInput!!.setText("https://www.facebook.com/${Pattern.compile("https://www.facebook.com/").matcher(json.getString("fb_links")).replaceAll("")}")
                    } else {
                        fragment.passwordSection!!.visibility = View.GONE
                    }

                    if (json.getString("youtube_links").trim { it <= ' ' }.isNotEmpty()) {

                        fragment.paymentSection!!.visibility = View.VISIBLE

                        // Same normalisation for the YouTube prefix, shown in newPasswordInput
                        // inside paymentSection.
                        fragment.newPasswordInput!!.setText("https://www.youtube.com/${Pattern.compile("https://www.youtube.com/").matcher(json.getString("youtube_links")).replaceAll("")}")
                    } else {

                        fragment.paymentSection!!.visibility = View.GONE

                    }

                    // The call and view counts go straight into versionView and headerView as
                    // text, with no number formatting.
                    fragment.versionView!!.setText(json.getString("callcount") + "")
                    fragment.headerView!!.setText(json.getString("viewcount") + "")

                    // Unlike the two links above, web_links is shown as received and gets no
                    // address prefix.
                    if (json.getString("web_links").trim { it <= ' ' }.isNotEmpty()) {

                        fragment.supportSection!!.visibility = View.VISIBLE

                        fragment.confirmPasswordInput!!.setText(json.getString("web_links") + "")
                    } else {

                        fragment.supportSection!!.visibility = View.GONE

                    }

                    fragment.nameView!!.setText(json.getString("name") + "")
                    fragment.nickInput!!.setText(json.getString("address") + "")
                    fragment.subtitleView!!.setText(json.getString("mobileno") + "")
                    if (json.getString("experience") == "1") {
                        fragment.addressInput!!.setText(json.getString("experience") + " वर्ष")
                    } else {
                        fragment.addressInput!!.setText(json.getString("experience") + " वर्ष")
                    }
                    fragment.mobileInput!!.setText(json.getString("district_name") + "")
                    fragment.altEmailInput!!.setText(json.getString("city_name") + "")
                    // For a category_name of "A,B," the field shows "A,B". The length check keeps
                    // an empty value from reaching substring(0, -1), which would throw.
                    if (json.getString("category_name") != null && json.getString("category_name").length > 0) {

                        // Drops the last character of the category list
                        fragment.emailInput!!.setText(
                            (json.getString("category_name") + "").substring(
                                0,
                                (json.getString("category_name") + "").length - 1
                            )
                        )

                    }
                    // Only the exact string "0" leaves the switch off. Any other value, including
                    // an empty string, turns it on.
                    if (json.getString("is_dnd") == "0") {
                        fragment.autoSwitch!!.isChecked = false
                    } else {
                        fragment.autoSwitch!!.isChecked = true
                    }

                    // The category section is shown only when category_name has non-blank text,
                    // tested separately from the field filled above.
                    if (json.getString("category_name").trim { it <= ' ' }.isNotEmpty()) {

                        fragment.privacySection!!.visibility = View.VISIBLE
                    } else {

                        fragment.privacySection!!.visibility = View.GONE

                    }

                    // Current-plan block. A blank plan_name hides layoutA and shows
                    // accountSection. Otherwise the plan name, a rupee-prefixed amount and both
                    // formatted dates are shown, and the visibility of the price, PDF and renewal
                    // views is chosen by the branches below.
                    if (json.getString("plan_name").trim { it <= ' ' }.isNotEmpty()) {

                        fragment.layoutA!!.visibility = View.VISIBLE

                        fragment.startDateView!!.setText(json.getString("plan_name") + "")

                        fragment.daysLeftView!!.setText("₹" + json.getString("paid_amt"))

                        fragment.renewView!!.setText(
                            "" + AppUtils.formatDate(
                                json.getString("start_date") + ""
                            )
                        )
                        fragment.statusView!!.setText(
                            "" + AppUtils.formatDate(
                                json.getString("end_date") + ""
                            )
                        )
                        // Only the literal text "Free" counts as a free plan. An amount such as
                        // "0" takes the paid branch.
                        if (json.getString("paid_amt") == "Free") {

                            fragment.priceView!!.visibility = View.GONE
                            fragment.pdfCard!!.visibility = View.GONE

                            fragment.dateLabel!!.visibility = View.VISIBLE
                            fragment.paytmCard!!.visibility = View.VISIBLE
                            fragment.accountSection!!.visibility = View.VISIBLE

                        } else {

                            fragment.priceView!!.visibility = View.VISIBLE

                            fragment.pdfCard!!.visibility = View.VISIBLE
                            // The end date "0000-00-00" is treated as open-ended. The renewal card
                            // is hidden and accountSection is shown without calling checkEndDate.
                            if (json.getString("end_date") != "0000-00-00") {
                                // The outcome of ProfileFragment.checkEndDate on end_date and the
                                // reply's server_date picks between the two layouts. When it is
                                // true, only the label's text changes to RENEWAL and its
                                // visibility stays as it was. When it is false, the label, card
                                // and accountSection are all hidden.
                                if (ProfileFragment.checkEndDate(
                                        json.getString("end_date") + "",
                                        json.getString("server_date") + ""
                                    )
                                ) {
                                    fragment.paytmCard!!.visibility = View.VISIBLE
                                    fragment.accountSection!!.visibility = View.VISIBLE
                                    fragment.dateLabel!!.text = "RENEWAL"
                                } else {
                                    fragment.accountSection!!.visibility = View.GONE
                                    fragment.dateLabel!!.visibility = View.GONE
                                    fragment.paytmCard!!.visibility = View.GONE

                                }
                            } else {

                                fragment.paytmCard!!.visibility = View.GONE

                                fragment.accountSection!!.visibility = View.VISIBLE
                            }

                        }
                    } else {
                        fragment.layoutA!!.visibility = View.GONE
                        fragment.accountSection!!.visibility = View.VISIBLE
                    }

                    // A hyphen in upcoming_plan_name means no queued plan. This block runs after
                    // the current-plan block and hides accountSection, dateLabel and the renewal
                    // card whatever that block chose. Moving it earlier would let the current-plan
                    // choices win instead.
                    if (json.getString("upcoming_plan_name") != "-") {
                        fragment.accountSection!!.visibility = View.GONE
                        fragment.dateLabel!!.visibility = View.GONE
                        fragment.paytmCard!!.visibility = View.GONE
                        fragment.layoutB!!.visibility = View.VISIBLE

                        fragment.endDateView!!.setText(json.getString("upcoming_plan_name") + "")

                        fragment.expiryView!!.setText("₹" + json.getString("upcoming_paid_amt"))

                        fragment.renewDateView!!.setText(
                            "" + AppUtils.formatDate(
                                json.getString("upcoming_start_date") + ""
                            )
                        )

                        fragment.planView!!.setText(
                            "" + AppUtils.formatDate(
                                json.getString("upcoming_end_date") + ""
                            )
                        )
                        // Free is again matched as exact text. A free queued plan hides its amount
                        // and its PDF card, while a paid one shows both.
                        if (json.getString("upcoming_paid_amt") == "Free") {

                            fragment.amountView!!.visibility = View.GONE
                            fragment.upcomingPdfCard!!.visibility = View.GONE

                        } else {

                            fragment.amountView!!.visibility = View.VISIBLE

                            fragment.upcomingPdfCard!!.visibility = View.VISIBLE

                        }

                    } else {

                        fragment.layoutB!!.visibility = View.GONE

                    }

                    // Education, other details and email each fill a field only when their text is
                    // non-blank, and otherwise hide the whole section. other_details also toggles
                    // its inputLayout wrapper along with the field.
                    if (json.getString("education").trim { it <= ' ' }.isNotEmpty()) {

                        fragment.phoneInput!!.setText(json.getString("education") + "")

                        fragment.notifySection!!.visibility = View.VISIBLE
                    } else {

                        fragment.notifySection!!.visibility = View.GONE

                    }

                    if (json.getString("other_details").trim { it <= ' ' }.isNotEmpty()) {

                        fragment.cityInput!!.setText(json.getString("other_details") + "")
                        fragment.cityInput!!.visibility = View.VISIBLE
                        fragment.inputLayout!!.visibility = View.VISIBLE
                    } else {

                        fragment.cityInput!!.visibility = View.GONE
                        fragment.inputLayout!!.visibility = View.GONE
                    }

                    if (json.getString("email").trim { it <= ' ' }.isNotEmpty()) {

                        fragment.pincodeInput!!.setText(json.getString("email") + "")

                        fragment.reminderSection!!.visibility = View.VISIBLE
                    } else {

                        fragment.reminderSection!!.visibility = View.GONE

                    }

                    // A to_pay status shows the red Inactive indicator whatever is_active holds.
                    // Only when paystatus is something else does is_active "1" give the green Live
                    // indicator, and any other value gives Inactive.
                    if (json.getString("paystatus") == "to_pay") {
                        fragment.switchImage!!.setImageResource(R.drawable.redindicator)
                        fragment.switchText!!.setText("Inactive")

                        fragment.switchText!!.setTextColor(fragment.resources.getColor(R.color.red))
                    } else {
                        if (json.getString("is_active") == "1") {
                            fragment.switchImage!!.setImageResource(R.drawable.greenindicator)
                            fragment.switchText!!.setText("Live")

                            fragment.switchText!!.setTextColor(fragment.resources.getColor(R.color.green_online))
                        } else {
                            fragment.switchImage!!.setImageResource(R.drawable.redindicator)
                            fragment.switchText!!.setText("Inactive")

                            fragment.switchText!!.setTextColor(fragment.resources.getColor(R.color.red))
                        }
                    }

                    // Only PENDING changes the label. TXN_SUCCESS and every other status show the
                    // same pay prompt.
                    if (json.getString("transaction_status") == "TXN_SUCCESS") {
                        fragment.upgradeView!!.text = "भुगतान करने के लिए"
                    } else {
                        if (json.getString("transaction_status") == "PENDING") {
                            fragment.upgradeView!!.text = "Payment Bending"
                        } else {
                            fragment.upgradeView!!.text = "भुगतान करने के लिए"
                        }
                    }

                    // Both photo URLs are handed to the fragment before loading, so it keeps the
                    // raw values even if an image fails to load.
                    fragment.setPhotoUrl(json.getString("photo"))
                    fragment.setOtherPhotoUrl(json.getString("other_photo"))

                    val activity = fragment.activity!!
                    // The same placeholder image is shown while loading and on error, so a bad or
                    // empty URL leaves the default avatar in place.
                    val photoRequest = Glide.with(activity)
                        .load(json.getString("photo"))
                        .placeholder(R.drawable.ic_person_empty)
                        .error(R.drawable.ic_person_empty)
                        .transition(DrawableTransitionOptions.withCrossFade())
                        .skipMemoryCache(true)
                    // Skipping the memory cache and using DiskCacheStrategy.NONE makes Glide fetch
                    // the image again on each load. A photo replaced at the same URL therefore
                    // appears at once instead of a cached copy.
                    val cacheStrategy = DiskCacheStrategy.NONE
                    photoRequest.diskCacheStrategy(cacheStrategy).into(fragment.photoImage!!)
                    // Values of five characters or fewer, such as "" or the four-letter text null,
                    // are treated as no second photo. The default avatar is set directly and
                    // promoCard is hidden.
                    if (json.getString("other_photo").length > 5) {

                        val otherActivity = fragment.activity!!
                        Glide.with(otherActivity)
                            .load(json.getString("other_photo"))
                            .placeholder(R.drawable.ic_person_empty)
                            .error(R.drawable.ic_person_empty)
                            .transition(DrawableTransitionOptions.withCrossFade())
                            .skipMemoryCache(true)
                            .diskCacheStrategy(cacheStrategy)
                            .into(fragment.avatarEdit!!)

                        fragment.promoCard!!.visibility = View.VISIBLE
                    } else {
                        fragment.avatarEdit!!.setImageResource(R.drawable.ic_person_empty)

                        fragment.promoCard!!.visibility = View.GONE
                    }
                }

                // Place is written outside the main block, but it still needs a parsed object. A
                // missing place key throws here and only the catch runs.
                if (json != null) fragment.dateInput!!.setText("" + json.getString("place"))

            } catch (e: JSONException) {
                // A missing key or malformed JSON ends up here, and any other failure, such as a
                // null view hit by !!, goes to the general catch. In both cases any fields already
                // saved or views already set stay as they are.
                println("EXJSONException===" + e)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            // Runs whatever happened above, so the caller's dialog does not stay on screen after a
            // failed reply. A null dialog is skipped by the safe call.
            try {

                progressDialog?.dismiss()

            } catch (e: Exception) {
                e.printStackTrace()
            }

        }
    }

    // mode selects how target and payload are interpreted
    override fun handleMessage(msg: Message) {
        // Mode 0 and mode 1 only repackage the message and post it to the UI thread, while any
        // other mode does its work directly on this handler's looper thread.
        when (mode) {
            0 -> {
                // Both casts allow null. With a null activity the safe call skips runOnUiThread,
                // so the runnable is built but never run.
                val activity = target as Activity?
                val runnable = DispatchRunnable(activity, payload as HoroscopeFragment?, msg, 0)
                activity?.runOnUiThread(runnable)
            }

            1 -> {
                // target must be a ProfileFragment and payload a ProgressDialog, neither null,
                // since these casts and activity!! throw otherwise. The handler's code for this
                // path is 2.
                val fragment = target as ProfileFragment
                val runnable = DispatchRunnable(msg, fragment, payload as ProgressDialog, 2)
                fragment.activity!!.runOnUiThread(runnable)
            }

            else -> {
                // In this mode payload must be the MyApplication instance and target an array of
                // result strings, of which only the first element is read.
                val app = payload as MyApplication

                val results = target as Array<String?>?
                val res = if (results != null && results.isNotEmpty()) results[0] else null

                // A null array, an empty array or an empty first string all take the else branch.
                if (!res.isNullOrEmpty()) {
                    try {
                        // The log lines read every key before anything is saved. A reply missing,
                        // say, Rewarded therefore throws before any ID is written, so the stored
                        // IDs are never left half updated.
                        val jObject = JSONObject(res)
                        println("response For Ad Key  new: " + jObject.getString("Banner"))
                        println("response For Ad Key  new: " + jObject.getString("Interstitial"))
                        println("response For Ad Key  new: " + jObject.getString("Native"))
                        println("response For Ad Key  new: " + jObject.getString("Rewarded"))
                        println("response For Ad Key  new: " + jObject.getInt("showCount"))
                        // The four unit IDs and showCount are saved through adManager under fixed
                        // keys. showCount must be an integer, or getInt throws and nothing is
                        // saved.
                        app.adManager.setString(
                            app,
                            "BannerId",
                            jObject.getString("Banner")
                        )
                        app.adManager.setString(
                            app,
                            "InterstitialId",
                            jObject.getString("Interstitial")
                        )
                        app.adManager.setString(app, "NativeId", jObject.getString("Native"))
                        app.adManager.setString(
                            app,
                            "RewardedId",
                            jObject.getString("Rewarded")
                        )

                        app.adManager.setInt(app, "showCount", jObject.getInt("showCount"))

                        // app.today is saved as Date_AD only after every ID is written. A
                        // non-empty Date_AD therefore marks a complete successful save.
                        app.adManager.setString(app, "Date_AD", app.today)

                        println("get Data  new: " + app.adManager.getString(app, "Date_AD"))
                    } catch (e: Exception) {
                        // A bad reply calls initAdIds only when Date_AD reads back as an empty
                        // string. When a date is already stored, the IDs saved earlier are kept.
                        if (app.adManager.getString(app, "Date_AD") == "") {
                            app.initAdIds()
                        }
                    }
                } else {
                    // Same check as the catch above: a missing result falls back to initAdIds only
                    // when Date_AD is empty, and the problem is logged either way.
                    if (app.adManager.getString(app, "Date_AD") == "") {
                        app.initAdIds()
                    }
                    Log.e("error", "Result string is null or empty")
                }

            }
        }
    }
}
