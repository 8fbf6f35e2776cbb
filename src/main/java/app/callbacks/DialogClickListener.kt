/*
 * Handles the confirm button of two dialogs, chosen by which constructor built the listener. The
 * registration constructor sets mode 0 and stores the activity, progithar, gender and experience
 * values. The review constructor sets mode 1 and stores the edit text, activity, rating and review
 * field. onClick casts the shared fields back to the types its mode stored, so each field's
 * meaning depends on mode and must match the constructor that set it.
 */
package app.callbacks

import android.app.Dialog
import android.content.Context
import android.os.Looper
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.widget.AppCompatEditText
import app.db.AppUtils
import util.EditTextUtil
import qualetec.lanvomex.horoscope.calendar.activity.MainActivityOld
import qualetec.lanvomex.horoscope.calendar.activity.ReviewResultHandler
import qualetec.lanvomex.horoscope.calendar.activity.ReviewSubmitThread
import qualetec.lanvomex.horoscope.calendar.progithar.Main_Reg2

class DialogClickListener : View.OnClickListener {
    /**
     * 0 means registration and 1 means review; onClick treats any value other than 0 as review.
     */
    val mode:Int
    /**
     * Typed as KeyEvent.Callback so it can hold either the Main_Reg2 activity or the review
     * AppCompatEditText, since both implement that interface.
     */
    val target:KeyEvent.Callback
    val extra:Any
    val dialog: Dialog
    val text:String
    val extraView:Any

    constructor(editContent: AppCompatEditText,
                activity1: MainActivityOld,
                dialog: Dialog,
                rating: String,
                review: AppCompatEditText
    ){
      mode = 1
        target = editContent
        extra = activity1
        this.dialog = dialog
        text = rating
        extraView = review
    }

    constructor(activity: Main_Reg2,
                progithar: String,
                gender: String,
                experience: String,
                dialog: Dialog
    ){
        mode = 0
        target = activity
        text = progithar
        extra = gender
        extraView = experience
        this.dialog = dialog
    }

    override fun onClick(v: View) {
        val  editContent:KeyEvent.Callback
        val  dialog:Dialog
        val  activity1:Any
        val  progithar:String
        val  review:Any
        val  rating:String
        val  gender:String
        val  experience:String
        var  strLen:Int
        var  tempChar:Char
        var  firstNonSpace:Int
        var  lengthTrimmed:Int
        var  flag:Boolean

        when (mode){
            0 -> {

                editContent = target
                progithar = text
                gender = extra as String
                experience = extraView as String
                dialog = this.dialog
                val editContentA = editContent as Main_Reg2
                // Collects the form in the fixed order submitRegistration receives. The order is:
                // phone, stored progithar_type, progithar, name, address, gender, district and
                // taluk tags, experience, education, experience text, other details, email, the
                // three link fields, then place. The !! calls throw if the stored type,
                // districtInput or talukInput is null.
                editContentA.submitRegistration(*arrayOf(
                    EditTextUtil.getEditTextValue(editContentA.phoneInput)
                    , editContentA.prefs.getString(editContentA, "progithar_type")!!
                    , progithar, EditTextUtil.getEditTextValue(editContentA.nameInput)
                    , EditTextUtil.getEditTextValue(editContentA.addressInput), gender
                    , editContentA.districtInput!!.tag.toString(), editContentA.talukInput!!.tag.toString()
                    , experience, EditTextUtil.getEditTextValue(editContentA.educationInput)
                    , EditTextUtil.getEditTextValue(editContentA.experienceInput)
                    , EditTextUtil.getEditTextValue(editContentA.otherDetailsInput)
                    , EditTextUtil.getEditTextValue(editContentA.emailInput)
                    , EditTextUtil.getEditTextValue(editContentA.fbLinksInput)
                    , EditTextUtil.getEditTextValue(editContentA.youtubeLinksInput)
                    , EditTextUtil.getEditTextValue(editContentA.webLinksInput)
                    , EditTextUtil.getEditTextValue(editContentA.placeInput)
                ))
                // The dialog closes only after submitRegistration returns.
                dialog.dismiss()
            }
            else -> {
                activity1 = extra
                rating = text
                editContent = target
                review = extraView
                dialog = this.dialog
                val activityM = activity1 as MainActivityOld
                val editText = editContent as AppCompatEditText
                val content = editText.text.toString()
                // trims characters up to ' ' from both ends of the entered text
                strLen = content.length - 1
                firstNonSpace = 0
                flag = false
                // For "  ab " the front index stops at 2 on 'a', then the end index drops from 4
                // to 3 on 'b', giving "ab" of length 2. Empty or all-blank text ends with a length
                // of 0.
                w@while (firstNonSpace <= strLen) {
                    tempChar = content[if (flag == false) firstNonSpace else strLen]
                    val whitespace: Boolean = tempChar <= ' '
                    when {
                        flag == false -> when {
                            whitespace == false -> flag = true
                            else -> ++firstNonSpace
                        }
                        else -> when {
                            whitespace == false -> break@w
                            else -> --strLen
                        }
                    }
                }
                lengthTrimmed = content.subSequence(firstNonSpace, strLen + 1).toString().length

                // Blank text shows a prompt and leaves the dialog open.
                when (lengthTrimmed) {
                    0 -> AppUtils.showMessage(
                        activityM,"अपने विचारों को लिखें")
                    else -> {
                        val inputManager = activityM.getSystemService(Context.INPUT_METHOD_SERVICE)
                        (inputManager as InputMethodManager).hideSoftInputFromWindow(
                            editText.windowToken,
                            0
                        )
                        // The submit thread gets a ReviewResultHandler on the calling thread's
                        // looper, which is the UI thread for a click. The thanks message and
                        // dismiss happen at once, without waiting for the thread's result. When
                        // offline, the dialog stays open and shows a message.
                        if (AppUtils.isOnline(activityM)) {
                            (ReviewSubmitThread (
                                    editText
                                    , rating
                                    , activityM
                                    , review as AppCompatEditText
                                    , ReviewResultHandler(activityM, Looper.myLooper()!!)
                                )).start()
                            AppUtils.showMessage(activityM, "टिप्पणी भेजा के लिए, धन्यवाद")
                            dialog.dismiss()
                        } else {
                            AppUtils.showMessage(activityM, "कृपया अंतरजाल से जोड़ना करें ")
                        }
                    }
                }
            }
        }
    }

}
