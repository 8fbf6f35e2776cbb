/*
 * Shows the signed-in user's saved addresses and serves two modes chosen by the "activity_from"
 * extra: in "checkout" the user picks one address and continues to order placement, otherwise the
 * screen manages addresses and adds an account menu with logout and account deletion. Data flows
 * from onCreate through initViewModel and getAddress into the view model, whose getAddressList
 * observer refills arrayListAddress, the same list the adapter renders, and reconciles the row
 * selection with the stored address id. Adding and editing go to DiyaLibAddAddress through
 * activityResultLauncher, and a RESULT_OK reply triggers a fresh fetch. Deleting runs from a
 * confirm dialog to handleWarningAction, deleteAddress, the getAddressDeleteStatus observer and
 * removeConfirm, which clears the stored id if it pointed at the deleted address and then reloads.
 */
package com.brinoria.diya_library.activity

import android.app.Activity
import android.app.Dialog
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.text.Html
import android.util.Log
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.brinoria.diya_library.R
import com.brinoria.diya_library.activity.user_reg.DiyaLibAddAddress
import com.brinoria.diya_library.adapter.DiyaLibRecyclerViewAdapterAddress
import com.brinoria.diya_library.databinding.DiyaLibLayoutAddressListBinding
import com.brinoria.diya_library.databinding.DiyaLibLayoutDialogConfirmBinding
import com.brinoria.diya_library.databinding.DiyaLibLayoutDialogWarningBinding
import com.brinoria.diya_library.model.DiyaLibGetAddress
import com.brinoria.diya_library.mvvm.DiyaLibRepository
import com.brinoria.diya_library.mvvm.DiyaLibRetrofitInstance
import com.brinoria.diya_library.mvvm.DiyaLibRetrofitInterface
import com.brinoria.diya_library.mvvm.DiyaLibViewModel
import com.brinoria.diya_library.mvvm.DiyaLibViewModelFactory
import com.brinoria.diya_library.objects.DiyaLibPlaceOnOrderValues
import com.brinoria.diya_library.support.NET_CHECK
import com.brinoria.diya_library.support.NET_CHECK_LOAD
import com.brinoria.diya_library.support.AccountDeleteURL
import com.brinoria.diya_library.support.diyaBaseUrl
import com.brinoria.diya_library.support.getUserAddressId
import com.brinoria.diya_library.support.getUserFromApp
import com.brinoria.diya_library.support.getUserId
import com.brinoria.diya_library.support.getUserLanguage
import com.brinoria.diya_library.support.getUserMobile
import com.brinoria.diya_library.support.putUserAddressId
import com.brinoria.diya_library.support.putUserId
import com.brinoria.diya_library.support.putUserLoginStatus
import com.brinoria.diya_library.support.putUserMobile
import com.brinoria.diya_library.support.putUserName
import com.brinoria.diya_library.support.putUserWishList
import com.brinoria.diya_library.support.DiyaLibSharedPreference
import com.brinoria.diya_library.support.DiyaLibUtils

/**
 * The adapter reports row taps back through the DiyaLibUpdateAddress callback, which
 * onItemClickPosition implements.
 */
class DiyaLibAddressList : AppCompatActivity(), DiyaLibRecyclerViewAdapterAddress.DiyaLibUpdateAddress {

    lateinit var binding: DiyaLibLayoutAddressListBinding
    lateinit var viewModel: DiyaLibViewModel
    lateinit var addressAdapter: DiyaLibRecyclerViewAdapterAddress
    /**
     * This instance is handed to the adapter in onCreate and is only ever mutated in place with
     * clear, addAll and isSelect. Assigning a new list would leave the adapter showing the old
     * one.
     */
    var arrayListAddress = ArrayList<DiyaLibGetAddress.GetUserAddress>()
    /**
     * Replaced only when a response carries a non-empty state list, and sent as an extra to the
     * add and edit screen so it can offer the states.
     */
    var arrayStateList = ArrayList<DiyaLibGetAddress.GetStateList>()
    var diyaSharedPreference = DiyaLibSharedPreference()
    /**
     * Only the exact value "checkout" selects checkout mode; a missing extra gives null, which
     * behaves like any other non-checkout value.
     */
    var activity_from: String? = ""
    /**
     * Holds the id of the address being deleted, from handleWarningAction until the user confirms
     * the refresh in removeConfirm, where it is compared with the stored selection.
     */
    var temp_delete_address_id = ""

    /**
     * Registered as a field initializer so registration happens before the activity is started, as
     * the Activity Result API requires. Every add and edit launch in this class uses it.
     */
    private val activityResultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { singleActivityResult ->
            onActivityResultReceived(this@DiyaLibAddressList, singleActivityResult)
        }

    /**
     * Created enabled, so a system back press always finishes the activity; the toolbar home
     * button calls it directly as well.
     */
    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DiyaLibLayoutAddressListBinding.inflate(layoutInflater)
        setContentView(binding.root)
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        onBackPressedDispatcher.addCallback(this,onBackPressedCallback)
        // The extra is read before the toolbar and the menu are set up, because both depend on
        // activity_from.
        if (intent != null) {
            activity_from = intent.getStringExtra("activity_from")
        }
        Log.e("", "activityfrom : $activity_from")

        setSupportActionBar(binding.toolbar)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setDisplayShowHomeEnabled(true)
        supportActionBar!!.setHomeAsUpIndicator(R.drawable.diya_icon_back_arrow)
        // In checkout mode both buttons show. Otherwise the add button is hidden and the continue
        // button is relabeled "Add Address", and onCheckoutClick's non-checkout branch opens the
        // add screen.
        if (activity_from == "checkout") {
            supportActionBar!!.title = "Delivery Address"
            binding.textViewAddAddress.visibility = View.VISIBLE
            binding.textViewContinue.visibility = View.VISIBLE
        } else {
            supportActionBar!!.title = "My Address"
            binding.textViewAddAddress.visibility = View.GONE
            binding.textViewContinue.text = "Add Address"
        }

        // The activity is passed both as context and as the click callback.
        addressAdapter = DiyaLibRecyclerViewAdapterAddress(this, arrayListAddress, this)
        setUpRecyclerView(binding.recyclerView, GridLayoutManager(binding.recyclerView.context, 1), addressAdapter)
        binding.swipeRefreshLayout.setColorSchemeResources(
            R.color.diya_lib_theme_color,
            R.color.diya_lib_theme_color,
            R.color.diya_lib_theme_color
        )
        // A pull goes through onNetworkRetryClick. That method stops the spinner itself when
        // offline, and when online the getAddressList observer stops it once a response arrives.
        binding.swipeRefreshLayout.setOnRefreshListener {
            onNetworkRetryClick(this@DiyaLibAddressList)
        }
        // When the app starts offline the view model is not created here. getAddress creates it
        // later, through its isInitialized check, after a retry succeeds.
        if (DiyaLibUtils.isNetworkAvailable(this)) {
            binding.layoutWarning.visibility = View.GONE
            initViewModel()
        } else {
            binding.layoutWarning.visibility = View.VISIBLE
            binding.relativeLayoutMenu.visibility = View.GONE
            binding.layoutBottom.visibility = View.GONE
            binding.relativeLayoutShimmerFrameLayout.visibility = View.GONE
            binding.lottieAnimationViewCartEmpty.setImageResource(R.drawable.diya_image_net_check)
            binding.warningText.text = NET_CHECK_LOAD
            binding.warningTextClick.text = "Retry"
        }
        binding.textViewAddAddress.setOnClickListener { view -> onAddAddressClick(this, view) }
        binding.warningTextClick.setOnClickListener { view -> onWarningRetryClick(this, view) }
        binding.textViewContinue.setOnClickListener { view -> onCheckoutClick(this, view) }
    }

    /**
     * Builds the Retrofit service, the repository and a factory-made view model, registers both
     * observers, and then starts the first fetch. The observers stay tied to this activity's
     * lifecycle.
     */
    private fun initViewModel() {
        val retrofitService = DiyaLibRetrofitInstance.getRetrofitInstance(diyaBaseUrl)
        val retrofitInterface = retrofitService!!.create(DiyaLibRetrofitInterface::class.java)!!
        val diyaLibRepository = DiyaLibRepository(retrofitInterface)
        viewModel = ViewModelProvider(
            viewModelStore,
            DiyaLibViewModelFactory(diyaLibRepository),
            defaultViewModelCreationExtras
        )[DiyaLibViewModel::class.java]

        // The response and both of its lists are dereferenced with !!, so the observer expects all
        // three to be non-null.
        viewModel.getAddressList.observe(this) { response ->
            if (response!!.getUserAddress!!.isNotEmpty()) {
                arrayListAddress.clear()
                arrayListAddress.addAll(response.getUserAddress!!)
                // The row index to scroll to. It stays 0 when no stored id matches.
                var userPos = 0
                // With a stored id, each row's isSelect is set to whether its id matches. Example:
                // ids ["5","12","9"] with stored "12" give false, true, false and userPos 1. With
                // stored "7", no row is selected, the stored id is cleared and the list scrolls to
                // 0.
                if (getUserAddressId(this) != "") {
                    var isAddressFound = false
                    if (arrayListAddress.size != 0) {
                        for (p in 0 until arrayListAddress.size) {
                            arrayListAddress[p].isSelect = arrayListAddress[p].id!! == getUserAddressId(this)
                            if (!isAddressFound) {
                                isAddressFound = arrayListAddress[p].id!! == getUserAddressId(this)
                                if (isAddressFound)
                                    userPos = p
                            }
                        }
                        if (!isAddressFound)
                            putUserAddressId(this, "")
                    } else{
                        putUserAddressId(this, "")
                    }
                } else {
                    // With no stored id, the first address becomes selected and its id is written
                    // under the "DIYA_USER_ADDRESS_ID" key.
                    if (arrayListAddress.size > 0) {
                        arrayListAddress[0].isSelect = true
                        diyaSharedPreference.putString(
                            this,
                            "DIYA_USER_ADDRESS_ID",
                            arrayListAddress[0].id!!
                        )
                    } else {
                        diyaSharedPreference.putString(this, "DIYA_USER_ADDRESS_ID", "")
                    }
                }
                // The adapter is notified only after the whole list is rebuilt, so it never sees a
                // half-filled list.
                addressAdapter.notifyDataSetChanged()
                binding.recyclerView.scrollToPosition(userPos)
                binding.layoutWarning.visibility = View.GONE
                binding.relativeLayoutMenu.visibility = View.VISIBLE
                binding.layoutBottom.visibility = View.VISIBLE
                binding.relativeLayoutShimmerFrameLayout.visibility = View.GONE
            } else {
                // An empty list reuses the warning layout as an empty state. The "Add Address"
                // label makes onWarningRetryClick open the add screen instead of retrying. The
                // stored address id is left untouched in this case.
                binding.layoutWarning.visibility = View.VISIBLE
                binding.relativeLayoutMenu.visibility = View.GONE
                binding.relativeLayoutShimmerFrameLayout.visibility = View.GONE
                binding.layoutBottom.visibility = View.GONE
                binding.lottieAnimationViewCartEmpty.setImageResource(R.drawable.diya_image_address_empty)
                binding.warningText.text = "Your address list is empty!"
                binding.warningTextClick.text = "Add Address"
            }
            // An empty state list keeps whatever states were loaded earlier.
            if (response.getStateList!!.isNotEmpty()) {
                arrayStateList.clear()
                arrayStateList.addAll(response.getStateList!!)
            }
            // Reached in both the empty and non-empty cases, so a pull-to-refresh spinner always
            // stops when a response arrives.
            binding.swipeRefreshLayout.isRefreshing = false
        }

        // Any emission shows the removed dialog, and the emitted value is not inspected.
        viewModel.getAddressDeleteStatus.observe(this) {
            removeConfirm()
        }

        getAddress()
    }

    /**
     * If the view model is missing, it calls initViewModel and returns. initViewModel ends by
     * calling this method again, which then passes the guard, so only one request is sent.
     */
    private fun getAddress() {
        if (!::viewModel.isInitialized) {
            initViewModel()
            return
        }
        // The shimmer placeholder stays visible until the observer hides it.
        binding.relativeLayoutMenu.visibility = View.GONE
        binding.relativeLayoutShimmerFrameLayout.visibility = View.VISIBLE
        val map: MutableMap<String, String> = HashMap()
        map["action"] = "addressCheck"
        map["lang_id"] = getUserLanguage(this)
        map["userId"] = getUserId(this)
        map["from_app"] = getUserFromApp(this)
        viewModel.getAddressList(this, map)
    }

    /**
     * Nested scrolling is turned off so the list does not fight its scrolling parent, and fixed
     * size is off because rows can differ in height.
     */
    private fun setUpRecyclerView(
        recyclerView: RecyclerView,
        layoutManager: GridLayoutManager,
        adapter: DiyaLibRecyclerViewAdapterAddress
    ) {
        recyclerView.layoutManager = layoutManager
        recyclerView.adapter = adapter
        recyclerView.isNestedScrollingEnabled = false
        recyclerView.setHasFixedSize(false)
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        // The account menu, with logout and account deletion, is inflated only outside checkout
        // mode.
        if (activity_from != "checkout") {
            menuInflater.inflate(R.menu.diya_lib_account_menu, menu)
        }
        return super.onCreateOptionsMenu(menu)
    }

    /**
     * "AddressDelete" opens the dialog with type 1 and "AddressEdit" with type 2. "AddressSelect"
     * only updates isSelect in memory; the selection is stored only when Continue is pressed in
     * checkout mode.
     */
    override fun onItemClickPosition(id: String, clickType: String) {

        if (clickType == "AddressDelete"){
            showWarningDialog(1,id)
        }
        if (clickType == "AddressEdit"){
            showWarningDialog(2,id)
        }
        if (clickType == "AddressSelect"){
            for (p in 0 until arrayListAddress.size) {
                arrayListAddress[p].isSelect = arrayListAddress[p].id!! == id
            }
            addressAdapter.notifyDataSetChanged()
        }
    }

    override fun onOptionsItemSelected(menuItem: MenuItem): Boolean {
        if (menuItem.itemId == android.R.id.home) {
            onBackPressedCallback.handleOnBackPressed()
        }
        // Logout clears the stored login status, user id, mobile, address id, name and wish list.
        // It then picks its destination from the "DIRECT_APP" int: 0 restarts the home page on a
        // cleared task, and any other value restarts getOpenActivity's class. If that returns
        // null, the dialog closes and this screen stays open.
        if (menuItem.itemId == R.id.accountlogout) {
            val logout = AlertDialog.Builder(this)
            logout.setMessage("Are you sure want to logout?")
            logout.setCancelable(false)
            logout.setPositiveButton("Logout") { dialogInterface: DialogInterface?, i: Int ->
                putUserLoginStatus(this, "")
                putUserId(this, "")
                putUserMobile(this, "")
                putUserAddressId(this, "")
                putUserName(this, "")
                putUserWishList(this, HashSet())
                if (DiyaLibUtils.diyaSharedPreference.getInt(
                        this,
                        "DIRECT_APP"
                    ) == 0
                ) {
                    val intent = Intent(
                        this,
                        DiyaLibActivityHomePageDynamic::class.java
                    )
                    intent.flags =
                        Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK
                    intent.putExtra("activity_from", "language")
                    startActivity(intent)
                    finish()
                } else {
                    if(DiyaLibUtils.getOpenActivity(this) != null){
                        val intent = Intent(this, DiyaLibUtils.getOpenActivity(this))
                        intent.flags =Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK
                        intent.putExtra("activity_from", "language")
                        startActivity(intent)
                        finish()
                    }
                }
            }
            logout.setNegativeButton("Cancel") { dialogInterface: DialogInterface, i: Int ->
                dismissLogoutDialog(
                    dialogInterface,
                    i
                )
            }
            val logoutDialog = logout.create()
            logoutDialog.setTitle("Logout")
            logoutDialog.show()
        }
        // Account deletion clears no local data here. It only opens DiyaLibWebView with
        // AccountDeleteURL, and does so only when the network is available.
        if (menuItem.itemId == R.id.accountdelete) {
            val deleteAccount = AlertDialog.Builder(this)
            deleteAccount.setMessage(
                "Are you sure want to Delete your Account?\n(Your account will be deleted with in 30 days. All your history will be deleted from server like address, order history, wishlist, cart products.)"
            )
            deleteAccount.setCancelable(false)
            deleteAccount.setPositiveButton(
                "Conform"
            ) { dialogInterface: DialogInterface?, i: Int ->
                if (!DiyaLibUtils.isNetworkAvailable(this)) {
                    DiyaLibUtils.showToastMessage(this, NET_CHECK)
                    return@setPositiveButton
                }
                val intent = Intent(this@DiyaLibAddressList, DiyaLibWebView::class.java)
                intent.putExtra("url", AccountDeleteURL)
                startActivity(intent)
            }
            deleteAccount.setNegativeButton(
                "Cancel"
            ) { dialogInterface: DialogInterface, i: Int ->
                dismissDeleteAccountDialog(
                    dialogInterface,
                    i
                )
            }
            val deleteAccountDialog = deleteAccount.create()
            deleteAccountDialog.setTitle("Delete Account")
            deleteAccountDialog.show()
        }
        return super.onOptionsItemSelected(menuItem)
    }

    /**
     * In checkout mode, every selected row overwrites addressDetail, name and the stored id.
     * Because the loop does not break, the last selected row wins if several are marked.
     */
    fun onCheckoutClick(activity: DiyaLibAddressList, view: View) {
        if (!DiyaLibUtils.isNetworkAvailable(activity)) {
            DiyaLibUtils.showToastMessage(activity, NET_CHECK)
            return
        }
        if (activity.activity_from == "checkout") {
            var addressDetail = ""
            var name = ""
            for (p in 0 until activity.arrayListAddress.size) {
                if (activity.arrayListAddress[p].isSelect) {
                    addressDetail = activity.getAddress(activity.arrayListAddress[p])
                    name = "${activity.arrayListAddress[p].name}"
                    activity.diyaSharedPreference.putString(
                        activity,
                        "DIYA_USER_ADDRESS_ID",
                        activity.arrayListAddress[p].id!!
                    )
                }
            }
            // The check reads the stored key back rather than the loop's result. The toast then
            // tells an empty list apart from a list with nothing chosen.
            if (activity.diyaSharedPreference.getString(activity, "DIYA_USER_ADDRESS_ID") == "") {
                if (activity.arrayListAddress.size == 0) {
                    DiyaLibUtils.showToastMessage(activity, "Please Add address")
                } else {
                    DiyaLibUtils.showToastMessage(activity, "Please select address")
                }
            } else {
                // Passes the chosen name and the formatted address, then finishes so this list is
                // not left on the back stack.
                val intent = Intent(activity, DiyaLibPlaceOrder::class.java)
                intent.putExtra("activity_type", "addAddress")
                intent.putExtra("addressName",name)
                intent.putExtra("address",addressDetail)
                activity.startActivity(intent)
                activity.finish()
            }
        } else {
            // Outside checkout mode this button opens the add screen with an empty addressId. A
            // RESULT_OK from that screen reloads the list.
            val intent = Intent(activity, DiyaLibAddAddress::class.java)
            intent.putExtra("activity_type", "addAddress")
            intent.putExtra("arrayStateList", activity.arrayStateList)
            intent.putExtra("addressId", "")
            activity.activityResultLauncher.launch(intent)
        }
    }

    /**
     * Formats an address for the order screen and, as a side effect, copies the address mobile
     * into DiyaLibPlaceOnOrderValues.deliveryMobile. Null fields render as the text "null" through
     * the string templates.
     */
    private fun getAddress(address: DiyaLibGetAddress.GetUserAddress): String {
        DiyaLibPlaceOnOrderValues.deliveryMobile = "${address.mobile}"
        val text = "${address.doorNo}"
        val text2 = "${address.street}"
        val text3 = "${address.city}"
        val text4 = "${address.district}"
        val text5 = "${address.statename}"
        val text6 = "${address.pincode}"
        val text7 = "${address.mobile}"
        val text8 = "${address.address}"
        // The landmark line is added only when the address field is non-empty.
        val str: String =
            if (text8.isNotEmpty()) "\nLandmark : $text8" else ""
        // A contact number different from the account's is shown with the account number appended.
        // Example: "98" with account "97" gives "98, 97", while "97" with account "97" gives "97".
        val text9: String =
            if (text7 != getUserMobile(this)) "$text7, ${getUserMobile(this)}" else text7

        // Example output: "12,Main St\nCity\nDistrict\nState\nLandmark : Park\nPincode : 600001
        // \nMobile Number : 98, 97".
        return "$text,$text2\n$text3\n$text4\n$text5$str\nPincode : $text6 \nMobile Number : $text9"
    }

    /**
     * The action depends on the current label: "Retry" refetches, and any other label opens the
     * add screen. When offline, a tap does nothing and shows no toast.
     */
    private fun onWarningRetryClick(activity: DiyaLibAddressList, view: View) {
        if (DiyaLibUtils.isNetworkAvailable(activity)) {
            if (activity.binding.warningTextClick.text == "Retry") {
                activity.binding.layoutWarning.visibility = View.GONE
                activity.getAddress()
            } else {

                val intent = Intent(activity, DiyaLibAddAddress::class.java)
                intent.putExtra("activity_type", "addAddress")
                intent.putExtra("arrayStateList", activity.arrayStateList)
                intent.putExtra("addressId", "")
                activity.activityResultLauncher.launch(intent)
            }
        }
    }

    /**
     * Unlike the retry path, this one shows a network toast when offline.
     */
    fun onAddAddressClick(activity: DiyaLibAddressList, view: View) {
        if (DiyaLibUtils.isNetworkAvailable(activity)) {
            val intent = Intent(activity, DiyaLibAddAddress::class.java)
            intent.putExtra("activity_type", "addAddress")
            intent.putExtra("arrayStateList", activity.arrayStateList)
            intent.putExtra("addressId", "")
            activity.activityResultLauncher.launch(intent)
        } else {
            DiyaLibUtils.showToastMessage(activity, NET_CHECK)
        }
    }

    /**
     * Type 1 sets up delete wording, and any other type sets up edit wording. The value is the
     * address id that handleWarningAction receives when the user confirms.
     */
    private fun showWarningDialog(type: Int, value: String) {
        val mDialog = Dialog(
            this,
            android.R.style.Theme_DeviceDefault_Dialog_NoActionBar_MinWidth
        )
        val dialogBinding = DiyaLibLayoutDialogWarningBinding.inflate(
            layoutInflater
        )
        mDialog.setContentView(dialogBinding.root)
        mDialog.setCancelable(true)
        mDialog.setCanceledOnTouchOutside(true)
        if (type == 1) {
            dialogBinding.textViewRemove.text = "Delete"
            dialogBinding.textViewHead.text = "Delete Address"
            dialogBinding.textViewDes.text = "Are you sure want to delete this address?"
        } else {
            dialogBinding.textViewRemove.text = "Edit"
            dialogBinding.textViewHead.text = "Edit Address"
            dialogBinding.textViewDes.text = "Are you sure want to edit this address?"
        }
        dialogBinding.textViewCancel.text = "Cancel"
        dialogBinding.textViewRemove.setOnClickListener { view ->
            handleWarningAction(this, mDialog, type, value, view)
        }
        dialogBinding.textViewCancel.setOnClickListener { view ->
            dismissWarningDialog(mDialog, view)
        }
        mDialog.show()
    }


    private fun dismissLogoutDialog(dialogInterface: DialogInterface, areaType: Int) {
        dialogInterface.dismiss()
    }

    private fun dismissDeleteAccountDialog(
        dialogInterface: DialogInterface,
        areaType: Int
    ) {
        dialogInterface.dismiss()
    }

    /**
     * The same user id goes under both "userId" and "user_id". The result comes back through the
     * getAddressDeleteStatus observer.
     */
    private fun deleteAddress(id: String) {
        val map: MutableMap<String, String> = HashMap()
        map["action"] = "deleteAddress"
        map["lang_id"] = getUserLanguage(this)
        map["userId"] = getUserId(this)
        map["user_id"] = getUserId(this)
        map["from_app"] = getUserFromApp(this)
        map["deleteID"] = id
        viewModel.deleteAddress(this, map)
    }

    /**
     * The dialog cannot be cancelled and its Cancel button is hidden, so the refresh button is the
     * only way out. While offline, that button shows a toast and leaves the dialog open.
     */
    private fun removeConfirm() {
        val mDialog = Dialog(
            this,
            android.R.style.Theme_DeviceDefault_Dialog_NoActionBar_MinWidth
        )
        val dialogBinding = DiyaLibLayoutDialogConfirmBinding.inflate(layoutInflater)
        mDialog.setContentView(dialogBinding.root)
        mDialog.setCancelable(false)
        mDialog.setCanceledOnTouchOutside(false)

        dialogBinding.textViewHead.text = "Removed!"
        dialogBinding.textViewRemove.text = "Refresh Address List"
        dialogBinding.textViewCancel.text = "Cancel"
        dialogBinding.textViewCancel.visibility = View.GONE
        dialogBinding.textViewDes.text =
            Html.fromHtml("Address removed successfully", Html.FROM_HTML_MODE_LEGACY)
        dialogBinding.textViewRemove.setOnClickListener {
            if (!DiyaLibUtils.isNetworkAvailable(this)) {
                DiyaLibUtils.showToastMessage(this, NET_CHECK)
                return@setOnClickListener
            }
            mDialog.dismiss()
            binding.layoutWarning.visibility = View.GONE
            binding.relativeLayoutMenu.visibility = View.GONE
            binding.relativeLayoutShimmerFrameLayout.visibility = View.VISIBLE
            // The list is emptied and the recycled views are dropped before the refetch, so
            // deleted rows are not shown while it loads.
            arrayListAddress.clear()
            binding.recyclerView.recycledViewPool.clear()
            addressAdapter.notifyDataSetChanged()
            // Clearing a stored id that pointed at the deleted address makes the observer select
            // the first remaining address on the next load.
            if (getUserAddressId(this) == temp_delete_address_id){
                putUserAddressId(this, "")
                temp_delete_address_id = ""
            }
            getAddress()
        }
        dialogBinding.textViewCancel.setOnClickListener { view -> dismissRemoveDialog(mDialog, view) }
        mDialog.show()
    }


    /**
     * Serves the swipe-to-refresh gesture. Online it clears the list and refetches. Offline it
     * stops the spinner, shows the network warning with "Retry", and also empties the list.
     */
    fun onNetworkRetryClick(activity: DiyaLibAddressList) {
        if (DiyaLibUtils.isNetworkAvailable(activity)) {
            activity.binding.layoutWarning.visibility = View.GONE
            activity.binding.relativeLayoutMenu.visibility = View.GONE
            activity.binding.relativeLayoutShimmerFrameLayout.visibility = View.VISIBLE
            activity.arrayListAddress.clear()
            activity.binding.recyclerView.recycledViewPool.clear()
            activity.addressAdapter.notifyDataSetChanged()
            activity.getAddress()
        } else {
            activity.binding.swipeRefreshLayout.isRefreshing = false
            activity.binding.layoutWarning.visibility = View.VISIBLE
            activity.binding.relativeLayoutMenu.visibility = View.GONE
            activity.binding.layoutBottom.visibility = View.GONE
            activity.binding.relativeLayoutShimmerFrameLayout.visibility = View.GONE
            activity.binding.lottieAnimationViewCartEmpty.setImageResource(R.drawable.diya_image_net_check)
            activity.binding.warningText.text = NET_CHECK_LOAD
            activity.binding.warningTextClick.text = "Retry"
            activity.arrayListAddress.clear()
            activity.binding.recyclerView.recycledViewPool.clear()
            activity.addressAdapter.notifyDataSetChanged()
        }
    }

    /**
     * Only RESULT_OK reloads the list, so a cancelled add or edit leaves the current list and
     * selection as they are. Unlike onNetworkRetryClick, the offline branch here keeps the list.
     */
    fun onActivityResultReceived(
        activity: DiyaLibAddressList,
        singleActivityResult: ActivityResult
    ) {
        if (singleActivityResult.resultCode == Activity.RESULT_OK) {
            if (DiyaLibUtils.isNetworkAvailable(activity)) {
                activity.binding.layoutWarning.visibility = View.GONE
                activity.binding.relativeLayoutMenu.visibility = View.GONE
                activity.binding.relativeLayoutShimmerFrameLayout.visibility = View.VISIBLE
                activity.arrayListAddress.clear()
                activity.binding.recyclerView.recycledViewPool.clear()
                activity.addressAdapter.notifyDataSetChanged()
                activity.getAddress()
            } else {
                activity.binding.swipeRefreshLayout.isRefreshing = false
                activity.binding.layoutWarning.visibility = View.VISIBLE
                activity.binding.relativeLayoutMenu.visibility = View.GONE
                activity.binding.layoutBottom.visibility = View.GONE
                activity.binding.relativeLayoutShimmerFrameLayout.visibility = View.GONE
                activity.binding.lottieAnimationViewCartEmpty.setImageResource(R.drawable.diya_image_net_check)
                activity.binding.warningText.text = NET_CHECK_LOAD
                activity.binding.warningTextClick.text = "Retry"
            }
        }
    }

    /**
     * The static helpers receive the activity explicitly and reach its members through that
     * reference.
     */
    companion object {
        @JvmStatic
        fun handleWarningAction(activity: DiyaLibAddressList, mDialog: Dialog, type: Int, value: String, view: View) {
            if (!DiyaLibUtils.isNetworkAvailable(activity)) {
                DiyaLibUtils.showToastMessage(activity, NET_CHECK)
                return
            }
            if (!DiyaLibUtils.isNetworkAvailable(activity)) {
                DiyaLibUtils.showToastMessage(activity, NET_CHECK)
                return
            }
            // The dialog is dismissed only after the network check passes, so an offline tap keeps
            // it open and shows a toast.
            mDialog.dismiss()
            // The id is recorded before the request is sent, so removeConfirm can compare it with
            // the stored selection once the delete reply arrives.
            if (type == 1) {
                activity.temp_delete_address_id = value
                activity.deleteAddress(value)
            } else {
                // Editing reuses the add screen with "updateAddress" and the address id. Its
                // RESULT_OK is handled by onActivityResultReceived like an add.
                val intent = Intent(activity, DiyaLibAddAddress::class.java)
                intent.putExtra("activity_type", "updateAddress")
                intent.putExtra("arrayStateList", activity.arrayStateList)
                intent.putExtra("addressId", value)
                activity.activityResultLauncher.launch(intent)
            }
        }

        @JvmStatic
        fun dismissWarningDialog(dialog: Dialog, view: View?) {
            dialog.dismiss()
        }

        @JvmStatic
        fun dismissRemoveDialog(dialog: Dialog, view: View?) {
            dialog.dismiss()
        }
    }
}
