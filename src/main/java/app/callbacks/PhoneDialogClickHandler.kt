package app.callbacks

import android.app.Dialog
import android.os.Handler
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatTextView
import app.db.AppUtils
import com.brinoria.homam_services.activity.Homam_EditDetails
import com.brinoria.homam_services.activity.Homam_SecondUser_Details
import qualetec.lanvomex.horoscope.calendar.activity.Noti_Search1
import util.EditTextUtil
import qualetec.lanvomex.horoscope.calendar.R

/**
 * Click listener whose constructors capture the objects one branch of onClick needs, with the
 * branch picked by value.
 */
class PhoneDialogClickHandler : View.OnClickListener {

    // Selects which of the captured callbacks onClick runs
    val value: Int
    /**
     * Holds a dialog or an adapter, depending on the constructor; onClick casts it back to the
     * type that value implies.
     */
    val target: Any
    /**
     * Row index into the adapter's list or the family list; the notification-search constructor
     * fixes it at 0.
     */
    val position: Int
    /**
     * Holds a dialog, adapter, fragment, activity or row id string, depending on the constructor.
     */
    val owner: Any
    /**
     * Holds the phone TextView, the search activity or the family list, depending on the
     * constructor.
     */
    val subject: Any

    /**
     * Sets value 1 for the confirm button that branch 0 wires up: the adapter goes in target and
     * the dialog in owner.
     */
    constructor(adapter: UserListFragment.UserAdapter, position: Int, dialog: Dialog, phoneView: TextView) {
        this.value = 1
        this.target = adapter
        this.position = position
        this.owner = dialog
        this.subject = phoneView
    }

    /**
     * Sets value 3 for the confirm button that branch 2 wires up; unlike the value-1 constructor,
     * the adapter goes in owner and the dialog in target.
     */
    constructor(adapter: ProfileFragment2.ProfileAdapter, position: Int, phoneView: TextView, dialog: Dialog) {
        this.value = 3
        this.owner = adapter
        this.position = position
        this.subject = phoneView
        this.target = dialog
    }

    /**
     * The caller picks value, and only 0 or 2 match this layout. 0 expects a UserListFragment with
     * its UserAdapter, and 2 expects a ProfileFragment2 with its ProfileAdapter.
     */
    constructor(phoneView: TextView, fragment: androidx.fragment.app.Fragment, adapter: BaseAdapter, position: Int, value: Int) {
        this.value = value
        this.subject = phoneView
        this.owner = fragment
        this.target = adapter
        this.position = position
    }

    /**
     * Sets value 4 with position 0, so branch 4 takes its single-row delete path, matching the row
     * whose id column equals id.
     */
    constructor(search: Noti_Search1, id: String, dialog: Dialog) {
        this.value = 4
        this.position = 0
        this.subject = search
        this.owner = id
        this.target = dialog
    }

    /**
     * The caller picks value. Branch 5 expects a Homam_EditDetails activity, and any value with no
     * branch of its own falls to else and expects Homam_SecondUser_Details. Values 0 to 4 would
     * cast these fields to other types and throw ClassCastException.
     */
    constructor(list: ArrayList<*>, position: Int, activity: AppCompatActivity, dialog: Dialog, value: Int) {
        this.value = value
        this.subject = list
        this.position = position
        this.owner = activity
        this.target = dialog
    }

    /**
     * Each branch casts the untyped fields back to what its constructor stored, so a value that
     * does not fit the constructor used fails with ClassCastException at click time.
     */
    override fun onClick(v: View) {

        when (value) {
            0 -> {
                    val fragment = owner as UserListFragment
                    val adapter = target as UserListFragment.UserAdapter
                    val phoneView = subject as TextView

                    // Shows the confirmation dialog only while the label still reads the
                    // placeholder text; any other label makes this click do nothing.
                    if (phoneView.getText().toString().equals("Show phone number")) {

                        // Built on the fragment's activity with a translucent full-screen theme,
                        // then stretched to MATCH_PARENT in both directions. The !! throws if the
                        // dialog has no window.
                        val dialogM = Dialog(fragment.requireActivity(), android.R.style.Theme_Translucent_NoTitleBar_Fullscreen)
                        dialogM.setContentView(R.layout.nodate_dia)
                        dialogM.getWindow()!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                        val btn_yes = dialogM.findViewById<View>(R.id.btnSet) as Button
                        val btn_no = dialogM.findViewById<View>(R.id.btnok) as Button
                        val txt_title = dialogM.findViewById<View>(R.id.head_txt1) as AppCompatTextView
                        val title = dialogM.findViewById<View>(R.id.head_txt) as AppCompatTextView

                        val message = dialogM.findViewById<View>(R.id.feedback_text) as AppCompatTextView

                        btn_yes.setText("हां")
                        btn_no.setText("नहीं")
                        txt_title.setText("Privacy notice")

                        // Hides the plain heading and shows the tinted title view in its place.
                        title.setVisibility(View.GONE)
                        txt_title.setVisibility(View.VISIBLE)

                        // The notice text depends on the row's type field, checked as "1" through
                        // "4" in order. Any other type leaves the message as the layout sets it.
                        if (EditTextUtil.hasValue("type", "1", adapter.item[position]))
                            message.setText("मैं इसके द्वारा वादा करता हूं कि मैं इस फोन नंबर का उपयोग सिर्फ ज्योतिष के बारे में जानकारी प्राप्त करने के लिए कर रहा हूँ। मैं किसी भी अवांछित उद्देश्यों के लिए इसका उपयोग नहीं करूंगा।")
                        else if (EditTextUtil.hasValue("type", "2", adapter.item[position]))
                            message.setText("मैं इसके द्वारा वादा करता हूं कि मैं इस फोन नंबर का उपयोग सिर्फ पूजा के लिए जानकारी प्राप्त करने के लिए कर रहा हूँ। मैं किसी भी अवांछित उद्देश्यों के लिए इसका उपयोग नहीं करूंगा।")
                        else if (EditTextUtil.hasValue("type", "3", adapter.item[position]))
                            message.setText("मैं इसके द्वारा वादा करता हूं कि मैं इस फोन नंबर का उपयोग सिर्फ वास्तु के बारे में जानकारी प्राप्त करने के लिए कर रहा हूँ। मैं किसी भी अवांछित उद्देश्यों के लिए इसका उपयोग नहीं करूंगा।")
                        else if (EditTextUtil.hasValue("type", "4", adapter.item[position]))
                            message.setText("मैं इसके द्वारा वादा करता हूं कि मैं इस फोन नंबर का उपयोग सिर्फ अंक ज्योतिष के जानकारी प्राप्त करने के लिए कर रहा हूँ। मैं किसी भी अवांछित उद्देश्यों के लिए इसका उपयोग नहीं करूंगा।")


                        // The buttons and the title are tinted with the color from
                        // AppUtils.themeColor for the fragment's activity.
                        btn_yes.setBackgroundColor(AppUtils.themeColor(fragment.getActivity()))
                        btn_no.setBackgroundColor(AppUtils.themeColor(fragment.getActivity()))
                        txt_title.setBackgroundColor(AppUtils.themeColor(fragment.getActivity()))

                        // The confirm button gets a value-1 handler sharing this row and label,
                        // and that handler closes dialogM itself. The other button gets
                        // DismissClickListener with dialogM and 0.
                        btn_yes.setOnClickListener(PhoneDialogClickHandler(adapter, position, dialogM, phoneView))
                        btn_no.setOnClickListener(DismissClickListener(dialogM, 0))
                        dialogM.show()

                    }

                }
            1 -> {
                    val adapter = target as UserListFragment.UserAdapter
                    val dialog = owner as Dialog

                    // Reveals the number only when the row's mobileno is not the masked
                    // placeholder. Otherwise the dialog just closes.
                    if (!EditTextUtil.hasValue("mobileno", "+91XXXXXXXXXX", adapter.item[position])) {

                        // Runs ShareActionRunnable 500 ms later on a Handler tied to the current
                        // thread's Looper. The dialog below is dismissed at once, before the
                        // runnable runs.
                        Handler().postDelayed(ShareActionRunnable(subject as TextView, adapter, position), 500L)

                    }
                    dialog.dismiss()

                }
            2 -> {
                    val fragment = owner as ProfileFragment2
                    val adapter = target as ProfileFragment2.ProfileAdapter
                    val phoneView = subject as TextView

                    // Mirrors branch 0 for ProfileFragment2, reading adapter.profiles instead of
                    // adapter.item.
                    if (phoneView.getText().toString().equals("Show phone number")) {
                        val dialogM = Dialog(fragment.requireActivity(), android.R.style.Theme_Translucent_NoTitleBar_Fullscreen)
                        dialogM.setContentView(R.layout.nodate_dia)
                        dialogM.getWindow()!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                        val btn_yes = dialogM.findViewById<View>(R.id.btnSet) as Button
                        val btn_no = dialogM.findViewById<View>(R.id.btnok) as Button
                        val txt_title = dialogM.findViewById<View>(R.id.head_txt1) as AppCompatTextView
                        val title = dialogM.findViewById<View>(R.id.head_txt) as AppCompatTextView

                        val message = dialogM.findViewById<View>(R.id.feedback_text) as AppCompatTextView

                        btn_yes.setText("हां")
                        btn_no.setText("नहीं")
                        txt_title.setText("Privacy notice")

                        title.setVisibility(View.GONE)
                        txt_title.setVisibility(View.VISIBLE)
                        if (EditTextUtil.hasValue("type", "1", adapter.profiles[position]))
                            message.setText("मैं इसके द्वारा वादा करता हूं कि मैं इस फोन नंबर का उपयोग सिर्फ ज्योतिष के बारे में जानकारी प्राप्त करने के लिए कर रहा हूँ। मैं किसी भी अवांछित उद्देश्यों के लिए इसका उपयोग नहीं करूंगा।")
                        else if (EditTextUtil.hasValue("type", "2", adapter.profiles[position]))
                            message.setText("मैं इसके द्वारा वादा करता हूं कि मैं इस फोन नंबर का उपयोग सिर्फ पूजा के लिए जानकारी प्राप्त करने के लिए कर रहा हूँ। मैं किसी भी अवांछित उद्देश्यों के लिए इसका उपयोग नहीं करूंगा।")
                        else if (EditTextUtil.hasValue("type", "3", adapter.profiles[position]))
                            message.setText("मैं इसके द्वारा वादा करता हूं कि मैं इस फोन नंबर का उपयोग सिर्फ वास्तु के बारे में जानकारी प्राप्त करने के लिए कर रहा हूँ। मैं किसी भी अवांछित उद्देश्यों के लिए इसका उपयोग नहीं करूंगा।")
                        else if (EditTextUtil.hasValue("type", "4", adapter.profiles[position]))
                            message.setText("मैं इसके द्वारा वादा करता हूं कि मैं इस फोन नंबर का उपयोग सिर्फ अंक ज्योतिष के जानकारी प्राप्त करने के लिए कर रहा हूँ। मैं किसी भी अवांछित उद्देश्यों के लिए इसका उपयोग नहीं करूंगा।")

                        btn_yes.setBackgroundColor(AppUtils.themeColor(fragment.getActivity()))
                        btn_no.setBackgroundColor(AppUtils.themeColor(fragment.getActivity()))
                        txt_title.setBackgroundColor(AppUtils.themeColor(fragment.getActivity()))

                        // Wires a value-3 handler, which takes the adapter first and the TextView
                        // before the dialog, and passes 1 rather than 0 to DismissClickListener.
                        btn_yes.setOnClickListener(PhoneDialogClickHandler(adapter, position, phoneView, dialogM))
                        btn_no.setOnClickListener(DismissClickListener(dialogM, 1))
                        dialogM.show()

                    }

                }
            3 -> {
                    val adapter = owner as ProfileFragment2.ProfileAdapter
                    val dialog = target as Dialog
                    val phoneView = subject as TextView

                    // Same masked-number check as branch 1, but the number is written straight
                    // into the label with no delay.
                    if (!EditTextUtil.hasValue("mobileno", "+91XXXXXXXXXX", adapter.profiles[position])) {

                        // String concatenation turns a missing key into the text "null", not an
                        // empty label. For example, a row with no mobileno shows "null".
                        phoneView.setText("" + adapter.profiles[position]["mobileno"])

                    }
                    dialog.dismiss()

                }
            4 -> {

                    val HomamService = subject as Noti_Search1
                    val saved = owner as String
                    val dialog = target as Dialog

                    // Position 0 deletes only the saved row with this id, passed as a bound
                    // argument. Any other position empties the whole table through the database
                    // handle rather than savedDatabase.
                    if (position == 0) {
                        HomamService.savedDatabase!!.execSQL("delete from notify_saved where id = ?", arrayOf<Any>(saved))
                    } else {

                        HomamService.database!!.execSQL("delete from notify_saved ")
                    }

                    // Puts the query back into the search box and moves the cursor to the end. For
                    // example, "abc" gives selection 3.
                    HomamService.searchField!!.setText(HomamService.query)
                    HomamService.searchField!!.setSelection(HomamService.searchField!!.getText()!!.length)

                    // Marks the results as changed after the delete, then closes the dialog.
                    HomamService.resultChanged = true
                    dialog.dismiss()

                }
            5 -> {

                    // Despite its name, this holds the Homam_EditDetails activity, not a view.
                    val phoneView = (owner as Homam_EditDetails)
                    val dir = target as Dialog
                    // An unchecked cast: the list's element type is not verified here, only when
                    // elements are read.
                    val savedItem = subject as ArrayList<HashMap<String, String>>

                    // Removal, and whatever happens to the dialog, is left to this static helper,
                    // which also receives the clicked view.
                    Homam_EditDetails.removeFamilyItem(savedItem, position, phoneView, dir, v)

                }
            else -> {

                    // Catch-all branch: any value other than 0 to 5 expects a
                    // Homam_SecondUser_Details activity in owner.
                    val phoneView = (owner as Homam_SecondUser_Details)
                    val dir = target as Dialog
                    val savedItem = subject as ArrayList<HashMap<String, String>>

                    // Hands the list, row index, activity, dialog and clicked view to the static
                    // removal helper.
                    Homam_SecondUser_Details.removeFamilyMember(savedItem, position, phoneView, dir, v)

                }
        }
    }

}
