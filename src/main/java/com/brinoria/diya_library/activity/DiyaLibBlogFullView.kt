/*
 * Shows a single blog post. On creation it requests the post by the id passed in the intent, turns
 * the returned description into a trimmed HTML fragment shown in a WebView, and loads the post's
 * header image into the collapsing image. The response observer also pulls one link out of the
 * description and stores it in url. A later tap on the header image routes that link to a category
 * list, a product page, a custom tab or back navigation. Loading state moves between three views:
 * shimmer while waiting, the content menu once the page has rendered, and a warning panel with a
 * retry button on failure.
 */
package com.brinoria.diya_library.activity

import imageoptions.IMG_LOAD_OPTION
import com.brinoria.diya_library.R
import com.brinoria.diya_library.databinding.DiyaLibBlogActivityFullViewBinding
import com.brinoria.diya_library.mvvm.DiyaLibRepository
import com.brinoria.diya_library.mvvm.DiyaLibRetrofitInstance
import com.brinoria.diya_library.mvvm.DiyaLibRetrofitInterface
import com.brinoria.diya_library.mvvm.DiyaLibViewModel
import com.brinoria.diya_library.mvvm.DiyaLibViewModelFactory
import com.brinoria.diya_library.objects.DiyaLibCampaign
import com.brinoria.diya_library.objects.DiyaLibFunctionHolder
import com.brinoria.diya_library.support.BASE_URL_BLOG
import com.brinoria.diya_library.support.NET_CHECK
import com.brinoria.diya_library.support.RESPONSE_MSG
import com.brinoria.diya_library.support.URL_REFUND
import com.brinoria.diya_library.support.DiyaLibUtils
import com.brinoria.diya_library.support.getUserFromApp
import com.brinoria.diya_library.support.getUserId
import android.annotation.SuppressLint
import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.graphics.Bitmap
import android.net.Uri
import android.text.Html
import android.util.Log
import android.view.MenuItem
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import com.bumptech.glide.Glide

class DiyaLibBlogFullView : AppCompatActivity() {
    lateinit var binding: DiyaLibBlogActivityFullViewBinding
    lateinit var viewModel: DiyaLibViewModel
    /**
     * Toolbar title taken from the "title" extra; null when the extra is missing.
     */
    var titlefrom: String? = ""
    /**
     * Blog id from the "title_id" extra, sent as blogID; a missing extra goes out as the text
     * "null" through toString().
     */
    var titleid: String? = ""
    /**
     * Link pulled from the latest blog response; empty until the first response arrives, and read
     * only when the header image is tapped.
     */
    var url: String? = ""
    /**
     * Origin from the "activity_from" extra; only the value "deeplink" changes what back
     * navigation does.
     */
    var fromapp: String? = ""

    /**
     * Enabled from the start, so it replaces the default back behaviour. Opened from a deep link
     * with the DIRECT_APP preference at 0, the screen restarts the dynamic home page in a fresh
     * task. With any other preference value it relaunches the stored open activity. Every other
     * origin simply finishes.
     */
    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            if (fromapp != null) {
                if (fromapp == "deeplink") {
                    if (DiyaLibUtils.diyaSharedPreference.getInt(
                            this@DiyaLibBlogFullView,
                            "DIRECT_APP"
                        ) == 0
                    ) {
                        val intent =
                            Intent(this@DiyaLibBlogFullView, DiyaLibActivityHomePageDynamic::class.java)
                        intent.flags =
                            Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                        intent.putExtra("activity_from", "deeplink")
                        this@DiyaLibBlogFullView.startActivity(intent)
                        finish()
                    } else {
                        // When no open activity is stored, the activity just finishes.
                        if (DiyaLibUtils.getOpenActivity(this@DiyaLibBlogFullView) != null) {
                            val `object`: Class<*>? =
                                DiyaLibUtils.getOpenActivity(this@DiyaLibBlogFullView)
                            val intent = Intent(this@DiyaLibBlogFullView, `object`)
                            intent.flags =
                                Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                            intent.putExtra("activity_from", "deeplink")
                            this@DiyaLibBlogFullView.startActivity(intent)
                        }
                        finish()
                    }
                } else {
                    finish()
                }
            } else {
                finish()
            }
        }

    }


    /**
     * Retry button handler: repeats the same request as the first load.
     */
    private fun reloadOnClick(view: View) {
        getProduct()
    }
    /**
     * Returning true marks the long click as handled, so the WebView shows no selection or context
     * menu for it.
     */
    private fun consumeLongClick(view: View): Boolean {
        return true
    }


    /**
     * Routes by the prefix and query of url, and each store branch first checks the network and
     * shows the NET_CHECK toast when offline. An empty or null url, or any link outside the store
     * prefix, does nothing.
     */
    private fun onCollapseImageClick(view: View) {

        if (url != null && url!!.isNotEmpty()) {
            if (url!!.startsWith("https://store.example/") && url!!.contains("?catid=")) {
                if (!DiyaLibUtils.isNetworkAvailable(this@DiyaLibBlogFullView)) {
                    DiyaLibUtils.showToastMessage(
                        this@DiyaLibBlogFullView,
                        NET_CHECK
                    )
                } else {
                    // The category id is the text after "?catid=", so ".../lamps?catid=12" gives
                    // "12"; the list screen then opens with a fixed category name.
                    val cid = url!!.split("?catid=").toTypedArray()[1]
                    val getproductname = url!!.split("?catid=").toTypedArray()[0].split("/").last()
                    DiyaLibUtils.insertValues(this@DiyaLibBlogFullView)
                    val intent = Intent(this@DiyaLibBlogFullView, DiyaLibCategoryProductListNew::class.java)
                    intent.putExtra("activity_from", "home")
                    intent.putExtra("category_id", cid)
                    intent.putExtra("category_name", "Lamp Store")
                    startActivity(intent)
                }
            } else if (url!!.startsWith("https://store.example/") && url!!.contains("?id=")) {
                if (!DiyaLibUtils.isNetworkAvailable(this@DiyaLibBlogFullView)) {
                    DiyaLibUtils.showToastMessage(
                        this@DiyaLibBlogFullView,
                        NET_CHECK
                    )
                } else {
                    var product_url = ""
                    var pro_id = ""
                    var c = ""
                    var s = ""
                    var m = ""

                    // Splits on "&" and sorts each piece by what it contains, first match winning.
                    // For ".../red%20lamp?id=42&c=mail&s=app", the first piece yields pro_id "42"
                    // and product_url "red%20lamp", then c becomes "mail" and s becomes "app".
                    if (url!!.trim { it <= ' ' }.isNotEmpty()) {
                        for (cc in url!!.split("&".toRegex()).dropLastWhile { it.isEmpty() }
                            .toTypedArray()) {
                            Log.e("img slider", "== diya url : $cc")

                            if (cc.contains("?id=")) {
                                // The piece holding "?id=" splits into path and id; the id is the
                                // text after the first "id=", and the path contributes only its
                                // last segment as the product name.
                                for (cd in cc.split("?")) {
                                    if (cd.contains("id=")) {
                                        pro_id =
                                            cc.substring(cc.indexOf("id=") + 3).trim { it <= ' ' }
                                                .replace("id=", "")
                                    } else {
                                        product_url = cd.split("/").last()
                                    }
                                }
                            } else if (cc.contains("c=")) {
                                c = cc.trim { it <= ' ' }.replace("c=", "")
                            } else if (cc.contains("s=")) {
                                s = cc.trim { it <= ' ' }.replace("s=", "")
                            } else if (cc.contains("m=")) {
                                m = cc.trim { it <= ' ' }.replace("m=", "")
                            }
                        }
                    }
                    Log.e("img slider", "== diya pro_id : $pro_id")
                    Log.e("img slider", "== diya c : $c")
                    Log.e("img slider", "== diya lang : $product_url")
                    // Only non-blank values overwrite the shared campaign fields, so earlier
                    // values survive links that omit a parameter.
                    if (c.trim { it <= ' ' }.isNotEmpty()) {
                        DiyaLibCampaign.c   =  c
                    }
                    if (s.trim { it <= ' ' }.isNotEmpty()) {
                        DiyaLibCampaign.s  =  s
                    }
                    if (m.trim { it <= ' ' }.isNotEmpty()) {
                        DiyaLibCampaign.m  =  m
                    }
                    // With an id the product screen opens, with "%20" in the name turned back into
                    // spaces; without one the whole link opens in a custom tab.
                    if (pro_id.trim { it <= ' ' }.isNotEmpty()) {
                        val intent = Intent(this@DiyaLibBlogFullView, DiyaLibMergeProductFullViewNew::class.java)
                        intent.putExtra("activity_from", "from_slider")
                        intent.putExtra("product_id", pro_id)
                        intent.putExtra(
                            "product_url",
                            product_url.replace("%20", " ")
                        )
                        startActivity(intent)
                    } else {
                        DiyaLibUtils.custom_tabs(
                            this@DiyaLibBlogFullView,
                            url!!
                        )
                    }
                }
            } else if (url!!.startsWith("https://store.example/")) {
                if (!DiyaLibUtils.isNetworkAvailable(this@DiyaLibBlogFullView)) {
                    DiyaLibUtils.showToastMessage(
                        this@DiyaLibBlogFullView,
                        NET_CHECK
                    )
                } else {
                    // Any other store link asks the host, through the optional callback, to change
                    // its tab, then leaves this screen the same way a back press would.
                    if(DiyaLibFunctionHolder.functionChangeTabPosition!= null){
                        DiyaLibFunctionHolder.functionChangeTabPosition!!.invoke()
                    }
                    onBackPressedCallback.handleOnBackPressed()
                }
            }
        }
    }

    @SuppressLint("JavascriptInterface", "AddJavascriptInterface", "SetJavaScriptEnabled", "SuspiciousIndentation")
    private fun getProduct() {
        // Shows the shimmer and hides both the content and the warning until the observer or the
        // error message replaces them.
        binding.relativeLayoutMenu.visibility = View.GONE
        binding.relativeLayoutShimmerFrameLayout.visibility = View.VISIBLE
        binding.layoutWarning.visibility = View.GONE
        // Request body for the blog service; lang_id is fixed and the user fields come from stored
        // app data.
        val map = HashMap<String, String>()
        map["action"] = "blogSingleView"
        map["lang_id"] = "2"
        map["userId"] = getUserId(this@DiyaLibBlogFullView)
        map["from_app"] = getUserFromApp(this@DiyaLibBlogFullView)
        map["blogID"] = titleid.toString()
        // The result comes back through the observers registered in initViewModel, not as a return
        // value.
        viewModel.getBlogSingleViewNew(this@DiyaLibBlogFullView, map)
    }


    @SuppressLint("SuspiciousIndentation")
    private fun initViewModel() {
        // Builds the service against the blog base URL; the ViewModelProvider keeps one view model
        // per activity and reuses it across configuration changes.
        val networkService: DiyaLibRetrofitInterface = DiyaLibRetrofitInstance
            .getRetrofitInstance(BASE_URL_BLOG)!!
            .create(DiyaLibRetrofitInterface::class.java)!!
        val repository = DiyaLibRepository(networkService)

        val factory = DiyaLibViewModelFactory(repository)
        viewModel = ViewModelProvider(this, factory)[DiyaLibViewModel::class.java]

        // Each response loads the header image, cleans the description into a fragment for the
        // WebView, and refreshes url from the link found in it.
        viewModel.getBlogFullViewNew.observe(this) { response ->
                Glide.with(this@DiyaLibBlogFullView).applyDefaultRequestOptions(IMG_LOAD_OPTION())
                    .load(response.blogSingleView.url1.trim().toString()).skipMemoryCache(false)
                    .placeholder(R.drawable.diya_image_loading)
                    .error(R.drawable.diya_image_loading).into(binding.collapseImage)
                var description =response.blogSingleView.description

                Log.e("TAG", "initViewModel: $description")
                Log.e("TAG", "initViewModel: "+ Html.fromHtml(description, Html.FROM_HTML_MODE_LEGACY))

                // The description passes through Html.fromHtml and back to a string before the tag
                // renames. h3 becomes h4 first, so h1 renamed to h3 is not demoted again. The
                // result is that h1 ends as h3, while h2 and h3 both end as h4.
                description = Html.fromHtml(response.blogSingleView.description, Html.FROM_HTML_MODE_LEGACY).toString()

                    description = description.replace("h3","h4")
                    description = description.replace("h1","h3")
                    description = description.replace("h2","h4")
                if (description.contains("<div class=\"tablecontent\">")) {
                    // The cut runs from the table-content div up to the first "</div>" after it.
                    // removeRange excludes the end, so the "</div>" itself is kept.
                    val startIndex  = description.indexOf("<div class=\"tablecontent\">")
                    val endIndex = description.indexOf("</div>", startIndex)
                     description = description.removeRange(startIndex, endIndex)
                }

                // Removes up to 15 leading link tags
                for (i in 0..14) {
                    val a = description.contains("<a href")
                       if (a) {
                        // Each pass removes only the first opening tag, from "<a href" through its
                        // ">", and keeps the link text and "</a>". For x<a href="u">y, start is 1
                        // and end is 9. The piece after the marker is ="u">y, with ">" at 4, so
                        // removeRange(1, 13) leaves "xy". When no ">" follows the marker, only the
                        // seven characters of "<a href" go.
                        val start  =  description.indexOf("<a href")
                        val end =description.indexOf("<a href") + 8
                        val a1 = description.split("<a href")
                        val endIndex1 =
                            a1[1].indexOf(">") + end

                        description  = description.removeRange(start, endIndex1)
                    }
                }

                // Everything from the first "<img src" on is dropped, so only the text before the
                // first inline image is shown; without images the whole description is kept.
                val imageIndex = if (description.contains("<img src")) {
                    val images = description.split("<img src")
                    images[0]

                } else {
                    description
                }

                // Takes the text after the last "<a href=" in the converted description, or all of
                // it when there is none. A tag is then put in front so extractHref can read its
                // first value.
                val  url = Html.fromHtml(response.blogSingleView.description,
                    Html.FROM_HTML_MODE_LEGACY).toString().split("<a href=")
                    .last()
                    Log.e("TAG", "a href: $url")

                // Extract href from <a> tag
                val extractedHref = extractHref("<a href =$url")
                Log.e("TAG", "Extracted href: $extractedHref")


                // A null from extractHref is stored as the text "null", which matches none of the
                // branches in onCollapseImageClick.
                this@DiyaLibBlogFullView.url = extractedHref.toString()
                // The WebView's onPageFinished, not this observer, later swaps the shimmer for the
                // content.
                loadWebView(imageIndex)
            }


        // "timeout" shows the error image with RESPONSE_MSG; any other value, including null, is
        // shown as a connection problem.
        viewModel.noInternetMessage.observe(this@DiyaLibBlogFullView) { it: String? ->
            binding.relativeLayoutMenu.visibility = View.GONE
            binding.relativeLayoutShimmerFrameLayout.visibility = View.GONE
            binding.layoutWarning.visibility = View.VISIBLE
            if (it == "timeout") {
                binding.warningImageView.setImageResource(R.drawable.diya_image_something_wrong)
                binding.warningText.text = RESPONSE_MSG
            } else {
                binding.warningImageView.setImageResource(R.drawable.diya_image_net_check)
                binding.warningText.text = NET_CHECK
            }
            binding.warningTextClick.text = "RETRY"
        }

        // First load, issued after both observers are in place.
        getProduct()

    }

    @SuppressLint("SetJavaScriptEnabled", "InlinedApi")
    private fun loadWebView(imageIndex: String) {
        // Wraps the fragment in a full page whose font face comes from the app's asset folder
        // through a file URL.
        val text = "<!DOCTYPE html> <html><head><style> body { } " +
                "table {  <font face='bamini' > }" +
                "</style><style> @font-face { font-family:'bamini'; " +
                "src: url('file:///android_asset/baamini.ttf') }" + " </style> </head> <body >" +
                imageIndex +
                "</body></html>"
        // Uses an empty base URL and no history URL; the page is built from the string alone.
        binding.webview.loadDataWithBaseURL(
            "",
            text,
            "text/html",
            "utf-8",
            null
        )
        binding.webview.setOnLongClickListener { view: View ->
            consumeLongClick(view)
        }
        val webSettings = binding.webview.settings
        webSettings.javaScriptEnabled = true
        binding.webview.webViewClient =
            object : WebViewClient() {
                // The shimmer is swapped for the menu 50 ms after the page finishes, posted on the
                // main looper.
                override fun onPageFinished(view: WebView, url: String) {
                    try {
                        Handler(Looper.getMainLooper()).postDelayed(
                            { postPageFinished(this@DiyaLibBlogFullView) }, 50
                        )
                    } catch (e: Exception) {
                    }
                    super.onPageFinished(view, url)
                }

                override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
                    super.onPageStarted(view, url, favicon)
                }

                override fun onReceivedError(
                    view: WebView, errorCode: Int, description: String, failingUrl: String
                ) {
                }

                // Always returns true, so the WebView never navigates away from the blog page
                // itself. Dial links open the dialer, refund-policy links open the in-app web view
                // at URL_REFUND, and everything else goes to a custom tab. When offline, a toast
                // is shown instead.
                override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                    Log.e("webview blog", "==== link $url")
                    if (!DiyaLibUtils.isNetworkAvailable(this@DiyaLibBlogFullView)) {
                        DiyaLibUtils.showToastMessage(
                            this@DiyaLibBlogFullView,
                            NET_CHECK
                        )
                    } else if (url.contains("tel:")) {
                        try {
                            val intent = Intent(Intent.ACTION_DIAL)
                            intent.data = Uri.parse(url)
                            startActivity(intent)
                        } catch (e: Exception) {
                        }
                    } else {
                        try {
                            if (!DiyaLibUtils.isNetworkAvailable(this@DiyaLibBlogFullView)) {
                                DiyaLibUtils.showToastMessage(
                                    this@DiyaLibBlogFullView,
                                    NET_CHECK
                                )
                            } else {

                                if (url.contains("refundpolicy")) {
                                    val intent =
                                        Intent(this@DiyaLibBlogFullView, DiyaLibWebView::class.java)
                                    intent.putExtra("url", URL_REFUND)
                                    startActivity(intent)
                                } else {
                                    DiyaLibUtils.custom_tabs(
                                        this@DiyaLibBlogFullView,
                                        url
                                    )
                                }
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                    return true
                }
            }
    }

    /**
     * The pattern allows spaces around "=" and an optional opening quote. It captures the run of
     * characters up to the next quote, whitespace or ">". For <a href ="abc">Buy it returns "abc";
     * with no match it returns null.
     */
    fun extractHref(html: String): String? {
        Log.e("TAG", "extractHref: $html")
        val regex  = """<a\s+href\s*=\s*["]?([^"\s>]+)["]?""".toRegex() // Use Kotlin Regex
        val matchResult : MatchResult? = regex.find(html)
        return matchResult?.groupValues?.get(1)
    }

    /**
     * binding must exist before initViewModel, which issues the request and touches the views.
     * Extras are read before the toolbar is set up so its title is available.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DiyaLibBlogActivityFullViewBinding.inflate(layoutInflater)
        setContentView(binding.root)


        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        // Tied to this activity's lifecycle, so the dispatcher drops the callback when the
        // activity is destroyed.
        onBackPressedDispatcher.addCallback(this, onBackPressedCallback)
        val mIntent = intent
        if (mIntent != null) {
            fromapp = mIntent.getStringExtra("activity_from")
            titleid = mIntent.getStringExtra("title_id")
            titlefrom = mIntent.getStringExtra("title")
        }
        setSupportActionBar(binding.toolbar)
        supportActionBar!!.apply {
                setDisplayHomeAsUpEnabled(true)
                setDisplayShowHomeEnabled(true)
                setHomeAsUpIndicator(R.drawable.diya_icon_back_arrow)
                title = titlefrom
            }
        binding.warningTextClick.setOnClickListener { v: View ->
            reloadOnClick(
                v
            )
        }
        binding.collapseImage.setOnClickListener { v: View ->
            onCollapseImageClick(v)
        }
        initViewModel()
    }

    override fun onOptionsItemSelected(menuItem: MenuItem): Boolean {
        // The home arrow runs the same back logic as a system back press; the superclass result is
        // still returned.
        if (menuItem.itemId == android.R.id.home) {
            onBackPressedCallback.handleOnBackPressed()
        }
        return super.onOptionsItemSelected(menuItem)
    }

    companion object {
        @JvmStatic
        fun postPageFinished(activity: DiyaLibBlogFullView) {
            activity.binding.relativeLayoutMenu.visibility = View.VISIBLE
            activity.binding.relativeLayoutShimmerFrameLayout.visibility = View.GONE
        }

        @JvmStatic
        fun onCollapseImageClick(activity: DiyaLibBlogFullView, v: View) = activity.onCollapseImageClick(v)
    }
}
