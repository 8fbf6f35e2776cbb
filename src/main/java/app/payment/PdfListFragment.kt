/*
 * Lists PDF products by category from an API and starts a UPI payment for a product the user taps,
 * then hands the payment result to a web view screen. onCreateView finds the views, builds the
 * timers and calls loadCategories; the category answer fills the spinner and selects a stored
 * category, and the spinner listener then calls loadProductList, which builds a QuadeVikAdapter
 * with this fragment as its PaymentStarter. startUpiPayment posts an order through
 * PaytmPaymentListener, and the payment SDK reports back through the
 * CardProcessTransactionListener callbacks here. onTransactionResponse flattens the result into a
 * map that openPaymentWebview encodes as a form body for Payment_Webview. onCreateView must run
 * before any load, because the loads read its lateinit views and the progressDialog it creates.
 */
package app.payment

import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.BaseAdapter
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.widget.AppCompatSpinner
import androidx.cardview.widget.CardView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import app.language.QuadeVikAdapter

import api.ApiService

import api.ApiClient

import com.google.gson.Gson
import com.brinoria.homam_services.activity.HomamClickListener

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import java.io.UnsupportedEncodingException
import java.net.URLEncoder

import net.calnero.paytm.nativesdk.instruments.upicollect.models.UpiOptionsModel

import net.calnero.paytm.nativesdk.PaytmSDK
import net.calnero.paytm.nativesdk.app.CardProcessTransactionListener
import net.calnero.paytm.nativesdk.paymethods.model.processtransaction.ProcessTransactionInfo
import net.calnero.paytm.nativesdk.transcation.model.TransactionInfo

import brinoria.pdf.store.library.Payment_Webview
import brinoria.pdf.store.library.R

import org.json.JSONObject

import progress.LoadingDialog

/**
 * Acts as the PaymentStarter for the product adapter and as the payment SDK listener, so the order
 * request, the SDK result and the web view launch all meet in this one fragment.
 */
class PdfListFragment : Fragment(),PaymentStarter, CardProcessTransactionListener {
    lateinit var prefs: PdfPrefs
    lateinit var recyclerView: RecyclerView
    lateinit var apiService: ApiService
    var language: String? = null
    lateinit var categorySpinner: AppCompatSpinner
    lateinit var swipeRefresh: SwipeRefreshLayout
    lateinit var emptyLayout: RelativeLayout
    lateinit var emptyImage: ImageView
    lateinit var emptyText: TextView
    /**
     * Index into categoryList of the category to preselect; loadCategories resets it to 0, the
     * synthetic "ALL CATEGORY" entry, and moves it to the entry whose id matches the stored
     * "category_value".
     */
    var selectedCategoryIndex: Int = 0
    /**
     * Created in onCreateView; loadCategories calls show() on it with !!, so a load before
     * onCreateView throws.
     */
    var progressDialog: ProgressDialog? = null
    /**
     * Ten-second timer whose finish closes the shared LoadingDialog and shows "Transaction
     * failed"; onTransactionResponse starts it.
     */
    lateinit var responseTimer : CountDownTimer
    @JvmField var paymentUrl:String = ""
    /**
     * Product of the payment in progress, set by startUpiPayment and sent on as the "product_id"
     * extra.
     */
    var productId:String = ""
    @JvmField var paytmSdk: PaytmSDK? = null
    @JvmField val requestParams = HashMap<String, Any?>()
    @JvmField var paymentModes: ArrayList<UpiOptionsModel>? = null
    lateinit var transactionTimer:CountDownTimer

    /**
     * Builds the order request for one product: only the phone number is URL-encoded here, and a
     * missing preference falls back to an empty string through the getString default. The request
     * completes asynchronously in PaytmPaymentListener, which gets this fragment and its activity.
     */
    override fun startUpiPayment(productId: String) {
        val context: FragmentActivity = requireActivity()
        this.productId = productId
        val mMap: MutableMap<String, Any> = HashMap()
        mMap.put("action", "payment")
        mMap.put("payment_type", "upi_payment")
        // Prefixing with "" turns the id into a String for the Any-typed map.
        mMap["productid"] = "" + this.productId
        mMap["phonenumber"] = "" +
                URLEncoder.encode(
                    "".plus(
                        context.getSharedPreferences("quadevik_lib_pref", Context.MODE_PRIVATE)
                            .getString("PDF_STORE_LIB_mobile_no", "")
                    ), "UTF-8"
                )
        mMap.put(
            "campaign",
            "" + context.getSharedPreferences("quadevik_lib_pref", Context.MODE_PRIVATE)
                .getString("PDF_STORE_LIB_campaign", "")
        )
        println("==== map input : $mMap")

        // Returns at once; the outcome of the order and of the later payment comes back through
        // the listener and the SDK callbacks in this class.
        ApiClient.getService().createOrder(mMap).enqueue(PaytmPaymentListener(this, context))
    }

    /**
     * Builds a form-encoded body of KEY=value pairs joined by '&', each value percent-encoded as
     * UTF-8, then opens Payment_Webview to post it. For example, a RESPMSG of "Txn Success" is
     * sent as "RESPMSG=Txn+Success". A key absent from the map becomes the text "null", because ""
     * + null is "null". PAYMENTMODE is always "UPI".
     */
    fun openPaymentWebview(resultData: HashMap<String, Any?>) {
        var resultDataLocal: String? = ""
        try {
            resultDataLocal =
                "STATUS=" + URLEncoder.encode(
                    "" + resultData["TXN_STATUS"],
                    "UTF-8"
                ) + "&CHECKSUMHASH=" + URLEncoder.encode(
                    "" + resultData["TXN_CHECKSUMHASH"],
                    "UTF-8"
                ) + "&ORDERID=" + URLEncoder.encode(
                    "" + resultData["TXN_ORDERID"],
                    "UTF-8"
                ) + "&TXNAMOUNT=" + URLEncoder.encode(
                    "" + resultData["TXN_AMOUNT"],
                    "UTF-8"
                ) + "&MID=" + URLEncoder.encode(
                    "" + resultData["TXN_MID"],
                    "UTF-8"
                ) + "&TXNID=" + URLEncoder.encode(
                    "" + resultData["TXN_ID"],
                    "UTF-8"
                ) + "&RESPCODE=" + URLEncoder.encode(
                    "" + resultData["TXN_RESPCODE"],
                    "UTF-8"
                ) + "&BANKTXNID=" + URLEncoder.encode(
                    "" + resultData["TXN_BANKTXNID"],
                    "UTF-8"
                ) + "&CURRENCY=" + URLEncoder.encode(
                    "" + resultData["TXN_CURRENCY"],
                    "UTF-8"
                ) + "&RESPMSG=" + URLEncoder.encode(
                    "" + resultData["TXN_RESPMSG"],
                    "UTF-8"
                ) + "&PAYMENTMODE=" + URLEncoder.encode(
                    "UPI",
                    "UTF-8"
                )

        } catch (e: UnsupportedEncodingException) {
            e.printStackTrace()
            // With a null body, the "post" extra below becomes the text "null".
            resultDataLocal = null
        }
        // TXN_FROM is emptied before the web view starts.
        prefs.putString(requireActivity(), "TXN_FROM", "")
        val intent = Intent(requireActivity(), Payment_Webview::class.java)
        intent.putExtra("url", "".plus(paymentUrl))
        intent.putExtra("post", "" + resultDataLocal)
        intent.putExtra("product_id", "" + productId)
        startActivity(intent)
    }

    /**
     * Each SDK callback from here through onGenericError closes LoadingDialog.mProgress if it is
     * showing and shows a short toast. That dialog is a static shared object, so isShowing is
     * checked before dismiss.
     */
    override fun networkError() {
        if (LoadingDialog.mProgress.isShowing) {
            LoadingDialog.mProgress.dismiss()
        }
        Toast.makeText(
            requireActivity(),
            "".plus("Payment network error"),
            Toast.LENGTH_SHORT
        ).show()
    }

    override fun onBackPressedCancelTransaction() {
        if (LoadingDialog.mProgress.isShowing) {
            LoadingDialog.mProgress.dismiss()
        }
        Toast.makeText(
            requireActivity(),
            "".plus("Payment on back pressed cancel transaction"),
            Toast.LENGTH_SHORT
        ).show()
    }

    /**
     * Card-process results are only acknowledged with a toast; no result data is read from
     * processTransactionInfo.
     */
    override fun onCardProcessTransactionResponse(processTransactionInfo: ProcessTransactionInfo?) {
        if (LoadingDialog.mProgress.isShowing) {
            LoadingDialog.mProgress.dismiss()
        }
        Toast.makeText(
            requireActivity(),
            "".plus("Payment on Card Process Transaction Response"),
            Toast.LENGTH_SHORT
        ).show()
    }

    /**
     * errorCode and errorMessage are not shown; the toast text is fixed.
     */
    override fun onGenericError(errorCode: Int, errorMessage: String?) {
        if (LoadingDialog.mProgress.isShowing) {
            LoadingDialog.mProgress.dismiss()
        }
        Toast.makeText(
            requireActivity(),
            "".plus("Payment on generic error"),
            Toast.LENGTH_SHORT
        ).show()
    }

    /**
     * Starts responseTimer, then cancels it at once when a response with txnInfo arrives. The
     * timer therefore runs out, after ten seconds, only when inResponse or its txnInfo is null,
     * and only then is "Transaction failed" shown.
     */
    override fun onTransactionResponse(inResponse: TransactionInfo?) {
            print("onTransactionResponse called")
            responseTimer.start()
            if (inResponse != null && inResponse.getTxnInfo() != null) {
                try {
                    responseTimer.cancel()
                    if (LoadingDialog.mProgress.isShowing) {
                        LoadingDialog.mProgress.dismiss()
                    }
                } catch (ignored: Exception) {
                    ignored.printStackTrace()
                }
                val gson = Gson()
                // Gson serializes the JSONObject's inner fields, which is why the text holds
                // "nameValuePairs" wrappers rather than the plain keys.
                val jsonString = gson.toJson(inResponse.getTxnInfo())
                println("onTransactionResponse from UPI APPS: $jsonString")
                // Unwrap the doubly nested "nameValuePairs" produced by serializing the JSONObject
                var jsonNew = jsonString.replace(
                    "{\"nameValuePairs\":{\"nameValuePairs\":",
                    ""
                )
                // Cutting the prefix removed two opening braces, so each run of four closing
                // braces is cut to two to keep the text balanced; what is left is an object whose
                // "nameValuePairs" key holds the transaction fields.
                jsonNew = jsonNew.replace("}}}}", "}}")
                val jsonObj = JSONObject(jsonNew)
                // getJSONObject throws JSONException if the unwrapped text has no "nameValuePairs"
                // object.
                val innerJsonObj = jsonObj.getJSONObject("nameValuePairs")
                println("value: $innerJsonObj")
                val resultData = HashMap<String, Any?>()
                try {
                    // Values are kept raw here and percent-encoded once in openPaymentWebview.
                    // A missing key is sent empty.
                    resultData["TXN_STATUS"] =
                        innerJsonObj.optString("STATUS")
                    resultData["TXN_CHECKSUMHASH"] =
                        innerJsonObj.optString("CHECKSUMHASH")
                    resultData["TXN_ORDERID"] =
                        innerJsonObj.optString("ORDERID")
                    resultData["TXN_AMOUNT"] =
                        innerJsonObj.optString("TXNAMOUNT")
                    resultData["TXN_MID"] =
                        innerJsonObj.optString("MID")
                    resultData["TXN_ID"] =
                        innerJsonObj.optString("TXNID")
                    resultData["TXN_RESPCODE"] =
                        innerJsonObj.optString("RESPCODE")
                    resultData["TXN_BANKTXNID"] =
                        innerJsonObj.optString("BANKTXNID")
                    resultData["TXN_CURRENCY"] =
                        innerJsonObj.optString("CURRENCY")
                    resultData["TXN_RESPMSG"] =
                        innerJsonObj.optString("RESPMSG")
                    println("onTransactionResponse from UPI APPS: $resultData")
                    // The web view is opened only on this path, that is, when the SDK returned
                    // txnInfo.
                    openPaymentWebview(resultData)
                } catch (e: UnsupportedEncodingException) {
                    e.printStackTrace()
                    println("onTransactionResponse error : " + e.message)
                }
            }
        }

    /**
     * A single static slot shared by every instance of this fragment. Each product answer replaces
     * it and onDestroy clears it.
     */
    companion object {

        @JvmField
        var pdfAdapter: QuadeVikAdapter? = null

    }

    /**
     * The same list object is handed to the adapter, so clearing it here also empties what the
     * adapter shows until the next answer.
     */
    @JvmField val productList: ArrayList<HashMap<String, Any>> = ArrayList()
    /**
     * Position i here, in categoryNames and in the spinner all refer to the same category;
     * position 0 is the synthetic "ALL CATEGORY" entry with id "0".
     */
    val categoryList: ArrayList<HashMap<String, Any>> = ArrayList()
    val categoryNames: ArrayList<String> = ArrayList()

    /**
     * Only builds the views and timers and starts the category load; products load later, when the
     * spinner selection is set.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.content_main1_pdf, container, false)

        prefs= PdfPrefs()
        progressDialog = QuadeVikUtils.showProgressDialog(activity, requireActivity().resources.getString(R.string.loading_page_pdf), false)
        recyclerView = view.findViewById(R.id.rc_view)
        categorySpinner = view.findViewById(R.id.category_spinner)
        apiService = ApiClient.getService()
        // Read once here; onResume reads it again after a language change.
        language = prefs.getString(activity,"Language_id")
        emptyLayout = view.findViewById(R.id.empty_lay)
        emptyImage = view.findViewById(R.id.empty_imgg)
        emptyText = view.findViewById(R.id.empty_txttt)

        swipeRefresh = view.findViewById(R.id.swipe_refresh_layout)
        swipeRefresh.apply {
            setColorSchemeResources(
                android.R.color.holo_green_light,
                android.R.color.holo_blue_dark,
                android.R.color.holo_orange_light,
                android.R.color.holo_red_light
            )
        }
        // A pull gesture reloads the chosen category's products, or the categories while none
        // have loaded.
        swipeRefresh.setOnRefreshListener {
            // A non-empty categoryNames means the categories have loaded, so only the products of
            // the chosen category are fetched again.
            if (categoryNames.size != 0) {
                productList.clear()
                loadProductList(categorySpinner.selectedItemPosition)
            } else loadCategories()
        }

        categorySpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                // While a pull refresh is running, the selection does not start a second product
                // request.
                if (swipeRefresh.isRefreshing.not()) {
                    productList.clear()
                    loadProductList(position)
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
            }
        }

        loadCategories()

        // Same ten-second timeout as responseTimer; the one-second tick interval does nothing
        // because onTick is empty.
        transactionTimer = object : CountDownTimer(10000, 1000) {
            override fun onTick(l: Long) {}
            override fun onFinish() {
                try {
                    if (LoadingDialog.mProgress.isShowing) {
                        LoadingDialog.mProgress.dismiss()
                    }
                    Toast.makeText(
                        requireActivity(),
                        "".plus("Transaction failed"),
                        Toast.LENGTH_SHORT
                    ).show()
                } catch (ex: java.lang.Exception) {
                    ex.printStackTrace()
                }
            }
        }
        responseTimer = object : CountDownTimer(10000, 1000) {
            override fun onTick(l: Long) {}
            override fun onFinish() {
                try {
                    if (LoadingDialog.mProgress.isShowing) {
                        LoadingDialog.mProgress.dismiss()
                    }
                    Toast.makeText(
                        requireActivity(),
                        "".plus("Transaction failed"),
                        Toast.LENGTH_SHORT
                    ).show()
                } catch (ex: java.lang.Exception) {
                    ex.printStackTrace()
                }
            }
        }
        return view
    }

    /**
     * A "lang_set_load" value of "onload" triggers one reload: the flag is cleared first so later
     * resumes skip it. When offline, the list and spinner are hidden and the empty layout is
     * shown. Otherwise categories reload in the newly stored language.
     */
    override fun onResume() {
        super.onResume()
        if (prefs.getString(activity, "lang_set_load") == "onload") {
            prefs.putString(activity, "lang_set_load", "");

            if (!QuadeVikUtils.isNetworkAvailable(activity)) {
                swipeRefresh.isRefreshing = false;
                recyclerView.setVisibility(View.GONE);
                emptyLayout.setVisibility(View.VISIBLE);
                categorySpinner.setVisibility(View.GONE);
                return;
            }

            recyclerView.setVisibility(View.VISIBLE);
            emptyLayout.setVisibility(View.GONE);
            categorySpinner.setVisibility(View.VISIBLE);
            swipeRefresh.setRefreshing(true);

            categoryNames.clear()
            language = prefs.getString(activity, "Language_id")
            loadCategories()
        }
    }

    /**
     * Clears the static adapter, which holds this fragment's activity, so that activity is not
     * kept after the fragment is destroyed.
     */
    override fun onDestroy() {
        pdfAdapter = null
        super.onDestroy()
    }


    /**
     * Fetches products for categoryList[selectedCategoryIndex], so the index must be within that
     * list. The "count" sent is the list size at call time; both callers clear the list first, so
     * it is normally "0". Example: choosing position 0 sends category "0", the "ALL CATEGORY"
     * entry.
     */
    fun loadProductList(selectedCategoryIndex: Int) {
        // The list stays hidden until an answer arrives; a null body leaves it hidden.
        recyclerView.visibility = View.GONE

        val map = mapOf<String, Any?>(
            "action" to "get_product_list",
            "count" to "" + productList.size,
            "language" to language,
            "category" to "" + categoryList[selectedCategoryIndex]["id"],
            "v_code" to "1"
        )

        productList.clear()

        // Retrofit delivers these callbacks on the Android main thread, so the views can be
        // changed directly inside them.
        recyclerView.layoutManager = LinearLayoutManager(activity)

        apiService.request(map).enqueue(object : Callback<ArrayList<HashMap<String, Any>>> {

            override fun onResponse(
                call: Call<ArrayList<HashMap<String, Any>>>,
                response: Response<ArrayList<HashMap<String, Any>>>
            ) {
                // The fragment may have left its activity before the answer came; the dialog is
                // then closed and the answer dropped.
                if (activity == null) {
                    if (progressDialog != null && progressDialog!!.isShowing)
                        progressDialog!!.dismiss()
                    return
                }
                val responses = response.body()
                if (responses != null) {
                    recyclerView.visibility = View.VISIBLE
                    emptyLayout.visibility = View.GONE
                    productList.addAll(responses)

                    println("response  $responses")

                    // A new adapter is built for each response. It hands a tapped product id to
                    // startUpiPayment through the PaymentStarter it is given.
                    recyclerView.layoutManager = LinearLayoutManager(activity)
                    // The unchecked cast passes the same list object, not a copy.
                    pdfAdapter  = QuadeVikAdapter(
                        requireActivity(),
                        productList as ArrayList<HashMap<String?, Any?>?>, recyclerView, "allpdf",this@PdfListFragment
                    )
                    recyclerView.adapter = pdfAdapter

                    swipeRefresh.isRefreshing = false
                    if (progressDialog != null && progressDialog!!.isShowing)
                        progressDialog!!.dismiss()

                    // An empty answer shows the empty layout; when the device is online, the
                    // spinner stays visible so the user can pick another category.
                    if (productList.size == 0) {
                        recyclerView.visibility = View.GONE
                        emptyLayout.visibility = View.VISIBLE
                        if (progressDialog != null && progressDialog!!.isShowing)
                            progressDialog!!.dismiss()
                        if (QuadeVikUtils.isNetworkAvailable(activity)) {
                            categorySpinner.visibility = View.VISIBLE

                        } else {
                            categorySpinner.visibility = View.GONE

                        }
                    }
                }else{
                    swipeRefresh.isRefreshing = false
                }

            }

            // The views are changed before the activity check, so a failure after detach still
            // touches the views.
            override fun onFailure(call: Call<ArrayList<HashMap<String, Any>>>, t: Throwable) {
                swipeRefresh.isRefreshing = false

                recyclerView.visibility = View.GONE
                emptyLayout.visibility = View.VISIBLE
                if (progressDialog != null && progressDialog!!.isShowing)
                    progressDialog!!.dismiss()
                if (activity == null) return

                if (QuadeVikUtils.isNetworkAvailable(activity)) {
                    categorySpinner.visibility = View.VISIBLE

                } else {
                    categorySpinner.visibility = View.GONE

                }

            }

        })
    }

    /**
     * Asks for the category list in the current language. The answer rebuilds categoryList with
     * "ALL CATEGORY" first, then fills the spinner. The progress dialog is shown here and closed
     * on every answer path.
     */
    fun loadCategories() {
        selectedCategoryIndex = 0

        val map = mapOf<String, Any?>(
            "action" to "category",
            "language" to language
        )

        progressDialog!!.show()

        apiService.request(map).enqueue(object : Callback<ArrayList<HashMap<String, Any>>> {

            override fun onResponse(
                call: Call<ArrayList<HashMap<String, Any>>>,
                response: Response<ArrayList<HashMap<String, Any>>>
            ) {
                // The fragment may have left its activity before the answer came; the dialog is
                // then closed and the answer dropped.
                if (activity == null) {
                    if (progressDialog != null && progressDialog!!.isShowing)
                        progressDialog!!.dismiss()
                    return
                }
                val responses = response.body()
                if (responses != null) {
                    swipeRefresh.isRefreshing = false
                    if (progressDialog != null && progressDialog!!.isShowing)
                        progressDialog!!.dismiss()

                    categoryList.clear()
                    categoryNames.clear()

                    // Synthetic first entry for all categories; the server's categories follow it,
                    // so server item k sits at position k + 1.
                    val map = hashMapOf<String, Any>("id" to "0", "category" to "ALL CATEGORY")

                    categoryList.add(0, map)
                    categoryList.addAll(responses)

                    // If more than one id matches the stored "category_value", the last one wins;
                    // with no match, the index stays 0. Example: a stored "7" matching the third
                    // server item gives index 3.
                    for (i in categoryList.indices) {
                        categoryNames.add(
                            categoryList[i]["category"].toString()
                        )
                        if (prefs.getString(activity, "category_value") == categoryList[i]["id"].toString())
                            selectedCategoryIndex = i
                    }

                    // activity was checked as non-null above.
                    val adapter = ArrayAdapter(activity!!, R.layout.spinner_pdf, categoryNames)
                    categorySpinner.adapter = adapter

                    // The refresh flag was cleared at the top of this branch, so the spinner
                    // listener's guard lets the product load go through for this selection.
                    categorySpinner.setSelection(selectedCategoryIndex)
                }else{
                    swipeRefresh.isRefreshing = false
                    recyclerView.visibility = View.GONE
                    emptyLayout.visibility = View.VISIBLE
                    if (progressDialog != null && progressDialog!!.isShowing)
                        progressDialog!!.dismiss()
                    if (QuadeVikUtils.isNetworkAvailable(activity)) {
                        categorySpinner.visibility = View.VISIBLE
                        emptyImage.setImageResource(R.drawable.search_empty_state_pdf)
                        if (categoryNames.size != 0) {
                            emptyText.text = "".plus(categorySpinner.selectedItem) + " PDF Books Not Found."

                        } else {
                            emptyText.text = "PDF Books Not Found."

                        }

                    } else {
                        categorySpinner.visibility = View.GONE

                    }

                }

            }

            // When offline, the no-network image and text replace the not-found message.
            override fun onFailure(call: Call<ArrayList<HashMap<String, Any>>>, t: Throwable) {
                swipeRefresh.isRefreshing = false
                if (progressDialog != null && progressDialog!!.isShowing)
                    progressDialog!!.dismiss()
                if (activity == null) return

                recyclerView.visibility = View.GONE
                emptyLayout.visibility = View.VISIBLE

                if (QuadeVikUtils.isNetworkAvailable(activity)) {
                    categorySpinner.visibility = View.VISIBLE
                    emptyImage.setImageResource(R.drawable.search_empty_state_pdf)
                    if (categoryNames.size != 0) {
                        emptyText.text = "".plus(categorySpinner.selectedItem) + " PDF Books Not Found."

                    } else {
                        emptyText.text = "PDF Books Not Found."

                    }

                } else {
                    categorySpinner.visibility = View.GONE
                    emptyImage.setImageResource(R.drawable.quadevik_no_internet_pdf)
                    emptyText.text = activity!!.resources.getString(R.string.no_network_text_pdf)

                }
                println("error===${t.printStackTrace()}")

            }

        })
    }

    /**
     * List adapter for payment options. selectedFlags runs parallel to items by position and must
     * be at least as long as items, or getView fails at that position. Every item reports id 0.
     */
    class PaymentListAdapter(
        context: FragmentActivity,
        items: ArrayList<UpiOptionsModel>,
        selectedFlags: ArrayList<Boolean>
    ) : BaseAdapter() {
        var context: Context = context
        var items: List<UpiOptionsModel> = items
        var selectedFlags: MutableList<Boolean> = selectedFlags

        companion object {
            const val DEFAULT_VIEW_TYPE = 0
        }

        override fun getCount(): Int {
            return items.size
        }

        override fun getItem(position: Int): Any {
            return items[position]
        }

        override fun getItemId(position: Int): Long {
            return 0
        }

        /**
         * Reuses convertView with the holder stored in its tag, so each bind sets every visibility
         * both ways to clear state left from a recycled row.
         */
        override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
            val view: View
            val viewHolder: PaymentViewHolder
            if (convertView == null) {
                viewHolder = PaymentViewHolder()

                view = LayoutInflater.from(context).inflate(R.layout.brinoria_pdf_layout_payment_list_item, parent, false)
                viewHolder.card = view.findViewById(R.id.item_crd)
                viewHolder.nameText = view.findViewById(R.id.item_text)
                viewHolder.titleText = view.findViewById(R.id.item_title)
                viewHolder.iconImage = view.findViewById(R.id.item_img)
                viewHolder.checkImage = view.findViewById(R.id.item_check)

                view.tag = viewHolder
            } else {
                view = convertView
                viewHolder = view.tag as PaymentViewHolder
            }

            viewHolder.nameText.text = items[position].name

            // A "Debit Card" item always gets the "Other Payment Mode" header. Otherwise only
            // position 0 gets "UPI Apps"; for example, if position 0 is "Debit Card", it shows
            // "Other Payment Mode" instead.
            if(items.get(position).name == "Debit Card"){
                viewHolder.titleText.setText("Other Payment Mode")
                viewHolder.titleText.visibility = View.VISIBLE
            }else{
                viewHolder.titleText.visibility = View.GONE
                if(position == 0){
                    viewHolder.titleText.setText("UPI Apps")
                    viewHolder.titleText.visibility = View.VISIBLE
                }else{
                    viewHolder.titleText.visibility = View.GONE

                }

            }
            if (selectedFlags.get(position)) {
                viewHolder.checkImage.visibility = View.VISIBLE
            } else {
                viewHolder.checkImage.visibility = View.GONE
            }
            viewHolder.iconImage.setImageDrawable(items[position].icon)


            // Each bind attaches a new HomamClickListener built from this adapter and the row
            // position, so a recycled card reports its current position.
            viewHolder.card.setOnClickListener(
                HomamClickListener(
                    this, position, 4
                )
            )

            return view
        }


    }

    /**
     * Holds the row's views, found once at inflation and kept in the view's tag for reuse.
     */
    class PaymentViewHolder {
        lateinit var iconImage: ImageView
        lateinit var checkImage: ImageView
        lateinit var nameText: TextView
        lateinit var titleText: TextView
        lateinit var card: CardView
    }


}
