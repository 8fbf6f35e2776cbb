/*
 * Collects a delivery address, either as a new one or as an edit of a saved one, based on the
 * activity_type extra ("addAddress" or "updateAddress"), and sends it through DiyaLibViewModel.
 * initViewModel builds the view model and attaches observers for the single-address, save-status
 * and state-list replies. Tapping the state field shows a searchable list, from the cached
 * arrayStateList or after fetching it, and the chosen name goes into the view's text and its id
 * into its tag. Saving runs checkAddressFields and then addAddress, and the status observer stores
 * the address id, returns RESULT_OK and finishes.
 */
package com.brinoria.diya_library.activity.user_reg

import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.MenuItem
import android.view.View

import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import com.brinoria.diya_library.R
import com.brinoria.diya_library.databinding.DiyaLibLayoutAddAddressBinding
import com.brinoria.diya_library.model.DiyaLibGetAddress
import com.brinoria.diya_library.mvvm.DiyaLibRepository
import com.brinoria.diya_library.mvvm.DiyaLibRetrofitInstance
import com.brinoria.diya_library.mvvm.DiyaLibRetrofitInterface
import com.brinoria.diya_library.mvvm.DiyaLibViewModel
import com.brinoria.diya_library.mvvm.DiyaLibViewModelFactory
import com.brinoria.diya_library.search_dialog.ContactSearchDialogCompat
import com.brinoria.diya_library.search_dialog.core.BaseSearchDialogCompat
import com.brinoria.diya_library.support.NET_CHECK
import com.brinoria.diya_library.support.diyaBaseUrl
import com.brinoria.diya_library.support.getUserFromApp
import com.brinoria.diya_library.support.getUserId
import com.brinoria.diya_library.support.getUserLanguage
import com.brinoria.diya_library.support.getUserMobile
import com.brinoria.diya_library.support.isloadingInit
import com.brinoria.diya_library.support.loadingDialog
import com.brinoria.diya_library.support.loadingProgress
import com.brinoria.diya_library.support.messageLoading
import com.brinoria.diya_library.support.DiyaLibUtils

class DiyaLibAddAddress : AppCompatActivity() {
    /**
     * Enabled from the start, so system back, the toolbar home button and onCancelClick all end in
     * finish().
     */
    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            finish()
        }
    }
    lateinit var binding: DiyaLibLayoutAddAddressBinding
    /**
     * Only "addAddress" and "updateAddress" set a title or a success toast, and only
     * "updateAddress" changes the button label, sends addressId as addID and loads the saved
     * address.
     */
    var activity_type = ""
    /**
     * Sent as addID in update mode and written to the DIYA_USER_ADDRESS_ID preference after a
     * successful save.
     */
    var addressId = ""
    lateinit var viewModel: DiyaLibViewModel

    /**
     * Shared cache of states: once non-empty, tapping the state field opens the picker without a
     * network call, and a fetched list replaces its contents in place.
     */
    var arrayStateList: ArrayList<DiyaLibGetAddress.GetStateList> = ArrayList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DiyaLibLayoutAddAddressBinding.inflate(layoutInflater)
        setContentView(binding.root)
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        val bundle = intent
        if (bundle != null) {
            // getStringExtra gives null for a missing key, and toString turns that into the text
            // "null", which matches neither mode and is not empty.
            activity_type = bundle.getStringExtra("activity_type").toString()
            addressId = bundle.getStringExtra("addressId").toString()
            // The caller must supply an ArrayList of GetStateList under this key, because the
            // result is cast straight to that type.
            arrayStateList =
                bundle.getSerializableExtra("arrayStateList") as ArrayList<DiyaLibGetAddress.GetStateList>
        }

        onBackPressedDispatcher.addCallback(this, onBackPressedCallback)

        setSupportActionBar(binding.toolbar)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setDisplayShowHomeEnabled(true)
        supportActionBar!!.setHomeAsUpIndicator(R.drawable.diya_icon_back_arrow)

        // Prefills the login mobile from the stored user; the delivery mobile in editTextMobile is
        // a separate field that is validated and sent as "mobile".
        binding.editTextLoginMobile.setText(getUserMobile(this))
        if (activity_type == "addAddress") supportActionBar!!.title = "Add Address"
        if (activity_type == "updateAddress") {
            supportActionBar!!.title = "Update Address"
            binding.textViewAdd.setText("Update")
        }

        // The view model and all its observers are set up here if the network is up at creation,
        // else by ensureViewModel on the first online tap; update mode also loads the saved address.
        if (DiyaLibUtils.isNetworkAvailable(this)) {
            initViewModel()
        }

        // Each tap needs a network. A non-empty cache opens the picker directly; otherwise
        // getStateList fetches the list, and its observer opens the picker when the reply has
        // states.
        binding.textViewState.setOnClickListener {
            if (DiyaLibUtils.isNetworkAvailable(this)) {
                if (!ensureViewModel()) return@setOnClickListener
                if (arrayStateList.size > 0) {
                    state_list()
                } else {
                    getStateList()
                }
            } else DiyaLibUtils.showToastMessage(
                this@DiyaLibAddAddress,
                NET_CHECK
            )
        }

        binding.textViewCancel.setOnClickListener(AddAddressClickHandler(this, 0))

        binding.textViewAdd.setOnClickListener(AddAddressClickHandler(this, 1))
    }

    /**
     * Checks run in order and only the first failure is toasted, so nothing is sent until all
     * pass. Example: a delivery mobile of " 98765 " trims to 5 characters, under 10, so "Enter
     * Valid Delivery Mobile Number" is shown. Lengths are checked on trimmed text, but addAddress
     * sends the untrimmed text.
     */
    fun checkAddressFields() {
        if (binding.editTextName.text.toString().trim().isEmpty()) DiyaLibUtils.showToastMessage(
            this@DiyaLibAddAddress, "Enter Name"
        )
        else if (binding.editTextMobile.text.toString().trim().isEmpty()) DiyaLibUtils.showToastMessage(
            this@DiyaLibAddAddress, "Enter Delivery Mobile Number"
        )
        else if (binding.editTextMobile.text.toString().trim().length < 10) DiyaLibUtils.showToastMessage(
            this@DiyaLibAddAddress, "Enter Valid Delivery Mobile Number"
        )
        else if (binding.editTextDoor.text.toString().trim().isEmpty()) DiyaLibUtils.showToastMessage(
            this@DiyaLibAddAddress, "Enter Door Number, Flat Number, Building Name"
        )
        else if (binding.editTextStreet.text.toString().trim().isEmpty()) DiyaLibUtils.showToastMessage(
            this@DiyaLibAddAddress, "Enter Street, Area, Sector, Village, Road Name, Colony"
        )
        else if (binding.editTextTwon.text.toString().trim().isEmpty()) DiyaLibUtils.showToastMessage(
            this@DiyaLibAddAddress, "Enter Town/City"
        )
        else if (binding.editTextDistrict.text.toString().trim().isEmpty()) DiyaLibUtils.showToastMessage(
            this@DiyaLibAddAddress, "Enter District"
        )
        else if (binding.textViewState.text.toString().trim().isEmpty()) DiyaLibUtils.showToastMessage(
            this@DiyaLibAddAddress, "Select State"
        )
        else if (binding.editTextPincode.text.toString().trim().isEmpty()) DiyaLibUtils.showToastMessage(
            this@DiyaLibAddAddress, "Enter Pincode"
        )
        else if (binding.editTextPincode.text.toString().trim().length < 6) DiyaLibUtils.showToastMessage(
            this@DiyaLibAddAddress, "Enter Vaild Pincode"
        )
        else addAddress()
    }

    /**
     * Shows the loading dialog, which an observer closes when getAddressStatus replies. The same
     * "addUserAddress" action serves both modes, and only addID differs between them.
     */
    private fun addAddress() {
        loadingProgress(this@DiyaLibAddAddress, messageLoading, false).show()

        val param: MutableMap<String, String> = HashMap()

        param.put("action", "addUserAddress")
        param.put("lang_id", getUserLanguage(this@DiyaLibAddAddress))
        param.put("userId", getUserId(this@DiyaLibAddAddress))
        param.put("user_id", getUserId(this@DiyaLibAddAddress))
        param.put("from_app", getUserFromApp(this@DiyaLibAddAddress))
        param.put("login_mobile", getUserMobile(this@DiyaLibAddAddress))
        param.put("Door_No", binding.editTextDoor.text.toString())
        // An empty addID is sent for a new address and the known addressId for an update.
        if (activity_type == "updateAddress") {
            param.put("addID", addressId)
        } else param.put("addID", "")
        // The landmark field is sent under the "address" key.
        param.put("address", binding.editTextLandmark.text.toString())
        param.put("city", binding.editTextTwon.text.toString())
        param.put("district", binding.editTextDistrict.text.toString())
        param.put("mobile", binding.editTextMobile.text.toString())
        param.put("name", binding.editTextName.text.toString())
        param.put("pincode", binding.editTextPincode.text.toString())
        // The tag carries the state id, set together with the visible name by onStateSelected or
        // by the single-address reply.
        param.put("state", binding.textViewState.tag.toString())
        param.put("street", binding.editTextStreet.text.toString())

        viewModel.addAddress(this@DiyaLibAddAddress, param)
    }

    /**
     * Asks for the saved address by addressId; the getSingleAddress observer fills the form from
     * the reply.
     */
    private fun getSingleAddress() {
        loadingProgress(this@DiyaLibAddAddress, messageLoading, false).show()
        val param: MutableMap<String, String> = HashMap()

        param.put("action", "getUserAddressSingle")
        param.put("lang_id", getUserLanguage(this@DiyaLibAddAddress))
        param.put("userId", getUserId(this@DiyaLibAddAddress))
        param.put("user_id", getUserId(this@DiyaLibAddAddress))
        param.put("from_app", getUserFromApp(this@DiyaLibAddAddress))
        param.put("addID", addressId)
        viewModel.getSingleAddress(this@DiyaLibAddAddress, param)
    }

    /**
     * Fetches the state list with the "addressCheck" action; the reply lands in the getStateList
     * observer.
     */
    private fun getStateList() {
        loadingProgress(this@DiyaLibAddAddress, messageLoading, false).show()
        val param: MutableMap<String, String> = HashMap()

        param.put("action", "addressCheck")
        param.put("lang_id", getUserLanguage(this))
        param.put("userId", getUserId(this))
        param.put("from_app", getUserFromApp(this))
        viewModel.getStateList(this@DiyaLibAddAddress, param)
    }

    private fun initViewModel() {
        // The non-null assertions mean a null Retrofit instance or interface throws at this point.
        val retrofitInstance = DiyaLibRetrofitInstance.getRetrofitInstance(diyaBaseUrl)
        val apiInterface = retrofitInstance!!.create(DiyaLibRetrofitInterface::class.java)!!
        val repository = DiyaLibRepository(apiInterface)
        val viewModelProviderFactory = DiyaLibViewModelFactory(repository)
        // ViewModelProvider returns the same DiyaLibViewModel for this activity's store, so the
        // observers below and the request methods share one instance.
        viewModel = ViewModelProvider(
            this, viewModelProviderFactory
        )[DiyaLibViewModel::class.java]

        viewModel.getSingleAddress.observe(this@DiyaLibAddAddress) { response ->
            if (isloadingInit(this@DiyaLibAddAddress) && loadingDialog.isShowing) loadingDialog.dismiss()
            // Only the first record is used, and only when its id is non-empty; otherwise the form
            // stays as typed.
            if (response[0].id!!.isNotEmpty()) {
                binding.editTextName.setText(response[0].name)
                binding.editTextMobile.setText(response[0].mobile!!)
                binding.editTextDoor.setText(response[0].doorNo!!)
                binding.editTextLandmark.setText(response[0].address!!)
                binding.editTextStreet.setText(response[0].street!!)
                binding.editTextTwon.setText(response[0].city!!)
                binding.editTextDistrict.setText(response[0].district!!)
                binding.editTextPincode.setText(response[0].pincode!!)
                // Name and id are set together, so the state check in checkAddressFields and the
                // "state" parameter stay consistent.
                binding.textViewState.text = response[0].statename
                binding.textViewState.tag = response[0].state
            }
        }
        viewModel.getAddressStatus.observe(this@DiyaLibAddAddress) { response ->
            if (isloadingInit(this@DiyaLibAddAddress) && loadingDialog.isShowing) loadingDialog.dismiss()
            // Any status other than "success" keeps the screen open with the form intact for
            // another try.
            if (response.status == "success") {
                if (activity_type == "addAddress") DiyaLibUtils.showToastMessage(
                    this@DiyaLibAddAddress,
                    "Address Added Successfully"
                )
                if (activity_type == "updateAddress") DiyaLibUtils.showToastMessage(
                    this@DiyaLibAddAddress,
                    "Address Updated Successfully"
                )
                // Stores the id this screen was opened with; a new address saves an empty string.
                if (addressId.isEmpty()) {
                    DiyaLibUtils.diyaSharedPreference.putString(this, "DIYA_USER_ADDRESS_ID", "")
                } else {
                    DiyaLibUtils.diyaSharedPreference.putString(this, "DIYA_USER_ADDRESS_ID", addressId)
                }
                // RESULT_OK with an empty Intent tells the caller the list changed, with no data
                // attached.
                val intent = Intent()
                setResult(RESULT_OK, intent)
                finish()
            } else {
                DiyaLibUtils.showToastMessage(
                    this@DiyaLibAddAddress,
                    "Something Went Wrong... Try again..."
                )
            }
        }

        viewModel.getStateList.observe(this@DiyaLibAddAddress) { response ->
            if (isloadingInit(this@DiyaLibAddAddress) && loadingDialog.isShowing) loadingDialog.dismiss()
            // An empty list only closes the loading dialog, and the picker is not opened.
            if (!response!!.getStateList!!.isEmpty()) {
                arrayStateList.clear()
                arrayStateList.addAll(response.getStateList!!)

                state_list()
            }
        }
        // Comes after the observers are attached, so the saved-address reply already has a
        // listener when it arrives.
        if (activity_type == "updateAddress") {
            getSingleAddress()
        }
    }

    /**
     * Sets up the view model when the screen was opened offline. In update mode that first loads
     * the saved address and returns false, so the tap that came online does nothing else.
     */
    private fun ensureViewModel(): Boolean {
        if (::viewModel.isInitialized) return true
        initViewModel()
        return activity_type != "updateAddress"
    }

    /**
     * Does nothing on an empty list; a chosen item is passed to onStateSelected, which also
     * dismisses the dialog.
     */
    private fun state_list() {
        if (!arrayStateList.isEmpty()) {
            val dialog = ContactSearchDialogCompat(
                this@DiyaLibAddAddress,
                "Select State",
                "Search State",
                null,
                arrayStateList
            ) { dialog, item, position -> onStateSelected(this@DiyaLibAddAddress, dialog, item, position) }
            dialog.show()
        }
    }

    companion object {
        /**
         * Hides the keyboard, writes the picked state into the field and closes the search dialog.
         */
        @JvmStatic
        fun onStateSelected(activity: DiyaLibAddAddress, dialog: BaseSearchDialogCompat<*>, item: DiyaLibGetAddress.GetStateList, position: Int) {
            val binding = activity.binding
            DiyaLibUtils.hideKeyboardFrom(activity, binding.textViewState)
            // Picking a different state clears the fields that depend on it
            if ((binding.textViewState.text != "") && (binding.textViewState.text != item.statename)) {
                // Example: changing "Kerala" to "Goa" empties town, district and pincode, while a
                // first pick from an empty field or re-picking "Kerala" leaves them.
                binding.editTextTwon.setText("")
                binding.editTextDistrict.setText("")
                binding.editTextPincode.setText("")
            }
            binding.textViewState.text = item.statename.toString()
            binding.textViewState.tag = item.id.toString()
            dialog.dismiss()
        }
    
        /**
         * Cancel leaves through the same back callback, so it finishes without setting a result.
         */
        @JvmStatic
        fun onCancelClick(address: DiyaLibAddAddress, view: View) {
            with(address) {
            onBackPressedCallback.handleOnBackPressed()
        }
        }

        /**
         * Needs a network. When the view model was missing in update mode, this tap only loads the
         * saved address, and saving takes a further tap.
         */
        @JvmStatic
        fun onSaveClick(address: DiyaLibAddAddress, view: View) {
            with(address) {
            if (DiyaLibUtils.isNetworkAvailable(this)) {
                if (!ensureViewModel()) return
                checkAddressFields()
            } else {
                DiyaLibUtils.showToastMessage(
                    address,
                    NET_CHECK
                )
            }
        }
        }
}

    /**
     * The home arrow finishes through the back callback, and super's return value is still passed
     * back.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            onBackPressedCallback.handleOnBackPressed()

        }

        return super.onOptionsItemSelected(item)
    }
}
