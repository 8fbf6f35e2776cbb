/*
 * Builds the account screen: a fragment whose rows open the address, cart, wishlist, order and
 * web-page screens, run logout and account deletion, and show a language picker or a
 * customer-support dialog. Rows that need a login check getUserLoginStatus and otherwise call
 * alartDialogfunction, whose Login button leads to mobile registration. The language and support
 * rows share one LanguageList request through DiyaLibViewModel, and the flags languageclick and
 * clickcustomercare are set before getLanguage so that the single observer knows which dialog to
 * build from the reply. The picker, its adapter and onItemClick all share arrayDiyaLangList and
 * select_id, and onLanguageSelectConfirmClick saves the choice and restarts the entry screen.
 * onAttach must run before any handler, because the handlers use fragmentActivityMyAccount.
 */
package com.brinoria.diya_library.fragment

import com.brinoria.diya_library.activity.DialogClickHandler
import android.content.DialogInterface
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.brinoria.diya_library.R
import com.brinoria.diya_library.activity.DiyaLibActivityHomePageDynamic
import com.brinoria.diya_library.activity.DiyaLibAddressList
import com.brinoria.diya_library.activity.DiyaLibCartList
import com.brinoria.diya_library.activity.DiyaLibMyOrder
import com.brinoria.diya_library.activity.DiyaLibWebView
import com.brinoria.diya_library.activity.DiyaLibWishList
import com.brinoria.diya_library.activity.user_reg.DiyaLibMobileNumbereRegistration
import com.brinoria.diya_library.databinding.DiyaLibLayoutFragmentMyAccountNewBinding
import com.brinoria.diya_library.model.DiyaLibLanguageListModel
import com.brinoria.diya_library.mvvm.DiyaLibRepository
import com.brinoria.diya_library.mvvm.DiyaLibRetrofitInstance
import com.brinoria.diya_library.mvvm.DiyaLibRetrofitInterface
import com.brinoria.diya_library.mvvm.DiyaLibViewModel
import com.brinoria.diya_library.mvvm.DiyaLibViewModelFactory
import com.brinoria.diya_library.objects.DiyaLibCountValues
import com.brinoria.diya_library.objects.DiyaLibGotoKeys
import com.brinoria.diya_library.objects.DiyaLibOtherMenuClick
import com.brinoria.diya_library.support.DiyaLibSharedPreference
import com.brinoria.diya_library.support.DiyaLibUtils.custom_tabs
import com.brinoria.diya_library.support.DiyaLibUtils.diyaSharedPreference
import com.brinoria.diya_library.support.DiyaLibUtils.getOpenActivity
import com.brinoria.diya_library.support.DiyaLibUtils.isNetworkAvailable
import com.brinoria.diya_library.support.DiyaLibUtils.sentFcm
import com.brinoria.diya_library.support.DiyaLibUtils.showToastMessage
import com.brinoria.diya_library.support.NET_CHECK
import com.brinoria.diya_library.support.URL_ABOUT
import com.brinoria.diya_library.support.URL_PRIVACY
import com.brinoria.diya_library.support.URL_REFUND
import com.brinoria.diya_library.support.URL_SHIPPING
import com.brinoria.diya_library.support.URL_TERMS
import com.brinoria.diya_library.support.diyaBaseUrl
import com.brinoria.diya_library.support.getAppFCMToken
import com.brinoria.diya_library.support.getUserLanguage
import com.brinoria.diya_library.support.getUserLoginStatus
import com.brinoria.diya_library.support.getUserMobile
import com.brinoria.diya_library.support.getVersionName
import com.brinoria.diya_library.support.isloadingInit
import com.brinoria.diya_library.support.loadingDialog
import com.brinoria.diya_library.support.loadingProgress
import com.brinoria.diya_library.support.messageLoading
import com.brinoria.diya_library.support.putUserAddressId
import com.brinoria.diya_library.support.putUserId
import com.brinoria.diya_library.support.putUserLoginStatus
import com.brinoria.diya_library.support.putUserMobile
import com.brinoria.diya_library.support.putUserName
import com.brinoria.diya_library.support.putUserWishList
import java.util.HashMap
import retrofit2.Retrofit

class DiyaLibFragmentMyAccount : Fragment() {

    /**
     * Set in onCreate from the ARG_COLUMN_COUNT argument and keeps 1 only when the fragment has no
     * arguments bundle.
     */
    private var columnCount = 1
    /**
     * Tells the LanguageList observer which dialog to build. 0, set by the language row, opens the
     * picker; 1, set by the customerSupport row, opens the support dialog.
     */
    var clickcustomercare = 0
    /**
     * True while a LanguageList request started from this screen is pending. The rows start no new
     * request while it is set. The observer ignores any emission while it is false, so a reply
     * still held by the LiveData does not reopen a dialog when a new view attaches its observer.
     */
    var languageclick = false

    /**
     * Host captured in onAttach. Because it is lateinit, reading it throws if onAttach has not
     * stored an AppCompatActivity.
     */
    lateinit var fragmentActivityMyAccount: AppCompatActivity

    /**
     * Rows from the latest LanguageList reply. Their lang_set fields are changed in place to mark
     * the chosen row, and the adapter reads this same list.
     */
    var arrayDiyaLangList: List<DiyaLibLanguageListModel.languagelists> = ArrayList()

    lateinit var binding : DiyaLibLayoutFragmentMyAccountNewBinding
    lateinit var viewModel: DiyaLibViewModel

    /**
     * Language id picked in the dialog. onItemClick and onBindViewHolder both write it, and
     * onLanguageSelectConfirmClick compares it with the stored USER_LANGUAGE.
     */
    var select_id = 1
    /**
     * HTML list of support numbers built by the LanguageList observer. While it is empty, the
     * support row fetches the list. Once it has text, the support row opens callDialog straight
     * away.
     */
    var customercaredetails: String = ""


    companion object {
        /**
         * Makes the tapped row the only one marked "set". It clears every existing mark, marks the
         * row at position, copies its languageId into select_id and redraws. For rows A, B and C
         * with B marked, tapping C leaves only C marked and select_id equal to C's id. The !!
         * throws if that row has no languageId.
         */
        @JvmStatic
        fun onItemClick(activity: DiyaLibFragmentMyAccount, position: Int, adapter: DiyaLibFragmentMyAccount.RecyclerViewAdapter, view: View?) {
            // Clearing every row first keeps at most one row marked, even if the reply arrived
            // with several rows already set.
            for (i in activity.arrayDiyaLangList.indices) {
                if (activity.arrayDiyaLangList[i].lang_set == "set") activity.arrayDiyaLangList[i].lang_set =
                    ""
            }

            activity.arrayDiyaLangList[position].lang_set = "set"

            activity.select_id = activity.arrayDiyaLangList[position].languageId!!

            // A full refresh is used because two rows change look at once: the old selection and
            // the new one.
            adapter.notifyDataSetChanged()
        }

        /**
         * Cancel handler of the guest prompt; it only closes the dialog.
         */
        @JvmStatic
        fun onAlertCancelClick(dialog: DialogInterface, which: Int) {
            dialog.dismiss()
        }

        /**
         * Invokes a lambda supplied by the host through DiyaLibOtherMenuClick and does nothing
         * while the host has left it null; onFeedbackClick and onRateUsClick below work the same
         * way.
         */
        @JvmStatic
        fun onAppShareClick(view: View) {
            if (DiyaLibOtherMenuClick.functionAppShare != null) {
                DiyaLibOtherMenuClick.functionAppShare!!.invoke()
            }
        }

        @JvmStatic
        fun onFeedbackClick(view: View) {
            if (DiyaLibOtherMenuClick.functionFeedback != null) {
                DiyaLibOtherMenuClick.functionFeedback!!.invoke()
            }
        }

        @JvmStatic
        fun onRateUsClick(view: View) {
            if (DiyaLibOtherMenuClick.functionRateus != null) {
                DiyaLibOtherMenuClick.functionRateus!!.invoke()
            }
        }

        /**
         * Applies the language chosen in the picker. Without a network it shows NET_CHECK and
         * leaves the dialog open. Otherwise it closes the dialog and compares select_id with the
         * stored USER_LANGUAGE. Only when they differ does it save the new value, call sentFcm and
         * restart the entry screen. Confirming the language already stored just closes the dialog.
         */
        @JvmStatic
        fun onLanguageSelectConfirmClick(activity: DiyaLibFragmentMyAccount, context: Context, dialog: Dialog, view: View) {
            if (!isNetworkAvailable(activity.fragmentActivityMyAccount)){
                showToastMessage(context, NET_CHECK)
                return
            }
            if (dialog.isShowing) dialog.dismiss()
            // USER_LANGUAGE is kept as a string, so a select_id of 3 is compared and stored as
            // "3".
            if (diyaSharedPreference.getString(
                    context,
                    "USER_LANGUAGE"
                ) != activity.select_id.toString()
            ) {
                diyaSharedPreference.putString(context, "USER_LANGUAGE", "${activity.select_id}")

                // Called after the preference write and before the restart, passing the FCM token
                // and the value getUserLanguage returns at that point.
                sentFcm(
                    activity.fragmentActivityMyAccount,
                    getAppFCMToken(activity.fragmentActivityMyAccount),
                    getUserLanguage(activity.fragmentActivityMyAccount)
                )

                // When DIRECT_APP is 0, it starts DiyaLibActivityHomePageDynamic here without task
                // flags. Any other value starts the class returned by getOpenActivity with the
                // task cleared, and nothing is started when that returns null.
                if (diyaSharedPreference.getInt(context, "DIRECT_APP") == 0) {
                    val intent = Intent(context, DiyaLibActivityHomePageDynamic::class.java)
                    intent.putExtra("activity_from", "language")
                    activity.fragmentActivityMyAccount.startActivity(intent)
                    activity.fragmentActivityMyAccount.finish()
                } else {
                    if (getOpenActivity(context) != null) {
                        val intent = Intent(context, getOpenActivity(context))
                        // CLEAR_TASK together with NEW_TASK removes every activity in the task
                        // before the target starts, so the restarted screen is the only one left.
                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                        intent.putExtra("activity_from", "language")
                        activity.fragmentActivityMyAccount.startActivity(intent)
                        activity.fragmentActivityMyAccount.finish()
                    }
                }
            }
        }


        /**
         * Bundle key that newInstance writes and onCreate reads.
         */
        const val ARG_COLUMN_COUNT = "column-count"

        /**
         * Factory that keeps columnCount in the arguments bundle, which the framework restores
         * when it recreates the fragment.
         */
        @JvmStatic
        fun newInstance(columnCount: Int) =
            DiyaLibFragmentMyAccount().apply {
                arguments = Bundle().apply {
                    putInt(ARG_COLUMN_COUNT, columnCount)
                }
            }
    
        /**
         * Login handler of the guest prompt. It stores fromButton in DiyaLibGotoKeys.keyFrom and
         * then opens mobile registration through the fragment.
         */
        @JvmStatic
        fun onAlertLoginClick(fromButton: String, fragment: DiyaLibFragmentMyAccount, dialog: DialogInterface, which: Int) {
            DiyaLibGotoKeys.keyFrom = fromButton
            fragment.startActivity(Intent(fragment.fragmentActivityMyAccount, DiyaLibMobileNumbereRegistration::class.java))
        }
}
    /**
     * Starts account deletion for the stored mobile number after showing the loading dialog. The
     * reply comes through the getaccoutdelet observer registered in initViewModel.
     */
    private fun deleteProfile(){
        loadingProgress(fragmentActivityMyAccount, messageLoading, false).show()
        val params: MutableMap<String, String> = HashMap()
        params["action"] = "profileDelete"
        params["mobile"] = getUserMobile(fragmentActivityMyAccount)
        viewModel.getaccountdelete(fragmentActivityMyAccount, params)
    }

    /**
     * Shows the loading dialog and asks for the language list. The getlanguagelist observer
     * handles the reply, which holds both language names and support numbers, and dismisses the
     * dialog.
     */
    private fun getLanguage(){
        loadingProgress(fragmentActivityMyAccount, messageLoading, false).show()
        val params: MutableMap<String, String> = HashMap()
        params["action"] = "LanguageList"
        viewModel.getLanguageList(fragmentActivityMyAccount, params)
    }


    /**
     * Builds the Retrofit interface, repository and factory, then gets a DiyaLibViewModel scoped
     * to this fragment and registers both observers. The observers use viewLifecycleOwner, so this
     * must run from onCreateView or later, and they stop when the view is destroyed.
     */
    private fun initViewModel(){
        // The !! throws if getRetrofitInstance returns null for diyaBaseUrl.
        val retrofit: Retrofit = DiyaLibRetrofitInstance.getRetrofitInstance(diyaBaseUrl)!!
        val diyaLibRetrofitInterface: DiyaLibRetrofitInterface =
            retrofit.create(DiyaLibRetrofitInterface::class.java)

        val diyaLibRepository = DiyaLibRepository(diyaLibRetrofitInterface)

        val viewModelFactory = DiyaLibViewModelFactory(diyaLibRepository)

        // Because it uses this fragment's viewModelStore, the same view model survives view
        // recreation, so its LiveData may still hold an earlier reply when the observers attach
        // again.
        viewModel =
            ViewModelProvider(this.viewModelStore, viewModelFactory, this.defaultViewModelCreationExtras).get(
                DiyaLibViewModel::class.java)


        val getaccoutdelet = viewModel.getaccoutdelet
        // The status is compared after lowercasing, so "Success" also counts. On success, it
        // clears the stored login status, user id, mobile, address id, name and wishlist before
        // showing the server's message.
        getaccoutdelet.observe(viewLifecycleOwner) { delet ->
            if (delet.status.lowercase() == "success") {
                putUserLoginStatus(fragmentActivityMyAccount, "")
                putUserId(fragmentActivityMyAccount, "")
                putUserMobile(fragmentActivityMyAccount, "")
                putUserAddressId(fragmentActivityMyAccount, "")
                putUserName(fragmentActivityMyAccount, "")
                putUserWishList(fragmentActivityMyAccount, HashSet<String>())

                val message = delet.message

                val alertDialog = AlertDialog.Builder(fragmentActivityMyAccount)
                alertDialog.setMessage(message)
                // Not cancelable, so the only way out is Ok, which restarts the entry screen the
                // same way logout does.
                alertDialog.setCancelable(false)
                alertDialog.setPositiveButton("Ok") { dialog, which ->
                    if (diyaSharedPreference.getInt(
                            fragmentActivityMyAccount, "DIRECT_APP"
                        ) == 0
                    ) {
                        val intent = Intent(context, DiyaLibActivityHomePageDynamic::class.java)
                        // The task is cleared so that no screen opened while logged in stays on
                        // the back stack.
                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                        intent.putExtra("activity_from", "language")
                        fragmentActivityMyAccount.startActivity(intent)
                        fragmentActivityMyAccount.finish()
                    } else {
                        if (getOpenActivity(fragmentActivityMyAccount) != null) {
                            val intent = Intent(context, getOpenActivity(fragmentActivityMyAccount))
                            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                            intent.putExtra("activity_from", "language")
                            fragmentActivityMyAccount.startActivity(intent)
                            fragmentActivityMyAccount.finish()
                        }
                    }
                }

                val alert11 = alertDialog.create()
                alert11.setTitle("Account Delete")
                alert11.show()
            } else {
                // Any other status closes the loading dialog, but only when it has been created
                // and is showing, then shows a generic toast. The stored login stays as it was.
                if (isloadingInit(fragmentActivityMyAccount) && loadingDialog.isShowing()) loadingDialog.dismiss()
                showToastMessage(
                    fragmentActivityMyAccount,
                    "Something went wrong. Please try again"
                )
            }
        }

        // Language....
        val getlanguagelist = viewModel.getlanguagelist
        // Ignores emissions unless a row press is waiting, and clears the flag at once, so each
        // press builds at most one dialog.
        getlanguagelist.observe(viewLifecycleOwner, Observer { languageListModel ->
            if (!languageclick) return@Observer
            languageclick = false
            // Replaces the shared list, so the picker and adapter built next read these rows.
            arrayDiyaLangList = languageListModel.languagelist
            // In picker mode every row's number is listed and the row for the stored language is
            // marked. Support mode lists only rows whose languageId is 1 or matches the stored
            // language.
            if (clickcustomercare == 0) {
                customercaredetails = "For Further Queries Please Contact"
                if (arrayDiyaLangList.size > 0) {
                    for (i in arrayDiyaLangList.indices) {
                        // Compared as strings: a stored "3" matches a row whose languageId is 3.
                        if (arrayDiyaLangList[i].languageId
                                .toString() == getUserLanguage(fragmentActivityMyAccount).toString() + ""
                        ) {
                            arrayDiyaLangList[i].lang_set = "set"
                        }

                        // Each row adds a numbered line with a tel: link whose href has its spaces
                        // removed. For example, a mobile of "98 76" gives <a href=tel:9876>98
                        // 76</a>, which callDialog later turns into a dial intent. Numbers start
                        // from the row index plus 1. The !! throws when a row has no mobile.
                        customercaredetails =
                            customercaredetails + "<br><br>" + (i + 1) + ". " + arrayDiyaLangList[i].stateText + " : <a href=tel:" + arrayDiyaLangList[i].mobile!!
                                .replace(
                                    " ", ""
                                ) + ">" + arrayDiyaLangList[i].mobile + "</a>"
                    }
                }
                // Opened with status 0, so the picker can be dismissed without choosing.
                languageDialog(fragmentActivityMyAccount, 0)
            } else {
                customercaredetails = "For Further Queries Please Contact"
                for (i in arrayDiyaLangList.indices) {
                    // Numbering still follows the full-list index, so skipped rows leave gaps:
                    // keeping rows 0 and 2 gives the numbers 1 and 3.
                    if (arrayDiyaLangList[i].languageId==1 || arrayDiyaLangList[i].languageId
                            .toString() == getUserLanguage(fragmentActivityMyAccount).toString() + ""
                    ) {
                        customercaredetails =
                            customercaredetails + "<br><br>" + (i + 1) + ". " + arrayDiyaLangList[i].stateText + " : <a href=tel:" + arrayDiyaLangList[i].mobile!!
                                .replace(
                                    " ", ""
                                ) + ">" + arrayDiyaLangList[i].mobile + "</a>"
                    }
                }
                // The text stays in customercaredetails, so later support presses skip the
                // request. The picker branch fills it too, so a support press after opening the
                // picker lists every row's number rather than the filtered ones.
                callDialog()
            }

            // Closed only if the loading dialog exists and is showing, which covers both branches
            // above.
            if (isloadingInit(fragmentActivityMyAccount) && loadingDialog.isShowing()) loadingDialog.dismiss()

        })
    }


    /**
     * Shows the picker over arrayDiyaLangList in a two-column grid. A status of 0 lets the user
     * dismiss it and shows the close icon. Any other value hides the icon and blocks dismissal, so
     * the user must confirm a choice. The only call here passes 0.
     */
    private fun languageDialog(context: Context, status: Int) {
        val dialog = Dialog(context)
        dialog.setContentView(R.layout.diya_layout_language)
        val window = dialog.window
        // A transparent window background leaves only the layout's own background visible.
        window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val layoutMenu = dialog.findViewById<LinearLayout>(R.id.layout_menu)
        val progress = dialog.findViewById<ProgressBar>(R.id.progress)
        val cardSelectLang = dialog.findViewById<CardView>(R.id.card_select_lang)
        val langList = dialog.findViewById<RecyclerView>(R.id.lang_list)
        langList.setLayoutManager(GridLayoutManager(context, 2))
        val imageClose = dialog.findViewById<ImageView>(R.id.image_close)

        imageClose.setOnClickListener(View.OnClickListener { if (dialog.isShowing) dialog.dismiss() })

        // Confirmation goes through onLanguageSelectConfirmClick, which reads the select_id set by
        // row taps and binding.
        cardSelectLang.setOnClickListener(View.OnClickListener {
            onLanguageSelectConfirmClick(this, context, dialog, it)
        })

        if (status == 0) {
            dialog.setCancelable(true)
            imageClose.visibility = View.VISIBLE
        } else {
            dialog.setCancelable(false)
            imageClose.visibility = View.GONE
        }
        layoutMenu.visibility = View.GONE
        progress.visibility = View.VISIBLE
         // The adapter gets the same list object as arrayDiyaLangList, so the in-place marks made
         // by onItemClick show when the rows are redrawn. The list is already loaded, so the menu
         // is shown straight after.
         langList.adapter = RecyclerViewAdapter(context, arrayDiyaLangList)
        progress.visibility = View.GONE
        layoutMenu.visibility = View.VISIBLE
        dialog.show()
    }


    /**
     * Adapter for language rows. It is an inner class so that it can write the fragment's
     * select_id and pass the fragment to onItemClick. A null list gives zero rows.
     */
    inner class RecyclerViewAdapter(var activity: Context, var arrayListAdapter: List<DiyaLibLanguageListModel.languagelists>?) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        /**
         * Only one row type exists, so getItemViewType always returns 0.
         */
        private var VIEW_TYPE_ITEM = 0

        private var isLoading = false

        override fun getItemViewType(position: Int): Int {
            return VIEW_TYPE_ITEM
        }

        fun setLoaded() {
            isLoading = false
        }


        /**
         * Binding the marked row also writes its id to select_id, so opening the picker sets
         * select_id to the stored language before any tap. It reads that id from
         * arrayDiyaLangList, which is the same list that languageDialog passes in.
         */
        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            if (holder is DataViewHoldernew) {
                holder.text_lang_name.text = "" + arrayListAdapter!![position].languageName
                holder.text_letter.text = arrayListAdapter!![position].l_letter

                if (arrayListAdapter!![position].lang_set == "set") {
                    select_id = arrayDiyaLangList[position].languageId!!
                    // These colour lookups use the fragment's resources, which need the fragment
                    // to be attached while rows bind.
                    holder.text_lang_name.setTextColor(resources.getColor(R.color.white))
                    holder.card_select.setCardBackgroundColor(resources.getColor(R.color.app_theme_color))
                } else {
                    holder.card_select.setCardBackgroundColor(resources.getColor(R.color.diyaCardBackground))
                    holder.text_lang_name.setTextColor(resources.getColor(R.color.diyaTxt))
                }

                // Each tap captures the bound position. Every change calls notifyDataSetChanged,
                // so rows are rebound and the captured positions stay current.
                holder.itemView.setOnClickListener {
                    onItemClick(this@DiyaLibFragmentMyAccount, position, this, it)
                }
            }

        }


        override fun onCreateViewHolder(parent: ViewGroup, i: Int): RecyclerView.ViewHolder {
            val v =
                LayoutInflater.from(activity).inflate(R.layout.diya_layout_list_item_language, parent, false)
            return DataViewHoldernew(v)
        }


        override fun getItemCount(): Int {
            return arrayListAdapter?.size ?: 0
        }

        /**
         * Holds the name, the letter and the card whose background and text colour show the
         * selection.
         */
        inner class DataViewHoldernew(view: View) :
            RecyclerView.ViewHolder(view) {
            var text_lang_name: TextView = itemView.findViewById(R.id.text_lang_name)
            var text_letter: TextView = itemView.findViewById(R.id.text_letter)
            var card_select: CardView = itemView.findViewById(R.id.card_select)
        }

    }

    /**
     * Asks a guest to register. fromButton picks the message: "address", "mycart", "wishlist",
     * "myorder" or "fragmentcart". Any other key leaves the message empty. Login is handled by a
     * DialogClickHandler built from fromButton, this fragment and 4; Cancel only dismisses.
     */
    fun alartDialogfunction(fromButton: String) {
        var message = ""

        when (fromButton) {
            "address" -> {
                message = "You are guest. Please register your mobile number and get Address Details."
            }

            "mycart" -> {
                message = "You are guest. Please register your mobile number and Place Order from My Cart."
            }

            "wishlist" -> {
                message = "You are guest. Please register your mobile number and Buy Product from your Wishlist."
            }

            "myorder" -> {
                message = "You are guest. Please register your mobile number and Track your Order."
            }

            "fragmentcart"->{
                message = "You are guest. Please register your mobile number."
            }
        }


        val alertDialog = AlertDialog.Builder(fragmentActivityMyAccount)
        alertDialog.setMessage(message)
        // Not cancelable, so back or an outside tap cannot close it; the user must choose Login or
        // Cancel.
        alertDialog.setCancelable(false)
        alertDialog.setPositiveButton("Login", DialogClickHandler(fromButton, this, 4))

        alertDialog.setNegativeButton("Cancel") { dialog, which ->
            onAlertCancelClick(dialog, which)
        }

        val alert11 = alertDialog.create()
        alert11.setTitle("Attention")
        alert11.show()

    }


    /**
     * Shows customercaredetails as HTML in a WebView dialog that closes on back or an outside tap.
     * No link is ever loaded inside the view: tel: links open the dialer with the number filled
     * in, and any other link goes to custom_tabs.
     */
    fun callDialog() {
        val customercare = Dialog(
            fragmentActivityMyAccount,
            android.R.style.Theme_DeviceDefault_Dialog_NoActionBar_MinWidth
        )
        customercare.setContentView(R.layout.diya_layout_dialog_call)
        customercare.setCancelable(true)
        customercare.setCanceledOnTouchOutside(true)

        val loading: ImageView = customercare.findViewById(R.id.loading)

        val webview: WebView = customercare.findViewById(R.id.webview)
        // Consuming long presses stops the WebView from starting text selection on the numbers.
        webview.setOnLongClickListener { true }
        val webSettings = webview.settings
        webSettings.javaScriptEnabled = true
        // The HTML is loaded inline with an empty base URL. The page wraps customercaredetails in
        // a body and declares a font face loaded from an app asset file.
        webview.loadDataWithBaseURL(
            "",
            "<!DOCTYPE html> <html><head><style> body { } table {  <font face='bamini' > }</style><style> @font-face { font-family:'bamini'; src: url('file:///android_asset/baamini.ttf') } </style> </head> <body >$customercaredetails<br><br></body></html>",
            "text/html",
            "utf-8",
            null
        )

        webview.webViewClient = object : WebViewClient() {
            // Hides the spinner once the inline page has rendered. Any exception from touching the
            // view is swallowed.
            override fun onPageFinished(view: WebView, url: String) {


                try {
                    loading.visibility = View.GONE
                } catch (e: Exception) {
                }
                super.onPageFinished(view, url)
            }

            // Shows the spinner while the page loads.
            override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
                try {
                    loading.visibility = View.VISIBLE
                } catch (e: Exception) {
                }
                super.onPageStarted(view, url, favicon)
            }

            override fun onReceivedError(
                view: WebView, errorCode: Int, description: String, failingUrl: String
            ) {

            }

            // Returning true for every URL keeps all navigation out of this WebView. ACTION_DIAL
            // only opens the dialer with the number, without placing the call. An exception while
            // starting it is swallowed, so the tap then does nothing.
            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {

                println("==== link $url")
                if (url.startsWith("tel:")) {

                    try {
                        val intent = Intent(Intent.ACTION_DIAL)
                        intent.data = Uri.parse(url)
                        startActivity(intent)
                    } catch (e: Exception) {
                    }

                } else {
                    try {
                        custom_tabs(fragmentActivityMyAccount, url)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                return true

            }
        }

        // The title is set after the content view, because the text view exists only once the
        // layout has been inflated.
        customercare.findViewById<AppCompatTextView>(R.id.text_title).text = "Customer Support"

        customercare.show()

    }


    /**
     * The host must be an AppCompatActivity. For any other host, fragmentActivityMyAccount stays
     * unset and the first handler that reads it throws.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is AppCompatActivity) {
            fragmentActivityMyAccount = context
        }
    }

    /**
     * If the bundle exists but lacks ARG_COLUMN_COUNT, getInt returns 0.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            columnCount = it.getInt(ARG_COLUMN_COUNT)
        }
    }


    /**
     * Wires every row, shows the language and other-menu rows only in DIRECT_APP mode 1, creates
     * the view model and its observers, and picks the logo from the stored language.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment

        binding = DiyaLibLayoutFragmentMyAccountNewBinding.inflate(inflater, container, false)

        binding.apply {

            // The network is checked before login here, so a guest without a network sees the
            // network toast rather than the login prompt.
            myaddress.setOnClickListener {

                if (!isNetworkAvailable(fragmentActivityMyAccount)){
                    showToastMessage(fragmentActivityMyAccount, NET_CHECK)
                    return@setOnClickListener
                }
               if (getUserLoginStatus(fragmentActivityMyAccount).lowercase() == "success") {
                    val intent = Intent(fragmentActivityMyAccount, DiyaLibAddressList::class.java)
                    intent.putExtra("activity_from", "myaccount")
                    startActivity(intent)
                } else {
                    alartDialogfunction("address")
                }
            }

            // Ignored while a request is pending; a clickcustomercare of 0 sends the reply to the
            // picker.
            language.setOnClickListener {
                if (isNetworkAvailable(fragmentActivityMyAccount)){
                    if (!languageclick) {
                        languageclick = true
                        clickcustomercare = 0
                        getLanguage()
                    }
                }else{
                    showToastMessage(fragmentActivityMyAccount, NET_CHECK)
                }


            }
            customerSupport.setOnClickListener {
                if (isNetworkAvailable(fragmentActivityMyAccount)){
                    // Fetches at most once per view model. After any LanguageList reply has filled
                    // customercaredetails, presses reopen callDialog from the stored text.
                    if (customercaredetails.length == 0) {
                        if (!languageclick) {
                            languageclick = true
                            clickcustomercare = 1
                            getLanguage()
                        }
                    } else {
                        callDialog()
                    }
                }else{
                    showToastMessage(fragmentActivityMyAccount, NET_CHECK)
                }
            }
            wishlist.setOnClickListener {

                if (isNetworkAvailable(fragmentActivityMyAccount)){
                    // Clears the stored WISH_LIST string before opening the wishlist. This row has
                    // no login check, unlike cart and orders.
                    diyaSharedPreference.putString(fragmentActivityMyAccount, "WISH_LIST", "")
                    startActivity(Intent(fragmentActivityMyAccount, DiyaLibWishList::class.java))
                }else{
                    showToastMessage(fragmentActivityMyAccount, NET_CHECK)
                }

            }
            mycart.setOnClickListener {
                // Login is checked before the network here, the reverse of myaddress, so a guest
                // without a network sees the login prompt.
                if (getUserLoginStatus(fragmentActivityMyAccount).lowercase() == "success") {
                    if (isNetworkAvailable(fragmentActivityMyAccount)){
                        val intent = Intent(fragmentActivityMyAccount, DiyaLibCartList::class.java)
                        intent.putExtra("activity_from", "wishlist")
                        startActivity(intent)
                    }else{
                        showToastMessage(fragmentActivityMyAccount, NET_CHECK)
                    }

                } else {
                    alartDialogfunction("mycart")
                }
            }

            // The five info rows each check the network, then open DiyaLibWebView with a URL
            // constant in the "url" extra.
            aboutus.setOnClickListener {
                if (isNetworkAvailable(fragmentActivityMyAccount)){
                    val in1 = Intent(fragmentActivityMyAccount, DiyaLibWebView::class.java)
                    in1.putExtra("url", URL_ABOUT)
                    startActivity(in1)
                }else{
                    showToastMessage(fragmentActivityMyAccount, NET_CHECK)
                }

            }


            cancelrefund.setOnClickListener {
                if (isNetworkAvailable(fragmentActivityMyAccount)){
                    val in1 = Intent(fragmentActivityMyAccount, DiyaLibWebView::class.java)
                    in1.putExtra("url", URL_REFUND)
                    startActivity(in1)
                }else{
                    showToastMessage(fragmentActivityMyAccount, NET_CHECK)
                }

            }


            privacypolicy.setOnClickListener {
                if (isNetworkAvailable(fragmentActivityMyAccount)){
                    val in1 = Intent(fragmentActivityMyAccount, DiyaLibWebView::class.java)
                    in1.putExtra("url", URL_PRIVACY)
                    startActivity(in1)
                }else{
                    showToastMessage(fragmentActivityMyAccount, NET_CHECK)
                }

            }

            shipping.setOnClickListener {
                if (isNetworkAvailable(fragmentActivityMyAccount)){
                    val in1 = Intent(fragmentActivityMyAccount, DiyaLibWebView::class.java)
                    in1.putExtra("url", URL_SHIPPING)
                    startActivity(in1)
                }else{
                    showToastMessage(fragmentActivityMyAccount, NET_CHECK)
                }
            }

            termscondition.setOnClickListener {
                if (isNetworkAvailable(fragmentActivityMyAccount)){
                    val in1 = Intent(fragmentActivityMyAccount, DiyaLibWebView::class.java)
                    in1.putExtra("url", URL_TERMS)
                    startActivity(in1)
                }else{
                    showToastMessage(fragmentActivityMyAccount, NET_CHECK)
                }

            }

            // Like mycart: a guest gets the prompt, and a logged-in user needs a network to open
            // DiyaLibMyOrder.
            myorders.setOnClickListener {

                if (getUserLoginStatus(fragmentActivityMyAccount).lowercase() == "success") {
                    if (isNetworkAvailable(fragmentActivityMyAccount)){
                        startActivity(Intent(fragmentActivityMyAccount, DiyaLibMyOrder::class.java))
                    }else{
                        showToastMessage(fragmentActivityMyAccount, NET_CHECK)
                    }

                } else {
                    alartDialogfunction("myorder")
                }
            }

            // Only an empty stored status leads to registration, with keyFrom set to
            // "fragmentcart". A logged-in user, or any status other than empty or success, gets no
            // response from the tap.
            profileMobile.setOnClickListener {

                if (getUserLoginStatus(fragmentActivityMyAccount).lowercase() == "") {

                    DiyaLibGotoKeys.keyFrom = "fragmentcart"
                    startActivity(
                        Intent(
                            fragmentActivityMyAccount,
                            DiyaLibMobileNumbereRegistration::class.java
                        )
                    )
                }


            }

            // A logged-in user confirms, then the same six values as account deletion are cleared
            // and the entry screen restarts with the task cleared. A guest gets the registration
            // prompt instead, which matches the "Login" label set in onResume.
            logout.setOnClickListener {
                    if (getUserLoginStatus(fragmentActivityMyAccount).lowercase() == "success") {
                        val alertDialog = AlertDialog.Builder(fragmentActivityMyAccount)
                        alertDialog.setMessage("Are you sure want to logout?")
                        alertDialog.setCancelable(false)
                        alertDialog.setPositiveButton("Logout") { dialog, which ->
                            putUserLoginStatus(fragmentActivityMyAccount, "")
                            putUserId(fragmentActivityMyAccount, "")
                            putUserMobile(fragmentActivityMyAccount, "")
                            putUserAddressId(fragmentActivityMyAccount, "")
                            putUserName(fragmentActivityMyAccount, "")
                            putUserWishList(fragmentActivityMyAccount, HashSet<String>())

                            if (diyaSharedPreference.getInt(
                                    fragmentActivityMyAccount,
                                    "DIRECT_APP"
                                ) == 0
                            ) {
                                val intent = Intent(
                                    context, DiyaLibActivityHomePageDynamic::class.java
                                )

                                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                                intent.putExtra("activity_from", "language")
                                fragmentActivityMyAccount.startActivity(intent)
                                fragmentActivityMyAccount.finish()
                            } else {
                                if (getOpenActivity(fragmentActivityMyAccount) != null) {
                                    val intent = Intent(
                                        context,
                                        getOpenActivity(fragmentActivityMyAccount)
                                    )
                                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                                    intent.putExtra("activity_from", "language")
                                    fragmentActivityMyAccount.startActivity(intent)
                                    fragmentActivityMyAccount.finish()
                                }
                            }

                        }

                        alertDialog.setNegativeButton("Cancel") { dialog, which ->
                            dialog.dismiss()
                        }

                        val alert11 = alertDialog.create()
                        alert11.setTitle("Logout")
                        alert11.show()


                    }else{
                        alartDialogfunction("fragmentcart")
                    }
                }

            // The confirmation is shown without a login or network check. deleteProfile then sends
            // whatever mobile is stored.
            delete.setOnClickListener {

                val alertDialog = AlertDialog.Builder(fragmentActivityMyAccount)
                alertDialog.setMessage("Are you sure want to Delete your Account?\n(All your history will be deleted from server like address, order history, wishlist, cart products)")
                alertDialog.setCancelable(false)
                alertDialog.setPositiveButton("Delete") { dialog, which ->
                    deleteProfile()
                }

                alertDialog.setNegativeButton("Cancel") { dialog, which ->
                    dialog.dismiss()
                }

                val alert11 = alertDialog.create()
                alert11.setTitle("Delete Account")
                alert11.show()

            }

            // A DIRECT_APP of 1 shows othermenulayout and the language row. Any other value hides
            // both, so language changes from this screen are possible only in that mode.
            if (DiyaLibSharedPreference().getInt(
                    fragmentActivityMyAccount,
                    "DIRECT_APP"
                ) == 1
            ) {
                othermenulayout.visibility = View.VISIBLE
                language.visibility = View.VISIBLE
            } else {
                othermenulayout.visibility = View.GONE
                language.visibility = View.GONE
            }

            // The rate, feedback and share rows forward to the companion handlers, which call the
            // host's lambdas when they are set.
            rateus.setOnClickListener {
                onRateUsClick(it)
            }

            feedback.setOnClickListener {
                onFeedbackClick(it)
            }

            appshare.setOnClickListener {
                onAppShareClick(it)
            }

            versioncodeText.text = "Version : " + getVersionName(fragmentActivityMyAccount)

        }

        // Runs after binding, while the view lifecycle exists, so the observers attach to
        // viewLifecycleOwner.
        initViewModel()


        // The stored language string picks the logo. "2", "3", "4" and "5" each have their own
        // drawable, and any other value, including an unset one, uses diya_logo_english.
        if (getUserLanguage(fragmentActivityMyAccount) == "2") {
            binding.profilePicture.setImageResource(R.drawable.diya_app_logo)
        } else if (getUserLanguage(fragmentActivityMyAccount) == "3") {
            binding.profilePicture.setImageResource(R.drawable.diya_logo_telugu)
        } else if (getUserLanguage(fragmentActivityMyAccount) == "5") {
            binding.profilePicture.setImageResource(R.drawable.diya_logo_kanada)
        } else if (getUserLanguage(fragmentActivityMyAccount) == "4") {
            binding.profilePicture.setImageResource(R.drawable.diya_logo_hindi)
        } else {
            binding.profilePicture.setImageResource(R.drawable.diya_logo_english)
        }


        return binding.root
    }

    /**
     * Refreshes the badges and login text each time the screen returns, because the screens opened
     * from here can change the counts and the login. A count of zero or less hides its badge; a
     * cartCount of 3 shows "3".
     */
    override fun onResume() {
        super.onResume()

        if (DiyaLibCountValues.cartCount <= 0) {
            binding.cartBadge.visibility = View.GONE
        } else {
            binding.cartBadge.visibility = View.VISIBLE
            binding.cartBadge.setText(DiyaLibCountValues.cartCount.toString())
        }

        if (DiyaLibCountValues.wishlistCount <= 0) {
            binding.wishlistBadge.visibility = View.GONE
        } else {
            binding.wishlistBadge.visibility = View.VISIBLE
            binding.wishlistBadge.setText(DiyaLibCountValues.wishlistCount.toString())
        }

        // A successful login shows the stored mobile number with the label "Logout". Any other
        // status shows the login hint with the label "Login", matching what the logout row does.
        if (getUserLoginStatus(fragmentActivityMyAccount).lowercase() == "success") {
            binding.profileMobile.text =
                getUserMobile(fragmentActivityMyAccount)
            binding.profileMobile.visibility = View.VISIBLE
            binding.logouttext.text = "Logout"
        } else {
            binding.profileMobile.text = "Click to Login."
            binding.profileMobile.visibility = View.VISIBLE
            binding.logouttext.text = "Login"
        }
    }
}
