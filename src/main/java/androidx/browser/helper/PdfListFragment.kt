/*
 * Shows a server-fetched list of PDF items, filtered by a category picked in a spinner and by a
 * language id read from PdfPrefs. onCreateView wires the views and calls loadCategories, which
 * fills categoryList and categoryNames, puts an all-categories entry first and selects the saved
 * category. That selection fires the spinner listener, which calls loadPdfs for the chosen
 * position. loadPdfs fills pdfList and hands it to a ProductAdapter held in the companion object,
 * or shows the empty layout when the reply is empty, null or failed. onResume reloads the
 * categories once after the "lang_set_load" preference has been set to "onload".
 */
package androidx.browser.helper

import app.payment.QuadeVikUtils
import app.payment.PdfPrefs
import android.app.ProgressDialog
import android.content.Context
import android.os.Bundle
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatSpinner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import app.callbacks.CallbackDispatcher
import app.callbacks.CallbackRouter
import app.language.ProductAdapter
import progress.LoadingDialog
import api.ApiService
import api.ApiClient

class PdfListFragment : androidx.fragment.app.Fragment(), Tagged {

    // 1. onAttach / onCreateView mein set hone wali properties
    lateinit var categorySpinner: AppCompatSpinner
    lateinit var swipeRefresh: SwipeRefreshLayout
    /**
     * Set only in onAttach, and only when the host is an AppCompatActivity. Every pref read,
     * dialog and callback uses it as the Context, so any other host leaves it unset and the first
     * access in onCreateView throws.
     */
    lateinit var fragmentActivityAllView: AppCompatActivity
    lateinit var prefs: PdfPrefs
    lateinit var recyclerView: RecyclerView
    lateinit var apiService: ApiService
    /**
     * Sent as the "language" parameter in both requests. It is read from the "Language_id" pref in
     * onCreateView and read again in onResume before a reload.
     */
    var languageId: String? = null
    lateinit var emptyLayout: RelativeLayout
    lateinit var emptyImage: ImageView
    lateinit var emptyText: TextView

    // 2. Direct initialized normal properties (Jinhe = [] ya = rakha hai woh initialized hain)
    val pdfList = arrayListOf<HashMap<String, Any>>()
    /**
     * Kept in step with categoryNames, so spinner position j maps to categoryList[j], whose "id"
     * becomes the category parameter. After a successful load, index 0 is the entry added in
     * loadCategories.
     */
    val categoryList = arrayListOf<HashMap<String, Any>>()
    val categoryNames = arrayListOf<String>()

    // 3. Progress Dialog nullable (agar bahut mandatory nahi hai toh)
    var progressDialog: ProgressDialog? = null

    /**
     * Spinner position to restore after categories load. It is reset to 0 on each loadCategories
     * call.
     */
    var selectedIndex = 0

    // 4. Companion object ke andar wali property
    companion object {
        /**
         * Shared by every instance of this fragment, not per instance. onDestroyView clears it
         * only when it is still this instance's adapter.
         */
        var productAdapter: ProductAdapter? = null
    }

    /**
     * Requests the PDF list for categoryList[position] and swaps the recycler view, or the empty
     * layout, in when the reply arrives.
     */
    fun loadPdfs(position: Int) {
        recyclerView.visibility = View.GONE
        // The spinner's adapter is built from categoryNames, which has the same length as
        // categoryList, so a spinner position is a valid index here. A missing "id" becomes the
        // text "null".
        val categoryId = categoryList[position]["id"].toString()
        // "count" is read before the clear below. From the spinner listener, pdfList was already
        // cleared, so it is "0"; from any other caller it is the previous list size.
        val params = mapOf(
            "action" to "get_product_list",
            "count" to pdfList.size.toString(),
            "language" to languageId,
            "category" to "" + categoryId,
            "v_code" to "1"
        )
        pdfList.clear()
        recyclerView.layoutManager = LinearLayoutManager(fragmentActivityAllView)
        apiService.request(params).enqueue(object : retrofit2.Callback<ArrayList<HashMap<String, Any>>> {
            override fun onResponse(
                call: retrofit2.Call<ArrayList<HashMap<String, Any>>>,
                response: retrofit2.Response<ArrayList<HashMap<String, Any>>>
            ) {
                val pdfResponse = response.body()
                if (pdfResponse != null) {
                    recyclerView.visibility = View.VISIBLE
                    emptyLayout.visibility = View.GONE
                    // Appends to the list cleared before the request. A second reply arriving for
                    // the same list would add its rows after the first reply's rows.
                    pdfList.addAll(pdfResponse)

                    println("response  $pdfResponse")
                    val layoutManager = LinearLayoutManager(fragmentActivityAllView)
                    recyclerView.layoutManager = layoutManager
                    // A new adapter is built on every reply and stored in the shared companion
                    // field, replacing any earlier one.
                    productAdapter = ProductAdapter(fragmentActivityAllView, pdfList as ArrayList<HashMap<String, Any>?>,recyclerView,"allpdf", this@PdfListFragment)
                    recyclerView.adapter = productAdapter
                    productAdapter!!.listener = CallbackRouter(this@PdfListFragment, 15)
                    swipeRefresh.isRefreshing = false
                    if (progressDialog != null && progressDialog!!.isShowing) {
                        progressDialog!!.dismiss()
                    }
                    // A successful reply with an empty array lands here. For example, with the
                    // first entry selected, the text reads "ALL CATEGORY PDF Books Not Found."
                    if (pdfList.size == 0) {
                        recyclerView.visibility = View.GONE
                        emptyLayout.visibility = View.VISIBLE
                        if (progressDialog != null && progressDialog!!.isShowing) {
                            progressDialog!!.dismiss()
                        }
                        // The spinner stays visible only when a network is available, so the user
                        // can still switch category from the empty screen.
                        if (QuadeVikUtils.isNetworkAvailable(fragmentActivityAllView)) {
                            categorySpinner.visibility = View.VISIBLE
                        } else {
                            categorySpinner.visibility = View.GONE

                        }
                        emptyImage.setImageResource(DrawableIds.search_empty_state_pdf)
                        emptyText.text = "${categorySpinner.selectedItem} PDF Books Not Found."
                    }
                } else {
                    swipeRefresh.isRefreshing = false
                    recyclerView.visibility = View.GONE
                    emptyLayout.visibility = View.VISIBLE
                    if (progressDialog != null && progressDialog!!.isShowing) {
                        progressDialog!!.dismiss()
                    }
                }

            }

            // A transport failure, such as no connection or a timeout. Unlike loadCategories, this
            // leaves emptyImage and emptyText unchanged.
            override fun onFailure(call: retrofit2.Call<ArrayList<HashMap<String, Any>>>, t: Throwable) {
                swipeRefresh.isRefreshing = false
                recyclerView.visibility = View.GONE
                emptyLayout.visibility = View.VISIBLE

                if (progressDialog != null && progressDialog!!.isShowing) {
                    progressDialog!!.dismiss()
                }
                if (QuadeVikUtils.isNetworkAvailable(fragmentActivityAllView)) {
                    categorySpinner.visibility = View.VISIBLE

                } else {
                    categorySpinner.visibility = View.GONE

                }

            }

        })
    }

    /**
     * Fetches the categories for languageId, rebuilds the spinner and restores the saved
     * selection, which in turn triggers loadPdfs.
     */
    fun loadCategories() {
        // If no saved id matches below, the spinner falls back to the first entry.
        selectedIndex = 0
        var param = mapOf(
            "action" to "category",
            "language" to languageId
        )
        // The !! requires onCreateView to have created the dialog first. Both callbacks dismiss
        // it.
        progressDialog!!.show()
        apiService.request(param).enqueue(object : retrofit2.Callback<ArrayList<HashMap<String, Any>>> {
            override fun onResponse(
                call: retrofit2.Call<ArrayList<HashMap<String, Any>>>,
                response: retrofit2.Response<ArrayList<HashMap<String, Any>>>
            ) {
                if (response.body() != null) {
                    var resData = response.body()
                    // Clearing the refresh state before setSelection matters: the spinner listener
                    // ignores selections while a refresh is showing.
                    swipeRefresh.isRefreshing = false
                    if (progressDialog != null && progressDialog!!.isShowing) {
                        progressDialog!!.dismiss()
                    }


                    categoryList.clear()
                    categoryNames.clear()
                    // Synthetic first entry with id "0", so position 0 requests the list with
                    // category "0".
                    val cateVal1 = HashMap<String, Any>()
                    cateVal1["id"] = "0"
                    cateVal1["category"] = "ALL CATEGORY"
                    categoryList.add(0, cateVal1)
                    categoryList.addAll(resData!!)

                    // The last matching id wins. For example, with a saved "category_value" of "7"
                    // and a server list with ids [3, 7], categoryList becomes ids [0, 3, 7] and
                    // selectedIndex becomes 2.
                    for (j in categoryList.indices) {
                        categoryNames.add(categoryList[j]["category"].toString())
                        if (prefs.getString(fragmentActivityAllView, "category_value") == categoryList[j]["id"].toString()
                        ) {
                            selectedIndex = j
                        }
                    }
                    val arrayAdapter: ArrayAdapter<String> =
                        ArrayAdapter<String>(fragmentActivityAllView, LayoutIds.spinner_pdf, categoryNames)
                    categorySpinner.setAdapter(arrayAdapter)
                    // Selecting a position through the listener starts loadPdfs for that category.
                    categorySpinner.setSelection(selectedIndex)
                } else {
                    swipeRefresh.isRefreshing = false
                    recyclerView.visibility = View.GONE
                    emptyLayout.visibility = View.VISIBLE

                    if (progressDialog != null && progressDialog!!.isShowing) {
                        progressDialog!!.dismiss()
                    }
                    if (QuadeVikUtils.isNetworkAvailable(fragmentActivityAllView)) {
                        categorySpinner.visibility = View.VISIBLE

                    } else {
                        categorySpinner.visibility = View.GONE

                    }
                    emptyImage.setImageResource(DrawableIds.search_empty_state_pdf)

                    // categoryNames may still hold names from an earlier load, because it is
                    // cleared only on a successful reply or in onResume.
                    if (!categoryNames.isEmpty()) {
                        emptyText.text = "${categorySpinner.selectedItem} PDF Books Not Found."
                    } else {
                        emptyText.text = "PDF Books Not Found."
                    }
                }
            }

            // Picks between two screens: the "not found" screen when a network is available, and
            // the no-network image and text when it is not.
            override fun onFailure(call: retrofit2.Call<ArrayList<HashMap<String, Any>>>, t: Throwable) {
                swipeRefresh.isRefreshing = false
                if (progressDialog != null && progressDialog!!.isShowing) {
                    progressDialog!!.dismiss()
                }

                recyclerView.visibility = View.GONE
                emptyLayout.visibility = View.VISIBLE
                if (QuadeVikUtils.isNetworkAvailable(fragmentActivityAllView)) {
                    categorySpinner.visibility = View.VISIBLE

                    emptyImage.setImageResource(DrawableIds.search_empty_state_pdf)
                    if (!categoryNames.isEmpty()) {
                        emptyText.text = "${categorySpinner.selectedItem} PDF Books Not Found."
                    } else {
                        emptyText.text = "PDF Books Not Found."
                    }
                } else {
                    categorySpinner.visibility = View.GONE
                    emptyImage.setImageResource(DrawableIds.quadevik_no_internet_pdf)
                    emptyText.text = fragmentActivityAllView.resources.getString(StringIds.no_network_text_pdf)
                }
                val errorMsg = "error===" + t.message
                println(errorMsg)
            }
        })
    }

    /**
     * Captures the host activity before onCreateView, which uses it right away.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is AppCompatActivity) {
            this.fragmentActivityAllView = context
        }
    }

    /**
     * Order matters here: prefs, the dialog and languageId must exist before loadCategories runs.
     * The spinner listener must also be attached first, so the selection made in the categories
     * callback reaches loadPdfs.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val root: View = inflater.inflate(LayoutIds.content_main1_pdf, container, false)
        prefs = PdfPrefs()
        progressDialog = QuadeVikUtils.showProgressDialog(fragmentActivityAllView, fragmentActivityAllView.resources.getString(StringIds.loading_page_pdf),false)
        recyclerView = root.findViewById<RecyclerView>(ViewIds.rc_view)

        categorySpinner = root.findViewById<AppCompatSpinner>(ViewIds.category_spinner)
        apiService = ApiClient.getService()
        languageId =   prefs.getString(fragmentActivityAllView,"Language_id")

        emptyLayout = root.findViewById<RelativeLayout>(ViewIds.empty_lay)
        emptyImage = root.findViewById<ImageView>(ViewIds.empty_imgg)
        emptyText = root.findViewById<TextView>(ViewIds.empty_txttt)
        swipeRefresh = root.findViewById<SwipeRefreshLayout>(ViewIds.swipe_refresh_layout)

        swipeRefresh.setColorSchemeResources(
            android.R.color.holo_green_light,
            android.R.color.holo_blue_dark,
            android.R.color.holo_orange_light,
            android.R.color.holo_red_light
        )
        swipeRefresh.setOnRefreshListener(CallbackDispatcher(this@PdfListFragment, 14))

        categorySpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            // Selections made while the refresh indicator is showing are dropped. onResume sets
            // that indicator before reloading, so spinner events are ignored until the categories
            // reply clears it.
            override fun onItemSelected(adapterView: AdapterView<*>?, view: View, i: Int, j: Long) {
                if (!swipeRefresh.isRefreshing) {
                    pdfList.clear()
                    loadPdfs(i)
                }
            }

            override fun onNothingSelected(adapterView: AdapterView<*>?) {
            }
        }

        loadCategories()
        // Created but never started
        object : CountDownTimer(10000, 1000) {
            override fun onTick(millisUntilFinished: Long) {}
            override fun onFinish() {
                try {
                    if (LoadingDialog.mProgress.isShowing) {
                        LoadingDialog.mProgress.dismiss()
                    }
                    Toast.makeText(fragmentActivityAllView, "Transaction failed", Toast.LENGTH_SHORT).show()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }

        // Created but never started
        object : CountDownTimer(10000, 1000) {
            override fun onTick(millisUntilFinished: Long) {}
            override fun onFinish() {
                try {
                    if (LoadingDialog.mProgress.isShowing) {
                        LoadingDialog.mProgress.dismiss()
                    }
                    Toast.makeText(fragmentActivityAllView, "Transaction failed", Toast.LENGTH_SHORT).show()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }

        return root
    }

    /**
     * Reloads only when another screen has left the "onload" flag. The flag is cleared first, so
     * the reload happens once per flag.
     */
    override fun onResume() {
        super.onResume()
        if (prefs.getString(fragmentActivityAllView, "lang_set_load") == "onload") {
            prefs.putString(fragmentActivityAllView, "lang_set_load", "")
            if (QuadeVikUtils.isNetworkAvailable(fragmentActivityAllView)) {
                recyclerView.visibility = View.VISIBLE
                emptyLayout.visibility = View.GONE
                categorySpinner.visibility = View.VISIBLE
                // Turning the indicator on also makes the spinner listener ignore selections until
                // loadCategories resets it.
                swipeRefresh.isRefreshing = true
                // Clearing categoryNames makes the failure branches of loadCategories fall back to
                // the generic "PDF Books Not Found." text.
                categoryNames.clear()
                languageId =   prefs.getString(fragmentActivityAllView,"Language_id")
                loadCategories()
            } else {
                swipeRefresh.isRefreshing = false
                recyclerView.visibility = View.GONE
                emptyLayout.visibility = View.VISIBLE
                categorySpinner.visibility = View.GONE
                emptyImage.setImageResource(DrawableIds.quadevik_no_internet_pdf)
                emptyText.text = fragmentActivityAllView.resources.getString(StringIds.no_network_text_pdf)
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Compares by identity, so an adapter made by another instance of this fragment, and
        // stored in the shared field, is not cleared here.
        if (productAdapter === recyclerView.adapter) {
            productAdapter = null
        }
    }
}
