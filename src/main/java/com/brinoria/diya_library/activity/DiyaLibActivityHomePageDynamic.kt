/*
 * Hosts the library's four-tab home screen: a bottom bar drives a swipe-disabled ViewPager2
 * holding home, category, blog and account fragments, and each page change reshapes the toolbar.
 * On creation it wires the toolbar, floating menu and WhatsApp dialogs, publishes its cart and tab
 * functions through DiyaLibFunctionHolder, and calls initViewModel. For a logged-in user that
 * fetches cart and wishlist counts through the view model, and the observer fills the shared
 * DiyaLibCountValues, updates the cart badge and builds the pager. Guests get counts from local
 * storage instead, and the pager is built at once. The back callback walks back to the home tab
 * before closing or redirecting the task.
 */
package com.brinoria.diya_library.activity

import android.content.DialogInterface
import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.pm.ActivityInfo
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.animation.AnimationUtils
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.widget.ViewPager2
import com.brinoria.diya_library.R
import com.brinoria.diya_library.activity.user_reg.DiyaLibMobileNumbereRegistration
import com.brinoria.diya_library.adapter.DiyaLibAdapterViewPager2
import com.brinoria.diya_library.bottombar.DiyaLibNiceBottomBar
import com.brinoria.diya_library.databinding.DiyaLibLayoutIncludeHomePageDynamicNewBinding
import com.brinoria.diya_library.fragment.DiyaLibFragmentMyAccount
import com.brinoria.diya_library.fragment.dynamic.DiyaHomeFragmentDynamic
import com.brinoria.diya_library.fragment.dynamic.DiyaLibFragmentBlogNew
import com.brinoria.diya_library.fragment.dynamic.DiyaLibFragmentCategoryNew
import com.brinoria.diya_library.mvvm.DiyaLibRepository
import com.brinoria.diya_library.mvvm.DiyaLibRetrofitInstance
import com.brinoria.diya_library.mvvm.DiyaLibRetrofitInterface
import com.brinoria.diya_library.mvvm.DiyaLibViewModel
import com.brinoria.diya_library.mvvm.DiyaLibViewModelFactory
import com.brinoria.diya_library.objects.DiyaLibCampaign
import com.brinoria.diya_library.objects.DiyaLibCountValues
import com.brinoria.diya_library.objects.DiyaLibFunctionHolder
import com.brinoria.diya_library.objects.DiyaLibGotoKeys
import com.brinoria.diya_library.support.NET_CHECK
import com.brinoria.diya_library.support.getVersionCode
import com.brinoria.diya_library.support.getVersionCodeLibrary
import com.brinoria.diya_library.support.diyaBaseUrl
import com.brinoria.diya_library.support.getAppFCMToken
import com.brinoria.diya_library.support.getUserId
import com.brinoria.diya_library.support.getUserLanguage
import com.brinoria.diya_library.support.getUserLoginStatus
import com.brinoria.diya_library.support.getUserWishList
import com.brinoria.diya_library.support.putUserAddressId
import com.brinoria.diya_library.support.putUserId
import com.brinoria.diya_library.support.putUserLoginStatus
import com.brinoria.diya_library.support.putUserMobile
import com.brinoria.diya_library.support.putUserName
import com.brinoria.diya_library.support.putUserWishList
import com.brinoria.diya_library.support.DiyaLibSharedPreference
import com.brinoria.diya_library.support.DiyaLibUtils
import com.brinoria.diya_library.activity.DiyaLibCartList
import com.brinoria.diya_library.activity.DiyaLibSearchProduct

class DiyaLibActivityHomePageDynamic : AppCompatActivity() {

    /**
     * Holds the pager's fragments in tab order; an empty list is what tells the code the pager has
     * not been built yet, so it is set up only once.
     */
    private val fragmentList = mutableListOf<Fragment>()
    lateinit var bottomBar: DiyaLibNiceBottomBar
    lateinit var viewPager2: ViewPager2
    lateinit var adapterViewPager2: DiyaLibAdapterViewPager2
    lateinit var binding: DiyaLibLayoutIncludeHomePageDynamicNewBinding
    lateinit var viewModel: DiyaLibViewModel
    var diyaSharedPreference: DiyaLibSharedPreference = DiyaLibSharedPreference()
    /**
     * Filled from the "activity_from" extra in onCreate; it can be null because getStringExtra
     * returns null when the extra is absent, and the back handler reads it to choose where to go.
     */
    var fromApp: String? = ""

    /**
     * Sends a "getCartCount" request with the user id and both version codes; the reply does not
     * come back here but through the LiveData observed in initViewModel, so viewModel must already
     * be set.
     */
    private fun getCartCount() {
        val paramHash = HashMap<String, String>()
        paramHash["action"] = "getCartCount"
        paramHash["userId"] = getUserId(this@DiyaLibActivityHomePageDynamic)
        paramHash["version_code_app"] = getVersionCode(this@DiyaLibActivityHomePageDynamic).toString()
        paramHash["version_code_lib"] = getVersionCodeLibrary()
        viewModel.getCartCount(this@DiyaLibActivityHomePageDynamic, paramHash)
    }

    /**
     * Builds the Retrofit, repository and factory chain by hand and fetches the view model scoped
     * to this activity; the two !! assertions throw if the Retrofit instance or service is null.
     */
    private fun initViewModel() {
        val retrofitInstance = DiyaLibRetrofitInstance.getRetrofitInstance(diyaBaseUrl)
        val retrofitInterface = retrofitInstance!!.create(DiyaLibRetrofitInterface::class.java)
        val repository = DiyaLibRepository(retrofitInterface!!)
        val viewModelProviderFactory = DiyaLibViewModelFactory(repository)
        viewModel = ViewModelProvider(
            this, viewModelProviderFactory
        )[DiyaLibViewModel::class.java]
        // Each cart-count reply lands here, and the same observer serves both the first load and
        // later calls through updateCartCount.
        val cartCount = viewModel.getCartCount
        cartCount.observe(this) { response ->
            if (response.account_status.lowercase() == "active") {
                DiyaLibCountValues.wishlistCount = response.wishlistCount
                DiyaLibCountValues.cartCount = response.cartCount
                // The badge is shown and blinks only for a positive count; zero or a negative
                // value hides it and stops the animation.
                if (DiyaLibCountValues.cartCount > 0) {
                    binding.diyaLibProductFullViewToolbarTextViewCartCount.visibility = View.VISIBLE
                    val startAnimation = AnimationUtils.loadAnimation(this, R.anim.diya_lib_blink)
                    binding.diyaLibProductFullViewToolbarTextViewCartCount.startAnimation(
                        startAnimation
                    )

                    // The badge holds one digit, so for example a count of 9 shows "9" while 12
                    // shows "9+".
                    if (DiyaLibCountValues.cartCount <= 9) {
                        binding.diyaLibProductFullViewToolbarTextViewCartCount.text =
                            DiyaLibCountValues.cartCount.toString()
                    } else {
                        binding.diyaLibProductFullViewToolbarTextViewCartCount.text = "9+"
                    }
                } else {
                    binding.diyaLibProductFullViewToolbarTextViewCartCount.visibility = View.GONE
                    binding.diyaLibProductFullViewToolbarTextViewCartCount.clearAnimation()
                }
            } else {
                // Account is no longer active: clear the stored user session
                putUserLoginStatus(this, "")
                // Blanks each stored user field and empties the local wishlist, so later
                // getUserLoginStatus checks see a guest.
                putUserId(this, "")
                putUserMobile(this, "")
                putUserAddressId(this, "")
                putUserName(this, "")
                putUserWishList(this, hashSetOf())
            }
            // The shimmer is hidden after any reply, active or not, and the pager is built only if
            // it does not exist yet, so repeated count refreshes do not recreate the fragments.
            binding.relativeLayoutShimmerFrameLayout.visibility = View.GONE
            if (fragmentList.size == 0) {
                setupViewPager2(viewPager2)
            }

        }


        // Only a stored login status of "success" in any letter case counts as logged in; the
        // shimmer covers the screen until the server reply arrives and the pager is built in the
        // observer.
        if (getUserLoginStatus(this@DiyaLibActivityHomePageDynamic)
                .lowercase() == "success"
        ) {
            binding.relativeLayoutShimmerFrameLayout.visibility = View.VISIBLE
            getCartCount()
        } else {
            // Guests have no server cart, so the cart count is zero and the wishlist count is the
            // size of the locally stored set, and the pager is built immediately.
            DiyaLibCountValues.cartCount = 0
            DiyaLibCountValues.wishlistCount = getUserWishList(this@DiyaLibActivityHomePageDynamic).size
            if (fragmentList.size == 0) {
                setupViewPager2(viewPager2)
            }
        }


    }

    /**
     * The list order sets the page positions that onPageSelected and the bottom bar rely on: 0
     * home, 1 category, 2 blog, 3 my account; reordering here means changing both.
     */
    private fun setupViewPager2(pager: ViewPager2) {
        // Clearing first keeps a second call from appending four more fragments to the old ones.
        fragmentList.clear()
        val home = DiyaHomeFragmentDynamic()
        fragmentList.add(home)
        val category = DiyaLibFragmentCategoryNew()
        fragmentList.add(category)
        val blog = DiyaLibFragmentBlogNew()
        fragmentList.add(blog)

        val myAccount = DiyaLibFragmentMyAccount()
        fragmentList.add(myAccount)

        adapterViewPager2 = DiyaLibAdapterViewPager2(this, fragmentList)

        pager.apply {
            adapter = adapterViewPager2
            // With a limit of 1, the pager keeps one page on each side of the current page alive.
            offscreenPageLimit = 1
            setCurrentItem(0, false)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DiyaLibLayoutIncludeHomePageDynamicNewBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Locks the screen to portrait.
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT


        // Registered with this activity as lifecycle owner, so the callback is active only while
        // the activity is started, and it replaces the default back behavior.
        onBackPressedDispatcher.addCallback(this, onBackPressedCallback)

        intent?.let {
            fromApp = it.getStringExtra("activity_from")
        }

        // The two leading spaces separate the language name from the icon beside it in the
        // toolbar.
        binding.languageTitle.text = "  ${DiyaLibUtils.getUserLanguageName(this)}"
        bottomBar = binding.diyaLibHomePageBottomBar
        // bottomBar and viewPager2 must be assigned before initViewModel runs, because its
        // observer and guest branch both call setupViewPager2(viewPager2) on the lateinit field.
        viewPager2 = binding.diyaLibHomePageViewPager2

        // Initial Item Selected
        bottomBar.setActiveItem(0)


        // The bottom bar is the main way to change pages; it moves the pager, and onPageSelected
        // then adjusts the toolbar.
        bottomBar.setOnItemSelected { position ->
            println("Item $position selected")

            viewPager2.setCurrentItem(position, true)
        }

        bottomBar.setOnItemReselected { position ->
            println("Item $position re-selected")
        }

        bottomBar.setOnItemLongClick { position ->
            println("Item $position long click selected")
        }

        // Swiping is off, so pages change only from code: bottom bar taps, the profile button, the
        // back handler and changeTabPosition.
        viewPager2.isUserInputEnabled = false

        // Runs on every page change, whatever caused it, so the toolbar always matches the visible
        // page.
        viewPager2.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // Collapses the floating menu if it is open and restores the menu icon, so an open
                // menu never stays over a new page.
                if (binding.aditionalview.visibility == View.VISIBLE) {
                    binding.aditionalview.visibility = View.GONE
                    binding.menu.setImageResource(R.drawable.diya_icon_application_menu)
                }

                // Home (0) shows the logo in place of the title bar; category (1) shows title,
                // cart and search; blog (2) drops search; my account (3) also hides the cart and
                // the language button.
                when (position) {
                    0 -> {
                        binding.diyalibhomepagetiltlelay.visibility = View.GONE
                        binding.diyaLibHomePageToolbarImageViewTitleLogo.visibility = View.VISIBLE
                        binding.diyaLibHomePageToolbarRelativeLayoutCart.visibility = View.VISIBLE
                        binding.diyalibhomepagetiltle.text = "Example Store"
                        binding.diyaLibHomePageToolbarRelativeLayoutSearch.visibility =
                            View.VISIBLE
                        binding.languageToolbar.visibility = View.VISIBLE
                    }

                    1 -> {
                        binding.diyalibhomepagetiltlelay.visibility = View.VISIBLE
                        binding.diyaLibHomePageToolbarImageViewTitleLogo.visibility = View.GONE
                        binding.diyaLibHomePageToolbarRelativeLayoutCart.visibility = View.VISIBLE
                        binding.diyalibhomepagetiltle.text = "Category"
                        binding.diyaLibHomePageToolbarRelativeLayoutSearch.visibility =
                            View.VISIBLE
                        binding.languageToolbar.visibility = View.VISIBLE

                    }

                    2 -> {
                        binding.diyalibhomepagetiltlelay.visibility = View.VISIBLE
                        binding.diyaLibHomePageToolbarImageViewTitleLogo.visibility = View.GONE
                        binding.diyaLibHomePageToolbarRelativeLayoutCart.visibility = View.VISIBLE
                        binding.diyalibhomepagetiltle.text = "Blog"
                        binding.diyaLibHomePageToolbarRelativeLayoutSearch.visibility = View.GONE
                        binding.languageToolbar.visibility = View.VISIBLE
                    }

                    3 -> {
                        binding.diyalibhomepagetiltlelay.visibility = View.VISIBLE
                        binding.diyaLibHomePageToolbarImageViewTitleLogo.visibility = View.GONE
                        binding.diyaLibHomePageToolbarRelativeLayoutCart.visibility = View.GONE
                        binding.diyalibhomepagetiltle.text = "My Account"
                        binding.diyaLibHomePageToolbarRelativeLayoutSearch.visibility = View.GONE
                        binding.languageToolbar.visibility = View.GONE
                    }
                }
                // The three DiyaLibCampaign fields c, m and s are reset to empty on every page
                // change.
                DiyaLibCampaign.c = ""
                DiyaLibCampaign.m = ""
                DiyaLibCampaign.s = ""
            }
        })

        // Both notification areas are hidden for good here, and onPostResume keeps the
        // notification count hidden too.
        binding.diyaLibProductFullViewToolbarRelativeLayoutNotification.visibility = View.GONE
        binding.diyaLibProductFullViewToolbarRelativeLayoutNotificationNew.visibility = View.GONE
        binding.diyaLibHomePageToolbarRelativeLayoutCart.setOnClickListener {
            onCartClick(this, it)
        }
        // Repeats the checks in onCartClick: a logged-in user with network opens the cart list
        // with "activity_from" set to "wishlist", a guest gets the "mycart" login prompt.
        binding.diyaLibHomePageToolbarRelativeLayoutCartNew.setOnClickListener {
            if (getUserLoginStatus(this).lowercase() == "success") {
                if (!DiyaLibUtils.isNetworkAvailable(this)) {
                    DiyaLibUtils.showToastMessage(this, NET_CHECK)
                } else {
                    var intent = Intent(this, DiyaLibCartList::class.java)
                    intent.putExtra("activity_from", "wishlist")
                    startActivity(intent)
                }
            } else {
                alartDialogfunction("mycart")
            }
        }
        binding.diyaLibHomePageToolbarRelativeLayoutprofile.setOnClickListener {
            // Changing the pager does not move the bottom bar's highlight, so both are set by hand
            // to keep them in step.
            bottomBar.setActiveItem(3)
            viewPager2.setCurrentItem(3, true)
        }
        binding.diyaLibHomePageToolbarImageViewSearch.setOnClickListener {
            if (!DiyaLibUtils.isNetworkAvailable(this)) {
                DiyaLibUtils.showToastMessage(this, NET_CHECK)
            } else {
                startActivity(Intent(this, DiyaLibSearchProduct::class.java))
            }
        }

        // Toggles the floating menu panel and swaps the icon between menu and close to match its
        // state.
        binding.menu.setOnClickListener {
            if (binding.aditionalview.visibility == View.GONE) {
                binding.aditionalview.visibility = View.VISIBLE
                binding.menu.setImageResource(R.drawable.diya_icon_application_close)
            } else {
                binding.aditionalview.visibility = View.GONE
                binding.menu.setImageResource(R.drawable.diya_icon_application_menu)
            }
        }

        // The WhatsApp channel and chat buttons check the network first and open their dialog only
        // when a connection is reported.
        binding.whatsapp.setOnClickListener {
            if (!DiyaLibUtils.isNetworkAvailable(this)) {
                DiyaLibUtils.showToastMessage(this, "Check your internet connection")
            } else {
                alartDialogFunctionWhatsApp()
            }
        }

        binding.chatus.setOnClickListener {
            if (!DiyaLibUtils.isNetworkAvailable(this)) {
                DiyaLibUtils.showToastMessage(this, "Check your internet connection")
            } else {
                alartDialogfunctionChat()
            }
        }

        // Publishes bound references to this instance's methods through the shared
        // DiyaLibFunctionHolder, so other screens can refresh the badge or jump to the home tab;
        // onDestroy clears them.
        DiyaLibFunctionHolder.functionUpdateCartCount = ::updateCartCount
        DiyaLibFunctionHolder.functionUpdateCartCountlocal = ::updateLocalcartvalue
        DiyaLibFunctionHolder.functionChangeTabPosition = ::changeTabPosition

        // Runs after the function holder is set up and after every view field it uses is assigned.
        initViewModel()

        // The token is sent only when one is stored and the saved int for this key is 0; the key
        // includes the app version code, so each version code has its own flag.
        if (getAppFCMToken(this).isNotEmpty()) {
            if (DiyaLibUtils.diyaSharedPreference.getInt(
                    this,
                    "FCM_TOKEN_FOR_LANGUAGE" + getVersionCode(this)
                ) == 0
            ) {
                DiyaLibUtils.sentFcm(
                    this,
                    getAppFCMToken(this),
                    getUserLanguage(this)
                )
            }
        }
    }

    /**
     * Back first returns to the home tab from any other tab; only on the home tab does it leave
     * the screen.
     */
    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            if (bottomBar.getActiveItem() != 0) {
                bottomBar.setActiveItem(0)
                viewPager2.setCurrentItem(0, true)
            } else {
                // The && binds tighter than the ||s, but the nullable equals also gives false for
                // null, so this branch runs exactly when fromApp is "payment", "deeplink" or
                // "language", matched case-sensitively.
                if (fromApp != null && fromApp.equals("payment", ignoreCase = false) || fromApp.equals(
                        "deeplink", ignoreCase = false
                    ) || fromApp.equals("language", ignoreCase = false)
                ) {
                    // Opens the activity returned by getOpenActivity as the root of a fresh task,
                    // with the old task cleared, then closes this one; if that call returns null,
                    // the press does nothing and the screen stays.
                    if (DiyaLibUtils.getOpenActivity(this@DiyaLibActivityHomePageDynamic) != null) {
                        val ccActivity = Intent(
                            this@DiyaLibActivityHomePageDynamic,
                            DiyaLibUtils.getOpenActivity(this@DiyaLibActivityHomePageDynamic)
                        )
                        ccActivity.flags =
                            Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK
                        startActivity(ccActivity)
                        finish()
                    }
                } else {
                    // Any other origin, including no extra at all, simply closes the screen.
                    finish()
                }
            }

        }

    }

    /**
     * Redraws the badge from the shared DiyaLibCountValues on every return, so a count changed on
     * another screen shows without a new request.
     */
    override fun onPostResume() {
        super.onPostResume()
        if (DiyaLibCountValues.cartCount > 0) {
            binding.diyaLibProductFullViewToolbarTextViewCartCount.visibility = View.VISIBLE
            val startAnimation = AnimationUtils.loadAnimation(this, R.anim.diya_lib_blink)
            binding.diyaLibProductFullViewToolbarTextViewCartCount.startAnimation(startAnimation)

            if (DiyaLibCountValues.cartCount <= 9) {
                binding.diyaLibProductFullViewToolbarTextViewCartCount.text =
                    DiyaLibCountValues.cartCount.toString()
            } else {
                binding.diyaLibProductFullViewToolbarTextViewCartCount.text = "9+"
            }
        } else {
            binding.diyaLibProductFullViewToolbarTextViewCartCount.visibility = View.GONE
            binding.diyaLibProductFullViewToolbarTextViewCartCount.clearAnimation()
        }
        binding.diyaLibProductFullViewToolbarTextViewNotificationCount.visibility = View.GONE
    }

    /**
     * Entry point published through DiyaLibFunctionHolder: logged-in users get a server request
     * whose observer redraws the badge, while guests only have the shared counts reset and the
     * badge is not redrawn here.
     */
    fun updateCartCount() {
        if (getUserLoginStatus(this)
                .lowercase() == "success"
        ) {
            getCartCount()
        } else {
            DiyaLibCountValues.cartCount = 0
            DiyaLibCountValues.wishlistCount = getUserWishList(this).size
        }
    }

    /**
     * Redraws the badge from DiyaLibCountValues without a network call, using the same rules as
     * the observer: hidden at zero or below, the number for 1 to 9, "9+" above.
     */
    fun updateLocalcartvalue() {
        if (DiyaLibCountValues.cartCount > 0) {
            binding.diyaLibProductFullViewToolbarTextViewCartCount.visibility = View.VISIBLE
            val startAnimation = AnimationUtils.loadAnimation(this, R.anim.diya_lib_blink)
            binding.diyaLibProductFullViewToolbarTextViewCartCount.startAnimation(startAnimation)

            if (DiyaLibCountValues.cartCount <= 9) {
                binding.diyaLibProductFullViewToolbarTextViewCartCount.text =
                    DiyaLibCountValues.cartCount.toString()
            } else {
                binding.diyaLibProductFullViewToolbarTextViewCartCount.text = "9+"
            }
        } else {
            binding.diyaLibProductFullViewToolbarTextViewCartCount.visibility = View.GONE
            binding.diyaLibProductFullViewToolbarTextViewCartCount.clearAnimation()
        }
    }

    /**
     * Offers two ways to reach the WhatsApp channel: Join opens the channel link directly in the
     * app, and Share sends the link as text.
     */
    fun alartDialogFunctionWhatsApp() {
        val alertDialogBuilder = AlertDialog.Builder(this)
        alertDialogBuilder.setMessage("To join our channel, please click on the 'JOIN' button. If you have enabled any security lock, please use the 'SHARE' option to join our channel.")
        alertDialogBuilder.setCancelable(true)
        alertDialogBuilder.setPositiveButton("Join",
            { arg0, arg1 ->

                val appInstalledOrNot =
                    DiyaLibUtils.appInstalledOrNot(this@DiyaLibActivityHomePageDynamic, "com.whatsapp")
                // The business app is checked only when the consumer app is missing, so if both
                // are installed the consumer app is always the one targeted.
                val wbaAppInstalledOrNot = !appInstalledOrNot && DiyaLibUtils.appInstalledOrNot(
                    this@DiyaLibActivityHomePageDynamic,
                    "com.whatsapp.w4b"
                )

                // The view intent is pinned to the package that was found, so the link opens in
                // WhatsApp and not in a browser or another handler.
                if (appInstalledOrNot || wbaAppInstalledOrNot) {

                    val whatsappChannel = DiyaLibUtils.getWhatsappLink(this@DiyaLibActivityHomePageDynamic)
                    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(whatsappChannel))
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    if (appInstalledOrNot) {
                        intent.setPackage("com.whatsapp")
                    } else {
                        intent.setPackage("com.whatsapp.w4b")
                    }
                    startActivity(intent)
                } else {
                    // With neither app present, a toast is shown and the Play Store page for the
                    // consumer app is opened.
                    DiyaLibUtils.showToastMessage(
                        this@DiyaLibActivityHomePageDynamic,
                        "You have not whatsapp installed"
                    )
                    startActivity(
                        Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse("http://play.google.com/store/apps/details?id=com.whatsapp")
                        )
                    )
                }
            }
        )
        alertDialogBuilder.setNegativeButton(
            "Share",
            { arg0, arg1 ->

                val appInstalledOrNot =
                    DiyaLibUtils.appInstalledOrNot(this@DiyaLibActivityHomePageDynamic, "com.whatsapp")
                val wbaAppInstalledOrNot = !appInstalledOrNot && DiyaLibUtils.appInstalledOrNot(
                    this@DiyaLibActivityHomePageDynamic,
                    "com.whatsapp.w4b"
                )

                // Builds a plain-text share pinned to the installed WhatsApp package; if that
                // package cannot take the intent, the catch sends the user to the Play Store
                // instead.
                if (appInstalledOrNot || wbaAppInstalledOrNot) {
                    val sendIntent = Intent(Intent.ACTION_SEND)
                    sendIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    sendIntent.type = "text/plain"
                    if (appInstalledOrNot) {
                        sendIntent.setPackage("com.whatsapp")
                    } else {
                        sendIntent.setPackage("com.whatsapp.w4b")
                    }
                    sendIntent.putExtra(
                        Intent.EXTRA_TEXT,
                        "Example Store Whatsapp channel : ${DiyaLibUtils.getWhatsappLink(this)}"
                    )
                    try {
                        startActivity(sendIntent)
                    } catch (anfe: ActivityNotFoundException) {
                        DiyaLibUtils.showToastMessage(
                            this@DiyaLibActivityHomePageDynamic,
                            "You have not whatsapp installed"
                        )
                        startActivity(
                            Intent(
                                Intent.ACTION_VIEW,
                                Uri.parse("http://play.google.com/store/apps/details?id=com.whatsapp")
                            )
                        )
                    }
                } else {
                    DiyaLibUtils.showToastMessage(
                        this@DiyaLibActivityHomePageDynamic,
                        "You have not whatsapp installed"
                    )
                    startActivity(
                        Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse("http://play.google.com/store/apps/details?id=com.whatsapp")
                        )
                    )
                }
            }
        )
        val dialog = alertDialogBuilder.create()
        dialog.setTitle("Join Whats app Channel")
        dialog.show()
    }

    /**
     * Shows a login prompt for a guest whose message depends on fromButton: "myorder", "mycart",
     * "wishlist" or "address"; any other value leaves the message empty.
     */
    fun alartDialogfunction(fromButton: String) {

        var Text = ""
        if (fromButton == "myorder") {
            Text = "You are guest. Please register your mobile number and Track your Order."
        } else if (fromButton == "mycart") {
            Text =
                "You are guest. Please register your mobile number and Place Order from My Cart."

        } else if (fromButton == "wishlist") {
            Text =
                "You are guest. Please register your mobile number and Buy Product from your Wishlist."

        } else if (fromButton == "address") {
            Text =
                "You are guest. Please register your mobile number and get Address Details."

        }

        val builder = AlertDialog.Builder(this)
        builder.setMessage(Text)
        // Not cancelable, so the user has to choose Login or Cancel.
        builder.setCancelable(false)
        // Login is handled by DialogClickHandler, which receives the caller key and this activity;
        // Cancel only closes the dialog.
        builder.setPositiveButton("Login", DialogClickHandler(fromButton, this, 0))
        builder.setNegativeButton(
            "Cancel",
            { dialog, which ->
                dismissDialog(dialog, which)
            }
        )
        val dialog = builder.create()
        dialog.setTitle("Attention")
        dialog.show()
    }

    /**
     * Opens a WhatsApp chat with the configured number, with a fixed greeting already filled in.
     */
    fun alartDialogfunctionChat() {
        val alertDialogBuilder = AlertDialog.Builder(this)
        alertDialogBuilder.setMessage("If you have any queries regarding our product or services, feel free to contact our concerned person via WhatsApp chat. They will provide solutions to your queries")
        alertDialogBuilder.setCancelable(true)
        alertDialogBuilder.setNegativeButton(
            "Not Now",
            { dialog, which ->

            }
        )
        alertDialogBuilder.setPositiveButton("Chat Us",
            { arg0, arg1 ->

                val orderDetailes: String = "Hi Example Store, I have a query about your product."
                val number = DiyaLibUtils.getWhatsappNumber(this@DiyaLibActivityHomePageDynamic)
                val sendIntent = Intent("android.intent.action.VIEW")
                sendIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                // Uri.encode escapes the message for the query string; for example "Hi Example
                // Store," becomes "Hi%20Example%20Store%2C".
                val url =
                    "https://wa.me/${number}?text=${Uri.encode(orderDetailes)}"
                sendIntent.setData(Uri.parse(url))
                // If nothing can open the wa.me link, the catch shows a toast and opens the Play
                // Store page for WhatsApp.
                try {
                    startActivity(sendIntent)
                } catch (anfe: ActivityNotFoundException) {
                    DiyaLibUtils.showToastMessage(
                        this@DiyaLibActivityHomePageDynamic,
                        "You have not whatsapp installed"
                    )
                    startActivity(
                        Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse("http://play.google.com/store/apps/details?id=com.whatsapp")
                        )
                    )
                }
            }
        )
        val dialog = alertDialogBuilder.create()
        dialog.setTitle("Chat With Whatsapp")
        dialog.show()
    }

    /**
     * Published through DiyaLibFunctionHolder so other screens can send the user back to the home
     * tab; it moves both the pager and the bottom bar highlight.
     */
    fun changeTabPosition() {
        viewPager2.setCurrentItem(0, true)
        bottomBar.setActiveItem(0)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Bound references to the same method on the same receiver compare equal, so the holder is
        // reset only while it still points at this instance; a newer home screen that registered
        // its own functions keeps them.
        if (DiyaLibFunctionHolder.functionUpdateCartCount == ::updateCartCount) {
            DiyaLibFunctionHolder.functionUpdateCartCount = {}
            DiyaLibFunctionHolder.functionUpdateCartCountlocal = {}
            DiyaLibFunctionHolder.functionChangeTabPosition = {}
        }
    }

    companion object {
        @JvmStatic
        fun dismissDialog(dialog: DialogInterface, which: Int) {
            dialog.dismiss()
        }

        @JvmStatic
        fun onCartClick(activity: DiyaLibActivityHomePageDynamic, view: View) {
            if (getUserLoginStatus(activity).lowercase() == "success") {
                if (!DiyaLibUtils.isNetworkAvailable(activity)) {
                    DiyaLibUtils.showToastMessage(activity, NET_CHECK)
                } else {
                    var intent = Intent(activity, DiyaLibCartList::class.java)
                    intent.putExtra("activity_from", "wishlist")
                    activity.startActivity(intent)
                }
            } else {
                activity.alartDialogfunction("mycart")
            }
        }

        @JvmStatic
        fun onLoginDialogClick(fromButton: String, activity: DiyaLibActivityHomePageDynamic, dialog: DialogInterface, which: Int) {
            DiyaLibGotoKeys.keyFrom = fromButton
            activity.startActivity(Intent(activity, DiyaLibMobileNumbereRegistration::class.java))
        }
    }
}
