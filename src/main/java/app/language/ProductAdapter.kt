/*
 * Shows store PDF entries from a list of string-keyed maps in a RecyclerView, and turns each null
 * entry into a loading row that shows either a spinner or an offline text. Binding picks which
 * sample, view and buy buttons appear from three inputs: the comma-separated purchased ids kept in
 * PdfPrefs, the list type, and whether the amount is "0". downloadPdf stores a file under the
 * app's files directory on a worker thread and then posts to PdfDownloadHandler, which opens
 * PdfViewer and dismisses the dialogs. The constructor attaches a PdfListScrollListener that
 * receives this adapter and the list's LinearLayoutManager.
 */
package app.language

import app.payment.QuadeVikUtils
import app.payment.PdfPrefs
import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.app.ProgressDialog
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import app.callbacks.CallbackRouter
import app.callbacks.ClickHandler
import app.callbacks.MultiClickListener
import files.FileDownloader
import androidx.browser.helper.DrawableIds
import androidx.browser.helper.LayoutIds
import androidx.browser.helper.StringIds
import androidx.browser.helper.Tagged
import androidx.browser.helper.ViewIds

import com.bumptech.glide.Glide
import com.google.android.material.floatingactionbutton.FloatingActionButton

import java.io.File
import java.io.IOException
import java.util.Arrays
import java.util.regex.Pattern

import brinoria.pdf.store.library.Payment_Webview

@SuppressLint("SetTextI18n")
class ProductAdapter(
    context: FragmentActivity,
    items: ArrayList<HashMap<String, Any>?>?,
    list: RecyclerView,
    listType: String?,
    tagged: Tagged?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * View type returned for null entries, which are bound as the loading row; the product rows
     * use 0.
     */
    private val viewType = 1

    val progressViewType: Int = this.viewType
    private val productViewType = 0
    /**
     * Null entries in this list stand for loading rows, and a null list counts as zero rows.
     */
    var items: ArrayList<HashMap<String, Any>?>? = ArrayList()
    var listener: CallbackRouter? = null
    var isLoading = false
    var visibleThreshold = 1

    var lastVisibleItem: Int = 0
    var totalItemCount: Int = 0
    /**
     * When this is "mypdf", binding treats items that are not yet purchased as owned and records
     * their ids.
     */
    private val listType: String?
    val purchaseStore = PdfPrefs()
    /**
     * Dismissed by PdfDownloadHandler after a download if it has been set.
     */
    var dialog: Dialog? = null
    val activity: Activity
    val hostActivity: Activity

    /**
     * The list must already have a LinearLayoutManager: another manager type fails the cast, and a
     * missing one fails the !! below.
     */
    init {
        this.activity = context
        this.items = items
        this.hostActivity = context
        this.listType = listType
        val layoutManager = list.layoutManager as LinearLayoutManager?

        list.addOnScrollListener(PdfListScrollListener(this, layoutManager!!))
    }

    /**
     * The file lands at filesDir/sFolderName/filename1 and is fetched again only when it is
     * missing or its length differs from fileSize. A message is posted once the worker finishes,
     * even after a caught failure, so the viewer still opens with whatever is in path.
     */
    fun downloadPdf(
        fileurl1: String, filename1: String, sFolderName: String?,
        fileSize: String?
    ) {
        // Not cancelable, so it stays up until PdfDownloadHandler dismisses it.
        val loadingDialog = ProgressDialog(this.activity)
        loadingDialog.setMessage(activity.resources.getString(StringIds.loading_page_pdf))
        loadingDialog.setCancelable(false)
        loadingDialog.setCanceledOnTouchOutside(false)
        loadingDialog.show()
        // Holds the absolute path of the downloaded file for the handler
        val path = arrayOf("")
        // Bound to the calling thread's looper, so this method must be called on a thread that has
        // one, such as the main thread; the message then runs there.
        val handler: Handler =
            PdfDownloadHandler(path, this, loadingDialog, Looper.myLooper()!!)
        object : Thread() {
            @SuppressLint("HandlerLeak", "ObsoleteSdkInt")
            override fun run() {
                try {
                    println("feedback_update_thread starts")
                    val baseDir = activity.filesDir
                    val path1 = File(baseDir, sFolderName)
                    // allowSame is true, so a folder name that resolves to filesDir itself is
                    // accepted, while something like "../x" that resolves outside it throws.
                    if (!isWithinDir(baseDir, path1, true)) {
                        throw IOException("Invalid folder name: $sFolderName")
                    }
                    // Creates only one directory level, and its result is ignored.
                    path1.mkdir()
                    val myFile = File(path1, filename1)
                    // The file must resolve strictly inside the folder, never to the folder
                    // itself.
                    if (!isWithinDir(path1, myFile, false)) {
                        throw IOException("Invalid file name: $filename1")
                    }
                    // Set before any download starts so that the catch block can delete a partial
                    // file.
                    path[0] = myFile.absolutePath.toString()
                    var directory: File
                    if (!myFile.exists()) {
                        directory = File(path1, filename1)
                        try {
                            directory.createNewFile()
                        } catch (e: IOException) {
                            e.printStackTrace()
                        }

                        FileDownloader.download(directory, fileurl1)
                    } else {
                        directory = File(path1, filename1)
                        // A fractional size string is truncated, for example "2048.7" becomes
                        // 2048. A null or non-numeric size throws an exception that is not an
                        // IOException, so the existing file is kept.
                        val fileSizeDigit = fileSize!!.toFloat()
                        val fileSizeLong = fileSizeDigit.toInt().toLong()
                        // Download again when the stored size differs from the expected one
                        if (directory.length() != fileSizeLong) {
                            try {
                                directory.createNewFile()
                            } catch (e: IOException) {
                                e.printStackTrace()
                            }
                            FileDownloader.download(directory, fileurl1)
                        }
                    }
                    println("feedback_update_thread ends")
                } catch (e: Exception) {
                    // Only IOException failures remove the file; other exceptions leave it on disk
                    // and still reach the message below.
                    if (e is IOException && path[0] != "") File(path[0]).delete()
                }
                handler.sendEmptyMessage(0)
            }
        }.start()
    }

    /**
     * Compares canonical paths, so ".." segments and symbolic links are resolved first. Adding the
     * separator stops "/a/files2" from counting as inside "/a/files". canonicalPath can throw
     * IOException, which the download thread's catch block handles.
     */
    private fun isWithinDir(base: File, target: File, allowSame: Boolean): Boolean {
        val basePath = base.canonicalPath
        val targetPath = target.canonicalPath
        if (targetPath == basePath) {
            return allowSame
        }
        return targetPath.startsWith(basePath + File.separator)
    }

    /**
     * Starts Payment_Webview with the fixed redirect url and passes the caller's post body and
     * product id unchanged.
     */
    fun openPayment(postdetails: String, product_id: String) {
        val payment = Intent(this.activity, Payment_Webview::class.java)
        payment.putExtra("url", "https://store.example/pdf_store/paytm/pgRedirect_app.php")
        payment.putExtra("post", postdetails)
        payment.putExtra("product_id", product_id)
        this.activity.startActivity(payment)
    }

    override fun getItemCount(): Int {
        return if (this.items == null) 0 else this.items!!.size
    }

    /**
     * Assumes items is not null, which holds whenever getItemCount has reported any rows.
     */
    override fun getItemViewType(position: Int): Int {
        return if (this.items!![position] == null) this.viewType else this.productViewType
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, item: Int) {
        if (viewHolder is ProductHolder) {
            val priceValue = items!![item]
            var priceText: String
            val priceValueMap = priceValue!!["amount"]
            // With amount "499" and discount_amount "299", the text shows "₹ 299" large and red,
            // followed by "₹ 499" struck through in gray.
            priceText = if (priceValueMap == "0") {
                val priceValuegetItem = items!![item]
                "<b>" + priceValuegetItem!!["free_text"]
            } else {
                val priceValueDiscounMap = items!![item]
                val priceValueDiscount = priceValueDiscounMap!!["discount_amount"]
                val priceValue = items!![item]
                val priceValueMaps = priceValue!!["amount"]
                "<big><span style='font-size: 45px; color: red;'>" + '\u20b9' + " " + priceValueDiscount + "</span></big>  <strike><small><span style='font-size: 15px; color: gray;'>" + '\u20b9' + " " + priceValueMaps + "</span></small></strike>"
            }

            viewHolder.titleView!!.text = items!![item]!!["title"].toString()
            viewHolder.priceView!!.text = Html.fromHtml(priceText)
            println("priceeeee$priceText")


            val pageValue = items!![item]
            val pageText = "Pages " + pageValue!!["pages"]



            viewHolder.discountView!!.text = pageText


            // The same drawable is used while loading and when the load fails.
            Glide.with(this.activity).load(this.items!![item]!!["image_url"])
                .placeholder(DrawableIds.pdf_store_empty_pdf)
                .error(DrawableIds.pdf_store_empty_pdf).skipMemoryCache(false)
                .into(viewHolder.coverImage!!)

            // The cover and the second sample button use PdfClickListener with modes 0 and 1. The
            // detail, sample and share buttons use PdfItemClickListener with modes 0, 1 and 2.
            viewHolder.coverImage!!.setOnClickListener(
                PdfClickListener(this, item, 0)
            )
            viewHolder.detailButton!!.setOnClickListener(
                PdfItemClickListener(this, item, 0)
            )
            viewHolder.viewSampleButton!!.setOnClickListener(
                PdfItemClickListener(this, item, 1)
            )
            viewHolder.viewSample1Button!!.setOnClickListener(
                PdfClickListener(this, item, 1)
            )
            // The preference holds purchased ids joined by commas. For example, "12,40," splits
            // into ["12","40"], and an empty string gives an empty list.
            val purchasedBooks = purchaseStore.getString(
                this.activity,
                "purchased_book"
            )
            val splitString = ","
            val pattern = Pattern.compile(splitString)
            val stringArr =
                purchasedBooks.split(pattern.toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()

            val li = java.util.ArrayList(Arrays.asList(*stringArr))
            // An empty second sample name leaves a single "View Sample" button.
            if (items!![item]!!["spdf_filename1"] == "") {
                viewHolder.viewSample1Button!!.visibility = View.GONE
                viewHolder.viewSampleButton!!.text = "View Sample"
            } else {
                viewHolder.viewSample1Button!!.visibility = View.VISIBLE
                viewHolder.viewSampleButton!!.text = "View Sample1"
                viewHolder.viewSample1Button!!.text = "View Sample2"
            }
            // The id is matched as a string, so 40 and "40" are treated the same.
            val index = li.indexOf(
                items!![item]!!["id"].toString()
            )

            // A purchased item shows one or two view buttons, depending on filename1, and hides
            // both sample buttons.
            if (index > -1) {
                if (items!![item]!!["filename1"] == "") {
                    viewHolder.viewPdf1Button!!.visibility = View.GONE
                    viewHolder.viewPdfButton!!.text = "View PDF"
                } else {
                    viewHolder.viewPdfButton!!.text = "View PDF1"
                    viewHolder.viewPdf1Button!!.text = "View PDF2"
                    viewHolder.viewPdf1Button!!.visibility = View.VISIBLE
                }

                viewHolder.viewSampleButton!!.visibility = View.GONE
                viewHolder.viewSample1Button!!.visibility = View.GONE

                println("split string : " + li.indexOf(items!![item]!!["id"].toString()))
            } else if (this.listType == "mypdf") {

                if (purchaseStore.getString(this.activity, "purchased_book") == "") {
                    purchaseStore.putString(
                        this.activity,
                        "purchased_book",
                        items!![item]!!["id"].toString()
                    )
                } else {
                    purchaseStore.putString(
                        this.activity,
                        "purchased_book",
                        purchaseStore.getString(
                            this.activity,
                            "purchased_book"
                        ) + "," + items!![item]!!["id"]
                    )
                }
                if (items!![item]!!["filename1"] == "") {
                    viewHolder.viewPdf1Button!!.visibility = View.GONE
                    viewHolder.viewPdfButton!!.text = "View PDF"
                } else {
                    viewHolder.viewPdfButton!!.text = "View PDF1"
                    viewHolder.viewPdf1Button!!.text = "View PDF2"
                    viewHolder.viewPdf1Button!!.visibility = View.VISIBLE
                }

                viewHolder.viewSampleButton!!.visibility = View.GONE
                viewHolder.viewSample1Button!!.visibility = View.GONE
            } else {
                // Free items show the view buttons. Paid items show "Buy PDF" and the first
                // sample, and the second sample keeps the visibility set above.
                if (items!![item]!!["amount"] == "0") {
                    if (items!![item]!!["filename1"] == "") {
                        viewHolder.viewPdf1Button!!.visibility = View.GONE
                        viewHolder.viewPdfButton!!.text = "View PDF"
                    } else {
                        viewHolder.viewPdfButton!!.text = "View PDF1"
                        viewHolder.viewPdf1Button!!.text = "View PDF2"
                        viewHolder.viewPdf1Button!!.visibility = View.VISIBLE
                    }
                    viewHolder.viewSampleButton!!.visibility = View.GONE
                    viewHolder.viewSample1Button!!.visibility = View.GONE
                } else {
                    viewHolder.viewPdfButton!!.text = "Buy PDF"
                    viewHolder.viewPdf1Button!!.visibility = View.GONE
                    viewHolder.viewSampleButton!!.visibility = View.VISIBLE
                }
            }

            viewHolder.shareButton!!.setOnClickListener(
                PdfItemClickListener(this, item, 2)
            )
            // Both PDF buttons pass 8, and each gets this holder so its handler can reach the
            // row's views.
            viewHolder.viewPdfButton!!.setOnClickListener(
                ClickHandler(this, viewHolder, item, 8)
            )
            viewHolder.viewPdf1Button!!.setOnClickListener(
                MultiClickListener(this, viewHolder, item, 8)
            )
        } else if (viewHolder is ProgressHolder) {
            // A connected device shows the spinner, and an offline one shows the text instead.
            if (QuadeVikUtils.isNetworkAvailable(this.activity)) {
                viewHolder.progressText!!.visibility = View.GONE
                viewHolder.progressBar!!.visibility = View.VISIBLE
            } else {
                viewHolder.progressText!!.visibility = View.VISIBLE
                viewHolder.progressBar!!.visibility = View.GONE
            }
        }
    }

    /**
     * Any unknown view type falls back to the product layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val v: View?
        return if (viewType == this.productViewType) {
            v = LayoutInflater.from(this.activity)
                .inflate(LayoutIds.productview_layout_pdf, parent, false)
            // ProductHolder looks its views up in its own initializers.
            ProductHolder(v)
        } else if (viewType == this.progressViewType) {
            v = LayoutInflater.from(this.activity).inflate(LayoutIds.progressbar_dialog_pdf, parent, false)
            // ProgressHolder leaves its views unset, so they are looked up here before the holder
            // is returned.
            val result = ProgressHolder(v)
            result.progressBar = v.findViewById<View>(ViewIds.rotateloading) as ProgressBar
            result.progressText = v.findViewById(ViewIds.rotateloading_txt)
            result
        } else {
            v = LayoutInflater.from(this.activity)
                .inflate(LayoutIds.productview_layout_pdf, parent, false)
            ProductHolder(v)
        }
    }

    /**
     * Looks up each view once per holder. Binding dereferences every one with !!, so the product
     * layout must contain all ten ids.
     */
    inner class ProductHolder(v: View?) : RecyclerView.ViewHolder(
        v!!
    ) {
        var titleView: TextView? = v!!.findViewById(ViewIds.txt_bookname)
        var priceView: TextView? = v!!.findViewById(ViewIds.txt_bookprice)
        var discountView: TextView? = v!!.findViewById(ViewIds.txt_bookdiscount)
        var coverImage: ImageView? = v!!.findViewById(ViewIds.book_image)
        var viewSampleButton: TextView? = v!!.findViewById(ViewIds.txt_viewbook)
        var viewSample1Button: TextView? = v!!.findViewById(ViewIds.txt_viewbook1)
        var viewPdfButton: TextView? = v!!.findViewById(ViewIds.txt_buybook)
        var viewPdf1Button: TextView? = v!!.findViewById(ViewIds.txt_buybook1)
        var detailButton: TextView? = v!!.findViewById(ViewIds.txt_detailbook)
        var shareButton: FloatingActionButton? = v!!.findViewById(ViewIds.txt_share)
    }

    /**
     * Both fields stay null until onCreateViewHolder assigns them.
     */
    inner class ProgressHolder(v: View?) : RecyclerView.ViewHolder(
        v!!
    ) {
        var progressBar: ProgressBar? = null
        var progressText: TextView? = null
    }

    /**
     * A nested class rather than an inner one, so it reaches the adapter through the reference it
     * is given.
     */
    class PdfDownloadHandler(
        private val path: Array<String>, outerClass: ProductAdapter, loadingDialog: ProgressDialog,
        myLooper: Looper
    ) : Handler(myLooper) {
        private val loadingDialog: ProgressDialog
        private val outerClass: ProductAdapter

        init {
            this.loadingDialog = loadingDialog
            this.outerClass = outerClass
        }

        /**
         * Ignores the message contents. It passes the absolute path as both full_path and
         * file_name, with pdf set to 2, then closes the adapter's dialog if one is set and the
         * loading dialog.
         */
        override fun handleMessage(msg: Message) {
            Intent(
                this.outerClass.activity,
                PdfViewer::class.java
            )
                .putExtra("full_path", this.path[0])
                .putExtra("file_name", path[0])
                .putExtra("pdf", 2).also {
                this.outerClass.activity.startActivity(it)
            }
            if (this.outerClass.dialog != null) {
                this.outerClass.dialog!!.dismiss()
            }
            this.loadingDialog.dismiss()
        }
    }
}
