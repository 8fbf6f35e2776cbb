/*
 * Shows one text status page inside a story viewer, in one of two modes chosen by whether the
 * status text starts with "http". Plain text is drawn as large bold text in the status colours. A
 * link instead pauses the story, fetches a preview through LinkUtil and, on the main thread, fills
 * and shows a preview card whose image Glide loads. The host activity must implement
 * DiyaLibStoryControlInterface; it calls fragmentOnstart when the page becomes current and
 * receives touch coordinates. The story resumes only once fragmentStarted and imageLoaded are both
 * true, and whichever of the host or a load callback comes last does the resuming.
 */
package com.brinoria.diya_library.statusview

import androidx.core.content.ContextCompat
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.AbsoluteSizeSpan
import android.text.style.BackgroundColorSpan
import android.text.style.ForegroundColorSpan
import android.text.style.ImageSpan
import android.text.style.StyleSpan
import android.util.Log
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.brinoria.diya_library.R
import com.brinoria.diya_library.databinding.DiyaLibStoryViewTextFragmentBinding
import com.brinoria.diya_library.linkpreview.GetLinkPreviewListener
import com.brinoria.diya_library.linkpreview.LinkPreview
import com.brinoria.diya_library.linkpreview.LinkUtil
import com.brinoria.diya_library.model.DiyaLibHomePageDynamic
import com.brinoria.diya_library.objects.DiyaLinkWithDescription
import imageloading.ImageLoadingOptions

/**
 * Bundle key under which newInstance stores the status and onCreate reads it back.
 */
private const val ARG_PARAM1 = "param1"

/**
 * Implements DiyaLibFragmentInterface so the host can tell this page when it becomes visible; all
 * views are built once in onCreateView from the status passed in arguments.
 */
class DiyaLibStoryViewTextFragment : Fragment(), DiyaLibFragmentInterface {

    /**
     * Assigned in onCreateView; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var diyaLibStoryViewTextFragmentBinding: DiyaLibStoryViewTextFragmentBinding
    /**
     * Set in onAttach only when the context is an AppCompatActivity; otherwise it stays
     * uninitialized and the first use throws.
     */
    lateinit var fragmentStoryViewTextContext: AppCompatActivity
    /**
     * This is the host activity cast to the control interface, so the cast in onAttach throws
     * ClassCastException if the activity does not implement it.
     */
    lateinit var diyaLibStoryControlInterface: DiyaLibStoryControlInterface
    /**
     * Set by either Glide callback or a failed preview fetch; read by fragmentOnstart to decide between pausing and
     * resuming.
     */
    var imageLoaded = false
    /**
     * Set true by fragmentOnstart and never cleared here; load callbacks resume the story only
     * when it is true, so a load that finishes before the page is shown leaves resuming to
     * fragmentOnstart.
     */
    var fragmentStarted = false


    companion object {

        /**
         * Putting the status in arguments lets it survive fragment recreation, because onCreate
         * reads it back from the bundle.
         */
        @JvmStatic
        fun newInstance(param1: DiyaLibHomePageDynamic.StatusImageUrl): DiyaLibStoryViewTextFragment {
            val fragment = DiyaLibStoryViewTextFragment()
            val args = Bundle()
            args.putSerializable(ARG_PARAM1, param1)
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Null until onCreate; later uses force-unwrap it, so the fragment has to be created through
     * newInstance.
     */
    private var statusImageUrl: DiyaLibHomePageDynamic.StatusImageUrl? = null

    /**
     * Used in plain-text mode: it opens the trimmed text with ACTION_VIEW, and if no app can
     * handle it the ActivityNotFoundException is caught and logged.
     */
    private fun openStatusUrl(view: View) {
        val intent = Intent(Intent.ACTION_VIEW).also {
            var openLink = statusImageUrl!!.url!!.trim().toString()
            var uri = Uri.parse(openLink)
            it.data = uri
        }
        try {
            fragmentStoryViewTextContext.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            e.printStackTrace()
        }
    }

    /**
     * Link-mode text click handler; it opens the trimmed url with ACTION_VIEW and catches
     * ActivityNotFoundException in the same way.
     */
    private fun openStatusLink(view: View) {
        val intent = Intent(Intent.ACTION_VIEW).also {
            var openLink = statusImageUrl!!.url!!.trim()
            var uri = Uri.parse(openLink)
            it.data = uri
        }
        try {
            fragmentStoryViewTextContext.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            e.printStackTrace()
        }
    }

    // Opens the status url only when it contains a web address
    private fun openValidWebUrl(view: View) {
        // The contains check matches a scheme anywhere in the string, not only at its start, and
        // the whole trimmed string is then parsed.
        val link = statusImageUrl!!.url!!.trim()
        if (link.contains("http://") || link.contains("https://")) {
            val intent = Intent(Intent.ACTION_VIEW).also {

                var openLink = statusImageUrl!!.url!!.trim()
                var uri = Uri.parse(openLink)
                it.data = uri
            }
            fragmentStoryViewTextContext.startActivity(intent)
        }
    }


    /**
     * Forwards the coordinates of DOWN and UP to the host, which decides what the tap means; it
     * returns true only for those two actions.
     */
    private fun handleTouch(view: View, event: MotionEvent): Boolean {
        var isTouch = false
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                isTouch = true
                diyaLibStoryControlInterface.viewTouchDown(event.x, event.y)
                // performClick runs on DOWN, so any click listener on this view fires when the
                // touch starts rather than on release.
                view.performClick()
            }
            MotionEvent.ACTION_UP -> {
                isTouch = true
                diyaLibStoryControlInterface.viewTouchUp(event.x, event.y)
            }
        }
        return isTouch
    }

    /**
     * Reached only through a main-thread post from the preview callback; it fills the title and
     * description, starts the image load and reveals the card.
     */
    private fun showLinkPreview(linkPreview: LinkPreview) {

        // The fetch can finish after the user has left the story, so the views are not touched
        // while the activity is finishing.
        if (fragmentStoryViewTextContext.isFinishing) return

        // Resumes here only if an earlier callback already set imageLoaded; on the usual path it
        // is still false, and the Glide listener below does the resume.
        if (fragmentStarted && imageLoaded && diyaLibStoryControlInterface.storyIspause())
            diyaLibStoryControlInterface.storyResume()
        diyaLibStoryViewTextFragmentBinding.linkTitle.text = linkPreview.title
        diyaLibStoryViewTextFragmentBinding.linkDescription.text = linkPreview.description

        // With skipMemoryCache(true) and DiskCacheStrategy.ALL, each show reads the image from the
        // disk cache rather than memory, downloading it only on the first show.
        Glide.with(fragmentStoryViewTextContext)
            .setDefaultRequestOptions(ImageLoadingOptions.defaultRequestOptions())
            .load(linkPreview.imageFile)
            .placeholder(R.drawable.diya_image_loading)
            .skipMemoryCache(true)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .listener(object : RequestListener<Drawable> {
                // A failed image still counts as loaded, so the story is not left paused waiting
                // for it.
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Drawable>,
                    isFirstResource: Boolean
                ): Boolean {
                    println("===loadTemplateBanner1 onLoadFailed called")
                    println("===loadTemplateBanner1 onResourceReady already called")
                    imageLoaded = true
                    if (fragmentStarted)
                        if (diyaLibStoryControlInterface.storyIspause())
                            diyaLibStoryControlInterface.storyResume()

                    // Returning false lets Glide carry on with its usual failure handling for the
                    // target.
                    return false
                }

                override fun onResourceReady(
                    resource: Drawable,
                    model: Any,
                    target: Target<Drawable>?,
                    dataSource: DataSource,
                    isFirstResource: Boolean
                ): Boolean {
                    println("===loadTemplateBanner1 onResourceReady called")
                    imageLoaded = true
                    if (fragmentStarted)
                        if (diyaLibStoryControlInterface.storyIspause())
                            diyaLibStoryControlInterface.storyResume()

                    // Returning false lets Glide put the drawable into linkImage itself.
                    return false
                }

            })
            .into(diyaLibStoryViewTextFragmentBinding.linkImage)

        diyaLibStoryViewTextFragmentBinding.LinkLayCardparent.visibility =
            View.VISIBLE
    }

    /**
     * Example: a link page whose image has not arrived is paused here, and the Glide listener
     * later resumes it because fragmentStarted is now true; a plain-text page resumes immediately.
     */
    override fun fragmentOnstart() {
        Log.e("fragmentstart","text onstart")
        fragmentStarted = true

        // Uses the same "http" prefix test on the trimmed text as onCreateView, so both agree on
        // which mode the page is in.
        if (statusImageUrl!!.image_url!!.trim().startsWith("http")) {

            if (imageLoaded) {
                if (diyaLibStoryControlInterface.storyIspause())
                    diyaLibStoryControlInterface.storyResume()
            } else {
                diyaLibStoryControlInterface.storyPause()
            }

        } else {
            if (diyaLibStoryControlInterface.storyIspause())
                diyaLibStoryControlInterface.storyResume()
        }

    }

    override fun fragmentContact(p0: Boolean) {

    }

    /**
     * If the context is not an AppCompatActivity, neither lateinit is assigned.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)

        if (context is AppCompatActivity) {
            fragmentStoryViewTextContext = context
            diyaLibStoryControlInterface = fragmentStoryViewTextContext as DiyaLibStoryControlInterface
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // API 33 offers the type-checked getSerializable; older levels use the untyped call
            // and cast the result.
            statusImageUrl = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getSerializable(ARG_PARAM1, DiyaLibHomePageDynamic.StatusImageUrl::class.java)
            } else it.getSerializable(ARG_PARAM1) as DiyaLibHomePageDynamic.StatusImageUrl
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        diyaLibStoryViewTextFragmentBinding =
            DiyaLibStoryViewTextFragmentBinding.inflate(inflater, container, false)

        // An empty code keeps the layout's own background; Color.parseColor throws
        // IllegalArgumentException on a code it cannot read.
        if (statusImageUrl!!.bgColorCode != "")
            diyaLibStoryViewTextFragmentBinding.outerlay.setBackgroundColor(
                Color.parseColor(
                    statusImageUrl!!.bgColorCode
                )
            )

        val image_url = statusImageUrl!!.image_url!!.trim()
        val link: String = image_url

        // Plain-text mode covers any text that does not start with "http"; the preview area is
        // hidden and only the text view is shown.
        if ((link.startsWith("http") || link.startsWith("https")).not()) {
            diyaLibStoryViewTextFragmentBinding.linkPreviewLay.visibility =
                View.GONE
            diyaLibStoryViewTextFragmentBinding.linkText.visibility = View.VISIBLE

            // Each span covers the whole string and uses EXCLUSIVE_EXCLUSIVE, so for the full text
            // the flag has no visible effect.
            val spannableString = SpannableString(image_url)
            val boldSpan = StyleSpan(Typeface.BOLD)
            spannableString.setSpan(
                boldSpan,
                0,
                spannableString.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            if (statusImageUrl!!.textColorCode!! != "")
                spannableString.setSpan(
                    ForegroundColorSpan(
                        Color.parseColor(
                            statusImageUrl!!.textColorCode!!
                        )
                    ),
                    0,
                    spannableString.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )

            // The second argument true makes 25 a size in dip, so the text scales with screen
            // density.
            spannableString.setSpan(
                AbsoluteSizeSpan(25, true),
                0,
                spannableString.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            diyaLibStoryViewTextFragmentBinding.linkText.setMovementMethod(LinkMovementMethod.getInstance())
            diyaLibStoryViewTextFragmentBinding.linkText.setText(spannableString)

            // Tapping the text hands it to openStatusUrl.
            diyaLibStoryViewTextFragmentBinding.linkText.setOnClickListener { v ->
                openStatusUrl(
                    v
                )
            }
        } else {

            // These shared fields are cleared before the new fetch, so values from a previously
            // shown status are not read while this one loads.
            DiyaLinkWithDescription.urlTitle = ""
            DiyaLinkWithDescription.urlDescription = ""
            DiyaLinkWithDescription.urlimage = null

            // Pauses the story while the preview is fetched; it resumes once the preview image has
            // loaded or failed, or the fetch has failed.
            diyaLibStoryControlInterface.storyPause()

            // The listener may be called off the main thread, so both callbacks post to the main
            // looper before touching views or the shared flags.
            LinkUtil.getInstance()
                .getLinkPreview(activity, link, object : GetLinkPreviewListener {
                    override fun onSuccess(linkPreview: LinkPreview?) {
                        linkPreview?.let {
                            println("title == ${it.title}")

                            // Copies the preview into the shared DiyaLinkWithDescription fields
                            // before the card itself is updated.
                            DiyaLinkWithDescription.urlTitle = it.title
                            DiyaLinkWithDescription.urlDescription = it.description
                            DiyaLinkWithDescription.urlimage = it.imageFile

                            Handler(Looper.getMainLooper()).post {
                                showLinkPreview(linkPreview)
                            }

                        }

                    }

                    // A failed fetch is treated like a loaded image so the story can move on; the
                    // preview card stays hidden.
                    override fun onFailed(e: Exception?) {
                        e?.printStackTrace()
                        Handler(Looper.getMainLooper()).post {
                            imageLoaded = true
                            if (fragmentStarted)
                                if (diyaLibStoryControlInterface.storyIspause())
                                    diyaLibStoryControlInterface.storyResume()
                        }
                    }
                })


            // In link mode the raw url is still shown as text, at 20 dip and with a background
            // colour span.
            val spannableString = SpannableString(image_url)
            val boldSpan = StyleSpan(Typeface.BOLD)
            spannableString.setSpan(
                boldSpan,
                0,
                spannableString.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            val spanBg = BackgroundColorSpan(Color.parseColor("#52040404"))
            spannableString.setSpan(
                spanBg,
                0,
                spannableString.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            val d: Drawable =ContextCompat.getDrawable(
                fragmentStoryViewTextContext!!,
                R.drawable.diya_lib_story_span_text_background
            )!!
            d.setBounds(0, 0, d.intrinsicWidth, d.intrinsicHeight)
            val span = ImageSpan(d, ImageSpan.ALIGN_BASELINE)

            spannableString.setSpan(
                AbsoluteSizeSpan(20, true),
                0,
                spannableString.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            diyaLibStoryViewTextFragmentBinding.linkText.setMovementMethod(LinkMovementMethod.getInstance())
            diyaLibStoryViewTextFragmentBinding.linkText.setText(spannableString)

            // Tapping the url text opens it through openStatusLink.
            diyaLibStoryViewTextFragmentBinding.linkText.setOnClickListener {
                openStatusLink(it)
            }

            // Tapping the preview card opens the url only when it passes the scheme check in
            // openValidWebUrl.
            diyaLibStoryViewTextFragmentBinding.LinkLayCardparent.setOnClickListener {
                openValidWebUrl(it)
            }

        }
        // Set in both modes, so touches anywhere on the outer layout reach the host.
        diyaLibStoryViewTextFragmentBinding.outerlay.setOnTouchListener { v, event ->
            handleTouch(v, event)
        }

        return diyaLibStoryViewTextFragmentBinding.root
    }


}
