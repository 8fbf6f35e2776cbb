/*
 * Shows a product's HTML description in a WebView, labels the action buttons from purchase state,
 * and runs UPI payment and PDF download flows for that product. onCreate copies the launching
 * intent's extras into fields, loads the page and attaches the button listeners, and onResume
 * relabels those buttons each time from the purchased-id list kept in prefs. fetchPaymentType asks
 * the API for a payment type and, on a success status, opens showPaymentDialog, which stores
 * itself in paymentDialog so startPayment can close it. startPayment launches a UPI intent with
 * request code 1000, and onActivityResult reads the reply and reports it to the server from a
 * worker thread. downloadPdf joins PdfDownloadThread and DownloadHandler through a shared one-slot
 * path array.
 */
package brinoria.pdf.store.library

import app.payment.QuadeVikUtils
import app.payment.PdfPrefs
import files.FileDownloader
import tasks.DownloadFinishTask
import api.ApiClient
import ui.UiRunnable
import com.google.gson.Gson
import app.payment.ViewSelectClick
import app.payment.PaymentSelectClick
import com.brinoria.homam_services.activity.HomamMultiActionClickListener
import androidx.browser.helper.ShareClickListener
import androidx.browser.helper.PdfAction2ClickListener
import app.payment.WebDetailsClickListener
import androidx.browser.helper.HttpPoster
import app.db.AppUtils
import app.payment.PaymentOptionClick
import app.payment.SelectionClickListener
import androidx.webkit.WebSettingsCompat
import model.PaymentType
import progress.LoadingDialog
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
import android.view.View
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.io.File
import java.io.IOException
import java.util.Arrays

/**
 * Product fields start as empty strings and are overwritten in onCreate by Bundle.getString, which
 * yields null for any absent key, so most of them can be null later.
 */
class WebDetails : AppCompatActivity() {
    /**
     * WebView for the description, assigned in onCreate and dereferenced with !! everywhere after,
     * so nothing may touch it before setContentView has run.
     */
    var x: WebView? = null
    /**
     * Concatenated into the page built in onCreate; a null value appears there as the text "null".
     */
    var htmlDetails: String? = ""
    var postDetails: String? = ""
    var sample1: String? = ""
    var sample2: String? = ""
    /**
     * Matched in onResume against the comma-separated purchased_book pref and sent as productid in
     * the payment report.
     */
    var productId: String? = ""
    var title: String? = ""
    var fileName: String? = ""
    /**
     * Decides in onResume between one and two PDF buttons: null or empty means a single file.
     */
    var fileName1: String? = ""
    /**
     * Only the exact string "0" counts as free in onResume; "0.00" or " 0" falls through to the
     * Buy PDF branch.
     */
    var amount: String? = ""
    /**
     * Used as the UPI am value, the price text in the payment dialog and TXNAMOUNT in the report,
     * each time as a plain string.
     */
    var discountAmount: String? = ""
    var txtViewBook: TextView? = null
    var txtViewBook1: TextView? = null
    var txtBuyBook: TextView? = null
    var txtBuyBook1: TextView? = null
    var txtDetailBook: TextView? = null
    var fileNameSize: String? = ""
    var spdfFileNameSize: String? = ""
    var fileName1Size: String? = ""
    var spdfFileName1Size: String? = ""
    /**
     * Read and written in onResume on every resume of the activity.
     */
    val prefs = PdfPrefs()

    /**
     * Sent as the UPI tr reference and as ORDERID in the report, so it has to hold the order id
     * before startPayment runs.
     */
    var orderId: String = ""
    var lastId: String = ""

    /**
     * Assigned by showPaymentDialog; startPayment dismisses it only on the chooser path.
     */
    var paymentDialog: Dialog? = null

    fun startPayment(pacName: String) {
        println("pac name : $pacName")
        // tn joins the app tag and the title with no separator; Uri.Builder percent-encodes each
        // appended query value.
        val uri = Uri.Builder()
            .scheme("upi")
            .authority("pay")
            .appendQueryParameter("pa", "merchant@examplebank")
            .appendQueryParameter("pn", "Example Store")
            .appendQueryParameter("tr", "$orderId")
            .appendQueryParameter("tn", AppUtils.getAppTag(this) + title)
            .appendQueryParameter("am", "$discountAmount")
            .appendQueryParameter("cu", "INR")
            .build()

        val intent = Intent(Intent.ACTION_VIEW)
        intent.data = uri

        if (pacName == "other_upi") {
            val chooser = Intent.createChooser(intent, "Pay with")
            // The chooser is started only when resolveActivity finds a target; otherwise the
            // dialog stays open and a toast explains why.
            if (chooser.resolveActivity(this.packageManager) != null) {
                startActivityForResult(chooser, 1000)
                if (paymentDialog != null && paymentDialog!!.isShowing()) {
                    paymentDialog!!.dismiss()
                }
            } else {
                Toast.makeText(this, "No UPI app found, please install one to continue", Toast.LENGTH_SHORT)
                    .show()
            }
        } else {
            try {
                // setPackage restricts the intent to that one app, so an absent package raises
                // ActivityNotFoundException, caught below; this path leaves paymentDialog open.
                intent.setPackage(pacName)
                startActivityForResult(intent, 1000)
            } catch (e: ActivityNotFoundException) {
                Toast.makeText(this, "Something went wrong... Please try again...", Toast.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * Shows a non-cancelable progress dialog, then starts PdfDownloadThread, which writes the file
     * path into the shared array and signals DownloadHandler when done. The handler binds to
     * Looper.myLooper()!!, which throws on a thread without a looper, so call this from the UI
     * thread.
     */
    fun downloadPdf(fileurl1: String, filename1: String, folername: String?, fileSize: String?) {
        val progressDialog = ProgressDialog(this)
        progressDialog.setMessage(resources.getString(R.string.loading_page_pdf))
        progressDialog.setCancelable(false)
        progressDialog.setCanceledOnTouchOutside(false)
        progressDialog.show()
        // One-slot array passed by reference so the worker can hand the resolved path, or a
        // cleared value after a failure, to DownloadFinishTask.
        val path = arrayOf("")
        val handler = DownloadHandler(this, path, progressDialog, Looper.myLooper()!!)
        PdfDownloadThread(filename1, this, folername, path, fileurl1, fileSize, handler).start()
    }

    /**
     * Shows a loading dialog and posts action=get_payment_type through Retrofit's asynchronous
     * enqueue; the callback runs later, and both type values it checks lead to showPaymentDialog.
     */
    fun fetchPaymentType(context: Context) {
        LoadingDialog.createLoadingDialog(context).show()


        val map: MutableMap<String?, String?> = HashMap()
        map["action"] = "get_payment_type"
        println("==== map input : $map")
        ApiClient.getService()
            .getPaymentType(map)
            .enqueue(object: Callback<List<PaymentType>> {
                public override fun onResponse(
                    call: Call<List<PaymentType>>,
                    response: Response<List<PaymentType>>,
                ) {
                    println("==== map output : " + Gson().toJson(response.body()))
                    // Dismissed before the body is inspected, so the loading dialog closes
                    // whatever the response holds.
                    LoadingDialog.mProgress.dismiss()
                    // Retrofit gives a null body for non-2xx responses, which ends the callback
                    // here; only the first list element is examined after this.
                    val jsonRoot = response.body() ?: return

                    if (jsonRoot[0].status == "success") {
                        if (jsonRoot[0].type == "new") {
                            showPaymentDialog(this@WebDetails)
                        } else {
                            showPaymentDialog(this@WebDetails)
                        }
                    }
                }

                // On network or conversion failure the dialog is closed and the message printed;
                // no payment dialog appears.
                public override fun onFailure(call: Call<List<PaymentType>>, t: Throwable) {
                    LoadingDialog.mProgress.dismiss()
                    call.cancel()
                    println("==== map error : " + t.message)
                }
            })
    }

    /**
     * Handles only request code 1000 with a non-null data intent. Status SUCCESS reports
     * TXN_SUCCESS and FAILURE or FAILED report TXN_FAILURE, both compared without case; each
     * report is posted from its own thread and then UiRunnable runs on the UI thread. Any other
     * status does nothing.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 1000 && data != null) {
            val paymentStatus = data.getStringExtra("Status")
            val transactionID = data.getStringExtra("txnId")
            val orderID = data.getStringExtra("txnRef")
            val paymentID = data.getStringExtra("responseCode")
            println("dddd onActivityResult paymentStatus--$paymentStatus")
            println("dddd onActivityResult transactionID--$transactionID")
            println("dddd onActivityResult orderID--$orderID")
            println("dddd onActivityResult paymentID--$paymentID")
            // equals here is Kotlin's nullable String extension, so a missing Status extra yields
            // false instead of throwing.
            if (paymentStatus.equals("SUCCESS", ignoreCase = true)) {
                val response = arrayOf("")
                QuadeVikUtils.showProgressDialog(this, resources.getString(R.string.loading_page_pdf), false).show()
                // onActivityResult runs on the main thread, so this handler delivers the worker's
                // empty message back to the UI thread.
                val handler: Handler = object : Handler(Looper.myLooper()!!) {
                    override fun handleMessage(msg: Message) {
                        runOnUiThread(UiRunnable(this@WebDetails))
                    }
                }
                // The post runs on its own thread so the UI thread does not wait on
                // makeServiceCall.
                val thread = object : Thread() {
                    override fun run() {
                        try {
                            println("feedback_update_thread starts")
                            val postMethod = HttpPoster()
                            val nameValuePairs = ArrayList<HashMap<String?, String?>?>()
                            val temp = HashMap<String?, String?>()
                            // The "" + prefix turns a null field into the text "null" rather than
                            // failing.
                            temp["ORDERID"] = "" + orderId
                            temp["productid"] = "" + productId
                            temp["last_id"] = "" + lastId
                            temp["TXNID"] = "" + transactionID
                            temp["TXNAMOUNT"] = "" + discountAmount
                            temp["PAYMENTMODE"] = "UPI"
                            temp["CURRENCY"] = "INR"
                            temp["STATUS"] = "TXN_SUCCESS"
                            temp["RESPMSG"] = "Txn Success"
                            nameValuePairs.add(temp)
                            // The whole report goes as one map inside the list, combining order,
                            // product, last id, transaction id and amount with the fixed UPI, INR
                            // and status fields.
                            response[0] = HttpPoster.makeServiceCall("https://www.store.example/pdf_store/paytm/response_gpay.php", nameValuePairs)

                            println("feedback_update_thread ends")
                        } catch (e: Exception) {
                        }

                        // Sent after the try so the UI step still runs when the post threw, since
                        // that exception is swallowed.
                        handler.sendEmptyMessage(0)
                    }
                }
                thread.start()
            } else if (paymentStatus.equals("FAILURE", ignoreCase = true) || paymentStatus.equals("FAILED", ignoreCase = true)) {
                val response = arrayOf("")
                QuadeVikUtils.showProgressDialog(this, resources.getString(R.string.loading_page_pdf), false).show()
                val handler: Handler = object : Handler(Looper.myLooper()!!) {
                    override fun handleMessage(msg: Message) {
                        runOnUiThread(UiRunnable(this@WebDetails))
                    }
                }
                val thread = object : Thread() {
                    override fun run() {
                        try {
                            println("feedback_update_thread starts")
                            val postMethod = HttpPoster()
                            val nameValuePairs = ArrayList<HashMap<String?, String?>?>()
                            val temp = HashMap<String?, String?>()
                            temp["ORDERID"] = "" + orderId
                            temp["productid"] = "" + productId
                            temp["last_id"] = "" + lastId
                            temp["TXNID"] = "" + transactionID
                            temp["TXNAMOUNT"] = "" + discountAmount
                            temp["PAYMENTMODE"] = "UPI"
                            temp["CURRENCY"] = "INR"
                            // Same report as the success branch except STATUS TXN_FAILURE and
                            // RESPMSG Txn Failure.
                            temp["STATUS"] = "TXN_FAILURE"
                            temp["RESPMSG"] = "Txn Failure"
                            nameValuePairs.add(temp)
                            response[0] = HttpPoster.makeServiceCall("https://www.store.example/pdf_store/paytm/response_gpay.php", nameValuePairs)

                            println("feedback_update_thread ends")
                        } catch (e: Exception) {
                        }

                        handler.sendEmptyMessage(0)
                    }
                }
                thread.start()
            }
        }
    }

    /**
     * Binds views, copies extras, builds and loads the page, applies dark-mode settings and
     * attaches listeners; button labels and visibility are left to onResume, which always follows
     * onCreate.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_web_details_pdf)
        x = findViewById(R.id.web)
        txtViewBook = findViewById(R.id.txt_viewbook)
        txtViewBook1 = findViewById(R.id.txt_viewbook1)
        txtBuyBook1 = findViewById(R.id.txt_buybook1)
        txtBuyBook = findViewById(R.id.txt_buybook)
        txtDetailBook = findViewById(R.id.txt_detailbook)
        // With no extras at all, every product field keeps its empty-string default.
        val b = intent.extras
        if (b != null) {
            htmlDetails = b.getString("details")
            postDetails = b.getString("postdetails")
            sample1 = b.getString("sample1")
            sample2 = b.getString("sample2")
            productId = b.getString("product_id")
            title = b.getString("title")
            fileName = b.getString("filename")
            fileName1 = b.getString("filename1")
            fileNameSize = b.getString("filename_size")
            spdfFileNameSize = b.getString("spdf_filename_size")
            fileName1Size = b.getString("filename1_size")
            spdfFileName1Size = b.getString("spdf_filename1_size")
            amount = b.getString("amount")
            discountAmount = b.getString("discount_amount")
        }
        txtDetailBook!!.text = title
        // Returning true consumes long presses, so the WebView gets no selection or context menu
        // from them.
        x!!.setOnLongClickListener { v: View? -> true }
        val settings: WebSettings = x!!.getSettings()
        settings.javaScriptEnabled = true
        x!!.getSettings().javaScriptEnabled = true
        // Wraps the description in a page that loads the bamini font from app assets and declares
        // both dark and light color schemes for the darkening settings below.
        val t = ("<!DOCTYPE html> <html><head><style> " + " table { <font face='bamini' > }</style>"
                + "<style> " + "@font-face { font-family:'bamini'; src: url('file:///android_asset/baamini.ttf') }"
                + " </style><meta name='color-scheme' content='dark light'> " + "</head> " + "<body><br>"
                + htmlDetails + "</body></html>")
        // Both branches make the same call, loading with an empty base URL.
        if (htmlDetails != null) {
            x!!.loadDataWithBaseURL("", t, "text/html", "utf-8", null)
        } else {
            x!!.loadDataWithBaseURL("", t, "text/html", "utf-8", null)
        }


        // A true result from isDarkModeChanged turns darkening on, otherwise off; API 33+ uses
        // setAlgorithmicDarkeningAllowed and falls back to setForceDark if that throws, older
        // versions use setForceDark directly.
        if (QuadeVikUtils.isDarkModeChanged(this)) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                try {
                    x!!.getSettings().setAlgorithmicDarkeningAllowed(true)
                } catch (e: java.lang.Exception) {
                    e.printStackTrace()
                    WebSettingsCompat.setForceDark(x!!.getSettings(), WebSettingsCompat.FORCE_DARK_ON)
                }
            } else {
                WebSettingsCompat.setForceDark(x!!.getSettings(), WebSettingsCompat.FORCE_DARK_ON)
            }
        } else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                try {
                    x!!.getSettings().setAlgorithmicDarkeningAllowed(false)
                } catch (e: java.lang.Exception) {
                    e.printStackTrace()
                    WebSettingsCompat.setForceDark(x!!.getSettings(), WebSettingsCompat.FORCE_DARK_OFF)
                }
            } else {
                WebSettingsCompat.setForceDark(x!!.getSettings(), WebSettingsCompat.FORCE_DARK_OFF)
            }
        }


        x!!.setWebViewClient(object : WebViewClient() {
            public override fun onReceivedError(
                view: WebView,
                errorCode: Int,
                description: String,
                failingUrl: String,
            ) {
            }

            // A URL containing either store host string anywhere reloads inside this WebView; any
            // other link goes to openCustomTab, with errors only printed. Returning true means the
            // WebView never follows a link by itself.
            public override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                if (url.contains("https://app.example/") || url.contains("https://store.example/")) {
                    view.loadUrl(url)
                } else {
                    try {
                        QuadeVikUtils.openCustomTab(this@WebDetails, url)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                return true
            }

            // A cancelable progress dialog appears at each page start and onPageFinished dismisses
            // QuadeVikUtils.progressDialog; exceptions from both are swallowed so page loading
            // goes on.
            public override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
                try {
                    QuadeVikUtils.showProgressDialog(
                        this@WebDetails, resources.getString(R.string.loading_page_pdf), true
                    ).show()
                } catch (e: Exception) {
                }
                super.onPageStarted(view, url, favicon)
            }

            public override fun onPageFinished(view: WebView, url: String) {
                try {
                    QuadeVikUtils.progressDialog.dismiss()
                } catch (e: Exception) {
                }
                super.onPageFinished(view, url)
            }
        })
        // The int passed to each listener class travels with this activity into that class;
        // onResume decides which of these four buttons is visible and what it says.
        txtViewBook!!.setOnClickListener(ShareClickListener(this@WebDetails, 1))
        txtViewBook1!!.setOnClickListener(WebDetailsClickListener(this@WebDetails, 0))
        txtBuyBook!!.setOnClickListener(ShareClickListener(this@WebDetails, 2))
        txtBuyBook1!!.setOnClickListener(PdfAction2ClickListener(this@WebDetails, 3))

        // Ten-second countdown with one-second ticks doing nothing; on finish it closes
        // LoadingDialog.mProgress if showing and shows a Transaction failed toast.
        val timer: CountDownTimer = object : CountDownTimer(10000, 1000) {
            public override fun onTick(millisUntilFinished: Long) {
            }

            public override fun onFinish() {
                try {
                    if (LoadingDialog.mProgress.isShowing()) {
                        LoadingDialog.mProgress.dismiss()
                    }
                    Toast.makeText(this@WebDetails, "Transaction failed", Toast.LENGTH_SHORT).show()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }


    /**
     * Recomputes the buttons on every resume, so a purchase recorded in prefs while the activity
     * was hidden shows up on return.
     */
    override fun onResume() {
        super.onResume()
        // PDR_STORE_BUY is cleared before the purchase check, on each resume.
        prefs.putString(this, "PDR_STORE_BUY", "")
        val sharedValue = prefs.getString(this, "purchased_book")

        // Example: purchased_book "12,40," splits to 12, 40 and a trailing empty piece, which
        // dropLastWhile removes, leaving two ids.
        val purchasedIds = sharedValue.split(",".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
        // indexOf compares with equals, so ids must match exactly and a null productId never
        // matches.
        if (ArrayList(Arrays.asList(*purchasedIds)).indexOf(productId) > -1) {
            // Purchased book: null and empty fileName1 both mean one file, giving View PDF with
            // the sample buttons hidden.
            if (fileName1 == null) {
                txtBuyBook!!.text = "View PDF"
                txtViewBook!!.visibility = View.GONE
                txtViewBook1!!.visibility = View.GONE
            } else if (fileName1 == "") {
                txtBuyBook!!.text = "View PDF"
                txtViewBook!!.visibility = View.GONE
                txtViewBook1!!.visibility = View.GONE
            } else {
                // A second file name adds txtBuyBook1 as View PDF2 beside View PDF1.
                txtBuyBook!!.text = "View PDF1"
                txtBuyBook1!!.text = "View PDF2"
                txtBuyBook1!!.visibility = View.VISIBLE
                txtViewBook!!.visibility = View.GONE
                txtViewBook1!!.visibility = View.GONE
            }
        } else if (amount == "0") {
            if (fileName1 == null) {
                txtBuyBook!!.text = "View PDF"
                txtViewBook!!.visibility = View.GONE
                txtViewBook1!!.visibility = View.GONE
            } else if (fileName1 == "") {
                txtBuyBook!!.text = "View PDF"
                txtViewBook!!.visibility = View.GONE
                txtViewBook1!!.visibility = View.GONE
            } else {
                txtBuyBook!!.text = "View PDF1"
                txtBuyBook1!!.text = "View PDF2"
                txtBuyBook1!!.visibility = View.VISIBLE
                txtViewBook!!.visibility = View.GONE
                txtViewBook1!!.visibility = View.GONE
            }
        } else {
            // Paid and not purchased: Buy PDF, plus one sample button, or two when a second file
            // name exists.
            txtBuyBook!!.text = "Buy PDF"
            if (fileName1 == null) {
                txtViewBook!!.visibility = View.VISIBLE
                txtViewBook1!!.visibility = View.GONE
            } else if (fileName1 == "") {
                txtViewBook!!.visibility = View.VISIBLE
                txtViewBook1!!.visibility = View.GONE
            } else {
                txtViewBook!!.visibility = View.VISIBLE
                txtViewBook1!!.visibility = View.VISIBLE
                txtViewBook!!.text = "View Sample1"
                txtViewBook1!!.text = "View Sample2"
            }
        }
        AppUtils.applyTheme(this, AppUtils.themeMode)
    }

    // Downloads the PDF again when it is missing or its size differs from the expected one
    class PdfDownloadThread(
        private val fileName: String,
        private val details: WebDetails,
        private val folderName: String?,
        private val pathHolder: Array<String>,
        private val url: String,
        private val expectedSize: String?,
        private val handler: DownloadHandler,
    ) : Thread() {
        /**
         * Resolves filesDir/folderName/fileName, puts that path in pathHolder[0], and downloads
         * when the file is missing or its length differs from expectedSize. Example: expectedSize
         * "2048.0" becomes 2048L, so a 2000-byte file is fetched again; a null or unparsable size
         * falls back to the file's own length and keeps it. Every exit signals the handler.
         */
        public override fun run() {
            var file: File? = null
            var alreadyPdfExists: Boolean
            try {
                println("feedback_update_thread starts")
                // File(parent, child) throws on a null folderName, which the catch below turns
                // into an early signal with pathHolder left unchanged; mkdir's result is ignored
                // when the folder already exists.
                val path = File(details.filesDir, folderName)
                path.mkdir()
                file = File(path, fileName)

                pathHolder[0] = file.toString()
                alreadyPdfExists = file.exists()
            } catch (e: Exception) {
                // Signalled before returning so DownloadHandler still runs DownloadFinishTask.
                handler.sendEmptyMessage(0)
                return
            }
            try {
                if (!alreadyPdfExists) {
                    try {
                        // A createNewFile failure is only printed; the download below still runs.
                        file!!.createNewFile()
                    } catch (e: IOException) {
                        e.printStackTrace()
                    }
                    FileDownloader.download(file, url)
                } else if (file!!.length() != (expectedSize?.toFloatOrNull()?.toInt()?.toLong() ?: file.length())) {
                    try {
                        file.createNewFile()
                    } catch (e: IOException) {
                        e.printStackTrace()
                    }
                    FileDownloader.download(file, url)
                }
                println("feedback_update_thread ends")
            } catch (e: Exception) {
                e.printStackTrace()
                // Deleting the partial file means a later call sees it as missing and downloads it
                // again, and the cleared path goes to DownloadFinishTask.
                file?.delete()
                pathHolder[0] = ""
            }
            handler.sendEmptyMessage(0)
        }
    }

    /**
     * Bound to the looper downloadPdf passes in; on any message, whatever its what value, it runs
     * DownloadFinishTask on the UI thread with the shared path array, activity and progress
     * dialog.
     */
    class DownloadHandler(
        private val details: WebDetails,
        private val pathHolder: Array<String>,
        private val dialog: ProgressDialog,
        looper: Looper,
    ) : Handler(looper) {
        override fun handleMessage(msg: Message) {
            details.runOnUiThread(DownloadFinishTask(pathHolder, details, dialog))
        }
    }

    companion object {
        const val DEFAULT_FLAG: Int = 0

        @JvmStatic
        fun showPaymentDialog(webDetails: WebDetails) {
            val dialog = Dialog(
                webDetails, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen
            )
            webDetails.paymentDialog = dialog
            dialog.setContentView(R.layout.payment_dialog)
            // These one-element arrays are handed to every listener, so all of them read and write
            // the same slots across clicks.
            val gPayTopLay = arrayOfNulls<View>(1)
            val pPayTopLay = arrayOfNulls<View>(1)
            val gPaySelectImg = arrayOfNulls<ImageView>(1)
            val pPaySelectImg = arrayOfNulls<ImageView>(1)
            val imgClose = dialog.findViewById<View>(R.id.img_close) as ImageView

            val gPay = dialog.findViewById<LinearLayout>(R.id.g_pay)
            val pPay = dialog.findViewById<LinearLayout>(R.id.p_pay)
            val othPay = dialog.findViewById<LinearLayout>(R.id.other_pay)
            val netPay = dialog.findViewById<LinearLayout>(R.id.net_pay)
            val cardPay = dialog.findViewById<LinearLayout>(R.id.card_pay)
            val gPaySelectImage = dialog.findViewById<ImageView>(R.id.select_gpay_img)
            val pPaySelectImage = dialog.findViewById<ImageView>(R.id.select_ppay_img)
            val othPaySelectImage = dialog.findViewById<ImageView>(R.id.select_othpay_img)
            val netPaySelectImage = dialog.findViewById<ImageView>(R.id.select_netpay_img)
            val cardPaySelectImage = dialog.findViewById<ImageView>(R.id.select_cardpay_img)
            val intimateText = dialog.findViewById<TextView>(R.id.intimate_text)
            val btnOk = dialog.findViewById<TextView>(R.id.btn_ok)
            // Example: discountAmount "49" shows "₹ 49" here and "PAY ₹ 49" on the button.
            intimateText.text = "₹ " + webDetails.discountAmount

            btnOk.setText("PAY ₹ " + webDetails.discountAmount)

            //gpay
            if (!QuadeVikUtils.isPackageInstalled("com.google.android.apps.nbu.paisa.user", webDetails)) {
                gPay.visibility = View.GONE
            }

            //phonepay
            if (!QuadeVikUtils.isPackageInstalled("com.phonepe.app", webDetails)) {
                pPay.visibility = View.GONE
            }

            gPay.setOnClickListener(
                ViewSelectClick(
                    gPayTopLay, pPayTopLay, webDetails, gPaySelectImg, gPaySelectImage,
                    pPaySelectImg, btnOk, 0
                )
            )
            pPay.setOnClickListener(
                SelectionClickListener(
                    gPayTopLay, pPayTopLay, webDetails, gPaySelectImg, pPaySelectImage,
                    pPaySelectImg, btnOk, 1
                )
            )
            // The other-app and card rows share PaymentOptionClick, told apart only by the last
            // argument, 0 or 1, and by their own image views.
            othPay.setOnClickListener(
                PaymentOptionClick(
                    gPayTopLay, pPayTopLay, webDetails, gPaySelectImg, othPaySelectImage,
                    pPaySelectImg, btnOk, 0
                )
            )
            netPay.setOnClickListener(
                PaymentSelectClick(
                    gPayTopLay, pPayTopLay, webDetails, gPaySelectImg, netPaySelectImage,
                    pPaySelectImg, btnOk, 0
                )
            )
            cardPay.setOnClickListener(
                PaymentOptionClick(
                    gPayTopLay, pPayTopLay, webDetails, gPaySelectImg, cardPaySelectImage,
                    pPaySelectImg, btnOk, 1
                )
            )

            // Close uses WebDetailsClickListener with 2 and OK uses HomamMultiActionClickListener
            // with 6, each given this activity.
            imgClose.setOnClickListener(WebDetailsClickListener(webDetails, 2))
            btnOk.setOnClickListener(HomamMultiActionClickListener(gPayTopLay, webDetails, 6))
            dialog.show()
        }
    }
}
