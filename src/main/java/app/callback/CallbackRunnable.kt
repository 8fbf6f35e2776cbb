/*
 * Runs one of several follow-up actions on the screen, chosen by the integer kind, after each cast
 * target and arg to the objects that kind expects. Most kinds take a finished response carried in
 * a Message or a String array. They parse it as JSON or plain text, dismiss the shared
 * AppUtils.progressDialog, then fill a list and open a picker, store registration values in prefs,
 * or route to another activity. The other kinds render a layout to a JPEG and share it, start an
 * animation, update speed-test buttons, or refresh the notification view. It is a Runnable, so
 * callers can hand it to runOnUiThread or a Handler; casts that don't fit the kind throw
 * ClassCastException, and a kind with no branch, such as 5, does nothing.
 */
package app.callback

import app.callbacks.CityItem
import app.callbacks.OtpToastTask
import app.callbacks.CallbackRouter
import app.db.AppUtils
import app.items.TextRecord
import app.calendar.ui.MainActivityTask2
import androidx.browser.helper.NetworkUtils
import app.search.dialog.SearchDialog
import app.slider.animation.SliderAnimations
import app.slider.indicator.IndicatorAnimationType
import app.tasks.DispatchRunnable
import adapter.ImageSliderAdapter
import com.brinoria.diya_library.activity.DiyaLibLauncherActivity
import com.brinoria.diya_library.support.DiyaLibSharedPreference
import com.brinoria.diya_library.support.DiyaLibUtils
import qualetec.lanvomex.horoscope.calendar.R
import qualetec.lanvomex.horoscope.calendar.activity.MainActivity
import qualetec.lanvomex.horoscope.calendar.activity.MainActivityOld
import qualetec.lanvomex.horoscope.calendar.activity.notiview_Activity
import qualetec.lanvomex.horoscope.calendar.custom_views.autoimageslider.SliderView
import qualetec.lanvomex.horoscope.calendar.progithar.Filter_progi
import qualetec.lanvomex.horoscope.calendar.progithar.Main_Reg2
import qualetec.lanvomex.horoscope.calendar.progithar.Main_otpcheck
import qualetec.lanvomex.horoscope.calendar.progithar.num_reg
import qualetec.lanvomex.horoscope.calendar.smart_tools.age.age_diff
import qualetec.lanvomex.horoscope.calendar.smart_tools.audio_play.audio_play
import qualetec.lanvomex.horoscope.calendar.smart_tools.internetspeed.Internet_Mainactivity
import brinoria.pdf.store.library.WebDetailsSingle
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Typeface
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.os.StrictMode
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import java.io.File
import java.io.FileOutputStream
import java.util.Random
import java.util.concurrent.Callable
import java.util.regex.Pattern
import kotlin.math.max

/**
 * The roles of target and arg depend on kind and are not fixed: kind 1 expects the Message in arg,
 * while kinds 3, 4 and 16 expect it in target.
 */
class CallbackRunnable(val target: Any?, val arg: Any?, val kind: Int) : Runnable {
    override fun run() {
        // Used only by kind 17, with a ProgressDialog in target and a notiview_Activity in arg. It
        // renders the message as HTML, shows the fab, and sets the fab's text icon by whether this
        // title and message pair is already saved.
        fun updateNotifyView() {
            val dialog = target as ProgressDialog
            val activity = arg as notiview_Activity
            println ("onPostExecute")
            try {
                // Any failure while dismissing is swallowed, so a dialog that is already gone does
                // not stop the view from updating.
                dialog!!.dismiss()
            } catch (e: Exception) {
            }
            // With a null message nothing is rendered and the fab is neither shown nor relabelled.
            if (activity!!.message != null) {
                // cssStyle goes into the head and message into the body unescaped, so markup
                // inside the message is rendered rather than shown as text.
                var add_text1 = ("<!DOCTYPE html> <html><head>" + activity!!.cssStyle
                        + " </head> <body ><br>" + activity!!.message
                        + "<br><br></body></html>")
                // With an empty base URL, relative links inside the message do not resolve against
                // any site.
                activity!!.webView!!.loadDataWithBaseURL("", add_text1, "text/html", "utf-8", null)
                val saveButton = activity!!.fab
                saveButton!!.show()
                var c: Cursor? = null
                try {
                    val database = activity!!.database as SQLiteDatabase
                    // Bound arguments keep quotes in the title or message from breaking the query
                    c = database.rawQuery(
                        "select * from notify_saved where  title = ? and message = ?",
                        arrayOf("" + activity!!.title, "" + activity!!.message)
                    )
                    // A count of zero means no notify_saved row has this exact title and message,
                    // so the icon gets the first label; one or more matches give the second label.
                    if (c!!.count == 0) {
                        val saveIcon = activity!!.fab as ImageView
                        saveIcon.setImageBitmap(notiview_Activity.createTextBitmap("सेव करें", activity!!.getResources().getDimension(R.dimen.iconfontUtils)))
                    } else {
                        val saveIcon = activity!!.fab as ImageView
                        saveIcon.setImageBitmap(notiview_Activity.createTextBitmap("मिटाए", activity!!.getResources().getDimension(R.dimen.iconfontUtils)))
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                } finally {
                    // The finally block closes the cursor whether the query or the icon update
                    // threw; c stays null if rawQuery itself failed.
                    c?.close()
                }
            }
        }

        when (kind){
            1 -> {
                // Kind 1 expects a Filter_progi in target and, in arg, a Message whose obj text is
                // a JSON array.
                val mFilter = target as Filter_progi
                val districtList = mFilter!!.districtList
                val inputMessage = arg as Message

                println("onPostExecute")
                try {
                    // The list is cleared first so new results replace old ones; if parsing fails
                    // partway, the items read before the failure stay in the list.
                    districtList.clear()
                    val str = inputMessage.obj.toString()

                    val jsonArr = JSONArray(str)
                    // Each element needs string fields district_id, district_name and city;
                    // [{"district_id":"5","district_name":"A","city":"B"}] adds one
                    // CityItem("5","A","B").
                    for (i in 0..<jsonArr.length()) {
                        val jsonObj = jsonArr.getJSONObject(i)
                        val id = jsonObj.getString("district_id")
                        val name = jsonObj.getString("district_name")
                        val city = jsonObj.getString("city")
                        districtList.add(CityItem(id, name, city))
                    }
                } catch (e: JSONException) {
                    e.printStackTrace()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                try {
                    // The shared dialog is dismissed whether or not parsing succeeded; a null
                    // dialog throws here and is only logged.
                    AppUtils.progressDialog!!.dismiss()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                // listType 0 opens a SearchDialog over the list, with a CallbackRouter tagged 0
                // handling the pick; any other listType uses showCityDialog. Either way, an empty
                // list opens nothing.
                if (mFilter.listType == 0) {
                    if (districtList.size != 0) {
                        val items = mFilter.districtList
                        if (!items.isEmpty()) {
                            val callback = CallbackRouter(mFilter, 0)
                            SearchDialog(
                                mFilter,
                                "राज्य का चयन करें",
                                "राज्य की खोज करने के लिए",
                                items,
                                callback
                            ).show()
                        }
                    }
                } else if (districtList.size != 0) {
                    mFilter.showCityDialog()
                }
            }

            2 -> {
                // Kind 2 parses the same JSON shape as kind 1, but into the stateList of a
                // Main_Reg2.
                val mRegistrationActivity = target as Main_Reg2
                val districtList = mRegistrationActivity!!.stateList
                val inputMessage = arg as Message

                println("onPostExecute")
                try {
                    districtList.clear()
                    val str = inputMessage.obj.toString()

                    val jsonArr = JSONArray(str)
                    for (i in 0..<jsonArr.length()) {
                        val jsonObj = jsonArr.getJSONObject(i)
                        val id = jsonObj.getString("district_id")
                        val name = jsonObj.getString("district_name")
                        val city = jsonObj.getString("city")
                        districtList.add(CityItem(id, name, city))
                    }
                } catch (e: JSONException) {
                    e.printStackTrace()
                    println("response : $e")
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                try {
                    AppUtils.progressDialog!!.dismiss()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                if(!districtList.isEmpty()){
                    // pendingIndex 0 opens the state picker and any other value opens the district
                    // picker; both need the list to be non-empty.
                    if (mRegistrationActivity!!.pendingIndex == 0) {
                        mRegistrationActivity!!.showStatePicker()
                    } else {
                        mRegistrationActivity!!.showDistrictPicker()
                    }
                }
            }

            3 -> {
                // Unlike kind 1, kind 3 takes the Message from target and the Main_otpcheck from
                // arg.
                val inputMessage = target as Message
                val mRegistrationActivity = arg as Main_otpcheck
                println("onPostExecute")
                try {
                    AppUtils.progressDialog!!.dismiss()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                try {
                    if (inputMessage.obj.toString() != null) {
                        var st_msg = inputMessage.obj.toString()
                        // Every double quote is stripped before matching, so a reply such as
                        // {"status":"changed"} becomes {status:changed} and takes the success
                        // path.
                        var str_replace_String = Pattern.compile("\"")
                        val str_second = str_replace_String.matcher(st_msg).replaceAll("")
                        if (str_second.contains("status:changed")) {
                            // Success queues DispatchRunnable with 4, and any other reply queues
                            // OtpToastTask with 2. Both paths finish the activity straight after
                            // queuing, so the queued task runs while the activity is closing.
                            mRegistrationActivity!!.runOnUiThread(
                                DispatchRunnable(mRegistrationActivity, 4)
                            )

                            mRegistrationActivity!!.finish()
                        } else {
                            mRegistrationActivity.runOnUiThread(
                                OtpToastTask(mRegistrationActivity, 2)
                            )
                            mRegistrationActivity!!.finish()
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            4 -> {
                // Kind 4 expects a JSON array whose first object carries string fields status, otp
                // and userid, plus a num_reg whose phoneInput holds the number entered.
                val inputMessage = target as Message
                val mRegistrationActivity = arg as num_reg
                println("onPostExecute")
                try {
                    AppUtils.progressDialog!!.dismiss()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                try {
                    if (inputMessage.obj.toString() != null) {
                        try {
                            val str = inputMessage.obj.toString()

                            val jsonArr = JSONArray(str)
                            println("Update===" + inputMessage.obj)
                            val jsonObj = jsonArr.getJSONObject(0)
                            with(mRegistrationActivity) {
                                // Each key is a fixed prefix plus the stored progithar_type value,
                                // so a type of "1" writes progithar_reg_status1; each type keeps
                                // its own registration values.
                                prefs!!.setString(
                                    mRegistrationActivity, "progithar_reg_status" + prefs!!.getString(
                                        mRegistrationActivity, "progithar_type"
                                    ),
                                    jsonObj.getString("status")
                                )
                                prefs!!.setString(
                                    mRegistrationActivity,
                                    "progithar_reg_phone" + prefs!!.getString(
                                        mRegistrationActivity, "progithar_type"
                                    ),
                                    "" + phoneInput!!.getText()
                                )
                                prefs!!.setString(
                                    mRegistrationActivity,
                                    "progithar_reg_otp" + prefs!!.getString(
                                        mRegistrationActivity, "progithar_type"
                                    ),
                                    jsonObj.getString("otp")
                                )
                                prefs!!.setString(
                                    mRegistrationActivity,
                                    "progithar_reg_userid" + prefs!!.getString(
                                        mRegistrationActivity, "progithar_type"
                                    ),
                                    jsonObj.getString("userid")
                                )

                                // finish() only marks num_reg to close, so startActivity after it
                                // still opens Main_otpcheck, which then reads these prefs.
                                var intent =
                                    Intent(mRegistrationActivity, Main_otpcheck::class.java)
                                finish()
                                startActivity(intent)

                            }
                        } catch (e: JSONException) {
                            // A reply that is not an array, is empty or lacks a field shows "Try
                            // again..."; keys already written before the failing field stay
                            // stored.
                            e.printStackTrace()
                            AppUtils.showToast(mRegistrationActivity, "Try again...")
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            6 -> {
                // Kind 6 draws the LinearLayout at its current size into an ARGB_8888 bitmap, so
                // the layout must already be measured with non-zero width and height, which
                // createBitmap requires.
                val mRegistrationActivity = arg as age_diff
                val llmain = target as LinearLayout

                val bitmap = Bitmap.createBitmap(
                    llmain!!.getWidth(),
                    llmain!!.getHeight(),
                    Bitmap.Config.ARGB_8888
                )
                val c = Canvas(bitmap)
                llmain!!.draw(c)
                val targetFile = File(
                    Environment.getExternalStorageDirectory()
                        .toString() + "/Acme/Hindi Calendar"
                )
                // The folder is created under the external storage root if missing; the file name
                // is fixed, so deleting any old file means each share overwrites the last image.
                targetFile.mkdirs()
                val mFile = File(
                    targetFile,
                    "Image-qualetec.lanvomex.horoscope.calendar.tools.age.jpg"
                )
                if (mFile!!.exists()) {
                    mFile!!.delete()
                }
                try {
                    // use closes the stream even if compress throws; JPEG quality is 90 on a 0 to
                    // 100 scale.
                    FileOutputStream(mFile).use { fos ->
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 90, fos)
                        fos.flush()
                    }
                    if (mFile!!.exists()) {
                        // The share intent sends the file as a file Uri in EXTRA_STREAM, with a
                        // fixed subject and text, through a chooser titled "Share".
                        val uri1 = Uri.fromFile(mFile)
                        val intent = Intent()
                        intent!!.setAction(Intent.ACTION_SEND)
                        intent!!.setType("image/*")
                        intent!!.putExtra(Intent.EXTRA_STREAM, uri1)
                        intent!!.putExtra(
                            Intent.EXTRA_SUBJECT,
                            "एक्मे कैलेंडर"
                        )
                        intent!!.putExtra(
                            Intent.EXTRA_TEXT, "अपनी उम्र,अपनी आयु और " + "एक्मे कैलेंडर " +
                                    "को मुफ्त में प्राप्त करने के लिए नीचे दिए गए लिंक पर क्लिक करें।" +
                                    "\nhttps://link.example/app"
                        )
                        mRegistrationActivity.startActivity(Intent.createChooser(intent, "Share"))
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                // This dismiss sits outside the try, so it runs after the share attempt whether or
                // not writing the file failed.
                AppUtils.progressDialog!!.dismiss()
            }
            7 -> {
                // Kind 7 starts the audio_play screen's animation2 on the ImageView passed in
                // target.
                val mRegistrationActivity = arg as audio_play

                val img_var = target as ImageView
                img_var!!.startAnimation(mRegistrationActivity!!.animation2)
            }

            13 -> {
                // Kind 13 handles a lost connection: it toasts on the captured context, then
                // re-enables the start button and relabels it so the test can be run again.
                val speedTestUi = target as Internet_Mainactivity.SpeedTestUi

                AppUtils.showToast(speedTestUi!!.captured, "No Connection...");

                val start = arg as Button
                start!!.setEnabled(true)
                start.setText("Restart Test")
            }

            14 -> {
                val btn = target as Button
                // Kind 14 reads the third element (index 2) of the list in arg, which therefore
                // needs at least three entries; ["ip", "x", "Delhi"] gives "Host Location: Delhi
                // ".
                val ipHostAddress = arg as List<*>
                val hostText = String.format("Host Location: %s ", ipHostAddress[2])

                btn!!.setText(hostText)
            }

            15 -> {
                // Kind 15 takes the response text from index 0 of the array; when that entry is
                // null, parsing is skipped and the slider is set from whatever bannerList already
                // holds.
                val result = target as Array<String?>
                val mainActivity = arg as MainActivity

                println ("onPostExecute")
                result!![0]?.let {
                    try {
                        val jsonArr = JSONArray(result!![0])

                        // A first object with status "faild" leaves bannerList untouched.
                        // Otherwise the list is replaced: each object's image_url goes to second
                        // and target_url to third, with first left empty.
                        if (jsonArr.getJSONObject(0).getString("status") != "faild") {
                            mainActivity!!.bannerList.clear()
                            //In JSONArray array, you can traverse using for loop
                            for (i in 0..<jsonArr.length()) {
                                val jsonObj = jsonArr.getJSONObject(i)
                                val item = TextRecord()
                                item.first = ""
                                item.second = jsonObj.getString("image_url")
                                item.third = jsonObj.getString("target_url")
                                mainActivity!!.bannerList.add(item)
                            }
                        }
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }
                }
                // A non-empty list shows the slider with a new ImageSliderAdapter and hides the
                // loading view; an empty list hides both.
                if (mainActivity!!.bannerList.size > 0) {
                    mainActivity!!.bannerSlider!!.setVisibility(View.VISIBLE)
                    mainActivity!!.loadingView!!.setVisibility(View.GONE)
                    val adapter = ImageSliderAdapter()
                    adapter.context = mainActivity!!
                    LayoutInflater.from(mainActivity)
                    adapter.items = mainActivity!!.bannerList;

                    mainActivity!!.bannerSlider!!.setSliderAdapter(adapter)
                    mainActivity!!.bannerSlider!!.setIndicatorAnimation(IndicatorAnimationType.WORM)
                    mainActivity!!.bannerSlider!!.setSliderTransformAnimation(SliderAnimations.SIMPLETRANSFORMATION)
                    // Auto-cycling uses direction 0 with a 5-second interval and is started once
                    // all settings are applied.
                    mainActivity!!.bannerSlider!!.setAutoCycleDirection(0)
                    mainActivity!!.bannerSlider!!.setScrollTimeInSec(5) //set scroll delay in seconds
                    mainActivity!!.bannerSlider!!.setAutoCycle(true)
                    mainActivity!!.bannerSlider!!.startAutoCycle()
                } else {
                    mainActivity!!.bannerSlider!!.setVisibility(View.GONE)
                    mainActivity!!.loadingView!!.setVisibility(View.GONE)
                }

            }
            16 -> {
                // Kind 16 treats the obj text as a link. It dismisses the shared dialog first,
                // then checks the marker substrings in order, so the first match decides the
                // route.
                val inputMessage = target as Message
                val context = arg as MainActivityOld
                AppUtils.progressDialog!!.dismiss()
                try {
                    if (inputMessage.obj.toString() != null) {
                        if (inputMessage.obj.toString().contains("store.example/single-product.php")) {
                            // Single product links set up the store library values, then open the
                            // product page directly, passing false.
                            DiyaLibUtils.insertValues(context!!)
                            DiyaLibUtils.openProducts(context!!, inputMessage.obj.toString(), false)
                        } else if (inputMessage.obj.toString().contains("store.example/index.php") || inputMessage.obj.toString().contains(
                                "store.example"
                            )) {
                            // Other store links are saved under deeplink_url for the launcher
                            // activity, which is opened with activity_from set to home.
                            DiyaLibUtils.insertValues(context!!)
                            DiyaLibSharedPreference().putString(context!!, "deeplink_url", inputMessage.obj.toString())
                            val intent_diya = Intent(context!!, DiyaLibLauncherActivity::class.java)
                            intent_diya!!.putExtra("activity_from", "home")
                            context.startActivity(intent_diya)
                        } else if (inputMessage.obj.toString().contains("books.example/pdf_store")) {
                            // PDF store links first set the theme color, app, store, Hindi
                            // language and user info in NetworkUtils, then open WebDetailsSingle
                            // with the link in the url extra.
                            NetworkUtils.setThemeColor(context, "#ED6B87")
                            NetworkUtils.setAppInfo(context)
                            NetworkUtils.setStoreInfo(context)
                            NetworkUtils.setLanguage(context, "hi")
                            NetworkUtils.setUserInfo(context)
                            context!!.startActivity(Intent(context, WebDetailsSingle::class.java).putExtra("url", inputMessage.obj.toString()))

                        } else {
                            // Any link that matches no marker is handed to AppUtils.openLink.
                            AppUtils.openLink(context, "" + inputMessage.obj)
                        }
                    }
                } catch (e: Exception) {
                    println("linkkkk : $e")
                    // Any failure while routing is printed and answered by queuing
                    // MainActivityTask2 with 2 on the UI thread.
                    context!!.runOnUiThread(
                        MainActivityTask2(context, 2)
                    )
                }
            }
            17 -> {
                // Kind 17 only refreshes the notification view through the local helper above.
                updateNotifyView()
            }
        }
    }
}
