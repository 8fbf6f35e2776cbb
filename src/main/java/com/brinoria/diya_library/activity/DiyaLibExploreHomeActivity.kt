/*
 * Shows a list of explore items fetched from the network under a toolbar titled from the launching
 * Intent, with a retry path when the fetch fails. onCreate inflates the layout and sets up the
 * toolbar, then initViewModel builds a Retrofit-backed repository and view model, subscribes to
 * its two LiveData outputs and calls getData. A non-empty explore list fills the RecyclerView,
 * while a noInternetMessage value switches the screen to a warning panel whose Retry text shows
 * the shimmer again and calls getData. Each of these handlers leaves exactly one of the shimmer,
 * the list and the warning panel visible.
 */
package com.brinoria.diya_library.activity

import android.os.Bundle
import android.view.MenuItem
import android.view.View

import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import com.brinoria.diya_library.R
import com.brinoria.diya_library.adapter.DiyaLibAdapterHomeExplore
import com.brinoria.diya_library.databinding.ActivityDiyaLibExploreHomeBinding
import com.brinoria.diya_library.model.DiyaLibExploreModel
import com.brinoria.diya_library.mvvm.DiyaLibRepository
import com.brinoria.diya_library.mvvm.DiyaLibRetrofitInstance
import com.brinoria.diya_library.mvvm.DiyaLibRetrofitInterface
import com.brinoria.diya_library.mvvm.DiyaLibViewModel
import com.brinoria.diya_library.mvvm.DiyaLibViewModelFactory
import com.brinoria.diya_library.support.diyaBaseUrl
import com.brinoria.diya_library.support.getUserLanguage
import com.brinoria.diya_library.support.getVersionCode
import com.brinoria.diya_library.support.getVersionCodeLibrary

class DiyaLibExploreHomeActivity : AppCompatActivity() {

    lateinit var bindingExplore: ActivityDiyaLibExploreHomeBinding
    lateinit var viewModel: DiyaLibViewModel

    /**
     * Always enabled, so system back and toolbar Up both simply finish the activity.
     */
    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            finish()
        }
    }

    private fun getData() {
        // The same parameters go out on every fetch, including retries: the action name, the
        // user's language, the app version code as a string and the library version code.
        val params: HashMap<String, String> = hashMapOf("action" to "homeExplore")
        params["lang_id"] = getUserLanguage(this)
        params["vcode"] = getVersionCode(this).toString()
        params["version_code_lib"] = getVersionCodeLibrary()
        viewModel.getExploreData(this, params)
    }

    private fun initViewModel() {
        val retrofitInstance = DiyaLibRetrofitInstance.getRetrofitInstance(diyaBaseUrl)
        // Both !! operators throw NullPointerException if the Retrofit instance or the created
        // interface is null, which aborts onCreate.
        val retrofitInterface = retrofitInstance!!.create(DiyaLibRetrofitInterface::class.java)
        val mainRepository = DiyaLibRepository(retrofitInterface!!)
        val viewModelFactory = DiyaLibViewModelFactory(mainRepository)
        // Using this activity's viewModelStore returns the same view model after a configuration
        // change, though onCreate still reaches getData and fetches again.
        viewModel =
            ViewModelProvider(
                this.viewModelStore,
                viewModelFactory,
                this.defaultViewModelCreationExtras
            )[DiyaLibViewModel::class.java]

        viewModel.noInternetMessage.observe(this) {
            bindingExplore.relativeLayoutShimmerFrameLayout.visibility = View.GONE
            bindingExplore.recyclerView.visibility = View.GONE
            bindingExplore.layoutWarning.visibility = View.VISIBLE
            // Only this exact string selects the connection message; any other value shows the
            // generic failure panel, and both offer Retry.
            if (it == "No Internet Connection") {
                bindingExplore.warningImageView.setImageResource(R.drawable.diya_image_net_check)
                bindingExplore.warningText.text = "Check Your Internet Connection."
                bindingExplore.warningTextClick.text = "Retry"
            } else {
                bindingExplore.warningImageView.setImageResource(R.drawable.diya_image_something_wrong)
                bindingExplore.warningText.text = "Somthing Went Wrong. Please Try Again."
                bindingExplore.warningTextClick.text = "Retry"
            }
        }

        viewModel.getExploreData.observe(this) {
            // An empty list leaves the visibility unchanged, so the shimmer keeps showing; a null
            // value throws because of !!.
            if (it!!.isNotEmpty()) {
                bindingExplore.recyclerView.visibility = View.VISIBLE
                bindingExplore.layoutWarning.visibility = View.GONE
                bindingExplore.relativeLayoutShimmerFrameLayout.visibility = View.GONE

                bindingExplore.recyclerView.apply {
                    layoutManager =
                        LinearLayoutManager(this@DiyaLibExploreHomeActivity)
                    // A new layout manager and adapter are attached on every emission, replacing
                    // the previous list instead of updating it.
                    adapter =
                        DiyaLibAdapterHomeExplore(this@DiyaLibExploreHomeActivity, it)
                }
            }
        }

        // The fetch starts only after both observers are attached.
        getData()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bindingExplore = ActivityDiyaLibExploreHomeBinding.inflate(layoutInflater)
        setContentView(bindingExplore.root)
        onBackPressedDispatcher.addCallback(this, onBackPressedCallback)
        val bundle = intent.extras
        // The launching Intent must carry extras or bundle!! throws; a missing "title" key only
        // gives a null title.
        val title = bundle!!.getString("title")

        setSupportActionBar(bindingExplore.toolbar)
        // supportActionBar is non-null only after setSupportActionBar above, so these calls must
        // stay below it.
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setDisplayShowHomeEnabled(true)
        supportActionBar!!.setHomeAsUpIndicator(R.drawable.diya_icon_back_arrow)
        supportActionBar!!.title = title

        initViewModel()
        bindingExplore.warningTextClick.setOnClickListener {
            // Retry: show the loading shimmer and fetch again
            bindingExplore.relativeLayoutShimmerFrameLayout.visibility = View.VISIBLE
            bindingExplore.recyclerView.visibility = View.GONE
            bindingExplore.layoutWarning.visibility = View.GONE
            getData()
        }
    }

    override fun onOptionsItemSelected(menuItem: MenuItem): Boolean {
        if (menuItem.itemId == android.R.id.home) {
            // Up reuses the back callback and finishes the activity, while super's result is still
            // returned.
            onBackPressedCallback.handleOnBackPressed()
        }

        return super.onOptionsItemSelected(menuItem)
    }
}
