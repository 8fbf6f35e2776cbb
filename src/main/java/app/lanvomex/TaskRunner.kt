/*
 * Runs one small UI follow-up step, picked by an integer code, against a target object passed in
 * at construction. Each branch casts that target to the exact screen, fragment or view the code
 * expects, then scrolls, shows a message, fills a dialog, updates totals or records a purchase.
 * Several branches read and write shared values: string preferences through a prefs helper, static
 * dialogs in AppUtils, NetworkUtils and MainProductView, and the FormatState.needsRefresh flag.
 * Because nearly every branch touches views, the runnable has to run on the thread that owns those
 * views.
 */
package app.lanvomex

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.database.Cursor
import android.os.Build
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.Toolbar
import androidx.cardview.widget.CardView
import androidx.core.widget.ContentLoadingProgressBar

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import app.calendar.feedback.FocusClickListener
import app.calendar.feedback.PaytmClickListener
import com.google.android.material.textfield.TextInputLayout
import com.brinoria.diya_library.activity.CacheEventHandler
import com.brinoria.diya_library.activity.DiyaLibBlogFullView
import com.brinoria.diya_library.activity.DiyaLibLauncherActivity

import qualetec.lanvomex.horoscope.calendar.R
import qualetec.lanvomex.horoscope.calendar.activity.Filter_Activity
import qualetec.lanvomex.horoscope.calendar.activity.MainActivity
import qualetec.lanvomex.horoscope.calendar.activity.MainStory
import qualetec.lanvomex.horoscope.calendar.activity.SmartTools
import qualetec.lanvomex.horoscope.calendar.activity.old_noti
import qualetec.lanvomex.horoscope.calendar.progithar.Main_Reg2
import qualetec.lanvomex.horoscope.calendar.progithar.Preview_progi
import qualetec.lanvomex.horoscope.calendar.progithar.num_reg
import qualetec.lanvomex.horoscope.calendar.smart_tools.calculator.EMICalulcation
import qualetec.lanvomex.horoscope.calendar.smart_tools.calculator.GstCalulation
import qualetec.lanvomex.horoscope.calendar.smart_tools.calculator.SimpleInterestActivity
import qualetec.lanvomex.horoscope.calendar.smart_tools.world_clock.Filter_Time_Zone

import java.text.NumberFormat
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Arrays
import java.util.Calendar
import java.util.HashMap
import java.util.Locale
import java.util.TimeZone
import java.util.regex.Pattern

import brinoria.pdf.store.library.MainProductView
import brinoria.pdf.store.library.WebDetails
import brinoria.pdf.store.library.WebDetailsSingle

import app.db.AppUtils
import app.helpers.DispatchHelper
import app.items.KeyValueRecord
import app.expense.BalanceFragment
import app.expense.ExpenseFragment
import app.format.FormatState
import androidx.browser.helper.NetworkUtils
import androidx.browser.helper.PdfListFragment

/**
 * Holds the target object and the action code; run() interprets the target only through the code.
 * If the target is not the type its code expects, the cast fails with a ClassCastException. Codes
 * that no branch handles, such as 5, 21, 22, 25 to 27 or any negative number, make run() do
 * nothing.
 */
class TaskRunner(@JvmField val `_account`: Any, @JvmField val `_field`: Int) : java.lang.Runnable {
    override fun run() {
        // The when has no else branch, so an unhandled code returns without any effect.
        when(_field) {
            0 -> {
                (_account as ScrollView).scrollTo(0, 0)
            }

            1 -> {
                (_account as View).requestLayout()
            }

            // After a registration step, either closes an edited profile or shows a full preview
            // of the stored registration.
            2 -> {
                val reg = (_account as Main_Reg2)
                // The mode key is "prigi_modes" followed by the stored progithar_type; for a type
                // of "T" it reads "prigi_modesT". Only the value "edit_profile" takes the short
                // path that shows a message and finishes the screen.
                if (reg.prefs.getString(reg, "prigi_modes" + reg.prefs.getString(
                        reg, "progithar_type"
                    )).equals("edit_profile")
                ) {
                    AppUtils.showMessage(reg, "जानकारी अपडेट कर दी गयी है। ")
                    reg.finish()
                } else {
                    // The preview uses a full-screen dialog without a title bar, and the user can
                    // dismiss it with back.
                    val dialog = Dialog(reg, android.R.style.Theme_Light_NoTitleBar_Fullscreen)
                    dialog.setContentView(R.layout.dialog_xml)
                    dialog.setCancelable(true)
                    val p = dialog.findViewById<ImageView>(R.id.dialog_photo)


                    val name = dialog.findViewById<TextView>(R.id.dialog_name)
                    val District_edt = dialog.findViewById<AppCompatEditText>(R.id.dialog_District_edt)
                    val dialog_phone = dialog.findViewById<TextView>(R.id.dialog_phone)

                    val dialog_email = dialog.findViewById<AppCompatEditText>(R.id.dialog_email)
                    val dialog_gender = dialog.findViewById<AppCompatEditText>(R.id.dialog_gender)
                    val dialog_address = dialog.findViewById<AppCompatEditText>(R.id.dialog_address)
                    val type = dialog.findViewById<AppCompatEditText>(R.id.dialog_type)
                    val education_edt = dialog.findViewById<AppCompatEditText>(R.id.education_edt)
                    val experience_edt = dialog.findViewById<AppCompatEditText>(R.id.experience_edt)

                    val fess_logo = dialog.findViewById<ImageView>(R.id.fess_logo)
                    val button = dialog.findViewById<CardView>(R.id.button)
                    val eidt = dialog.findViewById<CardView>(R.id.eidt)

                    val other_details_edt =
                        dialog.findViewById<AppCompatEditText>(R.id.other_details_edt)
                    val taluk = dialog.findViewById<AppCompatEditText>(R.id.taluk)
                    val place_edt = dialog.findViewById<AppCompatEditText>(R.id.place_edt)
                    val dialog_fb_links =
                        dialog.findViewById<AppCompatEditText>(R.id.dialog_fb_links)
                    val dialog_youtube_links =
                        dialog.findViewById<AppCompatEditText>(R.id.dialog_youtube_links)
                    val dialog_web_links =
                        dialog.findViewById<AppCompatEditText>(R.id.dialog_web_links)
                    val education_ll = dialog.findViewById<LinearLayout>(R.id.education_ll)
                    val puja_ll = dialog.findViewById<LinearLayout>(R.id.puja)
                    val web_ll = dialog.findViewById<LinearLayout>(R.id.web_ll)
                    val youtube_ll = dialog.findViewById<LinearLayout>(R.id.youtube_ll)
                    val fb_ll = dialog.findViewById<LinearLayout>(R.id.fb_ll)
                    val text2 = dialog.findViewById<TextInputLayout>(R.id.text2)
                    val text3 = dialog.findViewById<TextInputLayout>(R.id.text3)
                    val text4 = dialog.findViewById<TextInputLayout>(R.id.text4)
                    // Each field is filled from DispatchHelper.translateAndConcat, given a key
                    // prefix, the current progithar_type, the prefs helper and the screen; the
                    // same pair of arguments repeats for every field below.
                    name.text = "" + DispatchHelper.translateAndConcat("progithar_reg_name", reg.prefs.getString(reg, "progithar_type"), reg.prefs, reg)

                    District_edt.setText("" + DispatchHelper.translateAndConcat("progithar_reg_district_name", reg.prefs.getString(reg, "progithar_type"), reg.prefs, reg))
                    taluk.setText("" + DispatchHelper.translateAndConcat("progithar_reg_taluk_name", reg.prefs.getString(reg, "progithar_type"), reg.prefs, reg))
                    dialog_phone.setText("" + DispatchHelper.translateAndConcat("progithar_reg_phone", reg.prefs.getString(reg, "progithar_type"), reg.prefs, reg))
                    dialog_email.setText("" + DispatchHelper.translateAndConcat("progithar_reg_email", reg.prefs.getString(reg, "progithar_type"), reg.prefs, reg))
                    dialog_gender.setText("" + DispatchHelper.translateAndConcat("progithar_reg_gender", reg.prefs.getString(reg, "progithar_type"), reg.prefs, reg))
                    dialog_address.setText("" + DispatchHelper.translateAndConcat("progithar_reg_address", reg.prefs.getString(reg, "progithar_type"), reg.prefs, reg))
                    experience_edt.setText("" + DispatchHelper.translateAndConcat("progithar_reg_experience", reg.prefs.getString(reg, "progithar_type"), reg.prefs, reg))
                    dialog_fb_links.setText("" + DispatchHelper.translateAndConcat("progithar_reg_fb_links", reg.prefs.getString(reg, "progithar_type"), reg.prefs, reg))
                    dialog_youtube_links.setText("" + DispatchHelper.translateAndConcat("progithar_reg_youtube_links", reg.prefs.getString(reg, "progithar_type"), reg.prefs, reg))
                    dialog_web_links.setText("" + DispatchHelper.translateAndConcat("progithar_reg_web_links", reg.prefs.getString(reg, "progithar_type"), reg.prefs, reg))
                    place_edt.setText(("" + DispatchHelper.translateAndConcat("progithar_reg_place", reg.prefs.getString(reg, "progithar_type"), reg.prefs, reg)))
                    // The other-details text passes through CacheEventHandler.stringify before its
                    // line breaks are removed.
                    val detail =
                        CacheEventHandler.stringify(DispatchHelper.translateAndConcat("progithar_reg_other_details", reg.prefs.getString(
                            reg,
                            "progithar_type"
                        ), reg.prefs, reg))
                    val pat =
                        Pattern.compile("\r\n")
                    // Only the two-character CRLF pair is removed, so "a\r\nb" becomes "ab", while
                    // a lone "\n" stays in the text.
                    val mat = pat.matcher(detail)
                    other_details_edt.setText(mat.replaceAll(""))


                    // A stored photo value of four characters or fewer counts as absent and leaves
                    // the default account icon. The !! requires the preference to be non-null.
                    if (reg.prefs.getString(reg, "progithar_reg_photo" + reg.prefs.getString(
                            reg,
                            "progithar_type"
                        ))!!.length > 4
                    ) {
                        // Memory and disk caching are both skipped, so each time the dialog opens
                        // the photo is fetched again. The account icon shows while loading and
                        // again if loading fails.
                        Glide.with(reg)
                            .load(reg.prefs.getString(reg,
                                "progithar_reg_photo" + reg.prefs.getString(
                                    reg,
                                    "progithar_type"
                                )
                            ))
                            .placeholder(R.drawable.account_circle_black_24dp)
                            .error(R.drawable.account_circle_black_24dp)
                            .skipMemoryCache(true)
                            .diskCacheStrategy(DiskCacheStrategy.NONE)
                            .into(p)
                    } else {
                        p.setImageResource(R.drawable.account_circle_black_24dp)
                    }

                    // The Facebook row is shown only when the stored value is longer than four
                    // characters. In that case the text set earlier is replaced by the value
                    // prefixed with the Facebook base address.
                    if (reg.prefs.getString(reg, "progithar_reg_fb_links" + reg.prefs.getString(
                            reg,
                            "progithar_type"
                        ))!!.length > 4
                    ) {
                        fb_ll.visibility = View.VISIBLE
                        dialog_fb_links.setText(
                            "https://www.facebook.com/" + DispatchHelper.translateAndConcat("progithar_reg_fb_links", reg.prefs.getString(
                                reg,
                                "progithar_type"
                            ), reg.prefs, reg)
                        )
                    } else {
                        fb_ll.visibility = View.GONE
                    }
                    // Same length test as the Facebook row; when it passes, the field text gets
                    // the YouTube base address in front of the value.
                    if (reg.prefs.getString(reg,
                            "progithar_reg_youtube_links" + reg.prefs.getString(
                                reg,
                                "progithar_type"
                            )
                        )!!.length > 4
                    ) {
                        youtube_ll.visibility = View.VISIBLE
                        dialog_youtube_links.setText("https://www.youtube.com/" + DispatchHelper.translateAndConcat("progithar_reg_youtube_links", reg.prefs.getString(
                            reg,
                            "progithar_type"
                        ), reg.prefs, reg))
                    } else {
                        youtube_ll.visibility = View.GONE
                    }
                    // Only the row's visibility depends on the length; the web field keeps the
                    // text it was given earlier without any prefix.
                    if (reg.prefs.getString(reg,
                            "progithar_reg_web_links" + reg.prefs.getString(
                                reg,
                                "progithar_type"
                            )
                        )!!.length > 4
                    ) {
                        web_ll.visibility = View.VISIBLE
                    } else {
                        web_ll.visibility = View.GONE
                    }
                    // The second image follows the same rule as the profile photo but falls back
                    // to the generic image placeholder.
                    if (reg.prefs.getString(reg,
                            "progithar_reg_off_photo" + reg.prefs.getString(
                                reg,
                                "progithar_type"
                            )
                        )!!.length > 4
                    ) {
                        Glide.with(reg)
                            .load(reg.prefs.getString(reg,
                                "progithar_reg_off_photo" + reg.prefs.getString(
                                    reg,
                                    "progithar_type"
                                )
                            ))
                            .placeholder(R.drawable.image_placeholder)
                            .error(R.drawable.image_placeholder)
                            .skipMemoryCache(true)
                            .diskCacheStrategy(DiskCacheStrategy.NONE)
                            .into(fess_logo)
                    } else {
                        fess_logo.setImageResource(R.drawable.image_placeholder)
                    }

                    // The puja row is shown for exactly two fess_title values and hidden for every
                    // other title.
                    if (reg.prefs.getString(reg, "fess_title") == "ज्योतिषियों"
                        || reg.prefs.getString(reg, "fess_title") == "पंडित / पुजारी"
                    ) {
                        puja_ll.visibility = View.VISIBLE
                    } else {
                        puja_ll.visibility = View.GONE
                    }

                    // A flag of "1" shows the stored education text. Any other flag writes the
                    // fixed negative word and keeps the row visible only when the flag is longer
                    // than one character. A flag of "0" or "" therefore hides it, while "00" shows
                    // it.
                    if (reg.prefs.getString(reg,
                            "progithar_reg_is_education" + reg.prefs.getString(
                                reg,
                                "progithar_type"
                            )
                        ).equals("1")
                    ) {
                        education_edt.setText(
                            "" + DispatchHelper.translateAndConcat("progithar_reg_education", reg.prefs.getString(
                                reg,
                                "progithar_type"
                            ), reg.prefs, reg)
                        )
                        education_ll.visibility = View.VISIBLE
                    } else {
                        education_edt.setText("नहीं")
                        if (reg.prefs.getString(reg,
                                "progithar_reg_is_education" + reg.prefs.getString(
                                    reg,
                                    "progithar_type"
                                )
                            )!!.length > 1
                        ) {
                            education_ll.visibility = View.VISIBLE
                        } else {
                            education_ll.visibility = View.GONE
                        }

                    }
                    // Hints are set on both the edit texts and their TextInputLayout wrappers.
                    // Four known titles get fixed wording.
                    if (reg.prefs.getString(reg, "fess_title") == "पंडित / पुजारी") {
                        education_edt.setHint("पुजारी शैक्षिक योग्यता")
                        text2.setHint("पुजारी शैक्षिक योग्यता")
                        experience_edt.setHint("व्यावसायिक क्षेत्र में अनुभव (वर्ष)")
                        text4.setHint("व्यावसायिक क्षेत्र में अनुभव (वर्ष)")
                        type.setHint("पूजा का प्रकार")
                        text3.setHint("पूजा का प्रकार")
                    } else if (reg.prefs.getString(reg, "fess_title") == "ज्योतिषियों") {
                        education_edt.setHint("ज्योतिष शिक्षा की योग्यता")
                        text2.setHint("ज्योतिष शिक्षा की योग्यता")
                        experience_edt.setHint("ज्योतिष में अनुभव (वर्ष)")
                        text4.setHint("ज्योतिष में अनुभव (वर्ष)")
                        type.setHint("ज्योतिष देखने की विधि")
                        text3.setHint("ज्योतिष देखने की विधि")
                    } else if (reg.prefs.getString(reg, "fess_title") == "वास्तु सलाहकार") {
                        education_edt.setHint("वास्तु विशेषज्ञ शैक्षिक योग्यता")
                        text2.setHint("वास्तु विशेषज्ञ शैक्षिक योग्यता")
                        text4.setHint("वास्तु क्षेत्र में अनुभव (वर्ष)")
                        experience_edt.setHint("वास्तु क्षेत्र में अनुभव (वर्ष)")
                        type.setHint("वास्तु देखने की विधि")
                        text3.setHint("वास्तु देखने की विधि")
                    } else if (reg.prefs.getString(reg, "fess_title") == "अंक विशेषज्ञ") {
                        education_edt.setHint("अंक विशेषज्ञ व्यावसायिक योग्यता")
                        text2.setHint("अंक विशेषज्ञ व्यावसायिक योग्यता")
                        text4.setHint("अंक विशेषज्ञ में अनुभव (वर्ष)")
                        experience_edt.setHint("अंक विशेषज्ञ में अनुभव (वर्ष)")
                        type.setHint("अंक ज्योतिष देखने की विधि")
                        text3.setHint("अंक ज्योतिष देखने की विधि")
                    } else {
                        // Any other title is used as text in its own hints; a null title is
                        // concatenated as "null".
                        education_edt.setHint(reg.prefs.getString(reg, "fess_title") + " शैक्षिक योग्यता")
                        text2.setHint(reg.prefs.getString(reg, "fess_title") + " शैक्षिक योग्यता")
                        text4.setHint(reg.prefs.getString(reg, "fess_title") + " क्षेत्र में अनुभव(वर्ष)")
                        experience_edt.setHint(reg.prefs.getString(reg, "fess_title") + " क्षेत्र में अनुभव(वर्ष)")
                        type.setHint(reg.prefs.getString(reg, "fess_title") + " देखने की विधि")
                        text3.setHint(reg.prefs.getString(reg, "fess_title") + " देखने की विधि")
                    }

                    // The category value has its last character dropped, so "A,B," becomes "A,B".
                    // A null or empty value leaves the type field untouched, which also keeps
                    // substring from getting a negative end.
                    val fes =
                        DispatchHelper.translateAndConcat("progithar_reg_category_name", reg.prefs.getString(reg, "progithar_type"), reg.prefs, reg)
                    if (fes != null && fes.length > 0) {
                        val f = fes.substring(0, fes.length - 1)
                        type.setText(f)
                    }

                    // Both card listeners receive the screen and the dialog so they can act on it
                    // after a tap.
                    button.setOnClickListener(
                        PaytmClickListener(reg, dialog)
                    )

                    eidt.setOnClickListener(FocusClickListener(reg, dialog))
                    dialog.show()

                    // The shared progress dialog is dismissed only after the preview is shown. A
                    // null dialog or a dismiss failure is caught and only logged.
                    try {
                        val pr = AppUtils.progressDialog
                        pr!!.dismiss()
                    } catch (e2: Exception) {
                        e2.printStackTrace()
                    }
                }
            }

            3 -> {
                val pre = (_account as Preview_progi)
                AppUtils.showMessage(pre, "शिकायत को भेज दिया गया है।")
            }

            4 -> {
                val no = (_account as num_reg)
                AppUtils.showMessage(no, "Number already registered")
            }

            // Scrolls the calculator down until the bottom edge of the result view is reached,
            // bringing the result into view.
            6 -> {
                (_account as EMICalulcation).scrollView!!.scrollTo(0, (_account as EMICalulcation).resultView!!.bottom)
            }

            // Scrolls to a y position taken from the scroll view's own bottom edge.
            7 -> {
                (_account as GstCalulation).scrollView!!.scrollTo(0, (_account as GstCalulation).scrollView!!.bottom)
            }

            // Same as the EMI case: scrolls to the result view's bottom so the computed interest
            // is visible.
            8 -> {
                (_account as SimpleInterestActivity).scrollView!!.scrollTo(
                    0,
                    (_account as SimpleInterestActivity).resultView!!.bottom
                )
            }

            // Closes the loading dialog and refreshes the balance card from sums that the fragment
            // computes per entry type.
            9 -> {
                val bl = (_account as BalanceFragment)
                bl.progressDialog.dismiss()
                // expenseAmount receives the Income sum and incomeAmount receives the Expense sum.
                // The balance is therefore Income minus Expense; for example, 5000 and 1200 give
                // 3800.
                bl.expenseAmount = bl.sumAmountByType("Income")
                bl.incomeAmount = bl.sumAmountByType("Expense")
                val balance = bl.expenseAmount - bl.incomeAmount
                (bl.binding.totalAmountTextView as TextView).text =
                    NumberFormat.getCurrencyInstance(Locale("en", "IN")).format(balance.toDouble())
                (bl.binding.amountForIncomeTextView as TextView).text =
                    NumberFormat.getCurrencyInstance(Locale("en", "IN")).format(bl.expenseAmount.toDouble())
                (bl.binding.amountForExpenseTextView as TextView).text =
                    NumberFormat.getCurrencyInstance(Locale("en", "IN")).format(bl.incomeAmount.toDouble())
            }

            // Closes the loading dialog, recomputes both totals and reloads the list only when
            // another part of the app has set FormatState.needsRefresh.
            10 -> {
                val fragment = (_account as ExpenseFragment)
                fragment.progressDialog.dismiss()

                fragment.incomeTotal = fragment.sumByType("Income")
                fragment.expenseTotal = fragment.sumByType("Expense")


                fragment.binding.amountForIncomeTextView.text = NumberFormat.getCurrencyInstance(Locale("en", "IN")).format(fragment.incomeTotal.toDouble())
                fragment.binding.amountForExpenseTextView.text = NumberFormat.getCurrencyInstance(Locale("en", "IN")).format(fragment.expenseTotal.toDouble())
                // Inside the refresh, tab position 2 first updates the row buffer. After that, an
                // enabled filter is applied again with an empty second argument; otherwise all
                // entries are loaded.
                if (FormatState.needsRefresh) {
                    if (fragment.position == 2) {
                        fragment.rowBuffer.update(fragment.requireContext(), true)
                    }
                    if (fragment.enable.isFilterEnabled()) {
                        fragment.applyFilter(fragment.filter, "")
                    } else {
                        fragment.loadAllEntries()
                    }
                    // Clearing the flag means later runs only update the totals until something
                    // sets the flag again.
                    FormatState.needsRefresh = false
                }
            }

            11 -> {
                // A static INITIAL_STATE of 0 selects the message for a first choice of state; any
                // other value selects the message for a change.
                if (Filter_Activity.INITIAL_STATE == 0) {
                    AppUtils.showMessage((_account as Filter_Activity), "आपका राज्य चुना गया है")
                } else {
                    AppUtils.showMessage(
                        (_account as Filter_Activity),
                        "आपका राज्य बदल दिया गया है"
                    )
                }
            }

            12 -> {
                val mainStory = (_account as MainStory)
                try {
                    // The adapter is notified only when there are story items. A null adapter or
                    // any other failure is logged, not thrown.
                    if (mainStory.storyItems.size != 0) {
                        mainStory.adapter!!.notifyDataSetChanged()
                    }
                } catch (e1: Exception) {
                    e1.printStackTrace()
                }
            }

            13 -> {
                val s = (_account as SmartTools)
                // The tool screen finishes, then the main screen starts. NEW_TASK together with
                // CLEAR_TASK clears the existing task, so the new main screen becomes its only
                // activity.
                s.finish()
                val i = Intent(s, MainActivity::class.java)
                i.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                s.startActivity(i)
            }

            14 -> {
                val old = (_account as old_noti)
                println("onPostExecute")
                // A record named "ADS" with flags 0 is inserted into the list when it has at least
                // three items.
                val itemsClone = old.items
                if (itemsClone.size != 0) {
                    val ad = KeyValueRecord()
                    ad.name = "ADS"
                    ad.value = "ADS"
                    ad.flags = 0
                    // Four or more items put the record at index 3; exactly three items put it at
                    // index 2. Lists of one or two items get nothing, and an empty list skips the
                    // block.
                    if (itemsClone.size >= 4) {
                        itemsClone.add(3, ad)
                    } else if (itemsClone.size >= 3) {
                        itemsClone.add(2, ad)
                    }
                }
                // The adapter is notified and the pull-to-refresh spinner stopped in every case,
                // including when nothing was inserted.
                old.adapter!!.notifyDataSetChanged()
                old.swipeRefresh!!.isRefreshing = false
            }

            // Payment failure path for the store screen: closes the shared network dialog if
            // possible and shows a failure toast.
            15 -> {
                val m = (_account as brinoria.pdf.store.library.MainActivity)
                println("onPostExecute")
                try {
                    NetworkUtils.pDialog.dismiss()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                Toast.makeText(m, "Your transaction is failure... Please try again", Toast.LENGTH_SHORT).show()
            }

            // Payment success path: closes both the network dialog and the product view's static
            // dialog, then records the bought product id.
            16 -> {
                val b = (_account as MainProductView)
                println("onPostExecute success")
                try {
                    NetworkUtils.pDialog.dismiss()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                if (MainProductView.progressDialog != null && MainProductView.progressDialog!!.isShowing) {
                    MainProductView.progressDialog!!.dismiss()
                }
                val sp = b.prefs
                // purchased_book holds a comma-separated id list. An empty list takes the id as it
                // is ("" becomes "p7"); otherwise the id is appended ("p3" becomes "p3,p7"). The
                // same id can be appended more than once.
                if (sp.getString(b, "purchased_book").equals("")) {
                    sp.putString(b, "purchased_book", sp.getString(b, "PDR_STORE_BUY_product_id"))
                } else {
                    val id = sp.getString(b, "purchased_book") + "," + sp.getString(b, "PDR_STORE_BUY_product_id")
                    sp.putString(b, "purchased_book", id)
                }

                val arr = sp.getString(b, "purchased_book").split(",")
                // The static list adapter is refreshed only when it exists, so the purchase is
                // shown if that list is already open.
                if (PdfListFragment.productAdapter != null) {
                    PdfListFragment.productAdapter!!.notifyDataSetChanged()
                }
            }

            // Success path for the detail screen: closes the network and payment dialogs, then
            // appends productId to purchased_book with the same comma rule as code 16.
            17 -> {
                val w = (_account as WebDetails)
                println("onPostExecute")
                try {
                    NetworkUtils.pDialog.dismiss()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                if (w.paymentDialog != null && w.paymentDialog!!.isShowing) {
                    w.paymentDialog!!.dismiss()
                }
                val sp = w.prefs
                if (sp.getString(w, "purchased_book") == "") {
                    sp.putString(w, "purchased_book", w.productId)
                } else {
                    val purchased = sp.getString(w, "purchased_book") + "," + w.productId
                    sp.putString(w, "purchased_book", purchased)
                }
                // Trailing empty pieces are dropped, so "p3,p7," splits into p3 and p7. The
                // buttons change only when productId is in that list.
                val arr = sp.getString(w, "purchased_book").split(",".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                if (ArrayList(Arrays.asList(*arr)).indexOf(w.productId) > -1) {
                    // With no second file name, whether null or empty, one button reads "View PDF"
                    // and both view links are hidden. With a second file, two buttons are shown,
                    // labelled "View PDF1" and "View PDF2".
                    if (w.fileName1 == null) {
                        w.txtBuyBook!!.setText("View PDF")
                        w.txtViewBook!!.visibility = View.GONE
                        w.txtViewBook1!!.visibility = View.GONE
                    } else if (w.fileName1 == "") {
                        w.txtBuyBook!!.setText("View PDF")
                        w.txtViewBook!!.visibility = View.GONE
                        w.txtViewBook1!!.visibility = View.GONE
                    } else {
                        w.txtBuyBook!!.setText("View PDF1")
                        w.txtBuyBook1!!.setText("View PDF2")
                        w.txtBuyBook1!!.visibility = View.VISIBLE
                        w.txtViewBook!!.visibility = View.GONE
                        w.txtViewBook1!!.visibility = View.GONE
                    }
                }
            }

            // Failure path for the single-item screen; it matches code 15 but has no product list
            // to update.
            18 -> {
                val w = (_account as WebDetailsSingle)
                println("onPostExecute")
                try {
                    NetworkUtils.pDialog.dismiss()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                Toast.makeText(w, "Your transaction is failure... Please try again", Toast.LENGTH_SHORT).show()
            }

            // Builds the time zone list from every zone ID the platform reports and marks which of
            // them are already stored in the database.
            19 -> {
                val f = (_account as Filter_Time_Zone)
                var hashMap: HashMap<String?, Any>
                val availableIDs = java.util.TimeZone.getAvailableIDs()
                for (i in availableIDs.indices) {
                    hashMap = HashMap()
                    val tz = TimeZone.getTimeZone(availableIDs[i])
                    hashMap["zoon_id"] = "" + availableIDs[i]
                    // The "z" pattern gives the zone's short name at the current moment, so a zone
                    // can show a different abbreviation while daylight saving applies.
                    val cal = Calendar.getInstance()
                    val time = cal.time
                    val dateFormat = SimpleDateFormat("z")
                    dateFormat.timeZone = tz
                    hashMap["zoon_gmt"] = "" + dateFormat.format(time)
                    hashMap["zoon_chk"] = "0"
                    var cur: Cursor? = null
                    try {
                        // A zone counts as chosen when at least one time_zoness row has its ID.
                        // That sets zoon_chk to "1" and adds the ID to tempList, and the finally
                        // block closes the cursor even if the query throws.
                        cur = f.database.rawQuery("select * from time_zoness where zoon_id = ?", arrayOf(availableIDs[i]))
                        if (cur!!.count != 0) {
                            hashMap["zoon_chk"] = "1"
                            f.tempList.add(availableIDs[i])
                        } else {
                            hashMap["zoon_chk"] = "0"
                        }
                    } finally {
                        cur?.close()
                    }
                    // The same map object goes into all three lists, so a later change to one
                    // entry's zoon_chk is seen through every list.
                    f.visibleZones.add(hashMap)
                    f.allZones.add(hashMap)
                    f.selectedZones.add(hashMap)
                }
                // With no zones the list is hidden and the empty text shown. Otherwise the list is
                // shown and its adapter notified.
                if (f.visibleZones.size == 0) {
                    f.listView.visibility = View.GONE
                    f.emptyText.visibility = View.VISIBLE
                } else {
                    f.listView.visibility = View.VISIBLE
                    f.emptyText.visibility = View.GONE
                    f.adapter.notifyDataSetChanged()
                }
            }
            // Collapses any expanded action view on the toolbar, such as an open search field.
            20 -> {
                (_account as Toolbar).collapseActionView()
            }

            // Delegates to the blog view's static page-finished handler for the given screen.
            23 -> {
                DiyaLibBlogFullView.postPageFinished((_account as DiyaLibBlogFullView))
            }

            // Delegates to the launcher's static method that opens its home page.
            24 -> {
                DiyaLibLauncherActivity.launchHomePage((_account as DiyaLibLauncherActivity))
            }

            // Makes the loading bar visible; the time read on the line below is not used.
            28 -> {
                System.currentTimeMillis()
                (_account as ContentLoadingProgressBar).setVisibility(View.VISIBLE)
            }

        }

    }
}
