/*
 * Builds the checkout screen from three JSON lists saved in DiyaSharedPreference: the user's
 * details, the cart totals and the payment options. Gson parses each list, and the screen reads
 * element 0 of each, plus element 1 of the payment options. All the work happens in one pass of
 * onCreate: it binds the views, fills the address and totals, and wires the two payment radio
 * buttons so that switching between them changes the COD row and the total. It then attaches click
 * handlers and prepares a 15-second timer that reports a failed transaction when it runs out. The
 * lists must be saved before this screen opens, because an empty list stops onCreate with an
 * exception.
 */
package brinoria.diya_library.activity

import android.os.Bundle
import android.os.CountDownTimer
import android.text.Html
import android.view.MenuItem
import android.view.View
import android.widget.CompoundButton
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.cardview.widget.CardView

import com.google.android.material.datepicker.q_2
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.brinoria.homam_services.activity.ClickDispatcher
import java.lang.reflect.Type
import listeners.IndexedClickListener
import net.calnero.paytm.nativesdk.app.CardProcessTransactionListener

import brinoria.diya_library.DiyaSharedPreference
import brinoria.diya_library.R
import brinoria.diya_library.UseMe
import brinoria.diya_library.pojo.DiyaCartList
import brinoria.diya_library.pojo.DiyaOtpCheck
import brinoria.diya_library.rectrofit.DiyaAPIInterface
import brinoria.diya_library.rectrofit.DiyaRetrofitInstance

// Order screen: reads the saved user, cart and payment details, shows them in the address,
// totals and payment views, sets up the payment choice and click handlers, and creates a
// timeout timer.
class DiyaActivityPlaceOrder : AppCompatActivity(), CardProcessTransactionListener {
    /**
     * These views are lateinit and get bound by findViewById in onCreate, so reading one before
     * that throws UninitializedPropertyAccessException.
     */
    lateinit var toolbar: Toolbar
    lateinit var text_name: TextView
    lateinit var text_number: TextView
    lateinit var text_address: TextView
    lateinit var text_email: TextView
    lateinit var text_pincode: TextView
    lateinit var text_state: TextView
    lateinit var radio_button_online_pay: RadioButton
    lateinit var text_title_online_pay: TextView
    lateinit var text_online_pay: TextView
    lateinit var radio_button_cod: RadioButton
    lateinit var text_title_cod: TextView
    lateinit var text_cod: TextView
    lateinit var layout_cod_charge: RelativeLayout
    lateinit var layout_radio1: LinearLayout
    lateinit var layout_radio2: LinearLayout
    lateinit var text_total_items: TextView
    lateinit var text_total_items_quantity: TextView
    lateinit var text_total_items_amount: TextView
    lateinit var text_shipping_charge: TextView
    lateinit var text_cod_charge: TextView
    lateinit var text_total_amount: TextView
    lateinit var card_pay: CardView
    /**
     * Built in onCreate from DiyaRetrofitInstance and null until then.
     */
    private var diyaApiInterface: DiyaAPIInterface? = null
    private val diyaSharedPreference: DiyaSharedPreference = DiyaSharedPreference()
    /**
     * Created in onCreate before any parsing, so the later gson!! calls only run once it is set.
     */
    private var gson: Gson? = null
    /**
     * Replaced by the list parsed from "ARRAY_USER_DETAILS", and only element 0 is ever shown.
     */
    private var arrayListUser: ArrayList<DiyaOtpCheck.UserDtail> = ArrayList()
    /**
     * Counts 15 seconds in 1-second ticks, and only onFinish does any work.
     */
    private var countDownTimer: CountDownTimer? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.diya_layout_place_order)

        diyaApiInterface = DiyaRetrofitInstance.getInstance().b(DiyaAPIInterface::class.java)
        toolbar = findViewById(R.id.toolbar)

        setSupportActionBar(toolbar)
        supportActionBar!!.o(true)
        supportActionBar!!.p(true)
        supportActionBar!!.r(R.drawable.diya_icon_back_arrow)

        gson = Gson()

        // The saved string must be a JSON array of user details, and the TypeToken keeps the
        // generic element type so Gson builds UserDtail objects instead of maps.
        val jsonUser = diyaSharedPreference.getString(this, "ARRAY_USER_DETAILS")
        val type1: Type = object : TypeToken<ArrayList<DiyaOtpCheck.UserDtail>>() {}.type
        arrayListUser = gson!!.fromJson(jsonUser, type1)

        card_pay = findViewById(R.id.card_pay)
        text_name = findViewById(R.id.text_name)
        text_number = findViewById(R.id.text_number)
        text_address = findViewById(R.id.text_address)
        text_email = findViewById(R.id.text_email)
        text_pincode = findViewById(R.id.text_pincode)
        text_state = findViewById(R.id.text_state)
        radio_button_online_pay = findViewById(R.id.radio_button_online_pay)
        text_title_online_pay = findViewById(R.id.text_title_online_pay)
        text_online_pay = findViewById(R.id.text_online_pay)
        radio_button_cod = findViewById(R.id.radio_button_cod)
        text_title_cod = findViewById(R.id.text_title_cod)
        text_cod = findViewById(R.id.text_cod)
        layout_cod_charge = findViewById(R.id.layout_cod_charge)
        layout_radio1 = findViewById(R.id.layout_radio1)
        layout_radio2 = findViewById(R.id.layout_radio2)

        println("=== cod flag : " + diyaSharedPreference.getInt(this,"COD_FLAG"))
        println("=== cod flag : " + jsonUser)

        // Every user field below comes from element 0, so an empty saved list makes get(0) throw
        // IndexOutOfBoundsException.
        text_name.text = (arrayListUser.get(0).name).toString().trim()
        text_number.text = ("Phone number : " + (arrayListUser.get(0).loginMobile).toString().trim())

        // The pincode row is shown only when the trimmed value is not empty; the else branch still
        // sets the text but hides the row.
        if ((arrayListUser.get(0).pincode).toString().trim().length != 0) {
            text_pincode.text = "Pincode : " + (arrayListUser.get(0).pincode).toString().trim()
            text_pincode.visibility = View.VISIBLE
        } else {
            text_pincode.text = "Pincode : " + (arrayListUser.get(0).pincode).toString().trim()
            text_pincode.visibility = View.GONE
        }

        // The landmark row reuses text_state and takes its text from the address field, and it is
        // hidden when that field is blank.
        if ((arrayListUser.get(0).address).toString().trim().length != 0) {
            text_state.text = "Landmark : " + (arrayListUser.get(0).address).toString().trim()
            text_state.visibility = View.VISIBLE
        } else {
            text_state.visibility = View.GONE
        }


        // trimIndent removes the shared leading spaces and the blank first and last lines, which
        // leaves four lines; for example door "12", street "Main Rd", town "Town", district
        // "District" and state "State" become "12, Main Rd," then "Town", "District" and "State"
        // on separate lines.
        text_address.text = StringBuilder("""
    ${(arrayListUser.get(0).door_number).toString().trim()}, ${(arrayListUser.get(0)
                .street).toString().trim()},
    ${(arrayListUser.get(0).town_city).toString().trim()}
    ${(arrayListUser.get(0).district).toString().trim()}
    ${(arrayListUser.get(0).state_name).toString().trim()}
    """.trimIndent())
        text_total_items = findViewById(R.id.text_total_items)
        text_total_items_quantity = findViewById(R.id.text_total_items_quantity)
        text_total_items_amount = findViewById(R.id.text_total_items_amount)
        text_shipping_charge = findViewById(R.id.text_shipping_charge)
        text_cod_charge = findViewById(R.id.text_cod_charge)
        text_total_amount = findViewById(R.id.text_total_amount)

        val jsonPayment = diyaSharedPreference.getString(this, "ARRAY_USER_PAY_DETAILS")
        val type2: Type = object : TypeToken<ArrayList<DiyaCartList.ItemDetail>>() {}.type
        val arrayListPayment: ArrayList<DiyaCartList.ItemDetail> =
            gson!!.fromJson(jsonPayment, type2)
        text_total_items.text = ("" + arrayListPayment.get(0).totalCart)
        text_total_items_quantity.text = ("" + arrayListPayment.get(0).totalQty)
        text_total_items_amount.text = "\u20b9" + arrayListPayment.get(0).proAmt
        text_shipping_charge.text = "\u20b9" + arrayListPayment.get(0).shippingChages
        text_total_amount.text = "\u20b9" + arrayListPayment.get(0).totalAmt

        // This list needs at least two entries: element 0 fills the cash-on-delivery title and
        // description, and element 1 fills the online-payment ones; both descriptions are rendered
        // from HTML.
        val jsonPayDetail = diyaSharedPreference.getString(this, "ARRAY_USER_PAYMENT_DETAILS_LIST")
        val type3: Type = object : TypeToken<ArrayList<DiyaCartList.PaymentDetail>>() {}.type
        val arrayListPayDetails: ArrayList<DiyaCartList.PaymentDetail> =
            gson!!.fromJson(jsonPayDetail, type3)

        text_title_cod.text = ("" + arrayListPayDetails.get(0).title)
        text_cod.text = Html.fromHtml(("" + arrayListPayDetails.get(0).des))
        text_title_online_pay.text = ("" + arrayListPayDetails.get(1).title)
        text_online_pay.text = Html.fromHtml(("" + arrayListPayDetails.get(1).des))

        text_total_items.text = ("" + arrayListPayment.get(0).totalCart)
        text_total_items_quantity.text = ("" + arrayListPayment.get(0).totalQty)
        text_total_items_amount.text = "\u20b9" + arrayListPayment.get(0).proAmt
        text_shipping_charge.text = "\u20b9" + arrayListPayment.get(0).shippingChages
        text_total_amount.text = "\u20b9" + arrayListPayment.get(0).totalAmt

        // Checked before any listener is attached, so no listener runs for this first state.
        radio_button_online_pay.isChecked = true
        // Choosing online payment hides the COD charge row and puts back the saved total amount.
        radio_button_online_pay.setOnCheckedChangeListener(CompoundButton.OnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                layout_cod_charge.visibility = View.GONE
                text_total_amount.text = "\u20b9" + arrayListPayment.get(0).totalAmt
            }
        })


        // Choosing COD shows the charge row and rebuilds the total through Float.valueOf, so
        // totalAmt must be numeric text, or a NumberFormatException is thrown inside the listener.
        radio_button_cod.setOnCheckedChangeListener(CompoundButton.OnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                layout_cod_charge.visibility = View.VISIBLE
                text_total_amount.text =
                    "\u20b9" + (java.lang.Float.valueOf(arrayListPayment.get(0).totalAmt) + java.lang.Float.valueOf(
                        arrayListPayment.get(0).totalAmt
                    ))
            }
        })

        // A COD_FLAG of 0 offers only online payment by hiding the COD row, and any other value
        // shows both rows. The online button is already checked, so checking it again does not
        // fire its listener.
        if (diyaSharedPreference.getInt(this,"COD_FLAG") == 0) {
            layout_radio1.visibility = View.VISIBLE
            layout_radio2.visibility = View.GONE
            radio_button_online_pay.isChecked = true
        } else {
            layout_radio1.visibility = View.VISIBLE
            layout_radio2.visibility = View.VISIBLE
            radio_button_online_pay.isChecked = true
        }

        // Each payment row and the pay card gets a handler built from this activity and a
        // different number.
        layout_radio1.setOnClickListener(ClickDispatcher(this, 9))

        layout_radio2.setOnClickListener(IndexedClickListener(this, 11))

        card_pay.setOnClickListener(
            q_2(
                    this,
                    12)
        )

        // When the 15 seconds run out, onFinish dismisses the shared progress dialog if it is
        // showing and toasts "Transaction failed"; the try block catches the exception thrown when
        // UseMe holds no progress dialog.
        countDownTimer = object : CountDownTimer(15000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
            }

            override fun onFinish() {
                try {
                    if (UseMe.getMProgress()!!.isShowing) {
                        UseMe.getMProgress()!!.dismiss()
                    }
                    UseMe.toast_normal(this@DiyaActivityPlaceOrder, "Transaction failed")
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }

        // The address lookup runs only when a network connection is available, and offline the
        // screen keeps the saved values.
        if (UseMe.isNetworkAvailable(this)) {
            getAddressId(this)
        }
    }

    /**
     * The toolbar back arrow (android.R.id.home) acts like the system back button, and the
     * superclass result is still returned.
     */
    override fun onOptionsItemSelected(menuItem: MenuItem): Boolean {
        if (menuItem.itemId == android.R.id.home) {
            onBackPressed()
        }
        return super.onOptionsItemSelected(menuItem)
    }

    /**
     * This callback comes from the payment SDK listener. It closes the same progress dialog that
     * the timer uses and shows a fixed message, and errCode and errMsg do not reach the user.
     */
    override fun onGenericError(errCode: Int, errMsg: String?) {
        try {
            if (UseMe.getMProgress()!!.isShowing) {
                UseMe.getMProgress()!!.dismiss()
            }
            UseMe.toast_normal(this, "On Generic Error")
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

}
