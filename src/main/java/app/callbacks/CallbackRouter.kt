/*
 * Routes callbacks from several Android and Play services listener interfaces through one class,
 * where the integer kind picks the branch and the screen type that target is cast to. Each call
 * follows the same path: the framework invokes a listener method, kind selects a branch, and
 * target is cast to the matching activity or fragment. That branch then changes the screen's
 * fields and views, or starts a database or network load. target must be of the type the kind
 * expects in that method, or the cast throws ClassCastException; kinds a method does not list are
 * ignored, except in onConfigureTab and onClick, which send all others to a default screen.
 */
package app.callbacks

import android.view.View
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.db.AppUtils
import app.util.LoadingHelper
import androidx.browser.helper.MyPdfListFragment
import androidx.browser.helper.NetworkUtils
import androidx.browser.helper.PdfListFragment
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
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
import app.search.base.SearchBaseDialog
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback

// Shared callback object; the behaviour of every callback is chosen by kind.
class CallbackRouter(@JvmField val target: Any, @JvmField val kind: Int) : ClickListener<CityItem>(), SwipeRefreshLayout.OnRefreshListener, ActivityResultCallback<ActivityResult>, OnSuccessListener<Any>, TabLayoutMediator.TabConfigurationStrategy {

    /**
     * Acts only for kind 6 and only when the launched screen returned result code 100; any other
     * code or kind leaves the host untouched.
     */
    override fun onActivityResult(value: ActivityResult) {
        when (kind) {
            6 -> {
                val result = value
                val host = target as Expense_MainActivity
                if (result.resultCode == 100) {
                    // The non-null assertions here and on FILTERTYPE below throw if the result has
                    // no intent or no such extra.
                    val data = result.data!!
                    val filterType = data.getStringExtra("FILTERTYPE")
                    val fm = host.supportFragmentManager
                    // Only the first ExpenseFragment attached to the host's fragment manager
                    // receives the filter, because the loop breaks after it.
                    for (fragment in fm.fragments) {
                        if (fragment is ExpenseFragment) {
                            fragment.applyFilter(filterType!!, "")
                            break
                        }
                    }
                    // An empty filter type acts as clearing the filter: "" hides the indicator and
                    // sets filterEnabled false, while "Cash" shows it, sets it true and stores
                    // "Cash" as accountName.
                    host.binding.filterIndicator.setVisibility(if (filterType!!.isNotEmpty()) View.VISIBLE else View.GONE)
                    host.filterEnabled = filterType.isNotEmpty()
                    host.accountName = filterType
                }
            }

        }
    }

    /**
     * For kind 2, a pull-to-refresh clears the list, paging counters, filter ids and filter
     * inputs. It then reloads from the up to five newest saved rows of the current type, or shows
     * the empty state if there are none.
     */
    override fun onRefresh() {
        when (kind) {
            2 -> {
                val fragment = target as ProfileFragment2
                fragment.pageNumber = 0
                fragment.totalItems = 0
                fragment.visbiles = 0
                fragment.players.clear()
                // Footer rows are taken off so the reloaded list does not start with a stale
                // loading or end marker.
                fragment.listView!!.removeFooterView(fragment.loadingFooter)
                fragment.listView!!.removeFooterView(fragment.endFooter)
                fragment.listView!!.removeFooterView(fragment.endFooter)
                fragment.adapter.notifyDataSetChanged()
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
                fragment.visbiles = 0
                // The spinner is switched on here because the refresh is started in code, and the
                // empty layout is hidden until the query result is known.
                fragment.swipeRefresh!!.isRefreshing = true
                fragment.emptyLayout!!.visibility = View.GONE
                fragment.toggle = 0
                // The preference is turned into text with toString, so a missing value becomes the
                // literal text null rather than failing the call.
                val cursor = fragment.database!!.rawQuery(
                    "select * from progithar_saved where types = ? ORDER BY id DESC limit 5",
                    arrayOf(fragment.prefs!!.getString(fragment.requireActivity(), "progithar_type").toString())
                )
                if (cursor != null && cursor.getCount() != 0) {
                    fragment.favoriteIds = ""
                    // The ids are joined in the query's descending order, so rows with ids 9, 7
                    // and 4 give favoriteIds "9,7,4", which fetchProfiles then uses.
                    for (i in 0..cursor.getCount() - 1) {
                        cursor.moveToPosition(i)
                        fragment.favoriteIds = if (i == 0) "" + cursor.getString(cursor.getColumnIndexOrThrow("id")) else fragment.favoriteIds + "," + cursor.getString(cursor.getColumnIndexOrThrow("id"))
                    }
                    println("fav_id_values : " + fragment.favoriteIds)
                    // The else branch is reached only when the joined text is empty, for example a
                    // single row whose id is an empty string.
                    if (fragment.favoriteIds.length > 0) {
                        fragment.fetchProfiles()
                    } else {
                        fragment.emptyLayout!!.visibility = View.VISIBLE
                        // The empty state depends on connectivity: with a network it shows the
                        // fragment's own empty message, and without one it shows an
                        // internet-connection image and a Hindi prompt.
                        if (AppUtils.isNetworkAvailable(fragment.requireActivity())) {
                            fragment.emptyImage!!.setImageResource(R.mipmap.ic_empty_search)
                            fragment.emptyText!!.text = fragment.emptyMsg
                        } else {
                            fragment.emptyImage!!.setImageResource(R.mipmap.ic_internet_con)
                            fragment.emptyText!!.text = "कृपया अपना इंटरनेट कनेक्शन जांच करें..."
                        }
                        fragment.listView!!.visibility = View.GONE
                    }
                } else {
                    fragment.emptyLayout!!.visibility = View.VISIBLE
                    if (AppUtils.isNetworkAvailable(fragment.requireActivity())) {
                        fragment.emptyImage!!.setImageResource(R.mipmap.ic_empty_search)
                        fragment.emptyText!!.text = fragment.emptyMsg
                    } else {
                        fragment.emptyImage!!.setImageResource(R.mipmap.ic_internet_con)
                        fragment.emptyText!!.text = "कृपया अपना इंटरनेट कनेक्शन जांच करें..."
                    }
                    fragment.listView!!.visibility = View.GONE
                }
                // The cursor is closed after both branches, so it is released whether profiles
                // were fetched or the empty state was shown.
                cursor?.close()
            }

        }
    }

    /**
     * Kinds 8 to 13 each name one screen whose title array labels the tabs, and every other kind
     * falls through to OtherMoogurthams; the array must have an entry for each tab position, or
     * indexing throws.
     */
    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        when (kind) {
            8 -> tab.text = (target as MainFestival).titles[position]
            9 -> tab.text = (target as MainFestival1).labels[position]
            10 -> tab.text = (target as MainKalangal).labels[position]
            11 -> tab.text = (target as MainMoogurtham).labels[position]
            12 -> tab.text = (target as MainOra).labels[position]
            13 -> tab.text = (target as MainOthers).labels[position]
            else -> tab.text = (target as OtherMoogurthams).names[position]
        }
    }

    /**
     * Each kind stores the chosen item's name as field text and its id as the field's tag, so
     * later code reads the id from the tag; "" + turns a null name or id into the text "null".
     */
    override fun onClick(dialog: SearchBaseDialog<*>, item: CityItem) {
        when (kind) {
            0 -> {
                val fragment = target as Filter_progi
                fragment.districtField.setText("" + item.name)
                fragment.districtField.setTag("" + item.id)
                // A city belongs to a district, so choosing a new district clears the city text
                // and tag; the Main_Reg2 branch below does the same for the taluk.
                fragment.cityField.setText("")
                fragment.cityField.tag = ""
                dialog.dismiss()
                AppUtils.hideKeyboard(fragment, fragment.districtField)
            }

            1 -> {
                val fragment = target as UserListFragment
                fragment.taluk_filter!!.setText("" + item.name)
                fragment.taluk_filter!!.setTag("" + item.id)
                dialog.dismiss()
                // Unlike the other branches, the taluk choice is applied at once by re-running the
                // fragment's filters.
                fragment.applyFilters()
            }

            else -> {
                val fragment = target as Main_Reg2
                fragment.districtInput.setText("" + item.name)
                fragment.districtInput.setTag("" + item.id)
                fragment.talukInput.setText("")
                fragment.talukInput.tag = ""
                dialog.dismiss()
                AppUtils.hideKeyboard(fragment, fragment.districtInput)
            }
        }
    }

    /**
     * Loads the next page for kind 15, a PdfListFragment, and for every other kind, a
     * MyPdfListFragment. The offset sent as count is items.size - 1 once the null marker is in
     * place, so with 20 real items plus the marker the request asks from "20". Responses go to
     * LoadingHelper with code 6 or 7, which tells the two lists apart.
     */
    fun loadMore() {
        when (kind) {
            15 -> {
                val fragment = target as PdfListFragment
                val items = fragment.pdfList as ArrayList<HashMap<String, Any>?>
                // A null at the end of the list is the loading-row marker. It is appended only
                // when the last element is not already null, so repeated calls never stack
                // markers. The list must hold at least one element before this call.
                // Offline, where no page is asked for, none is appended.
                if (items[items.size - 1] != null && NetworkUtils.isNetworkAvailable(fragment.requireActivity())) {
                    items.add(null)
                    // The adapter is reached through a static property on PdfListFragment and is
                    // asserted non-null.
                    PdfListFragment.productAdapter!!.notifyItemInserted(items.size - 1)
                }
                if (NetworkUtils.isNetworkAvailable(fragment.requireActivity())) {
                    // The spinner's selected position indexes categoryList, so both must stay
                    // aligned, or the lookup throws.
                    val pos = fragment.categorySpinner.selectedItemPosition
                    if (items.size > 0) {
                        val id = "" + fragment.categoryList[pos]["id"]
                        fragment.apiService.request(
                            hashMapOf<String, String?>("action" to "get_product_list")
                                .also {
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
                // This branch checks connectivity with fragment.activity rather than
                // requireActivity, so it does not assert that the fragment is still attached.
                if (items[items.size - 1] != null && NetworkUtils.isNetworkAvailable(fragment.activity)) {
                    items.add(null)
                    fragment.adapter.notifyItemInserted(items.size - 1)
                }
                if (NetworkUtils.isNetworkAvailable(fragment.activity)) {
                    println("loade below : " + items.size)
                    if (items.size > 0) {
                        fragment.apiService.request(
                            hashMapOf<String, String?>("action" to "my_product_list")
                                .also {
                                    it["count"] = (items.size - 1).toString() + ""
                                    // The stored mobile number selects whose own product list the
                                    // server returns.
                                    it["mobile"] = fragment.prefs.getString(fragment.activity, "mobile_no")
                                }
                        ).enqueue(LoadingHelper(fragment, 7))
                    }
                }
            }
        }
    }

    /**
     * kind is not consulted here: target itself must be a one-argument function, which receives
     * the success result; the generic parameter types are not checked by the cast.
     */
    @Suppress("UNCHECKED_CAST")
    override fun onSuccess(result: Any) {
        (target as (Any?) -> Unit).invoke(result)
    }
}
