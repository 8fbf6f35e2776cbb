package com.brinoria.diya_library.fragment.dynamic

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager

import com.bumptech.glide.Glide
import com.google.android.material.snackbar.Snackbar
import com.google.gson.reflect.TypeToken
import com.google.gson.Gson
import com.brinoria.diya_library.R
import com.brinoria.diya_library.activity.DiyaLibExploreHomeActivity
import com.brinoria.diya_library.activity.DiyaLibSearchProduct
import com.brinoria.diya_library.adapter.DiyaLibHomeCollapseView
import com.brinoria.diya_library.adapter.dynamic.DiyaLibAdapterHomeDynamic
import com.brinoria.diya_library.databinding.DiyaLibLayoutFragmentHomeDynamicBinding
import com.brinoria.diya_library.model.DiyaLibHomePageDynamic
import com.brinoria.diya_library.mvvm.DiyaLibRepository
import com.brinoria.diya_library.mvvm.DiyaLibRetrofitInstance
import com.brinoria.diya_library.mvvm.DiyaLibRetrofitInterface
import com.brinoria.diya_library.mvvm.DiyaLibViewModel
import com.brinoria.diya_library.mvvm.DiyaLibViewModelFactory
import com.brinoria.diya_library.objects.DiyaLibFunctionHolder
import com.brinoria.diya_library.objects.DiyaLibRefreshFunctions
import com.brinoria.diya_library.support.BASE_URL_DYNAMIC
import com.brinoria.diya_library.support.NET_CHECK
import com.brinoria.diya_library.support.NET_CHECK_LOAD
import com.brinoria.diya_library.support.RESPONSE_MSG
import com.brinoria.diya_library.support.DiyaLibSharedPreference
import com.brinoria.diya_library.support.DiyaLibUtils
import com.brinoria.diya_library.support.getUserId
import com.brinoria.diya_library.support.getUserLanguage
import com.brinoria.diya_library.support.getVersionCode
import com.brinoria.diya_library.support.getVersionCodeLibrary

import imageload.ImageLoadOptions


class DiyaHomeFragmentDynamic:Fragment() {
    /**
     * Assigned only in onAttach when the host is an AppCompatActivity; every network check,
     * request, preference read and intent uses it, so any other host leaves it uninitialized and
     * its first use throws.
     */
    lateinit var fragmentActivityHomeDynamic: AppCompatActivity
    lateinit var fragmentHomeDynamicBinding: DiyaLibLayoutFragmentHomeDynamicBinding
    lateinit var viewModel:DiyaLibViewModel
    /**
     * The same instance is handed to dynamicAdapter, so it is mutated in place with matching
     * notify calls and never reassigned; the story methods assume index 0 is the row carrying
     * template21.
     */
    var dynamicList: ArrayList<DiyaLibHomePageDynamic> = ArrayList()
    lateinit var dynamicAdapter:DiyaLibAdapterHomeDynamic
    /**
     * Set at most once, from the first row when that row has templateType 22; the isInitialized
     * check keeps later pages from rerunning uiCollapseView, and it stays set after refreshes
     * clear the list.
     */
    lateinit var dynamicTemplate22: DiyaLibHomePageDynamic.template22Data
    /**
     * True while a page request is in flight, or after a page of 4 or fewer rows; the scroll
     * listener requests more only while it is false.
     */
    private var isLoading = false
    /**
     * Offset sent as limitkey; it grows by each page's row count and is reset to 0 on refresh, and
     * scroll paging is skipped while it is 0.
     */
    private var limit = 0
    /**
     * The observer compares by identity and returns early when LiveData hands back the same list
     * object, such as the cached value delivered to a new observer after the view is recreated, so
     * a page is not appended twice and limit is not counted twice.
     */
    private var lastDynamicPage: Any? = null
    /**
     * Kept as a field so the exact lambda stored in the global holder can be matched with === in
     * onDestroyView; a new lambda would never match.
     */
    private val refreshHook = { retryFromOther() }
    /**
     * Whatever invokes functionStoryViewdOrderChange passes a group index and an image index into
     * row 0's template21, in its current order.
     */
    private val storyHook = { position1: Int, position2: Int -> storyAdapterChanged(position1, position2) }

    /**
     * Builds the request for one page. limitkey is the offset, so after pages of 10 and 10 rows it
     * is sent as 20. vcode and version_code_lib both carry getVersionCodeLibrary().
     */
    private fun getDynamicValues() {
        val body: MutableMap<String, String> = mutableMapOf()
        body["action"] = "app_new_design"
        body["lang_id"] = getUserLanguage(fragmentActivityHomeDynamic)
        body["user_id"] = getUserId(fragmentActivityHomeDynamic)
        body["vcode"] = getVersionCodeLibrary()
        body["version_code_app"] = getVersionCode(fragmentActivityHomeDynamic).toString()
        body["version_code_lib"] = getVersionCodeLibrary()
        body["limitkey"] = limit.toString()
        // The result arrives later through getHomeDynamicData or noInternetMessage, which
        // initialView observes before it sends its first request.
        viewModel.getHomeDynamic(fragmentActivityHomeDynamic, body)
    }

    /**
     * The view model is scoped to the fragment, so it and its last posted value outlive a
     * destroyed view, while the observers are bound to viewLifecycleOwner and stop with the view.
     */
    private fun initialView() {
        // The !! operators make a null Retrofit instance or service throw here.
        val retrofitService =
            DiyaLibRetrofitInstance.getRetrofitInstance(BASE_URL_DYNAMIC)!!.create(DiyaLibRetrofitInterface::class.java)!!
        val repository = DiyaLibRepository(retrofitService)
        viewModel = ViewModelProvider(this, DiyaLibViewModelFactory(repository)).get(
            DiyaLibViewModel::class.java)
        viewModel.getHomeDynamicData.observe(viewLifecycleOwner){
            list ->
                if (list === lastDynamicPage) return@observe
                lastDynamicPage = list
                // Example: a first page of 10 rows makes limit 10, which the next request sends as
                // its offset; an empty page adds 0.
                limit += list.size
                if (list.size != 0) {
                    // With more than 4 rows already listed, the last row is taken to be the 999
                    // placeholder from the previous page and dropped before appending; example: 10
                    // rows plus placeholder is 11, removing gives 10, and notifyItemRemoved(10)
                    // names the old last index.
                    if (dynamicList.size > 4) {
                        dynamicList.removeAt(dynamicList.size - 1)
                        dynamicAdapter.notifyItemRemoved(dynamicList.size)
                    }
                    // Captured after the removal so one range notification covers the new rows and
                    // any new placeholder: 10 existing rows, then 10 new plus a placeholder, gives
                    // the range (10, 11).
                    val insertStart = dynamicList.size
                    dynamicList.addAll(list)
                    // More than 4 rows means more pages may follow, so a placeholder is added and
                    // paging is re-enabled; 4 or fewer leaves isLoading true and the scroll
                    // listener stops asking.
                    if (list.size > 4) {
                        val dataItem = DiyaLibHomePageDynamic()
                        dataItem.templateType = 999
                        dynamicList.add(dataItem)
                        isLoading = false
                    } else {
                        isLoading = true
                    }
                    dynamicAdapter.notifyItemRangeInserted(insertStart, dynamicList.size - insertStart)
                    // Runs after every non-empty page and dereferences dynamicList[0].template21
                    // with !!.
                    checkStorysView()

                    fragmentHomeDynamicBinding.relativeLayoutShimmerFrameLayout.visibility = View.GONE
                    fragmentHomeDynamicBinding.overalllay.visibility = View.VISIBLE
                    fragmentHomeDynamicBinding.layoutWarning.visibility = View.GONE
                    fragmentHomeDynamicBinding.swipeRefreshLayout.isRefreshing = false
                } else {
                    // An empty page drops the current last row, which is the placeholder when the
                    // previous page had more than 4 rows; isLoading keeps the true value the
                    // scroll listener set, so paging stops until a refresh.
                    if (dynamicList.size > 0) {
                        dynamicList.removeAt(dynamicList.size - 1)
                        dynamicAdapter.notifyItemRemoved(dynamicList.size)
                    }
                    fragmentHomeDynamicBinding.relativeLayoutShimmerFrameLayout.visibility = View.GONE
                    fragmentHomeDynamicBinding.overalllay.visibility = View.VISIBLE
                    fragmentHomeDynamicBinding.swipeRefreshLayout.isRefreshing = false
                }

            // Checked against row 0 after each page until a header has been built; a first row of
            // any other type hides the collapse layout.
            if (!this::dynamicTemplate22.isInitialized && dynamicList.isNotEmpty()){
                if (dynamicList[0].templateType==22){
                    fragmentHomeDynamicBinding.dynamicCollapseLay.visibility = View.VISIBLE
                    dynamicTemplate22 = dynamicList[0].template22
                    uiCollapseView()
                    Log.e("error",""+dynamicTemplate22)
                }else{
                    fragmentHomeDynamicBinding.dynamicCollapseLay.visibility = View.GONE
                }
            }
        }
        // A value of "timeout" selects RESPONSE_MSG and anything else selects NET_CHECK_LOAD; with
        // rows on screen only a snackbar appears and isLoading is cleared so a later scroll can
        // retry, otherwise the full warning layout replaces the content.
        viewModel.noInternetMessage.observe(viewLifecycleOwner){
            if (dynamicList.size!=0){
                isLoading = false
                if(it.toString() == "timeout"){
                    Snackbar.make(fragmentHomeDynamicBinding.root,RESPONSE_MSG,Snackbar.LENGTH_LONG).show()
                }else{
                    Snackbar.make(fragmentHomeDynamicBinding.root,NET_CHECK_LOAD,Snackbar.LENGTH_LONG).show()
                }
            }else{
                fragmentHomeDynamicBinding.relativeLayoutShimmerFrameLayout.visibility = View.GONE
                fragmentHomeDynamicBinding.overalllay.visibility = View.GONE
                fragmentHomeDynamicBinding.swipeRefreshLayout.isRefreshing = false
                fragmentHomeDynamicBinding.layoutWarning.visibility = View.VISIBLE
                if(it.toString() == "timeout"){
                    fragmentHomeDynamicBinding.lottieAnimationViewCartEmpty.setImageResource(R.drawable.diya_image_something_wrong)
                    fragmentHomeDynamicBinding.warningText.text = RESPONSE_MSG
                }else{
                    fragmentHomeDynamicBinding.lottieAnimationViewCartEmpty.setImageResource(R.drawable.diya_image_net_check)
                    fragmentHomeDynamicBinding.warningText.text = NET_CHECK_LOAD
                }
                fragmentHomeDynamicBinding.warningTextClick.text = "Retry"
            }
        }
        // The first load runs only with a connection; offline, an empty list shows the warning
        // layout and a filled one just a snackbar.
        if (DiyaLibUtils.isNetworkAvailable(fragmentActivityHomeDynamic)){
             getDynamicValues()
        }else{
            if (dynamicList.size!=0){
                Snackbar.make(fragmentHomeDynamicBinding.root,NET_CHECK_LOAD,Snackbar.LENGTH_LONG).show()
            }else{
                fragmentHomeDynamicBinding.relativeLayoutShimmerFrameLayout.visibility = View.GONE
                fragmentHomeDynamicBinding.overalllay.visibility = View.GONE
                fragmentHomeDynamicBinding.swipeRefreshLayout.isRefreshing = false
                fragmentHomeDynamicBinding.layoutWarning.visibility = View.VISIBLE
                fragmentHomeDynamicBinding.warningText.text =  NET_CHECK_LOAD
                fragmentHomeDynamicBinding.lottieAnimationViewCartEmpty.setImageResource(R.drawable.diya_image_net_check)
                fragmentHomeDynamicBinding.warningTextClick.text = "Retry"
            }

        }
    }

    /**
     * Run through refreshHook; with a connection it reloads from offset 0 only when no rows are
     * loaded and does nothing otherwise, while offline it shows the warning layout whatever the
     * list holds.
     */
    fun retryFromOther() {
        if (DiyaLibUtils.isNetworkAvailable(fragmentActivityHomeDynamic)){
            if (dynamicList.size == 0) {
                limit = 0
                isLoading = false
                dynamicList.clear()
                dynamicAdapter.notifyDataSetChanged()
                fragmentHomeDynamicBinding.relativeLayoutShimmerFrameLayout.visibility = View.VISIBLE
                fragmentHomeDynamicBinding.overalllay.visibility = View.GONE
                fragmentHomeDynamicBinding.layoutWarning.visibility = View.GONE
                fragmentHomeDynamicBinding.dynamicRecycler.recycledViewPool.clear()
                fragmentHomeDynamicBinding.nestedScrollView.scrollTo(0, 0)
                fragmentHomeDynamicBinding.swipeRefreshLayout.isRefreshing = false
                getDynamicValues()
            }
        }else{
            fragmentHomeDynamicBinding.swipeRefreshLayout.isRefreshing = false
            fragmentHomeDynamicBinding.relativeLayoutShimmerFrameLayout.visibility = View.GONE
            fragmentHomeDynamicBinding.overalllay.visibility = View.GONE
            fragmentHomeDynamicBinding.layoutWarning.visibility = View.VISIBLE
            fragmentHomeDynamicBinding.lottieAnimationViewCartEmpty.setImageResource(R.drawable.diya_image_net_check)
            fragmentHomeDynamicBinding.warningText.text =  NET_CHECK_LOAD
            fragmentHomeDynamicBinding.warningTextClick.text = "Retry"
        }

    }


    /**
     * Reads the JSON list saved under STORY_STATUS_VIEWED; when it parses to null nothing changes,
     * otherwise images of row 0 whose group id and image id both match a saved entry get
     * viewedStory 1, groups whose images are all viewed get viewedStoryParent 1, and
     * viewedStoryChangPosition reorders and saves.
     */
    fun checkStorysView(){

        val sharedPreference= DiyaLibSharedPreference()
        val arraystring = sharedPreference.getString(fragmentActivityHomeDynamic,"STORY_STATUS_VIEWED")
        println("TC_APP_STORY_STATUS : " + arraystring)
        val gson = Gson()
        val types = object : TypeToken<ArrayList<DiyaLibHomePageDynamic.Template21Data?>?>() {}.type
        val storysStatusViewed = gson.fromJson<ArrayList<DiyaLibHomePageDynamic.Template21Data>>(arraystring, types)
        if (storysStatusViewed != null) {
            // mark the images that the saved status lists as already viewed
            for (x in storysStatusViewed.indices) {
                 // Setting the flag is idempotent, so a group id saved more than once only repeats
                 // the same assignments.
                 for (xd in 0 until dynamicList[0].template21!!.size){
                     if (storysStatusViewed[x].id == dynamicList[0].template21!![xd].id){
                         for (y in 0 until storysStatusViewed[x].image_array.size) {
                             for (yb in 0 until dynamicList[0].template21!![xd].image_array.size){
                                 if (storysStatusViewed[x].image_array[y].id==dynamicList[0].template21!![xd].image_array[yb].id){
                                     dynamicList[0].template21!![xd].image_array[yb].viewedStory = 1
                                 }
                             }
                         }
                     }
                 }
            }

            // Covers every group of row 0, not only saved ones; example: 2 of 3 images viewed
            // gives 2 != 3 and the group stays unviewed, while a group with no images counts 0 ==
            // 0 and is marked viewed.
            for (xd in 0 until dynamicList[0].template21!!.size){
                var currentCompleted = 0
                for (yb in 0 until dynamicList[0].template21!![xd].image_array.size){
                    if (dynamicList[0].template21!![xd].image_array[yb].viewedStory == 1){
                        currentCompleted += 1
                    }
                }
                if (currentCompleted == dynamicList[0].template21!![xd].image_array.size){
                    dynamicList[0].template21!![xd].viewedStoryParent = 1
                }
            }
            viewedStoryChangPosition()
        }

        println("TC_USER_INFO : " + arraystring)
    }

    /**
     * Any other Context type leaves fragmentActivityHomeDynamic unassigned.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is AppCompatActivity) {
            fragmentActivityHomeDynamic = context
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clears each holder only if it still holds this fragment's lambda, so a hook registered
        // later by another instance survives.
        if (DiyaLibRefreshFunctions.functionRefreshFirstFragment === refreshHook) DiyaLibRefreshFunctions.functionRefreshFirstFragment = null
        if (DiyaLibFunctionHolder.functionStoryViewdOrderChange === storyHook) DiyaLibFunctionHolder.functionStoryViewdOrderChange = null
    }

    /**
     * Steps run in order: binding, hooks, adapter, listeners, then initialView, whose observers
     * and first request need the binding and adapter to exist.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        fragmentHomeDynamicBinding = DiyaLibLayoutFragmentHomeDynamicBinding.inflate(inflater,container,false)

        // Registered per view, matching the clearing in onDestroyView.
        DiyaLibRefreshFunctions.functionRefreshFirstFragment = refreshHook

        DiyaLibFunctionHolder.functionStoryViewdOrderChange = storyHook

        dynamicAdapter = DiyaLibAdapterHomeDynamic(fragmentActivityHomeDynamic,dynamicList)
        fragmentHomeDynamicBinding.dynamicRecycler.layoutManager = LinearLayoutManager(fragmentHomeDynamicBinding.dynamicRecycler.context)
        fragmentHomeDynamicBinding.dynamicRecycler.adapter = dynamicAdapter
        // Any views recycled under an earlier adapter are discarded before rows are bound.
        fragmentHomeDynamicBinding.dynamicRecycler.recycledViewPool.clear()

        // With a connection it resets offset, paging flag, rows and scroll position and reloads
        // from offset 0; when the screen was in the empty warning state it first invokes the cart
        // count and the second and third fragment hooks, each skipped when null. The spinner stays
        // on until the observer turns it off.
        fragmentHomeDynamicBinding.swipeRefreshLayout.setOnRefreshListener {
            if (DiyaLibUtils.isNetworkAvailable(fragmentActivityHomeDynamic)){
                if (dynamicList.size == 0 && fragmentHomeDynamicBinding.layoutWarning.visibility == View.VISIBLE) {
                    DiyaLibFunctionHolder.functionUpdateCartCount?.invoke()
                    DiyaLibRefreshFunctions.functionRefreshSecondFragment?.invoke()
                    DiyaLibRefreshFunctions.functionRefreshThirdFragment?.invoke()
                }
                limit = 0
                isLoading = false
                dynamicList.clear()
                dynamicAdapter.notifyDataSetChanged()
                fragmentHomeDynamicBinding.relativeLayoutShimmerFrameLayout.visibility = View.VISIBLE
                fragmentHomeDynamicBinding.overalllay.visibility = View.GONE
                fragmentHomeDynamicBinding.layoutWarning.visibility = View.GONE
                fragmentHomeDynamicBinding.dynamicRecycler.recycledViewPool.clear()
                fragmentHomeDynamicBinding.nestedScrollView.scrollTo(0, 0)
                getDynamicValues()
            }else{
                if (dynamicList.size!=0){
                    fragmentHomeDynamicBinding.swipeRefreshLayout.isRefreshing = false
                    Snackbar.make(fragmentHomeDynamicBinding.root,NET_CHECK_LOAD,Snackbar.LENGTH_LONG).show()
                }else{
                    fragmentHomeDynamicBinding.swipeRefreshLayout.isRefreshing = false
                    fragmentHomeDynamicBinding.relativeLayoutShimmerFrameLayout.visibility = View.GONE
                    fragmentHomeDynamicBinding.overalllay.visibility = View.GONE
                    fragmentHomeDynamicBinding.layoutWarning.visibility = View.VISIBLE
                    fragmentHomeDynamicBinding.lottieAnimationViewCartEmpty.setImageResource(R.drawable.diya_image_net_check)

                    fragmentHomeDynamicBinding.warningText.text = NET_CHECK_LOAD
                    fragmentHomeDynamicBinding.warningTextClick.text = "Retry"
                }

            }
        }

        // Same reset as swipe-refresh except that the spinner is turned off at once.
        fragmentHomeDynamicBinding.warningTextClick.setOnClickListener {
            if (DiyaLibUtils.isNetworkAvailable(fragmentActivityHomeDynamic)){
                if (dynamicList.size == 0 && fragmentHomeDynamicBinding.layoutWarning.visibility == View.VISIBLE) {
                    DiyaLibFunctionHolder.functionUpdateCartCount?.invoke()
                    DiyaLibRefreshFunctions.functionRefreshSecondFragment?.invoke()
                    DiyaLibRefreshFunctions.functionRefreshThirdFragment?.invoke()
                }
                limit = 0
                isLoading = false
                dynamicList.clear()
                dynamicAdapter.notifyDataSetChanged()
                fragmentHomeDynamicBinding.relativeLayoutShimmerFrameLayout.visibility = View.VISIBLE
                fragmentHomeDynamicBinding.overalllay.visibility = View.GONE
                fragmentHomeDynamicBinding.layoutWarning.visibility = View.GONE
                fragmentHomeDynamicBinding.dynamicRecycler.recycledViewPool.clear()
                fragmentHomeDynamicBinding.nestedScrollView.scrollTo(0, 0)
                fragmentHomeDynamicBinding.swipeRefreshLayout.isRefreshing = false
                getDynamicValues()
            }else{
                if (dynamicList.size!=0){
                    Snackbar.make(fragmentHomeDynamicBinding.root,NET_CHECK_LOAD,Snackbar.LENGTH_LONG).show()
                }else{
                    fragmentHomeDynamicBinding.swipeRefreshLayout.isRefreshing = false
                    fragmentHomeDynamicBinding.relativeLayoutShimmerFrameLayout.visibility = View.GONE
                    fragmentHomeDynamicBinding.overalllay.visibility = View.GONE
                    fragmentHomeDynamicBinding.layoutWarning.visibility = View.VISIBLE
                    fragmentHomeDynamicBinding.lottieAnimationViewCartEmpty.setImageResource(R.drawable.diya_image_net_check)
                    fragmentHomeDynamicBinding.warningText.text = NET_CHECK_LOAD
                    fragmentHomeDynamicBinding.warningTextClick.text = "Retry"
                }

            }
        }

        // The bottom is reached when scrollY is at least the content height minus the viewport
        // height; example: content 3000 and viewport 1800 fire at scrollY 1200 or more while
        // scrolling down.
        fragmentHomeDynamicBinding.nestedScrollView.setOnScrollChangeListener(
            NestedScrollView.OnScrollChangeListener { v, _, scrollY, _, oldScrollY ->
                println("---childCount " + v.getChildAt(v.childCount - 1))
                if (v.getChildAt(v.childCount - 1) != null) {
                    if (scrollY >= v.getChildAt(v.childCount - 1).measuredHeight - v.measuredHeight
                        && scrollY > oldScrollY) {
                        if (!isLoading) {
                            // limit stays 0 until a non-empty page arrives, so no page request
                            // follows the initial one before it returns.
                            if (limit != 0){
                                println("---retrofit load more called")
                                if(DiyaLibUtils.isNetworkAvailable(fragmentActivityHomeDynamic)){
                                    // Set before the request so further scroll events send no
                                    // duplicates; it is cleared by a page of more than 4 rows or
                                    // by an error while rows exist.
                                    isLoading = true
                                    getDynamicValues()
                                }else{
                                    Snackbar.make(fragmentHomeDynamicBinding.root,NET_CHECK_LOAD,Snackbar.LENGTH_LONG).show()
                                }
                            }
                        }
                    }
                }
            })

        // Offline, only a toast is shown and the search screen is not opened.
        fragmentHomeDynamicBinding.searchbarcard.setOnClickListener{
            if (!DiyaLibUtils.isNetworkAvailable(fragmentActivityHomeDynamic)){
                DiyaLibUtils.showToastMessage(fragmentActivityHomeDynamic,NET_CHECK)
            }else{
                startActivity(Intent(fragmentActivityHomeDynamic, DiyaLibSearchProduct::class.java))
            }
        }
        // Runs last, once the adapter and listeners exist.
        initialView()
        return fragmentHomeDynamicBinding.root
    }

    /**
     * Acts only when the image is still unviewed, so repeated calls for one image neither reorder
     * nor save again; example: a 2-image group with its first image already viewed reaches count 2
     * when the second is marked, and becomes viewed. Indices outside template21 or image_array
     * throw.
     */
    fun storyAdapterChanged(position1:Int,position2:Int){
        if (dynamicList[0].template21!![position1].image_array[position2].viewedStory == 0){
            dynamicList[0].template21!![position1].image_array[position2].viewedStory = 1
            var currentCompleted = 0
            for (xd in 0 until dynamicList[0].template21!![position1].image_array.size){
                if (dynamicList[0].template21!![position1].image_array[xd].viewedStory == 1){
                    currentCompleted += 1
                }
            }
            if (currentCompleted == dynamicList[0].template21!![position1].image_array.size){
                dynamicList[0].template21!![position1].viewedStoryParent = 1
            }
            viewedStoryChangPosition()
        }

    }


    /**
     * Color.parseColor throws IllegalArgumentException for a templateColor it cannot parse, and
     * the cast requires exploretext's background to be a GradientDrawable; an empty buttonText
     * hides only the button, while the image and grid are still set up.
     */
    fun uiCollapseView(){
        if (dynamicTemplate22.buttonText.isNotEmpty()){
            fragmentHomeDynamicBinding.exploreButtonLay.visibility = View.VISIBLE
            fragmentHomeDynamicBinding.exploretext.background.let { (it as GradientDrawable).setStroke(6,Color.parseColor(dynamicTemplate22.templateColor)) }
            fragmentHomeDynamicBinding.exploretext.setTextColor(Color.parseColor(dynamicTemplate22.templateColor))
            // mutate() gives this icon its own state, so the tint does not reach other users of
            // the same drawable resource.
            val icon: Drawable? = ContextCompat.getDrawable(fragmentActivityHomeDynamic, R.drawable.diya_lib_right_arrow)?.mutate()
            if (icon != null) {
                icon.setTint(Color.parseColor(dynamicTemplate22.templateColor))
                fragmentHomeDynamicBinding.exploretext.setCompoundDrawablesWithIntrinsicBounds(null, null,icon,null )
            }

            fragmentHomeDynamicBinding.exploreButtonLay.background.setTint(Color.parseColor(dynamicTemplate22.templateColor))
            fragmentHomeDynamicBinding.searchBar.setBackgroundColor(Color.parseColor(dynamicTemplate22.templateColor))
            fragmentHomeDynamicBinding.homelayout.setBackgroundColor(Color.parseColor(dynamicTemplate22.templateColor))
            fragmentHomeDynamicBinding.exploretext.text = dynamicTemplate22.buttonText
            fragmentHomeDynamicBinding.exploretext.setOnClickListener{
                val intent = Intent(fragmentActivityHomeDynamic, DiyaLibExploreHomeActivity::class.java)
                intent.putExtra("title", dynamicTemplate22.templateHeading)
                startActivity(intent)
            }
        }else{
            fragmentHomeDynamicBinding.exploreButtonLay.visibility = View.GONE
        }

        Glide.with(this).setDefaultRequestOptions(ImageLoadOptions.requestOptions()).load(dynamicTemplate22.templateImage).skipMemoryCache(false).into(fragmentHomeDynamicBinding.collapseImage)

        // In a horizontal GridLayoutManager the span count of 3 means three rows, filled column by
        // column while scrolling sideways.
        fragmentHomeDynamicBinding.dynamicRecyclergrid.layoutManager = GridLayoutManager(fragmentHomeDynamicBinding.dynamicRecyclergrid.context, 3, LinearLayoutManager.HORIZONTAL, false)
        fragmentHomeDynamicBinding.dynamicRecyclergrid.adapter = DiyaLibHomeCollapseView(fragmentHomeDynamicBinding.dynamicRecyclergrid.context, dynamicTemplate22.template22)

    }

    /**
     * Groups with viewedStoryParent 1 go to the viewed list and those with 0 to the unviewed list;
     * a group with any other value lands in neither and drops out of template21.
     */
    fun viewedStoryChangPosition(){
        val viewedStoryArrayList =  ArrayList<DiyaLibHomePageDynamic.Template21Data>()
        val unViewedStoryArrayList =  ArrayList<DiyaLibHomePageDynamic.Template21Data>()
        for (xdt in 0 until dynamicList[0].template21!!.size){
            if (dynamicList[0].template21!![xdt].viewedStoryParent == 1){
                viewedStoryArrayList.add(dynamicList[0].template21!![xdt])
            }
        }

        for (xdt in 0 until dynamicList[0].template21!!.size){
            if (dynamicList[0].template21!![xdt].viewedStoryParent == 0){
                unViewedStoryArrayList.add(dynamicList[0].template21!![xdt])
            }
        }

        // Each part is sorted by id, highest first, so viewed groups keep that order among
        // themselves at the end.
        if (unViewedStoryArrayList.size > 1) {
            unViewedStoryArrayList.sortByDescending{
                it.id
            }
        }
        if (viewedStoryArrayList.size > 1) {
            viewedStoryArrayList.sortByDescending{
                it.id
            }
        }

        // unviewed stories first, viewed ones after them
        val list: ArrayList<DiyaLibHomePageDynamic.Template21Data> = ArrayList(unViewedStoryArrayList)
        list.addAll(viewedStoryArrayList)
        // template21 now points at a new list, and indices later passed to storyAdapterChanged
        // refer to this order.
        dynamicList[0].template21 = list
        dynamicAdapter.notifyItemChanged(0)
        val sharedPreference= DiyaLibSharedPreference()
        val arraystring = sharedPreference.getString(fragmentActivityHomeDynamic,"STORY_STATUS_VIEWED")
        println("TC_APP_STORY_STATUS : " + arraystring)
        val gson = Gson()
        val types = object : TypeToken<ArrayList<DiyaLibHomePageDynamic.Template21Data?>?>() {}.type
        val storysStatusViewed = gson.fromJson<ArrayList<DiyaLibHomePageDynamic.Template21Data>>(arraystring, types)

        // Viewed groups are appended to the saved list without removing entries already there, so
        // the same id can recur; only fully viewed groups are saved, and partly viewed images are
        // not.
        if (storysStatusViewed != null) {
            storysStatusViewed.addAll(viewedStoryArrayList)
            sharedPreference.putstring(fragmentActivityHomeDynamic, "STORY_STATUS_VIEWED", gson.toJson(storysStatusViewed))
            println("TC_APP_STORY_STATUS : " + sharedPreference.getString(fragmentActivityHomeDynamic,"STORY_STATUS_VIEWED"))
        }else{
            val json = gson.toJson(viewedStoryArrayList)
            sharedPreference.putstring(fragmentActivityHomeDynamic, "STORY_STATUS_VIEWED", json)
        }
    }
}
