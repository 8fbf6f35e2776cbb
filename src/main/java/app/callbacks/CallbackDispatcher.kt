/*
 * Routes callbacks from several Android, AndroidX and Play services listener interfaces to one of
 * many screens, with the `kind` fixed at construction choosing which branch runs and which
 * concrete type `target` is cast to. `onActivityResult`, `onRefresh`, `onConfigureTab` and
 * `onComplete` switch on `kind`, while `onClick` and `onNativeAdLoaded` ignore it and always cast
 * `target` to one fixed type. Building a dispatcher with a `kind` whose branch expects a different
 * type than `target` fails with a ClassCastException when the callback fires. Several branches
 * read or replace static state owned by other classes, such as the shared history list, the PDF
 * adapter, the stored native ad and the preferences helper, so their effects reach beyond the one
 * screen.
 */
package app.callbacks

import android.app.Activity
import android.app.ProgressDialog
import android.os.Looper
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import androidx.core.widget.NestedScrollView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.brinoria.diya_library.activity.DiyaLibCartList
import com.brinoria.diya_library.activity.DiyaLibCategoryProductListNew
import com.brinoria.diya_library.activity.DiyaLibMyOrder
import com.brinoria.diya_library.activity.DiyaLibPaymentUpiNewPhonePe
import com.brinoria.homam_services.activity.Homam_Favourite_homamservice
import com.brinoria.homam_services.activity.Homam_Services_search
import com.brinoria.homam_services.activity.Homam_User_details
import com.brinoria.homam_services.activity.Homam_View_Completetrans
import com.brinoria.homam_services.activity.Homam_videogallery
import com.brinoria.homam_services.model.Homam_Getstate
import qualetec.lanvomex.horoscope.calendar.activity.MainActivity
import qualetec.lanvomex.horoscope.calendar.activity.MainActivityOld
import qualetec.lanvomex.horoscope.calendar.activity.MainActivityOld2
import qualetec.lanvomex.horoscope.calendar.activity.MainPanchagam
import qualetec.lanvomex.horoscope.calendar.activity.MainStateWiseHoliday
import qualetec.lanvomex.horoscope.calendar.activity.MainStory
import qualetec.lanvomex.horoscope.calendar.activity.MainViratha
import qualetec.lanvomex.horoscope.calendar.activity.Noti_Fragment
import qualetec.lanvomex.horoscope.calendar.activity.Noti_Mark
import qualetec.lanvomex.horoscope.calendar.custom_views.crop_image.CropImageResultParcel
import qualetec.lanvomex.horoscope.calendar.progithar.Filter_progi
import qualetec.lanvomex.horoscope.calendar.progithar.Main_Reg2
import qualetec.lanvomex.horoscope.calendar.progithar.Preview_progi
import qualetec.lanvomex.horoscope.calendar.progithar.progithar_main
import androidx.browser.helper.DrawableIds
import androidx.browser.helper.MyPdfListFragment
import androidx.browser.helper.NetworkUtils
import androidx.browser.helper.PdfListFragment
import androidx.browser.helper.StringIds
import app.items.Avatar
import app.db.AppUtils
import app.db.DialogHelper
import app.search.base.ClickListener
import app.search.base.ListItemChoice
import app.search.base.SearchBaseDialog
import java.io.BufferedInputStream
import java.io.BufferedOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.util.Objects

/**
 * Shared callback implementation; [kind] selects which handler runs for [target].
 */
class CallbackDispatcher(
    val target: Any,
    val kind: Int
) : ClickListener<CityItem>(),
    SwipeRefreshLayout.OnRefreshListener,
    ActivityResultCallback<ActivityResult>,
    OnCompleteListener<Any>,
    TabLayoutMediator.TabConfigurationStrategy,
    NativeAd.OnNativeAdLoadedListener {

    /**
     * Handles kinds 2, 5, 7, 12 and 13. Any other kind falls to the `else` branch, which casts
     * `target` to the PhonePe payment activity and passes the whole result on.
     */
    override fun onActivityResult(result: ActivityResult) {
        when (kind) {
            2 -> {
                // Kind 2 copies a cropped image into an app-private folder, in a file named by the
                // screen's current image slot, and then starts a background thread on the copy.
                val actvity = target as Main_Reg2
                // The crop parcel is read before the result code is checked. On a non-OK result it
                // may be null, but it is not touched.
                val result1 = result.data
                    ?.getParcelableExtra<CropImageResultParcel>("CROP_IMAGE_EXTRA_RESULT")
                if (result.resultCode == Activity.RESULT_OK) {
                    // An OK result must carry the parcel and a non-null uri, or the `!!` operators
                    // throw.
                    val uri = result1!!.uri!!
                    val path = uri.path
                    val dir1 = File(actvity.filesDir, "progi_upload_image")
                    if (!dir1.exists()) {
                        // `mkdir` creates only this last folder level, which is enough because
                        // `filesDir` already exists.
                        dir1.mkdir()
                    }
                    // For example, `imageIndex` 3 gives `user_image_3.jpg`, so a new crop for the
                    // same slot replaces the earlier file.
                    val imgname = "user_image_" + actvity.imageIndex + ".jpg"
                    val fileName = File(dir1, imgname)
                    if (fileName.exists()) {
                        fileName.delete()
                    }
                    val OUTPUT_FILE_NAME = fileName.absolutePath
                    try {
                        // The uri's path is opened as a plain filesystem path, so this works only
                        // when that path names a readable file.
                        BufferedInputStream(FileInputStream(path)).use { `is` ->
                            BufferedOutputStream(
                                FileOutputStream(OUTPUT_FILE_NAME, false)
                            ).use { os ->
                                val buffer = ByteArray(1024)
                                var length = `is`.read(buffer)
                                while (length != -1) {
                                    os.write(buffer, 0, length)
                                    length = `is`.read(buffer)
                                }
                            }
                        }
                    } catch (e: IOException) {
                        // A failed copy is logged, and the bitmap thread below is not started.
                        e.printStackTrace()
                        return
                    }
                    Log.i("almighty_push", "getAbsolutePath : " + fileName.absolutePath)
                    Log.i("almighty_push", "getPath : " + fileName.path)
                    val filename = fileName.path
                    // The handler is bound to the calling thread's looper, so messages from
                    // `BitmapSaveThread` come back to this thread. The `!!` fails if the thread
                    // has no looper.
                    val myLooper = Looper.myLooper()!!
                    val mHandler = ImageLoadHandler(actvity, myLooper)
                    BitmapSaveThread(actvity, filename, mHandler).start()
                }
            }

            // Kind 5 checks result codes 17, 18 and 19 independently. Any other code does nothing.
            5 -> {
                val activity = target as MainActivity
                val code = result.resultCode
                if (code == 17) {
                    activity.showFeedbackDialog("#A518AA", "")
                }
                if (code == 18) {
                    // Builds a fixed list of eight entries, each with a colour plus image and text
                    // resource names. The activity is passed both as the first and as the fourth
                    // argument of `showListDialog`.
                    val items = ArrayList<Avatar>()
                    items.add(Avatar("#0FA9EF", "aarti_image_1", "aarti_txt_1"))
                    items.add(Avatar("#0FA9EF", "bajan_image_2", "bajan_txt_2"))
                    items.add(Avatar("#0FA9EF", "book_image_3", "stotram_txt_3"))
                    items.add(Avatar("#0FA9EF", "chalisa_image_4", "chalisa_txt_4"))
                    items.add(Avatar("#0FA9EF", "kavach_image_8", "kavach_txt_5"))
                    items.add(Avatar("#0FA9EF", "vrat_katha_image_7", "vrat_katha_txt_6"))
                    items.add(Avatar("#0FA9EF", "god_image_5", "god_txt_7"))
                    items.add(Avatar("#0FA9EF", "mantra_image_6", "mantra_txt_8"))
                    DialogHelper.showListDialog(activity, "#D9F7FF", items, activity, "पूजा पाठ")
                }
                if (code == 19) {
                    // Builds the same kind of list, with seven entries and a different accent
                    // colour and dialog background.
                    val items = ArrayList<Avatar>()
                    items.add(Avatar("#FF713D", "rudraksh_img", "rudraksh_txt"))
                    items.add(Avatar("#FF713D", "rashi_stone_img", "rashi_stone_txt"))
                    items.add(Avatar("#FF713D", "yantra_img", "yantra_txt"))
                    items.add(Avatar("#FF713D", "navagrah_img", "navagrah_txt"))
                    items.add(Avatar("#FF713D", "birth_day_phal_img", "birth_day_phal_txt"))
                    items.add(Avatar("#FF713D", "numerology_img", "numerology_txt"))
                    items.add(Avatar("#FF713D", "lanvomex_img", "lanvomex_txt"))
                    DialogHelper.showListDialog(
                        activity,
                        "#FFE6D9",
                        items,
                        activity,
                        "आध्यात्मिक जानकारी"
                    )
                }
            }

            7 -> {
                val old2 = target as MainActivityOld2
                // Kind 7 reacts only to result code 17 and passes empty strings for both dialog
                // arguments.
                if (result.resultCode == 17) {
                    old2.showFeedbackDialog("", "")
                }
            }

            12 -> {
                val fragment = target as Noti_Fragment
                // Kind 12 reloads notifications only when the launched screen returns 2001.
                if (result.resultCode == 2001) {
                    fragment.loadNotifications()
                }
            }

            13 -> {
                val mark = target as Noti_Mark
                // Kind 13 uses its own code, 2000, to decide whether to reload.
                if (result.resultCode == 2000) {
                    mark.loadNotifications()
                }
            }

            else -> DiyaLibPaymentUpiNewPhonePe.onPaymentResult(target as DiyaLibPaymentUpiNewPhonePe, result)
        }
    }

    /**
     * Handles kinds 1, 14 and 15. There is no `else` branch, so any other kind ignores the refresh
     * gesture.
     */
    override fun onRefresh() {
        when (kind) {
            1 -> {
                // Kind 1 resets paging counters, clears the loaded list and every filter's text
                // and tag, then shows the refresh indicator and fetches again from page 0.
                val fragment = target as UserListFragment
                fragment.requestPage = 0
                fragment.loadedTotal = 0
                fragment.lastCount = 0
                fragment.players.clear()
                fragment.listView!!.removeFooterView(fragment.footer)
                fragment.listView!!.removeFooterView(fragment.header)
                fragment.listView!!.removeFooterView(fragment.header)
                fragment.adapter!!.notifyDataSetChanged()
                // `historyItems` is a static list on `progithar_main`, so clearing it affects
                // every user of that list, not only this fragment.
                progithar_main.historyItems!!.clear()
                fragment.district_filter = ""
                fragment.taluk_filter_val = ""
                fragment.filter_val_cate = ""
                fragment.gender = ""
                fragment.education = ""
                fragment.exp_minValue = ""
                fragment.all_filter!!.setText("")
                fragment.all_filter!!.tag = ""
                fragment.taluk_filter!!.setText("")
                fragment.taluk_filter!!.tag = ""
                fragment.requestPage = 0
                fragment.loadedTotal = 0
                fragment.lastCount = 0
                fragment.sf!!.setRefreshing(true)
                fragment.noDataLayout!!.visibility = View.GONE
                // `listLoadState` is reset to 0 before `fetchUsers` runs, so the fetch starts from
                // the initial load state.
                fragment.listLoadState = 0
                fragment.fetchUsers()
            }

            14 -> {
                // Kind 14 checks the network first. When online with categories loaded, it reloads
                // the PDFs for the restored category. When online with no categories, it loads
                // categories instead. When offline, it shows a no-internet empty state.
                val fragment = target as PdfListFragment
                if (NetworkUtils.isNetworkAvailable(fragment.requireActivity())) {
                    fragment.recyclerView.visibility = View.GONE
                    fragment.emptyLayout.visibility = View.GONE
                    fragment.categorySpinner.visibility = View.VISIBLE
                    fragment.swipeRefresh.setRefreshing(true)
                    if (fragment.categoryList.size != 0) {
                        // The saved index is restored before `loadPdfs` reads
                        // `selectedItemPosition`, so the reload uses the same category that was
                        // selected before the refresh.
                        fragment.categorySpinner.setSelection(fragment.selectedIndex)
                        fragment.emptyLayout.visibility = View.GONE
                        fragment.recyclerView.visibility = View.VISIBLE
                        // `productAdapter` is static on `PdfListFragment`. Its listener and
                        // loading flag are reset before the list is cleared and reloaded.
                        PdfListFragment.productAdapter!!.listener = null
                        PdfListFragment.productAdapter!!.isLoading = false
                        fragment.pdfList.clear()
                        fragment.loadPdfs(fragment.categorySpinner.selectedItemPosition)
                    } else {
                        fragment.loadCategories()
                    }
                } else {
                    // The indicator is stopped here because no load is started that could stop it
                    // later.
                    fragment.swipeRefresh.setRefreshing(false)
                    fragment.recyclerView.visibility = View.GONE
                    fragment.emptyLayout.visibility = View.VISIBLE
                    fragment.categorySpinner.visibility = View.GONE
                    fragment.emptyImage.setImageResource(DrawableIds.quadevik_no_internet_pdf)
                    fragment.emptyText.text =
                        fragment.requireActivity().resources.getString(StringIds.no_network_text_pdf)
                }
            }

            15 -> {
                // Kind 15 follows the same online and offline split as kind 14, but has no
                // category step and reloads the user's own products.
                val pdfListFragment = target as MyPdfListFragment
                if (NetworkUtils.isNetworkAvailable(pdfListFragment.activity)) {
                    pdfListFragment.recyclerView.visibility = View.VISIBLE
                    pdfListFragment.emptyLayout.visibility = View.GONE
                    pdfListFragment.swipeRefresh.setRefreshing(true)
                    pdfListFragment.emptyLayout.visibility = View.GONE
                    pdfListFragment.recyclerView.visibility = View.VISIBLE
                    val adapter = pdfListFragment.adapter
                    adapter.listener = null
                    adapter.isLoading = false
                    pdfListFragment.products.clear()
                    pdfListFragment.loadMyProducts()
                } else {
                    pdfListFragment.swipeRefresh.setRefreshing(false)
                    pdfListFragment.recyclerView.visibility = View.GONE
                    pdfListFragment.emptyLayout.visibility = View.VISIBLE
                    pdfListFragment.emptyImage.setImageResource(DrawableIds.quadevik_no_internet_pdf)
                    // When offline, the buy button is hidden and the swipe view is kept visible,
                    // so the user can pull to retry.
                    pdfListFragment.buyNowButton.visibility = View.GONE
                    pdfListFragment.swipeRefresh.setVisibility(View.VISIBLE)
                    pdfListFragment.emptyImage.visibility = View.VISIBLE
                    pdfListFragment.emptyText.setText(
                        pdfListFragment.requireActivity().resources.getString(StringIds.no_network_text_pdf)
                    )
                }
            }

        }
    }

    /**
     * Sets each tab's text from a label array indexed by page position. The mediator's page count
     * must not exceed that array's size, or the lookup throws.
     */
    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        when (kind) {
            8 -> {
                val panchagam = target as MainPanchagam
                tab.setText(panchagam.labels[position])
            }

            9 -> {
                val holiday = target as MainStateWiseHoliday
                tab.setText(holiday.titles[position])
            }

            else -> {
                // Any kind other than 8 or 9 is assumed to belong to `MainViratha`.
                val viratha = target as MainViratha
                tab.setText(viratha.titles[position])
            }
        }
    }

    /**
     * Ignores `kind`. `target` must always be a `Filter_progi`.
     */
    override fun onClick(p0: SearchBaseDialog<*>, p1: CityItem) {
        val selected = p1
        val fragment = target as Filter_progi
        // The name becomes the visible text and the id is stored as the tag. Both are built by
        // string concatenation, so a null value is stored as the text "null".
        fragment.cityField.setText("" + selected.name)
        fragment.cityField.tag = "" + selected.id
        // The dialog is dismissed before `onFieldSelected` runs, so that handler sees the field
        // already updated.
        p0.dismiss()
        AppUtils.onFieldSelected(fragment, fragment.cityField)
    }

    /**
     * Every kind reaches the single `else` branch, so `target` must be a `MainActivityOld`.
     */
    override fun onComplete(task: Task<Any>) {
        when (kind) {
            else -> {
                val old = target as MainActivityOld
                if (task.isSuccessful) {
                    // On success, the remote config's settings string is saved in preferences
                    // under `firebase_remote_config`. A failed task leaves the stored value
                    // unchanged, and the log line reads that value back.
                    MainActivityOld.prefs!!.setString(old, "firebase_remote_config", old.remoteConfig!!.settingsValue())
                    Log.i(
                        "almighty",
                        "remote config : " + MainActivityOld.prefs!!.getString(old, "firebase_remote_config")
                    )
                }
            }
        }
    }

    /**
     * Ignores `kind`. The loaded ad replaces the static `MainStory.nativeAd`, and any previous ad
     * is destroyed first so it is not left holding resources.
     */
    override fun onNativeAdLoaded(nativeAd: NativeAd) {
        val story = target as MainStory
        val previous = MainStory.nativeAd
        if (previous != null) {
            previous.destroy()
        }
        MainStory.nativeAd = nativeAd
        // The new ad is stored before the adapter refresh. An exception during the refresh is only
        // printed, so the stored ad stays in place.
        try {
            if (story.adapter != null) {
                story.adapter.notifyDataSetChanged()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


}
