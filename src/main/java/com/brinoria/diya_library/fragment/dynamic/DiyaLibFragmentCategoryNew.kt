/*
 * Shows a two-column grid of categories fetched over the network, with a shimmer placeholder while
 * loading and a warning page with a retry link when a load fails and nothing is on screen.
 * onCreateView inflates the binding, then initViewModel builds the Retrofit service, repository
 * and fragment-scoped view model, attaches observers for the category list and the failure
 * message, and sends the first request through getCategory. Pull-to-refresh, the retry link and
 * the companion's static entry points replace arrayListCategoryNew with a fresh model and request
 * again. When the list they test is empty, they also invoke the cart-count and sibling-fragment
 * refresh callbacks held in shared objects. arrayListCategoryNew is the shared state: the failure
 * observer tests its categoryList to choose between the warning page and a toast.
 */
package com.brinoria.diya_library.fragment.dynamic

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.brinoria.diya_library.R
import com.brinoria.diya_library.adapter.dynamic.DiyaLibAdapterCategoryNew
import com.brinoria.diya_library.databinding.DiyaLibCategoryFragmentNewBinding
import com.brinoria.diya_library.model.DiyaLibCategoryModelNew
import com.brinoria.diya_library.mvvm.DiyaLibRepository
import com.brinoria.diya_library.mvvm.DiyaLibRetrofitInstance
import com.brinoria.diya_library.mvvm.DiyaLibRetrofitInterface
import com.brinoria.diya_library.mvvm.DiyaLibViewModel
import com.brinoria.diya_library.mvvm.DiyaLibViewModelFactory
import com.brinoria.diya_library.objects.DiyaLibFunctionHolder
import com.brinoria.diya_library.objects.DiyaLibRefreshFunctions
import com.brinoria.diya_library.support.BASE_URL_DYNAMIC
import com.brinoria.diya_library.support.DiyaLibUtils
import com.brinoria.diya_library.support.NET_CHECK
import com.brinoria.diya_library.support.NET_CHECK_LOAD
import com.brinoria.diya_library.support.RESPONSE_MSG
import com.brinoria.diya_library.support.getUserFromApp
import com.brinoria.diya_library.support.getUserId
import com.brinoria.diya_library.support.getUserLanguage

class DiyaLibFragmentCategoryNew : Fragment() {

    /**
     * Set only in onCreateView; every handler touches views through it, so refresh and retry must
     * not run before the view exists.
     */
    lateinit var bindingCategory: DiyaLibCategoryFragmentNewBinding

    /**
     * Assigned only when the host is an AppCompatActivity, yet requests, the adapter, toasts and
     * network checks all read it, so the host is expected to be one.
     */
    lateinit var fragmentActivityCategoryNew: AppCompatActivity

    lateinit var viewModel: DiyaLibViewModel

    /**
     * Holds the categories on screen; reload paths swap in a fresh model before requesting, and
     * the failure observer treats an empty categoryList as nothing loaded.
     */
    var arrayListCategoryNew = DiyaLibCategoryModelNew()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is AppCompatActivity) {
            fragmentActivityCategoryNew = context
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToParent is false because the fragment manager adds the returned root itself.
        bindingCategory = DiyaLibCategoryFragmentNewBinding.inflate(inflater, container, false)

        // initViewModel also sends the first request, so each new view of this fragment fetches
        // again.
        initViewModel()
        // The same colour three times makes the refresh spinner show a single colour.
        bindingCategory.swipeRefreshLayout.setColorSchemeResources(
            R.color.diya_lib_theme_color,
            R.color.diya_lib_theme_color,
            R.color.diya_lib_theme_color
        )

        // The spinner is stopped only by the observers, the offline branch of onRefreshCategory or
        // onRetryClick, so it stays on until a reply or failure arrives.
        bindingCategory.swipeRefreshLayout.setOnRefreshListener() {
            onRefreshCategory()
        }
        bindingCategory.warningTextClick.setOnClickListener {
            onRetryClick(it)
        }
        return bindingCategory.root
    }

    private fun getCategory() {
        // The result is not returned here; it reaches the screen through the two observers set up
        // in initViewModel, so viewModel must already be initialised.
        val data = HashMap<String, String>()
        data["action"] = "categoryList_v1"
        // Language, user id and from_app are read through the host activity on every call, so a
        // reload uses their current values.
        data["lang_id"] = getUserLanguage(fragmentActivityCategoryNew)
        data["userId"] = getUserId(fragmentActivityCategoryNew)
        data["from_app"] = getUserFromApp(fragmentActivityCategoryNew)
        viewModel.getCategoryListNew(fragmentActivityCategoryNew, data)
    }

    private fun initViewModel() {

        // The !! throws a NullPointerException if no Retrofit instance is returned for
        // BASE_URL_DYNAMIC.
        val retrofitService = DiyaLibRetrofitInstance.getRetrofitInstance(BASE_URL_DYNAMIC)!!
            .create(
                DiyaLibRetrofitInterface::class.java
            )

        val repository = DiyaLibRepository(retrofitService)

        val viewModelProviderFactory = DiyaLibViewModelFactory(repository)
        // Scoped to the fragment rather than its view, so the model and its LiveData values
        // outlive a view re-creation; a new observer then receives the last held value at once.
        viewModel = ViewModelProvider(
            this, viewModelProviderFactory
        )[DiyaLibViewModel::class.java]
        // A new adapter and layout manager are built on every non-empty emission; the 2 gives two
        // columns.
        viewModel.getCategoryListNew.observe(viewLifecycleOwner) { it ->
            val response = it as DiyaLibCategoryModelNew
            // Only a non-empty list fills the screen; an empty result only ends the shimmer and the
            // refresh spinner. A null categoryList throws here.
            if (response.categoryList!!.isNotEmpty()) {
                arrayListCategoryNew = response
                bindingCategory.diyaLibFragmentProductRecyclerView.layoutManager =
                    GridLayoutManager(bindingCategory.diyaLibFragmentProductRecyclerView.context, 2)
                bindingCategory.diyaLibFragmentProductRecyclerView.adapter =
                    DiyaLibAdapterCategoryNew(fragmentActivityCategoryNew, arrayListCategoryNew)

                // Nested scrolling is turned off for the list, and fixed size tells RecyclerView
                // that adapter changes do not resize it.
                bindingCategory.diyaLibFragmentProductRecyclerView.isNestedScrollingEnabled = false
                bindingCategory.diyaLibFragmentProductRecyclerView.setHasFixedSize(true)
                //ShimmerEnd In Here

                bindingCategory.relativeLayoutShimmerFrameLayout.visibility = View.GONE
                bindingCategory.swipeRefreshLayout.isRefreshing = false
                bindingCategory.diyaLibFragmentProductRecyclerView.visibility = View.VISIBLE
                bindingCategory.layoutWarning.visibility = View.GONE
                // Resets the hidden warning widgets to the offline image and text, so they hold
                // those defaults until a failure sets them again.
                bindingCategory.lottieAnimationViewCartEmpty.setImageResource(R.drawable.diya_image_net_check)
                bindingCategory.warningText.text = NET_CHECK_LOAD
                bindingCategory.warningTextClick.text = "Retry"
            } else {
                bindingCategory.relativeLayoutShimmerFrameLayout.visibility = View.GONE
                bindingCategory.swipeRefreshLayout.isRefreshing = false
            }
        }

        // With categories already on screen, a failure only raises a toast and keeps the list; the
        // full warning page appears only when nothing is loaded.
        // A message already held when the observer is attached is a replay of an earlier failure.
        var replayedMessage = viewModel.noInternetMessage.value != null
        // The first delivery reads the flag and clears it, so only that one delivery counts as a
        // replay; later failures are treated as new.
        viewModel.noInternetMessage.observe(viewLifecycleOwner) {
            val message = it
            val response = arrayListCategoryNew
            val isReplay = replayedMessage
            replayedMessage = false

            if (response.categoryList!!.isEmpty()) {
                bindingCategory.swipeRefreshLayout.isRefreshing = false
                bindingCategory.diyaLibFragmentProductRecyclerView.visibility = View.GONE
                bindingCategory.relativeLayoutShimmerFrameLayout.visibility = View.GONE
                bindingCategory.layoutWarning.visibility = View.VISIBLE

                // Only the exact string "timeout" selects the something-wrong image and
                // RESPONSE_MSG; any other message, null included, shows the network-check image
                // and NET_CHECK_LOAD.
                if (message == "timeout") {
                    bindingCategory.lottieAnimationViewCartEmpty.setImageResource(R.drawable.diya_image_something_wrong)
                    bindingCategory.warningText.text = RESPONSE_MSG
                } else {
                    bindingCategory.lottieAnimationViewCartEmpty.setImageResource(R.drawable.diya_image_net_check)
                    bindingCategory.warningText.text = NET_CHECK_LOAD
                }

                bindingCategory.warningTextClick.text = "Retry"
            } else if (!isReplay) {
                // A new failure with categories already shown only raises a toast, leaving the
                // grid in place.
                DiyaLibUtils.showToastMessage(fragmentActivityCategoryNew, NET_CHECK)
            }
        }
        getCategory()
    }

    /**
     * Online, it hides the list and warning, shows the shimmer and re-requests; offline, it sends
     * nothing and shows the warning page at once.
     */
    private fun onRefreshCategory() {
        if (DiyaLibUtils.isNetworkAvailable(fragmentActivityCategoryNew)) {
            val response1 = arrayListCategoryNew
            // This condition means the warning page is up with nothing loaded; the shared
            // callbacks are invoked with ?., so an unset one is skipped.
            if (response1.categoryList!!
                    .isEmpty() && bindingCategory.layoutWarning.visibility == View.VISIBLE && bindingCategory.warningTextClick.text == "Retry"
            ) {
                DiyaLibFunctionHolder.functionUpdateCartCount?.invoke()

                DiyaLibRefreshFunctions.functionRefreshFirstFragment?.invoke()
                DiyaLibRefreshFunctions.functionRefreshThirdFragment?.invoke()
            }

            // The swipe spinner is left running here; an observer turns it off when the reply or
            // failure comes in.
            bindingCategory.diyaLibFragmentProductRecyclerView.visibility = View.GONE
            bindingCategory.relativeLayoutShimmerFrameLayout.visibility = View.VISIBLE
            bindingCategory.layoutWarning.visibility = View.GONE

            val response3 = arrayListCategoryNew
            // An empty list means nothing was loaded, so the cart count and the first and third
            // fragments are asked to refresh after the request is sent.
            if (response3.categoryList!!.isEmpty()) {
                val response4 = DiyaLibCategoryModelNew()
                arrayListCategoryNew = response4
                getCategory()

                DiyaLibFunctionHolder.functionUpdateCartCount?.invoke()
                DiyaLibRefreshFunctions.functionRefreshFirstFragment?.invoke()
                DiyaLibRefreshFunctions.functionRefreshThirdFragment?.invoke()
            } else {
                val response5 = DiyaLibCategoryModelNew()
                arrayListCategoryNew = response5
                getCategory()
            }
        } else {
            // With no network no request is made, so the spinner must be stopped here and the
            // warning page filled with the offline content.
            bindingCategory.swipeRefreshLayout.isRefreshing = false
            bindingCategory.diyaLibFragmentProductRecyclerView.visibility = View.GONE
            bindingCategory.relativeLayoutShimmerFrameLayout.visibility = View.GONE
            bindingCategory.layoutWarning.visibility = View.VISIBLE
            bindingCategory.lottieAnimationViewCartEmpty.setImageResource(R.drawable.diya_image_net_check)
            bindingCategory.warningText.text = NET_CHECK_LOAD

            bindingCategory.warningTextClick.text = "Retry"
        }
    }

    /**
     * Does nothing and shows nothing when the network is unavailable; otherwise it swaps the
     * warning page for the shimmer and re-requests.
     */
    private fun onRetryClick(view: View) {
        if (!DiyaLibUtils.isNetworkAvailable(fragmentActivityCategoryNew)) {
            return
        }

        bindingCategory.diyaLibFragmentProductRecyclerView.visibility = View.GONE
        bindingCategory.relativeLayoutShimmerFrameLayout.visibility = View.VISIBLE
        // The swipe spinner is stopped because the shimmer stands in as the loading indicator for
        // a retry.
        bindingCategory.swipeRefreshLayout.isRefreshing = false
        bindingCategory.diyaLibFragmentProductRecyclerView.visibility = View.GONE
        bindingCategory.layoutWarning.visibility = View.GONE

        val response1 = arrayListCategoryNew
        if (response1.categoryList!!
                .isEmpty() && bindingCategory.layoutWarning.visibility == View.VISIBLE && bindingCategory.warningTextClick.text == "Retry"
        ) {

            DiyaLibFunctionHolder.functionUpdateCartCount?.invoke()

            DiyaLibRefreshFunctions.functionRefreshFirstFragment?.invoke()
            DiyaLibRefreshFunctions.functionRefreshThirdFragment?.invoke()
        }

        bindingCategory.diyaLibFragmentProductRecyclerView.visibility = View.GONE
        bindingCategory.relativeLayoutShimmerFrameLayout.visibility = View.VISIBLE
        bindingCategory.layoutWarning.visibility = View.GONE

        val response2 = DiyaLibCategoryModelNew()
        // The model is replaced before the check below, so that check reads the fresh model's
        // categoryList, not the one that was on screen.
        arrayListCategoryNew = response2
        val response3 = arrayListCategoryNew
        if (response3.categoryList!!.isEmpty()) {
            val response4 = DiyaLibCategoryModelNew()
            arrayListCategoryNew = response4

            getCategory()

            DiyaLibFunctionHolder.functionUpdateCartCount?.invoke()
            DiyaLibRefreshFunctions.functionRefreshFirstFragment?.invoke()
            DiyaLibRefreshFunctions.functionRefreshThirdFragment?.invoke()
        } else {
            val response5 = DiyaLibCategoryModelNew()
            arrayListCategoryNew = response5
            getCategory()
        }
    }

    /**
     * Exposes the private refresh and retry handlers to outside callers; the given fragment must
     * already have created its view, since both handlers use its binding.
     */
    companion object {
        @JvmStatic
        fun refreshCategories(fragment: DiyaLibFragmentCategoryNew) = fragment.onRefreshCategory()

        @JvmStatic
        fun onCategoryClick(fragment: DiyaLibFragmentCategoryNew, view: View) = fragment.onRetryClick(view)
    }
}
