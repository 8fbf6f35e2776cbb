/*
 * Shows the detail page for one PDF book opened from a deep link, lets the user read its sample or
 * full files, and starts a purchase. onCreate pulls a product id out of the "url" extra and calls
 * loadProducts. Its callback fills the book fields, renders the description in the WebView and
 * sets the button labels; onResume repeats that labelling against the comma-separated
 * "purchased_book" preference. Button clicks either pass the fields to a payment screen or call
 * downloadPdf, which fetches the file on a PdfDownloadThread while a ResultHandler closes the
 * progress dialog. UPI payments go out through launchPaymentApp with request code 1000, and
 * onActivityResult hands their outcome to HttpPoster.makeServiceCall.
 */
package brinoria.pdf.store.library

import com.google.gson.Gson
import app.payment.QuadeVikUtils
import app.payment.PdfPrefs
import android.app.Dialog
import android.app.ProgressDialog
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.TextUtils
import android.view.View
import android.view.animation.AnimationUtils
import android.webkit.WebView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.webkit.WebSettingsCompat
import api.ApiService
import progress.LoadingDialog
import files.FileDownloader
import java.io.File
import java.io.IOException
import java.io.UnsupportedEncodingException
import java.net.URLDecoder
import java.net.URLEncoder
import java.util.regex.Pattern
import model.PaymentType
import api.ApiClient
import app.payment.AnimIds
import androidx.browser.helper.HttpPoster
import app.db.AppUtils
import androidx.browser.helper.LayoutIds
import androidx.browser.helper.StringIds
import androidx.browser.helper.ViewIds
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Holds the current book as plain mutable fields. They start empty, are filled from the first
 * product entry in the loadProducts callback, and are read later by the click listeners, the
 * payment dialog and onActivityResult, so a tap before the response arrives sees the empty
 * defaults.
 */
class WebDetailsSingle :  AppCompatActivity() {

    var webView: WebView? = null
    /**
     * Raw HTML body of the description; it stays null when the response has no such key, and the
     * page is then rendered with an empty body.
     */
    var description: String? = ""
    var productId = ""
    /**
     * Within this class orderId and last_id are only read: orderId becomes the UPI "tr" parameter,
     * and both go into the payment report map.
     */
    var orderId = ""
    var last_id = ""
    var filename = ""
    var filename_size = ""
    /**
     * The spdf_ names and sizes feed the sample buttons. The names come from ?.toString() and so
     * can be null, and the click handlers force them with !!, so a click needs a non-null name.
     */
    var spdf_filename: String? = ""
    var spdf_filename_size = ""
    var title = ""
    var amount = ""
    var discount_amount = ""
    /**
     * Value of the deep link's close= parameter, 0 when there is none; in the fallback paths it is
     * saved under "PDF_STORE_LIB_deeb_link_via" before MainProductView opens.
     */
    var Deeplinkvia = 0
    /**
     * Second full file. Null or empty means the book has one file, which switches the buttons
     * between the single "View PDF" label and the "View PDF1"/"View PDF2" pair.
     */
    var filename1: String? = ""
    var filename1_size = ""
    var spdf_filename1: String? = ""
    var spdf_filename1_size = ""
    /**
     * Text after c= in the deep link, up to the next '&'; for example "...&c=7&close=2" gives "7".
     */
    var campaign = ""
    lateinit var txt_viewbook: TextView
    lateinit var txt_viewbook1: TextView
    lateinit var txt_buybook1: TextView
    lateinit var txt_buybook: TextView
    lateinit var txt_detailbook: TextView
    /**
     * Payment-method dialog built by showPaymentDialog. It is lateinit, so launchPaymentApp's
     * chooser branch may only run after that dialog exists.
     */
    lateinit var b_dialog: Dialog
    lateinit var progress_lay: LinearLayout
    lateinit var line: LinearLayout
    lateinit var line1: LinearLayout
    var progressText: TextView? = null
    /**
     * Form-encoded query built from the product id; id 45 gives "action=payment&productid=45".
     */
    var p_query = ""
    var apiService: ApiService? = null
    val prefs: PdfPrefs = PdfPrefs()
    /**
     * Reused on each loadProducts call: it is cleared before the request and refilled from the
     * response, and only index 0 is read.
     */
    val bookList: ArrayList<HashMap<String, Any>> = ArrayList()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(LayoutIds.activity_web_details_pdf)
        webView = findViewById(ViewIds.web)
        txt_viewbook = findViewById(ViewIds.txt_viewbook)
        txt_viewbook1 = findViewById(ViewIds.txt_viewbook1)
        txt_buybook1 = findViewById(ViewIds.txt_buybook1)
        txt_buybook = findViewById(ViewIds.txt_buybook)
        txt_detailbook = findViewById(ViewIds.txt_detailbook)
        progress_lay = findViewById(ViewIds.progress_lay)
        progressText = findViewById(ViewIds.progress_text)
        line = findViewById(ViewIds.line)
        line1 = findViewById(ViewIds.line1)
        // Only the progress layout shows until a response body arrives and reveals line and line1;
        // INVISIBLE keeps their space in the layout.
        progress_lay.visibility = View.VISIBLE
        line.visibility = View.INVISIBLE
        line1.visibility = View.INVISIBLE
        // Retrofit service used by loadProducts; fetchPaymentTypes asks ApiClient for its own.
        apiService = ApiClient.getService()
        val bundle = intent.extras
        // With no non-empty "url" extra, the else branch stores Deeplinkvia (still 0) and forwards
        // to MainProductView.
        if (bundle != null && bundle.getString("url") != null && bundle.getString("url") != "") {
            var prooductid = bundle.getString("url")
            try {
                // Drops the first six characters of the extra, then URL-decodes the rest, so
                // encoded '&' and '=' become visible to the splits below.
                prooductid = URLDecoder.decode(prooductid!!.substring(6), "UTF-8")
            } catch (e: UnsupportedEncodingException) {
                e.printStackTrace()
            }

            // Read the product id, the code and the "close" value from the deep link
            val k = prooductid!!
            // First form, an explicit id= parameter. For "x?a=1&id=45&c=7&close=2", splitting on
            // "id=" gives "x?a=1&" and "45&c=7&close=2", and splitting the second piece on '&'
            // yields "45", which is loaded.
            if (k.contains("&id=")) {
                var bpat: Pattern? = null
                bpat = Pattern.compile("id=")
                // Kotlin's split keeps trailing empty pieces; dropLastWhile removes them so the
                // arrays match Java's String.split result.
                val bfruits = k.split(bpat).dropLastWhile { it.isEmpty() }.toTypedArray()
                System.out.println("url result : ${bfruits[1]}")
                val cpat = Pattern.compile("&")
                val cfruits = bfruits[1].split(cpat).dropLastWhile { it.isEmpty() }.toTypedArray()
                loadProducts(cfruits[0])
                // The campaign code is read with the same two-step split, first on "c=" and then
                // on '&'.
                if (k.contains("&c=")) {
                    val dpat = Pattern.compile("c=")
                    val dfruits = k.split(dpat).dropLastWhile { it.isEmpty() }.toTypedArray()
                    val dpat2 = Pattern.compile("&")
                    val dfruits2 = dfruits[1].split(dpat2).dropLastWhile { it.isEmpty() }.toTypedArray()
                    campaign = dfruits2[0]
                }
            } else if (k.contains("&c=")) {
                var bpat: Pattern? = null
                bpat = Pattern.compile("&c=")
                val bfruits = k.split(bpat).dropLastWhile { it.isEmpty() }.toTypedArray()
                System.out.println("url result : ${bfruits[1]}")
                val cpat = Pattern.compile("/")
                val cfruits = bfruits[0].split(cpat).dropLastWhile { it.isEmpty() }.toTypedArray()
                val dpat = Pattern.compile("-")
                // Index 1 is the piece after the first '-', so the segment needs at least one
                // dash.
                val dfruits = cfruits[cfruits.size - 1].replace("?", "").split(dpat)
                    .dropLastWhile { it.isEmpty() }.toTypedArray()
                loadProducts(dfruits[1])
                val ena1pat = Pattern.compile("c=")
                val ena1fruits = k.split(ena1pat).dropLastWhile { it.isEmpty() }.toTypedArray()
                val ena2pat = Pattern.compile("&")
                val ena2fruits = ena1fruits[1].split(ena2pat).dropLastWhile { it.isEmpty() }.toTypedArray()
                campaign = ena2fruits[0]
            } else {
                // Third form: if the text before "&close=" contains "pdf_store/", the id is taken
                // from the last path segment exactly as in the second form.
                val epat = Pattern.compile("&close=")
                val efruits = k.split(epat).dropLastWhile { it.isEmpty() }.toTypedArray()
                val fpat = Pattern.compile("pdf_store/")
                val ffruits = efruits[0].split(fpat).dropLastWhile { it.isEmpty() }.toTypedArray()
                if (ffruits.size > 1) {
                    val tpat = Pattern.compile("/")
                    val tfruits = efruits[0].split(tpat).dropLastWhile { it.isEmpty() }.toTypedArray()
                    val fpat = Pattern.compile("-")
                    val ffruits = tfruits[tfruits.size - 1].replace("?", "").split(fpat)
                        .dropLastWhile { it.isEmpty() }.toTypedArray()
                    loadProducts(ffruits[1])
                } else {
                    // No product path was found. The close= value, if present, goes into
                    // Deeplinkvia and is saved with commit, which writes synchronously; then
                    // MainProductView opens and this activity finishes.
                    val eee_pat = Pattern.compile("close=")
                    val eee_fruits = k.split(eee_pat).dropLastWhile { it.isEmpty() }.toTypedArray()
                    if (eee_fruits.size > 1) {
                        val string2: List<String> =
                            eee_fruits[1].split(Pattern.compile("&")).dropLastWhile { it.isEmpty() }
                                .toTypedArray().toMutableList()
                        // The close= value must be an integer, because toInt throws on anything
                        // else.
                        Deeplinkvia = string2[0].toInt()
                    }
                    val project_editor = this.getSharedPreferences(
                        "quadevik_lib_pref", MODE_PRIVATE
                    ).edit()
                    project_editor.putInt("PDF_STORE_LIB_deeb_link_via", Deeplinkvia)
                    project_editor.commit()
                    val intent = Intent(this, MainProductView::class.java)
                    startActivity(intent)
                    finish()
                }
            }
            // Runs after every branch, so Deeplinkvia ends up as the close= value whenever one is
            // present; "&close=2&x=1" gives 2.
            val pat_for_str = Pattern.compile("close=")
            val fruits_for_str = k.split(pat_for_str).dropLastWhile { it.isEmpty() }.toTypedArray()
            if (fruits_for_str.size > 1) {
                val strings1 = fruits_for_str[1]
                val pattern: Pattern = Pattern.compile("&")
                val strings: MutableList<String> =
                    strings1.split(pattern).dropLastWhile { it.isEmpty() }.toMutableList()
                Deeplinkvia = strings[0].toInt()
            }
        } else {
            val project_editor = this.getSharedPreferences(
                "quadevik_lib_pref", MODE_PRIVATE
            ).edit()
            project_editor.putInt("PDF_STORE_LIB_deeb_link_via", Deeplinkvia)
            project_editor.commit()
            val intent = Intent(this, MainProductView::class.java)
            startActivity(intent)
            finish()
        }
        // Sample button. Its label picks the folder: BuildConfig.APPLICATION_ID for "view again"
        // and ProductsLib.apppackage otherwise. The URL is Constant.imgurl plus the stored sample
        // name.
        txt_viewbook.setOnClickListener {
            if (txt_viewbook.text.equals("view again")) {
                downloadPdf(
                    Constant.imgurl + spdf_filename, spdf_filename!!, BuildConfig.APPLICATION_ID,
                    spdf_filename_size
                )
            } else {
                downloadPdf(
                    Constant.imgurl + spdf_filename, spdf_filename!!, ProductsLib.apppackage,
                    spdf_filename_size
                )
            }
        }
        // Same as txt_viewbook, for the second sample file and its size.
        txt_viewbook1.setOnClickListener {
            if (txt_viewbook1.text.equals("view again")) {
                downloadPdf(
                    Constant.imgurl + spdf_filename1, spdf_filename1!!, BuildConfig.APPLICATION_ID,
                    spdf_filename1_size
                )
            } else {
                downloadPdf(
                    Constant.imgurl + spdf_filename1, spdf_filename1!!, ProductsLib.apppackage,
                    spdf_filename1_size
                )
            }
        }
        // The "Buy PDF" label with a non-empty amount opens PaymentLayoutPlayStore and passes the
        // book fields as extras; any other label, or an empty amount, downloads the first full
        // file into ProductsLib.apppackage.
        txt_buybook.setOnClickListener {
            if (txt_buybook.text.equals("Buy PDF") && !TextUtils.isEmpty(amount)) {
                val intent = Intent(applicationContext, PaymentLayoutPlayStore::class.java)
                intent.putExtra("maxId", last_id)
                intent.putExtra("amount", amount)
                intent.putExtra("title", title)
                intent.putExtra("filename", filename)
                intent.putExtra("filename_size", filename_size)
                intent.putExtra("filename1", filename1)
                intent.putExtra("filename1_size", filename1_size)
                intent.putExtra("product_id", productId)
                intent.putExtra("discount_amount", discount_amount)
                startActivity(intent)
            } else {
                downloadPdf(
                    Constant.imgurl + filename, filename, ProductsLib.apppackage,
                    filename_size
                )
            }
        }
        // Downloads filename1 into ProductsLib.apppackage, unless the label is "View Again1", in
        // which case it re-reads the first file under a title-based name in the APPLICATION_ID
        // folder.
        txt_buybook1.setOnClickListener {
            if (txt_buybook1.text.equals("View Again1")) {
                downloadPdf(
                    Constant.imgurl + filename,
                    title + "_Pdf1.pdf",
                    BuildConfig.APPLICATION_ID,
                    filename_size
                )
            } else {
                downloadPdf(
                    Constant.imgurl + filename1, filename1!!, ProductsLib.apppackage,
                    filename1_size
                )
            }
        }
        object : CountDownTimer(10000, 1000) {
            override fun onTick(millis: Long) {
            }

            override fun onFinish() {
                try {
                    if (LoadingDialog.mProgress.isShowing) {
                        LoadingDialog.mProgress.dismiss()
                    }
                    Toast.makeText(this@WebDetailsSingle, "Transaction failed", Toast.LENGTH_SHORT)
                        .show()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    /**
     * Relabels the buttons every time the screen comes back, for example after returning from a
     * payment screen. A book is owned when productId is one of the ids in "purchased_book". Owned
     * or free books get "View PDF", or "View PDF1"/"View PDF2" when a second file exists; all
     * others get "Buy PDF" and the sample buttons.
     */
    override fun onResume() {
        super.onResume()
        if (productId != "") {
            // Clears "PDR_STORE_BUY" on every resume once a product is known.
            prefs.putString(this, "PDR_STORE_BUY", "")
            val PDR_store_buy_value = prefs.getString(this, "purchased_book")
            // Example: "12,45,7" splits into ["12","45","7"], so productId "45" is found at index
            // 1 and the book shows as owned. indexOf compares whole entries, so "4" would not
            // match "45".
            val str_buy_id = PDR_store_buy_value.split(Pattern.compile(","))
                .dropLastWhile { it.isEmpty() }.toTypedArray()
            val list: List<String> = ArrayList(listOf(*str_buy_id))
            if (list.indexOf(productId) > -1) {
                if (filename1 == null || filename1 == "") {
                    txt_buybook.text = "View PDF"
                    txt_viewbook.visibility = View.GONE
                    txt_viewbook1.visibility = View.GONE
                } else {
                    txt_buybook.text = "View PDF1"
                    txt_buybook1.text = "View PDF2"
                    txt_buybook1.visibility = View.VISIBLE
                    txt_viewbook.visibility = View.GONE
                    txt_viewbook1.visibility = View.GONE
                }
            } else {
                // amount is compared as text, so only the exact string "0" counts as free.
                if (amount == "0") {
                    if (filename1 == null || filename1 == "") {
                        txt_buybook.text = "View PDF"
                        txt_viewbook.visibility = View.GONE
                        txt_viewbook1.visibility = View.GONE
                    } else {
                        txt_buybook.text = "View PDF1"
                        txt_buybook1.text = "View PDF2"
                        txt_buybook1.visibility = View.VISIBLE
                        txt_viewbook.visibility = View.GONE
                        txt_viewbook1.visibility = View.GONE
                    }
                } else {
                    txt_buybook.text = "Buy PDF"
                    if (filename1 == null || filename1 == "") {
                        txt_viewbook.visibility = View.VISIBLE
                        txt_viewbook1.visibility = View.GONE
                    } else {
                        txt_viewbook.visibility = View.VISIBLE
                        txt_viewbook1.visibility = View.VISIBLE
                        txt_viewbook.text = "View Sample1"
                        txt_viewbook1.text = "View Sample2"
                    }
                }
            }
        } else {
            // On the first resume the response has usually not arrived yet: productId, amount and
            // filename1 are all "", so this branch shows "Buy PDF" and one sample button until
            // loadProducts relabels them.
            if (amount == "0") {
                if (filename1 == null || filename1 == "") {
                    txt_buybook.text = "View PDF"
                    txt_viewbook.visibility = View.GONE
                    txt_viewbook1.visibility = View.GONE
                } else {
                    txt_buybook.text = "View PDF1"
                    txt_buybook1.text = "View PDF2"
                    txt_buybook1.visibility = View.VISIBLE
                    txt_viewbook.visibility = View.GONE
                    txt_viewbook1.visibility = View.GONE
                }
            } else {
                txt_buybook.text = "Buy PDF"
                if (filename1 == null || filename1 == "") {
                    txt_viewbook.visibility = View.VISIBLE
                    txt_viewbook1.visibility = View.GONE
                } else {
                    txt_viewbook.visibility = View.VISIBLE
                    txt_viewbook1.visibility = View.VISIBLE
                    txt_viewbook.text = "View Sample1"
                    txt_viewbook1.text = "View Sample2"
                }
            }
        }
        AppUtils.applySettings(this, AppUtils.settings)
    }

    /**
     * WebView client installed by loadProducts; it keeps the activity so it can show dialogs and
     * open custom tabs.
     */
    class PdfWebViewClient(val activity: WebDetailsSingle) : android.webkit.WebViewClient() {
        override fun onReceivedError(
            view: WebView,
            errorCode: Int,
            description: String,
            failingUrl: String
        ) {

        }
        /**
         * Closes the dialog shown in onPageStarted; exceptions are swallowed so a failed dismiss
         * cannot break page loading.
         */
        override fun onPageFinished(view: WebView, url: String) {
            try {
                QuadeVikUtils.progressDialog.dismiss()
            } catch (e: Exception) {
            }
            super.onPageFinished(view, url)
        }

        /**
         * Links containing either store prefix load inside this WebView, and every other link goes
         * to QuadeVikUtils.openCustomTab. Both branches return true, so the WebView never
         * navigates on its own.
         */
        override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
            return if (url.contains("https://apps.example/") || url.contains("https://store.example/")) {
                view.loadUrl(url)
                true
            } else {
                try {
                    QuadeVikUtils.openCustomTab(activity, url)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                true
            }
        }

        /**
         * Shows a loading dialog at the start of every page load, paired with the dismiss in
         * onPageFinished; failures are swallowed.
         */
        override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
            try {
                QuadeVikUtils.showProgressDialog(
                    activity, activity.resources.getString(StringIds.loading_page_pdf),
                    true
                ).show()
            } catch (e: Exception) {
            }
            super.onPageStarted(view, url, favicon)
        }
    }


    /**
     * Requests the product entry for one id, sending action=product_list, book_ids and v_code=1.
     * Retrofit's enqueue runs onResponse and onFailure on the main thread, so they may touch views
     * directly.
     */
    private fun loadProducts(id: String) {
        val map2: HashMap<String, String> = HashMap()
        map2["action"] = "product_list"
        map2["book_ids"] = "" + id
        map2["v_code"] = "1"
        bookList.clear()
        apiService!!.request(map2).enqueue(object : Callback<ArrayList<HashMap<String, Any>>> {
            override fun onResponse(
                call: Call<ArrayList<HashMap<String, Any>>>,
                response: Response<ArrayList<HashMap<String, Any>>>
            ) {
                // A null body, which Retrofit gives for error statuses, changes nothing: the
                // progress layout stays up and line and line1 stay hidden.
                if (response.body() != null) {
                    bookList.addAll(response.body()!!)
                    progress_lay.visibility = View.GONE
                    println("response  " + response.body())
                    // An empty list shows "No Internet Connection" when the network is down, and
                    // "No PDF Found" otherwise.
                    if (bookList.size == 0) {
                        if (!QuadeVikUtils.isNetworkAvailable(this@WebDetailsSingle)
                        ) {
                            progressText!!.text = "No Internet Connection"
                            progressText!!.visibility = View.VISIBLE
                        } else {
                            progressText!!.text = "No PDF Found"
                            progressText!!.visibility = View.VISIBLE
                        }
                    } else {
                        // Copies the first entry. Prefixing with "" turns a missing key into the
                        // text "null", while the ?.toString() fields stay real nulls. For example,
                        // a missing "amount" gives amount "null", which is not "0", so the book is
                        // offered for sale.
                        description = bookList[0]["description"]?.toString()
                        spdf_filename = bookList[0]["spdf_filename"]?.toString()
                        spdf_filename1 = bookList[0]["spdf_filename1"]?.toString()
                        productId = "" + bookList[0]["id"]
                        title = "" + bookList[0]["title"]
                        filename = "" + bookList[0]["filename"]
                        filename1 = bookList[0]["filename1"]?.toString()
                        filename_size = "" + bookList[0]["filename_size"]
                        spdf_filename_size = "" + bookList[0]["spdf_filename_size"]
                        filename1_size = "" + bookList[0]["filename1_size"]
                        spdf_filename1_size = "" +bookList[0]["spdf_filename1_size"]
                        amount = "" + bookList[0]["amount"]
                        discount_amount = "" + bookList[0]["discount_amount"]
                        try {
                            p_query = "action=" +
                                    URLEncoder.encode("payment", "UTF-8") + "&productid=" +
                                    URLEncoder.encode("" + bookList[0]["id"], "UTF-8")
                        } catch (e: UnsupportedEncodingException) {
                            e.printStackTrace()
                        }
                        txt_detailbook.text = title
                        // Returning true consumes every long-click, so the WebView starts no text
                        // selection.
                        webView!!.setOnLongClickListener {
                            true
                        }
                        val settings = webView!!.settings
                        settings.javaScriptEnabled = true
                        // Wraps the description in a small HTML page that declares the "bamini"
                        // font from the baamini.ttf asset and a color-scheme meta tag allowing
                        // both dark and light rendering.
                        var pdfData =
                            "<!DOCTYPE html> <html><head><style> " +
                                    " table { <font face='bamini' > }</style><style>" +
                                    " @font-face { font-family:'bamini'; " + "src: url('file:///android_asset/baamini.ttf') }" +
                                    " </style><meta name='color-scheme' content='dark light'> </head> <body><br>"
                        // A null description adds nothing, which leaves an empty body.
                        pdfData = "$pdfData${description ?: ""}</body></html>"
                        if (description != null) {
                            webView!!.loadDataWithBaseURL("", pdfData, "text/html", "utf-8", null)
                        } else {
                            webView!!.loadDataWithBaseURL("", pdfData, "text/html", "utf-8", null)
                        }
                        // Follow the app's dark mode in the page content
                        if (QuadeVikUtils.isDarkModeChanged(this@WebDetailsSingle)) {
                            // From TIRAMISU on, algorithmic darkening is switched instead, with
                            // WebSettingsCompat force-dark as the fallback if that call throws;
                            // older versions use force-dark directly. The branches below mirror
                            // this, turning darkening off.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                                try {
                                    webView!!.settings.setAlgorithmicDarkeningAllowed(true)
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                    WebSettingsCompat.setForceDark(webView!!.settings, WebSettingsCompat.FORCE_DARK_ON)
                                }
                            } else {
                                WebSettingsCompat.setForceDark(webView!!.settings, WebSettingsCompat.FORCE_DARK_ON)
                            }
                        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                            try {
                                webView!!.settings.setAlgorithmicDarkeningAllowed(false)
                            } catch (e: Exception) {
                                e.printStackTrace()
                                WebSettingsCompat.setForceDark(webView!!.settings, WebSettingsCompat.FORCE_DARK_OFF)
                            }
                        } else {
                            WebSettingsCompat.setForceDark(webView!!.settings, WebSettingsCompat.FORCE_DARK_OFF)
                        }
                        // From here on, page starts and finishes show and hide the loading dialog,
                        // and link taps are routed by PdfWebViewClient.
                        webView!!.setWebViewClient(PdfWebViewClient(this@WebDetailsSingle))
                        // Applies the same labelling rules as onResume now that the fields are
                        // filled, because onResume may already have run while they were empty.
                        if (productId != "") {
                            prefs.putString(
                                this@WebDetailsSingle,
                                "PDR_STORE_BUY",
                                ""
                            )
                            val PDR_store_buy_value = prefs.getString(
                                this@WebDetailsSingle,
                                "purchased_book"
                            )
                            val str_buy_id = PDR_store_buy_value.split(Pattern.compile(","))
                                .dropLastWhile { it.isEmpty() }.toTypedArray()
                            val list: List<String> = ArrayList(listOf(*str_buy_id))
                            if (list.indexOf(productId) > -1) {
                                if (filename1 == null || filename1 == "") {
                                    txt_buybook.text = "View PDF"
                                    txt_viewbook.visibility = View.GONE
                                    txt_viewbook1.visibility = View.GONE
                                } else {
                                    txt_buybook.text = "View PDF1"
                                    txt_buybook1.text = "View PDF2"
                                    txt_buybook1.visibility = View.VISIBLE
                                    txt_viewbook.visibility = View.GONE
                                    txt_viewbook1.visibility = View.GONE
                                }
                            } else {
                                if (amount == "0") {
                                    if (filename1 == null || filename1 == "") {
                                        txt_buybook.text = "View PDF"
                                        txt_viewbook.visibility = View.GONE
                                        txt_viewbook1.visibility = View.GONE
                                    } else {
                                        txt_buybook.text = "View PDF1"
                                        txt_buybook1.text = "View PDF2"
                                        txt_buybook1.visibility = View.VISIBLE
                                        txt_viewbook.visibility = View.GONE
                                        txt_viewbook1.visibility = View.GONE
                                    }
                                } else {
                                    txt_buybook.text = "Buy PDF"
                                    if (filename1 == null || filename1 == "") {
                                        txt_viewbook.visibility = View.VISIBLE
                                        txt_viewbook1.visibility = View.GONE
                                    } else {
                                        txt_viewbook.visibility = View.VISIBLE
                                        txt_viewbook1.visibility = View.VISIBLE
                                        txt_viewbook.text = "View Sample1"
                                        txt_viewbook1.text = "View Sample2"
                                    }
                                }
                            }
                        } else {
                            if (amount == "0") {
                                if (filename1 == null || filename1 == "") {
                                    txt_buybook.text = "View PDF"
                                    txt_viewbook.visibility = View.GONE
                                    txt_viewbook1.visibility = View.GONE
                                } else {
                                    txt_buybook.text = "View PDF1"
                                    txt_buybook1.text = "View PDF2"
                                    txt_buybook1.visibility = View.VISIBLE
                                    txt_viewbook.visibility = View.GONE
                                    txt_viewbook1.visibility = View.GONE
                                }
                            } else {
                                txt_buybook.text = "Buy PDF"
                                if (filename1 == null || filename1 == "") {
                                    txt_viewbook.visibility = View.VISIBLE
                                    txt_viewbook1.visibility = View.GONE
                                } else {
                                    txt_viewbook.visibility = View.VISIBLE
                                    txt_viewbook1.visibility = View.VISIBLE
                                    txt_viewbook.text = "View Sample1"
                                    txt_viewbook1.text = "View Sample2"
                                }
                            }
                        }
                    }
                    // line and line1 appear for any non-null body, including an empty list.
                    line.visibility = View.VISIBLE
                    line1.visibility = View.VISIBLE
                }
            }

            // Network or conversion failure: the spinner is hidden and "Please Try Again" is
            // shown, and the book fields keep their previous values.
            override fun onFailure(call: Call<ArrayList<HashMap<String, Any>>>, t: Throwable) {
                progressText!!.text = "Please Try Again"
                progressText!!.visibility = View.VISIBLE
                progress_lay.visibility = View.GONE
                println("error===" + t.message)
            }
        })
    }

    /**
     * Downloads fileUrl into filesDir/folderName/fileName in the background behind a
     * non-cancellable dialog. It must be called on a thread with a Looper, such as the main thread
     * from a click listener, because ResultHandler binds to Looper.myLooper(). Nothing is returned
     * to the caller; the dialog simply closes when the thread ends.
     */
    fun downloadPdf(fileUrl: String, fileName: String, folderName: String?, fileSize: String?) {

        val progressDialog = ProgressDialog(this@WebDetailsSingle)
        progressDialog.setMessage(
            resources.getString(StringIds.loading_page_pdf)
        )
        progressDialog.setCancelable(false)
        progressDialog.setCanceledOnTouchOutside(false)
        progressDialog.show()
        // Single-element array that the thread fills with the target path; the same array is
        // handed to ResultHandler.
        val arrayOfString = arrayOf("")
        val handler = ResultHandler(
            this,
            arrayOfString,
            progressDialog, Looper.myLooper()!!
        )
        PdfDownloadThread(
            fileName,
            this, folderName,
            arrayOfString, fileUrl,
            fileSize, handler
        ).start()
    }
    /**
     * Checks and downloads the file off the main thread. Every path through run ends in
     * handler.sendEmptyMessage(0), so the dialog is dismissed whether the download worked or not.
     */
    private class PdfDownloadThread(
        private val fileName: String, private val activity:
        WebDetailsSingle, private val folderName: String?, private val pathHolder: Array<String>, private val fileUrl
        : String, private val fileSize: String?, private val handler: ResultHandler
    ) : Thread() {
        override fun run() {
            var file: File? = null
            var exists = false
            try {
                println("feedback_update_thread starts")
                // A null folderName makes File(...) throw NullPointerException, and the catch
                // below turns that into an immediate dismiss. mkdir creates one level only, and
                // its result is ignored.
                val folder = File(activity.filesDir, folderName)
                folder.mkdir()
                file = File(folder, fileName)
                pathHolder[0] = file.toString()
                exists = file.exists()
            } catch (exception: Exception) {
                handler.sendEmptyMessage(0)
                return
            }
            try {
                // A missing file is created empty and then filled by FileDownloader.download.
                if (!exists) {
                    try {
                        file!!.createNewFile()
                    } catch (ioException: IOException) {
                        ioException.printStackTrace()
                    }
                    FileDownloader.download(file, fileUrl)
                } else if (file!!.length() != (fileSize?.toFloatOrNull()?.toInt()?.toLong() ?: file.length())) {
                    try {
                        // createNewFile returns false for an existing file and leaves it as it is
                        // before the download.
                        file.createNewFile()
                    } catch (ioException: IOException) {
                        ioException.printStackTrace()
                    }
                    FileDownloader.download(file, fileUrl)
                }
                println("feedback_update_thread ends")
            } catch (exception: Exception) {
                // The partial file is deleted so the next attempt finds it missing and downloads
                // from scratch. The toast is posted with runOnUiThread because this is a worker
                // thread.
                exception.printStackTrace()
                file?.delete()
                activity.runOnUiThread {
                    Toast.makeText(activity, "Please Try Again", Toast.LENGTH_SHORT).show()
                }
            }
            handler.sendEmptyMessage(0)
        }
    }

    /**
     * Handler on the caller's looper whose only job is to dismiss the dialog; the message contents
     * are ignored.
     */
    private class ResultHandler(
        val outer: WebDetailsSingle,
        private val ss: Array<String>,
        private val dialog : ProgressDialog,
        looper: Looper,
    ) : Handler(looper) {
        /**
         * On the main looper, runOnUiThread runs the block at once.
         */
        override fun handleMessage(msg: Message) {
            outer.runOnUiThread {
                dialog.dismiss()
            }
        }
    }

    /**
     * Handles the result of the UPI intent that launchPaymentApp starts with request code 1000.
     * "SUCCESS", and "FAILURE" or "FAILED" in any case, each send a report on a worker thread. Any
     * other status, or a null one, does nothing, because Kotlin's nullable equals returns false
     * for null.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 1000 && data != null) {
            val paymentStatus = data.getStringExtra("Status")
            val transactionId = data.getStringExtra("txnId")
            val referenceId = data.getStringExtra("txnRef")
            val paymentId = data.getStringExtra("responseCode")
            println("dddd onActivityResult paymentStatus--$paymentStatus")
            println("dddd onActivityResult transactionID--$transactionId")
            println("dddd onActivityResult orderID--$referenceId")
            println("dddd onActivityResult paymentID--$paymentId")
            if (paymentStatus.equals("SUCCESS", ignoreCase = true)) {
                val status_response = arrayOf("")
                // The non-cancellable dialog stays up until the worker thread's message reaches
                // the handler below.
                QuadeVikUtils.showProgressDialog(
                    this@WebDetailsSingle,
                    resources.getString(StringIds.loading_page_pdf),
                    java.lang.Boolean.FALSE
                ).show()
                // Created on the main thread, where onActivityResult runs, so the dismiss message
                // is handled there.
                val handler: Handler = object : Handler(Looper.myLooper()!!) {
                    override fun handleMessage(msg: Message) {
                        runOnUiThread {
                            QuadeVikUtils.progressDialog.dismiss()
                        }
                    }
                }
                // The report carries orderId, productId, last_id, the UPI transaction id and
                // discount_amount as TXNAMOUNT, with the status fixed to TXN_SUCCESS. Exceptions
                // are swallowed and the message is sent either way, so the dialog always closes.
                object : Thread() {
                    override fun run() {
                        try {
                            println("feedback_update_thread starts")
                            val all_class = HttpPoster()
                            val list = ArrayList<HashMap<String, Any>>()
                            val hashmap = HashMap<String, Any>()
                            hashmap["ORDERID"] = "" + orderId
                            hashmap["productid"] = "" + productId
                            hashmap["last_id"] = "" + last_id
                            hashmap["TXNID"] = "" + transactionId
                            hashmap["TXNAMOUNT"] = "" + discount_amount
                            hashmap["PAYMENTMODE"] = "UPI"
                            hashmap["CURRENCY"] = "INR"
                            hashmap["STATUS"] = "TXN_SUCCESS"
                            hashmap["RESPMSG"] = "Txn Success"
                            list.add(hashmap)
                            val res =
                                HttpPoster.makeServiceCall("https://www.store.example/pdf_store/paytm/response_gpay.php", list)
                            status_response[0] = res
                            println("feedback_update_thread ends")
                        } catch (e: Exception) {
                        }
                        handler.sendEmptyMessage(0)
                    }
                }.start()
            } else if (paymentStatus.equals("FAILURE", ignoreCase = true) || paymentStatus.equals(
                    "FAILED",
                    ignoreCase = true
                )
            ) {
                val status_response = arrayOf("")
                QuadeVikUtils.showProgressDialog(
                    this@WebDetailsSingle,
                    resources.getString(StringIds.loading_page_pdf),
                    java.lang.Boolean.FALSE
                ).show()
                val handler: Handler = object : Handler(Looper.myLooper()!!) {
                    override fun handleMessage(msg: Message) {
                        runOnUiThread {
                            QuadeVikUtils.progressDialog.dismiss()
                        }
                    }
                }
                // Same report and dismiss sequence as the success branch, with STATUS TXN_FAILURE
                // and RESPMSG "Txn Failure".
                object : Thread() {
                    override fun run() {
                        try {
                            println("feedback_update_thread starts")
                            val all_class = HttpPoster()
                            val list = ArrayList<HashMap<String, Any>>()
                            val hashmap = HashMap<String, Any>()
                            hashmap["ORDERID"] = "" + orderId
                            hashmap["productid"] = "" + productId
                            hashmap["last_id"] = "" + last_id
                            hashmap["TXNID"] = "" + transactionId
                            hashmap["TXNAMOUNT"] = "" + discount_amount
                            hashmap["PAYMENTMODE"] = "UPI"
                            hashmap["CURRENCY"] = "INR"
                            hashmap["STATUS"] = "TXN_FAILURE"
                            hashmap["RESPMSG"] = "Txn Failure"
                            list.add(hashmap)
                            val res =
                                HttpPoster.makeServiceCall("https://www.store.example/pdf_store/paytm/response_gpay.php", list)
                            status_response[0] = res
                            println("feedback_update_thread ends")
                        } catch (e: Exception) {
                        }
                        handler.sendEmptyMessage(0)
                    }
                }.start()
            }
        }
    }

    fun launchPaymentApp(packageName: String) {
        println("pac name : $packageName")
        val uri = Uri.Builder().scheme("upi").authority("pay")
            .appendQueryParameter("pa", "payee@examplebank")
            .appendQueryParameter("pn", "Bookstore").appendQueryParameter("tr", "" + orderId)
            .appendQueryParameter(
                "tn",
                AppUtils.getNotePrefix(this) + title
            )
            .appendQueryParameter("am", "" + discount_amount).appendQueryParameter("cu", "INR")
            .build()
        val upiPayIntent = Intent(Intent.ACTION_VIEW)
        upiPayIntent.data = uri
        // other app/ UPI apps
        if ("other_upi" == packageName) { // will always show a dialog to user to choose an app
            val chooser = Intent.createChooser(upiPayIntent, "Pay with")

            // check if intent resolves
            if (null != chooser.resolveActivity(packageManager)) {
                startActivityForResult(chooser, 1000)
                // Only this branch closes the payment dialog, and it needs b_dialog to be
                // initialised already.
                if (b_dialog.isShowing) {
                    b_dialog.dismiss()
                }
            } else {
                Toast.makeText(this, "No UPI app found, please install one to continue", Toast.LENGTH_SHORT).show()
            }
        } else {
            // Starting a package that has no matching activity throws ActivityNotFoundException;
            // the catch shows a toast and leaves the payment dialog open.
            try {
                // Specific intent to pass to a package
                upiPayIntent.setPackage(packageName)
                startActivityForResult(upiPayIntent, 1000)
            } catch (e: ActivityNotFoundException) {
                Toast.makeText(this, "Something went wrong... Please try again...", Toast.LENGTH_SHORT).show()
            }
        }
    }
    /**
     * Asks for the available payment types with action=get_payment_type while a loading dialog
     * covers the screen. Both callbacks dismiss LoadingDialog.mProgress.
     */
    fun fetchPaymentTypes(context: Context) {
        LoadingDialog.createLoadingDialog(
            context
        ).show()
        val map2: HashMap<String, String> = HashMap()
        map2["action"] = "get_payment_type"
        println("==== map input : $map2")
        ApiClient.getService().getPaymentType(map2).enqueue(object : Callback<List<PaymentType?>?> {
            override fun onResponse(
                call: Call<List<PaymentType?>?>,
                response: Response<List<PaymentType?>?>
            ) {
                println("==== map output : ${Gson().toJson(response.body())}")
                LoadingDialog.mProgress.dismiss()
                if (response.body() != null) {
                    // The payment dialog opens only when the body is non-null and its first
                    // entry's status is exactly "success".
                    if (response.body()!![0]!!.status
                            .equals("success")
                    ) {
                        if (response.body()!![0]!!.type
                                .equals("new")
                        ) {
                            showPaymentDialog(this@WebDetailsSingle)
                        } else {
                            showPaymentDialog(this@WebDetailsSingle)
                        }
                    }
                }
            }

            override fun onFailure(call: Call<List<PaymentType?>?>, t: Throwable) {
                LoadingDialog.mProgress.dismiss()
                call.cancel()
                println("==== map error : " + t.message)
            }
        })
    }
    /**
     * Builds a full-screen translucent dialog of payment options, showing the price as "₹ " plus
     * discount_amount on the text and on the pay button. The single-element arrays are mutable
     * holders shared by the click lambdas; they track the selected option view and its check mark.
     */
    fun showPaymentDialog(activity: WebDetailsSingle) {
                b_dialog = Dialog(
            activity, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen
        )
                b_dialog.setContentView(LayoutIds.payment_dialog)
                val selectedOption = arrayOf<View?>(null)
                val previousOption = arrayOf<View?>(null)
                val previousMark = arrayOf<ImageView?>(null)
                val selectedMark = arrayOf<ImageView?>(null)
                val img_close = b_dialog.findViewById<ImageView>(ViewIds.img_close)
                val google_pay = b_dialog.findViewById<LinearLayout>(ViewIds.g_pay)
                val phone_pay = b_dialog.findViewById<LinearLayout>(ViewIds.p_pay)
                val other_pay = b_dialog.findViewById<LinearLayout>(ViewIds.other_pay)
                val net_pay = b_dialog.findViewById<LinearLayout>(ViewIds.net_pay)
                val card_pay = b_dialog.findViewById<LinearLayout>(ViewIds.card_pay)
                val img_gpay = b_dialog.findViewById<ImageView>(ViewIds.select_gpay_img)
                val img_ppay = b_dialog.findViewById<ImageView>(ViewIds.select_ppay_img)
                val img_otpay = b_dialog.findViewById<ImageView>(ViewIds.select_othpay_img)
                val img_netpay = b_dialog.findViewById<ImageView>(ViewIds.select_netpay_img)
                val img_cardpay = b_dialog.findViewById<ImageView>(ViewIds.select_cardpay_img)
                val intimateText = b_dialog.findViewById<TextView>(ViewIds.intimate_text)
                val btn_ok = b_dialog.findViewById<TextView>(ViewIds.btn_ok)
                intimateText.text = "₹ $discount_amount"
                btn_ok.text = "PAY ₹ $discount_amount"
                AnimationUtils.loadAnimation(activity, AnimIds.zoom_out)
                // Options for two specific UPI apps are hidden when their package is not
                // installed; the other options are left as the layout defines them.
                if (!QuadeVikUtils.isPackageInstalled(
                        "com.google.android.apps.nbu.paisa.user", activity
                    )
                ) {
                google_pay.visibility = View.GONE
            }
                if (!QuadeVikUtils.isPackageInstalled("com.phonepe.app", activity)) {
                phone_pay.visibility = View.GONE
            }
                // Each option remembers the chosen layout and moves the selection mark to its own image
                google_pay.setOnClickListener { view ->
                    previousOption[0] = selectedOption[0]
                    // Tapping one option and then another hides the first option's mark. Tapping
                    // the same option twice hides its own mark and then shows it again, so it
                    // stays visible.
                    selectedOption[0] = view
                    previousMark[0] = selectedMark[0]
                    selectedMark[0] = img_gpay
                    previousMark[0]?.visibility = View.INVISIBLE
                    img_gpay.visibility = View.VISIBLE
                    btn_ok.visibility = View.VISIBLE
                }
                phone_pay.setOnClickListener { view ->
                    previousOption[0] = selectedOption[0]
                    selectedOption[0] = view
                    previousMark[0] = selectedMark[0]
                    selectedMark[0] = img_ppay
                    previousMark[0]?.visibility = View.INVISIBLE
                    img_ppay.visibility = View.VISIBLE
                    btn_ok.visibility = View.VISIBLE
                }
                other_pay.setOnClickListener { view ->
                    previousOption[0] = selectedOption[0]
                    selectedOption[0] = view
                    previousMark[0] = selectedMark[0]
                    selectedMark[0] = img_otpay
                    previousMark[0]?.visibility = View.INVISIBLE
                    img_otpay.visibility = View.VISIBLE
                    btn_ok.visibility = View.VISIBLE
                }
                net_pay.setOnClickListener { view ->
                    previousOption[0] = selectedOption[0]
                    selectedOption[0] = view
                    previousMark[0] = selectedMark[0]
                    selectedMark[0] = img_netpay
                    previousMark[0]?.visibility = View.INVISIBLE
                    img_netpay.visibility = View.VISIBLE
                    btn_ok.visibility = View.VISIBLE
                }
                card_pay.setOnClickListener { view ->
                    previousOption[0] = selectedOption[0]
                    selectedOption[0] = view
                    previousMark[0] = selectedMark[0]
                    selectedMark[0] = img_cardpay
                    previousMark[0]?.visibility = View.INVISIBLE
                    img_cardpay.visibility = View.VISIBLE
                    btn_ok.visibility = View.VISIBLE
                }
                img_close.setOnClickListener {
                    b_dialog.dismiss()
                }
                // Dispatches on the selected view's id. The two app options and "other" go through
                // launchPaymentApp, and net_pay opens PayActivityForWebView. card_pay, or no
                // selection at all, falls to the else branch, which opens PaymentLayoutPlayStore
                // with the same extras.
                btn_ok.setOnClickListener {
                    when (selectedOption[0]?.id) {
                        ViewIds.g_pay -> launchPaymentApp("com.google.android.apps.nbu.paisa.user")
                        ViewIds.p_pay -> launchPaymentApp("com.phonepe.app")
                        ViewIds.other_pay -> launchPaymentApp("other_upi")
                        ViewIds.net_pay -> {
                            val intent = Intent(applicationContext, PayActivityForWebView::class.java)
                            intent.putExtra("maxId", last_id)
                            intent.putExtra("amount", amount)
                            intent.putExtra("title", title)
                            intent.putExtra("filename", filename)
                            intent.putExtra("filename_size", filename_size)
                            intent.putExtra("filename1", filename1)
                            intent.putExtra("filename1_size", filename1_size)
                            intent.putExtra("product_id", productId)
                            intent.putExtra("discount_amount", discount_amount)
                            startActivity(intent)
                        }
                        else -> {
                            val intent = Intent(applicationContext, PaymentLayoutPlayStore::class.java)
                            intent.putExtra("maxId", last_id)
                            intent.putExtra("amount", amount)
                            intent.putExtra("title", title)
                            intent.putExtra("filename", filename)
                            intent.putExtra("filename_size", filename_size)
                            intent.putExtra("filename1", filename1)
                            intent.putExtra("filename1_size", filename1_size)
                            intent.putExtra("product_id", productId)
                            intent.putExtra("discount_amount", discount_amount)
                            startActivity(intent)
                        }
                    }
                }
                b_dialog.show()
            }

    companion object {
        const val defaultCode = 0
    }
}
