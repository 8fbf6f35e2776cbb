/*
 * Counts cash by denomination on one screen. Nine note fields and five coin fields each hold a
 * count, which is multiplied by face value, summed into a grand total and spelled out in words. On
 * start the screen opens the private SQLite database and makes sure the cash_tally table and its
 * coin-20 column exist. It then fills the fields from the row whose id is stored under the cash_id
 * preference. Per-denomination state lives in paired count and amount fields: every text watcher
 * writes its pair before calling a total method, and both total methods read all pairs, so that
 * order keeps the totals right. The share menu item first checks that at least one field holds
 * text before it posts ReloadRunnable, and the companion's finishFlag lets the screen close itself
 * on its next resume.
 */
package qualetec.lanvomex.horoscope.calendar.smart_tools.cash_tally

import app.util.CalendarUtils

import databinding.ActivityCashTallyBinding


import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.os.Bundle
import android.os.StrictMode
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity

import app.prefs.SharedPrefs

import app.feedback.CustomKeyboardController
import converter.NumberToWords
import app.feedback.ReloadRunnable

import app.db.AppUtils
import qualetec.lanvomex.horoscope.calendar.R

import java.text.NumberFormat.getInstance
import java.util.Locale

class Main_Cash1 : AppCompatActivity() {

    /**
     * Each amount field holds the value of one denomination, its count times its face value; for
     * example, 3 notes of 2000 give 6000. Both total methods add all fourteen amounts, notes and
     * coins together, so a value left stale here shows up directly in the grand total and in the
     * amount in words.
     */
    private var amount2000: Long = 0
    private var amount1000: Long = 0
    private var amount500: Long = 0
    private var amount200: Long = 0
    private var amount100: Long = 0
    private var amount50: Long = 0
    private var amount20: Long = 0
    private var amount10: Long = 0
    private var amount5: Long = 0
    private var coinAmount20: Long = 0
    private var coinAmount10: Long = 0
    private var coinAmount5: Long = 0
    private var coinAmount2: Long = 0
    private var coinAmount1: Long = 0
    /**
     * Each count field holds the number of pieces typed for one denomination. updateNoteTotals
     * sums only the nine note counts and updateCoinTotals only the five coin counts, so each count
     * label is refreshed by its own group of watchers.
     */
    private var count2000: Long = 0
    private var count1000: Long = 0
    private var count500: Long = 0
    private var count200: Long = 0
    private var count100: Long = 0
    private var count50: Long = 0
    private var count20: Long = 0
    private var count10: Long = 0
    private var count5: Long = 0
    private var coinCount20: Long = 0
    private var coinCount10: Long = 0
    private var coinCount5: Long = 0
    private var coinCount2: Long = 0
    private var coinCount1: Long = 0
    /**
     * Created in onCreate and used there to read the cash_id key, which selects the saved row that
     * is loaded into the fields.
     */
    private lateinit var sharedPreference: SharedPrefs
    /**
     * Attached to all fourteen entry fields in onCreate. onKeyDown checks its keyboardView, so the
     * back key hides that keyboard first and only closes the screen on a later press.
     */
    lateinit var customKeyboard: CustomKeyboardController
    /**
     * Opened in onCreate and kept open for the life of the screen. onDestroy closes it only when
     * it was assigned, since reading a lateinit property that was never set throws.
     */
    lateinit var myDB: SQLiteDatabase
    /**
     * Inflated at the start of onCreate, and almost every view is reached through it, so no view
     * work may run before that assignment.
     */
    lateinit var binding: ActivityCashTallyBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Replaces the process-wide VM policy with one that enables no checks. The change is not
        // scoped to this screen and stays in force for the rest of the process.
        StrictMode.setVmPolicy(StrictMode.VmPolicy.Builder().build())
        binding = ActivityCashTallyBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The database is private to the app, is created on first use and stays open until
        // onDestroy.
        myDB = this.openOrCreateDatabase("myDB", MODE_PRIVATE, null)
        // Each denomination count is stored as text in its own column. The coin-20 column is not
        // in this statement and is added just below, so a table created here gains it as well.
        myDB.execSQL("CREATE TABLE IF NOT EXISTS cash_tally (id integer NOT NULL PRIMARY KEY AUTOINCREMENT,title VARCHAR,date VARCHAR,time VARCHAR,n_tt VARCHAR,n_ot VARCHAR,n_fh VARCHAR,n_th VARCHAR,n_oh VARCHAR,n_f VARCHAR,n_t VARCHAR,n_ten VARCHAR, n_five VARCHAR,c_t VARCHAR,c_f VARCHAR,c_two VARCHAR,c_one VARCHAR);")
        try {
            // SQLite has no ADD COLUMN IF NOT EXISTS, so this statement fails on each start once
            // the column exists. The catch turns that failure into a printed message and lets the
            // screen carry on.
            myDB.execSQL("ALTER TABLE cash_tally ADD COLUMN c_twn VARCHAR ;")

        } catch (e: Exception) {
            println(e.message)
        }
        // Created before the query below, which needs it to look up cash_id.
        sharedPreference = SharedPrefs()
        // The toolbar becomes the action bar, so the menu inflated in onCreateOptionsMenu and the
        // home button handled in onOptionsItemSelected act on it.
        setSupportActionBar(binding.toolbar)
        this.supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        this.supportActionBar!!.setDisplayShowHomeEnabled(true)
        // The title is set both on the toolbar view and through the action bar.
        binding.toolbar.title = "Cash Count"
        this.supportActionBar!!.setTitle("Cash Count")
        this.supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        this.supportActionBar!!.setDisplayShowHomeEnabled(true)
        // The controller is bound by view id to the nine note inputs and the five coin inputs. An
        // input left out of this list would not be wired to it.
        customKeyboard = CustomKeyboardController(this)
        customKeyboard.attachToEditText(R.id.note2000Input)
        customKeyboard.attachToEditText(R.id.note1000Input)
        customKeyboard.attachToEditText(R.id.note500Input)
        customKeyboard.attachToEditText(R.id.note200Input)
        customKeyboard.attachToEditText(R.id.note100Input)
        customKeyboard.attachToEditText(R.id.note50Input)
        customKeyboard.attachToEditText(R.id.note20Input)
        customKeyboard.attachToEditText(R.id.note10Input)
        customKeyboard.attachToEditText(R.id.note5Input)
        customKeyboard.attachToEditText(R.id.coin20Input)
        customKeyboard.attachToEditText(R.id.coin10Input)
        customKeyboard.attachToEditText(R.id.coin5Input)
        customKeyboard.attachToEditText(R.id.coin2Input)
        customKeyboard.attachToEditText(R.id.coin1Input)
        // Both groups are shown at once, so all fourteen inputs are visible from the start.
        binding.notesLayout.visibility = View.VISIBLE
        binding.coinsLayout.visibility = View.VISIBLE

        // Loads the saved tally whose id comes from the cash_id preference. When no row matches,
        // count is 0, the fields stay blank, and the totals stay unset until the user types.
        val res: Cursor = myDB.rawQuery("Select * from cash_tally where id = ?", arrayOf("${sharedPreference.getString(this, "cash_id")}"))
        if (res.count != 0) {
            res.moveToFirst()
            // These setText calls run before any TextWatcher is attached further down, so they
            // trigger no recalculation. The blocks after this mapping fill counts and amounts by
            // hand instead. The coin-20 value comes from c_twn, the column added by the ALTER
            // statement.
            binding.note2000Input.setText(res.getString(res.getColumnIndexOrThrow("n_tt")))
            binding.note1000Input.setText(res.getString(res.getColumnIndexOrThrow("n_ot")))
            binding.note500Input.setText(res.getString(res.getColumnIndexOrThrow("n_fh")))
            binding.note200Input.setText(res.getString(res.getColumnIndexOrThrow("n_th")))
            binding.note100Input.setText(res.getString(res.getColumnIndexOrThrow("n_oh")))
            binding.note50Input.setText(res.getString(res.getColumnIndexOrThrow("n_f")))
            binding.note20Input.setText(res.getString(res.getColumnIndexOrThrow("n_t")))
            binding.note10Input.setText(res.getString(res.getColumnIndexOrThrow("n_ten")))
            binding.note5Input.setText(res.getString(res.getColumnIndexOrThrow("n_five")))
            binding.coin10Input.setText(res.getString(res.getColumnIndexOrThrow("c_t")))
            binding.coin5Input.setText(res.getString(res.getColumnIndexOrThrow("c_f")))
            binding.coin2Input.setText(res.getString(res.getColumnIndexOrThrow("c_two")))
            binding.coin1Input.setText(res.getString(res.getColumnIndexOrThrow("c_one")))
            binding.coin20Input.setText(res.getString(res.getColumnIndexOrThrow("c_twn")))

            // Each block turns a loaded count into its amount and shows it with US grouping. For
            // example, a stored 3 gives count2000 3, amount2000 6000 and the label 6,000. Empty
            // fields are skipped and keep their zero defaults.
            if (binding.note2000Input.text.toString().length > 0) {
                count2000 = binding.note2000Input.text.toString().toLong()
                amount2000 = count2000 * 2000
                val formattedNumber: String = getInstance(Locale.US).format(amount2000)
                binding.note2000Amount.setText(formattedNumber)
            }
            if (binding.note1000Input.text.toString().length > 0) {
                count1000 = binding.note1000Input.text.toString().toLong()
                amount1000 = count1000 * 1000
                val formattedNumber: String = getInstance(Locale.US).format(amount1000)
                binding.note1000Amount.setText(formattedNumber)
            }
            if (binding.note500Input.text.toString().length > 0) {
                count500 = binding.note500Input.text.toString().toLong()
                amount500 = count500 * 500
                val formattedNumber: String = getInstance(Locale.US).format(amount500)
                binding.note500Amount.setText(formattedNumber)
            }
            if (binding.note200Input.text.toString().length > 0) {
                count200 = binding.note200Input.text.toString().toLong()
                amount200 = count200 * 200
                val formattedNumber: String = getInstance(Locale.US).format(amount200)
                binding.note200Amount.setText(formattedNumber)
            }
            if (binding.note100Input.text.toString().length > 0) {
                count100 = binding.note100Input.text.toString().toLong()
                amount100 = count100 * 100
                val formattedNumber: String = getInstance(Locale.US).format(amount100)
                binding.note100Amount.setText(formattedNumber)
            }
            if (binding.note50Input.text.toString().length > 0) {
                count50 = binding.note50Input.text.toString().toLong()
                amount50 = count50 * 50
                val formattedNumber: String = getInstance(Locale.US).format(amount50)
                binding.note50Amount.setText(formattedNumber)
            }
            if (binding.note20Input.text.toString().length > 0) {
                count20 = binding.note20Input.text.toString().toLong()
                amount20 = count20 * 20
                val formattedNumber: String = getInstance(Locale.US).format(amount20)
                binding.note20Amount.setText(formattedNumber)
            }
            if (binding.note10Input.text.toString().length > 0) {
                count10 = binding.note10Input.text.toString().toLong()
                amount10 = count10 * 10
                val formattedNumber: String = getInstance(Locale.US).format(amount10)
                binding.note10Amount.setText(formattedNumber)
            }
            if (binding.note5Input.text.toString().length > 0) {
                count5 = binding.note5Input.text.toString().toLong()
                amount5 = count5 * 5
                val formattedNumber: String = getInstance(Locale.US).format(amount5)
                binding.note5Amount.setText(formattedNumber)
            }
            // Coin fields are read after the notes. Coin 20 comes last, matching its place at the
            // end of the column mapping above.
            if (binding.coin10Input.text.toString().length > 0) {
                coinCount10 = binding.coin10Input.text.toString().toLong()
                coinAmount10 = coinCount10 * 10
                val formattedNumber: String = getInstance(Locale.US).format(coinAmount10)
                binding.coin10Amount.setText(formattedNumber)
            }
            if (binding.coin5Input.text.toString().length > 0) {
                coinCount5 = binding.coin5Input.text.toString().toLong()
                coinAmount5 = coinCount5 * 5
                val formattedNumber: String = getInstance(Locale.US).format(coinAmount5)
                binding.coin5Amount.setText(formattedNumber)
            }
            if (binding.coin2Input.text.toString().length > 0) {
                coinCount2 = binding.coin2Input.text.toString().toLong()
                coinAmount2 = coinCount2 * 2
                val formattedNumber: String = getInstance(Locale.US).format(coinAmount2)
                binding.coin2Amount.setText(formattedNumber)
            }
            if (binding.coin1Input.text.toString().length > 0) {
                coinCount1 = binding.coin1Input.text.toString().toLong()
                // The face value is 1, so the amount equals the count without a multiplication.
                coinAmount1 = coinCount1
                val formattedNumber: String = getInstance(Locale.US).format(coinAmount1)
                binding.coin1Amount.setText(formattedNumber)
            }
            if (binding.coin20Input.text.toString().length > 0) {
                coinCount20 = binding.coin20Input.text.toString().toLong()
                coinAmount20 = coinCount20 * 20
                val formattedNumber: String = getInstance(Locale.US).format(coinAmount20)
                binding.coin20Amount.setText(formattedNumber)
            }
            // Both are called because each refreshes a different count label, while both rewrite
            // the same grand total and amount in words.
            updateNoteTotals()
            updateCoinTotals()
        }
        // Closed once the values have been copied into the views, whether or not a row was found.
        res.close()

        // Only prints a debug line to standard output; no view or field depends on which branch
        // runs.
        if (binding.totalAmountText.text.toString() == " " && binding.totalAmountText.text.toString() != "0") {
            println("s9==== :false")
        } else {
            println("s9==== :true")
        }

        // Each watcher does the same on every edit: it parses the whole field, stores the count
        // and amount, shows the amount and refreshes the totals. Only onTextChanged does any work;
        // the other two callbacks are empty.
        val twoThousandRupeeTextWatcher: TextWatcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // s is the field's full current text, not just the inserted characters, so each
                // edit recomputes from the whole value.
                val get2000Note = s.toString()
                if (get2000Note.isNotEmpty()) {
                    try {
                        // toInt throws for any text that is not a whole number within Int range.
                        // In that case the toast is shown and the previous count and amount stay,
                        // so the totals keep their last value while the field shows the new text.
                        // A leading minus does parse, and a negative count lowers the total.
                        count2000 = get2000Note.toInt().toLong()
                        amount2000 = count2000 * 2000
                        // Writes the new amount to standard output only.
                        println("dzbvhk"+amount2000)
                        val formattedNumber: String = getInstance(Locale.US).format(amount2000)
                        binding.note2000Amount.setText(formattedNumber)
                        updateNoteTotals()
                    } catch (e: Exception) {
                        Toast.makeText(this@Main_Cash1, "Fields is empty Or Invalid Number", Toast.LENGTH_SHORT).show()

                    }
                } else {
                    // Clearing a field zeroes both the amount and the count, so the denomination
                    // drops out of the totals. For example, with 2 notes of 2000 and 5 of 100,
                    // clearing the 2000 field moves the total from 4,500 to 500.
                    binding.note2000Amount.setText("0")
                    try {
                        amount2000 = 0
                        count2000 = 0
                        updateNoteTotals()
                    } catch (e: Exception) {
                        Toast.makeText(this@Main_Cash1, "Fields is empty Or Invalid Number", Toast.LENGTH_SHORT).show()

                    }
                }
            }

            override fun afterTextChanged(s: Editable) {
            }
        }
        binding.note2000Input.addTextChangedListener(twoThousandRupeeTextWatcher)
        // Same steps as the 2000 watcher with a face value of 1000; typing 4 gives 4,000.
        val oneThousandRupeeTextWatcher: TextWatcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                val get1000Note = s.toString()
                if (get1000Note.isNotEmpty()) {
                    try {
                        count1000 = get1000Note.toInt().toLong()
                        amount1000 = count1000 * 1000
                        val formattedNumber: String = getInstance(Locale.US).format(amount1000)
                        binding.note1000Amount.setText(formattedNumber)
                        updateNoteTotals()
                    } catch (e: Exception) {
                        Toast.makeText(this@Main_Cash1, "Fields is empty Or Invalid Number", Toast.LENGTH_SHORT).show()

                    }
                } else {
                    binding.note1000Amount.setText("0")
                    try {
                        amount1000 = 0
                        count1000 = 0
                        updateNoteTotals()
                    } catch (e: Exception) {
                        Toast.makeText(this@Main_Cash1, "Fields is empty Or Invalid Number", Toast.LENGTH_SHORT).show()

                    }
                }
            }

            override fun afterTextChanged(s: Editable) {
            }
        }
        binding.note1000Input.addTextChangedListener(oneThousandRupeeTextWatcher)
        val fiveHundredRupeeTextWatcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence,start: Int,before: Int,count: Int) {
                val get500Note = s.toString()
                if (get500Note.isNotEmpty()) {
                    try {
                        count500 = get500Note.toInt().toLong()
                        amount500 = count500 * 500
                        val formattedNumber: String = getInstance(Locale.US).format(amount500)
                        binding.note500Amount.setText(formattedNumber)
                        updateNoteTotals()
                    } catch (e: Exception) {
                        Toast.makeText(this@Main_Cash1, "Fields is empty Or Invalid Number", Toast.LENGTH_SHORT).show()

                    }
                } else {
                    // Formatting 0L under the US locale gives the same text, 0, that the 2000 and
                    // 1000 watchers set as a literal.
                    val formattedNumber: String = getInstance(Locale.US).format(0L)
                    binding.note500Amount.setText(formattedNumber)
                    try {
                        amount500 = 0
                        count500 = 0
                        updateNoteTotals()
                    } catch (e: Exception) {
                        Toast.makeText(this@Main_Cash1, "Fields is empty Or Invalid Number", Toast.LENGTH_SHORT).show()

                    }
                }
            }
            override fun afterTextChanged(s: Editable) {}
        }
        binding.note500Input.addTextChangedListener(fiveHundredRupeeTextWatcher)
        // Face value 200; typing 3 gives 600 and adds 3 to the note count.
        val twoHundredRupeeTextWatcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                val get200Note = s.toString()
                if (get200Note.isNotEmpty()) {
                    try {
                        count200 = get200Note.toInt().toLong()
                        amount200 = count200 * 200
                        val formattedNumber: String = getInstance(Locale.US).format(amount200)
                        binding.note200Amount.setText(formattedNumber)
                        updateNoteTotals()
                    } catch (e: Exception) {
                        Toast.makeText(this@Main_Cash1, "Fields is empty Or Invalid Number", Toast.LENGTH_SHORT).show()

                    }
                } else {
                    val formattedNumber: String = getInstance(Locale.US).format(0L)
                    binding.note200Amount.setText(formattedNumber)
                    try {
                        amount200 = 0
                        count200 = 0
                        updateNoteTotals()
                    } catch (e: Exception) {
                        Toast.makeText(this@Main_Cash1, "Fields is empty Or Invalid Number", Toast.LENGTH_SHORT).show()

                    }
                }
            }

            override fun afterTextChanged(s: Editable) {}
        }
        binding.note200Input.addTextChangedListener(twoHundredRupeeTextWatcher)
        // Face value 100; typing 12 gives 1,200.
        val oneHundredRupeeTextWatcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                val get100Note = s.toString()
                if (get100Note.isNotEmpty()) {
                    try {
                        count100 = get100Note.toInt().toLong()
                        amount100 = count100 * 100
                        val formattedNumber: String = getInstance(Locale.US).format(amount100)
                        binding.note100Amount.setText(formattedNumber)
                        updateNoteTotals()
                    } catch (e: Exception) {
                        Toast.makeText(this@Main_Cash1, "Fields is empty Or Invalid Number", Toast.LENGTH_SHORT).show()

                    }
                } else {
                    val formattedNumber: String = getInstance(Locale.US).format(0L)
                    binding.note100Amount.setText(formattedNumber)
                    try {
                        amount100 = 0
                        count100 = 0
                        updateNoteTotals()
                        // Recomputes the grand total and writes it again right after
                        // updateNoteTotals has set it. With all amounts already current, the shown
                        // text stays the same.
                        val formattedNumber: String =getInstance(Locale.US).format(amount2000 + amount1000 + amount500 + amount200 + amount100 + amount50 + amount20 + amount10 + amount5 + coinAmount10 + coinAmount20 + coinAmount5 + coinAmount2 + coinAmount1)
                        binding.totalAmountText.setText(formattedNumber)

                    } catch (e: Exception) {
                        Toast.makeText(this@Main_Cash1, "Fields is empty Or Invalid Number", Toast.LENGTH_SHORT).show()

                    }
                }
            }

            override fun afterTextChanged(s: Editable) {}
        }
        binding.note100Input.addTextChangedListener(oneHundredRupeeTextWatcher)
        // Face value 50; typing 7 gives 350.
        val fiftyRupeeTextWatcher: TextWatcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                val get50Note = s.toString()
                if (get50Note.isNotEmpty()) {
                    try {
                        count50 = get50Note.toInt().toLong()
                        amount50 = count50 * 50
                        val formattedNumber: String = getInstance(Locale.US).format(amount50)
                        binding.note50Amount.setText(formattedNumber)
                        updateNoteTotals()
                    } catch (e: Exception) {
                        Toast.makeText(this@Main_Cash1, "Fields is empty Or Invalid Number", Toast.LENGTH_SHORT).show()

                    }
                } else {
                    val formattedNumber: String = getInstance(Locale.US).format(0L)
                    binding.note50Amount.setText(formattedNumber)
                    try {
                        amount50 = 0
                        count50 = 0
                        updateNoteTotals()
                    } catch (e: Exception) {
                        Toast.makeText(this@Main_Cash1, "Fields is empty Or Invalid Number", Toast.LENGTH_SHORT).show()

                    }
                }
            }

            override fun afterTextChanged(s: Editable) {}
        }
        binding.note50Input.addTextChangedListener(fiftyRupeeTextWatcher)
        // The 20 note and the 20 coin are separate. This watcher writes count20 and amount20, the
        // coin watcher writes coinCount20 and coinAmount20, and both amounts enter the grand
        // total.
        val twentyRupeeTextWatcher: TextWatcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                val get20Note = s.toString()
                if (get20Note.isNotEmpty()) {
                    try {
                        count20 = get20Note.toInt().toLong()
                        amount20 = count20 * 20
                        val formattedNumber: String = getInstance(Locale.US).format(amount20)
                        binding.note20Amount.setText(formattedNumber)
                        updateNoteTotals()
                    } catch (e: Exception) {
                        Toast.makeText(this@Main_Cash1, "Fields is empty Or Invalid Number", Toast.LENGTH_SHORT).show()

                    }
                } else {
                    val formattedNumber: String = getInstance(Locale.US).format(0L)
                    binding.note20Amount.setText(formattedNumber)
                    try {
                        amount20 = 0
                        count20 = 0
                        updateNoteTotals()
                    } catch (e: Exception) {
                        Toast.makeText(this@Main_Cash1, "Fields is empty Or Invalid Number", Toast.LENGTH_SHORT).show()

                    }
                }
            }

            override fun afterTextChanged(s: Editable) {}
        }
        binding.note20Input.addTextChangedListener(twentyRupeeTextWatcher)
        // Face value 10 for notes; the 10 coin has its own watcher and its own fields further
        // down.
        val tenRupeeTextWatcher: TextWatcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                val get10Note = s.toString()
                if (get10Note.isNotEmpty()) {
                    try {
                        count10 = get10Note.toInt().toLong()
                        amount10 = count10 * 10
                        val formattedNumber: String = getInstance(Locale.US).format(amount10)
                        binding.note10Amount.setText(formattedNumber)
                        updateNoteTotals()
                    } catch (e: Exception) {
                        Toast.makeText(this@Main_Cash1, "Fields is empty Or Invalid Number", Toast.LENGTH_SHORT).show()

                    }
                } else {
                    val formattedNumber: String = getInstance(Locale.US).format(0L)
                    binding.note10Amount.setText(formattedNumber)
                    try {
                        amount10 = 0
                        count10 = 0
                        updateNoteTotals()
                    } catch (e: Exception) {
                        Toast.makeText(this@Main_Cash1, "Fields is empty Or Invalid Number", Toast.LENGTH_SHORT).show()

                    }
                }
            }

            override fun afterTextChanged(s: Editable) {}
        }
        binding.note10Input.addTextChangedListener(tenRupeeTextWatcher)
        // Face value 5; typing 9 gives 45.
        val fiveRupeeTextWatcher: TextWatcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                val get5Note = s.toString()
                if (get5Note.isNotEmpty()) {
                    try {
                        count5 = get5Note.toInt().toLong()
                        amount5 = count5 * 5
                        val formattedNumber: String = getInstance(Locale.US).format(amount5)
                        binding.note5Amount.setText(formattedNumber)
                        updateNoteTotals()
                    } catch (e: Exception) {
                        Toast.makeText(this@Main_Cash1, "Fields is empty Or Invalid Number", Toast.LENGTH_SHORT).show()

                    }
                } else {
                    val formattedNumber: String = getInstance(Locale.US).format(0L)
                    binding.note5Amount.setText(formattedNumber)
                    try {
                        amount5 = 0
                        count5 = 0
                        updateNoteTotals()
                    } catch (e: Exception) {
                        Toast.makeText(this@Main_Cash1, "Fields is empty Or Invalid Number", Toast.LENGTH_SHORT).show()

                    }
                }
            }

            override fun afterTextChanged(s: Editable) {}
        }
        binding.note5Input.addTextChangedListener(fiveRupeeTextWatcher)
        // Coin watchers call updateCoinTotals instead, which refreshes the coin count label and
        // leaves the note count label as it was.
        val tenCoinTextWatcher: TextWatcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                val get10ACoin = s.toString()
                if (get10ACoin.isNotEmpty()) {
                    try {
                        coinCount10 = get10ACoin.toInt().toLong()
                        coinAmount10 = coinCount10 * 10
                        val formattedNumber: String = getInstance(Locale.US).format(coinAmount10)
                        binding.coin10Amount.setText(formattedNumber)
                        updateCoinTotals()
                    } catch (e: Exception) {
                        Toast.makeText(this@Main_Cash1, "Fields is empty Or Invalid Number", Toast.LENGTH_SHORT).show()

                    }
                } else {
                    val formattedNumber: String = getInstance(Locale.US).format(0L)
                    binding.coin10Amount.setText(formattedNumber)
                    try {
                        coinAmount10 = 0
                        coinCount10 = 0
                        updateCoinTotals()
                    } catch (e: Exception) {
                        Toast.makeText(this@Main_Cash1, "Fields is empty Or Invalid Number", Toast.LENGTH_SHORT).show()

                    }
                }
            }

            override fun afterTextChanged(s: Editable) {}
        }
        binding.coin10Input.addTextChangedListener(tenCoinTextWatcher)
        // Face value 5 for coins; typing 6 gives 30.
        val fiveCoinTextWatcher: TextWatcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                val get5Coin = s.toString()
                if (get5Coin.isNotEmpty()) {
                    try {
                        coinCount5 = get5Coin.toInt().toLong()
                        coinAmount5 = coinCount5 * 5
                        val formattedNumber: String = getInstance(Locale.US).format(coinAmount5)
                        binding.coin5Amount.setText(formattedNumber)
                        updateCoinTotals()
                    } catch (e: Exception) {
                        Toast.makeText(this@Main_Cash1, "Fields is empty Or Invalid Number", Toast.LENGTH_SHORT).show()

                    }
                } else {
                    val formattedNumber: String = getInstance(Locale.US).format(0L)
                    binding.coin5Amount.setText(formattedNumber)
                    try {
                        coinAmount5 = 0
                        coinCount5 = 0
                        updateCoinTotals()
                    } catch (e: Exception) {
                        Toast.makeText(this@Main_Cash1, "Fields is empty Or Invalid Number", Toast.LENGTH_SHORT).show()

                    }
                }
            }

            override fun afterTextChanged(s: Editable) {}
        }
        binding.coin5Input.addTextChangedListener(fiveCoinTextWatcher)
        // Face value 2; typing 9 gives 18.
        val twoCoinTextWatcher: TextWatcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                val get2Coin = s.toString()
                if (get2Coin.isNotEmpty()) {
                    try {
                        coinCount2 = get2Coin.toInt().toLong()
                        coinAmount2 = coinCount2 * 2
                        val formattedNumber: String = getInstance(Locale.US).format(coinAmount2)
                        binding.coin2Amount.setText(formattedNumber)
                        updateCoinTotals()
                    } catch (e: Exception) {
                        Toast.makeText(this@Main_Cash1, "Fields is empty Or Invalid Number", Toast.LENGTH_SHORT).show()

                    }
                } else {
                    val formattedNumber: String = getInstance(Locale.US).format(0L)
                    binding.coin2Amount.setText(formattedNumber)
                    try {
                        coinAmount2 = 0
                        coinCount2 = 0
                        updateCoinTotals()
                    } catch (e: Exception) {
                        Toast.makeText(this@Main_Cash1, "Fields is empty Or Invalid Number", Toast.LENGTH_SHORT).show()

                    }
                }
            }

            override fun afterTextChanged(s: Editable) {}
        }
        binding.coin2Input.addTextChangedListener(twoCoinTextWatcher)
        // The multiplication by 1 keeps the coin amount equal to its count.
        val oneCoinTextWatcher: TextWatcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                val get1Coin = s.toString()
                if (get1Coin.isNotEmpty()) {
                    try {
                        coinCount1 = get1Coin.toInt().toLong()
                        coinAmount1 = coinCount1 * 1
                        val formattedNumber: String = getInstance(Locale.US).format(coinAmount1)
                        binding.coin1Amount.setText(formattedNumber)
                        updateCoinTotals()
                    } catch (e: Exception) {
                        Toast.makeText(this@Main_Cash1, "Fields is empty Or Invalid Number", Toast.LENGTH_SHORT).show()

                    }
                } else {
                    val formattedNumber: String = getInstance(Locale.US).format(0L)
                    binding.coin1Amount.setText(formattedNumber)
                    try {
                        coinAmount1 = 0
                        coinCount1 = 0
                        updateCoinTotals()
                    } catch (e: Exception) {
                        Toast.makeText(this@Main_Cash1, "Fields is empty Or Invalid Number", Toast.LENGTH_SHORT).show()

                    }
                }
            }

            override fun afterTextChanged(s: Editable) {}
        }
        binding.coin1Input.addTextChangedListener(oneCoinTextWatcher)
        // Coin 20 is loaded from c_twn and, like the other coins, is counted in updateCoinTotals.
        val twentyCoinTextWatcher: TextWatcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, c: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                val get20Coin = s.toString()
                if (get20Coin.isNotEmpty()) {
                    try {
                        coinCount20 = get20Coin.toInt().toLong()
                        coinAmount20 = coinCount20 * 20
                        val formattedNumber: String = getInstance(Locale.US).format(coinAmount20)
                        binding.coin20Amount.setText(formattedNumber)
                        updateCoinTotals()
                    } catch (e: Exception) {
                        Toast.makeText(this@Main_Cash1, "Fields is empty Or Invalid Number", Toast.LENGTH_SHORT).show()

                    }
                } else {
                    val formattedNumber: String = getInstance(Locale.US).format(0L)
                    binding.coin20Amount.setText(formattedNumber)
                    try {
                        coinAmount20 = 0
                        coinCount20 = 0
                        updateCoinTotals()
                    } catch (e: Exception) {
                        Toast.makeText(this@Main_Cash1, "Fields is empty Or Invalid Number", Toast.LENGTH_SHORT).show()

                    }
                }
            }

            override fun afterTextChanged(s: Editable) {}
        }
        binding.coin20Input.addTextChangedListener(twentyCoinTextWatcher)
        // The close and update buttons pass their clicks to listener objects built with this
        // activity and a fixed integer. The update button's label is set here in code.
        binding.closeButton.setOnClickListener(CashTallyClickListener(this, 4))
        binding.updateButton.text = "Update"
        binding.updateButton.setOnClickListener(CashTallyActionListener(this, 2))
        // The same theme color from CalendarUtils is applied to the toolbar, the header and the
        // summary, so the three bars match.
        binding.toolbar.setBackgroundColor(CalendarUtils.getThemeColor(this))
        binding.headerLayout.setBackgroundColor(CalendarUtils.getThemeColor(this))
        binding.summaryLayout.setBackgroundColor(CalendarUtils.getThemeColor(this))
    }

    /**
     * Refreshes the grand total, the amount in words and the note count. The total sums all
     * fourteen amounts, so coins stay in it after a note edit. The coin count label is left for
     * updateCoinTotals.
     */
    fun updateNoteTotals() {
        binding.totalLayout.visibility = View.VISIBLE
        // For example, 2 notes of 500 and 3 coins of 5 give 1000 + 15, shown as 1,015.
        var fy: String = getInstance(Locale.US).format(amount2000 + amount1000 + amount500 + amount200 + amount100 + amount50 + amount20 + amount10 + amount5 + coinAmount10 + coinAmount20 + coinAmount5 + coinAmount2 + coinAmount1)
        binding.totalAmountText.setText(fy)

        // The Long sum is narrowed to Int for the word conversion, while the formatted total above
        // uses the full Long.
        val p= (amount2000 + amount1000 + amount500 + amount200 + amount100 + amount50 + amount20 + amount10 + amount5 + coinAmount10 + coinAmount20 + coinAmount5 + coinAmount2 + coinAmount1).toInt()
        // A non-empty result gets the suffix Only. An empty result is written as it is, so the
        // label never shows Only by itself.
        if(Main_Cash1.toWords(p).isNotEmpty()){
            fy = (Main_Cash1.toWords(p)).plus(" Only")
            binding.amountInWordsText.setText(fy)
        }else{
            fy = (Main_Cash1.toWords(p))
            binding.amountInWordsText.setText(fy)
        }

        // Adds only the nine note counts. For example, 2 notes of 500 and 1 of 100 give 3,
        // whatever coins were entered.
        fy = getInstance(Locale.US).format(count2000 + count1000 + count500 + count200 + count100 + count50 + count20 + count10 + count5)
        binding.noteCountText.setText(fy)
    }

    /**
     * Computes the same total and words as updateNoteTotals. It differs only in ending with the
     * coin count instead of the note count.
     */
    fun updateCoinTotals() {
        binding.totalLayout.visibility = View.VISIBLE
        var fz: String = getInstance(Locale.US).format(amount2000 + amount1000 + amount500 + amount200 + amount100 + amount50 + amount20 + amount10 + amount5 + coinAmount10 + coinAmount20 + coinAmount5 + coinAmount2 + coinAmount1)
        binding.totalAmountText.setText(fz)


        // Same narrowing to Int as in updateNoteTotals.
        val q= (amount2000 + amount1000 + amount500 + amount200 + amount100 + amount50 + amount20 + amount10 + amount5 + coinAmount10 + coinAmount20 + coinAmount5 + coinAmount2 + coinAmount1).toInt()
        if(Main_Cash1.toWords(q).isNotEmpty()){
            fz = (Main_Cash1.toWords(q)).plus(" Only")
            binding.amountInWordsText.setText(fz)
        }else{
            fz = (Main_Cash1.toWords(q))
            binding.amountInWordsText.setText(fz)
        }

        // Sums the five coin counts; for example, 4 coins of 2 and 6 of 1 give 10.
        fz = getInstance(Locale.US).format(coinCount20 + coinCount10 + coinCount5 + coinCount2 + coinCount1)
        binding.coinCountText.setText(fz)
    }

    /**
     * Inflates cash_tally_menu, which holds the share item handled in onOptionsItemSelected.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        val inflater = menuInflater
        inflater.inflate(R.menu.cash_tally_menu, menu)
        return super.onCreateOptionsMenu(menu)
    }

    /**
     * Back is consumed in both cases by returning true: a visible custom keyboard is hidden first,
     * and a later press finishes the screen. Other keys go to the default handling.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // keyboardView belongs to the controller, and its visibility decides whether back only
            // closes the keyboard.
            if (customKeyboard.keyboardView.visibility == View.VISIBLE) {
                customKeyboard.hideKeyboard()
            } else {
                finish()
            }
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    /**
     * Home finishes the screen. Share starts the reload work only when at least one of the
     * fourteen entry fields holds non-blank text. In both cases the item is also passed to the
     * superclass, and its result is returned.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // finish does not return from this method, so the share check below and the super call
            // still run after home.
            android.R.id.home -> finish()
        }

        // This check is separate from the when above. It compares the id of the share item from
        // cash_tally_menu.
        if (item.itemId==R.id.action_share_tally) {
            // The 2000, 1000 and 500 fields are joined and tested at once, so text in any one of
            // them is enough. The other eleven fields are then tested one at a time, in nesting
            // order.
            val nness = (binding.note2000Input.text.toString() + binding.note1000Input.text.toString() + binding.note500Input.text.toString())
            // The trim predicate strips every character up to and including the space, so a field
            // holding only spaces or control characters counts as empty.
            if (nness.trim { it <= ' ' }.length <= 0) {
                val nness = (binding.note200Input.text.toString())
                if (nness.trim { it <= ' ' }.length <= 0) {
                    val nness = (binding.note100Input.text.toString())
                    if (nness.trim { it <= ' ' }.length <= 0) {
                        val nness = (binding.note50Input.text.toString())
                        if (nness.trim { it <= ' ' }.length <= 0) {
                            val nness = (binding.note20Input.text.toString())
                            if (nness.trim { it <= ' ' }.length <= 0) {
                                val nness = (binding.note10Input.text.toString())
                                if (nness.trim { it <= ' ' }.length <= 0) {
                                    val nness = (binding.note5Input.text.toString())
                                    if (nness.trim { it <= ' ' }.length <= 0) {
                                        val nness = (binding.coin10Input.text.toString())
                                        if (nness.trim { it <= ' ' }.length <= 0) {
                                            val nness = (binding.coin5Input.text.toString())
                                            if (nness.trim { it <= ' ' }.length <= 0) {
                                                val nness = (binding.coin2Input.text.toString())
                                                if (nness.trim { it <= ' ' }.length <= 0) {
                                                    val nness = (binding.coin1Input.text.toString())
                                                    if (nness.trim { it <= ' ' }.length <= 0) {
                                                        val nness = (binding.coin20Input.text.toString())
                                                        if (nness.trim { it <= ' ' }.length <= 0) {
                                                            // Reached only when all fourteen fields are blank. A
                                                            // message is shown and nothing is posted.
                                                            AppUtils.showMessage(this, "अपनी जानकारी पंजीकृत करें")
                                                        } else {
                                                            // The !! throws if showProgress returns null. The
                                                            // dialog is shown before the runnable is posted.
                                                            val loadingDialog = CalendarUtils.showProgress(this, "Loading ... Wait a moment...", false)!!
                                                            loadingDialog.show()
                                                            val pkgName = getApplicationContext().packageName
                                                            // postDelayed runs the runnable on the main thread
                                                            // 10 ms later, after this handler has returned, so
                                                            // the dialog can appear first. The runnable gets the
                                                            // content layout, this activity and the package
                                                            // name.
                                                            binding.contentLayout.postDelayed(ReloadRunnable(binding.contentLayout, this, pkgName), 10)
                                                        }
                                                    } else {
                                                        // Reached when the coin 1 field has text and every
                                                        // field tested before it is blank. Each else branch
                                                        // further out repeats the same dialog-and-post steps
                                                        // for the field tested at its level.
                                                        val loadingDialog = CalendarUtils.showProgress(this, "Loading ... Wait a moment...", false)!!
                                                        loadingDialog.show()
                                                        val pkgName = getApplicationContext().packageName
                                                        binding.contentLayout.postDelayed(ReloadRunnable(binding.contentLayout, this, pkgName), 10)
                                                    }
                                                } else {
                                                    val loadingDialog = CalendarUtils.showProgress(this, "Loading ... Wait a moment...", false)!!
                                                    loadingDialog.show()
                                                    val pkgName = getApplicationContext().packageName
                                                    binding.contentLayout.postDelayed(ReloadRunnable(binding.contentLayout, this, pkgName), 10)
                                                }
                                            } else {
                                                val loadingDialog = CalendarUtils.showProgress(this, "Loading ... Wait a moment...", false)!!
                                                loadingDialog.show()
                                                val pkgName = getApplicationContext().packageName
                                                binding.contentLayout.postDelayed(ReloadRunnable(binding.contentLayout, this, pkgName), 10)
                                            }
                                        } else {
                                            val loadingDialog = CalendarUtils.showProgress(this, "Loading ... Wait a moment...", false)!!
                                            loadingDialog.show()
                                            val pkgName = getApplicationContext().packageName
                                            binding.contentLayout.postDelayed(ReloadRunnable(binding.contentLayout, this, pkgName), 10)
                                        }
                                    } else {
                                        val loadingDialog = CalendarUtils.showProgress(this, "Loading ... Wait a moment...", false)!!
                                        loadingDialog.show()
                                        val pkgName = getApplicationContext().packageName
                                        binding.contentLayout.postDelayed(ReloadRunnable(binding.contentLayout, this, pkgName), 10)
                                    }
                                } else {
                                    val loadingDialog = CalendarUtils.showProgress(this, "Loading ... Wait a moment...", false)!!
                                    loadingDialog.show()
                                    val pkgName = getApplicationContext().packageName
                                    binding.contentLayout.postDelayed(ReloadRunnable(binding.contentLayout, this, pkgName), 10)
                                }
                            } else {
                                val loadingDialog = CalendarUtils.showProgress(this, "Loading ... Wait a moment...", false)!!
                                loadingDialog.show()
                                val pkgName = getApplicationContext().packageName
                                binding.contentLayout.postDelayed(ReloadRunnable(binding.contentLayout, this, pkgName), 10)
                            }
                        } else {
                            val loadingDialog = CalendarUtils.showProgress(this, "Loading ... Wait a moment...", false)!!
                            loadingDialog.show()
                            val pkgName = getApplicationContext().packageName
                            binding.contentLayout.postDelayed(ReloadRunnable(binding.contentLayout, this, pkgName), 10)
                        }
                    } else {
                        val loadingDialog = CalendarUtils.showProgress(this, "Loading ... Wait a moment...", false)!!
                        loadingDialog.show()
                        val pkgName = getApplicationContext().packageName
                        binding.contentLayout.postDelayed(ReloadRunnable(binding.contentLayout, this, pkgName), 10)
                    }
                } else {
                    // Reached when the 200 field has text while the 2000, 1000 and 500 fields are
                    // blank.
                    val loadingDialog = CalendarUtils.showProgress(this, "Loading ... Wait a moment...", false)!!
                    loadingDialog.show()
                    val pkgName = getApplicationContext().packageName
                    binding.contentLayout.postDelayed(ReloadRunnable(binding.contentLayout, this, pkgName), 10)
                }
            } else {
                // Reached when any of the 2000, 1000 or 500 fields has text; no later field is
                // examined.
                val loadingDialog = CalendarUtils.showProgress(this, "Loading ... Wait a moment...", false)!!
                loadingDialog.show()
                val pkgName = getApplicationContext().packageName
                binding.contentLayout.postDelayed(ReloadRunnable(binding.contentLayout, this, pkgName), 10)
            }
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * A finishFlag of 1 closes the screen as soon as it returns to the foreground. The flag is
     * cleared first, so the next instance of this screen does not close itself too.
     */
    override fun onResume() {
        super.onResume()
        if (finishFlag == 1) {
            finishFlag = 0
            finish()
        }
    }

    /**
     * The database handle from onCreate is closed before the superclass teardown. The
     * isInitialized check covers the case where onCreate never reached the open call.
     */
    override fun onDestroy() {
        if (::myDB.isInitialized) {
            myDB.close()
        }
        super.onDestroy()
    }

    /**
     * State here is shared by every instance of this screen in the process.
     */
    companion object {
        @JvmField
        var finishFlag: Int = 0
        /**
         * Converts an Int amount to words through NumberToWords and removes a trailing " and" when
         * the text ends with one. For example, a converter result of the form "X and" comes back
         * as "X".
         */
        fun toWords(number: Int): String {
            val text: String = NumberToWords.convert(number)
            // Drop a trailing " and" left by the word conversion
             val get = if (text.length > 4 && text.endsWith(" and", false)) {
                text.substring(0, text.length - 4)
            } else {
                text
            }
            return get

        }
    }
}
