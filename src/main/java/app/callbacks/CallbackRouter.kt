package app.callbacks

import android.view.View
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.search.base.ListItemChoice
import app.search.base.BaseSearchDialog
import app.db.AppUtils
import app.util.LoadingHelper
import androidx.browser.helper.MyPdfListFragment
import androidx.browser.helper.NetworkUtils
import androidx.browser.helper.PdfListFragment
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.material.bottomsheet.BottomSheetDragHandleView
import com.google.android.material.search.SearchView
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.google.firebase.inappmessaging.FirebaseInAppMessagingDisplay
import com.brinoria.diya_library.activity.DiyaLibCategoryProductListNew
import com.brinoria.diya_library.activity.DiyaLibSearchProduct
import com.brinoria.diya_library.activity.DiyaLibWishList
import com.brinoria.diya_library.activity.user_reg.DiyaLibAddAddress
import com.brinoria.diya_library.fragment.dynamic.DiyaLibFragmentBlogNew
import com.brinoria.diya_library.fragment.dynamic.DiyaLibFragmentCategoryNew
import com.brinoria.diya_library.model.DiyaLibGetAddress
import com.brinoria.diya_library.search_dialog.core.BaseSearchDialogCompat
import com.brinoria.diya_library.search_dialog.core.SearchResultListener
import com.brinoria.homam_services.activity.Homam_EditDetails
import com.brinoria.homam_services.activity.Homam_Favourite_homamservice
import com.brinoria.homam_services.activity.Homam_Home_screen
import com.brinoria.homam_services.activity.Homam_SecondUser_Details
import com.brinoria.homam_services.activity.Homam_Services_search
import com.brinoria.homam_services.model.Homam_Getstate
import qualetec.lanvomex.horoscope.calendar.R
import qualetec.lanvomex.horoscope.calendar.activity.MainFestival
import qualetec.lanvomex.horoscope.calendar.activity.MainFestival1
import qualetec.lanvomex.horoscope.calendar.activity.MainKalangal
import qualetec.lanvomex.horoscope.calendar.activity.MainMoogurtham
import qualetec.lanvomex.horoscope.calendar.activity.MainOra
import qualetec.lanvomex.horoscope.calendar.activity.MainOthers
import qualetec.lanvomex.horoscope.calendar.activity.OtherMoogurthams
import qualetec.lanvomex.horoscope.calendar.progithar.Filter_progi
import qualetec.lanvomex.horoscope.calendar.progithar.Main_Reg2
import brinoria.budget.cashbook.cashbook_lib_new.activities.Expense_MainActivity
import app.expense.ExpenseFragment
import app.callbacks.UserListFragment
import app.callbacks.ProfileFragment2
import app.callbacks.CityItem
import app.search.base.ClickListener

// Shared callback object; the behaviour of every callback is chosen by kind.
class CallbackRouter(@JvmField val target: Any, @JvmField val kind: Int) : ClickListener, SwipeRefreshLayout.OnRefreshListener, Z.h_2, N3.d_2<Any>, h.b_2<Any>, OnSuccessListener<Any>, TabLayoutMediator.TabConfigurationStrategy, r6.b_2<Any>, T2.z_2.b_2, SearchResultListener<Any>, com.brinoria.homam_services.search_dialog.core.SearchResultListener<Any> {

    /**
     * This overload ignores kind and always expects a DiyaLibAddAddress target with a GetStateList
     * item.
     */
    override fun onSelected(dialog: BaseSearchDialogCompat<*>, item: Any, position: Int) {
        DiyaLibAddAddress.onStateSelected(target as DiyaLibAddAddress, dialog, item as DiyaLibGetAddress.GetStateList, position)
    }

    override fun onSelected(dialog: com.brinoria.homam_services.search_dialog.core.BaseSearchDialogCompat<*>, item: Any, position: Int) {
        // Kind 25 routes to Homam_EditDetails. Every other kind expects the target to be a
        // Homam_SecondUser_Details, and the cast throws otherwise.
        when (kind) {
            25 -> Homam_EditDetails.onStateSelected(target as Homam_EditDetails, dialog, item as Homam_Getstate, position)
            else -> Homam_SecondUser_Details.selectState(target as Homam_SecondUser_Details, dialog, item as Homam_Getstate, position)
        }
    }

    override fun a(view: View): Boolean {
        return (target as BottomSheetDragHandleView).c()
    }

    override fun accept(value: Any) {
        val payload = value as n4.o_2
        val messaging = target as a4.m_2
        // With no display set, the message is dropped and nothing is shown.
        val display: FirebaseInAppMessagingDisplay? = messaging.d
        if (display != null) {
            val message = payload.a
            val deps = messaging.a
            // The second argument is built from the seven fields of messaging.a plus the message
            // and payload.b.
            display.displayMessage(
                message,
                j4.m_2(deps.a, deps.b, deps.c, deps.d, deps.e, deps.f, deps.g, message, payload.b)
            )
        }
    }

    override fun b(value: Any) {
        when (kind) {
            6 -> {
                val result = value as h.a_2
                val host = target as Expense_MainActivity
                // Only result code 100 is handled, and any other code is ignored. The data intent
                // and its "FILTERTYPE" extra must be non-null.
                if (result.m == 100) {
                    val data = result.u!!
                    val filterType = data.getStringExtra("FILTERTYPE")
                    val fm = host.supportFragmentManager
                    // The filter goes only to the first ExpenseFragment found in the fragment
                    // manager.
                    for (fragment in fm.fragments) {
                        if (fragment is ExpenseFragment) {
                            fragment.applyFilter(filterType!!, "")
                            break
                        }
                    }
                    // An empty filter type hides the indicator and disables filtering. For
                    // example, "" gives GONE and filterEnabled false, while "Cash" gives VISIBLE
                    // and true.
                    host.binding.filterIndicator.setVisibility(if (filterType!!.isNotEmpty()) View.VISIBLE else View.GONE)
                    host.filterEnabled = filterType.isNotEmpty()
                    host.accountName = filterType
                }
            }

            // Kinds 20, 26 and 27 have fixed targets. Every other kind falls through to
            // Homam_Services_search.
            20 -> DiyaLibSearchProduct.onSearchResult(target as DiyaLibSearchProduct, value as h.a_2)
            26 -> Homam_Favourite_homamservice.onRestoreResult(target as Homam_Favourite_homamservice, value as h.a_2)
            27 -> Homam_Home_screen.onLanguageChosen(target as Homam_Home_screen, value as h.a_2)
            else -> Homam_Services_search.onRestoreResult(target as Homam_Services_search, value as h.a_2)
        }
    }

    override fun c(view: View, insets: Y.Z_2, padding: T2.z_2.c_2): Y.Z_2 {
        val tv = (target as SearchView).z
        val isRtl = T2.z_2.f(tv)
        val startInset = insets.b()
        val endInset = insets.c()
        // In RTL the stored sides swap: padding.c becomes the start padding and padding.a the end.
        // The start inset is always added to the leading side.
        val startPadding = if (isRtl) padding.c else padding.a
        val endPadding = if (isRtl) padding.a else padding.c
        // Top and bottom keep their stored padding; only the horizontal sides get the insets. The
        // insets are returned unchanged.
        tv.setPadding(startPadding + startInset, padding.b, endPadding + endInset, padding.d)
        return insets
    }

    override fun onRefresh() {
        when (kind) {
            // Paging counters, the list, its footers and every filter field are cleared before
            // reloading, so the refresh starts from page zero with no filter applied.
            2 -> {
                val fragment = target as ProfileFragment2
                fragment.pageNumber = 0
                fragment.totalItems = 0
                fragment.loadedItems = 0
                fragment.profiles.clear()
                fragment.listView!!.removeFooterView(fragment.loadingFooter)
                fragment.listView!!.removeFooterView(fragment.endFooter)
                fragment.listView!!.removeFooterView(fragment.endFooter)
                fragment.adapter!!.notifyDataSetChanged()
                fragment.districtId = ""
                fragment.cityId = ""
                fragment.categoryId = ""
                fragment.genderId = ""
                fragment.educationId = ""
                fragment.experience = ""
                fragment.searchInput!!.setText("")
                fragment.searchInput!!.tag = ""
                fragment.filterInput!!.setText("")
                fragment.filterInput!!.tag = ""
                fragment.pageNumber = 0
                fragment.totalItems = 0
                fragment.loadedItems = 0
                fragment.swipeRefresh!!.isRefreshing = true
                fragment.emptyLayout!!.visibility = View.GONE
                fragment.loadingState = 0
                // Takes at most the 5 newest saved ids of the current type, newest first. They are
                // joined without a leading comma; for example, ids 9, 7 and 4 become "9,7,4".
                val cursor = fragment.database!!.rawQuery(
                    "select * from progithar_saved where types = ? ORDER BY id DESC limit 5",
                    arrayOf(fragment.prefs!!.getString(fragment.requireActivity(), "progithar_type").toString())
                )
                // A null cursor or zero rows shows the empty layout and hides the list. The retry
                // icon with emptyMessage is shown when online, and the network icon with the
                // offline text otherwise.
                if (cursor != null && cursor.getCount() != 0) {
                    fragment.favoriteIds = ""
                    for (i in 0..cursor.getCount() - 1) {
                        cursor.moveToPosition(i)
                        fragment.favoriteIds = if (i == 0) "" + cursor.getString(cursor.getColumnIndexOrThrow("id")) else fragment.favoriteIds + "," + cursor.getString(cursor.getColumnIndexOrThrow("id"))
                    }
                    println("fav_id_values : " + fragment.favoriteIds)
                    // Profiles are fetched only when at least one id was collected. Otherwise the
                    // same empty state is shown as for a cursor with no rows.
                    if (fragment.favoriteIds.length > 0) {
                        fragment.fetchProfiles()
                    } else {
                        fragment.emptyLayout!!.visibility = View.VISIBLE
                        if (AppUtils.isNetworkAvailable(fragment.requireActivity())) {
                            fragment.emptyImage!!.setImageResource(R.drawable.p_retry_icon)
                            fragment.emptyText!!.text = fragment.emptyMessage
                        } else {
                            fragment.emptyImage!!.setImageResource(R.drawable.p_network_icon)
                            fragment.emptyText!!.text = "कृपया अपना इंटरनेट कनेक्शन जांच करें..."
                        }
                        fragment.listView!!.visibility = View.GONE
                    }
                } else {
                    fragment.emptyLayout!!.visibility = View.VISIBLE
                    if (AppUtils.isNetworkAvailable(fragment.requireActivity())) {
                        fragment.emptyImage!!.setImageResource(R.drawable.p_retry_icon)
                        fragment.emptyText!!.text = fragment.emptyMessage
                    } else {
                        fragment.emptyImage!!.setImageResource(R.drawable.p_network_icon)
                        fragment.emptyText!!.text = "कृपया अपना इंटरनेट कनेक्शन जांच करें..."
                    }
                    fragment.listView!!.visibility = View.GONE
                }
            }

            // Kinds 19, 21 and 23 have fixed targets. Every other kind except 2 expects a
            // DiyaLibFragmentCategoryNew.
            19 -> DiyaLibCategoryProductListNew.onRefreshRequested(target as DiyaLibCategoryProductListNew)
            21 -> DiyaLibWishList.refreshWishList(target as DiyaLibWishList)
            23 -> DiyaLibFragmentBlogNew.refreshBlogs(target as DiyaLibFragmentBlogNew)
            else -> DiyaLibFragmentCategoryNew.refreshCategories(target as DiyaLibFragmentCategoryNew)
        }
    }

    /**
     * The position indexes the target's title array, so the tab count must not exceed that array's
     * size.
     */
    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        when (kind) {
            8 -> tab.c((target as MainFestival).titles[position])
            9 -> tab.c((target as MainFestival1).labels[position])
            10 -> tab.c((target as MainKalangal).labels[position])
            11 -> tab.c((target as MainMoogurtham).labels[position])
            12 -> tab.c((target as MainOra).labels[position])
            13 -> tab.c((target as MainOthers).labels[position])
            else -> tab.c((target as OtherMoogurthams).names[position])
        }
    }

    override fun onResultSelected(dialog: BaseSearchDialog<ListItemChoice>, selected: ListItemChoice) {
        // Every selection is expected to be a CityItem, whichever kind is in use.
        val item = selected as CityItem
        when (kind) {
            0 -> {
                val fragment = target as Filter_progi
                fragment.districtInput!!.setText("" + item.name)
                fragment.districtInput!!.setTag("" + item.id)
                // Picking a district always clears the taluk text and tag.
                fragment.talukInput!!.setText("")
                fragment.talukInput!!.tag = ""
                dialog.dismiss()
                AppUtils.hideKeyboard(fragment, fragment.districtInput)
            }

            1 -> {
                val fragment = target as UserListFragment
                fragment.cityInput!!.setText("" + item.name)
                fragment.cityInput!!.setTag("" + item.id)
                dialog.dismiss()
                // Kind 1 applies the filters right after the pick and does not hide the keyboard.
                fragment.applyFilters()
            }

            else -> {
                val fragment = target as Main_Reg2
                fragment.districtInput!!.setText("" + item.name)
                fragment.districtInput!!.setTag("" + item.id)
                fragment.talukInput!!.setText("")
                fragment.talukInput!!.tag = ""
                dialog.dismiss()
                AppUtils.hideKeyboard(fragment, fragment.districtInput)
            }
        }
    }

    /**
     * The container argument is ignored, and the target itself is returned.
     */
    override fun g(container: N3.v_2): Any {
        return target
    }

    fun loadMore() {
        when (kind) {
            15 -> {
                val fragment = target as PdfListFragment
                val items = fragment.pdfList!!
                // A null at the end of the list is the loading-row marker. It is appended only
                // when the last element is not already null, so repeated calls never stack
                // markers. The list must hold at least one element before this call.
                if (items[items.size - 1] != null) {
                    items.add(null)
                    PdfListFragment.pdfAdapter!!.notifyItemInserted(items.size - 1)
                }
                if (NetworkUtils.isNetworkAvailable(fragment.hostActivity)) {
                    val pos = fragment.categorySpinner!!.selectedItemPosition
                    if (items.size > 0) {
                        // The category id comes from the spinner's current selection, so the next
                        // page follows whichever category is shown.
                        val id = "" + fragment.categoryList[pos]["id"]
                        fragment.apiService!!.request(
                            hashMapOf<String, String?>("action" to "get_product_list")
                                .also {
                                    // The trailing null loading marker is not counted. For
                                    // example, 20 loaded products plus the marker give a size of
                                    // 21, so "count" is sent as "20".
                                    it["count"] = (items.size - 1).toString() + ""
                                    it["language"] = fragment.languageId
                                    it["category"] = "" + id
                                    it["v_code"] = "1"
                                }
                        ).enqueue(LoadingHelper(fragment, 6))
                    }
                }
            }

            else -> {
                val fragment = target as MyPdfListFragment
                val items = fragment.products
                if (items[items.size - 1] != null) {
                    items.add(null)
                    fragment.adapter.notifyItemInserted(items.size - 1)
                }
                if (NetworkUtils.isNetworkAvailable(fragment.activity)) {
                    println("loade below : " + items.size)
                    if (items.size > 0) {
                        fragment.apiService.request(
                            hashMapOf<String, String?>("action" to "my_product_list")
                                .also {
                                    // As in the other branch, the count leaves out the null marker
                                    // that was just appended.
                                    it["count"] = (items.size - 1).toString() + ""
                                    it["mobile"] = fragment.prefs.getValue(fragment.activity, "mobile_no")
                                }
                        ).enqueue(LoadingHelper(fragment, 7))
                    }
                }
            }
        }
    }

    /**
     * The target must be a one-argument function. Its parameter type is not checked by the cast,
     * so a mismatch only shows when it is invoked.
     */
    @Suppress("UNCHECKED_CAST")
    override fun onSuccess(result: Any) {
        (target as (Any?) -> Unit).invoke(result)
    }
}
