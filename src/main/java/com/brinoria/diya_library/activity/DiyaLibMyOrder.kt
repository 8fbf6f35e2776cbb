/*
 * Shows the signed-in user's orders in a one-column list, and swaps in a warning panel for guests,
 * empty results, network failure or timeout. onCreate inflates the layout and wires the back
 * handler and the click and refresh listeners, then initViewModel builds the
 * Retrofit-repository-ViewModel chain and observes two LiveData streams. getdetails only sends the
 * request, and the reply comes back through those observers. Two function slots in
 * DiyaLibFunctionHolder point at this instance so other screens can update a review or trigger a
 * reload, and onDestroy clears them only while they still point here.
 */
package com.brinoria.diya_library.activity

import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.google.android.material.snackbar.Snackbar
import com.brinoria.diya_library.R
import com.brinoria.diya_library.activity.user_reg.DiyaLibMobileNumbereRegistration
import com.brinoria.diya_library.adapter.DiyaLibAdapterMyOrder
import com.brinoria.diya_library.databinding.DiyaLayoutMyorderBinding
import com.brinoria.diya_library.model.DiyaLibOrderList
import com.brinoria.diya_library.mvvm.DiyaLibRepository
import com.brinoria.diya_library.mvvm.DiyaLibRetrofitInstance
import com.brinoria.diya_library.mvvm.DiyaLibRetrofitInterface
import com.brinoria.diya_library.mvvm.DiyaLibViewModel
import com.brinoria.diya_library.mvvm.DiyaLibViewModelFactory
import com.brinoria.diya_library.objects.DiyaLibFunctionHolder
import com.brinoria.diya_library.objects.DiyaLibGotoKeys
import com.brinoria.diya_library.support.NET_CHECK
import com.brinoria.diya_library.support.NET_CHECK_LOAD
import com.brinoria.diya_library.support.RESPONSE_MSG
import com.brinoria.diya_library.support.diyaBaseUrl
import com.brinoria.diya_library.support.getUserFromApp
import com.brinoria.diya_library.support.getUserId
import com.brinoria.diya_library.support.getUserLanguage
import com.brinoria.diya_library.support.getUserLoginStatus
import com.brinoria.diya_library.support.getUserMobile
import com.brinoria.diya_library.support.DiyaLibUtils

/**
 * The single warningTextClick view changes meaning with its label: "Shop Now" leaves the screen,
 * "LOGIN" opens mobile registration, and any other label such as "Retry" reloads.
 */
class DiyaLibMyOrder : AppCompatActivity() {

    lateinit var binding: DiyaLayoutMyorderBinding
    lateinit var viewModel: DiyaLibViewModel

    var arrayDiyaOrderList = arrayListOf<DiyaLibOrderList>()
    var recyclerViewAdapter: DiyaLibAdapterMyOrder? = null

    /**
     * Overwritten in onCreate by the intent extra, so it becomes null when the extra is absent.
     */
    var activity_from: String? = ""

    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            // && binds tighter than ||, so this reads as (non-null and "payment") or "deeplink",
            // both case-insensitive; a null value fails both tests.
            if (activity_from != null && activity_from.equals("payment", false)
                || activity_from.equals("deeplink", false)
            ) {
                // With DIRECT_APP at 0 the user returns to the dynamic home page, otherwise to
                // whatever activity getOpenActivity reports.
                if (DiyaLibUtils.diyaSharedPreference.getInt(
                        this@DiyaLibMyOrder,
                        "DIRECT_APP"
                    ) == 0
                ) {
                    val intent = Intent(
                        this@DiyaLibMyOrder, DiyaLibActivityHomePageDynamic::class.java
                    ).apply {
                        // These flags clear the whole task, so the new screen is not stacked above
                        // this one, and finish() then closes this one.
                        flags =
                            (Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                        putExtra("activity_from", activity_from)
                    }
                    startActivity(intent)
                    finish()
                } else {
                    // When no open activity is reported, nothing is started or finished and the
                    // screen stays open.
                    if (DiyaLibUtils.getOpenActivity(this@DiyaLibMyOrder) != null) {
                        val openActivity = DiyaLibUtils.getOpenActivity(this@DiyaLibMyOrder)
                        val intent = Intent(
                            this@DiyaLibMyOrder, openActivity
                        ).apply {
                            flags =
                                (Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                            putExtra("activity_from", activity_from)
                        }
                        startActivity(intent)
                        finish()
                    }
                }
            } else {
                finish()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DiyaLayoutMyorderBinding.inflate(layoutInflater)

        setContentView(binding.root)

        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT

        // Registered with this activity as lifecycle owner, so the dispatcher drops it when the
        // activity is destroyed.
        onBackPressedDispatcher.addCallback(this, onBackPressedCallback)

        setSupportActionBar(binding.toolbar)
        supportActionBar!!.title = "My Orders"
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setDisplayShowHomeEnabled(true)
        supportActionBar!!.setHomeAsUpIndicator(R.drawable.diya_icon_back_arrow)

        intent?.let {
            activity_from = it.getStringExtra("activity_from")
        }

        // A bound reference to this instance, so the caller's edits land in this screen's list.
        DiyaLibFunctionHolder.functionReviewRatingChange = ::changeReviewRatingFromFullview

        binding.recyclerView.layoutManager = GridLayoutManager(
            this@DiyaLibMyOrder, 1
        )
        binding.warningTextClick.setOnClickListener {
            if (DiyaLibUtils.isNetworkAvailable(this@DiyaLibMyOrder)) {
                if (binding.warningTextClick.text.toString() == "Shop Now") {

                    // Invoked only if some other screen has set it, then the normal back logic
                    // leaves this screen.
                    DiyaLibFunctionHolder.functionChangeTabPosition?.invoke()

                    onBackPressedCallback.handleOnBackPressed()

                } else if (binding.warningTextClick.text == "LOGIN") {
                    // Records where registration was started from, for the registration flow to
                    // read.
                    DiyaLibGotoKeys.keyFrom = "myorderinside"
                    val intent = Intent(
                        this@DiyaLibMyOrder,
                        DiyaLibMobileNumbereRegistration::class.java
                    )
                    startActivity(intent)
                } else {
                    binding.layoutMenu.visibility = View.VISIBLE
                    binding.layoutWarning.visibility = View.GONE
                    getdetails()
                }
            } else {
                Snackbar.make(binding.parentLayout, NET_CHECK, Snackbar.LENGTH_LONG).show()
            }
        }

        binding.swipeRefreshLayout.setColorSchemeResources(
            R.color.app_theme_color,
            R.color.app_theme_color,
            R.color.app_theme_color
        )
        binding.swipeRefreshLayout.setOnRefreshListener {
            refreshOrders(this)
        }

        // Guests get the login panel with pull-to-refresh disabled; initViewModel still runs but
        // skips the first fetch.
        if (!getUserLoginStatus(this).lowercase().equals("success")) {
            binding.swipeRefreshLayout.isEnabled = false
            binding.layoutMenu.visibility = View.GONE
            binding.layoutWarning.visibility = View.VISIBLE
            binding.warningImageView.setImageResource(R.drawable.diya_image_mobile_verify)
            binding.warningText.text =
                "You are guest. Please register your mobile number and Check your purchased orders Track."
            binding.warningTextClick.text = "LOGIN"
            supportActionBar!!.title = "My Orders"
        }

        initViewModel()

        // Registered after initViewModel so viewModel is initialised before another class can call
        // getdetails through it.
        DiyaLibFunctionHolder.functionOnresumeMyOrder = ::onResumeFromOtherClass
    }

    /**
     * Undoes the guest layout, including the disabled swipe, then reloads.
     */
    private fun onResumeFromOtherClass() {
        binding.layoutMenu.visibility = View.VISIBLE
        binding.layoutWarning.visibility = View.GONE
        binding.swipeRefreshLayout.isEnabled = true
        getdetails()
    }

    /**
     * The reply is not returned here but delivered to the myOrderDetails or noInternetMessage
     * observer. "userId" carries the mobile number, the same as "mobileno", while the user id goes
     * under "user_Id".
     */
    private fun getdetails() {
        val map =
            HashMap<String, String>().apply {
                put("action", "MyOrder_details")
                put("mobileno", getUserMobile(this@DiyaLibMyOrder).toString())
                put("userId", getUserMobile(this@DiyaLibMyOrder).toString())
                put("user_Id", getUserId(this@DiyaLibMyOrder).toString())
                put("from_app", getUserFromApp(this@DiyaLibMyOrder).toString())
                put("lang_id", getUserLanguage(this@DiyaLibMyOrder).toString())
            }

        viewModel.getMyOrderDetails(this, map)
    }

    private fun initViewModel() {
        val retrofitInstance = DiyaLibRetrofitInstance.getRetrofitInstance(diyaBaseUrl)
        // Both !! assertions throw at startup if the Retrofit instance or service cannot be
        // created.
        val dlri = retrofitInstance!!.create(DiyaLibRetrofitInterface::class.java)
        val repository = DiyaLibRepository(dlri!!)
        val viewModelProviderFactory = DiyaLibViewModelFactory(repository)
        viewModel =
            ViewModelProvider(this, viewModelProviderFactory)[DiyaLibViewModel::class.java]

        viewModel.myOrderDetails.observe(this) {
            // it!! throws on a null value. For three orders the list is rebuilt and the title
            // becomes "My Orders (3)".
            if (it!!.isNotEmpty()) {
                // Clearing and refilling keeps the same list object, which
                // changeReviewRatingFromFullview indexes into.
                arrayDiyaOrderList.clear()
                arrayDiyaOrderList.addAll(it)
                // A new adapter is built on every delivery rather than notifying the old one.
                recyclerViewAdapter =
                    DiyaLibAdapterMyOrder(
                        this@DiyaLibMyOrder, arrayDiyaOrderList, binding.recyclerView
                    )
                binding.recyclerView.adapter = recyclerViewAdapter
                binding.shimmerViewContainer.apply {
                    stopShimmer()
                    visibility = View.GONE
                }
                supportActionBar!!.title = "My Orders (${arrayDiyaOrderList.size})"
                binding.layoutMenu.visibility = View.VISIBLE
            } else {
                binding.layoutMenu.visibility = View.GONE
                binding.layoutWarning.visibility = View.VISIBLE
                binding.warningImageView.setImageResource(R.drawable.diya_image_cart_empty)
                binding.warningText.text = "Your order list is empty!"
                binding.warningTextClick.text = "Shop Now"
                supportActionBar!!.title = "My Orders"
            }
            // Runs in both branches so the refresh spinner always stops once a reply arrives.
            binding.swipeRefreshLayout.isRefreshing = false
        }

        // Any failure hides the list. The value "timeout" shows the server message and every other
        // value shows the network message.
        viewModel.noInternetMessage.observe(this) {
            binding.swipeRefreshLayout.isRefreshing = false
            binding.layoutMenu.visibility = View.GONE
            binding.layoutWarning.visibility = View.VISIBLE
            supportActionBar!!.title = "My Orders"
            if (it == "timeout") {
                binding.warningImageView.setImageResource(R.drawable.diya_image_something_wrong)
                binding.warningText.text = RESPONSE_MSG
            } else {
                binding.warningImageView.setImageResource(R.drawable.diya_image_net_check)
                binding.warningText.text = NET_CHECK_LOAD
            }
            // The "Retry" label routes the next click to the reload branch.
            binding.warningTextClick.text = "Retry"
        }

        if (getUserLoginStatus(this).lowercase() == "success") {
            getdetails()
        }
    }

    /**
     * Takes the order index and the product index within that order. For example, (2, 0, 4.0,
     * "ok", 1) rates the first product of the third order and redraws only that row. It throws if
     * either index is out of range, or if no list has loaded yet, because the adapter is still
     * null.
     */
    fun changeReviewRatingFromFullview(
        position: Int,
        positionProduct: Int,
        rating: Double,
        comments: String,
        status: Int
    ) {
        arrayDiyaOrderList[position].productDetails?.get(positionProduct)?.comments = comments
        arrayDiyaOrderList[position].productDetails?.get(positionProduct)?.starrating = rating
        arrayDiyaOrderList[position].reviewdone = status
        recyclerViewAdapter!!.notifyItemChanged(position)
    }

    override fun onOptionsItemSelected(menuItem: MenuItem): Boolean {
        // The toolbar Up arrow shares the back-press logic, then still falls through to the
        // default handling.
        if (menuItem.itemId == android.R.id.home) {
            onBackPressedCallback.handleOnBackPressed()
        }
        return super.onOptionsItemSelected(menuItem)
    }

    override fun onDestroy() {
        // Bound references are equal only for the same receiver and function, so a slot already
        // taken over by another instance is left alone.
        if (DiyaLibFunctionHolder.functionReviewRatingChange == ::changeReviewRatingFromFullview) {
            DiyaLibFunctionHolder.functionReviewRatingChange = null
        }
        if (DiyaLibFunctionHolder.functionOnresumeMyOrder == ::onResumeFromOtherClass) {
            DiyaLibFunctionHolder.functionOnresumeMyOrder = null
        }
        super.onDestroy()
    }

    companion object {
        @JvmStatic
        fun refreshOrders(activity: DiyaLibMyOrder) {
            // Offline, no reply will come to reset the spinner, so it is stopped here and a
            // Snackbar explains why.
            if (DiyaLibUtils.isNetworkAvailable(activity)) {
                // Redraws the current rows while the new request is in flight.
                activity.recyclerViewAdapter?.notifyDataSetChanged()
                activity.binding.layoutMenu.visibility = View.VISIBLE
                activity.binding.layoutWarning.visibility = View.GONE
                activity.getdetails()
            } else {
                activity.binding.swipeRefreshLayout.isRefreshing = false
                Snackbar.make(activity.binding.parentLayout, NET_CHECK, Snackbar.LENGTH_LONG).show()
            }
        }
    }
}
