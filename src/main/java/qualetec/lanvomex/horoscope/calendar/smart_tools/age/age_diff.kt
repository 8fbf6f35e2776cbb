/*
 * Hosts a screen with two rows of day, month and year fields, seeds a label with today's date, and
 * hands the form's views to click listeners for the calculation, the reset and the floating
 * button. onCreate must run first, because it assigns the lateinit prefs and analytics and looks
 * up the result and save layouts that the other methods use. saveLayoutAsImage draws a given
 * layout into a JPEG in app storage on a worker thread, then returns to the calling thread's
 * looper to hand the path on. After a storage permission request, the stored permission state is
 * updated, and a grant schedules a callback on one of the saved layouts.
 */
package qualetec.lanvomex.horoscope.calendar.smart_tools.age

import util.EditTextUtil
import app.ads.UiHelpers
import app.callback.CallbackRunnable
import app.db.AppUtils
import app.lanvomex.ViewClickListener
import app.prefs.SharedPrefs
import app.reset.listeners.AgeCalculateListener
import app.reset.listeners.DateCalculator
import app.reset.listeners.DeeplinkRunnable
import app.reset.listeners.ResetFormClickListener
import qualetec.lanvomex.horoscope.calendar.R
import android.Manifest
import android.app.ProgressDialog
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.os.StrictMode
import android.text.Editable
import android.text.TextWatcher
import android.view.MenuItem
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.cardview.widget.CardView
import com.google.firebase.analytics.FirebaseAnalytics
import java.io.File
import java.io.FileOutputStream
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar

/**
 * The class holds the form state and view references that the listeners created in onCreate
 * receive through this@age_diff.
 */
class age_diff : AppCompatActivity() {

    /**
     * Created in onCreate; reading it earlier throws UninitializedPropertyAccessException.
     * onCreate, onRequestPermissionsResult and the title check all read or write through it, so it
     * is shared by every method that touches settings.
     */
    lateinit var prefs : SharedPrefs

    /**
     * Index 0 is Sunday, so an index here lines up with Calendar.DAY_OF_WEEK minus one, since
     * Calendar.SUNDAY is 1 and Calendar.SATURDAY is 7.
     */
    val WEEKDAY_NAMES: Array<String> = arrayOf(
        "SUNDAY",
        "MONDAY",
        "TUESDAY",
        "WEDNESDAY",
        "THURSDAY",
        "FRIDAY",
        "SATURDAY"
    )

    /**
     * onCreate sets its year, month and day to today before any listener can read it.
     */
    lateinit var dateCalculator: DateCalculator
    var selectedOption = 0
    var selectedIndex = 0
    var startMillis: Int = 0
    var endMillis: Int = 0
    var elapsedMillis: Long = 0
    var lastUpdateMillis: Int = 0

    /**
     * Both result layouts stay null until onCreate finds them, and onCreate hides both at start.
     * onRequestPermissionsResult posts its callback onto secondResultLayout when the title matches
     * the age feature.
     */
    var firstResultLayout: LinearLayout? = null
    var secondResultLayout: LinearLayout? = null

    var firstCounter = 0
    var secondCounter = 0
    var thirdCounter = 0
    var fourthCounter = 0
    var fifthCounter = 0
    var sixthCounter = 0

    /**
     * The view that receives the delayed callback after a permission grant when the stored title
     * is not the age feature.
     */
    var saveLayout: LinearLayout? = null

    lateinit var analytics : FirebaseAnalytics

    /**
     * The null check comes first, so a null input returns false without building a formatter.
     */
    fun isValidDate(text: String?): Boolean {
        if (text == null) return false

        val sdf = SimpleDateFormat("dd/MM/yyyy")
        // The trimmed text must be exactly as long as the pattern "dd/MM/yyyy", which is ten
        // characters. For example, "1/2/2020" has eight characters and is rejected here before
        // parsing.
        if (text.trim { it <= ' ' }.length != sdf.toPattern().length) return false

        // With lenient parsing off, out-of-range fields fail instead of rolling over. For example,
        // "29/02/2023" throws ParseException and returns false, while "29/02/2024" parses and
        // returns true.
        sdf.isLenient = false

        return try {
            sdf.parse(text.trim { it <= ' ' })
            true
        } catch (e: ParseException) {
            false
        }
    }

    /**
     * The progress dialog is shown on the calling thread and is passed on to DeeplinkRunnable. The
     * method never dismisses it itself.
     */
    fun saveLayoutAsImage(context: Context, layoutView: LinearLayout) {
        val dialog = ProgressDialog(context)
        dialog.setMessage("लदान हो रहा है। कृपया रुके ...")
        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(false)
        dialog.show()

        // A one-slot array is used so that the worker thread can store the file path and the
        // handler's runnable can read it later. If the write fails, the slot keeps its initial
        // value.
        val imagePath = arrayOf("")
        val activity = context as age_diff
        // The handler is bound to the looper of the thread that calls this method, and
        // Looper.myLooper()!! throws if that thread has none. handleMessage then queues
        // DeeplinkRunnable on the UI thread.
        val mHandler = object : Handler(Looper.myLooper()!!) {
            override fun handleMessage(msg: Message) {
                this@age_diff.runOnUiThread(DeeplinkRunnable(imagePath, activity, this@age_diff, dialog, 0))
            }
        }
        object : Thread() {
            override fun run() {
                try {
                    println("feedback_update_thread starts")
                    // The bitmap takes the layout's current measured width and height, so the
                    // layout must already be laid out. A zero width or height makes createBitmap
                    // throw, which the catch below handles.
                    val bitmap = Bitmap.createBitmap(layoutView.width, layoutView.height, Bitmap.Config.ARGB_8888)
                    val canvas = Canvas(bitmap)
                    layoutView.draw(canvas)

                    // Files go under the app's private filesDir, in a smart_tools folder that is
                    // created on first use.
                    val smart_tools_path: File = File(activity.filesDir,"smart_tools")
                    if (!smart_tools_path.exists()) {
                        smart_tools_path.mkdir()
                    }

                    val imageFile: File = File(smart_tools_path, "Image-age.jpg")
                    // The file name is fixed, so each export replaces the previous Image-age.jpg.
                    if (imageFile.exists()) {
                        imageFile.delete()
                    }
                    // The image is written as JPEG at quality 90. use closes the stream even if
                    // compress or flush throws.
                    FileOutputStream(imageFile).use { fos ->
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 90, fos)
                    fos.flush()
                    }
                    imagePath[0] = imageFile.absolutePath
                    println("feedback_update_thread ends")
                } catch (ex: Exception) {
                    ex.printStackTrace()
                }
                // This runs after the try and catch, so the handler is signalled whether or not
                // the image was written.
                mHandler.sendEmptyMessage(0)
            }
        }.start()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Installs a VM policy built with no detections, which replaces whatever VM policy was
        // active for the process.
        StrictMode.setVmPolicy(StrictMode.VmPolicy.Builder().build())
        setContentView(R.layout.activity_age_diff)

        prefs = SharedPrefs()
        analytics = FirebaseAnalytics.getInstance(this@age_diff)

        dateCalculator = DateCalculator()

        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        // Both titles come from the "fess_title" preference, and concatenating it with an empty
        // string turns the value into a String.
        toolbar.title = "" + prefs.getString(this, "fess_title")
        setSupportActionBar(toolbar)
        if (supportActionBar != null) {
            supportActionBar!!.setTitle("" + prefs.getString(this, "fess_title"))
            supportActionBar!!.setDisplayHomeAsUpEnabled(true)
            supportActionBar!!.setDisplayShowHomeEnabled(true)
        }

        val calcTitleText = findViewById<TextView>(R.id.calcTitleText)
        val ageCardView = findViewById<CardView>(R.id.ageCardView)
        val dayField = findViewById<EditText>(R.id.dayField)
        val monthField = findViewById<EditText>(R.id.monthField)
        val yearField = findViewById<EditText>(R.id.yearField)
        val dayField2 = findViewById<EditText>(R.id.dayField2)
        val monthField2 = findViewById<EditText>(R.id.monthField2)
        val yearField2 = findViewById<EditText>(R.id.yearField2)

        // Move focus to the next field once two digits have been entered
        dayField.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(text: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(text: CharSequence, start: Int, before: Int, count: Int) {
                val length = EditTextUtil.getLength(dayField)
                if (length == 2) {
                    monthField.requestFocus()
                }
            }

            override fun afterTextChanged(editable: Editable) {
            }
        })
        monthField.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(text: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(text: CharSequence, start: Int, before: Int, count: Int) {
                val length = EditTextUtil.getLength(monthField)
                if (length == 2) {
                    yearField.requestFocus()
                }
            }

            override fun afterTextChanged(editable: Editable) {
            }
        })
        dayField2.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(text: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(text: CharSequence, start: Int, before: Int, count: Int) {
                val length = EditTextUtil.getLength(dayField2)
                if (length == 2) {
                    monthField2.requestFocus()
                }
            }

            override fun afterTextChanged(editable: Editable) {
            }
        })
        monthField2.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(text: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(text: CharSequence, start: Int, before: Int, count: Int) {
                val length = EditTextUtil.getLength(monthField2)
                if (length == 2) {
                    yearField2.requestFocus()
                }
            }

            override fun afterTextChanged(editable: Editable) {
            }
        })

        firstResultLayout = findViewById<LinearLayout>(R.id.firstResultLayout)
        secondResultLayout = findViewById<LinearLayout>(R.id.secondResultLayout)

        val dobLayout = findViewById<LinearLayout>(R.id.dobLayout)
        val lastBirthDayText = findViewById<TextView>(R.id.lastBirthDayText)
        val lastBirthText = findViewById<TextView>(R.id.lastBirthText)
        val nextBirthText = findViewById<TextView>(R.id.nextBirthText)
        val anotherHintText = findViewById<TextView>(R.id.anotherHintText)

        // Both result areas and the extra hint start hidden. They are among the views handed to
        // AgeCalculateListener below.
        firstResultLayout!!.visibility = View.GONE
        secondResultLayout!!.visibility = View.GONE
        anotherHintText.visibility = View.GONE

        val subTitleText = findViewById<TextView>(R.id.subTitleText)
        val nextBirthTextAnother = findViewById<TextView>(R.id.anotherNextBirthText)
        val nextYearTitle = findViewById<TextView>(R.id.nextYearTitle)
        val resetText = findViewById<TextView>(R.id.resetText)
        val resetCardView = findViewById<CardView>(R.id.resetCardView)
        val fab = findViewById<ImageView>(R.id.fab)
        val lastBirthText2 = findViewById<TextView>(R.id.lastBirthText2)
        val lastBirthText3 = findViewById<TextView>(R.id.lastBirthText3)
        val jahirText = findViewById<TextView>(R.id.jahirText)
        val ageText = findViewById<TextView>(R.id.ageText)
        val monthText = findViewById<TextView>(R.id.monthText)
        val daysText = findViewById<TextView>(R.id.daysText)
        val jahirTextAnother = findViewById<TextView>(R.id.anotherJahirText)
        val ageTextAnother = findViewById<TextView>(R.id.anotherAgeText)
        val monthTextAnother = findViewById<TextView>(R.id.anotherMonthText)
        val weeksText = findViewById<TextView>(R.id.weeksText)
        val hoursText = findViewById<TextView>(R.id.hoursText)
        val minutesText = findViewById<TextView>(R.id.minutesText)
        val secondsText = findViewById<TextView>(R.id.secondsText)
        val daysTextAnother = findViewById<TextView>(R.id.anotherDaysText)
        val ageTextAnother2 = findViewById<TextView>(R.id.anotherAgeText2)
        val ageTextAnother3 = findViewById<TextView>(R.id.anotherAgeText3)
        val weeksTextAnother = findViewById<TextView>(R.id.anotherWeeksText)
        val hoursTextAnother = findViewById<TextView>(R.id.anotherHoursText)
        val minutesTextAnother = findViewById<TextView>(R.id.anotherMinutesText)
        val secondsTextAnother = findViewById<TextView>(R.id.anotherSecondsText)

        val detailText = findViewById<TextView>(R.id.detailText)
        val jahirTextAnother2 = findViewById<TextView>(R.id.anotherJahirText2)
        val jahirTextAnother3 = findViewById<TextView>(R.id.anotherJahirText3)
        val nextBirthMonthText = findViewById<TextView>(R.id.nextBirthMonthText)

        val ageCalculator_test = findViewById<TextView>(R.id.ageCalculator_test)
        val dayField2_test = findViewById<TextView>(R.id.dayField2_test)
        val monthField2_test = findViewById<LinearLayout>(R.id.monthField2_test)

        val calendar = Calendar.getInstance()
        dateCalculator.year = calendar.get(Calendar.YEAR)
        // Calendar.MONTH counts from zero, so adding one gives the usual month number; for
        // example, March is 2 and becomes 3.
        dateCalculator.month = calendar.get(Calendar.MONTH) + 1
        dateCalculator.day = calendar.get(Calendar.DAY_OF_MONTH)
        // Fills the label with today's date as day-month-year, using the values just stored in
        // dateCalculator.
        lastBirthText2.text =
            DateCalculator.twoDigits(dateCalculator.day) + "-" + DateCalculator.twoDigits(
                dateCalculator.month
            ) + "-" + DateCalculator.twoDigits(dateCalculator.year)

        saveLayout = findViewById<LinearLayout>(R.id.saveLayout)
        fab.setOnClickListener(ViewClickListener(this@age_diff, 7))

        // The reset listener receives the floating button, the reset views and all six date fields
        // of both rows.
        resetText.setOnClickListener(
            ResetFormClickListener(
                fab,
                resetText,
                resetCardView,
                this@age_diff,
                dayField,
                monthField,
                yearField,
                dayField2,
                monthField2,
                yearField2
            )
        )
        val featureName = prefs.getString(this@age_diff, "fess_title")
        // When the stored title equals this feature string, the second date card and its test
        // views are hidden and the label reads "Enter Date". In that case only the first row of
        // fields is shown.
        if (featureName == "आयु की गणना करें") {
            ageCardView.visibility = View.GONE
            dayField2_test.visibility = View.GONE
            monthField2_test.visibility = View.GONE
            ageCalculator_test.text = "Enter Date"
        }
        // The floating button and the reset controls start hidden whatever the title is. Both
        // listeners receive these views.
        fab.visibility = View.GONE
        resetText.visibility = View.GONE
        resetCardView.visibility = View.GONE

        // Every input field and result view is passed to the calculation listener, and the
        // calculation runs when the title text is tapped.
        calcTitleText.setOnClickListener(
            AgeCalculateListener(
                anotherHintText,
                dobLayout,
                this@age_diff,
                yearField,
                monthField,
                dayField,
                fab,
                resetText,
                resetCardView,
                lastBirthText3,
                jahirText,
                ageText,
                subTitleText,
                nextBirthTextAnother,
                nextYearTitle,
                jahirTextAnother,
                ageTextAnother,
                weeksText,
                monthTextAnother,
                hoursText,
                minutesText,
                secondsText,
                daysTextAnother,
                monthText,
                daysText,
                ageTextAnother2,
                secondsTextAnother,
                ageTextAnother3,
                detailText,
                jahirTextAnother2,
                jahirTextAnother3,
                nextBirthMonthText,
                weeksTextAnother,
                hoursTextAnother,
                minutesTextAnother,
                yearField2,
                monthField2,
                dayField2,
                lastBirthDayText,
                lastBirthText,
                nextBirthText
            )
        )
    }

    override fun onOptionsItemSelected(menuItem: MenuItem): Boolean {
        // The toolbar's up arrow closes this screen rather than moving to a parent activity.
        if (menuItem.itemId == android.R.id.home) {
            finish()
        }
        return super.onOptionsItemSelected(menuItem)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>, grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only request code 153 is handled here. Other codes fall through after the call to super.
        if (requestCode == 153) {
            // An empty grantResults array, as happens when a request is cancelled, matches neither
            // branch, so nothing is stored.
            if (grantResults.size > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // The "permission" preference records 1 for granted, 2 for denied without
                // rationale, and 0 for denied with rationale on the storage permission.
                prefs.setInt(this@age_diff, "permission", 1)
                // The title decides which layout receives the callback: secondResultLayout for the
                // age feature, otherwise saveLayout. Both branches show the same loading dialog
                // first.
                if (prefs.getString(this@age_diff, "fess_title") == "आयु की गणना करें") {
                    val mHandler = secondResultLayout

                    val alert =
                        AppUtils.showDialog(
                            this@age_diff,
                            "लदान हो रहा है। कृपया रुके ...",
                            false
                        )

                    alert!!.show()

                    // View.postDelayed runs the CallbackRunnable on the UI thread after about 10
                    // ms. The view is also passed into the runnable.
                    mHandler!!.postDelayed(
                        CallbackRunnable(
                            mHandler,
                            this@age_diff,
                            6
                        ), 10
                    )
                } else {
                    val mHandler = saveLayout

                    val alert =
                        AppUtils.showDialog(
                            this@age_diff,
                            "लदान हो रहा है। कृपया रुके ...",
                            false
                        )

                    alert!!.show()

                    mHandler!!.postDelayed(
                        CallbackRunnable(
                            mHandler,
                            this@age_diff,
                            6
                        ), 10
                    )
                }
            } else if (grantResults.size > 0 && grantResults[0] == PackageManager.PERMISSION_DENIED) {
                // shouldShowRequestPermissionRationale returns false after a denial only when the
                // user chose not to be asked again or a policy forbids the permission.
                if (!shouldShowRequestPermissionRationale(permissions[0])) {
                    // Never ask again selected, or device policy prohibits the app from having that permission.
                        prefs.setInt(this@age_diff, "permission", 2)
                } else {
                    // The 0 state is written only when the denied permission is
                    // WRITE_EXTERNAL_STORAGE.
                    if (Manifest.permission.WRITE_EXTERNAL_STORAGE == permissions[0]) {
                            prefs.setInt(this@age_diff, "permission", 0)
                    }
                }
            }
            return
        }
    }

    override fun onResume() {
        super.onResume()
        // A SCREEN_VIEW event with a fixed screen name and class is logged each time the screen
        // resumes, including returns from other screens.
        val bundle = UiHelpers.bundleOfTwo("screen_name", "HC3_AGE_DIFF", "screen_class", "age_diff")
        analytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, bundle)
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
