/*
 * Shows one still image of a story, loaded with Glide from the StatusImageUrl argument, and keeps
 * the story's progress in step with the host activity through DiyaLibStoryControlInterface.
 * newInstance stores the argument, onAttach takes the activity and its control interface, onCreate
 * reads the argument back, and onCreateView starts the load and wires touch handling. The two
 * flags fragmentStarted and imageLoaded are shared by fragmentOnstart and the Glide listener, so
 * whichever of the two happens last resumes the story. Starting before the image arrives pauses
 * the story, and the load finishing, or failing, resumes it.
 */
package com.brinoria.diya_library.statusview

import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import com.brinoria.diya_library.R
import com.brinoria.diya_library.databinding.DiyaLibLayoutStoryStatusScrollBinding
import com.brinoria.diya_library.model.DiyaLibHomePageDynamic.StatusImageUrl

class DiyaLibStoryViewFragment : Fragment(), DiyaLibFragmentInterface {
    /**
     * Assigned in onAttach only when the host is an AppCompatActivity. onCreateView hands it to
     * Glide, so the host must be one.
     */
    lateinit var fragmentStoryViewContext: AppCompatActivity

    /**
     * The host activity cast to the control interface. The cast throws ClassCastException unless
     * the activity implements DiyaLibStoryControlInterface.
     */
    lateinit var diyaLibStoryControlInterface: DiyaLibStoryControlInterface

    private var statusImageUrl: StatusImageUrl? = null

    lateinit var fragmentBinding: DiyaLibLayoutStoryStatusScrollBinding

    /**
     * Set by fragmentOnstart. Until then, the load listener leaves the story alone.
     */
    var fragmentStarted = false

    /**
     * Set on both success and failure, so a broken URL still lets the story move on.
     */
    var imageLoaded = false

    /**
     * A still image has no animation to pause or resume, so contact changes are ignored.
     */
    override fun fragmentContact(contact: Boolean) {

    }


    /**
     * If the image has not arrived yet, the story is paused so progress does not run over an empty
     * page. The load listener resumes it once imageLoaded is set.
     */
    override fun fragmentOnstart() {
        Log.e("fragmentstart", "image onstart")
        fragmentStarted = true
        if (imageLoaded) {
            diyaLibStoryControlInterface.storyResume()
        } else {
            diyaLibStoryControlInterface.storyPause()
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is AppCompatActivity) {
            fragmentStoryViewContext = context
            diyaLibStoryControlInterface = fragmentStoryViewContext as DiyaLibStoryControlInterface
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // API 33 and above use the typed getSerializable overload, and older versions use the
            // untyped one. Either way, the bundle must hold a StatusImageUrl under ARG_PARAM1, as
            // newInstance puts it there.
            statusImageUrl = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getSerializable(ARG_PARAM1, StatusImageUrl::class.java) as StatusImageUrl
            } else {
                it.getSerializable(ARG_PARAM1) as StatusImageUrl
            }


        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        fragmentBinding = DiyaLibLayoutStoryStatusScrollBinding.inflate(inflater, container, false)

        // Both statusImageUrl and its image_url must be non-null, and the URL is trimmed first.
        // With the memory cache skipped and DiskCacheStrategy.ALL, repeat views are served from
        // disk. The placeholder shows while loading, and the logo shows on error.
        Glide.with(fragmentStoryViewContext)
            .setDefaultRequestOptions(RequestOptions())
            .load(statusImageUrl!!.image_url!!.trim())
            .placeholder(R.drawable.diya_image_loading)
            .error(R.drawable.diya_app_logo)
            .skipMemoryCache(true)

            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .listener(object : RequestListener<Drawable> {

                override fun onResourceReady(
                    resource: Drawable,
                    model: Any,
                    target: Target<Drawable>?,
                    dataSource: DataSource,
                    isFirstResource: Boolean
                ): Boolean {
                    println("===loadTemplateBanner1 onResourceReady called")
                    fragmentBinding.circularProgressIndicator.visibility = View.GONE
                    imageLoaded = true
                    // If the page has not started yet, nothing happens here. fragmentOnstart later
                    // sees imageLoaded and resumes the story itself.
                    if (fragmentStarted && diyaLibStoryControlInterface.storyIspause()) {
                        diyaLibStoryControlInterface.storyResume()
                    }
                    // Returning false lets Glide go on to put the drawable into the image view.
                    return false

                }

                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Drawable>,
                    isFirstResource: Boolean
                ): Boolean {

                    println("===loadTemplateBanner1 onLoadFailed called")
                    println("===loadTemplateBanner1 onResourceReady already called")

                    imageLoaded = true
                    fragmentBinding.circularProgressIndicator.visibility = View.GONE
                    if (fragmentStarted && diyaLibStoryControlInterface.storyIspause()) {
                        diyaLibStoryControlInterface.storyResume()

                    }

                    // Returning false lets Glide show the error drawable in the view.
                    return false

                }

            })

            .into(fragmentBinding.imageView)



        // ACTION_DOWN must return true, or the view would never receive the matching ACTION_UP and
        // the activity would miss viewTouchUp. performClick keeps the touch visible to
        // accessibility services.
        fragmentBinding.imageView.setOnTouchListener { v, event ->
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    diyaLibStoryControlInterface.viewTouchDown(event.x, event.y)
                    v.performClick()
                    true

                }

                MotionEvent.ACTION_UP -> {
                    diyaLibStoryControlInterface.viewTouchUp(event.x, event.y)
                    fragmentBinding.imageView.resetZoomAnimated()
                    true

                }

                else -> {
                    false
                }
            }
        }


        return fragmentBinding.root
    }

    companion object {
        private const val ARG_PARAM1 = "param1"

        /**
         * Putting the argument in a Bundle lets it survive recreation of the fragment; onCreate
         * reads it back.
         */
        @JvmStatic
        fun newInstance(param1: StatusImageUrl) =
            DiyaLibStoryViewFragment().apply {
                arguments = Bundle().apply {
                    putSerializable(ARG_PARAM1, param1)
                }
            }
    }
}
