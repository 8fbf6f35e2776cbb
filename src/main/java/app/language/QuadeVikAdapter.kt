/*
 * Backs a paged RecyclerView list of PDF products: each map entry becomes a product row, and each
 * null entry becomes a loading row whose spinner or text depends on network availability. Binding
 * reads a comma-separated list of purchased ids from PdfPrefs to choose between buy, sample and
 * view buttons, and for the "mypdf" source it appends each bound item's id to that list. Clicks go
 * to listener classes that receive this adapter and the row position. downloadPdf fetches a file
 * into app storage on a worker thread and hands the result back through DownloadCompleteHandler on
 * the caller's looper.
 */
package app.language

import files.FileDownloader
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
import com.bumptech.glide.Glide
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.brinoria.homam_services.activity.ClickHandler
import com.brinoria.homam_services.activity.HomamClickListener
import com.brinoria.homam_services.activity.ImageDialogClickListener
import app.clicklisteners.MultiActionClickListener
import app.clicklisteners.ProductActionClickListener
import app.clicklisteners.ProductPdfClickListener
import app.clicklisteners.SamplePdfClickListener
import app.payment.LoadMoreListener
import androidx.browser.helper.DrawableIds
import app.payment.PaymentStarter
import app.payment.PdfPrefs
import app.payment.QuadeVikUtils
import app.payment.PdfStringIds
import androidx.browser.helper.LayoutIds
import androidx.browser.helper.ViewIds
import java.io.File
import java.io.IOException
import java.util.Arrays
import api.ApiClient
import brinoria.pdf.store.library.Payment_Webview
import tasks.DownloadResultTask

class QuadeVikAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Runs DownloadResultTask on the looper it was built with; handleMessage ignores the message
     * contents, so any message triggers it. filePath is the same array the worker thread wrote, so
     * the task sees the stored path, or "" if no path was ever resolved.
     */
    class DownloadCompleteHandler(
        private val filePath: Array<String>,
        private val adapter: QuadeVikAdapter,
        private val progressDialog: ProgressDialog,
        looper: Looper
    ) : Handler(looper) {
        override fun handleMessage(msg: Message) {
            DownloadResultTask(filePath, adapter, progressDialog, 3).run()
        }

        companion object {
            const val WHAT_DONE: Int = 0
        }
    }

    val progressViewType = 1
    var listener: LoadMoreListener? = null
    var dialog: Dialog? = null
    /**
     * A null entry is a placeholder that getItemViewType renders as a progress row; a null list
     * shows zero rows.
     */
    var items: ArrayList<HashMap<String?, Any?>?>? = ArrayList<HashMap<String?, Any?>?>()
    var hostActivity: Activity
    @JvmField var displayActivity: Activity
    val productViewType =1
    @JvmField var sharedPreference: PdfPrefs
    var hasLoaded: Boolean = false
    var maxItems: Int = 0
    var lastPosition: Int = 0
    var sourceType: String? = null

    val downloadCallback: PaymentStarter?

    constructor(
        context: FragmentActivity,
        items: ArrayList<HashMap<String?, Any?>?>?,
        recyclerView: RecyclerView,
        type: String?,
        callback: PaymentStarter?
    ) : super() {
        this.items = items
        hostActivity = context
        displayActivity = context
        sharedPreference = PdfPrefs()
        sourceType = type
        downloadCallback = callback
        // The cast yields null when the RecyclerView has no layout manager yet and throws
        // ClassCastException for one that is not a LinearLayoutManager; the scroll listener is
        // attached once, when the adapter is built.
        val layoutManager = recyclerView.layoutManager as LinearLayoutManager?
        recyclerView.addOnScrollListener(LoadMoreScrollListener(this, layoutManager))
    }

    /**
     * Must be called on a thread with a Looper, because the handler is bound to Looper.myLooper()
     * and the !! throws otherwise; the dialog shown here is passed to DownloadResultTask, which
     * runs on that looper after the worker finishes.
     */
    fun downloadPdf(fileUrl: String, fileName: String, folderName: String?, expectedFileSize: String?) {
        val progressDialog = ProgressDialog(hostActivity)
        progressDialog.setMessage(hostActivity.getResources().getString(PdfStringIds.loading_page_pdf))
        progressDialog.setCancelable(false)
        progressDialog.setCanceledOnTouchOutside(false)
        progressDialog.show()
        // A single-element array lets the worker thread publish the resolved path to the handler;
        // it stays "" if validation fails before the assignment.
        val filePathHolder = arrayOf("")
        val handler = DownloadCompleteHandler(filePathHolder, this, progressDialog, Looper.myLooper()!!)
        object : Thread() {
            override fun run() {
                try {
                    println("feedback_update_thread starts")
                    val baseDir = hostActivity.getFilesDir()
                    val folder = File(baseDir, folderName)
                    val file = File(folder, fileName)
                    // Rejects names that escape app storage: folderName "../x" resolves outside
                    // getFilesDir() and throws here, and the catch below then deletes nothing
                    // because no path was stored. A null folderName makes the File constructor
                    // throw NullPointerException, which is also caught without deletion.
                    if (!isWithin(baseDir, folder, true) || !isWithin(folder, file, false)) {
                        throw IOException("Invalid file path")
                    }
                    // mkdir creates only one level, and its result is ignored; when folderName
                    // resolves to the base directory itself, mkdir simply returns false.
                    folder.mkdir()
                    filePathHolder[0] =file.absolutePath

                    if (!file.exists()) {
                        try {
                            file.createNewFile()
                        } catch (e: IOException) {
                            e.printStackTrace()
                        }
                        FileDownloader.download(file, fileUrl)
                    } else {
                        // Download again when the stored file's size differs from the expected one
                        if (file.length() != expectedFileSize!!.toFloat().toInt().toLong()) {
                            try {
                                file.createNewFile()
                            } catch (e: IOException) {
                                e.printStackTrace()
                            }
                            FileDownloader.download(file, fileUrl)
                        }
                    }
                    println("feedback_update_thread ends")
                } catch (e: Exception) {
                    // Only an IOException after the path was set removes the file, so a partial
                    // download is not kept; any other exception leaves the file on disk.
                    if (e is IOException && filePathHolder[0] != "") File(filePathHolder[0]).delete()
                }
                // Sent after success and failure alike, so DownloadResultTask always runs and the
                // progress dialog is handed over in every case.
                handler.sendEmptyMessage(0)
            }
        }.start()
    }

    /**
     * Compares canonical paths, so ".." segments and symbolic links are resolved first. Appending
     * a separator makes "/data/files2" fail against base "/data/files", while "/data/files/a"
     * passes; allowSame also accepts the base itself.
     */
    private fun isWithin(base: File, target: File, allowSame: Boolean): Boolean {
        val basePath = base.canonicalPath
        val targetPath = target.canonicalPath
        return (allowSame && targetPath == basePath) ||
                targetPath.startsWith(basePath.trimEnd(File.separatorChar) + File.separator)
    }

    fun startPayment(postdetails: String, productId: String) {
        val intent = Intent(hostActivity, Payment_Webview::class.java)
        intent.putExtra("url", "https://store.example/pdf_store/paytm/pgRedirect_app.php")
        intent.putExtra("post", "" + postdetails)
        intent.putExtra("product_id", "" + productId)
        hostActivity.startActivity(intent)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ProductViewHolder) {
            val amount:String
            // This compares with equals against the string "0", so a numeric 0 stored in the map
            // counts as paid. Example: amount "199" with discount_amount "149" shows a large red ₹
            // 149 followed by a struck-out ₹ 199, while amount "0" shows free_text in bold.
            if (items!![position]!!.get("amount") == "0") {
                amount = "<b>" + items!![position]!!.get("free_text")
            } else {
                amount = "<big><span style='font-size: 45px; color: red;'>₹ " + items!![position]!!.get("discount_amount") + "" +
                        "</span></big>  <strike><small><span style='font-size: 15px; color: gray;'>₹ " + items!![position]!!.get("amount") + "</span></small></strike>"
            }
            holder.title.setText("" + items!![position]!!.get("title"))
            holder.price.setText(Html.fromHtml(amount))

            println("priceeeee" + amount)

            holder.discount.setText("Pages " + items!![position]!!.get("pages"))
            Glide.with(hostActivity)
                .load(items!![position]!!.get("image_url"))
                .placeholder(DrawableIds.pdf_store_empty_pdf)
                .error(DrawableIds.pdf_store_empty_pdf)
                .skipMemoryCache(false)
                .into(holder.bookImage);
            // Listeners are replaced on every bind, so a recycled holder never keeps a listener
            // created for its previous position.
            holder.bookImage.setOnClickListener(
                ImageDialogClickListener(
                    this,
                    position,
                    3
                )
            )
            holder.detailButton.setOnClickListener(
                ProductPdfClickListener(
                    this,
                    position,
                    1
                )
            )
            holder.viewSample.setOnClickListener(
                SamplePdfClickListener(
                    this,
                    position,
                    2
                )
            )
            holder.viewSample2.setOnClickListener(
                HomamClickListener(
                    this,
                    position,
                    6
                )
            )
            // purchased_book holds ids joined by commas, and dropLastWhile removes trailing empty
            // pieces: "12,15," gives [12, 15], and an empty string gives an empty list.
            val productIds =
                sharedPreference.getString(hostActivity, "purchased_book").split(",".toRegex())
                    .dropLastWhile { it.isEmpty() }
                    .toTypedArray()
            val productIdsList = ArrayList<String>(Arrays.asList<String>(*productIds))

            // String.valueOf turns a missing key into "null" rather than "", so an item without
            // spdf_filename1 still shows both sample buttons.
            if (java.lang.String.valueOf(items!![position]!!.get("spdf_filename1")) == "") {
                holder.viewSample2.setVisibility(View.GONE)
                holder.viewSample.setText("View Sample")
            } else {
                holder.viewSample2.setVisibility(View.VISIBLE)
                holder.viewSample.setText("View Sample1")
                holder.viewSample2.setText("View Sample2")
            }



            // Ids are matched as exact strings, so a stored 12 matches "12" but not "012". A
            // purchased item gets one or two view buttons depending on filename1, and both sample
            // buttons are hidden.
            if (productIdsList.indexOf(java.lang.String.valueOf(items!![position]!!.get("id"))) > -1) {



                if (java.lang.String.valueOf(items!![position]!!.get("filename1")) == "") {
                    holder.buyPdf2.visibility = View.GONE
                    holder.buyPdf.setText("View PDF")
                } else {
                    holder.buyPdf.setText("View PDF1")
                    holder.buyPdf2.setText("View PDF2")
                    holder.buyPdf2.visibility = View.VISIBLE
                }
                holder.viewSample.visibility =View.GONE
                holder.viewSample2.setVisibility(View.GONE)
                println(
                    "split string : " + productIdsList.indexOf(
                        java.lang.String.valueOf(
                            items!![position]!!.get("id")
                        )
                    )
                )
            } else if (sourceType == "mypdf") {
                if (sharedPreference.getString(hostActivity, "purchased_book") == "") {
                    sharedPreference.putString(hostActivity, "purchased_book", java.lang.String.valueOf(items!![position]!!.get("id")))
                } else {
                    sharedPreference.putString(hostActivity, "purchased_book", sharedPreference.getString(hostActivity, "purchased_book") + "," + items!![position]!!.get("id"))
                }
                if (java.lang.String.valueOf(items!![position]!!.get("filename1")) == "") {
                    holder.buyPdf2.visibility = View.GONE
                    holder.buyPdf.setText("View PDF")
                } else {
                    holder.buyPdf.setText("View PDF1")
                    holder.buyPdf2.setText("View PDF2")
                    holder.buyPdf2.visibility = View.VISIBLE
                }
                holder.viewSample.visibility =View.GONE
                holder.viewSample2.setVisibility(View.GONE)
            } else {
                // A free item is shown as viewable without being recorded as purchased. A paid one
                // shows the buy button and the first sample button, while the second sample button
                // keeps the visibility chosen from spdf_filename1 above.
                if (items!![position]!!.get("amount") == "0") {
                    if (java.lang.String.valueOf(items!![position]!!.get("filename1")) == "") {
                        holder.buyPdf2.visibility = View.GONE
                        holder.buyPdf.setText("View PDF")
                    } else {
                        holder.buyPdf.setText("View PDF1")
                        holder.buyPdf2.setText("View PDF2")
                        holder.buyPdf2.visibility = View.VISIBLE
                    }
                    holder.viewSample.visibility =View.GONE
                    holder.viewSample2.setVisibility(View.GONE)
                } else {
                    holder.buyPdf.setText("Buy PDF")
                    holder.buyPdf2.visibility = View.GONE
                    holder.viewSample.visibility =View.VISIBLE
                }
            }
            holder.shareButton.setOnClickListener(
                ProductActionClickListener(
                    this,
                    position,
                    3
                )
            )

            // Unlike the other listeners, both buy-button handlers also receive the holder itself.
            holder.buyPdf.setOnClickListener(ClickHandler(position, 3, this, holder))
            holder.buyPdf2.setOnClickListener(MultiActionClickListener(position,3,this,holder))

        } else if (holder is ProgressViewHolder) {
            // Loading rows are rebound each time they appear, so the spinner or offline text
            // reflects the network state at bind time.
            if (QuadeVikUtils.isNetworkAvailable(hostActivity)) {
                holder.progressText.visibility=  View.GONE
                holder.progressBar.setVisibility(View.VISIBLE);
            } else {
                holder.progressText.setVisibility(View.VISIBLE);
                holder.progressBar.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Any view type other than 0 or progressViewType falls back to the product layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == 0) {
            val productlayout =LayoutInflater.from(hostActivity).inflate(LayoutIds.productview_layout_pdf, parent, false)
            ProductViewHolder(productlayout)
        } else if (viewType == progressViewType) {
            val progressbarlayout = LayoutInflater.from(hostActivity).inflate(LayoutIds.progressbar_dialog_pdf, parent, false)
            ProgressViewHolder(progressbarlayout)
        } else {
            val progressbarlayout = LayoutInflater.from(hostActivity).inflate(LayoutIds.productview_layout_pdf, parent, false)
            ProductViewHolder(progressbarlayout)
        }
    }

    override fun getItemCount(): Int {
        return if (items == null) 0 else items!!.size
    }

    /**
     * Only called for positions below getItemCount, so items is non-null here.
     */
    override fun getItemViewType(position: Int): Int {
        return if (items!![position] == null) {
            progressViewType
        } else {
            0
        }
    }

    /**
     * Views are looked up once, when the holder is created, and reused on every bind of a recycled
     * row.
     */
    class ProductViewHolder(view: View) : RecyclerView.ViewHolder(view)  {
        var bookImage: ImageView
        var title: TextView
        var price: TextView
        var discount: TextView
        var viewSample: TextView
        var viewSample2: TextView
        var buyPdf: TextView
        var buyPdf2: TextView
        var detailButton: TextView
        var shareButton: FloatingActionButton

        init {
            bookImage = itemView.findViewById<ImageView>(ViewIds.book_image)
            title = itemView.findViewById<TextView>(ViewIds.txt_bookname)
            price = itemView.findViewById<TextView>(ViewIds.txt_bookprice)
            discount = itemView.findViewById<TextView>(ViewIds.txt_bookdiscount)
            viewSample = itemView.findViewById<TextView>(ViewIds.txt_viewbook)
            viewSample2 = itemView.findViewById<TextView>(ViewIds.txt_viewbook1)
            buyPdf = itemView.findViewById<TextView>(ViewIds.txt_buybook)
            buyPdf2 = itemView.findViewById<TextView>(ViewIds.txt_buybook1)
            detailButton = itemView.findViewById<TextView>(ViewIds.txt_detailbook)
            shareButton = itemView.findViewById<FloatingActionButton>(ViewIds.txt_share)

        }

    }

    class ProgressViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var progressText: TextView
        var progressBar: ProgressBar

        init {
            progressBar = itemView.findViewById<ProgressBar>(ViewIds.rotateloading)
            progressText = itemView.findViewById<TextView>(ViewIds.rotateloading_txt)
        }
    }


}
