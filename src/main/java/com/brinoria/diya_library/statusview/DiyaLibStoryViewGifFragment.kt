/*
 * Shows one animated story page in a Lottie view loaded from the URL in the StatusImageUrl
 * argument, and keeps the story's progress in step with the animation through
 * DiyaLibStoryControlInterface on the host activity. The argument and attach steps match the
 * still-image page. onCreateView starts the load, registers failure and composition listeners, and
 * wires touch handlers on both the animation and its parent layout. fragmentStarted and gifLoaded
 * let fragmentOnstart and the load listeners agree on which of them resumes the story, and that is
 * only a started story that is paused. animationStarted carries the running state across onPause
 * and onResume, and fragmentContact lets the caller pause or resume the animation directly.
 */
package com.brinoria.diya_library.statusview

import android.animation.Animator
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.LottieOnCompositionLoadedListener
import com.brinoria.diya_library.databinding.DiyaLibStoryViewGifFragmentBinding
import com.brinoria.diya_library.model.DiyaLibHomePageDynamic.StatusImageUrl

class DiyaLibStoryViewGifFragment : Fragment(), DiyaLibFragmentInterface {
    lateinit var fragmentStoryViewGifContext: AppCompatActivity

    lateinit var diyaLibStoryControlInterface: DiyaLibStoryControlInterface

    private var statusImageUrl: StatusImageUrl? = null

    lateinit var diyaLibStoryViewGifFragmentBinding: DiyaLibStoryViewGifFragmentBinding

    var fragmentStarted = false

    /**
     * Set when the composition loads and also when loading fails, so a broken URL does not hold
     * the story paused.
     */
    var gifLoaded = false

    /**
     * Set when the composition loads and when onPause stops a running animation. onResume calls
     * resumeAnimation once and clears it, so that also happens on the first onResume after
     * loading, even with no pause before it.
     */
    var animationStarted = false

    /**
     * True resumes the animation and false pauses it. The story's own progress is left to the
     * activity.
     */
    override fun fragmentContact(contact: Boolean) {
        if (contact) {
            diyaLibStoryViewGifFragmentBinding.lotteanimation.resumeAnimation()

        } else {
            diyaLibStoryViewGifFragmentBinding.lotteanimation.pauseAnimation()

        }
    }

    /**
     * Once loaded, the story and animation start together, but only if the story is paused. A
     * loaded page with the story already running is left as it is. If the page is not loaded, the
     * story is paused until a load listener resumes it.
     */
    override fun fragmentOnstart() {
        Log.e("fragmentstart", "Gif onstart")
        fragmentStarted = true
        if (gifLoaded) {
            if (diyaLibStoryControlInterface.storyIspause()) {
                diyaLibStoryControlInterface.storyResume()
                diyaLibStoryViewGifFragmentBinding.lotteanimation.playAnimation()
            }
        } else {
            diyaLibStoryControlInterface.storyPause()
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is AppCompatActivity) {
            fragmentStoryViewGifContext = context
            diyaLibStoryControlInterface = fragmentStoryViewGifContext as DiyaLibStoryControlInterface
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {

            // Same retrieval as the still-image page: a StatusImageUrl must be stored under
            // ARG_PARAM1.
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
        diyaLibStoryViewGifFragmentBinding =
            DiyaLibStoryViewGifFragmentBinding.inflate(inflater, container, false)

        // The URL is passed untrimmed and must be non-null. Loading is asynchronous, and the
        // listeners below report its result.
        diyaLibStoryViewGifFragmentBinding.lotteanimation.setAnimationFromUrl(statusImageUrl!!.image_url)
        // A failed load lets the story continue without the animation.
        diyaLibStoryViewGifFragmentBinding.lotteanimation.setFailureListener { error ->
            Log.e("Animation:", "load failed", error)
            gifLoaded = true
            if (fragmentStarted && diyaLibStoryControlInterface.storyIspause()) {
                diyaLibStoryControlInterface.storyResume()
            }
        }
        // Resumes the story and starts the animation only when the page has already started and
        // the story is paused. Otherwise fragmentOnstart does it later, because gifLoaded is now
        // true.
        val compositionLoadedListener = object : LottieOnCompositionLoadedListener {
            override fun onCompositionLoaded(composition: LottieComposition?) {
                animationStarted = true

                gifLoaded = true
                if (fragmentStarted && diyaLibStoryControlInterface.storyIspause()) {
                    diyaLibStoryControlInterface.storyResume()
                    diyaLibStoryViewGifFragmentBinding.lotteanimation.playAnimation()
                }

            }

        }
        // Notify at once if the composition is already loaded, then keep listening
        diyaLibStoryViewGifFragmentBinding.lotteanimation.composition?.let {
            compositionLoadedListener.onCompositionLoaded(it)
        }
        diyaLibStoryViewGifFragmentBinding.lotteanimation.addLottieOnCompositionLoadedListener(compositionLoadedListener)


        // Touch down pauses the animation and tells the activity; touch up resumes both.
        // ACTION_DOWN returns true so that the matching ACTION_UP is delivered here.
        diyaLibStoryViewGifFragmentBinding.lotteanimation.setOnTouchListener { v, motionEvent ->
            when (motionEvent.action) {
                MotionEvent.ACTION_DOWN -> {
                    diyaLibStoryControlInterface.viewTouchDown(motionEvent.x, motionEvent.y)
                    diyaLibStoryViewGifFragmentBinding.lotteanimation.pauseAnimation()
                    v.performClick()
                    true

                }

                MotionEvent.ACTION_UP -> {
                    diyaLibStoryControlInterface.viewTouchUp(motionEvent.x, motionEvent.y)
                    diyaLibStoryViewGifFragmentBinding.lotteanimation.resumeAnimation()
                    true

                }

                else -> {
                    false
                }
            }
        }

        // These callbacks only log, and the story's state does not depend on them.
        diyaLibStoryViewGifFragmentBinding.lotteanimation.addAnimatorListener(object :
            Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
                Log.e("Animation:", "start")
            }

            override fun onAnimationEnd(animation: Animator) {
                Log.e("Animation:", "end")
            }

            override fun onAnimationCancel(animation: Animator) {
                Log.e("Animation:", "cancel")
            }

            override fun onAnimationRepeat(animation: Animator) {
                Log.e("Animation:", "repeat")
            }

        })

        // The same handling on the parent layout covers touches that land outside the animation
        // view. Touches already consumed by the animation view do not reach it.
        diyaLibStoryViewGifFragmentBinding.parentlay.setOnTouchListener { v, event ->
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    diyaLibStoryControlInterface.viewTouchDown(event.x, event.y)
                    diyaLibStoryViewGifFragmentBinding.lotteanimation.pauseAnimation()
                    v.performClick()
                    true
                }

                MotionEvent.ACTION_UP -> {
                    diyaLibStoryControlInterface.viewTouchUp(event.x, event.y)
                    diyaLibStoryViewGifFragmentBinding.lotteanimation.resumeAnimation()
                    true
                }

                else -> {
                    false
                }
            }
        }


        return diyaLibStoryViewGifFragmentBinding.root
    }

    override fun onStart() {
        super.onStart()

    }

    /**
     * Clearing the flag stops a later onResume, with no matching pause, from resuming a second
     * time.
     */
    override fun onResume() {
        super.onResume()

        if (animationStarted) {
            diyaLibStoryViewGifFragmentBinding.lotteanimation.resumeAnimation()
            animationStarted = false

        }

    }

    override fun onPause() {
        super.onPause()

        // The flag is set only while the animation runs, so onResume resumes it only after this pause
        // actually paused it.
        if (diyaLibStoryViewGifFragmentBinding.lotteanimation.isAnimating) {
            animationStarted = true
            diyaLibStoryViewGifFragmentBinding.lotteanimation.pauseAnimation()
        }


    }

    companion object {
        private const val ARG_PARAM1 = "param1"


        /**
         * Stores the argument in a Bundle so that it survives recreation of the fragment; onCreate
         * reads it back.
         */
        @JvmStatic
        fun newInstance(param1: StatusImageUrl) =
            DiyaLibStoryViewGifFragment().apply {
                arguments = Bundle().apply {
                    putSerializable(ARG_PARAM1, param1)
                }
            }
    }


}
