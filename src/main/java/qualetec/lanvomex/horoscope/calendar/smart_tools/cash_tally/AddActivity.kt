/*
 * Shows a full-screen screen that edits the title of one row in the cash_tally table of the
 * private SQLite database myDB. onCreate reads the row id from the "cash_id" shared preference,
 * pre-fills the title field from that row, and wires the buttons. Save writes the entered title
 * back and closes, and cancel closes without writing. A failed save sets the title field's error,
 * and the text watcher clears it once text is present.
 */
package qualetec.lanvomex.horoscope.calendar.smart_tools.cash_tally

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.app.AppCompatActivity
import databinding.AddActivityBinding
import prefs.SharedPreferenceHelper
import app.db.AppUtils

class AddActivity : AppCompatActivity() {

    private lateinit var binding: AddActivityBinding

    private lateinit var sharedPreference: SharedPreferenceHelper

    /**
     * This is opened in onCreate, and every query and update here goes through it.
     */
    lateinit var myDB: SQLiteDatabase
    var extra1: String? = null
    var extra2: String? = null
    var extra3: String? = null
    var extra4: String? = null
    var extra5: String? = null
    var extra6: String? = null
    var extra7: String? = null
    var extra8: String? = null
    var extra9: String? = null
    var extra10: String? = null
    var extra11: String? = null
    var extra12: String? = null
    var extra13: String? = null
    var extra14: String? = null

    /**
     * The filter tests for a substring, so pasting "~^" is rejected as a whole, while "a~" passes
     * because it is not a substring.
     */
    private val filterChars: String =
        "~^|'"

    // Rejects typed input that is one of the characters in filterChars
    val inputFilter =
        InputFilter { source, start, end, dest, dstart, dend ->
            if (source != null && filterChars.contains("" + source)) {
                ""
            } else null
        }

    fun getBinding(): AddActivityBinding {
        return binding
    }

    fun getSharedPreference(): SharedPreferenceHelper {
        return sharedPreference
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE)
        window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
        // Touches outside the window do not close it, so the screen is left through cancel, save
        // or back.
        setFinishOnTouchOutside(false)
        binding = AddActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // This runs only when the intent carries extras. A missing key still stores the text
        // "null", because toString on a null String returns that text.
        intent.extras?.let { extras ->
            extra1 = extras.getString("ext1").toString() + ""
            extra2 = extras.getString("ext2").toString() + ""
            extra3 = extras.getString("ext3").toString() + ""
            extra4 = extras.getString("ext4").toString() + ""
            extra5 = extras.getString("ext5").toString() + ""
            extra6 = extras.getString("ext6").toString() + ""
            extra7 = extras.getString("ext7").toString() + ""
            extra8 = extras.getString("ext8").toString() + ""
            extra9 = extras.getString("ext9").toString() + ""
            extra10 = extras.getString("ext10").toString() + ""
            extra11 = extras.getString("ext11").toString() + ""
            extra12 = extras.getString("ext12").toString() + ""
            extra13 = extras.getString("ext13").toString() + ""
            extra14 = extras.getString("ext14").toString() + ""
        }
        sharedPreference = SharedPreferenceHelper()

        // No table is created here, so the query below needs cash_tally to exist already.
        myDB = openOrCreateDatabase("myDB", Context.MODE_PRIVATE, null)


        (binding.checkBox).visibility = View.GONE
        (binding.extraLayout).visibility = View.GONE
        (binding.titleEditText).requestFocus()
        (binding.titleEditText).filters = arrayOf(inputFilter)

        val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // Forces the soft keyboard open so the focused title field can be typed into at once.
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0)
        ((binding).headerText).text = "Save information"

        // Looks up the row chosen through the "cash_id" preference. If no row matches, count is 0
        // and the field stays empty.
        val cursor = myDB.rawQuery(
            "Select * from cash_tally where id = '" + sharedPreference.getString(
                this@AddActivity,
                "cash_id"
            ) + "'", null
        )
        if (cursor.count != 0) {
            cursor.moveToFirst()
            (binding.titleEditText).setText(
                cursor.getString(
                    cursor.getColumnIndexOrThrow(
                        "title"
                    )
                )
            )
        }
        cursor.close()

        (binding.headerLayout).setBackgroundColor(AppUtils.serviceBoldColor(this))

        (binding.saveButton).setTextColor(AppUtils.serviceBoldColor(this))
        (binding.extraButton).setTextColor(AppUtils.serviceBoldColor(this))
        (binding.cancelButton).setTextColor(AppUtils.serviceBoldColor(this))

        (binding.titleEditText).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // The error is cleared only when text is present. Deleting all text does not bring
                // the error back until save is pressed again.
                if ((binding.titleEditText).text.toString().isNotEmpty()) {
                    (binding.titleInputLayout).isErrorEnabled = false
                }
            }

            override fun afterTextChanged(s: Editable) {}
        })


        (binding.extraButton).visibility = View.GONE
        (binding.extraButton).setOnClickListener {
        }

        (binding.cancelButton).setOnClickListener {
            onBackPressed()
        }

        (binding.saveButton).setOnClickListener {
            // An empty title never reaches the database, and the error set below stays until the
            // watcher sees text.
            if ((binding.titleEditText).text.toString().isNotEmpty()) {
                // The title and id are passed as bind arguments, so quotes in the title are stored
                // as typed. The id is the same preference value that was used to load the row.
                myDB.execSQL(
                    "Update cash_tally set title = ? where id = ?",
                    arrayOf<Any?>(
                        (binding.titleEditText).text.toString(),
                        sharedPreference.getString(
                            this@AddActivity,
                            "cash_id"
                        ).toString()
                    )
                )
                // The screen closes only after the update has run.
                onBackPressed()
            } else {
                (binding.titleInputLayout).isErrorEnabled = true
                (binding.titleInputLayout).error = "Please enter Title"
            }

        }


        (binding.extraButton).setOnClickListener {
        }
    }
}
