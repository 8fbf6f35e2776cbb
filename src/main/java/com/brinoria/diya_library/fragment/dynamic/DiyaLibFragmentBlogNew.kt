/*
 * Shows a paged list of blog entries fetched over the network and keeps a RecyclerView, a shimmer
 * placeholder and a warning panel in step with the fetch state. onCreateView registers this
 * fragment's refresh lambda in DiyaLibRefreshFunctions, builds the ViewModel through initViewModel
 * and wires up swipe-refresh, retry and scroll-to-end paging. Each request goes through getBlog
 * with the current urlPage. Results arrive through the two LiveData observers, which append pages
 * to arrayListBlogNew, the list the adapter displays. Swipe, retry and retryFromOther all clear
 * the list and go back to page 1 before refetching.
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
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.brinoria.diya_library.R
import com.brinoria.diya_library.adapter.dynamic.DiyaLibAdapterBlogNew
import com.brinoria.diya_library.databinding.DiyaLibCategoryBlogNewBinding
import com.brinoria.diya_library.model.DiyaLibBlogModeNew
import com.brinoria.diya_library.mvvm.DiyaLibRepository
import com.brinoria.diya_library.mvvm.DiyaLibRetrofitInstance
import com.brinoria.diya_library.mvvm.DiyaLibRetrofitInterface
import com.brinoria.diya_library.mvvm.DiyaLibViewModel
import com.brinoria.diya_library.mvvm.DiyaLibViewModelFactory
import com.brinoria.diya_library.objects.DiyaLibFunctionHolder
import com.brinoria.diya_library.objects.DiyaLibRefreshFunctions
import com.brinoria.diya_library.support.BASE_URL_BLOG
import com.brinoria.diya_library.support.NET_CHECK
import com.brinoria.diya_library.support.NET_CHECK_LOAD
import com.brinoria.diya_library.support.RESPONSE_MSG
import com.brinoria.diya_library.support.DiyaLibUtils
import com.brinoria.diya_library.support.getUserFromApp
import com.brinoria.diya_library.support.getUserId
import com.brinoria.diya_library.support.getUserLanguage

class DiyaLibFragmentBlogNew : Fragment() {

    /**
     * Host activity captured in onAttach and used as the Context for the adapter, getBlog's user
     * fields, toasts and network checks, so it must be set before onCreateView runs.
     */
    lateinit var fragmentActivityBlogNew: AppCompatActivity
    lateinit var bindingBlog: DiyaLibCategoryBlogNewBinding
    /**
     * Handed to the adapter in onCreateView and then changed in place, with each change followed
     * by a notify call; it may end with a placeholder item titled "loading".
     */
    var arrayListBlogNew = DiyaLibBlogModeNew().blog.data
    /**
     * 1-based page number sent with each request; it goes up on scroll-to-end and back down when
     * that load fails.
     */
    var urlPage = 1
    /**
     * True while a next-page request is pending. It also stays true after a page of fewer than 10
     * items, which stops further paging until a reset.
     */
    private var isLoading = false
    /**
     * LiveData redelivers its latest value to a newly attached observer; this identity check skips
     * that value so the same page is not appended twice.
     */
    private var lastBlogResponse: Any? = null
    /**
     * Held as one lambda instance so onDestroyView can tell by identity whether the shared slot
     * still points at this fragment.
     */
    private val refreshThirdFragment: () -> Unit = { retryFromOther() }
    lateinit var viewModel: DiyaLibViewModel
    lateinit var blogAdapter: DiyaLibAdapterBlogNew

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        bindingBlog = DiyaLibCategoryBlogNewBinding.inflate(inflater, container, false)
        // Lets other fragments trigger retryFromOther through the shared slot; onDestroyView
        // clears it again.
        DiyaLibRefreshFunctions.functionRefreshThirdFragment = refreshThirdFragment
        // Runs before blogAdapter is assigned below. This works because LiveData observers only
        // fire once the view lifecycle is started, which happens after onCreateView returns.
        initViewModel() // Initialize ViewModel

        bindingBlog.swipeRefreshLayout.setColorSchemeResources(R.color.diya_lib_theme_color, R.color.diya_lib_theme_color, R.color.diya_lib_theme_color)
        bindingBlog.swipeRefreshLayout.setOnRefreshListener { refreshOnSwipe() }
        bindingBlog.warningTextClick.setOnClickListener { view: View? -> onRetryClick(view) }

        bindingBlog.diyaLibFragmentProductRecyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
            }

            // Example: with 10 items plus the placeholder, size is 11, so the next page loads when
            // position 10, the placeholder itself, becomes fully visible.
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Load the next page once the last item is fully visible
                val layoutManager = recyclerView.layoutManager as LinearLayoutManager?
                if (!isLoading && layoutManager != null && layoutManager.findLastCompletelyVisibleItemPosition() == arrayListBlogNew.size - 1) {
                    println("---retrofit load more called")
                    // onScrolled fires many times while scrolling; setting the flag first keeps
                    // one end position from requesting several pages.
                    isLoading = true
                    urlPage++
                    getBlog()
                }
            }
        })

        // Passes arrayListBlogNew, which this class edits in place and follows with notify calls.
        blogAdapter = DiyaLibAdapterBlogNew(fragmentActivityBlogNew, arrayListBlogNew)
        bindingBlog.diyaLibFragmentProductRecyclerView.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = blogAdapter
            isNestedScrollingEnabled = true
            bindingBlog.diyaLibFragmentProductRecyclerView.recycledViewPool.clear()
        }

        return bindingBlog.root
    }

    /**
     * Builds the Retrofit client, repository and factory, gets a ViewModel scoped to this fragment
     * and ties both observers to the view lifecycle. The first request is sent only when the list
     * is empty, so a recreated view that keeps its items does not refetch page 1.
     */
    private fun initViewModel() {
        // Initialize repository and factory
        val client = DiyaLibRetrofitInstance.getRetrofitInstance(BASE_URL_BLOG)
        val apiInterface = client!!.create(DiyaLibRetrofitInterface::class.java)!!
        val repository = DiyaLibRepository(apiInterface)
        val factory = DiyaLibViewModelFactory(repository)

        // Initialize ViewModel
        viewModel = ViewModelProvider(this, factory)[DiyaLibViewModel::class.java]
        // Observe data from LiveData
        viewModel.getBlogListNew.observe(viewLifecycleOwner) { response ->
            if (response === lastBlogResponse) return@observe
            lastBlogResponse = response
            if (response!!.blog.data.isNotEmpty()) {

                // Remove any "loading" item or update data
                if (arrayListBlogNew.size > 0 && arrayListBlogNew.size > 10) {
                    arrayListBlogNew.removeAt(arrayListBlogNew.size - 1) // Remove loading item
                    blogAdapter.notifyItemRemoved(arrayListBlogNew.size)
                }

                // The start index is captured before appending so the insert notification covers
                // the new items plus any placeholder.
                val insertStart = arrayListBlogNew.size
                arrayListBlogNew.addAll(response.blog.data) // Append new data

                // A page of 10 or more items may have a page after it, so a "loading" placeholder
                // is added and paging is turned back on. A shorter page leaves isLoading true.
                // Example: 4 items on page 3 take the size from 20 to 24 with no placeholder.
                if (response.blog.data.size > 9) {
                    val loading = DiyaLibBlogModeNew.BlogList()
                    loading.title = "loading"
                    arrayListBlogNew.add(loading)
                    isLoading = false
                }

                // Notify adapter
                blogAdapter.notifyItemRangeInserted(insertStart, arrayListBlogNew.size - insertStart)


                // Hide shimmer and update UI
                bindingBlog.relativeLayoutShimmerFrameLayout.visibility = View.GONE
                bindingBlog.swipeRefreshLayout.isRefreshing = false
                bindingBlog.diyaLibFragmentProductRecyclerView.visibility = View.VISIBLE
                bindingBlog.layoutWarning.visibility = View.GONE
                // Presets the hidden warning panel to its no-network image and text.
                bindingBlog.lottieAnimationViewCartEmpty.setImageResource(R.drawable.diya_image_net_check)
                bindingBlog.warningText.text = NET_CHECK_LOAD
                bindingBlog.warningTextClick.text = "Retry"

            } else {
                // For an empty page, only the loading indicators are cleared; isLoading and any
                // trailing placeholder are left as they are.
                bindingBlog.relativeLayoutShimmerFrameLayout.visibility = View.GONE
                bindingBlog.swipeRefreshLayout.isRefreshing = false
                bindingBlog.diyaLibFragmentProductRecyclerView.visibility = View.VISIBLE
            }
        }
        // Observe no internet message
        viewModel.noInternetMessage.observe(viewLifecycleOwner) { message ->
            if (arrayListBlogNew.isEmpty()) {
                // Nothing is shown yet, so the failure replaces the whole list area with the
                // warning panel.
                bindingBlog.swipeRefreshLayout.isRefreshing = false
                bindingBlog.diyaLibFragmentProductRecyclerView.visibility = View.GONE
                bindingBlog.relativeLayoutShimmerFrameLayout.visibility = View.GONE
                bindingBlog.layoutWarning.visibility = View.VISIBLE

                // The "timeout" message selects the generic error image and RESPONSE_MSG; any
                // other message is shown as a network problem.
                if (message == "timeout") {
                    bindingBlog.lottieAnimationViewCartEmpty.setImageResource(R.drawable.diya_image_something_wrong)
                    bindingBlog.warningText.text = RESPONSE_MSG
                } else {
                    bindingBlog.lottieAnimationViewCartEmpty.setImageResource(R.drawable.diya_image_net_check)
                    bindingBlog.warningText.text = NET_CHECK_LOAD
                }
                bindingBlog.warningTextClick.text = "Retry"
            } else {
                // Items are already on screen, so a failed next-page request undoes its urlPage
                // increment and clears isLoading; scrolling to the end then retries the same page.
                // Only a toast is shown.
                if (isLoading) {
                    isLoading = false
                    urlPage--
                }
                DiyaLibUtils.showToastMessage(fragmentActivityBlogNew, NET_CHECK)
            }
        }

        // Call initial API request
        if (arrayListBlogNew.isEmpty()) getBlog()
    }

    /**
     * Sends fixed blog parameters plus the user's language, id and app origin. urlPage goes as a
     * separate argument, so callers set it first.
     */
    private fun getBlog() {
        val param = HashMap<String, String>()
        param["action"] = "blogCategory"
        param["blog"] = "2"
        param["lang_id"] = getUserLanguage(fragmentActivityBlogNew)

        param["userId"] = getUserId(fragmentActivityBlogNew)
        param["from_app"] = getUserFromApp(fragmentActivityBlogNew)

        viewModel.getBlogListNew(fragmentActivityBlogNew, param, urlPage.toString())
    }

    /**
     * When online, this discards all loaded pages and refetches page 1, leaving the spinner
     * running until an observer stops it. When offline, it stops the spinner and shows the
     * no-network panel.
     */
    private fun refreshOnSwipe() {
        if (DiyaLibUtils.isNetworkAvailable(fragmentActivityBlogNew)) {
            // An empty list showing the Retry warning means nothing has loaded yet, so the cart
            // count and the first and second fragments are refreshed too.
            if (arrayListBlogNew.isEmpty() && bindingBlog.layoutWarning.visibility == View.VISIBLE && bindingBlog.warningTextClick.text == "Retry") {
                DiyaLibFunctionHolder.functionUpdateCartCount?.invoke()
                DiyaLibRefreshFunctions.functionRefreshFirstFragment?.invoke()
                DiyaLibRefreshFunctions.functionRefreshSecondFragment?.invoke()
            }

            // The list, page and flag must be reset before getBlog, since the next observer
            // callback builds on them.
            arrayListBlogNew.clear()
            urlPage = 1
            isLoading = false
            blogAdapter.notifyDataSetChanged()
            getBlog()

            bindingBlog.diyaLibFragmentProductRecyclerView.recycledViewPool.clear()
            bindingBlog.diyaLibFragmentProductRecyclerView.visibility = View.GONE
            bindingBlog.relativeLayoutShimmerFrameLayout.visibility = View.VISIBLE
            bindingBlog.layoutWarning.visibility = View.GONE
        } else {
            bindingBlog.swipeRefreshLayout.isRefreshing = false
            bindingBlog.diyaLibFragmentProductRecyclerView.visibility = View.GONE
            bindingBlog.relativeLayoutShimmerFrameLayout.visibility = View.GONE
            bindingBlog.layoutWarning.visibility = View.VISIBLE
            bindingBlog.lottieAnimationViewCartEmpty.setImageResource(R.drawable.diya_image_net_check)
            bindingBlog.warningText.text = NET_CHECK_LOAD
            bindingBlog.warningTextClick.text = "Retry"
        }
    }

    /**
     * Retry button handler; it does nothing while offline.
     */
    private fun onRetryClick(view: View?) {
        if (DiyaLibUtils.isNetworkAvailable(fragmentActivityBlogNew)) {
            // This check is captured before the panel is hidden below, because hiding it would
            // make the test false.
            val wasRetryWarning = arrayListBlogNew.isEmpty() && bindingBlog.layoutWarning.visibility == View.VISIBLE && bindingBlog.warningTextClick.text == "Retry"
            bindingBlog.diyaLibFragmentProductRecyclerView.visibility = View.GONE
            bindingBlog.relativeLayoutShimmerFrameLayout.visibility = View.VISIBLE

            bindingBlog.swipeRefreshLayout.isRefreshing = false
            bindingBlog.diyaLibFragmentProductRecyclerView.visibility = View.GONE
            bindingBlog.layoutWarning.visibility = View.GONE

            if (wasRetryWarning) {
                DiyaLibFunctionHolder.functionUpdateCartCount?.invoke()
                DiyaLibRefreshFunctions.functionRefreshFirstFragment?.invoke()
                DiyaLibRefreshFunctions.functionRefreshSecondFragment?.invoke()
            }

            arrayListBlogNew.clear()
            urlPage = 1
            isLoading = false
            blogAdapter.notifyDataSetChanged()
            getBlog()

            bindingBlog.diyaLibFragmentProductRecyclerView.visibility = View.GONE
            bindingBlog.relativeLayoutShimmerFrameLayout.visibility = View.VISIBLE
            bindingBlog.layoutWarning.visibility = View.GONE
        }
    }

    /**
     * Other fragments call this through DiyaLibRefreshFunctions. It does the same reset and
     * refetch as a retry but does not call the sibling callbacks, so a refresh started elsewhere
     * does not call back into them.
     */
    private fun retryFromOther() {
        if (!DiyaLibUtils.isNetworkAvailable(fragmentActivityBlogNew)) {
            return
        }
        bindingBlog.diyaLibFragmentProductRecyclerView.visibility = View.GONE
        bindingBlog.relativeLayoutShimmerFrameLayout.visibility = View.VISIBLE

        bindingBlog.swipeRefreshLayout.isRefreshing = false
        bindingBlog.diyaLibFragmentProductRecyclerView.visibility = View.GONE
        bindingBlog.layoutWarning.visibility = View.GONE

        arrayListBlogNew.clear()
        urlPage = 1
        isLoading = false
        blogAdapter.notifyDataSetChanged()
        getBlog()

        bindingBlog.diyaLibFragmentProductRecyclerView.visibility = View.GONE
        bindingBlog.relativeLayoutShimmerFrameLayout.visibility = View.VISIBLE
        bindingBlog.layoutWarning.visibility = View.GONE
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // fragmentActivityBlogNew is assigned only when the host is an AppCompatActivity.
        if (context is AppCompatActivity) fragmentActivityBlogNew = context
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clears the shared slot only if it still holds this fragment's lambda, so a newer
        // instance that registered since keeps its entry.
        if (DiyaLibRefreshFunctions.functionRefreshThirdFragment === refreshThirdFragment) {
            DiyaLibRefreshFunctions.functionRefreshThirdFragment = null
        }
    }

    companion object {
        /**
         * Static entry points that let outside callers, including Java, run the swipe-refresh or
         * retry logic on a given fragment instance.
         */
        @JvmStatic
        fun refreshBlogs(fragment: DiyaLibFragmentBlogNew) = fragment.refreshOnSwipe()

        @JvmStatic
        fun onBlogClick(fragment: DiyaLibFragmentBlogNew, view: View?) = fragment.onRetryClick(view)
    }
}
