package app.callbacks

import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import qualetec.lanvomex.horoscope.calendar.activity.MainPanchagam
import qualetec.lanvomex.horoscope.calendar.activity.OtherMoogurthams
import app.payment.LoadMoreCallback
import app.payment.LoadMoreListener
import app.payment.PdfListFragment
import app.payment.QuadeVikUtils

/**
 * One callback object serving many listener interfaces. [target] is the object the
 * callback acts on; [kind] selects the behaviour where an interface has several uses.
 */
class ForwardingCallback(
    val target: Any,
    val kind: Int,
) : TabLayoutMediator.TabConfigurationStrategy,
    LoadMoreListener {
    override fun onConfigureTab(tabItem: TabLayout.Tab, titleId: Int) {
        when (kind) {
            10 -> {
                // The tab position indexes the titles list, so it must be within that list's
                // range.
                tabItem.text = (target as MainPanchagam).labels.get(titleId)
            }
            else -> {
                tabItem.text = (target as OtherMoogurthams).names.get(titleId)
            }
        }
    }

    override fun onLoadMore() {
        val pdfListFragment = target as PdfListFragment
        val productList = pdfListFragment.productList
        // A null at the tail is the loading placeholder row. It is appended only if the last
        // element is not already null, so repeated calls never stack placeholders. The list must
        // be non-empty, since get(size - 1) throws on an empty one.
        // Offline, where no page is asked for, none is appended.
        if (productList.get(productList.size - 1) != null && QuadeVikUtils.isNetworkAvailable(pdfListFragment.requireActivity())) {
            (productList as ArrayList<HashMap<String, Any>?>).add(null)
            val pdfAdapter = PdfListFragment.pdfAdapter!!
            pdfAdapter.notifyItemInserted(productList.size - 1)
        }
        if (QuadeVikUtils.isNetworkAvailable(pdfListFragment.requireActivity())) {
            val categorySpinner = pdfListFragment.categorySpinner
            // The selected spinner position is used as the index into categoryList, so both must
            // stay aligned.
            val selectedItemPosition = categorySpinner.selectedItemPosition
            if (productList.size > 0) {
                val categoryBuilder = android.support.v4.media.TextHelpers.builderOf("")
                val categoryId = android.support.v4.media.TextHelpers.appendMapValue(pdfListFragment.categoryList.get(selectedItemPosition), "id", categoryBuilder)
                val params = hashMapOf<String, String?>("action" to "get_product_list")
                val countBuilder = android.support.v4.media.TextHelpers.builderOf("")
                // The count leaves out the trailing placeholder. For example, 20 products plus the
                // placeholder give size 21 and send "20".
                params.put("count", countBuilder.append(productList.size - 1).toString())
                params.put("language", pdfListFragment.language)
                params.put("category", "" + categoryId)
                params.put("v_code", "1")
                pdfListFragment.apiService.request(params).enqueue(LoadMoreCallback(pdfListFragment))
            }
        }
    }
}
