/*
 * Shows the signed-in user's profile and subscription screen and starts the actions reachable from
 * it. onCreateView inflates the layout, keeps its views in nullable fields and attaches click
 * handlers. onResume starts a background profile fetch whose reply goes to ProfileHandler on the
 * calling thread's looper. Most handlers first check connectivity, then read SharedPrefs keys
 * built by appending the stored progithar_type value to a base key. showStatusDialog can call
 * fetchData, which posts one setting to the server on a DataFetchThread and hands the reply to
 * ResultHandler; checkEndDate is a standalone comparison of two yyyy-MM-dd strings.
 */
package app.callbacks

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.SwitchCompat
import androidx.cardview.widget.CardView
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.Fragment
import app.db.AppUtils
import app.helpers.DispatchHelper
import network.ApiClient
import app.lanvomex.DialogClickListener
import app.lanvomex.ProfileFetchThread
import app.lanvomex.ProfileHandler
import app.prefs.SharedPrefs
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import qualetec.lanvomex.horoscope.calendar.R
import qualetec.lanvomex.horoscope.calendar.progithar.Main_Reg2
import qualetec.lanvomex.horoscope.calendar.progithar.Paytm_activity1
import qualetec.lanvomex.horoscope.calendar.progithar.num_reg
import java.text.DateFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar

/**
 * Every view field stays null until onCreateView assigns it, so the click handlers and onResume,
 * which dereference these fields with !!, depend on the view having been created first.
 */
class ProfileFragment : Fragment() {
    var nickInput: TextInputEditText? = null
    var mobileInput: TextInputEditText? = null
    var dateInput: TextInputEditText? = null
    var emailInput: TextInputEditText? = null
    var altEmailInput: TextInputEditText? = null
    var phoneInput: TextInputEditText? = null
    var addressInput: TextInputEditText? = null
    var cityInput: TextInputEditText? = null
    var pincodeInput: TextInputEditText? = null
    var dateLabel: TextView? = null
    var startDateView: TextView? = null
    var endDateView: TextView? = null
    var daysLeftView: TextView? = null
    var expiryView: TextView? = null
    var renewView: TextView? = null
    var renewDateView: TextView? = null
    var statusView: TextView? = null
    var planView: TextView? = null
    var priceView: TextView? = null
    var amountView: TextView? = null
    var phoneInitial: String = ""
    var emailInitial: String = ""
    var oldPasswordInput: TextInputEditText? = null
    var newPasswordInput: TextInputEditText? = null
    var confirmPasswordInput: TextInputEditText? = null
    var headerView: TextView? = null
    var versionView: TextView? = null
    var accountSection: LinearLayout? = null
    var reminderSection: LinearLayout? = null
    var notifySection: LinearLayout? = null
    var privacySection: LinearLayout? = null
    var passwordSection: LinearLayout? = null
    var paymentSection: LinearLayout? = null
    var supportSection: LinearLayout? = null
    var photoImage: ImageView? = null
    var avatarEdit: ImageView? = null
    var switchImage: ImageView? = null
    var upgradeView: TextView? = null
    var switchText: TextView? = null
    var nameView: TextView? = null
    var subtitleView: TextView? = null
    var bannerCard: CardView? = null
    var promoCard: CardView? = null
    var layoutA: LinearLayout? = null
    var layoutB: LinearLayout? = null
    var inputLayout: TextInputLayout? = null
    /**
     * Created fresh in onCreateView; every preference read and write in this class goes through
     * it, mostly with keys that end in the stored progithar_type value.
     */
    var apiHelper: SharedPrefs? = null
    // The photo addresses of the last profile response, kept whether or not the images load
    private var photoUrl: String = ""
    private var otherPhotoUrl: String = ""
    // Loading dialog shown by fetchData until its reply arrives
    private var fetchLoader: Dialog? = null

    /**
     * Only stores the value; no view is updated here, and the image is not loaded by this method.
     */
    fun setPhotoUrl(url: String) {
        photoUrl = url
    }

    fun setOtherPhotoUrl(url: String) {
        otherPhotoUrl = url
    }

    /**
     * Assigned in onAttach, which the fragment lifecycle runs before onCreateView, so it is
     * already set by the time any click handler that uses it can run.
     */
    lateinit var fragmentActivity: FragmentActivity

    override fun onAttach(context: Context) {
        super.onAttach(requireContext())
        fragmentActivity = if (context is AppCompatActivity) context else AppCompatActivity()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    /**
     * onResume toggles these: offline shows loadingLayout and hides contentScroll and the account
     * section, online does the reverse.
     */
    var loadingLayout: RelativeLayout? = null
    var contentScroll: ScrollView? = null
    var autoSwitch: SwitchCompat? = null
    var paytmCard: CardView? = null
    var pdfCard: CardView? = null
    var upcomingPdfCard: CardView? = null
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.progithar_profile, container, false)
        apiHelper = SharedPrefs()
        nameView = view.findViewById(R.id.pf_name_view)
        subtitleView = view.findViewById(R.id.pf_subtitle_view)
        nickInput = view.findViewById(R.id.pf_nick_input)
        mobileInput = view.findViewById(R.id.pf_mobile_input)
        dateInput = view.findViewById(R.id.pf_date_input)
        altEmailInput = view.findViewById(R.id.pf_alt_email_input)
        emailInput = view.findViewById(R.id.pf_email_input)
        phoneInput = view.findViewById(R.id.pf_phone_input)
        addressInput = view.findViewById(R.id.pf_address_input)
        pincodeInput = view.findViewById(R.id.pf_pincode_input)
        cityInput = view.findViewById(R.id.pf_city_input)
        inputLayout = view.findViewById(R.id.pf_input_layout)
        view.findViewById<LinearLayout>(R.id.progress_lay)
        view.findViewById<LinearLayout>(R.id.progress_lay)
        switchImage = view.findViewById(R.id.pf_switch_image)
        switchText = view.findViewById(R.id.pf_switch_text)
        accountSection = view.findViewById(R.id.pf_account_section)
        reminderSection = view.findViewById(R.id.pf_reminder_section)
        notifySection = view.findViewById(R.id.pf_notify_section)
        privacySection = view.findViewById(R.id.pf_privacy_section)
        dateLabel = view.findViewById(R.id.pf_date_label)
        startDateView = view.findViewById(R.id.pf_start_date_view)
        endDateView = view.findViewById(R.id.pf_end_date_view)
        daysLeftView = view.findViewById(R.id.pf_days_left_view)
        expiryView = view.findViewById(R.id.pf_expiry_view)
        renewView = view.findViewById(R.id.pf_renew_view)
        renewDateView = view.findViewById(R.id.pf_renew_date_view)
        statusView = view.findViewById(R.id.pf_status_view)
        planView = view.findViewById(R.id.pf_plan_view)
        amountView = view.findViewById(R.id.pf_amount_view)
        loadingLayout = view.findViewById(R.id.pf_loading_layout)
        autoSwitch = view.findViewById(R.id.pf_auto_switch)
        passwordSection = view.findViewById(R.id.pf_password_section)
        paymentSection = view.findViewById(R.id.pf_payment_section)
        supportSection = view.findViewById(R.id.pf_support_section)
        oldPasswordInput = view.findViewById(R.id.pf_old_password_input)
        newPasswordInput = view.findViewById(R.id.pf_new_password_input)
        confirmPasswordInput = view.findViewById(R.id.pf_confirm_password_input)
        versionView = view.findViewById(R.id.pf_version_view)
        headerView = view.findViewById(R.id.pf_header_view)
        photoImage = view.findViewById(R.id.pf_photo_image)
        avatarEdit = view.findViewById(R.id.pf_avatar_edit)
        val onclickForPhoneIcon = view.findViewById<LinearLayout>(R.id.pf_onclick_for_phone_icon)
        val firstActionIcon = view.findViewById<ImageView>(R.id.pf_first_action_icon)
        val secondActionIcon = view.findViewById<ImageView>(R.id.pf_second_action_icon)
        val editProfileBtn = view.findViewById<ImageView>(R.id.pf_edit_profile_btn)
        val optionText = view.findViewById<TextView>(R.id.pf_option_text)
        val optionView = view.findViewById<View>(R.id.pf_option_view)
        val optionIcon = view.findViewById<ImageView>(R.id.pf_option_icon)
        priceView = view.findViewById(R.id.pf_price_view)
        paytmCard = view.findViewById(R.id.pf_paytm_card)
        pdfCard = view.findViewById(R.id.pf_pdf_card)
        upcomingPdfCard = view.findViewById(R.id.pf_upcoming_pdf_card)
        promoCard = view.findViewById(R.id.pf_promo_card)
        bannerCard = view.findViewById(R.id.pf_banner_card)
        layoutA = view.findViewById(R.id.pf_layout_a)
        layoutB = view.findViewById(R.id.pf_layout_b)
        upgradeView = view.findViewById(R.id.pf_upgrade_view)
        contentScroll = view.findViewById(R.id.pf_content_scroll)

        // The same theme colour also tints the cards and header of both dialogs below, so all of
        // them follow one colour source.
        val cardBg = AppUtils.getThemeColor(activity)
        bannerCard!!.setCardBackgroundColor(cardBg)

        // Each shared listener gets this fragment plus an integer case number, and the action for
        // each case is chosen inside those listener classes, so changing a number here changes
        // which action the view triggers.
        optionText.setOnClickListener(ProfileClickListener(this, 0))
        optionView.setOnClickListener(ProfileClickListener(this, 1))
        optionIcon.setOnClickListener(FragmentIconClickListener(this, 0))
        secondActionIcon.setOnClickListener(ProfileClickListener(this, 2))
        firstActionIcon.setOnClickListener(FragmentIconClickListener(this, 1))

        // The same gate is repeated by the next three handlers. Offline shows a toast. Online
        // reads progithar_reg_is_active plus the stored type, and exactly "0" opens the
        // disabled-account notice via showStatusDialog(0, 0). Any other value lets the action go
        // ahead.
        editProfileBtn.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                if (!AppUtils.isOnline(fragmentActivity)) {
                    AppUtils.showToast(fragmentActivity, "कृपया अपना इंटरनेट कनेक्शन जांच करें")
                } else {
                    if ("0" == apiHelper!!.getString(fragmentActivity, "progithar_reg_is_active" + apiHelper!!.getString(fragmentActivity, "progithar_type"))) {
                        showStatusDialog(0, 0)
                    } else {
                        // The mode is stored for the current type before startActivity, so it is
                        // already saved when Main_Reg2 starts.
                        apiHelper!!.setString(fragmentActivity, "prigi_modes" + apiHelper!!.getString(fragmentActivity, "progithar_type"), "edit_profile")
                        startActivity(Intent(requireActivity(), Main_Reg2::class.java))
                    }
                }
            }
        })

        // Same connectivity and active-flag gate as the edit button, but the mode written is
        // change_num and the target is num_reg.
        onclickForPhoneIcon.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                if (!AppUtils.isOnline(requireActivity())) {
                    AppUtils.showToast(activity, "कृपया अपना इंटरनेट कनेक्शन जांच करें")
                } else {
                    if ("0" == apiHelper!!.getString(activity!!, "progithar_reg_is_active" + apiHelper!!.getString(activity!!, "progithar_type"))) {
                        showStatusDialog(0, 0)
                    } else {
                        apiHelper!!.setString(activity!!, "prigi_modes" + apiHelper!!.getString(activity!!, "progithar_type"), "change_num")
                        startActivity(Intent(activity, num_reg::class.java))
                    }
                }
            }
        })

        // Copies the current type's user id into the unsuffixed key progithar_reg_userid_new
        // before starting that activity. Because of the "" + concatenation, a null id is stored as
        // the text "null". The paytmCard handler below does exactly the same.
        upgradeView!!.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                if (!AppUtils.isOnline(requireActivity())) {
                    AppUtils.showToast(requireActivity(), "कृपया अपना इंटरनेट कनेक्शन जांच करें")
                } else {
                    if ("0" == apiHelper!!.getString(activity!!, "progithar_reg_is_active" + apiHelper!!.getString(activity!!, "progithar_type"))) {
                        showStatusDialog(0, 0)
                    } else {
                        apiHelper!!.setString(activity!!, "progithar_reg_userid_new", "" + apiHelper!!.getString(activity!!, "progithar_reg_userid" + apiHelper!!.getString(activity!!, "progithar_type")))
                        startActivity(Intent(activity, Paytm_activity1::class.java))
                    }
                }
            }
        })

        paytmCard!!.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {

                if (!AppUtils.isOnline(requireActivity())) {
                    AppUtils.showToast(requireActivity(), "कृपया अपना इंटरनेट कनेक्शन जांच करें ")
                } else {
                    if ("0" == apiHelper!!.getString(activity!!, "progithar_reg_is_active" + apiHelper!!.getString(activity!!, "progithar_type"))) {
                        showStatusDialog(0, 0)
                    } else {
                        apiHelper!!.setString(activity!!, "progithar_reg_userid_new", "" + apiHelper!!.getString(activity!!, "progithar_reg_userid" + apiHelper!!.getString(activity!!, "progithar_type")))
                        startActivity(Intent(activity, Paytm_activity1::class.java))
                    }
                }
            }
        })


        // Passes five parts to DispatchHelper.concatFive in this order: the fixed prefix, the
        // current type's user id, an underscore, the current type's start date and the extension.
        // The result is handed to AppUtils.openPdf. Unlike the buttons above, there is no
        // active-flag check here.
        pdfCard!!.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                if (!AppUtils.isOnline(fragmentActivity)) {
                    AppUtils.showToast(fragmentActivity, "कृपया अपना इंटरनेट कनेक्शन जांच करें")
                } else {
                    AppUtils.openPdf(fragmentActivity, DispatchHelper.concatFive("https://calendar-app.example/hindicalendar/services/pdf/CALENDAR_", apiHelper!!.getString(fragmentActivity, "progithar_reg_userid" + apiHelper!!.getString(fragmentActivity, "progithar_type")).toString(), "_", apiHelper!!.getString(fragmentActivity, "progithar_reg_start_date" + apiHelper!!.getString(fragmentActivity, "progithar_type")).toString(), ".pdf"))
                }
            }
        })

        // Identical to pdfCard except that the date part comes from the current type's upcoming
        // start date key.
        upcomingPdfCard!!.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                if (!AppUtils.isOnline(fragmentActivity)) {
                    AppUtils.showToast(fragmentActivity, "कृपया अपना इंटरनेट कनेक्शन जांच करें")
                } else {
                    AppUtils.openPdf(fragmentActivity, DispatchHelper.concatFive("https://calendar-app.example/hindicalendar/services/pdf/CALENDAR_", apiHelper!!.getString(fragmentActivity, "progithar_reg_userid" + apiHelper!!.getString(fragmentActivity, "progithar_type")).toString(), "_", apiHelper!!.getString(fragmentActivity, "progithar_reg_upcoming_start_date" + apiHelper!!.getString(fragmentActivity, "progithar_type")).toString(), ".pdf"))
                }
            }
        })

        photoImage!!.setOnClickListener(ProfileClickListener(this, 3))
        avatarEdit!!.setOnClickListener(FragmentIconClickListener(this, 2))
        // The close button of showStatusDialog inverts this switch's checked state, so the switch
        // and that dialog are coupled.
        autoSwitch!!.setOnClickListener(ProfileClickListener(this, 4))


        return view
    }

    /**
     * Reuses the state_select_dialog layout and sets it non-cancelable, so back and outside taps
     * do not close it and only its buttons can. The send button goes to DialogClickListener case 1
     * with this fragment, and the cancel button goes to DismissClickListener case 2.
     */
    fun showContactDialog() {
        val contactDialog = Dialog(requireActivity(), android.R.style.Theme_DeviceDefault_Light_Dialog_NoActionBar_MinWidth)
        contactDialog.setContentView(R.layout.state_select_dialog)
        contactDialog.setCancelable(false)

        val actionText = contactDialog.findViewById<AppCompatButton>(R.id.btnSend)
        val onClickListener = DialogClickListener(contactDialog, this@ProfileFragment, 1)
        actionText.setOnClickListener(onClickListener)

        val cancelBtn = contactDialog.findViewById<AppCompatButton>(R.id.btncancel)
        val onClickListener1 = DismissClickListener(contactDialog, 2)
        cancelBtn.setOnClickListener(onClickListener1)

        val messageText: TextView = contactDialog.findViewById<AppCompatTextView>(R.id.textt)
        val headerText = contactDialog.findViewById<AppCompatTextView>(R.id.textView1)
        val paymentCard = contactDialog.findViewById<CardView>(R.id.cancel_card)
        val contactCard = contactDialog.findViewById<CardView>(R.id.ok_card)


        paymentCard.setCardBackgroundColor(AppUtils.getThemeColor(activity))
        contactCard.setCardBackgroundColor(AppUtils.getThemeColor(activity))
        headerText.setBackgroundColor(AppUtils.getThemeColor(activity))

        // Unlike the disabled-account variant of showStatusDialog, both cards are visible here.
        paymentCard.visibility = View.VISIBLE

        messageText.text = "यदि कोई संदेह है, तो feedback@calendar-app.example पर ईमेल कर हमसे संपर्क करें। (सोमवार - शुक्रवार सुबह 10:00 बजे - शाम 05:00 बजे)"
        actionText.text = "संपर्क करें"
        cancelBtn.text = "बहार निकले"
        headerText.text = "सेवा केंद्र"

        contactDialog.show()
    }

    /**
     * An isExcluded of 0 builds the disabled-account notice, whose OK only dismisses. Any other
     * value builds a confirmation whose text depends on i (1, 2 or anything else). Its OK then
     * sends i and the current type's user id through fetchData. Example: showStatusDialog(1, 2)
     * shows the phone-number message, and OK calls fetchData("2", userId).
     */
    fun showStatusDialog(isExcluded: Int, i: Int) {
        val statusDialog = Dialog(requireActivity(), android.R.style.Theme_DeviceDefault_Light_Dialog_NoActionBar_MinWidth)
        statusDialog.setContentView(R.layout.state_select_dialog)
        statusDialog.setCancelable(false)

        val actionText = statusDialog.findViewById<AppCompatButton>(R.id.btnSend)
        actionText.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                if (isExcluded == 0) {
                    statusDialog.dismiss()
                } else {
                    // When offline the dialog is left open after the toast, so the user can press
                    // OK again once connected.
                    if (AppUtils.isOnline(activity!!)) {
                        // i becomes the dnd_value and the id becomes the userid parameter in
                        // DataFetchThread; the array order must match the indexes that thread
                        // reads.
                        val data = arrayOf("" + i, "" + apiHelper!!.getString(activity!!, "progithar_reg_userid" + apiHelper!!.getString(activity!!, "progithar_type")))
                        fetchData(*data)
                        statusDialog.dismiss()
                    } else {
                        AppUtils.showToast(activity, "कृपया अपना इंटरनेट कनेक्शन जांच करें")
                    }
                }
            }
        })

        val closeBtn = statusDialog.findViewById<AppCompatButton>(R.id.btncancel)

        val messageText: TextView = statusDialog.findViewById<AppCompatTextView>(R.id.textt)
        val headerText = statusDialog.findViewById<AppCompatTextView>(R.id.textView1)
        val contactCard = statusDialog.findViewById<CardView>(R.id.ok_card)
        val trialCard = statusDialog.findViewById<CardView>(R.id.cancel_card)

        actionText.text = "ठीक"
        closeBtn.text = "बहार निकले"

        contactCard.setCardBackgroundColor(AppUtils.getThemeColor(activity))
        trialCard.setCardBackgroundColor(AppUtils.getThemeColor(activity))
        headerText.setBackgroundColor(AppUtils.getThemeColor(activity))

        // Both branches set the message text, but only the else branch makes the second card
        // visible.
        if (isExcluded == 0) {
            trialCard.visibility = View.GONE
            messageText.text = "आपका खाता अस्थायी रूप से अक्षम कर दिया गया है। यदि कोई संदेह है, तो प्रतिक्रिया feedback@calendar-app.example पर ईमेल कर हमसे संपर्क करें। (सोमवार - शुक्रवार सुबह 10:00 बजे - शाम 05:00 बजे)"
        } else {
            when (i) {
                1 -> {
                    messageText.text = "आपकी जानकारी 2 दिनों के लिए उपयोगकर्ता के लिए गणना नहीं की जाएगी।"
                }

                2 -> {
                    messageText.text = "आपका फोन नंबर 2 दिनों के लिए उपयोगकर्ता के लिए गणना नहीं किया जाएगा।"
                }

                else -> {
                    // For any i other than 1 or 2 the two buttons are relabelled yes and no,
                    // turning the dialog into a question.
                    messageText.text = "क्या उपयोगकर्ता को आपकी जानकारी दिखाना चाहते हैं?"
                    actionText.text = "हां"
                    closeBtn.text = "नहीं"
                }
            }
            trialCard.visibility = View.VISIBLE
        }

        messageText.gravity = Gravity.CENTER
        // This listener is attached for every variant, including the disabled-account notice
        // reached from the edit, phone, upgrade and payment handlers, so closing any of them
        // inverts autoSwitch.
        closeBtn.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                statusDialog.dismiss()
                val autoSwitch = this@ProfileFragment.autoSwitch!!
                autoSwitch.setChecked(!autoSwitch.isChecked())
            }
        })
        statusDialog.show()
    }

    /**
     * Shows the loader, stores it in fetchLoader and starts one DataFetchThread whose reply
     * returns through a new ResultHandler. Looper.myLooper()!! requires a calling thread that has
     * a looper, as click handlers on the main thread do.
     */
    fun fetchData(vararg data: String) {
        val loaderDialog: Dialog = AppUtils.showLoadingDialog(activity, "लोड हो रहा है कृपया प्रतीक्षा करें", false)!!
        loaderDialog.show()
        fetchLoader = loaderDialog
        val handler: Handler = ResultHandler(Looper.myLooper()!!)
        DataFetchThread(data, handler).start()
    }

    /**
     * Runs on every return to the screen, so the profile is fetched again each time; offline it
     * only swaps the visible layouts and starts no request.
     */
    override fun onResume() {
        super.onResume()
        if (AppUtils.isOnline(requireActivity())) {
            loadingLayout!!.setVisibility(View.GONE)
            contentScroll!!.setVisibility(View.VISIBLE)
            accountSection!!.setVisibility(View.VISIBLE)
            val data = arrayOf<String?>("", "")
            // Both values are sent as text: the per-type user id first, then the type itself.
            data[0] = "" + apiHelper!!.getString(requireActivity(), "progithar_reg_userid" + apiHelper!!.getString(requireActivity(), "progithar_type"))
            data[1] = "" + apiHelper!!.getString(requireActivity(), "progithar_type")
            // Unlike fetchData, this loader is not kept in fetchLoader; it goes straight to
            // ProfileHandler, which also gets case number 1, as does ProfileFetchThread.
            val loaderDialog: Dialog =
                AppUtils.showLoadingDialog(activity, "लोड हो रहा है कृपया प्रतीक्षा करें", false)!!
            loaderDialog.show()
            val handler: Handler = ProfileHandler(this@ProfileFragment, loaderDialog, Looper.myLooper()!!, 1)
            ProfileFetchThread(data, handler, 1).start()
        } else {
            loadingLayout!!.setVisibility(View.VISIBLE)
            contentScroll!!.setVisibility(View.GONE)
            accountSection!!.setVisibility(View.GONE)
        }
    }

    /**
     * Every reply is forwarded as MessageRunnable case 2 on the UI thread. The reply is dropped if
     * the fragment has been detached before it arrives.
     */
    inner class ResultHandler(looper: Looper) : Handler(looper) {
        override fun handleMessage(msg: Message) {
            val runnable = MessageRunnable(msg, this@ProfileFragment, 2)
            // fetchLoader is cleared before the attach check, so even a reply that is dropped
            // leaves the field null.
            val loader = fetchLoader
            fetchLoader = null
            val activity = this@ProfileFragment.activity ?: return
            loader?.dismiss()
            // runOnUiThread runs the runnable immediately when already on the main thread, which
            // is the case when this handler was built on the main looper.
            activity.runOnUiThread(runnable)
        }
    }

    /**
     * Sends one POST with action set to dnd, dnd_value set to args[0] and userid set to args[1],
     * then posts the response as Message.obj. At least two arguments are needed, or reading
     * args[1] throws on this worker thread. Example: fetchData("2", "42") sends dnd_value 2 and
     * userid 42.
     */
    internal class DataFetchThread(private val args: Array<out String>, private val handler: Handler) : Thread() {
        override fun run() {
            val client = ApiClient()
            val parameters: MutableList<HashMap<String?, String?>?> = ArrayList<HashMap<String?, String?>?>()
            val paramMap = hashMapOf<String?, String?>("action" to "dnd")
            paramMap.put("dnd_value", args[0])
            paramMap.put("userid", "" + args[1])
            parameters.add(paramMap)
            val response = ApiClient.post("https://www.calendar-app.example/hindicalendar/services/api/data.php", parameters)
            val ms = Message()
            // No success check is made here; ResultHandler forwards whatever object ApiClient.post
            // returned.
            ms.obj = response
            handler.sendMessage(ms)
        }
    }

    companion object {
        // True when sdate is on or after the day 15 days before date.
        @JvmStatic
        fun checkEndDate(date: String, sdate: String): Boolean {
            // Both inputs and the shifted date go through this one format, so all three compare as
            // dates at midnight.
            val format: DateFormat = SimpleDateFormat("yyyy-MM-dd")
            println("check_end_date : " + date)
            val instance = Calendar.getInstance()
            var result = false
            try {
                val date1 = format.parse(date)
                val date2 = format.parse(sdate)
                println("check_end_date : " + sdate)
                instance.time = date1
                // Calendar handles month and year rollover. For example, an end date on the 10th
                // of a month moves to the 25th of the previous month, or into the previous year
                // when that month is January.
                instance.add(Calendar.DATE, -15)
                // The shifted day is rebuilt as text from year, month and day and parsed again;
                // MONTH is zero-based, hence the + 1.
                val s1 = AppUtils.formatDatePart("" + instance.get(Calendar.YEAR)) + "-" + AppUtils.formatDatePart("" + (instance.get(Calendar.MONTH) + 1)) + "-" + AppUtils.formatDatePart("" + instance.get(Calendar.DATE))
                val date3 = format.parse(s1)
                println("check_end_date : " + s1)
                println("check_end_date : " + date2.compareTo(date3))
                // Because the test is >= 0, the boundary day counts: an sdate exactly 15 days
                // before date returns true, and one day earlier returns false.
                if (date2.compareTo(date3) >= 0) {
                    println("check_end_date : if")
                    result = true
                } else {
                    println("check_end_date : else")
                }
            } catch (e1: ParseException) {
                e1.printStackTrace()
                println("check_end_date : " + e1)
            }
            return result
        }
    }
}
