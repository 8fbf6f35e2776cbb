package app.tasks

import android.animation.AnimatorSet
import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.widget.Toolbar
import androidx.core.widget.ContentLoadingProgressBar
import androidx.lifecycle.Lifecycle
import app.backnav.BackNavHandler
import app.format.FormatState
import app.expense.ExpenseFragment
import app.helpers.DispatchHelper
import app.lanvomex.MonthFragment
import app.lanvomex.TaskRunner
import app.quadevik.StoreUtils
import app.scheduling.DelayedRunner
import app.db.AppUtils
import app.work.ActionSource
import app.work.DeferredAction
import com.google.android.material.carousel.CarouselLayoutManager
import com.brinoria.diya_library.activity.DiyaLibWebView
import com.brinoria.diya_library.activity.`DiyaLibWebView$onCreate$2`
import com.brinoria.homam_services.activity.Homam_Payment_Activity
import com.brinoria.homam_services.activity.Homam_Splashscreen
import com.brinoria.homam_services.activity.Homam_View_Completetrans
import com.brinoria.homam_services.activity.`Homam_View_Completetrans$download_invoice$handler$1`
import qualetec.lanvomex.horoscope.calendar.activity.Filter_Activity
import qualetec.lanvomex.horoscope.calendar.activity.MainActivityOld2
import qualetec.lanvomex.horoscope.calendar.activity.ST_Activity
import qualetec.lanvomex.horoscope.calendar.progithar.Main_Reg2
import qualetec.lanvomex.horoscope.calendar.progithar.Main_otpcheck
import qualetec.lanvomex.horoscope.calendar.progithar.Preview_progi
import qualetec.lanvomex.horoscope.calendar.smart_tools.calculator.CompoundInterest
import qualetec.lanvomex.horoscope.calendar.smart_tools.world_clock.DigitalClockView.DigitalClockView
import net.calnero.paytm.nativesdk.R
import net.calnero.paytm.nativesdk.directpages.NativePlusPayActivity
import net.calnero.paytm.nativesdk.directpages.OtpEditText
import brinoria.pdf.store.library.MainActivity
import brinoria.pdf.store.library.MainProductView
import brinoria.pdf.store.library.WebDetails
import brinoria.pdf.store.library.WebDetailsSingle
import java.text.NumberFormat
import java.util.ArrayList
import java.util.Arrays
import java.util.Locale
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit

class DispatchRunnable (val target: Any, val kind: Int): Runnable {
    constructor(action: DeferredAction, source: ActionSource) : this(action, 0)

    override fun run() {
        when (kind) {
            1 -> {
                val v = this.target as MonthFragment
                if (v.pendingLoad == 0) {
                    v.loadMonthData()
                }
            }
            23 -> {
                val search = this.target as com.google.android.material.search.e_2
                search.c.setTranslationY(search.c.getHeight().toFloat())
                val set: AnimatorSet = search.h(true)
                set.addListener(com.google.android.material.search.c_2(search))
                set.start()
            }
            24 -> {
                val activity: DiyaLibWebView = target as DiyaLibWebView
                `DiyaLibWebView$onCreate$2`.onPostedRun(activity)
            }
            20 -> {
                val v = this.target as Toolbar
                v.n()
            }
            18 -> {
                val vKeyboard = this.target as View
                val imm: InputMethodManager =
                    vKeyboard.getContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.showSoftInput(vKeyboard, 0)
            }
            17 -> {
                val activity: WebDetailsSingle = this.target as WebDetailsSingle
                println("onPostExecute")
                try {
                    StoreUtils.progressDialog.dismiss()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                activity.paymentDialog
                if (activity.paymentDialog.isShowing()) {
                    activity.paymentDialog.dismiss()
                }
                val prefs = activity.prefs
                if (prefs.getString(activity, "purchased_book") == "") {
                    prefs.putString(activity, "purchased_book", activity.productId)
                } else {
                    prefs.putString(
                        activity, "purchased_book", DispatchHelper.joinThree(prefs.getString(
                            activity
                            , "purchased_book"), ",", activity.productId)
                    )
                }
                val purchased_book: String = prefs.getString(activity, "purchased_book")
                val spl1: Array<String> =
                    purchased_book.split(",".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                if (ArrayList(Arrays.asList(*spl1)).indexOf(activity.productId) > -1) {
                    val filename = activity.filename1
                    if (filename == null) {
                        activity.getTxtBuyBook().setText("View " + "PDF")
                        activity.getTxtViewBook().setVisibility(View.GONE)
                        activity.getTxtViewBook1().setVisibility(View.GONE)
                    } else if (filename == "") {
                        activity.getTxtBuyBook().setText("View " + "PDF")
                        activity.getTxtViewBook().setVisibility(View.GONE)
                        activity.getTxtViewBook1().setVisibility(View.GONE)
                    } else {
                        activity.getTxtBuyBook().setText("View " + "PDF" + 1)
                        activity.getTxtBuyBook1().setText("View " + "PDF" + 2)
                        activity.getTxtBuyBook1().setVisibility(View.VISIBLE)
                        activity.getTxtViewBook().setVisibility(View.GONE)
                        activity.getTxtViewBook1().setVisibility(View.GONE)
                    }
                }
            }
            16 -> {
                val activity: WebDetails = this.target as WebDetails
                println("onPostExecute")
                try {
                    StoreUtils.progressDialog.dismiss()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                Toast.makeText(
                    activity, "Your transaction is failure... Please try again",
                    Toast.LENGTH_SHORT
                ).show()
            }
            15 -> {
                val v = this.target as MainProductView.PaymentHandler
                println("onPostExecute")
                try {
                    StoreUtils.progressDialog.dismiss()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                Toast.makeText(
                    v.activity, "Your transaction is failure... Please try again",
                    Toast.LENGTH_SHORT
                ).show()
            }
            14 -> {
                val activity: MainActivity = this.target as MainActivity
                println("onPostExecute")
                try {
                    StoreUtils.progressDialog.dismiss()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                activity.paymentDialog

                if (activity.paymentDialog.isShowing()) {
                    activity.paymentDialog.dismiss()
                }

                if (activity.prefs.getString(activity, "purchased_book") == "") {
                    activity.prefs.putString(
                        activity, "purchased_book",
                        activity.prefs.getString(activity, "PDR_STORE_BUY_product_id")
                    )
                } else {
                    activity.prefs.putString(activity, "purchased_book", DispatchHelper.joinThree(activity.prefs.getString(
                        activity
                        , "purchased_book"), ",", activity.prefs.getString(activity, "PDR_STORE_BUY_product_id")))
                }


                activity.prefs.putString(activity, "but_click_load", "onload")
                activity.prefs.putInt(activity, "tabs_pos_but_click", 1)
                activity.finish()
            }
            13 -> {
                AppUtils.showToast(target as ST_Activity, "Try again...")
            }
            12 -> {
                val activity: MainActivityOld2 = target as MainActivityOld2
                println("onPostExecute")
                MainActivityOld2.sharedPrefs!!.putString(activity, "fcm_update", AppUtils.getFcmUpdate(activity))
            }
            11 -> {
                val activity: Filter_Activity = target as Filter_Activity
                println("onPostExecute")
                activity.runOnUiThread(TaskRunner(activity, 11))
                try {
                    AppUtils.dialog!!.dismiss()
                } catch (e: java.lang.Exception) {
                    e.printStackTrace()
                }

                activity.finish()
            }
            10 -> {
                (target as BackNavHandler).handle(true)
            }
            9 -> {
                val fragment = this.target as ExpenseFragment
                fragment.progressDialog.dismiss()
                fragment.incomeTotal = fragment.sumByType("Income")
                fragment.expenseTotal = fragment.sumByType("Expense")
                fragment.binding.incomeAmount.text = NumberFormat.getCurrencyInstance(Locale("en", "IN")).format(fragment.incomeTotal.toDouble())
                fragment.binding.expenseAmount.text = NumberFormat.getCurrencyInstance(Locale("en", "IN")).format(fragment.expenseTotal.toDouble())
                if (FormatState.needsRefresh) {
                    if (fragment.position == 2) {
                        fragment.rowBuffer.refresh(fragment.requireContext(), true)
                    }
                    if (fragment.enable.isActive()) {
                        fragment.applyFilter(fragment.enable.current(), "")
                    } else {
                        fragment.loadAllEntries()
                    }
                    FormatState.needsRefresh = false
                }
            }
            8 -> {
                val activity = this.target as CompoundInterest
                activity.scrollView!!.scrollTo(0, activity.resultLayout!!.bottom)
            }
            7 -> {
                (this.target as CarouselLayoutManager).s()
            }
            6 -> {
                ThreadPoolExecutor(
                    0,  // No core threads
                    1,  // Maximum number of threads allowed
                    0L, TimeUnit.MILLISECONDS,
                    LinkedBlockingQueue() // A queue of Runnables
                ).execute(
                    H0.c_2(target as Context, 0)
                )
            }
            5 -> {
                val activity: Preview_progi = this.target as Preview_progi
                try {
                    AppUtils.dialog!!.dismiss()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                activity
                    .runOnUiThread(TaskRunner(activity, 3))
            }
            4 -> {
                AppUtils.showToast(target as Main_otpcheck, "Your Mobile Number has been changed")
            }
            3 -> {
                AppUtils.showToast(target as Main_Reg2, "कोई त्रुटि हुई है। कृपया पुन: प्रयास करें")
            }
            2 -> {
                val activity = this.target as NativePlusPayActivity
                if ((activity.G(R.id.otpEditText) as OtpEditText)
                        .getText()
                        .length == 0
                ) {
                    (activity.G(R.id.tvInvalidOtpText) as TextView)
                        .setText(activity.getString(R.string.empty_otp_error))
                } else {
                    (activity.G(R.id.tvInvalidOtpText) as TextView)
                        .setText(activity.getString(R.string.paytm_invalid_otp))
                }
                (activity.G(R.id.tvInvalidOtpText) as TextView).visibility = View.VISIBLE
            }
            27 -> {
                `Homam_View_Completetrans$download_invoice$handler$1`.onInvoiceDownloaded(this.target as Homam_View_Completetrans)
            }
            26 -> {
                Homam_Splashscreen.openHomeScreen(this.target as Homam_Splashscreen)
            }
            25 -> {
                Homam_Payment_Activity.onDelayedCheck(this.target as Homam_Payment_Activity)
            }
            21 -> {
                androidx.fragment.app.I_2.c(4, (this.target as java.util.ArrayList<android.view.View>))
            }
            22 -> {
                val owner = this.target as androidx.lifecycle.z_2
                val startedStateIncremented = owner.u == 0
                if (startedStateIncremented) {
                    owner.v = true
                    owner.y.f(Lifecycle.Event.ON_PAUSE)
                }
                val stopSignalSent = owner.m == 0 && owner.v
                if (stopSignalSent) {
                    owner.y.f(Lifecycle.Event.ON_STOP)
                    owner.w = true
                }
            }
            28 -> {
                val runner = this.target as DelayedRunner
                val handle = runner.handle
                if (handle != null) {
                    val task = handle.task
                    if (!task.cancelled && !task.done) {
                        handle.cancel()
                    }
                }
                runner.pending = null
            }
            19 -> {
                val v = (this.target as DigitalClockView.ClockHandler).viewRef.get()
                if (v != null) {
                    v.invalidate()
                }
            }
            0 -> {
                (this.target as DeferredAction).perform()
            }
            else -> {
                (target as ContentLoadingProgressBar).visibility = View.GONE
            }
        }
    }
}
